package obvatia.util;

import java.util.ArrayList;

/**
 * Helper-class to map given view/model-object to a POJO-object. 
 * 
 */
public interface ITableRowHelper {
	
	/**
     * Maps a POJO-object to a list of views: values for e.g. a JTable row: ArrayList of AbsViewObject.
     * 
     * @param modelObject 
     * @return list of views
     */
	public ArrayList mapObjectToRow( Object modelObject );
	
	/**
     * Map a view-object to the POJO-object. 
     * 
     * @param viewObject 
     * @return POJO-object
     */
	public Object fromViewObjectToModelObject( Object viewObject);
	

}

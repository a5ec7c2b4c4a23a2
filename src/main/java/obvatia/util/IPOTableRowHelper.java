/*
 * Contract returning the value shown in a given column for one object.
 */
package obvatia.util;

public interface IPOTableRowHelper {
	
	Object getValueAtColumn( Object bo, int column );

}

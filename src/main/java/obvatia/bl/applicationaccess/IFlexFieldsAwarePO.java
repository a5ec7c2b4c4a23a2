/*
 * A persistent object implementing this exposes its list of DialogFlexFields for reading and
 * replacement.
 */
package obvatia.bl.applicationaccess;

import java.util.ArrayList;

public interface IFlexFieldsAwarePO {
	public ArrayList<DialogFlexFields> getAllDialogFlexFields();
	public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields);
}

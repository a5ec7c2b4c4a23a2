/*
 * Contract for objects holding a replaceable list of special charges.
 */
package obvatia.bl.billing;

import java.util.ArrayList;

public interface ISpecialCharge {	
	public ArrayList getSpecialCharges();
	public void setSpecialCharges(ArrayList newSpecialCharges);
}

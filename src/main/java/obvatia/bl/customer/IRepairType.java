package obvatia.bl.customer;

import obvatia.bl.scan.RepairType;

/**
 * Interface which specifies that an object is related to a repair type
 */
public interface IRepairType {

	/**
	 * Method to get the repair type related to the object.
	 * @return Related repair type
	 */
	public RepairType getRepairType();

	/**
	 * Method to set the repair type related to the object.
	 * @param repairType	Related repair type
	 */
	public void setRepairType(RepairType repairType);
}

package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WeighingCategoryPerCustomer;

/**
 * Links a weighing category per customer to a special charge, as a child row implementing
 * IPOChild.
 */
public class WCPCSpecialCharge extends PersistentObject implements IPOChild  {

	public final static String SPECIALCHARGE = "SPECIALCHARGE";
	private WeighingCategoryPerCustomer weighingCategoryPerCustomer;
	private SpecialCharge specialCharge;
	/**
	 * Not set by fillDefaultValues, so a new object holds the char value 0 until setDbFlag is
	 * called.
	 */
	private char dbFlag;

	/**
	 * Constructor.
	 */
	public WCPCSpecialCharge() {
		this(-1);
	}
	/**
	 * Constructor.
	 * @param	id
	 */
	public WCPCSpecialCharge(long id) {
		// An ID of -1 from the no-argument constructor marks an object not yet stored.
		super(id);
		this.fillDefaultValues();
	}
	/**
	 * Fill the values with default ones.
	 */
	public void fillDefaultValues() {
		this.weighingCategoryPerCustomer = null;
		this.specialCharge = null;
	}
	public WeighingCategoryPerCustomer getWeighingCategoryPerCustomer() {
		return this.weighingCategoryPerCustomer;
	}
	public void setWeighingCategoryPerCustomer(WeighingCategoryPerCustomer weighingCategoryPerCustomer) {
		this.weighingCategoryPerCustomer = weighingCategoryPerCustomer;
	}
	public SpecialCharge getSpecialCharge() {
		return this.specialCharge;
	}
	public void setSpecialCharge(SpecialCharge specialCharge) {
		this.specialCharge = specialCharge;
	}
	/**
	 * Method to get the dbFlag of the object.
	 * @return	char
	 */
	public char getDbFlag() {
		return this.dbFlag;
	}
	/**
	 * Method to set the dbFlag of the object.
	 * @param	dbFlag
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}

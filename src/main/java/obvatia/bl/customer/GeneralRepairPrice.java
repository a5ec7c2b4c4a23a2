/*
 * Holds a repair price tied to a GeneralPriceList and a RepairType, on top of the fields inherited
 * from GenericRepairPrice. New instances get db flag 'X' and then have defaults filled. toString
 * reports the related objects by ID only.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.scan.RepairType;

public class GeneralRepairPrice extends GenericRepairPrice implements
		IPOChild, IRepairType {

	public static final String PRICE = "price";
	public static final String PRICEPERMINUTE = "pricePerMinute";
	public static final String STARTDATE = "startDate";
	public static final String GENERALPRICELIST = "generalPriceList";
	public static final String REPAIRTYPE = "repairType";

	private GeneralPriceList generalPriceList;
	private RepairType repairType;

	private char dbFlag;

	public GeneralRepairPrice() {
		this(-1L);
	}

	public GeneralRepairPrice(long id) {
		super(id);
		// The flag is set before fillDefaultValues, which does not touch it, so a new instance
		// keeps 'X'.
		dbFlag = 'X';
		fillDefaultValues();
	}

	public GeneralPriceList getGeneralPriceList() {
		return generalPriceList;
	}

	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	public RepairType getRepairType() {
		return repairType;
	}

	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}

	/**
	 * Resets only pricePerMinute and the two references, and does not call the superclass version.
	 * Other inherited fields keep whatever values they already have.
	 */
	public void fillDefaultValues() {
		pricePerMinute = 0.0;
		generalPriceList = null;
		repairType = null;
	}

	public PersistentObject makeCopy() {
		GeneralRepairPrice generalrepairprice = (GeneralRepairPrice) super
				.makeCopy();
		return generalrepairprice;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Prints the list and repair type as IDs or "null"; the inherited price and start date are not
	 * included.
	 */
	public String toString() {
		return "GeneralRepairPrice: ID=" + getID() + ",pricePerMinute="
				+ pricePerMinute + ",generalPriceList="
				+ (generalPriceList == null ? "null" : String
						.valueOf(generalPriceList.getID())) + ",repairType="
				+ (repairType == null ? "null" : String.valueOf(repairType
						.getID()));
	}
}

/*
 * Records one commission share that ties an invoice line, an employee, an AR transaction and a
 * turnover group to an over-amount, a percentage, an amount and a role code. All values are set
 * from outside through plain accessors, and nothing here derives the amount from the percentage.
 * The database flag is kept in a field reached through getDbFlag1 and setDbFlag1, apart from the
 * IPOChild methods.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Employee;

public class CommissionDetail extends PersistentObject implements IPOChild {
	private InvoiceLine invoiceLine;
	private Employee employee;
	private ARTransaction artransaction;
	private TurnoverGroup turnoverGroup;
	/**
	 * The two amounts are floats while the percentage is a double, so doubles passed in by callers
	 * must be narrowed.
	 */
	private float overAmount;
	private double percentage;
	private float amount;
	private byte commissionRole;
	char dbFlag;

	/**
	 * SALES equals the role that fillDefaultValues assigns (0), so a new detail counts as a sales
	 * commission until the role is set.
	 */
	public static final byte SALES = 0;
	public static final byte ACCOUNT_MANAGER = 1;
    public static final byte DRIVER = 2;

public CommissionDetail() {
	// An ID of -1 is the value this class passes for a detail that has no ID yet.
	this(-1);
}

public CommissionDetail(long ID) {
	super(ID);
	// fillDefaultValues runs after the super constructor, so every reference starts as null and
	// every number starts at 0.
	fillDefaultValues();
}
	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		invoiceLine = null;
		employee = null;
		artransaction = null;
		turnoverGroup = null;
		amount = 0;
		overAmount = 0;
		percentage = 0;
		commissionRole = 0;
	}
	

	public PersistentObject makeCopy() {
		CommissionDetail commissionDetail = (CommissionDetail) super.makeCopy();
		return commissionDetail;
	}

	/**
	 * Referenced objects are shown only by their IDs, and a missing reference is printed as null.
	 */
	public String toString() {
		String theString =
			"CommissionDetail: invoiceLine="
				+ ((invoiceLine != null)
                    ? "" + invoiceLine.getID()
				    : " null")
				+ ",dbFlag="
				+ dbFlag
				+ ",employee="
				+ ((employee != null)
				    ? "" + employee.getID()
				    : "null")
				+ ",artransaction="
				+ ((artransaction != null)
				    ? "" + artransaction.getID()
				    : "null")
				+ ",turnoverGroup="
				+ ((turnoverGroup != null)
						? "" + turnoverGroup.getID()
						: "null")
				+ ",overAmount=" + overAmount + ",percentage="+percentage+",amount=" + amount + ",commissionRole=" + commissionRole;
		return theString;
	}

	// the IPOChild flag is not kept; the dbFlag field is reached through getDbFlag1/setDbFlag1
	public char getDbFlag() {
	return 0;
	}

	public void setDbFlag(char dbFlag) {
	}

	/**
	 * Sets the InvoiceLine attribute of the CommissionDetail object
	 *
	 *@param  invoiceLine The new InvoiceLine value
	 */
	public void setInvoiceLine(InvoiceLine invoiceLine) {
		this.invoiceLine = invoiceLine;
	}
	/**
	 * Gets the InvoiceLine attribute of the CommissionDetail object
	 *
	 *@return The InvoiceLine value
	 */
	public InvoiceLine getInvoiceLine() {
		return invoiceLine;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setArtransaction(ARTransaction artransaction) {
		this.artransaction = artransaction;
	}

	public ARTransaction getArtransaction() {
		return artransaction;
	}
	
	public void setTurnoverGroup(TurnoverGroup tug) {
		this.turnoverGroup = tug;
	}

	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}

	public void setOverAmount(float overAmount) {
		this.overAmount = overAmount;
	}

	public float getOverAmount() {
		return overAmount;
	}	
	
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}
	
	public double getPercentage() {
		return percentage;
	}
	
	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}

	public void setCommissionRole(byte commissionRole) {
		this.commissionRole = commissionRole;
	}

	public byte getCommissionRole() {
		return commissionRole;
	}
	
	public void setDbFlag1(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	
	public char getDbFlag1() {
		return dbFlag;
	}
}

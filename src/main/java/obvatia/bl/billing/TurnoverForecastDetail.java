/*
 * Holds one forecast amount row that points back to its header by a plain numeric id and refers to
 * a debtor, a customer and a turnover group as objects. Both constructors end in
 * fillDefaultValues, so a new row starts with header id 0, null references and zero amounts until
 * the setters fill it. The two amounts sit side by side, and neither is converted into the other
 * here.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Debtor;

public class TurnoverForecastDetail extends PersistentObject {

	/**
	 * Each constant spells the name of one field below, giving callers a string key per property.
	 */
	public final static String TURNOVERFORECASTHEADERID = "turnoverForecastHeaderID";
	public final static String DEBTOR = "debtor";
	public final static String CUSTOMER = "customer";
	public final static String TURNOVERGROUP = "turnoverGroup";
	public final static String AMOUNT = "amount";
	public final static String AMOUNTINPLANTCURRENCY = "amountInPlantCurrency";
	/**
	 * Kept as a number rather than a reference to a header object, and set to 0 by the defaults.
	 */
	private long turnoverForecastHeaderID;
	private Debtor debtor;
	private Customer customer;
	private TurnoverGroup turnoverGroup;
	private double amount;
	private double amountInPlantCurrency;
	/**
	 * Constructor.
	 */
	public TurnoverForecastDetail() {
		// Passes -1 as the id, so the no-argument path runs the same default filling as the id
		// constructor.
		this(-1);
	}
	/**
	 * Constructor.
	 * @param	id
	 */
	public TurnoverForecastDetail(long id) {
		super(id);
		this.fillDefaultValues();
	}
	public long getTurnoverForecastHeaderID() {
		return this.turnoverForecastHeaderID;
	}
	public void setTurnoverForecastHeaderID(long turnoverForecastHeaderID) {
		this.turnoverForecastHeaderID = turnoverForecastHeaderID;
	}
	public Debtor getDebtor() {
		return this.debtor;
	}
	public void setDebtor(Debtor debtor) {
		this.debtor = debtor;
	}
	public Customer getCustomer() {
		return this.customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public TurnoverGroup getTurnoverGroup() {
		return this.turnoverGroup;
	}
	public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
		this.turnoverGroup = turnoverGroup;
	}
	public double getAmount() {
		return this.amount;
	}
	/**
	 * Not tied to amountInPlantCurrency: setting one leaves the other unchanged, so callers must
	 * set both.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmountInPlantCurrency() {
		return this.amountInPlantCurrency;
	}
	public void setAmountInPlantCurrency(double amountInPlantCurrency) {
		this.amountInPlantCurrency = amountInPlantCurrency;
	}
	/**
	 * Fill the values with default ones.
	 */
	public void fillDefaultValues() {
		// Does not call super.fillDefaultValues, unlike TurnoverGroup, so only this class's own
		// fields are reset.
		this.turnoverForecastHeaderID = 0;
		this.debtor = null;
		this.customer = null;
		this.turnoverGroup  = null;
		this.amount = 0;
		this.amountInPlantCurrency = 0;
	}
	/**
	 * Calls super to make a shallow copy.
	 */
	public PersistentObject makeCopy() {
		TurnoverForecastDetail turnoverforecastdetail = (TurnoverForecastDetail) super.makeCopy();
		return turnoverforecastdetail;
	}
	/**
	 * Returns a well readable printable string
	 * @return	String human readable string
	 */
	public String toString() {
		// A null reference prints as the word null, and otherwise only its id is printed, so a
		// debtor with id 42 shows as debtor=42.
		return "TurnoverForecastDetail: ID="+this.getID()+
			",turnoverForecastHeaderID="+this.turnoverForecastHeaderID+
			",debtor="+((this.debtor==null)?"null":(Long.toString(this.debtor.getID())))+
		",customer="+((this.customer==null)?"null":(Long.toString(this.customer.getID())))+
		",turnoverGroup="+((this.turnoverGroup==null)?"null":(Long.toString(this.turnoverGroup.getID())))+
		",amount="+this.amount+
		",amountInPlantCurrency="+this.amountInPlantCurrency;
	}
}

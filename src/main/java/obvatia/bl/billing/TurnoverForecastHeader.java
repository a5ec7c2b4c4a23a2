/*
 * Holds the header of a weekly turnover forecast: the invoicing business unit, a date, a year and
 * week pair and a total amount. TurnoverForecastDetail rows refer to a header by its id, and the
 * header keeps no list of them. Defaults leave the references null and the numbers 0.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;

public class TurnoverForecastHeader extends PersistentObject {

	public final static String INVOICEBU = "invoiceBU";
	public final static String DATE = "date";
	public final static String YEAR = "year";
	public final static String WEEK = "week";
	public final static String TOTALAMOUNT = "totalAmount";
	private BusinessUnit invoiceBU;
	private Date date;
	/**
	 * Year and week are stored as separate ints that are not derived from date, and each is 0 by
	 * default.
	 */
	private int year;
	private int week;
	private double totalAmount;
	/**
	 * Constructor.
	 */
	public TurnoverForecastHeader() {
		this(-1);
	}
	/**
	 * Constructor.
	 * @param	id
	 */
	public TurnoverForecastHeader(long id) {
		super(id);
		this.fillDefaultValues();
	}
	public BusinessUnit getInvoiceBU() {
		return this.invoiceBU;
	}
	public void setInvoiceBU(BusinessUnit invoiceBU) {
		this.invoiceBU = invoiceBU;
	}
	public Date getDate() {
		return this.date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public int getYear() {
		return this.year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getWeek() {
		return this.week;
	}
	public void setWeek(int week) {
		this.week = week;
	}
	public double getTotalAmount() {
		return this.totalAmount;
	}
	public void setTotalAmount(double totalAmount) {
		// Stored as given, because nothing here sums the detail amounts into it.
		this.totalAmount = totalAmount;
	}
	/**
	 * Fill the values with default ones.
	 */
	public void fillDefaultValues() {
		// Does not call super.fillDefaultValues, so only this class's five fields are reset.
		this.invoiceBU = null;
		this.date = null;
		this.year = 0;
		this.week = 0;
		this.totalAmount = 0;
	}
	/**
	 * Calls super to make a shallow copy.
	 */
	public PersistentObject makeCopy() {
		TurnoverForecastHeader turnoverforecastheader = (TurnoverForecastHeader) super.makeCopy();
		return turnoverforecastheader;
	}
	/**
	 * Returns a well readable printable string
	 * @return	String human readable string
	 */
	public String toString() {
		// The date is not part of the output, and the business unit shows as its id or as null.
		return "TurnoverForecastHeader: ID="+this.getID()+
			",invoiceBU="+((this.invoiceBU==null)?"null":(Long.toString(this.invoiceBU.getID())))+
		",year="+this.year+
		",week="+this.week+
		",totalAmount="+this.totalAmount;
	}
}

/*
 * Persistent record of a receivable balance for one business unit over a date range: a start
 * balance, the period's invoice, payment, discount and two miscellaneous movement totals, and an
 * end balance, all stored as given with no arithmetic between them. Construction resets every
 * field through fillDefaultValues unless told otherwise. Java serialization is customised so the
 * two transient java.sql.Date fields cross the stream as longs after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ARBalance extends PersistentObject
{

	/**
	 * Each string matches a field name, for example STARTDATE and startDate.
	 */
	public static final String	BUSINESSUNIT		= "businessUnit";
	public static final String	CURRENCY				= "currency";
	public static final String	STARTDATE			= "startDate";
	public static final String	ENDDATE				= "endDate";
	public static final String	ENDBALANCE			= "endBalance";
	public static final String	INVOICEAMOUNT		= "invoiceAmount";
	public static final String	PAYMENTSAMOUNT		= "paymentsAmount";
	public static final String	DISCOUNTSAMOUNT	= "discountsAmount";
	public static final String	MISCPLUSAMOUNT		= "miscPlusAmount";
	public static final String	MISCMINAMOUNT		= "miscMinAmount";
	public static final String	STARTBALANCE		= "startBalance";



	BusinessUnit	businessUnit;
	/**
	 * Transient, so default serialization skips them; writeObject and readObject carry them
	 * instead.
	 */
	transient Date	startDate;
	transient Date	endDate;
	double			endBalance;
	double			invoiceAmount;
	double			paymentsAmount;
	double			discountsAmount;
	double			miscPlusAmount;
	double			miscMinAmount;
	double			startBalance;

	public ARBalance()
	{
		// -1 is the id given to an object created without an explicit one, and defaults are
		// filled.
		this(-1);
	}

	public ARBalance(long id)
	{
		this(id, true);
	}

	public ARBalance(long id, boolean fillDefaults)
	{
		// With fillDefaults false the fields keep Java's own zero and null values, which here
		// equal what fillDefaultValues would set anyway.
		super(id);
		if (fillDefaults) {
			fillDefaultValues();
		}
	}

	public BusinessUnit getBusinessUnit()
	{
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit)
	{
		this.businessUnit = businessUnit;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public double getEndBalance()
	{
		return endBalance;
	}

	public void setEndBalance(double endBalance)
	{
		this.endBalance = endBalance;
	}

	public double getInvoiceAmount()
	{
		return invoiceAmount;
	}

	public void setInvoiceAmount(double invoiceAmount)
	{
		this.invoiceAmount = invoiceAmount;
	}

	public double getPaymentsAmount()
	{
		return paymentsAmount;
	}

	public void setPaymentsAmount(double paymentsAmount)
	{
		this.paymentsAmount = paymentsAmount;
	}

	public double getDiscountsAmount()
	{
		return discountsAmount;
	}

	public void setDiscountsAmount(double discountsAmount)
	{
		this.discountsAmount = discountsAmount;
	}

	public double getMiscPlusAmount()
	{
		return miscPlusAmount;
	}

	public void setMiscPlusAmount(double miscPlusAmount)
	{
		this.miscPlusAmount = miscPlusAmount;
	}

	public double getMiscMinAmount()
	{
		return miscMinAmount;
	}

	public void setMiscMinAmount(double miscMinAmount)
	{
		this.miscMinAmount = miscMinAmount;
	}

	public double getStartBalance()
	{
		return startBalance;
	}

	public void setStartBalance(double startBalance)
	{
		this.startBalance = startBalance;
	}

	public void fillDefaultValues()
	{
		businessUnit = null;
		startDate = null;
		endDate = null;
		endBalance = 0.0;
		invoiceAmount = 0.0;
		paymentsAmount = 0.0;
		discountsAmount = 0.0;
		miscPlusAmount = 0.0;
		miscMinAmount = 0.0;
		startBalance = 0.0;
	}

	public PersistentObject makeCopy()
	{
		// Copying is done by PersistentObject.makeCopy; this override adds only the cast, which
		// throws ClassCastException if that copy is not an ARBalance.
		ARBalance arbalance = (ARBalance) super.makeCopy();
		return arbalance;
	}

	public String toString()
	{
		// Dates are not printed, and businessUnit appears only as its ID.
		return "ARBalance: " + "ID=" + getID() + "," + "businessUnit="
				+ (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) + "," + "endBalance="
				+ endBalance + "," + "invoiceAmount=" + invoiceAmount + "," + "paymentsAmount=" + paymentsAmount + ","
				+ "discountsAmount=" + discountsAmount + "," + "miscPlusAmount=" + miscPlusAmount + ","
				+ "miscMinAmount=" + miscMinAmount + "," + "startBalance=" + startBalance;
	}

	// the transient dates are serialized as longs
	private synchronized void writeObject ( ObjectOutputStream s )
			throws IOException {
			// The order is part of the stream format: default fields first, then startDate, then
			// endDate. readObject must read in exactly this order, or the two dates are swapped or
			// misread.
			s.defaultWriteObject();
			s.writeLong(ABSUtil.fromDateToLong( startDate ));
			s.writeLong(ABSUtil.fromDateToLong( endDate ));
	}
 
	private synchronized void readObject (	ObjectInputStream s	)
			throws IOException,	ClassNotFoundException {
			s.defaultReadObject();
			startDate =  ABSUtil.fromLongToDate( s.readLong() );
			endDate =  ABSUtil.fromLongToDate( s.readLong() );
	}

}

/*
 * A special-charge price with its own start date and price fields, a percentage, a minimum and a
 * maximum amount, and a linked special charge. These fields hide the fields of the same name in
 * GenericPrice, and the overridden getters and setters read and write only these copies. Inherited
 * code that calls getPrice, such as compareTo and calculateNetPrice, therefore sees this class's
 * price.
 */
package obvatia.bl.customer;

import obvatia.bl.billing.SpecialCharge;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;

public class GenericSpecialChargePrice extends GenericPrice {
	protected transient Date startDate;		
	protected double price;		
	/**
	 * The percentage, minimum and maximum are only stored; no range or relation between them is
	 * enforced here.
	 */
	protected double percentage;		
	protected double minimumAmount;
	protected double maximumAmount;
	
	protected SpecialCharge specialCharge;

	public GenericSpecialChargePrice() {
		this(-1);	
	}
	
	public GenericSpecialChargePrice(long id) {
		super(id);
		fillDefaultValues();
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public Date getStartDate() {
		return startDate;
	}
	
	public void setPrice(double price) {
		this.price = price;
	}
	
	public double getPrice() {
		return price;	
	}	
	
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}
	
	public double getPercentage() {
		return percentage;	
	}
	
	public void setMinimumAmount(double minimumAmount) {
		this.minimumAmount = minimumAmount;
	}
	
	public double getMinimumAmount() {
		return minimumAmount;	
	}	
	
	public void setMaximumAmount(double maximumAmount) {
		this.maximumAmount = maximumAmount;
	}
	
	public double getMaximumAmount() {
		return maximumAmount;	
	}
	
	public void setSpecialCharge(SpecialCharge specialCharge) {
		this.specialCharge = specialCharge;
	}
	
	public SpecialCharge getSpecialCharge() {
		return specialCharge;
	}	
	
	

	/**
	 * Java serialization calls each class's private writeObject in turn, so this long for the
	 * special-charge start date follows the one that GenericPrice writes for its own start date.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
		throws IOException 
	{
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
	}

	/**
	 * Reads back only this class's long, after GenericPrice.readObject has already consumed its
	 * own.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
		throws IOException, ClassNotFoundException 
	{
		s.defaultReadObject();
		startDate = ABSUtil.fromLongToDate(s.readLong()); 
	}		
}

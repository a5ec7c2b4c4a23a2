/*
 * Exposes a discount on a weighing category over a start and end date, extending IPOChild. Only
 * the start date and the discount can be set through it; the other values have getters only.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;
import java.sql.Timestamp;

public interface IWeightDiscount extends IPOChild {
	
	public WeighingCategory getWeighingCategory();
	
	public Date getStartDate();
	
	public void setStartDate(Date date);
	
	public Date getEndDate();
	
	public double getDiscount();
	
	public void setDiscount(double discount);
	
	public boolean isActive();
	
	public long getSystemUserID();
	
	public Timestamp getTimestamp();
	
	public boolean isSoil();
}

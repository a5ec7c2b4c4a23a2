/*
 * Contract for discounts keyed by product, size definition and finishing method, with a start and
 * end date, a discount value, an active test and the user and timestamp of the last change. Only
 * the start date and the discount have setters here.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;
import java.sql.Timestamp;

/*
	Interface for discounts that are Product/size/finishingmethod
	dependent.
*/
public interface IPSFMDiscount extends IPOChild {
	public Product getProduct();
	public SizeDefinition getSizeDefinition();
	public FinishingMethod getFinishingMethod();
	public Date getStartDate();
	public void setStartDate(Date startDate); 
	public Date getEndDate();
	
	public double getDiscount();
	public void setDiscount(double discount);
	
	public boolean isActive();
	public long getSystemUserID();
	public Timestamp getTimestamp();
}

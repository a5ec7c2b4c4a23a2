/*
 * Holds one standard delivery line as a serializable bean with plain accessors: product, size,
 * finishing method and delivery scheme codes, a quantity, a minimum stock and a counting day.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class StandardDeliveryProduct implements Serializable
	{
	private String productCode;
	private String sizeCode;
	private String finishingMethod;
	private String deliverySchemeCode;
	private int quantity;
	private int minimumStock;
	/**
	 * countingDay is free text; nothing here checks its form.
	 */
	private String countingDay;

	public StandardDeliveryProduct() { }	
		
	/**
	 * Only productCode and sizeCode appear in the text, with no space after each "=". A product
	 * with codes A1 and M gives "data input :  productCode =A1 sizeCode =M". The other five fields
	 * must be read through their getters.
	 */
	public String toString()   
		{  
		return "data input :  productCode ="
		+ productCode + " sizeCode =" + sizeCode;
		}
		
	public String getProductCode() { return this.productCode; }
	public void setProductCode(String pc) { this.productCode = pc; }
	
	public String getSizeCode() { return this.sizeCode; }
	public void setSizeCode(String sc) { this.sizeCode = sc; }
	
	public String getFinishingMethod() { return this.finishingMethod; }
	public void setFinishingMethod(String fm) { this.finishingMethod = fm; }
	
	public String getDeliverySchemeCode() { return this.deliverySchemeCode; }
	public void setDeliverySchemeCode(String dsc) { this.deliverySchemeCode = dsc; }
	
	public int getQuantity() { return this.quantity; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	
	public int getMinimumStock() { return this.minimumStock; }
	public void setMinimumStock(int ms) { this.minimumStock = ms; }
	
	public String getCountingDay() { return this.countingDay; }
	public void setCountingDay(String cd) { this.countingDay = cd; }
	
	}

/*
 * Extends SoilLine with an invoice line number, an inventory count, a billing method value and an
 * auto soil quantity, and exposes its inherited header typed as a SoilTicket. Both constructors
 * end in fillDefaultValues, so every new line starts from the defaults set there.
 */
package obvatia.bl.billing;

public class SoilTicketLine extends SoilLine{
	
	public static final String INVOICELINENUMBER = "invoiceLineNumber";
	public static final String INVENTORY = "inventory";
	

	
	private int invoiceLineNumber;
	private int inventory;
	private int billingMethodPlpc;
	private int autoSoilQuantity;
	
	
	public SoilTicketLine(){
		this(-1);
	}

	/**
	 * The inherited part is built first; fillDefaultValues then resets the fields declared here.
	 */
	public SoilTicketLine(long id){
		super(id);
		fillDefaultValues();
	}
	
	public void setSoilTicket(SoilTicket soilTicket){
		super.setSoilHeader(soilTicket);
	}
	
	/**
	 * The stored header is cast back, so a non-SoilTicket header set through setSoilHeader makes
	 * this throw ClassCastException; a null header returns null.
	 */
	public SoilTicket getSoilTicket(){
		return (SoilTicket) super.getSoilHeader();
	}
	
	/**
	* Returns the invoiceLineNumber.
	* @return int
	*/
	public int getInvoiceLineNumber() {
		return invoiceLineNumber;
	}

	/**
	* Sets the invoiceLineNumber.
	* @param invoiceLineNumber The invoiceLineNumber to set
	*/
	public void setInvoiceLineNumber(int invoiceLineNumber) {
		this.invoiceLineNumber = invoiceLineNumber;
	}

	/**
	* Returns the inventory.
	* @return int
	*/
	public int getInventory() {
		return inventory;
	}

	/**
	* Sets the inventory.
	* @param inventory The inventory to set
	*/
	public void setInventory(int inventory) {
		this.inventory = inventory;
	}
	
	/**
	 * The parent's defaults are reset first, then this class's own; autoSoilQuantity alone starts
	 * at -999 rather than 0.
	 */
	public void fillDefaultValues(){
		super.fillDefaultValues();
		invoiceLineNumber = 0;
		inventory = 0;	
		billingMethodPlpc = 0;
		autoSoilQuantity  = -999;
	}
	
	/**
	 * Referenced objects appear by ID or as "null", and the ticket comes from the inherited
	 * soilHeader; billingMethodPlpc is not included.
	 */
	public String toString(){
		return "SoilTicketLine: ID=" + getID() + 
			   ",product=" + (product==null?"null":String.valueOf(product.getID())) +
			   ",sizeDefinition=" + (sizeDefinition==null?"null":String.valueOf(sizeDefinition.getID())) + 
			   ",finishingMethod=" + (finishingMethod==null?"null":String.valueOf(finishingMethod.getID())) + 
			   ",soilTicket=" + (soilHeader==null?"null":String.valueOf(soilHeader.getID())) + 
			   ",unrelatedLoan=" + unrelatedLoan + 
			   ",countLightFrame=" + countLightFrame + 
			   ",countKeyPad=" + countKeyPad + 
			   ",countConverted=" + countConverted + 
			   ",soilWeight=" + soilWeight +
			   ",countAbused=" + countAbused + 
			   ",invoiceLineNumber=" + invoiceLineNumber + 
			   ",inventory=" + inventory + 
			   ",delayedEvenExchange=" + delayedEvenExchange + 
			   ",countLoss=" + countLoss +
			   ",autoSoilQuantity=" + autoSoilQuantity;

	            }

	   public void setBillingMethodPlpc(int billingMethodPlpc) {
	       this.billingMethodPlpc = billingMethodPlpc;
	   }
	   public int getBillingMethodPlpc() {
	       return billingMethodPlpc;
	   }

	public void setAutoSoilQuantity(int autoSoilQuantity) {
	    this.autoSoilQuantity = autoSoilQuantity;
	}

	public int getAutoSoilQuantity() {
	    return autoSoilQuantity;
	}
	
	
}

package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * ClientCategoryInventory defines the minimum inventory category quantity for a client category
 * 
 */
public class ClientCategoryInventory extends PersistentObject implements IPOChild {
		
	public static final String CLIENTCATEGORY = "clientcategory_id";
	public static final String INVENTORYCATEGORY = "inventorycategory_id";

	/**
	 * Values for invoiceTo. The default is INVOICE_TO_CUSTOMER.
	 */
	public final static int INVOICE_TO_CUSTOMER = 0;
	public final static int INVOICE_TO_CLIENT = 1;
	public final static int INVOICE_CAPPEDAMOUNT_TO_CLIENT = 2;
	
	private ClientCategory clientCategory; //client category the inventory category belongs to
	private InventoryCategory inventoryCategory; //inventory category this object refers to
	private int minQuantity; //minumum quantity which may be returned to the clientcategory
	/**
	 * Persistence marker. ClientCategory.makeCopy sets it to 'I' on copied lines.
	 */
	private char dbFlag;
	private int invoiceTo; //this item should be invoiced to the customer (original behavior), the client or the calculated amount should be invoiced to the client
	/**
	 * Only relevant when invoiceTo is INVOICE_CAPPEDAMOUNT_TO_CLIENT. It is not reset by
	 * fillDefaultValues.
	 */
	private double cappedAmount; //this value is used when invoiceTo = INVOICE_CAPPEDAMOUNT_TO_CLIENT

	public ClientCategoryInventory() {
		this(-1);
	}
	
	public ClientCategoryInventory(long id) {
		super(id);
		fillDefaultValues();
	}
		
	/**
	 * @return the clientCategory
	 */
	public ClientCategory getClientCategory() {
		return clientCategory;
	}
	/**
	 * @param category the clientCategory to set
	 */
	public void setClientCategory(final ClientCategory category) {
		clientCategory = category;
	}
	/**
	 * @return the inventoryCategory
	 */
	public InventoryCategory getInventoryCategory() {
		return inventoryCategory;
	}
	/**
	 * @param category the inventoryCategory to set
	 */
	public void setInventoryCategory(final InventoryCategory category) {
		inventoryCategory = category;
	}
	/**
	 * @return the minQuantity
	 */
	public int getMinQuantity() {
		return minQuantity;
	}
	/**
	 * @param quantity the minQuantity to set
	 */
	public void setMinQuantity(final int quantity) {
		this.minQuantity = quantity;
	}

	/**
	 * Intialize some attributes with default values.
	 *
	 */

	public void fillDefaultValues(){
		clientCategory = null;
		inventoryCategory = null;
		minQuantity = 0;
		// dbFlag and cappedAmount are left at their field defaults here.
		this.invoiceTo = INVOICE_TO_CUSTOMER;
	}

	/**
	 * Make a copy of this object.
	 *
	 */

	public PersistentObject makeCopy() {
		ClientCategoryInventory p = (ClientCategoryInventory) super.makeCopy();
		return p;
	}

	/**
	 * Return a String representation of this object.
	 *
	 */

	public String toString() {
		return "ClientCategoryInventory: ID=" + getID() +
			",clientCategory=" + (clientCategory == null ? "null" : "" + clientCategory.getID()) +
			",inventoryCategory=" + (inventoryCategory == null ? "null" : "" + inventoryCategory.getID()) +
			",minQuantity=" + minQuantity;
	}
	

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setInvoiceTo(int invoiceTo) {
		this.invoiceTo = invoiceTo;
	}

	public int getInvoiceTo() {
		return invoiceTo;
	}

	public void setCappedAmount(double cappedAmount) {
		this.cappedAmount = cappedAmount;
	}

	public double getCappedAmount() {
		return cappedAmount;
	}
}

package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Status quo line for stock charges: a quantity per customer, product and size definition, with
 * the ID of the invoice header.
 */
public class SQStockCharge extends PersistentObject implements
		IPOSQItem {

	/** Konstante fuer STATUSQUOHEADER fuer Helper */
	public static final String STATUSQUOHEADER = "statusQuoHeader";
	
	/** Konstante fuer CUSTOMER fuer Helper */
	public static final String CUSTOMER = "customer";
	
	/** Konstante fuer PRODUCT fuer Helper */
	public static final String PRODUCT = "product";
	
	/** Konstante fuer SIZEDEFINITION fuer Helper */
	public static final String SIZEDEFINITION = "sizeDefinition";
	
	/** Konstante fuer QUANTITY fuer Helper */
	public static final String QUANTITY = "quantity";
	
	private StatusQuoHeader statusQuoHeader;
	
	private Customer customer;
	
	private Product product;
	
	private SizeDefinition sizeDefinition;
	
	private long quantity;
	
	/** ID des Rechnungsscheins */
	private long invoiceHeaderID;
	
	
	
	/**
	 * Constructor 
	 */
	public SQStockCharge() {
		// -1 is the ID passed for an object built without a persistent ID.
		this(-1);
	}
	
	/**
	 * Constructor
	 * 
	 * @param id
	 */
	public SQStockCharge(long id) {
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * @return Returns the StatusQuoHeader.
	 */
	public StatusQuoHeader getStatusQuoHeader() {
		return statusQuoHeader;
	}
	
	/**
	 * Methode um StatusQuoHeader zu setzen
	 * 
	 * @param statusQuoHeader
	 */
	public void setStatusQuoHeader(StatusQuoHeader statusQuoHeader) {
		this.statusQuoHeader = statusQuoHeader;
	}
	
	/**
	 * @return Returns the Customer.
	 */
	public Customer getCustomer() {
		return customer;
	}
	
	/**
	 * Methode um Customer zu setzen
	 * 
	 * @param customer
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
	 * @return Returns the product.
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Methode um Product zu setzen
	 * 
	 * @param product
	 */
	public void setProduct(Product product) {
		this.product = product;
	}
	
	/**
	 * @return Returns the SizeDefinition.
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}
	
	/**
	 * Methode um SizeDefinition zu setzen
	 * 
	 * @param sizeDefinition
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	
	/**
	 * @return Returns the quantity.
	 */
	public long getQuantity() {
		return quantity;
	}
	
	/**
	 * @param quantity
	 */
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}
	
	/**
	 * @return Returns the invoiceHeaderID.
	 */
	public long getInvoiceHeaderID() {
		return invoiceHeaderID;
	}
	
	/**
	 * @param invoiceHeaderID
	 */
	public void setInvoiceHeaderID(long invoiceHeaderID) {
		this.invoiceHeaderID = invoiceHeaderID;
	}
	
	/**
	 * Defaultwerte setzen
	 */
	public void fillDefaultValues() {
		statusQuoHeader =  null;
		customer =  null;
		product =  null;
		sizeDefinition =  null;
		quantity =  0;
		// The value -999 is used here, not 0 or -1.
		invoiceHeaderID = -999;
	}
	
	/**
	 * Methode zum Copieren des Objektes
	 *
	 */
	public PersistentObject makeCopy() {
		// customer, product and sizeDefinition must be non-null, because makeCopy is called on
		// each without a check. The header, quantity and invoice header ID are not set explicitly
		// here.
		SQStockCharge copy = (SQStockCharge) super.makeCopy();
		copy.setCustomer((Customer) getCustomer().makeCopy());
		copy.setProduct((Product) getProduct().makeCopy());
		copy.setSizeDefinition((SizeDefinition) getSizeDefinition().makeCopy());
		return copy;
	}
	
	
	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#toString()
	 */
	public String toString() {
		// Related objects are printed as their ID or "null", so an unfilled line can still be
		// printed.
		return "SQStockCharge: " +
			"ID=" + getID() + 
			",statusQuoHeader=" + ((statusQuoHeader == null)?  "null" : String.valueOf(statusQuoHeader.getID())) + 
			",customer=" + ((customer == null)?  "null" : String.valueOf(customer.getID())) + 
			",product=" + ((product == null)?  "null" : String.valueOf(product.getID())) + 
			",sizeDefinition=" + ((sizeDefinition == null)?  "null" : String.valueOf(sizeDefinition.getID())) + 
			",quantity=" + quantity + 
			",invoiceHeaderID=" + invoiceHeaderID;
	}

	/**
	 * Vergleicht Kunde, Produkt und Groessendefinition mit denen von sq.
	 * @param sq
	 * @return true, wenn alle drei gleich sind
	 */
	public boolean isEqual(SQStockCharge sq) {
		// A key comparison, not equals(): quantity, invoice header and status quo header are
		// ignored. This object's customer, product and size definition, and sq itself, must be
		// non-null, or a NullPointerException is thrown.
		return (
			this.getCustomer().equals(sq.getCustomer()) &&
			this.getProduct().equals(sq.getProduct()) &&
			this.getSizeDefinition().equals(sq.getSizeDefinition())			
		);
	}
}

/*
 * One numbered line of a contract purchase order: the customer, product, size definition,
 * finishing method and wearer it concerns, with a quantity and a price. It keeps a back link to
 * its order and the dbFlag of an IPOChild, and has no custom serialization or toString. Its
 * constructors only set the ID; fillDefaultValues sets the same nulls and zeros Java gives a fresh
 * object, so it matters when an instance is reused.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Wearer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class ContractPurchaseOrderLine extends PersistentObject implements IPOChild {
	
	public static final String PRODUCT_LINK_ID="PRODUCT_LINK_ID";
	public static final String SIZEDEFINITION_LINK_ID="SIZEDEFINITION_LINK_ID";
	public static final String FINISHINGMETHOD_ID="FINISHINGMETHOD_ID";
	
	public static final String SIZEDEFINITION = "SIZEDEFINITION";
	
	/**
	 * fillDefaultValues leaves it alone, so it keeps the char zero until setDbFlag is called.
	 */
	protected char dbFlag;    
	/**
	 * Back reference only; setContractPurchaseOrder does not add this line to that order's
	 * contractPurchaseOrderLines list.
	 */
	private ContractPurchaseOrder contractPurchaseOrder;
	private int lineNumber;
	private Customer customer;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private Wearer wearer;
	/**
	 * Stored as given; no line total is derived from quantity and price in this class.
	 */
	private int quantity;
	private double price;
	
	public ContractPurchaseOrderLine(long id) {
		// Sets only the ID and leaves the fields at Java defaults.
		super(id);		
	}
	
	public ContractPurchaseOrderLine() {
		this(-1);
	}

	public void fillDefaultValues() {
		this.contractPurchaseOrder = null;
		this.lineNumber=0;
		this.customer = null;
		this.product = null;
		this.sizeDefinition = null;
		this.finishingMethod=null;
		this.wearer=null;
		this.quantity=0;
		this.price=0;
	}

	public void setContractPurchaseOrder(ContractPurchaseOrder contractPurchaseOrder){
		this.contractPurchaseOrder=contractPurchaseOrder;
	}
	
	public ContractPurchaseOrder getContractPurchaseOrder(){
		return this.contractPurchaseOrder;
	}
	
	public void setLineNumber(int lineNumber){
		this.lineNumber=lineNumber;
	}
	
	public int getLineNumber(){
		return this.lineNumber;
	}
	
	public void setCustomer(Customer customer){
		this.customer=customer;
	}
	
	public Customer getCustomer(){
		return this.customer;
	}
	
	public void setProduct(Product product){
		this.product=product;
	}
	
	public Product getProduct(){
		return this.product;
	}
	
	public void setSizeDefinition(SizeDefinition sizeDefinition){
		this.sizeDefinition=sizeDefinition;
	}
	
	public SizeDefinition getSizeDefinition(){
		return this.sizeDefinition;
	}
	
	public void setFinishingMethod(FinishingMethod finishingMethod){
		this.finishingMethod=finishingMethod;
	}
	
	public FinishingMethod getFinishingMethod(){
		return this.finishingMethod;
	}
	
	public void setWearer(Wearer wearer){
		this.wearer=wearer;
	}
	
	public Wearer getWearer(){
		return this.wearer;
	}
	
	public void setQuantity(int quantity){
		this.quantity=quantity;
	}
	
	public int getQuantity(){
		return this.quantity;
	}
	
	public void setPrice(double price){
		this.price=price;
	}
	
	public double getPrice(){
		return this.price;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}

/*
 * Records one standard stock-room location for a product as a persistent child object. It stores
 * the location and product, a priority, whether it is customer-owned and by which customer, an
 * allowed grade, whether it is defined per size with a list of sizes, an active state, a standard
 * truck load and a current stock figure. Both constructors hand the ID to PersistentObject and
 * then apply fillDefaultValues. A new entry therefore starts active with priority 1 and grade "B"
 * and is not customer-owned. Beyond defaults, copying and string output, the class only stores and
 * returns values.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;

import java.util.ArrayList;

public class StandardLocationPerProduct extends PersistentObject implements IPOChild {
	public static final String STOCKROOMLOCATION = "stockRoomLocation";
	public static final String PRODUCT = "product";
	public static final String PRIORITY = "priority";
	public static final String CUSTOMEROWNED = "customerOwned";
	public static final String CUSTOMER = "customer";
	public static final String ALLOWEDGRADE = "allowedGrade";
	public static final String DEFINEPERSIZE = "definePerSize";
	public static final String ACTIVE = "active";
	public static final String STANDARDTRUCKLOAD = "standardTruckLoad";
	private StockRoomLocation stockRoomLocation;
	private Product product;
	private int priority;
	private boolean customerOwned;
	private Customer customer;
	private String allowedGrade;
	private boolean definePerSize;
	private boolean active;
	/**
	 * Raw list stored by setAllSizes and returned by getAllSizes as the same reference; nothing
	 * here builds it, and it is null after defaults.
	 */
	private ArrayList sizes;
	/**
	 * fillDefaultValues does not set this, so it holds the char zero until setDbFlag is called.
	 */
	private char dbFlag;
	/**
	 * Neither reset by fillDefaultValues nor shown by toString; it holds whatever was last set.
	 */
	private int currentStock;
	private int standardTruckLoad;

	public StandardLocationPerProduct() {
		// Passes -1 as the ID.
		this(-1);
	}

	public StandardLocationPerProduct(long id) {
		super(id);
		fillDefaultValues();
	}

	public StockRoomLocation getStockRoomLocation() {
		return this.stockRoomLocation;
	}

	public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
		this.stockRoomLocation = stockRoomLocation;
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getPriority() {
		return this.priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean isCustomerOwned() {
		return this.customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getAllowedGrade() {
		return this.allowedGrade;
	}

	public void setAllowedGrade(String allowedGrade) {
		this.allowedGrade = allowedGrade;
	}

	public boolean isDefinePerSize() {
		return this.definePerSize;
	}

	public void setDefinePerSize(boolean definePerSize) {
		this.definePerSize = definePerSize;
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setAllSizes(ArrayList sizes) {
		this.sizes = sizes;
	}

	public ArrayList getAllSizes() {
		return this.sizes;
	}

	/**
	 * dbFlag and currentStock are left alone, so a reset on a used object keeps them while the
	 * other fields return to their defaults.
	 */
	public void fillDefaultValues() {
		this.stockRoomLocation = null;
		this.product = null;
		this.priority = 1;
		this.customerOwned = false;
		this.customer = null;
		// The grade is stored as a plain string, and no check here limits which values
		// setAllowedGrade accepts.
		this.allowedGrade = "B";
		this.definePerSize = false;
		this.active = true;
		this.sizes = null;
		this.standardTruckLoad = 0;
	}

	public PersistentObject makeCopy() {
		// All copying happens in PersistentObject.makeCopy; the cast expects an object of this
		// class back, and whether the size list is shared with the original is decided there.
		StandardLocationPerProduct standardlocationperproduct = (StandardLocationPerProduct) super.makeCopy();
		return standardlocationperproduct;
	}

	public String toString() {
		// Linked objects appear only as IDs or "null"; sizes, truck load, current stock and the
		// flag are not included.
		return "StandardLocationPerProduct: ID=" + this.getID() + ",stockRoomLocation=" +
		(this.stockRoomLocation == null ? "null" : String.valueOf(this.stockRoomLocation.getID())) + ",product=" +
		(this.product == null ? "null" : String.valueOf(this.product.getID())) + ",priority=" + this.priority + ",customerOwned=" +
		this.customerOwned + ",customer=" + (this.customer == null ? "null" : String.valueOf(this.customer.getID())) +
		",allowedGrade=" + this.allowedGrade + ",definePerSize=" + this.definePerSize + ",active=" + this.active;
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setStandardTruckLoad(int standardTruckLoad) {
		this.standardTruckLoad = standardTruckLoad;
	}

	public int getStandardTruckLoad() {
		return this.standardTruckLoad;
	}

	/**
	 * Setzt aktuellen Bestand.
	 *
	 * @param currentStock aktueller Bestand
	 */
	public void setCurrentStock(int currentStock) {
		// Stored as given; nothing in this class derives it from the sizes or the truck load, or
		// checks it against them.
		this.currentStock = currentStock;
	}

	/**
	 * Liefert den aktuellen Bestand.
	 *
	 * @return aktueller Bestand
	 */
	public int getCurrentStock() {
		return this.currentStock;
	}

}

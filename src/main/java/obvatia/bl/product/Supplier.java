/*
 * Holds a supplier's master data as a persistent object: contact details, address, currency,
 * purchase-order sending and layout settings, discounts, terms, contact persons, stock room,
 * activity dates and an attached document. Constructors chain down to the four-argument one, which
 * passes the ID to the superclass, optionally resets the fields through fillDefaultValues, and
 * then stores the supplier number and name. The int settings take values from the constant groups
 * declared here. The contact-person list must exist before it is added to, cleared or printed.
 * isDisplayInactive derives an inactive state from the current date and the two activity dates.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Country;
import obvatia.bl.customer.Currency;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.FormLayout;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

public class Supplier extends PersistentObject {
	
	/**
	 * Property-name strings; several differ in spelling or case from the fields beside them, for
	 * example AVERAGESHIPMENTCOSTS holds "averageShipmentCost", DISCOUNTPERCOVERALL pairs with the
	 * field discountoverall, and SUPPLYINGSTOCKROOM holds "supplyingstockroom_id".
	 */
	public static final String SUPPLIERNUMBER = "supplierNumber";
	public static final String NAME = "name";
	public static final String FAX = "fax";
	public static final String PHONE = "phone";
	public static final String EMAIL = "eMail";
	public static final String WEBSITE = "webSite";
	public static final String CREDITORNUMBER = "creditorNumber";
	public static final String ADDRESS = "address";
	public static final String ORDERFORMREMARK = "orderFormRemark";
	public static final String CURRENCY = "currency";
	public static final String AVERAGESHIPMENTCOSTS = "averageShipmentCost";
	public static final String SENDPURCHASEORDER = "sendPurchaseOrder";
	public static final String PRINTPRICEONPO = "printPriceOnPO";
	public static final String DISCOUNTPERCDAYS="discountpercdays";
	public static final String DISCOUNTPERCOVERALL="discountpercoverall";
	public static final String DISCOUNTWITHINDAYS="discountwithindays";
	public static final String PAYMENTTERMS="paymentterms";
	public static final String DELIVERYTERMS="deliveryterms";
	public static final String SUPPLYINGSTOCKROOM="supplyingstockroom_id";
	public static final String DATEACTIVE="dateactive";
	public static final String DATEINACTIVE="dateinactive";
	public static final String ONLYACTIVE="onlyactive";

	
	/**
	 * Codes for sendPurchaseOrder; fillDefaultValues picks SENDORDER_FAX, while a supplier built
	 * without defaults holds 0, which is none of these four codes.
	 */
	public static final int SENDORDER_FAX = 1;
	public static final int SENDORDER_EMAIL = 2;
	public static final int SENDORDER_EDI = 3;
	public static final int SENDORDER_FILE = 4;

	//File layout

    public static final int FILELAYOUT_NA=0;
    /**
     * Codes for fileLayout; fillDefaultValues sets FILELAYOUT_NA (0), which is also the value the
     * int field holds when defaults are skipped.
     */
    public static final int FILELAYOUT_RED_KAP_VFAST=1;
    public static final int FILELAYOUT_RED_KAP_WEB_ORDERING=2;
    
    //Supplier type
    public static final int SUPPLIER_TYPE_EXTERNAL = 0;
    /**
     * Codes for supplierType; EXTERNAL is 0, so both fillDefaultValues and a constructor that
     * skips defaults leave a supplier external.
     */
    public static final int SUPPLIER_TYPE_INTERNAL = 1;
    
    /**
     * Range values for default delivery days; setDefaultDeliveryDays stores its argument without
     * comparing it to them. fillDefaultValues does not set the field, so it starts at 0, equal to
     * DEFAULT_DELIVERY_DAYS_MIN.
     */
    public static final int DEFAULT_DELIVERY_DAYS_MIN=0;
    public static final int DEFAULT_DELIVERY_DAYS_DEFAULT=1;
    public static final int DEFAULT_DELIVERY_DAYS_MAX=999;
    
    public static final String CODE_APPAREL_CENTER = "AC";    
	
	private int supplierNumber;
	private String name;
	private String fax;
	private String phone;
	private String eMail;
	private String webSite;
	private String creditorNumber;
	private Address address;
	private String orderFormRemark;
	private Currency currency;
	private double averageShipmentCost;
	private int sendPurchaseOrder;
	private boolean printPriceOnPO;
	private int discountpercdays; 
	private int discountoverall; 
	private int discountwithin; 
	private String paymentterms;
	private String deliveryterms;
	private Country country;
	/**
	 * Raw list expected to hold ContactPerson objects: toString casts each element, so an element
	 * of any other type throws ClassCastException there.
	 */
	private ArrayList contactPersons;
	private int fileLayout;
	private FormLayout formLayout;
	private boolean finExport;
	private int supplierType;
	private StockRoom supplyingStockroom;
	private int defaultDeliveryDays;
	private String buyerCode;
	
	/**
	 * Activity window read by isDisplayInactive; neither a constructor nor fillDefaultValues sets
	 * these, so they start null until the setters run.
	 */
	private Date dateactive;
	private Date dateinactive; 
	private boolean supplierDefined = false;
	
	private SupplierDocument supplierDocument;
	
	/**
	 * this(-1) already runs fillDefaultValues, which creates the contact list; the next line swaps
	 * in another empty list, so the result is the same.
	 */
	public Supplier(){
		this(-1);
		contactPersons = new ArrayList();			
	}
	
	public Supplier(long ID){
		this(ID,true);
	}

	public Supplier(long ID, boolean fillDefaultValues){
		this(ID, fillDefaultValues, 0, "");
	}
	
	/**
	 * When fillDefaultValues is false, every other field keeps its Java default. contactPersons is
	 * then null, so addContactPerson, removeContactPerson, removeAllContactPersons and toString
	 * throw NullPointerException until setAllContactPersons supplies a list. Number and name are
	 * assigned last so they overwrite the defaults of 0 and an empty string.
	 */
	public Supplier(long ID, boolean fillDefaultValues, int supplierNumber, String name){
		super(ID, fillDefaultValues);
		if (fillDefaultValues) {
			fillDefaultValues();
		}
		this.supplierNumber = supplierNumber;
		this.name = name;
	}

	
	public int getSupplierNumber() {
		return (supplierNumber);
	}

	public void setSupplierNumber(int in_supplier) {
		supplierNumber = in_supplier;
	}

	public String getName() {
		return (name);
	}
	
	public void setName(String in_name) {
		name = in_name;
	}

	public String getFax() {
		return (fax);
	}
	
	public void setFax(String in_fax) {
		fax = in_fax;
	}
	
	public String getPhone() {
		return (phone);
	}
	 
	public void setPhone(String in_phone) {
		phone = in_phone;
	}

	public String getEMail() {
		return (eMail);
	}
	
	public void setEMail(String in_eMail) {
		eMail = in_eMail;
	}

	public String getWebSite() {
		return (webSite);
	}
	 
	public void setWebSite(String in_webSite) {
		webSite = in_webSite;
	}
	 
	public String getPaymentTerms() {
		return (paymentterms);
	}
	 
	public void setPaymentTerms(String PaymentTerms) {
		paymentterms = PaymentTerms;
	}	
	
	public String getDeliveryTerms() {
		return (deliveryterms);
	}
	 
	public void setDeliveryTerms(String deliveryterms) {
		this.deliveryterms = deliveryterms;
	}	
	
	public int getDiscountPercDays() {
		return (discountpercdays);
	}
	 
	public void setDiscountPercDays(int discountpercdays) {
		this.discountpercdays = discountpercdays;
	}	
	
	public int getDiscountOverall() {
		return (discountoverall);
	}
	 
	public void setDiscountOverall(int discountoverall) {
		this.discountoverall = discountoverall;
	}	
	
	public int getDiscountWithin() {
		return (discountwithin);
	}
	 
	public void setDiscountWithin(int discountwithin) {
		this.discountwithin = discountwithin;
	}	
	
	/**
	 * @return Returns the country.
	 */
	public Country getCountry() {
		return country;
	}
	/**
	 * @param country The country to set.
	 */
	public void setCountry(Country country) {
		this.country = country;
	}
	
	public String getCreditorNumber() {
		return (creditorNumber);
	}
	
	public void setCreditorNumber(String in_creditorNumber) {
		creditorNumber = in_creditorNumber;
	}
	
	public Address getAddress() {
		return (address);
	}
	
	public void setAddress(Address in_address) {
		address = in_address;
	}
	
	public String getOrderFormRemark() {
		return (orderFormRemark);
	}
	
	public void setOrderFormRemark(String in_orderFormRemark) {
		orderFormRemark = in_orderFormRemark;
	}
	
	public Currency getCurrency() {
		return (currency);
	}
	
	public void setCurrency(Currency in_currency) {
		currency = in_currency;
	}
	
	public int getSendPurchaseOrder() {
		return (sendPurchaseOrder);
	}
	
	public void setSendPurchaseOrder(int in_sendPurchaseOrder) {
		sendPurchaseOrder = in_sendPurchaseOrder;
	}

	public double getAverageShipmentCost() {
		return (averageShipmentCost);
	}
	
	public void setAverageShipmentCost(double in_averageShipmentCost) {
		averageShipmentCost = in_averageShipmentCost;
	}
	

	public boolean isPrintPriceOnPO() {
		return (printPriceOnPO);
	}
	
	public void setPrintPriceOnPO(boolean in_printPriceOnPO) {
		printPriceOnPO = in_printPriceOnPO;
	}
	

	/**
	 * Returns the stored list itself, so additions or removals by the caller change this supplier.
	 */
	public ArrayList getAllContactPersons() {

		return (contactPersons);
	}

	/**
	 * Keeps the given reference; passing null makes later add, remove, clear and toString calls
	 * fail.
	 */
	public void setAllContactPersons(ArrayList in_allContactPersons) {
		contactPersons = in_allContactPersons;
	}

	public void addContactPerson(ContactPerson in_contactPerson) {
		contactPersons.add(in_contactPerson);
	}

	/**
	 * ArrayList.remove(Object) drops the first element equal to the argument and does nothing if
	 * none matches.
	 */
	public void removeContactPerson(ContactPerson in_contactPersons) {
		contactPersons.remove(in_contactPersons);
	}
	
	public void removeAllContactPersons(){
		contactPersons.clear();
	}

    public int getFileLayout() {
        return (fileLayout);
    }

    public void setFileLayout(int in_Layout) {
        fileLayout = in_Layout;
    }
    public FormLayout getFormLayout() {
        return (formLayout);
    }

    public void setFormLayout(FormLayout in_Layout) {
        formLayout = in_Layout;
    }

    public boolean isFinExport(){
        return finExport;
    }
    
    public void setFinExport(boolean exp){
        finExport = exp;
    }
    
    public int getSupplierType(){
        return supplierType;
    }
    
    public void setSupplierType(int type){
        supplierType = type;
    }
    
    public StockRoom getSupplyingStockroom(){
        return supplyingStockroom;
    }
    
    public void setSupplyingStockroom(StockRoom sr){
        supplyingStockroom = sr;
    }    
    
    public void setDefaultDeliveryDays(int days) {
    	defaultDeliveryDays=days;
    }
    
    public int getDefaultDeliveryDays() {
    	return(defaultDeliveryDays);
    }
    
	/**
	 * Resets contact and ordering fields and creates a fresh empty contact list, with
	 * printPriceOnPO defaulting to true. Country, defaultDeliveryDays, buyerCode, both activity
	 * dates, supplierDefined and supplierDocument keep whatever values they had.
	 */
	public void fillDefaultValues(){
		contactPersons = new ArrayList();
		supplierNumber = 0;
		name = "";
		fax = "";
		phone = "";
		eMail = "";
		webSite = "";
		creditorNumber = "";
		address = null;
		orderFormRemark = "";
		currency = null;
		averageShipmentCost = 0;
		sendPurchaseOrder = Supplier.SENDORDER_FAX;
		printPriceOnPO = true;
		discountpercdays = 0;
		discountwithin = 0;
		discountoverall = 0;
		deliveryterms = "";
		paymentterms = "";
		fileLayout = FILELAYOUT_NA;
		formLayout = null;
		finExport = false;
		supplierType = SUPPLIER_TYPE_EXTERNAL;
		supplyingStockroom = null;
	}
	
	/**
	 * Adds nothing to the inherited copy; the cast throws ClassCastException unless super.makeCopy
	 * returns a Supplier.
	 */
	public PersistentObject makeCopy(){
	   Supplier supplier = (Supplier)super.makeCopy();
       return supplier;
	}
	
	/**
	 * Builds the contact text first by appending each entry with no separator, so two contacts
	 * give "ContactPerson 0=...ContactPerson 1=...". This block is spliced in directly after the
	 * fileLayout value.
	 */
	public String toString(){
		String cp = "";
		for (int i=0; i<contactPersons.size(); i++){
			cp += "ContactPerson " +i+ "=" +((ContactPerson)contactPersons.get(i)).toString();
		}
	    // Address and currency are shown by ID or the word null; supplyingStockroom goes through
	    // string concatenation, so its own toString is used. Country, discounts, terms and dates
	    // are left out.
	    return "Supplier: ID=" + getID() +	",supplierNumber=" + supplierNumber + ",name=" + name +
	    ",fax=" + fax + ",phone=" + phone + ",eMail=" + eMail + ",webSite=" + webSite + ",creditorNumber=" + creditorNumber +
	    ",address=" + (address == null? "null" : String.valueOf(address.getID())) + ",orderFormRemark=" + orderFormRemark +
	    ",currency=" + (currency == null? "null" : String.valueOf(currency.getID())) + 
	    		",sendPurchaseOrder=" + sendPurchaseOrder + ",averageShipmentCost=" + averageShipmentCost  +
	    		",fileLayout=" + fileLayout + cp + ",supplierType=" + supplierType + ",supplyingStockroom=" + supplyingStockroom;
	} 

	public void setBuyerCode(String buyerCode) {
		this.buyerCode = buyerCode;
	}

	public String getBuyerCode() {
		return buyerCode;
	}

	public void setDateinactive(Date dateinactive) {
		this.dateinactive = dateinactive;
	}

	public Date getDateinactive() {
		return dateinactive;
	}

	public void setDateactive(Date dateactive) {
		this.dateactive = dateactive;
	}

	public Date getDateactive() {
		return dateactive;
	}

	/**
	 * Returns true when compareSQLDates of today against dateactive is negative, or against
	 * dateinactive is zero or more. A result of 0 against dateinactive therefore already counts as
	 * inactive, while 0 against dateactive does not.
	 */
	public boolean isDisplayInactive() {
		Date today = new Date(System.currentTimeMillis());
		if(ABSUtil.compareSQLDates(today, getDateactive()) < 0 ||
				ABSUtil.compareSQLDates(today, getDateinactive()) >= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public void setSupplierDefined(boolean supplierDefined) {
		this.supplierDefined = supplierDefined;
	}

	public boolean isSupplierDefined() {
		return supplierDefined;
	}

	public void setSupplierDocument(SupplierDocument supplierDocument) {
		this.supplierDocument = supplierDocument;
	}

	public SupplierDocument getSupplierDocument() {
		return supplierDocument;
	}
}

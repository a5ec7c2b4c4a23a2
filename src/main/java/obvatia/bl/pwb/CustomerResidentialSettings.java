/*
 * Holds one customer's residential-service settings as a persistent object: integer codes, flags,
 * form and label layouts, a label printer, price lists and related references. Each value has a
 * plain getter and setter with no validation. Both constructors end in fillDefaultValues, so a new
 * instance starts from fixed codes before any setter runs. The public int constants list the codes
 * for several int fields, and the String constants are spelled like field names. makeCopy
 * duplicates through the superclass but drops both price lists from the copy, and toString prints
 * only part of the state.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.customer.GeneralPriceList;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.plant.FormLayout;
import obvatia.bl.product.Product;

import java.util.ArrayList;

/**
 * Customer settings for residential services.
 */

public class CustomerResidentialSettings extends PersistentObject {
   /**
    * String keys whose values are spelled like the fields; the name and value differ for
    * PRINTWASHLISTS, whose value is printWashList, and many fields, such as printPriceOnDelNote
    * and outScanSort, have no key here.
    */
   public static final String CUSTOMERCLIENTS = "customerClients";
   public static final String LABELLAYOUT = "labelLayout";
   public static final String FIRSTTIMEFREEOFCHARGELABELS = "firstTimeFreeOfChargeLabels";
   public static final String REMARK = "remark";
   public static final String PRINTSTICKERATPACKINGSTATION = "printStickerAtPackingStation";
   public static final String PRINTWASHLISTS = "printWashList";
   public static final String PRINTLATEPIECES = "printLatePieces"; 
   public static final String PRICES = "prices"; 
   public static final String CLIENTSCONNECTED = "clientsConnected";
   public static final String INSCANBULKALLOWED = "inscanBulkAllowed";
   public static final String ACCEPTALLPRODUCTS = "acceptAllProducts";
   public static final String ACCEPTOTHERCLIENTS = "acceptOtherClients";
   public static final String PRESORTCUSTOMER = "presortCustomer";
   public static final String SORTORDER = "sortOrder";
   public static final String OUTSCANBULK ="outscanBulk";
   public static final String RETURNITEMS = "returnItems";
   public static final String PRINTQTYRECEIVED = "printQtyReceived";
   public static final String PRINTIDCODE = "printIDCode";
   
   /**
    * Codes for customerClients; fillDefaultValues starts it at CLIENTS_RESIDENTS (0).
    */
   public static final int CLIENTS_RESIDENTS = 0;
   public static final int CLIENTS_PRIVATE_PERSONS = 1;
   
   /**
    * Codes for inscanBulkAllowed, which fillDefaultValues starts at INSCANBULK_NO_SCAN.
    */
   public static final int INSCANBULK_NO_SCAN = 0;
   public static final int INSCANBULK_SCANNED_IN_BULK = 1;
   public static final int INSCANBULK_SCANNED_IN_PER_WASH = 2;
   
   /**
    * The RET_ codes start at 1, so none of them equals the 0 that fillDefaultValues writes into
    * returnItems.
    */
   public static final int RET_NEXT_VISIT = 1;
   public static final int RET_SAME_ROUTE = 2;
   public static final int RET_RETURN_ROUTE = 3;

    /**
     * Codes for sortOrder; fillDefaultValues picks SORT_ORDER_CLIENT_DELIVNOTE_NUMBER (0).
     */
    public static final int SORT_ORDER_CLIENT_DELIVNOTE_NUMBER = 0;
    public static final int SORT_ORDER_CLIENT_NUMBER = 1;
    public static final int SORT_ORDER_CLIENT_SEARCHNAME = 2;
    public static final int SORT_ORDER_ROOM_NUMBER = 3;
    public static final int SORT_ORDER_SEQ_NUMBER_ROOM_NUMBER = 4;

    /**
     * Codes for acceptOtherClients, which starts at ACCEPT_NONE (0).
     */
    public static final int ACCEPT_NONE = 0;
    public static final int ACCEPT_AND_RET_TO_SENDER = 1;
    public static final int ACCEPT_AND_RET_TO_QWNER = 2;

    /**
     * Codes for printPriceOnDelNote, which starts at PRINT_PRICE_ON_DELNOTE_NONE.
     */
    public static final int PRINT_PRICE_ON_DELNOTE_NONE = 0;
    public static final int PRINT_PRICE_ON_DELNOTE_EXCLUDING_VAT = 1;
    public static final int PRINT_PRICE_ON_DELNOTE_SPECIFIC_PRICE_EXCLUDING_VAT = 2;
    public static final int PRINT_PRICE_ON_DELNOTE_SPECIFIC_PRICE_INCLUDING_VAT = 3;

    /**
     * Codes for outScanSort; the starting value set by fillDefaultValues is OUTSCANSORT_BOX_NUMBER
     * (3), not OUTSCANSORT_NO_INFO.
     */
    public static final int OUTSCANSORT_NO_INFO = 0;
    public static final int OUTSCANSORT_DEPARTMENT_NUMBER = 1;
    public static final int OUTSCANSORT_ROOM_NUMBER = 2;
    public static final int OUTSCANSORT_BOX_NUMBER = 3;
    public static final int OUTSCANSORT_DELIVERY_POINT = 4;
    public static final int OUTSCANSORT_SERVICETEAM = 5;
    public static final int OUTSCANSORT_CLIENT_NUMBER = 6;
    public static final int OUTSCANSORT_BOX_AND_DEPARTMENT = 7;

    /**
     * printClientDeliveryNote is not set by fillDefaultValues, so on a new object it holds 0, the
     * same value as PRINT_CDN_MANUAL.
     */
    public static final int PRINT_CDN_MANUAL = 0;
    public static final int PRINT_CDN_OUTSCAN_UPON_CLOSING_BATCH = 1;
    public static final int PRINT_CDN_SOILRECEIVING_UPON_CHANGE_BATCH = 2;
    public static final int PRINT_CDN_SOILRECEIVING_UPON_CHANGE_CLIENT = 3;
    public static final int PRINT_CDN_OUTSCAN_UPON_CHANGE_CLIENT = 4;
    public static final int PRINT_CDN_SOILRECEIVING_OUTSCAN_UPON_CHANGE_CLIENT = 5;

    /**
     * outRegistration starts at OUTREGISTRATION_SCANNED_OUT in fillDefaultValues.
     */
    public static final int OUTREGISTRATION_SCANNED_OUT = 0;
    public static final int OUTREGISTRATION_NOT_SCANNED_OUT = 1;

    /**
     * cappedClientInvoice is never set by fillDefaultValues, so a new object holds 0, the value of
     * CAPPEDCLIENTINVOICE_NA.
     */
    public static final int CAPPEDCLIENTINVOICE_NA = 0;
    public static final int CAPPEDCLIENTINVOICE_CUSTOMER = 1;
    
    /**
     * fillDefaultValues writes the literal 0 to rentForClients and oneTimeCharge, equal to
     * RENTFORCLIENTS_NOTALLOW and ONETIMECHARGE_NO_CHARGE.
     */
    public static final int RENTFORCLIENTS_NOTALLOW = 0;
    public static final int RENTFORCLIENTS_ALLOW = 1;

    public static final int ONETIMECHARGE_NO_CHARGE = 0;
    public static final int ONETIMECHARGE_ONE_PER_NEW_CLIENT = 1;

    /**
     * These codes start at 1; allowPoolClients is not touched by fillDefaultValues, so a new
     * object holds 0 until setAllowPoolClients runs.
     */
    public static final int ALLOWPOOLCLIENTS_PERCUSTOMER = 1;
    public static final int ALLOWPOOLCLIENTS_PERDEPARTMENT = 2;

    private int customerClients;
   private LabelLayout labelLayout;
   private int firstTimeFreeOfChargeLabels;
   private String remark;
   private boolean printStickerAtPackingStation;
   private boolean printWashList;
   private boolean printLatePieces;
   private boolean clientsConnected;
   private int inscanBulkAllowed;
   private boolean acceptAllProducts;
   private int acceptOtherClients;
   private boolean presortCustomer;
   private int sortOrder;
   private boolean outscanBulk;
   private int returnItems;
   private boolean printQtyReceived;
   private boolean printIDCode;
   private int printPriceOnDelNote;
    private FormLayout clientDelNoteFormLayout;
    private FormLayout clientInvoiceFormLayout;

   private int outScanSort;
   /**
    * Single character that fillDefaultValues sets to the NUL character and that toString appends
    * as the last value.
    */
   private char dbFlag;
   private String sortGroup;
   private LTXSortingMethod ltxSortingMethod;
   private boolean rejectOnDeviceFull;
   private int webPortalBilling;
   private int webPortalDelayedPieces;
   private int webPortalLabels;
   private LabelPrinter labelPrinter;
    private int printClientDeliveryNote;
    private int outRegistration;
    private byte cappedClientInvoice;
    private FormLayout excessAmountInvoiceLayout;
    private GeneralPriceList endUserPriceList;
    private int rentForClients;
    private int oneTimeCharge;
    private Product oneTimeChargeProduct;
    private FormLayout deliveryNoteLayout;
    private int inactiveClientsServiceDays;
    private int allowUnknownClients;
    private int allowPoolClients;
    private int allowInactiveClients;
    private int clientFilterAssignProduct;
   
   /**
    * Raw lists whose element type is not fixed here; both start null, are stored and handed out by
    * reference through their accessors, and makeCopy clears both on the copy.
    */
   private ArrayList prices;
   private ArrayList allPatchPrices;

    /**
     * Passes -1L as the ID, so both constructors run fillDefaultValues after the superclass
     * constructor.
     */
    public CustomerResidentialSettings () {
        this (-1L);
    }

   public CustomerResidentialSettings (long ID)
   {
      super (ID);
      fillDefaultValues();
   }

   public int getCustomerClients () {
      return customerClients;
   }

   public void setCustomerClients(int c) {
      this.customerClients = c;
   }

   public LabelLayout getLabelLayout () {
      return labelLayout;
   }

   public void setLabelLayout (LabelLayout ll) {
      this.labelLayout = ll;
   }

   public int getFirstTimeFreeOfChargeLabels () {
      return firstTimeFreeOfChargeLabels;
   }

   public void setFirstTimeFreeOfChargeLabels (int firstTimeFreeOfChargeLabels) {
      this.firstTimeFreeOfChargeLabels = firstTimeFreeOfChargeLabels;
   }

   public String getRemark () {
      return remark;
   }

   public void setRemark (String remark) {
      this.remark = remark;
   }

   public boolean isPrintStickerAtPackingStation() {
      return printStickerAtPackingStation;
   }

   public void setPrintStickerAtPackingStation(boolean printStickerAtPackingStation) {
      this.printStickerAtPackingStation = printStickerAtPackingStation;
   }

   public boolean isPrintWashList() {
      return printWashList;
   }

   public void setPrintWashList(boolean printWashList) {
      this.printWashList = printWashList;
   }

   public boolean isPrintLatePieces () {
      return printLatePieces;
   }

   public void setPrintLatePieces (boolean printLatePieces) {
      this.printLatePieces = printLatePieces;
   }

   public int getInscanBulkAllowed() {
      return inscanBulkAllowed;
   }

   public void setInscanBulkAllowed(int inscanBulkAllowed) {
      this.inscanBulkAllowed = inscanBulkAllowed;
   }

   public boolean isAcceptAllProducts() {
      return acceptAllProducts;
   }

   public void setAcceptAllProducts(boolean acceptAllProducts) {
      this.acceptAllProducts = acceptAllProducts;
   }

   public int getAcceptOtherClients() {
      return acceptOtherClients;
   }

   public void setAcceptOtherClients(int acceptOtherClients) {
      this.acceptOtherClients = acceptOtherClients;
   }

   public boolean isPresortCustomer() {
      return presortCustomer;
   }

   public void setPresortCustomer(boolean presortCustomer) {
      this.presortCustomer = presortCustomer;
   }

   public int getSortOrder() {
      return sortOrder;
   }

   public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   public boolean isOutscanBulk() {
      return outscanBulk;
   }

   public void setOutscanBulk(boolean outscanBulk) {
      this.outscanBulk = outscanBulk;
   }

   public int getReturnItems() {
      return returnItems;
   }

   public void setReturnItems(int returnItems) {
      this.returnItems = returnItems;
   }

   public boolean isPrintQtyReceived() {
      return printQtyReceived;
   }

   public void setPrintQtyReceived(boolean printQtyReceived) {
      this.printQtyReceived = printQtyReceived;
   }

   public boolean isPrintIDCode() {
      return printIDCode;
   }

   public void setPrintIDCode(boolean printIDCode) {
      this.printIDCode = printIDCode;
   }

   /**
    * Keeps the given list itself, so later changes the caller makes show through getAllPrices;
    * null is accepted and is also the starting value.
    */
   public void setAllPrices(ArrayList prices)
   {
      this.prices = prices;
   }

   /**
    * Can return null: fillDefaultValues sets null here, and makeCopy does the same on a copy.
    */
   public ArrayList getAllPrices()
   {
      return prices;
   }

   public void setClientsConnected(boolean clientsConnected){
      this.clientsConnected = clientsConnected;
   }

   /**
    * Has no is or get prefix, so JavaBeans introspection does not pair it with setClientsConnected
    * as one readable property.
    */
   public boolean areClientsConnected(){
      return clientsConnected;
   }

   public char getDbFlag() {
      return dbFlag;
   }

   public void setDbFlag(char dbFlag) {
      this.dbFlag = dbFlag;
   }

   /**
    * Public, so it can also run on a used object: it resets only the fields assigned below and
    * leaves sortGroup, ltxSortingMethod, rejectOnDeviceFull, the three webPortal values,
    * printClientDeliveryNote, cappedClientInvoice, excessAmountInvoiceLayout, endUserPriceList,
    * oneTimeChargeProduct, the three allow values and clientFilterAssignProduct as they are. On a
    * new object those keep Java defaults: 0, false or null.
    */
   public void fillDefaultValues(){
      this.customerClients = CLIENTS_RESIDENTS;
      this.labelLayout = null;
      this.firstTimeFreeOfChargeLabels = 0;
      // remark starts as a non-null string, so string methods on getRemark work on a fresh object
      // until setRemark(null) is called.
      this.remark = "";
      this.printStickerAtPackingStation = false;
      this.printWashList = false;
      this.printLatePieces = false;
      // Resetting drops the price list reference but not endUserPriceList, which is a separate
      // field.
      this.prices = null;
      this.clientsConnected = false;
      this.inscanBulkAllowed = INSCANBULK_NO_SCAN;
      this.acceptAllProducts = false;
      this.acceptOtherClients = ACCEPT_NONE;
      this.presortCustomer = false;
      this.sortOrder = SORT_ORDER_CLIENT_DELIVNOTE_NUMBER;
      this.outscanBulk = false;
      this.returnItems = 0;
      this.printQtyReceived = false;
      this.printIDCode = false;
      this.printPriceOnDelNote = PRINT_PRICE_ON_DELNOTE_NONE;
      this.clientDelNoteFormLayout = null;
      this.clientInvoiceFormLayout = null;
      this.outScanSort = OUTSCANSORT_BOX_NUMBER;
       this.dbFlag = '\0';
      this.labelPrinter = null;
      this.outRegistration = OUTREGISTRATION_SCANNED_OUT;
      this.allPatchPrices = null;
      this.rentForClients = 0;
      this.oneTimeCharge = 0;
      this.deliveryNoteLayout = null;
      this.inactiveClientsServiceDays = 0;
   }

   public void setPrintPriceOnDelNote (int priceOnType) {
      printPriceOnDelNote = priceOnType;
   }

   public int getPrintPriceOnDelNote () {
      return printPriceOnDelNote;
   }

    public void setClientDelNoteFormLayout (FormLayout form) {clientDelNoteFormLayout = form; }
    public FormLayout getClientDelNoteFormLayout () {return clientDelNoteFormLayout; }

    public void setClientInvoiceFormLayout (FormLayout form) {clientInvoiceFormLayout = form; }
    public FormLayout getClientInvoiceFormLayout () {return clientInvoiceFormLayout; }

   public void setOutScanSort (int sort) {outScanSort = sort;}
   public int getOutScanSort () {return outScanSort; }

    /**
     * The cast only works if super.makeCopy returns a CustomerResidentialSettings; otherwise it
     * throws ClassCastException. Whatever the superclass carries over, the copy ends with prices
     * and allPatchPrices null, so they must be set again on the copy, while the original keeps its
     * own lists.
     */
    public PersistentObject makeCopy () {
        CustomerResidentialSettings copy = (CustomerResidentialSettings)super.makeCopy();

        copy.prices = null;
        copy.allPatchPrices = null;
        return copy;
    }

    /**
     * Prints the ID, basic flags and codes, but not the price lists, the form layouts,
     * printPriceOnDelNote or any field declared after dbFlag. labelLayout appears as its ID, or as
     * null when unset, and a null remark prints as null.
     */
    public String toString () {
      return "CustomerResidentialSettings: ID=" + getID() + ",customerClients=" + customerClients +
              ",labelLayout=" + (labelLayout == null ? "null" : "" + labelLayout.getID()) + ",firstTimeFreeOfChargeLabels=" + firstTimeFreeOfChargeLabels +
              ",remark=" + remark + ",printStickerAtPackingStation="  + printStickerAtPackingStation +
              ",printWashList=" + printWashList + ",printLatePieces=" + printLatePieces + ",clientsConnected=" + clientsConnected +
              ",inscanBulkAllowed=" + inscanBulkAllowed + ",acceptAllProducts=" + acceptAllProducts +
              ",acceptOtherClients=" + acceptOtherClients + ",presortCustomer=" + presortCustomer + ",sortOrder=" + sortOrder +
              ",outscanBulk=" + outscanBulk + ",returnItems=" + returnItems + ",printQtyReceived=" + printQtyReceived +
              ",printIDCode=" + printIDCode + ",outScanSort=" + outScanSort + ",dbFlag=" + dbFlag;
   }

   public void setSortGroup (String group) {
      sortGroup = group;
   }

   public String getSortGroup () {
      return sortGroup;
   }

   public void setLtxSortingMethod (LTXSortingMethod method) {
      ltxSortingMethod = method;
   }

   public LTXSortingMethod getLtxSortingMethod () {
      return ltxSortingMethod;
   }

   public void setRejectOnDeviceFull (boolean en) {
      rejectOnDeviceFull = en;
   }

   public boolean isRejectOnDeviceFull () {
      return rejectOnDeviceFull;
   }

   /**
    * These three ints are stored without range checks, and this class declares no codes for them.
    */
   public void setWebPortalBilling (int bp) {webPortalBilling = bp; }
   public int getWebPortalBilling() {return webPortalBilling; }

   public void setWebPortalDelayedPieces (int wp) {webPortalDelayedPieces = wp; }
   public int getWebPortalDelayedPieces() {return webPortalDelayedPieces; }

   public void setWebPortalLabels (int wp) {webPortalLabels = wp; }
   public int getWebPortalLabels() {return webPortalLabels; }

    public void setLabelPrinter (LabelPrinter labelPrinter) {this.labelPrinter = labelPrinter; }
    public LabelPrinter getLabelPrinter () {return labelPrinter; }


    public void setPrintClientDeliveryNote (int printMethod) {printClientDeliveryNote = printMethod; }
    public int getPrintClientDeliveryNote () {return printClientDeliveryNote; }

    public void setOutRegistration (int registrationMethod) {outRegistration = registrationMethod; }
    public int getOutRegistration () {return outRegistration; }

    /**
     * The CAPPEDCLIENTINVOICE_ constants are int, so passing one here needs an explicit (byte)
     * cast, because method arguments get no implicit narrowing.
     */
    public void setCappedClientInvoice (byte cappedInvoiceType) {cappedClientInvoice = cappedInvoiceType; }
    public byte getCappedClientInvoice () {return cappedClientInvoice; }

    public void setExcessAmountInvoiceLayout (FormLayout form) {excessAmountInvoiceLayout = form; }
    public FormLayout getExcessAmountInvoiceLayout () {return excessAmountInvoiceLayout; }

    public void setEndUserPriceList (GeneralPriceList priceList) {endUserPriceList = priceList; }
    public GeneralPriceList getEndUserPriceList () {return endUserPriceList; }

    /**
     * Like setAllPrices, this keeps the caller's list reference, and fillDefaultValues and
     * makeCopy both set it back to null.
     */
    public void setAllPatchPrices (ArrayList pathcPrices) {allPatchPrices = pathcPrices; }
    public ArrayList getAllPatchPrices () {return allPatchPrices; }

    public void setRentForClients (int settings) {rentForClients = settings; }
    public int getRentForClients () {return rentForClients; }

    public void setOneTimeCharge (int settings) {oneTimeCharge = settings; }
    public int getOneTimeCharge () {return oneTimeCharge; }

    /**
     * Kept apart from oneTimeCharge and not cleared by fillDefaultValues, so resetting the charge
     * code to 0 leaves any product in place.
     */
    public void setOneTimeChargeProduct (Product p) {oneTimeChargeProduct = p; }
    public Product getOneTimeChargeProduct () {return oneTimeChargeProduct; }

    public void setDeliveryNoteLayout (FormLayout f) {deliveryNoteLayout = f; }
    public FormLayout getDeliveryNoteLayout () {return deliveryNoteLayout; }

    /**
     * fillDefaultValues sets this period back to 0; the setter takes any int, negatives included.
     */
    public void setInactiveClientsServiceDays (int period) {inactiveClientsServiceDays = period; }
    public int getInactiveClientsServiceDays () {return inactiveClientsServiceDays; }

    /**
     * Of these four ints only allowPoolClients has declared codes; none is reset by
     * fillDefaultValues, so each stays 0 on a new object until set.
     */
    public void setAllowUnknownClients(int allowed) {allowUnknownClients = allowed; }
    public int getAllowUnknownClients() {return allowUnknownClients; }

    public void setAllowPoolClients(int allowed) {allowPoolClients = allowed; }
    public int getAllowPoolClients() {return allowPoolClients; }

    public void setAllowInactiveClients(int allowed) {allowInactiveClients = allowed; }
    public int getAllowInactiveClients() {return allowInactiveClients; }
    public void setClientFilterAssignProduct(int filter) {clientFilterAssignProduct = filter; }
    public int getClientFilterAssignProduct() {return clientFilterAssignProduct; }



}

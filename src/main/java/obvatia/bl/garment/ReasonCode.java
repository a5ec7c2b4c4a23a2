/*
 * Holds one reason-code record: a code string, many boolean flags, a few integer settings whose
 * values come from the constant groups below, and an optional list of per-business-unit stockroom
 * entries. Both constructors go through the id constructor, which sets the id in the parent and
 * then resets fields through fillDefaultValues. Most members are plain accessors that store values
 * without checks. The only lookup logic is the stockroom list: it is filled with
 * addStockRoomsPerReasonCode or replaced with setStockRoomsPerReasonCode, then searched by
 * business unit ID in isFixedStockRoom and getDefaultStockroom.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;

public class ReasonCode extends PersistentObjectDesc implements IPOCodeMLDescription {
    /**
     * Codes for invoiceAdjustment; fillDefaultValues starts it at INVOICEADJUSTMENT_NONE.
     */
    public static final int INVOICEADJUSTMENT_NONE = 0;
    public static final int INVOICEADJUSTMENT_TYPE_HEADER = 1;
    public static final int INVOICEADJUSTMENT_TYPE_LINE = 2;

    /**
     * Codes for inventoryTrigger, which starts at INVENTORYTRIGGER_NONE. The values jump from 6 to
     * 9, so code must compare against these constants and not assume a contiguous range.
     */
    public static final int INVENTORYTRIGGER_NONE = 0;
    public static final int INVENTORYTRIGGER_DIRECT_ADJ = 1;
    public static final int INVENTORYTRIGGER_FUTURE_ADJ = 2;
    public static final int INVENTORYTRIGGER_TEMPORARY_ADJ = 3;
    public static final int INVENTORYTRIGGER_FLAT_RATE_ADJ = 4;
    public static final int INVENTORYTRIGGER_FREE_EXTRA_INV = 5;
    public static final int INVENTORYTRIGGER_REPLACEMENT = 6;
    public static final int INVENTORYTRIGGER_AUTO_SALES_ISSUE = 9;
    public static final int INVENTORYTRIGGER_ORDER_WITHOUT_INVENTORY_ADJ = 10;
    public static final int INVENTORYTRIGGER_PROCCES_AS_SOILCOUNT = 11;

    /**
     * Codes for cancelInvoice, which fillDefaultValues starts at CANCELINVOICE_NO.
     */
    public static final int CANCELINVOICE_NO = 0;
    public static final int CANCELINVOICE_ONLY = 1;
    public static final int CANCELINVOICE_AND_RESTORE_PUTUP = 2;
    public static final int CANCELINVOICE_MOVE_TO_NEXT_DAY = 3;
    public static final int CANCELINVOICE_MOVE_TO_SELECTED_DAY = 4;

    /**
     * Fixed text keys for attributes. Some differ in spelling from the field they sit beside
     * (AFFECTSNEXTINVOICE is "affectsNextInvoice" while the field is affectNextInvoice), so use
     * the constant and don't build the key from a field name.
     */
    public static final String CODE = "code";
    public static final String INTERNETSELECTABLE = "internetSelectable";
    public static final String ALLOWPREPCHARGES = "allowPrepCharges";
    public static final String GARMENTREASON = "garmentReason";
    public static final String LINENREASON = "linenReason";
    public static final String EXPORTTOHANDHELD = "exportToHandHeld";
    public static final String CANCELINVOICE = "cancelInvoice";
    public static final String AFFECTSNEXTINVOICE = "affectsNextInvoice";
    public static final String AFFECTSCURRENTINVOICE = "affectsCurrentInvoice";
    public static final String INVOICEADJUSTMENT = "invoiceAdjustment";
    public static final String FIRSTISSUE = "firstIssue";
    public static final String INVENTORYTRIGGER = "inventoryTrigger";
    public static final String CHARGERESIDUALVALUE = "chargeResidualValue";
    public static final String CHARGERESTOCKINGFEE = "chargeRestockingFee";
    public static final String REASONMAKECOGUNIQUEITEM = "reasonMakeCOGUniqueItem";
    public static final String PROCESSLOSTITEMS = "processlostitems";
    public static final String INVOICECATEGORY = "invoiceCategory";
    public static final String CUSTOMERUNDELIVERED = "customerundelivered";
    public static final String REASONGROUP = "reasongroup";
    public static final String EXTSTOCKTRANSTYPE = "extstocktranstype";
    public static final String SAMPLEISSUE = "sampleissue";
    public static final String DRIVERSALES = "driversales";
    public static final String SERVICETRUCK = "serviceTruck";
    public static final String ORPACKREASON = "orpackreason";
    public static final String DEFAULTREASONUNDORECEIVEPO = "defaultreasonundoreceivepo";
    public static final String EXCLUDEEXCESSCHARGE = "excludeExcessCharge";
    public static final String ADJUSTCIRCFROMFIXEDDELIVERY = "adjustCircFromFixedDelivery";
    public static final String STOCKINVENTORYTRANSACTION = "stockinventorytransaction";
    public static final String MAINORDER = "mainorder";
    public static final String ALLOWREASONCODEFORPHASEINOUTPRODUCTS = "allowReasonCodeForPhaseInOutProducts";

    /**
     * Codes for invoiceCategory; fillDefaultValues starts it at
     * INVOICECATEGORY_STANDARDRESIDUALVALUE (0).
     */
    public static final int INVOICECATEGORY_STANDARDRESIDUALVALUE = 0;
    public static final int INVOICECATEGORY_CONTRACT_CHANGE = 1;
    public static final int INVOICECATEGORY_REPLACEMENT = 2;
    public static final int INVOICECATEGORY_OUT_OF_CIRCULATION = 3;

    public static final String PURCHASEORDERPRIORITY_ID = "PURCHASEORDERPRIORITY_ID";
    public static final String REASONFORAPO = "REASONFORAPO";

    /**
     * The ID text "REASONCODE_ID" matches ReasonCodeDialogs.REASONCODE_ID.
     */
    public static final String TABLE_NAME = "REASONCODE";
    public static final String ID = "REASONCODE_ID";

    /**
     * chargeResidualInsurance is not reset in fillDefaultValues, so on a new object it keeps the
     * Java default 0, which equals CHARGERESIDUALINSURANCE_NO_EASYCARE.
     */
    public static final int CHARGERESIDUALINSURANCE_NO_EASYCARE = 0;
    public static final int CHARGERESIDUALINSURANCE_CHARGE_EASYCARE = 1;

    /**
     * Set to "" by fillDefaultValues; it becomes null only through setCode(null), and then
     * getDetailStrDesc and toString print the text "null".
     */
    String code;
    boolean internetSelectable;
    boolean allowPrepCharges;
    boolean garmentReason;
    boolean linenReason;
    boolean exportToHandHeld;
    /**
     * Holds one of the CANCELINVOICE_ codes; setCancelInvoice does not check the value against
     * them.
     */
    int cancelInvoice;
    boolean affectNextInvoice;
    boolean affectCurrentInvoice;
    int invoiceAdjustment;
    boolean firstIssue;
    int inventoryTrigger;
    boolean chargeResidualValue;
    boolean chargeRestockingFee;
    boolean reasonMakeCOGUniqueItem;
    boolean processLostItems;
    int invoiceCategory;
    boolean customerUndelivered;
    boolean sampleIssue;
    boolean regPhysicalStockTrans; // explicitely register out of physical
                                   // stock transactions
    ExtStockTransType extStockTransType; // related external stock transaction
                                         // type
    String reasonGroup;
    String sortAddress;
    boolean driverSales;
    boolean calculateRentOnStock;
    boolean serviceTruck;
    boolean packReason;
    boolean excludeScrutinyCheck;
    boolean defaultReasonForLabeling;
    boolean defaultReasonUndoReceivePO;
    boolean defaultReceiveSDOPush;
    boolean excludeExcessCharge;
    /**
     * Raw list whose elements are cast to StockroomsPerReasonCode by the lookup methods, so any
     * other element type set through setStockRoomsPerReasonCode fails with ClassCastException when
     * a lookup reaches it. It is null after fillDefaultValues.
     */
    protected ArrayList stockRoomsPerReasonCode;
    boolean adjustCircFromFixedDelivery;
    boolean residentialReason;
    boolean stockInventoryTransaction;
    boolean reasonForMainOrder;
    boolean chargeEmblem;
    /**
     * sequenceNumber and the priority fields through purchaseOrderPriority are not touched by
     * fillDefaultValues; on a new object they hold 0, null or false.
     */
    int sequenceNumber;
    String priorityCode;
    String priorityDescription;
    boolean priorityActive;
    String priorityColor;
    OrderPriority purchaseOrderPriority;
    boolean cancelORPackDelNote;
    boolean reasonForAPO;
    int chargeResidualInsurance;
    boolean phaseInOutProducts;
    boolean correctDeliveryHistory;
    boolean stockReplenishmentReason;

    /**
     * Uses -1 as the id for an object created without one.
     */
    public ReasonCode() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after the parent constructor, so the defaults it sets are in place
     * when this constructor returns.
     */
    public ReasonCode(long id) {
        super(id);
        fillDefaultValues();
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Joins the code and getStrDescription() with one space; with code "A1" and a description text
     * "X" the result is "A1 X".
     */
    public String getDetailStrDesc() {
        return code + " " + getStrDescription();
    }

    public boolean isInternetSelectable() {
        return internetSelectable;
    }

    public void setInternetSelectable(boolean internetSelectable) {
        this.internetSelectable = internetSelectable;
    }

    public boolean isAllowPrepCharges() {
        return allowPrepCharges;
    }

    public void setAllowPrepCharges(boolean allowPrepCharges) {
        this.allowPrepCharges = allowPrepCharges;
    }

    public boolean isGarmentReason() {
        return garmentReason;
    }

    public void setGarmentReason(boolean garmentReason) {
        this.garmentReason = garmentReason;
    }

    public boolean isLinenReason() {
        return linenReason;
    }

    public void setLinenReason(boolean linenReason) {
        this.linenReason = linenReason;
    }

    public boolean isExportToHandHeld() {
        return exportToHandHeld;
    }

    public void setExportToHandHeld(boolean exportToHandHeld) {
        this.exportToHandHeld = exportToHandHeld;
    }

    public int getCancelInvoice() {
        return cancelInvoice;
    }

    /**
     * Any int is stored; the CANCELINVOICE_ constants are not enforced.
     */
    public void setCancelInvoice(int cancelInvoice) {
        this.cancelInvoice =cancelInvoice;
    }

    public boolean isAffectNextInvoice() {
        return affectNextInvoice;
    }

    public void setAffectNextInvoice(boolean affectNextInvoice) {
        this.affectNextInvoice = affectNextInvoice;
    }

    public boolean isAffectCurrentInvoice() {
        return affectCurrentInvoice;
    }

    public void setAffectCurrentInvoice(boolean affectCurrentInvoice) {
        this.affectCurrentInvoice = affectCurrentInvoice;
    }

    public int getInvoiceAdjustment() {
        return invoiceAdjustment;
    }

    public void setInvoiceAdjustment(int invoiceAdjustment) {
        this.invoiceAdjustment = invoiceAdjustment;
    }

    public boolean isFirstIssue() {
        return firstIssue;
    }

    public void setFirstIssue(boolean firstIssue) {
        this.firstIssue = firstIssue;
    }

    public int getInventoryTrigger() {
        return inventoryTrigger;
    }

    /**
     * Any int is stored; the INVENTORYTRIGGER_ constants are not enforced.
     */
    public void setInventoryTrigger(int inventoryTrigger) {
        this.inventoryTrigger = inventoryTrigger;
    }

    public void setChargeResidualValue(boolean chargeResidualValue) {
        this.chargeResidualValue = chargeResidualValue;
    }

    public boolean isChargeResidualValue() {
        return chargeResidualValue;
    }

    public void setChargeRestockingFee(boolean newChargeRestockingFee) {
        chargeRestockingFee = newChargeRestockingFee;
    }

    public boolean isChargeRestockingFee() {
        return chargeRestockingFee;
    }

    public void setReasonMakeCOGUniqueItem(boolean reasonMakeCOGUniqueItem) {
        this.reasonMakeCOGUniqueItem = reasonMakeCOGUniqueItem;
    }

    public boolean isReasonMakeCOGUniqueItem() {
        return reasonMakeCOGUniqueItem;
    }

    public void setProcessLostItems(boolean processLostItems) {
        this.processLostItems = processLostItems;
    }

    public boolean isProcessLostItems() {
        return processLostItems;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setCustomerUndelivered(boolean bCustomerUndelivered) {
        customerUndelivered = bCustomerUndelivered;
    }

    public boolean isCustomerUndelivered() {
        return customerUndelivered;
    }

    public void setSampleIssue(boolean sampleIssue) {
        this.sampleIssue = sampleIssue;
    }

    public boolean isSampleIssue() {
        return sampleIssue;
    }

    public void setRegPhysicalStockTrans(boolean regPhysicalStockTrans) {
        this.regPhysicalStockTrans = regPhysicalStockTrans;
    }

    public boolean isRegPhysicalStockTrans() {
        return regPhysicalStockTrans;
    }

    public void setExtStockTransType(ExtStockTransType extStockTransType) {
        this.extStockTransType = extStockTransType;
    }

    public ExtStockTransType getExtStockTransType() {
        return extStockTransType;
    }

    public void setReasonGroup(String reasonGroup) {
        this.reasonGroup = reasonGroup;
    }

    public String getReasonGroup() {
        return reasonGroup;
    }

    public void setSortAddress(String sortAddress) {
        this.sortAddress = sortAddress;
    }

    public String getSortAddress() {
        return sortAddress;
    }

    public boolean isStockReplenishmentReason() {
        return stockReplenishmentReason;
    }

    public void setStockReplenishmentReason(boolean stockReplenishmentReason) {
        this.stockReplenishmentReason = stockReplenishmentReason;
    }

    /**
     * Calls the parent's defaults first and then resets this class's fields. Fields not assigned
     * here, such as defaultReasonForLabeling, excludeExcessCharge, reasonForAPO and the priority
     * fields, keep whatever value they hold when this method runs.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        code = "";
        internetSelectable = false;
        allowPrepCharges = false;
        garmentReason = false;
        linenReason = false;
        exportToHandHeld = false;
        cancelInvoice = CANCELINVOICE_NO;
        affectNextInvoice = false;
        affectCurrentInvoice = false;
        invoiceAdjustment = INVOICEADJUSTMENT_NONE;
        firstIssue = false;
        inventoryTrigger = INVENTORYTRIGGER_NONE;
        chargeResidualValue = false;
        chargeRestockingFee = false;
        reasonMakeCOGUniqueItem = false;
        processLostItems = false;
        invoiceCategory = INVOICECATEGORY_STANDARDRESIDUALVALUE;
        customerUndelivered = false;
        sampleIssue = false;
        extStockTransType = null;
        regPhysicalStockTrans = false;
        reasonGroup = null;
        sortAddress = null;
        driverSales = false;
        calculateRentOnStock = false;
        serviceTruck=false;
        packReason=false;
        // Clearing the list means a later removeStockRoomsPerReasonCode throws
        // NullPointerException until an add or set call creates a list again;
        // addStockRoomsPerReasonCode creates one on demand.
        stockRoomsPerReasonCode = null;
        adjustCircFromFixedDelivery=false;
        residentialReason=false;
        stockInventoryTransaction=false;
        excludeScrutinyCheck=false;
        // chargeEmblem and correctDeliveryHistory are the only fields this method sets to true.
        chargeEmblem = true;
        cancelORPackDelNote = false;
        phaseInOutProducts = false;
        correctDeliveryHistory = true;
        stockReplenishmentReason = false;
    }

    /**
     * Casts the parent's copy to ReasonCode, so the parent must return an instance of this runtime
     * class or a ClassCastException follows; no field is copied or adjusted here.
     */
    public PersistentObject makeCopy() {
      ReasonCode reasoncode;
      reasoncode = (ReasonCode) super.makeCopy();

      return reasoncode;
    }

    /**
     * Prints a subset of the fields. extStockTransType is printed by its ID, with a null check
     * because calling getID on null would throw.
     */
    public String toString() {
        return ("ID=" + getID() + ",code=" + code + ",intSelectable=" + internetSelectable +
                ",allowPrepCharges=" +allowPrepCharges+",garmReason=" +garmentReason+
                ",linReason=" + linenReason + ",expToHandHeld=" + exportToHandHeld+
                ",cancelInvoice=" + cancelInvoice +",affectNextInvoice=" + affectNextInvoice+
                ",affectCurrentInvoice=" + affectCurrentInvoice +",invAdj=" +invoiceAdjustment+
                ",firstIssue=" + firstIssue + ",invTrigger=" +inventoryTrigger+
                ",chargeResValue=" + chargeResidualValue +",chargeResFee=" + chargeRestockingFee +
                ",invoiceCategory=" + invoiceCategory + ",sampleIssue=" + sampleIssue +
                ",extStockTransType=" + (extStockTransType==null?"null":String.valueOf(extStockTransType.getID())) +
                ",regPhysicalStockTrans=" + regPhysicalStockTrans +
                ",reasonGroup=" + (reasonGroup==null?"null":String.valueOf(reasonGroup)) +
                ",sortAddress=" + (sortAddress==null?"null":String.valueOf(sortAddress)) +
                ",packReason=" + packReason +
                ",residentialReason=" + residentialReason+
                ",cancelORPackDelNote="+cancelORPackDelNote+
                ",phaseInOutProducts="+phaseInOutProducts+
                ",stockReplenishmentReason="+stockReplenishmentReason);
    }

    public void setDriverSales(boolean driverSales) {
        this.driverSales = driverSales;
    }

    public boolean isDriverSales() {
        return driverSales;
    }

    public boolean isCalculateRentOnStock() {
        return calculateRentOnStock;
    }

    public void setCalculateRentOnStock(boolean calculateRentOnStock) {
        this. calculateRentOnStock=calculateRentOnStock;
    }

    public boolean isServiceTruck() {
        return serviceTruck;
    }

    public void setServiceTruck(boolean serviceTruck) {
        this.serviceTruck = serviceTruck;
    }

    public boolean isPackReason() {
        return packReason;
    }

    public void setPackReason(boolean packReason) {
        this.packReason = packReason;
    }

    /**
     * Returns the fixed-stockroom flag of the first entry whose business unit ID equals bu's ID,
     * or false when the list is null, empty or has no match. Example: with entries for IDs 5 and 7
     * and bu ID 7, index 0 misses, i becomes 1, index 1 matches, and that entry's
     * isFixedStockRoom() is returned.
     */
    public boolean isFixedStockRoom(BusinessUnit bu) {
        boolean found = false;
        int i = 0;
        StockroomsPerReasonCode spr=null;
        // The null check sits inside the loop condition, so a null list simply skips the loop.
        // Once found is true, i stops advancing and the loop ends, so later duplicates for the
        // same unit are never consulted.
        while (!found && stockRoomsPerReasonCode != null && i < stockRoomsPerReasonCode.size()) {
            spr = (StockroomsPerReasonCode) stockRoomsPerReasonCode.get(i);
            // Matches by ID value, not object identity. bu must be non-null, and each entry
            // visited must have a non-null business unit, or a NullPointerException is thrown.
            if (spr.getBusinessUnit().getID() == bu.getID()) {
                found = true;
            }
            else
                i++;
        }
        // spr is read only when found is true, so it is always the matched entry here.
        if(found)
            return spr.isFixedStockRoom();
        else
            return false;
    }

    public void setDefaultReasonForLabeling(boolean defaultReasonForLabeling) {
        this.defaultReasonForLabeling = defaultReasonForLabeling;
    }

    public boolean isDefaultReasonForLabeling() {
        return defaultReasonForLabeling;
    }

    public void setDefaultReasonUndoReceivePO(boolean defaultReasonUndoReceivePO) {
        this.defaultReasonUndoReceivePO = defaultReasonUndoReceivePO;
    }

    public boolean isDefaultReasonUndoReceivePO() {
        return defaultReasonUndoReceivePO;
    }

    public void setDefaultReceiveSDOPush(boolean defaultReceiveSDOPush) {
        this.defaultReceiveSDOPush = defaultReceiveSDOPush;
    }

    public boolean isDefaultReceiveSDOPush() {
        return defaultReceiveSDOPush;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are seen by
     * the lookups.
     */
    public void setStockRoomsPerReasonCode(ArrayList stockRoomsPerReasonCode) {
        this.stockRoomsPerReasonCode = stockRoomsPerReasonCode;
    }

    /**
     * Returns the internal list itself, which is null after fillDefaultValues until an add or set
     * call.
     */
    public ArrayList getStockRoomsPerReasonCode() {
        return stockRoomsPerReasonCode;
    }

    /**
     * Creates the list on the first add, so callers need not initialise it. Duplicates are not
     * checked; a second entry for the same business unit is never reached by the lookups.
     */
    public void addStockRoomsPerReasonCode(StockroomsPerReasonCode spr){
        if (stockRoomsPerReasonCode == null) {
            stockRoomsPerReasonCode = new ArrayList();
        }
        this.stockRoomsPerReasonCode.add(spr);
    }
    /**
     * Requires a non-null list; removes the first element equal to spr by equals and does nothing
     * if none matches.
     */
    public void removeStockRoomsPerReasonCode(StockroomsPerReasonCode spr){
        this.stockRoomsPerReasonCode.remove(spr);
    }

    /**
     * Same search as isFixedStockRoom: returns the default stockroom of the first entry whose
     * business unit ID equals bu's ID.
     */
    public StockRoom getDefaultStockroom(BusinessUnit bu){
        boolean found = false;
        int i = 0;
        StockroomsPerReasonCode spr = new StockroomsPerReasonCode();
        while (!found && stockRoomsPerReasonCode != null && i < stockRoomsPerReasonCode.size()) {
            spr = (StockroomsPerReasonCode) stockRoomsPerReasonCode.get(i);
            if (spr.getBusinessUnit().getID() == bu.getID()) {
                found = true;
            }
            else
                i++;
        }
        // Returns null when the list is null or empty or no entry matches, so callers must handle
        // null.
        if(found)
            return spr.getDefaultStockRoom();
        else
            return null;
    }


    public void setExcludeExcessCharge(boolean excludeExcessCharge) {
        this.excludeExcessCharge = excludeExcessCharge;
    }

    public boolean isExcludeExcessCharge() {
        return excludeExcessCharge;
    }

    public void setAdjustCircFromFixedDelivery(boolean adjustCircFromFixedDelivery) {
        this.adjustCircFromFixedDelivery = adjustCircFromFixedDelivery;
    }

    public boolean isAdjustCircFromFixedDelivery() {
        return adjustCircFromFixedDelivery;
    }

    public void setResidentialReason(boolean residentialReason) {
        this.residentialReason = residentialReason;
    }

    public boolean isResidentialReason() {
        return residentialReason;
    }

    public void setStockInventoryTransaction(boolean stockInventoryTransaction) {
        this.stockInventoryTransaction = stockInventoryTransaction;
    }

    public boolean isStockInventoryTransaction() {
        return stockInventoryTransaction;
    }

    public void setReasonForMainOrder(boolean reasonForMainOrder){
        this.reasonForMainOrder=reasonForMainOrder;
    }

    public boolean isReasonForMainOrder(){
        return reasonForMainOrder;
    }

    public void setExcludeScrutinyCheck(boolean excludeScrutinyCheck){
        this.excludeScrutinyCheck = excludeScrutinyCheck;
    }
    public boolean isExcludeScrutinyCheck(){
        return excludeScrutinyCheck;
    }

    public void setChargeEmblem(boolean chargeEmblem) {
        this.chargeEmblem = chargeEmblem;
    }

    public boolean isChargeEmblem() {
        return chargeEmblem;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityDescription(String priorityDescription) {
        this.priorityDescription = priorityDescription;
    }

    public String getPriorityDescription() {
        return priorityDescription;
    }

    public void setPriorityActive(boolean priorityActive) {
        this.priorityActive = priorityActive;
    }

    /**
     * Uses a get prefix although it returns a boolean.
     */
    public boolean getPriorityActive() {
        return priorityActive;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public String getPriorityColor(){
        return priorityColor;
    }

    public void setPurchaseOrderPriority(OrderPriority purchaseOrderPriority) {
        this.purchaseOrderPriority = purchaseOrderPriority;
    }

    public OrderPriority getPurchaseOrderPriority() {
        return purchaseOrderPriority;
    }

    public void setCancelORPackDelNote(boolean cancelORPackDelNote) {
        this.cancelORPackDelNote = cancelORPackDelNote;
    }

    public boolean isCancelORPackDelNote() {
        return cancelORPackDelNote;
    }

    public void setReasonForAPO(boolean reasonForAPO) {
        this.reasonForAPO = reasonForAPO;
    }

    public boolean isReasonForAPO(){
        return reasonForAPO;
    }

    /**
     * Any int is stored; the CHARGERESIDUALINSURANCE_ constants are not enforced.
     */
    public void setChargeResidualInsurance(int chargeResidualInsurance){
        this.chargeResidualInsurance = chargeResidualInsurance;
    }

    public int getChargeResidualInsurance(){
        return chargeResidualInsurance;
    }

    public void setPhaseInOutProducts (boolean phaseInOutProducts) {
      this.phaseInOutProducts = phaseInOutProducts;
    }

   public boolean isPhaseInOutProducts() {
     return phaseInOutProducts;
   }

  /**
   * fillDefaultValues sets this to true.
   */
  public boolean isCorrectDeliveryHistory() {
    return correctDeliveryHistory;
  }

 public void setCorrectDeliveryHistory(boolean correctDeliveryHistory) {
   this.correctDeliveryHistory = correctDeliveryHistory;
 }


}

/*
 * Holds one invoice line as a persistent business object. It carries quantity, price, discount,
 * amount and adjustment values, and links to the invoice header, tax and turnover groups, cost
 * centers, business units and contract purchase orders. The constructors apply fillDefaultValues,
 * and two further reset methods prepare a line as a minimum invoice amount or as a special charge.
 * getServiceFromInvoiceLineType derives a service kind from the line's type and runtime class,
 * getInvoiceLineTypeTypeFromService maps a service back to a type, and two predicates decide
 * whether the line counts toward tax and toward the minimum invoice amount. Custom serialization
 * carries the transient delivery date as a long.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ContractPurchaseOrder;
import obvatia.bl.customer.ContractPurchaseOrderLine;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class is abstract, so only concrete kinds are built; getServiceFromInvoiceLineType tells
 * them apart at run time by testing for InvoiceLineProduct and InvoiceLineVarious.
 */
public abstract class InvoiceLine
        extends PersistentObject
        implements IPOChild 
{

    /**
     * 8000, 9000 and 9500 open the bands named in the trailing comments, and END_LINENUMBER closes
     * the last one. setLineNumber stores any int, so nothing in this class keeps a line number
     * inside its band.
     */
    public static final int START_LINENUMBER_1 = 8000;//for RentInvoiceLine;
    public static final int START_LINENUMBER_2 = 9000;//for ProductInvoiceLine;
    public static final int START_LINENUMBER_3 = 9500;//for SpecialCharges;
    public static final int END_LINENUMBER = 9999;
    /**
     * Subtype codes are stored in invoiceLineSubType. They are grouped by topic rather than by
     * value: the plain rent codes run 1 to 8, while the loan rent codes sit apart at 41 to 45.
     */
    public static final int SUBTYPE_NONAPPLICABLE = 0;
    public static final int SUBTYPE_RENT_WEARER_ITEM =1;
    public static final int SUBTYPE_RENT_WEARER_ITEM_COND =2;
    public static final int SUBTYPE_RENT_WEARER_TOTAL =3;
    public static final int SUBTYPE_RENT_PRODUCT =4;
    public static final int SUBTYPE_RENT_WEARER_SUMMARY =5;
    public static final int SUBTYPE_UNDERUSE =6;
    public static final int SUBTYPE_RENT_IN_ADVANCE =7;
    public static final int SUBTYPE_RENT_ADDITIONS=8;
    public static final int SUBTYPE_RENT_NEW_LOAN=41;//Renting Articles that never were assigned in a PLPC before. 
    public static final int SUBTYPE_RENT_OUTSTANDING_LOAN=42;//-- Renting Articles that were assigned in a PLPC before. 
    public static final int SUBTYPE_RENT_EXCESS=43;//-- Renting Articles for Inventory Level > Max Inventory Level 
    public static final int SUBTYPE_RENT_NOT_RETURNED_ITEMS=44;// Rent for items, that should be returned by wearer but are not.  N < M (rental of items should be charged at 100 %)
    public static final int SUBTYPE_RENT_FREE_OF_CHARGE=45;// Contract Purchase Order Line
    
    /**
     * Charge subtypes for preparation, emblems, labels, restocking, changes per week and deposit
     * stock continue the numbering right after the rent codes that end at 8.
     */
    public static final int SUBTYPE_PREP_CHARGE=9;
    public static final int SUBTYPE_EMBLEM_CHARGE=10;
    public static final int SUBTYPE_LABEL_CHARGE=11;
    public static final int SUBTYPE_RESTOCKING_FEE=12;
    public static final int SUBTYPE_CHANGES_PER_WEEK=13;
    public static final int SUBTYPE_RENT_DEPOSIT_STOCK=14;


    public static final int SUBTYPE_WASH_COG=15;

    public static final int SUBTYPE_LOSS_CREDIT =16;//Dit is de creditline voor de creation van de goederen
    public static final int SUBTYPE_SALES_NOTE =17;//Dit is factuur voor verkoop of inkoop van een artikel 
    public static final int SUBTYPE_CREDIT_NOTE =18;//CreditNote for Product credit 

    /**
     * Each combination of repair, loss and residual value has its own code from 19 to 25 rather
     * than being built from flags. For example, a test for any subtype that includes repair must
     * check 19, 21, 23 and 25.
     */
    public static final int SUBTYPE_INSURANCE_REPAIR = 19;
    public static final int SUBTYPE_INSURANCE_LOSS = 20;
    public static final int SUBTYPE_INSURANCE_REPAIR_AND_LOSS = 21;
    public static final int SUBTYPE_INSURANCE_RESIDUALVALUE = 22;
    public static final int SUBTYPE_INSURANCE_REPAIR_AND_RESIDUALVALUE = 23;
    public static final int SUBTYPE_INSURANCE_RESIDUALVALUE_AND_LOSS = 24;
    public static final int SUBTYPE_INSURANCE_REPAIR_AND_LOSS_AND_RESIDUALVALUE = 25;
    /**
     * Residual value subtypes 26 to 28 are split by the reason the residual value arises: contract
     * change, replacement, or going out of circulation.
     */
    public static final int SUBTYPE_RESIDUALVALUE_CONTRACT_CHANGE = 26;
    public static final int SUBTYPE_RESIDUALVALUE_REPLACEMENT = 27;
    public static final int SUBTYPE_RESIDUALVALUE_OUT_OF_CIRCULATION = 28;
    public static final int SUBTYPE_LAUNDRY = 29;
    public static final int SUBTYPE_DRYCLEAN = 30;
    public static final int SUBTYPE_RES_LABEL_CHARGE = 31;
    public static final int SUBTYPE_RES_LABEL_FREE = 32;
    public static final int SUBTYPE_RES_LABEL_CHARGE_PATCHING = 33;
    //[lines from  8000	Renting
    //0	Non applicable
    //1	Rent Wearer, item 
    //2	Rent Wearer, item, condition 
    //3	Rent Wearer, total
    //4	Rent Product, total
    //5	Rent, wearer summary
    //6	Underuse
    //7	Rent in advance
    //8	Rent due to addition during period]
    public static final int SUBTYPE_LOSS_PLPC_INACTIVE = 33;      
    /**
     * Loss subtypes are keyed to what became inactive, either the wearer inventory or the wearer,
     * or to a replacement.
     */
    public static final int SUBTYPE_LOSS_WEARERINVENTORY_INACTIVE = 34;  
    public static final int SUBTYPE_LOSS_WEARER_INACTIVE = 35;    
    public static final int SUBTYPE_LOSS_REPLACEMENT = 36;  
    public static final int SUBTYPE_SPECIAL_CHARGE_CDN = 37;
    /**
     * Wash subtypes are spread over separate values (15, 39, 41, 43) rather than one contiguous
     * block, so a range test cannot select all wash codes.
     */
    public static final int SUBTYPE_WASH_BASED_ON_SOIL = 39;
    public static final int SUBTYPE_SAMPLE_PRODUCT = 40;
    public static final int SUBTYPE_WASH_NO_DELIVERY = 41;//Used by US standalone Wash(Flag) System just one type of washing
    public static final int SUBTYPE_CLEAN_SPECIAL_USE = 42;
    public static final int SUBTYPE_WASH_HEAVYSOIL = 43;   
    //[lines from  9000	Selling
    //0	Non applicable
    //1	In between lists
    //2	In between lists credit
    //3	Items loaned, not yet defined in any PLPC
    //4	Items loaned, on multiple PLPC in period
    //5	Items loaned, removed from condemned PLPC
    //6	Items loaned, on multiple Wearerinventory in period
    //7	Items loaned, removed from condemned Wearerinventory
    //8	Items loaned, removed from condemned Customerinventory
    //9	Items loaned, removed from condemned Site
    //10	Items normal invoice when PLPC expires
    //11	Items normal replacement]
    //12	Items normal replacement_credit
    //13	Sales normal invoice
    //14	Sales immediate replacement | Items, pending order for group traxx
    //15	Items, pending order for group traxx, credit
    //16	Items loaned, removed from CustomerInventory due incorrect conversion
    public static final int SUBTYPE_LOSS_FOR_POOL=37;
    /**
     * Pool loss and pool credit are kept as two codes, 37 for the loss and 38 for the credit, next
     * to the loss code for a decrease of the maximum inventory.
     */
    public static final int SUBTYPE_CREDIT_FOR_POOL=38; 
    public static final int SUBTYPE_LOSS_DECREASE_MAX_INVENTORY=39;
    //[lines from  9500	Special charges
    //0	Non applicable
    //1	Sample products
    //2	Sorting charge
    //3	Washing costs
    //4	Freight charges
    //5	Replaced due to wearer
    //6	Loss or damaged at receive by customer
    //7	Processing fee refund
    //8	Processing fee charge
    //9	Processing fee rush service
    //10	Flat fee
    //11	Initial charge
    //12	Initial charge waiver
    //13	Closing fee
    //14	Payables
    //15	Shipping fee offset
    //16	Restocking Fee]
    public static final int SUBTYPE_FREE_CLEAN_CHANGE_PER_WEEK=44;
    
    
   
    //Constants for db mapping
    public static final String INVOICELINESUBTYPE = "invoiceLineSubType";
    /**
     * Each mapping string spells the name of the matching field, for example LINENUMBER is
     * "lineNumber" for the lineNumber field; the entries ending in _id name identifiers rather
     * than fields of this class.
     */
    public static final String INVOICELINE_ID = "invoiceLine_id";
    public static final String LINENUMBER = "lineNumber";
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String BILLEDQTY = "billedQty";
    public static final String PRICE = "price";
    public static final String DISCOUNTPERCENTAGE = "discountPercentage";
    public static final String AMOUNT = "amount";
    public static final String EXTEND = "extend";
    public static final String ADJUSTMENTBILLEDQTY = "adjustmentBilledQty";
    public static final String ADJUSTMENTPRICE = "adjustmentPrice";
    public static final String ADJUSTMENTAMOUNT = "adjustmentAmount";
    public static final String SUBJECTTOMINIMUM = "subjectToMinimum";
    public static final String TAXGROUP = "taxGroup";
    public static final String ADJUSTMENTPERMITTED = "adjustmentPermitted";
    public static final String INVOICEHEADER = "invoiceHeader";
    public static final String INVOICELINEVARIOUS = "invoiceLineVarious";
    public static final String INVOICELINEPRODUCT = "invoiceLineProduct";
    public static final String ALLSPECIALCHARGES = "allSpecialCharges";
    public static final String ADJUSTMENTREASON = "adjustmentReason";
    public static final String INVOICELINETYPE = "invoiceLineType";
    public static final String TURNOVERGROUP = "turnoverGroup";
    public static final String REMARK = "remark";
    public static final String TAXTYPE = "taxType";
    public static final String INVOICELINETYPEID = "invoiceLineType_id";
    public static final String LOSSWEEKSTOGO = "lossWeeksToGo";


    //Constants used in the BL only, independant from DB
    public static final int SERVICE_NOT_DEFINED = 0;
    /**
     * These are the values getServiceFromInvoiceLineType returns and
     * getInvoiceLineTypeTypeFromService accepts. SERVICE_NOT_DEFINED (0) is the fallback for every
     * type and class combination those methods do not list.
     */
    public static final int SERVICE_LOANS_UNRELATED = 1;
    public static final int SERVICE_LOANS_RELATED = 2;
    public static final int SERVICE_SALES_UNRELATED = 3;
    public static final int SERVICE_SALES_RELATED = 4;
    public static final int SERVICE_RENT = 5;
    public static final int SERVICE_LOSS = 6;
    public static final int SERVICE_SPECIAL_CHARGE = 7;
    public static final int SERVICE_MISCELLANEOUS = 8;
    public static final int SERVICE_WASH = 9;
    
    /**
     * A separate code set that starts again at 0. The value 1 means SUBTYPE_SERVICECOSTS_COG here
     * but SUBTYPE_RENT_WEARER_ITEM among the invoice line subtypes, so the context decides which
     * set applies.
     */
    public static final int SUBTYPE_SERVICECOSTS_LOG = 0;
    public static final int SUBTYPE_SERVICECOSTS_COG = 1;
    public static final int SUBTYPE_SERVICECOSTS_MAXINVENTORY = 2;
    public static final int SUBTYPE_SERVICECOSTS_PLPC_LOG = 3;
    public static final int SUBTYPE_SERVICECOSTS_PLPC_COG = 4;
    public static final int SUBTYPE_SERVICECOSTS_PLPC_MAXINVENTORY = 5;

    public static final int SUBTYPE_REPLACEMENT_LOSS = 1;

    //All business data fields
    private char dbFlag;
    /**
     * Defaults to 0 in every reset method, which lies below all of the band starts.
     */
    private int lineNumber;
    private String code;
    private String description;
    /**
     * Defaults to 1 in fillDefaultValues and fillDefaultValuesSpecialCharges, but to 0 in
     * fillDefaultValuesMinInvoiceAmount.
     */
    private double billedQty;
    private double price;
    private double discountPercentage;
    private double amount;
    /**
     * When false, the line is left out of both the tax check and the minimum invoice amount check.
     * Every reset method sets it back to true.
     */
    private boolean extend;
    private double adjustmentBilledQty;
    private double adjustmentPrice;
    private double adjustmentAmount;
    private boolean subjectToMinimum;
    private TaxGroup taxGroup;
    private boolean adjustmentPermitted;
    /**
     * This list and the other collection fields below are null on a new object, never empty, so
     * readers must test for null before iterating.
     */
    private ArrayList allSpecialCharges;//of SpecialCharge objects
    private ReasonCode adjustmentReason;
    private InvoiceLineType invoiceLineType;
    private TurnoverGroup turnoverGroup;
    private String remark;
    /**
     * isIncludeInTaxAmountCalculation compares this by value. fillDefaultValues sets it to 0, and
     * the two other reset methods leave it unchanged.
     */
    private int taxType;//One of the Const.CALCULATED_TAX_IN_INVOICE_xxx values
    private boolean generated;//to be set only when building the object with older data from the database

    private InvoiceHeader invoiceHeader;
    private InvoiceLineType parentInvoiceLineType;
    private ArrayList allAdjustments;//of InvoiceLineAdjustment objects
    private ArrayList allBusinessUnitsForInvoiceLineActivities;//of BusinessUnit objects (omits last BU in Invoice Line Activity)
    private ArrayList allCostCenterReportLines;//of CostCenterInvoiceLines or CostCenterReportLines objects plus objects of all descendant classes of those 2 ( or can be an object of 2 of them, of 2 of their descendants or of one of them and one of their descendants.
    private ArrayList allCostCenterInvoiceLines;//of CostCenterInvoiceLine objects
    private ArrayList allInvoiceLineAdditions;//of InvoiceLineAddition objects
    /**
     * Changes only through setService. It is not kept in step with getServiceFromInvoiceLineType,
     * which computes a value without storing it.
     */
    private int service;
    private CostCenter costCenter;
    private int lossWeeksToGo;
    private HashMap amountPerCustomerTurnoverGroupAndBU;//of converted costs used for Summary Invoice info -- for Productinvoicelines all these costs are total over the Wearerlevel - only the BU combine takes it per product
    private boolean credit;

    //Persistent data fields 
    private long temporarDummyID;

    /**
     * Held as a long although the SUBTYPE constants are int. fillDefaultValues sets it to 0, which
     * equals SUBTYPE_NONAPPLICABLE, and the other reset methods leave it unchanged.
     */
    private long invoiceLineSubType;
    private String invoiceLineSubTypeDescription;
    private BusinessUnit processingBusinessUnit;    //Used for detailprinting for an invoice line  (is not always same as invoice line turnover BU)
    private ArrayList allInvoiceLineDetails;//of TurnoverGroups invoiceLineDetail objects
    private InvoiceLine creditedInvoiceLine;

    private ArrayList allCostReportExtraInfoLines; //of CostReportExtraInfoLine

    private double adjustmentPDAAmount; // Amount  changed in by the PDA attached to this invoice line.
    private long inventoryCategoryID;

    private String inventoryCategoryCode;

    private ArrayList allInvoiceLineClientRents;// of InvoiceLineClientRent objects
    private ArrayList invoiceLineActivities; // Of InvoiceLineActivity objects

    private String budgetCode; // Used for printing wearer and loan budget code in turn group on top of file
    private double originalAmount;  // The original amount of this invoice line
    private ContractPurchaseOrder contractPO;
    private ContractPurchaseOrderLine contractPOLine;

    private int repairNumberOfMinutes;
    private double repairPricePerMinute;

    /**
     * Being transient, default serialization skips this field. writeObject and readObject carry it
     * separately as a long, and no reset method touches it.
     */
    private transient Date deliveryDate;

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Passes -1 unchanged to the id constructor, so the defaults are filled in the same way as for
     * an explicit id.
     */
    public InvoiceLine() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after the superclass constructor, so every new line starts with
     * billedQty 1, extend true, empty code and description, and a fresh InvoiceLineType.
     */
    public InvoiceLine(long id) {
        super(id);
        fillDefaultValues();

    }
    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getBilledQty() {
        return billedQty;
    }

    public void setBilledQty(double billedQty) {
        this.billedQty = billedQty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Exactly -999 is stored as 0. Every other value, including other negatives, is stored
     * unchanged, and originalAmount is not touched.
     */
    public void setAmount(double amount) {
        if (amount == -999) amount = 0;
        this.amount = amount;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public double getAdjustmentBilledQty() {
        return adjustmentBilledQty;
    }

    public void setAdjustmentBilledQty(double adjustmentBilledQty) {
        this.adjustmentBilledQty = adjustmentBilledQty;
    }

    public double getAdjustmentPrice() {
        return adjustmentPrice;
    }

    public void setAdjustmentPrice(double adjustmentPrice) {
        this.adjustmentPrice = adjustmentPrice;
    }

    public double getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public void setAdjustmentAmount(double adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public boolean isSubjectToMinimum() {
        return subjectToMinimum;
    }

    public void setSubjectToMinimum(boolean subjectToMinimum) {
        this.subjectToMinimum = subjectToMinimum;
    }

    public TaxGroup getTaxGroup() {
        return taxGroup;
    }

    public void setTaxGroup(TaxGroup taxGroup) {
        this.taxGroup = taxGroup;
    }

    public boolean isAdjustmentPermitted() {
        return adjustmentPermitted;
    }

    public void setAdjustmentPermitted(boolean adjustmentPermitted) {
        this.adjustmentPermitted = adjustmentPermitted;
    }

    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    /**
     * Returns the held list itself, so changes the caller makes through it also change this line.
     */
    public ArrayList getAllSpecialCharges() {
        return allSpecialCharges;
    }

    public void setAllSpecialCharges(ArrayList allSpecialCharges) {
        this.allSpecialCharges = allSpecialCharges;
    }

    public ReasonCode getAdjustmentReason() {
        return adjustmentReason;
    }

    public void setAdjustmentReason(ReasonCode adjustmentReason) {
        this.adjustmentReason = adjustmentReason;
    }

    public InvoiceLineType getInvoiceLineType() {
        return invoiceLineType;
    }

    public void setInvoiceLineType(InvoiceLineType invoiceLineType) {
        this.invoiceLineType = invoiceLineType;
    }

    public TurnoverGroup getTurnoverGroup() {
        return turnoverGroup;
    }

    public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
        this.turnoverGroup = turnoverGroup;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
     * Null until set: all three reset methods clear it rather than giving it an empty list.
     */
    public ArrayList getAllAdjustments() {
        return allAdjustments;
    }

    public void setAllAdjustments(ArrayList allAdjustments) {
        this.allAdjustments = allAdjustments;
    }

    public ArrayList getAllCostCenterInvoiceLines() {
        return allCostCenterInvoiceLines;
    }

    public void setAllCostCenterInvoiceLines(ArrayList allCostCenterInvoiceLines) {
        this.allCostCenterInvoiceLines = allCostCenterInvoiceLines;
    }

    public ArrayList getAllCostCenterReportLines() {
        return allCostCenterReportLines;
    }

    public void setAllCostCenterReportLines(ArrayList allCostCenterReportLines) {
        this.allCostCenterReportLines = allCostCenterReportLines;
    }

    public ArrayList getAllInvoiceLineAdditions() {
        return allInvoiceLineAdditions;
    }

    public void setAllInvoiceLineAdditions(ArrayList allInvoiceLineAdditions) {
        this.allInvoiceLineAdditions = allInvoiceLineAdditions;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getTaxType() {
        return taxType;
    }

    public boolean isGenerated() {
        return generated;
    }

    public void setGenerated(boolean generated) {
        this.generated = generated;
    }

    public long getInvoiceLineSubType() {
        return invoiceLineSubType;
    }

    public void setInvoiceLineSubType(long invoiceLineSubType) {
        this.invoiceLineSubType = invoiceLineSubType;
    }

    public int getLossWeeksToGo() {
        return lossWeeksToGo;
    }

    public void setLossWeeksToGo(int lossWeeksToGo) {
        this.lossWeeksToGo = lossWeeksToGo;
    }

    /**
     * A raw map that stays null until set. fillDefaultValues sets it back to null, while the other
     * reset methods leave it as it is.
     */
    public HashMap getAmountPerCustomerTurnoverGroupAndBU() {
        return amountPerCustomerTurnoverGroupAndBU;
    }

    public void setAmountPerCustomerTurnoverGroupAndBU(HashMap amountPerCustomerTurnoverGroupAndBU) {
        this.amountPerCustomerTurnoverGroupAndBU = amountPerCustomerTurnoverGroupAndBU;
    }

    /**
     * Resets the main business fields to neutral values. Fields it does not name, such as service,
     * processingBusinessUnit, the cost center line lists, contractPO, contractPOLine,
     * adjustmentPDAAmount and the repair values, keep whatever they held; on a new object that is
     * their Java default.
     */
    public void fillDefaultValues() {
        dbFlag = ' ';
        taxType = 0;
        lineNumber = 0;
        code = "";
        description = "";
        billedQty = 1;
        price = 0;
        discountPercentage = 0;
        amount = 0;
        extend = true;
        adjustmentBilledQty = 0;
        adjustmentPrice = 0;
        adjustmentAmount = 0;
        subjectToMinimum = false;
        taxGroup = null;
        adjustmentPermitted = false;
        invoiceHeader = null;
        allSpecialCharges = null;
        adjustmentReason = null;
        // A fresh InvoiceLineType rather than null. The tax and minimum-amount checks call
        // invoiceLineType.getType() without a null test, so they work on a newly built line.
        invoiceLineType = new InvoiceLineType();
        turnoverGroup = null;
        parentInvoiceLineType = null;
        remark = "";
        allAdjustments = null;
        costCenter = null;
        invoiceLineSubType = 0;
        lossWeeksToGo = 0;
        amountPerCustomerTurnoverGroupAndBU = null;
        credit = false;
        temporarDummyID = 0;
        inventoryCategoryID = 0;
        inventoryCategoryCode = null;
        invoiceLineActivities = null;
        budgetCode = null;
        originalAmount = 0;
    }

    /**
     * Sets billedQty to 0, code to a single space and a fixed description. Unlike
     * fillDefaultValues, it leaves taxType, invoiceLineSubType, costCenter, parentInvoiceLineType
     * and remark unchanged, and it also zeros repairNumberOfMinutes and repairPricePerMinute.
     */
    public void fillDefaultValuesMinInvoiceAmount() {
        dbFlag = ' ';
        lineNumber = 0;
        code = " ";
        description = "Minimum Invoice Amount";
        billedQty = 0;
        price = 0;
        discountPercentage = 0;
        amount = 0;
        extend = true;
        adjustmentBilledQty = 0;
        adjustmentPrice = 0;
        adjustmentAmount = 0;
        subjectToMinimum = false;
        taxGroup = null;
        adjustmentPermitted = false;
        invoiceHeader = null;
        allSpecialCharges = null;
        adjustmentReason = null;
        invoiceLineType = new InvoiceLineType();
        turnoverGroup = null;
        allAdjustments = null;
        lossWeeksToGo = 0;
        credit = false;
        originalAmount = 0;
        repairNumberOfMinutes = 0;
        repairPricePerMinute = 0;
    }

    /**
     * Similar to the minimum-amount reset, but with billedQty 1, a single-space description and
     * adjustmentPermitted true, so the line may be adjusted. It also clears
     * processingBusinessUnit, contractPO and contractPOLine, which the other reset methods leave
     * as they are.
     */
    public void fillDefaultValuesSpecialCharges() {
        dbFlag = ' ';
        lineNumber = 0;
        code = " ";
        description = " ";
        billedQty = 1;
        price = 0;
        discountPercentage = 0;
        amount = 0;
        extend = true;
        adjustmentBilledQty = 0;
        adjustmentPrice = 0;
        adjustmentAmount = 0;
        subjectToMinimum = false;
        taxGroup = null;
        adjustmentPermitted = true;
        invoiceHeader = null;
        allSpecialCharges = null;
        adjustmentReason = null;
        invoiceLineType = new InvoiceLineType();
        turnoverGroup = null;
        allAdjustments = null;
        lossWeeksToGo = 0;
        credit = false;
        processingBusinessUnit = null;
        originalAmount = 0;
        contractPO=null;
        contractPOLine=null;
    }

    /**
     * Uses the same defaults as special charges, so any change to fillDefaultValuesSpecialCharges
     * changes tax group lines as well.
     */
    public void fillDefaultValuesTaxGroup() {
        fillDefaultValuesSpecialCharges();
    }

    /**
     * The cast relies on PersistentObject.makeCopy returning an object of this runtime class and
     * throws ClassCastException if it does not. This method adds no copying of its own beyond the
     * superclass call.
     */
    public PersistentObject makeCopy() {
        InvoiceLine invoiceline = (InvoiceLine) (super.makeCopy());
        return invoiceline;
    }

    /**
     * Related objects are printed as their IDs, or as "null", so the line is logged without
     * walking into them. allSpecialCharges goes through the list's own toString, and fields such
     * as service, costCenter, creditedInvoiceLine and deliveryDate are not included.
     */
    public String toString() {
        return "InvoiceLine: ID=" + getID() +
                ",lineNumber=" + lineNumber +
                ",code=" + code +
                ",descr=" + description +
                ",billedQty=" + billedQty +
                ",price=" + price +
                ",discPerc=" + discountPercentage +
                ",amt=" + amount +
                ",extend=" + extend +
                ",adjBilledQty=" + adjustmentBilledQty +
                ",adjPrice=" + adjustmentPrice +
                ",adjAmt=" + adjustmentAmount +
                ",subjToMin=" + subjectToMinimum +
                ",taxGrp=" + (taxGroup == null ? "null" : String.valueOf(taxGroup.getID())) +
                ",remark=" + remark +
                ",adjPermitted=" + adjustmentPermitted +
                ",invHeader=" + (invoiceHeader == null ? "null" : String.valueOf(invoiceHeader.getID())) +
                ",allSpCharges=" + allSpecialCharges +
                ",adjReason=" + (adjustmentReason == null ? "null" : String.valueOf(adjustmentReason.getID())) +
                ",Type=" + (invoiceLineType == null ? "null" : String.valueOf(invoiceLineType.getID())) +
                ",SubType=" + invoiceLineSubType +
                ",trnGrp=" + (turnoverGroup == null ? "null" : String.valueOf(turnoverGroup.getID())) +
                ",credit=" + credit;
    }

    /**
     * Stored apart from invoiceLineType; neither the service logic nor the tax or minimum checks
     * read it.
     */
    public void setParentInvoiceLineType(InvoiceLineType parentInvoiceLineType) {
        this.parentInvoiceLineType = parentInvoiceLineType;
    }

    public InvoiceLineType getParentInvoiceLineType() {
        return parentInvoiceLineType;
    }

    /**
     * Looks at the type code first and then at the related-product value, and every branch that
     * matches returns at once. Any combination that matches no case reaches the final
     * SERVICE_NOT_DEFINED.
     */
    public int getServiceFromInvoiceLineType() {
        if (invoiceLineType == null) {
            return SERVICE_NOT_DEFINED;
        }
        // For example, a product line with type RENT and relatedProd RELATEDPROD_RELATED returns
        // SERVICE_LOANS_RELATED (2), while the same line with RELATEDPROD_NOT_APPLICABLE returns
        // SERVICE_RENT (5).
        if (this instanceof InvoiceLineProduct) {
            int relatedProd = ((InvoiceLineProduct) this).getRelatedProduct();
            if (invoiceLineType.getType() == InvoiceLineType.RENT) {
                switch (relatedProd) {
                case InvoiceLineProduct.RELATEDPROD_NOT_APPLICABLE:
                    return SERVICE_RENT;
                case InvoiceLineProduct.RELATEDPROD_RELATED:
                    return SERVICE_LOANS_RELATED;
                case InvoiceLineProduct.RELATEDPROD_UNRELATED:
                    return SERVICE_LOANS_UNRELATED;
                }
            } else if (invoiceLineType.getType() == InvoiceLineType.SALES) {
                switch (relatedProd) {
                case InvoiceLineProduct.RELATEDPROD_RELATED:
                    return SERVICE_SALES_RELATED;
                case InvoiceLineProduct.RELATEDPROD_UNRELATED:
                    return SERVICE_SALES_UNRELATED;
                }
            } else if (invoiceLineType.getType() == InvoiceLineType.LOSS) {
                switch (relatedProd) {
                case InvoiceLineProduct.RELATEDPROD_NOT_APPLICABLE:
                    return SERVICE_LOSS;
                }
            } else if (invoiceLineType.getType() == InvoiceLineType.WASH) {
                switch (relatedProd) {
                case InvoiceLineProduct.RELATEDPROD_NOT_APPLICABLE:
                    return SERVICE_WASH;
                }
            }
        } else if (this instanceof InvoiceLineVarious) {
            if (invoiceLineType.getType() == InvoiceLineType.SPECIAL) {
                return SERVICE_SPECIAL_CHARGE;
            }
            if (invoiceLineType.getType() == InvoiceLineType.MISCELLANEOUS) {
                return SERVICE_MISCELLANEOUS;
            }
        }
        return SERVICE_NOT_DEFINED;
    }

    /**
     * Returns the stored value, which can differ from what getServiceFromInvoiceLineType would
     * compute for the current type.
     */
    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    /**
     * Several services map to one type: SERVICE_RENT, SERVICE_LOANS_RELATED and
     * SERVICE_LOANS_UNRELATED all give RENT. A round trip through the type therefore loses the
     * related or unrelated distinction; for example, 2 maps to RENT, and RENT cannot tell 2 from 1
     * or 5.
     */
    public static int getInvoiceLineTypeTypeFromService(int service) {
        switch (service) {
        case SERVICE_NOT_DEFINED:
            return 0;
        case SERVICE_LOANS_RELATED:
            return InvoiceLineType.RENT;
        case SERVICE_LOANS_UNRELATED:
            return InvoiceLineType.RENT;
        case SERVICE_SALES_RELATED:
            return InvoiceLineType.SALES;
        case SERVICE_SALES_UNRELATED:
            return InvoiceLineType.SALES;
        case SERVICE_RENT:
            return InvoiceLineType.RENT;
        case SERVICE_LOSS:
            return InvoiceLineType.LOSS;
        case SERVICE_SPECIAL_CHARGE:
            return InvoiceLineType.SPECIAL;
        case SERVICE_MISCELLANEOUS:
            return InvoiceLineType.MISCELLANEOUS;
        case SERVICE_WASH:
            return InvoiceLineType.WASH;
        }
        // An unknown service number returns 0, the same result as SERVICE_NOT_DEFINED, so callers
        // cannot tell the two apart.
        return 0;
    }


    /**
     * All five conditions must hold: the same taxType, a tax group present, extend true, a type
     * other than TAX, and a tax group code equal to the given one. For example, a line with
     * taxType 1 and tax group code "A" is counted for ("A", 1) but not for ("A", 2).
     */
    public boolean isIncludeInTaxAmountCalculation(String taxGroupCode, int taxType) {
        // The null test on taxGroup comes before taxGroup.getCode(), and && stops at the first
        // false, so a line without a tax group returns false instead of throwing. invoiceLineType
        // must be non-null, which the constructors ensure.
        return ((this.taxType == taxType) && (taxGroup !=null) && (extend)  && (invoiceLineType.getType() != InvoiceLineType.TAX)  && (taxGroup.getCode().equals(taxGroupCode)));

    }

    /**
     * Counts only lines flagged subjectToMinimum that are extended and not of type CASH_DELAY. All
     * reset methods set subjectToMinimum to false, so a line is excluded until something sets it.
     */
    public boolean isIncludeInMinimumInvoiceAmountCalculation() {
        return (isSubjectToMinimum() && (extend) && (invoiceLineType.getType() != InvoiceLineType.CASH_DELAY));
    }



    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    /**
     * Works by exclusion: any type code not among the ten listed returns true. A type code added
     * elsewhere therefore counts as a product line unless it is added to this list; for example,
     * RENT gives true and SPECIAL gives false.
     */
    public static boolean isInvoiceLineProduct(int invoiceLineTypeType) {
        if (invoiceLineTypeType != InvoiceLineType.MISCELLANEOUS &&
        invoiceLineTypeType != InvoiceLineType.TAX &&
        invoiceLineTypeType != InvoiceLineType.SPECIAL &&
        invoiceLineTypeType != InvoiceLineType.MIN_INVOICE_AMOUNT &&
        invoiceLineTypeType != InvoiceLineType.LOCKER_RENT &&
        invoiceLineTypeType != InvoiceLineType.LOCKER_SERVICE &&
        invoiceLineTypeType != InvoiceLineType.STOCK_CHARGE &&
        invoiceLineTypeType != InvoiceLineType.LOST_CUST_RESVAL_CHARGE &&
        invoiceLineTypeType != InvoiceLineType.LOST_REVENUE_CHARGE &&
        invoiceLineTypeType != InvoiceLineType.CAPPED_EXCESS_AMOUNTS ) 
             return true;
                else
             return false;
    }

    /**
     * All three reset methods set this to false.
     */
    public void setCredit(boolean credit) {
        this.credit = credit;
    }

    public boolean isCredit() {
        return credit;
    }

    public void setTemporarDummyID(long temporarDummyID) {
        this.temporarDummyID = temporarDummyID;
    }

    public long getTemporarDummyID() {
        return temporarDummyID;
    }

   /**
    * Writes the default fields first and then the delivery date as one long. readObject must read
    * them in the same order.
    */
   private synchronized void writeObject(java.io.ObjectOutputStream s)
          throws java.io.IOException 
      {
          s.defaultWriteObject();
          s.writeLong(obvatia.util.ABSUtil.fromDateToLong(deliveryDate));
      }

      /**
       * Mirrors writeObject: the default fields first, then the long that is turned back into
       * deliveryDate. Changing the order on either side breaks reading.
       */
      private synchronized void readObject(java.io.ObjectInputStream s)
          throws java.io.IOException, ClassNotFoundException 
      {
         s.defaultReadObject();
         deliveryDate = obvatia.util.ABSUtil.fromLongToDate(s.readLong());
      }
    /**
     * The setter and getter are spelled with "Invoiceline", while the field is
     * invoiceLineSubTypeDescription; callers must use the method spelling.
     */
    public void setInvoicelineSubTypeDescription(String invoicelineSubTypeDescription) {
        this.invoiceLineSubTypeDescription = invoicelineSubTypeDescription;
    }

    public String getInvoicelineSubTypeDescription() {
        return invoiceLineSubTypeDescription;
    }

    public void setAllInvoiceLineDetails(ArrayList allInvoiceLineDetails) {
        this.allInvoiceLineDetails = allInvoiceLineDetails;
    }

    public ArrayList getAllInvoiceLineDetails() {
        return allInvoiceLineDetails;
    }

    /**
     * fillDefaultValuesSpecialCharges clears this; fillDefaultValues and the minimum-amount reset
     * leave it as it is.
     */
    public BusinessUnit getProcessingBusinessUnit() {
        return processingBusinessUnit;
    }

    public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
        this.processingBusinessUnit = processingBusinessUnit;
    }

    public ArrayList getAllBusinessUnitsForInvoiceLineActivities() {
        return allBusinessUnitsForInvoiceLineActivities;
    }

    public void setAllBusinessUnitsForInvoiceLineActivities(ArrayList allBusinessUnitsForInvoiceLineActivities) {
        this.allBusinessUnitsForInvoiceLineActivities = allBusinessUnitsForInvoiceLineActivities;
    }

    /**
     * toString does not include this link, so printing a line does not go on into the credited
     * line.
     */
    public void setCreditedInvoiceLine(InvoiceLine creditedInvoiceLine) {
        this.creditedInvoiceLine = creditedInvoiceLine;
    }

    public InvoiceLine getCreditedInvoiceLine() {
        return creditedInvoiceLine;
    }

    public void setAllCostReportExtraInfoLines(ArrayList allCostReportExtraInfoLines) {
        this.allCostReportExtraInfoLines = allCostReportExtraInfoLines;
    }

    public ArrayList getAllCostReportExtraInfoLines() {
        return allCostReportExtraInfoLines;
    }
   /**
    * fillDefaultValues resets this to 0; the other reset methods leave it unchanged.
    */
   public void setInventoryCategoryID(long inventoryCategoryID) {
        this.inventoryCategoryID = inventoryCategoryID;
    }

    /**
     * No reset method touches this, so it keeps its value across every fillDefaultValues call.
     */
    public void setAdjustmentPDAAmount(double adjustmentPDAAmount) {
        this.adjustmentPDAAmount = adjustmentPDAAmount;
    }

    public long getInventoryCategoryID() {
        return inventoryCategoryID;
    }

    public double getAdjustmentPDAAmount() {
        return adjustmentPDAAmount;
    }

    public void setInventoryCategoryCode(String inventoryCategoryCode) {
        this.inventoryCategoryCode = inventoryCategoryCode;
    }

    public String getInventoryCategoryCode() {
        return inventoryCategoryCode;
    }

    public void setAllInvoiceLineClientRents(ArrayList allInvoiceLineClientRents) {
        this.allInvoiceLineClientRents = allInvoiceLineClientRents;
    }

    public ArrayList getAllInvoiceLineClientRents() {
        return allInvoiceLineClientRents;
    }
    /**
     * Although named for all activities, this stores into invoiceLineActivities, which
     * fillDefaultValues sets back to null.
     */
    public void setAllInvoiceLineActivities(ArrayList invoiceLineActivities) {
        this.invoiceLineActivities = invoiceLineActivities;
    }

    public ArrayList getAllInvoiceLineActivities() {
        return this.invoiceLineActivities;
    }

    public void setBudgetCode(String budgetCode) {
        this.budgetCode = budgetCode;
    }

    public String getBudgetCode() {
        return budgetCode ;
    }

    /**
     * Kept apart from amount. setAmount does not update it, and every reset method sets it to 0.
     */
    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Only fillDefaultValuesSpecialCharges clears the purchase order and its line; the other
     * resets keep them.
     */
    public void setContractPO(ContractPurchaseOrder contractPO) {
        this.contractPO = contractPO;
    }

    public ContractPurchaseOrder getContractPO() {
        return contractPO;
    }

    public void setContractPOLine(ContractPurchaseOrderLine contractPOLine) {
        this.contractPOLine = contractPOLine;
    }

    public ContractPurchaseOrderLine getContractPOLine() {
        return contractPOLine;
    }

    public void setRepairNumberOfMinutes(int repairNumberOfMinutes) {
        this.repairNumberOfMinutes = repairNumberOfMinutes;
    }

    public int getRepairNumberOfMinutes() {
        return repairNumberOfMinutes;
    }

    /**
     * Minutes and price per minute are stored separately, and this class computes no amount from
     * them. Only fillDefaultValuesMinInvoiceAmount resets them to 0.
     */
    public void setRepairPricePerMinute(double repairPricePerMinute) {
        this.repairPricePerMinute = repairPricePerMinute;
    }

    public double getRepairPricePerMinute() {
        return repairPricePerMinute;
    }
}

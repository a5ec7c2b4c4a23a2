/*
 * Holds one customer's settings for one product: how it is billed, counted, replaced and
 * delivered, plus the current and historical prices and discounts for each price type. Prices and
 * discounts sit in four Hashtables keyed by price-type code. Their single-entry setters remove a
 * key when given null, and setChangesPerWeek drops the rent entries whenever that flag really
 * changes. The decision methods getRentType, isPriceApplicable, shouldInvoice,
 * shouldInvoiceDirectEU and isCOGEnabled combine billingMethod with chargeWashesOnlyForCOG,
 * priceUsage, inventoryBillingType and the product's type of merchandise, all read from this
 * object. Delivery-date checks walk the deliveryDays list, and the four transient dates are
 * written as longs by writeObject and read back in the same order by readObject.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;
import obvatia.bl.garment.EmblemTemplate;
import obvatia.bl.garment.FinishingCode;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.ors.TreatmentCheckScheme;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.product.WeighingCategory;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.product.DTOProduct;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Most state is plain fields with getters and setters. The int fields take the code constants
 * declared below, but no setter checks that a stored code is one of them, so an unknown code
 * simply reaches each decision method's last return.
 */
public class ProductListPerCustomer extends PersistentObject implements IPriceParent {

	/**
	 * Codes for chargeWashesOnlyForCOG. isCOGEnabled, isLOGEnabled, isPriceApplicable and
	 * shouldInvoice compare against them. getDescriptionChargeWashesOnlyForCOG names the first
	 * four but gives an empty string for CHARGEWASHES_SALES_ONLY.
	 */
	public static final int CHARGEWASHES_LOG_COG_SAMEPRICE = 0;
	public static final int CHARGEWASHES_LOG_COG_DISTINCTPRICE = 1;
	public static final int CHARGEWASHES_LOG_ONLY = 2;
	public static final int CHARGEWASHES_COG_ONLY = 3;
	public static final int CHARGEWASHES_SALES_ONLY = 4;

	/**
	 * Codes for billingMethod: fillDefaultValues starts with BILL_FLAT_RATED_RENT and
	 * fillDefaultValuesResidential with BILL_PIECE_RENT_ONLY. BILL_DUMMY appears in no comparison
	 * in this class, so it only passes tests written as "not equal to" another code, such as the
	 * replacement check in shouldInvoice.
	 */
	public static final int BILL_FLAT_RATED_RENT = 1;
	public static final int BILL_RENT_BASED_MINIMUM = 2;
	public static final int BILL_CIRCULATING_INVENTORY = 3;
	public static final int BILL_PIECE_RENT_ONLY = 4;
	public static final int BILL_LEASE = 5;
	public static final int BILL_DUMMY = 9;

	/**
	 * Codes for delayedEvenExchange. The static isReturnMerchandiseForDeeDeliveryScheme accepts
	 * NEXT_VISIT, NEXT_WEEK_ROUTE, RETURN_ROUTE and NEXT_VISIT_INCLUDING_SAME_DAY and rejects the
	 * rest, so a new code counts as a return only if it is added there too.
	 */
	public static final int DELAYEDEVENEXCHANGE_NO_DELAY = 0;
	public static final int DELAYEDEVENEXCHANGE_NEXT_VISIT = 1;
	public static final int DELAYEDEVENEXCHANGE_NEXT_WEEK_ROUTE = 2;
	public static final int DELAYEDEVENEXCHANGE_10_DAYS_DELAY = 3;
	public static final int DELAYEDEVENEXCHANGE_RETURN_ROUTE = 4;
	public static final int DELAYEDEVENEXCHANGE_14_DAYS_DELAY = 5;
	public static final int DELAYEDEVENEXCHANGE_28_DAYS_DELAY = 6;
	public static final int DELAYEDEVENEXCHANGE_DELIVERY_SCHEME = 7;
	public static final int DELAYEDEVENEXCHANGE_NEXT_VISIT_INCLUDING_SAME_DAY = 8;
	
	/**
	 * Codes for deeDeliveryFrequency; both fill methods set DEEDELIVERYFREQUENCY_NA.
	 */
	public static final int DEEDELIVERYFREQUENCY_NA = 0;
	public static final int DEEDELIVERYFREQUENCY_ACCORDING_WITH_CPL = 1;
	
	/**
	 * Codes for chargeWashesPack. fillDefaultValuesResidential sets 0 and fillDefaultValues leaves
	 * the field alone, so a new object holds 0, which matches none of these codes.
	 */
	public static final int CHARGE_WASH_PACK = 1;
	public static final int CHARGE_WASH_PACKCONTENTS = 2;
	public static final int CHARGE_WASH_BOTH = 3; 
	
	/**
	 * Codes for inventoryBillingType. shouldInvoice and shouldInvoiceDirectEU test REALQTY,
	 * MAXINVQTY and CIRCINVENTORY. isPriceApplicable lets replacement prices apply to piece-rent
	 * billing only with INV_BILL_LOSS_NON_RETURNED_POOL.
	 */
	public static final int INV_BILL_CIRCINVENTORY = 0;
	public static final int INV_BILL_REALQTY = 1;
	public static final int INV_BILL_MAXINVQTY = 2;
	public static final int INV_BILL_ONSITEINVQTY = 3;
	public static final int INV_BILL_NON_RETURNED_POOL = 4;
	public static final int INV_BILL_LOSS_NON_RETURNED_POOL = 5;
	
	/**
	 * Codes for freeQtyFrequency, which this class only stores; its starting value 0 equals
	 * FREE_QTY_PER_WEEK.
	 */
	public static final int FREE_QTY_PER_WEEK = 0;
	public static final int FREE_QTY_PER_INVOICE = 1;
	
	/**
	 * Codes for minFrequency, which this class only stores; fillDefaultValuesResidential sets 0,
	 * which is none of them.
	 */
	public static final int MIN_FREQ_EVERYWEEK = 1;
	public static final int MIN_FREQ_EVERYVISIT = 2;
	public static final int MIN_FREQ_EVERYMONTH = 3;
	public static final int MIN_FREQ_EVERYDELIVERY = 4;
	public static final int MIN_FREQ_DELIVERYSCHEMEBASED = 5;
	
	/**
	 * Codes for priceUsage. PRICEUSAGE_SPLIT gives rent type 7 in getRentType for
	 * circulating-inventory billing. In several branches of isPriceApplicable, shouldInvoice and
	 * shouldInvoiceDirectEU, PRICEUSAGE_WASH turns rent off and PRICEUSAGE_RENT turns wash off.
	 */
	public static final int PRICEUSAGE_NONE = 0;
	public static final int PRICEUSAGE_SPLIT = 1;
	public static final int PRICEUSAGE_RENT = 2;
	public static final int PRICEUSAGE_WASH = 3;
	
	/**
	 * Codes for srcMethod. The related percentages and quantity are held in
	 * srcPercentageSoilCount, srcPercentageInventory, srcPercentageBilledQty and srcQuantity,
	 * which this class stores without computing anything from them.
	 */
	public static final int SRCMETHOD_NONE = 0;
	public static final int SRCMETHOD_PERC_OF_SOILCOUNT = 1;
	public static final int SRCMETHOD_PERC_OF_CIRC_INVENTORY = 2;
	public static final int SRCMETHOD_FIXED_QTY = 3;
	public static final int SRCMETHOD_PERC_OF_BILLED_QTY = 4;
	
	/**
	 * Codes for srcFrequency; both fill methods set 0, which is none of them.
	 */
	public static final int SRCFREQUENCY_EVERY_DELIVERY = 1;
	public static final int SRCFREQUENCY_EVERY_WEEK_FIRST_DELIVERY = 2;
	public static final int SRCFREQUENCY_EVERY_WEEK_LAST_DELIVERY = 3;
	
	/**
	 * Codes for srcChargeRent; fillDefaultValues sets SRCCHARGERENT_NO_RENT.
	 */
	public static final int SRCCHARGERENT_NO_RENT = 0;
	public static final int SRCCHARGERENT_CHARGE_RENT = 1;
	
	/**
	 * Codes for imageCare. Repair is 1, loss 2 and residual value 4, and each combined code is the
	 * sum of its parts: IMAGECARE_REPAIR_AND_LOSS is 1 + 2 = 3, and all three together give 7.
	 * fillDefaultValues uses IMAGECARE_NOT_CHARGED.
	 */
	public static final int IMAGECARE_NOT_CHARGED = 0;
	public static final int IMAGECARE_REPAIR = 1;
	public static final int IMAGECARE_LOSS = 2;
	public static final int IMAGECARE_REPAIR_AND_LOSS = 3;
	public static final int IMAGECARE_RESIDUALVALUE = 4;
	public static final int IMAGECARE_REPAIR_AND_RESIDUALVALUE = 5;
	public static final int IMAGECARE_RESIDUALVALUE_AND_LOSS = 6;
	public static final int IMAGECARE_REPAIR_AND_LOSS_AND_RESIDUALVALUE = 7;	
	
	/**
	 * Size-scope codes; nothing in this class compares against them.
	 */
	public static final int ALLSIZES = 0;
	public static final int EXLUDINGSPECIALSIZE = 1;
	public static final int NOSIZE = 2;
	
	/**
	 * Codes for chargeServiceCosts and chargeServiceCostsFor. fillDefaultValues starts with no
	 * service costs charged, counted on real quantities in circulation.
	 */
	public static final int CHARGESERVICECOSTS_NO_SERVICE_COSTS_CHARGED = 0;		
	public static final int CHARGESERVICECOSTS_WITH_CUSTOMER_DEFINED_PRICE = 1;		
	public static final int CHARGESERVICECOSTS_WITH_SPECIFIC_PRICE = 2;
	
	public static final int CHARGESERVICECOSTSFOR_REAL_QUANTITIES_IN_CIRCULATION = 0;		
	public static final int CHARGESERVICECOSTSFOR_MAX_QUANTITIES_IN_CIRCULATION = 1;

	/**
	 * Codes for raggedItemAction: three actions, each in a _DEFAULT and a _FIXED variant, plus
	 * RAGGED_ITEM_ACTION_NOT_DEFINED, which fillDefaultValues sets.
	 */
	public static final int RAGGED_ITEM_ACTION_NOT_DEFINED = 0;		
	public static final int RAGGED_ITEM_NO_ACTION_DEFAULT = 1;
	public static final int RAGGED_ITEM_DECR_MAX_INVENTORY_DEFAULT = 2;
	public static final int RAGGED_ITEM_CREATE_WO_FOR_REPL_DEFAULT = 3;
	public static final int RAGGED_ITEM_NO_ACTION_FIXED = 4;		
	public static final int RAGGED_ITEM_DECR_MAX_INVENTORY_FIXED = 5;
	public static final int RAGGED_ITEM_CREATE_WO_FOR_REPL_FIXED = 6;		
	
	/**
	 * Codes for chargeExcess, which this class only stores.
	 */
	public static final int CHARGEEXCESS_NONE = 0;
	public static final int CHARGEEXCESS_PER_SIZE = 1;	
	public static final int CHARGEEXCESS_ALL_SIZES = 2;

	/**
	 * Codes for soilCountMethod. fillDefaultValues sets SOILCOUNTMETHOD_NO_SOIL_COUNT and
	 * fillDefaultValuesResidential sets SOILCOUNTMETHOD_MANUAL.
	 */
	public static final int SOILCOUNTMETHOD_NO_SOIL_COUNT = 0;
	public static final int SOILCOUNTMETHOD_MANUAL = 1;
	public static final int SOILCOUNTMETHOD_AUTO_RETURN_ASSUMED = 2;
	public static final int SOILCOUNTMETHOD_WEIGHT_BASED = 3;	

	/**
	 * Codes for allowSales: the allowing value is 1, and fillDefaultValues sets
	 * PLPC_NOT_ALLOW_SALES (0).
	 */
	public static final int PLPC_ALLOW_SALES = 1;
	public static final int PLPC_NOT_ALLOW_SALES = 0;

	/**
	 * Codes for selfPayment; fillDefaultValues sets CUSTOMER_PAYS.
	 */
	public static final int CUSTOMER_PAYS = 1;
	public static final int CLIENT_PAYS = 2;
	
	/**
	 * Codes for autoSoil. fillDefaultValues sets NO_AUTOSOIL and also clears autoSoilPercentage
	 * and autoSoilQuantityLines.
	 */
	public static final int NO_AUTOSOIL = 0;
	public static final int AUTOSOIL_PERCENTAGE = 1;
	public static final int AUTOSOIL_QUANTITY = 2;
	
	/**
	 * Codes for resetRvUponReissue; fillDefaultValues sets RESETRVUPONREISSUE_NO.
	 */
	public static final int RESETRVUPONREISSUE_NO = 0;
	public static final int RESETRVUPONREISSUE_YES = 1;

	/**
	 * Codes for endRentDateMethod; fillDefaultValues sets the _NO variant.
	 */
	public static final int ENDRENTDATEMETHOD_INCL_WEEKS_IN_USE_PREV_ISSUE_NO = 0;
	public static final int ENDRENTDATEMETHOD_INCL_WEEKS_IN_USE_PREV_ISSUE_YES = 1;
	
	/**
	 * Codes for seasonalRent; fillDefaultValues sets SEASONALRENT_NA.
	 */
	public static final int SEASONALRENT_NA = 0;
	public static final int SEASONALRENT_CHARGE_DURING_ACTIVE_SEASONS_ONLY = 1;
	public static final int SEASONALRENT_CHARGE_DURING_ACTIVE_AND_INACTIVE_SEASONS = 2;
	
	/**
	 * Codes for allowPreWash. Neither fill method sets the field, so a new object holds Java's 0,
	 * which equals ALLOW_PREWASH_NOT_ALLOWED.
	 */
	public static final int ALLOW_PREWASH_NOT_ALLOWED = 0;
	public static final int ALLOW_PREWASH = 1;
		
	/**
	 * String names for fields and settings; nothing in this class reads them. The values mix
	 * camel-case field names such as "dateActive", upper-case tokens such as "AUTOMATICSALES", and
	 * all-lowercase forms such as "allowreturntostock" and "defaultstockroom", so callers have to
	 * use the constant rather than rebuild the spelling.
	 */
	public static final String AUTOMATICSALES = "AUTOMATICSALES";
	public static final String DATEACTIVE = "dateActive";
	public static final String DATEINACTIVE = "dateInactive";
	public static final String CODEUNIQUELY = "codeUniquely";
	public static final String SOILWEIGHT = "soilWeight";
	public static final String ONSITEINVENTORYCOUNT = "onSiteInventoryCount";
	public static final String RENTMETHOD = "rentMethod";
	public static final String INVENTORY = "inventory";
	public static final String PERCENTAGEAFTERDEPRECIATION = "percentageAfterDepreciation";
	public static final String CLEANCOUNT = "cleanCount";
	public static final String SOILCOUNTMETHOD = "soilCountMethod";
	public static final String SOILBASEDDELIVERY = "soilBasedDelivery";
	public static final String SRCMETHOD = "srcMethod";
	public static final String SRCPERCENTAGESOILCOUNT = "srcPercentageSoilCount";
	public static final String SRCPERCENTAGEINVENTORY = "srcPercentageInventory";
	public static final String SRCPERCENTAGEBILLEDQTY = "srcPercentageBilledQty";
	public static final String SRCQUANTITY = "srcQuantity";
	public static final String SRCFREQUENCY = "srcFrequency";
	public static final String INVENTORYMINDELIVERY = "inventoryMinDelivery";
	public static final String MINIMUMTURNAROUND = "minimumTurnAround";
	public static final String MINIMUMQUANTITY = "minimumQuantity";
	public static final String QTYFREEOFCHARGE = "qtyFreeOfCharge";
	public static final String CHARGESTOCKROOMINVENTORY = "chargeStockRoomInventory";
	public static final String CUSTOMCODE = "customCode";
	public static final String CUSTOMDESCRIPTION = "customDescription";
	public static final String CUSTOMBUNDLESIZE = "customBundleSize";
	public static final String DELAYEDEVENEXCHANGE = "delayedEvenExchange";
	public static final String DEEDELIVERYFREQUENCY = "deeDeliveryFrequency";
	public static final String CUSTOMER = "customer";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String SPECIFICFILLPERCENTAGE = "specificFillPercentage";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String GAINREASON = "gainReason";
	public static final String LOSTREASON = "lostReason";
	public static final String LOSTTO = "lostTo";
	public static final String GAINEDFROM = "gainedFrom";
	public static final String RESIDUALVALUESCHEME = "residualValueScheme";
	public static final String SIZEDEFINITIONCODE = "sizeDefinitionCode";
	public static final String FINISHINGMETHODCODE = "finishingMethodCode";
	public static final String PRODUCTTYPEOFMERCHANDISE = "productTypeOfMerchandise";
	public static final String PRODUCTCODE = "productCode";
	public static final String PRODUCTMODEL = "productModel";
	public static final String PRODUCTPACK = "productPack";
	public static final String BULKPUTUP = "bulkPutUp";
	public static final String CHARGEWASHESONLYFORCOG = "chargeWashesOnlyForCOG";
	public static final String RETURNSTOCKALLOWED = "returnStockAllowed";
	public static final String MAXWASHES = "maxWashes";
	public static final String NUMBERWASHESSPECIALTREATMENT = "numberWashesSpecialTreatment";
	public static final String DEPOSITSTOCKALLOWED = "depositStockAllowed";
	public static final String DEPOSITSTOCKLOCATION = "depositStockLocation";
	public static final String DEPOSITSTOCKCHARGEPERCENTAGE = "depositStockChargePercentage";
	public static final String WEARERGARMENTSBUDGETVALUE = "wearerGarmentsBudgetValue";
	public static final String CHARGERESVALUENEWONLY = "chargeResValueNewOnly";
	public static final String PRICEUSAGE = "priceUsage";
	public static final String IMAGECARE = "imageCare";
	public static final String TOTALINCIRCULATION = "totalInCirculation";
	public static final String TOTALINCIRCULATIONCHARGED = "totalInCirculationCharged";
	public static final String ALLOWRETURNTOSTOCK = "allowreturntostock";
	
	public static final String DEFAULTSTOCKROOM_ID = "defaultstockroom";
	
	public static final String FIXEDSTOCKROOM = "fixedstockroom";
	
	public static final String CUSTOMERCOSTSPECIFICATION_CODE = "customercostspecification_code";
	public static final String CUSTOMERCOSTSPECIFICATION_DESCR = "customercostspecification_descr";
	
	/**
	 * Unlike the other keys, the sales-employee keys carry a PLPC_ prefix.
	 */
	public final static String SALESEMPLOYEE1_ID = "PLPC_SALESEMPLOYEE1_ID";
	public final static String SALESEMPLOYEE1_NUMBER = "PLPC_SALESEMPLOYEE1_NUMBER";
	public final static String SALESEMPLOYEE1_NAME = "PLPC_SALESEMPLOYEE1_NAME";
	
	public final static String SALESEMPLOYEE2_ID = "PLPC_SALESEMPLOYEE2_ID";
	public final static String SALESEMPLOYEE2_NUMBER = "PLPC_SALESEMPLOYEE2_NUMBER";
	public final static String SALESEMPLOYEE2_NAME = "PLPC_SALESEMPLOYEE2_NAME";
	
	public static final String CHARGESERVICECOSTS = "CHARGESERVICECOSTS";
	public static final String CHARGESERVICECOSTSFOR = "CHARGESERVICECOSTSFOR";
	
	public static final String CUSTOMERID = "customerId";
	public static final String CHARGEEXCESS = "chargeExcess";
	
	public static final String MINIMUMTURNAROUNDVALUE = "MINIMUMTURNAROUNDVALUE";
	public static final String WEEKLYCHARGE = "WEEKLYCHARGE";
	public static final String CHARGERENTNORETURNPOOLAFTERWKS = "CHARGERENTNORETURNPOOLAFTERWKS";
	
	public static final String ALLOWMODIFICATIONSFORSALES = "ALLOWMODIFICATIONSFORSALES";
	public static final String ALLOWMODIFICATIONSFORRENT = "ALLOWMODIFICATIONSFORRENT";
	public static final String ALLOWSALES = "ALLOWSALES";
	public static final String CHARGEWASHESPACK = "CHARGEWASHESPACK";

	/**
	 * fillDefaultValues sets EANNumber to -999 while fillDefaultValuesResidential sets 0, and the
	 * long constructor leaves it at 0, so code reading it must allow for either starting value.
	 */
	private long EANNumber;
	private long NANNumber;
	/**
	 * The transient dates are skipped by default serialization. writeObject and readObject carry
	 * dateActive, dateInactive, dateFlagStartDate and commissionEndDate as longs instead.
	 */
	private transient Date dateActive;
	private transient Date dateInactive;
	private boolean codeUniquely;
	private double soilWeight;
	private boolean onSiteInventoryCount;
	private boolean changesPerWeek;
	private int billingMethod;
    private int percentageAfterDepreciation;
	private boolean cleanCount;
	private int soilCountMethod;
	private boolean soilBasedDelivery;
	private int srcMethod;
	private float srcPercentageSoilCount;
	private float srcPercentageInventory;
	private float srcPercentageBilledQty;
	private int srcQuantity;
	private int srcFrequency;
	private int inventoryMinDelivery;
	private boolean chargeOverUse;
	private double minimumTurnAround;
	private int minimumQuantity;
	private int qtyFreeOfCharge;
	private boolean chargeStockRoomInventory;
	private String customCode;
	private String customDescription;
	private int customBundleSize;
	private int delayedEvenExchange;
	private int deeDeliveryFrequency;
	
	/**
	 * customerID is kept even while customer is null. setCustomer updates both fields, while
	 * setCustomerID changes only the id and leaves any cached Customer in place.
	 */
	private long customerID;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	
	private GainLostReason gainReason;
	private GainLostReason lostReason;
	private Competitor lostTo;
	private Competitor gainedFrom;
	private ResidualValueScheme residualValueScheme;

	private boolean rentPriceFrequency;
	private boolean chargeRentInactiveSeason;
	private boolean straightEvenExchange;
	private SeasonType seasonType;
	private int wearerGarmentsBudgetValue;
	
	/**
	 * Holds DeliveryDay entries. The delivery-date methods cast each element to DeliveryDay and
	 * treat a null or empty list as having no delivery days.
	 */
	private ArrayList deliveryDays;
	private ProductListPerDistributionPoint lastPLPDP;
	
	private int rentAmountForAllDepartments;
	
	private int inventoryBillingType;
	
	/**
	 * currPrices and currDiscounts hold one current entry per price-type code, and allPrices and
	 * allDiscounts hold the full list per code. Hashtable refuses null values, which is why the
	 * single-entry setters remove the key instead of storing null. The bulk setters turn a null
	 * table into an empty one. Only setToNull leaves these fields null, after which every lookup
	 * throws NullPointerException.
	 */
	private Hashtable<Integer, GenericPrice> currPrices;
	private Hashtable<Integer, GenericDiscount> currDiscounts;
	private Hashtable<Integer, ArrayList<GenericPrice>> allPrices;
	private Hashtable<Integer, ArrayList<GenericDiscount>> allDiscounts;

	private int minFrequency;
	private boolean deliverReplaceQty;
	
	/**
	 * These price lists are kept apart from the Hashtables. makeCopy rebuilds only
	 * allChangePerWeekCurrentPrices for the copy.
	 */
	private ArrayList allChangePerWeekCurrentPrices;
    private ArrayList allWashCurrentPrices;
	private ArrayList allSalesPrices;
	
	/**
	 * The inventory that the two shorter getMinQuantityToInvoice overloads pass to the
	 * three-argument one.
	 */
	private int inventoryInCirc;
	
    private EmblemTemplate emblemTemplate;
	
	private WashingProcess washProcess;
	
	private boolean automaticSales;
	private boolean customerRelated;
	private boolean autoReplAfterLifeTime;
	
	private int allowSales;	
	
	private int chargeWashesPack;
	
	private int specificPutUpType;
	private int quantityReturned;

	
	private Customer customer;
	private FinishingCode finishingCode;
	
	private int freeQtyFrequency;
	
	private Employee salesPerson;
	
	private int onSiteInventory;
	private int fixedQuantity;
	
	private int chargeWashesOnlyForCOG;
	private boolean returnStockAllowed;
	
	private int maxWashes;
	private int numberWashesSpecialTreatment;
	
	private boolean depositStockAllowed;
	private String depositStockLocation;
	private double depositStockChargePercentage;
	
	private boolean budgetRelevant;
	
	private DeliveryScheme deeDeliveryScheme;
	
	private boolean allowToReplace;	
	
	private String sortAddress;
	
	private String remark;
	
	private boolean reactivate;
	
	private String location;

	private boolean uniqueLocation;
	
	private boolean chargeResValueNewOnly;
	
	private boolean autoReplacementDifference;
	
	private Employee salesEmployee2;
	
	private transient Date dateFlagStartDate;
	
	private int priceUsage;
	
	/**
	 * A per-group set of figures, built from the inner class MyDummyGroup below.
	 */
	private MyDummyGroup dummyGroup;
	private boolean invoiceFreqRelatedRentPrice;
	private boolean invWashBasedOnSoil;
	private boolean invoicePeriodClosed;
	private int srcChargeRent;
	/**
	 * An Integer so that it can hold null, which fillDefaultValues and setToNull both store.
	 */
	private Integer specificFillPercentage;
	
	private int imageCare;
	
	private boolean productActive;
	private boolean finishingMethodActive;
	
	/**
	 * Not transient, unlike the other Date fields, so it travels with the default serialized
	 * fields rather than through writeObject.
	 */
	private Date dateUtilCorrection = null;	 
	
	private ArrayList onSiteInventoryAdjustmentLines = null;
	
	private int totalInCirculation;
	private int totalInCirculationCharged;
	
	private TreatmentCheckScheme treatmentCheckScheme;
	
	private LabelLayout deliveryLabelLayout;
	
	private ProductConversion productConversion;
	private int allowReturnToStock;
	
	private int minQtyToDeliver;
	private int maxQtyToDeliver;
	
	private boolean orderViaWeb;	
	
	
    private StockRoom defaultStockroom;
  
    private boolean fixedStockRoom;
    
    private boolean createPackingNote;
    
    private CustomerCostSpecification customerCostSpecification;
    
	/**
	 * getAllDeliverySchemes and setAllDeliverySchemes both replace null with an empty list, so
	 * callers using them never see null.
	 */
	private ArrayList delSchemes = null;

	private int chargeServiceCosts;
	private int chargeServiceCostsFor;
	private int raggedItemAction;
	
	private long processBU_ID;

	private String shortCountCode;
	
	private WeighingCategory specificWeighingCategory;
	
	private int costPriceInclWashSalesPrice;
	private int costPriceInclRentPrice;
	private int costPriceInclWeightPrice;
	private int costPriceInclCostReportPrice;
	private CustomerCostReportPrice actualCostReportPrice;
	/**
	 * fillDefaultValues starts both at -999 rather than 0, so code reading them has to allow for
	 * -999 as well as real percentages.
	 */
	private double internalCalcPercentageLog;
	private double internalCalcPercentageCog;
	private BusinessUnit processingBU;

	private int chargeExcess;
	private int outstandingLoan;
	private long minimumTurnAroundValue;
	private double weeklyCharge;
	private boolean alreadyInvoiced;
	private int chargeRentNoReturnPoolAfterWeeks;
	private boolean allowModificationsForSales;
	private boolean allowModificationsForRent;
	private int budgetUsage;
	private CustomerBudgetDefinition customerBudegetDef;
	/**
	 * An Integer so that it can be null; fillDefaultValues and setToNull both store null.
	 */
	private Integer noOfWashesNoCheckPoint;
	private boolean notChargeOutstandingLoans;
	private int chargeLossUniquePoolDays;
	private BusinessUnit rentBusinessUnit;
	private int confirmProductOnPda;
	private int selfPayment;
	private boolean commissionPayable;
	private transient Date commissionEndDate;
	
	private int autoSoil;
	private double autoSoilPercentage;
	private ArrayList autoSoilQuantityLines;
	private boolean chargeLossForPool;
	private Supplier defaultSupplier;
	private boolean freeCleanChange;
	private ResidualValueScheme depreciationLossScheme;
	private int resetRvUponReissue;
	private CustomerReissuePrice actualCustomerReissuePrice;
	private int endRentDateMethod;
	private int seasonalRent;
	private boolean showFOCRentOnInvoice;
	private ContractPurchaseOrder contractPurchaseOrder;
	private ContractPurchaseOrderLine contractPurchaseOrderLine;
	private int allowPreWash;
	
	private boolean gdImportRelevant;
	
	private boolean gdWithConditions;
	private boolean theOnlyActiveRowWithThisProdSize;
	private boolean minResidualValueAmount;
	private int chargeRentNotReturned;
	
	/**
	 * The DTO fields are plain slots set and read through the getDTO and setDTO pairs. Nothing
	 * here fills them from the linked domain objects or keeps them in step with those objects.
	 */
	private DTOCodeDesc dtoEmblem;
	private DTOCodeDesc dtoResidualValueScheme;
	private DTOCodeDesc dtoFinMethod;
	private DTOCodeDesc dtoSizeDefinition;
	private DTONumber   dtoEmployee;
	
	private DTOCustomer dtoCustomer;
	private DTOProduct  dtoProduct;
	private DTONumber	dtoSalesEmployee2;
	
	
	
	public DTOProduct getDTOProduct() {
		return dtoProduct;
	}
		
	public void setDTOProduct(DTOProduct dtoTmp) {
		dtoProduct = dtoTmp;
	}
	

	public DTOCustomer getDTOCustomer() {
		return dtoCustomer;
	}
		
	public void setDTOCustomer(DTOCustomer dtoTmp) {
		dtoCustomer = dtoTmp;
	}
	
	/**
	 * Backed by the field dtoEmployee despite the different name; the second sales employee has
	 * its own slot, dtoSalesEmployee2.
	 */
	public DTONumber getDTOSalesPerson() {
		return dtoEmployee;
	}
		
	public void setDTOSalesPerson(DTONumber dtoTmp) {
		dtoEmployee = dtoTmp;
	}
	
	public DTOCodeDesc getDTOSizeDefinition() {
		return dtoSizeDefinition;
	}
	
	
	public void setDTOSizeDefinition(DTOCodeDesc dtoTmp) {
		dtoSizeDefinition = dtoTmp;
	}

	public DTOCodeDesc getDTOFinMethod() {
		return dtoFinMethod;
	}
	
	
	public void setDTOFinMethod(DTOCodeDesc dtoTmp) {
		dtoFinMethod = dtoTmp;
	}
	
	public DTOCodeDesc getDTOResidualValueScheme() {
		return dtoResidualValueScheme;
	}
	
	
	public void setDTOResidualValueScheme(DTOCodeDesc dtoTmp) {
		dtoResidualValueScheme = dtoTmp;
	}
	
	
	public DTOCodeDesc getDTOEmblemTemplate() {
		return dtoEmblem;
	}
	
	
	public void setDTOEmblemTemplate(DTOCodeDesc dtoTmp) {
		dtoEmblem = dtoTmp;
	}
	
	
	/**
	 * Uses id -1 and then, through the id constructor, fillDefaultValues.
	 */
	public ProductListPerCustomer() {
		this(-1L);
	}

	/**
	 * Fills the defaults after the superclass has stored the id, so the price tables exist before
	 * any setter touches them.
	 */
	public ProductListPerCustomer(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * This constructor does not call fillDefaultValues. Fields outside the parameter list keep
	 * Java's zero, false or null values instead of the defaults used there: invoicePeriodClosed
	 * stays false rather than true, EANNumber stays 0 rather than -999, and
	 * allowModificationsForSales and allowModificationsForRent stay false.
	 */
	public ProductListPerCustomer(long id, long customerID,
			java.sql.Date dateActive, java.sql.Date dateInactive,
			boolean codeUniquely, double soilWeight,
			boolean bOnSiteInvCount, 
			boolean bRentPriceFrequency,
			boolean bChangesPerWeek, int percAfterDep, int billingMethod,
			int soilCountMethod, int srcMethod, boolean bCleanCount,
			float srcPercSoilCount, float srcPercInv, int srcQty,
			int srcFreq, boolean bChangeOverUse, 
			boolean bChargeStockRoomInventory,
			double minTurnAround, int minQty, int qtyFreeOfCharge,
			String customCode, String customDesc, int customBundleSize,
			int delayEvenExchange, 
			boolean bAutomaticSales, boolean bCustomerRelated,
			boolean bAutoReplAfterLifeTime, 
			int specificPutUpType, int chargeWashesOnlyForCOG,
			boolean bReturnStockAlllowed, int maxWashes,
			int numberWashesSpecialTreatment,
			boolean bDepStockAllowed, String sDepositStockLocation,
			double depositStockChargePerc,
			boolean bAllowToReplace, String remark, int wearerGarmentsBudgetValue,
			String location,
			boolean chargeResValueNewOnly,
			boolean bUniqueLocation, boolean bAutoReplacementDiffference, 
			int priceUsage, int srcChargeRent,
			long systemUserID, Timestamp timestamp) {

		super(id, systemUserID, timestamp);

		this.customerID = customerID;
		this.dateActive = dateActive;
		this.dateInactive = dateInactive;
		this.codeUniquely = codeUniquely;
		this.soilWeight = soilWeight;
		this.onSiteInventoryCount = bOnSiteInvCount;
		this.rentPriceFrequency = bRentPriceFrequency;
		this.changesPerWeek = bChangesPerWeek;
		this.percentageAfterDepreciation = percAfterDep;
		this.billingMethod = billingMethod;
		this.soilCountMethod = soilCountMethod;
		this.srcMethod = srcMethod;
		this.cleanCount = bCleanCount;
		this.srcPercentageSoilCount = srcPercSoilCount;
		this.srcPercentageInventory = srcPercInv;
		this.srcQuantity = srcQty;
		this.srcFrequency = srcFreq;
		this.chargeOverUse = bChangeOverUse;
		this.chargeStockRoomInventory = bChargeStockRoomInventory;
		this.minimumTurnAround = minTurnAround;
		this.minimumQuantity = minQty;
		this.qtyFreeOfCharge = qtyFreeOfCharge;
		this.customCode = customCode;
		this.customDescription = customDesc;
		this.customBundleSize = customBundleSize;
		this.delayedEvenExchange = delayEvenExchange;
		this.automaticSales = bAutomaticSales;
		this.customerRelated = bCustomerRelated;
		this.autoReplAfterLifeTime = bAutoReplAfterLifeTime;
		this.specificPutUpType = specificPutUpType;
		this.chargeWashesOnlyForCOG = chargeWashesOnlyForCOG;
		this.returnStockAllowed = bReturnStockAlllowed;
		this.maxWashes = maxWashes;
		this.numberWashesSpecialTreatment = numberWashesSpecialTreatment;
		this.depositStockAllowed = bDepStockAllowed;
		this.depositStockLocation = sDepositStockLocation;
		this.depositStockChargePercentage = depositStockChargePerc;
		this.allowToReplace = bAllowToReplace;
		this.remark = remark;
		this.wearerGarmentsBudgetValue = wearerGarmentsBudgetValue;
		this.location = location;
		this.chargeResValueNewOnly = chargeResValueNewOnly;
		this.uniqueLocation = bUniqueLocation;
		this.autoReplacementDifference = bAutoReplacementDiffference;
		this.priceUsage = priceUsage;
		this.srcChargeRent = srcChargeRent;
		// The tables are created here because fillDefaultValues is not run on this path, and the
		// price setters and getters would otherwise hit null.
		this.currPrices = new Hashtable<Integer, GenericPrice>();
		this.currDiscounts = new Hashtable<Integer, GenericDiscount>();
		this.allPrices = new Hashtable<Integer, ArrayList<GenericPrice>>();
		this.allDiscounts = new Hashtable<Integer, ArrayList<GenericDiscount>>();

	}
	//
	// GETTERS / SETTERS
	//

	public long getEANNumber() {
		return this.EANNumber;
	}

	public void setEANNumber(long EANNumber) {
		this.EANNumber = EANNumber;
	}

	public Date getDateActive() {
		return this.dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}


	public Date getDateInactive() {
		return this.dateInactive;
	}

	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}


	
	public boolean isCodeUniquely() {
		return this.codeUniquely;
	}

	public void setCodeUniquely(boolean codeUniquely) {
		this.codeUniquely = codeUniquely;
	}

	public double getSoilWeight() {
		return this.soilWeight;
	}

	public void setSoilWeight(double soilWeight) {
		this.soilWeight = soilWeight;
	}

	public boolean isOnSiteInventoryCount() {
		return this.onSiteInventoryCount;
	}

	public void setOnSiteInventoryCount(boolean onSiteInventoryCount) {
		this.onSiteInventoryCount = onSiteInventoryCount;
	}


	public boolean isChangesPerWeek() {
		return this.changesPerWeek;
	}

	/**
	 * getRentType returns a different rent type for flat-rated rent depending on this flag, so
	 * rent prices and discounts stored under the previous setting no longer fit. On a real change,
	 * the rent entries in all four tables are dropped. Setting the value the flag already has
	 * keeps them.
	 */
	public void setChangesPerWeek(boolean changesPerWeek) {
		// reset the rent prices and discounts when the flag changes
		if (this.changesPerWeek != changesPerWeek) {
			setAllPrices(IPriceListTypes.RENT_TYPE, null);
			setAllDiscounts(IPriceListTypes.RENT_TYPE, null);
			setCurrentPrice(IPriceListTypes.RENT_TYPE, null);
			setCurrentDiscount(IPriceListTypes.RENT_TYPE, null);
		}
		this.changesPerWeek = changesPerWeek;
	}

	public int getBillingMethod() {
	    return billingMethod;
	}

	public void setBillingMethod(int newBillingMethod) {
	    billingMethod = newBillingMethod;
	}

	public boolean isRentPriceFrequency() {
		return this.rentPriceFrequency;
	}

	public void setRentPriceFrequency(boolean rentPriceFrequency) {
		this.rentPriceFrequency = rentPriceFrequency;
	}

	public boolean isChargeRentInactiveSeason() {
		return this.chargeRentInactiveSeason;
	}

	public void setChargeRentInactiveSeason(boolean chargeRentInactiveSeason) {
		this.chargeRentInactiveSeason = chargeRentInactiveSeason;
	}

	public boolean isStraightEvenExchange() {
		return this.straightEvenExchange;
	}

	public void setStraightEvenExchange(boolean straightEvenExchange) {
		this.straightEvenExchange = straightEvenExchange;
	}


	public SeasonType getSeasonType() {
		return this.seasonType;
	}

	public void setSeasonType(SeasonType seasonType) {
		this.seasonType = seasonType;
	}


	public int getPercentageAfterDepreciation() {
		return percentageAfterDepreciation;
	}

	public void setPercentageAfterDepreciation(int percentageAfterDepreciation) {
		this.percentageAfterDepreciation = percentageAfterDepreciation;
	}

	public boolean isCleanCount() {
		return cleanCount;
	}

	public void setCleanCount(boolean cleanCount) {
		this.cleanCount = cleanCount;
	}


	public int getSoilCountMethod() {
		return soilCountMethod;
	}

	public void setSoilCountMethod(int soilCountMethod) {
		this.soilCountMethod = soilCountMethod;
	}


	public boolean isSoilBasedDelivery() {
		return soilBasedDelivery;
	}

	public void setSoilBasedDelivery(boolean soilBasedDelivery) {
		this.soilBasedDelivery = soilBasedDelivery;
	}

	public int getSrcMethod() {
		return srcMethod;
	}

	public void setSrcMethod(int srcMethod) {
		this.srcMethod = srcMethod;
	}


	public float getSrcPercentageSoilCount() {
		return srcPercentageSoilCount;
	}

	public void setSrcPercentageSoilCount(float srcPercentageSoilCount) {
		this.srcPercentageSoilCount = srcPercentageSoilCount;
	}


	public float getSrcPercentageInventory() {
		return srcPercentageInventory;
	}

	public void setSrcPercentageInventory(float srcPercentageInventory) {
		this.srcPercentageInventory = srcPercentageInventory;
	}


	public int getSrcQuantity() {
		return srcQuantity;
	}

	public void setSrcQuantity(int srcQuantity) {
		this.srcQuantity = srcQuantity;
	}


	public int getSrcFrequency() {
		return srcFrequency;
	}

	public void setSrcFrequency(int srcFrequency) {
		this.srcFrequency = srcFrequency;
	}


	public int getInventoryMinDelivery() {
	    return inventoryMinDelivery;
	}

	public void setInventoryMinDelivery(int inventoryMinDelivery) {
	    this.inventoryMinDelivery = inventoryMinDelivery;
	}


	public boolean isChargeOverUse() {
		return chargeOverUse;
	}

	public void setChargeOverUse(boolean chargeOverUse) {
		this.chargeOverUse = chargeOverUse;
	}


	public double getMinimumTurnAround() {
		return minimumTurnAround;
	}

	public void setMinimumTurnAround(double minimumTurnAround) {
		this.minimumTurnAround = minimumTurnAround;
	}


	public int getMinimumQuantity() {
		return minimumQuantity;
	}

	public void setMinimumQuantity(int minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}


	public int getQtyFreeOfCharge() {
		return qtyFreeOfCharge;
	}

	public void setQtyFreeOfCharge(int qtyFreeOfCharge) {
		this.qtyFreeOfCharge = qtyFreeOfCharge;
	}


	public boolean isChargeStockRoomInventory() {
		return chargeStockRoomInventory;
	}

	public void setChargeStockRoomInventory(boolean chargeStockRoomInventory) {
		this.chargeStockRoomInventory = chargeStockRoomInventory;
	}


	public String getCustomCode() {
		return customCode;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}


	public String getCustomDescription() {
		return customDescription;
	}

	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}


	public int getCustomBundleSize() {
		return customBundleSize;
	}

	public void setCustomBundleSize(int customBundleSize) {
		this.customBundleSize = customBundleSize;
	}


	public int getDelayedEvenExchange() {
		return delayedEvenExchange;
	}

	public void setDelayedEvenExchange(int delayedEvenExchange) {
		this.delayedEvenExchange = delayedEvenExchange;
	}


	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}


	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}


	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}


	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}


	public GainLostReason getGainReason() {
		return gainReason;
	}

	public void setGainReason(GainLostReason gainReason) {
		this.gainReason = gainReason;
	}


	public GainLostReason getLostReason() {
		return lostReason;
	}

	public void setLostReason(GainLostReason lostReason) {
		this.lostReason = lostReason;
	}


	public Competitor getLostTo() {
		return lostTo;
	}

	public void setLostTo(Competitor lostTo) {
		this.lostTo = lostTo;
	}


	public Competitor getGainedFrom() {
		return gainedFrom;
	}

	public void setGainedFrom(Competitor gainedFrom) {
		this.gainedFrom = gainedFrom;
	}


	public ResidualValueScheme getResidualValueScheme() {
		return residualValueScheme;
	}

	public void setResidualValueScheme(ResidualValueScheme residualValueScheme) {
		this.residualValueScheme = residualValueScheme;
	}

    public ArrayList getDeliveryDays() {
	return this.deliveryDays;
    }

    public void setDeliveryDays(ArrayList deliveryDays) {
	this.deliveryDays = deliveryDays;
    }

    public ProductListPerDistributionPoint getLastPLPDP() {
	return this.lastPLPDP;
    }

    public void setLastPLPDP(ProductListPerDistributionPoint lastPLPDP) {
	this.lastPLPDP = lastPLPDP;
    }

    public int getRentAmountForAllDepartments() {
	return this.rentAmountForAllDepartments;
    }

    public void setRentAmountForAllDepartments(int amount) {
	this.rentAmountForAllDepartments = amount;
    }

    public void setInventoryBillingType(int inventoryBillingType) {
	this.inventoryBillingType = inventoryBillingType;
    }

    public int getInventoryBillingType() {
	return this.inventoryBillingType;
    }

	public int getQuantityReturned() {
		return this.quantityReturned;
	}

	public void setQuantityReturned(int quantityReturned) {
		this.quantityReturned = quantityReturned;
	}

	public int getOnSiteInventory() {
	    return this.onSiteInventory;
	}

	public void setOnSiteInventory(int onSiteInventory) {
	    this.onSiteInventory = onSiteInventory;
	}

	public int getChargeWashesOnlyForCOG() {
		return chargeWashesOnlyForCOG;
	}

	public void setChargeWashesOnlyForCOG(int chargeWashesOnlyForCOG) {
		this.chargeWashesOnlyForCOG = chargeWashesOnlyForCOG;
	}

	public boolean isReturnStockAllowed() {
		return returnStockAllowed;
	}

	public void setReturnStockAllowed(boolean returnStockAllowed) {
		this.returnStockAllowed = returnStockAllowed;
	}

	public int getMaxWashes() {
		return maxWashes;
	}

	public void setMaxWashes(int maxWashes) {
		this.maxWashes = maxWashes;
	}

	public int getNumberWashesSpecialTreatment() {
		return numberWashesSpecialTreatment;
	}

	public void setNumberWashesSpecialTreatment(int numberWashesSpecialTreatment) {
		this.numberWashesSpecialTreatment = numberWashesSpecialTreatment;
	}


	public int getTotalInCirculation() {
		return totalInCirculation;
	}

	public void setTotalInCirculation(int totalInCirculation) {
		this.totalInCirculation = totalInCirculation;
	}

	
	public int getTotalInCirculationCharged() {
		return totalInCirculationCharged;
	}

	public void setTotalInCirculationCharged(int totalInCirculationCharged) {
		this.totalInCirculationCharged = totalInCirculationCharged;
	}

	////////////////////////////////////////
	// METHODS ////////////////////////////
	////////////////////////////////////////

	public int getRentType(boolean hasUnderUse) {
		// Checks run in order and the first match wins. For flat-rated rent, changesPerWeek is
		// tested before rentPriceFrequency, so with both true the result is 2, never 4. Piece-rent
		// and dummy billing, and any combination matching no check, return 1.
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_FLAT_RATED_RENT &&
				this.isChangesPerWeek())
			return 2;
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_FLAT_RATED_RENT &&
				this.isRentPriceFrequency())
			return 4;
		// hasUnderUse matters only for rent-based minimum billing; without under-use that method
		// falls through to 1.
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM &&
				hasUnderUse)
			return 5;
		// Lease always gives 6, whatever the flags.
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_LEASE)
			return 6;
		// For circulating inventory, invoiceFreqRelatedRentPrice is tested before
		// PRICEUSAGE_SPLIT, so 8 wins when both hold.
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY &&
				this.isInvoiceFreqRelatedRentPrice())
			return 8;
		if (this.getBillingMethod() == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY &&
				this.priceUsage == ProductListPerCustomer.PRICEUSAGE_SPLIT)
			return 7;
		return 1;
	}

	/**
	 * Decides whether a price of the given IPriceListTypes code applies to this line. Types other
	 * than the three wash codes depend on billingMethod alone. The wash codes also look at the
	 * product's type of merchandise, hasUnderUse, ssCOGEnabled and chargeWashesOnlyForCOG.
	 */
	public boolean isPriceApplicable(int priceType, boolean hasUnderUse,
			boolean ssCOGEnabled) {
		// Heavy-soil wash prices are accepted for every billing method and product, before any
		// other check.
		if( priceType == IPriceListTypes.WASH_TYPE_HEAVYSOIL)
			return true;
		// Loan rent prices apply only to rent-based minimum and piece-rent billing.
		if( priceType == IPriceListTypes.RENT_TYPE_LOAN)
			return (this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM || 
					this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY);
		// Rent prices apply under every billing method except piece-rent and dummy. Circulating
		// inventory drops out when its price is used for washing only.
		if( priceType == IPriceListTypes.RENT_TYPE)
			return (this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT || 
					this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM ||
					(this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY && 
							this.priceUsage != ProductListPerCustomer.PRICEUSAGE_WASH) ||
							this.billingMethod == ProductListPerCustomer.BILL_LEASE);
		// Every type that is not one of the three wash codes is decided inside this block, and an
		// unknown code gets false.
		if( priceType != IPriceListTypes.WASH_TYPE && priceType != IPriceListTypes.WASH_TYPE_COG && priceType != IPriceListTypes.WASH_TYPE_CDN) {
			// Replacement prices apply under all methods except dummy. Piece-rent qualifies only
			// when inventory is billed as loss of the non-returned pool.
			if( priceType == IPriceListTypes.REPLACEMENT_TYPE)
				return (this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT ||
						this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM ||
						this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY ||
						(this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY &&
								this.getInventoryBillingType() == ProductListPerCustomer.INV_BILL_LOSS_NON_RETURNED_POOL) ||
						this.billingMethod == ProductListPerCustomer.BILL_LEASE);
			if( priceType == IPriceListTypes.SALES_TYPE)
				return (this.billingMethod  == ProductListPerCustomer.BILL_FLAT_RATED_RENT ||
						this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM || 
						this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY ||
						this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY ||
						this.billingMethod == ProductListPerCustomer.BILL_LEASE);
			// Insurance, reissue and minimum residual value prices are accepted without further
			// checks.
			if( priceType == IPriceListTypes.INSURANCE_TYPE)
				return true;
			if( priceType == IPriceListTypes.CUSTOMER_REISSUE_PRICE)
				return true;
			if( priceType == IPriceListTypes.CUSTOMER_MINRESVALUEAMOUNT)
				return true;
			return false;
		}

		// remaining price types: 1, 100 and 1000
		if(product != null && product.getTypeOfMerchandise() == 3) {
			return false;
		}
		if(product != null && product.getTypeOfMerchandise() == 5) {
			return true;
		}
		if( priceType == IPriceListTypes.WASH_TYPE_HEAVYSOIL)
			return (this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY && this.priceUsage != ProductListPerCustomer.PRICEUSAGE_RENT) ||
					this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY ||
					this.billingMethod == ProductListPerCustomer.BILL_LEASE;
		// Under rent-based minimum billing, a wash price applies only with under-use; without it,
		// the final expression returns false for that method.
		if(this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM && hasUnderUse)
			return true;
		// This is the only combination in which flat-rated rent takes a wash price. Example:
		// changesPerWeek true and COG_ONLY but ssCOGEnabled false falls through to the final
		// expression, which does not list flat-rated rent, so the result is false.
		if(this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT && 
				ssCOGEnabled &&
				this.changesPerWeek && this.chargeWashesOnlyForCOG == ProductListPerCustomer.CHARGEWASHES_COG_ONLY)
			return true;
		// Piece-rent billing that charges sales only gets no wash price, even though the final
		// expression would accept piece-rent.
		if(this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY && this.chargeWashesOnlyForCOG == ProductListPerCustomer.CHARGEWASHES_SALES_ONLY)
			return false;
		// Fallback: circulating inventory unless the price is used for rent only, plus piece-rent
		// and lease.
		return	(this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY && this.priceUsage != ProductListPerCustomer.PRICEUSAGE_RENT) ||
				this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY ||
				this.billingMethod == ProductListPerCustomer.BILL_LEASE;
	}

	/**
	 * Discounts apply to every price type except rent under lease billing.
	 */
	public boolean isDiscountApplicable( int priceType) {
		if( priceType == IPriceListTypes.RENT_TYPE && this.billingMethod == ProductListPerCustomer.BILL_LEASE)
			return false;
		return true;
	}

    /**
     * Drops references to linked objects, dates and the four price tables. Afterwards, every price
     * or discount lookup and single-entry setter throws NullPointerException until the bulk
     * setters or fillDefaultValues put tables back.
     */
    public void setToNull() {
	this.dateActive = null;
	this.dateInactive = null;
	this.dateFlagStartDate = null;
	this.product = null;
	this.sizeDefinition = null;
	this.finishingMethod = null;
	this.gainReason = null;
	this.lostReason = null;
	this.lostTo = null;
	this.gainedFrom = null;
	this.residualValueScheme = null;
	this.deliveryDays = null;
	this.emblemTemplate = null;
	this.seasonType = null;
	this.finishingCode = null;
	this.deeDeliveryScheme = null;
	this.sortAddress =null;
	this.remark = null;
	this.location = null;

	this.specificFillPercentage = null;

	this.currPrices = null;
	this.currDiscounts = null;
	this.allPrices = null;
	this.allDiscounts = null;
	noOfWashesNoCheckPoint = null;
    }

    /**
     * Runs the superclass finalizer first, then clears references through setToNull.
     */
    protected void finalize() throws Throwable {
	super.finalize();
	setToNull();
    }

    /**
     * Puts the object into the state of a fresh line: active from today until
     * ABSUtil.getABSMaxDate(), flat-rated rent, customer id -1, empty price tables and neutral
     * flags. Both short constructors call it. Fields it does not name, such as salesPerson,
     * washProcess, chargeWashesPack and allowPreWash, keep whatever value they already had.
     */
    public void fillDefaultValues() {

	// dateActive comes from the system clock, so isActive holds for any date from today up to the
	// max date returned by ABSUtil.
	this.dateActive = new Date(System.currentTimeMillis());
	this.dateInactive = ABSUtil.getABSMaxDate();
	this.dateFlagStartDate = null;
	this.billingMethod = ProductListPerCustomer.BILL_FLAT_RATED_RENT;
	this.codeUniquely = false;
	this.soilWeight = 0.0;
	onSiteInventoryCount = false;
	this.changesPerWeek = false;
	this.percentageAfterDepreciation = 0;
	this.cleanCount = false;
	this.soilCountMethod = ProductListPerCustomer.SOILCOUNTMETHOD_NO_SOIL_COUNT;
	this.soilBasedDelivery = false;
	this.srcMethod = ProductListPerCustomer.SRCMETHOD_NONE;
	this.srcPercentageSoilCount = 0.0f;
	this.srcPercentageInventory = 0.0f;
	this.srcPercentageBilledQty = 0.0f;
	this.srcQuantity = 0;
	this.srcFrequency = 0;
	this.inventoryMinDelivery = 0;
	this.chargeOverUse = false;
	this.minimumTurnAround = 0.0;
	this.minimumQuantity = 0;
	this.qtyFreeOfCharge = 0;
	this.chargeStockRoomInventory = false;
	this.customCode = "";
	this.customDescription = "";
	this.customBundleSize = 0;
	this.delayedEvenExchange = ProductListPerCustomer.DELAYEDEVENEXCHANGE_NO_DELAY;
	this.deeDeliveryFrequency = ProductListPerCustomer.DEEDELIVERYFREQUENCY_NA;
	this.customerID = -1L;
	this.product = null;
	this.sizeDefinition = null;
	this.finishingMethod = null;
	this.gainReason = null;
	this.lostReason = null;
	this.lostTo = null;
	this.gainedFrom = null;
	this.residualValueScheme = null;
	this.deliveryDays = null;
	this.emblemTemplate = null;
	this.currPrices = new Hashtable<Integer, GenericPrice>();
	this.currDiscounts = new Hashtable<Integer, GenericDiscount>();
	this.allPrices = new Hashtable<Integer, ArrayList<GenericPrice>>();
	this.allDiscounts = new Hashtable<Integer, ArrayList<GenericDiscount>>();
	this.automaticSales = false;
	this.customerRelated = false;
	this.autoReplAfterLifeTime = false;
	this.rentPriceFrequency = false;
	this.chargeRentInactiveSeason = false;
	this.seasonType = null;
	this.specificPutUpType = 0;
	// -999 here, while fillDefaultValuesResidential uses 0.
	this.EANNumber = -999L;
	this.finishingCode = null;
	this.onSiteInventory = 0;
	this.fixedQuantity = 0;
	this.chargeWashesOnlyForCOG = 0;
	// returnStockAllowed and allowToReplace start true here; fillDefaultValuesResidential sets
	// returnStockAllowed to false.
	this.returnStockAllowed = true;
	this.maxWashes = 0;
	this.numberWashesSpecialTreatment = 0;
	this.depositStockAllowed = false;
	this.depositStockLocation = "";
	this.depositStockChargePercentage = 0.0;
	this.budgetRelevant = false;
	this.deeDeliveryScheme = null;
	this.allowToReplace = true;
	this.sortAddress = null;
	this.remark = null;
	this.reactivate = false;
	this.location = null;
	this.uniqueLocation = false;
	this.chargeResValueNewOnly = false;
	this.autoReplacementDifference = false;
	this.priceUsage = ProductListPerCustomer.PRICEUSAGE_NONE;
	this.invoiceFreqRelatedRentPrice = false;
	// invoicePeriodClosed starts true here, whereas the long constructor leaves it false.
	this.invoicePeriodClosed = true;
	this.invWashBasedOnSoil = false;
	this.srcChargeRent = ProductListPerCustomer.SRCCHARGERENT_NO_RENT;
	this.setSpecificFillPercentage(null);
	this.imageCare = ProductListPerCustomer.IMAGECARE_NOT_CHARGED;

	this.totalInCirculation = 0;
	this.totalInCirculationCharged = 0;

	this.treatmentCheckScheme = null;

	this.deliveryLabelLayout = null;

	this.allowReturnToStock = 0;
	this.minQtyToDeliver = 0;
	this.maxQtyToDeliver = 0;
	this.orderViaWeb = false;

	this.customerCostSpecification = null;

	this.chargeServiceCosts = ProductListPerCustomer.CHARGESERVICECOSTS_NO_SERVICE_COSTS_CHARGED;
	this.chargeServiceCostsFor = ProductListPerCustomer.CHARGESERVICECOSTSFOR_REAL_QUANTITIES_IN_CIRCULATION;
	this.raggedItemAction = ProductListPerCustomer.RAGGED_ITEM_ACTION_NOT_DEFINED;
	this.processBU_ID = -1L;
	this.internalCalcPercentageLog = -999; 
	this.internalCalcPercentageCog = -999; 
	this.alreadyInvoiced = false;
	// Modifications for sales and for rent are allowed by default.
	this.allowModificationsForSales = true;
	this.allowModificationsForRent = true;
	this.customerBudegetDef = null;
	this.budgetUsage = 0;
	this.allowSales = ProductListPerCustomer.PLPC_NOT_ALLOW_SALES;
	this.noOfWashesNoCheckPoint = null;
	this.rentBusinessUnit = null;
	this.selfPayment = ProductListPerCustomer.CUSTOMER_PAYS;
	this.confirmProductOnPda = 0;
	this.commissionPayable = false;
	this.commissionEndDate = null;
	this.autoSoil = ProductListPerCustomer.NO_AUTOSOIL;
	this.autoSoilPercentage = 0;
	this.autoSoilQuantityLines = null;
	this.createPackingNote = false;
		this.freeCleanChange = false;
		this.contractPurchaseOrder = null;
		
		this.resetRvUponReissue = ProductListPerCustomer.RESETRVUPONREISSUE_NO;
		this.endRentDateMethod = ENDRENTDATEMETHOD_INCL_WEEKS_IN_USE_PREV_ISSUE_NO;
		this.seasonalRent = SEASONALRENT_NA;
		this.showFOCRentOnInvoice = false;
		this.gdImportRelevant = false;
		this.minResidualValueAmount = false;
		this.chargeRentNotReturned = 0;
		
    }

	/**
	 * Copies through the superclass, then resets the copy's price tables and carries over only
	 * allChangePerWeekCurrentPrices. The GenericRentPrice objects in that list are the same
	 * objects as in this instance. Each one gets setDbFlag('I'), so the flag change also shows
	 * through this object's list. copyPLPC skips all of these steps.
	 */
	public PersistentObject makeCopy() {

		ProductListPerCustomer plpc =
			(ProductListPerCustomer)super.makeCopy();

		// Fresh empty tables mean the copy starts with no current or historical prices or
		// discounts of any type, whatever super.makeCopy left in these fields.
		plpc.currPrices = new Hashtable<Integer, GenericPrice>();
		plpc.currDiscounts = new Hashtable<Integer, GenericDiscount>();
		plpc.allPrices = new Hashtable<Integer, ArrayList<GenericPrice>>();
		plpc.allDiscounts = new Hashtable<Integer, ArrayList<GenericDiscount>>();

		// copy the linked plpc product rent prices

		if(this.allChangePerWeekCurrentPrices == null) {
			plpc.allChangePerWeekCurrentPrices = null;
		} else {

			// A new list sized to the source, so adding to or removing from the copy's list does
			// not change this object's list, although the entries are shared.
			plpc.allChangePerWeekCurrentPrices = new ArrayList<GenericRentPrice>(this.
					allChangePerWeekCurrentPrices.size());
			Iterator it = this.allChangePerWeekCurrentPrices.iterator();

			while(it.hasNext()) {
				// Each element must be a GenericRentPrice; any other class throws
				// ClassCastException.
				GenericRentPrice rp = (GenericRentPrice)it.next();
				rp.setDbFlag('I');
				plpc.allChangePerWeekCurrentPrices.add(rp);
			}
		}
		
		return plpc;
	}

	/**
	 * Linked objects are shown only by getID(), or as "null", and the customer is shown by
	 * customerID even when a Customer object is set.
	 */
	public String toString() {

	    return "ProductListPerCustomer: ID="+this.getID()
		+",codeUniquely="+this.codeUniquely+",soilWeight="+this.soilWeight
		+",onSiteInventoryCount="+this.onSiteInventoryCount+",changesPerWeek="+this.changesPerWeek
		+",billingMethod="+this.billingMethod+",rentPriceFrequency="+this.rentPriceFrequency
		+",percentageAfterDepreciation="+this.percentageAfterDepreciation+",cleanCount="+this.cleanCount
		+",soilCountMethod="+this.soilCountMethod+",soilBasedDelivery="+this.soilBasedDelivery+",srcMethod="+this.srcMethod
		+",srcPercentageSoilCount="+this.srcPercentageSoilCount+",srcPercentageInventory="+this.srcPercentageInventory
		+",srcPercentageBilledQty="+this.srcPercentageBilledQty+",srcQuantity="+this.srcQuantity+",srcFrequency="+this.srcFrequency
		+",inventoryMinDelivery="+this.inventoryMinDelivery
		+",chargeOverUse="+this.chargeOverUse+",minimumTurnAround="+this.minimumTurnAround
		+",minimumQuantity="+this.minimumQuantity+",qtyFreeOfCharge="+this.qtyFreeOfCharge
		+",chargeStockRoomInventory="+this.chargeStockRoomInventory+",customCode="+this.customCode
		+",customDescription="+this.customDescription+",customBundleSize="+this.customBundleSize
		+",delayedEvenExchange="+this.delayedEvenExchange+",deeDeliveryFrequency="+this.deeDeliveryFrequency+",chargeWashesOnlyForCOG="+this.chargeWashesOnlyForCOG+",returnStockAllowed="+this.returnStockAllowed
		+",maxWashes="+this.maxWashes+"<numberWashesSpecialTreatment="+this.numberWashesSpecialTreatment
		+",customer="+this.customerID
		+",product="+(this.product==null?"null":""+this.product.getID())
		+",sizeDefinition="+(this.sizeDefinition==null?"null":""+this.sizeDefinition.getID())
		+",finishingMethod="+(this.finishingMethod==null?"null":""+this.finishingMethod.getID())
		+",gainReason="+(this.gainReason==null?"null":""+this.gainReason.getID())
		+",lostReason="+(this.lostReason==null?"null":""+this.lostReason.getID())
		+",lostTo="+(this.lostTo==null?"null":""+this.lostTo.getID())
		+",gainedFrom="+(this.gainedFrom==null?"null":""+this.gainedFrom.getID())
		+",residualValueScheme="+(this.residualValueScheme==null?"null":""+this.residualValueScheme.getID())
		+",totalInCirculation="+this.totalInCirculation
		+",totalInCirculationCharged="+this.totalInCirculationCharged
		+",customerCostSpecification="+(this.customerCostSpecification==null?"null":""+this.customerCostSpecification.getID())
			+",commissionPayable="+this.commissionPayable
			+",commissionEndDate="+this.commissionEndDate
			+", autoSoil ="+this.autoSoil
			+", autoSoilPercentage ="+this.autoSoilPercentage
			;
	}

	/**
	 * Returns false when no current price exists, so an absent price and a non-zero price look the
	 * same here. It returns true only for a stored price of exactly 0.0.
	 */
	public boolean isPriceZero( int priceType) {

		GenericPrice gp = this.getCurrentPrice(priceType);
		if( gp == null)
			return false;
		return gp.getPrice() == 0.0;
	}

	
	/**
	 * Returns -999.0 when the type has no current price, so callers must test for that value
	 * before doing arithmetic. Example: with no WASH_TYPE entry, getCurrentPriceValue(WASH_TYPE)
	 * gives -999.0, not 0.
	 */
	public double getCurrentPriceValue( int priceType) {

		GenericPrice gp = this.getCurrentPrice(priceType);
		if( gp == null)
			return -999.0;
		return gp.getPrice();
	}
	

	/**
	 * An absent discount gives 0.0, so it behaves like no discount, unlike the price value above.
	 */
	public double getCurrentDiscountValue( int priceType) {

		GenericDiscount gd = this.getCurrentDiscount(priceType);
		if( gd == null)
			return 0.0;
		return gd.getDiscount();
	}

  public ArrayList getAllChangePerWeekCurrentPrices() {
    return allChangePerWeekCurrentPrices;
  }

  public void setAllChangePerWeekCurrentPrices(ArrayList
                                 allChangePerWeekCurrentPrices) {
    this.allChangePerWeekCurrentPrices = allChangePerWeekCurrentPrices;
  }

    public ArrayList getAllWashCurrentPrices() {
	return allWashCurrentPrices;
    }

    public void setAllWashCurrentPrices(ArrayList
                                   allWashCurrentPrices) {
	this.allWashCurrentPrices = allWashCurrentPrices;
    }

	// IPriceParent interface

	public void setAllSalesPrices(ArrayList allSalesPrices) {
		this.allSalesPrices = allSalesPrices;
	}

	public ArrayList getAllSalesPrices() {
		return this.allSalesPrices;
	}

	// implement prices hashtables

	public GenericPrice getCurrentPrice( int priceType) {
		// The int key is boxed to Integer for the lookup, and an absent type returns null.
		return this.currPrices.get(priceType);
	}

	public GenericDiscount getCurrentDiscount( int priceType) {
		return this.currDiscounts.get(priceType);
	}

	/**
	 * Storing null removes the entry instead, since Hashtable.put rejects null values;
	 * getCurrentPrice then returns null for that type.
	 */
	public void setCurrentPrice( int priceType, GenericPrice price) {
		if( price != null)
			this.currPrices.put(priceType,price);
		else
			this.currPrices.remove(priceType);
	}

	/**
	 * Same null-means-remove rule as setCurrentPrice.
	 */
	public void setCurrentDiscount( int priceType, GenericDiscount discount) {
		if( discount != null)
			this.currDiscounts.put(priceType, discount);
		else
			this.currDiscounts.remove(priceType);
	}

	/**
	 * Converts the SERVICE_COSTS_PRICE list into a new typed list. It returns null when no list is
	 * stored and an empty list when the stored list is empty. An element of another class throws
	 * ClassCastException.
	 */
	public ArrayList<PlpcServiceCostsPrice> getAllPlpcServiceCostsPrices() {
		ArrayList<GenericPrice> prices = this.getAllPrices(IPriceListTypes.SERVICE_COSTS_PRICE);
		ArrayList<PlpcServiceCostsPrice> allPrices = null;
		if(prices != null) {
			allPrices = new ArrayList<PlpcServiceCostsPrice>();
			for (GenericPrice p : prices) {
				allPrices.add((PlpcServiceCostsPrice)p);
			}
		}
		return allPrices;
	}
	
	/**
	 * Same conversion for CUSTOMER_COSTREPORT_PRICE. The result is a new list, so adding to it
	 * leaves the stored prices unchanged, though the price objects are shared.
	 */
	public ArrayList<CustomerCostReportPrice> getAllCustomerCostReportPrices() {
		ArrayList<GenericPrice> prices = this.getAllPrices(IPriceListTypes.CUSTOMER_COSTREPORT_PRICE);
		ArrayList<CustomerCostReportPrice> allPrices = null;
		if(prices != null) {
			allPrices = new ArrayList<CustomerCostReportPrice>();
			for (GenericPrice p : prices) {
				allPrices.add((CustomerCostReportPrice)p);
			}
		}
		return allPrices;		
	}
	
	/**
	 * Same conversion for CUSTOMER_REISSUE_PRICE, with the same null and empty results.
	 */
	public ArrayList<CustomerReissuePrice> getAllCustomerReissuePrices() {
		ArrayList<GenericPrice> prices = this.getAllPrices(IPriceListTypes.CUSTOMER_REISSUE_PRICE);
		ArrayList<CustomerReissuePrice> allPrices = null;
		if(prices != null) {
			allPrices = new ArrayList<CustomerReissuePrice>();
			for (GenericPrice p : prices) {
				allPrices.add((CustomerReissuePrice)p);
			}
		}
		return allPrices;		
	}
	
	/**
	 * Returns the stored list itself, so changes made through it alter this object's prices.
	 */
	public ArrayList<GenericPrice> getAllPrices( int priceType) {
		return this.allPrices.get(priceType);
	}

	public ArrayList<GenericDiscount> getAllDiscounts( int priceType) {
		return this.allDiscounts.get(priceType);
	}

	/**
	 * A null list removes the type, matching the rule in setCurrentPrice.
	 */
	public void setAllPrices( int priceType, ArrayList<GenericPrice> prices) {
		if( prices != null)
			this.allPrices.put(priceType,prices);		
		else
			this.allPrices.remove(priceType);		
	}

	public void setAllDiscounts( int priceType, ArrayList<GenericDiscount> discounts) {
		if( discounts != null)
			this.allDiscounts.put(priceType,discounts);		
		else
			this.allDiscounts.remove(priceType);
	}

	/**
	 * Adopts the caller's table as it is and swaps null for an empty table, so later lookups do
	 * not throw.
	 */
	public void setAllPrices( Hashtable<Integer, ArrayList<GenericPrice>> allprices) {
		this.allPrices = allprices;
		if( this.allPrices == null)
			this.allPrices = new Hashtable<Integer, ArrayList<GenericPrice>>();
	}

	public void setAllDiscounts( Hashtable<Integer, ArrayList<GenericDiscount>> alldiscounts) {
		this.allDiscounts = alldiscounts;
		if( this.allDiscounts == null)
			this.allDiscounts = new Hashtable<Integer, ArrayList<GenericDiscount>>();
	}

	public void setCurrPrices( Hashtable<Integer, GenericPrice> currPrices) {
		this.currPrices = currPrices;
		if( this.currPrices == null)
			this.currPrices = new Hashtable<Integer, GenericPrice>();
	}

	/**
	 * Returns the live table as a raw type, so edits through it change the current prices
	 * directly.
	 */
	public Hashtable getCurrPrices() {
		return this.currPrices;
	}

	public void setCurrDiscounts( Hashtable<Integer, GenericDiscount> currDiscounts) {
		this.currDiscounts = currDiscounts;
		if( this.currDiscounts == null)
			this.currDiscounts = new Hashtable<Integer, GenericDiscount>();
	}

	// min frequency

	public void setMinFrequency( int newMinFrequency) {
		this.minFrequency = newMinFrequency;
	}

	public int getMinFrequency() {
		return this.minFrequency;
	}

	public void setDeliverReplaceQty( boolean newDeliverReplaceQty) {
		this.deliverReplaceQty = newDeliverReplaceQty;
	}

	public boolean isDeliverReplaceQty() {
		return this.deliverReplaceQty;
	}

	// inventory

	public void setInventoryInCirc( int newInventoryInCirc) {
		this.inventoryInCirc = newInventoryInCirc;
	}

	public int getInventoryInCirc() {
		return this.inventoryInCirc;
	}

	/**
	 * Active when dateActive is on or before the date and dateInactive is on or after it, both
	 * ends inclusive, compared through ABSUtil.compareSQLDates. A null start or end makes the line
	 * inactive for every date. Example: with both dates equal to the given date, both comparisons
	 * give 0 and the result is true.
	 */
	public boolean isActive( Date date) {
		if (this.dateActive == null)
			return false;
		if (this.dateInactive == null)
			return false;
		if( ABSUtil.compareSQLDates(this.dateActive,date) <= 0 &&
		ABSUtil.compareSQLDates(this.dateInactive,date) >= 0) {
			return true;
		}
		return false;
	}

    /**
     * Passes underUseMethod 0 and weeks 0, so the weekly multiplier never applies.
     */
    public int getMinQuantityToInvoice() {
		return this.getMinQuantityToInvoice( 0, 0);
	}

	/**
	 * Uses inventoryInCirc as the inventory.
	 */
	public int getMinQuantityToInvoice( int underUseMethod, int weeks) {
		return this.getMinQuantityToInvoice(
			this.inventoryInCirc, underUseMethod, weeks);
	}

    /**
     * Only rent-based minimum billing has a minimum; every other method returns 0. A non-zero
     * minimumQuantity is returned as it is, ignoring inventory and weeks. Otherwise,
     * minimumTurnAround percent of the inventory is multiplied by weeks when underUseMethod is 3,
     * passed through ABSUtil.roundUp and cast to int. Example: 80 and inventory 25 give 20.0, or
     * 40.0 with underUseMethod 3 over 2 weeks, before rounding.
     */
    public int getMinQuantityToInvoice( int inventory, int underUseMethod, int weeks) {

	if( this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM) {
		// Zero means no fixed minimum, so the turnaround percentage is used instead.
		if (this.minimumQuantity != 0)
			return this.minimumQuantity;
		double minQty = (this.minimumTurnAround * inventory) / 100.0;
		// this is the total for all weeks together if multiperiod
		if ( underUseMethod == 3 ) {
			minQty = minQty * weeks;
		}
		return (int) ABSUtil.roundUp(minQty);
	}
	return 0;
    }

    /**
     * True only when the date's day has a 'B' entry and no 'B' entry has a lower day number; the
     * loop stops at the first lower 'B' entry. Example with 'B' on days 2 and 4: day 2 gives true,
     * day 4 gives false because day 2 is lower, and day 3 gives false because no entry matches. A
     * null or empty list gives false.
     */
    public boolean isFirstBilledOnDate(Date date) {

	if (this.deliveryDays == null || this.deliveryDays.size() == 0)
	    return false;

	// dayNo from ABSUtil.getABSDayOfWeek is compared with DeliveryDay.getDayNumber, so both must
	// use the same day numbering.
	int dayNo = ABSUtil.getABSDayOfWeek(date);
	DeliveryDay dd = null;
	Iterator it = this.deliveryDays.iterator();
	boolean isFirst = true;
	boolean found = false;
	while(it.hasNext() && isFirst) {
	    dd = (DeliveryDay)it.next();
	    if( dd.getDayNumber() == dayNo &&
		dd.getDeliveryType() == 'B')
		found = true;
	    if( dd.getDayNumber() < dayNo &&
		dd.getDeliveryType() == 'B')
		isFirst = false;
	}
	// A true isFirst only means no lower 'B' day was seen, so the result falls back to whether the
	// date's own day was found.
	if( isFirst)
	    isFirst = found;
	return isFirst;
    }

    /**
     * The first entry whose day number matches decides. Later duplicates for the same day are
     * never checked. A day with no entry, or whose entry has another type, gives false.
     */
    public boolean isBilledOnDate(Date date) {

	if (this.deliveryDays == null || this.deliveryDays.size() == 0) {
	    return false;
		}

	int dayNo = ABSUtil.getABSDayOfWeek(date);
	DeliveryDay dd = null;
	Iterator it = this.deliveryDays.iterator();
	while(it.hasNext()) {
	    dd = (DeliveryDay)it.next();
	    if( dd.getDayNumber() == dayNo) {
		return dd.getDeliveryType() == 'B';
	    }
	}
	return false;
    }

    /**
     * Like isBilledOnDate, but a matching entry of type 'D' also counts.
     */
    public boolean isDeliveredOnDate(Date date) {

	if (this.deliveryDays == null || this.deliveryDays.size() == 0) {
	    return false;
		}

	int dayNo = ABSUtil.getABSDayOfWeek(date);
	DeliveryDay dd = null;
	Iterator it = this.deliveryDays.iterator();
	while(it.hasNext()) {
	    dd = (DeliveryDay)it.next();
	    if( dd.getDayNumber() == dayNo) {
		return dd.getDeliveryType() == 'B' ||
		dd.getDeliveryType() == 'D';
	    }
	}
	return false;
    }

	/**
	 * Same as the six-argument form with no related loan billing and no heavy soil.
	 */
	public boolean shouldInvoice(int invoiceLineType, int garmRecSpec, 
			boolean hasUnderUse, boolean ssCOGenabled) {
		return shouldInvoice(invoiceLineType, garmRecSpec, hasUnderUse, ssCOGenabled, false, false);
	}
	
    /**
     * Applies overrides that need the extra flags, then hands everything else to the two-argument
     * form. The checks run in order and the first match returns.
     */
    public boolean shouldInvoice(int invoiceLineType, int garmRecSpec, 
	    boolean hasUnderUse, boolean ssCOGenabled, 
	    boolean hasRELATEDLOANBILLING, boolean hasHeavySoil) {

	// Wash lines are forced on for flat-rated rent charging COG only, when the caller reports COG
	// as enabled. The two-argument form never invoices wash for flat-rated rent.
	if(invoiceLineType == InvoiceLineType.WASH &&
			this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT &&
			this.changesPerWeek && this.chargeWashesOnlyForCOG ==
											ProductListPerCustomer.CHARGEWASHES_COG_ONLY &&
											ssCOGenabled) {
		return true;
	}

	// Under rent-based minimum billing, wash is invoiced when there is under-use or heavy soil.
	if (invoiceLineType == InvoiceLineType.WASH &&
			this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM &&
			(hasUnderUse || hasHeavySoil)) {
		return true;
	}
	
	// Piece-rent billing, which never invoices rent in the two-argument form, does so when related
	// loan billing is present.
	if (invoiceLineType == InvoiceLineType.RENT &&
		this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY &&
		hasRELATEDLOANBILLING) {
	    return true;
	}

	// Under-use turns the rent line off for rent-based minimum billing, although the two-argument
	// form would return true for it.
	if (invoiceLineType == InvoiceLineType.RENT &&
		this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM &&
		hasUnderUse) {
		return false;
	}

	// For merchandise types 1 and 2, a price used for washing only blocks the rent line before the
	// base rules are consulted. This check reads product, so it must not be null for rent lines.
	if (invoiceLineType == InvoiceLineType.RENT &&
		(this.product.getTypeOfMerchandise() == 1 ||
	    this.product.getTypeOfMerchandise() == 2) &&
	    !this.shouldInvoiceRentForSplitPrice()) {
		    return false;
		}

    return shouldInvoice(invoiceLineType,garmRecSpec);
}

    /**
     * Base rules by invoice line type. Rent, wash, sales and residential wash lines read product's
     * type of merchandise, so product must not be null for them; replacement lines do not touch
     * it.
     */
    public boolean shouldInvoice(int invoiceLineType, int garmRecSpec) {
	
	if (invoiceLineType == InvoiceLineType.RENT) {
	    // Type 1 rent: flat-rated rent invoices it only when changesPerWeek is off, the reverse of
	    // type 2. Circulating inventory invoices it unless inventory is billed on real quantity.
	    // Example: INV_BILL_MAXINVQTY gives true and INV_BILL_REALQTY gives false.
	    if( this.product.getTypeOfMerchandise() == 1) {
			if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
		    	return !this.isChangesPerWeek();
			}
			if( this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM) {
		    	return true;
			}
			if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY) {
		   		return this.inventoryBillingType != ProductListPerCustomer.INV_BILL_REALQTY;
			}
			return false;
	    } else if( this.product.getTypeOfMerchandise() == 2) {
			if( this.billingMethod == ProductListPerCustomer.BILL_RENT_BASED_MINIMUM) {
		    	return true;
			}
			// garmRecSpec -1: flat-rated rent follows changesPerWeek, and circulating inventory
			// always invoices.
			if ( garmRecSpec == -1) {
				if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
			    	return this.isChangesPerWeek();
				}
				if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY)  {
			    	return true;
				}
				return false;
			} else if ( garmRecSpec == 1 ) {
				// garmRecSpec 1: flat-rated rent follows changesPerWeek. Circulating inventory
				// invoices only with INV_BILL_REALQTY or INV_BILL_MAXINVQTY, and each of those two
				// branches returns true.
				if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
			    	return this.isChangesPerWeek();
				}
			    if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY  &&
			    		this.inventoryBillingType == ProductListPerCustomer.INV_BILL_REALQTY ) {
			        return this.inventoryBillingType == ProductListPerCustomer.INV_BILL_REALQTY;
			    }
			    if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY  &&
			    		this.inventoryBillingType == ProductListPerCustomer.INV_BILL_MAXINVQTY ) {
			        return this.inventoryBillingType == ProductListPerCustomer.INV_BILL_MAXINVQTY;
			    }   
				return false;				
			}
			 else if ( garmRecSpec == 2) {
				// garmRecSpec 2, 3 and 5 share one rule: only flat-rated rent with changesPerWeek
				// invoices.
				if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
			    	return this.isChangesPerWeek();
				}
				return false;				
			} else if ( garmRecSpec == 3) {
				if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
			    	return this.isChangesPerWeek();
				}
				return false;
			} else if ( garmRecSpec == 4) {
				// garmRecSpec 4 also invoices under circulating inventory, whatever
				// inventoryBillingType is.
				if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY) {
			    	return true;
				}
				if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
			    	return this.isChangesPerWeek();
				}
				return false;				
			 } else if ( garmRecSpec == 5) {
					if( this.billingMethod == ProductListPerCustomer.BILL_FLAT_RATED_RENT) {
				    	return this.isChangesPerWeek();
					}
					return false;				
			 }		
			return false;
	    }
	}
	
	
	// Wash is invoiced only for types 1 and 2: under circulating inventory unless the price is
	// rent-only, under piece-rent unless it charges sales only, and under lease.
	if (invoiceLineType == InvoiceLineType.WASH) {
	    if (this.product.getTypeOfMerchandise() == 1 ||
		this.product.getTypeOfMerchandise() == 2) {
		if (this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY &&
		    this.priceUsage != ProductListPerCustomer.PRICEUSAGE_RENT) {
		    return true;
			}
		if( this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY &&
		    this.chargeWashesOnlyForCOG != ProductListPerCustomer.CHARGEWASHES_SALES_ONLY) {
		    return true;
			}
		if( this.billingMethod == ProductListPerCustomer.BILL_LEASE) {
		    return true;
			}
	    }
	    return false;
	}
	
	// Replacement and automatic replacement lines are invoiced under every billing method except
	// piece-rent.
	if (invoiceLineType == InvoiceLineType.REPLACEMENT ||
		invoiceLineType == InvoiceLineType.AUTO_REPLACEMENT) {
		return this.billingMethod != ProductListPerCustomer.BILL_PIECE_RENT_ONLY;
	}

	// Sales lines need piece-rent billing: type 3 always qualifies, and other types only with
	// CHARGEWASHES_SALES_ONLY.
	if (invoiceLineType == InvoiceLineType.SALES) {
		if (this.product.getTypeOfMerchandise() == 3 &&
			this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY) {
	    		return true;
		}
		if (this.product.getTypeOfMerchandise() != 3 &&
			this.billingMethod == ProductListPerCustomer.BILL_PIECE_RENT_ONLY &&
	    	this.chargeWashesOnlyForCOG == ProductListPerCustomer.CHARGEWASHES_SALES_ONLY) {
	    	return true;
		}
		return false;
	}

	// Residential wash is invoiced for types 5 and 1, whatever the billing method.
	if (invoiceLineType == InvoiceLineType.RESIDENTIAL_WASH) {
		return this.product.getTypeOfMerchandise() == 5 || 
		this.product.getTypeOfMerchandise() == 1;
	}
	    
	// Reached by unknown line types and by rent lines for types other than 1 and 2, which leave
	// the rent block without returning.
	return false;
    }

    /**
     * False only for types 1 and 2 whose price is used for washing only; every other product may
     * get a rent line. Reads product without a null check.
     */
    private boolean shouldInvoiceRentForSplitPrice() {
    boolean result = true;
    if ((this.product.getTypeOfMerchandise() == 1 ||
	this.product.getTypeOfMerchandise() == 2) &&
	this.priceUsage == ProductListPerCustomer.PRICEUSAGE_WASH) {
	result = false;
    }
    return result;
}

    /**
     * Mirror of the rent helper: for types 1 and 2, a rent-only price blocks the wash line.
     */
    private boolean shouldInvoiceWashForSplitPrice() {
    boolean result = true;
    if ((this.product.getTypeOfMerchandise() == 1 ||
	this.product.getTypeOfMerchandise() == 2) &&
	this.priceUsage == ProductListPerCustomer.PRICEUSAGE_RENT) {
	result = false;
    }
    return result;
}

    /**
     * Only circulating-inventory billing can return true; every other billing method and line type
     * gets false. Rent needs the split check to pass, then type 1 with INV_BILL_CIRCINVENTORY or
     * type 2 with INV_BILL_CIRCINVENTORY or INV_BILL_REALQTY. Wash needs only a price that is not
     * rent-only. Example: type 2 with INV_BILL_MAXINVQTY and PRICEUSAGE_NONE gives false for rent
     * and true for wash.
     */
    public boolean shouldInvoiceDirectEU(int invoiceLineType) {
    
	if( invoiceLineType == InvoiceLineType.RENT) {
		if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY) {
			// Checked first, so a washing-only price stops the rent line before inventory billing
			// is looked at.
			if( !this.shouldInvoiceRentForSplitPrice())
				return false;
			if (this.product.getTypeOfMerchandise() == 1 &&
					this.inventoryBillingType == ProductListPerCustomer.INV_BILL_CIRCINVENTORY) {
		    	return true;
			}

			if( this.product.getTypeOfMerchandise() == 2 &&
				(this.inventoryBillingType == ProductListPerCustomer.INV_BILL_CIRCINVENTORY ||
						this.inventoryBillingType == ProductListPerCustomer.INV_BILL_REALQTY)) {
		    	return true;
				}
			}
	} else if( invoiceLineType == InvoiceLineType.WASH) {
		  if( this.billingMethod == ProductListPerCustomer.BILL_CIRCULATING_INVENTORY &&
	     this.shouldInvoiceWashForSplitPrice()) {
			    	return true;
					}
	}


	return false;
    }

    public void setEmblemTemplate( EmblemTemplate newEmblemTemplate) {
	this.emblemTemplate = newEmblemTemplate;
    }

    public EmblemTemplate getEmblemTemplate() {
	return this.emblemTemplate;
    }

    public void setWashProcess( WashingProcess newWashProcess) {
	this.washProcess = newWashProcess;
    }

    public WashingProcess getWashProcess() {
	return this.washProcess;
    }

	public boolean isAutomaticSales() {
		return automaticSales;
	}

	public void setAutomaticSales(boolean automaticSales) {
		this.automaticSales = automaticSales;
	}

	public boolean isCustomerRelated() {
		return customerRelated;
	}

	public void setCustomerRelated(boolean customerRelated) {
		this.customerRelated = customerRelated;
	}


	public boolean isAutoReplAfterLifeTime() {
	return autoReplAfterLifeTime;
	}

	public void setAutoReplAfterLifeTime(boolean autoReplAfterLifeTime) {
	this.autoReplAfterLifeTime = autoReplAfterLifeTime;
	}

	public int getChargeWashesPack() {
		return chargeWashesPack;
	}

	public void setChargeWashesPack(int chargeWashesPack) {
		this.chargeWashesPack = chargeWashesPack;
	}

	/**
	 * Walks backwards from the day before the given date, so the date itself is not checked. The
	 * walk stops after the calendar's first day of the week, which is locale-dependent through
	 * Calendar.getInstance(). Any delivery found on the way makes the result false.
	 */
	public boolean isDateFirstDeliveryOfWeek(Date date) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// go back in the current week one day at a time,
		// if you find a delivery day then it's not the first,
		// otherwise continue till you get to the first day of the week

		while( cal.get(Calendar.DAY_OF_WEEK) != cal.getFirstDayOfWeek()) {

			// step back a day
			cal.add( Calendar.DAY_OF_YEAR, -1);

			// look for delivery, bill or deliveredonly
		int dayNo = ABSUtil.getABSDayOfWeek(cal.getTime());
		// Any earlier day of the same week for which isDelivery is true means the date is not the
		// first delivery.
		if( this.isDelivery(dayNo))
			return false;
		}

		// Reached when the walk hits the first day of the week without finding a delivery. That
		// includes a date that itself falls on that day, when the loop body never runs.
		return true;
	}

	/**
	 * Steps forward from the day after the date until the calendar reaches the next first day of
	 * the week, which Calendar.getInstance() takes from the default locale. Any delivery in that
	 * span makes the result false. Example: with Sunday as the first day, a Saturday date moves to
	 * Sunday at once, the loop never runs, and the result is true.
	 */
	public boolean isDateLastDeliveryOfWeek(Date date) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// go forward in the current week one day at a time,
		// if you find a delivery day then it's not the last,
		// otherwise continue till you get to the first day of the next week

		cal.add(Calendar.DAY_OF_YEAR, 1);

		while( cal.get(Calendar.DAY_OF_WEEK) != cal.getFirstDayOfWeek()) {

			// look for delivery, bill or deliveredonly
			int dayNo = ABSUtil.getABSDayOfWeek(cal.getTime());
			// The day after the given date is the first one tested, so the date's own delivery
			// status never affects the result.
			if( this.isDelivery(dayNo))
			return false;

			// day is insignificant, step forward a day
			cal.add( Calendar.DAY_OF_YEAR, 1);
		}

		return true;
	}

	/**
	 * Looks through deliveryDays for an entry matched against the given day with type 'B' or 'D'.
	 * A null or empty list means no delivery, so both week checks above then return true.
	 */
	private boolean isDelivery(int day) {

	if (this.deliveryDays == null || this.deliveryDays.size() == 0) {
	    return false;
		}

	DeliveryDay dd = null;
	Iterator it = this.deliveryDays.iterator();
	while(it.hasNext()) {
	    dd = (DeliveryDay)it.next();
	    if( dd.getID() == day &&
		(dd.getDeliveryType() == 'B' ||
		dd.getDeliveryType() == 'D')) {
		return true;
	    }
	}
	return false;
    }

	public int getSpecificPutUpType() {
    return specificPutUpType;
    }

    public void setSpecificPutUpType(int specificPutUpType) {
    this.specificPutUpType = specificPutUpType;
    }

	/**
	 * With null, customer is set to null and the following getID call throws NullPointerException,
	 * leaving customerID unchanged.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
		this.customerID = customer.getID();
	}

	/**
	 * Builds a Customer from customerID when none is set and keeps it, so a later setCustomerID
	 * does not change the object returned here.
	 */
	public Customer getCustomer() {
		if(customer == null)
			customer = new Customer(customerID);
		return customer;
	}

	public void setFinishingCode(FinishingCode fc) {
		finishingCode = fc;
	}

	public FinishingCode getFinishingCode() {
		return finishingCode;
	}

	public void setFreeQtyFrequency(int freeQtyFrequency) {
		this.freeQtyFrequency = freeQtyFrequency;
	}

	public int getFreeQtyFrequency() {
		return this.freeQtyFrequency;
	}

	public void setFixedQuantity(int q) {
		fixedQuantity = q; 
	}

	public int getFixedQuantity() {
		return fixedQuantity;
	}

	public Employee getSalesPerson() {

		return salesPerson;
	}

	public void setSalesPerson(Employee sp) {

	    salesPerson = sp;
	}

	public void setDepositStockAllowed(boolean depositStockAllowed) {
		this.depositStockAllowed = depositStockAllowed;
	}

	public boolean isDepositStockAllowed() {
		return depositStockAllowed;
	}

	public void setDepositStockLocation(String depositStockLocation) {
		this.depositStockLocation = depositStockLocation;
	}
	
	public String getDepositStockLocation() {
		return depositStockLocation;
	}

	public void setDepositStockChargePercentage(double depositStockChargePercentage) {
		this.depositStockChargePercentage = depositStockChargePercentage;
	}
	
	public double getDepositStockChargePercentage() {
		return this.depositStockChargePercentage;
	}

	/**
	 * ssenabled matters only for flat-rated rent, which also needs changesPerWeek and COG_ONLY.
	 * Circulating inventory needs LOG_COG_DISTINCTPRICE, piece-rent needs LOG_COG_DISTINCTPRICE or
	 * COG_ONLY, and lease needs COG_ONLY. Rent-based minimum, dummy and unknown methods return
	 * false. Every case returns, so none falls through.
	 */
	public boolean isCOGEnabled(boolean ssenabled) {

		switch (this.billingMethod) {
		case BILL_FLAT_RATED_RENT:
			return ssenabled && this.changesPerWeek && 
			this.chargeWashesOnlyForCOG == ProductListPerCustomer.CHARGEWASHES_COG_ONLY;
		case BILL_CIRCULATING_INVENTORY:
			return this.chargeWashesOnlyForCOG == ProductListPerCustomer.CHARGEWASHES_LOG_COG_DISTINCTPRICE;
		case BILL_PIECE_RENT_ONLY:
			return this.chargeWashesOnlyForCOG == 
			ProductListPerCustomer.CHARGEWASHES_LOG_COG_DISTINCTPRICE ||
			this.chargeWashesOnlyForCOG == 
				ProductListPerCustomer.CHARGEWASHES_COG_ONLY;
		case BILL_LEASE:
			return this.chargeWashesOnlyForCOG == 
			ProductListPerCustomer.CHARGEWASHES_COG_ONLY;
		}
		return false;
	}

	/**
	 * True for every setting except COG_ONLY, whatever the billing method. So this and
	 * isCOGEnabled can both be true, for instance with LOG_COG_DISTINCTPRICE under circulating
	 * inventory.
	 */
	public boolean isLOGEnabled() {
		return this.chargeWashesOnlyForCOG != 
		ProductListPerCustomer.CHARGEWASHES_COG_ONLY;
	}

	public boolean isBudgetRelevant() {
		return budgetRelevant;
	}

	public void setBudgetRelevant(boolean budgetRelevant) {
		this.budgetRelevant = budgetRelevant;
	}

	public void setDeeDeliveryScheme(DeliveryScheme ds) {
		this.deeDeliveryScheme = ds;
	}

	public DeliveryScheme getDeeDeliveryScheme() {
		return this.deeDeliveryScheme;
	}
	
	

	public boolean isAllowToReplace() {
		return allowToReplace;
	}

	public void setAllowToReplace(boolean allowToReplace) {
		this.allowToReplace = allowToReplace;
	}

	/**
	 * Writes the default fields first, then the four transient dates as longs through
	 * ABSUtil.fromDateToLong, in the order dateActive, dateInactive, dateFlagStartDate,
	 * commissionEndDate. readObject reads them back in that order, so adding or moving a date
	 * means changing both methods, and streams in the earlier layout would then read wrongly.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
	   
	    s.defaultWriteObject();

	    s.writeLong( ABSUtil.fromDateToLong( dateActive));
	    s.writeLong( ABSUtil.fromDateToLong( dateInactive));
	    s.writeLong( ABSUtil.fromDateToLong( dateFlagStartDate));
	    s.writeLong( ABSUtil.fromDateToLong( commissionEndDate));
	}

	/**
	 * Mirrors writeObject: the default fields first, then four longs turned back into dates with
	 * ABSUtil.fromLongToDate, in the order they were written.
	 */
	private synchronized void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException {
	    
	    s.defaultReadObject();

	    dateActive = ABSUtil.fromLongToDate(s.readLong());
	    dateInactive = ABSUtil.fromLongToDate(s.readLong());
	    dateFlagStartDate = ABSUtil.fromLongToDate(s.readLong());
	    commissionEndDate = ABSUtil.fromLongToDate(s.readLong());
	}

	

	/**
	 * Applies residential defaults through the setters, on top of what the object already holds;
	 * dates, prices and the customer are left as they are. Because it calls
	 * setChangesPerWeek(false), an object that had changesPerWeek true loses its rent prices and
	 * discounts. It differs from fillDefaultValues in piece-rent billing, manual soil count,
	 * next-visit even exchange, customerRelated true, returnStockAllowed false and EANNumber 0.
	 */
	public void fillDefaultValuesResidential() {
	    	setSoilWeight( 0);
	    	setOnSiteInventoryCount( false);
	    	setPercentageAfterDepreciation( 0);
	    	setBillingMethod( BILL_PIECE_RENT_ONLY);
	    	setSoilCountMethod( SOILCOUNTMETHOD_MANUAL);
	    	setSrcMethod( SRCMETHOD_NONE);
	    	setCleanCount( false);
	    	setSrcPercentageSoilCount( 0);
	    	setSrcPercentageInventory( 0);
	    	setSrcPercentageBilledQty( 0);
	    	setSrcQuantity( 0);
	    	setSrcFrequency( 0);
	    	setChargeStockRoomInventory( false);
	    	setMinimumTurnAround( 0);
	    	setMinimumQuantity( 0);
	    	setQtyFreeOfCharge( 0);
	    	setCustomBundleSize( 0);
	    	setGainedFrom( null);
	    	setGainReason( null);
	    	setLostReason( null);
	    	setLostTo( null);
	    	setResidualValueScheme( null);
	    	setDelayedEvenExchange( DELAYEDEVENEXCHANGE_NEXT_VISIT);
	    	setDeeDeliveryFrequency(DEEDELIVERYFREQUENCY_NA);
	    	setEmblemTemplate( null);
	    	setChargeOverUse( false);
	    	setChangesPerWeek( false);
	    	setDeliverReplaceQty( false);
	    	setMinFrequency( 0);
	    	setWashProcess( null);
	    	setAutomaticSales( false);
	    	setAutoReplAfterLifeTime( false);
	    	setCustomerRelated( true);
	    	setSeasonType( null);
	    	setRentPriceFrequency( false);
	    	setChargeRentInactiveSeason( false);
	    	setChargeWashesPack( 0);
	    	setQuantityReturned( 0);
	    	setStraightEvenExchange( false);
	    	setEANNumber( 0);
	    	setFinishingCode( null);
	    	setSpecificPutUpType( 0);
	    	setFreeQtyFrequency( 0);
	    	setInventoryBillingType( 0);
	    	setSalesPerson( null);
	    	setChargeWashesOnlyForCOG( 0);
	    	setReturnStockAllowed( false);
	    	setMaxWashes( 0);
	    	setNumberWashesSpecialTreatment( 0);
	    	setDepositStockAllowed( false);
	    	setDepositStockLocation( null);
	    	setDepositStockChargePercentage( 0.0);
	    	setBudgetRelevant( false);
	    	setInvoiceFreqRelatedRentPrice( false);

	    	this.setTotalInCirculation(0);
	    	this.setTotalInCirculationCharged(0);	    	

				this.setProcessBU_ID(-1L);
				
				this.setGdImportRelevant( false);
	    }

	    /**
	     * Defined as the product's type of merchandise being 5; with no product the result is
	     * false rather than an exception.
	     */
	    public boolean isResidential() {
	    	if (getProduct() == null) { 
	    		return false;
			}
	    	return getProduct().getTypeOfMerchandise() == 5;
	    }

		public String getSortAddress() {
		    return sortAddress;
		}

		public void setSortAddress(String sortAddress) {
		    this.sortAddress = sortAddress;
		}

		public String getRemark() {
		    return remark;
		}

		public void setRemark(String remark) {
		    this.remark = remark;
		}
		public void setReactivate(boolean b) {
			this.reactivate = b;
		}
		public boolean isReactivate() {
			return this.reactivate;
		}
		public int getWearerGarmentsBudgetValue() {
			return wearerGarmentsBudgetValue;
		}
		public void setWearerGarmentsBudgetValue(int wearerGarmentsBudgetValue) {
			this.wearerGarmentsBudgetValue = wearerGarmentsBudgetValue;
		}
		public String getLocation() {
		    return location;
		}

		public void setLocation(String location) {
		    this.location = location;
		}
		
		public boolean isProductActive() {
			return productActive;
		}

		public void setProductActive(boolean b) {
			this.productActive = b;
		}
		public boolean isFinishingMethodActive() {
			return finishingMethodActive;
		}

		public void setFinishingMethodActive(boolean b) {
			this.finishingMethodActive = b;
		}
		public boolean isUniqueLocation() {
		    return uniqueLocation;
		}

		public void setUniqueLocation(boolean b) {
		    this.uniqueLocation = b;
		}

		public void setChargeResValueNewOnly(boolean chargeResValueNewOnly) {
			this.chargeResValueNewOnly = chargeResValueNewOnly;
		}
		
		public boolean isChargeResValueNewOnly() {
			return this.chargeResValueNewOnly;
		}
		public void setAutoReplacementDifference(boolean b) {
		    this.autoReplacementDifference = b;
		}
		
		public boolean isAutoReplacementDifference() {
			return this.autoReplacementDifference;
		}

		/**
		 * CHARGEWASHES_SALES_ONLY and any unknown value give an empty string.
		 */
		public String getDescriptionChargeWashesOnlyForCOG() {
			switch (chargeWashesOnlyForCOG) {
			case CHARGEWASHES_LOG_COG_SAMEPRICE:
				return "LOG_COG_SAMEPRICE";
			case CHARGEWASHES_LOG_COG_DISTINCTPRICE:
				return "LOG_COG_DISTINCTPRICE";
			case CHARGEWASHES_LOG_ONLY:
				return "LOG_ONLY";	
			case CHARGEWASHES_COG_ONLY:
				return "COG_ONLY";
			default:
				return "";
			}
		}

		/**
		 * Backed by dateFlagStartDate, one of the transient dates carried by writeObject.
		 */
		public void setAddFlagStartDate(Date value) {
			this.dateFlagStartDate = value;
		}

		public Date getAddFlagStartDate() {
			return this.dateFlagStartDate;
		}
		
		public int getPriceUsage() {
			return priceUsage;
		}

		public void setPriceUsage(int priceUsage) {
			this.priceUsage = priceUsage;
		}

		public MyDummyGroup getDummyGroup() {
			return dummyGroup;
		}

		public void setDummyGroup(MyDummyGroup dummyGroup) {
			this.dummyGroup = dummyGroup;
		}

		public boolean isInvoicePeriodClosed() {
			return invoicePeriodClosed;
		}

		public void setInvoicePeriodClosed(boolean invoicePeriodClosed) {
			this.invoicePeriodClosed = invoicePeriodClosed;
		}

		public void setInvWashBasedOnSoil(boolean invWashBasedOnSoil) {
			this.invWashBasedOnSoil = invWashBasedOnSoil;
		}

		public boolean isInvWashBasedOnSoil() {
			return invWashBasedOnSoil;
		}

		public int getSrcChargeRent() {
			return srcChargeRent;
		}

		public void setSrcChargeRent(int srcChargeRent) {
			this.srcChargeRent = srcChargeRent;
		}

		public Integer getSpecificFillPercentage() {
			return specificFillPercentage;
		}

		public void setSpecificFillPercentage(Integer specificFillPercentage) {
			this.specificFillPercentage = specificFillPercentage;
		}

		public int getImageCare() {
			return imageCare;
		}

		public void setImageCare(int imageCare) {
			this.imageCare = imageCare;
		}

		public TreatmentCheckScheme getTreatmentCheckScheme() {
			return treatmentCheckScheme;
		}

		public void setTreatmentCheckScheme(TreatmentCheckScheme treatmentCheckScheme) {
			this.treatmentCheckScheme = treatmentCheckScheme;
		}
		
		public LabelLayout getDeliveryLabelLayout() {
			return this.deliveryLabelLayout;
		}
		
		public void setDeliveryLabelLayout(LabelLayout newDeliveryLabelLayout) {
			this.deliveryLabelLayout = newDeliveryLabelLayout;
		}

		public void setSalesEmployee2(Employee salesEmployee2) {
			this.salesEmployee2 = salesEmployee2;
		}

		public Employee getSalesEmployee2() {
			return salesEmployee2;
		}
		
		public DTONumber getDTOSalesEmployee2() {
			return dtoSalesEmployee2;
		}
		
		public void setDTOSalesEmployee2(DTONumber dtoTmp) {
			dtoSalesEmployee2 = dtoTmp;
		}
		
		public ProductConversion getProductConversion() {
			return productConversion;
		}
		
		public void setProductConversion(ProductConversion productConversion) {
			this.productConversion = productConversion;
		}
		
		public void setCustomerCostSpecification(CustomerCostSpecification customerCostSpecification) {
			this.customerCostSpecification = customerCostSpecification;
		}
		
		public CustomerCostSpecification getCustomerCostSpecification() {
			return customerCostSpecification;
		}

		public void setChargeServiceCosts(int chargeServiceCosts) {
			this.chargeServiceCosts = chargeServiceCosts;
		}

		public int getChargeServiceCosts() {
			return chargeServiceCosts;
		}

		public void setChargeServiceCostsFor(int chargeServiceCostsFor) {
			this.chargeServiceCostsFor = chargeServiceCostsFor;
		}

		public int getChargeServiceCostsFor() {
			return chargeServiceCostsFor;
		}

		public int getRaggedItemAction() {
			return raggedItemAction;
		}

		public void setRaggedItemAction(int raggedItem) {
			this.raggedItemAction = raggedItem;
		}

		public void setShortCountCode(String shortCountCode) {
			this.shortCountCode = shortCountCode;
		}

		public String getShortCountCode() {
			return shortCountCode;
		}

		public void setNANNumber(long NANNumber) {
			this.NANNumber = NANNumber;
		}

		public long getNANNumber() {
			return NANNumber;
		}

		public void setSpecificWeighingCategory(WeighingCategory specificWeighingCategoryID) {
			this.specificWeighingCategory = specificWeighingCategoryID;
		}

		public WeighingCategory getSpecificWeighingCategory() {
			return specificWeighingCategory;
		}

		public void setCostPriceInclWashSalesPrice( int costPriceInclWashSalesPrice) {
			this.costPriceInclWashSalesPrice = costPriceInclWashSalesPrice;
		}

		public int getCostPriceInclWashSalesPrice() {
			return this.costPriceInclWashSalesPrice;
		}

		public void setCostPriceInclRentPrice( int costPriceInclRentPrice) {
			this.costPriceInclRentPrice = costPriceInclRentPrice;
		}

		public int getCostPriceInclRentPrice() {
			return this.costPriceInclRentPrice;
		}

		public void setCostPriceInclWeightPrice( int costPriceInclWeightPrice) {
			this.costPriceInclWeightPrice = costPriceInclWeightPrice;
		}

		public int getCostPriceInclWeightPrice() {
			return this.costPriceInclWeightPrice;
		}

		public void setCostPriceInclCostReportPrice( int costPriceInclCostReportPrice) {
			this.costPriceInclCostReportPrice = costPriceInclCostReportPrice;
		}

		public int getCostPriceInclCostReportPrice() {
			return this.costPriceInclCostReportPrice;
		}
		
		public void setActualCostReportPrice( CustomerCostReportPrice actualCostReportPrice) {
			this.actualCostReportPrice = actualCostReportPrice;
		}

		public CustomerCostReportPrice getActualCostReportPrice() {
			return this.actualCostReportPrice;
		}
		public void setInternalCalcPercentageLog( double internalCalcPercentageLog) {
			this.internalCalcPercentageLog = internalCalcPercentageLog;
		}

		public double getInternalCalcPercentageLog() {
			return this.internalCalcPercentageLog;
		}
		public void setInternalCalcPercentageCog( double internalCalcPercentageCog) {
			this.internalCalcPercentageCog = internalCalcPercentageCog;
		}

		public double getInternalCalcPercentageCog() {
			return this.internalCalcPercentageCog;
		}
		public void setProcessingBU( BusinessUnit processingBU) {
			this.processingBU = processingBU;
		}

		public BusinessUnit getProcessingBU() {
			return this.processingBU;
		}

		public void setDeeDeliveryFrequency(int deeDeliveryFrequency) {
			this.deeDeliveryFrequency = deeDeliveryFrequency;
		}

		public int getDeeDeliveryFrequency() {
			return deeDeliveryFrequency;
		}

		/**
		 * Static check on a delayed-even-exchange code passed in, not on this object's field. It
		 * returns true for NEXT_VISIT, NEXT_WEEK_ROUTE, RETURN_ROUTE and
		 * NEXT_VISIT_INCLUDING_SAME_DAY, and false for no delay, the 10, 14 and 28 day delays, and
		 * DELIVERY_SCHEME.
		 */
		public static boolean isReturnMerchandiseForDeeDeliveryScheme(int delayedEvenExchangeReturnMerchandise) {
			return delayedEvenExchangeReturnMerchandise == DELAYEDEVENEXCHANGE_NEXT_VISIT ||
			delayedEvenExchangeReturnMerchandise == DELAYEDEVENEXCHANGE_NEXT_WEEK_ROUTE ||
			delayedEvenExchangeReturnMerchandise == DELAYEDEVENEXCHANGE_RETURN_ROUTE ||
			delayedEvenExchangeReturnMerchandise == DELAYEDEVENEXCHANGE_NEXT_VISIT_INCLUDING_SAME_DAY;
		}
		
		public void setChargeExcess(int chargeExcess) {
			this.chargeExcess = chargeExcess;
		}
		
		public int getChargeExcess() {
			return this.chargeExcess;
		}

		public void setOutstandingLoan(int outstandingLoan) {
			this.outstandingLoan = outstandingLoan;
		}
		
		public int getOutstandingLoan() {
			return this.outstandingLoan;
		}

		public void setMinimumTurnAroundValue(long minimumTurnAroundValue) {
			this.minimumTurnAroundValue = minimumTurnAroundValue;
		}
		
		public long getMinimumTurnAroundValue() {
			return this.minimumTurnAroundValue;
		}

		public void setWeeklyCharge(double weeklyCharge) {
			this.weeklyCharge = weeklyCharge;
		}
		
		
		public double getWeeklyCharge() {
			return this.weeklyCharge;
		}

		public void setAlreadyInvoiced(boolean alreadyInvoiced) {
			this.alreadyInvoiced = alreadyInvoiced;
		}
		
		public boolean isAlreadyInvoiced() {
			return this.alreadyInvoiced;
		}

		public void setChargeRentNoReturnPoolAfterWeeks(int chargeRentNoReturnPoolAfterWeeks) {
			this.chargeRentNoReturnPoolAfterWeeks = chargeRentNoReturnPoolAfterWeeks;
		}

		public int getChargeRentNoReturnPoolAfterWeeks() {
			return chargeRentNoReturnPoolAfterWeeks;
		}

		public void setAllowModificationsForSales(boolean allowModificationsForSales) {
			this.allowModificationsForSales = allowModificationsForSales;
		}

		public boolean isAllowModificationsForSales() {
			return allowModificationsForSales;
		}

		public void setAllowModificationsForRent(boolean allowModificationsForRent) {
			this.allowModificationsForRent = allowModificationsForRent;
		}

		public boolean isAllowModificationsForRent() {
			return allowModificationsForRent;
		}
		
		public void setBudgetUsage(int budgetUsage) {
			this.budgetUsage = budgetUsage;
		}

		public int getBudgetUsage() {
			return budgetUsage;
		}

		public void setCustomerBudegetDef(CustomerBudgetDefinition customerBudegetDef) {
			this.customerBudegetDef = customerBudegetDef;
		}
		
		public CustomerBudgetDefinition getCustomerBudegetDef() {
			return customerBudegetDef;
		}

		public void setAllowSales(int allowSales) {
			this.allowSales = allowSales;
		}

		public int getAllowSales() {
			return allowSales;
		}

		public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans) {
			this.notChargeOutstandingLoans = notChargeOutstandingLoans;
		}

		public boolean isNotChargeOutstandingLoans() {
			return notChargeOutstandingLoans;
		}

		public void setChargeLossUniquePoolDays(int chargeLossUniquePoolDays) {
			this.chargeLossUniquePoolDays = chargeLossUniquePoolDays;
		}

		public int getChargeLossUniquePoolDays() {
			return chargeLossUniquePoolDays;
		}

		public void setSrcPercentageBilledQty(float srcPercentageBilledQty) {
			this.srcPercentageBilledQty = srcPercentageBilledQty;
		}

		public float getSrcPercentageBilledQty() {
			return srcPercentageBilledQty;
		}

		public void setSelfPayment(int selfPayment) {
			this.selfPayment = selfPayment;
		}

		public int getSelfPayment() {
			return selfPayment;
		}

		public void setCommissionPayable(boolean commissionPayable) {
			this.commissionPayable = commissionPayable;
		}

		public boolean isCommissionPayable() {
			return commissionPayable;
		}

		public void setCommissionEndDate(Date commissionEndDate) {
			this.commissionEndDate = commissionEndDate;
		}

		public Date getCommissionEndDate() {
			return commissionEndDate;
		}

		public void setChargeLossForPool(boolean chargeLossForPool) {
			this.chargeLossForPool = chargeLossForPool;
		}

		public boolean isChargeLossForPool() {
			return chargeLossForPool;
		}

		public void setDefaultSupplier(Supplier defaultSupplier) {
			this.defaultSupplier = defaultSupplier;
		}

		public Supplier getDefaultSupplier() {
			return defaultSupplier;
		}

		public void setFreeCleanChange(boolean freeCleanChange) {
			this.freeCleanChange = freeCleanChange;
		}

		public boolean isFreeCleanChange() {
			return freeCleanChange;
		}

		public void setDepreciationLossScheme(ResidualValueScheme depreciationLossScheme) {
			this.depreciationLossScheme = depreciationLossScheme;
		}

		public ResidualValueScheme getDepreciationLossScheme() {
			return depreciationLossScheme;
		}

		public void setContractPurchaseOrderLine(ContractPurchaseOrderLine contractPurchaseOrderLine) {
			this.contractPurchaseOrderLine = contractPurchaseOrderLine;
		}

		public ContractPurchaseOrderLine getContractPurchaseOrderLine() {
			return contractPurchaseOrderLine;
		}

	/**
	 * Non-static inner class holding counts, route and department labels, and prices for one
	 * group. An instance needs an enclosing ProductListPerCustomer, and its fillDefaultValues
	 * writes three of that outer object's fields.
	 */
	public class MyDummyGroup extends PersistentObject {

		/**
		 * The counters are longs that fillDefaultValues sets to 0; the strings are set to empty
		 * rather than null.
		 */
		private long inscanSoilCount;
		private long standardDelivery;
		private long ordered;
		private long delivered;
		private long packNoteCount;
		private long deliveredCogQty;
		private long countScanLOG;
		private long countScanCOG;
		private long fixedRentQuantity;
		private long circulatingInventory;
		private long deliveryVarAmount;
		private long shortageAmount;
		private String routeNumber;
		private String stopNumber;
		private String plantDepartmentCode;
		private String plantDepartmentDescription;
		private String delSchemeCode;
		private String delSchemeDesc;
		private double price;
		private double priceCOG;
		private double amount;
		
		public long getInscanSoilCount() {
			return inscanSoilCount;
		}
		
		public long getStandardDelivery() {
			return standardDelivery;
		}
		
		public long getOrdered() {
			return ordered;
		}
		
		public long getDelivered() {
			return delivered;
		}
		
		public long getPackNoteCount() {
			return this.packNoteCount;
		}
		
		public long getDeliveredCogQty() {
			return this.deliveredCogQty;
		}
		
		public void setPackNoteCount(long packNoteCount) {
			this.packNoteCount = packNoteCount;
		}
		
		public void setInscanSoilCount(long inscanSoilCount) {
			this.inscanSoilCount = inscanSoilCount; 
		}
		
		public void setStandardDelivery(long standardDelivery) {
			this.standardDelivery = standardDelivery; 
		}
		
		public void setOrdered(long ordered) {
			this.ordered = ordered; 
		}
		
		public void setDelivered(long delivered) {
			this.delivered = delivered; 
		}
		
		public void setDeliveredCogQty(long deliveredCogQty) {
			this.deliveredCogQty = deliveredCogQty; 
		}
		
		
		
		/**
		 * Zeroes the counters and empties the strings, then resets notChargeOutstandingLoans,
		 * chargeLossForPool and minResidualValueAmount on the enclosing ProductListPerCustomer,
		 * not on this group. price, priceCOG and amount are left unchanged.
		 */
		public void fillDefaultValues() {
			this.inscanSoilCount = 0;
			this.standardDelivery = 0;
			this.ordered = 0;
			this.delivered = 0;
			this.deliveredCogQty = 0;
			this.packNoteCount = 0;
			this.countScanLOG = 0;
			this.countScanCOG = 0;
			this.circulatingInventory = 0;
			this.fixedRentQuantity = 0;
			this.deliveryVarAmount = 0;
			this.shortageAmount = 0;
			this.routeNumber = "";
			this.stopNumber = "";
			this.plantDepartmentCode = "";
			this.plantDepartmentDescription = "";
			this.delSchemeCode = "";
			this.delSchemeDesc = "";
			notChargeOutstandingLoans = false;
			chargeLossForPool = false;
			minResidualValueAmount = false;
		}
		
		public String getRouteNumber() {
			return routeNumber;
		}

		public String getStopNumber() {
			return stopNumber;
		}

		public String getPlantDepartmentCode() {
			return plantDepartmentCode;
		}

		public String getPlantDepartmentDescription() {
			return plantDepartmentDescription;
		}

		public String getDelSchemeCode() {
			return delSchemeCode;
		}

		public String getDelSchemeDesc() {
			return delSchemeDesc;
		}

		public long getCountScanLOG() {
			return countScanLOG;
		}

		public long getCountScanCOG() {
			return countScanCOG;
		}

		public long getCirculatingInventory() {
			return circulatingInventory;
		}

		public long getFixedRentQuantity() {
			return fixedRentQuantity;
		}

		public long getShortageAmount() {
			return shortageAmount;
		}

		public long getDeliveryVarAmount() {
			return deliveryVarAmount;
		}
		
		
		
		public void setRouteNumber(String routeNumber) {
			this.routeNumber = routeNumber;
		}
		
		public void setStopNumber(String stopNumber) {
			this.stopNumber = stopNumber;
		}

		public void setPlantDepartmentCode(String plantDepartmentCode) {
			this.plantDepartmentCode = plantDepartmentCode;
		}

		public void setPlantDepartmentDescription(String plantDepartmentDescription) {
			this.plantDepartmentDescription = plantDepartmentDescription;
		}

		public void setDelSchemeCode(String delSchemeCode) {
			this.delSchemeCode = delSchemeCode;
		}

		public void setDelSchemeDesc(String delSchemeDesc) {
			this.delSchemeDesc = delSchemeDesc;
		}

		public void setCountScanLOG(long countScanLOG) {
			this.countScanLOG = countScanLOG;
		}

		public void setCountScanCOG(long countScanCOG) {
			this.countScanCOG = countScanCOG;
		}

		public void setCirculatingInventory(long circulatingInventory) {
			this.circulatingInventory = circulatingInventory;
		}

		public void setFixedRentQuantity(long fixedRentQuantity) {
			this.fixedRentQuantity = fixedRentQuantity;
		}

		public void setShortageAmount(long shortageAmount) {
			this.shortageAmount = shortageAmount;
		}

		public void setDeliveryVarAmount(long deliveryVarAmount) {
			this.deliveryVarAmount = deliveryVarAmount;
		}		
		
		public void setPrice(double price) {
			this.price = price;
		}
		
		public double getPrice() {
			return this.price;
		}
		
		public void setPriceCOG(double priceCOG) {
			this.priceCOG = priceCOG;
		}
		
		public double getPriceCOG() {
			return this.priceCOG;
		}
		
		public void setAmount(double amount) {
			this.amount = amount;
		}
		
		public double getAmount() {
			return this.amount;
		}
	}
	
	/**
	 * Returns the superclass copy as it is. It skips makeCopy's reset of the price tables and its
	 * rebuild of allChangePerWeekCurrentPrices.
	 */
	public PersistentObject copyPLPC() {
		ProductListPerCustomer plpc =
			(ProductListPerCustomer)super.makeCopy();
		return plpc;
	}

	public boolean isInvoiceFreqRelatedRentPrice() {
		return invoiceFreqRelatedRentPrice;
	}
	
	
	public void setInvoiceFreqRelatedRentPrice(boolean invoiceFreqRelatedRentPrice) {
		this.invoiceFreqRelatedRentPrice = invoiceFreqRelatedRentPrice;
	}

	public void setDateUtilCorrection(Date dateUtilCorrection) {
		this.dateUtilCorrection = dateUtilCorrection;
	}
	
	public Date getDateUtilCorrection() {
		return this.dateUtilCorrection;
	}
	
	public void setOnSiteInventoryAdjustmentLines(ArrayList onSiteInventoryAdjustmentLines) {
		this.onSiteInventoryAdjustmentLines = onSiteInventoryAdjustmentLines;
	}
	
	public ArrayList getOnSiteInventoryAdjustmentLines() {
		return this.onSiteInventoryAdjustmentLines;
	}
	
	public void setAllowReturnToStock(int value){
		this.allowReturnToStock = value;
	}
	
	public int getAllowReturnToStock(){
		return allowReturnToStock;
	}

	public void setMinQtyToDeliver(int minQtyToDeliver) {
		this.minQtyToDeliver = minQtyToDeliver;
	}
	
	public int getMinQtyToDeliver() {
		return this.minQtyToDeliver;
	}

	public void setMaxQtyToDeliver(int maxQtyToDeliver) {
		this.maxQtyToDeliver = maxQtyToDeliver;
	}
	
	public int getMaxQtyToDeliver() {
		return this.maxQtyToDeliver;
	}

	public void setOrderViaWeb(boolean orderViaWeb) {
		this.orderViaWeb = orderViaWeb;
	}
	
	public boolean isOrderViaWeb() {
		return this.orderViaWeb;
	}

	public void setDefaultStockroom(StockRoom defaultStockroom) {
		this.defaultStockroom = defaultStockroom;
	}
	
	public StockRoom getDefaultStockroom() {
	    return this.defaultStockroom;
	}

	public void setFixedStockRoom(boolean fixedStockRoom) {
	    this.fixedStockRoom = fixedStockRoom;
	}

	public boolean isFixedStockRoom() {
	    return fixedStockRoom;
	}

	public boolean isCreatePackingNote() {
		return this.createPackingNote;
	}
	
	public void setCreatePackingNote(boolean srcCreatePackingNote) {
		this.createPackingNote = srcCreatePackingNote;
	}
	
	
	
	

	/**
	 * A null list is replaced with a new empty one.
	 */
	public void setAllDeliverySchemes(ArrayList list) {
		this.delSchemes = list;
		if(this.delSchemes == null){
			this.delSchemes = new ArrayList();
		}
	}

	/**
	 * Never returns null: on first use with no list set, it creates and keeps an empty one. The
	 * list returned is the stored one, so changes made through it stick.
	 */
	public ArrayList getAllDeliverySchemes() {
		if (this.delSchemes == null) {
			this.delSchemes = new ArrayList();
	    }
		return this.delSchemes;
	}

	public long getProcessBU_ID() {
		return this.processBU_ID;
	}

	public void setProcessBU_ID(long processBU_ID) {
		this.processBU_ID = processBU_ID;
	}

	public void setNoOfWashesNoCheckPoint(Integer noOfWashesNoCheckPoint) {
		this.noOfWashesNoCheckPoint = noOfWashesNoCheckPoint;
	}

	public Integer getNoOfWashesNoCheckPoint() {
		return noOfWashesNoCheckPoint;
	}

	public void setRentBusinessUnit(BusinessUnit rentBusinessUnit) {
		this.rentBusinessUnit = rentBusinessUnit;
	}

	public BusinessUnit getRentBusinessUnit() {
		return rentBusinessUnit;
	}

	public void setConfirmProductOnPda(int confirmProductOnPda) {
		this.confirmProductOnPda = confirmProductOnPda;
	}

	public int getConfirmProductOnPda() {
		return this.confirmProductOnPda;
	}

	public void setAutoSoil(int autoSoil) {
		this.autoSoil = autoSoil;
	}

	public int getAutoSoil() {
		return autoSoil;
	}

	public void setAutoSoilPercentage(double autoSoilPercentage) {
		this.autoSoilPercentage = autoSoilPercentage;
	}

	public double getAutoSoilPercentage() {
		return autoSoilPercentage;
	}

	public void setAutoSoilQuantityLines(ArrayList autoSoilQuantityLines) {
		this.autoSoilQuantityLines = autoSoilQuantityLines;
	}
	
	public ArrayList getAutoSoilQuantityLines() {
		return this.autoSoilQuantityLines;
	}

	public void setResetRvUponReissue(int resetRvUponReissue) {
		this.resetRvUponReissue = resetRvUponReissue;
	}
	
	public int getResetRvUponReissue() {
		return resetRvUponReissue;
	}

	public void setContractPurchaseOrder(ContractPurchaseOrder contractPurchaseOrder) {
		this.contractPurchaseOrder = contractPurchaseOrder;
	}
	
	public ContractPurchaseOrder getContractPurchaseOrder() {
		return contractPurchaseOrder;
	}

	public void setActualCustomerReissuePrice(CustomerReissuePrice actualCustomerReissuePrice) {
		this.actualCustomerReissuePrice = actualCustomerReissuePrice;
	}

	public CustomerReissuePrice getActualCustomerReissuePrice() {
		return this.actualCustomerReissuePrice;
	}

	public void setEndRentDateMethod(int endRentDateMethod) {
		this.endRentDateMethod = endRentDateMethod;
	}
	public int getEndRentDateMethod() {
		return this.endRentDateMethod;
	}

	public void setSeasonalRent(int seasonalRent) {
		this.seasonalRent = seasonalRent;
	}
	public int getSeasonalRent() {
		return this.seasonalRent;
	}

	public void setShowFOCRentOnInvoice(boolean showFOCRentOnInvoice) {
		this.showFOCRentOnInvoice = showFOCRentOnInvoice;
	}
	
	public boolean isShowFOCRentOnInvoice() {
		return showFOCRentOnInvoice;
	}

	public void setAllowPreWash(int allowPreWash) {
		this.allowPreWash = allowPreWash;
	}
	public int getAllowPreWash() {
		return this.allowPreWash;
	}

	public boolean isGdImportRelevant() {
		return gdImportRelevant;
	}

	public void setGdImportRelevant(boolean gdImportRelevant) {
		this.gdImportRelevant = gdImportRelevant;
	}
	
	public boolean isGDWithConditions() {
		return gdWithConditions;
	}

	public void setGDWithConditions(boolean hasGDWithConditions) {
		this.gdWithConditions = hasGDWithConditions;
	}

	public boolean isTheOnlyActiveRowWithThisProdSize() {
		return theOnlyActiveRowWithThisProdSize;
	}

	public void setTheOnlyActiveRowWithThisProdSize(boolean theOnlyActiveRowWithThisProdSize) {
		this.theOnlyActiveRowWithThisProdSize = theOnlyActiveRowWithThisProdSize;
	}

	public boolean isMinResidualValueAmount() {
		return minResidualValueAmount;
	}

	public void setMinResidualValueAmount(boolean minResidualValueAmount) {
		this.minResidualValueAmount = minResidualValueAmount;
	}
	public int getChargeRentNotReturned() {
		return chargeRentNotReturned;
	}

	public void setChargeRentNotReturned(int chargeRentNotReturned) {
		this.chargeRentNotReturned = chargeRentNotReturned;
	}
	
}

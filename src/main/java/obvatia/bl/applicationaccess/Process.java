/*
 * Describes a stored process by its ID, a description and an active flag, and lists the integer
 * IDs of the known processes as constants. getLogFileName turns the object's ID into a log file
 * name. IDs that have a case in its switch get a fixed name. Any other ID gets a name built from
 * the description, by capitalizing each space-separated word and joining the words. Each
 * constructor sets the ID through the superclass and then resets description to "" and active to
 * false, so a new object always has a non-null description for that fallback.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * Description of a process 
 */
public class Process extends PersistentObject {

	/**
	 * Status-quo process IDs 1 to 7, with no IDs defined from 8 to 11. getLogFileName compares
	 * getID() with these values, so each one must equal the ID of the stored process it names.
	 */
	public static final int PROCESS_STATUS_QUO_PCS_IN_CIRC 			= 1;
	public static final int PROCESS_STATUS_QUO_SETS_IN_CIRC 		= 2;
	
	public static final int PROCESS_STATUS_QUO_WEARERS 			    = 3;
    public static final int PROCESS_STATUS_QUO_QUANTITY 		    = 4;    
	public static final int PROCESS_STATUS_QUO_RESIDUAL_VALUE 	    = 5;
	public static final int PROCESS_STATUS_QUO_MATS_IN_CIRC 		= 6;

  /**
   * ID 7 has its own case, giving "StatusQuoMaxPcs", so it does not fall back to the description.
   */
  public static final int PROCESS_STATUS_QUO_MAX_PCS_IN_CIRC      =7;


/**
 * From here the IDs run without gaps from 12 to 130. A new process needs an unused value, because
 * a duplicate value among constants used as case labels stops getLogFileName from compiling.
 */
public static final int PROCESS_PUT_ITEMS_IN_CIRC 				= 12;
	public static final int PROCESS_PUT_AUTOREPLACEMENT_FLAG 		= 13;	
	public static final int PROCESS_IMPORT_STOCKCOUNT_HHT 			= 14;	
	public static final int PROCESS_ANNIVERSARY_PRICE_UPDATE 		= 15;
    public static final int PROCESS_IMPORT_EASY_MOBIDIK 			= 16;
	public static final int PROCESS_EXPORT_LINE_CARDS               = 17;
	/**
	 * IDs 18, 20, 21 and 22 have no case in getLogFileName, so their log names come from the
	 * description. ID 19 does have a case.
	 */
	public static final int PROCESS_IMPORT_SOIL_COUNTS				= 18;
	public static final int PROCESS_EXPORT_GARMENT_DISPENSER = 19;
	public static final int PROCESS_IMPORT_GARMENT_DISPENSER = 20;
	public static final int PROCESS_EMAIL_INVOICES          = 21;
	public static final int PROCESS_EMAIL_STATEMENTS        = 22;
	
	
	/**
	 * IDs 23 and 24 have fixed log names. IDs 25 to 30 have no case and fall back to the
	 * description.
	 */
	public static final int PROCESS_STATUS_QUO_LEASE        = 23;
	public static final int PROCESS_STATUS_QUO_STOCK_CHARGE = 24;
	public static final int PROCESS_EMAIL_DIRECT_INVOICES   = 25;
	public static final int PROCESS_FAX_INVOICES        	= 26;
	public static final int PROCESS_FAX_STATEMENTS      	= 27;
	public static final int PROCESS_FAX_DIRECT_INVOICES 	= 28;
	public static final int PROCESS_PUT_SEASONAL_FLAG   	= 29;	
	public static final int PROCESS_ON_SITE_INVENTORY   	= 30;
	
	 /**
	  * ID 31 maps to "RagAfterGracePeriod", a name unlike the constant's. IDs 32, 33 and 34 have
	  * no case.
	  */
	 public static final int PROCESS_GRACE_PERIOD_MAINTAINANCE = 31;
	 public static final int PROCESS_SORT_BATCH_PREPARATION = 32;
	 public static final int PROCESS_CLEANUP_GARMENT_SCANS = 33;
	public static final int PROCESS_CLEANUP_CONTAINER_SCANS = 34;
	
	/**
	 * IDs 36, 38 and 39 have cases in getLogFileName; IDs 35 and 37 do not.
	 */
	public static final int PROCESS_TURNOVERFORECAST = 35;
	public static final int PROCESS_STATUS_QUO_COSTS_PBA  = 36;
	public static final int PROCESS_INTERNAL_VALUE_CALC  = 37;
	
	public static final int PROCESS_STATUS_QUO_CLEAN_UP  = 38;
	public static final int PROCESS_STATUS_QUO_COMPRESS  = 39;

    
    /**
     * Of IDs 40 to 74, only 43, 48 and 53 have fixed log names. All the others, such as 56 or 70,
     * use the description.
     */
    public static final int PROCESS_IMPORT_ACCOUNT_RECEIVABLE_LATE_CHARGE = 40;
  public static final int PROCESS_EXPORT_ACCOUNT_RECEIVABLE_CUSTOMER_INFO = 41;
  public static final int PROCESS_EXPORT_ACCOUNT_RECEIVABLE_INFO = 42;
 
  public static final int PROCESS_TEMPORARY_WEARERINVENTORY_RENT_STOP = 43;
  
  public static final int PROCESS_IMPORT_PAYMENTCONDITIONS_AXAPTA = 44;
  public static final int PROCESS_IMPORT_WORKORDERS_AXAPTA = 45;
  public static final int PROCESS_EXPORT_INVOICES_AXAPTA = 46;
  public static final int PROCESS_EXPORT_STOCK_TRANSACTIONS = 47;
  public static final int PROCESS_DISABLE_SOIL_COUNT_PER_PRODUCT = 48;
  
  public static final int PROCESS_IMPORT_PRODUCTS_FROM_AXAPTA=49;
  public static final int PROCESS_MOVE_GARMENTS_TO_ORIGINAL_CUSTOMER=50;
  public static final int PROCESS_CALCULATE_COMMISSION=51;
  
  public static final int PROCESS_EXPORT_TO_DOCUWARE = 52;
  public static final int PROCESS_AVERAGE_CALCULATION_STANDARD_DELIVERIES = 53;
  public static final int PROCESS_EXPORT_CUSTOMERS_TO_COBRA = 54;
  public static final int PROCESS_EXPORT_INVOICES_TO_STRALFORS = 55;
  public static final int PROCESS_WEARER_GARMENT_BUDGETS = 56;  
  public static final int PROCESS_EXPORT_EDI_OIO = 57;   
  public static final int PROCESS_EXPORT_POS_CUSTOMERS = 58;   
  public static final int PROCESS_EXPORT_POS_INVOICES = 59;   
  public static final int PROCESS_EXPORT_POS_PURCHASEORDERS = 60;   
  public static final int PROCESS_EXPORT_POS_RECEIPTS = 61;
  public static final int PROCESS_EXPORT_POS_INVDAILY = 62;
  public static final int PROCESS_IMPORT_POS_PAYMENTS = 63;
  
  public static final int PROCESS_UPDATE_CONTRACT_PRICES = 64;
  public static final int PROCESS_AUTOMATIC_CONTRACT_EXTENSION = 65;
  public static final int PROCESS_IMPORT_ORDERS = 66;
  public static final int PROCESS_IMPORT_HL7_CONNECTIONS = 67;
  public static final int PROCESS_EXPORT_DEL_NOTES = 68;
  public static final int PROCESS_IMPORT_DW = 69;
  
  public static final int PROCESS_CLEAN_WEBSRVLOG = 70;
  public static final int PROCESS_STATUS_QUO_REF_PCS_IN_CIRC= 71;
  public static final int PROCESS_STATUS_QUO_REF_MATS_IN_CIRC= 72;
  
  public static final int PROCESS_GENERATE_INTERNAL_STOCK_DELIVERY_ORDERS = 73;
  public static final int PROCESS_CLEAN_UP_DELIVERY_SCANS = 74;
  
  /**
   * From 75 on, most IDs have a fixed log name. Those without a case are 92 to 94, 97, 100 to 102,
   * 108, 111, 112, 114, 115 and 130.
   */
  public static final int PROCESS_INVOICE_JOB = 75;
  
  public static final int PROCESS_CHECK_MOUNTING_ORDER_AVAILABILITY = 76;
  
  public static final int PROCESS_EXPORT_INDAUT = 77;
  public static final int PROCESS_IMPORT_INDAUT = 78;
  public static final int PROCESS_IMPORT_SOIL_SCANS = 79;
  public static final int PROCESS_AUTOMATIC_BILLING = 80  ;
  
  public static final int PROCESS_IMPORT_PDS = 81;
  
  public static final int PROCESS_CLEAN_UP_LOG = 82;
  
  public static final int PROCESS_COLLECT_HTS_FINANCIAL_STOCK_TRANS = 83;
  public static final int PROCESS_EXPORT_HTS_FINANCIAL_STOCK_TRANS = 84;
  public static final int PROCESS_SETTLE_WEB_CATALOG_ROUTES = 85;
  
  public static final int PROCESS_CLEAN_UP_WEARERS = 86;
  
  public static final int PROCESS_REVENUE_GROWTH = 87;

  public static final int PROCESS_STATUS_QUO_AR_SNAPSHOT = 88;
  

  public static final int PROCESS_STATUS_QUO_PCS_IN_CIRC_DBA = 89;
  public static final int PROCESS_USER_DEFINED_DATABASE_SCRIPT = 90;

      public static final int PROCESS_EXPORT_INVOICES_TO_ETRA = 91;
      public static final int PROCESS_IMPORT_WMU_WEBSALES = 92;
      public static final int PROCESS_EXPORT_WMU_WEBSALES = 93;
      public static final int PROCESS_EXPORT_INVOICES_TO_ITELLA = 94;
      
   public static final int PROCESS_CLEAN_UP_HISTORICAL_INVOICE_DATA = 95;
   
   public static final int PROCESS_IMPORT_LCT_TRANSACTIONS = 96;
    public static final int PROCESS_GENERIC_PURGE = 97;    
    
    public static final int PROCESS_EXPORT_CREDITCARD_TRANSACTIONS= 98;
    public static final int PROCESS_IMPORT_CREDITCARD_TRANSACTIONS= 99;
    
    public static final int PROCESS_SEND_DELIVERY_NOTES_BY_EMAIL = 100;
    public static final int PROCESS_SEND_CONSIGNMENT_NOTES_BY_EMAIL = 101;  
    public static final int PROCESS_INACTIVATE_CUSTOMER_DELIVERY_SCHEMES = 102; 
    
    public static final int PROCESS_PRINT_PICK_ORDERS = 103; 
    public static final int PROCESS_LOSS_FOR_POOL_ITEMS = 104; 
    
    public static final int PROCESS_GENERATE_FINANCE_CHARGES = 105; 
    public static final int PROCESS_GENERATE_AND_PRINT_STATEMENTS = 106; 
    public static final int PROCESS_EXPORT_INVOICES_TO_GP = 107; 
  
    public static final int PROCESS_EXPORT_INVOICES_TO_PDF = 108;
    public static final int PROCESS_IMPORT_CUSTOMERS_ONHOLD_FROMGP = 109;
    public static final int PROCESS_IMPORT_SALESITEMCOST_FROMGP = 110;
    
    public static final int PROCESS_IMPORT_DIRECTSALESITEM_FROMGP = 111;
    public static final int PROCESS_EXPORT_DISPATCHEDSALESITEM_TOGP = 112;
    public static final int PROCESS_EXPORT_INVOICES_EXTERNAL_PRINTING = 113;
    public static final int PROCESS_GEN_FIN_CHARGES_AND_GEN_AND_PRINT_STATEMENTS = 114;
    public static final int PROCESS_EMAIL_PROOF_OF_DELIVERY = 115;
    public static final int PROCESS_FILL_SIZE_RATIO = 116;
    public static final int PROCESS_EXPORT_SAPERION_PDF_ARCHIVING = 117;
    public static final int PROCESS_UPDATE_DELIVERY_DATE_LLG = 118;
    public static final int PROCESS_SCRUTINY = 119;
    public static final int PROCESS_DETERMINE_SLOW_FAST_MOVERS = 120;    
    public static final int PROCESS_COMPLETE_WEIGHINGTICKETS = 121;    
    public static final int PROCESS_ADD_OR_DELVAR_TO_EXISTINGPN = 122;    
    public static final int PROCESS_AUTO_COMPLETE_CLEANROOM_CHARGES = 123;   
    public static final int PROCESS_STATUS_QUO_HISTORIC_RESIDUAL_VALUE = 124;
    public static final int PROCESS_IMPORT_CONTRACT_PURCHASE_ORDER = 125;
    public static final int PROCESS_DELIVERED_QUANTITIES_PLANNED_DATA = 126;
    public static final int PROCESS_RECALCULATE_NORM_STOCK_LEVELS = 127;
    public static final int PROCESS_RECALCULATE_STANDARD_DELIVERIES = 128;
    public static final int PROCESS_FILL_WEIGHT_BASED_DELIVERYHISTORY = 129;
    public static final int PROCESS_SEND_CONTAINER_USAGE_REPORT_BY_EMAIL =130;
    
    /**
     * Field-name keys: PROCESS_ID for the ID, and DESCRIPTION and ACTIVE for the two fields below.
     * Unlike the keys of the purge classes, they carry no class prefix.
     */
    public static final String PROCESS_ID = "process_id";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	
	/**
	 * Source of the log name for every ID without a case in getLogFileName. If it is set to null,
	 * that fallback throws NullPointerException at the split.
	 */
	private String description;
	private boolean active;
	
	/**
	 * Delegates with ID -1. No constant equals -1, so getLogFileName on such an object takes the
	 * default branch, and right after construction it returns "".
	 */
	public Process() {
		this(-1);
	}
	
	public Process(long id) {
		super(id);
		// Runs after super(id), so description starts as "" and active as false. The empty
		// description keeps the default branch of getLogFileName from failing on a fresh object.
		fillDefaultValues();
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	
	/*
	 * Gets for each process the corresponding log file name.
	 */
	public String getLogFileName(){
	    // Stays "" if the default branch finds no non-empty word.
	    String returnValue="";
	    String[] elem;
	    // Turns the ID into an int by way of its decimal text, because the switch needs an int.
	    // The text must be a whole number within the int range, or Integer.valueOf throws
	    // NumberFormatException.
	    int id = Integer.valueOf(String.valueOf(getID())).intValue();
	    
	    // Each case sets a fixed name that does not always follow the constant's name. For
	    // example, ID 31 gives "RagAfterGracePeriod" and ID 106 gives "GenerateStatements". Cases
	    // need not follow numeric order, and only the default branch reads the description.
	    switch (id){
	    case PROCESS_STATUS_QUO_SETS_IN_CIRC:
	        returnValue = "StatusQuoSets";
	        break;
	    case PROCESS_STATUS_QUO_PCS_IN_CIRC:
	        returnValue = "StatusQuoPcs";
	        break;
	    case PROCESS_STATUS_QUO_LEASE:
	        returnValue = "StatusQuoLease";
	        break;
	    case PROCESS_STATUS_QUO_STOCK_CHARGE:
	        returnValue = "StatusQuoStockCharge";
	        break;
	    // Besides letters, this name holds '&'. The only other non-letters among the fixed names
	    // are the backslash of ID 19 and the underscore of ID 89.
	    case PROCESS_IMPORT_EASY_MOBIDIK:
	        returnValue = "ImportStockCountsFromEASy&MobiDiK";
	        break;          
	    case PROCESS_PUT_ITEMS_IN_CIRC:
	        returnValue = "PutItemsInCirc";
	        break;          
	    case PROCESS_PUT_AUTOREPLACEMENT_FLAG:
	        returnValue = "PutFlagAutoRepl";
	        break;          
	    case PROCESS_IMPORT_STOCKCOUNT_HHT:
	        returnValue = "ImportStockCountHHT";
	        break;          
	    case PROCESS_STATUS_QUO_WEARERS:
	        returnValue = "StatusQuoWearers";
	        break;          
	    case PROCESS_STATUS_QUO_MATS_IN_CIRC:
	        returnValue = "StatusQuoCirculatingInventory";
	        break;          
      case PROCESS_STATUS_QUO_MAX_PCS_IN_CIRC:
          returnValue = "StatusQuoMaxPcs";
        break;          
	    case PROCESS_STATUS_QUO_RESIDUAL_VALUE:
	        returnValue = "StatusQuoResidualValue";
	        break;          
	    case PROCESS_STATUS_QUO_CLEAN_UP:
	        returnValue = "StatusQuoCleanUp";
	        break;          
	    case PROCESS_ANNIVERSARY_PRICE_UPDATE:
	        returnValue = "AnniversaryPriceUpdate";
	        break;          
	    case PROCESS_TEMPORARY_WEARERINVENTORY_RENT_STOP:
	        returnValue = "TemporaryWearerInventoryRentStop";
	        break;              
    case PROCESS_DISABLE_SOIL_COUNT_PER_PRODUCT:
      returnValue = "DisableSoilCountsPerProduct";
      break;      
	    // The Java literal holds one backslash, so this name has two segments,
	    // UpdateGarmentDispenser and ExportGarmentDispenser, joined by that character.
	    case PROCESS_EXPORT_GARMENT_DISPENSER:
	        returnValue = "UpdateGarmentDispenser\\ExportGarmentDispenser";
	        break;                 
	    case PROCESS_GRACE_PERIOD_MAINTAINANCE:
	        returnValue = "RagAfterGracePeriod";
	        break;
	    case PROCESS_STATUS_QUO_COSTS_PBA:
            returnValue = "StatusQuoCostsPBA";
            break;
        case PROCESS_STATUS_QUO_COMPRESS:
            returnValue = "StatusQuoCompressItemsAndSets";
            break;
        case PROCESS_REVENUE_GROWTH:
            returnValue = "RevenueGrowth";
            break;
        case PROCESS_STATUS_QUO_AR_SNAPSHOT:
            returnValue = "ARSnapshot";
            break;
        // ID 125 sits here, out of numeric order. Moving cases around changes nothing, because
        // each case ends in break.
        case PROCESS_IMPORT_CONTRACT_PURCHASE_ORDER:
        	returnValue = "ImportContractPurchaseOrder";
        	break;
        case PROCESS_AVERAGE_CALCULATION_STANDARD_DELIVERIES:
        	returnValue = "AverageCalculationStandardDeliveries";
        	break;
        case PROCESS_INVOICE_JOB:
          returnValue = "InvoiceJob";
          break;
        case PROCESS_EXPORT_INDAUT:
  	      returnValue = "ExportIndaut";
  	      break;
        case PROCESS_IMPORT_INDAUT:
    	  returnValue = "ImportIndaut";
    	  break;
        case PROCESS_CHECK_MOUNTING_ORDER_AVAILABILITY:
          returnValue = "CheckMountingOrderAvailability";
          break;
        case PROCESS_IMPORT_SOIL_SCANS:
          returnValue = "ImportSoilScans";
          break;
        case PROCESS_AUTOMATIC_BILLING:
          returnValue = "AutomaticBilling";
          break;          
          
        case PROCESS_IMPORT_PDS:
          returnValue = "ImportPDS";
          break;          
          
        case PROCESS_CLEAN_UP_LOG:
          returnValue = "CleanUpLog";
          break;      
          
        case PROCESS_COLLECT_HTS_FINANCIAL_STOCK_TRANS:
          returnValue = "CollectFinancialStockTransactions";
          break;      
          
        case PROCESS_EXPORT_HTS_FINANCIAL_STOCK_TRANS:
          returnValue = "ExportFinancialStockTransactions";
          break;      
          
        case PROCESS_SETTLE_WEB_CATALOG_ROUTES:
          returnValue = "SettleWebCatalogRoutes";
          break;          
              
        case PROCESS_CLEAN_UP_WEARERS:
          returnValue = "CleanUpWearers";
          break;  
          
        // ID 89 differs from ID 1's "StatusQuoPcs" only by the "_DatabaseProcedure" suffix, so the
        // two processes get distinct names.
        case PROCESS_STATUS_QUO_PCS_IN_CIRC_DBA:
          returnValue = "StatusQuoPcs_DatabaseProcedure";
          break;          
        case PROCESS_USER_DEFINED_DATABASE_SCRIPT:
          returnValue = "UserDefinedDatabaseScript";
          break;          
 
        case PROCESS_EXPORT_INVOICES_TO_ETRA:
         returnValue = "ExportInvoicesToEtra";
         break;                  
         
        case PROCESS_CLEAN_UP_HISTORICAL_INVOICE_DATA:
          returnValue = "CleanUpHistoricalInvoiceData";
          break;                          
          
        case PROCESS_IMPORT_LCT_TRANSACTIONS:
          returnValue = "ImportLCTtransactions";
          break;                         
          
        case PROCESS_EXPORT_CREDITCARD_TRANSACTIONS:
          returnValue = "ExportCreditCardTransactions";
          break;                         
          
        case PROCESS_IMPORT_CREDITCARD_TRANSACTIONS:
          returnValue = "ImportCreditCardTransactions";
          break;                                 
          
        case PROCESS_PRINT_PICK_ORDERS:
          returnValue = "PrintPickOrders";
          break;                      
          
        case PROCESS_LOSS_FOR_POOL_ITEMS:
          returnValue = "LossForPoolItems";
          break;                        
          
        case PROCESS_GENERATE_FINANCE_CHARGES:
          returnValue = "GenerateFinanceCharges";
          break;  
          
        case PROCESS_GENERATE_AND_PRINT_STATEMENTS:
          returnValue = "GenerateStatements";
          break;    
          
        case  PROCESS_EXPORT_INVOICES_TO_GP:
          returnValue = "ExportInvoicesToGP";
          break;
          
        case PROCESS_IMPORT_CUSTOMERS_ONHOLD_FROMGP:
          returnValue = "ImportCustomersOnHoldFromGP";
          break;
          
          
        case PROCESS_IMPORT_SALESITEMCOST_FROMGP:
          returnValue = "ImportSalesItemCostFromGP";
          break;
          
        case PROCESS_EXPORT_INVOICES_EXTERNAL_PRINTING:
          returnValue = "ExportInvoicesExternalPrint";
          break;  
          
        case PROCESS_FILL_SIZE_RATIO:
          returnValue = "FillSizeRatio";
          break;  

        case PROCESS_EXPORT_SAPERION_PDF_ARCHIVING:
          returnValue = "PDFArchiving";
          break;          

        case PROCESS_UPDATE_DELIVERY_DATE_LLG:
          returnValue = "UpdateDeliveryDateLLG";
          break;  
          
        case PROCESS_SCRUTINY:
          returnValue = "Scrutiny";
          break;  
          
        case PROCESS_DETERMINE_SLOW_FAST_MOVERS:
          returnValue = "DetermineSlowFastMovers";
          break; 
          
        case PROCESS_COMPLETE_WEIGHINGTICKETS:
          returnValue = "CompleteWeighingTickets";
          break; 
          
        case PROCESS_ADD_OR_DELVAR_TO_EXISTINGPN:
          // Unlike most fixed names, this one and those of IDs 123 and 124 start with "Process".
          returnValue = "ProcessAddORDeliveryVariationsToExistingPN";
          break;     
          
        case PROCESS_AUTO_COMPLETE_CLEANROOM_CHARGES:
          returnValue = "ProcessAutoCompleteCleanroomCharges";
          break;   
          
        case PROCESS_STATUS_QUO_HISTORIC_RESIDUAL_VALUE:
	        returnValue = "ProcessStatusQuoHistoricResidualValue";
	        break; 
	        
	        
	        
        case PROCESS_DELIVERED_QUANTITIES_PLANNED_DATA:
	        returnValue = "DeliveredQuantitiesPlannedData";
	        break; 	        
	        
        case PROCESS_RECALCULATE_NORM_STOCK_LEVELS:
	        returnValue = "RecalculateNormStockLevels";
	        break;    
	        
        case PROCESS_RECALCULATE_STANDARD_DELIVERIES:
	        returnValue = "RecalculateStandardDeliveries";
	        break;           

        case PROCESS_FILL_WEIGHT_BASED_DELIVERYHISTORY:
	        returnValue = "FillWeightBasedDeliveryHistory";
	        break;      
	    // Reached by every ID without a case. This includes -1 from the no-argument constructor,
	    // IDs 8 to 11, and constants absent from the switch such as 97 or 130.
	    default: //get description
	        // Splits on single spaces only, so tabs stay inside words. For example, "print  pick
	        // orders" gives ["print", "", "pick", "orders"]. A leading space yields a leading "",
	        // while split drops trailing empty parts.
	        elem = description.split(" ");
	        // Each non-empty word is appended with no separator, so the words run together into
	        // one name.
	        for (int i = 0; i < elem.length; i++){
	            // consecutive or missing words yield empty parts
	            if (elem[i].isEmpty()) {
	                continue;
	            }
	            // Upper-cases only the first character and keeps the rest as written, so "print
	            // pick ORDERS" becomes "PrintPickORDERS". substring(0,1) cannot fail here, because
	            // empty parts were skipped above.
	            returnValue+= elem[i].substring(0,1).toUpperCase() + elem[i].substring(1);
	        }
	        break;
	    }
	    // Returns "" when the description is empty or only spaces. For "" the split gives [""],
	    // which is skipped. For "   " it gives no parts at all.
	    return returnValue;
	}
	
	
    @Override
    public void fillDefaultValues() {
    	// Defaults: an empty description, so the default branch of getLogFileName returns ""
    	// instead of failing, and an inactive process.
    	description = "";
    	active = false;
    }
    
    @Override
    public PersistentObject makeCopy() {
    	// Adds no field handling of its own and returns the superclass copy cast to Process. The
    	// cast throws ClassCastException if that copy is not a Process.
    	Process process = (Process)super.makeCopy();
    	return process;
    }
    
    @Override
    public String toString() {
        // Example: ID 12, description "Put items" and active true print as "Process:
        // ID=12,description=Put items,active=true".
        return "Process: ID=" + getID() +
            ",description=" + description +
            ",active=" + active;    	
    }
}

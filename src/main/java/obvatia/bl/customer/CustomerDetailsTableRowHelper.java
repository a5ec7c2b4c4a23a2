/*
 * Turns a Customer into one grid row, a flat ArrayList of cell values, and turns a Customer view
 * object into its DTO-backed model form. The constructor copies feature flags and billing
 * settings, then initIndexes sends a dummy Customer through mapObjectToRow with index computation
 * on, which stores each column's position in the idx fields that the getters expose. Every later
 * row is appended in the same order, and the flags only decide whether a slot holds the customer's
 * value or a fixed default. mapObjectToRow reads many cells from the DTO fields that
 * fromViewObjectToModelObject fills, falling back to empty text, zero or null where a DTO is
 * missing.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.customer.DTOAddress;
import obvatia.dto.customer.DTOCustomerBillIingInfo;
import obvatia.dto.customer.DTOMasterAccount;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

//-------------------
//-------------------
//
// Represents a CustomerDetails row for a GUI table
// 
//
public class CustomerDetailsTableRowHelper extends TableRowHelper 
implements ITableRowHelper 
{

	//--Static---
	
	public static final String MULTIPLE_CLUSTERS            = "<multiple>"; // to indicate multiple clusters
	/**
	 * Holds the same text as MULTIPLE_CLUSTERS, so the cell text alone does not say which list
	 * produced it. mapObjectToRow writes it into both the delivery-scheme code cell and the
	 * description cell when the customer's schemes carry different IDs.
	 */
	public static final String MULTIPLE_DELIVERY_SCHEMES    = "<multiple>"; // to indicate multiple delivery schemes
	
   
    //--Members--
    
    ABSResourceBundle res1 = ABSResourceBundle.getBundle("Customer_Res"); 
    
    // Initial data pieces.
    // Used in mapObjectToRow.  
    int settingBillingTab;
    /**
     * Each of these flags is copied once in the constructor and then read by mapObjectToRow to
     * choose, group by group, between the customer's real value and a fixed default. In every
     * guarded group both branches append the same number of cells, so column positions never
     * depend on the flags. Only the index fields of an enabled group get assigned, though.
     */
    boolean useContainer;
    boolean useEdifactLgr;
    boolean useMisInterface;
    boolean useRouteAssistant;
    boolean useDepositStock;
    boolean useSortingSystemDVT;
    boolean useMicross;
    boolean usePointOfSale;
    boolean useLoadOptimizer;
    boolean useBatchJob;
    boolean useKntCompleteness;
    boolean useExtendedCodeUniqueCog;
    boolean useWearerGarmentsBudget;
    boolean useMAG;
    boolean hasRouteAssistantEU;
    boolean isMAL;
    boolean hasMinInvoiceAmountToBeReached;
    boolean hasSplitInvoicesPerActivity;
    boolean hasImageCare;
    boolean hasZipSalesEmpl;
    boolean hasExportDelNoteInfo;
    boolean hasPrintTransportLabelsInAdv;
    boolean useCRMCustomerNumber;
    boolean useRentOnStock;
    boolean useModuleKnt;
    boolean hasBDE;
    boolean hasInternalCalc;
    boolean hasEdiFaktUS;
    boolean hasContractPO;
    boolean hasTRADE;
    boolean hasBKLINTERNET;
    boolean hasWearerWeb;
    boolean hasCUSTOMERBONUS;
    boolean hasBKLINTERMAINORDERS;
	/**
	 * Setting read as an int. The main-order cutoff and expected-delivery cells are filled only
	 * when it equals 1 and hasBKLINTERMAINORDERS is also set. Any other value, 0 included, gives
	 * two null cells.
	 */
	int ssACTIVATEMAINORDER;
    boolean isAMM;
	/**
	 * Setting read as an int. Only the value 1 fills the main locker customer type and sort
	 * customer cells. Otherwise they get Integer 0 and Long 0.
	 */
	int ssALLOWCUSTLOCKERSHARING;
	boolean hasRentBasedOnReturnWeeks;
	boolean hasBusinessIntelligence;
	boolean hasORS;
	boolean hasShipmentCheckScan;
	boolean hasWebPlannedData;
	
  

    // collumn indices.
    //Be sure to use these indices (rather than fixed ints) when accessing individual cells.
   protected int idxId  						= -1;
   /**
    * Each index starts at -1 and is written only by mapObjectToRow(obj, true), first from
    * initIndexes in the constructor. Because col starts at -1 and each index takes col++, every
    * index is one less than its cell's position in the row. The ID cell sits at position 0 but
    * idxId ends as -1, and Number at position 1 gives idxNumber 0. An index inside a flag-guarded
    * group stays -1 when that group is off, since its else branch only advances col.
    */
   protected int idxNumber 		 				= -1; 
   protected int idxLegalName  					= -1;
   protected int idxSearchName  			    = -1;
   protected int idxName  					 	= -1;
   protected int idxVisitAddressZipCode		    = -1;
   protected int idxVisitAddressCity  			= -1;
   protected int idxVisitAddressStreet 			= -1;
   protected int idxVisitAddressStreet2         = -1;
   protected int idxVisitAddressState    		= -1;
   protected int idxPhoneNo  					= -1;
   protected int idxFaxNo  					 	= -1;
   protected int idxEMail  					 	= -1;
   protected int idxDateActive  				= -1;
   protected int idxDateInactive  				= -1;
   protected int idxSicCode  				    = -1;
   protected int idxRemark  					= -1;
   protected int idxOccupancyFromStockCount		= -1;
   protected int idxLegacyCustomerNumber  		= -1;
   protected int idxDefaultBUCode  				= -1;
   protected int idxDebtorNumber  				= -1;
   protected int idxUseMasterAccount  			= -1;
   protected int idxCustomerBillingInfoPaymentTerms  =-1;
   protected int idxSoldToCustomer  			= -1;
   protected int idxBillToCustomer  			= -1;
   protected int idxMinInvoiceAmountToBeReached = -1;
   protected int idxSplitInvoicesPerActivity    = -1;
   protected int idxCustomerType  	  		    = -1; 
   protected int idxOrderingStockRoomCode  		= -1;
   protected int idxOrderingStockRoomName  		= -1;
   protected int idxMasterAccountNumber  		= -1;
   protected int idxMarketSegmentCode  			= -1;
   protected int idxSalesAreaCode  				= -1;
   protected int idxCurrencyCode  				= -1;
   protected int idxCountryCode  				= -1;
   protected int idxLanguageCode  				= -1;
   protected int idxCommunicationMethodCode  	= -1;
   protected int idxSoilCount  			        = -1; 
   protected int idxDeliveryNoteLayoutCode  	= -1;
   protected int idxConsignmentNoteLayoutCode  	= -1;
   protected int idxConsignmentNoteLevel  		= -1;
   protected int idxInternetOrdering  			= -1;
   protected int idxImportOccupancyHHT  		= -1;
   protected int idxReturnLinen  				= -1;
   protected int idxReturnGarments  			= -1; 
   protected int idxCodeGarmentsUniquely  		= -1;
   protected int idxLockerManagement  			= -1;
   protected int idxUsesGarmentDispenser  		= -1;
   protected int idxSwingSuitDelivery  			= -1;
   protected int idxGarmentRentSpecification   	= -1;
   protected int idxChargeRepairs  				= -1;
   protected int idxDaysNoPrepCharge  			= -1; 
   protected int idxDaysSpecialGrade  			= -1;
   protected int idxFirstDaysGradeCode  		= -1;
   protected int idxFirstIssueGradeCode  		= -1;
   protected int idxQualityGradeCode  			= -1;
   protected int idxServiceTeamCode  			= -1;
   protected int idxStandardQtyDefinition  		= -1; 
   protected int idxCorrectShortages  			= -1;
   protected int idxCorrectOverDeliveries       = -1;
   protected int idxInvoiceLayoutCode  			= -1;
   protected int idxInvoiceCopies  				= -1;
   protected int idxMinimumInvoiceAmount  		= -1;
   protected int idxTaxable  					= -1;
   protected int idxPaymentMethod               = -1;
   protected int idxPaymentType                 = -1;
   protected int idxStatesName                  = -1;
   protected int idxCountyTaxAuthorityName      = -1;
   protected int idxCityTaxAuthorityName        = -1;
   protected int idxMarkingGarment              = -1;
   protected int idxInvoiceFrequencyId  		= -1; 
   protected int idxInvoiceFrequencyNumber      = -1;
   protected int idxInvoiceFrequencyDesc        = -1;
   protected int idxCustomersPerCluster  		= -1;
   protected int idxSplitInvoices  				= -1;
   protected int idxIlnNumber  					= -1; 
   protected int idxExtraname1  				= -1;
   protected int idxExtraname2  				= -1;
   protected int idxTaxExemptCode               = -1;
   protected int idxRentPeriod                  = -1;
   protected int idxVatNumber                   = -1;
   protected int idxDirectInvDeliveries  		= -1;
   protected int idxDirectInvCleanWeights  		= -1;
   protected int idxDirectInvSoilWeights  		= -1;
   protected int idxDirectInvMinimumAmount  	= -1;
   protected int idxDirectInvSalesNotes  		= -1;
   protected int idxCodeLabelLayoutDescription  = -1;
   protected int idxNameLabelLayoutDescription  = -1;
   protected int idxAllowPrepChargePerTemplate 	= -1;
   protected int idxEmblemSpecification  		= -1;
   protected int idxAllowNegativeStockCount     = -1;
   protected int idxOutScanSort                 = -1;
   protected int idxChargeWashFirstIssue        = -1;
   protected int idxAllowAutomaticSales         = -1;
   protected int idxCustomerRelated             = -1;
   protected int idxChargeResidualValue         = -1;
   protected int idxSystemUserID                = -1;
   protected int idxTimestamp                   = -1;
   protected int idxChainCode                   = -1;
   protected int idxGarmentInsurance            = -1;
   protected int idxActive                      = -1;
   protected int idxUsesBundles                 = -1;
   protected int idxScansOnDeliveryNote         = -1;
   protected int idxAssociationType             = -1;
   protected int idxUseCoverPage                = -1;
   protected int idxOrderSalesItems             = -1;
   protected int idxOrderGarments               = -1;
   protected int idxOrderLinen                  = -1;
   protected int idxMaintainStockLevels         = -1;
   protected int idxMaintainStdDeliv            = -1;
   protected int idxBulkDelivery                = -1;
   protected int idxOwnedContainer              = -1;
   protected int idxEdiMethod                   = -1;
   protected int idxDelnoteForBulkputupItems    = -1;
   protected int idxPasserByCustomer            = -1;
   protected int idxMISTurnoverSegmentCode      = -1;
   protected int idxDepositStockAllowed         = -1;
   protected int idxSeasonAutoflagAllowed       = -1;
   protected int idxSignatureRequired           = -1;
   protected int idxWeeklyMinInvAmount          = -1;
   protected int idxOutscanconfirmwearerchng    = -1;
   protected int idxFlatRatedTypeCharge         = -1;
   protected int idxInscanBasedForecast         = -1;
   protected int idxLoadingProgram              = -1;
   protected int idxDeliveryNoteWithPrices      = -1;
   protected int idxAutoLoadPacking             = -1;
   protected int idxChargePreCharge             = -1;
   protected int idxChargeRestockingFee         = -1;
   protected int idxChargeStockCharge           = -1;
   protected int idxPlantDepartmentCode         = -1;
   protected int idxChargeLossCharge            = -1;
   protected int idxNationalAccountName         = -1;
   protected int idxInheritMAPriceList          = -1;
   protected int idxRestrictOnMAProducts        = -1;
   protected int idxChargeRepairCog             = -1;  
   protected int idxCompletnessCheckContainer   = -1;
   protected int idxAllocationMethod            = -1;
   protected int idxCOGAllowedOnlyPLPC          = -1;
   protected int idxCustomerRanking             = -1;
   protected int idxCocNumber                   = -1;
   protected int idxPnNumber                    = -1;
   protected int idxWearerGarmentsBudget        = -1;
   protected int idxCustomerBillingInfoConsolidateInvoice   = -1;
   protected int idxChainName                   = -1;
   protected int idxNationalAccountCode         = -1;
   protected int idxConsolidatedInvoiceLayoutCode   = -1;
   protected int idxPrintInvoice                = -1;
   protected int idxSalesEmplNumber1            = -1;
   protected int idxSalesEmplName1              = -1;
   protected int idxSalesEmplNumber2            = -1;
   protected int idxSalesEmplName2              = -1;
   protected int idxServiceEmplNumber           = -1;
   protected int idxServiceEmplName             = -1;
   protected int idxExportDelNoteInfo           = -1;
   protected int idxTransportLabel              = -1;
   protected int idxCRMCustomerNumber           = -1;
   protected int idxDefaultInvoiceBUCode        = -1;
   protected int idxConsignmentNoteContactPersonNumber  		= -1;
   protected int idxConsignmentNoteContactPersonName  			= -1;
   protected int idxConsignmentNoteToEmail                      = -1;
   protected int idxCommonCustomerNumber                        = -1;
   protected int idxDefaultBUDescription                        = -1;
   protected int idxInternalCalcLOG                             = -1;
   protected int idxInternalCalcCOG                             = -1;
   protected int idxPrintLoadOptimizerDocument                  = -1;
   protected int idxDeliveryTermCode                            = -1;
   protected int idxDeliveryTermDesc                            = -1;
   protected int idxAllowPartialInvoicing                       = -1;
   protected int idxTransportArticleCode                        = -1;
   protected int idxTransportArticleDesc                        = -1;
   protected int idxDeliverySchemeCode                          = -1;
   protected int idxDeliverySchemeDesc                          = -1;
   /**
    * Receives the final value of col at the end of an indexing pass. Given the -1 start, that is
    * the number of appended cells minus one. It stays -1 until such a pass has run.
    */
   protected int numberOfColumns                                = -1;
   protected int idxAutoApproveWebWorkOrder                     = -1;
   protected int idxMainOrderCutoffDate                         = -1; 
   protected int idxMainOrderExpectedDeliveryDate               = -1;
   protected int idxTargetAccount                               = -1;
   protected int idxMainLockerCustomerType                      = -1;
   protected int idxSortCustomer                                = -1;
   protected int idxCertificate           						= -1;
   protected int idxCertifRecDate           					= -1;
   protected int idxAllowChargeReturnRent           			= -1;
   protected int idxReturnRentWeeks           					= -1;
   protected int idxAllowChargeMinRent         					= -1;
   protected int idxMinRentWeeks  	                            = -1;
   protected int idxPrewashforgarments                          = -1;
   protected int idxLossChargeDays = -1;
   protected int idxLossChargeGraceSchemeCodes = -1;
   protected int idxLossChargeGraceSchemeDescription = -1;
   protected int idxLossChargeTrigger = -1;
   protected int idxChargeLossForPool = -1;
   protected int idxWearerInternetOrdering = -1;
   protected int idxWearerInternetOrderingReplyAddress = -1;
   protected int idxBonusPaidTo = -1;
   protected int idxBonus = -1;
   protected int idxBonusCustomerID = -1;
   protected int idxBonusPayable = -1;
   protected int idxBonusInterval = -1;
   protected int idxOtherCustomer = -1;
   protected int idxSecondLanguage = -1;
   protected int idxEdiInfoCode = -1;
   protected int idxEdiInfoDescription = -1;
   protected int idxIdentifier1 = -1;
   protected int idxIdentifier2 = -1;
   protected int idxIdentifier3 = -1;
   protected int idxIdentifier4 = -1;
   protected int idxEdiValue1 = -1;
   protected int idxEdiValue2 = -1;
   protected int idxEdiValue3 = -1;
   protected int idxEdiValue4 = -1;
   protected int idxSubcontractor = -1;
   protected int idxSubcontractPartnerCode = -1;
   protected int idxSubcontractPartnerName = -1;
   protected int idxReceiveFromLaundryScan = -1;
   protected int idxSendToLaundryScan = -1;
   protected int idxAllowRecalcPlannedData = -1;
   
   //boolean to check if CustomerDetailsTableRowHelper is used in Dashboard instead of Customer UI
   private boolean isForDashboard = false;
   
   /**
    * Supplies the system user name in mapObjectToRow. If that call throws, the lookup is repeated
    * through ProxyAppServer.getInstance().
    */
   private IAppServerCommon appServer;

   
   
   //-----------------------------------------------------------------------------------------------------------------------------
    public CustomerDetailsTableRowHelper(IAppServerCommon appServer, int settingBillingTab, boolean useContainer, boolean useEdifactLgr, boolean useMisInterface, boolean useRouteAssistant, 
    		boolean hasRouteAssistantEU, boolean useDepositStock, boolean useSortingSystemDVT, boolean useMicross, boolean usePointOfSale, boolean useLoadOptimizer,
            boolean useBatchJob,boolean useKntCompleteness, boolean useExtendedCodeUniqueCog, boolean useWearerGarmentsBudget, boolean useMAG,boolean isMAL, boolean hasMinInvoiceAmountToBeReached, 
            boolean hasSplitInvoicesPerActivity, boolean hasImageCare, boolean hasZipSalesEmpl, boolean hasExportDelNoteInfo, boolean hasPrintTransportLabelsInAdv, 
            boolean useCRMCustomerNumber, boolean useRentOnStock,boolean useModuleKnt, boolean hasBDE, boolean hasInternalCalc, boolean hasTRADE, boolean hasBKLINTERNET, boolean hasWearerWeb,
            boolean hasCUSTOMERBONUS, boolean hasBKLINTERMAINORDERS, int ssACTIVATEMAINORDER, boolean isAMM, int ssALLOWCUSTLOCKERSHARING, boolean hasRentBasedOnReturnWeeks, boolean hasBusinessIntelligence, boolean hasORS, boolean hasEdiFaktUS, boolean hasShipmentCheckScan, boolean hasWebPlannedData, boolean hasContractPO)
    {
    	// These copies must come before initIndexes. mapObjectToRow reads the fields to decide
    	// which groups get their index assigned, and before assignment every boolean is false and
    	// every int setting is 0. Moving the call up would record positions for the disabled
    	// layout and leave the flag-dependent indices at -1.
    	this.appServer = appServer;
    	this.settingBillingTab = settingBillingTab;
        this.useContainer = useContainer;
        this.useEdifactLgr = useEdifactLgr;
        this.useMisInterface = useMisInterface;
        this.useRouteAssistant = useRouteAssistant;
        this.hasRouteAssistantEU = hasRouteAssistantEU;
        this.useDepositStock = useDepositStock;
        this.useSortingSystemDVT = useSortingSystemDVT;
        this.useMicross = useMicross;
        this.usePointOfSale = usePointOfSale;
        this.useLoadOptimizer = useLoadOptimizer;
        this.useBatchJob = useBatchJob;
        this.useKntCompleteness = useKntCompleteness;
        this.useExtendedCodeUniqueCog = useExtendedCodeUniqueCog;
        this.useWearerGarmentsBudget = useWearerGarmentsBudget;
        this.useMAG = useMAG;
        this.isMAL = isMAL;
        this.hasMinInvoiceAmountToBeReached = hasMinInvoiceAmountToBeReached;
        this.hasSplitInvoicesPerActivity = hasSplitInvoicesPerActivity;
        this.hasImageCare = hasImageCare;
        this.hasZipSalesEmpl = hasZipSalesEmpl;
        this.hasExportDelNoteInfo = hasExportDelNoteInfo;
        this.hasPrintTransportLabelsInAdv = hasPrintTransportLabelsInAdv;
        this.useCRMCustomerNumber = useCRMCustomerNumber;
        this.useRentOnStock = useRentOnStock;
        this.useModuleKnt = useModuleKnt;
        this.hasBDE = hasBDE;
        this.hasInternalCalc = hasInternalCalc;
        this.hasTRADE = hasTRADE;
        this.hasBKLINTERNET = hasBKLINTERNET;
        this.hasWearerWeb = hasWearerWeb;
        this.hasCUSTOMERBONUS = hasCUSTOMERBONUS;
        this.hasBKLINTERMAINORDERS = hasBKLINTERMAINORDERS;
        this.ssACTIVATEMAINORDER = ssACTIVATEMAINORDER;
        this.isAMM = isAMM;
        this.ssALLOWCUSTLOCKERSHARING = ssALLOWCUSTLOCKERSHARING;
        this.hasRentBasedOnReturnWeeks = hasRentBasedOnReturnWeeks;
        this.hasBusinessIntelligence = hasBusinessIntelligence;
        this.hasORS = hasORS;
        this.hasEdiFaktUS = hasEdiFaktUS;
        this.hasContractPO = hasContractPO;
        this.hasShipmentCheckScan = hasShipmentCheckScan;
        this.hasWebPlannedData = hasWebPlannedData;
        
    	// A single indexing pass over a dummy customer fills the idx fields and numberOfColumns
    	// for this instance. The pass runs the same code as real rows, so it also asks appServer
    	// for a system user name during construction.
    	initIndexes();
    }
    
    //---------------------------------------------------------------------------------------------------------
    private String clustersAsString(ArrayList ar){
        
        // A null or empty list gives empty text, one entry gives that cluster's code, and two or
        // more give MULTIPLE_CLUSTERS without reading any entry. For example, a list of three
        // CustomersPerCluster objects yields "<multiple>". A single entry of another type fails
        // the cast with ClassCastException.
        if( ar == null || ar.size() == 0 )
            return "";
        if( ar.size() == 1 ){
            CustomersPerCluster cpc = (CustomersPerCluster)ar.get(0);
            return cpc.getCluster().getCode();
        }
        
        return MULTIPLE_CLUSTERS;
        
    }
    
    //--------------------------------------------------
    private void initIndexes(){
        
        // The dummy values only need to let every getter in mapObjectToRow return without failing.
        // Positions are recorded no matter what the cells contain. One DTOCode and one
        // DTOMasterAccount instance fill several constructor slots because the dummy customer is
        // local to this method.
        DTOCode               dtoCode               = new DTOCode(-1, "", "");
        DTOMasterAccount      dtoMasterAccount      = new DTOMasterAccount(-1, -1, -1, -1);        
        DTOAddress            dtoAddress            = new DTOAddress("", "", "", "", "");
        DTONumber             dtoNumber             = new DTONumber(-1);
        // Arguments are positional and follow the Customer constructor's parameter order. The
        // inline labels cover the early ones, and the later unlabeled booleans, DTOCodes and -1
        // only have to be valid inputs for the indexing pass.
        Customer              dummyCustomer  		= new Customer(-1,
         		   -1, // Number 
         		   "",  // Legal name
         		   "", // Name
         		   "",  // Extraname1
         		   "", // Extraname2
         		   "", // PhoneNo
         		   null,  //TaxAuthority
         		   null,  //TaxAuthority
         		   false,  //TaxExept
         		   "",  // FaxNo
         		   "", // Sic code
         		   "", // Remark
         		   "",  // EMail
         		   false, // ImportOccupancyHht
         		   dtoMasterAccount, // DTOMasterAccount
         		   dtoCode, // DTOCode
         		   dtoMasterAccount , //dtoDebtor
         		   -1, // oUseMasterAccount
         		   dtoCode, // DTOCode,
         		   dtoCode, // DTOCode
         		   dtoCode, // DTOCode
         		   dtoCode, // DTOCode
         		   dtoCode, // DTOCode
         		   dtoAddress, // DTOAddress
         		   false,
         		   false,
         		   dtoCode,
         		   false,
         		   dtoCode,
         		   false,
         		   -1,
         		   dtoCode, null,
                   Boolean.valueOf(false));
         
        // With computeColumnIndexes true, every appended cell also advances col and stores its
        // position. The returned row itself is discarded.
        mapObjectToRow(dummyCustomer, true);
        
    }
   
    //-----------------------------------------------------------------------------------
    //
	// Converts a Customer view object to its model form (DTO elements only)
	//
    @Override
    public Object fromViewObjectToModelObject(Object obj)
    {
    	// Passes onlyDTO true, so each reference that gets converted is also set to null on the
    	// customer afterwards. The exceptions are the invoice frequency in dashboard mode and the
    	// invoice cluster when cluster entries exist.
    	return fromViewObjectToModelObject(obj, true);
    }
    
	//-----------------------------------------------------------------------------------
	//
	// Converts a Customer view object to its model form.
	// When onlyDTO is set, the referenced objects are cleared after their DTO elements are filled.
	//
    public Object fromViewObjectToModelObject(Object obj, boolean onlyDTO)
    {
        // Anything that is not a Customer, null included, comes back unchanged because instanceof
        // is false for null.
        if(!(obj instanceof Customer))   
            return obj;
        
        // The same Customer instance is modified in place and returned, with no copy made. A
        // caller holding the original reference sees the cleared references and the new DTO
        // fields.
        Customer cust = (Customer)obj;
        // Visit address
        if (cust.getVisitAddress()!=null){
        	// DTOAddress takes street, zip code, city, state and street2 in that order.
        	// mapObjectToRow reads the five address cells only from this DTO, so an unconverted
        	// customer with a view address but no DTO address shows empty text there.
        	cust.setDtoVisitAddress(new DTOAddress(
        			cust.getVisitAddress().getStreet(), 
        			cust.getVisitAddress().getZipCode(), 
        			cust.getVisitAddress().getCity(), 
        			cust.getVisitAddress().getState(),
        			cust.getVisitAddress().getStreet2()));
        			if(onlyDTO){
        				cust.setVisitAddress(null);
        			}
        	            			
        }
        
        //Default Business Unit
        if (cust.getDefaultBU()!=null ){
        	// Only the ID and code are carried over into the default business unit DTO.
        	// mapObjectToRow shows this code and, further on, this DTO's description.
        	cust.setDTODefaultBU(new DTOCode(cust.getDefaultBU().getID(), cust.getDefaultBU().getCode()));
        	if(onlyDTO){
        		cust.setDefaultBU(null);
        	}
        	
        }
        
        //Customer billing info
        if(cust.getCustomerBillingInfo() != null )
        {
            
        	// Billing info becomes a new DTO carrying the consolidate flag and print-invoice
        	// value. It also gets the payment-terms code and the consolidated-layout code when
        	// those objects exist. mapObjectToRow takes the payment terms, consolidate flag,
        	// layout code and print invoice from this DTO, never from the view object.
        	cust.setDTOCustomerBillingInfo(
        			new DTOCustomerBillIingInfo(cust.getCustomerBillingInfo().isConsolidatedInvoice()));
        	
        	cust.getDTOCustomerBillingInfo().setPrintInvoice(cust.getCustomerBillingInfo().getPrintInvoice());
        	
        	// A missing payment-terms or consolidated-layout object simply leaves that DTO field
        	// as the DTOCustomerBillIingInfo constructor set it.
        	if( cust.getCustomerBillingInfo().getPaymentTerms() != null)
        	    cust.getDTOCustomerBillingInfo().setPaymentTerms(
        			cust.getCustomerBillingInfo().getPaymentTerms().getCode());
        	
            if( cust.getCustomerBillingInfo().getConsolidatedInvoiceLayout() != null)
               cust.getDTOCustomerBillingInfo().setConsolidatedInvoiceLayoutCode(
            		cust.getCustomerBillingInfo().getConsolidatedInvoiceLayout().getCode());
            
            // Clearing happens after all four values are copied, because each copy reads through
            // getCustomerBillingInfo().
            if(onlyDTO)
            	cust.setCustomerBillingInfo(null);
        	
        }
        
        			
        //Debtor
        if (cust.getDebtor()!=null){
        	// Debtor and master account both become a DTOMasterAccount holding ID, number, EDI
        	// method and owned container. mapObjectToRow shows only the number of each.
        	cust.setDTODebtor(new DTOMasterAccount(
        			cust.getDebtor().getID(), 
        			cust.getDebtor().getNumber(), cust.getDebtor().getEdiMethod(), cust.getDebtor().getOwnedContainer()));
        			if(onlyDTO){
        				cust.setDebtor(null);
        			}
        			
        }
        //Master account
        if (cust.getMasterAccount()!=null){
        	// The master account DTO built here is what the master-account cell reads when the
        	// customer belongs to a master account. If the DTO is missing in that case, the cell
        	// falls back to 0.
        	cust.setDTOMasterAccount(new DTOMasterAccount(
        			cust.getMasterAccount().getID(), 
        			cust.getMasterAccount().getNumber(), cust.getMasterAccount().getEdiMethod(), cust.getMasterAccount().getOwnedContainer()));
        			if(onlyDTO){
        				cust.setMasterAccount(null);
        			}
        			
        }
        // The code-list references that follow all share one pattern. The ID and code, plus the
        // description for some, are copied into a DTOCode, and the reference is cleared when
        // onlyDTO is set. mapObjectToRow reads only the DTO side of these, so clearing does not
        // change the row.
        if (cust.getMarketSegment()!=null){
        	cust.setDTOMarketSegment(new DTOCode(
        			cust.getMarketSegment().getID(), 
        			cust.getMarketSegment().getCode()));
        			if(onlyDTO){
        				cust.setMarketSegment(null);
        			}
        			
        }
        
        if (cust.getSalesArea()!=null){
        	cust.setDTOSalesArea(new DTOCode(
        			cust.getSalesArea().getID(), 
        			cust.getSalesArea().getCode()));
        			if(onlyDTO){
        				cust.setSalesArea(null);
        			}
        			
        }
        
        if (cust.getCurrency()!=null){
        	cust.setDTOCurrency(new DTOCode(
        			cust.getCurrency().getID(), 
        			cust.getCurrency().getCode()));
        			if(onlyDTO){
        				cust.setCurrency(null);
        			}
        			
        }
        
        // Country and language also keep their description, though mapObjectToRow itself shows
        // only their codes.
        if (cust.getCountry()!=null){
        	cust.setDTOCountry(new DTOCode(
        			cust.getCountry().getID(), 
        			cust.getCountry().getCode(), cust.getCountry().getDescription()));
        			if(onlyDTO){
        				cust.setCountry(null);
        			}
        			
        }
        
        if (cust.getLanguage()!=null){
        	cust.setDTOLanguage(new DTOCode(
        			cust.getLanguage().getID(), 
        			cust.getLanguage().getCode(), cust.getLanguage().getDescription()));
        			if(onlyDTO){
        				cust.setLanguage(null);
        			}
        			
        }
        
        // The communication method DTO is stored through setDtoCommMethod, while mapObjectToRow
        // reads it back through getDTOCommunicationMethod.
        if (cust.getCommunicationMethod()!=null){
        	cust.setDtoCommMethod(new DTOCode(
        			cust.getCommunicationMethod().getID(), 
        			cust.getCommunicationMethod().getCode()));
        			if(onlyDTO){
        				cust.setCommunicationMethod(null);
        			}
        			
        }
        
        if (cust.getDeliveryNoteLayout()!=null){
        	cust.setDtoDeliveryNoteLayout(new DTOCode(
        			cust.getDeliveryNoteLayout().getID(), 
        			cust.getDeliveryNoteLayout().getCode()));
        			if(onlyDTO){
        				cust.setDeliveryNoteLayout(null);
        			}
        			
        }
        
        if (cust.getConsignmentNoteLayout()!=null){
        	cust.setDTOConsignmentNoteLayout(new DTOCode(
        			cust.getConsignmentNoteLayout().getID(), 
        			cust.getConsignmentNoteLayout().getCode()));
        			if(onlyDTO){
        				cust.setConsignmentNoteLayout(null);
        			}
        			
        }
        
        if (cust.getFirstDaysGrade()!=null){
        	cust.setDTOFirstDaysGrade(new DTOCode(
        			cust.getFirstDaysGrade().getID(), 
        			cust.getFirstDaysGrade().getCode()));
        			if(onlyDTO){
        				cust.setFirstDaysGrade(null);
        			}
        			
        }
        
        if (cust.getFirstIssueGrade()!=null){
        	cust.setDTOFirstIssueGrade(new DTOCode(
        			cust.getFirstIssueGrade().getID(), 
        			cust.getFirstIssueGrade().getCode()));
        			if(onlyDTO){
        				cust.setFirstIssueGrade(null);
        			}
        			
        }
        
        if (cust.getQualityGrade()!=null){
        	cust.setDTOQualityGrade(new DTOCode(
        			cust.getQualityGrade().getID(), 
        			cust.getQualityGrade().getCode()));
        			if(onlyDTO){
        				cust.setQualityGrade(null);
        			}
        			
        }
                
        // The service team keeps its description as well. The row shows only the team code.
        if (cust.getServiceTeam()!=null){
        	cust.setDTOServiceTeam(new DTOCode(
        			cust.getServiceTeam().getID(), 
        			cust.getServiceTeam().getCode(), cust.getServiceTeam().getDescription()));
        			if(onlyDTO){
        				cust.setServiceTeam(null);
        			}
        			
        }
        
        // The invoice layout DTO holds just the ID and code, and the row shows the code.
        if (cust.getInvoiceLayout()!=null){
        	cust.setDTOInvoiceLayout(new DTOCode(
        			cust.getInvoiceLayout().getID(), 
        			cust.getInvoiceLayout().getCode()));
        			if(onlyDTO){
        				cust.setInvoiceLayout(null);
        			}
        			
        }
        //INvoice frequency
        if (cust.getInvoiceFrequency()!=null ){
        	
            // The DTONumber gets the frequency's ID and its frequency number. mapObjectToRow puts
            // the DTO's ID in the frequency cell.
            cust.setDTOInvoiceFrequency(new DTONumber(cust.getInvoiceFrequency().getID(),
            		cust.getInvoiceFrequency().getInvoiceFrequencyNumber()));
            
            // In dashboard mode the reference is kept because mapObjectToRow reads
            // getInvoiceFrequency() directly for the language description cell. Clearing it would
            // leave that cell null.
            if(onlyDTO && !isForDashboard())
			{
				cust.setInvoiceFrequency(null);
			}

        }
       
        //Invoice cluster
        if( cust.getDTOInvoiceCluster() == null){
            // This runs only while no cluster DTO exists yet, so converting the same customer
            // twice keeps the first result. With two or more clusters the DTO keeps the first
            // cluster's ID, but both code and description read "<multiple>". For example, three
            // clusters give the first ID with "<multiple>" twice.
            if (cust.getAllCustomersPerCluster()!=null && cust.getAllCustomersPerCluster().size() >= 1){
                // There is at least one cluster.
                // If the array is exactly equals 1; use the first entry's code and description
                // otherwise set the text to <multiple>
                CustomersPerCluster cc = (CustomersPerCluster)cust.getAllCustomersPerCluster().get(0);
                    
                String code = cust.getAllCustomersPerCluster().size() > 1 ? CustomerDetailsTableRowHelper.MULTIPLE_CLUSTERS : cc.getCluster().getCode();
                String desc = cust.getAllCustomersPerCluster().size() > 1 ? CustomerDetailsTableRowHelper.MULTIPLE_CLUSTERS : cc.getCluster().getDescription();
                
                cust.setDTOInvoiceCluster(new DTOCode(cc.getCluster().getID(), code, desc));
                
            }else if(onlyDTO){
            	// The cluster reference is cleared only when no cluster entries exist. When
            	// clusters were found, it stays in place even with onlyDTO set.
            	cust.setInvoiceCluster(null);
            }
        }
        
        
        //CodeLabelLayout
        if (cust.getCodeLabelLayout()!=null){
        	// Code and name label layouts keep their description because the row shows the
        	// description of these two, not their code.
        	cust.setDTOCodeLabelLayout(new DTOCode(
        			cust.getCodeLabelLayout().getID(), 
        			cust.getCodeLabelLayout().getCode(), cust.getCodeLabelLayout().getDescription()));
        			if(onlyDTO){
        				cust.setCodeLabelLayout(null);
        			}
        			
        }
        //NameLabelLayout
        if (cust.getNameLabelLayout()!=null){
        	cust.setDTONameLabelLayout(new DTOCode(
        			cust.getNameLabelLayout().getID(), 
        			cust.getNameLabelLayout().getCode(), cust.getNameLabelLayout().getDescription()));
        			if(onlyDTO){
        				cust.setNameLabelLayout(null);
        			}
        			
        }
        //MIS turnover segment
        if (cust.getMISTurnoverSegment()!=null){
        	cust.setDTOMISTurnoverSegment(new DTOCode(
        			cust.getMISTurnoverSegment().getID(), 
        			cust.getMISTurnoverSegment().getCode()));
        			if(onlyDTO){
        				cust.setMISTurnoverSegment(null);
        			}
        			
        }
        // Plant department code
        if( cust.getPlantDepartment() != null ){
        	// The plant department DTO carries its description too. The row shows only its code,
        	// and only when useBatchJob is on.
        	cust.setDTOPlantDepartment(new DTOCode(
        			cust.getPlantDepartment().getID(), 
        			cust.getPlantDepartment().getCode(),
        			cust.getPlantDepartment().getDescription()));
        			if(onlyDTO){
        				cust.setPlantDepartment(null);
        			}
        }
        
        //Default invoice BU
        if (cust.getDefaultInvoiceBU() != null ){
        	// The default invoice business unit gets the same two-field DTOCode as the default
        	// business unit above.
        	cust.setDTODefaultInvoiceBU(new DTOCode(cust.getDefaultInvoiceBU().getID(), cust.getDefaultInvoiceBU().getCode()));
        	if(onlyDTO)
        	{
        		cust.setDefaultInvoiceBU(null);
        	}
        		
        }    
        
        
        // The return value is the argument itself after its DTO fields are filled.
        return cust;
    }
    
	//-----------------------------------------------------------------------------------
	//
	// Returns a row that represents the Customer
	//
    @Override
    public ArrayList mapObjectToRow(Object obj)
    {
    	// Builds a plain row with computeColumnIndexes false, so the idx fields keep what the
    	// constructor's pass recorded. This is why every row has to append its cells in exactly
    	// that order.
    	return mapObjectToRow(obj, false);
    }

	//-----------------------------------------------------------------------------------
	//
	// Returns a row that represents the Customer
	//
    public ArrayList mapObjectToRow(Object obj, boolean computeColumnIndexes)
    {
    	// The cast accepts only Customer. Any other type throws ClassCastException, and null fails
    	// at the first getter below.
    	Customer c = (Customer) obj;
    	ArrayList row = new ArrayList();
        // col counts appended cells starting at -1 and is copied into the idx fields only when
        // computeColumnIndexes is set. The else branches below still advance it, so the indices
        // after a disabled group land on the right cells.
        int col = -1;
        
        // IDs and numbers are boxed as Long here so this column keeps one cell type.
        row.add( new Long(c.getID()));
        if( computeColumnIndexes ) idxId = col++;
        row.add( new Long(c.getNumber()));
        if( computeColumnIndexes ) idxNumber = col++;
        row.add( c.getLegalName());
        if( computeColumnIndexes ) idxLegalName = col++;
        row.add( c.getSearchName());
        if( computeColumnIndexes ) idxSearchName = col++;
        row.add( c.getName());
        if( computeColumnIndexes ) idxName= col++;
        
        //Visiting address
        row.add(
                (c.getDTOVisitAddress() != null) ? ((c.getDTOVisitAddress().getZipCode() != null) ? c.getDTOVisitAddress().getZipCode() : "") : ""
        );
        if( computeColumnIndexes ) idxVisitAddressZipCode= col++;
        // Unlike the zip code above, which is turned into empty text when null, the city, street,
        // street2 and state are passed through as the DTO returns them. A null field inside the
        // DTO therefore gives a null cell.
        row.add(
                (c.getDTOVisitAddress() != null) ?  c.getDTOVisitAddress().getCity() : ""
               );
        if( computeColumnIndexes ) idxVisitAddressCity= col++;
        row.add(
                (c.getDTOVisitAddress() != null) ?  c.getDTOVisitAddress().getStreet() : ""
               );
        if( computeColumnIndexes ) idxVisitAddressStreet= col++;
        // Street 2
        row.add(
                (c.getDTOVisitAddress() != null) ?  c.getDTOVisitAddress().getStreet2() : ""
               );
        if( computeColumnIndexes ) idxVisitAddressStreet2= col++;
        row.add(
                (c.getDTOVisitAddress() != null) ?  c.getDTOVisitAddress().getState() : ""
               );
        if( computeColumnIndexes ) idxVisitAddressState= col++;
        
        row.add(c.getPhoneNo());
        if( computeColumnIndexes ) idxPhoneNo= col++;
        
        row.add(c.getFaxNo());
        if( computeColumnIndexes ) idxFaxNo= col++;
        
        row.add(c.getEMail());
        if( computeColumnIndexes ) idxEMail= col++;
        
        row.add(c.getDateActive());
        if( computeColumnIndexes ) idxDateActive= col++;
        
        row.add(c.getDateInactive());
        if( computeColumnIndexes ) idxDateInactive= col++;
        
        row.add(c.getSicCode());
        if( computeColumnIndexes ) idxSicCode= col++;
        
        //Remarks are truncated to 80 characters
        row.add(c.getRemark() != null && c.getRemark().length() > 80 ? c.getRemark().substring(0,80) : c.getRemark());
        // For example, a 95-character remark keeps its first 80 characters, a 50-character remark
        // is kept whole, and a null remark stays a null cell.
        if( computeColumnIndexes ) idxRemark= col++;
        
        row.add(c.isOccupancyFromStockCount());
        if( computeColumnIndexes ) idxOccupancyFromStockCount = col++;
        
        row.add(c.getLegacyCustomerNumber());
        if( computeColumnIndexes ) idxLegacyCustomerNumber = col++;
        
        // Reads the DTO filled by fromViewObjectToModelObject. A customer that was never converted
        // shows empty text even if its view reference is set.
        row.add(c.getDTODefaultBU() != null ? c.getDTODefaultBU().getCode() : "");
        if( computeColumnIndexes ) idxDefaultBUCode= col++;
        
        // A customer without a debtor DTO shows Long 0 instead of an empty cell, keeping the
        // column numeric.
        if( c.getDTODebtor() != null ){
        	row.add(new Long(c.getDTODebtor().getNumber()));	
        }else{
            row.add(new Long(0));
        }
        if( computeColumnIndexes ) idxDebtorNumber = col++;
        // The raw use-master-account setting is shown as an Integer. The master-account number
        // cell further on is derived from this same value.
        row.add(new Integer(c.getUseMasterAccount()));
        if( computeColumnIndexes ) idxUseMasterAccount = col++;
        
        // The payment terms cell needs both the billing DTO and its payment terms. Either one
        // missing gives empty text.
        if( c.getDTOCustomerBillingInfo() != null &&
            c.getDTOCustomerBillingInfo().getPaymentTerms() != null )
            
            row.add(c.getDTOCustomerBillingInfo().getPaymentTerms());
        else        
           row.add("");
        if( computeColumnIndexes ) idxCustomerBillingInfoPaymentTerms = col++;
        
        //Add ServiceEmployee number and name to the collumn
        if (c.getServiceEmployee() != null)
        {
            // The service employee number becomes a Long only when it is above 0, and null
            // otherwise. Without an employee, both cells get empty strings, so this column can
            // hold a Long, null or "".
            row.add(c.getServiceEmployee().getEmployeeNumber() > 0 ? new Long(c.getServiceEmployee().getEmployeeNumber()) : null );
            row.add(c.getServiceEmployee().getName());
        }
        else
        {
            row.add("");
            row.add("");
        }
        // Both indices are assigned after both cells are added, in the same number-then-name order
        // the cells were appended.
        if( computeColumnIndexes ) idxServiceEmplNumber = col++;
        if( computeColumnIndexes ) idxServiceEmplName = col++;
        
        // With the CRM feature off, the cell is null rather than empty text.
        if (this.useCRMCustomerNumber) 
        {
        	row.add(c.getCrmCustomerNumber());
        }
        else 
        {
        	row.add(null);
        }
        // The index is stored through the public setter. Its effect equals the direct assignments
        // used elsewhere.
        if( computeColumnIndexes ) setIdxCRMCustomerNumber(col++);
        
        // Sold-to and bill-to appear only for MAL setups, and a null value becomes empty text. The
        // else adds two empty cells and advances col twice without testing computeColumnIndexes,
        // which is harmless because col is local to this call.
        if(isMAL){
            row.add(c.getSoldToCustomer() == null ? "" : c.getSoldToCustomer());
            if( computeColumnIndexes ) idxSoldToCustomer = col++; 
            
            row.add(c.getBillToCustomer() == null ? "" : c.getBillToCustomer());
            if( computeColumnIndexes ) idxBillToCustomer = col++; 
        }
        else{
        	row.add("");
        	row.add("");
        	++col;
        	++col;
        }
        
        //Min Invoice Amount To Be Reached
        if(hasMinInvoiceAmountToBeReached)
        {
            // When the feature is off, the cell gets the Double 0.00.
            row.add(c.getMinInvoiceAmountToBeReached());
            if( computeColumnIndexes ) idxMinInvoiceAmountToBeReached = col++;
        }
        else
        {
            row.add(0.00); 
            ++col;
        }
        
        //Split Invoices Per Activity
        if(hasSplitInvoicesPerActivity)
        {
            // When the feature is off, the cell gets null instead of false.
            row.add(c.isSplitInvoicesPerActivity());
            if( computeColumnIndexes ) idxSplitInvoicesPerActivity = col++;
        }
        else
        {
            row.add(null); 
            ++col;
        }
        
        //Customer Type
        if(useMAG) {
            //The customer type is shown as a boolean: false for type 0, true otherwise
             boolean custType = c.getCustomerType() == Customer.CUSTOMER_TYPE_EXTERNAL ? false : true;
             row.add(custType);
             if( computeColumnIndexes ) idxCustomerType = col++;
             //Ordering Stock Room
             if(c.getOrderingStockRoom() != null){
                // Code and name of the ordering stock room, or two empty strings when the customer
                // has none.
                row.add(c.getOrderingStockRoom().getCode());
                row.add(c.getOrderingStockRoom().getName());
             }else{
                 row.add("");
                 row.add("");
             }
             if( computeColumnIndexes ) idxOrderingStockRoomCode = col++;
             if( computeColumnIndexes ) idxOrderingStockRoomName = col++;
        }else{
           // When useMAG is off, the customer-type cell gets null while the two stock-room cells
           // get empty text. Three cells are added in both branches.
           row.add(null);
           row.add("");
           row.add("");
           ++col;
           ++col;
           ++col;
        }
        
        // Master account number, depending on the use-master-account setting
        try
        {
        	// With use-master-account equal to MASTERACCOUNT_ITSELF, the cell shows the customer's
        	// own number. MASTERACCOUNT_BELONGS_TO shows the master account DTO's number, and any
        	// other positive value shows 0. A value of 0 or below shows the DTO's number, unless
        	// the DTO is absent or its number is -1, both of which give 0.
        	if (c.getUseMasterAccount() > 0)
        	{
        		if (c.getUseMasterAccount() == Customer.MASTERACCOUNT_ITSELF)
        		{
        			row.add(c.getNumber());
        		}
        		else if(c.getUseMasterAccount() == Customer.MASTERACCOUNT_BELONGS_TO){
        			row.add(c.getDTOMasterAccount().getNumber());
        		}
        		else
        		{
        			row.add(0L);
        		}
        	}
        	else
        	{
        		if(c.getDTOMasterAccount() != null){
        			if( c.getDTOMasterAccount().getNumber() == -1 ){
        				row.add(0L);
        			}else{
        				row.add(c.getDTOMasterAccount().getNumber());
        			}
        		}else{
        			row.add(0L);
        		}
        	}
        }
        catch (NullPointerException npe)
        {
        	// A missing master account DTO in the belongs-to case throws NullPointerException
        	// before anything is added. The catch therefore adds exactly one cell, and the row
        	// stays aligned.
        	row.add(0L);
        }
        if( computeColumnIndexes ) idxMasterAccountNumber = col++;
        // Each of these code cells reads the DTO's code, with empty text when the DTO is missing.
        row.add(c.getDTOMarketSegment() != null ? c.getDTOMarketSegment().getCode() : "");
        if( computeColumnIndexes ) idxMarketSegmentCode = col++;
        row.add(c.getDTOSalesArea() != null ? c.getDTOSalesArea().getCode() : "");
        if( computeColumnIndexes ) idxSalesAreaCode = col++;
        row.add(c.getDTOCurrency() != null ? c.getDTOCurrency().getCode() : "");
        if( computeColumnIndexes ) idxCurrencyCode = col++;
        row.add(c.getDTOCountry() != null ? c.getDTOCountry().getCode() : "");
        if( computeColumnIndexes ) idxCountryCode = col++;
        row.add(c.getDTOLanguage() != null ? c.getDTOLanguage().getCode() : "");
        if( computeColumnIndexes ) idxLanguageCode = col++;
        row.add(c.getDTOCommunicationMethod() != null ? c.getDTOCommunicationMethod().getCode() : "");
        if( computeColumnIndexes ) idxCommunicationMethodCode = col++;
        row.add(c.isSoilCount());
        if( computeColumnIndexes ) idxSoilCount = col++;
        row.add(c.getDTODeliveryNoteLayout() != null ? c.getDTODeliveryNoteLayout().getCode() : "");
        if( computeColumnIndexes ) idxDeliveryNoteLayoutCode = col++; 
        // The consignment note layout follows the same rule: the DTO code, or empty text when the
        // DTO is missing.
        if (c.getDTOConsignmentNoteLayout() != null)
            row.add(c.getDTOConsignmentNoteLayout().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxConsignmentNoteLayoutCode = col++; 
        row.add(c.getConsignmentNoteLevel());
        if( computeColumnIndexes ) idxConsignmentNoteLevel = col++;
        
        row.add(c.isInternetOrdering());
        if( computeColumnIndexes ) idxInternetOrdering = col++;
        
        
        row.add(c.isImportOccupancyHHT());
        if( computeColumnIndexes ) idxImportOccupancyHHT = col++;
        
        row.add(c.getReturnLinen());
        if( computeColumnIndexes ) idxReturnLinen = col++;
        
        row.add(c.getReturnGarments());
        if( computeColumnIndexes ) idxReturnGarments = col++;
        
        row.add(c.isCodeGarmentsUniquely());
        if( computeColumnIndexes ) idxCodeGarmentsUniquely = col++;
        
        row.add(c.isLockerManagement());
        if( computeColumnIndexes ) idxLockerManagement = col++;
        
        row.add(c.isUsesGarmentDispenser());
        if( computeColumnIndexes ) idxUsesGarmentDispenser = col++;
        
        row.add(c.isSwingSuitDelivery());
        if( computeColumnIndexes ) idxSwingSuitDelivery = col++;
        
        row.add(c.getGarmentRentSpecification());
        if( computeColumnIndexes ) idxGarmentRentSpecification = col++;
        
        row.add(c.getChargeRepairs());
        if( computeColumnIndexes ) idxChargeRepairs = col++;
        
        row.add(c.getDaysNoPrepCharge());
        if( computeColumnIndexes ) idxDaysNoPrepCharge = col++;
        
        
        row.add(c.getDaysSpecialGrade());
        if( computeColumnIndexes ) idxDaysSpecialGrade = col++;
        
        // The three grade codes and the service team code follow the same DTO-or-empty rule.
        if (c.getDTOFirstDaysGrade() != null)
            row.add(c.getDTOFirstDaysGrade().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxFirstDaysGradeCode = col++;
        
        if (c.getDTOFirstIssueGrade() != null)
            row.add(c.getDTOFirstIssueGrade().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxFirstIssueGradeCode = col++;
        
        if (c.getDTOQualityGrade() != null)
            row.add(c.getDTOQualityGrade().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxQualityGradeCode= col++;
        
        if (c.getDTOServiceTeam() != null)
            row.add(c.getDTOServiceTeam().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxServiceTeamCode= col++;
        
        row.add(c.getStandardQtyDefinition());
        if( computeColumnIndexes ) idxStandardQtyDefinition = col++;
        
        row.add(c.isCorrectShortages());
        if( computeColumnIndexes ) idxCorrectShortages= col++;
        
        row.add(c.isCorrectOverDeliveries());
        if( computeColumnIndexes ) idxCorrectOverDeliveries= col++;
        
        // The invoice layout shows its DTO code, or empty text when there is none.
        if (c.getDTOInvoiceLayout() != null)
            row.add(c.getDTOInvoiceLayout().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxInvoiceLayoutCode = col++;
        
        row.add(c.getInvoiceCopies());
        if( computeColumnIndexes ) idxInvoiceCopies = col++;
        
        row.add(c.getMinimumInvoiceAmount());
        if( computeColumnIndexes ) idxMinimumInvoiceAmount = col++;
        
        row.add(c.isTaxable());
        if( computeColumnIndexes ) idxTaxable = col++;
        
        //add paymentType
         row.add(c.getPaymentType()); 	
         // The payment type is added without any flag. The ILN cell later checks it against
         // PAYMENTTYPE_4EDI.
         if( computeColumnIndexes ) idxPaymentType= col++;
         
        // The frequency cell holds a Long ID when the DTO exists and Integer 0 otherwise. Readers
        // of this column must accept either type.
        if (c.getDTOInvoiceFrequency() != null){
            
            row.add(new Long(c.getDTOInvoiceFrequency().getID()));
        }else{
            
            row.add(new Integer(0));
        }
        if( computeColumnIndexes ) idxInvoiceFrequencyId = col++;
        // Shows the cluster DTO's code, which is "<multiple>" when fromViewObjectToModelObject
        // found two or more clusters.
        if (c.getDTOInvoiceCluster() != null){
        	row.add(c.getDTOInvoiceCluster().getCode());        
        }else{
        	row.add("");
        }
        if( computeColumnIndexes ) idxCustomersPerCluster = col++;
        row.add(c.getSplitInvoices());
        if( computeColumnIndexes ) idxSplitInvoices = col++;
        
        //Add extraName1 and extraname2
        row.add(c.getExtraname1()); 	
        if( computeColumnIndexes ) idxExtraname1= col++;
        row.add(c.getExtraname2()); 	
        if( computeColumnIndexes ) idxExtraname2= col++;
        
        //Payment Method, State, CountyTaxAuthority, CityTaxAuthority, MarkingGarment, tax exempt
         if(settingBillingTab == 2){
             // Billing setting 2 fills payment method, state name, county and city tax authority
             // names, marking garment and tax-exempt code. Any other setting gives Integer 0 and
             // five empty strings. The six indices are assigned together after all six cells, in
             // the order the cells were added.
             row.add(new Integer(c.getPaymentMethod()));
             if(c.getStates() != null){
                 row.add(c.getStates().getName());
             }else{
                 row.add("");
             }
             if( c.getCountyTaxAuthority() != null ){
                 row.add(c.getCountyTaxAuthority().getName());
             } else{ 
                 row.add("");
             }

             if( c.getCityTaxAuthority() != null ){
                 row.add(c.getCityTaxAuthority().getName());
             } else{ 
                 row.add("");
             }
             row.add(c.getMarkingGarment());
             row.add(c.getTaxExemptCode()); 
             if( computeColumnIndexes ){
                 idxPaymentMethod = col++; 	
                 idxStatesName = col++; 
                 idxCountyTaxAuthorityName = col++;
                 idxCityTaxAuthorityName= col++;
                 idxMarkingGarment = col++;
                 idxTaxExemptCode = col++;
             }
         }else{        
            row.add(new Integer(0));
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            ++col;++col;++col;++col;++col;++col;
         } 
        
         // Billing setting 1 fills rent period, VAT number, ILN, four direct-invoice flags and the
         // direct-invoice minimum amount. Any other value, 2 included, gives 0, two empty strings,
         // three nulls, 0.0 and a null. Settings 1 and 2 are exclusive, so at most one of these
         // two billing groups carries real values.
         if(settingBillingTab == 1)
         {
        	 
        	 row.add(c.getRentPeriod());
        	 // The next cell, the ILN, is formatted through ABSUtil.LeftPad with width 13 and pad
        	 // character '0'. This happens only for PAYMENTTYPE_4EDI customers with an ILN above
        	 // 0. Any other payment type, or an ILN of 0, leaves the cell empty.
        	 row.add(c.getVatNumber());

        	 //ILN number, only for payment type 4
        	 if (c.getPaymentType() == Customer.PAYMENTTYPE_4EDI && c.getIlnNumber() > 0)
        		 row.add(ABSUtil.LeftPad(String.valueOf(c.getIlnNumber()), 13, '0'));
        	 else
        		 row.add("");

        	 row.add(c.isDirectInvDeliveries());
        	 row.add(c.isDirectInvCleanWeights());
        	 row.add(c.isDirectInvSoilWeights());
        	 row.add(c.getDirectInvMinimumAmount());
        	 row.add(c.isDirectInvSalesNotes());     

        	 // All eight indices are assigned in one block after the eight cells, matching their
        	 // order.
        	 if( computeColumnIndexes ){    	 
        		 idxRentPeriod = col++;
        		 idxVatNumber = col++;
        		 idxIlnNumber = col++;
        		 idxDirectInvDeliveries = col++;
        		 idxDirectInvCleanWeights = col++;
        		 idxDirectInvSoilWeights = col++;
        		 idxDirectInvMinimumAmount = col++;       	     	
        		 idxDirectInvSalesNotes = col++;       	     	
        	 }
         }else//Other settings, so add empty values
         {
        	 row.add(0);//zero represent empty value
        	 row.add("");//empty string
        	 row.add("");
        	 row.add(null);
        	 row.add(null);    	 
        	 row.add(null);    	 
        	 row.add(0.0);//zero represent empty value    	 
        	 row.add(null);

        	 ++col;//need to increment the col 
        	 ++col;
        	 ++col;
        	 ++col;
        	 ++col;
        	 ++col;
        	 ++col;
        	 ++col;
         }

        //CodeLabelLayout
        row.add(c.getDTOCodeLabelLayout() == null ? "" : c.getDTOCodeLabelLayout().getDescription()); 	
        // Label layouts show their description, not their code. The description comes from the DTO
        // that fromViewObjectToModelObject builds with the description included.
        if( computeColumnIndexes ) idxCodeLabelLayoutDescription = col++; 
        
        
        //NameLabelLayout
        row.add(c.getDTONameLabelLayout() == null ? "" : c.getDTONameLabelLayout().getDescription());	
        if( computeColumnIndexes ) idxNameLabelLayoutDescription = col++; 
        
        // This column and the ones that follow up to the system user are added without any flag,
        // so their indices are set on every indexing pass.
        row.add(c.isAllowPrepChargePerTemplate()); 	
        if( computeColumnIndexes ) idxAllowPrepChargePerTemplate = col++; 
        
        row.add(c.getEmblemSpecification());	
        if( computeColumnIndexes ) idxEmblemSpecification = col++; 
        
        row.add(c.isAllowNegativeStockCount());	
        if( computeColumnIndexes ) idxAllowNegativeStockCount = col++;

        row.add(c.getOutScanSort());	
        if( computeColumnIndexes ) idxOutScanSort = col++;

        row.add(c.isChargeWashFirstIssue());	
        if( computeColumnIndexes ) idxChargeWashFirstIssue = col++;
        
        row.add(c.isAllowAutomaticSales());	
        if( computeColumnIndexes ) idxAllowAutomaticSales = col++;
        
        row.add(c.getCustomerRelated());	
        if( computeColumnIndexes ) idxCustomerRelated= col++;
        
        row.add(c.isChargeResidualValue());
        if( computeColumnIndexes ) idxChargeResidualValue= col++;
        
        // The user name comes from the appServer given to the constructor. Any exception there,
        // including a NullPointerException from a null appServer, repeats the lookup through
        // ProxyAppServer.getInstance(). An exception from that second call is not caught in this
        // method.
        try
        {
            row.add(appServer.getSysUserName(c.getSystemUserID())); 	
        }
        catch(Exception ex)
        {
            row.add(ProxyAppServer.getInstance().getSysUserName(c.getSystemUserID()));   
        }
        if( computeColumnIndexes ) idxSystemUserID= col++;
        
        row.add(c.getTimestamp());	
        if( computeColumnIndexes ) idxTimestamp= col++;
        
        // The chain code is read straight from the customer's chain object, with no DTO step in
        // fromViewObjectToModelObject.
        if (c.getChain() != null)
            row.add(c.getChain().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxChainCode= col++;
        
        // Garment insurance is shown only when hasImageCare is off. With image care on, the cell
        // holds 0 and idxGarmentInsurance stays -1.
        if( !hasImageCare ){
            row.add(c.getGarmentInsurance());	
            if( computeColumnIndexes ) idxGarmentInsurance= col++;
        }
        else{
            row.add(0);
            ++col;
        }
        
        row.add(c.isActive());	
        if( computeColumnIndexes ) idxActive= col++;
        
        row.add(c.isUsesBundles());	
        if( computeColumnIndexes ) idxUsesBundles= col++;        
        
        row.add(c.getScansOnDeliveryNote());	
        if( computeColumnIndexes ) idxScansOnDeliveryNote= col++; 
        
        row.add(c.getAssociationType());	
        if( computeColumnIndexes ) idxAssociationType= col++;
        
        // Any billing setting above 0, for example 1 or 2, shows the cover-page flag. A setting of
        // 0 or below gives null.
        if( settingBillingTab > 0 ){
            row.add(c.isUseCoverPage());	
            if( computeColumnIndexes ) idxUseCoverPage = col++;
        }
        else{
            row.add(null);
            ++col;
        }
        
        //Customer internet ordering
        if(c.isInternetOrdering()){
            // A customer with internet ordering but no options object gets a new default
            // CustomerInternetOptions used only for reading. It is not stored on the customer, so
            // the cells show whatever that default object returns.
            CustomerInternetOptions cio = c.getCustomerInternetOptions();
            //Create one if there isn't one
            if(cio == null){
            		cio = new CustomerInternetOptions();
            }
         
            row.add(cio.isOrderSalesItems());
            row.add(cio.isOrderGarments());
            row.add(cio.isOrderLinen());
            // Stock levels and standard deliveries show false unless linen ordering is on,
            // whatever the options object holds for them.
            if(cio.isOrderLinen()){
                row.add(cio.isMaintainStockLevels());
                row.add(cio.isMaintainStdDeliv());
            }else{
                row.add(false);
                row.add(false);
            }
        }else{
            // Five false cells match the five order cells of the other branch. The index block
            // after this runs for both branches, so these indices do not depend on any flag.
            for (int i = 0; i < 5; i++)
                row.add(false);
        }
        if( computeColumnIndexes ){
            idxOrderSalesItems = col++;
            idxOrderGarments = col++;
            idxOrderLinen = col++;
            idxMaintainStockLevels = col++;
            idxMaintainStdDeliv = col++;
        }
        
        row.add(c.isBulkDelivery());
        if( computeColumnIndexes ) idxBulkDelivery = col++;
                
        //Container   
        if (useContainer){
            // The owned container is shown as an Integer only with useContainer on. Otherwise the
            // cell holds Integer 0.
            row.add( new Integer(c.getOwnedContainer()));
            if( computeColumnIndexes ) idxOwnedContainer = col++;
        }else{
            row.add(new Integer(0));
            ++col;
        }
        
        // The real EDI method needs billing setting 1 and useEdifactLgr together. Both other paths
        // append Integer 0 and leave idxEdiMethod at -1.
        if(this.settingBillingTab == 1)
        {
        	//Edifact LGR
        	if (useEdifactLgr){
        		row.add(new Integer(c.getEdiMethod()));
        		if( computeColumnIndexes ) idxEdiMethod = col++;
        	}else{
        		row.add(new Integer(0));
        		++col;
        	}
        }
        else
        {
        	row.add(new Integer(0));
        	++col;
        }
        
        // The bulk put-up delivery note value is boxed as an Integer with no flag check.
        row.add(new Integer(c.getDelnoteForBulkputupItems()));
        if( computeColumnIndexes ) idxDelnoteForBulkputupItems = col++;
        
        row.add(c.isPasserByCustomer());
        if( computeColumnIndexes ) idxPasserByCustomer = col++;
        
        //MISInterface
        if (useMisInterface){
            
            // With the MIS interface on, the cell shows the turnover segment DTO's code. A missing
            // DTO gives empty text, the same as when the feature is off.
            if( c.getDTOMISTurnoverSegment() == null )
                row.add("");
            else 
                row.add(c.getDTOMISTurnoverSegment().getCode());
                        
            if( computeColumnIndexes ) idxMISTurnoverSegmentCode = col++;
        }else{            
            row.add("");
            ++col;
        }
        
        //Charge Stock Deposit
        if(useDepositStock||useRentOnStock){
            // Either deposit stock or rent-on-stock enables this cell. With both off, the cell is
            // null.
            row.add(c.isDepositStockAllowed());
            if( computeColumnIndexes ) idxDepositStockAllowed = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        row.add(c.isSeasonAutoflagAllowed());
        if( computeColumnIndexes ) idxSeasonAutoflagAllowed= col++;
        
        //Signature Required
        if(useRouteAssistant || hasRouteAssistantEU){
            // Either route assistant flag enables the signature cell.
            row.add(c.isSignatureRequired());
            if( computeColumnIndexes ) idxSignatureRequired = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        if(settingBillingTab == 1)
        {
            // The weekly minimum invoice flag appears only with billing setting 1, matching the
            // direct-invoice group above.
            row.add(c.isWeeklyMinInvAmount());	
            if( computeColumnIndexes ) idxWeeklyMinInvAmount = col++; 
        }else{
            row.add(null);
            ++col;
        }
        
        row.add(c.isOutscanconfirmwearerchng());
        if( computeColumnIndexes ) idxOutscanconfirmwearerchng= col++;
        
        row.add(c.isFlatRatedTypeCharge()); 	
        if( computeColumnIndexes ) idxFlatRatedTypeCharge = col++;
        
        //Inscan Based Forecast
        if(useSortingSystemDVT){
            // The four groups that follow each hang on one module flag and put null in the cell
            // when that flag is off.
            row.add(c.isInscanBasedForecast());
            if( computeColumnIndexes ) idxInscanBasedForecast = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        //Loading Program
        if(useMicross){
            row.add(c.getLoadingProgram());
            if( computeColumnIndexes ) idxLoadingProgram= col++;
        }else{
            row.add(null);
            ++col;
        }
        
        //Delivery Note With Prices
        if(usePointOfSale){
            row.add(c.isDeliveryNoteWithPrices());
            if( computeColumnIndexes ) idxDeliveryNoteWithPrices = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        ////Add Auto Load Packing
        if(useLoadOptimizer){
            row.add(c.isAutoLoadPacking());
            if( computeColumnIndexes ) idxAutoLoadPacking = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        // The three charge flags are shown unconditionally.
        row.add(c.isChargePreCharge()); 	
        if( computeColumnIndexes ) idxChargePreCharge = col++;
        
        row.add(c.isChargeRestockingFee()); 	
        if( computeColumnIndexes ) idxChargeRestockingFee = col++;
        
        row.add(c.isChargeStockCharge());	
        if( computeColumnIndexes ) idxChargeStockCharge = col++;
        
        //Plant Department Code
        if(useBatchJob){
            // With useBatchJob on, the plant department DTO code is shown, or empty text when the
            // DTO is missing. With the flag off, the cell is empty text too, but
            // idxPlantDepartmentCode stays -1.
            if( c.getDTOPlantDepartment() != null ){
                row.add( c.getDTOPlantDepartment().getCode());
            } else 
                row.add( "");
            if( computeColumnIndexes ) idxPlantDepartmentCode = col++;
        }else{
        	row.add( "");
        	++col;
        }
        
        row.add( c.isChargeLossCharge());
        if( computeColumnIndexes ) idxChargeLossCharge = col++;
        
        
        // The national account name and, further on, its code are read straight from the account
        // object, with empty text when there is none.
        if( c.getNationalAccount() != null ){
            row.add( c.getNationalAccount().getName());
        }else{
            row.add("");
        }
        if( computeColumnIndexes ) idxNationalAccountName = col++;    
        
        row.add(c.isInheritMAPriceList());	
        if( computeColumnIndexes ) idxInheritMAPriceList = col++;
        
        row.add(c.isRestrictOnMAProducts());	
        if( computeColumnIndexes ) idxRestrictOnMAProducts = col++;
        
        //Charge repair COG
        row.add(c.getChargeRepairCog());	
        // The charge repair COG value is shown without any flag check.
        if( computeColumnIndexes ) idxChargeRepairCog = col++;
        
        //Completeness check
        if (useModuleKnt && useKntCompleteness)
        {
            // Needs both useModuleKnt and useKntCompleteness. Either one off gives null.
            row.add(c.isCompletnessCheckContainer());	
            if( computeColumnIndexes ) this.idxCompletnessCheckContainer      = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        row.add(c.getAllocationMethod());	
        if( computeColumnIndexes ) idxAllocationMethod = col++;
        
        if( useExtendedCodeUniqueCog){
            // The COG-only-PLPC flag needs useExtendedCodeUniqueCog and is otherwise null.
            row.add(c.isCOGAllowedOnlyPLPC());	
            if( computeColumnIndexes ) idxCOGAllowedOnlyPLPC =col++;
        }else{
            row.add(null);
            ++col;
        }
        
        //Customer Ranking
        if( c.getCustomerRanking() != null )
            row.add( c.getCustomerRanking().getRanking());
        else
            row.add("");
        if( computeColumnIndexes ) idxCustomerRanking= col++;
        
        //Coc Number
        row.add( c.getCocNumber());
        // The COC and PN numbers are passed through as the customer returns them.
        if( computeColumnIndexes ) idxCocNumber= col++;
        //PN Number
        row.add( c.getPnNumber());
        if( computeColumnIndexes ) idxPnNumber= col++;
        
        if( useWearerGarmentsBudget){
            // The wearer garments budget flag needs useWearerGarmentsBudget and is otherwise null.
            row.add(c.isWearerGarmentsBudget());	
            if( computeColumnIndexes ) idxWearerGarmentsBudget = col++;
        }else{
            row.add(null);
            ++col;
        }
        
        //Customer Billing Info
        if(c.getDTOCustomerBillingInfo() != null){
            // Without a billing DTO the consolidate flag shows false.
            row.add(c.getDTOCustomerBillingInfo().isConsolidateInvoice() );
        }else{
            row.add(false);    
        }
        if( computeColumnIndexes ) idxCustomerBillingInfoConsolidateInvoice = col++;
        
        //ChainName
        if (c.getChain() != null)
            row.add( c.getChain().getName());
        else
            row.add( "");
        if( computeColumnIndexes ) idxChainName = col++;
        
        //NationalAccountCode
        if( c.getNationalAccount() != null )
            row.add(c.getNationalAccount().getCode());
        else
            row.add("");
        if( computeColumnIndexes ) idxNationalAccountCode = col++;
        
        
        //ConsolidatedInvoiceLayoutCode and PrintInvoice
        if(c.getDTOCustomerBillingInfo() != null){
            // Without a billing DTO the layout cell is empty text and print invoice is Integer 0.
            row.add(c.getDTOCustomerBillingInfo().getConsolidatedInvoiceLayoutCode());
            row.add(c.getDTOCustomerBillingInfo().getPrintInvoice());
        }else{
            row.add("");        
            row.add(0);
        }
        if( computeColumnIndexes ) idxConsolidatedInvoiceLayoutCode = col++;
        if( computeColumnIndexes ) idxPrintInvoice = col++;
        
        // Sales Employees
		if (this.hasZipSalesEmpl)
		{
			// A sales employee number is boxed as a Long even when it is 0 or below, while the
			// service employee number earlier becomes null for such values. A missing employee
			// gives a null number and an empty name.
			row.add(c.getSalesEmployee1() != null ? new Long(c.getSalesEmployee1().getEmployeeNumber()) : null );
			row.add(c.getSalesEmployee1() != null ? c.getSalesEmployee1().getName() : "" );
			row.add(c.getSalesEmployee2() != null ? new Long(c.getSalesEmployee2().getEmployeeNumber()) : null );
			row.add(c.getSalesEmployee2() != null ? c.getSalesEmployee2().getName() : "" );
			 if( computeColumnIndexes ){ 
				 idxSalesEmplNumber1 = col++; 
				 idxSalesEmplName1 = col++; 
				 idxSalesEmplNumber2 = col++; 
				 idxSalesEmplName2 = col++;
			 }
		}
		else
		{
			// With the feature off, the number cells hold 0L instead of null, and the name cells
			// hold empty text.
			row.add(0L);
			row.add("");
			row.add(0L);
			row.add("");
			 // The col increments here are guarded by computeColumnIndexes, unlike most else
			 // branches. col is read again only during an indexing pass, so both styles give the
			 // same indices.
			 if( computeColumnIndexes ){ 
				 ++col; 
				 ++col; 
				 ++col; 
				 ++col;
			 }
		}
		
		// Export delivery note info
		if (this.hasExportDelNoteInfo)
		{
			// The export delivery note flag is shown only with hasExportDelNoteInfo and is
			// otherwise null.
			row.add(c.isExportDelNoteInfo());
			 if( computeColumnIndexes ) idxExportDelNoteInfo = col++;
		}
		else
		{
			row.add(null);
			 ++col;
		}
		
		
		// Labelcolour
		if (this.hasPrintTransportLabelsInAdv)
		{
			// A null label color gives empty text. Any other stored value is passed through
			// ABSUtil.getColorFromHexaValue, and the result becomes the cell.
			if(c.getLabelColor() == null)
			{
				row.add("");
			}
			else
			{
				row.add(ABSUtil.getColorFromHexaValue(c.getLabelColor()));
			}
			if( computeColumnIndexes ) idxTransportLabel = col++;
		}
		else 
		{
			row.add("");
			++col;
		}
		
		//Default invoice business unit
        row.add(c.getDTODefaultInvoiceBU() != null ? c.getDTODefaultInvoiceBU().getCode() : "");        
        // The default invoice business unit code comes from its DTO, with empty text when the DTO
        // is missing.
        if( computeColumnIndexes ) idxDefaultInvoiceBUCode = col++;
        
        // The contact person number becomes an Integer only when it is above 0. Otherwise, or
        // without a contact person, the cell is null.
        row.add(
        		( c.getConsignmentContactPerson() != null && c.getConsignmentContactPerson().getContactPersonNumber() > 0) ? new Integer(c.getConsignmentContactPerson().getContactPersonNumber()) : null
       );
        if( computeColumnIndexes ) idxConsignmentNoteContactPersonNumber = col++;
        
        row.add(
        		( c.getConsignmentContactPerson() != null && c.getConsignmentContactPerson().getName() != null) ? c.getConsignmentContactPerson().getName() : ""
       );
        if( computeColumnIndexes ) idxConsignmentNoteContactPersonName = col++;
        
        row.add(c.isConsignmentnoteToEmail());
        if( computeColumnIndexes ) idxConsignmentNoteToEmail = col++;
        

        //Log and Cog value for internal calc
        if (this.hasInternalCalc)
        {
        	// A negative percentage shows as 0.00. A value of 0 or above is wrapped in an
        	// ABSDouble built with the arguments 1 and false. For example, -1 gives 0.00, while
        	// 12.5 gives an ABSDouble of 12.5. The COG value below follows the same rule.
        	if(c.getInternalCalcPercentageLog() < 0)
        	{
        		row.add(0.00);
        	}
        	else
        	{
        		row.add(new ABSDouble(c.getInternalCalcPercentageLog(), 1, false));
        	}
        	
        	if(c.getInternalCalcPercentageCog() < 0)
        	{
        		row.add(0.00);
        	}
        	else
        	{
        		row.add(new ABSDouble(c.getInternalCalcPercentageCog(), 1, false));
        	}
        	
        	 if( computeColumnIndexes ){ 
        		 idxInternalCalcLOG = col++; 
        		 idxInternalCalcCOG = col++;
        	 }
        }
        else
        {
        	// With internal calculation off, both cells get the Double 0.00 and both indices stay
        	// -1.
        	row.add(0.00);
        	row.add(0.00);
        	++col;
        	++col;
        }
        
        //Print load optimizer document
        if (useLoadOptimizer)
        {
            // Only a stored value of 1 shows as true. Any other number shows false.
            row.add(c.getPrintLoadOptimizerDocument() == 1);
            if( computeColumnIndexes ) {
            	this.idxPrintLoadOptimizerDocument = col++;
            }
       }else{
            row.add(null);
            ++col;
        } 
        
				
		//Trade
		if(this.hasTRADE)
		{
		    // Trade customers show the delivery term code, its user-language description and the
		    // partial-invoicing flag. Without trade, all three cells are empty strings, so the
		    // partial-invoicing column holds a Boolean when enabled and "" otherwise.
		    row.add(c.getDeliveryTerm() != null ? c.getDeliveryTerm().getCode() : "");
            if( computeColumnIndexes ) this.idxDeliveryTermCode = col++;
	
            row.add(c.getDeliveryTerm() != null ? c.getDeliveryTerm().getDescriptionUserLang() : "");
            if( computeColumnIndexes ) this.idxDeliveryTermDesc = col++;
            row.add(c.isAllowPartialInvoicing() );
            if( computeColumnIndexes ) this.idxAllowPartialInvoicing = col++;
		 }
		 else
		 {
			 row.add("");
			 ++col; 
			 
			 row.add(""); 
			 ++col; 
			
			 row.add("");
			 ++col; 	
		 }

		 //Transport article
         if (useLoadOptimizer){
             //Take the first for now..
             
             if( c.getTransportArticles() != null && c.getTransportArticles().size() > 0 ){
                 // Only the first transport article is shown. The list may hold TransportArticle
                 // objects directly. Any other element is cast to CustomerTransportArticle and
                 // read through its wrapped article, so a third type would throw
                 // ClassCastException.
                 if(c.getTransportArticles().get(0) instanceof TransportArticle)
                 {
                     row.add(((TransportArticle)c.getTransportArticles().get(0)).getCode());
                     row.add(((TransportArticle)c.getTransportArticles().get(0)).getDescriptionUserLang());
                 }
                 else{
                     row.add(((CustomerTransportArticle) c.getTransportArticles().get(0)).getTransportArticle().getCode() );
                     row.add(((CustomerTransportArticle) c.getTransportArticles().get(0)).getTransportArticle().getDescriptionUserLang() );
                 }
             }else{
                row.add("");
                row.add("");
             }
             if( computeColumnIndexes ){
                 this.idxTransportArticleCode = col++;
                 this.idxTransportArticleDesc = col++;
             }
            
         }else{
             row.add("");
             row.add("");
             ++col;
             ++col;
        } 

        
         //Auto Approve Web Work Order
         if (hasBKLINTERNET)
         {  
             // With BKLINTERNET on, the cell is true only when the options' auto-approve value
             // equals 1. With no options object, it shows false.
             if ((c.getCustomerInternetOptions()!=null))
             {
            	 row.add(c.getCustomerInternetOptions().getAutoApproveWebWorkOrder() == 1);
             }
             else 
             {
            	 row.add(false);
             }
			 if( computeColumnIndexes ){
                 this.idxAutoApproveWebWorkOrder = col++;
             }
         }else{
             row.add(null);
             ++col;
        } 
         
         //MainOrderCutOffDate. MainOrderExpectedDeliveryDate
         if (this.hasBKLINTERMAINORDERS && this.ssACTIVATEMAINORDER == 1)
         {
        	 // These dates are copied as they are. Both null checks produce the same null cell the
        	 // plain copy would give.
        	 if(c.getMainOrderCutOffDate()!=null)
        	 {
        		 row.add(c.getMainOrderCutOffDate());
        	 }
        	 else
        	 {
        		 row.add(null);
        	 }
        	 
        	 if(c.getMainOrderExpectedDeliveryDate()!=null)
        	 {
        		 row.add(c.getMainOrderExpectedDeliveryDate());
        	 }
        	 else
        	 {
        		 row.add(null);
        	 }
			 if( computeColumnIndexes ){
                 this.idxMainOrderCutoffDate = col++;
                 this.idxMainOrderExpectedDeliveryDate = col++;
             }
         }
         else
         {
        	 row.add(null);
        	 row.add(null);
        	 ++col;
        	 ++col;
         }
          
         //Target account
         if (this.isAMM)
         {
        	 // The target account flag needs isAMM and is otherwise null.
        	 row.add(c.isTargetAccount());
        	 if (computeColumnIndexes)
         	 {
         	     this.idxTargetAccount = col++;
         	 }
         }
         else
         {
        	 row.add(null);
        	 ++col;
         }
         
         //Locker sharing: main customer type and sort customer
         if(this.ssALLOWCUSTLOCKERSHARING == 1)
         {
        	 // The sort customer's number is shown, or null when there is none. With locker
        	 // sharing off, the two cells hold Integer 0 and Long 0 instead.
        	 row.add(c.getMainCustomerType());
        	 row.add(c.getSortCustomer() != null ? c.getSortCustomer().getNumber() : null);
        	 if (computeColumnIndexes)
         	 {
         	     this.idxMainLockerCustomerType = col++;
        	     this.idxSortCustomer = col++;
         	 }
         }
         else
         {
        	 row.add(0);
        	 row.add(0L);
        	 ++col;
        	 ++col;
         }
         
         //Certificate
         if(settingBillingTab == 2)
         {
        	 // The certificate cell only tells whether a certificate object exists. The record
        	 // date is copied as it is, and null stays null.
        	 row.add(c.getCertificate() == null ? false : true);
        	 if (c.getCertifRecDate() != null)
        	 {
  
        		 row.add(c.getCertifRecDate());
        	 }
        	 else
        	 {
        		 row.add(null);
        	 }
				
        	 if( computeColumnIndexes ){
        		 this.idxCertificate = col++;
        		 this.idxCertifRecDate = col++;
        	 }
         }
         else
         {
        	 row.add(null);
        	 row.add(null);
        	 ++col;
        	 ++col;
         }
         
         //Rent based on return weeks
         if (this.hasRentBasedOnReturnWeeks)
         {
        	 // Each rent-charge cell is true only when the stored code equals its CHARGE constant.
        	 // The week counts are boxed as Long, so these four cells alternate between Boolean
        	 // and Long.
        	 row.add(c.getAllowChargeReturnRent() == Customer.ALLOWCHARGERETURNRENT_CHARGE);
        	 row.add(Long.valueOf(c.getReturnRentWeeks()));
        	 row.add(c.getAllowChargeMinRent() == Customer.ALLOWCHARGEMINRENT_CHARGE);
        	 row.add(Long.valueOf(c.getMinRentWeeks()));	 
        	 if (computeColumnIndexes)
          	 {
          	     this.idxAllowChargeReturnRent = col++;
         	     this.idxReturnRentWeeks = col++;
         	     this.idxAllowChargeMinRent = col++;
         	     this.idxMinRentWeeks = col++;
          	 }
        	 
         }
         else
         {
        	 // Four null cells, each advancing col, match the four cells of the enabled branch.
        	 for(int i = 0; i < 4; ++i)
        	 {
        		 row.add(null);
       	     	 ++col;
        	 }
         }
         
         // True only when the prewash value equals PREWASHFORGARMENTSPRE_WASH_GARMENTS. This cell
         // and the loss-charge cells after it are added unconditionally.
         row.add(c.getPreWashForGarments() == Customer.PREWASHFORGARMENTSPRE_WASH_GARMENTS);
         if (computeColumnIndexes)
         {
         	 this.idxPrewashforgarments = col++;
         }
         
         
         row.add(c.getChargeLossUniquePoolDays());
         if (computeColumnIndexes)
         {
 			this.idxLossChargeDays = col++;
         }
         
 		 // Empty text when either the grace scheme or its code is null. String.valueOf on a String
 		 // returns the same text, so the wrapping does not change the value.
 		 row.add(String.valueOf(c.getLossGraceScheme() != null ? (c.getLossGraceScheme().getCode() != null ? c.getLossGraceScheme().getCode() : "") : "")); 
 		 if (computeColumnIndexes)
 			{
 				this.idxLossChargeGraceSchemeCodes = col++;
 			}
 		
		 row.add(String.valueOf(c.getLossGraceSchemeCurrentLanguageDesc() != null ? c.getLossGraceSchemeCurrentLanguageDesc() : ""));
		if (computeColumnIndexes)
			{
				this.idxLossChargeGraceSchemeDescription = col++;
			}
        
        
        // A trigger of 0 shows the lblNotReturned text from Customer_Res. Any other value, such as
        // 1 or 2, shows lblNotScanned. Both strings are fetched from the bundle for every row.
        row.add(String.valueOf(c.getLossChargeTrigger() == 0 ? this.res1.getString("lblNotReturned") : this.res1.getString("lblNotScanned")));
        if (computeColumnIndexes)
     	{
 			this.idxLossChargeTrigger= col++;
     	}

         // True only when the pool-items setting equals CHARGELOSSFORPOOLITEMS_CHARGE.
         row.add(c.getChargeLossForPoolItems() == Customer.CHARGELOSSFORPOOLITEMS_CHARGE);
         if (computeColumnIndexes)
         {
 			this.idxChargeLossForPool = col++;
         }
         
         // The description is taken from the default business unit DTO, which
         // fromViewObjectToModelObject builds from ID and code only.
         row.add(c.getDTODefaultBU() != null ? c.getDTODefaultBU().getDescription() : "");
         if (computeColumnIndexes)
         {
        	 this.idxDefaultBUDescription = col++;
         }
         
         // This cell reads the view reference, not the DTO. After fromViewObjectToModelObject with
         // onlyDTO, it is null unless isForDashboard kept the reference.
         row.add(c.getInvoiceFrequency() != null ? c.getInvoiceFrequency().getCustLanguageDescription() : null);
 		 if (computeColumnIndexes)
 		 {
 			 this.idxInvoiceFrequencyDesc = col++;
 		 }
 		
 		 //Delivery scheme code; <multiple> when schemes with different IDs exist
         String delSchemeCode = "";
         // The first scheme's code is shown unless some later scheme has a different ID. For
         // example, IDs 7 and 7 show the first code, while IDs 7 and 9 show "<multiple>". Repeated
         // entries with the same ID therefore never count as multiple, and an empty or null list
         // gives empty text.
         if( c.getAllDeliverySchemes() != null && c.getAllDeliverySchemes().size() > 0 ){

             if( c.getAllDeliverySchemes().size() > 1 ){
                 
                 long ID = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getID();
                 delSchemeCode = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getCode() ;
                 for( int i = 1; i < c.getAllDeliverySchemes().size(); ++ i ){
                     if( ((DeliveryScheme)c.getAllDeliverySchemes().get(i)).getID() != ID ){
                         delSchemeCode = obvatia.bl.customer.CustomerDetailsTableRowHelper.MULTIPLE_DELIVERY_SCHEMES;
                         break;
                     }
                 }
             }else{
                 delSchemeCode = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getCode();
             }
         }
               
         row.add(delSchemeCode);
         if( computeColumnIndexes ) idxDeliverySchemeCode = col++;
         
         //Delivery scheme description; <multiple> when schemes with different IDs exist
         String delSchemeDesc = "";
         // This repeats the scan above but takes getDescriptionUserLang, so the code and
         // description cells switch to "<multiple>" together.
         if( c.getAllDeliverySchemes() != null && c.getAllDeliverySchemes().size() > 0 ){

             if( c.getAllDeliverySchemes().size() > 1 ){
                 
                 long ID = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getID();
                 delSchemeDesc = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getDescriptionUserLang();
                 for( int i = 1; i < c.getAllDeliverySchemes().size(); ++ i ){
                     if( ((DeliveryScheme)c.getAllDeliverySchemes().get(i)).getID() != ID ){
                         delSchemeDesc = obvatia.bl.customer.CustomerDetailsTableRowHelper.MULTIPLE_DELIVERY_SCHEMES;
                         break;
                     }
                 }
             }else{
                 delSchemeDesc = ((DeliveryScheme)c.getAllDeliverySchemes().get(0)).getDescriptionUserLang();
             }
         }
               
         row.add(delSchemeDesc);
         if( computeColumnIndexes ) idxDeliverySchemeDesc = col++;                          
         
        if (this.hasBDE)
        {
        	// With hasBDE on, the cell shows the common customer's number, or -1 when there is
        	// none.
        	row.add(c.getCommonCustomer() != null ? c.getCommonCustomer().getNumber() : -1);
        	if( computeColumnIndexes ) idxCommonCustomerNumber  = col++;
        }
        else
        {
        	row.add(null);
        	++col;
        }
        
        // Wearer web portal
        if (hasBKLINTERNET && hasWearerWeb)
        {
        	// Needs both hasBKLINTERNET and hasWearerWeb. Without an options object, the cells
        	// show false and empty text, and a null reply address also becomes empty text.
        	if ((c.getCustomerInternetOptions() != null))
        	{
        		row.add(c.getCustomerInternetOptions().isWearerWebPortal());
        		row.add(c.getCustomerInternetOptions().getWebWearersEmailAddress() != null ? c.getCustomerInternetOptions().getWebWearersEmailAddress() : "");
        	}
        	else 
        	{
        		row.add(false);
        		row.add("");
        	}
        	
        	// The two indices are assigned one after the other, in the same order as the two
        	// cells.
        	if (computeColumnIndexes)
        	{
        		this.idxWearerInternetOrdering           =  col++;
        	}
        	
        	if (computeColumnIndexes)
        	{
        		this.idxWearerInternetOrderingReplyAddress    =  col++;
        	}
        }
        else
        {
        	row.add(false);
        	row.add("");
        	++col;
            ++col;
        }
        
        // Customer bonus
        if (this.hasCUSTOMERBONUS)
        {
        	String bonusDesc = "";
    		// The paid-to code is shown as a label from Customer_Res. For example, 2 shows
    		// lblAccountReceivable_Text, and an out-of-range value such as 7 falls to the default
    		// and shows Not_applicable, like 0.
    		switch (c.getBonusPaidTo())
        	{
        		case 0: // not applicable
        			bonusDesc = res1.getString("Not_applicable");
        			break;
        		case 1: // customer self
        			bonusDesc = res1.getString("lblCustomerSelf");
        			break;	
        			
        		case 2: // account receivable
        			bonusDesc = res1.getString("lblAccountReceivable_Text");
        			break;	
        				
        		case 3: // bonus master account
        			bonusDesc = res1.getString("lblBonusMasterAccount");
        			break;		
     			
        		case 4: // other customer
        			bonusDesc = res1.getString("lblOtherCustomer");
        			break;		
 	
        		default:
        			bonusDesc = res1.getString("Not_applicable");
        			break;
        	}
        	
        	 row.add(bonusDesc);
        	 if( computeColumnIndexes ) idxBonusPaidTo = col++;
        	 // The lookup runs only for paid-to value 4 with a bonus customer ID above 0, and it
        	 // makes one server call per row. The fetched customer's number is shown and replaces
        	 // the bonus customer on c, so building a row changes the customer it reads. A null
        	 // result shows empty text and sets the bonus customer to null. An exception shows
        	 // empty text, goes to ExceptionHandler.handle, and leaves c unchanged.
        	 if (c.getBonusCustomer() != null && c.getBonusCustomer().getID() > 0 && c.getBonusPaidTo() == 4)
        	 {
         		try
    			{
    				Customer bonusCustomer = ((Customer)(ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo(c.getBonusCustomer().getID())));
    				row.add((bonusCustomer != null ?  bonusCustomer.getNumber() : ""));
    				c.setBonusCustomer(bonusCustomer);
    			}
    			catch (Exception e)
    			{
    				row.add("");
    				ExceptionHandler.handle(e);
    			}
        	 }
        	 else
        	 {
        		row.add("");
        	 }
        	 if( computeColumnIndexes ) idxBonusCustomerID = col++;
        	 // The payable flag, bonus amount and interval follow in this order, and their indices
        	 // are assigned in the same order.
        	 row.add(c.isBonusPayable());
        	 if( computeColumnIndexes ) idxBonusPayable = col++;
        	 row.add(c.getBonus());
        	 if( computeColumnIndexes ) idxBonus = col++;
        	 row.add(c.getBonusInterval());
        	 if( computeColumnIndexes ) idxBonusInterval = col++;
        }
        else
        {
        	// The five fixed values match, in order, the paid-to label, bonus customer, payable
        	// flag, bonus amount and interval cells.
        	row.add(0);
        	row.add("");
        	row.add(false);
        	row.add(0.00);
        	row.add(0);
        	for (int i = 0; i < 5; ++i)
        	{
        		++col;
        	}
        }
        
        // This second common-number cell is enabled by hasBDE, hasBusinessIntelligence or isAMM.
        // With hasBDE set, both this cell and the earlier one hold the number, and
        // idxCommonCustomerNumber ends up pointing here because this assignment runs last.
        if (this.hasBDE || this.hasBusinessIntelligence || this.isAMM)
        {
        	// Common Number
        	row.add(c.getCommonCustomer() != null ? c.getCommonCustomer().getNumber() : -1);
        	if( computeColumnIndexes ) this.idxCommonCustomerNumber  = col++;
        }
        else
        {
        	row.add(null);
        	++col;
        }
        
        // Other Number
        row.add((c.getOtherCustomer() != null && c.getOtherCustomer().getNumber() > 0) ? String.valueOf(c.getOtherCustomer().getNumber()) : "");
    	// The other customer number is shown as text, and only when it is above 0. Otherwise the
    	// cell is empty text.
    	if( computeColumnIndexes ) this.idxOtherCustomer   = col++;
        
    	//Second language
        if (this.hasORS)
        {
        	// Shows the second language's code, or null when none is set. The cell is null with
        	// ORS off too.
        	row.add(c.getSecondLanguage() != null ? c.getSecondLanguage().getCode() : null);
        	if( computeColumnIndexes ) this.idxSecondLanguage   = col++;
        }
        else
        {
        	row.add(null);
        	++col;
        }
        
       
        if (this.hasEdiFaktUS)
        {
        	// The code, description and four identifiers come from the customer's EDI info object,
        	// while the four EDI values come from the customer itself. When the info object is
        	// missing, all ten cells are null but the indices are still assigned, so they are set
        	// whenever hasEdiFaktUS is on.
        	if(c.getEdiInfo() != null)
        	{
        		row.add(c.getEdiInfo().getCode());
        		if( computeColumnIndexes ) this.idxEdiInfoCode   = col++;
        		row.add(c.getEdiInfo().getDescription());
        		if( computeColumnIndexes ) this.idxEdiInfoDescription   = col++;
        		row.add(c.getEdiInfo().getIdentifier1());
        		if( computeColumnIndexes ) this.idxIdentifier1   = col++;
        		row.add(c.getEdiInfo().getIdentifier2());
        		if( computeColumnIndexes ) this.idxIdentifier2   = col++;
        		row.add(c.getEdiInfo().getIdentifier3());
        		if( computeColumnIndexes ) this.idxIdentifier3   = col++;
        		row.add(c.getEdiInfo().getIdentifier4());
        		if( computeColumnIndexes ) this.idxIdentifier4   = col++;
        		row.add(c.getEdiValue1());
        		if( computeColumnIndexes ) this.idxEdiValue1   = col++;
        		row.add(c.getEdiValue2());
        		if( computeColumnIndexes ) this.idxEdiValue2   = col++;
        		row.add(c.getEdiValue3());
        		if( computeColumnIndexes ) this.idxEdiValue3   = col++;
        		row.add(c.getEdiValue4());
        		if( computeColumnIndexes ) this.idxEdiValue4   = col++;
        	}
        	else
        	{
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiInfoCode   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiInfoDescription   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxIdentifier1   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxIdentifier2   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxIdentifier3   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxIdentifier4   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiValue1   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiValue2   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiValue3   = col++;
        		row.add(null);
        		if( computeColumnIndexes ) this.idxEdiValue4   = col++;
        	}
        	
        }
        else
        {
        	// Ten null cells match the ten EDI cells of the enabled branch.
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        	row.add(null);
        	++col;
        }
        
        // Subcontracting
        if (this.hasContractPO)
        {
        	// True only when the subcontractor value equals CUSTOMER_HAS_SUBCONTRACTOR. The
        	// partner code and description that follow fall back to empty text when no partner is
        	// set.
        	row.add(c.getSubcontractor() == Customer.CUSTOMER_HAS_SUBCONTRACTOR);
        	if( computeColumnIndexes ) this.idxSubcontractor = col++;
        	
        	row.add(c.getSubcontractPartner() != null ? c.getSubcontractPartner().getCode() : "");
        	if( computeColumnIndexes ) this.idxSubcontractPartnerCode = col++;
        	
        	row.add(c.getSubcontractPartner() != null ? c.getSubcontractPartner().getDescription(): "");
        	if( computeColumnIndexes ) this.idxSubcontractPartnerName = col++;
        }
        else
        {
        	row.add(null);
        	row.add(null);
        	row.add(null);
        	++col;
        	++col;
        	++col;
        }
        
        if( this.hasShipmentCheckScan)
        {
        	// The two laundry scan flags are shown only with hasShipmentCheckScan and are
        	// otherwise null.
        	row.add(c.isReceiveFromLaundryScan());
        	if( computeColumnIndexes ) this.idxReceiveFromLaundryScan = col++;
        	
        	row.add(c.isSendToLaundryScan());
        	if( computeColumnIndexes ) this.idxSendToLaundryScan = col++;
        }
        else
        {
        	row.add(null);
        	row.add(null);
        	++col;
        	++col;
        }
        
        // Allow recalculation of planned data
        if (this.hasWebPlannedData)
        {
        	// Only a stored value of 1 shows as true.
        	row.add(c.getAllowRecalcPlannedData() == 1);
        	if( computeColumnIndexes ) {
        		this.idxAllowRecalcPlannedData = col++;
        	}
       }else{
            row.add(null);
            ++col;
        } 

        // As an example, a row that ends with 200 cells gives numberOfColumns 199, because col
        // started at -1.
        if( computeColumnIndexes ){
            numberOfColumns = col;
        }
        
        // A new list is built on every call, so callers may keep or change it without affecting
        // other rows.
        return row;
    }
    
    /**
     * Only fromViewObjectToModelObject reads this flag, to decide whether to keep the invoice
     * frequency reference. It does not affect the column layout, so it can be set after
     * construction.
     */
    public void setIsForDashboard(boolean isForDashboard) {
		this.isForDashboard = isForDashboard;
	}

	public boolean isForDashboard() {
		return isForDashboard;
	}
    
	
	/**
	 * Sets the index fields named below and numberOfColumns back to -1. Their getters then return
	 * -1 until mapObjectToRow(obj, true) runs again. Index fields not named here, such as
	 * idxSortCustomer, idxCertificate or the EDI indices, keep their values.
	 */
	public void resetIndexes()
	{
	   idxId  						                    = -1;
	   idxNumber 		 				                = -1; 
	   idxLegalName  					                = -1;
	   idxSearchName  			                        = -1;
	   idxName  					 	                = -1;
	   idxVisitAddressZipCode		                    = -1;
	   idxVisitAddressCity  			                = -1;
	   idxVisitAddressStreet 			                = -1;
	   idxVisitAddressStreet2                           = -1;
	   idxVisitAddressState    		                    = -1;
	   idxPhoneNo  					                    = -1;
	   idxFaxNo  					 	                = -1;
	   idxEMail  					 	                = -1;
	   idxDateActive  				                    = -1;
	   idxDateInactive  				                = -1;
	   idxSicCode  				                        = -1;
	   idxRemark  					                    = -1;
	   idxOccupancyFromStockCount		                = -1;
	   idxLegacyCustomerNumber  		                = -1;
	   idxDefaultBUCode  				                = -1;
	   idxDebtorNumber  				                = -1;
	   idxUseMasterAccount  			                = -1;
	   idxCustomerBillingInfoPaymentTerms               = -1;
	   idxSoldToCustomer  			                    = -1;
	   idxBillToCustomer  			                    = -1;
	   idxMinInvoiceAmountToBeReached                   = -1;
	   idxSplitInvoicesPerActivity                      = -1;
	   idxCustomerType  	  		                    = -1; 
	   idxOrderingStockRoomCode  		                = -1;
	   idxOrderingStockRoomName  		                = -1;
	   idxMasterAccountNumber  		                    = -1;
	   idxMarketSegmentCode  			                = -1;
	   idxSalesAreaCode  				                = -1;
	   idxCurrencyCode  				                = -1;
	   idxCountryCode  				                    = -1;
	   idxLanguageCode  				                = -1;
	   idxCommunicationMethodCode  	                    = -1;
	   idxSoilCount  			                        = -1; 
	   idxDeliveryNoteLayoutCode  	                    = -1;
	   idxConsignmentNoteLayoutCode  	                = -1;
	   idxConsignmentNoteLevel  		                = -1;
	   idxInternetOrdering  			                = -1;
	   idxImportOccupancyHHT  		                    = -1;
	   idxReturnLinen  				                    = -1;
	   idxReturnGarments  			                    = -1; 
	   idxCodeGarmentsUniquely  		                = -1;
	   idxLockerManagement  			                = -1;
	   idxUsesGarmentDispenser  		                = -1;
	   idxSwingSuitDelivery  			                = -1;
	   idxGarmentRentSpecification   	                = -1;
	   idxChargeRepairs  				                = -1;
	   idxDaysNoPrepCharge  			                = -1; 
	   idxDaysSpecialGrade  			                = -1;
	   idxFirstDaysGradeCode  		                    = -1;
	   idxFirstIssueGradeCode  		                    = -1;
	   idxQualityGradeCode  			                = -1;
	   idxServiceTeamCode  			                    = -1;
	   idxStandardQtyDefinition  		                = -1; 
	   idxCorrectShortages  			                = -1;
	   idxCorrectOverDeliveries                         = -1;
	   idxInvoiceLayoutCode  			                = -1;
	   idxInvoiceCopies  				                = -1;
	   idxMinimumInvoiceAmount  		                = -1;
	   idxTaxable  					                    = -1;
	   idxPaymentMethod                                 = -1;
	   idxPaymentType                                   = -1;
	   idxStatesName                                    = -1;
	   idxCountyTaxAuthorityName                        = -1;
	   idxCityTaxAuthorityName                          = -1;
	   idxMarkingGarment                                = -1;
	   idxInvoiceFrequencyId  		                    = -1; 
	   idxInvoiceFrequencyNumber                        = -1;
	   idxInvoiceFrequencyDesc                          = -1;
	   idxCustomersPerCluster  		                    = -1;
	   idxSplitInvoices  				                = -1;
	   idxIlnNumber  					                = -1; 
	   idxExtraname1  				                    = -1;
	   idxExtraname2  				                    = -1;
	   idxTaxExemptCode                                 = -1;
	   idxRentPeriod                                    = -1;
	   idxVatNumber                                     = -1;
	   idxDirectInvDeliveries  		                    = -1;
	   idxDirectInvCleanWeights  		                = -1;
	   idxDirectInvSoilWeights  		                = -1;
	   idxDirectInvMinimumAmount  	                    = -1;
	   idxDirectInvSalesNotes  		                    = -1;
	   idxCodeLabelLayoutDescription                    = -1;
	   idxNameLabelLayoutDescription                    = -1;
	   idxAllowPrepChargePerTemplate 	                = -1;
	   idxEmblemSpecification  		                    = -1;
	   idxAllowNegativeStockCount                       = -1;
	   idxOutScanSort                                   = -1;
	   idxChargeWashFirstIssue                          = -1;
	   idxAllowAutomaticSales                           = -1;
	   idxCustomerRelated                               = -1;
	   idxChargeResidualValue                           = -1;
	   idxSystemUserID                                  = -1;
	   idxTimestamp                                     = -1;
	   idxChainCode                                     = -1;
	   idxGarmentInsurance                              = -1;
	   idxActive                                        = -1;
	   idxUsesBundles                                   = -1;
	   idxScansOnDeliveryNote                           = -1;
	   idxAssociationType                               = -1;
	   idxUseCoverPage                                  = -1;
	   idxOrderSalesItems                               = -1;
	   idxOrderGarments                                 = -1;
	   idxOrderLinen                                    = -1;
	   idxMaintainStockLevels                           = -1;
	   idxMaintainStdDeliv                              = -1;
	   idxBulkDelivery                                  = -1;
	   idxOwnedContainer                                = -1;
	   idxEdiMethod                                     = -1;
	   idxDelnoteForBulkputupItems                      = -1;
	   idxPasserByCustomer                              = -1;
	   idxMISTurnoverSegmentCode                        = -1;
	   idxDepositStockAllowed                           = -1;
	   idxSeasonAutoflagAllowed                         = -1;
	   idxSignatureRequired                             = -1;
	   idxWeeklyMinInvAmount                            = -1;
	   idxOutscanconfirmwearerchng                      = -1;
	   idxFlatRatedTypeCharge                           = -1;
	   idxInscanBasedForecast                           = -1;
	   idxLoadingProgram                                = -1;
	   idxDeliveryNoteWithPrices                        = -1;
	   idxAutoLoadPacking                               = -1;
	   idxChargePreCharge                               = -1;
	   idxChargeRestockingFee                           = -1;
	   idxChargeStockCharge                             = -1;
	   idxPlantDepartmentCode                           = -1;
	   idxChargeLossCharge                              = -1;
	   idxNationalAccountName                           = -1;
	   idxInheritMAPriceList                            = -1;
	   idxRestrictOnMAProducts                          = -1;
	   idxChargeRepairCog                               = -1;  
	   idxCompletnessCheckContainer                     = -1;
	   idxAllocationMethod                              = -1;
	   idxCOGAllowedOnlyPLPC                            = -1;
	   idxCustomerRanking                               = -1;
	   idxCocNumber                                     = -1;
	   idxPnNumber                                      = -1;
	   idxWearerGarmentsBudget                          = -1;
	   idxCustomerBillingInfoConsolidateInvoice         = -1;
	   idxChainName                                     = -1;
	   idxNationalAccountCode                           = -1;
	   idxConsolidatedInvoiceLayoutCode                 = -1;
	   idxPrintInvoice                                  = -1;
       idxSalesEmplNumber1                              = -1;
       idxSalesEmplName1                                = -1;
       idxSalesEmplNumber2                              = -1;
       idxSalesEmplName2                                = -1;
       idxServiceEmplNumber                             = -1;
       idxServiceEmplName                               = -1;
       idxExportDelNoteInfo                             = -1;
       idxTransportLabel                                = -1;
       idxCRMCustomerNumber                             = -1;
       idxDefaultInvoiceBUCode                          = -1;
       idxConsignmentNoteContactPersonNumber            = -1;
       idxConsignmentNoteContactPersonName  			= -1;
       idxConsignmentNoteToEmail                        = -1;
       idxCommonCustomerNumber                          = -1;
       idxDefaultBUDescription                          = -1;
       idxInternalCalcLOG                               = -1;
       idxInternalCalcCOG                               = -1;
       idxPrintLoadOptimizerDocument                    = -1;
       idxDeliveryTermCode                              = -1;
       idxDeliveryTermDesc                              = -1;
       idxAllowPartialInvoicing                         = -1;
       idxTransportArticleCode                          = -1;
       idxTransportArticleDesc                          = -1;
       idxDeliverySchemeCode                            = -1;
       idxDeliverySchemeDesc                            = -1;
       idxAutoApproveWebWorkOrder                       = -1;
       idxMainOrderCutoffDate                           = -1; 
       idxMainOrderExpectedDeliveryDate                 = -1;
       numberOfColumns                                  = -1;
       idxTargetAccount                                 = -1;
       idxLossChargeDays                                = -1;
	   idxLossChargeGraceSchemeCodes                    = -1;
	   idxLossChargeGraceSchemeDescription              = -1;
	   idxLossChargeTrigger                             = -1;
	   idxChargeLossForPool                             = -1;
	   idxWearerInternetOrdering                        = -1;
	   idxWearerInternetOrderingReplyAddress            = -1;
	   idxBonus                                         = -1;
	   idxBonusCustomerID                               = -1;
	   idxBonusInterval                                 = -1;
	   idxBonusPaidTo                                   = -1;
	   idxBonusPayable                                  = -1;
	   idxOtherCustomer                                 = -1;
	   idxSecondLanguage                                = -1;
	}

// ----------------------------------------------------------------------------------------------------------------------- //
	public int getIdxId() {
		// After construction this is -1, because the ID cell is counted while col is still -1,
		// even though the ID value sits at position 0 of each row.
		return idxId;
	}

	public int getIdxNumber() {
		// After construction this is 0, while the number value sits at position 1 of each row.
		return idxNumber;
	}

	public int getIdxLegalName() {
		return idxLegalName;
	}

	public int getIdxSearchName() {
		return idxSearchName;
	}

	public int getIdxName() {
		return idxName;
	}

	public int getIdxVisitAddressZipCode() {
		return idxVisitAddressZipCode;
	}

	public int getIdxVisitAddressCity() {
		return idxVisitAddressCity;
	}

	public int getIdxVisitAddressStreet() {
		return idxVisitAddressStreet;
	}

	public int getIdxVisitAddressStreet2() {
		return idxVisitAddressStreet2;
	}

	public int getIdxVisitAddressState() {
		return idxVisitAddressState;
	}

	public int getIdxPhoneNo() {
		return idxPhoneNo;
	}

	public int getIdxFaxNo() {
		return idxFaxNo;
	}

	public int getIdxEMail() {
		return idxEMail;
	}

	public int getIdxDateActive() {
		return idxDateActive;
	}

	public int getIdxDateInactive() {
		return idxDateInactive;
	}

	public int getIdxSicCode() {
		return idxSicCode;
	}

	public int getIdxRemark() {
		return idxRemark;
	}

	public int getIdxOccupancyFromStockCount() {
		return idxOccupancyFromStockCount;
	}

	public int getIdxLegacyCustomerNumber() {
		return idxLegacyCustomerNumber;
	}

	public int getIdxDefaultBUCode() {
		return idxDefaultBUCode;
	}

	public int getIdxDebtorNumber() {
		return idxDebtorNumber;
	}

	public int getIdxUseMasterAccount() {
		return idxUseMasterAccount;
	}

	public int getIdxCustomerBillingInfoPaymentTerms() {
		return idxCustomerBillingInfoPaymentTerms;
	}

	public int getIdxSoldToCustomer() {
		// Stays -1 unless isMAL is set, since only the MAL branch assigns it. The bill-to index
		// below follows the same rule.
		return idxSoldToCustomer;
	}

	public int getIdxBillToCustomer() {
		return idxBillToCustomer;
	}

	public int getIdxMinInvoiceAmountToBeReached() {
		// Stays -1 unless hasMinInvoiceAmountToBeReached is set.
		return idxMinInvoiceAmountToBeReached;
	}

	public int getIdxSplitInvoicesPerActivity() {
		// Stays -1 unless hasSplitInvoicesPerActivity is set.
		return idxSplitInvoicesPerActivity;
	}

	public int getIdxCustomerType() {
		// Stays -1 unless useMAG is set. The two ordering stock room indices follow the same rule.
		return idxCustomerType;
	}

	public int getIdxOrderingStockRoomCode() {
		return idxOrderingStockRoomCode;
	}

	public int getIdxOrderingStockRoomName() {
		return idxOrderingStockRoomName;
	}

	public int getIdxMasterAccountNumber() {
		// Assigned on every indexing pass, because the master-account cell is added
		// unconditionally, whatever use-master-account holds.
		return idxMasterAccountNumber;
	}

	public int getIdxMarketSegmentCode() {
		return idxMarketSegmentCode;
	}

	public int getIdxSalesAreaCode() {
		return idxSalesAreaCode;
	}

	public int getIdxCurrencyCode() {
		return idxCurrencyCode;
	}

	public int getIdxCountryCode() {
		return idxCountryCode;
	}

	public int getIdxLanguageCode() {
		return idxLanguageCode;
	}

	public int getIdxCommunicationMethodCode() {
		return idxCommunicationMethodCode;
	}

	public int getIdxSoilCount() {
		return idxSoilCount;
	}

	public int getIdxDeliveryNoteLayoutCode() {
		return idxDeliveryNoteLayoutCode;
	}

	public int getIdxConsignmentNoteLayoutCode() {
		return idxConsignmentNoteLayoutCode;
	}

	public int getIdxConsignmentNoteLevel() {
		return idxConsignmentNoteLevel;
	}

	public int getIdxInternetOrdering() {
		return idxInternetOrdering;
	}

	public int getIdxImportOccupancyHHT() {
		return idxImportOccupancyHHT;
	}

	public int getIdxReturnLinen() {
		return idxReturnLinen;
	}

	public int getIdxReturnGarments() {
		return idxReturnGarments;
	}

	public int getIdxCodeGarmentsUniquely() {
		return idxCodeGarmentsUniquely;
	}

	public int getIdxLockerManagement() {
		return idxLockerManagement;
	}

	public int getIdxUsesGarmentDispenser() {
		return idxUsesGarmentDispenser;
	}

	public int getIdxSwingSuitDelivery() {
		return idxSwingSuitDelivery;
	}

	public int getIdxGarmentRentSpecification() {
		return idxGarmentRentSpecification;
	}

	public int getIdxChargeRepairs() {
		return idxChargeRepairs;
	}

	public int getIdxDaysNoPrepCharge() {
		return idxDaysNoPrepCharge;
	}

	public int getIdxDaysSpecialGrade() {
		return idxDaysSpecialGrade;
	}

	public int getIdxFirstDaysGradeCode() {
		return idxFirstDaysGradeCode;
	}

	public int getIdxFirstIssueGradeCode() {
		return idxFirstIssueGradeCode;
	}

	public int getIdxQualityGradeCode() {
		return idxQualityGradeCode;
	}

	public int getIdxServiceTeamCode() {
		return idxServiceTeamCode;
	}

	public int getIdxStandardQtyDefinition() {
		return idxStandardQtyDefinition;
	}

	public int getIdxCorrectShortages() {
		return idxCorrectShortages;
	}

	public int getIdxCorrectOverDeliveries() {
		return idxCorrectOverDeliveries;
	}

	public int getIdxInvoiceLayoutCode() {
		return idxInvoiceLayoutCode;
	}

	public int getIdxInvoiceCopies() {
		return idxInvoiceCopies;
	}

	public int getIdxMinimumInvoiceAmount() {
		return idxMinimumInvoiceAmount;
	}

	public int getIdxTaxable() {
		return idxTaxable;
	}

	public int getIdxPaymentMethod() {
		// Stays -1 unless billing setting 2 was active at construction. The states, tax authority,
		// marking garment and tax-exempt indices share this rule.
		return idxPaymentMethod;
	}

	public int getIdxPaymentType() {
		// Assigned on every indexing pass, because the payment type cell has no flag.
		return idxPaymentType;
	}

	public int getIdxStatesName() {
		return idxStatesName;
	}

	public int getIdxCountyTaxAuthorityName() {
		return idxCountyTaxAuthorityName;
	}

	public int getIdxCityTaxAuthorityName() {
		return idxCityTaxAuthorityName;
	}

	public int getIdxMarkingGarment() {
		return idxMarkingGarment;
	}

	public int getIdxInvoiceFrequencyId() {
		return idxInvoiceFrequencyId;
	}

	public int getIdxCustomersPerCluster() {
		// Points at the invoice cluster code cell, which shows "<multiple>" for customers with two
		// or more clusters.
		return idxCustomersPerCluster;
	}

	public int getIdxSplitInvoices() {
		return idxSplitInvoices;
	}

	public int getIdxIlnNumber() {
		// Stays -1 unless billing setting 1 was active at construction. The rent period, VAT and
		// direct-invoice indices share this rule.
		return idxIlnNumber;
	}

	public int getIdxExtraname1() {
		return idxExtraname1;
	}

	public int getIdxExtraname2() {
		return idxExtraname2;
	}

	public int getIdxTaxExemptCode() {
		return idxTaxExemptCode;
	}

	public int getIdxRentPeriod() {
		return idxRentPeriod;
	}

	public int getIdxVatNumber() {
		return idxVatNumber;
	}

	public int getIdxDirectInvDeliveries() {
		return idxDirectInvDeliveries;
	}

	public int getIdxDirectInvCleanWeights() {
		return idxDirectInvCleanWeights;
	}

	public int getIdxDirectInvSoilWeights() {
		return idxDirectInvSoilWeights;
	}

	public int getIdxDirectInvMinimumAmount() {
		return idxDirectInvMinimumAmount;
	}

	public int getIdxDirectInvSalesNotes() {
		return idxDirectInvSalesNotes;
	}

	public int getIdxCodeLabelLayoutDescription() {
		return idxCodeLabelLayoutDescription;
	}

	public int getIdxNameLabelLayoutDescription() {
		return idxNameLabelLayoutDescription;
	}

	public int getIdxAllowPrepChargePerTemplate() {
		return idxAllowPrepChargePerTemplate;
	}

	public int getIdxEmblemSpecification() {
		return idxEmblemSpecification;
	}

	public int getIdxAllowNegativeStockCount() {
		return idxAllowNegativeStockCount;
	}

	public int getIdxOutScanSort() {
		return idxOutScanSort;
	}

	public int getIdxChargeWashFirstIssue() {
		return idxChargeWashFirstIssue;
	}

	public int getIdxAllowAutomaticSales() {
		return idxAllowAutomaticSales;
	}

	public int getIdxCustomerRelated() {
		return idxCustomerRelated;
	}

	public int getIdxChargeResidualValue() {
		return idxChargeResidualValue;
	}

	public int getIdxSystemUserID() {
		// Points at the cell holding the looked-up user name, not the raw system user ID.
		return idxSystemUserID;
	}

	public int getIdxTimestamp() {
		return idxTimestamp;
	}

	public int getIdxChainCode() {
		return idxChainCode;
	}

	public int getIdxGarmentInsurance() {
		// Stays -1 when hasImageCare is set, the opposite sense of most flags here.
		return idxGarmentInsurance;
	}

	public int getIdxActive() {
		return idxActive;
	}

	public int getIdxUsesBundles() {
		return idxUsesBundles;
	}

	public int getIdxScansOnDeliveryNote() {
		return idxScansOnDeliveryNote;
	}

	public int getIdxAssociationType() {
		return idxAssociationType;
	}

	public int getIdxUseCoverPage() {
		// Stays -1 unless the billing setting is above 0.
		return idxUseCoverPage;
	}

	public int getIdxOrderSalesItems() {
		// The five internet ordering indices are assigned whether or not the customer orders
		// online, so they are always set after construction.
		return idxOrderSalesItems;
	}

	public int getIdxOrderGarments() {
		return idxOrderGarments;
	}

	public int getIdxOrderLinen() {
		return idxOrderLinen;
	}

	public int getIdxMaintainStockLevels() {
		return idxMaintainStockLevels;
	}

	public int getIdxMaintainStdDeliv() {
		return idxMaintainStdDeliv;
	}

	public int getIdxBulkDelivery() {
		return idxBulkDelivery;
	}

	public int getIdxOwnedContainer() {
		// Stays -1 unless useContainer is set.
		return idxOwnedContainer;
	}

	public int getIdxEdiMethod() {
		// Stays -1 unless billing setting 1 and useEdifactLgr were both active.
		return idxEdiMethod;
	}

	public int getIdxDelnoteForBulkputupItems() {
		return idxDelnoteForBulkputupItems;
	}

	public int getIdxPasserByCustomer() {
		return idxPasserByCustomer;
	}

	public int getIdxMISTurnoverSegmentCode() {
		// Stays -1 unless useMisInterface is set.
		return idxMISTurnoverSegmentCode;
	}

	public int getIdxDepositStockAllowed() {
		// Set when either useDepositStock or useRentOnStock is on.
		return idxDepositStockAllowed;
	}

	public int getIdxSeasonAutoflagAllowed() {
		return idxSeasonAutoflagAllowed;
	}

	public int getIdxSignatureRequired() {
		// Set when either route assistant flag is on.
		return idxSignatureRequired;
	}

	public int getIdxWeeklyMinInvAmount() {
		// Stays -1 unless billing setting 1 was active.
		return idxWeeklyMinInvAmount;
	}

	public int getIdxOutscanconfirmwearerchng() {
		return idxOutscanconfirmwearerchng;
	}

	public int getIdxFlatRatedTypeCharge() {
		return idxFlatRatedTypeCharge;
	}

	public int getIdxInscanBasedForecast() {
		// Stays -1 unless useSortingSystemDVT is set. The loading program, delivery note price and
		// auto load packing indices below each depend on their own module flag in the same way.
		return idxInscanBasedForecast;
	}

	public int getIdxLoadingProgram() {
		return idxLoadingProgram;
	}

	public int getIdxDeliveryNoteWithPrices() {
		return idxDeliveryNoteWithPrices;
	}

	public int getIdxAutoLoadPacking() {
		return idxAutoLoadPacking;
	}

	public int getIdxChargePreCharge() {
		return idxChargePreCharge;
	}

	public int getIdxChargeRestockingFee() {
		return idxChargeRestockingFee;
	}

	public int getIdxChargeStockCharge() {
		return idxChargeStockCharge;
	}

	public int getIdxPlantDepartmentCode() {
		// Stays -1 unless useBatchJob is set.
		return idxPlantDepartmentCode;
	}

	public int getIdxChargeLossCharge() {
		return idxChargeLossCharge;
	}

	public int getIdxNationalAccountName() {
		return idxNationalAccountName;
	}

	public int getIdxInheritMAPriceList() {
		return idxInheritMAPriceList;
	}

	public int getIdxRestrictOnMAProducts() {
		return idxRestrictOnMAProducts;
	}

	public int getIdxChargeRepairCog() {
		return idxChargeRepairCog;
	}

	public int getIdxCompletnessCheckContainer() {
		// Needs both useModuleKnt and useKntCompleteness to be set.
		return idxCompletnessCheckContainer;
	}

	public int getIdxAllocationMethod() {
		return idxAllocationMethod;
	}

	public int getIdxCOGAllowedOnlyPLPC() {
		// Stays -1 unless useExtendedCodeUniqueCog is set.
		return idxCOGAllowedOnlyPLPC;
	}

	public int getIdxCustomerRanking() {
		return idxCustomerRanking;
	}

	public int getIdxCocNumber() {
		return idxCocNumber;
	}

	public int getIdxPnNumber() {
		return idxPnNumber;
	}

	public int getIdxWearerGarmentsBudget() {
		// Stays -1 unless useWearerGarmentsBudget is set.
		return idxWearerGarmentsBudget;
	}

	public int getIdxCustomerBillingInfoConsolidateInvoice() {
		return idxCustomerBillingInfoConsolidateInvoice;
	}

	public int getIdxChainName() {
		return idxChainName;
	}

	public int getIdxNationalAccountCode() {
		return idxNationalAccountCode;
	}

	public int getIdxConsolidatedInvoiceLayoutCode() {
		return idxConsolidatedInvoiceLayoutCode;
	}

	public int getIdxPrintInvoice() {
		return idxPrintInvoice;
	}

	public int getNumberOfColumns() {
		// Equals the number of cells in a row minus one, because col started at -1. It stays -1
		// before an indexing pass and after resetIndexes.
		return numberOfColumns;
	}

	public void setIdxSalesEmplNumber1(int idxSalesEmplNumber1) {
		// Overrides the computed position. A later mapObjectToRow(obj, true) overwrites it again,
		// and nothing here checks the value against the row layout. The other index setters behave
		// the same way.
		this.idxSalesEmplNumber1 = idxSalesEmplNumber1;
	}

	public int getIdxSalesEmplNumber1() {
		// Stays -1 unless hasZipSalesEmpl is set, as do the other three sales employee indices.
		return idxSalesEmplNumber1;
	}

	public void setIdxSalesEmplName1(int idxSalesEmplName1) {
		this.idxSalesEmplName1 = idxSalesEmplName1;
	}

	public int getIdxSalesEmplName1() {
		return idxSalesEmplName1;
	}

	public void setIdxSalesEmplNumber2(int idxSalesEmplNumber2) {
		this.idxSalesEmplNumber2 = idxSalesEmplNumber2;
	}

	public int getIdxSalesEmplNumber2() {
		return idxSalesEmplNumber2;
	}

	public void setIdxSalesEmplName2(int idxSalesEmplName2) {
		this.idxSalesEmplName2 = idxSalesEmplName2;
	}

	public int getIdxSalesEmplName2() {
		return idxSalesEmplName2;
	}

	public void setIdxExportDelNoteInfo(int idxExportDelNoteInfo)
	{
		this.idxExportDelNoteInfo = idxExportDelNoteInfo;
	}

	public int getIdxExportDelNoteInfo() {
		// Stays -1 unless hasExportDelNoteInfo is set.
		return idxExportDelNoteInfo;
	}

	public void setIdxTransportlabel(int idxTransportLabel)
	{
		this.idxTransportLabel = idxTransportLabel;
	}

	public int getIdxTransportLabel() {
		// Stays -1 unless hasPrintTransportLabelsInAdv is set.
		return idxTransportLabel;
	}

	public int getIdxServiceEmplNumber() {
		// Assigned on every indexing pass, because both service employee cells are added whether
		// or not an employee exists.
		return idxServiceEmplNumber;
	}

	public void setIdxServiceEmplNumber(int idxServiceEmplNumber) {
		this.idxServiceEmplNumber = idxServiceEmplNumber;
	}

	public int getIdxServiceEmplName() {
		return idxServiceEmplName;
	}

	public void setIdxServiceEmplName(int idxServiceEmplName) {
		this.idxServiceEmplName = idxServiceEmplName;
	}
	public int getIdxCRMCustomerNumber() {
		return idxCRMCustomerNumber;
	}

	public void setIdxCRMCustomerNumber(int idxCRMCustomerNumber) {
		// mapObjectToRow itself calls this during the indexing pass, so overriding it only lasts
		// until the next such pass.
		this.idxCRMCustomerNumber = idxCRMCustomerNumber;
	}

	public int getIdxDefaultInvoiceBUCode() {
		return idxDefaultInvoiceBUCode;
	}

	public void setIdxConsignmentNoteContactPersonNumber(int idxConsignmentNoteContactPersonNumber) {
		this.idxConsignmentNoteContactPersonNumber = idxConsignmentNoteContactPersonNumber;
	}

	public int getIdxConsignmentNoteContactPersonNumber() {
		return idxConsignmentNoteContactPersonNumber;
	}

	public void setIdxConsignmentNoteContactPersonName(int idxConsignmentNoteContactPersonName) {
		this.idxConsignmentNoteContactPersonName = idxConsignmentNoteContactPersonName;
	}

	public int getIdxConsignmentNoteContactPersonName() {
		return idxConsignmentNoteContactPersonName;
	}
	
	 public void setIdxConsignmentNoteToEmail(int idxConsignmentNoteToEmail) {
	        this.idxConsignmentNoteToEmail = idxConsignmentNoteToEmail;
	    }
	
	 public int getIdxConsignmentNoteToEmail() {
		return idxConsignmentNoteToEmail;
	  }

	public int getIdxCommonCustomerNumber()
	{
		// Points at the later of the two common-number cells when hasBDE is set together with the
		// later group's condition, because that assignment runs last.
		return idxCommonCustomerNumber;
	}

	public int getIdxDefaultBUDescription() {
		return idxDefaultBUDescription;
	}

	public void setIdxInternalCalcLOG(int idxInternalCalcLOG) {
		this.idxInternalCalcLOG = idxInternalCalcLOG;
	}

	public int getIdxInternalCalcLOG() {
		// Stays -1 unless hasInternalCalc is set, as does the COG index.
		return idxInternalCalcLOG;
	}

	public void setIdxInternalCalcCOG(int idxInternalCalcCOG) {
		this.idxInternalCalcCOG = idxInternalCalcCOG;
	}

	public int getIdxInternalCalcCOG() {
		return idxInternalCalcCOG;
	}

	public void setIdxPrintLoadOptimizerDocument(int idxPrintLoadOptimizerDocument) {
		this.idxPrintLoadOptimizerDocument = idxPrintLoadOptimizerDocument;
	}

	public int getIdxPrintLoadOptimizerDocument() {
		// Stays -1 unless useLoadOptimizer is set.
		return idxPrintLoadOptimizerDocument;
	}

	public void setIdxDeliveryTermCode(int idxDeliveryTermCode) {
		this.idxDeliveryTermCode = idxDeliveryTermCode;
	}

	public int getIdxDeliveryTermCode() {
		// Stays -1 unless hasTRADE is set. The delivery term description and partial invoicing
		// indices follow the same rule.
		return idxDeliveryTermCode;
	}

	public void setIdxDeliveryTermDesc(int idxDeliveryTermDesc) {
		this.idxDeliveryTermDesc = idxDeliveryTermDesc;
	}

	public int getIdxDeliveryTermDesc() {
		return idxDeliveryTermDesc;
	}

	public void setIdxAllowPartialInvoicing(int idxAllowPartialInvoicing) {
		this.idxAllowPartialInvoicing = idxAllowPartialInvoicing;
	}

	public int getIdxAllowPartialInvoicing() {
		return idxAllowPartialInvoicing;
	}

	public void setIdxTransportArticleCode(int idxTransportArticleCode) {
		this.idxTransportArticleCode = idxTransportArticleCode;
	}

	public int getIdxTransportArticleCode() {
		// Stays -1 unless useLoadOptimizer is set, as does the description index.
		return idxTransportArticleCode;
	}

	public void setIdxTransportArticleDesc(int idxTransportArticleDesc) {
		this.idxTransportArticleDesc = idxTransportArticleDesc;
	}

	public int getIdxTransportArticleDesc() {
		return idxTransportArticleDesc;
	}

	public int getIdxDeliverySchemeDesc() {
		// Assigned on every indexing pass. The cell shows "<multiple>" when the schemes' IDs
		// differ.
		return idxDeliverySchemeDesc;
	}

	public int getIdxInvoiceFrequencyDesc() {
		// Assigned on every indexing pass. Its cell is filled from the view reference, not from a
		// DTO.
		return idxInvoiceFrequencyDesc;
	}

	public int getIdxDeliverySchemeCode() {
         return idxDeliverySchemeCode;
    }

    public int getIdxInvoiceFrequencyNumber() {
        return idxInvoiceFrequencyNumber;
    }

    public void setIdxAutoApproveWebWorkOrder(int idxAutoApproveWebWorkOrder) {
        this.idxAutoApproveWebWorkOrder = idxAutoApproveWebWorkOrder;
    }

    public int getIdxAutoApproveWebWorkOrder() {
        // Stays -1 unless hasBKLINTERNET is set.
        return idxAutoApproveWebWorkOrder;
    }

    public void setIdxMainOrderCutoffDate(int idxMainOrderCutoffDate) {
        this.idxMainOrderCutoffDate = idxMainOrderCutoffDate;
    }

    public int getIdxMainOrderCutoffDate() {
        // Needs hasBKLINTERMAINORDERS together with ssACTIVATEMAINORDER equal to 1, as does the
        // expected delivery date index.
        return idxMainOrderCutoffDate;
    }

    public void setIdxMainOrderExpectedDeliveryDate(int idxMainOrderExpectedDeliveryDate) {
        this.idxMainOrderExpectedDeliveryDate = idxMainOrderExpectedDeliveryDate;
    }

    public int getIdxMainOrderExpectedDeliveryDate() {
        return idxMainOrderExpectedDeliveryDate;
    }

    public int getIdxTargetAccount() {
		// Stays -1 unless isAMM is set.
		return idxTargetAccount;
	}

	public int getIdxMainLockerCustomerType() {
		// Stays -1 unless ssALLOWCUSTLOCKERSHARING equals 1, as does the sort customer index.
		return idxMainLockerCustomerType;
	}

	public int getIdxSortCustomer() {
		return idxSortCustomer;
	}

	public void setIdxCertificate(int idxCertificate) {
		this.idxCertificate = idxCertificate;
	}

	public int getIdxCertificate() {
		// Stays -1 unless billing setting 2 was active, as does the certificate record date index.
		return idxCertificate;
	}

	public void setIdxCertifRecDate(int idxCertifRecDate) {
		this.idxCertifRecDate = idxCertifRecDate;
	}

	public int getIdxCertifRecDate() {
		return idxCertifRecDate;
	}

	public void setIdxAllowChargeReturnRent(int idxAllowChargeReturnRent) {
		this.idxAllowChargeReturnRent = idxAllowChargeReturnRent;
	}

	public int getIdxAllowChargeReturnRent() {
		// Stays -1 unless hasRentBasedOnReturnWeeks is set. The other three rent-week indices
		// follow the same rule.
		return idxAllowChargeReturnRent;
	}

	public void setIdxReturnRentWeeks(int idxReturnRentWeeks) {
		this.idxReturnRentWeeks = idxReturnRentWeeks;
	}

	public int getIdxReturnRentWeeks() {
		return idxReturnRentWeeks;
	}

	public void setIdxAllowChargeMinRent(int idxAllowChargeMinRent) {
		this.idxAllowChargeMinRent = idxAllowChargeMinRent;
	}

	public int getIdxAllowChargeMinRent() {
		return idxAllowChargeMinRent;
	}

	public void setIdxMinRentWeeks(int idxMinRentWeeks) {
		this.idxMinRentWeeks = idxMinRentWeeks;
	}

	public int getIdxMinRentWeeks() {
		return idxMinRentWeeks;
	}

	public void setIdxPrewashforgarments(int idxPrewashforgarments) {
		this.idxPrewashforgarments = idxPrewashforgarments;
	}

	public int getIdxPrewashforgarments() {
		// Assigned on every indexing pass, like the loss charge indices that follow.
		return idxPrewashforgarments;
	}

	public void setIdxLossChargeDays(int idxLossChargeDays) {
		this.idxLossChargeDays = idxLossChargeDays;
	}

	public int getIdxLossChargeDays() {
		return idxLossChargeDays;
	}

	public void setIdxLossChargeGraceSchemeCodes(int idxLossChargeGraceSchemeCodes) {
		this.idxLossChargeGraceSchemeCodes = idxLossChargeGraceSchemeCodes;
	}

	public int getIdxLossChargeGraceSchemeCodes() {
		return idxLossChargeGraceSchemeCodes;
	}

	public void setIdxLossChargeGraceSchemeDescription(
			int idxLossChargeGraceSchemeDescription) {
		this.idxLossChargeGraceSchemeDescription = idxLossChargeGraceSchemeDescription;
	}

	public int getIdxLossChargeGraceSchemeDescription() {
		return idxLossChargeGraceSchemeDescription;
	}

	public void setIdxLossChargeTrigger(int idxLossChargeTrigger) {
		this.idxLossChargeTrigger = idxLossChargeTrigger;
	}

	public int getIdxLossChargeTrigger() {
		return idxLossChargeTrigger;
	}

	public void setIdxChargeLossForPool(int idxChargeLossForPool) {
		this.idxChargeLossForPool = idxChargeLossForPool;
	}

	public int getIdxChargeLossForPool() {
		return idxChargeLossForPool;
	}

	public int getIdxWearerInternetOrdering() {
		// Needs both hasBKLINTERNET and hasWearerWeb, as does the reply address index.
		return idxWearerInternetOrdering;
	}

	public int getIdxWearerInternetOrderingReplyAddress() {
		return idxWearerInternetOrderingReplyAddress;
	}

	public void setIdxWearerInternetOrdering(int idxWearerInternetOrdering) {
		this.idxWearerInternetOrdering = idxWearerInternetOrdering;
	}

	public void setIdxWearerInternetOrderingReplyAddress(int idxWearerInternetOrderingReplyAddress) {
		this.idxWearerInternetOrderingReplyAddress = idxWearerInternetOrderingReplyAddress;
	}

	public void setIdxBonusPaidTo(int idxBonusPaidTo) {
		this.idxBonusPaidTo = idxBonusPaidTo;
	}

	public int getIdxBonusPaidTo() {
		// Stays -1 unless hasCUSTOMERBONUS is set. The other four bonus indices follow the same
		// rule.
		return idxBonusPaidTo;
	}

	public void setIdxBonus(int idxBonus) {
		this.idxBonus = idxBonus;
	}

	public int getIdxBonus() {
		return idxBonus;
	}

	public void setIdxBonusCustomerID(int idxBonusCustomerID) {
		this.idxBonusCustomerID = idxBonusCustomerID;
	}

	public int getIdxBonusCustomerID() {
		return idxBonusCustomerID;
	}

	public void setIdxBonusPayable(int idxBonusPayable) {
		this.idxBonusPayable = idxBonusPayable;
	}

	public int getIdxBonusPayable() {
		return idxBonusPayable;
	}

	public void setIdxBonusInterval(int idxBonusInterval) {
		this.idxBonusInterval = idxBonusInterval;
	}

	public int getIdxBonusInterval() {
		return idxBonusInterval;
	}

	public void setIdxOtherCustomer(int idxOtherCustomer) {
		this.idxOtherCustomer = idxOtherCustomer;
	}

	public int getIdxOtherCustomer() {
		// Assigned on every indexing pass, because the other customer cell has no flag.
		return idxOtherCustomer;
	}

	public void setIdxSecondLanguage(int idxSecondLanguage) {
		this.idxSecondLanguage = idxSecondLanguage;
	}

	public int getIdxSecondLanguage() {
		// Stays -1 unless hasORS is set.
		return idxSecondLanguage;
	}

	public void setIdxEdiInfoCode(int idxEdiInfoCode) {
		this.idxEdiInfoCode = idxEdiInfoCode;
	}

	public int getIdxEdiInfoCode() {
		// Set whenever hasEdiFaktUS is on, even for customers without EDI info, because the null
		// branch also assigns all ten EDI indices.
		return idxEdiInfoCode;
	}

	public void setIdxEdiInfoDescription(int idxEdiInfoDescription) {
		this.idxEdiInfoDescription = idxEdiInfoDescription;
	}

	public int getIdxEdiInfoDescription() {
		return idxEdiInfoDescription;
	}

	public void setIdxIdentifier1(int idxIdentifier1) {
		this.idxIdentifier1 = idxIdentifier1;
	}

	public int getIdxIdentifier1() {
		return idxIdentifier1;
	}

	public void setIdxIdentifier2(int idxIdentifier2) {
		this.idxIdentifier2 = idxIdentifier2;
	}

	public int getIdxIdentifier2() {
		return idxIdentifier2;
	}

	public void setIdxIdentifier3(int idxIdentifier3) {
		this.idxIdentifier3 = idxIdentifier3;
	}

	public int getIdxIdentifier3() {
		return idxIdentifier3;
	}

	public void setIdxIdentifier4(int idxIdentifier4) {
		this.idxIdentifier4 = idxIdentifier4;
	}

	public int getIdxIdentifier4() {
		return idxIdentifier4;
	}

	public void setIdxEdiValue1(int idxEdiValue1) {
		this.idxEdiValue1 = idxEdiValue1;
	}

	public int getIdxEdiValue1() {
		return idxEdiValue1;
	}

	public void setIdxEdiValue2(int idxEdiValue2) {
		this.idxEdiValue2 = idxEdiValue2;
	}

	public int getIdxEdiValue2() {
		return idxEdiValue2;
	}

	public void setIdxEdiValue3(int idxEdiValue3) {
		this.idxEdiValue3 = idxEdiValue3;
	}

	public int getIdxEdiValue3() {
		return idxEdiValue3;
	}

	public void setIdxEdiValue4(int idxEdiValue4) {
		this.idxEdiValue4 = idxEdiValue4;
	}

	public int getIdxEdiValue4() {
		return idxEdiValue4;
	}
	
	public void setIdxReceiveFromLaundryScan(int idxReceiveFromLaundryScan) {
		this.idxReceiveFromLaundryScan = idxReceiveFromLaundryScan;
	}

	public int getIdxReceiveFromLaundryScan() {
		// Stays -1 unless hasShipmentCheckScan is set, as does the send-to-laundry index.
		return idxReceiveFromLaundryScan;
	}
	
	public void setIdxSendToLaundryScan(int idxSendToLaundryScan) {
		this.idxSendToLaundryScan = idxSendToLaundryScan;
	}
	
	public int getIdxSendToLaundryScan() {
		return idxSendToLaundryScan;
	}
	
	public void setIdxAllowRecalcPlannedData(int idxAllowRecalcPlannedData) {
		this.idxAllowRecalcPlannedData = idxAllowRecalcPlannedData;
	}
	
	public int getIdxAllowRecalcPlannedData() {
		// Stays -1 unless hasWebPlannedData is set.
		return idxAllowRecalcPlannedData;
	}

	public void setIdxSubcontractor(int idxSubcontractor) {
		this.idxSubcontractor = idxSubcontractor;
	}

	public int getIdxSubcontractor() {
		// Stays -1 unless hasContractPO is set, as do the two subcontract partner indices.
		return idxSubcontractor;
	}

	public void setIdxSubcontractPartnerCode(int idxSubcontractPartnerCode) {
		this.idxSubcontractPartnerCode = idxSubcontractPartnerCode;
	}

	public int getIdxSubcontractPartnerCode() {
		return idxSubcontractPartnerCode;
	}

	public void setIdxSubcontractPartnerName(int idxSubcontractPartnerName) {
		this.idxSubcontractPartnerName = idxSubcontractPartnerName;
	}

	public int getIdxSubcontractPartnerName() {
		return idxSubcontractPartnerName;
	}
}

/*
 * Holds the control record of one route run: status codes for the route's stages, charge and COD
 * totals, mileage, expenses, progress counters and lightweight DTO views of the linked plant,
 * route, truck and driver. Constructors either reset fields through fillDefaultValues or copy a
 * full set of stored values in one call; after that, plain setters change single fields with no
 * checks between them. The date and time fields are transient and are written and read by hand as
 * longs through ABSUtil, after the default serialized fields and in a fixed order. The string
 * constants are field keys.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Truck;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTORoute;
import obvatia.dto.plant.DTOEmployee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Mutable value object with no validation: every status field is a bare int, and any setter
 * accepts any number, so keeping a field within its own constant group is up to the caller.
 */
public class RouteControl extends PersistentObject
{
  /**
   * Generic stage codes 1 to 4. fillDefaultValues uses NOT_STARTED for packingstatus,
   * settlementstatus, soilcountstatus and invoicesGenStatus, so each of those starts at 1.
   */
  public static final int NOT_STARTED = 1;
  public static final int IN_PROGRESS = 2;
  public static final int COMPLETED = 3;
  public static final int DONE = 4;

  /**
   * Packing codes run 1 to 4 and reuse the numbers of the generic group above. A packingstatus of
   * 1 therefore reads both as NOT_STARTED and as PACKINGSTATUS_NOT_PUT_UP.
   */
  public static final int PACKINGSTATUS_NOT_PUT_UP = 1;
  public static final int PACKINGSTATUS_PUT_UP = 2;
  public static final int PACKINGSTATUS_IN_PROGRESS = 3;
  public static final int PACKINGSTATUS_COMPLETED = 4;

  /**
   * Export codes for pocketPCStatus; fillDefaultValues starts the field at POCKETPC_NOT_EXPORTED,
   * which is 0.
   */
  public static final int POCKETPC_NOT_EXPORTED = 0;
  public static final int POCKETPC_EXPORTED = 1;
  public static final int POCKETPC_IMPORTED = 2;

  /**
   * This group shares the numbers 0, 1 and 2 with the export group above, so an int by itself does
   * not show which group it came from.
   */
  public static final int POCKETPC_NOT_READY_FOR_TRANSFER=0;
  public static final int POCKETPC_TRANSFERRED_TO_PDA=1;
  public static final int POCKETPC_COMPLETED=2;
  /**
   * READY_FOR_TRANSFER is 3, higher than COMPLETED at 2, so the numeric order here does not follow
   * the order of the stages; compare against single constants rather than testing ranges.
   */
  public static final int POCKETPC_READY_FOR_TRANSFER=3;

  /**
   * Codes for straightEvenReturnStatus, which fillDefaultValues sets to STRAIGHTRETURN_NOT_STARTED
   * (0).
   */
  public static final int STRAIGHTRETURN_NOT_STARTED=0;
  public static final int STRAIGHTRETURN_INPROGRESS=1;
  public static final int STRAIGHTRETURN_COMPLETED=2;

  /**
   * Codes 1 to 3 for invoicesGenStatus. The default NOT_STARTED is also 1, so a freshly reset
   * record reads as INVOICEGENERATED_NOT_STARTED.
   */
  public static final int INVOICEGENERATED_NOT_STARTED = 1;
  public static final int INVOICEGENERATED_IN_PROGRESS = 2;
  public static final int INVOICEGENERATED_COMPLETED = 3;


    /**
     * Codes 1 to 3 for soilcountstatus, with the same numbers as the generic NOT_STARTED,
     * IN_PROGRESS and COMPLETED.
     */
    public static final int SOILCOUNT_NOT_STARTED = 1;
    public static final int SOILCOUNT_IN_PROGRESS = 2;
    public static final int SOILCOUNT_COMPLETED = 3;

//Optimizing Status
 public static final int OPTIMIZINGSTATUS_NA=0;
 /**
  * Together with OPTIMIZINGSTATUS_NA (0), these are the values for optimizingStatus;
  * fillDefaultValues starts it at NA.
  */
 public static final int OPTIMIZINGSTATUS_EXPORTED=1;
 public static final int OPTIMIZINGSTATUS_OPTIMIZED=2;

//Sorting Status
 public static final int SORTINGSTATUS_NOT_READY=0;
 /**
  * Together with SORTINGSTATUS_NOT_READY (0), these are the values for sortingStatus, which
  * defaults to NOT_READY.
  */
 public static final int SORTINGSTATUS_READY=1;
 public static final int SORTINGSTATUS_TRANSFERRED=2;

 /**
  * These three codes are numbered 0 to 2 like the sorting states, but no field of this class takes
  * them, so code handling one of these ints must know which set it belongs to.
  */
 public static final int MARK_READY_FOR_TRANSFER = 0;
 public static final int REMOVE_READY_FOR_TRANSFER = 1;
 public static final int MARK_READY_FOR_RETRANSFER = 2;
 
//Scrutiny Status
 public static final int SCRUTINYSTATUS_NOT_STARTED=10;
 /**
  * Scrutiny codes go in steps of ten, so 0 is not one of them. fillDefaultValues sets NOT_STARTED
  * (10), while the full constructor stores whatever number it is given.
  */
 public static final int SCRUTINYSTATUS_NOT_APPROVED=20;
 public static final int SCRUTINYSTATUS_APPROVED=30;

//PackingNote Generation Status
 public static final int PACKINGNOTEGENERATION_NA = 0;
 /**
  * Values for packingNoteGeneration; the default is PACKINGNOTEGENERATION_NA (0).
  */
 public static final int PACKINGNOTEGENERATION_PARTLY_GENERATED = 1;
 public static final int PACKINGNOTEGENERATION_COMPLETED = 2;

  /**
   * Settlement codes 1 to 3, numerically equal to the generic stage codes that fillDefaultValues
   * uses for settlementstatus.
   */
  public static final int SETTLEMENT_NOT_STARTED = 1;
  public static final int SETTLEMENT_IN_PROGRESS = 2;
  public static final int SETTLEMENT_COMPLETED = 3;
  
	//EmailStatusCnt usage Report states
	public static final int EMAIL_STATUS_CNT_NOT_APPLICABLE = 0;
	/**
	 * States for emailStatusCNTUsageRPT; 0 (NOT_APPLICABLE) is the value set both by
	 * fillDefaultValues and by Java's default when only the full constructor runs.
	 */
	public static final int EMAIL_STATUS_CNT_NEEDS_TO_CREATE_PDF = 1; //Needs to create PDF
	public static final int EMAIL_STATUS_CNT_READY_TO_BE_SENT = 2; //Ready pdf
	public static final int EMAIL_STATUS_CNT_SENT = 3; //Sent
  
//dynamic field identifiers
	public static final String ROUTECONTROL_ID="routeControlID";
  /**
   * Field keys. Their text does not always match the Java field name: INVOICESGENERATED is
   * "invoicesGenerated" while the field is invoicesGenStatus, and OPTIMIZINGSTATUS is all
   * capitals. Any change to the spelling or case makes a different key.
   */
  public static final String ROUTE="route";
  public static final String DRIVINGDATE="drivingDate";
  public static final String ORIGINALDRIVINGDATE="originalDrivingDate";
  public static final String PACKINGSTATUS="packingstatus";
  public static final String SETTLEMENTSTATUS="settlementstatus";
  public static final String SOILCOUNTSTATUS="soilcountstatus";
  public static final String INVOICESGENERATED="invoicesGenerated";
  public static final String SOILTICKETPRINTED="soilTicketPrinted";
  public static final String ROUTELISTPRINTED="routeListPrinted";
  public static final String DRIVER="driver";
  public static final String PACKINGDAY="packingDay";
  public static final String PACKINGDEADLINE="packingDeadline";
  public static final String LOADINGDOCK="loadingDock";
  public static final String STARTTIME="startTime";
  public static final String RETURNDATE="returnDate";
  public static final String RETURNTIME="returnTime";
  public static final String TOTALCHARGEPREBILLED="totalChargePreBilled";
  public static final String TOTALCHARGEMINUSADJ="totalChargeMinusAdj";
  public static final String TOTALCHARGEPLUSADJ="totalChargePlusAdj";
  public static final String TOTALCHARGEUNDELIVERED="totalChargeUndelivered";
  public static final String TOTALCHARGEPAYTHISAMNT="totalChargePayThisAmnt";
  public static final String TOTALCHARGECOLLECTIONS="totalChargeCollections";
  public static final String TOTALCODPREBILLED="totalCodPreBilled";
  public static final String TOTALCODMINUSADJ="totalCodMinusAdj";
  public static final String TOTALCODPLUSADJ="totalCodPlusAdj";
  public static final String TOTALCODUNDELIVERED="totalCodUndelivered";
  public static final String TOTALCODPAYTHISAMNT="totalCodPayThisAmnt";
  public static final String TOTALCODDELAYED="totalCodDelayed";
  public static final String TOTALCASHCOLLECTED="totalCashCollected";
  public static final String VOUCHERAMOUNT="voucherAmount";
  public static final String OVERAGEAMOUNT="overageAmount";
  public static final String PLANT="plant";
  public static final String STARTMILEAGE="startmileage";
  public static final String ENDMILEAGE="endmileage";
  public static final String STRAIGHTEVENRETURNSTATUS="straightevenreturnstatus";
  public static final String POCKETPCSTATUS="pocketpcstatus";
  public static final String ROUTESETTLEMENTPRINTED="routesettlementprinted";
  public static final String ACTIVESTOCKCOMPLETED="activestockcompleted";
  public static final String BULKPUTUPROUTECOMPLETED="bulkputuproutecompleted";
  /**
   * Unlike most keys in this list, this value is upper case, as are the stop, percentage and
   * scrutiny keys that follow in mixed case.
   */
  public static final String OPTIMIZINGSTATUS="OPTIMIZINGSTATUS";
  public static final String EXPORTDATE="exportdate";
  public static final String NUMBEROFSTOPS="NumberOfStops";
  public static final String STOPSINPROGRESS="StopsInProgress";
  public static final String PERCENTAGE="Percentage";
  public static final String SCRUTINYSTATUS="ScrutinyStatus";
  public static final String PACKINGNOTEGENERATION="PackingNoteGeneration";
  public static final String TRUCKRELOADCALCULATED="truckReloadCalculated";
  public static final String SORTINGSTATUS="sortingStatus";
  public static final String DELIVERYNOTESPRINTED="deliveryNotesPrinted";
  /**
   * The BTSC_ keys have no matching field in this class; ordinary keys such as DRIVINGDATE or
   * PACKINGSTATUS name the fields themselves.
   */
  public static final String BTSC_DRIVINGDATE="BTSC_DRIVINGDATE";
  public static final String BTSC_ROUTENUMBER="BTSC_ROUTENUMBER";
  public static final String BTSC_ROUTEDESCRIPTION="BTSC_ROUTEDESCRIPTION";
  public static final String BTSC_PACKINGSTATUS="BTSC_PACKINGSTATUS";
  public static final String BTSC_ORIGINALDRIVINGDATE="BTSC_ORIGINALDRIVINGDATE";
  public static final String BTSC_PACKINGDEADLINE="BTSC_PACKINGDEADLINE";
  public static final String BTSC_DAYNUMBER="BTSC_DAYNUMBER";
  public static final String BTSC_DAYCODE="BTSC_DAYCODE";
  public static final String BTSC_DAYDESCRIPTION="BTSC_DAYDESCRIPTION";
  public static final String BTSC_TIMESTAMP="BTSC_TIMESTAMP";
  /**
   * These four are readable phrases containing spaces rather than field keys, so they are not
   * interchangeable with the keys above.
   */
  public static final String PN_STATUS_NOTPUTUPPRINTED = "Not Put Up Printed";
	public static final String PN_STATUS_PUTUPPRINTED = "Put Up Printed";
	public static final String PN_STATUS_INPROGRESS = "In Progress";
	public static final String PN_STATUS_COMPLETED = "Completed";
	/**
	 * The key is for an ID, while the matching field collectWorkstation holds a whole Workstation
	 * object.
	 */
	public static final String COLLECTWORKSTATION_ID = "CollectWorkstationID";
	/**
	 * Keys for the six expense amounts held in the expense fields further down.
	 */
	public static final String EXPENSEPARKING = "expenseparking";
	public static final String EXPENSETOLLS = "expensetolls";
	public static final String EXPENSEFUEL = "expensefuel";
	public static final String EXPENSEREPAIR = "expenserepair";
	public static final String EXPENSEFOOD = "expensefood";
	public static final String EXPENSELODGING = "expenselodging";
	public static final String RAANDROIDVERSION = "raandroidversion";
	public static final String EMAILSTATUSCNTUSAGERPT = "emailstatuscntusagerpt";

  /**
   * Route reference; toString prints only its ID, or the word null when it is unset.
   */
  private Route route;
  /**
   * Date and time fields are transient, so defaultWriteObject skips them; writeObject and
   * readObject carry each one as a long instead.
   */
  private transient Date drivingDate;
  private transient Date originalDrivingDate;
  /**
   * Holds one of the stage codes; the default is NOT_STARTED (1).
   */
  private int packingstatus;
  private int settlementstatus;
  private int soilcountstatus;
  private int invoicesGenStatus;
  private boolean soilTicketPrinted;
  private boolean routeListPrinted;
  /**
   * Object references that go through default serialization together with this record.
   * fillDefaultValues clears driver and packingDay but not truck.
   */
  private Employee driver;
  private Truck truck;
  private Day packingDay;
  private transient Time packingDeadline;
  /**
   * Defaults to an empty string, not null; the full constructor stores whatever it is passed,
   * which may be null.
   */
  private String loadingDock;
  private transient Time startTime;
  private transient Date returnDate;
  private transient Time returnTime;
  /**
   * Charge totals. Each is set and read on its own: nothing here derives one total from the
   * others, for example pay-this from pre-billed plus and minus adjustments.
   */
  private double totalChargePreBilled;
  private double totalChargeMinusAdj;
  private double totalChargePlusAdj;
  private double totalChargeUndelivered;
  private double totalChargePayThisAmnt;
  private double totalChargeCollections;
  /**
   * COD totals, kept in the same independent way as the charge totals above.
   */
  private double totalCodPreBilled;
  private double totalCodMinusAdj;
  private double totalCodPlusAdj;
  private double totalCodUndelivered;
  private double totalCodPayThisAmnt;
  private double totalCodDelayed;
  /**
   * All three amounts start at 0.0 through fillDefaultValues and change only through the
   * constructor or their setters.
   */
  private double  totalCashCollected;
  private double  voucherAmount;
  private double  overageAmount;
  /**
   * Not set by either constructor and not reset by fillDefaultValues, so it stays null until
   * setPlant is called.
   */
  private Plant plant;

  /**
   * Holds POCKETPC_ codes; the default is POCKETPC_NOT_EXPORTED.
   */
  private int pocketPCStatus;

  /**
   * The sumInvoices fields are set neither by a constructor nor by fillDefaultValues; they read
   * 0.0 until their setters fill them and keep their values across a reset.
   */
  private double sumInvoicesChargePayThisAmnt;
  private double sumInvoicesCODPayThisAmnt;

  private double sumInvoicesTotalChargeMinusAdj;
  private double sumInvoicesTotalChargePlusAdj;
  private double sumInvoicesTotalChargeUndelivered;
  private double sumInvoicesTotalCODMinusAdj;
  private double sumInvoicesTotalCODPlusAdj;
  private double sumInvoicesTotalCODUndelivered;
  private double sumInvoicesTotalCODDelayed;
  private double sumInvoicesTotalChargeCollections;

  /**
   * Cleared to null by fillDefaultValues; the full constructor leaves it null as well.
   */
  private ARBalance arbalance;

  /**
   * Odometer readings as doubles, both 0.0 by default. No rule here ties endMileage to
   * startMileage.
   */
  private double startMileage;
  private double endMileage;
  /**
   * Holds STRAIGHTRETURN_ codes.
   */
  private int straightEvenReturnStatus;
  private boolean routeSettlementPrinted;
  private boolean activeStockCompleted;
  private boolean bulkPutUpRouteCompleted;

  /**
   * Empty string by default, but the full constructor can store null here.
   */
  private String safetyRemarks;
  private int optimizingStatus;

  /**
   * Transient like the other dates; it is the last of the seven longs in the serialized stream.
   */
  private transient Date exportDate;
  /**
   * These three counters are not reset by fillDefaultValues; toString includes them.
   */
  private int numberOfStops;
  private int stopsInProgress;
  private int percentage;
  /**
   * Holds SCRUTINYSTATUS_ codes (10, 20 or 30).
   */
  private int scrutinyStatus;//scrutiny process
  private int packingNoteGeneration;
  /**
   * Not set by a constructor and not reset by fillDefaultValues.
   */
  private Workstation collectWorkstation;

  private boolean truckReloadCalculated;
  /**
   * A plain code string, separate from the truck reference: the full constructor fills only this
   * one, so truck stays null unless setTruck is called.
   */
  private String truckcode;
  private int sortingStatus;

  /**
   * DTO views kept apart from the route, truck, driver and plant references; nothing here keeps a
   * DTO in step with its matching object, so each one must be set on its own.
   */
  private DTONumber dtoPlant;
  private DTORoute dtoRoute;
  private DTOCodeDesc dtoTruck;
  private DTOEmployee dtoDriver;

  private boolean deliveryNotesPrinted;
  /**
   * totalPending is stored on its own and is not computed from the five specific pending counts
   * below it.
   */
  private int totalPending;
  private int newProductsPending;
  private int quitProductsPending;
  private int modifyQuantityPending;
  private int tempStopsPending;
  private int stopChangesPending;
  /**
   * Raw list exposed by two getters that return this same instance, so changes through either one
   * are visible through both.
   */
  private ArrayList routeAssistantTransaction;
  
  /**
   * Counters set only through their setters; no field here is derived from another.
   */
  private int qtyNew;
  private int qtyInProgress;
  private int qtyCompleted;
  private int unloadingStatus;
  private int sortingStatusBag;
  
  /**
   * Bag counters with no enforced relation, for example generated versus processed plus not
   * processed; each holds what its setter last stored.
   */
  private int noOfBagsGenerated;
  private int noOfBagsProcessed;
  private int noOfBagsNotProcessed;
  private int noOfBagsReceived;
  private int noOfBagsSorted;
  private int noOfBagsToSort;
  
  /**
   * Counts for bags to be returned, kept independently like the counters above.
   */
  private int noOfBagsToBeReturned;
  private int noOfBagsToBeReturnedSorted;
  private int noOfBagsToBeReturnedToSort;
  
  private int noOfConnectedUsers;
  
  /**
   * May be null; getCustomerIDList hides that case behind an empty list.
   */
  private ArrayList customerIDList;
  
  /**
   * Transaction counts set through setters only; none is computed from the others.
   */
  private int noOfTotalTransactions;
  private int noOfTransactionsForApproval;
  private int noOfRejectedTransactions;
  private int noOfInvoiceLineAdjTransactions;
  private int noOfOrderTransactions;
  
  private int noOfUndeliveredStops;
  /**
   * Amount field that neither constructor nor fillDefaultValues touches.
   */
  private double lossAndRuinAmnt;
  
  /**
   * Six expense amounts, each 0.0 until set; a reset through fillDefaultValues leaves them
   * unchanged.
   */
  private double expenseparking;
  private double expensetolls;
  private double expensefuel;
  private double expenserepair;
  private double expensefood;
  private double expenselodging;
  
  private int raandroidversion;
  
  /**
   * Reset to 0L and null by fillDefaultValues. lockTimestamp is a non-transient Timestamp, so it
   * goes through default serialization, unlike the java.sql Date and Time fields.
   */
  private long lockWorkstationID;
  private Timestamp lockTimestamp;
  private double sumInvoicesTotalPONeeded;
  
  /**
   * Holds EMAIL_STATUS_CNT_ values.
   */
  private int emailStatusCNTUsageRPT;
  
  /**
   * Creates a record with ID -1 and the default field values.
   */
  public RouteControl()
  {
    this(-1L);
  }


  /**
   * fillDefaultValues runs after the superclass has stored the id. Fields it does not list keep
   * Java's defaults: 0 for numbers, null for references, false for booleans.
   */
  public RouteControl(long id)
  {
    super(id);
    fillDefaultValues();
  }


  /**
   * Loads a stored record in a single call. It does not call fillDefaultValues, so route, plant,
   * driver, truck, packingDay, arbalance, exportDate and the lock fields stay null or 0. Many
   * neighbouring parameters share a type, so swapping arguments compiles without complaint:
   * originalDrivingDate comes before drivingDate, and the money totals run from overageAmount back
   * to totalChargePreBilled.
   */
  public RouteControl(
      long id,
      boolean routeListPrinted,
      boolean soilTicketPrinted,
      int invoicesGenStatus,
      int soilcountstatus,
      int settlementstatus,
      int packingstatus, Date originalDrivingDate, Date drivingDate, double overageAmount, double voucherAmount, double totalCashCollected, double totalCodDelayed, double totalCodPayThisAmnt, double totalCodUndelivered, double totalCodPlusAdj, double totalCodMinusAdj, double totalCodPreBilled, double totalChargeCollections, double totalChargePayThisAmnt, double totalChargeUndelivered, double totalChargePlusAdj, double totalChargeMinusAdj, double totalChargePreBilled, Time returnTime, Date returnDate, Time startTime, String loadingDock, Time packingDeadline, boolean truckReloadCalc, int sortStatus, String truck, int pocketSt, double startMil, double endMil, int straightEvenReturnSt, boolean bRouteSettlementPrinted, boolean bActiveStockCompleted, boolean bBulkPutUpRouteCompleted, String sRemarks, int iOptimizingStatus, long systemUserRec, Timestamp timestampRec, boolean deliveryNotesPrinted,int scrutinyStatus,int packingNoteGeneration)
  {
    // The superclass receives the id together with the system user and timestamp that are passed
    // in.
    super(id,systemUserRec, timestampRec);
    this.routeListPrinted=routeListPrinted;
    this.soilTicketPrinted=soilTicketPrinted;
    this.invoicesGenStatus=invoicesGenStatus;
    this.soilcountstatus=soilcountstatus;
    this.settlementstatus=settlementstatus;
    this.packingstatus =packingstatus;
    this.originalDrivingDate = originalDrivingDate;
    this.drivingDate = drivingDate;
    this.overageAmount =overageAmount;
    this.voucherAmount =voucherAmount;
    this.totalCashCollected =totalCashCollected;
    this.totalCodDelayed = totalCodDelayed;
    this.totalCodPayThisAmnt = totalCodPayThisAmnt;
    this.totalCodUndelivered = totalCodUndelivered;
    this.totalCodPlusAdj = totalCodPlusAdj;
    this.totalCodMinusAdj = totalCodMinusAdj;
    this.totalCodPreBilled = totalCodPreBilled;
    this.totalChargeCollections = totalChargeCollections;
    this.totalChargePayThisAmnt = totalChargePayThisAmnt;
    this.totalChargeUndelivered = totalChargeUndelivered;
    this.totalChargePlusAdj = totalChargePlusAdj;
    this.totalChargeMinusAdj = totalChargeMinusAdj;
    this.totalChargePreBilled = totalChargePreBilled;
    this.returnTime = returnTime;
    this.returnDate = returnDate;
    this.startTime = startTime;
    this.loadingDock = loadingDock;
    this.packingDeadline = packingDeadline;
    this.truckReloadCalculated=truckReloadCalc;
    this.sortingStatus=sortStatus;
    // The String parameter named truck goes into truckcode; the Truck reference is not touched.
    this.truckcode=truck;
    this.pocketPCStatus=pocketSt;
    this.startMileage=startMil;
    this.endMileage=endMil;
    this.straightEvenReturnStatus=straightEvenReturnSt;
    routeSettlementPrinted=bRouteSettlementPrinted;
    activeStockCompleted=bActiveStockCompleted;
    bulkPutUpRouteCompleted=bBulkPutUpRouteCompleted;
    // Stored as given, so a null here replaces the empty-string default that other paths produce.
    this.safetyRemarks=sRemarks;
    this.optimizingStatus = iOptimizingStatus;
    this.deliveryNotesPrinted = deliveryNotesPrinted;
    this.scrutinyStatus = scrutinyStatus;
    this.packingNoteGeneration = packingNoteGeneration;
  }


  public Route getRoute()
  {
    return route;
  }


  public void setRoute(Route route)
  {
    this.route=route;
  }
  
	/**
	 * Plant reference, null unless set through this class's setter.
	 */
	public Plant getPlant() {
		return plant;
	}



	public void setPlant(Plant plant) {
		this.plant = plant;
	}


	public Date getDrivingDate()
  {
    return drivingDate;
  }


  public void setDrivingDate(Date drivingDate)
  {
    this.drivingDate=drivingDate;
  }
  
  
  public Date getOriginalDrivingDate()
  {
    return originalDrivingDate;
  }


  public void setOriginalDrivingDate(Date originalDrivingDate)
  {
    this.originalDrivingDate = originalDrivingDate;
  }


  public int getPackingstatus()
  {
    return packingstatus;
  }


  public void setPackingstatus(int packingstatus)
  {
    this.packingstatus =packingstatus;
  }


  public int getSettlementstatus()
  {
    return settlementstatus;
  }


  public void setSettlementstatus(int settlementstatus)
  {
    this.settlementstatus=settlementstatus;
  }


  public int getSoilcountstatus()
  {
    return soilcountstatus;
  }


  public void setSoilcountstatus(int soilcountstatus)
  {
    this.soilcountstatus=soilcountstatus;
  }


  public int getInvoicesGenStatus()
  {
    return invoicesGenStatus;
  }


  public void setInvoicesGenStatus(int invoicesGenStatus)
  {
    this.invoicesGenStatus=invoicesGenStatus;
  }


  public boolean isSoilTicketPrinted()
  {
    return soilTicketPrinted;
  }


  public void setSoilTicketPrinted(boolean soilTicketPrinted)
  {
    this.soilTicketPrinted=soilTicketPrinted;
  }


  public boolean isRouteListPrinted()
  {
    return routeListPrinted;
  }


  public void setRouteListPrinted(boolean routeListPrinted)
  {
    this.routeListPrinted=routeListPrinted;
  }


  public Employee getDriver()
  {
    return driver;
  }


  public void setDriver(Employee driver)
  {
    this.driver=driver;
  }

  public Truck getTruck()
  {
    return truck;
  }


  public void setTruck(Truck truck)
  {
    this.truck=truck;
  }
  

  public Day getPackingDay()
  {
    return packingDay;
  }


  public void setPackingDay(Day packingDay)
  {
    this.packingDay=packingDay;
  }


  public Time getPackingDeadline()
  {
    return packingDeadline;
  }


  public void setPackingDeadline(Time packingDeadline)
  {
    this.packingDeadline=packingDeadline;
  }


  public String getLoadingDock()
  {
    return loadingDock;
  }


  public void setLoadingDock(String loadingDock)
  {
    this.loadingDock=loadingDock;
  }


  public Time getStartTime()
  {
    return startTime;
  }


  public void setStartTime(Time startTime)
  {
    this.startTime=startTime;
  }


  public Date getReturnDate()
  {
    return returnDate;
  }


  public void setReturnDate(Date returnDate)
  {
    this.returnDate=returnDate;
  }


  public Time getReturnTime()
  {
    return returnTime;
  }


  public void setReturnTime(Time returnTime)
  {
    this.returnTime=returnTime;
  }


  public double getTotalChargePreBilled()
  {
    return totalChargePreBilled;
  }


  public void setTotalChargePreBilled(double totalChargePreBilled)
  {
    this.totalChargePreBilled=totalChargePreBilled;
  }


  public double getTotalChargeMinusAdj()
  {
    return totalChargeMinusAdj;
  }


  public void setTotalChargeMinusAdj(double totalChargeMinusAdj)
  {
    this.totalChargeMinusAdj=totalChargeMinusAdj;
  }


  public double getTotalChargePlusAdj()
  {
    return totalChargePlusAdj;
  }


  public void setTotalChargePlusAdj(double totalChargePlusAdj)
  {
    this.totalChargePlusAdj=totalChargePlusAdj;
  }


  public double getTotalChargeUndelivered()
  {
    return totalChargeUndelivered;
  }


  public void setTotalChargeUndelivered(double totalChargeUndelivered)
  {
    this.totalChargeUndelivered=totalChargeUndelivered;
  }


  public double getTotalChargePayThisAmnt()
  {
    return totalChargePayThisAmnt;
  }


  public void setTotalChargePayThisAmnt(double totalChargePayThisAmnt)
  {
    this.totalChargePayThisAmnt=totalChargePayThisAmnt;
  }


  public double getTotalChargeCollections()
  {
    return totalChargeCollections;
  }


  public void setTotalChargeCollections(double totalChargeCollections)
  {
    this.totalChargeCollections=totalChargeCollections;
  }


  public double getTotalCodPreBilled()
  {
    return totalCodPreBilled;
  }


  public void setTotalCodPreBilled(double totalCodPreBilled)
  {
    this.totalCodPreBilled=totalCodPreBilled;
  }


  public double getTotalCodMinusAdj()
  {
    return totalCodMinusAdj;
  }


  public void setTotalCodMinusAdj(double totalCodMinusAdj)
  {
    this.totalCodMinusAdj=totalCodMinusAdj;
  }


  public double getTotalCodPlusAdj()
  {
    return totalCodPlusAdj;
  }


  public void setTotalCodPlusAdj(double totalCodPlusAdj)
  {
    this.totalCodPlusAdj=totalCodPlusAdj;
  }


  public double getTotalCodUndelivered()
  {
    return totalCodUndelivered;
  }


  public void setTotalCodUndelivered(double totalCodUndelivered)
  {
    this.totalCodUndelivered=totalCodUndelivered;
  }


  public double getTotalCodPayThisAmnt()
  {
    return totalCodPayThisAmnt;
  }


  public void setTotalCodPayThisAmnt(double totalCodPayThisAmnt)
  {
    this.totalCodPayThisAmnt=totalCodPayThisAmnt;
  }


  public double getTotalCodDelayed()
  {
    return totalCodDelayed;
  }


  public void setTotalCodDelayed(double totalCodDelayed)
  {
    this.totalCodDelayed=totalCodDelayed;
  }


  public double getTotalCashCollected()
  {
    return totalCashCollected;
  }


  public void setTotalCashCollected(double totalCashCollected)
  {
    this.totalCashCollected=totalCashCollected;
  }


  public double getVoucherAmount()
  {
    return voucherAmount;
  }


  public void setVoucherAmount(double voucherAmount)
  {
    this.voucherAmount=voucherAmount;
  }


  public double getOverageAmount()
  {
    return overageAmount;
  }


  public void setOverageAmount(double overageAmount)
  {
    this.overageAmount=overageAmount;
  }


  public void setARBalance(ARBalance ab)
  {
    arbalance = ab;
  }


  public ARBalance getARBalance()
  {
    return arbalance;
  }

  /**
   * Carries POCKETPC_ codes; the setter does not check which group a value comes from.
   */
  public int getPocketPCStatus()
  {
    return pocketPCStatus;
  }


  public void setPocketPCStatus(int pocketPCStatus)
  {
    this.pocketPCStatus=pocketPCStatus;
  }

  /**
   * Null until setDTOPlant is called; neither constructor fills it.
   */
  public DTONumber getDTOPlant()
  {
    return dtoPlant;
  }

  public void setDTOPlant(DTONumber dtoTmp)
  {
    dtoPlant=dtoTmp;
  }

  /**
   * Builds a new DTORoute from the parts passed in and replaces any earlier one. The Route
   * reference is left as it is, so the two can disagree.
   */
  public void setDTORoute(long routeID, int routeNr,
      String routeDesc, boolean bSpareRoute,
      int iPrintOrderForm, DeliveryScheme delScheme)
  {
    dtoRoute = new DTORoute(routeID,routeNr,routeDesc,
      bSpareRoute,iPrintOrderForm,delScheme );
  }

  /**
   * Returns null until setDTORoute has been called.
   */
  public DTORoute getDTORoute()
  {
    return dtoRoute;
  }

  public void setDTOTruck(DTOCodeDesc dtoCodeDesc)
  {
    this.dtoTruck=dtoCodeDesc;
  }
  public DTOCodeDesc getDTOTruck()
  {
     return dtoTruck;
  }

  public void setDTODriver(DTOEmployee dtoEmployee)
  {
    this.dtoDriver=dtoEmployee;
  }
  public DTOEmployee getDTODriver()
  {
     return dtoDriver;
  }


  /**
   * Public, so it can also reset an existing record. It does not cover every field: truck, plant,
   * truckcode, the sumInvoices totals, counters, expenses, DTOs, collectWorkstation and the list
   * fields keep their current values.
   */
  public void fillDefaultValues()
  {
    // References go to null, but loadingDock and safetyRemarks below become empty strings, so code
    // that reads them after a reset sees "" rather than null.
    route = null;
    drivingDate=null;
    originalDrivingDate=null;
    // All four stage fields become NOT_STARTED (1); for packing, that is also the number of
    // PACKINGSTATUS_NOT_PUT_UP.
    packingstatus =NOT_STARTED;
    settlementstatus=NOT_STARTED;
    soilcountstatus=NOT_STARTED;
    invoicesGenStatus=NOT_STARTED;
    soilTicketPrinted=false;
    routeListPrinted=false;
    driver=null;
    packingDay=null;
    packingDeadline=null;
    loadingDock="";
    startTime=null;
    returnDate=null;
    returnTime=null;
    totalChargePreBilled=0d;
    totalChargeMinusAdj=0d;
    totalChargePlusAdj=0d;
    totalChargeUndelivered=0d;
    totalChargePayThisAmnt=0d;
    totalChargeCollections=0d;
    totalCodPreBilled=0d;
    totalCodMinusAdj=0d;
    totalCodPlusAdj=0d;
    totalCodUndelivered=0d;
    totalCodPayThisAmnt=0d;
    totalCodDelayed=0d;
    totalCashCollected=0d;
    voucherAmount=0d;
    overageAmount=0d;
    arbalance = null;
    pocketPCStatus=POCKETPC_NOT_EXPORTED;
    startMileage=0d;
    endMileage=0d;
    straightEvenReturnStatus=STRAIGHTRETURN_NOT_STARTED;
    routeSettlementPrinted=false;
    activeStockCompleted=false;
    bulkPutUpRouteCompleted=false;
    this.safetyRemarks="";
    this.optimizingStatus=OPTIMIZINGSTATUS_NA;
    exportDate=null;
    truckReloadCalculated=false;
    sortingStatus=SORTINGSTATUS_NOT_READY;
    deliveryNotesPrinted = false;
    scrutinyStatus=SCRUTINYSTATUS_NOT_STARTED;
    packingNoteGeneration=PACKINGNOTEGENERATION_NA;
    // Clearing the lock owner and time means a reset record carries no lock of its own.
    lockWorkstationID = 0L;
    lockTimestamp = null;
    emailStatusCNTUsageRPT = EMAIL_STATUS_CNT_NOT_APPLICABLE;
  }


  public double getSumInvoicesChargePayThisAmnt()
  {
    return sumInvoicesChargePayThisAmnt;
  }


  public void setSumInvoicesChargePayThisAmnt(double sumInvoicesChargePayThisAmnt)
  {
    this.sumInvoicesChargePayThisAmnt=sumInvoicesChargePayThisAmnt;
  }


  public double getSumInvoicesCODPayThisAmnt()
  {
    return sumInvoicesCODPayThisAmnt;
  }


  public void setSumInvoicesCODPayThisAmnt(double sumInvoicesCODPayThisAmnt)
  {
    this.sumInvoicesCODPayThisAmnt=sumInvoicesCODPayThisAmnt;
  }


  public double getSumInvoicesTotalChargeMinusAdj()
  {
    return sumInvoicesTotalChargeMinusAdj;
  }


  public void setSumInvoicesTotalChargeMinusAdj(double sumInvoicesTotalChargeMinusAdj)
  {
    this.sumInvoicesTotalChargeMinusAdj=sumInvoicesTotalChargeMinusAdj;
  }


  public double getSumInvoicesTotalChargePlusAdj()
  {
    return sumInvoicesTotalChargePlusAdj;
  }


  public void setSumInvoicesTotalChargePlusAdj(double sumInvoicesTotalChargePlusAdj)
  {
    this.sumInvoicesTotalChargePlusAdj=sumInvoicesTotalChargePlusAdj;
  }


  public double getSumInvoicesTotalChargeUndelivered()
  {
    return sumInvoicesTotalChargeUndelivered;
  }


  public void setSumInvoicesTotalChargeUndelivered(double sumInvoicesTotalChargeUndelivered)
  {
    this.sumInvoicesTotalChargeUndelivered=sumInvoicesTotalChargeUndelivered;
  }


  public double getSumInvoicesTotalCODMinusAdj()
  {
    return sumInvoicesTotalCODMinusAdj;
  }


  public void setSumInvoicesTotalCODMinusAdj(double sumInvoicesTotalCODMinusAdj)
  {
    this.sumInvoicesTotalCODMinusAdj=sumInvoicesTotalCODMinusAdj;
  }


  public double getSumInvoicesTotalCODPlusAdj()
  {
    return sumInvoicesTotalCODPlusAdj;
  }


  public void setSumInvoicesTotalCODPlusAdj(double sumInvoicesTotalCODPlusAdj)
  {
    this.sumInvoicesTotalCODPlusAdj=sumInvoicesTotalCODPlusAdj;
  }


  public double getSumInvoicesTotalCODUndelivered()
  {
    return sumInvoicesTotalCODUndelivered;
  }


  public void setSumInvoicesTotalCODUndelivered(double sumInvoicesTotalCODUndelivered)
  {
    this.sumInvoicesTotalCODUndelivered=sumInvoicesTotalCODUndelivered;
  }


  public double getSumInvoicesTotalCODDelayed()
  {
    return sumInvoicesTotalCODDelayed;
  }


  public void setSumInvoicesTotalCODDelayed(double sumInvoicesTotalCODDelayed)
  {
    this.sumInvoicesTotalCODDelayed=sumInvoicesTotalCODDelayed;
  }


  public double getSumInvoicesTotalChargeCollections()
  {
    return sumInvoicesTotalChargeCollections;
  }


  public void setSumInvoicesTotalChargeCollections(double sumInvoicesTotalChargeCollections)
  {
    this.sumInvoicesTotalChargeCollections=sumInvoicesTotalChargeCollections;
  }


  public double getStartMileage()
  {
    return startMileage;
  }


  public void setStartMileage(double startMileage)
  {
    this.startMileage=startMileage;
  }


  public double getEndMileage()
  {
    return endMileage;
  }


  public void setEndMileage(double endMileage)
  {
    this.endMileage=endMileage;
  }


  public void setStraightEvenReturnStatus(int st)
  {
    straightEvenReturnStatus=st;
  }


  public int getStraightEvenReturnStatus()
  {
    return straightEvenReturnStatus;
  }


  public void setOptimizingStatus(int st)
  {
    optimizingStatus = st;
  }


  public int getOptimizingStatus()
  {
    return optimizingStatus;
  }


  public void setRouteSettlementPrinted(boolean b)
  {
    this.routeSettlementPrinted =b;
  }


  public boolean isRouteSettlementPrinted()
  {
    return routeSettlementPrinted;
  }


  public void setActiveStockCompleted(boolean b)
  {
    this.activeStockCompleted =b;
  }


  public boolean isActiveStockCompleted()
  {
    return activeStockCompleted;
  }


  public void setBulkPutUpRouteCompleted(boolean b)
  {
    this.bulkPutUpRouteCompleted =b;
  }


  public boolean isBulkPutUpRouteCompleted()
  {
    return bulkPutUpRouteCompleted;
  }


  public void setSafetyRemarks(String s)
  {
    this.safetyRemarks =s;
  }


  public String getSafetyRemarks()
  {
    return safetyRemarks;
  }

  public void setExportDate(Date exportDate)
  {
    this.exportDate=exportDate;
  }


  public Date getExportDate()
  {
    return exportDate;
  }


  /**
   * Stored as given. No check ties it to stopsInProgress or percentage.
   */
  public void setNumberOfStops(int numberOfStops)
  {
    this.numberOfStops=numberOfStops;
  }


  public int getNumberOfStops()
  {
    return numberOfStops;
  }


  public void setStopsInProgress(int stopsInProgress)
  {
    this.stopsInProgress=stopsInProgress;
  }


  public int getStopsInProgress()
  {
    return stopsInProgress;
  }


  /**
   * Plain int; nothing here computes it from numberOfStops and stopsInProgress.
   */
  public void setPercentage(int percentage)
  {
    this.percentage=percentage;
  }


  public int getPercentage()
  {
    return percentage;
  }

   /**
    * Adjusts nothing after the superclass copy, so the result is whatever super.makeCopy returns,
    * cast back to RouteControl. The cast depends on that copy being of the runtime class.
    */
   @Override
   public PersistentObject makeCopy()
   {
      RouteControl routecontrol = (RouteControl) super.makeCopy();

      return routecontrol;
   }

  /**
   * Shows only part of the state: the stage codes, charge and COD totals, stop progress and a few
   * flags. For the route, driver and packing day it prints only their IDs, or the word null when
   * unset.
   */
  public String toString()
  {
    return "RouteControl: ID="+getID()
    +",route="+(route==null?"null":String.valueOf(route.getID()))
    +",packingstatus="+packingstatus
    +",settlementstatus="+settlementstatus
    +",soilcountstatus="+soilcountstatus
    +",invoicesGenStatus="+invoicesGenStatus
    +",soilTicketPrinted="+soilTicketPrinted
    +",routeListPrinted="+routeListPrinted
    +",driver="+(driver==null?"null":String.valueOf(driver.getID()))
    +",packingDay="+(packingDay==null?"null":String.valueOf(packingDay.getID()))
    +",loadingDock="+loadingDock
    +",totalChargePreBilled="+totalChargePreBilled
    +",totalChargeMinusAdj="+totalChargeMinusAdj
    +",totalChargePlusAdj="+totalChargePlusAdj
    +",totalChargeUndelivered="+totalChargeUndelivered
    +",totalChargePayThisAmnt="+totalChargePayThisAmnt
    +",totalChargeCollections="+totalChargeCollections
    +",totalCodPreBilled="+totalCodPreBilled
    +",totalCodMinusAdj="+totalCodMinusAdj
    +",totalCodPlusAdj="+totalCodPlusAdj
    +",totalCodUndelivered="+totalCodUndelivered
    +",totalCodPayThisAmnt="+totalCodPayThisAmnt
    +",totalCodDelayed="+totalCodDelayed
    +",totalCashCollected="+totalCashCollected
    +",voucherAmount="+voucherAmount
    +",overageAmount="+overageAmount
    +",exportDate="+exportDate
    +",numberOfStops="+numberOfStops
    +",stopsInProgress="+stopsInProgress
    +",percentage="+percentage
    +",scrutinyStatus="+scrutinyStatus
    +",packingNoteGeneration="+packingNoteGeneration;
  }

//handle transient fields for persistence
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    // The default fields must be written first because readObject reads them first; the seven
    // longs then follow in a fixed order.
    s.defaultWriteObject();
    // The order is drivingDate, originalDrivingDate, packingDeadline, startTime, returnDate,
    // returnTime, exportDate. A new transient field has to go at the same position here and in
    // readObject, or every value after it is read into the wrong field.
    s.writeLong( ABSUtil.fromDateToLong(drivingDate) );
    s.writeLong( ABSUtil.fromDateToLong(originalDrivingDate) );
    s.writeLong( ABSUtil.fromTimeToLong(packingDeadline) );
    s.writeLong( ABSUtil.fromTimeToLong(startTime) );
    s.writeLong( ABSUtil.fromDateToLong(returnDate) );
    s.writeLong( ABSUtil.fromTimeToLong(returnTime) );
    s.writeLong( ABSUtil.fromDateToLong(exportDate));
  }

  /**
   * Mirrors writeObject. Because the methods are synchronized while the setters are not,
   * serializing one instance does not stop other threads from changing its fields.
   */
  private synchronized void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException
  {
    s.defaultReadObject();
    // Dates come back through fromLongToDate and times through fromLongToTime; using the wrong
    // converter for a position would build the wrong type.
    drivingDate=ABSUtil.fromLongToDate(s.readLong());
    originalDrivingDate=ABSUtil.fromLongToDate(s.readLong());
    packingDeadline=ABSUtil.fromLongToTime(s.readLong());
    startTime=ABSUtil.fromLongToTime(s.readLong());
    returnDate=ABSUtil.fromLongToDate(s.readLong());
    returnTime=ABSUtil.fromLongToTime(s.readLong());
    exportDate=ABSUtil.fromLongToDate(s.readLong());
  }

  public void setTruckReloadCalculated(boolean truckReloadCalculated)
  {
    this.truckReloadCalculated = truckReloadCalculated;
  }


  public boolean isTruckReloadCalculated()
  {
    return truckReloadCalculated;
  }
  /**
   * Sets only the code string; the truck reference is not touched.
   */
  public  void setTruckcode(String truckcode)
  {
    this.truckcode=truckcode;
  }

  public String getTruckcode()
  {
    return truckcode;
  }

  public void setSortingStatus(int sortingStatus)
  {
    this.sortingStatus = sortingStatus;
  }


  public int getSortingStatus()
  {
    return sortingStatus;
  }

	/**
	 * @return Returns the deliveryNotesPrinted.
	 */
	public boolean isDeliveryNotesPrinted() {
		return deliveryNotesPrinted;
	}
	/**
	 * @param deliveryNotesPrinted The deliveryNotesPrinted to set.
	 */
	public void setDeliveryNotesPrinted(boolean deliveryNotesPrinted) {
	  this.deliveryNotesPrinted = deliveryNotesPrinted;
	}


	public void setNewProductsPending(int newProductsPending)
	{
	  this.newProductsPending = newProductsPending;
	}


	public int getNewProductsPending()
	{
	  return newProductsPending;
	}


	public void setQuitProductsPending(int quitProductsPending)
	{
	  this.quitProductsPending = quitProductsPending;
	}


	public int getQuitProductsPending()
	{
	  return quitProductsPending;
	}


	public void setModifyQuantityPending(int modifyQuantityPending)
	{
	  this.modifyQuantityPending = modifyQuantityPending;
	}


	public int getModifyQuantityPending()
	{
	  return modifyQuantityPending;
	}


	public void setTempStopsPending(int tempStopsPending)
	{
	  this.tempStopsPending = tempStopsPending;
	}


	public int getTempStopsPending()
	{
	  return tempStopsPending;
	}


	public void setTotalPending(int totalPending)
	{
	  this.totalPending = totalPending;
	}


	public int getTotalPending()
	{
	  return totalPending;
	}


	
	/**
	 * Stores the list itself, so later changes made by the caller show up here.
	 */
	public void setRouteAssistantTransaction(
			ArrayList newRouteAssistantTransaction) {
		this.routeAssistantTransaction = newRouteAssistantTransaction;
	}


	public ArrayList getRouteAssistantTransaction() {
		return routeAssistantTransaction;
	}


	public void setStopChangesPending(int stopChangesPending)
	{
	  this.stopChangesPending = stopChangesPending;
	}


	public int getStopChangesPending()
	{
	  return stopChangesPending;
	}


	/**
	 * Returns the same list as getRouteAssistantTransaction.
	 */
	public ArrayList getRouteAssistantTransaction1()
	{
	  return routeAssistantTransaction;
	}


	public void setQtyNew(int qtyNew)
	{
	  this.qtyNew = qtyNew;
	}


	public int getQtyNew()
	{
	  return qtyNew;
	}


	public void setQtyInProgress(int qtyInProgress)
	{
	  this.qtyInProgress = qtyInProgress;
	}


	public int getQtyInProgress()
	{
	  return qtyInProgress;
	}


	public void setQtyCompleted(int qtyCompleted)
	{
	  this.qtyCompleted = qtyCompleted;
	}


	public int getQtyCompleted()
	{
	  return qtyCompleted;
	}


	public void setUnloadingStatus(int unloadingStatus)
	{
	  this.unloadingStatus = unloadingStatus;
	}


	public int getUnloadingStatus()
	{
	  return unloadingStatus;
	}


	public void setSortingStatusBag(int sortingStatusBag)
	{
	  this.sortingStatusBag = sortingStatusBag;
	}


	public int getSortingStatusBag()
	{
	  return sortingStatusBag;
	}


	public void setNoOfBagsGenerated(int noOfBagsGenerated)
	{
	  this.noOfBagsGenerated = noOfBagsGenerated;
	}


	public int getNoOfBagsGenerated()
	{
	  return noOfBagsGenerated;
	}


	public void setNoOfBagsProcessed(int noOfBagsProcessed)
	{
	  this.noOfBagsProcessed = noOfBagsProcessed;
	}


	public int getNoOfBagsProcessed()
	{
	  return noOfBagsProcessed;
	}


	public void setNoOfBagsNotProcessed(int noOfBagsNotProcessed)
	{
	  this.noOfBagsNotProcessed = noOfBagsNotProcessed;
	}


	public int getNoOfBagsNotProcessed()
	{
	  return noOfBagsNotProcessed;
	}


	public void setNoOfBagsReceived(int noOfBagsReceived)
	{
	  this.noOfBagsReceived = noOfBagsReceived;
	}


	public int getNoOfBagsReceived()
	{
	  return noOfBagsReceived;
	}


	public void setNoOfBagsSorted(int noOfBagsSorted)
	{
	  this.noOfBagsSorted = noOfBagsSorted;
	}


	public int getNoOfBagsSorted()
	{
	  return noOfBagsSorted;
	}


	public void setNoOfBagsToSort(int noOfBagsToSort)
	{
	  this.noOfBagsToSort = noOfBagsToSort;
	}


	public int getNoOfBagsToSort()
	{
	  return noOfBagsToSort;
	}
/**
 * @param newNoOfBagsToBeReturned The noOfBagsToBeReturned to set.
 */
public void setNoOfBagsToBeReturned(int newNoOfBagsToBeReturned) {
	noOfBagsToBeReturned = newNoOfBagsToBeReturned;
}
/**
 * @return Returns the noOfBagsToBeReturned.
 */
public int getNoOfBagsToBeReturned() {
	return noOfBagsToBeReturned;
}
/**
 * @param newNoOfBagsToBeReturnedSorted The noOfBagsToBeReturnedSorted to set.
 */
public void setNoOfBagsToBeReturnedSorted(int newNoOfBagsToBeReturnedSorted) {
	noOfBagsToBeReturnedSorted = newNoOfBagsToBeReturnedSorted;
}
/**
 * @return Returns the noOfBagsToBeReturnedSorted.
 */
public int getNoOfBagsToBeReturnedSorted() {
	return noOfBagsToBeReturnedSorted;
}
/**
 * @param newNoOfBagsToBeReturnedToSort The noOfBagsToBeReturnedToSort to set.
 */
public void setNoOfBagsToBeReturnedToSort(int newNoOfBagsToBeReturnedToSort) {
	noOfBagsToBeReturnedToSort = newNoOfBagsToBeReturnedToSort;
}
/**
 * @return Returns the noOfBagsToBeReturnedToSort.
 */
public int getNoOfBagsToBeReturnedToSort() {
	return noOfBagsToBeReturnedToSort;
}

	public void setScrutinyStatus(int scrutinyStatus)
	{
	  this.scrutinyStatus = scrutinyStatus;
	}


	public void setCustomerIDList(ArrayList customerIDList)
	{
	  this.customerIDList = customerIDList;
	}


	public int getScrutinyStatus()
	{
	  return scrutinyStatus;
	}


	/**
	 * When the field is null, each call returns a new empty list that is not stored, so items
	 * added to that list are lost.
	 */
	public ArrayList getCustomerIDList()
	{
	  if (this.customerIDList== null)
	  {
			 return new ArrayList();
	  }
	  return customerIDList;
	}


	public void setPackingNoteGeneration(int packingNoteGeneration) {
		this.packingNoteGeneration = packingNoteGeneration;
	}


	public int getPackingNoteGeneration() {
		return packingNoteGeneration;
	}
	
	/**
	 * The parameter name speaks of a status, but the value is stored as the count of connected
	 * users.
	 */
	public void setNoOfConnectedUsers(int statusOfConnectedUsers)
	{
		noOfConnectedUsers = statusOfConnectedUsers;
	}
	
	public int getNoOfConnectedUsers()
	{
		return noOfConnectedUsers;
	}

	/**
	 * Not cleared by fillDefaultValues, so it survives a reset.
	 */
	public void setCollectWorkstation(Workstation collectWorkstation)
	{
	  this.collectWorkstation = collectWorkstation;
	}


	public Workstation getCollectWorkstation()
	{
	  return collectWorkstation;
	}

	public void setSumInvoicesTotalPONeeded(double sumInvoicesTotalPONeeded)
	{
	  this.sumInvoicesTotalPONeeded = sumInvoicesTotalPONeeded;
	}


	public double getSumInvoicesTotalPONeeded()
	{
	  return sumInvoicesTotalPONeeded;
	}
	
	/**
	 * Set independently; it is not checked against the approval, rejected, adjustment and order
	 * counts.
	 */
	public void setNoOfTotalTransactions(int noOfTotalTransactions)
	{
		this.noOfTotalTransactions = noOfTotalTransactions;
	}

	public int getNoOfTotalTransactions()
	{
		return this.noOfTotalTransactions;
	}
	
	public void setNoOfTransactionsForApproval(int noOfTransactionsForApproval)
	{
		this.noOfTransactionsForApproval = noOfTransactionsForApproval;
	}

	public int getNoOfTransactionsForApproval()
	{
		return this.noOfTransactionsForApproval;
	}

	public void setNoOfRejectedTransactions(int noOfRejectedTransactions)
	{
		this.noOfRejectedTransactions = noOfRejectedTransactions;
	}

	public int getNoOfRejectedTransactions()
	{
		return this.noOfRejectedTransactions;
	}

	public void setNoOfInvoiceLineAdjTransactions(int noOfInvoiceLineAdjTransactions)
	{
		this.noOfInvoiceLineAdjTransactions = noOfInvoiceLineAdjTransactions;
	}

	public int getNoOfInvoiceLineAdjTransactions()
	{
		return this.noOfInvoiceLineAdjTransactions;
	}
	
	public void setNoOfOrderTransactions(int noOfOrderTransactions)
	{
		this.noOfOrderTransactions = noOfOrderTransactions;
	}

	public int getNoOfOrderTransactions()
	{
		return this.noOfOrderTransactions;
	}
	
	public void setNoOfUndeliveredStops(int noOfUndeliveredStops)
	{
		this.noOfUndeliveredStops = noOfUndeliveredStops;
	}

	public int getNoOfUndeliveredStops()
	{
		return this.noOfUndeliveredStops;
	}
	
	/**
	 * Set only here; neither constructor nor fillDefaultValues touches it.
	 */
	public void setLossAndRuinAmnt(double lossAndRuinAmnt)
	{
		this.lossAndRuinAmnt = lossAndRuinAmnt;
	}
	
	public double getLossAndRuinAmnt()
	{
		return this.lossAndRuinAmnt;
	}
	
	
	/**
	 * The six expense accessors read and write their fields directly, with no total kept across
	 * them.
	 */
	public double getExpenseparking() {
		return expenseparking;
	}
	public void setExpenseparking(double expenseparking) {
		this.expenseparking = expenseparking;
	}
	public double getExpensetolls() {
		return expensetolls;
	}
	public void setExpensetolls(double expensetolls) {
		this.expensetolls = expensetolls;
	}
	public double getExpensefuel() {
		return expensefuel;
	}
	public void setExpensefuel(double expensefuel) {
		this.expensefuel = expensefuel;
	}
	public double getExpenserepair() {
		return expenserepair;
	}
	public void setExpenserepair(double expenserepair) {
		this.expenserepair = expenserepair;
	}
	public double getExpensefood() {
		return expensefood;
	}
	public void setExpensefood(double expensefood) {
		this.expensefood = expensefood;
	}
	public double getExpenselodging() {
		return expenselodging;
	}
	public void setExpenselodging(double expenselodging) {
		this.expenselodging = expenselodging;
	}
	
	
	/**
	 * Plain int carried with the record; not reset by fillDefaultValues.
	 */
	public int getRaandroidversion() {
		return raandroidversion;
	}
	public void setRaandroidversion(int raandroidversion) {
		this.raandroidversion = raandroidversion;
	}

	/**
	 * Reset to 0L by fillDefaultValues; otherwise holds whatever the caller last stored.
	 */
	public void setLockWorkstationID(long lockWorkstationID)
	{
		this.lockWorkstationID = lockWorkstationID;
	}
	
	public long getLockWorkstationID()
	{
		return this.lockWorkstationID;
	}
	
	/**
	 * Stores the reference as given; fillDefaultValues clears it to null.
	 */
	public void setLockTimestamp(Timestamp lockTimestamp)
	{
		this.lockTimestamp =lockTimestamp;
	}
	
	public Timestamp getLockTimestamp()
	{
		return this.lockTimestamp;
	}
	
	/**
	 * Returns an EMAIL_STATUS_CNT_ value; it reads 0 (NOT_APPLICABLE) unless a setter has changed
	 * it.
	 */
	public int getEmailStatusCNTUsageRPT()
	{
		return emailStatusCNTUsageRPT;
	}
	
	/**
	 * Any int is accepted; keeping it within the EMAIL_STATUS_CNT_ range 0 to 3 is up to the
	 * caller.
	 */
	public void setEmailStatusCNTUsageRPT(int emailStatusCNTUsageRPT)
	{
		this.emailStatusCNTUsageRPT = emailStatusCNTUsageRPT;
	}
}

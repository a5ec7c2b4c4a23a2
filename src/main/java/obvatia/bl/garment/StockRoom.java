/*
 * Holds the settings of one stockroom as a persistent object: its code and name, the managing
 * business unit and responsible employee, which kinds of service it handles, which picking
 * registrations are on, picking batch limits, purchase order and transit options, and attached
 * lists of suppliers, location types, split criteria, servicing units and supply-chain rules.
 * Several int settings are read back as flags by comparing them with 1, and the public int
 * constants name the accepted values of others. Only the constructor paths that reach
 * fillDefaultValues apply its defaults. makeCopy builds on the parent's copy and then marks the
 * copy's suppliers and location types with db flag 'I'.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.LegalEntity;
import obvatia.bl.customer.Address;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;

import java.util.ArrayList;
import java.util.Iterator;

/**
  * This class is(has to be) used to put the stockroom info in
  */
public class StockRoom
  extends PersistentObject {
  /**
   * String keys named after the fields they stand for. Most match the field name exactly, CODE and
   * NAME use stk-prefixed forms, and the picking keys are upper case. Nothing in this class reads
   * them.
   */
  public static final String STOCKROOM_ID = "stockroom_id";
  public static final String CODE = "stkcode";
  public static final String NAME = "stkname";
  public static final String MANAGEDBYBU = "managedByBU";
  public static final String RESPONSIBLEEMPLOYEE = "responsibleEmployee";
  public static final String REMARK = "remark";
  public static final String SERVICETOOTHERBU = "serviceToOtherBU";
  public static final String VOLUMECHECK = "volumeCheck";
  public static final String SERVICEGARMENT = "serviceGarment";
  public static final String SERVICENONGARMENT = "serviceNonGarment";
  public static final String SERVICEEMBLEM = "serviceEmblem";
  public static final String SERVICEDISPOSIBLE = "serviceDisposible";
  public static final String INTERNALSUPPLIER = "internalSupplier";
  public static final String INTERNALCUSTOMER = "internalCustomer";
  public static final String REGISTERPICKINGFROMSTOCK = "REGISTERPICKINGFROMSTOCK";
  public static final String REGISTERPICKINGFORWORKORDER = "REGISTERPICKINGFORWORKORDER";
  public static final String REGISTERPICKINGFORGENERALPOOL = "REGISTERPICKINGFORGENERALPOOL";
  public static final String REGISTERPICKINGFORCUSTOMERPOOL = "REGISTERPICKINGFORCUSTOMERPOOL";
  public static final String REGISTERPICKINGFORSALESNOTE = "REGISTERPICKINGFORSALESNOTE";
  public static final String REGISTERPICKINGFORSTOCKDELIVER = "REGISTERPICKINGFORSTOCKDELIVER";
  public static final String REGISTERPICKINGFORMOUNTING = "REGISTERPICKINGFORMOUNTING";
  public static final String CREATEPICKLISTPERAREA = "CREATEPICKLISTPERAREA";
  public static final String PICKGROUPMINBATCHQTY = "PICKGROUPMINBATCHQTY";
  public static final String PICKGROUPMAXBATCHQTY = "PICKGROUPMAXBATCHQTY";
  public static final String FILTERONBU = "filterOnBU";

  /**
   * Accepted values for moveItemsIntoTransit. setMoveItemsIntoTransit stores any int without
   * checking, and fillDefaultValues leaves this setting alone, so a new object holds 0, the first
   * value.
   */
  public static final int MOVE_ITEMS_INTO_TRANSIT_DONT_MOVE_MAKE_STOCKTRANSACTION_IMMEDIATELY = 0;
  public static final int MOVE_ITEMS_INTO_TRANSIT_MOVE_MAKE_STOCKTRANSACTION_LATER = 1;

  /**
   * The only value of printPickListFromPDA that isPrintPickListFromPDA reports as true.
   */
  public static final int PRINT_PICK_LIST_FROM_PDA = 1;

  /**
   * Values for supplyChainPerGradeCategory; fillDefaultValues sets NOT_ALLOWED (0).
   */
  public static final int SUPPLYCHAINPERGRADECATEGORY_NOT_ALLOWED = 0;
  public static final int SUPPLYCHAINPERGRADECATEGORY_ALLOWED = 1;
  
  /**
   * Values for determineATP; fillDefaultValues sets NOT_ENABLED (0).
   */
  public static final int DETERMINEATP_NOT_ENABLED   = 0;
  public static final int DETERMINEATP_ENABLED   	= 1;

  private String code;
  private String name;
  private BusinessUnit managedByBU;
  private Employee responsibleEmployee;
  private String remark;
  private boolean serviceToOtherBU;
  private boolean volumeCheck;
  private boolean serviceGarment;
  private boolean serviceNonGarment;
  private boolean serviceEmblem;
  private boolean serviceDisposible;
  /**
   * Plain strings that fillDefaultValues sets to empty text; the getters return them exactly as
   * stored.
   */
  private String passwordApprovePo;
  private String passwordApproveWo;
  private Address deliveryAddress;
  private boolean useGradecategoryDefect;
  private boolean internalSupplier;
  private boolean internalCustomer;
  /**
   * No default here, and fillDefaultValues never touches the picking flags. Only the five-flag
   * constructor and the setters change them.
   */
  private boolean registerPickingFromStock;
  private boolean registerPickingForWorkorder;
  private boolean registerPickingForGeneralPool;
  private boolean registerPickingForCustomerPool;
  private boolean registerPickingForSalesNote;
  private boolean registerPickingForStockDeliver;
  private boolean registerPickingForMounting;

  private int stockroomDefinedAtLevel;
  private boolean fixedStockroom;
  private boolean stockroomIsNotOfPLPC;

  /**
   * Kept as an int but exposed only as a flag. isCreatePickListPerArea is true only when this is
   * exactly 1, so 0, 2 or -1 all read as false.
   */
  private int createPickListPerArea;
  
  /**
   * Stored as given, and this class enforces no relation between min and max. fillDefaultValues
   * leaves both untouched, so a new object holds 0 for each.
   */
  private int pickGroupMinBatchQty;
  private int pickGroupMaxBatchQty;
  
  /**
   * Read through isPrintPickListFromPDA, which compares it with PRINT_PICK_LIST_FROM_PDA (1). A
   * new object holds 0, which reads as false.
   */
  private int printPickListFromPDA;

  /**
   * Package-private lists set by their setters. The getters hand back the same list object, so
   * edits made through a getter change this stockroom's data.
   */
  ArrayList allPoSplittingCriteriaGarments;
  ArrayList allPoSplittingCriteriaEmblems;
  ArrayList allStockRoomServicingBUs;

  /**
   * Workstation holding this stockroom for purchase request generation. null means none is set,
   * and fillDefaultValues clears it.
   */
  private Workstation lockedForPurchReqGeneration;
  private int poDeliveryTerm;
  private int moveItemsIntoTransit;
  /**
   * Neither location is touched by fillDefaultValues; both stay null until a setter assigns them.
   */
  private StockRoomLocation transitLocation;
  private StockRoomLocation receiveShipmentLocation;
  private int usePoSplitForGarments;
  private int priorityPerBu;
  private int supplyChainPerGradeCategory;
  private LegalEntity legalEntity;
  private int determineATP;
  /**
   * Declared with an element type, but its accessors use the raw ArrayList, so the element type is
   * not checked when a list is passed in.
   */
  ArrayList<SupplyChainRules> allSupplyChainRules;

  /**
   * Both are null after fillDefaultValues, and makeCopy checks for null before walking them.
   */
  private ArrayList suppliers;
  private ArrayList locationTypes;

  /**
   * Delegates with id -1, so a fresh object also gets the defaults from fillDefaultValues.
   */
  public StockRoom() {
    this(-1L);
  }

  /**
   * Runs fillDefaultValues after the parent constructor. A stockroom made this way starts with
   * empty strings, null references and all four service flags true.
   */
  public StockRoom(long id) {
    super(id);
    fillDefaultValues();
  }

  /**
   * Skips fillDefaultValues, so fields other than code and name keep Java defaults. remark and
   * both passwords are null, and the service flags are false rather than true.
   */
  public StockRoom(long id, String code, String name) {
    super(id);
    this.code = code;
    this.name = name;
  }

  /**
   * Sets five picking flags and skips fillDefaultValues. registerPickingFromStock and
   * registerPickingForMounting stay false, and code and name stay null.
   */
  public StockRoom(long id, boolean registerPickingForWorkorder, boolean registerPickingForSalesNote, boolean
                   registerPickingForGeneralPool, boolean registerPickingForCustomerPool, boolean registerPickingForStockDeliver) {
    super(id);
    this.registerPickingForWorkorder = registerPickingForWorkorder;
    this.registerPickingForSalesNote = registerPickingForSalesNote;
    this.registerPickingForGeneralPool = registerPickingForGeneralPool;
    this.registerPickingForCustomerPool = registerPickingForCustomerPool;
    this.registerPickingForStockDeliver = registerPickingForStockDeliver;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BusinessUnit getManagedByBU() {
    return managedByBU;
  }

  public void setManagedByBU(BusinessUnit managedByBU) {
    this.managedByBU = managedByBU;
  }

  public Employee getResponsibleEmployee() {
    return responsibleEmployee;
  }

  public void setResponsibleEmployee(Employee responsibleEmployee) {
    this.responsibleEmployee = responsibleEmployee;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public boolean isServiceToOtherBU() {
    return serviceToOtherBU;
  }

  public void setServiceToOtherBU(boolean serviceToOtherBU) {
    this.serviceToOtherBU = serviceToOtherBU;
  }

  public boolean isVolumeCheck() {
    return volumeCheck;
  }

  public void setVolumeCheck(boolean volumeCheck) {
    this.volumeCheck = volumeCheck;
  }

  public boolean isServiceGarment() {
    return serviceGarment;
  }

  public void setServiceGarment(boolean serviceGarment) {
    this.serviceGarment = serviceGarment;
  }

  public boolean isServiceNonGarment() {
    return serviceNonGarment;
  }

  public void setServiceNonGarment(boolean serviceNonGarment) {
    this.serviceNonGarment = serviceNonGarment;
  }

  public boolean isServiceEmblem() {
    return serviceEmblem;
  }

  public void setServiceEmblem(boolean serviceEmblem) {
    this.serviceEmblem = serviceEmblem;
  }

  public boolean isServiceDisposible() {
    return serviceDisposible;
  }

  public void setServiceDisposible(boolean serviceDisposible) {
    this.serviceDisposible = serviceDisposible;
  }

  public void setPasswordApprovePo(String passwordApprovePo) {
    this.passwordApprovePo = passwordApprovePo;
  }

  public String getPasswordApprovePo() {
    return passwordApprovePo;
  }

  public void setPasswordApproveWo(String passwordApproveWo) {
    this.passwordApproveWo = passwordApproveWo;
  }

  public String getPasswordApproveWo() {
    return passwordApproveWo;
  }

  public void setDeliveryAddress(Address deliveryAddress) {
    this.deliveryAddress = deliveryAddress;
  }

  public Address getDeliveryAddress() {
    return deliveryAddress;
  }

  /**
   * Stores the caller's list itself, not a copy. makeCopy casts each element to StockRoomSupplier,
   * so any other element type throws ClassCastException there.
   */
  public void setAllSuppliers(ArrayList suppliers) {
    this.suppliers = suppliers;
  }

  public ArrayList getAllSuppliers() {
    return suppliers;
  }

  /**
   * Stores the caller's list itself. makeCopy casts each element to LocationTypePerStockroom, so
   * the list must hold only that type.
   */
  public void setAllLocationTypes(ArrayList locationTypes) {
    this.locationTypes = locationTypes;
  }

  public ArrayList getAllLocationTypes() {
    return locationTypes;
  }

  /**
   * Resets only part of the state. Strings become empty text; references and the supplier and
   * location-type lists become null; the service flags become true and the other listed flags
   * false. Picking flags, batch limits, transit settings, legal entity and the remaining lists
   * keep their values, so calling this on a loaded object leaves them in place.
   */
  public void fillDefaultValues() {
    code = "";
    name = "";
    managedByBU = null;
    responsibleEmployee = null;
    remark = "";
    serviceToOtherBU = false;
    volumeCheck = false;
    serviceGarment = true;
    serviceNonGarment = true;
    serviceEmblem = true;
    serviceDisposible = true;
    passwordApprovePo = "";
    passwordApproveWo = "";
    deliveryAddress = null;
    suppliers = null;
    locationTypes = null;
    internalSupplier = false;
    internalCustomer = false;
    useGradecategoryDefect = false;
    lockedForPurchReqGeneration = null;
    supplyChainPerGradeCategory = SUPPLYCHAINPERGRADECATEGORY_NOT_ALLOWED;
    determineATP = DETERMINEATP_NOT_ENABLED;
  }

  /**
   * Relies on the parent for the copy itself. It then walks the supplier and location-type lists
   * held by the copy and sets db flag 'I' on each element. Null lists are skipped, and an empty
   * list leaves nothing to flag.
   */
  public PersistentObject makeCopy() {
    StockRoom stockroom = (StockRoom) super.makeCopy();
    ArrayList suppliers = stockroom.getAllSuppliers();
    if (suppliers != null) {
      Iterator it = suppliers.iterator();
      while (it.hasNext()) {
        StockRoomSupplier supplier = (StockRoomSupplier) it.next();
        supplier.setDbFlag('I');
      }
    }

    ArrayList locationTypes = stockroom.getAllLocationTypes();
    if (locationTypes != null) {
      Iterator it = locationTypes.iterator();
      while (it.hasNext()) {
        LocationTypePerStockroom locationType = (LocationTypePerStockroom) it.next();
        locationType.setDbFlag('I');
      }
    }
    return stockroom;
  }

  /**
   * Shows identity, names, remark and the service and internal flags only. The business unit and
   * employee appear by ID, or as the text null when unset. Picking, batch and transit settings are
   * left out.
   */
  public String toString() {
    return "StockRoom: ID=" + this.getID() + ",code=" + code + ",name=" + name + ",managedByBU=" +
      ( (managedByBU == null) ? "null" : String.valueOf(managedByBU.getID())) +
      ",responsibleEmployee=" +
      ( (responsibleEmployee == null) ? "null" : String.valueOf(responsibleEmployee.getID())) +
      ",remark=" + remark + ",serviceToOtherBU=" + serviceToOtherBU + ",volumeCheck=" + volumeCheck +
      ",serviceGarment=" + serviceGarment + ",serviceNonGarment=" + serviceNonGarment + ",serviceEmblem=" +
      serviceEmblem + ",serviceDisposible=" + serviceDisposible + ",internalSupplier=" + internalSupplier +
      ",internalCustomer=" + internalCustomer;
  }

  public void setPriorityPerBu(int priorityPerBu) {
    this.priorityPerBu = priorityPerBu;
  }

  public int getPriorityPerBu() {
    return priorityPerBu;
  }

  public void setUseGradecategoryDefect(boolean useGradecategoryDefect) {
    this.useGradecategoryDefect = useGradecategoryDefect;
  }

  public boolean isUseGradecategoryDefect() {
    return useGradecategoryDefect;
  }

  public void setInternalSupplier(boolean internalSupplier) {
    this.internalSupplier = internalSupplier;
  }

  public boolean isInternalSupplier() {
    return internalSupplier;
  }

  public void setInternalCustomer(boolean internalCustomer) {
    this.internalCustomer = internalCustomer;
  }

  public boolean isInternalCustomer() {
    return internalCustomer;
  }

  public void setRegisterPickingFromStock(boolean registerPickingFromStock) {
    this.registerPickingFromStock = registerPickingFromStock;
  }

  public boolean isRegisterPickingFromStock() {
    return registerPickingFromStock;
  }

  public void setRegisterPickingForWorkorder(boolean registerPickingForWorkorder) {
    this.registerPickingForWorkorder = registerPickingForWorkorder;
  }

  public boolean isRegisterPickingForWorkorder() {
    return registerPickingForWorkorder;
  }

  public void setRegisterPickingForGeneralPool(boolean registerPickingForGeneralPool) {
    this.registerPickingForGeneralPool = registerPickingForGeneralPool;
  }

  public boolean isRegisterPickingForGeneralPool() {
    return registerPickingForGeneralPool;
  }

  public void setRegisterPickingForCustomerPool(boolean registerPickingForCustomerPool) {
    this.registerPickingForCustomerPool = registerPickingForCustomerPool;
  }

  public boolean isRegisterPickingForCustomerPool() {
    return registerPickingForCustomerPool;
  }

  public void setRegisterPickingForSalesNote(boolean registerPickingForSalesNote) {
    this.registerPickingForSalesNote = registerPickingForSalesNote;
  }

  public boolean isRegisterPickingForSalesNote() {
    return registerPickingForSalesNote;
  }

  public void setRegisterPickingForStockDeliver(boolean registerPickingForStockDeliver) {
    this.registerPickingForStockDeliver = registerPickingForStockDeliver;
  }

  public boolean isRegisterPickingForStockDeliver() {
    return registerPickingForStockDeliver;
  }

  public void setRegisterPickingForMounting(boolean registerPickingForMounting) {
    this.registerPickingForMounting = registerPickingForMounting;
  }

  public boolean isRegisterPickingForMounting() {
    return registerPickingForMounting;
  }

  public void setStockroomDefinedAtLevel(int stockroomDefinedAtLevel) {
    this.stockroomDefinedAtLevel = stockroomDefinedAtLevel;
  }

  public int getStockroomDefinedAtLevel() {
    return stockroomDefinedAtLevel;
  }

  public void setFixedStockroom(boolean fixedStockroom) {
    this.fixedStockroom = fixedStockroom;
  }

  public boolean isFixedStockroom() {
    return fixedStockroom;
  }

  public void setStockroomIsNotOfPLPC(boolean stockroomIsNotOfPLPC) {
    this.stockroomIsNotOfPLPC = stockroomIsNotOfPLPC;
  }

  public boolean isStockroomIsNotOfPLPC() {
    return stockroomIsNotOfPLPC;
  }

  public void setCreatePickListPerArea(int createPickListPerArea) {
    this.createPickListPerArea = createPickListPerArea;
  }

  /**
   * True only for exactly 1, while the setter accepts any int. For example, after
   * setCreatePickListPerArea(2) this returns false.
   */
  public boolean isCreatePickListPerArea() {
    return createPickListPerArea == 1;
  }
  
  public void setPickGroupMinBatchQty(int pickGroupMinBatchQty) {
    this.pickGroupMinBatchQty = pickGroupMinBatchQty;
  }

  public int getPickGroupMinBatchQty() {
    return pickGroupMinBatchQty;
  }
  
  public void setPickGroupMaxBatchQty(int pickGroupMaxBatchQty) {
    this.pickGroupMaxBatchQty = pickGroupMaxBatchQty;
  }

  public int getPickGroupMaxBatchQty() {
    return pickGroupMaxBatchQty;
  }
  
  public void setPrintPickListFromPDA(int printPickListFromPDA) {
    this.printPickListFromPDA = printPickListFromPDA;
  }

  public boolean isPrintPickListFromPDA() {
    return printPickListFromPDA == PRINT_PICK_LIST_FROM_PDA;
  }

  public void setLockedForPurchReqGeneration(Workstation lockedForPurchReqGeneration) {
    this.lockedForPurchReqGeneration = lockedForPurchReqGeneration;
  }

  public Workstation getLockedForPurchReqGeneration() {
    return lockedForPurchReqGeneration;
  }

  public void setPoDeliveryTerm(int poDeliveryTerm) {
    this.poDeliveryTerm = poDeliveryTerm;
  }

  public int getPoDeliveryTerm() {
    return poDeliveryTerm;
  }

  public void setMoveItemsIntoTransit(int moveItemsIntoTransit) {
    this.moveItemsIntoTransit = moveItemsIntoTransit;
  }

  public int getMoveItemsIntoTransit() {
    return moveItemsIntoTransit;
  }

  public void setTransitLocation(StockRoomLocation transitLocation) {
    this.transitLocation = transitLocation;
  }

  public StockRoomLocation getTransitLocation() {
    return transitLocation;
  }

  /**
   * Kept as a plain int; this class names no values for it.
   */
  public void setUsePoSplitForGarments(int usePoSplitForGarments) {
    this.usePoSplitForGarments = usePoSplitForGarments;
  }

  public int getUsePoSplitForGarments() {
    return usePoSplitForGarments;
  }

  public void setAllPoSplittingCriteriaGarments(ArrayList allPoSplittingCriteriaGarments) {
    this.allPoSplittingCriteriaGarments = allPoSplittingCriteriaGarments;
  }

  public ArrayList getAllPoSplittingCriteriaGarments() {
    return allPoSplittingCriteriaGarments;
  }

  public void setAllPoSplittingCriteriaEmblems(ArrayList allPoSplittingCriteriaEmblems) {
    this.allPoSplittingCriteriaEmblems = allPoSplittingCriteriaEmblems;
  }

  public ArrayList getAllPoSplittingCriteriaEmblems() {
    return allPoSplittingCriteriaEmblems;
  }

  public void setAllStockRoomServicingBUs(ArrayList allStockRoomServicingBUs) {
    this.allStockRoomServicingBUs = allStockRoomServicingBUs;
  }

  public ArrayList getAllStockRoomServicingBUs() {
    return allStockRoomServicingBUs;
  }

  public void setReceiveShipmentLocation(StockRoomLocation receiveShipmentLocation) {
    this.receiveShipmentLocation = receiveShipmentLocation;
  }

  public StockRoomLocation getReceiveShipmentLocation() {
    return receiveShipmentLocation;
  }

  public LegalEntity getLegalEntity() {
    return legalEntity;
  }

  public void setLegalEntity(LegalEntity legalEntity) {
    this.legalEntity = legalEntity;
  }
  
  /**
   * Returns the stored int unchanged; compare it with the SUPPLYCHAINPERGRADECATEGORY constants.
   */
  public int getSupplyChainPerGradeCategory() {
    return supplyChainPerGradeCategory;
  }

  public void setSupplyChainPerGradeCategory(int supplyChainPerGradeCategory) {
    this.supplyChainPerGradeCategory = supplyChainPerGradeCategory;
  }

  public ArrayList getAllSupplyChainRules() {
    return allSupplyChainRules;
  }

  /**
   * A raw list is assigned to the typed field, so any list can be stored. A wrong element type
   * shows up only when an element is later read as SupplyChainRules.
   */
  public void setAllSupplyChainRules(ArrayList allSupplyChainRules) {
    this.allSupplyChainRules = allSupplyChainRules;
  }
  
  /**
   * Returns the stored int unchanged. Unlike the pick-list settings it has no boolean form, so
   * callers compare it with the DETERMINEATP constants.
   */
  public int getDetermineATP() {
	    return determineATP;
	  }

  public void setDetermineATP(int determineATP) {
	    this.determineATP = determineATP;
	  }
}

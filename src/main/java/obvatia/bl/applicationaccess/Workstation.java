/*
 * Holds the stored settings of one workstation as a persistent object. These cover its code and
 * description, its links to plant, business unit, department, stock room and CGP district, and
 * lists of port, reader, printer and special-scan configurations. The rest are flags and small
 * integer codes for delivery notes, weighing, scanning, tag validation, printing, digital outputs,
 * CGP tables, webcam, PLC and sorter connections. Both constructors set the ID and then call
 * fillDefaultValues. makeCopy builds on the superclass copy and then re-points the copied special
 * scans at the new object. Custom serialization carries the transient last-used date as a long,
 * written after the default fields and read back in that same order.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.District;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.scan.SignalLightsSet;
import obvatia.bl.scan.SpecialScan;
import obvatia.bl.scan.WorkstationSpecialScans;
import obvatia.bl.uhf.HFReaderConfiguration;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/**
 * Almost every member is a plain field with a getter and setter. None of the setters checks ranges
 * or codes, so the MIN/MAX and code constants below are kept only by callers.
 */
public class Workstation extends PersistentObject {

    /**
     * Public string keys for the code, description, business unit description, plant name and
     * business unit code attributes.
     */
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String BU_DESCRIPTION = "bu_description";
    public static final String PLANT_NAME = "plant_name";
    public static final String BU_CODE = "bu_code";

    /**
     * Codes for delNotePrintAndProcessing, numbered from 1 rather than 0; fillDefaultValues sets
     * DELNOTE_PRINT_AND_PROCESS (1).
     */
    public static final int DELNOTE_PRINT_AND_PROCESS = 1;
    public static final int DELNOTE_ONLY_PROCESS = 2;
    public static final int DELNOTE_ONLY_PRINT = 3;
    public static final int DELNOTE_ONLY_GENERATE_PACKINGNOTES = 4;

    /**
     * Codes for putUpDocuments; its default of 0 in fillDefaultValues equals
     * PUTUPDOCUMENTS_GENERATE_PRINT.
     */
    public static final int PUTUPDOCUMENTS_GENERATE_PRINT = 0;
    public static final int PUTUPDOCUMENTS_GENERATE_NO_PRINT = 1;
    public static final int PUTUPDOCUMENTS_GENERATE_MANUAL_PRINT = 2;

    /**
     * Codes for delNoteAllPlantDepartments. fillDefaultValues does not assign that field, so a new
     * object keeps the int default 0, which is the NO code.
     */
    public static final int DELNOTE_ALL_PLANTDEPARTMENTS_NO = 0;
    public static final int DELNOTE_ALL_PLANTDEPARTMENTS_YES = 1;
    
    /**
     * Bounds and defaults for timing values. The stable-count default 1500 lies inside 1..9999 and
     * is assigned to minimumTimeStableTagCount in fillDefaultValues. These are long constants,
     * while uhfClearScreenDelayTime is an int that fillDefaultValues leaves at 0.
     */
    public static final long MINIMUM_TIME_CLEAR_SCREEN_MIN_VAL = 0;
    public static final long MINIMUM_TIME_STABLE_MIN_VAL = 1;
    public static final long MINIMUM_TIME_STABLE_MAX_VAL = 9999;
    public static final long MINIMUM_TIME_STABLE_DEFAULT_VAL = 1500;
    public static final long DEFAULT_TIME_CLEAR_SCREEN_VAL = 10;

    /**
     * Allowed range 1..2000 for tagValidationInterval, with 200 as the value fillDefaultValues
     * assigns.
     */
    public static final long TAG_VALIDATION_INTERVAL_MIN_VAL = 1;
    public static final long TAG_VALIDATION_INTERVAL_MAX_VAL = 2000;
    public static final long TAG_VALIDATION_INTERVAL_DEFAULT_VAL = 200;

    /**
     * Allowed range 1..1000 for tagValidationMaxBatchSize, with 100 as the value fillDefaultValues
     * assigns.
     */
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_MIN_VAL = 1;
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_MAX_VAL = 1000;
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_DEFAULT_VAL = 100;

    /**
     * Codes for multiReadOperationMode; fillDefaultValues selects MULTIREAD_OPERATION_BATCH (0).
     */
    public static final int MULTIREAD_OPERATION_BATCH = 0;
    public static final int MULTIREAD_OPERATION_CONTINUOUS = 1;

    /**
     * Two scan-mode codes; specialScanStartup defaults to 0, the same value as
     * SCAN_MODE_SELECTION_DURING_STARTUP.
     */
    public static final int SCAN_MODE_SELECTION_DURING_STARTUP = 0;
    public static final int SCAN_MODE_REMEMBER_LAST_USED = 1;

    /**
     * Socket protocol codes 0 to 7. socketProtocol is not assigned in fillDefaultValues, so a new
     * object holds 0, the NA code.
     */
    public static final int WS_SOCKET_PROTOCOL_NA = 0;
    public static final int WS_SOCKET_PROTOCOL_EPC_CRLF = 1;
    public static final int WS_SOCKET_PROTOCOL_DATAMARS = 2;
    public static final int WS_SOCKET_PROTOCOL_TAGSYS = 3;
    public static final int WS_SOCKET_PROTOCOL_UDOOR = 4;
    public static final int WS_SOCKET_PROTOCOL_TAGSYS_STXNG = 5;
    public static final int WS_SOCKET_PROTOCOL_SICK = 6;
    public static final int WS_SOCKET_PROTOCOL_TAGPILOT = 7;

    /**
     * Codes for garmentBatchScan; fillDefaultValues explicitly sets GARMENTBATCHSCAN_NOTALLOWED
     * (0).
     */
    public static final int GARMENTBATCHSCAN_NOTALLOWED = 0;
    public static final int GARMENTBATCHSCAN_ALLOWED = 1;
    public static final int GARMENTBATCHSCAN_SELECTION_DURING_STARTUP = 2;
    
    /**
     * Three-way outscan codes, 0 to 2, where 0 is the disabled case.
     */
    public static final int OUTSCAN_ITEMS_DISABLED = 0;
    public static final int OUTSCAN_ITEMS_POOL_ONLY = 1;
    public static final int OUTSCAN_ITEMS_BOTH = 2;
    
    /**
     * The hi-care permission is a byte with codes 0 and 1, while the other CGP permissions are
     * booleans. fillDefaultValues sets every one of them to its NOT_ALLOW value.
     */
    public static final byte CGP_HICARE_NOT_ALLOW = 0;
    public static final byte CGP_HICARE_ALLOW = 1;
    public static final boolean CGP_SOIL_RECEIVING_NOT_ALLOW = false;
    public static final boolean CGP_SOIL_RECEIVING_ALLOW = true;
    public static final boolean CGP_CLEASORT_SCAN_NOT_ALLOW = false;
    public static final boolean CGP_CLEASORT_SCAN_ALLOW = true;
    public static final boolean CGP_ROUTE_COLLECTION_NOT_ALLOW = false;
    public static final boolean CGP_ROUTE_COLLECTION_ALLOW = true;
    public static final boolean CGP_SEAL_SCAN_NOT_ALLOW = false;
    public static final boolean CGP_SEAL_SCAN_ALLOW = true;
    public static final boolean CGP_SEAL_OUTSCAN_NOT_ALLOW = false;
    public static final boolean CGP_SEAL_OUTSCAN_ALLOW = true;
    
    /**
     * Inverted byte codes: 0 means closing is allowed and 1 means it is not. closeBatch defaults
     * to 0, the ALLOW value.
     */
    public static final byte PWB_CLOSE_BATCH_ALLOW = 0;
    public static final byte PWB_CLOSE_BATCH_NOT_ALLOW = 1;
    
    /**
     * Print option codes 0 to 2. printSortList, printClientDeliveryNote and printCompiledDelList
     * default to 1, the visible-default-yes value, and printCustomerSticker defaults to 0, the
     * not-visible value.
     */
    public static final int PWB_PRINT_OPTIONS_NOT_VISIBLE = 0;
    public static final int PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES = 1;
    public static final int PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO = 2;
    
    /**
     * Codes for imageSize. 0 means no webcam and 1 to 5 name a capture resolution;
     * fillDefaultValues sets 0.
     */
    public static final int IMAGE_SIZE_NO_WEBCAM = 0;
    public static final int IMAGE_SIZE_320_240 = 1;
    public static final int IMAGE_SIZE_640_480 = 2;
    public static final int IMAGE_SIZE_800_600 = 3;
    public static final int IMAGE_SIZE_1024_768 = 4;
    public static final int IMAGE_SIZE_1366_768 = 5;

    /**
     * Driver and device name pairs for Windows and Linux. webCamDriverName and webCamDeviceName
     * are not assigned in fillDefaultValues, so they stay null until set.
     */
    public static final String WEBCAM_DRIVER_NAME_WIN = "vfwcap";
    public static final String WEBCAM_DEVICE_NAME_WIN = "0";
    public static final String WEBCAM_DRIVER_NAME_LINUX = "video4linux2";
    public static final String WEBCAM_DEVICE_NAME_LINUX = "/dev/video0";   
    
    private String code;
    private String description;
    private boolean delNoteReqEmployeeNumber; // store is required if a workstation requires
                                                                                 // employee before allowing to the user to use the workstation
    private boolean delProductFromCPL;
    private boolean delCirculatingInventories;
    /**
     * fillDefaultValues sets this to 1; the setter accepts any int.
     */
    private int delNoteHistoryConsult; // controls if a workstation is allowed to consult the history of the supplier
    private boolean delNoteAllowAllProducts;
    private boolean delNoteAddForCounting;
    private boolean delNoteAddFromDelStd;
    /**
     * Transient, so default serialization skips it. writeObject and readObject carry it by hand as
     * a long, and a new object gets the construction time.
     */
    private transient Date dateLastUsed;
    private boolean delNoteRecordWeight;
    private boolean weightChangePast;
    private boolean weightChangeDate;
    private boolean weightCreateInPastWeek;
    private boolean weightRecEmployeeNo;
    private boolean weightSoil;
    private boolean weightOnlyProcessing;
    private Plant plant;
    private BusinessUnit theBusinessUnit;
    private PlantDepartment plantDepartment;
    /**
     * Raw ArrayLists with no element type. comportConfigurations, workstationUHFReaders,
     * formPrintConfigurations and PrinterPerWorkstation are not assigned in fillDefaultValues, so
     * each is null until its setter runs.
     */
    private ArrayList comportConfigurations; // store all comport (settings or definitions)
    // parameters for using that workstation in this particular plantdepartment
    private ArrayList workstationUHFReaders;
    private ArrayList formPrintConfigurations;
    /**
     * Capitalised field name; it is reached only through get/setPrinterPerWorkstation.
     */
    private ArrayList PrinterPerWorkstation;
    private boolean automaticAddPrefix;
    private boolean touchScreenConected;
    private boolean confirmMultiReadScans;
    private boolean startClientMaximized;
    private boolean confirmClosingClient;
    private int addOutscans;
    private int outscanPoolItems;
    private int printOrderForm;
    private boolean allowScanContainers;
    private boolean allowFreeOfChargeDeliv;
    private boolean keyboardScannerAttached;
    private boolean printContainerSticker;
    private boolean multiReadScannerAttached;
    /**
     * Current batch number and weight default to "" and 0.0.
     */
    private String currentbatchno;
    private double currentbatchweight;
    private boolean createdelscanatinscan;
    /**
     * Unlike the other lists, fillDefaultValues explicitly nulls this one.
     */
    private ArrayList workstationLabelPrinters;
    private int delNotePrintAndProcessing;
    private String timezone;
    private long defaultDeptNo;
    /**
     * The field name is spelled defalut, but its accessors are get/setDefaultWeighingCategCode.
     */
    private String defalutWeighingCategCode;
    private boolean printCrSticker;
    private boolean finalizingPackingNotes;
    private StockRoom stockRoom;
    /**
     * Capitalised field name, read and written through is/setDelNoteAllowDeliveryVariations.
     */
    private boolean DelNoteAllowDeliveryVariations;
    // TCP/IP connection settings
    private String ipAddress;
    private int portNumber;
    private int putUpDocuments;
    private int outscanORPacks;
    /**
     * Not assigned in fillDefaultValues, so it starts as false.
     */
    private boolean allowCopyDeliveryNote;
    private int delNoteAllPlantDepartments;
    private SignalLightsSet signalLightsSet;
    private ReportServerCluster reportServerCluster;
    /**
     * The identtag of the station for retrieving trolley information
     */
    private long ltxSortingStationID;
    private int printSelectionInPrintStickers;
    private long tagValidationInterval;
    private long tagValidationMaxBatchSize;
    private long minimumTimeStableTagCount;
    private int multiReadOperationMode;
    /**
     * Not assigned in fillDefaultValues, so it starts as null.
     */
    private SpecialScan lastUsedSpecialScan;
    private int specialScanStartup;
    /**
     * Typed list that makeCopy walks to re-flag each entry; it stays null until set.
     */
    private ArrayList<WorkstationSpecialScans> workstationSpecialScans;
    /**
     * Digital output addressing. Port, card and channel default to 0, and the number of cards
     * defaults to 1.
     */
    private int digitalOutputPortNumber;
    private int digitalOutputCardNumber;
    private int digitalOutputChannelNumber;
    private int digitalOutputNumberOfCards;
    
    /**
     * Holds one of the WS_SOCKET_PROTOCOL_* codes, 0 to 7.
     */
    private int socketProtocol;
    private int garmentBatchScan;
    private boolean mobileDeviceAssigned;
    
    /*------ fields needed for the Clean Garment Point (CGP) macro --------*/
    
    /**
     * CGP : the table number
     */
    private int cgpTableNumber;
    /**
     * CGP : the district for this table
     */
    private District cgpDistrict;
    /**
     * CGP : can the user select hi-care when this workstation is active ?
     */
    private byte cgpHiCare;
    /**
     * CGP : are we allowed to scan soil in by content (for the laundry) ?
     */
    private boolean cgpSoilReceiving;
    /**
     * CGP : can we scan clean products and put up dockets at this station
     */
    private boolean cgpCleanSortScan;
    /**
     * CGP : return allowed to route collection
     */
    private boolean cgpRouteCollection;
    /**
     * CGP : are we allowed to scan tags against selected dockets to begin the load ?
     */
    private boolean cgpSealScan;
    /**
     * CGP : are we allowed to scan tags against selected dockets to end the load ?
     */
    private boolean cgpSealOutscan;
    /**
     * CGP : maximum volume of the box of this table
     */
    private float cgpBoxVolume;
    /**
     * CGP : number of different boxes Hi-care / no Hi-care
     */
    private int cgpHiCareNrOfBoxes;
    /**
     * CGP : minimum allowed weight for this table
     */
    private double cgpWeightLevelMin;
    /**
     * CGP : maximum allowed weight for this table
     */
    private double cgpWeightLevelMax;
    
    /**
     * Byte holding PWB_CLOSE_BATCH_ALLOW (0) or PWB_CLOSE_BATCH_NOT_ALLOW (1).
     */
    private byte closeBatch;
    private int printSortList;
    private int printClientDeliveryNote;
    private int printCompiledDelList;
    private int printCustomerSticker;
    /**
     * Int, not reset in fillDefaultValues, so a new object holds 0.
     */
    private int uhfClearScreenDelayTime;
    private int imageSize;
    private String webCamDriverName;
    private String webCamDeviceName;
    private boolean preferenceOpenLastUsed;
    /**
     * Not assigned in fillDefaultValues, so it starts as null.
     */
    private HFReaderConfiguration hfReaderConfiguration;
    /**
     * The PLC address and port are not set in fillDefaultValues, so they start as null and 0.
     */
    private String plcIPAddress;
    private int plcPortNumber;
    private String rsSortingIPAddress;
    /**
     * The sorter settings are Integer wrappers and start as null. Unboxing a getter result into an
     * int before these are set throws NullPointerException.
     */
    private Integer rsSortingPortNumber;
    private Integer rsSortingRackNumber;
    private Integer rsSortingErrorBoxNumber;

    /**
     * Delegates with ID 0, so defaults are filled the same way as for any ID.
     */
    public Workstation() {
        this(0);
    }

    /**
     * The ID is set first through the inherited setID. fillDefaultValues then fills the other
     * fields and does not touch the ID.
     */
    public Workstation(long id) {
        setID(id);
        fillDefaultValues();
    }

    /**
     * Resets many fields but not all of them. plantDepartment, most of the lists, socketProtocol,
     * allowCopyDeliveryNote, delNoteAllPlantDepartments, uhfClearScreenDelayTime, the webcam
     * names, the HF reader configuration, the last used special scan and the PLC and sorter
     * settings keep their current values. On a new object those are the Java defaults.
     */
    @Override
    public void fillDefaultValues() {
        code = "";
        description = "";
        // A java.sql.Date built from the current milliseconds.
        dateLastUsed = new Date(System.currentTimeMillis());
        delNoteAddForCounting = true;
        delNoteAddFromDelStd = true;
        delNoteAllowAllProducts = false;
        delNoteHistoryConsult = 1;
        delNoteRecordWeight = true;
        delNoteReqEmployeeNumber = false;
        delProductFromCPL = true;
        delCirculatingInventories = true;
        weightChangeDate = true;
        weightChangePast = false;
        weightCreateInPastWeek = false;
        weightRecEmployeeNo = true;
        weightSoil = true;
        weightOnlyProcessing = false;
        plant = null;
        theBusinessUnit = null;
        automaticAddPrefix = true;
        touchScreenConected = false;
        confirmMultiReadScans = false;
        startClientMaximized = false;
        addOutscans = 0;
        outscanPoolItems = 0;
        workstationLabelPrinters = null;
        confirmClosingClient = false;
        printOrderForm = 0;
        allowScanContainers = false;
        allowFreeOfChargeDeliv = false;
        keyboardScannerAttached = false;
        multiReadScannerAttached = false;
        printContainerSticker = false;
        createdelscanatinscan = false;
        currentbatchno = "";
        currentbatchweight = 0.0;
        timezone = "";
        // 1, the print-and-process code.
        delNotePrintAndProcessing = DELNOTE_PRINT_AND_PROCESS;
        defaultDeptNo = 0;
        defalutWeighingCategCode = "";
        printCrSticker = false;
        finalizingPackingNotes = false;
        stockRoom = null;
        DelNoteAllowDeliveryVariations = false;
        portNumber = 0;
        ipAddress = "";
        putUpDocuments = 0;
        outscanORPacks = 0;
        signalLightsSet = null;
        reportServerCluster = null;
        // -1, unlike the other numeric defaults, which are 0 or positive.
        ltxSortingStationID = -1;
        printSelectionInPrintStickers = 1;
        // Each of these three defaults lies inside its MIN/MAX range.
        tagValidationInterval = TAG_VALIDATION_INTERVAL_DEFAULT_VAL;
        tagValidationMaxBatchSize = TAG_VALIDATION_MAX_BATCH_SIZE_DEFAULT_VAL;
        minimumTimeStableTagCount = MINIMUM_TIME_STABLE_DEFAULT_VAL;
        multiReadOperationMode = MULTIREAD_OPERATION_BATCH;
        specialScanStartup = 0;      
        digitalOutputPortNumber = 0;
        digitalOutputCardNumber = 0;
        digitalOutputChannelNumber = 0;
        // One card by default, while port, card and channel start at 0.
        digitalOutputNumberOfCards = 1;
        mobileDeviceAssigned = false;
        garmentBatchScan = GARMENTBATCHSCAN_NOTALLOWED;
        cgpTableNumber = 0;
        cgpDistrict = null;
        cgpHiCare = CGP_HICARE_NOT_ALLOW;
        cgpSoilReceiving = CGP_SOIL_RECEIVING_NOT_ALLOW ;
        cgpCleanSortScan = CGP_CLEASORT_SCAN_NOT_ALLOW ;
        cgpRouteCollection = CGP_ROUTE_COLLECTION_NOT_ALLOW;
        cgpSealScan = CGP_SEAL_SCAN_NOT_ALLOW;
        cgpSealOutscan = CGP_SEAL_OUTSCAN_NOT_ALLOW;
        cgpBoxVolume = 0;
        cgpHiCareNrOfBoxes = 0;
        cgpWeightLevelMin = 0;
        cgpWeightLevelMax = 0;
        closeBatch = 0;
        // 1 for three print options and 0 for the customer sticker, as laid out at the
        // PWB_PRINT_OPTIONS codes.
        printSortList = 1;
        printClientDeliveryNote = 1;
        printCompiledDelList = 1;
        printCustomerSticker = 0;
        imageSize = 0;
        preferenceOpenLastUsed=false;
    }
    
    /**
     * Uses a get prefix for a boolean, unlike most of the other flag accessors, which use is.
     */
    public boolean getFinalizingPackingNotes(){
        return this.finalizingPackingNotes;
    }
    
    public void setFinalizingPackingNotes(boolean finalizingPackingNotes){
        this.finalizingPackingNotes = finalizingPackingNotes;
    }
    
    public int getAddOutscans() {
        return addOutscans;
    }

    public void setAddOutscans(int addOutscans) {
        this.addOutscans = addOutscans;
    }
    
    public int getOutscanPoolItems() {
        return outscanPoolItems;
    }

    public void setOutscanPoolItems(int outscanPoolItems) {
        this.outscanPoolItems = outscanPoolItems;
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

    public boolean isDelNoteReqEmployeeNumber() {
        return delNoteReqEmployeeNumber;
    }

    public void setDelNoteReqEmployeeNumber(boolean requireEmployeeNumber) {
        this.delNoteReqEmployeeNumber = requireEmployeeNumber;
    }

    public boolean isDelProductFromCPL() {
        return delProductFromCPL;
    }

    public void setDelProductFromCPL(boolean delProductFromCPL) {
        this.delProductFromCPL = delProductFromCPL;
    }

    /**
     * Returns 1 unless set otherwise.
     */
    public int getDelNoteHistoryConsult() {
        return delNoteHistoryConsult;
    }

    public void setDelNoteHistoryConsult(int historyConsult) {
        this.delNoteHistoryConsult = historyConsult;
    }

    public boolean isDelNoteAllowAllProducts() {
        return delNoteAllowAllProducts;
    }

    public void setDelNoteAllowAllProducts(boolean allowAllProducts) {
        this.delNoteAllowAllProducts = allowAllProducts;
    }

    public void setDelNoteAddForCounting(boolean enableAddForCounting) {
        this.delNoteAddForCounting = enableAddForCounting;
    }

    public boolean isDelNoteAddForCounting() {
        return delNoteAddForCounting;
    }

    public void setDelNoteAddFromDelStd(boolean onlyAddfromDelStd) {
        this.delNoteAddFromDelStd = onlyAddfromDelStd;
    }

    public boolean isDelNoteAddFromDelStd() {
        return delNoteAddFromDelStd;
    }

    /**
     * Stores the given Date reference, and it survives serialization only through writeObject and
     * readObject.
     */
    public void setDateLastUsed(Date dateLastUsed) {
        this.dateLastUsed = dateLastUsed;
    }

    public Date getDateLastUsed() {
        return dateLastUsed;
    }

    public void setDelNoteRecordWeight(boolean delNoteRecordWeight) {
        this.delNoteRecordWeight = delNoteRecordWeight;
    }

    public boolean isDelNoteRecordWeight() {
        return delNoteRecordWeight;
    }

    public void setWeightChangePast(boolean weightChangePast) {
        this.weightChangePast = weightChangePast;
    }

    public boolean isWeightChangePast() {
        return weightChangePast;
    }

    public void setWeightChangeDate(boolean weightChangeDate) {
        this.weightChangeDate = weightChangeDate;
    }

    public boolean isWeightChangeDate() {
        return weightChangeDate;
    }

    public void setWeightCreateInPastWeek(boolean weightCreateInPastWeek) {
        this.weightCreateInPastWeek = weightCreateInPastWeek;
    }

    public boolean isWeightCreateInPastWeek() {
        return weightCreateInPastWeek;
    }

    public void setWeightRecEmployeeNo(boolean weightRecEmployeeNo) {
        this.weightRecEmployeeNo = weightRecEmployeeNo;
    }

    public boolean isWeightRecEmployeeNo() {
        return weightRecEmployeeNo;
    }

    public void setWeightSoil(boolean weightSoil) {
        this.weightSoil = weightSoil;
    }

    public boolean isWeightSoil() {
        return weightSoil;
    }

    public void setWeightOnlyProcessing(boolean weightOnlyProcessing) {
        this.weightOnlyProcessing = weightOnlyProcessing;
    }

    public boolean isWeightOnlyProcessing() {
        return weightOnlyProcessing;
    }

    public void setBusinessUnit(BusinessUnit theBusinessUnit) {
        this.theBusinessUnit = theBusinessUnit;
    }

    public BusinessUnit getBusinessUnit() {
        return theBusinessUnit;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }

    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list change this workstation's
     * state.
     */
    public ArrayList getComportConfigurations() {
        return comportConfigurations;
    }

    public void setComportConfigurations(ArrayList comportConfigurations) {
        this.comportConfigurations = comportConfigurations;
    }

    public ArrayList getFormPrintConfigurations() {
        return formPrintConfigurations;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setFormPrintConfigurations(ArrayList newFormPrintConfigurations) {
        formPrintConfigurations = newFormPrintConfigurations;
    }

    public ArrayList getPrinterPerWorkstation() {
        return PrinterPerWorkstation;
    }

    public void setPrinterPerWorkstation(ArrayList newFormPrinters) {
        PrinterPerWorkstation = newFormPrinters;
    }

    public ArrayList getWorkstationLabelPrinters() {
        return workstationLabelPrinters;
    }

    public void setWorkstationLabelPrinters(ArrayList workstationLabelPrinters) {
        this.workstationLabelPrinters = workstationLabelPrinters;
    }

    public void setAutomaticAddPrefix(boolean autAddPrefix) {
        automaticAddPrefix = autAddPrefix;
    }

    public boolean isAutomaticAddPrefix() {
        return automaticAddPrefix;
    }

    /**
     * Writes the field touchScreenConected, which is spelled with one n.
     */
    public void setTouchScreenConnected(boolean b) {
        touchScreenConected = b;
    }

    public boolean isTouchScreenConnected() {
        return touchScreenConected;
    }

    public void setStartClientMaximized(boolean b) {
        startClientMaximized = b;
    }

    public boolean isStartClientMaximized() {
        return startClientMaximized;
    }

    public void setConfirmClosingClient(boolean b) {
        confirmClosingClient = b;
    }

    public boolean isConfirmClosingClient() {
        return confirmClosingClient;
    }

    public void setPrintOrderForm(int b) {
        printOrderForm = b;
    }

    public int getPrintOrderForm() {
        return printOrderForm;
    }

    public void setAllowScanContainers(boolean b) {
        allowScanContainers = b;
    }

    public boolean isAllowScanContainers() {
        return allowScanContainers;
    }

    public void setAllowFreeOfChargeDeliv(boolean allowFreeOfChargeDeliv) {
        this.allowFreeOfChargeDeliv = allowFreeOfChargeDeliv;
    }

    public boolean isAllowFreeOfChargeDeliv() {
        return allowFreeOfChargeDeliv;
    }

    public void setKeyboardScannerAttached(boolean b) {
        keyboardScannerAttached = b;
    }

    public boolean isKeyboardScannerAttached() {
        return keyboardScannerAttached;
    }

    public void setMultiReadScannerAttached(boolean b) {
        multiReadScannerAttached = b;
    }

    public boolean isMultiReadScannerAttached() {
        return multiReadScannerAttached;
    }

    public void setPrintContainerSticker(boolean b) {
        printContainerSticker = b;
    }

    public boolean isPrintContainerSticker() {
        return printContainerSticker;
    }

    /**
     * Backs onto the all-lowercase field createdelscanatinscan.
     */
    public void setCreateDelScanAtInscan(boolean b) {
        createdelscanatinscan = b;
    }

    public boolean isCreateDelScanAtInscan() {
        return createdelscanatinscan;
    }

    /**
     * Any string is stored, including null; the default is "".
     */
    public void setCurrentBatchNo(String s) {
        currentbatchno = s;
    }

    public String getCurrentBatchNo() {
        return currentbatchno;
    }

    public void setCurrentBatchWeight(double d) {
        currentbatchweight = d;
    }

    public double getCurrentBatchWeight() {
        return currentbatchweight;
    }

    /**
     * Stores any int. The DELNOTE_* codes run from 1 to 4, and 0 is not one of them.
     */
    public void setDelNotePrintAndProcessing(int pp) {
        delNotePrintAndProcessing = pp;
    }

    public int getDelNotePrintAndProcessing() {
        return delNotePrintAndProcessing;
    }

    public void setTimezone(String newTimezone) {
        timezone = newTimezone;
    }

    public String getTimezone() {
        return timezone;
    }
    
    public void setDefaultDeptNo(long defdeptNo){
        defaultDeptNo = defdeptNo;
    }
    
    public long getDefaultDeptNo(){
        return defaultDeptNo;
    }

    /**
     * Writes the misspelled field defalutWeighingCategCode.
     */
    public void setDefaultWeighingCategCode(String weighingCategCode) {
        defalutWeighingCategCode = weighingCategCode;
    }

    public String getDefaultWeighingCategCode() {
        return defalutWeighingCategCode;
    }    
  
    /**
     * The cast assumes super.makeCopy yields a Workstation.
     */
    @Override
    public PersistentObject makeCopy() {
        Workstation w = (Workstation)super.makeCopy();
        // mark the copied special scans as new and attach them to the copy
        if(w.getWorkstationSpecialScans() != null){
            for(WorkstationSpecialScans wss: w.getWorkstationSpecialScans()){
                // Every copied row gets the flag 'I' and its workstation reference is set to the
                // copy w.
                wss.setDbFlag('I');
                wss.setWorkstation(w);
            }
        }
        return w;
    }
    
    public boolean isPrintCrSticker() {
        return printCrSticker;
    }

    public void setPrintCrSticker(boolean print) {
        printCrSticker = print;
    }

    /**
     * Writes the default fields first and then dateLastUsed as a long through
     * ABSUtil.fromDateToLong. readObject must read in that same order. Both methods are
     * synchronized on this object, so a write does not interleave with other synchronized work on
     * it.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException{
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(dateLastUsed));
    }

    /**
     * Reads the default fields and then the single long, restoring the transient dateLastUsed
     * through ABSUtil.fromLongToDate. Both steps must mirror writeObject exactly, or readLong will
     * read the wrong bytes.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
        s.defaultReadObject();
        dateLastUsed = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }

    public StockRoom getStockRoom() {
        return this.stockRoom;
    }

    public boolean isDelNoteAllowDeliveryVariations() {
        return DelNoteAllowDeliveryVariations;
    }

    public void setDelNoteAllowDeliveryVariations(boolean DelNoteAllowDeliveryVariations) {
        this.DelNoteAllowDeliveryVariations = DelNoteAllowDeliveryVariations;
    }

    public int getPortNumber() {
        return portNumber;
    }

    /**
     * Port for the workstation's TCP/IP settings; the default 0 comes from fillDefaultValues.
     */
    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Parameter spelled ipadress; it is stored in ipAddress, whose default is "".
     */
    public void setIPAddress(String ipadress) {
        ipAddress = ipadress;
    }

    /**
     * Accepts any int; the PUTUPDOCUMENTS_* codes are 0 to 2.
     */
    public void setPutUpDocuments(int putUpDocuments) {
        this.putUpDocuments = putUpDocuments;
    }

    public int getPutUpDocuments(){
        return putUpDocuments;
    }
    
    public void setOutscanORPacks(int outscanORPacks) {
        this.outscanORPacks = outscanORPacks;
    }

    public int getOutscanORPacks(){
        return outscanORPacks;
    }
    
    public void setAllowCopyDeliveryNote(boolean allowCopyDeliveryNote) {
        this.allowCopyDeliveryNote = allowCopyDeliveryNote;
    }

    public boolean isAllowCopyDeliveryNote(){
        return allowCopyDeliveryNote;
    }
    
    /**
     * Accepts any int; the DELNOTE_ALL_PLANTDEPARTMENTS_* codes are 0 and 1.
     */
    public void setDelNoteAllPlantDepartments(int delNoteAllPlantDepartments) {
        this.delNoteAllPlantDepartments = delNoteAllPlantDepartments;
    }

    public int getDelNoteAllPlantDepartments(){
        return delNoteAllPlantDepartments;
    }
    
    public SignalLightsSet getSignalLightsSet() {
        return signalLightsSet;
    }

    public void setSignalLightsSet(SignalLightsSet signalLightsSet) {
        this.signalLightsSet = signalLightsSet;
    }

    public void setReportServerCluster(ReportServerCluster reportServerCluster){
        this.reportServerCluster = reportServerCluster;
    }
    public ReportServerCluster getReportServerCluster(){
        return reportServerCluster;
    }

    /**
     * The default of -1 is overwritten here.
     */
    public void setLtxSortingStationID(long ltxSortingStationID) {
        this.ltxSortingStationID = ltxSortingStationID;
    }

    public long getLtxSortingStationID() {
        return ltxSortingStationID;
    }

    public void setWorkstationUHFReaders(ArrayList workstationUHFReaders) {
        this.workstationUHFReaders = workstationUHFReaders;
    }

    public ArrayList getWorkstationUHFReaders() {
        return workstationUHFReaders;
    }

    public void setPrintSelectionInPrintStickers(int printSelectionInPrintStickers) {
        this.printSelectionInPrintStickers = printSelectionInPrintStickers;
    }

    public int getPrintSelectionInPrintStickers() {
        return printSelectionInPrintStickers;
    }

    public void setConfirmMultiReadScans(boolean confirmMultiReadScans) {
        this.confirmMultiReadScans = confirmMultiReadScans;
    }

    public boolean isConfirmMultiReadScans() {
        return confirmMultiReadScans;
    }

    /**
     * No clamping is done here; the documented range is TAG_VALIDATION_INTERVAL_MIN_VAL..MAX_VAL,
     * that is 1..2000.
     */
    public void setTagValidationInterval(long tagValidationInterval) {
        this.tagValidationInterval = tagValidationInterval;
    }

    public long getTagValidationInterval() {
        return tagValidationInterval;
    }

    /**
     * No clamping is done here; the documented range is 1..1000.
     */
    public void setTagValidationMaxBatchSize(long tagValidationMaxBatchSize) {
        this.tagValidationMaxBatchSize = tagValidationMaxBatchSize;
    }

    public long getTagValidationMaxBatchSize() {
        return tagValidationMaxBatchSize;
    }

    /**
     * No clamping is done here; the documented range is 1..9999, with a default of 1500.
     */
    public void setMinimumTimeStableTagCount(long minimumTimeStableTagCount) {
        this.minimumTimeStableTagCount = minimumTimeStableTagCount;
    }

    public long getMinimumTimeStableTagCount() {
        return minimumTimeStableTagCount;
    }

    /**
     * Expects MULTIREAD_OPERATION_BATCH (0) or MULTIREAD_OPERATION_CONTINUOUS (1), but stores any
     * int.
     */
    public void setMultiReadOperationMode(int multiReadOperationMode) {
        this.multiReadOperationMode = multiReadOperationMode;
    }

    public int getMultiReadOperationMode() {
        return multiReadOperationMode;
    }

    public void setSpecialScanStartup(int specialScanStartup) {
        this.specialScanStartup = specialScanStartup;
    }

    public int getSpecialScanStartup() {
        return specialScanStartup;
    }
    
    /**
     * Stores the list reference, and makeCopy later updates the entries through it.
     */
    public void setWorkstationSpecialScans(ArrayList<WorkstationSpecialScans> workstationSpecialScans) {
        this.workstationSpecialScans = workstationSpecialScans;
    }

    public ArrayList<WorkstationSpecialScans> getWorkstationSpecialScans() {
        return workstationSpecialScans;
    }

    public void setLastUsedSpecialScan(SpecialScan lastUsedSpecialScan) {
        this.lastUsedSpecialScan = lastUsedSpecialScan;
    }

    public SpecialScan getLastUsedSpecialScan() {
        return lastUsedSpecialScan;
    }

    
    public void setDigitalOutputPortNumber(int digitalOutputPortNumber) {
        this.digitalOutputPortNumber = digitalOutputPortNumber;
    }

    public int getDigitalOutputPortNumber() {
        return digitalOutputPortNumber;
    }

    public void setDigitalOutputCardNumber(int digitalOutputCardNumber) {
        this.digitalOutputCardNumber = digitalOutputCardNumber;
    }

    public int getDigitalOutputCardNumber() {
        return digitalOutputCardNumber;
    }

    public void setDigitalOutputChannelNumber(int digitalOutputChannelNumber) {
        this.digitalOutputChannelNumber = digitalOutputChannelNumber;
    }

    public int getDigitalOutputChannelNumber() {
        return digitalOutputChannelNumber;
    }

    /**
     * The default of 1 here differs from the 0 defaults of the other digital output numbers.
     */
    public void setDigitalOutputNumberOfCards(int digitalOutputNumberOfCards) {
        this.digitalOutputNumberOfCards = digitalOutputNumberOfCards;
    }

    public int getDigitalOutputNumberOfCards() {
        return digitalOutputNumberOfCards;
    }

    /**
     * Codes 0 to 7 from WS_SOCKET_PROTOCOL_*; any int is stored.
     */
    public void setSocketProtocol(int socketProtocol) {
        this.socketProtocol = socketProtocol;
    }

    public int getSocketProtocol() {
        return socketProtocol;
    }

    public void setMobileDeviceAssigned(boolean mobileDeviceAssigned) {
        this.mobileDeviceAssigned = mobileDeviceAssigned;
    }

    public boolean isMobileDeviceAssigned() {
        return mobileDeviceAssigned;
    }

    /**
     * Codes 0 to 2 from GARMENTBATCHSCAN_*; any int is stored.
     */
    public void setGarmentBatchScan(int garmentBatchScan) {
        this.garmentBatchScan = garmentBatchScan;
    }

    public int getGarmentBatchScan() {
        return garmentBatchScan;
    }

    public void setCgpTableNumber(int cgpTableNumber){
        this.cgpTableNumber = cgpTableNumber;
    }
    
    public int getCgpTableNumber(){
        return this.cgpTableNumber;
    }
    public void setCgpDistrict(District cgpDistrict){
        this.cgpDistrict = cgpDistrict;
    }
    
    public District getCgpDistrict(){
        return this.cgpDistrict;
    }
    /**
     * A byte taking CGP_HICARE_NOT_ALLOW (0) or CGP_HICARE_ALLOW (1).
     */
    public void setCgpHiCare(byte cgpHiCare){
        this.cgpHiCare = cgpHiCare;
    }

    public byte getCgpHiCare(){
        return this.cgpHiCare;
    }
    public void setCgpBoxVolume(float cgpBoxVolume){
        this.cgpBoxVolume = cgpBoxVolume;
    }
    
    public float getCgpBoxVolume(){
        return this.cgpBoxVolume;
    }
    public void setCgpHiCareNrOfBoxes(int cgpHiCareNrOfBoxes){
        this.cgpHiCareNrOfBoxes = cgpHiCareNrOfBoxes;
    }
    
    public int getCgpHiCareNrOfBoxes(){
        return this.cgpHiCareNrOfBoxes;
    }
    
    /**
     * Min and max are stored independently, and nothing here keeps min at or below max. Both
     * default to 0.
     */
    public void setCgpWeightLevelMin(double cgpWeightLevelMin){
        this.cgpWeightLevelMin = cgpWeightLevelMin;
    }
    public double getCgpWeightLevelMin(){
        return this.cgpWeightLevelMin;
    }
    
    public void setCgpWeightLevelMax(double cgpWeightLevelMax){
        this.cgpWeightLevelMax = cgpWeightLevelMax;
    }
    
    public double getCgpWeightLevelMax(){
        return this.cgpWeightLevelMax;
    }
    public void setCgpSoilReceiving(boolean cgpSoilReceiving){
        this.cgpSoilReceiving = cgpSoilReceiving;
    }
    
    public boolean isCgpSoilReceiving(){
        return this.cgpSoilReceiving;
    }
    
    public void setCgpCleanSortScan(boolean cgpCleanSortScan){
        this.cgpCleanSortScan = cgpCleanSortScan;
    }
    
    public boolean isCgpCleanSortScan(){
        return this.cgpCleanSortScan;
    }

    public void setCgpRouteCollection(boolean cgpRouteCollection){
        this.cgpRouteCollection = cgpRouteCollection;
    }
    
    public boolean isCgpRouteCollection(){
        return this.cgpRouteCollection;
    }

    public void setCgpSealScan(boolean cgpSealScan) {
        this.cgpSealScan = cgpSealScan;
    }

    public boolean isCgpSealScan() {
        return cgpSealScan;
    }

    public void setCgpSealOutscan(boolean cgpSealOutscan) {
        this.cgpSealOutscan = cgpSealOutscan;
    }

    public boolean isCgpSealOutscan(){
        return cgpSealOutscan;
    }

    /**
     * Remember the inversion: 0 allows closing and 1 forbids it.
     */
    public void setCloseBatch(byte closeBatch) {
        this.closeBatch = closeBatch;
    }

    public byte getCloseBatch() {
        return closeBatch;
    }

    /**
     * Uses the PWB_PRINT_OPTIONS_* codes 0 to 2.
     */
    public void setPrintSortList(int printSortList) {
        this.printSortList = printSortList;
    }

    public int getPrintSortList() {
        return printSortList;
    }

    public void setPrintClientDeliveryNote(int printClientDeliveryNote) {
        this.printClientDeliveryNote = printClientDeliveryNote;
    }

    public int getPrintClientDeliveryNote() {
        return printClientDeliveryNote;
    }

    public void setPrintCompiledDelList(int printCompiledDelList) {
        this.printCompiledDelList = printCompiledDelList;
    }

    public int getPrintCompiledDelList() {
        return printCompiledDelList;
    }
    
    public void setPrintCustomerSticker(int printCustomerSticker) {
        this.printCustomerSticker = printCustomerSticker;
    }

    public int getPrintCustomerSticker() {
        return printCustomerSticker;
    }

    public boolean isDelCirculatingInventories() {
        return delCirculatingInventories;
    }

    public void setDelCirculatingInventories(boolean delCirculatingInventories) {
        this.delCirculatingInventories = delCirculatingInventories;
    }

    /**
     * Takes an int, while the related time bounds are long constants.
     */
    public void setUhfClearScreenDelayTime(int uhfClearScreenDelayTime) {
        this.uhfClearScreenDelayTime = uhfClearScreenDelayTime;
    }

    public int getUhfClearScreenDelayTime() {
        return uhfClearScreenDelayTime;
    }

    /**
     * Uses the IMAGE_SIZE_* codes, where 0 means no webcam.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public int getImageSize() {
        return imageSize;
    }

    /**
     * The WEBCAM_* constants give a driver and device pair for Windows and for Linux.
     */
    public void setWebCamDriverName(String webCamDriverName) {
        this.webCamDriverName = webCamDriverName;
    }

    public String getWebCamDriverName() {
        return webCamDriverName;
    }

    public void setWebCamDeviceName(String webCamDeviceName) {
        this.webCamDeviceName = webCamDeviceName;
    }

    public String getWebCamDeviceName() {
        return webCamDeviceName;
    }

    public void setPreferenceOpenLastUsed(boolean preferenceOpenLastUsed) {
        this.preferenceOpenLastUsed = preferenceOpenLastUsed;
    }

    public boolean isPreferenceOpenLastUsed() {
        return preferenceOpenLastUsed;
    }

    public HFReaderConfiguration getHfReaderConfiguration() {
        return hfReaderConfiguration;
    }

    public void setHfReaderConfiguration(HFReaderConfiguration hfReaderConfiguration) {
        this.hfReaderConfiguration = hfReaderConfiguration;
    }
    
    

    public String getPlcIPAddress() {
        return plcIPAddress;
    }

    public void setPlcIPAddress(String plcIPAddress) {
        this.plcIPAddress = plcIPAddress;
    }

    public int getPlcPortNumber() {
        return plcPortNumber;
    }

    public void setPlcPortNumber(int plcPortNumber) {
        this.plcPortNumber = plcPortNumber;
    }

    public String getRsSortingIPAddress() {
        return rsSortingIPAddress;
    }

    public void setRsSortingIPAddress(String rsSortingIPAddress) {
        this.rsSortingIPAddress = rsSortingIPAddress;
    }

    /**
     * May return null, since the field is an Integer that is never defaulted.
     */
    public Integer getRsSortingPortNumber() {
        return rsSortingPortNumber;
    }

    public void setRsSortingPortNumber(Integer rsSortingPortNumber) {
        this.rsSortingPortNumber = rsSortingPortNumber;
    }

    public Integer getRsSortingRackNumber() {
        return rsSortingRackNumber;
    }

    public void setRsSortingRackNumber(Integer rsSortingRackNumber) {
        this.rsSortingRackNumber = rsSortingRackNumber;
    }

    public Integer getRsSortingErrorBoxNumber() {
        return rsSortingErrorBoxNumber;
    }

    public void setRsSortingErrorBoxNumber(Integer rsSortingErrorBoxNumber) {
        this.rsSortingErrorBoxNumber = rsSortingErrorBoxNumber;
    }

}

/*
 * Flattens one wearer employment, together with its wearer, customer, default business unit,
 * plant, distribution point, department, flags, locker and garment dispenser, into a single
 * serializable row of plain fields with getters and setters. fillFromWearerEmployment walks that
 * object graph once and copies each value, setting optional parts to null when they are absent.
 * Static string constants name filter and search criteria, and getSelectionCriteriaFieldName turns
 * a numeric search-field code into the matching search key. The four date fields are transient and
 * travel as longs that writeObject appends after the default fields, and readObject must read them
 * back in the same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Wrapper object
 *
 */
public class ExtendedWearerSearch extends PersistentObject {
    /**
     * Filter criterion keys, kept apart from the SEARCH_ keys; getSelectionCriteriaFieldName never
     * returns any of them.
     */
    public static final String FILTER_BUSINESSUNIT = "EXTSRCH_BUSINESSUNIT";
    public static final String FILTER_BUSINESSUNIT_FUNCTION = "EXTSRCH_BUSINESSUNIT_FUNCTION";
    public static final String FILTER_CUSTOMER = "EXTSRCH_CUSTOMER";
    public static final String FILTER_CUSTOMER_FUNCTION = "EXTSRCH_CUSTOMER_FUNCTION";
    public static final String FILTER_DEPARTMENT = "EXTSRCH_DEPARTMENT";
    public static final String FILTER_DELIVERYPOINT = "EXTSRCH_DELIVERYPOINT";
    public static final String FILTER_ACTIVEWEARERS = "EXTSRCH_ACTIVEWEARERS";
    public static final String FILTER_WEARERFLAG = "EXTSRCH_WEARERFLAG";
    public static final String FILTER_OUTSTANDING_WORKORDERS = "EXTSRCH_OUTSTANDING_WORKORDERS";
    public static final String FILTER_CUSTOMER_ID = "EXTSRCH_CUSTOMER_ID";
    public static final String FILTER_WEARER_ID = "EXTSRCH_WEARER_ID";
    public static final String FILTER_WEAREREMPLOYMENT_ID = "EXTSRCH_WEAREREMPLOYMENT_ID";
    
    /**
     * Search criterion keys; getSelectionCriteriaFieldName returns each one for exactly one
     * SEARCH_FIELD_ code, so SEARCH_SEX is the result for code 13.
     */
    public static final String SEARCH_SEARCHNAME = "EXTSRCH_SEARCHNAME";
    public static final String SEARCH_WEARERNUMBER = "EXTSRCH_WEARERNUMBER";
    public static final String SEARCH_WEARERFULLNAME = "EXTSRCH_WEARERFULLNAME";
    public static final String SEARCH_ADMINNUMBER = "EXTSRCH_ADMINNUMBER";
    public static final String SEARCH_BANK = "EXTSRCH_BANK";
    public static final String SEARCH_LOCKER = "EXTSRCH_LOCKER";
    public static final String SEARCH_FUNCTIONCODE = "EXTSRCH_FUNCTIONCODE";
    public static final String SEARCH_FUNCTIONDESC = "EXTSRCH_FUNCTIONDESC";
    public static final String SEARCH_DATEACTIVE = "EXTSRCH_DATEACTIVE";
    public static final String SEARCH_COSTCENTRE = "EXTSRCH_COSTCENTRE";
    public static final String SEARCH_CONSPOINTCODE = "EXTSRCH_CONSPOINTCODE";
    public static final String SEARCH_CONSPOINTDESC = "EXTSRCH_CONSPOINTDESC";
    public static final String SEARCH_SEX = "EXTSRCH_SEX";

    /**
     * Numeric search-field codes 1 to 13, one per SEARCH_ key in the same order; a new code also
     * needs a case in getSelectionCriteriaFieldName, otherwise that method returns null for it.
     */
    public static final int SEARCH_FIELD_SEARCH_NAME = 1;
    public static final int SEARCH_FIELD_WEARER_NUMBER = 2;
    public static final int SEARCH_FIELD_FULL_NAME = 3;
    public static final int SEARCH_FIELD_ADMIN_NUMBER = 4;
    public static final int SEARCH_FIELD_BANK = 5;
    public static final int SEARCH_FIELD_LOCKER = 6;
    public static final int SEARCH_FIELD_FUNCTION_CODE = 7;
    public static final int SEARCH_FIELD_FUNCTION_DESCRIPTION = 8;
    public static final int SEARCH_FIELD_DATE_ACTIVE = 9;
    public static final int SEARCH_FIELD_COST_CENTRE = 10;
    public static final int SEARCH_FIELD_CONSUMPTIONPOINT_CODE = 11;
    public static final int SEARCH_FIELD_CONSUMPTIONPOINT_DESCRIPTION = 12;
    public static final int SEARCH_FIELD_SEX = 13;

    
    /**
     * The 'Delivery Against'
     */
    public static final int CUSTOMER_FUNCTION_DELTO = 1;
    /**
     * The 'Bill Address'
     */
    public static final int CUSTOMER_FUNCTION_BILLTO = 2;
    /**
     * These continue the customer function numbering after DELTO (1) and BILLTO (2), so the five
     * codes run from 1 to 5 without gaps.
     */
    public static final int CUSTOMER_FUNCTION_MASTERACCOUNT = 3;
    public static final int CUSTOMER_FUNCTION_COMMONCUST = 4;
    public static final int CUSTOMER_FUNCTION_OTHERCUST = 5;
    
    /**
     * Function Processing or Invoicing
     */
    public static final int BU_FUNCTION_PROCESSING_OR_INVOICING = 1;
    /**
     * Function Processing
     */
    public static final int BU_FUNCTION_PROCESSING = 2;
    /**
     * Function Invoicing
     */
    public static final int BU_FUNCTION_INVOICING = 3;
    
    
    /**
     * Code of the customer's default business unit; fillFromWearerEmployment assigns it only when
     * a default business unit exists, so on a fresh instance it otherwise stays null.
     */
    private String buCode;
    /**
     * Business numbers of the customer and the wearer, as opposed to the database IDs held in
     * customerID and wearerID.
     */
    private long customerNumber;
    private long wearerNumber;
    private String wearerSearchName;
    private String customerEmployeeNumber;
    /**
     * Sequence number of the wearer employment itself, not of the wearer.
     */
    private short sequenceNumber;
    private String customerSearchName;
    private String customerName;
    private String street;
    private String city;
    private String zipcode;
    /**
     * Copied from the customer's isActive; set from outside through serCustomerActive.
     */
    private boolean customerActive;

    // Serialized manually in writeObject / readObject
    private transient Date customerDateActive;

    // Serialized manually in writeObject / readObject
    private transient Date customerDateInActive;

    // Serialized manually in writeObject / readObject
    private transient Date wearerDateActive;

    // Serialized manually in writeObject / readObject
    private transient Date wearerDateInActive;

    private String wearerFunctionCode;
    private String wearerFunctionDesc;
    /**
     * The distribution point number and description, and the department fields below, come from
     * the employment's distribution point and that point's department.
     */
    private long distribPointNumber;
    private String distribPointDesc;
    private long departmentNumber;
    private String departmentDesc;
    private String wearerFlagCode;
    private String wearerFlagDesc;
    private String wearerEmploymentFlagCode;
    private String wearerEmploymentFlagDesc;
    private String bank;
    private String locker;
    private String garmentDispenserCode;
    private String garmentDispenserDesc;
    /**
     * Description of the default business unit and the code and name of its plant, filled only
     * when those exist.
     */
    private String buDescription;
    private String plantCode;
    private String plantName;
    private String customerPhoneNumber;
    /**
     * Database IDs of the wearer and customer behind the employment; the row's own ID, set through
     * setID, is the employment's ID.
     */
    private long wearerID;
    private long customerID;
    /**
     * False after fillDefaultValues; fillFromWearerEmployment does not touch it, so only
     * setChangeAllowed can make it true.
     */
    private boolean changeAllowed;
    private String wearerFullName;
    private boolean dummyForPool;
    private int garmentRentSpecification;
    /**
     * Not filled from the employment; it holds whatever count a caller passes to
     * setNoOfWorkOrdersPerWearer, and is 0 until then.
     */
    private long noOfWorkOrdersPerWearer;
    
    public ExtendedWearerSearch() {
        super();
    }

    /**
     * Fill with default values
     *
     */
    @Override
	public void fillDefaultValues() {
        // Only changeAllowed is reset here; every other field keeps its current value, which
        // matters because fillFromWearerEmployment calls this method for a null employment.
        changeAllowed = false;
    }

    /**
     * Maps a SEARCH_FIELD_ code to its search key through a switch; for example 9 gives
     * EXTSRCH_DATEACTIVE, while 0, 14 or any other unknown code falls to the default branch and
     * yields null, so callers must handle a null key.
     */
    public static String getSelectionCriteriaFieldName(int selectionCriteriaConstant) {
        String criterium = null;
        switch (selectionCriteriaConstant) {
        case SEARCH_FIELD_SEARCH_NAME:
            criterium = ExtendedWearerSearch.SEARCH_SEARCHNAME;
            break;
            
        case SEARCH_FIELD_WEARER_NUMBER:
            criterium = ExtendedWearerSearch.SEARCH_WEARERNUMBER;
            break;

        case SEARCH_FIELD_FULL_NAME:
            criterium = ExtendedWearerSearch.SEARCH_WEARERFULLNAME;
            break;
            
        case SEARCH_FIELD_ADMIN_NUMBER:
            criterium = ExtendedWearerSearch.SEARCH_ADMINNUMBER;
            break;
            
        case SEARCH_FIELD_BANK:
            criterium = ExtendedWearerSearch.SEARCH_BANK;
            break;
            
        case SEARCH_FIELD_LOCKER:
            criterium = ExtendedWearerSearch.SEARCH_LOCKER;
            break;
            
        case SEARCH_FIELD_FUNCTION_CODE:
            criterium = ExtendedWearerSearch.SEARCH_FUNCTIONCODE;
            break;
            
        case SEARCH_FIELD_FUNCTION_DESCRIPTION:
            criterium = ExtendedWearerSearch.SEARCH_FUNCTIONDESC;
            break;
            
        case SEARCH_FIELD_DATE_ACTIVE:
            criterium = ExtendedWearerSearch.SEARCH_DATEACTIVE;
            break;
            
        case SEARCH_FIELD_COST_CENTRE:
            criterium = ExtendedWearerSearch.SEARCH_COSTCENTRE;
            break;
            
        case SEARCH_FIELD_CONSUMPTIONPOINT_CODE:
            criterium = ExtendedWearerSearch.SEARCH_CONSPOINTCODE;
            break;
            
        case SEARCH_FIELD_CONSUMPTIONPOINT_DESCRIPTION:
        	criterium = ExtendedWearerSearch.SEARCH_CONSPOINTDESC;
        break;
        
        case SEARCH_FIELD_SEX:
        	criterium = ExtendedWearerSearch.SEARCH_SEX;
        break;
        default:
            break;
        }
        return criterium;

    }

    /**
     * Copies one employment into this row by walking employment to wearer to customer, and
     * employment to distribution point to department. Optional links (default business unit, visit
     * address, wearer function, both flags, locker, garment dispenser, plant) are checked for
     * null, but the wearer, customer, distribution point and department are dereferenced directly,
     * so the employment must have all four. The language selects which translation of each flag
     * description is read.
     */
    public void fillFromWearerEmployment(WearerEmployment we, Language language) {
        // A null employment leaves every field except changeAllowed as it is, and returns before
        // the ID, the audit fields or any copied value are set.
        if (we == null) {
            fillDefaultValues();
            return;
        }
        
        
        // The row takes the employment's ID, so two employments of the same wearer give two rows
        // with different IDs but the same wearerID.
        setID(we.getID());
        
        wearerID = we.getWearer().getID();
        customerID = we.getWearer().getCustomer().getID();
        // Guarded because a customer may have no default business unit; the same check is repeated
        // further down for the description and plant.
        if (we.getWearer().getCustomer().getDefaultBU() != null)
        	this.buCode = we.getWearer().getCustomer().getDefaultBU().getCode();

        this.customerNumber = we.getWearer().getCustomer().getNumber();
        this.wearerNumber = we.getWearer().getWearerNumber();
        this.wearerSearchName = we.getWearer().getSearchName();
        this.wearerFullName = we.getWearer().getFullName();
        this.dummyForPool = we.getWearer().isDummyForPool();
        this.customerEmployeeNumber = we.getWearer().getCustomerEmployeeNumber();
        this.sequenceNumber = we.getSequenceNumber();

        this.customerSearchName = we.getWearer().getCustomer().getSearchName();
        this.customerName = we.getWearer().getCustomer().getName();
        
        // Without a visit address all three address parts are null; with one, street and city are
        // copied as they are.
        if (we.getWearer().getCustomer().getVisitAddress() == null) {
            this.street = null;
            this.city = null;
            this.zipcode = null;
        } else {
            this.street = we.getWearer().getCustomer().getVisitAddress().getStreet();
            this.city = we.getWearer().getCustomer().getVisitAddress().getCity();
            // A missing zip code becomes an empty string, so an address with street and city but
            // no zip code leaves zipcode empty while street and city hold their values.
            this.zipcode = we.getWearer().getCustomer().getVisitAddress().getZipCode() != null
                    ? we.getWearer().getCustomer().getVisitAddress().getZipCode() : "";
        }

        this.customerActive = we.getWearer().getCustomer().isActive();
        // Dates go into the transient fields, which reach a serialized stream only through
        // writeObject.
        this.customerDateActive = we.getWearer().getCustomer().getDateActive();
        this.customerDateInActive = we.getWearer().getCustomer().getDateInactive();

        // The rent specification is read from the customer, not from the wearer or the employment.
        this.garmentRentSpecification = we.getWearer().getCustomer().getGarmentRentSpecification();
        
        this.wearerDateActive = we.getWearer().getDateActive();
        this.wearerDateInActive = we.getWearer().getDateInactive();

        
        // With no wearer function, both code and description are set to null together.
        if (we.getWearerFunction() != null) {
            this.wearerFunctionCode = we.getWearerFunction().getCode();
            this.wearerFunctionDesc = we.getWearerFunction().getDescription();
        } else {
            this.wearerFunctionCode = null;
            this.wearerFunctionDesc = null;
        }

        // No null check here: an employment without a distribution point, or a point without a
        // department, throws a NullPointerException part way through, after earlier fields have
        // already been overwritten.
        this.distribPointNumber = we.getDistributionPoint().getDistributionPointNumber();
        this.distribPointDesc = we.getDistributionPoint().getDescription();

        this.departmentNumber = we.getDistributionPoint().getDepartment().getNumber();
        this.departmentDesc = we.getDistributionPoint().getDepartment().getDescription();

        // The flag code is kept even when the flag has no description for the given language; then
        // getDescription(language) returns null and wearerFlagDesc becomes null.
        if (we.getWearer().getFlag() != null) {
            this.wearerFlagCode = we.getWearer().getFlag().getCode();
            this.wearerFlagDesc = we.getWearer().getFlag().getDescription(language) != null ? we.getWearer().getFlag()
                    .getDescription(language).getDescription() : null;
        } else {
            this.wearerFlagCode = null;
            this.wearerFlagDesc = null;
        }

        // Same pattern for the employment's own flag, which is separate from the wearer's flag
        // above.
        if (we.getFlag() != null) {
            this.wearerEmploymentFlagCode = we.getFlag().getCode();
            this.wearerEmploymentFlagDesc = we.getFlag().getDescription(language) != null ? we.getFlag()
                    .getDescription(language).getDescription() : null;
        } else {
            this.wearerEmploymentFlagCode = null;
            this.wearerEmploymentFlagDesc = null;
        }

        // Bank and locker both come from one locker object, and both are null when the employment
        // has none.
        if (we.getLocker() != null) {
            this.bank = we.getLocker().getBank();
            this.locker = we.getLocker().getLocker();
        } else {
            this.bank = null;
            this.locker = null;
        }

        // The dispenser code and description are likewise copied or set to null together.
        if (we.getGarmentDispenser() != null) {
            this.garmentDispenserCode = we.getGarmentDispenser().getCode();
            this.garmentDispenserDesc = we.getGarmentDispenser().getDescription();
        } else {
            this.garmentDispenserCode = null;
            this.garmentDispenserDesc = null;
        }

        // Unlike the other optional parts, nothing here is set to null: without a default business
        // unit, buDescription, plantCode and plantName are not assigned, and a business unit
        // without a plant leaves only the plant fields unassigned.
        if (we.getWearer().getCustomer().getDefaultBU() != null) {
            this.buDescription = we.getWearer().getCustomer().getDefaultBU().getDescription();
            if (we.getWearer().getCustomer().getDefaultBU().getPlant() != null) {
                this.plantCode = we.getWearer().getCustomer().getDefaultBU().getPlant().getCode();
                this.plantName = we.getWearer().getCustomer().getDefaultBU().getPlant().getName();
            }
        }

        
        this.customerPhoneNumber = we.getWearer().getCustomer().getPhoneNo();
        
        
        // Audit fields are copied last, so the row reports the same system user and timestamp as
        // the employment it came from.
        setSystemUserID(we.getSystemUserID());
        setTimestamp(we.getTimestamp());

    }

    public String getBUCode() {
        return buCode;
    }

    public void setBUCode(String aBUCode) {
        this.buCode = aBUCode;
    }

    public long getCustomerNumber() {
        return this.customerNumber;
    }

    public void setCustomerNumber(long aCustomerNumber) {
        this.customerNumber = aCustomerNumber;
    }

    public long getWearerNumber() {
        return this.wearerNumber;
    }

    public void setWearerNumber(long aWearerNumber) {
        this.wearerNumber = aWearerNumber;
    }

    public String getWearerSearchName() {
        return this.wearerSearchName;
    }

    public void setWearerSearchName(String aWearerSearchName) {
        this.wearerSearchName = aWearerSearchName;
    }

    public String getCustomerEmployeeNumber() {
        return customerEmployeeNumber;
    }

    public void setCustomerEmployeeNumber(String aCustomerEmployeeNumber) {
        this.customerEmployeeNumber = aCustomerEmployeeNumber;
    }

    public short getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(short aSequenceNumber) {
        this.sequenceNumber = aSequenceNumber;
    }

    public String getCustomerSearchName() {
        return this.customerSearchName;
    }

    public void setCustomerSearchName(String aCustomerSearchName) {
        this.customerSearchName = aCustomerSearchName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String aCustomerName) {
        this.customerName = aCustomerName;
    }

    public String getStreet() {
        return this.street;
    }

    public void setStreet(String aStreet) {
        this.street = aStreet;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String aCity) {
        this.city = aCity;
    }

    public String getZipcode() {
        return this.zipcode;
    }

    public void setZipcode(String aZipcode) {
        this.zipcode = aZipcode;
    }

    public boolean isCustomerActive() {
        return this.customerActive;
    }

    /**
     * Setter for customerActive under the name serCustomerActive.
     */
    public void serCustomerActive(boolean aCustomerActive) {
        this.customerActive = aCustomerActive;
    }

    public Date getCustomerDateActive() {
        return this.customerDateActive;
    }

    /**
     * This one-argument overload assigns customerDateActive, while the no-argument form reads it.
     */
    public void getCustomerDateActive(Date aCustomerDateActive) {
        this.customerDateActive = aCustomerDateActive;
    }

    public Date getCustomerDateInActive() {
        return this.customerDateInActive;
    }

    public void setCustomerDateInActive(Date aCustomerDateInActive) {
        this.customerDateInActive = aCustomerDateInActive;
    }

    public Date getWearerDateActive() {
        return this.wearerDateActive;
    }

    public void setWearerDateActive(Date aWearerDateActive) {
        this.wearerDateActive = aWearerDateActive;
    }

    public Date getWearerDateInActive() {
        return this.wearerDateInActive;
    }

    public void setWearerDateInActive(Date aWearerDateInActive) {
        this.wearerDateInActive = aWearerDateInActive;
    }

    public String getWearerFunctionCode() {
        return this.wearerFunctionCode;
    }

    public void setWearerFunctionCode(String aWearerFunctionCode) {
        this.wearerFunctionCode = aWearerFunctionCode;
    }

    public String getWearerFunctionDesc() {
        return this.wearerFunctionDesc;
    }

    public void setWearerFunctionDesc(String aWearerFunctionDesc) {
        this.wearerFunctionDesc = aWearerFunctionDesc;
    }

    public long getDistribPointNumber() {
        return this.distribPointNumber;
    }

    public void setDistribPointNumber(long aDistribPointNumber) {
        this.distribPointNumber = aDistribPointNumber;
    }

    public String getDistribPointDesc() {
        return this.distribPointDesc;
    }

    public void setDistribPointDesc(String aDistribPointDesc) {
        this.distribPointDesc = aDistribPointDesc;
    }

    public long getDepartmentNumber() {
        return this.departmentNumber;
    }

    public void setDepartmentNumber(long aDepartmentNumber) {
        this.departmentNumber = aDepartmentNumber;
    }

    public String getDepartmentDesc() {
        return this.departmentDesc;
    }

    public void setDepartmentDesc(String aDepartmentDesc) {
        this.departmentDesc = aDepartmentDesc;
    }

    public String getWearerFlagCode() {
        return this.wearerFlagCode;
    }

    public void setWearerFlagCode(String aWearerFlagCode) {
        this.wearerFlagCode = aWearerFlagCode;
    }

    public String getWearerFlagDesc() {
        return this.wearerFlagDesc;
    }

    public void setWearerFlagDesc(String aWearerFlagDesc) {
        this.wearerFlagDesc = aWearerFlagDesc;
    }

    public String getWearerEmploymentFlagCode() {
        return this.wearerEmploymentFlagCode;
    }

    public void setWearerEmploymentFlagCode(String aWearerEmploymentFlagCode) {
        this.wearerEmploymentFlagCode = aWearerEmploymentFlagCode;
    }

    public String getWearerEmploymentFlagDesc() {
        return this.wearerEmploymentFlagDesc;
    }

    public void setWearerEmploymentFlagDesc(String aWearerEmploymentFlagDesc) {
        this.wearerEmploymentFlagDesc = aWearerEmploymentFlagDesc;
    }

    public String getBank() {
        return this.bank;
    }

    public void setBank(String aBank) {
        this.bank = aBank;
    }

    public String getLocker() {
        return this.locker;
    }

    public void setLocker(String aLocker) {
        this.locker = aLocker;
    }

    public String getGarmentDispenserCode() {
        return this.garmentDispenserCode;
    }

    public void setGarmentDispenserCode(String aGarmentDispenserCode) {
        this.garmentDispenserCode = aGarmentDispenserCode;
    }

    public String getGarmentDispenserDesc() {
        return this.garmentDispenserDesc;
    }

    public void setGarmentDispenserDesc(String aGarmentDispenserDesc) {
        this.garmentDispenserDesc = aGarmentDispenserDesc;
    }

    public String getBUDescription() {
        return this.buDescription;
    }

    public void setBUDescription(String aBUDescription) {
        this.buDescription = aBUDescription;
    }

    public String getPlantCode() {
        return this.plantCode;
    }

    public void setPlantCode(String aPlantCode) {
        this.plantCode = aPlantCode;
    }

    public String getPlantName() {
        return this.plantName;
    }

    public void setPlantName(String aPlantName) {
        this.plantName = aPlantName;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String aCustomerPhoneNumber) {
        this.customerPhoneNumber = aCustomerPhoneNumber;
    }

    public long getWearerID() {
        return this.wearerID;
    }

    public void setWearerID(long aWearerID) {
        this.wearerID = aWearerID;
    }

    public long getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(long aCustomerID) {
        this.customerID = aCustomerID;
    }

    public void setChangeAllowed(boolean changeAllowed) {
        this.changeAllowed = changeAllowed;
    }

    public boolean isChangeAllowed() {
        return changeAllowed;
    }

    public void setWearerFullName(String aWearerFullName) {
        this.wearerFullName = aWearerFullName;
    }

    public String getWearerFullName() {
        return this.wearerFullName;
    }

    public void setDummyForPool(boolean dummyForPool) {
        this.dummyForPool = dummyForPool;
    }

    public boolean isDummyForPool() {
        return dummyForPool;
    }

    public void setGarmentRentSpecification(int f) {
        this.garmentRentSpecification = f;
    }

    public int getGarmentRentSpecification() {
        return garmentRentSpecification;
    }
    
    public void setNoOfWorkOrdersPerWearer(long aNoOfWorkOrdersPerWearer) {
        this.noOfWorkOrdersPerWearer = aNoOfWorkOrdersPerWearer;
    }

    public long getNoOfWorkOrdersPerWearer() {
        return this.noOfWorkOrdersPerWearer;
    }
    
    
    
    
    /**
     * Handle java defaults. java vs ABS
     *
     * @param out
     * @throws IOException
     */
    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        // Non-transient fields go first through defaultWriteObject; the four dates then follow as
        // longs produced by ABSUtil.fromDateToLong, in the order customer active, customer
        // inactive, wearer active, wearer inactive.
        out.defaultWriteObject();

        // Handle java defaults. java vs ABS
        out.writeLong(ABSUtil.fromDateToLong(customerDateActive));
        out.writeLong(ABSUtil.fromDateToLong(customerDateInActive));

        // readObject reads these longs back by position, so adding, removing or reordering a date
        // here needs the same change there, or dates land in the wrong fields.
        out.writeLong(ABSUtil.fromDateToLong(wearerDateActive));
        out.writeLong(ABSUtil.fromDateToLong(wearerDateInActive));
    }

    /**
     * Mirror of writeObject: restores the default fields, then converts the four longs back with
     * ABSUtil.fromLongToDate in the order they were written.
     */
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        // Handle java defaults. java vs ABS
        customerDateActive = ABSUtil.fromLongToDate(in.readLong());
        customerDateInActive = ABSUtil.fromLongToDate(in.readLong());
        
        // Read in the same positions as written: the third and fourth longs are the wearer dates.
        wearerDateActive = ABSUtil.fromLongToDate(in.readLong());
        wearerDateInActive = ABSUtil.fromLongToDate(in.readLong());
    }

}

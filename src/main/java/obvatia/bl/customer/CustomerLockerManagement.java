package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;

import java.util.ArrayList;

/**
 *
 * This is the business object "CustomerLockerManagement"<p>
 */
public class CustomerLockerManagement extends PersistentObject {

    // constants for selecting the properties of the property handler
    public static final String USELOCKEROBLIGATED = "useLockerObligated";
    public static final String CHARGERENT = "chargeRent";
    public static final String CHARGESERVICE = "chargeService";
    public static final String FIXEDNUMBERBANK = "fixedNumberBank";

    // the possible values for the chargeRent and chargeService instance
    // variables (not nullable)
    public static final int CHARGERENT_NONE = 0;
    public static final int CHARGERENT_FIXED_NO_BANKS = 1;
    public static final int CHARGERENT_OCCUPIED_LOCKER = 2;

    public static final int CHARGESERVICE_NONE = 0;
    public static final int CHARGESERVICE_NO_BANKS = 1;
    public static final int CHARGESERVICE_NO_PIECES_PER_BANK = 2;

    // instance variables
    private boolean useLockerObligated;         // if true, use a locker
    private int chargeRent;                     // must be one of the CHARGERENT_* constants
    private int chargeService;                  // must be one of the CHARGESERVICE_* constants
    private int fixedNumberBank;                // the fixed number of banks charged to the customer
    private boolean showLockerOnRouteList;
    
    private ArrayList rentPrices;               // list of type CustomerLockerPrice
    private ArrayList servicePrices;            // list of type CustomerLockerPrice
    /**
     * Held as IPOPrice, so any IPOPrice implementation is accepted here, not only
     * CustomerLockerPrice.
     */
    private IPOPrice actualRentPrice;             // of type CustomerLockerPrice
    private IPOPrice actualServicePrice;          // of type CustomerLockerPrice

    private char dbFlag;                        // db-flag that shows if the locker management should be created, updated or deleted

    public CustomerLockerManagement() {
        this(-1);
    }

    /**
     * Constructs a CustomerLockerManagement with the given id.
     * @param id long containing the id of this CustomerLockerManagement
     */
    public CustomerLockerManagement(long id) {
        super(id);
        fillDefaultValues();
    }


    public boolean isUseLockerObligated() {
        return useLockerObligated;
    }

    public void setUseLockerObligated(boolean use) {
        this.useLockerObligated = use;
    }

    public int getChargeRent() {
        return chargeRent;
    }

    /**
     * This call must be made with one of the CHARGERENT_* constants
     * @param chargeRent
     */
    public void setChargeRent(int chargeRent) {
        // No check is made, so any int is stored; callers must keep to the CHARGERENT_* values.
        this.chargeRent = chargeRent;
    }

    public int getChargeService() {
        return chargeService;
    }

    /**
     * This call must be made with one of the CHARGESERVICE_* constants
     * @param chargeService
     */
    public void setChargeService(int chargeService) {
        // No check is made, so any int is stored; callers must keep to the CHARGESERVICE_* values.
        this.chargeService = chargeService;
    }

    public int getFixedNumberBank() {
        return fixedNumberBank;
    }

    public void setFixedNumberBank(int fixedNumberBank) {
        this.fixedNumberBank = fixedNumberBank;
    }

    public boolean isShowLockerOnRouteList() {
        return showLockerOnRouteList;
    }

    public void setShowLockerOnRouteList(boolean showLockerOnRouteList) {
        this.showLockerOnRouteList = showLockerOnRouteList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. The list is untyped and must be filled with CustomerLockerPrice objects by convention
     * only.
     */
    public void setAllRentPrices(ArrayList allOldPrices) {
        this.rentPrices = allOldPrices;
    }

    public ArrayList getAllRentPrices() {
        return rentPrices;
    }

    /**
     * Keeps the caller's list reference, as setAllRentPrices does.
     */
    public void setAllServicePrices(ArrayList allOldPrices) {
        this.servicePrices = allOldPrices;
    }

    public ArrayList getAllServicePrices() {
        return servicePrices;
    }

    /**
     * Returns the actualRentPrice
     * @return the actual rent price
     */
    public IPOPrice getActualRentPrice() {
        return actualRentPrice;
    }

    /**
      * Sets the actual rent price
      * @param actualPrice the actual rent price
      */
    public void setActualRentPrice(IPOPrice actualPrice) {
        this.actualRentPrice = actualPrice;
    }

    public IPOPrice getActualServicePrice() {
        return actualServicePrice;
    }

    /**
     * Sets the actual service price
      * @param actualPrice the actual service price
     */
    public void setActualServicePrice(IPOPrice actualPrice) {
        this.actualServicePrice = actualPrice;
    }

    /**
     * Resets every field except showLockerOnRouteList, which keeps its current value (false on a
     * new object). A call after construction therefore does not clear that setting.
     */
    @Override
    public void fillDefaultValues() {
        useLockerObligated = false;
        chargeRent = CHARGERENT_NONE;
        chargeService = CHARGESERVICE_NONE;
        fixedNumberBank = 0;
        rentPrices = null;
        servicePrices = null;
        // The db-flag of an unsaved object starts as 'X'.
        dbFlag = 'X';
        actualRentPrice = null;
        actualServicePrice = null;
    }

    @Override
    public PersistentObject makeCopy() {
        CustomerLockerManagement llm = (CustomerLockerManagement) super.makeCopy();
        return llm;
    }

    @Override
    public String toString() {
        return "CustomerLockerManagement: ID=" + getID() + ",useLockerObligated=" + useLockerObligated +
            ",chargeRent=" + chargeRent + ",chargeService=" + chargeService +
            ",fixedNumberBank=" + fixedNumberBank + ", showLockerOnRouteList=" + showLockerOnRouteList;
    }

    /**
     * Sets the db-flag of this LockerManagement
     * @param dbFlag
     */
    public void setDBFlag(char dbFlag) {
        // Spelled setDBFlag/getDBFlag, not setDbFlag/getDbFlag as in the price classes. Callers
        // must use this spelling.
        this.dbFlag = dbFlag;
    }

    /**
     * Returns the db-flag that this LockerManagement has
     * @return the db-flag
     */
    public char getDBFlag() {
        return dbFlag;
    }
}

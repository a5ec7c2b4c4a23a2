/*
 * Describes one mobile device: its code, description and active flag, which assistant applications
 * are enabled on it (route, linen, packing, picking), and the version of each to install. It also
 * holds its plant, business unit and packing workstation, plus load bookkeeping in the form of the
 * last load start timestamp and an initial-load-required flag. Both constructors run
 * fillDefaultValues, which turns the device active, disables every assistant with an empty version
 * string and clears the references. Nothing here links an assistant flag to its version; each
 * accessor only reads or writes one field. The string constants are key names that this class
 * never reads itself.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;

import java.sql.Timestamp;
import java.util.ArrayList;

public class MobileDevice extends PersistentObject  {

    public static final String CODE                                 = "code";
    public static final String DESCRIPTION                          = "description";
    public static final String ACTIVE                               = "active";

    public static final String ROUTEASSISTANT                       = "routeAssistant";
    public static final String ROUTEASSISTANTVERSION                = "routeAssistantVersion";

    public static final String LINENASSISTANT                       = "linenAssistant";
    public static final String LINENASSISTANTVERSION                = "linenAssistantVersion";

    public static final String PLANT                                = "plant";

    public static final String LASTLOADTIMESTAMP                    = "lastloadtimestamp";
    public static final String INITIALLOADREQUIRED                  = "initialloadrequired";

    public static final String PACKINGASSISTANT                     = "packingAssistant";
    public static final String PACKINGASSISTANTVERSION              = "packingAssistantVersion";
    /**
     * No field holds these two values; the object keeps only the Workstation reference in
     * packingAssistantWorkstation.
     */
    public static final String PACKINGASSISTANTWORKSTATIONCODE      = "packingAssistWorkstationCode";
    public static final String PACKINGASSISTANTWORKSTATIONDESC      = "packingAssistWorkstationDesc";

    public static final String PICKINGASSISTANT                     = "pickingAssistant";
    public static final String PICKINGASSISTANTVERSION              = "pickingAssistantVersion";

    /**
     * Code of the mobile device
     */
    String code;

    /**
     * Description
     */
    String description;

    /**
     * Indicates whether this mobiledevice is active or not
     */
    boolean active;

    /**
     * Indicates whether this mobiledevice is enabled as route assistant
     */
    boolean routeAssistant;

    /**
     * Version of the route assistant that will be installed on this mobiledevice
     */
    String routeAssistantVersion;

    /**
     * Indicates whether this mobiledevice is enabled as linen assistant
     */
    boolean linenAssistant;

    /**
     * Version of the linen assistant that will be installed on this mobiledevice
     */
    String linenAssistantVersion;

    /**
     * plant this device is assigned to
     */
    Plant plant;

    /**
     * Raw ArrayList that is null after fillDefaultValues; the getter and setter pass the same list
     * reference, so a caller's changes to it show through.
     */
    ArrayList descriptionList;

    /**
     * fillDefaultValues resets neither this field nor initialLoadRequired, so they stay null and
     * false until set.
     */
    Timestamp lastLoadTimestamp;

    boolean initialLoadRequired;

    boolean packingAssistant;

    String packingAssistantVersion;

    /**
     * Null after fillDefaultValues; it is set separately from the packingAssistant flag.
     */
    Workstation packingAssistantWorkstation;

    boolean pickingAssistant;

    String pickingAssistantVersion;

    BusinessUnit businessUnit;


    public MobileDevice() {
        // Chains with -1 so that both constructors apply fillDefaultValues.
        this(-1);
    }

    public MobileDevice(long newID) {
        super(newID);
        fillDefaultValues();
    }

    public String getCode() {

        return code;
    }

    public void setCode(String susercode) {
        this.code = susercode;
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(String sdescription) {
        this.description = sdescription;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean flag) {
        this.active = flag;
    }

    public boolean isRouteAssistant() {
        return this.routeAssistant;
    }

    public void setRouteAssistant(boolean flag) {
        this.routeAssistant = flag;
    }

    public String getRouteAssistantVersion() {
        return this.routeAssistantVersion;
    }

    public void setRouteAssistantVersion(String version) {
        this.routeAssistantVersion = version;
    }

    public boolean isLinenAssistant() {
        return this.linenAssistant;
    }

    public void setLinenAssistant(boolean flag) {
        this.linenAssistant = flag;
    }

    public String getLinenAssistantVersion() {
        return this.linenAssistantVersion;
    }

    public void setLinenAssistantVersion(String version) {
        this.linenAssistantVersion = version;
    }

    public Plant getPlant() {

        return plant;
    }

    public void setPlant(Plant newplant)
    {
      plant = newplant;
    }

    public ArrayList getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(ArrayList newDescriptionList) {
        this.descriptionList = newDescriptionList;
    }

    /**
     * Writes lastLoadTimestamp, which is the only timestamp this class keeps; the "Start" in the
     * method name has no separate field.
     */
    public void setLastLoadStartTimestamp(Timestamp timestamp) {
        this.lastLoadTimestamp = timestamp;
    }

    public Timestamp getLastLoadStartTimestamp() {
        return this.lastLoadTimestamp;
    }

    public void setInitialLoadRequired(boolean initloadReq) {
        this.initialLoadRequired = initloadReq;
    }

    public boolean isInitialLoadRequired() {
        return this.initialLoadRequired;
    }

    /**
     * Every field except lastLoadTimestamp and initialLoadRequired is reset; text fields become ""
     * rather than null.
     */
    public void fillDefaultValues(){

        this.code = "";
        this.description = "";
        this.active = true;

        this.routeAssistant = false;
        this.routeAssistantVersion = "";

        this.linenAssistant = false;
        this.linenAssistantVersion = "";

        this.plant = null;
        this.descriptionList = null;

        this.packingAssistant = false;
        this.packingAssistantVersion = "";
        this.packingAssistantWorkstation = null;

        this.pickingAssistant = false;
        this.pickingAssistantVersion = "";

        this.businessUnit = null;
    }


    public PersistentObject makeCopy() {

        // The cast requires the superclass copy to be a MobileDevice; otherwise it throws
        // ClassCastException.
        MobileDevice mobiledevice = (MobileDevice)super.makeCopy();
        return mobiledevice;
    }

    /**
     *
     * @return String  for debugging purposes
     */
    public String toString() {

        // The plant is added through string concatenation, so it prints via its own toString or as
        // "null"; packing, picking, business unit and load fields are not printed.
        return "MobileDevice: ID=" + getID()
            +",code=" +code
            +",description=" +description
            +",active=" +active
            +",routeAssistant=" +routeAssistant
            +",routeAssistantVersion=" +routeAssistantVersion
            +",linenAssistant=" +linenAssistant
            +",linenAssistantVersion=" +linenAssistantVersion
            +",plant=" +plant;
    }

    public void setPackingAssistant(boolean flag) {
        this.packingAssistant = flag;
    }

    public boolean isPackingAssistant() {
        return this.packingAssistant;
    }

    public void setPackingAssistantVersion(String version) {
        this.packingAssistantVersion = version;
    }

    public String getPackingAssistantVersion() {
        return this.packingAssistantVersion;
    }

    /**
     * Stored as given, with no check against the packingAssistant flag.
     */
    public void setPackingAssistantWorkstation(Workstation workstation) {
        this.packingAssistantWorkstation = workstation;
    }

    public Workstation getPackingAssistantWorkstation() {
        return this.packingAssistantWorkstation;
    }

    public void setPickingAssistant(boolean flag) {
        this.pickingAssistant = flag;
    }

    public boolean isPickingAssistant() {
        return this.pickingAssistant;
    }

    public void setPickingAssistantVersion(String version) {
        this.pickingAssistantVersion = version;
    }

    public String getPickingAssistantVersion() {
        return this.pickingAssistantVersion;
    }

    /**
     * Null after fillDefaultValues.
     */
    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public BusinessUnit getBusinessUnit() {
        return this.businessUnit;
    }
}

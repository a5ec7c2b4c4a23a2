package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.RepairType;

import java.sql.Date;

/**
 * Represents an modification.
 */
public class Modification extends PersistentObjectDesc implements IPOCodeMLDescription {

	private String code;
    private boolean stockWithStandardSize;
    private String legacyModificationCode;
    /**
     * Property that indicates whether this modification can be used in the web application.
     */
    private boolean useInWebApplication;

    private RepairType repairType;
    private RepairType repairTypeCOG;

    private Flag unconfirmedFlag;
    private int executedBy;
    
    private Date dateInactive;
    private boolean movedFromGroup;
    private boolean active;
    
    /**
     * Values for executedBy; the setter accepts any int, and 0 is the value before it is set.
     */
    public static final int EXECUTED_BY_INTERNAL = 1;
    public static final int EXECUTED_BY_EXTERNAL = 2;
    
    /**
     * Default constructor.
     * Creates a modification with an unmapped ID of -1.
     */
    public Modification() {
        this(-1L);
     }
     /**
     * Constructor with given ID.
     * Calls constructor of super class with given id.
     */
    public Modification(long ID) {
         // Does not call fillDefaultValues; the fields start with Java defaults (null, false, 0).
         super(ID);
     }

    /**
     * Copy constructor creates new modification
     * with the main properties of <code>m</code>.
     * No mapping info reference happens.
     *
     * @param m modification to copy
     */
    public Modification(Modification m) {
        // Uses the implicit no-argument superclass constructor, then copies the ID. Repair types,
        // the unconfirmed flag, movedFromGroup and active are not copied and stay null or false.
        this.setID(m.getID());
        this.setCode(m.getCode());
        // Passes the description collection from m straight to the setter; whether it is shared or
        // copied depends on setAllDescriptions.
        this.setAllDescriptions(m.getAllDescriptions());
        this.setStockWithStandardSize(m.isStockWithStandardSize());
        this.setLegacyModificationCode(m.getLegacyModificationCode());
        this.setUseInWebApplication(m.isUseInWebApplication());
        this.setExecutedBy(m.getExecutedBy());
        this.setDateInactive(m.getDateInactive());
    }

    /**
     * Returns code of this modification.
     *
     * @return Modification code
     */
    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Sets code in this instance.
     *
     * @param code Value to set
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gets the stockWithStandardSize property.
     * When this is set to true the garment doesn't have to have an exact size to be added to the
     * internal stock. An empty size can be send. The system will consider this as 'Standard Size'
     */
    public boolean isStockWithStandardSize() {
        return stockWithStandardSize;
    }

    /**
     * Sets the stockWithStandardSize property.
     * When this is set to true the garment doesn't have to have an exact size to be added to the
     * internal stock. An empty size can be send. The system will consider this as 'Standard Size'
     */
    public void setStockWithStandardSize(boolean stockWithStandardSize) {
        this.stockWithStandardSize = stockWithStandardSize;
    }
    /**
     * This is the code to use is sent when communicating through interface.
     *
     */
    public String getLegacyModificationCode() {
        return legacyModificationCode;
    }
    /**
     * This is the code to use is sent when communicating through interface.
     *
     */
    public void setLegacyModificationCode(String legacyModificationCode) {
        this.legacyModificationCode = legacyModificationCode;
    }

    /**
     * Set the status of the use in web application property.
     *
     * @param useInWebApplication
     */
    public void setUseInWebApplication(boolean useInWebApplication) {
        this.useInWebApplication = useInWebApplication;
    }
    /**
     * Get the status of the use in web application property.
     *
     * @return <code>true</code> If the modification can be used in a webapplication, if <code>false</code> only the internal systems can use it.
     */
    public boolean isUseInWebApplication() {
        return useInWebApplication;
    }
    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
        // The code resets to null, not "", so getDetailStrDesc then starts with "null".
        // executedBy, dateInactive, movedFromGroup and active are left unchanged.
        code = null;
        stockWithStandardSize = false;
        legacyModificationCode = null;
        useInWebApplication = false;
        repairType = null;
        repairTypeCOG = null;
        unconfirmedFlag = null;
    }

    /** Returns the code followed by the description. */
    public String getDetailStrDesc() {
        return code + " " + getStrDescription();
    }

    public RepairType getRepairType() {
        return repairType;
    }

    public void setRepairType(RepairType repairType) {
        this.repairType = repairType;
    }

    public RepairType getRepairTypeCOG() {
        return repairTypeCOG;
    }

    public void setRepairTypeCOG(RepairType repairTypeCOG) {
        this.repairTypeCOG = repairTypeCOG;
    }

    public Flag getUnconfirmedFlag() {
        return unconfirmedFlag;
    }

    public void setUnconfirmedFlag(Flag unconfirmedFlag) {
        this.unconfirmedFlag = unconfirmedFlag;
    }
    /**
     * Normally executed by internal (Company) or a third party (External).
     */
    public void setExecutedBy(int executedBy) {
        this.executedBy = executedBy;
    }
    /**
     * Normally executed by internal (Company) or a third party (External).
     */
    public int getExecutedBy() {
        return executedBy;
    }
    
    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }
    
    public Date getDateInactive() {
        return dateInactive;
    }

    public void setMovedFromGroup(boolean movedFromGroup) {
        this.movedFromGroup = movedFromGroup;
    }

    public boolean isMovedFromGroup() {
        return movedFromGroup;
    }
    
    public void setActive(boolean active) {
        this.active = active;
    }
    
    public boolean isActive() {
        return active;
    }

}

/*
 * Models one pick list as a PersistentObject. It holds string keys for its fields; integer codes
 * for origin, list type and status; references to the related status, business unit, stockroom,
 * route, route control, users, workstation and mobile device; and several pick counters. Both
 * constructors end in fillDefaultValues, which resets the core references and flags after the base
 * class has taken the id. The two java.sql.Date fields are transient and travel through the custom
 * writeObject and readObject pair as longs converted by ABSUtil, written and read in one fixed
 * order. Lines are attached as a raw ArrayList, and the list object passed in is the one later
 * returned.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * A plain state holder: every setter stores its argument without validation, so keeping fields
 * consistent with each other, such as a status and its matching timestamps, is left to callers.
 */
public class PickList extends PersistentObject {
    /**
     * String keys for the pick list's fields; most of the lowercase ones mirror a field of this
     * class by name.
     */
    public static final String  PICKLISTNUMBER                  = "picklistnumber";
    public static final String  STATUS_ID                       = "status_id";
    public static final String  BUSINESSUNIT_ID                 = "businessunit_id";
    public static final String  PROCESSINGSTOCKROOM_ID          = "processingstockroom_id";
    public static final String  ROUTE_ID                        = "route_id";
    public static final String  ROUTECONTROL_ID                 = "routecontrol_id";
    public static final String  ORIGIN                          = "origin";
    public static final String  PICKLISTTYPE                    = "picklisttype";
    public static final String  PICKLISTPRINTED                 = "picklistprinted";
    public static final String  COMPLETIONDATE                  = "completiondate";
    public static final String  PICK_USER_ID                    = "pick_user_id";
    public static final String  CREATIONUSER_ID                 = "creationuser_id";
    public static final String  CREATIONTIMESTAMP               = "creationtimestamp";
    public static final String  INPROCESSATWORKSTATION_ID       = "inprocessatworkstation_id";
    public static final String  INPROCESSSTARTED                = "inprocessstarted";
    
    public static final String  AREACODE                        = "areacode";
    public static final String  PICKINGCOMPLETETIMESTAMP        = "pickingcompletetimestamp";
    public static final String  ISSUECOMPLETETIMESTAMP          = "issuecompletetimestamp";
    public static final String  ISSUECOMPLETEUSER               = "issuecompleteuser_id";
    /**
     * Unlike the lowercase keys above, none of these uppercase keys matches a field name of this
     * class exactly.
     */
    public static final String  STATUSCODE                      = "STATUSCODE";
    public static final String  STATUSTYPE                      = "STATUSTYPE";
    public static final String  CURRENTSTOCKROOM                = "CURRENTSTOCKROOM";
    public static final String  PIECESPICKED                    = "PIECESPICKED";
    public static final String  PIECESTOPICK                    = "PIECESTOPICK";
    public static final String  LOCATIONS                       = "LOCATIONS";
    
    /**
     * This key has no matching field or accessor in this class.
     */
    public static final String  CREATIONTIMESTAMP_TRUNC         = "creationtimestamp_trunc";
    
    /**
     * Values meant for origin; setOrigin does not check them, so any int can be stored, and a
     * freshly built object holds 0, which matches none of these codes.
     */
    public static final int     ORIGIN_WORK_ORDER_STATUS_CONTROL    = 1;
    public static final int     ORIGIN_ROUTE_STATUS_CONTROL         = 2;
    public static final int     ORIGIN_PDA                          = 3;
    

    /**
     * Values meant for pickListType, numbered 1 to 4; like origin, the field starts at 0 and is
     * not range-checked.
     */
    public static final int     PICKLISTTYPE_GARMENT            = 1;
    public static final int     PICKLISTTYPE_STOCKROOM_ITEM     = 2;
    public static final int     PICKLISTTYPE_STOCK_DELIVERY     = 3;
    public static final int     PICKLISTTYPE_ROUTE              = 4;
    
    /**
     * A second pair of codes with the PICKLISTTYPE prefix that reuses 1 and 2, so
     * PICKLISTTYPE_MANUAL equals PICKLISTTYPE_GARMENT and PICKLISTTYPE_OPTIMIZED equals
     * PICKLISTTYPE_STOCKROOM_ITEM; an int holding 1 cannot tell these sets apart.
     */
    public static final int     PICKLISTTYPE_MANUAL             = 1;
    public static final int     PICKLISTTYPE_OPTIMIZED          = 2;
    
    /**
     * Status codes stepping by 10 from 10 to 60 in the order listed; the class keeps a Status
     * object rather than an int, so nothing in this file compares against these values.
     */
    public static final int		PICKLISTSTATUS_PROPOSAL			= 10;
    public static final int		PICKLISTSTATUS_PICKINGINPROGRESS= 20;
    public static final int		PICKLISTSTATUS_PICKINGCONFIRMED	= 30;
    public static final int 	PICKLISTSTATUS_CANCELLED		= 40;
    public static final int     PICKLISTSTATUS_ISSUINGINPROGRESS= 50;
    public static final int     PICKLISTSTATUS_ISSUECOMPLETED   = 60;
    
    /**
     * Reset to 0 by fillDefaultValues; separate from the id handed to PersistentObject, which
     * toString prints on its own.
     */
    private long                pickListNumber;
    private Status              status;
    private BusinessUnit        businessUnit;
    private StockRoom           processingStockroom;
    private Route               route;
    private RouteControl        routeControl;
    private int                 origin;
    private int                 pickListType;
    private boolean             pickListPrinted;
    /**
     * Transient because writeObject writes it by hand as a long; default serialization skips it,
     * so without the readObject step it would come back null after deserialization.
     */
    private transient java.sql.Date    completionDate;
    private SysUserProfile      pickUser;
    private SysUserProfile      creationUser;
    private java.sql.Timestamp  creationTimestamp;
    private Workstation         inprocessatWorkstation;
    /**
     * Also transient and serialized by hand, written second after completionDate;
     * fillDefaultValues sets it to null.
     */
    private transient java.sql.Date inprocessStarted;
    /**
     * Raw list of this pick list's lines; nothing here fills it and it starts null, so callers
     * must check it before iterating.
     */
    private ArrayList           allPickListLines;
    private String              areaCode;
    private MobileDevice        mobileDevice;
    private String              systemUser;
    private java.sql.Timestamp  pickingCompleteTimestamp;
    private java.sql.Timestamp  issueCompleteTimestamp;
    private SysUserProfile      issueCompleteUser;
    
    /**
     * Counters set by callers; nothing here derives them from allPickListLines, so they can differ
     * from the attached lines.
     */
    private int qtyPicked;
    private int qtyToPick;
    private int noLocations;

    
    /**
     * Maximum counters kept beside the actual ones; no code here compares qtyLocations with
     * qtyLocationsMax or qtyProducts with qtyProductsMax.
     */
    private int qtyLocationsMax;
    private int qtyProductsMax;
    private int qtyLocations;
    private int qtyProducts;
    
    private int qtyPickLines;

    /**
     * Constructor
     */
    public PickList()
    {
        // Delegates with id -1, so both constructors share one path through super(id) and
        // fillDefaultValues.
        this(-1);
    }

    /**
     * Constructor
     * 
     * @param id
     */
    public PickList(long id)
    {
        super(id); 
        // Runs after super(id); fields it does not touch, such as origin, pickListType,
        // creationUser and creationTimestamp, keep the Java defaults of 0 and null.
        fillDefaultValues();
    }
    
    /**
     * Resets only the number, status, business unit, stockroom, route, route control, printed
     * flag, pick user and the two in-process fields. Because it is public, calling it on a loaded
     * object wipes those values and leaves the rest, such as the counters and timestamps,
     * unchanged.
     */
    public void fillDefaultValues () 
    {
        pickListNumber = 0;
        status = null;
        businessUnit = null;
        processingStockroom = null;
        route = null;
        routeControl = null;
        pickListPrinted = false;
        pickUser = null;
        inprocessatWorkstation = null;
        inprocessStarted = null;
    }
    
    /**
     * Returns the base class copy cast to PickList without handling any field here, so what gets
     * duplicated, including allPickListLines, depends on PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy() {
		PickList pickList = (PickList)super.makeCopy();
		
		return pickList;
	}
    
    /**
     * Set pickList number.
     */
    public void setPicklistNumber(long picklistNumber)
    {
        this.pickListNumber = picklistNumber;
    }

    /**
     * Get pickList number.
     */
    public long getPicklistNumber()
    {
        return pickListNumber;
    }

    /**
     * Set status.
     */
    public void setStatus(Status status)
    {
        this.status = status;
    }

    /**
     * Get status.
     */
    public Status getStatus()
    {
        return status;
    }

    
    /**
     * Set businessUnit.
     */
    public void setBusinessUnit(BusinessUnit businessUnit)
    {
        this.businessUnit = businessUnit;
    }

    /**
     * Get businessUnit.
     */
    public BusinessUnit getBusinessUnit()
    {
        return businessUnit;
    }

    
    /**
     * Set processingStockroom.
     */
    public void setProcessingStockroom(StockRoom processingStockroom)
    {
        this.processingStockroom = processingStockroom;
    }

    /**
     * Get processingStockroom.
     */
    public StockRoom getProcessingStockroom()
    {
        return processingStockroom;
    }

    
    /**
     * Set route.
     */
    public void setRoute(Route route)
    {
        this.route = route;
    }

    /**
     * Get route.
     */
    public Route getRoute()
    {
        return route;
    }

    
    /**
     * Set routeControl.
     */
    public void setRouteControl(RouteControl routeControl)
    {
        this.routeControl = routeControl;
    }

    /**
     * Get routeControl.
     */
    public RouteControl getRouteControl()
    {
        return routeControl;
    }
    
    /**
     * Set Origin.
     */
    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * Get origin.
     */
    public int getOrigin() {
        return origin;
    }
    
    /**
     * Set pickListType.
     */
    public void setPickListType(int pickListType) {
        this.pickListType = pickListType;
    }

    /**
     * Get return pickListType.
     */
    public int getPickListType() {
        return pickListType;
    }

    /**
     * Set completionDate.
     */
    public void setCompletionDate(java.sql.Date completionDate) {
        this.completionDate = completionDate;
    }

    /**
     * Get return completionDate.
     */
    public java.sql.Date getCompletionDate() {
        return completionDate;
    }

    /**
     * Set pickUser.
     */
    public void setPickUser(SysUserProfile pickUser) {
        this.pickUser = pickUser;
    }

    /**
     * Get return pickUser.
     */
    public SysUserProfile getPickUser() {
        return pickUser;
    }

    /**
     * Set creationUser.
     */
    public void setCreationUser(SysUserProfile creationUser) {
        this.creationUser = creationUser;
    }

    /**
     * Get return creationUser.
     */
    public SysUserProfile getCreationUser() {
        return creationUser;
    }

    /**
     * Set creationTimestamp.
     */
    public void setCreationTimestamp(java.sql.Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Get return creationTimestamp.
     */
    public java.sql.Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * Set inprocessatWorkstation.
     */
    public void setinprocessatWorkstation(Workstation inprocessatWorkstation) {
        this.inprocessatWorkstation = inprocessatWorkstation;
    }

    /**
     * Get return inprocessatWorkstation.
     */
    public Workstation getinprocessatWorkstation() {
        return inprocessatWorkstation;
    }

    /**
     * Set inprocessStarted.
     */
    public void setInprocessStarted(java.sql.Date inprocessStarted) {
        this.inprocessStarted = inprocessStarted;
    }

    /**
     * Get return inprocessStarted.
     */
    public java.sql.Date getInprocessStarted() {
        return inprocessStarted;
    }

    /**
     * Set pickListPrinted.
     */
    public void setPickListPrinted(boolean pickListPrinted) {
        this.pickListPrinted = pickListPrinted;
    }

    /**
     * Get return pickListPrinted.
     */
    public boolean isPickListPrinted() {
        return pickListPrinted;
    }    

	/**
	 * Prints each reference as its ID or the literal "null", so a missing relation is never
	 * dereferenced. areaCode, mobileDevice, systemUser, the lines list and all counters are left
	 * out.
	 */
	public java.lang.String toString () {
		String toString=
		"PickList: "
			+"ID="+getID() + ", pickListNumber=" + pickListNumber
			+", status="+(status == null ? "null" : String.valueOf(status.getID())) + ", businessUnit="+(businessUnit == null ? "null" : String.valueOf(businessUnit.getID()))
			+", processingStockroom="+(processingStockroom == null ? "null" : String.valueOf(processingStockroom.getID()))
			+", route="+(route == null ? "null" : String.valueOf(route.getID())) + ", routeControl="+(routeControl == null ? "null" : String.valueOf(routeControl.getID()))
            + ", origin=" + origin + ", pickListType" + pickListType + ", pickListPrinted" + pickListPrinted
            + ", completionDate=" + completionDate 
			+", pickUser="+(pickUser == null ? "null" : String.valueOf(pickUser.getID()))
            + ", creationUser="+(creationUser == null ? "null" : String.valueOf(creationUser.getID()))
            + ", creationTimestamp=" + creationTimestamp
            + ", inprocessatWorkstation="+(inprocessatWorkstation == null ? "null" : String.valueOf(inprocessatWorkstation.getID()))
            + ", inprocessStarted=" + inprocessStarted
            + ", pickingCompleteTimestamp=" + (pickingCompleteTimestamp == null ? "null" : pickingCompleteTimestamp)
            + ", issueCompleteTimestamp=" + (issueCompleteTimestamp == null ? "null" : issueCompleteTimestamp)
            + ", issueCompleteUser="+(issueCompleteUser == null ? "null" : String.valueOf(issueCompleteUser.getID())) + " ";
		return toString;
	}
    
    /**
     * Stores the given list itself, so later changes made through either reference are visible
     * through both.
     */
    public void setAllPickListLines( ArrayList all)
    {
        allPickListLines = all;
    }
    public ArrayList getAllPickListLines( )
    {
        return allPickListLines;
    }
    /**
     * Writes the default fields first, then completionDate and inprocessStarted as two longs in
     * that order. readObject reads them back in the same order, so adding or reordering a value
     * here requires the same change there.
     */
    private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(completionDate));
        s.writeLong(ABSUtil.fromDateToLong(inprocessStarted));

    }
    
    /**
     * Mirrors writeObject: after defaultReadObject, the first long becomes completionDate and the
     * second inprocessStarted. Reading them in any other order would swap the two dates without an
     * error.
     */
    private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
         s.defaultReadObject();
         completionDate = ABSUtil.fromLongToDate(s.readLong());
         inprocessStarted = ABSUtil.fromLongToDate(s.readLong());
    }
    public void setAreaCode(String areaCode)
    {
       this.areaCode = areaCode;
    }
    public String getAreaCode()
    {
        return areaCode;
    }
    public void setMobileDevice(MobileDevice mobileDevice)
    {
        this.mobileDevice = mobileDevice;
    }
    public MobileDevice getMobileDevice()
    {
        return mobileDevice;
    }
    public void setQtyPicked(int qtyPicked)
    {
        this.qtyPicked = qtyPicked;
    }
    public int getQtyPicked()
    {
        return qtyPicked;
    }
    public void setQtyToPick(int qtyToPick)
    {
        this.qtyToPick = qtyToPick;
    }
    public int getQtyToPick()
    {
        return qtyToPick;
    }
    public void setNoLocations(int noLocations)
    {
        this.noLocations = noLocations;
    }
    public int getNoLocations()
    {
        return noLocations;
    }
    /**
     * A plain string, separate from the SysUserProfile references held in creationUser, pickUser
     * and issueCompleteUser.
     */
    public void setSystemUser(String systemUser)
    {
        this.systemUser = systemUser;
    }
    public String getSystemUser()
    {
        return systemUser;
    }
    /**
     * Set independently of status; no code here fills this timestamp when the status changes.
     */
    public void setPickingCompleteTimestamp(java.sql.Timestamp pickingCompleteTimestamp)
    {
        this.pickingCompleteTimestamp = pickingCompleteTimestamp;
    }
    public java.sql.Timestamp getPickingCompleteTimestamp()
    {
        return pickingCompleteTimestamp;
    }
    public void setIssueCompleteTimestamp(java.sql.Timestamp issueCompleteTimestamp)
    {
        this.issueCompleteTimestamp = issueCompleteTimestamp;
    }
    public java.sql.Timestamp getIssueCompleteTimestamp()
    {
        return issueCompleteTimestamp;
    }
    public void setIssueCompleteUser(SysUserProfile issueCompleteUser)
    {
        this.issueCompleteUser = issueCompleteUser;
    }
    public SysUserProfile getIssueCompleteUser()
    {
        return issueCompleteUser;
    }
    public void setQtyLocationsMax(int qtyLocationsMax)
    {
        this.qtyLocationsMax = qtyLocationsMax;
    }
    public int getQtyLocationsMax()
    {
        return qtyLocationsMax;
    }
    public void setQtyProductsMax(int qtyProductsMax)
    {
        this.qtyProductsMax = qtyProductsMax;
    }
    public int getQtyProductsMax()
    {
        return qtyProductsMax;
    }
    public void setQtyLocations(int qtyLocations)
    {
        this.qtyLocations = qtyLocations;
    }
    public int getQtyLocations()
    {
        return qtyLocations;
    }
    public void setQtyProducts(int qtyProducts)
    {
        this.qtyProducts = qtyProducts;
    }
    public int getQtyProducts()
    {
        return qtyProducts;
    }
    public void setQtyPickLines(int qtyPickLines)
    {
        this.qtyPickLines = qtyPickLines;
    }
    public int getQtyPickLines()
    {
        return qtyPickLines;
    }

}

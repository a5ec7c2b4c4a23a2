/*
 * Holds one bag tag record: its identifier, the distribution point and stay it belongs to, attach
 * status, unload and sort events with the user for each, pick-up and delivery route and stop,
 * container, priority and last scan. Both constructors end in fillDefaultValues, so every instance
 * starts from the same defaults. The three date-only fields are transient and are carried through
 * the custom writeObject/readObject as longs. toDTOObject flattens the record and its related
 * objects into a DTOBagTag. Setters do no validation, so the status and priority constants are
 * conventions kept by callers.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.Stay;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Extends PersistentObject, which supplies the ID, makeCopy, getSystemUserID and getTimestamp used
 * below.
 */
public class BagTag extends PersistentObject {
    /**
     * Soil-count mode codes 1 to 3, separate from the status and priority codes.
     */
    public static final int SOILCOUNT_MODE_REGULAR_SOIL_COUNT = 1;
    public static final int SOILCOUNT_MODE_HEAVY_SOIL = 2;
    public static final int SOILCOUNT_MODE_CLEAN_RETURN = 3;

    private String primaryID;
    private DistributionPoint distributionPoint;
    private PackingNote packingNote;
    private Stay stay;
    /**
     * Holds STATUS_ATTACHED or STATUS_DETACHED by convention; setStatus accepts any int.
     */
    private int status;
    private boolean unexpected;
    /**
     * transient, so default serialization skips this and the other two Date fields, and
     * writeObject and readObject carry them by hand instead.
     */
    private transient Date deliveryDate;
    /**
     * Unload and sort events each pair a Timestamp with the user who did them; nothing here links
     * the two, so callers set both.
     */
    private Timestamp unloadedDate;
    private SysUserProfile unloadSystemUser;
    private Timestamp sortedDate;
    private SysUserProfile sortSystemUser;
    private transient Date pickUpDate;
    private Route pickUpRoute;
    private Stop pickUpStop;
    private transient Date plannedDeliveryDate;
    private Route route;
    private Stop stop;
    private Container container;
    /**
     * One of the PRIORITY_ constants; defaults to PRIORITY_NONE.
     */
    private int priority;
    private Timestamp lastScanTimestamp;
    private Workstation workstation;
    private boolean extraBag;

    /**
     * Priority codes do not rise with the week count: 1-week deliveries are 4, 2-to-4-week are 3,
     * 6-week are 2 and 5-week are 1, so compare against the named constants rather than ordering
     * by value.
     */
    public static final int PRIORITY_NONE = 0;
    public static final int PRIORITY_5_WEEK_DELIVERIES = 1;
    public static final int PRIORITY_6_WEEK_DELIVERIES = 2;
    public static final int PRIORITY_2TO4_WEEK_DELIVERIES = 3;
    public static final int PRIORITY_1_WEEK_DELIVERIES = 4;
    /**
     * Attach states for status; a new tag starts attached.
     */
    public static final int STATUS_ATTACHED = 0;
    public static final int STATUS_DETACHED = 1;

    public static final String PACKINGNOTE = "PACKINGNOTE";
    public static final String STAY = "STAY";
    public static final String PRIMARYID = "PRIMARYID";
    public static final String PACKING_NOTE_ROUTE_ID = "PACKING_NOTE_ROUTE_ID";
    public static final String PACKING_NOTE_DELIVERY_DATE = "PACKING_NOTE_DELIVERY_DATE";
    public static final String PICK_UP_ROUTE_ID = "PICK_UP_ROUTE_ID";
    public static final String PICK_UP_STOP_DRIVING_DATE = "PICK_UP_STOP_DRIVING_DATE";
    public static final String ROUTE_ID = "ROUTE_ID";
    public static final String STOP_DRIVING_DATE = "STOP_DRIVING_DATE";
    public static final String DELIVERY_DATE = "DELIVERY_DATE";
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    public static final String PICK_UP_DATE = "PICK_UP_DATE";
    public static final String LAST_SCAN_TIMESTAMP = "LAST_SCAN_TIMESTAMP";
    public static final String STATUS = "STATUS";
    public static final String UNLOADED_DATE = "UNLOADED_DATE";
    public static final String SORTED_DATE = "SORTED_DATE";
    public static final String SELECTION = "SELECTION";
    public static final String ROUTE_FOR = "ROUTE_FOR";
    public static final String STOP = "STOP";
    public static final String DISTRIBUTIONPOINT_ID = "DISTRIBUTIONPOINT_ID";
    public static final String REPRINTED = "REPRINTED";
    public static final String EXTRABAG = "EXTRABAG";
    public static final String FROM_DATE = "FROM_DATE";
    public static final String TO_DATE = "TO_DATE";
    public static final String NOT_SCANNED = "NOT_SCANNED";

    public BagTag() {
        // Passes -1 as the ID and leaves its meaning to PersistentObject; defaults come from the
        // delegated constructor.
        this(-1L);
    }

    public BagTag(long id) {
        super(id);
        // Runs after super(id), so these defaults are in place before the object is used; a
        // subclass overriding fillDefaultValues would have its version called from here.
        fillDefaultValues();
    }

    /**
     * Resets every field, including workstation and extraBag; primaryID starts as an empty string
     * instead of null, so toString and toDTOObject get "" for a new tag.
     */
    public void fillDefaultValues() {
        this.primaryID = "";
        this.distributionPoint = null;
        this.packingNote = null;
        this.stay = null;
        this.status = STATUS_ATTACHED;
        this.unexpected = false;
        this.deliveryDate = null;
        this.unloadedDate = null;
        this.unloadSystemUser = null;
        this.sortedDate = null;
        this.sortSystemUser = null;
        this.pickUpDate = null;
        this.pickUpRoute = null;
        this.pickUpStop = null;
        this.plannedDeliveryDate = null;
        this.route = null;
        this.stop = null;
        this.container = null;
        this.priority = PRIORITY_NONE;
        this.lastScanTimestamp = null;
        this.workstation = null;
        this.extraBag = false;
    }

    public PersistentObject makeCopy() {
        // The cast is needed because PersistentObject.makeCopy returns the base type; all copying
        // is left to the superclass.
        BagTag bagtag = (BagTag) super.makeCopy();
        // WARNING: NO RECURSIVE COPY EVEN FOR ATOMIC ONES.
        return bagtag;
    }

    public String toString() {
        // Related objects are shown by their IDs, with a missing one printed as "null", except
        // unloadSystemUser, which is appended as the object itself and so uses its own toString;
        // Date and Timestamp fields print through their own toString.
        return new StringBuilder().append("BagTag: ").append("ID=").append(getID()).append(",primaryID=").append(this.primaryID).append(",distributionPoint=").append(this.distributionPoint == null ? "null" : String.valueOf(this.distributionPoint.getID())).append(",packingNote=").append(this.packingNote == null ? "null" : String.valueOf(this.packingNote.getID())).append(",stay=").append(this.stay == null ? "null" : String.valueOf(this.stay.getID())).append(",status=").append(this.status).append(",unexpected=").append(this.unexpected).append(",deliveryDate=").append(this.deliveryDate).append(",unloadedDate=").append(this.unloadedDate).append(",unloadSystemUser=").append(this.unloadSystemUser).append(",sortedDate=").append(this.sortedDate).append(",sortSystemUser=").append(this.sortSystemUser == null ? "null" : String.valueOf(this.sortSystemUser.getID())).append(",pickUpDate=").append(this.pickUpDate).append(",pickUpRoute=").append(this.pickUpRoute == null ? "null" : String.valueOf(this.pickUpRoute.getID())).append(",pickUpStop=").append(this.pickUpStop == null ? "null" : String.valueOf(this.pickUpStop.getID())).append(",plannedDeliveryDate=").append(this.plannedDeliveryDate).append(",route=").append(this.route == null ? "null" : String.valueOf(this.route.getID())).append(",stop=").append(this.stop == null ? "null" : String.valueOf(this.stop.getID())).append(",container=").append(this.container == null ? "null" : String.valueOf(this.container.getID())).append(",priority=").append(this.priority).append(",lastScanTimestamp=").append(this.lastScanTimestamp).append(",workstation").append(this.workstation == null ? "null" : String.valueOf(this.workstation.getID())).append(",extraBag=").append(this.extraBag).toString();
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
        // Writes the non-transient fields first, then the three dates as longs in the order
        // deliveryDate, pickUpDate, plannedDeliveryDate; readObject must read them back in exactly
        // this order, or the dates land in the wrong fields.
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
        s.writeLong(ABSUtil.fromDateToLong(pickUpDate));
        s.writeLong(ABSUtil.fromDateToLong(plannedDeliveryDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads the three longs in the same order writeObject wrote them; turning each back into a
        // Date is left to ABSUtil.
        deliveryDate = ABSUtil.fromLongToDate(s.readLong());
        pickUpDate = ABSUtil.fromLongToDate(s.readLong());
        plannedDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public String getPrimaryID() {
        return this.primaryID;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public DistributionPoint getDistributionPoint() {
        return this.distributionPoint;
    }

    public void setPackingNote(PackingNote packingNote) {
        this.packingNote = packingNote;
    }

    public PackingNote getPackingNote() {
        return this.packingNote;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    public Stay getStay() {
        return this.stay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setUnexpected(boolean unexpected) {
        this.unexpected = unexpected;
    }

    public boolean isUnexpected() {
        return this.unexpected;
    }

    public void setUnloadedDate(Timestamp unloadedDate) {
        this.unloadedDate = unloadedDate;
    }

    public Timestamp getUnloadedDate() {
        return this.unloadedDate;
    }

    public void setUnloadSystemUser(SysUserProfile unloadSystemUser) {
        this.unloadSystemUser = unloadSystemUser;
    }

    public SysUserProfile getUnloadSystemUser() {
        return this.unloadSystemUser;
    }

    public void setSortedDate(Timestamp sortedDate) {
        this.sortedDate = sortedDate;
    }

    public Timestamp getSortedDate() {
        return this.sortedDate;
    }

    public void setSortSystemUser(SysUserProfile sortSystemUser) {
        this.sortSystemUser = sortSystemUser;
    }

    public SysUserProfile getSortSystemUser() {
        return this.sortSystemUser;
    }

    public void setPickUpRoute(Route pickUpRoute) {
        this.pickUpRoute = pickUpRoute;
    }

    public Route getPickUpRoute() {
        return this.pickUpRoute;
    }

    public void setPickUpStop(Stop pickUpStop) {
        this.pickUpStop = pickUpStop;
    }

    public Stop getPickUpStop() {
        return this.pickUpStop;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return this.route;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public Stop getStop() {
        return this.stop;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return this.container;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setLastScanTimestamp(Timestamp lastScanTimestamp) {
        this.lastScanTimestamp = lastScanTimestamp;
    }

    public Timestamp getLastScanTimestamp() {
        return this.lastScanTimestamp;
    }

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    public Workstation getWorkstation() {
        return this.workstation;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Date getDeliveryDate() {
        return this.deliveryDate;
    }

    public void setPickUpDate(Date pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public Date getPickUpDate() {
        return this.pickUpDate;
    }

    public void setPlannedDeliveryDate(Date plannedDeliveryDate) {
        this.plannedDeliveryDate = plannedDeliveryDate;
    }

    public Date getPlannedDeliveryDate() {
        return this.plannedDeliveryDate;
    }

    public void setExtraBag(boolean extraBag) {
        this.extraBag = extraBag;
    }

    public boolean isExtraBag() {
        return this.extraBag;
    }

    /**
     * Builds a flat DTO from this tag and its related objects. The distribution point, its
     * department, that department's customer and the stay are dereferenced without checks, so each
     * must be set or a NullPointerException is thrown. Workstation, packing note and its route,
     * pick-up route, pick-up stop, route and stop are optional, and their DTO fields are only set
     * when present.
     */
    public static DTOBagTag toDTOObject(BagTag obj) {
        DTOBagTag objTag = new DTOBagTag(obj.getID());
        objTag.setPrimaryID(obj.getPrimaryID());
        objTag.setDistributionPointID(obj.getDistributionPoint().getID());
        objTag.setDistributionPointNr(obj.getDistributionPoint().getDistributionPointNumber());
        objTag.setDistributionPointDesc(obj.getDistributionPoint().getDescription());
        objTag.setDepartmentID(obj.getDistributionPoint().getDepartment().getID());
        objTag.setDepartmentNumber(obj.getDistributionPoint().getDepartment().getNumber());
        objTag.setDepartmentDescription(obj.getDistributionPoint().getDepartment().getDescription());
        objTag.setCustomerID(obj.getDistributionPoint().getDepartment().getCustomer().getID());
        objTag.setCustomerNumber(obj.getDistributionPoint().getDepartment().getCustomer().getNumber());
        objTag.setCustomerName(obj.getDistributionPoint().getDepartment().getCustomer().getName());
        objTag.setStatus(obj.getStatus());
        objTag.setStayID(obj.getStay().getID());
        objTag.setStayDescription(obj.getStay().getFactoryDescription());
        objTag.setDeliveryDate(obj.getDeliveryDate());
        objTag.setPickUpDate(obj.getPickUpDate());
        // With no workstation, the DTO's workstation ID and code keep whatever the DTOBagTag
        // constructor gave them.
        if (obj.getWorkstation() != null) {
            objTag.setWorkstationID(obj.getWorkstation().getID());
            objTag.setWorkstationCode(obj.getWorkstation().getCode());
        }
        if (obj.getPackingNote() != null) {
            objTag.setPackingNoteID(obj.getPackingNote().getID());
            objTag.setPackingNoteNR(obj.getPackingNote().getNoteNumber());
            // The stop number comes from the packing note itself, so it is copied even when the
            // note has no route.
            objTag.setPnStopNr(obj.getPackingNote().getStopNumber());
            if (obj.getPackingNote().getRoute() != null) {
                objTag.setPnRouteId(obj.getPackingNote().getRoute().getID());
                objTag.setPnRouteNumber(obj.getPackingNote().getRoute().getRouteNumber());
                objTag.setPnRouteDesc(obj.getPackingNote().getRoute().getDescription());
            }
        }
        objTag.setUnexpected(obj.isUnexpected());
        objTag.setUnloadedDate(obj.getUnloadedDate());
        objTag.setSortedDate(obj.getSortedDate());

        if (obj.getPickUpRoute() != null) {
            objTag.setPickUpRouteID(obj.getPickUpRoute().getID());
            objTag.setPickUpRouteNumber(obj.getPickUpRoute().getRouteNumber());
            objTag.setPickUpRouteDesc(obj.getPickUpRoute().getDescription());
        }
        if (obj.getPickUpStop() != null) {
            objTag.setPickUpStopID(obj.getPickUpStop().getID());
            objTag.setPickUpStopNr(obj.getPickUpStop().getStopNumber());

        }

        if (obj.getRoute() != null) {
            objTag.setRouteId(obj.getRoute().getID());
            objTag.setRouteNumber(obj.getRoute().getRouteNumber());
            objTag.setRouteDesc(obj.getRoute().getDescription());
        }

        if (obj.getStop() != null) {
            objTag.setStopID(obj.getStop().getID());
            objTag.setStopNr(obj.getStop().getStopNumber());
        }

        // plannedDeliveryDate, container and the unload and sort users are not carried into the
        // DTO.
        objTag.setPriority(obj.getPriority());
        objTag.setLastScanTimestamp(obj.getLastScanTimestamp());
        // getSystemUserID and getTimestamp are values held by PersistentObject and are copied
        // across unchanged.
        objTag.setSystemUserID(obj.getSystemUserID());
        objTag.setTimestamp(obj.getTimestamp());
        objTag.setExtraBag(obj.isExtraBag());
        return objTag;
    }
}

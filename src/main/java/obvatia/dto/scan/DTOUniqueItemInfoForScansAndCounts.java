/*
 * Holds the customer, delivery location and route context of a unique item for scans and counts:
 * the item's primary id, customer id, number and name, and the distribution point, delivery point
 * and department ids. It also holds the route id, number, description and date, a message text and
 * the existsActiveStopInRsc flag. Instances start from the id or no-arg constructor and are filled
 * through setters. Only routeDate is transient; it is written after the default fields as a long
 * through ABSUtil and read back at the same position.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOUniqueItemInfoForScansAndCounts extends PersistentObject {

    private String primaryId;
    private long customerId;
    private long customerNumber;
    private String customerName;
    private long distributionPointId;
    private long deliveryPointId;
    private long departmentId;
    private long routeId;
    private long routeNumber;
    private String routeDescription;
    private String message;
    /**
     * Transient so the default mechanism skips it; the custom serialization pair carries it as a
     * long instead.
     */
    private transient Date routeDate;
    private boolean existsActiveStopInRsc;

    /**
     * Delegates with id -1 to the id constructor; all other fields stay at their Java defaults
     * until set.
     */
    public DTOUniqueItemInfoForScansAndCounts() {
        this(-1L);
    }

    public DTOUniqueItemInfoForScansAndCounts(long id) {
        super(id);
    }

    /**
     * Default fields go first, then exactly one long. Any new transient field must be added here
     * and read in the same order in readObject.
     */
    private synchronized void writeObject(ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();

        s.writeLong(ABSUtil.fromDateToLong(routeDate));
    }

    private synchronized void readObject(ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {

        s.defaultReadObject();

        // Rebuilds the route date from the single long that follows the default fields.
        routeDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Empty, so no field receives a default value here.
     */
    public void fillDefaultValues() {
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setDistributionPointId(long distributionPointId) {
        this.distributionPointId = distributionPointId;
    }

    public long getDistributionPointId() {
        return distributionPointId;
    }

    public void setDeliveryPointId(long deliveryPointId) {
        this.deliveryPointId = deliveryPointId;
    }

    public long getDeliveryPointId() {
        return deliveryPointId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteDate(Date routeDate) {
        this.routeDate = routeDate;
    }

    public Date getRouteDate() {
        return routeDate;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setExistsActiveStopInRsc(boolean existsActiveStopInRsc) {
        this.existsActiveStopInRsc = existsActiveStopInRsc;
    }

    public boolean isExistsActiveStopInRsc() {
        return existsActiveStopInRsc;
    }
}

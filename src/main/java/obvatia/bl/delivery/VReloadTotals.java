/*
 * Carries a flat record of IDs, codes, descriptions and counts about a route, truck, stock room
 * location, product and size: delivered and to-be-delivered counts, a driving date, truck code and
 * description, an employee name and number, a day string, a standard truck load, product and size
 * codes, and a route description and number. Every member is a plain setter and getter pair with
 * no checks or derived values, and fillDefaultValues does nothing.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class VReloadTotals extends PersistentObject {

    /**
     * All IDs are primitive longs, so an unset ID reads as 0 rather than null.
     */
    private long routeControlID;
    private long truckID;
    private long stockRoomLocationID;
    private long productID;
    private long sizeDefinitionID;
    /**
     * delivered and toBeDelivered are separate counts; no method relates them or computes a
     * remaining quantity from them.
     */
    private int delivered;
    private int toBeDelivered;
    /**
     * Not transient and with no custom writeObject, unlike the dates in the other classes here, so
     * it goes through default field serialization.
     */
    private Date drivingDate;
    private String truckDesc;
    private String truckCode;
    private String empName;
    private long empNumber;
    /**
     * day is free text with no format enforced.
     */
    private String day;
    /**
     * standardTruckLoad is stored as given; nothing checks it against delivered or toBeDelivered.
     */
    private int standardTruckLoad;
    private String productCode;
    private String sizeDefinitionCode;
    private String routeDesc;
    private long routeNumber;
    private long stockRoomID;

    public VReloadTotals() {
        this(-1);
    }

    public VReloadTotals(long id) {
        // Passes the id up, then calls fillDefaultValues, which is empty, so every field keeps its
        // Java default: 0 for numbers and null for strings and the date.
        super(id);
        fillDefaultValues();
    }

    /**
     * Left empty; the record is filled only through the setters.
     */
    public void fillDefaultValues() {
    }

    public void setRouteControlID(long routeControlID) {
        this.routeControlID = routeControlID;
    }

    public long getRouteControlID() {
        return this.routeControlID;
    }

    public void setTruckID(long truckID) {
        this.truckID = truckID;
    }

    public long getTruckID() {
        return this.truckID;
    }

    public void setStockRoomLocationID(long stockRoomLocationID) {
        this.stockRoomLocationID = stockRoomLocationID;
    }

    public long getStockRoomLocationID() {
        return this.stockRoomLocationID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return this.productID;
    }

    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID() {
        return this.sizeDefinitionID;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }

    public int getDelivered() {
        return this.delivered;
    }

    public void setToBeDelivered(int toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }

    public int getToBeDelivered() {
        return this.toBeDelivered;
    }

    public void setDrivingDate(Date drivingDate) {
        this.drivingDate = drivingDate;
    }

    public Date getDrivingDate() {
        return this.drivingDate;
    }

    public void setTruckDesc(String truckDesc) {
        this.truckDesc = truckDesc;
    }

    public String getTruckDesc() {
        return this.truckDesc;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public String getTruckCode() {
        return this.truckCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpName() {
        return this.empName;
    }

    public void setEmpNumber(long empNumber) {
        this.empNumber = empNumber;
    }

    public long getEmpNumber() {
        return this.empNumber;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return this.day;
    }

    public void setStandardTruckLoad(int standardTruckLoad) {
        this.standardTruckLoad = standardTruckLoad;
    }

    public int getStandardTruckLoad() {
        return this.standardTruckLoad;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setSizeDefinitionCode(String sizeDefinitionCode) {
        this.sizeDefinitionCode = sizeDefinitionCode;
    }

    public String getSizeDefinitionCode() {
        return this.sizeDefinitionCode;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public String getRouteDesc() {
        return this.routeDesc;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public long getRouteNumber() {
        return this.routeNumber;
    }

    public void setStockRoomID(long stockRoomID) {
        this.stockRoomID = stockRoomID;
    }

    public long getStockRoomID() {
        return this.stockRoomID;
    }

}

/*
 * Holds one delivery truck's master data as a PersistentObject: its code, description, load
 * limits, default driver, home plant, mileage, stock room and location, a list of safety checks
 * and the last check date. Both constructors pass an id to the parent and then reset fields
 * through fillDefaultValues, so a new truck starts with empty strings, zero limits and an empty
 * safety-check list. makeCopy builds on the parent's copy and re-flags the copied safety checks.
 * Custom serialization writes the transient last check date as a long after the default fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SafetyCheckPerTruck;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class Truck extends PersistentObject {
    /**
     * Field-name keys; each string equals the name of the matching private field below, for
     * example MAXWEIGHT is "maxWeight".
     */
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String MAXWEIGHT = "maxWeight";
    public static final String MAXCONTAINERS = "maxContainers";
    public static final String DEFAULTDRIVER = "defaultDriver";
    public static final String PLANT = "plant";
    public static final String MILEAGE = "mileage";
    public static final String STOCKROOM = "stockRoom";
    public static final String STOCKROOMLOCATION = "stockRoomLocation";
    public static final String LASTCHECKDATE = "lastCheckDate";

    private String code;
    private String description;
    private int maxWeight;
    private int maxContainers;
    private Employee defaultDriver;
    private Plant plant;
    /**
     * Raw ArrayList; makeCopy casts each element to SafetyCheckPerTruck, so only that type may be
     * stored here.
     */
    private ArrayList safetyChecks;
    private double mileage;
    private StockRoom stockRoom;
    private StockRoomLocation stockRoomLocation;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date lastCheckDate;

    public Truck() {
        // Delegates with id -1, so a no-argument truck still goes through fillDefaultValues.
        this(-1);
    }

    public Truck(long id) {
        super(id);
        fillDefaultValues();
    }

    // Getters & Setters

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

    public int getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public int getMaxContainers() {
        return maxContainers;
    }

    public void setMaxContainers(int maxContainers) {
        this.maxContainers = maxContainers;
    }

    public Employee getDefaultDriver() {
        return defaultDriver;
    }

    public void setDefaultDriver(Employee defaultDriver) {
        this.defaultDriver = defaultDriver;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setAllSafetyChecks(ArrayList safetyChecks) {
        this.safetyChecks = safetyChecks;
    }

    public ArrayList getAllSafetyChecks() {
        return this.safetyChecks;
    }

    /**
     * Resets the main fields to empty or zero values and gives a fresh empty safety-check list;
     * stockRoom, stockRoomLocation and lastCheckDate are left as they are.
     */
    public void fillDefaultValues() {
        this.code = "";
        this.description = "";
        this.maxWeight = 0;
        this.maxContainers = 0;
        this.defaultDriver = null;
        this.plant = null;
        this.mileage = 0.0D;
        this.safetyChecks = new ArrayList();
    }

    public PersistentObject makeCopy() {
        Truck truck = (Truck) super.makeCopy();

        // Each SafetyCheckPerTruck in the copy's list gets its flag set to 'I'; a null list is
        // skipped.
        if (truck.getAllSafetyChecks() != null) {
            Iterator it = truck.getAllSafetyChecks().iterator();
            while (it.hasNext()) {
                SafetyCheckPerTruck sc = (SafetyCheckPerTruck) it.next();
                sc.setDbFlag('I');
            }
        }
        return truck;
    }

    public String toString() {
        // Related objects are shown by ID only, with "null" when unset, e.g. a truck with no
        // driver on plant 7 with two checks ends
        // "...,defaultDriver=null,plant=7,safetyChecks.size=2".
        return "Truck: " + "ID=" + this.getID() + ",code=" + this.code + ",description=" + this.description
                + ",maxWeight=" + this.maxWeight + ",maxContainers=" + this.maxContainers + ",defaultDriver="
                + (this.defaultDriver == null ? "null" : String.valueOf(this.defaultDriver.getID())) + ",plant="
                + (this.plant == null ? "null" : String.valueOf(this.plant.getID())) + ",safetyChecks.size="
                + this.getAllSafetyChecks().size() + "";
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }

    public StockRoom getStockRoom() {
        return this.stockRoom;
    }

    public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
        this.stockRoomLocation = stockRoomLocation;
    }

    public StockRoomLocation getStockRoomLocation() {
        return this.stockRoomLocation;
    }

    public Date getLastCheckDate() {
        return lastCheckDate;
    }

    public void setLastCheckDate(Date lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Writes the non-transient fields first; readObject must read in the same order, default
        // fields and then one long, or the date would be taken from the wrong bytes.
        s.defaultWriteObject();

        // the transient date is stored as a long
        s.writeLong(ABSUtil.fromDateToLong(lastCheckDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
            java.lang.ClassNotFoundException {
        s.defaultReadObject();

        lastCheckDate = ABSUtil.fromLongToDate(s.readLong());
    }

}

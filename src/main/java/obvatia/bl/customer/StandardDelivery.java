/*
 * Holds standard delivery settings that link a distribution point to a plant department, transport
 * article and weighing category, with a sequence number, counts, sterile, return, zero-line and
 * correction flags, a truck load position, recalculation settings and a list of child lines. Each
 * constructor runs fillDefaultValues, which gives every field except stopRouteInfo its starting
 * value. The last packing date is kept out of default serialization and written after the other
 * fields as a long through ABSUtil, so writeObject and readObject must keep the same order.
 * makeCopy returns a copy without the child lines.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class StandardDelivery extends PersistentObject {
    /**
     * Values for allowRecalcPlannedData: fillDefaultValues starts it at 0 (NO_RESTRICT), and
     * StandardDeliveryTableRowHelper shows it as true only for 1 (RESTRICT).
     */
    public final static int RESTRICTGENERATEPN_NOT_AVAILABLE = -1;
    public final static int RESTRICTGENERATEPN_NO_RESTRICT   =  0;
    public final static int RESTRICTGENERATEPN_RESTRICT      =  1;

    /**
     * Property-name strings; most equal the field names, but GENERATEZEROLINES and
     * STANDARDDELIVERYLINES differ from the fields generatingZeroLines and
     * allStandardDeliveryHistories.
     */
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String PLANTDEPARTMENT = "plantDepartment";
    public static final String TRANSPORTARTICLE = "transportArticle";
    public static final String SEQUENCENUMBER = "sequenceNumber";
    public static final String DELIVERSTERILE = "deliverSterile";
    public static final String CLEANRETURN = "cleanReturn";
    public static final String GENERATEZEROLINES = "generateZeroLines";
    public static final String NUMBEROFTRANSPORTARTICLES = "numberOfTransportArticles";
    public static final String LASTPACKINGDATE = "lastPackingDate";
    public static final String CORRECTSHORTAGES = "correctShortages";
    public static final String CORRECTOVERDELIVERIES = "correctOverDeliveries";
    public static final String TRUCKLOADPOSITION = "truckLoadPosition";
    public static final String STANDARDDELIVERYLINES = "standardDeliveryLines";
    
    private DistributionPoint distributionPoint;
    private PlantDepartment plantDepartment;
    private TransportArticle transportArticle;
    /**
     * sequenceNumber and numberOfTransportArticles are bytes holding -128 to 127, and both start
     * at 1.
     */
    private byte sequenceNumber;
    private boolean deliverSterile;
    private boolean cleanReturn;
    private boolean generatingZeroLines;
    private byte numberOfTransportArticles;
    //serialized manually in writeObject/readObject
    private transient Date lastPackingDate;
    private boolean correctShortages;
    private boolean correctOverDeliveries;
    private String truckLoadPosition;
    /**
     * Filled by addStandardDeliveryLine with StandardDeliveryLine objects; null until the first
     * add or setter call, and set back to null by fillDefaultValues and makeCopy.
     */
    private ArrayList allStandardDeliveryHistories;
    private WeighingCategory weighingCategory;
    
    /**
     * fillDefaultValues leaves this list as it is.
     */
    private ArrayList  stopRouteInfo;
    
    private int allowRecalcPlannedData;
    
    private boolean recalculateMinStockQty;
    
    private boolean recalculateStdDeliveryQty;
    
    private int consumptionDays;
    
    //-999 means no combined transportation nr
    private int combinedTransportationNr;
    
    public StandardDelivery() {
        this(-1);
    }
    
    /**
     * Runs fillDefaultValues after the superclass constructor, so the fields start from the same
     * defaults whatever id is given.
     */
    public StandardDelivery(long id) {
        super(id);
        fillDefaultValues();
    }
    
    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }
    
    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }
    
    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }
    
    public void setPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }
    
    public TransportArticle getTransportArticle() {
        return transportArticle;
    }
    
    public void setTransportArticle(TransportArticle transportArticle) {
        this.transportArticle = transportArticle;
    }
    
    public byte getSequenceNumber() {
        return sequenceNumber;
    }
    
    public void setSequenceNumber(byte sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    
    public boolean isDeliverSterile() {
        return deliverSterile;
    }
    
    public void setDeliverSterile(boolean deliverSterile) {
        this.deliverSterile = deliverSterile;
    }
    
    public boolean isCleanReturn() {
        return cleanReturn;
    }
    
    public void setCleanReturn(boolean cleanReturn) {
        this.cleanReturn = cleanReturn;
    }
    
    public boolean isGeneratingZeroLines() {
        return generatingZeroLines;
    }
    
    public void setGeneratingZeroLines(boolean generatingZeroLines) {
        this.generatingZeroLines = generatingZeroLines;
    }
    
    public byte getNumberOfTransportArticles() {
        return numberOfTransportArticles;
    }
    
    /**
     * Callers holding an int must cast; for example (byte)200 wraps to -56.
     */
    public void setNumberOfTransportArticles(byte numberOfTransportArticles) {
        this.numberOfTransportArticles = numberOfTransportArticles;
    }
    
    /**
     * A java.sql.Date; null when unset, as after fillDefaultValues.
     */
    public Date getLastPackingDate() {
        return lastPackingDate;
    }
    
    public void setLastPackingDate(Date lastPackingDate) {
        this.lastPackingDate = lastPackingDate;
    }
    
    public boolean isCorrectShortages() {
        return correctShortages;
    }
    
    public void setCorrectShortages(boolean correctShortages) {
        this.correctShortages = correctShortages;
    }
    
    public boolean isCorrectOverDeliveries() {
        return correctOverDeliveries;
    }
    
    public void setCorrectOverDeliveries(boolean correctOverDeliveries) {
        this.correctOverDeliveries = correctOverDeliveries;
    }
    
    public String getTruckLoadPosition() {
        return truckLoadPosition;
    }
    
    public void setTruckLoadPosition(String truckLoadPosition) {
        this.truckLoadPosition = truckLoadPosition;
    }
    
    public void addStandardDeliveryLine(StandardDeliveryLine standardDeliveryLine) {
        // The list is created lazily, so the first add works on a delivery whose list is still
        // null.
        if (allStandardDeliveryHistories == null) {
            allStandardDeliveryHistories = new ArrayList();
        }
        allStandardDeliveryHistories.add(standardDeliveryLine);
    }
    
    public ArrayList getAllStandardDeliveryHistories() {
        return allStandardDeliveryHistories;
    }
    
    public void setAllStandardDeliveryHistories(ArrayList allStandardDeliveryHistories) {
        this.allStandardDeliveryHistories = allStandardDeliveryHistories;
    }
    
    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }
    
    public void setWeighingCategory(WeighingCategory weighingCategory) {
        this.weighingCategory = weighingCategory;
    }
    
    /**
     * Callers can also use this to reset a delivery, but stopRouteInfo then keeps its old value.
     */
    public void fillDefaultValues() {
        this.distributionPoint = null;
        this.plantDepartment = null;
        this.transportArticle = null;
        this.sequenceNumber = 1;
        this.deliverSterile = false;
        this.cleanReturn = false;
        this.generatingZeroLines = false;
        this.numberOfTransportArticles = 1;
        this.lastPackingDate = null;
        this.correctShortages = false;
        this.correctOverDeliveries = false;
        this.truckLoadPosition = "";
        this.allStandardDeliveryHistories = null;
        this.weighingCategory=null;
        this.allowRecalcPlannedData=0;
        this.recalculateMinStockQty = false;
        this.recalculateStdDeliveryQty = false;
        this.consumptionDays=5;
        // StandardDeliveryTableRowHelper turns this -999 into a null cell.
        this.combinedTransportationNr = -999;
    }
    
    public PersistentObject makeCopy() {
        StandardDelivery standarddelivery = (StandardDelivery)super.makeCopy();
        // Clears the lines on the copy only, so the copy does not share the original's list and
        // the original keeps its lines.
        standarddelivery.allStandardDeliveryHistories = null;
        return standarddelivery;
    }
    
    @Override
    public String toString() {
        // Related objects appear by ID or as "null"; lastPackingDate, weighingCategory, both
        // recalculation flags, consumptionDays and combinedTransportationNr are not listed.
        return "StandardDelivery: ID="+getID()+
        ",distributionPoint="+((distributionPoint == null)?"null":String.valueOf(distributionPoint.getID()))+
        ",plantDepartment="+((plantDepartment == null)?"null":String.valueOf(plantDepartment.getID()))+
        ",transportArticle="+((transportArticle == null)?"null":String.valueOf(transportArticle.getID()))+
        ",sequenceNumber="+sequenceNumber+
        ",deliverSterile="+deliverSterile+
        ",cleanReturn="+cleanReturn+
        ",generatingZeroLines="+generatingZeroLines+
        ",numberOfTransportArticles="+numberOfTransportArticles+
        ",correctShortages="+correctShortages+
        ",correctOverDeliveries="+correctOverDeliveries+
        ",truckLoadPosition="+truckLoadPosition+
        ",allowRecalcPlannedData="+allowRecalcPlannedData;
    }
    
    /**
     * Writes the default fields first and then the transient date as a long, while holding this
     * delivery's lock.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(lastPackingDate));
    }
    
    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads the long after defaultReadObject, in the order writeObject wrote it, and turns it
        // back into a date through ABSUtil.fromLongToDate.
        lastPackingDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setStopRouteInfo(ArrayList stopRouteInfo) {
        this.stopRouteInfo = stopRouteInfo;
    }

    public ArrayList getStopRouteInfo() {
        return stopRouteInfo;
    }

    /**
     * Takes any int; only the three RESTRICTGENERATEPN values have names, and the table helper
     * shows every value but 1 as false.
     */
    public void setAllowRecalcPlannedData(int allowRecalcPlannedData) {
        this.allowRecalcPlannedData = allowRecalcPlannedData;
    }

    public int getAllowRecalcPlannedData() {
        return allowRecalcPlannedData;
    }

    public boolean isRecalculateMinStockQty() {
        return recalculateMinStockQty;
    }

    public void setRecalculateMinStockQty(boolean recalculateMinStockQty) {
        this.recalculateMinStockQty = recalculateMinStockQty;
    }
    
    public boolean isRecalculateStdDeliveryQty() {
        return recalculateStdDeliveryQty;
    }
    
    public void setRecalculateStdDeliveryQty(boolean recalculateStdDeliveryQty) {
        this.recalculateStdDeliveryQty = recalculateStdDeliveryQty;
    }
    
    public int getConsumptionDays() {
        return consumptionDays;
    }
    
    public void setConsumptionDays(int consumptionDays) {
        this.consumptionDays = consumptionDays;
    }
    
    public int getCombinedTransportationNr() {
        return combinedTransportationNr;
    }
    
    public void setCombinedTransportationNr(int combinedTransportationNr) {
        this.combinedTransportationNr = combinedTransportationNr;
    }
}

/*
 * Holds one route's header values, cash totals, stop counts, expense amounts, and its nested stop
 * and safety lists, and maps them to and from a route XML element through JAXB. No accessor type
 * is set, so JAXB binds the public getter/setter pairs. Each scalar becomes an attribute with a
 * short code name, and the two lists become wrapped child elements. No field is computed or
 * checked against another: totals and counts are stored exactly as given, so keeping them
 * consistent is up to the code that fills them.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "route")
public class RouteDTO implements Serializable {

    /**
     * Route progress codes 0 to 2, kept as plain int constants; no field in this class is typed or
     * checked against them.
     */
    public static final int ROUTESTATUS_NOTSTARTED = 0;
    public static final int ROUTESTATUS_INPROGRESS = 1;
    public static final int ROUTESTATUS_COMPLETED  = 2;
   
    /**
     * Export state codes 0 to 2. They reuse the same numbers as the progress codes, so a raw 1
     * means nothing without knowing which set it belongs to.
     */
    public static final int SYNCSTATUS_NOT_EXPORTED = 0;
    public static final int SYNCSTATUS_READY_FOR__EXPORT = 1;
    public static final int SYNCSTATUS_EXPORTED  = 2;

    
    /**
     * Every primitive field starts at 0 or 0.0. When an attribute is missing from incoming XML,
     * its setter is not called and the field keeps that default, so a later read of 0 cannot tell
     * "absent" from "zero".
     */
    private long originalRouteID;
    private int routeNumber;
    private String routeDescription;
    /**
     * Kept as a raw long; this class sets no unit and does no conversion.
     */
    private long drivingDate;
    private long routeManNumber;
    private String routeManName;
    private String truckCode;
    private String truckDescription;
    /**
     * Money totals are doubles, so sums built from them can carry binary rounding: for example,
     * 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double preBillAmount;
    private double totalAdjustments;
    private double totalUndelivered;
    private double payThisAmount;
    private double totalCollections;
    private double voucherAmount;
    private double startMileage;
    private int totalStops;
    private int settledStops;
    private int undeliveredStops;   
    /**
     * Expense amounts, each written as its own attribute (PAR, TO, FU, RE, FO, LO) and never
     * summed in this class.
     */
    private double Parking;
    private double Tolls;
    private double Fuel;
    private double Repair;
    private double Food;
    private double Lodging; 
    
    /**
     * Both lists start null. A null list is written with no wrapper element, while an empty list
     * gives an empty wrapper.
     */
    private List<StopDTO> stopList;
    private List<SafetyDTO> safetyList;
    
    /**
     * The name string fixes the XML attribute, so renaming the Java method keeps the format, but
     * editing "RN" changes what readers of the XML must expect. JAXB accepts the annotation on
     * either the setter or the getter of the pair.
     */
    @XmlAttribute(name = "RN", required = true)
    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }
    public int getRouteNumber() {
        return this.routeNumber;
    }
    
    @XmlAttribute(name = "RD", required = true)
    public void setRouteDescription(String routeDescription)
    {
        this.routeDescription = routeDescription;
    }
    public String getRouteDescription()
    {
        return this.routeDescription;
    }
    
    @XmlAttribute(name = "ORID", required = true)
    public void setOriginalRouteID(long originalRouteID)
    {
        this.originalRouteID = originalRouteID;
    }
    public long getOriginalRouteID()
    {
        return this.originalRouteID;
    }

    @XmlAttribute(name = "DD", required = true)
    public void setDrivingDate(long drivingDate) {
        this.drivingDate = drivingDate;
    }
    public long getDrivingDate() {
        return this.drivingDate;
    }
    
    @XmlAttribute(name = "RMNO", required = true)
    public long getRouteManNumber() {
        return routeManNumber;
    }

    public void setRouteManNumber(long routeManNumber) {
        this.routeManNumber = routeManNumber;
    }

    @XmlAttribute(name = "RMN", required = true)
    public String getRouteManName() {
        return routeManName;
    }

    public void setRouteManName(String routeManName) {
        this.routeManName = routeManName;
    }
    @XmlAttribute(name = "TC", required = true)
    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }
    
    @XmlAttribute(name = "TD", required = true)
    public String getTruckDescription() {
        return truckDescription;
    }

    public void setTruckDescription(String truckDescription) {
        this.truckDescription = truckDescription;
    }
    
    @XmlAttribute(name = "PA", required = true)
    public double getPreBillAmount() {
        return preBillAmount;
    }

    public void setPreBillAmount(double preBillAmount) {
        this.preBillAmount = preBillAmount;
    }
    
    @XmlAttribute(name = "TA", required = true)
    public double getTotalAdjustments() {
        return totalAdjustments;
    }

    public void setTotalAdjustments(double totalAdjustments) {
        this.totalAdjustments = totalAdjustments;
    }
    
    @XmlAttribute(name = "TU", required = true)
    public double getTotalUndelivered() {
        return totalUndelivered;
    }

    /**
     * Writes the total returned by getTotalUndelivered; the argument goes straight into that
     * field.
     */
    public void setTotalUndelivered(double totalAdjustments) {
        this.totalUndelivered = totalAdjustments;
    }
    
    @XmlAttribute(name = "PAM", required = true)
    public double getPayThisAmount() {
        return payThisAmount;
    }

    public void setPayThisAmount(double payThisAmount) {
        this.payThisAmount = payThisAmount;
    }
    
    /**
     * TCA is this getter's property, and both setTotalCollectionsCharge and the private
     * setTotalCollections write the same field, so either path changes what TCA shows.
     */
    @XmlAttribute(name = "TCA", required = true)
    public double getTotalCollections() {
        return totalCollections;
    }

    /**
     * Overwrites the collections total outright rather than adding to it.
     */
    public void setTotalCollectionsCharge(double totalCollectionsCharge) {
        this.totalCollections = totalCollectionsCharge;
    }

    private void setTotalCollections(double totalCollections) {
        this.totalCollections = totalCollections;
    }
    
    @XmlAttribute(name = "VA", required = true)
    public double getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }
    
    @XmlAttribute(name = "SM", required = true)
    public double getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }
    
    @XmlAttribute(name = "TS", required = true)
    public int getTotalStops() {
        return totalStops;
    }

    public void setTotalStops(int totalStops) {
        this.totalStops = totalStops;
    }
    
    @XmlAttribute(name = "SS", required = true)
    public int getSettledStops() {
        return settledStops;
    }

    public void setSettledStops(int settledStops) {
        this.settledStops = settledStops;
    }
    
    @XmlAttribute(name = "US", required = true)
    public int getUndeliveredStops() {
        return undeliveredStops;
    }

    public void setUndeliveredStops(int undeliveredStops) {
        this.undeliveredStops = undeliveredStops;
    }

    /**
     * Items are written as stop children inside a stopList wrapper, in list order. The setter
     * keeps the caller's list object, so later changes to that list show through getStopList and
     * in later output.
     */
    @XmlElementWrapper( name = "stopList" )
    @XmlElement( name = "stop" )
    public void setStopList( List<StopDTO> stoplist)
    {
        this.stopList = stoplist;
    }
    public List<StopDTO> getStopList()
    {
        return this.stopList;
    }
    
    /**
     * Same wrapper pattern as the stops: safety children inside a safetyData wrapper, with the
     * list reference stored as passed.
     */
    @XmlElementWrapper( name = "safetyData" )
    @XmlElement( name = "safety" )
    public void setSafetyList( List<SafetyDTO> safetyList)
    {
        this.safetyList = safetyList;
    }
    public List<SafetyDTO> getSafetyList()
    {
        return this.safetyList;
    }

    /**
     * Like the other doubles, a missing PAR leaves 0.0, and a value is always written out even if
     * it was never set.
     */
    @XmlAttribute(name = "PAR", required = true)
    public double getParking() {
        return Parking;
    }

    public void setParking( double parking) {
        this.Parking = parking;
    }

    @XmlAttribute(name = "TO", required = true)
    public double getTolls() {
        return Tolls;
    }

    public void setTolls( double tolls) {
        this.Tolls = tolls;
    }
    
    @XmlAttribute(name = "FU", required = true)
    public double getFuel() {
        return Fuel;
    }

    public void setFuel( double fuel) {
        this.Fuel = fuel;
    }

    @XmlAttribute(name = "RE", required = true)
    public double getRepair() {
        return Repair;
    }

    public void setRepair( double repair) {
        this.Repair = repair;
    }
    
    @XmlAttribute(name = "FO", required = true)
    public double getFood() {
        return Food;
    }

    public void setFood( double food) {
        this.Food = food;
    }
    
    @XmlAttribute(name = "LO", required = true)
    public double getLodging() {
        return Lodging;
    }

    public void setLodging( double lodging) {
        this.Lodging = lodging;
    }
}

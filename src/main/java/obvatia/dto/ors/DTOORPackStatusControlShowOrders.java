/*
 * Carries a flat set of order, customer, department, distribution point, size, finishing method
 * and route values as one PersistentObject. Callers fill it through setters and read it back
 * through getters, and no method computes or checks a value. Serialization is customised. The
 * three java.sql.Date fields are transient and travel as longs after the default field data.
 * writeObject and readObject must therefore keep the same order of those longs.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * ORPackStatusManagement object
 */
public class DTOORPackStatusControlShowOrders extends PersistentObject {
    /**
     * Public string keys that nothing in this class reads. Being static, they are never written by
     * default serialization. Their values do not always echo a field here: PNPROCESSBUCODE holds
     * "PNProcessBUCode" while the field is PNBU, so renaming a field changes no key.
     */
    public static final String PNPROCESSBUCODE = "PNProcessBUCode";
    public static final String PNNOTENUMBER = "PNNoteNumber";
    public static final String CUSTOMERNUMBER = "customerNumber";
    public static final String CUSTOMERNAME = "customerName";
    public static final String DEPARTMENTNUMBER = "departmentNumber";
    public static final String PNDELIVERYDATE = "PNDeliveryDate";
    public static final String PNLTOBEDELIVEREDAMOUNT = "PNLToBeDeliveredAmount";
    public static final String PNLDELIVEREDAMOUNT = "PNLDeliveredAmount";
    public static final String PNLCQUANTITY = "PNLCQuantity";
    /**
     * These keys spell "distributionPoint…", while the fields they sit beside are
     * PNDistributionPointNumber and distributionPointDescription, so a key cannot be turned into a
     * field name of this class by matching strings.
     */
    public static final String DISTRIBUTIONPOINTNUMBER = "distributionPointNumber";
    public static final String DISTRIBUTIONPOINTDESC = "distributionPointDesc";
    public static final String SIZEDEFINITIONCODE = "sizeDefinitionCode";
    public static final String FINISHINGMETHODCODE = "finishingMethodCode";

    /**
     * Fields start at Java defaults (null, 0, false), because the constructor only calls super and
     * fillDefaultValues assigns nothing. An int or long getter therefore returns 0 rather than
     * signalling that no value was set.
     */
    private String PNBU;
    private long PNNoteNumber;
    private int customerNumber;
    private String customerName;
    private int departmentNumber;
    /**
     * Transient, so defaultWriteObject skips it. writeObject sends it as the first of three
     * trailing longs instead, and readObject restores it from that first long.
     */
    private transient java.sql.Date PNDeliveryDate;
    private int PNLToBeDeliveredAmount;
    private int PNLDeliveredAmount;
    private int PNLCQuantity;
    private int PNNEEDED;
    private String businessUnitDescription;
    private String departmentDescription;
    private int PNDistributionPointNumber;
    private String distributionPointDescription;
    private String PNLSizeDefinitionCode;
    private String sizeDefinitionDescription;
    private String PNLFinishingMethodCode;
    private String finishingMethodDescription;
    private String deliveryPointCode;
    private String deliveryPointDescription;
    /**
     * A boxed Long, so unlike the primitive number fields it can be null, and getRouteNumber can
     * then return null. Unboxing that null into a long throws NullPointerException.
     */
    private Long routeNumber;
    private String routeDayDescription;
    private String routeDescription;
    private String routeDepot;
    private String routeDeliverySchemeDescription;
    private String routePackingDayDescription;
    /**
     * Transient like PNDeliveryDate; the second trailing long in the stream carries it.
     */
    private transient java.sql.Date PNDeadline;
    /**
     * Transient; the third and last trailing long carries it. A date added to this group must be
     * written and read at the same position in both serialization methods.
     */
    private transient java.sql.Date PNProductionDate;
    private String finishingMethodColor;
    /**
     * Exposed through setIsPhaseOut and isIsPhaseOut, which JavaBeans introspection maps to a
     * property named isPhaseOut rather than phaseOut.
     */
    private boolean isPhaseOut;

    /**
     * Construct new DTOORPackStatusControlShowOrders object
     */
    public DTOORPackStatusControlShowOrders() {
        super();
    }

    /**
     * Left empty, so a call adds no defaults and leaves every field as it stands.
     */
    @Override
    public void fillDefaultValues() {
    }

    /**
     * Implement the writeObject method
     *
     * @param os the ObjectOutputStream
     * @throws IOException when exceptions are coming from
     *                     the ObjectOutputStream
     */
    private synchronized void writeObject(ObjectOutputStream os) throws IOException {
        // Writes all non-static, non-transient fields first, and the three date longs follow.
        // readObject consumes them in this exact order after defaultReadObject. Swapping two of
        // these writes without swapping the matching reads would put dates into the wrong fields
        // with no error raised.
        os.defaultWriteObject();
        // How a null date becomes a long is left to ABSUtil.fromDateToLong; this class adds no
        // null handling of its own.
        os.writeLong(ABSUtil.fromDateToLong(PNDeliveryDate));
        os.writeLong(ABSUtil.fromDateToLong(PNDeadline));
        os.writeLong(ABSUtil.fromDateToLong(PNProductionDate));
    }

    /**
     * Implement the readObject method
     *
     * @param is the ObjectInputStream
     * @throws IOException            when exceptions are coming from
     *                                the ObjectInputStream
     * @throws ClassNotFoundException when exceptions are coming from
     *                                the ObjectInputStream
     */
    private synchronized void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // Must run first so that the stream position sits at the longs written after
        // defaultWriteObject. They are then read back as delivery date, deadline and production
        // date, mirroring writeObject.
        is.defaultReadObject();
        // Turns the long back into a java.sql.Date through ABSUtil.fromLongToDate, the counterpart
        // of the call used in writeObject.
        PNDeliveryDate = ABSUtil.fromLongToDate(is.readLong());
        PNDeadline = ABSUtil.fromLongToDate(is.readLong());
        PNProductionDate = ABSUtil.fromLongToDate(is.readLong());
    }

    /**
     * @param PNBU new value
     */
    public void setPNBU(String PNBU) {
        this.PNBU = PNBU;
    }

    public String getPNBU() {
        return PNBU;
    }

    /**
     * @param PNNoteNumber new value
     */
    public void setPNNoteNumber(long PNNoteNumber) {
        this.PNNoteNumber = PNNoteNumber;
    }

    public long getPNNoteNumber() {
        return PNNoteNumber;
    }

    /**
     * @param customerNumber new value
     */
    public void setCustomerNumber(int customerNumber) {
        this.customerNumber = customerNumber;
    }

    public int getCustomerNumber() {
        return customerNumber;
    }

    /**
     * @param customerName new value
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * @param departmentNumber new value
     */
    public void setDepartmentNumber(int departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public int getDepartmentNumber() {
        return departmentNumber;
    }

    /**
     * @param PNDeliveryDate new value
     */
    public void setPNDeliveryDate(java.sql.Date PNDeliveryDate) {
        // Stores the caller's Date reference as is. java.sql.Date is mutable, so later changes to
        // that Date show through this object and its getter.
        this.PNDeliveryDate = PNDeliveryDate;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public java.sql.Date getPNDeliveryDate() {
        return PNDeliveryDate;
    }

    /**
     * @param PNLToBeDeliveredAmount new value
     */
    public void setPNLToBeDeliveredAmount(int PNLToBeDeliveredAmount) {
        this.PNLToBeDeliveredAmount = PNLToBeDeliveredAmount;
    }

    public int getPNLToBeDeliveredAmount() {
        return PNLToBeDeliveredAmount;
    }

    /**
     * @param PNLDeliveredAmount new value
     */
    public void setPNLDeliveredAmount(int PNLDeliveredAmount) {
        this.PNLDeliveredAmount = PNLDeliveredAmount;
    }

    public int getPNLDeliveredAmount() {
        return PNLDeliveredAmount;
    }

    /**
     * @param PNLCQuantity new value
     */
    public void setPNLCQuantity(int PNLCQuantity) {
        this.PNLCQuantity = PNLCQuantity;
    }

    public int getPNLCQuantity() {
        return PNLCQuantity;
    }

    /**
     * @param PNNEEDED new value
     */
    public void setPNNEEDED(int PNNEEDED) {
        this.PNNEEDED = PNNEEDED;
    }

    public int getPNNEEDED() {
        return PNNEEDED;
    }

    /**
     * @param businessUnitDescription new value
     */
    public void setBusinessUnitDescription(String businessUnitDescription) {
        this.businessUnitDescription = businessUnitDescription;
    }

    public String getBusinessUnitDescription() {
        return businessUnitDescription;
    }

    /**
     * @param departmentDescription new value
     */
    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public String getDepartmentDescription() {
        return departmentDescription;
    }

    /**
     * @param PNDistributionPointNumber new value
     */
    public void setPNDistributionPointNumber(int PNDistributionPointNumber) {
        this.PNDistributionPointNumber = PNDistributionPointNumber;
    }

    public int getPNDistributionPointNumber() {
        return PNDistributionPointNumber;
    }

    /**
     * @param distributionPointDescription new value
     */
    public void setDistributionPointDescription(String distributionPointDescription) {
        this.distributionPointDescription = distributionPointDescription;
    }

    public String getDistributionPointDescription() {
        return distributionPointDescription;
    }

    /**
     * @param PNLSizeDefinitionCode new value
     */
    public void setPNLSizeDefinitionCode(String PNLSizeDefinitionCode) {
        this.PNLSizeDefinitionCode = PNLSizeDefinitionCode;
    }

    public String getPNLSizeDefinitionCode() {
        return PNLSizeDefinitionCode;
    }

    /**
     * @param sizeDefinitionDescription new value
     */
    public void setSizeDefinitionDescription(String sizeDefinitionDescription) {
        this.sizeDefinitionDescription = sizeDefinitionDescription;
    }

    public String getSizeDefinitionDescription() {
        return sizeDefinitionDescription;
    }

    /**
     * @param PNLFinishingMethodCode new value
     */
    public void setPNLFinishingMethodCode(String PNLFinishingMethodCode) {
        this.PNLFinishingMethodCode = PNLFinishingMethodCode;
    }

    public String getPNLFinishingMethodCode() {
        return PNLFinishingMethodCode;
    }

    /**
     * @param finishingMethodDescription new value
     */
    public void setFinishingMethodDescription(String finishingMethodDescription) {
        this.finishingMethodDescription = finishingMethodDescription;
    }

    public String getFinishingMethodDescription() {
        return finishingMethodDescription;
    }

    /**
     * @param deliveryPointCode new value
     */
    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    /**
     * @param deliveryPointDescription new value
     */
    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    public String getDeliveryPointDescription() {
        return deliveryPointDescription;
    }

    /**
     * @param routeNumber new value
     */
    public void setRouteNumber(Long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public Long getRouteNumber() {
        return routeNumber;
    }

    /**
     * @param routeDescription new value
     */
    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    /**
     * @param depot new value
     */
    public void setRouteDepot(String depot) {
        // The parameter is named depot but lands in routeDepot, which getRouteDepot returns.
        this.routeDepot = depot;
    }

    public String getRouteDepot() {
        return routeDepot;
    }

    /**
     * @param routeDeliverySchemeDescription new value
     */
    public void setRouteDeliverySchemeDescription(String routeDeliverySchemeDescription) {
        this.routeDeliverySchemeDescription = routeDeliverySchemeDescription;
    }

    public String getRouteDeliverySchemeDescription() {
        return routeDeliverySchemeDescription;
    }

    /**
     * @param routePackingDayDescription new value
     */
    public void setRoutePackingDayDescription(String routePackingDayDescription) {
        this.routePackingDayDescription = routePackingDayDescription;
    }

    public String getRoutePackingDayDescription() {
        return routePackingDayDescription;
    }

    /**
     * @param PNDeadline new value
     */
    public void setPNDeadline(java.sql.Date PNDeadline) {
        // Same reference handling as setPNDeliveryDate; the value is serialized as the second
        // trailing long.
        this.PNDeadline = PNDeadline;
    }

    public java.sql.Date getPNDeadline() {
        return PNDeadline;
    }

    /**
     * @param PNProductionDate new value
     */
    public void setPNProductionDate(java.sql.Date PNProductionDate) {
        this.PNProductionDate = PNProductionDate;
    }

    public java.sql.Date getPNProductionDate() {
        return PNProductionDate;
    }

    /**
     * @param routeDayDescription new value
     */
    public void setRouteDayDescription(String routeDayDescription) {
        this.routeDayDescription = routeDayDescription;
    }

    public String getRouteDayDescription() {
        return routeDayDescription;
    }


    /**
     * @param finishingMethodColor new value
     */
    public void setFinishingMethodColor(String finishingMethodColor) {
        this.finishingMethodColor = finishingMethodColor;
    }

    public String getFinishingMethodColor() {
        return finishingMethodColor;
    }

    /**
     * @param isPhaseOut new value
     */
    public void setIsPhaseOut(boolean isPhaseOut) {
        this.isPhaseOut = isPhaseOut;
    }

    /**
     * Returns the primitive flag, which is false until setIsPhaseOut(true) is called.
     */
    public boolean isIsPhaseOut() {
        return isPhaseOut;
    }
}

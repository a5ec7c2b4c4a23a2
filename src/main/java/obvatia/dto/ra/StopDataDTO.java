/*
 * Carries the data for one stop as a flat bean that JAXB turns into a single stopdata element,
 * with every value written as a short-coded attribute and no child elements. No accessor type is
 * declared, so JAXB binds each public getter/setter pair and reads the attribute code from the
 * annotation on the getter; the private fields themselves stay unbound. Nothing is computed or
 * checked: each setter stores its argument as given and each getter returns it, so any rule on
 * amounts, flags or codes has to be kept by the callers.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "stopdata")
public class StopDataDTO implements Serializable{
    /**
     * Holds an int code; the class gives its values no meaning and accepts any int, negatives
     * included.
     */
    private int    paymentMethod;
    /**
     * The amounts here and below are plain doubles, which JAXB writes in xsd:double form, so 12.5
     * becomes PT="12.5" and an amount that was never set becomes "0.0".
     */
    private double payThisAmount;
    private double totalCashCollected;
    private boolean satisfactionSurvey;
    private boolean signatureRequired;
    private boolean onSiteSoilScanAllowed;
    /**
     * The five aging values are independent doubles; nothing here keeps them consistent with each
     * other or with openCredit.
     */
    private double agingCurent;
    private double aging30;
    private double aging60;
    private double aging90;
    private double aging120;
    private double openCredit;
    /**
     * A bare long with no unit or conversion applied; it is written as a plain number, for example
     * LD="0" when never set.
     */
    private long   lastPaymentDate;
    /**
     * Unlike the numeric fields this can be null, and JAXB leaves the LN attribute out entirely
     * when it is, even though the attribute is marked required.
     */
    private String lastPaymentNumber;
    private double lastPaymentAmount;
    private boolean lockerManagement;
    private boolean emergency;
    private String customerRanking;
    private int    stopType;
    private boolean deliveryNote;

    public StopDataDTO() {
    }
    
    /**
     * required = true only shapes a generated schema. Unmarshalling without schema validation does
     * not reject a missing attribute, so an absent PM leaves paymentMethod at 0. The same holds
     * for every attribute below.
     */
    @XmlAttribute(name = "PM", required = true)
    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @XmlAttribute(name = "PT", required = true)
    public double getPayThisAmount() {
        return payThisAmount;
    }

    public void setPayThisAmount(double payThisAmount) {
        this.payThisAmount = payThisAmount;
    }

    @XmlAttribute(name = "TCC", required = true)
    public double getTotalCashCollected() {
        return totalCashCollected;
    }

    public void setTotalCashCollected(double totalCashCollected) {
        this.totalCashCollected = totalCashCollected;
    }

    /**
     * The booleans use get rather than is getters, which JAXB still pairs with their setters; they
     * are written as "true" or "false".
     */
    @XmlAttribute(name = "SS", required = true)
    public boolean getSatisfactionSurvey() {
        return satisfactionSurvey;
    }

    public void setSatisfactionSurvey(boolean satisfactionSurvey) {
        this.satisfactionSurvey = satisfactionSurvey;
    }

    @XmlAttribute(name = "SR", required = true)
    public boolean getSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    @XmlAttribute(name = "OSS", required = true)
    public boolean getOnSiteSoilScanAllowed() {
        return onSiteSoilScanAllowed;
    }

    public void setOnSiteSoilScanAllowed(boolean onSiteSoilScanAllowed) {
        this.onSiteSoilScanAllowed = onSiteSoilScanAllowed;
    }

    @XmlAttribute(name = "AG", required = true)
    public double getAgingCurent() {
        return agingCurent;
    }

    public void setAgingCurent(double agingCurent) {
        this.agingCurent = agingCurent;
    }

    @XmlAttribute(name = "A30", required = true)
    public double getAging30() {
        return aging30;
    }

    public void setAging30(double aging30) {
        this.aging30 = aging30;
    }

    @XmlAttribute(name = "A60", required = true)
    public double getAging60() {
        return aging60;
    }

    public void setAging60(double aging60) {
        this.aging60 = aging60;
    }

    @XmlAttribute(name = "A90", required = true)
    public double getAging90() {
        return aging90;
    }

    public void setAging90(double aging90) {
        this.aging90 = aging90;
    }

    @XmlAttribute(name = "A120", required = true)
    public double getAging120() {
        return aging120;
    }

    public void setAging120(double aging120) {
        this.aging120 = aging120;
    }

    @XmlAttribute(name = "OC", required = true)
    public double getOpenCredit() {
        return openCredit;
    }

    public void setOpenCredit(double openCredit) {
        this.openCredit = openCredit;
    }

    @XmlAttribute(name = "LD", required = true)
    public long getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(long lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    @XmlAttribute(name = "LN", required = true)
    public String getLastPaymentNumber() {
        return lastPaymentNumber;
    }

    public void setLastPaymentNumber(String lastPaymentNumber) {
        this.lastPaymentNumber = lastPaymentNumber;
    }

    @XmlAttribute(name = "LA", required = true)
    public double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(double lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    @XmlAttribute(name = "LM", required = true)
    public boolean getLockerManagement() {
        return lockerManagement;
    }

    public void setLockerManagement(boolean lockerManagement) {
        this.lockerManagement = lockerManagement;
    }

    @XmlAttribute(name = "EM", required = true)
    public boolean getEmergency() {
        return emergency;
    }

    public void setEmergency(boolean emergency) {
        this.emergency = emergency;
    }

    /**
     * Stored as free text with no set of allowed rankings enforced; a null value here also drops
     * the CRA attribute.
     */
    @XmlAttribute(name = "CRA", required = true)
    public String getCustomerRanking() {
        return customerRanking;
    }

    public void setCustomerRanking(String customerRanking) {
        this.customerRanking = customerRanking;
    }

    @XmlAttribute(name = "ST", required = true)
    public int getStopType() {
        return stopType;
    }

    public void setStopType(int stopType) {
        this.stopType = stopType;
    }

    /**
     * The public setter is spelled setdeliveryNote, which JAXB property introspection does not pair
     * with this getter; the private setDeliveryNote is the one JAXB pairs with it on unmarshal.
     */
    @XmlAttribute(name = "DN", required = true)
    public boolean getDeliveryNote() {
        return deliveryNote;
    }

    public void setdeliveryNote(boolean deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    private void setDeliveryNote(boolean deliveryNote) {
        this.deliveryNote = deliveryNote;
    }
}

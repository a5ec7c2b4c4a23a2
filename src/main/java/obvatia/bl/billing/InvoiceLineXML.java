/*
 * Holds the parameters of one invoice line: billed and delivered adjustment quantities, an over
 * amount, an adjustment amount with its reason code, an ordering reason code and quantity, a
 * pick-up quantity, and item, size and fin codes. The string constants give the names of several
 * of these fields. Both constructors call fillDefaultValues, so the quantities and amounts start
 * at zero and the string fields start as "" rather than null. makeCopy adds nothing to the parent
 * copy, and toString prints only part of the fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 *  BL class for storing invoice line parameters
 */
public class InvoiceLineXML extends PersistentObject {

    public static final String ADJUSTMENTBILLEDQTY = "adjustmentBilledQty";
    public static final String OVERAMOUNT = "overAmount";
    public static final String ADJUSTMENTAMOUNT = "adjustmentAmount";
    public static final String ADJUSTMENTREASONCODE = "adjustmentReasonCode";
    public static final String ORDERINGREASONCODE = "orderingReasonCode";
    public static final String ORDERQTY = "orderQty";
    private double adjustmentBilledQty;
    private double overAmount;
    private double adjustmentAmount;
    private String adjustmentReasonCode;
    private double adjustmentDeliveredQty;
    private String orderingReasonCode;
    private long orderQty;
    /**
     * Stored as an int but returned by getSER as a long; the value is widened and never changes.
     */
    private int SER;
    private int pickUpQty;
    private String code;
    private String sizeCode;
    private String finCode;


    public InvoiceLineXML() {
        this(-1);
    }

    public InvoiceLineXML(long Id) {
        super(Id);
        this.fillDefaultValues();
    }

    public double getAdjustmentBilledQty() {
        return this.adjustmentBilledQty;
    }

    public void setAdjustmentBilledQty(double adjustmentBilledQty) {
        this.adjustmentBilledQty = adjustmentBilledQty;
    }

    public double getOverAmount() {
        return this.overAmount;
    }

    public void setOverAmount(double overAmount) {
        this.overAmount = overAmount;
    }

    public double getAdjustmentAmount() {
        return this.adjustmentAmount;
    }

    public void setAdjustmentAmount(double adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public String getAdjustmentReasonCode() {
        return this.adjustmentReasonCode;
    }

    public void setAdjustmentReasonCode(String adjustmentReasonCode) {
        this.adjustmentReasonCode = adjustmentReasonCode;
    }

    public double getAdjustmentDeliveredQty() {
        return this.adjustmentDeliveredQty;
    }

    public void setAdjustmentDeliveredQty(double adjustmentDeliveredQty) {
        this.adjustmentDeliveredQty = adjustmentDeliveredQty;
    }

    public long getOrderQty() {
        return this.orderQty;
    }

    public void setOrderQty(long orderQty) {
        this.orderQty = orderQty;
    }

    public String getOrderingReasonCode() {
        return this.orderingReasonCode;
    }

    public void setOrderingReasonCode(String orderingReasonCode) {
        this.orderingReasonCode = orderingReasonCode;
    }

    /**
     * Returns the int field widened to long, so values range from Integer.MIN_VALUE to
     * Integer.MAX_VALUE.
     */
    public long getSER() {
        return this.SER;
    }

    public void setSER(int SER) {
        this.SER = SER;
    }

    public int getPickUpQty() {
        return this.pickUpQty;
    }

    public void setPickUpQty(int newPickUpQty) {
        this.pickUpQty = newPickUpQty;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String newcode) {
        this.code = newcode;
    }

    public String getSizeCode() {
        return this.sizeCode;
    }

    public void setSizeCode(String newsizeCode) {
        this.sizeCode = newsizeCode;
    }

    public String getFinCode() {
        return this.finCode;
    }

    public void setFinCode(String newfinCode) {
        this.finCode = newfinCode;
    }

    /**
     * SER and pickUpQty are not set here and so keep Java's default of 0 on a new object. Every
     * String field is set to "", so their getters return "" until a setter runs.
     */
    public void fillDefaultValues() {

        this.adjustmentBilledQty = 0.;
        this.overAmount = 0D;
        this.adjustmentAmount = 0D;
        this.adjustmentReasonCode = "";
        this.adjustmentDeliveredQty = 0.;
        this.orderingReasonCode = "";
        this.orderQty = 0;
        this.finCode = "";
        this.sizeCode = "";
        this.code = "";
    }

    public PersistentObject makeCopy() {
        InvoiceLineXML aCopy = (InvoiceLineXML) super.makeCopy();
        return aCopy;
    }

    /**
     * The ordering reason code is printed under the label "orderReasonCode", unlike the field and
     * its constant. The delivered quantity, SER, pick-up quantity and the three codes are left
     * out.
     */
    public String toString() {
        return "InvoiceLineXML: ID=" + this.getID() + ",adjustmentBilledQty=" + this.adjustmentBilledQty + ",overAmount=" + this.overAmount + ",adjustmentAmount=" + this.adjustmentAmount + ",adjustmentReasonCode=" + this.adjustmentReasonCode + ",orderReasonCode=" + this.orderingReasonCode + ",orderQty=" + this.orderQty;
    }
}

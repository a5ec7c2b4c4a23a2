/*
 * Line of a soil count that links its inherited SoilLine data to a SoilCount header, a customer
 * product list and a delivery scheme for display, plus a size ratio. Its toString reports the
 * inherited product, size, finishing and count fields, printing linked objects as IDs or "null".
 */
package obvatia.bl.billing;

import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.ProductListPerCustomer;

public class SoilCountLine extends SoilLine{

    protected ProductListPerCustomer plpc;
    private DeliveryScheme deliverySchemeToDisplay;
    /**
     * Named indices 0 to 4 for the rejected, shortage, customer, keypad and abused values.
     */
    public static final int IDX_COL_REJECTED = 0;
    public static final int IDX_COL_SHORTAGE = 1;
    public static final int IDX_COL_CUSTOMER = 2;
    public static final int IDX_COL_KEYPAD = 3;
    public static final int IDX_COL_ABUSED = 4;

    /**
     * No code in this class resets it, so it starts at 0.0 on a new line.
     */
    private double sizeRatio;

    public SoilCountLine(){
        this(-1L);
    }

    public SoilCountLine(long id){
        super(id);
        fillDefaultValues();
    }

    /**
     * Stores the count as the generic header, which getSoilCount casts back.
     */
    public void setSoilCount(SoilCount soilCount){
        super.setSoilHeader(soilCount);
    }

    /**
     * Casts the inherited header, so a header of another SoilHeader subclass set through
     * setSoilHeader throws a ClassCastException here.
     */
    public SoilCount getSoilCount(){
        return (SoilCount)super.getSoilHeader();
    }

    public String toString(){
        return "SoilCountLine: ID=" + this.getID() + ",product=" + (this.product == null? "null": String.valueOf(this.product.getID())) + ",sizeDefinition=" + (this.sizeDefinition == null? "null": String.valueOf(this.sizeDefinition.getID())) + ",finishingMethod=" + (this.finishingMethod == null? "null": String.valueOf(this.finishingMethod.getID())) + ",soilSoilCount=" + (this.soilHeader == null? "null": String.valueOf(this.soilHeader.getID())) + ",unrelatedLoan=" + this.unrelatedLoan + ",countLightFrame=" + this.countLightFrame + ",countKeyPad=" + this.countKeyPad + ",countConverted=" + this.countConverted + ",soilWeight=" + this.soilWeight + ",countAbused=" + this.countAbused + ",counted=" + this.counted + ",delayedEvenExchange=" + this.delayedEvenExchange;
    }

    public void setPlpc(ProductListPerCustomer plpc) {
        this.plpc = plpc;
    }

    public ProductListPerCustomer getPlpc() {
        return plpc;
    }

    public DeliveryScheme getDeliverySchemeToDisplay() {
        return deliverySchemeToDisplay;
    }

    public void setDeliverySchemeToDisplay(DeliveryScheme deliverySchemeToDisplay) {
        this.deliverySchemeToDisplay = deliverySchemeToDisplay;
    }

    public void setSizeRatio(double sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    public double getSizeRatio() {
        return sizeRatio;
    }
}

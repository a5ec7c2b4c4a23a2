/*
 * Holds one record that ties a packing note line to a delivery scheme, with a quantity still to be
 * delivered and a quantity already delivered. It is a persistent child object that carries a
 * database flag. Both constructors end in fillDefaultValues, so a new instance starts with null
 * references, a null start date and zero quantities.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class PnLinePerDelSchemeNonSee extends PersistentObject implements IPOChild {

    /**
     * Each constant spells out the name of the field it matches, so code that refers to properties
     * by string uses exactly the field names.
     */
    public static final String PACKINGNOTELINE = "packingNoteLine";
    public static final String DELIVERYSCHEME = "deliveryScheme";
    public static final String STARTDATE = "startDate";
    public static final String TOBEDELIVEREDQTY = "toBeDeliveredQty";
    public static final String DELIVEREDQTY = "deliveredQty";


    PackingNoteLine packingNoteLine;
    DeliveryScheme deliveryScheme;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it separately
     * as a long converted through ABSUtil.
     */
    transient Date startDate;
    int toBeDeliveredQty;
    int deliveredQty;

    private char dbFlag;


    public PnLinePerDelSchemeNonSee() {
       // Delegates with id -1, so both constructors share the same default filling.
       this(-1);
    }

    public PnLinePerDelSchemeNonSee(long pId) {
        super(pId);
        fillDefaultValues();
    }

    public PackingNoteLine getPackingNoteLine() {
        return packingNoteLine;
    }

    public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
        this.packingNoteLine = packingNoteLine;
    }


    public DeliveryScheme getDeliveryScheme() {
        return deliveryScheme;
    }

    public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
        this.deliveryScheme = deliveryScheme;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getToBeDeliveredQty() {
        return toBeDeliveredQty;
    }

    public void setToBeDeliveredQty(int toBeDeliveredQty) {
        this.toBeDeliveredQty = toBeDeliveredQty;
    }

    public int getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(int deliveredQty) {
        this.deliveredQty = deliveredQty;
    }



    public void fillDefaultValues() {
        packingNoteLine = null;
        deliveryScheme = null;
        startDate = null;
        toBeDeliveredQty = 0;
        deliveredQty = 0;
    }

    public PersistentObject makeCopy(){
        // Adds no field copying of its own; the result is whatever PersistentObject.makeCopy
        // produces, cast back to this type.
        PnLinePerDelSchemeNonSee pnLineperdelschemeNonSee = (PnLinePerDelSchemeNonSee) super.makeCopy();
        return pnLineperdelschemeNonSee;
    }


	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
    public char getDbFlag() {
        return dbFlag;
    }

	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public String toString(){
        // Related objects appear by ID only, or as "null" when unset, and startDate is left out of
        // the text.
        return "PnLinePerDelSchemeNonSee: ID=" + getID() +
                ",packingNoteLine="+ (packingNoteLine==null? "null" : String.valueOf(packingNoteLine.getID()))+
                ",deliveryScheme="+ (deliveryScheme==null? "null"   : String.valueOf(deliveryScheme.getID()))+
                ",toBeDeliveredQty="+ toBeDeliveredQty +
                ",deliveredQty="+ deliveredQty
                ;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        s.defaultWriteObject();
        // The long must follow defaultWriteObject, because readObject reads the default fields
        // first and then exactly one long.
        s.writeLong(ABSUtil.fromDateToLong(this.startDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads in the same order writeObject wrote; swapping these two calls would misread the
        // stream.
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
    }




}

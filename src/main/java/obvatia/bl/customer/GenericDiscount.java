/*
 * Base discount row holding a discount value, start and end dates, a priority and the owning
 * GeneralDiscountList; it orders discounts by value and serializes its dates by hand. Because both
 * dates are transient, writeObject appends them as longs after the default fields and readObject
 * reads them back in the same start-then-end order, which the two methods must keep in step.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class GenericDiscount extends PersistentObject implements IPOChild,IPOActive,IPriceListTypes {
    public static final String GENERALDISCOUNTLIST = "generalDiscountList";
    public static final String STARTDATE = "startDate";
    public static final String DISCOUNT = "discount";

    /**
     * Transient, so default serialization skips these; they travel as longs converted by ABSUtil
     * in writeObject and readObject.
     */
    private transient Date startDate;
    private transient Date endDate;
    private double discount;
    private GeneralDiscountList generalDiscountList;
    /**
     * Not touched by fillDefaultValues, so a new object keeps priority 0 until setPriority is
     * called.
     */
    private int priority;

    private char dbFlag = 'X';

    public GenericDiscount() {
        this(-1L);
    }

    public GenericDiscount(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Maps a price-list type code to a label; any code other than the wash, rent and weight
     * constants yields an empty string.
     */
    public static String getTextType(int myType) {
        switch (myType) {
            case IPriceListTypes.WASH_TYPE: {
                return "Wash";
            }
            case IPriceListTypes.RENT_TYPE: {
                return "Rent";
            }
            case IPriceListTypes.WEIGHT_TYPE: {
                return "Weight";
            }

            default: {
                return "";
            }
        }
    }
    /**
     * Return startDate
     * @return startDate
     */
    public Date getStartDate() {
        return startDate;
    }
    /**
     * Set startDate
     * @param startDate
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
    /**
     * Set endDate
     * @param endDate
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    /**
     * Return discount
     * @return discount
     */
    public double getDiscount() {
        return discount;
    }
    /**
     * Set discount
     * @param discount
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * @return Returns the generalDiscountList.
     */
    public GeneralDiscountList getGeneralDiscountList() {
        return generalDiscountList;
    }
    /**
     * @param generalDiscountList The generalDiscountList to set.
     */
    public void setGeneralDiscountList(GeneralDiscountList generalDiscountList) {
        this.generalDiscountList = generalDiscountList;
    }

    /***
     * @return Returns the priority.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * @param priority The priority to set.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    /**
     * Always true, so every discount reports itself as active.
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Method used by the constructor to set the default values
     */
    public void fillDefaultValues() {
        // Resets only startDate, discount and generalDiscountList; endDate, priority and dbFlag
        // keep their current values when this is called on an existing object.
        startDate = null;
        discount = 0;
        generalDiscountList = null;
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GenericDiscount copy = (GenericDiscount) super.makeCopy();
        return copy;
    }

    public String toString() {
        // Gives only the discount value, e.g. 12.5 becomes "12.5".
        return "" + discount;
    }

    /**
     * Orders ascending by discount: with this at 5 and the other at 10 it returns -1. Equal
     * values, and any object that is not a GenericDiscount, give 0.
     */
    public int compareTo(Object o) {
        if (o instanceof GenericDiscount) {
            GenericDiscount gd = (GenericDiscount) o;
            if (gd.getDiscount() > this.discount) {
                return -1;
            } else if (gd.getDiscount() < this.discount) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Start date first, then end date; readObject depends on this order.
        s.writeLong(ABSUtil.fromDateToLong(startDate));
        s.writeLong(ABSUtil.fromDateToLong(endDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // Default fields must be read first, then the two longs in the order writeObject wrote
        // them.
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
        endDate = ABSUtil.fromLongToDate(s.readLong());
    }
}

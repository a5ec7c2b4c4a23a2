/*
 * Holds one price of a label layout together with its start date and a db flag. It also serves as
 * the IPOPrice whose parent is a LabelLayout. The start date is transient, so the custom
 * writeObject and readObject carry it as a long converted through ABSUtil.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class LabelLayoutPrice extends PersistentObject implements IPOPrice {
    public static final String PRICE="price";
    public static final String STARTDATE="startDate";
    public static final String LABELLAYOUT="labelLayout";


    private double price;
    /**
     * Transient, so defaultWriteObject skips it; the two serialization methods below write and
     * read it instead.
     */
    private transient Date startDate;
    private LabelLayout labelLayout;
    private char dbFlag;

    public LabelLayoutPrice()
    {
         this(-1);
    }

    public LabelLayoutPrice(long ID)
    {
        super(ID);
        // Sets the db flag to 'X' here, because fillDefaultValues does not set it.
        dbFlag = 'X';
        fillDefaultValues();
    }


    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }


    public LabelLayout getLabelLayout()
    {
        return labelLayout;
    }

    public void setLabelLayout(LabelLayout labelLayout)
    {
        this.labelLayout = labelLayout;
    }


    public void fillDefaultValues() {
        price = 0.0;
        startDate = null;
        labelLayout = null;
    }

    public PersistentObject makeCopy()
    {
        LabelLayoutPrice labellayoutprice=(LabelLayoutPrice) super.makeCopy();
        return labellayoutprice;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    public String toString()
    {
        return("LabelLayoutPrice: ID="+getID()+","+PRICE+"="+
               price);
    }

    /**
     * The parent price object is always the label layout this price belongs to.
     */
    public PersistentObject getParentPriceObject() {
        return getLabelLayout();
    }

    /**
     * Casts to LabelLayout, so passing any other PersistentObject throws ClassCastException.
     */
    public void setParentPriceObject(PersistentObject po) {
        setLabelLayout((LabelLayout)po);
    }

    /**
     * Writes the default fields first, then the start date as a long. readObject must read them
     * back in this same order.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(startDate));
    }

    private synchronized void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException
    {
        s.defaultReadObject();
        startDate = ABSUtil.fromLongToDate(s.readLong());
    }

}

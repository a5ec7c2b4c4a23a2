/*
 * Holds the quantities and amounts of one cost center for one year and week, with an invoice line,
 * a minimum and a delivered quantity, and a transient date. Both constructors go through
 * fillDefaultValues, which zeroes the numbers and nulls the references; dummyDate is not reset
 * there. Java serialization runs through the private writeObject and readObject pair, which carry
 * dummyDate as a long after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Quantities and amounts of one costCenter for one year and week.
 */
public class CostCenterReport extends PersistentObject {
    /**
     * The constants hold the names of the matching fields; the invoice line and dummyDate have no
     * constant.
     */
    public static final String COSTCENTER = "costCenter";
    public static final String YEAR = "year";
    public static final String WEEK = "week";
    public static final String QUANTITY = "quantity";
    public static final String AMOUNT = "amount";
    public static final String MINIMUMQTY = "minimumQty";
    public static final String DELIVEREDQTY = "deliveredQty";
    
    private CostCenter costCenter;
    private int year;
    private int week;
    private double quantity;
    private double amount;
    private InvoiceLine line;
    private double minimumQty;
    private double deliveredQty;
    /**
     * Marked transient so default serialization skips it; writeObject and readObject carry it
     * instead.
     */
    private transient Date dummyDate;
    
    public CostCenterReport()
    {
        this(-1);
    }

    public CostCenterReport(long id)
    {
        super(id);
        
        this.fillDefaultValues();
    }

    public CostCenter getCostCenter()
    {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter)
    {
        this.costCenter = costCenter;
    }

    public int getYear()
    {
        return year;
    }

    public void setYear(int year)
    {
        this.year = year;
    }

    public int getWeek()
    {
        return week;
    }

    public void setWeek(int week)
    {
        this.week = week;
    }

    public double getQuantity()
    {
        return quantity;
    }

    public void setQuantity(double quantity)
    {
        this.quantity = quantity;
    }

    public double getAmount()
    {
        return amount;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void setMinimumQty(double minimumQty) {
        this.minimumQty = minimumQty;
    }

    public double getMinimumQty() {
        return minimumQty;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void fillDefaultValues()
    {
        costCenter = null;
        year = 0;
        week = 0;
        quantity = 0.0;
        amount = 0.0;
        line = null;
        minimumQty = 0.0;
        deliveredQty = 0.0;
    }

    public void setInvoiceLine(InvoiceLine line)
    {
        this.line = line;
    }
    
    public InvoiceLine getInvoiceLine()
    {
        return line;
    }

    public PersistentObject makeCopy()
    {
        CostCenterReport costreportinfo = (CostCenterReport) super.makeCopy();

        return costreportinfo;
    }
    
    public String toString()
    {
        // The text begins with CostReportInfo and leaves out the invoice line, minimumQty and
        // deliveredQty.
        return "CostReportInfo: ID=" + this.getID() +
				",costCenter=" + ((costCenter == null) ? "null" : String.valueOf(costCenter.getID())) +
				",year=" + year +
				",week=" + week +
                                ",quantity=" + quantity +
                                ",amount=" + amount;
    }
    
    // the transient dummyDate is serialized as a long
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
    // The default fields must be written first because readObject reads the long only after
    // defaultReadObject; changing the order on one side alone breaks reading of streams written by
    // the other.
    s.defaultWriteObject();
    // ABSUtil.fromDateToLong turns the date into a long and readObject turns it back with
    // ABSUtil.fromLongToDate, so the two helpers must stay inverses of each other.
    s.writeLong(ABSUtil.fromDateToLong(dummyDate));
  }

  private synchronized void readObject(ObjectInputStream s)
                                          throws IOException,
                                                 ClassNotFoundException {
    s.defaultReadObject();
    // Assigns the date only after the default fields are restored, since defaultReadObject skipped
    // this transient field.
    dummyDate = ABSUtil.fromLongToDate(s.readLong());
  }

    public void setDummyDate(Date dummyDate) {
        this.dummyDate = dummyDate;
    }

    public Date getDummyDate() {
        return dummyDate;
    }
}

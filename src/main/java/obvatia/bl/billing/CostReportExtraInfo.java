/*
 * Holds a year, a week, a standard quantity and an invoice line as extra data beside a cost center
 * report; both constructors go through fillDefaultValues, which zeroes the numbers and sets the
 * line to null.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * CostReportExtraInfo contains extra information about CostCenterReport.
 * e.g. the standardQuantity (normLevering)
 *
 */
public class CostReportExtraInfo extends PersistentObject {
    private int year;
    private int week;
    /**
     * A double set through setStandardQuantity; the setter takes any value without a check.
     */
    private double standardQuantity;
    private InvoiceLine line;
    
    public CostReportExtraInfo()
    {
        this(-1);
    }

    public CostReportExtraInfo(long id)
    {
        super(id);
        
        this.fillDefaultValues();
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

    public double getStandardQuantity()
    {
        return standardQuantity;
    }

    public void setStandardQuantity(double quantity)
    {
        this.standardQuantity = quantity;
    }

    public void fillDefaultValues()
    {
        year = 0;
        week = 0;
        standardQuantity = 0.0;
        line = null;
    }

    public void setInvoiceLine(InvoiceLine line)
    {
        this.line = line;
    }
    
    public InvoiceLine getInvoiceLine()
    {
        return line;
    }

    /**
     * Returns the superclass copy cast to this type; no field is changed here, so the line
     * reference is whatever the superclass copy holds.
     */
    public PersistentObject makeCopy()
    {
        CostReportExtraInfo costreportinfo = (CostReportExtraInfo) super.makeCopy();

        return costreportinfo;
    }
    
    /**
     * The text shows the ID, year, week and standard quantity; the invoice line is left out.
     */
    public String toString()
    {
        return "CostReportExtraInfo: ID=" + "costCenter=" + String.valueOf(this.getID()) +
				",year=" + year +
				",week=" + week +
                                ",standardQuantity=" + standardQuantity;
    }

}

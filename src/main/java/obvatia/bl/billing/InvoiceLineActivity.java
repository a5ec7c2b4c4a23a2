package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.plant.BusinessUnit;

/**
 * InvoiceLineActivity business data object.
 * <p>
 * Detail line of invoice line detail information for billing purposes
 * </p>
 */
public class InvoiceLineActivity extends PersistentObject {
    /**
     * Activity detail for one invoice line: quantity and amount billed per business unit, year and
     * week, with an optional cost center.
     */
    private InvoiceLine invoiceLine;
    private BusinessUnit processingBusinessUnit;
    private double billedQty;
    private double amount;
    private int year;
    private int week;
    private CostCenter costCenter;

    /**
     * InvoiceLineActivity specific constructor
     *
     * @param id
     * id of the object
     */
    public InvoiceLineActivity(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * default constructor
     */
    public InvoiceLineActivity() {
        // -1 is passed as the id for an instance built without one.
        this(-1);
    }

    /**
     * initialize all object fields
     */
    public void fillDefaultValues() {
        // costCenter is left out of this reset, so after construction it keeps its Java default of
        // null.
        invoiceLine = null;
        processingBusinessUnit = null;
        billedQty = 0;
        amount = 0;
        // Year and week start at 0, which no real period uses, until they are set.
        year = 0;
        week = 0;
    }

    /**
     * set invoice line detail belonging to
     *
     * @param invoiceLine
     * must be filled
     */
    public void setInvoiceLine(InvoiceLine invoiceLine) {
        this.invoiceLine = invoiceLine;
    }

    /**
     * get invoice line detail belonging to
     */
    public InvoiceLine getInvoiceLine() {
        return this.invoiceLine;
    }

    /**
     * set business unit of plant on which activity took place
     *
     * @param processingBusinessUnit
     * must be filled
     *
     */
    public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
        this.processingBusinessUnit = processingBusinessUnit;
    }

    /**
     * get business unit of plant on which activity took place
     */
    public BusinessUnit getProcessingBusinessUnit() {
        return this.processingBusinessUnit;
    }

    /**
     * set billed quantity
     *
     * @param billedQty
     * must be filled
     *
     */
    public void setBilledQty(double billedQty) {
        this.billedQty = billedQty;
    }

    /**
     * get billed quantity
     */
    public double getBilledQty() {
        return this.billedQty;
    }

    /**
     * set billed amount
     *
     * @param amount
     * must be filled
     *
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * get billed amount
     */
    public double getAmount() {
        return this.amount;
    }

    /**
     * set year of activity
     *
     * @param year
     * must be filled
     *
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * get year of activity
     */
    public int getYear() {
        return this.year;
    }

    /**
     * set week of activity
     *
     * @param week
     * must be filled
     *
     */
    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * get week of activity
     */
    public int getWeek() {
        return this.week;
    }

    /**
     * set cost center of contract on which activity took place
     *
     * @param costCenter
     * value may be null
     *
     */
    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    /**
     * get cost center of contract on which activity took place
     */
    public CostCenter getCostCenter() {
        return this.costCenter;
    }
}

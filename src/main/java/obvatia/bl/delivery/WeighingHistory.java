/*
 * Records one weighing result: a weighing date with its week, year and day number, soil and clean
 * weights, a process and an invoice business unit, and links to customer, department, distribution
 * point and weighing category. Values arrive only through setters, with no checks or derived
 * fields; week, year and dayNumber are stored separately and not computed from the date. The date
 * is transient and is serialized by hand as a long after the default fields, and toString builds a
 * one-line text from the links' IDs and the date fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.WeighingCategoryLink;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class WeighingHistory extends PersistentObject {
    /**
     * Transient, so writeObject and readObject carry it as a long.
     */
    private transient Date weighingDate;
    private int week;
    private int year;
    private int dayNumber;
    /**
     * soilWeight and cleanWeight are independent doubles; nothing compares them or derives one
     * from the other.
     */
    private double soilWeight;
    private double cleanWeight;
    /**
     * Two BusinessUnit references kept separately; toString reports only the process one.
     */
    private BusinessUnit processBusinessUnit;

    private BusinessUnit invoiceBusinessUnit;

    private CustomerLink customerLink;
    private DepartmentLink departmentLink;
    private DistributionPointLink distributionPointLink;
    private WeighingCategoryLink weighingCategoryLink;

    public WeighingHistory() {
        this(-1);
    }

    /**
     * Does not call fillDefaultValues, but the Java defaults (null, 0, 0.0) equal what that method
     * would set, so a new object starts the same either way.
     */
    public WeighingHistory(long id) {
        super(id);
    }

    /**
     * Clears references and zeroes numbers; weighingDate is not touched.
     */
    public void fillDefaultValues() {
        this.customerLink = null;
        this.departmentLink = null;
        this.distributionPointLink = null;
        this.weighingCategoryLink = null;
        this.week = 0;
        this.year = 0;
        this.dayNumber = 0;
        this.soilWeight = 0.0D;
        this.cleanWeight = 0.0D;
        this.processBusinessUnit = null;
        this.invoiceBusinessUnit = null;
    }

    public void setCustomerLink(CustomerLink newCustomerLink) {
        this.customerLink = newCustomerLink;
    }

    public CustomerLink getCustomerLink() {
        return this.customerLink;
    }

    public void setDepartmentLink(DepartmentLink newDepartmentLink) {
        this.departmentLink = newDepartmentLink;
    }

    public DepartmentLink getDepartmentLink() {
        return this.departmentLink;
    }

    public void setDistributionPointLink(DistributionPointLink newDistributionPointLink) {
        this.distributionPointLink = newDistributionPointLink;
    }

    public DistributionPointLink getDistributionPointLink() {
        return this.distributionPointLink;
    }

    public void setWeighingCategoryLink(WeighingCategoryLink newWeighingCategoryLink) {
        this.weighingCategoryLink = newWeighingCategoryLink;
    }

    public WeighingCategoryLink getWeighingCategoryLink() {
        return this.weighingCategoryLink;
    }

    public void setWeighingDate(Date newWeighingDate) {
        this.weighingDate = newWeighingDate;
    }

    public Date getWeighingDate() {
        return this.weighingDate;
    }

    public void setWeek(int newWeek) {
        this.week = newWeek;
    }

    public int getWeek() {
        return this.week;
    }

    public void setYear(int newYear) {
        this.year = newYear;
    }

    public int getYear() {
        return this.year;
    }

    public void setDayNumber(int newDayNumber) {
        this.dayNumber = newDayNumber;
    }

    public int getDayNumber() {
        return this.dayNumber;
    }

    public void setSoilWeight(double newSoilWeight) {
        this.soilWeight = newSoilWeight;
    }

    public double getSoilWeight() {
        return this.soilWeight;
    }

    public void setCleanWeight(double newCleanWeight) {
        this.cleanWeight = newCleanWeight;
    }

    public double getCleanWeight() {
        return this.cleanWeight;
    }

    public void setProcessBusinessUnit(BusinessUnit newProcessBusinessUnit) {
        this.processBusinessUnit = newProcessBusinessUnit;
    }

    public BusinessUnit getProcessBusinessUnit() {
        return this.processBusinessUnit;
    }

    public void setInvoiceBusinessUnit(BusinessUnit newInvoiceBusinessUnit) {
        this.invoiceBusinessUnit = newInvoiceBusinessUnit;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return this.invoiceBusinessUnit;
    }

    public String toString() {
        // Each part is prefixed with " and ", e.g. "WeighingHistory  and Cust_ID=5 and Dept_ID=2
        // ..."; the invoice business unit and both weights are not included.
        String descr = "WeighingHistory ";
        descr += " and Cust_ID=" + this.customerLink.getID();
        descr += " and Dept_ID=" + this.departmentLink.getID();
        descr += " and DiP_ID=" + this.distributionPointLink.getID();
        descr += " and WeighCat_ID=" + this.weighingCategoryLink.getID();
        descr += " and WeighingDate=" + this.weighingDate;
        descr += " and ProcessBU_ID=" + this.processBusinessUnit.getID();
        descr += " and YEAR=" + this.year;
        descr += " and WEEK=" + this.week;
        descr += " and DAYNUMBER=" + this.dayNumber;

        return descr;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Default fields first, then the date as one long; readObject must read in that same
        // order.
        s.defaultWriteObject();

        // the transient date is stored as a long
        s.writeLong(ABSUtil.fromDateToLong(weighingDate));
    }

    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
            java.lang.ClassNotFoundException {
        s.defaultReadObject();

        weighingDate = ABSUtil.fromLongToDate(s.readLong());
    }

}

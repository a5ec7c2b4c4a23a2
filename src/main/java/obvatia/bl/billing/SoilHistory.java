/*
 * Records one soil history entry with a receiving date, separate year, week and day number fields,
 * and quantities of soil, abused, heavy soil, clean return and loss. It also links to a customer,
 * product, size definition, business units, distribution point, invoice header and bag tag. The
 * string constants hold field names, except that DISTRIBUTIONPOINT_LINK_ID names the field
 * distributionPoint. receivingDate is transient and goes through serialization as one long written
 * after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.BagTag;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class SoilHistory extends PersistentObject{
    public static final String RECEIVINGDATE = "receivingDate";
    public static final String YEAR = "year";
    public static final String WEEK = "week";
    public static final String DAYNUMBER = "dayNumber";
    public static final String QUANTITYSOIL = "quantitySoil";
    public static final String QUANTITYABUSED = "quantityAbused";
    public static final String CUSTOMERLINK = "customerLink";
    public static final String PRODUCTLINK = "productLink";
    public static final String SIZEDEFINITIONLINK = "sizeDefinitionLink";
    public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
    public static final String DISTRIBUTIONPOINT_LINK_ID = "distributionPointLink";

    /**
     * Transient, so default serialization skips it; it travels as the extra long instead and is
     * null in a fresh entry.
     */
    private transient Date receivingDate;
    /**
     * Year, week and day number are stored apart from receivingDate and not derived from it. Their
     * setters accept any int, including negatives.
     */
    private int year;
    private int week;
    private int dayNumber;
    /**
     * Every quantity setter stores the int as given, with no check for negatives or overflow.
     */
    private int quantitySoil;
    private int quantityAbused;
    /**
     * fillDefaultValues does not reset this field or quantityCleanReturn, so both start at 0 only
     * through Java's field default.
     */
    private int quantityHeavySoil;
    private int quantityCleanReturn;
    private CustomerLink customerLink;
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private BusinessUnit processBusinessUnit;
    private DistributionPoint distributionPoint;
    /**
     * Invoice header and invoice business unit default to null, and toString prints their IDs.
     */
    private InvoiceHeader invoiceHeader;
    private BusinessUnit invoiceBusinessUnit;
    /**
     * Defaults to a new BagTag with ID 0 rather than null, so getBagTag returns an object on a
     * fresh entry. setBagTag can still store null.
     */
    private BagTag bagTag;
    private int quantityLoss;


    /**
     * Uses ID -1L when none is given; the other constructor then applies the defaults.
     */
    public SoilHistory(){
        this(-1L);
    }

    public SoilHistory(long id){
        super(id);
        fillDefaultValues();
    }

    public Date getReceivingDate() {
        return receivingDate;
    }

    public void setReceivingDate(Date receivingDate) {
        this.receivingDate = receivingDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public int getQuantitySoil() {
        return quantitySoil;
    }

    public void setQuantitySoil(int quantitySoil) {
        this.quantitySoil = quantitySoil;
    }

    public int getQuantityAbused() {
        return quantityAbused;
    }

    public void setQuantityAbused(int quantityAbused) {
        this.quantityAbused = quantityAbused;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink customerLink) {
        this.customerLink = customerLink;
    }

    public ProductLink getProductLink() {
        return productLink;
    }

    public void setProductLink(ProductLink productLink) {
        this.productLink = productLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink() {
        return sizeDefinitionLink;
    }

    public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public BusinessUnit getProcessBusinessUnit() {
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
        this.processBusinessUnit = processBusinessUnit;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    /**
     * Does not call the parent's defaults, and it leaves quantityHeavySoil and quantityCleanReturn
     * as they are.
     */
    public void fillDefaultValues(){
        this.receivingDate = null;
        this.year = 0;
        this.week = 0;
        this.dayNumber = 0;
        this.quantitySoil = 0;
        this.quantityAbused = 0;
        this.customerLink = null;
        this.productLink = null;
        this.sizeDefinitionLink = null;
        this.processBusinessUnit = null;
        this.distributionPoint = null;
        this.invoiceHeader = null;
        this.invoiceBusinessUnit = null ;
        this.bagTag = new BagTag(0L);
        this.quantityLoss = 0;
    }

    /**
     * The cast needs super.makeCopy to return a SoilHistory; no fields are added to the copy here.
     */
    public PersistentObject makeCopy(){
        SoilHistory soilHistory = (SoilHistory)super.makeCopy();

        return soilHistory;
    }

    /**
     * Omits receivingDate, distributionPoint, bagTag and the heavy soil and clean return
     * quantities. Linked objects print only their IDs or "null".
     */
    public String toString(){
        return "SoilHistory: ID=" + this.getID() + ",year=" + this.year + ",week=" + this.week + ",dayNumber=" + this.dayNumber + ",quantitySoil=" + this.quantitySoil + ",quantityAbused=" + this.quantityAbused + ",customerLink=" + (this.customerLink == null? "null": String.valueOf(this.customerLink.getID())) + ",productLink=" + (this.productLink == null? "null": String.valueOf(this.productLink.getID())) + ",sizeDefinitionLink=" + (this.sizeDefinitionLink == null? "null": String.valueOf(this.sizeDefinitionLink.getID())) + ",processBusinessUnit=" + (this.processBusinessUnit == null? "null": String.valueOf(this.processBusinessUnit.getID())) + ",invoiceHeader=" + (this.invoiceHeader == null? "null": String.valueOf(this.invoiceHeader.getID())) + ",invoiceBusinessUnit=" + (this.invoiceBusinessUnit == null? "null": String.valueOf(this.invoiceBusinessUnit.getID())) + ",quantityLoss=" + this.quantityLoss + "";
    }

    /**
     * Writes the default fields first and then the receiving date as a long through ABSUtil;
     * readObject must read in that same order.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException{
        s.defaultWriteObject();

        s.writeLong(ABSUtil.fromDateToLong(this.receivingDate));
    }

    /**
     * Reads the default fields, then rebuilds receivingDate from the long that writeObject
     * appended.
     */
    private synchronized void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException {
        s.defaultReadObject();

        this.receivingDate = ABSUtil.fromLongToDate(s.readLong());
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceBusinessUnit(BusinessUnit invoiceBusinessUnit) {
        this.invoiceBusinessUnit = invoiceBusinessUnit;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return invoiceBusinessUnit;
    }

    public void setQuantityHeavySoil(int quantityHeavySoil) {
        this.quantityHeavySoil = quantityHeavySoil;
    }

    public int getQuantityHeavySoil() {
        return quantityHeavySoil;
    }

    public void setQuantityCleanReturn(int quantityCleanReturn) {
        this.quantityCleanReturn = quantityCleanReturn;
    }

    public int getQuantityCleanReturn() {
        return quantityCleanReturn;
    }

    public void setBagTag(BagTag bagTag) {
        this.bagTag = bagTag;
    }

    public BagTag getBagTag() {
        return bagTag;
    }

    public void setQuantityLoss(int quantityLoss) {
        this.quantityLoss = quantityLoss;
    }

    public int getQuantityLoss() {
        return quantityLoss;
    }
}

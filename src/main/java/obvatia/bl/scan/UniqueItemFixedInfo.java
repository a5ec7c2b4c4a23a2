/*
 * Holds the fixed record of one tracked item: purchase data (date, price, currency, supplier,
 * delivery note number, purchase order line), issue history (first and last issue dates, issue
 * count, days in circulation and days in stock before), loss charge data and links to a work
 * order, reason code, quality grade and stock room location. Both constructors go through the long
 * constructor, which passes the id to PersistentObject and then resets the core fields with
 * fillDefaultValues. The only computed values are the two week counts, both taken from
 * lastIssueDate and the current clock. Serialization writes the non-transient fields by default
 * and the six transient dates by hand as longs, so writeObject and readObject must keep one order.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineProduct;
import obvatia.bl.customer.Currency;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

import java.sql.Date;

/**
 * Apart from plain accessors, the only logic is in the two week counts, fillDefaultValues,
 * makeCopy, toString and the two serialization hooks.
 */
public class UniqueItemFixedInfo extends PersistentObject implements IUniqueItemFixedInfo {


        // FIELD NAMES
        public static final String PURCHASEDATE = "purchaseDate";
        /**
         * The value of each of these constants, together with PURCHASEDATE above, is the text of a
         * field name, so a field can be named by a string key; stockRoomLocation and the fields
         * declared after it have no constant here.
         */
        public static final String LASTONSTOCKDATE = "lastOnStockDate";
        public static final String FIRSTISSUEDATE = "firstIssueDate";
        public static final String LASTISSUEDATE = "lastIssueDate";
        public static final String NUMBEROFISSUES = "numberOfIssues";
        public static final String ENDDATEFULLRENT = "endDateFullRent";
        public static final String DAYSINCIRCPREVISSUE = "daysInCircPrevIssue";
        public static final String DAYSINSTOCKPREVIOUS = "daysInStockPrevious";
        public static final String PURCHASEPRICE = "purchasePrice";
        public static final String REMARK = "remark";
        public static final String SUPPLIER = "supplier";
        public static final String UNIQUEITEM = "uniqueItem";
        public static final String CURRENCY = "currency";
        public static final String ISSUEDBYWORKORDER = "issuedByWorkOrder";
        public static final String REASONCODE = "reasonCode";
        public static final String QUALITYGRADE = "qualityGrade";

        // member data
        private transient Date purchaseDate;
        /**
         * The Date fields are transient, so defaultWriteObject skips them and writeObject and
         * readObject carry them as longs instead; null is a normal value and fillDefaultValues
         * sets all six dates to null.
         */
        private transient Date lastOnStockDate;
        private transient Date firstIssueDate;
        private transient Date lastIssueDate;
        /**
         * Stored as given by setNumberOfIssues, with no range check.
         */
        private int numberOfIssues;
        private transient Date endDateFullRent;
        /**
         * Added to the current issue's day count in getNoOfWeeksTotal before rounding to weeks.
         */
        private int daysInCircPrevIssue;
        private int daysInStockPrevious;
        private double purchasePrice;
        private String remark;
        private Supplier supplier;
        private Currency currency;
        private WorkOrder issuedByWorkOrder;
        private ReasonCode reasonCode;
        private QualityGrade qualityGrade;
        /**
         * Reset to null by fillDefaultValues but has no field-name constant and is not printed by
         * toString.
         */
        private StockRoomLocation stockRoomLocation;
        // loose data
        private boolean temporaryID;
        /**
         * lossChargeDate is transient and goes through the manual date serialization, while the
         * invoice line and wearerInventoryCreditID are written by defaultWriteObject.
         */
        private transient Date lossChargeDate;
        private InvoiceLineProduct lossChargeInvoiceLine;
        private long wearerInventoryCreditID;

        /**
         * fillDefaultValues does not touch the fields from here down, so a new object starts with
         * Java defaults for them: null references, 0.0 prices and false for outOfService.
         */
        private String supplierDelNoteNumber;
        private PurchaseOrderLine purchaseOrderLine;

        /**
         * Both replacement prices are only stored and returned; nothing in this class derives them
         * from purchasePrice.
         */
        private double histReplacementPriceFirstUse;
        private double histReplacementPriceLastUse;

        private boolean outOfService;

        // constructor

        public UniqueItemFixedInfo () {
                // Delegates with id -1 so both constructors share one setup path through
                // fillDefaultValues.
                this(-1);
        }

        public UniqueItemFixedInfo (long id) {
                super(id);
                // Runs after the superclass constructor, so the reset covers every field it lists,
                // including remark set to an empty string rather than null.
                fillDefaultValues();
        }

        // get methods
        public Date getPurchaseDate() {
                return this.purchaseDate;
        }

        // set methods
        public void setPurchaseDate(Date purchaseDateNew) {
                this.purchaseDate = purchaseDateNew;
        }

        // get methods
        public Date getLastOnStockDate() {
                return this.lastOnStockDate;
        }

        // set methods
        public void setLastOnStockDate(Date lastOnStockDateNew) {
                this.lastOnStockDate = lastOnStockDateNew;
        }

        // get methods
        public Date getFirstIssueDate() {
                return this.firstIssueDate;
        }

        // set methods
        public void setFirstIssueDate(Date issueDateNew) {
                this.firstIssueDate = issueDateNew;
        }

        // get methods
        public Date getLastIssueDate() {
                return this.lastIssueDate;
        }

        // set methods
        public void setLastIssueDate(Date issueDateNew) {
                this.lastIssueDate = issueDateNew;
        }

        // get methods
        public int getNumberOfIssues() {
                return this.numberOfIssues;
        }

        // set methods
        public void setNumberOfIssues(int roundsNew) {
                this.numberOfIssues = roundsNew;
        }

        // get methods
        public Date getEndDateFullRent() {
                return this.endDateFullRent;
        }

        // set methods
        public void setEndDateFullRent(Date expirationDateNew) {
                this.endDateFullRent = expirationDateNew;
        }

        // get methods
        public int getDaysInCircPrevIssue() {
                return this.daysInCircPrevIssue;
        }

        // set methods
        public void setDaysInCircPrevIssue(int noOfRecallsNew) {
                this.daysInCircPrevIssue = noOfRecallsNew;
        }

        // get methods
        public int getDaysInStockPrevious() {
                return this.daysInStockPrevious;
        }
        // set methods
        public void setDaysInStockPrevious(int daysInStockPreviousNew) {
                this.daysInStockPrevious = daysInStockPreviousNew;
        }

        public double getPurchasePrice() {
                return this.purchasePrice;
        }

        public void setPurchasePrice(double purchasePriceNew) {
                this.purchasePrice = purchasePriceNew;
        }

        // get methods
        public String getRemark() {
                return this.remark;
        }

        // set methods
        public void setRemark(String remarkNew) {
                this.remark = remarkNew;
        }

        // get methods
        public Supplier getSupplier() {
                return this.supplier;
        }

        // set methods
        public void setSupplier(Supplier supplierNew) {
                this.supplier = supplierNew;
        }

        // get methods
        public Currency getCurrency() {
                return this.currency;
        }

        // set methods
        public void setCurrency(Currency currencyNew) {
                this.currency = currencyNew;
        }

        // get methods
        public WorkOrder getIssuedByWorkOrder() {
                return this.issuedByWorkOrder;
        }

        // set methods
        public void setIssuedByWorkOrder(WorkOrder issuedByWorkOrderNew) {
                this.issuedByWorkOrder = issuedByWorkOrderNew;
        }

        // get methods
        public ReasonCode getReasonCode() {
                return this.reasonCode;
        }

        // set methods
        public void setReasonCode(ReasonCode reasonCodeNew) {
                this.reasonCode = reasonCodeNew;
        }

        // get methods
        public QualityGrade getQualityGrade() {
                return this.qualityGrade;
        }

        // set methods
        public void setQualityGrade(QualityGrade qualityGradeNew) {
                this.qualityGrade = qualityGradeNew;
        }

        public StockRoomLocation getStockRoomLocation() {
                return stockRoomLocation;
        }

        public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
                this.stockRoomLocation = stockRoomLocation;
        }

        // get methods
        public boolean isTemporaryID() {
                return this.temporaryID;
        }

        // set methods
        public void setTemporaryID(boolean temporaryIDNew) {
                this.temporaryID = temporaryIDNew;
        }

        /**
         * Counts weeks from lastIssueDate to today by taking the day count from
         * ABSUtil.getNoDaysInBetween, dividing by 7 and rounding up, so a started week counts as a
         * whole one: 10 days gives 10 / 7 = 1.43, rounded up to 2, and 14 days gives exactly 2.
         * The clock is read on each call, so the result grows over time for the same object.
         */
        public int getNoOfWeeksThisIssue() {
                int days = ABSUtil.getNoDaysInBetween( this.lastIssueDate , new Date(System.currentTimeMillis()));
                double noOfWeeks = ((double)days)/7.0;
                // Math.ceil must come before the int cast; the cast alone would truncate 1.43 to
                // 1.
                noOfWeeks = Math.ceil(noOfWeeks);
                return (int)noOfWeeks;
        }

        /**
         * Same count as getNoOfWeeksThisIssue but with daysInCircPrevIssue added before rounding,
         * so rounding happens once on the sum: 8 current days plus 6 earlier days give 14, exactly
         * 2 weeks, whereas rounding each part first would give 2 + 1 = 3.
         */
        public int getNoOfWeeksTotal() {
                int days = ABSUtil.getNoDaysInBetween( this.lastIssueDate , new Date(System.currentTimeMillis()));
                days += this.daysInCircPrevIssue;
                double noOfWeeks = ((double)days)/7.0;
                noOfWeeks = Math.ceil(noOfWeeks);
                return (int)noOfWeeks;
        }

        public Date getLossChargeDate() {
                return lossChargeDate;
        }

        public void setLossChargeDate(Date lossChargeDate) {
                this.lossChargeDate = lossChargeDate;
        }

        public InvoiceLineProduct getLossChargeInvoiceLine() {
                return lossChargeInvoiceLine;
        }

        public void setLossChargeInvoiceLine(InvoiceLineProduct lossChargeInvoiceLine) {
                this.lossChargeInvoiceLine = lossChargeInvoiceLine;
        }

        public long getWearerInventoryCreditID() {
                return wearerInventoryCreditID;
        }

        public void setWearerInventoryCreditID(long wearerInventoryCreditID) {
                this.wearerInventoryCreditID = wearerInventoryCreditID;
        }

        /**
         * Resets the core fields: dates and references to null, counters, purchasePrice and
         * wearerInventoryCreditID to 0, temporaryID to false and remark to an empty string, so a
         * fresh object prints remark= with nothing after it rather than null. Calling it on a used
         * object leaves supplierDelNoteNumber, purchaseOrderLine, both replacement prices and
         * outOfService as they were.
         */
        public void fillDefaultValues() {
                this.purchaseDate = null;
                this.lastOnStockDate = null;
                this.firstIssueDate = null;
                this.lastIssueDate = null;
                this.numberOfIssues = 0;
                this.endDateFullRent = null;
                this.daysInCircPrevIssue = 0;
                this.daysInStockPrevious= 0;
                this.purchasePrice = 0;
                this.remark = "";
                this.supplier = null;
                this.currency = null;
                this.issuedByWorkOrder = null;
                this.reasonCode = null;
                this.qualityGrade = null;
                this.stockRoomLocation = null;
                this.temporaryID = false;
                this.lossChargeDate = null;
                this.lossChargeInvoiceLine = null;
                this.wearerInventoryCreditID = 0;
        }

        // make shallow copy
        public PersistentObject makeCopy() {
                // The cast relies on super.makeCopy returning an instance of this class; nothing
                // of this class is copied here beyond what that call does.
                UniqueItemFixedInfo uniqueitemfixedinfo = (UniqueItemFixedInfo) super.makeCopy();
                return uniqueitemfixedinfo;
        }

        // toString
        public String toString() {
                // Linked objects print as their getID value, or the text null when absent, instead
                // of through their own toString. firstIssueDate, stockRoomLocation, temporaryID,
                // lossChargeInvoiceLine, wearerInventoryCreditID and the fields from
                // supplierDelNoteNumber down are not included.
                return    "UniqueItemFixedInfo: "
                                + "ID=" + getID()
                                + ",numberOfIssues=" + numberOfIssues
                                + ",daysInCircPrevIssue=" + daysInCircPrevIssue
                                + ",daysInStockPrevious=" + daysInStockPrevious
                                + ",purchasePrice=" + purchasePrice
                                + ",remark=" + remark
                                + ",supplier=" + ( (supplier == null) ? "null" : String.valueOf(supplier.getID()) )
                                + ",currency=" + ( (currency == null) ? "null" : String.valueOf(currency.getID()) )
                                + ",issuedByWorkOrder=" + ( (issuedByWorkOrder == null) ? "null" : String.valueOf(issuedByWorkOrder.getID()))
                                + ",reasonCode=" + ( (reasonCode == null) ? "null" : String.valueOf(reasonCode.getID()))
                                + ",qualityGrade=" + ( (qualityGrade == null) ? "null" : String.valueOf(qualityGrade.getID()))
                                + ",purchaseDate=" + ( (purchaseDate == null) ? "null" : String.valueOf(purchaseDate) )
                                + ",endDateFullRent=" + ( (endDateFullRent == null) ? "null" : String.valueOf(endDateFullRent) )
                                + ",lastIssueDate=" + ( (lastIssueDate == null) ? "null" : String.valueOf(lastIssueDate) )
                                + ",lossChargeDate=" + ( (lossChargeDate == null) ? "null" : String.valueOf(lossChargeDate) )
                                + ",lastOnStockDate=" + ( (lastOnStockDate == null) ? "null" : String.valueOf(lastOnStockDate) )
                                ;
        }

        // serialization
        private synchronized void writeObject (java.io.ObjectOutputStream s)
        throws java.io.IOException {
                // defaultWriteObject writes the non-transient fields first; the six dates follow
                // as longs in a fixed order that readObject must mirror exactly, because the
                // stream stores no names for them.
                s.defaultWriteObject();
                s.writeLong(ABSUtil.fromDateToLong(purchaseDate));
                s.writeLong(ABSUtil.fromDateToLong(lastOnStockDate));
                s.writeLong(ABSUtil.fromDateToLong(firstIssueDate));
                s.writeLong(ABSUtil.fromDateToLong(lastIssueDate));
                s.writeLong(ABSUtil.fromDateToLong(endDateFullRent));
                s.writeLong(ABSUtil.fromDateToLong(lossChargeDate));
        }


        /**
         * Reads in the same order as writeObject: default fields first, then purchaseDate,
         * lastOnStockDate, firstIssueDate, lastIssueDate, endDateFullRent and lossChargeDate. A
         * new transient date needs a write and a read at the same position in both methods, or
         * every later date lands in the wrong field.
         */
        private synchronized void readObject (java.io.ObjectInputStream s)
        throws java.io.IOException, ClassNotFoundException {
                s.defaultReadObject();
                purchaseDate = ABSUtil.fromLongToDate(s.readLong());
                lastOnStockDate = ABSUtil.fromLongToDate(s.readLong());
                firstIssueDate = ABSUtil.fromLongToDate(s.readLong());
                lastIssueDate = ABSUtil.fromLongToDate(s.readLong());
                endDateFullRent = ABSUtil.fromLongToDate(s.readLong());
                lossChargeDate = ABSUtil.fromLongToDate(s.readLong());
        }

       public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
		this.supplierDelNoteNumber = supplierDelNoteNumber;
	}

	public String getSupplierDelNoteNumber() {
		return supplierDelNoteNumber;
	}

	public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine) {
		this.purchaseOrderLine = purchaseOrderLine;
	}

	public PurchaseOrderLine getPurchaseOrderLine() {
		return purchaseOrderLine;
	}

	public void setHistReplacementPriceFirstUse(double histReplacementPriceFirstUse) {
		this.histReplacementPriceFirstUse = histReplacementPriceFirstUse;
	}

	public double getHistReplacementPriceFirstUse() {
		return histReplacementPriceFirstUse;
	}

	public void setHistReplacementPriceLastUse(double histReplacementPriceLastUse) {
		this.histReplacementPriceLastUse = histReplacementPriceLastUse;
	}

	public double getHistReplacementPriceLastUse() {
		return histReplacementPriceLastUse;
	}


        /**
         * outOfService is serialized by default but is neither reset by fillDefaultValues nor
         * shown by toString.
         */
        public void setOutOfService(boolean outOfService) {
                this.outOfService = outOfService;
        }

        public boolean isOutOfService() {
                return outOfService;
        }

}

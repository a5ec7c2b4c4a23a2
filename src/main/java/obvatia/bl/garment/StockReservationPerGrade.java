/*
 * Holds one grade's stock reservation figures for a stock definition per item: reserved, ordered,
 * direct-issue ordered, non-unique and on-stock quantities, plus location, availability,
 * alternative-size, priority and out-of-stock data. Constructors reset the core quantities through
 * fillDefaultValues, and fromDTOStockReservationPerGrade refills them from a DTO, building new
 * StockDefinitionPerItem and QualityGrade objects from the DTO's IDs. Custom serialization writes
 * OOSDate as a long after the default fields, and readObject must read it back in that same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

public class StockReservationPerGrade extends PersistentObject {

	/**
	 * Static, so one bundle is loaded when the class initializes and all instances share it.
	 */
	static ABSResourceBundle res = ABSResourceBundle.getBundle("RagItemsFromStock_Res");

	/**
	 * String keys and labels. The values mix styles: some repeat field names (qtyNonUnique), some
	 * are short uppercase codes (PGCODE), and QUALITYGRADE holds "Grade Code". Callers must match
	 * these exact strings, not the constant names.
	 */
	public static final String STOCKDEFINITIONPERITEM = "stockDefinitionPerItem";
	public static final String QUALITYGRADE = "Grade Code";
	public static final String QTYUNIQUERESERVED = "qtyUniqueReserved";
	public static final String QTYNONUNIQUERESERVED = "qtyNonUniqueReserved";
	public static final String QTYUNIQUEWITHMODIFRESERVED = "qtyUniqueWithModifReserved";
	public static final String QTYNONUNIQUE = "qtyNonUnique";
	public static final String QTYUNIQUEORDERED = "qtyUniqueOrdered";
	public static final String QTYNONUNIQUEORDERED = "qtyNonUniqueOrdered";
	public static final String QUALITYNEWGARMENT = "qualityNewGrade";
	public static final String ROWCODE = "rowCode";
	public static final String LOCATIONCODE = "locationCode";
	public static final String PRODUCTGROUPCODE = "PGCODE";
	public static final String PRODUCTCODE = "PCODE";
	public static final String SIZEDEFINITIONCODE = "SDCODE";
	public static final String PLANTCODE = "PLCODE";
	public static final String STOCKROOMCODE = "SCODE";
	public static final String QUALITYGRADEID = "QUALITYGRADEID";
        public static final String QUALITYGRADECODE = "QUALITYGRADECODE";

        
	/**
	 * Label-style values that contain spaces and a slash, distinct from the key-style constants
	 * above.
	 */
	public static final String SIZECODE = "Size code";
	public static final String SIZEDESC = "Size description";
	public static final String GRADEDESC = "Grade description";
	public static final String NEWUSED = "New/Used";
	public static final String NONUNIQUERES = "Non-unique reserved";
	public static final String ROW = "Row";
	public static final String LOCATION = "Location";

	private StockDefinitionPerItem stockDefinitionPerItem;
	private QualityGrade qualityGrade;
	private long qtyUniqueReserved;
	private long qtyNonUniqueReserved;
	private long qtyUniqueWithModifReserved;
	private long qtyNonUnique;
	private long qtyUniqueOrdered;
        private long qtyNonUniqueOrdered;
	/**
	 * Package-private raw list. It is set by reference in setAllStockQuantities and reset to null
	 * by fillDefaultValues, so it may be null until a caller supplies one.
	 */
	ArrayList stockQuantities;
	private long qtyUniqueOrderedDirectIssue;
	private long qtyNonUniqueOrderedDirectIssue;
	/**
	 * Fields from here down are not touched by fillDefaultValues or
	 * fromDTOStockReservationPerGrade. Only their setters change them.
	 */
	private StockRoomLocation firstLocation;
	private String rowCode;
	private String locationCode;
	private long locationID;
	private long qtyOnStock;

        // for total available
        private long qtyAvailableOnStock;

        // alternatives
        private boolean alternativeSize;
        /**
         * Separate from the QualityGrade's own priority, which fromDTOStockReservationPerGrade
         * sets on the grade object rather than here.
         */
        private int priority;

        private boolean clearReservedAndAvailableCols;

        /**
         * Filled only through the setters or the DTO copy. fillDefaultValues leaves them as they
         * were.
         */
        private long sumQtyUnique;
        private long sumQtyNonUnique;
        
        private boolean standardLength;
        
        // serialized manually as a long in writeObject/readObject
	private transient Date OOSDate;
	private int OOSStatus;
	private String OOSRemark;
	private long OOSSystemUserID;
        
	/**
	 * Passes -1 as the ID, so the default constructor also runs fillDefaultValues through the long
	 * constructor.
	 */
	public StockReservationPerGrade() {
		this(-1);
	}

	/**
	 * The superclass stores the ID first. fillDefaultValues then resets the references, quantities
	 * and list.
	 */
	public StockReservationPerGrade(long id) {
		super(id);
		fillDefaultValues();
	}

	public StockDefinitionPerItem getStockDefinitionPerItem() {
		return stockDefinitionPerItem;
	}

	public void setStockDefinitionPerItem(StockDefinitionPerItem stockDefinitionPerItem) {
		this.stockDefinitionPerItem = stockDefinitionPerItem;
	}

	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}

	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	public long getQtyUniqueReserved() {
		return qtyUniqueReserved;
	}

	public void setQtyUniqueReserved(long qtyUniqueReserved) {
		this.qtyUniqueReserved = qtyUniqueReserved;
	}

	public long getQtyNonUniqueReserved() {
		return qtyNonUniqueReserved;
	}

	public void setQtyNonUniqueReserved(long qtyNonUniqueReserved) {
		this.qtyNonUniqueReserved = qtyNonUniqueReserved;
	}

	public long getQtyUniqueWithModifReserved() {
		return qtyUniqueWithModifReserved;
	}

	public void setQtyUniqueWithModifReserved(long qtyUniqueWithModifReserved) {
		this.qtyUniqueWithModifReserved = qtyUniqueWithModifReserved;
	}

	public long getQtyNonUnique() {
		return qtyNonUnique;
	}

	public void setQtyNonUnique(long qtyNonUnique) {
		this.qtyNonUnique = qtyNonUnique;
	}

        public long getQtyNonUniqueOrdered() {
                return qtyNonUniqueOrdered;
        }

        public void setQtyNonUniqueOrdered(long qtyNonUniqueOrdered) {
                this.qtyNonUniqueOrdered = qtyNonUniqueOrdered;
        }

	public long getQtyUniqueOrdered() {
		return qtyUniqueOrdered;
	}

	public void setQtyUniqueOrdered(long qtyUniqueOrdered) {
		this.qtyUniqueOrdered = qtyUniqueOrdered;
	}

	public void setQtyUniqueOrderedDirectIssue(long qtyUniqueOrderedDirectIssue){
		this.qtyUniqueOrderedDirectIssue = qtyUniqueOrderedDirectIssue;
	}

	public long getQtyUniqueOrderedDirectIssue(){
		return qtyUniqueOrderedDirectIssue;
	}

	public void setQtyNonUniqueOrderedDirectIssue(long qtyNonUniqueOrderedDirectIssue){
		this.qtyNonUniqueOrderedDirectIssue = qtyNonUniqueOrderedDirectIssue;
	}

	public long getQtyNonUniqueOrderedDirectIssue(){
		return qtyNonUniqueOrderedDirectIssue;
	}

	/**
	 * Resets only the two references, the eight quantity fields and the list. qtyOnStock, the
	 * sums, locations, flags, priority and OOS fields keep their current values. On a fresh object
	 * that doesn't matter, but a reused instance carries them over.
	 */
	public void fillDefaultValues() {
		stockDefinitionPerItem = null;
		qualityGrade = null;
		qtyUniqueReserved = 0;
		qtyNonUniqueReserved = 0;
		qtyUniqueWithModifReserved = 0;
		qtyNonUnique = 0;
		qtyUniqueOrdered = 0;
		qtyNonUniqueOrdered = 0;
		stockQuantities = null;
		qtyUniqueOrderedDirectIssue = 0;
		qtyNonUniqueOrderedDirectIssue = 0;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getAllStockQuantities.
	 */
	public void setAllStockQuantities(ArrayList quantities) {
		stockQuantities = quantities;
	}

	public ArrayList getAllStockQuantities() {
		return stockQuantities;
	}

	/**
	 * Adds no field copying of its own. The result depends on what the superclass copy produces,
	 * and the cast assumes it returns this type.
	 */
	public PersistentObject makeCopy() {
		StockReservationPerGrade stockreservationpergrade = (StockReservationPerGrade) super.makeCopy();
		return stockreservationpergrade;
	}

	/**
	 * Related objects appear only as their IDs, or as "null" when unset. For example, with no
	 * grade and ID 5 the output starts "StResPerGr: ID=5,sdpi=...,qg=null".
	 */
	public String toString() {
		return "StResPerGr: ID=" + getID() + 
			",sdpi=" + (stockDefinitionPerItem == null ? "null" : String.valueOf(stockDefinitionPerItem.getID())) +
			",qg=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) + 
			",qtyUniqueRes=" + qtyUniqueReserved + 
			",qtyNonUniqueRes=" + qtyNonUniqueReserved +
			",qtyUniqueWithModifRes=" + qtyUniqueWithModifReserved +
			",qtyNonUnique=" + qtyNonUnique + 
			",qtyUniqueOrdered=" + qtyUniqueOrdered + 
			",qtyNonUniqueOrdered=" + qtyNonUniqueOrdered +
			",qtyUniqueOrderedDirectIssue" + qtyUniqueOrderedDirectIssue +
			",qtyNonUniqueOrderedDirectIssue" + qtyNonUniqueOrderedDirectIssue;
	}

	public void setSumQtyUnique(long sumQtyUnique) {
		this.sumQtyUnique = sumQtyUnique;
	}

	public long getSumQtyUnique() {
		return sumQtyUnique;
	}

	public void setSumQtyNonUnique(long sumQtyNonUnique) {
		this.sumQtyNonUnique = sumQtyNonUnique;
	}

	public long getSumQtyNonUnique() {
		return sumQtyNonUnique;
	}

	public void setFirstLocation(StockRoomLocation firstLocation) {
		this.firstLocation = firstLocation;
	}

	public StockRoomLocation getFirstLocation(){
		return firstLocation;
	}

	public void setRowCode(String rowCode) {
		this.rowCode = rowCode;
	}

	public String getRowCode(){
		return rowCode;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public String getLocationCode(){
		return locationCode;
	}

        public void setLocationID(long locationID) {
                this.locationID = locationID;
        }

        public long getLocationID(){
                return locationID;
        }

	public void setQtyOnStock(long qtyOnStock) {
		this.qtyOnStock = qtyOnStock;
	}

	public long getQtyOnStock(){
		return qtyOnStock;
	}

        public void setAlternativeSize(boolean alternativeSize) {
                this.alternativeSize = alternativeSize;
        }

        public boolean hasAlternativeSize() {
                return alternativeSize;
        }

	public void setQtyAvailableOnStock(long qtyAvailableOnStock) {
		this.qtyAvailableOnStock = qtyAvailableOnStock;
	}

	public long getQtyAvailableOnStock(){
		return qtyAvailableOnStock;
	}

        public void setPriority(int priority) {
                this.priority = priority;
        }

        public int getPriority() {
                return this.priority;
        }

        public void setClearReservedAndAvailableCols(boolean clearReservedAndAvailableCols) {
                this.clearReservedAndAvailableCols = clearReservedAndAvailableCols;
        }

        public boolean isClearReservedAndAvailableCols() {
                return clearReservedAndAvailableCols;
        }
        
        public void setStandardLength(boolean standardLength) {
                this.standardLength = standardLength;
        }

        public boolean isStandardLength() {
                return standardLength;
        }
     
        /**
         * Replaces the ID and creates new related objects from the DTO's IDs. The previous
         * stockDefinitionPerItem and qualityGrade are dropped, not updated.
         */
        public void fromDTOStockReservationPerGrade(DTOStockReservationPerGrade dtoSrg) {
                setID(dtoSrg.getID());
                setStockDefinitionPerItem(new StockDefinitionPerItem(dtoSrg.getStockDefinitionPerItemID()));
                setQualityGrade(new QualityGrade(dtoSrg.getQualityGradeID()));
                // These calls go through getQualityGrade(), so they rely on setQualityGrade having
                // run on the line above. Moving them earlier would hit the old grade, or null.
                getQualityGrade().setNewGarment(dtoSrg.isNewGarment());
                getQualityGrade().setPriority(dtoSrg.getQualityPriority());
                getQualityGrade().setDefectItem(dtoSrg.isQualityDefectItem());
                getQualityGrade().setCode(dtoSrg.getQualityCode());
                setQtyUniqueReserved(dtoSrg.getQtyUniqueReserved());
                setQtyNonUniqueReserved(dtoSrg.getQtyNonUniqueReserved());
                setQtyUniqueWithModifReserved(dtoSrg.getQtyUniqueWithModifReserved());
                setQtyNonUnique(dtoSrg.getQtyNonUnique());
                setQtyUniqueOrdered(dtoSrg.getQtyUniqueOrdered());
                setQtyNonUniqueOrdered(dtoSrg.getQtyNonUniqueOrdered());
                setQtyUniqueOrderedDirectIssue(dtoSrg.getQtyUniqueOrderedDirectIssue());
                setQtyNonUniqueOrderedDirectIssue(dtoSrg.getQtyNonUniqueOrderedDirectIssue());
                // qtyOnStock is copied, but qtyAvailableOnStock, the location fields, the flags
                // and the OOS fields are not. They keep whatever this object already held.
                setQtyOnStock(dtoSrg.getQtyOnStock());

                // Sums are copied straight from the DTO rather than recomputed from the quantities
                // above.
                setSumQtyUnique(dtoSrg.getSumQtyUnique());
                setSumQtyNonUnique(dtoSrg.getSumQtyNonUnique());
        }
	public void setOOSDate(java.sql.Date OOSDate) {
		this.OOSDate = OOSDate;
	}
	public java.sql.Date getOOSDate() {
		return OOSDate;
	}

	public void setOOSStatus(int OOSStatus) {
		this.OOSStatus = OOSStatus;
	}
	public int getOOSStatus() {
		return OOSStatus;
	}

	public void setOOSRemark(String OOSRemark) {
		this.OOSRemark = OOSRemark;
	}
	public String getOOSRemark() {
		return OOSRemark;
	}

	public void setOOSSystemUserID(long OOSSystemUserID) {
		this.OOSSystemUserID = OOSSystemUserID;
	}
	public long getOOSSystemUserID() {
		return OOSSystemUserID;
	}
	/**
	 * defaultWriteObject writes every non-transient field first. OOSDate is transient, so it is
	 * then appended as a long produced by ABSUtil.fromDateToLong.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s)
		throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(OOSDate));
	}

	/**
	 * Mirrors writeObject. The default fields are read first, then the trailing long is turned
	 * back into OOSDate. Changing the write order without changing this read breaks
	 * deserialization of the stream.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		OOSDate = ABSUtil.fromLongToDate(s.readLong());
	}
}

/*
 * Holds one item's identifiers, product, size and finishing text, wearer and locker details, flag
 * count and description, and last scan time. Its fields are filled through setters.
 * fillDefaultValues sets most of them back to null or zero, toString prints them as one name=value
 * line, and getProductDescSizeDesc derives a combined label from two of them.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class WebUniqueItemNonPool extends PersistentObject {
		
		private String primaryID;
		private String secondaryID;
		
		private String productCode;
		private String productDesc;
		private String productCodeDesc;
		
		private String sizeCode;
		private String sizeDesc;
		
		private String finishingMethodDesc;
		
		private String wearerFullName;
		
		private String uniqueItemFlagDescription;
		/**
		 * Stored independently of uniqueItemFlagDescription; no method keeps the count and the
		 * description in step.
		 */
		private int numberOfFlags;
		
		/**
		 * Full java.sql.Timestamp, so it keeps time of day and fractional seconds; null after
		 * fillDefaultValues.
		 */
		private Timestamp lastScanDate;
		
		private int garmentSequenceNumber;
		private long wearerNumber;
		private String adminNumber;
		private String locker;
		
		private String productDescSizeDesc;
		
		/**
		 * Uses -1 as the id and goes through the id constructor.
		 */
		public WebUniqueItemNonPool(){
			this(-1);
		}
		
		/**
		 * This constructor does not call fillDefaultValues itself, but the fields already start at
		 * their Java defaults, which are the same null and zero values that method assigns.
		 */
		public WebUniqueItemNonPool(long id){
	  	super(id);
	  }

	  /**
	   * Sets the identifier, text and timestamp fields to null and the three numeric fields to
	   * zero, matching Java's defaults; productDescSizeDesc is left unchanged.
	   */
	  public void fillDefaultValues(){
	  	primaryID = null;
	  	secondaryID = null;
	  	
	  	productCode = null;
	  	productDesc = null;
	  	productCodeDesc = null;
	  	
	  	sizeCode = null;
	  	sizeDesc = null;
	  	
	  	finishingMethodDesc = null;
	  	
	  	wearerFullName = null;
	  	
	  	numberOfFlags = 0;
	  	
	  	uniqueItemFlagDescription = null;
	  	
	  	lastScanDate = null;
	  	
	  	garmentSequenceNumber=0;
	  	wearerNumber = 0;
	  	adminNumber = null;
	  	locker = null;
	  }
	  
	  /**
	   * Builds one comma-separated name=value line that starts with the inherited ID; null fields
	   * print as the word null, and productDescSizeDesc does not appear.
	   */
	  public String toString(){
	    return  "WebUniqueItemNonPool: ID=" + getID() + ", "+
	    				"primaryID="  	       	+ primaryID + ", " +
	    				"secondaryID="  	      + secondaryID + ", " +
	    				"productCode=" 	       	+ productCode + ", " +
	    				"productDesc=" 	       	+ productDesc + ", " +
	    				"productCodeDesc=" 	  	+ productCodeDesc + ", " +
	    				"sizeCode=" 	        	+ sizeCode + ", " +
	    				"sizeDesc=" 	         	+ sizeDesc + ", " +
	    				"finishingMethodDesc=" 	+ finishingMethodDesc + ", " +
	    				"wearerFullName=" 	    	+ wearerFullName + ", " +
	    				"numberOfFlags=" 	    	+ numberOfFlags + ", " +
	    				"uniqueItemFlagDescription=" 	    	+ uniqueItemFlagDescription + ", " +
	    				"lastScanDate=" 	    	+ lastScanDate + ", " +
	    				"garmentSequenceNumber=" 	    	+ garmentSequenceNumber + ", " +
	    				"wearerNumber=" 	    	+ wearerNumber + ", " +
	    				"adminNumber=" 	    	+ adminNumber + ", " +
	    				"locker=" 	    	+ locker + "";
	  }

		public void setPrimaryID(String primaryID) {
			this.primaryID = primaryID;
		}

		public String getPrimaryID() {
			return primaryID;
		}

		public void setProductCodeDesc(String productCodeDesc) {
			this.productCodeDesc = productCodeDesc;
		}

		public String getProductCodeDesc() {
			return productCodeDesc;
		}

		public void setSizeCode(String sizeCode) {
			this.sizeCode = sizeCode;
		}

		public String getSizeCode() {
			return sizeCode;
		}

		public void setFinishingMethodDesc(String finishingMethodDesc) {
			this.finishingMethodDesc = finishingMethodDesc;
		}

		public String getFinishingMethodDesc() {
			return finishingMethodDesc;
		}

		public void setWearerFullName(String wearerFullName) {
			this.wearerFullName = wearerFullName;
		}

		public String getWearerFullName() {
			return wearerFullName;
		}

		public void setUniqueItemFlagDescription(String uniqueItemFlagDescription) {
			this.uniqueItemFlagDescription = uniqueItemFlagDescription;
		}

		public String getUniqueItemFlagDescription() {
			return uniqueItemFlagDescription;
		}

		public void setLastScanDate(Timestamp lastScanDate) {
			this.lastScanDate = lastScanDate;
		}

		public Timestamp getLastScanDate() {
			return lastScanDate;
		}

		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public String getProductCode() {
			return productCode;
		}

		public void setSizeDesc(String sizeDesc) {
			this.sizeDesc = sizeDesc;
		}

		public String getSizeDesc() {
			return sizeDesc;
		}

		public void setNumberOfFlags(int numberOfFlags) {
			this.numberOfFlags = numberOfFlags;
		}

		public int getNumberOfFlags() {
			return numberOfFlags;
		}

		public void setProductDesc(String productDesc) {
			this.productDesc = productDesc;
		}

		public String getProductDesc() {
			return productDesc;
		}

		public void setSecondaryID(String secondaryID) {
			this.secondaryID = secondaryID;
		}

		public String getSecondaryID() {
			return secondaryID;
		}

		public void setGarmentSequenceNumber(int garmentSequenceNumber) {
			this.garmentSequenceNumber = garmentSequenceNumber;
		}

		public int getGarmentSequenceNumber() {
			return garmentSequenceNumber;
		}

		public void setWearerNumber(long wearerNumber) {
			this.wearerNumber = wearerNumber;
		}

		public long getWearerNumber() {
			return wearerNumber;
		}

		public void setAdminNumber(String adminNumber) {
			this.adminNumber = adminNumber;
		}

		public String getAdminNumber() {
			return adminNumber;
		}

		public void setLocker(String locker) {
			this.locker = locker;
		}

		public String getLocker() {
			return locker;
		}
		
		/**
		 * Built on each call from productDesc and sizeDesc joined by one space, not read from the
		 * productDescSizeDesc field. For example, productDesc "Jacket" and sizeDesc "L" give
		 * "Jacket L", and a null sizeDesc gives "Jacket null".
		 */
		public String getProductDescSizeDesc(){
			return productDesc+" "+sizeDesc;
		}

		public void setProductDescSizeDesc(String productDescSizeDesc) {
			this.productDescSizeDesc = productDescSizeDesc;
		}
}

package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * A station in an item's life cycle, identified by stayNr within a stayType (TYPE_ constants). The
 * NR_ values are reused across types: 10 means NR_STOCK for garments but NR_LABEL_PRINTED for
 * containers. A stayNr is therefore only meaningful together with its stayType.
 */
public class Stay extends PersistentObjectDesc implements IPOCodeMLDescription {
	/**
	 * Berufsbekleidung
	 */
	public static final int TYPE_GARMENT = 1;
	/**
	 * Containertextilien
	 */
	public static final int TYPE_CONTAINER = 2;
	/**
	 * Operationspackungen
	 */
	public static final int TYPE_OR_PACK = 3;
	/**
	 * Standardisierte Programmstapel
	 */
	public static final int TYPE_BUNDLE = 4;
	/**
	 * Haushaltstextilien
	 */
	public static final int TYPE_RESIDENTIAL_DOMESTIC = 5;
	/**
	 * This type has its own NR_BAGTAG_ numbering, defined below.
	 */
	public static final int TYPE_BAGTAG = 6;

	//in Garmenthouse
	/**
	 * 10=vor Einlesen in GarmentHouse
	 */
	public static final int NR_STOCK = 10;

	/**
	 * 11=in Svn wurde vorangemeldeten POSs Ware zugewiesen
	 */
	public static final int NR_STOCKROOM_PICKED = 11;

	/**
	 * 20 Outscan auf Track
	 */
	public static final int NR_OUTSCAN = 20;

	public static final int NR_CLEAN_IN_GD = 22;
	public static final int NR_DESK_SCAN_ISSUE_TO_WEARER = 23;
	public static final int NR_OUT_OF_GD = 24;
	public static final int NR_SOILED_IN_GD = 25;
	public static final int NR_OUTSCAN_TRANSFER_STOCK = 26;

	public static final int NR_INSCAN_SOILRECEIVED = 30;
	public static final int NR_REWASH = 31;
	public static final int NR_REPAIR_MENDING = 32;
	public static final int NR_CHECKPOINT_INSPECTION = 33;
	public static final int NR_SORTED = 34;
	public static final int NR_LATE_PIECE = 36;
	public static final int NR_DEPOSITSTOCK = 37;
	public static final int NR_TREATMENTSCAN = 38;

	/**
	 * Endproduktionsbundlescan
	 */
	public static final int NR_BUNDLE_SCAN = 39;

	public static final int NR_ON_SHELF = 40;

	/**
	 * This value falls between 34 and 36 in the garment sequence. It matches NR_OR_LOAD and
	 * NR_KNT_OR_LOAD.
	 */
	public static final int NR_OR_PACKING = 35;
	/**
	 * Intelligent Kitting
	 */

	public static final int NR_KNT_INSCAN = 10;
	public static final int NR_KNT_OUTSCAN = 20;
	public static final int NR_KNT_ONSITE_AT_CUSTOMER = 21;
	public static final int NR_KNT_ONSITE_AT_CUSTOMER_PICK_UP = 22;
	public static final int NR_KNT_DESINFECTION = 30;
	public static final int NR_KNT_OR_LOAD = 35;
	public static final int NR_KNT_CONFIRM_STERILIZATION = 40;
	public static final int NR_KNT_MAINTENANCE = 50;
	
	/*
	* Produktionsbundles
	*/
	public static final int NR_BUNDLE_IN_PRODUCTION = 10;
	public static final int NR_BUNDLE_AT_CUSTOMER = 20;

	/**
	 * Wohnbereichstextilien
	 */

	public static final int NR_RESIDENTIAL_DOMESTIC_INSCAN_IN_LAUNDRY = 10;
	public static final int NR_RESIDENTIAL_DOMESTIC_OUTSCAN_AT_CUSTOMER = 20;
	public static final int NR_RESIDENTIAL_DOMESTIC_CHECKPOINT = 30;
	public static final int NR_RESIDENTIAL_DOMESTIC_REPAIR = 40;
	public static final int NR_RESIDENTIAL_DOMESTIC_REWASH = 50;
	public static final int NR_RESIDENTIAL_DOMESTIC_IN_LAUNDRY_DELAYED = 60;
	public static final int NR_RESIDENTIAL_DOMESTIC_IN_LAUNDRY_READY_FOR_DELIVERY = 70;
	public static final int NR_RESIDENTIAL_DOMESTIC_NOT_SCANNED_LABEL = 90;

	// Container und OP-Packungen benutzen die gleichen NRs für ihre Stays!
	public static final int NR_LABEL_PRINTED = 10;
	public static final int NR_OUTSCAN_AT_CUSTOMER = 20;
	public static final int NR_ASSEMBLE_PACK = 30;
	public static final int NR_OR_LOAD = 35;

	public static final int NR_CONFIRM_STERILIZATION = 40;

	public static final int NR_INSCAN_OR = 50;
	/*
	*  ===============================================================================
	*     Bagtag
	*  ===============================================================================
	*/
	//everything is registered at the washstation via android
	public static final int NR_BAGTAG_NEW = 10;
	// scanned at the same time if it was picked up at customer site or on incoming truckstation at laundry sorting room
	public static final int NR_BAGTAG_SCANNED = 20;
	//at the ScanPoint we register that the package has been received
	public static final int NR_BAGTAG_RECEIVED = 30;
	public static final int NR_BAGTAG_DELIVERED = 40;
	public static final int NR_BAGTAG_PICKED = 50;
	public static final int NR_BAGTAG_UNLOADED = 60;
	/**
	 * At the ScanPoint there has been a soil  - Sort defined.
	 * This can be a First - Sort on the Presort
	 * a Reshuffle on the Presort
	 * a Second - Sort on the Presort
	 * a Reshuffel on the Presort
	 * a First - Sort on the Sortstation
	 * a Reshuffle on the Sortstation
	 */
	public static final int NR_BAGTAG_SOIL_SORTED = 70;
	
	public static final String STAYNR = "stayNr";
	public static final String STAYTYPE = "stayType";
	public static final String FACTORYDESCRIPTION = "factoryDescription";
	public static final String INCLUDEDRAGINBATCH = "includedRagInBatch";
	private int stayNr;
	private short stayType;
	private String factoryDescription;
	private boolean includedRagInBatch;

	public Stay() {
		this(-1);
	}
	
	/**
	 * The code is the decimal text of stayNr; for example, stayNr 34 gives "34". Because of the
	 * reuse across types, codes are not unique without the type.
	 */
	public String getCode(){
		return String.valueOf(this.stayNr);
	}
	
	// The code is derived from stayNr and cannot be set
	public void setCode(String code){
	}

	public Stay(long id) {
		super(id);
		fillDefaultValues();
	}

	public int getStayNr() {
		return this.stayNr;
	}

	public void setStayNr(int stayNr) {
		this.stayNr = stayNr;
	}

	public short getStayType() {
		return this.stayType;
	}

	public void setStayType(short stayType) {
		this.stayType = stayType;
	}

	public String getFactoryDescription() {
		return this.factoryDescription;
	}

	public void setFactoryDescription(String factoryDescription) {
		this.factoryDescription = factoryDescription;
	}

	public void fillDefaultValues() {
		// The base class defaults are set first; the Stay fields are then set on top.
		super.fillDefaultValues();
		this.stayNr = 0;
		this.stayType = 0;
		this.factoryDescription = "";
		// Rags count in a batch unless this is switched off.
		this.includedRagInBatch = true;
	}

	/**
	 * Only narrows the return type. What gets copied is decided entirely by
	 * PersistentObject.makeCopy().
	 */
	public PersistentObject makeCopy() {
		Stay stay = (Stay) super.makeCopy();
		return stay;
	}

	public String toString() {
		return "Stay: ID=" + this.getID() + ",stayNr=" + this.stayNr + ",stayType=" + this.stayType + ",factoryDescription=" +
		this.factoryDescription + ",includedRagInBatch=" + this.includedRagInBatch;
	}

	public boolean isIncludedRagInBatch() {
		return this.includedRagInBatch;
	}

	public void setIncludedRagInBatch(boolean includedRagInBatch) {
		this.includedRagInBatch = includedRagInBatch;
	}

}

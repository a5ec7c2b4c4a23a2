/*
 * Describes one configuration for unique ID codes: package type, code type (barcode, chip or dot
 * code), format, fixed length and a minimum-maximum range, with pricing, supplier, business unit
 * and currency. Both constructors end in fillDefaultValues, which sets an 8-digit numeric barcode
 * range from "00000000" to "99999999". Sequence and usage figures (next value, count, lowest and
 * highest code in use) are plain stored values that are not used in any check here.
 * doesMatchConfiguration tests a candidate code against the stored length and range, using the
 * format passed by the caller rather than the stored one.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSUtil;

public class UniqueIdConfiguration extends PersistentObject {
	
	/**
	 * Codes for packageType; fillDefaultValues sets 0, which is none of them.
	 */
	public static final int PACK_GARMENT = 1;	
	public static final int PACK_STORAGE_LOCATION = 2;
	public static final int PACK_CONTAINER = 3;
	public static final int PACK_BUNDLES = 4;
	public static final int PACK_PWB = 5;
	public static final int PACK_OR = 6;
	public static final int PACK_CARTS = 7;
	public static final int PACK_BAGS = 8;
	public static final int PACK_PACKERS = 9;

	public static final int TYPE_BARCODE = 1;
	public static final int TYPE_CHIPCODE = 2;
	public static final int TYPE_DOTCODE = 3;

	public static final int FORMAT_NUMERIC = 1;
	public static final int FORMAT_HEXA = 2;
	public static final int FORMAT_ALPHANUMERIC = 3;
	public static final int FORMAT_ASCII = 4;
	
	public static final String SEQ_NAME_CONTAINER = "CONTAINER";

	/**
	 * These strings are the Java names of the fields (IDCODEFORMAT maps to "format"), apart from
	 * BU_PLANT and CUSTOMERACTIVITIESBUS, which name no field here.
	 */
	public static final String PACKAGETYPE = "packageType";
	public static final String TYPE = "type";
	public static final String LENGTH = "length";
	public static final String MINIMUMRANGE = "minimumRange";
	public static final String MAXIMUMRANGE = "maximumRange";
	public static final String PRIMARYID = "primaryID";
	public static final String PURCHASEPRICE = "purchasePrice";
	public static final String GENERATEIDCODES = "generateIDCodes";
	public static final String IDCODEFORMAT = "format";
	public static final String SUPPLIER = "supplier";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String CURRENCY = "currency";
	public static final String BU_PLANT = "bu_plantID";
	public static final String CUSTOMERACTIVITIESBUS = "customerActivitiesBUs";

	private int							packageType; // 1-> garment, 2 -> storage location
	private int							type; // 1: barcode, 2: chipcode (RFID), 3:dotcode 
	private int							length;
	private String					minimumRange;
	private String					maximumRange;
	private boolean					primaryID;
	private double					purchasePrice;
	private boolean					generateIDCodes;
	/**
	 * Stored apart from generateIDCodes; only its setter and fillDefaultValues change it.
	 */
	private boolean 				prevGenerateIDCodes;
	
	private int							format;
	private Supplier				supplier;
	private BusinessUnit		businessUnit;
	private Currency				currency;
	
	private String					seqNextVal;
	private long 						idCodesInUse;
	private String					minIDCodesInUse;
	private String					maxIDCodesInUse;
	
	public UniqueIdConfiguration() {
		// Delegates with ID -1, so both constructors end in fillDefaultValues.
		this(-1);
	}

	public UniqueIdConfiguration(long id) {
		super(id);
		fillDefaultValues();
	}

	public int getPackageType() {
		return packageType;
	}

	public void setPackageType(int packageType) {
		this.packageType = packageType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getMinimumRange() {
		return minimumRange;
	}

	public void setMinimumRange(String minimumRange) {
		this.minimumRange = minimumRange;
	}

	public String getMaximumRange() {
		return maximumRange;
	}

	public void setMaximumRange(String maximumRange) {
		this.maximumRange = maximumRange;
	}
	
	public boolean isPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(boolean primaryID) {
		this.primaryID = primaryID;
	}

	public double getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public boolean isGenerateIDCodes() {
		return generateIDCodes;
	}

	public void setGenerateIDCodes(boolean generateIDCodes) {
		this.generateIDCodes = generateIDCodes;
	}
	
	public int getFormat() {
		return format;
	}
	
	public void setFormat(int format) {
		this.format = format;
	}
	
	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	
	public void setSequenceNextVal(String val) {
		seqNextVal = val;
	}
	
	public String getSequenceNextVal() {
		return seqNextVal;
	}
	
	public void setNrIDCodesInUse(long nr) {
		idCodesInUse = nr;
	}
	
	public long getNrIDCodesInUse() {
		return idCodesInUse;
	}
	
	public void setMinIDCodesInUse(String min) {
		minIDCodesInUse = min;
	}
	
	public String getMinIDCodesInUse() {
		return minIDCodesInUse;
	}
	
	public void setMaxIDCodesInUse(String max) {
		maxIDCodesInUse = max;
	}
	
	public String getMaxIDCodesInUse() {
		return maxIDCodesInUse;
	}
	
	public void fillDefaultValues() {
		packageType = 0;
		type = TYPE_BARCODE;
		
		// Length 8 matches the 8-character default range strings, which the equal-length string
		// comparisons in doesMatchConfiguration depend on.
		length = 8;
		minimumRange = "00000000";
		maximumRange = "99999999";
		primaryID = true;
		purchasePrice = 0;
		generateIDCodes = false;
		format = FORMAT_NUMERIC;
		
		supplier = null;
		businessUnit = null;
		currency = null;
		
		seqNextVal = "";
		idCodesInUse = 0L;
		minIDCodesInUse = "";
		maxIDCodesInUse = "";
		
		prevGenerateIDCodes = false;
	}
	
	public PersistentObject makeCopy() {
		// Relies on PersistentObject.makeCopy returning an object of this runtime type; the cast
		// only narrows it and adds nothing.
		UniqueIdConfiguration uniqueidconfiguration  = (UniqueIdConfiguration)super.makeCopy();
		return uniqueidconfiguration;
	}
	
	public String toString() {
		// Linked supplier, business unit and currency are printed by ID or as "null"; the sequence
		// and in-use fields are left out.
		return "UniqueIdConfiguration: ID=" + getID() + ",packageType=" + packageType + ",type=" + type + ",length=" + length +
					 ",minimumRange=" + minimumRange + ",maximumRange=" + maximumRange + ",primaryID=" + primaryID + ",purchasePrice=" + purchasePrice + 
					 ",generateIDCodes=" + generateIDCodes + ",format=" + format + ",supplier=" + (supplier == null ? "null" : supplier.getID()) + 
					 ",businessUnit=" + (businessUnit == null ? "null" : businessUnit.getID()) + ",currency=" + (currency == null ? "null" : currency.getID());
	}
	
	/*
	 * boolean doesMatchConfiguration(int forAFormat, String idCode)
	 * assumes we have the right type of uniqueIdConfiguration
	 * never return a exception
	 */
	public boolean doesMatchConfiguration(int forAFormat, String idCode) {
		// A null code never matches, and a format value not listed below also falls through to
		// false.
		if (idCode == null) return false;
		switch (forAFormat) {
		case UniqueIdConfiguration.FORMAT_NUMERIC:
			// String compareTo gives numeric order here only because the code has the configured
			// length; with the defaults, "00012345" passes all four tests, while "1234" fails on
			// length.
			return ((getLength() == idCode.length()) &&
							(getMinimumRange().compareTo(idCode) <= 0) &&
							(getMaximumRange().compareTo(idCode) >= 0) &&
							ABSUtil.containsJustDigits(idCode));
		case UniqueIdConfiguration.FORMAT_HEXA:
			// Hex codes are parsed to long so the range test is numeric: with range "0000" to
			// "00FF", "00A0" is 160, which lies in 0 to 255, so it matches.
			if (! ABSUtil.isHexaNumeric(idCode)) return false;
			if (getLength() != idCode.length()) return false;
			try {
				long minRangeLong = Long.valueOf(getMinimumRange(), 16).longValue();
				long maxRangeLong = Long.valueOf(getMaximumRange(), 16).longValue();
				long idCodeLong = Long.valueOf(idCode, 16).longValue();
				
				return ((minRangeLong <= idCodeLong) && (idCodeLong <= maxRangeLong));
			} catch (Exception e) {
				// Any parse failure, such as a range string that is not hex or a value too large
				// for a long, gives false instead of an exception.
				return false;
			}
		case UniqueIdConfiguration.FORMAT_ALPHANUMERIC:
			// Alphanumeric and ASCII codes get the same test: equal length plus lexicographic
			// range, with no check on which characters appear.
			return ((getLength() == idCode.length()) &&
							(getMinimumRange().compareTo(idCode) <= 0) &&
							(getMaximumRange().compareTo(idCode) >= 0));
		case UniqueIdConfiguration.FORMAT_ASCII:
			return ((getLength() == idCode.length()) &&
							(getMinimumRange().compareTo(idCode) <= 0) &&
							(getMaximumRange().compareTo(idCode) >= 0));		
		}
		return false;
	}

	/**
	 * Returns the value last stored by setPrevGenerateIDCodes, false after fillDefaultValues.
	 */
	public boolean isPrevGenerateIDCodes() {
		return prevGenerateIDCodes;
	}

	public void setPrevGenerateIDCodes(boolean b) {
		prevGenerateIDCodes = b;
	}
	
}

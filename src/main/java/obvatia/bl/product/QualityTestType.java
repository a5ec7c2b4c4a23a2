package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

/**
 * Quality test type identified by its code, with a multilingual description from the base class.
 */
public class QualityTestType extends PersistentObjectDesc implements
		IPOCodeMLDescription {
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String CODE = "code";
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String DEFAULTTEST = "defaultTest";
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String ACTIVE = "active";
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String LEGACYCODE = "legacyCode";
	/**
	 * Unique key of quality test type
	 */
	private String code;

	/**
	 * Flag indicating if the quality test type is the default type
	 */
	private boolean defaultTest;
	
	private boolean active;
	
	private String legacyCode;

	public QualityTestType() {
		this(-1);
	}

	public QualityTestType(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	

	public boolean isDefaultTest() {
		return defaultTest;
	}

	public void setDefaultTest(boolean defaultTest) {
		this.defaultTest = defaultTest;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getLegacyCode() {
		return legacyCode;
	}

	public void setLegacyCode(String legacyCode) {
		this.legacyCode = legacyCode;
	}

	/**
	 * Code fields start as empty strings rather than null, so compareTo and toString do not meet
	 * null.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
		defaultTest = false;
		active = false;
		legacyCode = "";
	}

	public PersistentObject makeCopy() {
		QualityTestType copy = (QualityTestType) super.makeCopy();
		return copy;
	}

	public String toString() {
		return "QualityTestType: " + "ID=" + getID() + ",code=" + code
				+ ",defaultTest=" + defaultTest + ",active=" + active
				+ ",legacyCode=" + legacyCode;
	}

	/**
	 * Only tells equal from not equal: 0 for another QualityTestType with the same code, otherwise
	 * 1, never negative, so it gives no usable sort order.
	 */
	public int compareTo(Object o) {
		if (o instanceof QualityTestType) {
			QualityTestType other = (QualityTestType) o;
			if (other.getCode().equals(code))
				return 0;
		}
		return 1;
	}
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * Links a quality test type to a business unit, with its own default flag per unit.
 */
public class QualityTestTypePerBU extends PersistentObject {
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String TESTTYPE_ID = "testType_ID";
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String BUSINESSUNIT_ID = "businessUnit_ID";
	/**
	 * Constant for internal use: used for finding column names e.g. in where
	 * clause
	 */
	public final static String DEFAULTTEST = "defaultTest";
	/**
	 * Flag indicating if the quality test type is the default type
	 */
	private boolean defaultTest;

	/**
	 * Database flag, 'X' by default
	 */
	private char dbFlag = 'X';

	/**
	 * Quality test type
	 */
	private QualityTestType qtt;

	/**
	 * Business unit
	 */
	private BusinessUnit bu;

	public QualityTestTypePerBU() {
		this(-1);
	}

	public QualityTestTypePerBU(long id) {
		super(id);
		fillDefaultValues();
	}

	public boolean isDefaultTest() {
		return defaultTest;
	}

	public void setDefaultTest(boolean defaultTest) {
		this.defaultTest = defaultTest;
	}

	public QualityTestType getQualityTestType() {
		return qtt;
	}

	public void setQualityTestType(QualityTestType qtt) {
		this.qtt = qtt;
	}
	public BusinessUnit getBusinessUnit() {
		return bu;
	}

	public void setBusinessUnit(BusinessUnit bu) {
		this.bu = bu;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Does not call super.fillDefaultValues, unlike QualityTestType.
	 */
	public void fillDefaultValues() {
		defaultTest = false;
		qtt = null;
		bu = null;
		dbFlag = 'X';
	}

	public PersistentObject makeCopy() {
		QualityTestTypePerBU copy = (QualityTestTypePerBU) super.makeCopy();
		return copy;
	}

	public String toString() {
		// Prints the toString of the linked objects under the ID labels, not their IDs.
		return "QualityTestTypePerBU: " 
		+ "ID=" + getID() 
		+ ",testType_ID=" + qtt
		+ ",businessUnit_ID=" + bu
		+ ",defaultTest=" + defaultTest;
	}

	/**
	 * Compares against a QualityTestType, not another QualityTestTypePerBU; returns 0 only on the
	 * same code, otherwise 1. Throws NullPointerException when qtt is null and a QualityTestType
	 * is passed.
	 */
	public int compareTo(Object o) {
		if (o instanceof QualityTestType) {
			QualityTestType other = (QualityTestType) o;
			if (other.getCode().equals(qtt.getCode()))
				return 0;
		}
		return 1;
	}
}

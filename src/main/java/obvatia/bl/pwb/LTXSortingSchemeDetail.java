package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

/**
 * One entry of a sorting scheme: the field named by fieldNumber, one of the Field_ constants, with
 * its priority.
 */
public class LTXSortingSchemeDetail extends PersistentObject implements IPOChild, IPOSequence {
	// fieldnames
	public static final String LTXSORTINGSCHEME_ID = "LTXSORTINGSCHEME_ID";

	// type of fieldnames saved in fieldNumber
	public static final int Field_DepartmentNumber = 1;
	public static final int Field_RoomNumber = 2;
	public static final int Field_ClientNumber = 3;
	public static final int Field_ClientSearchName = 4;
	public static final int Field_DeliveryPointCode = 5;

	private int priority;
	private int fieldNumber;
	private char dbFlag;

	private LTXSortingScheme sortingScheme;

	/**
	 * Kept as a short, so the sequence setter and getter take and return short values.
	 */
	private short sequenceNumber;

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingSchemeDetail() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingSchemeDetail(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}

	public String toString() {
		return "SortingSchemeDetail : " + "priority=" + this.priority + ", fieldNumber=" +
			this.fieldNumber;
	}

	public void setFieldNumber(int fieldNumber) {
		this.fieldNumber = fieldNumber;
	}

	public int getFieldNumber() {
		return this.fieldNumber;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getPriority() {
		return this.priority;
	}

	public void setSortingScheme(LTXSortingScheme sortingScheme) {
		this.sortingScheme = sortingScheme;
	}

	public LTXSortingScheme getSortingScheme() {
		return this.sortingScheme;
	}

	public short getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public void setDbFlag(char newDbFlag) {
		dbFlag = newDbFlag;
	}

	public char getDbFlag() {
		return dbFlag;
	}

}

package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Link between one sorting method and one sorting device; both ends start as null.
 */
public class LTXSortingMethodDevice extends PersistentObject implements IPOChild {

	public static final int SORTTYPE_PRE_SORT = 0;
	public static final int SORTTYPE_POST_SORT = 1;
	/**
	 * Starts as 'X', unlike the other child classes, which leave dbFlag at its default char value.
	 */
	private char dbFlag = 'X';


	public static final String SORTTYPE = "SORTTYPE";

	private LTXSortingDevice ltxSortingDevice;
	private LTXSortingMethod ltxSortingMethod;

	/**
	 * Default constructor which is used to create a new Item
	 */
	public LTXSortingMethodDevice() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingMethodDevice(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		this.ltxSortingDevice = null;
		this.ltxSortingMethod = null;
	}

	public String toString() {
		return "LTXSortingMethodDevice : " + "ltxSortingDevice=" + this.ltxSortingDevice + ", ltxSortingMethod="
				+ this.ltxSortingMethod;
	}

	public void setLtxSortingDevice(LTXSortingDevice ltxSortingDevice) {
		this.ltxSortingDevice = ltxSortingDevice;
	}

	public LTXSortingDevice getLtxSortingDevice() {
		return this.ltxSortingDevice;
	}

	public void setLtxSortingMethod(LTXSortingMethod ltxSortingMethod) {
		this.ltxSortingMethod = ltxSortingMethod;
	}

	public LTXSortingMethod getLtxSortingMethod() {
		return this.ltxSortingMethod;
	}

   public char getDbFlag()
   {
      return dbFlag;
   }

   public void setDbFlag(char newDbFlag)
   {
      dbFlag = newDbFlag;
   }

}

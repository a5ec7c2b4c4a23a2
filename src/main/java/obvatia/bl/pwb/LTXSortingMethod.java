package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * A sorting method with its pre or post sort type, an optional sorting scheme and the list of
 * devices linked to it.
 */
public class LTXSortingMethod extends PersistentObject {

	public static final int SORTTYPE_PRE_SORT = 0;
	public static final int SORTTYPE_POST_SORT = 1;


	public static final String SORTTYPE = "SORTTYPE";

	private String code;
	private String description;
	private int sortType;

	private LTXSortingScheme ltxSortingScheme;

	private ArrayList allLTXSortingMethodDevice;

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingMethod() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingMethod(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * New methods default to pre sort with no scheme attached.
	 */
	public void fillDefaultValues() {
		sortType = LTXSortingMethod.SORTTYPE_PRE_SORT;
		ltxSortingScheme = null;

	}

	public String toString() {
		return "LTXSortingMethod : " + "code=" + this.code + ", description=" + this.description + ", sortType=" + this.sortType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	public int getSortType() {
		return this.sortType;
	}

	public void setLtxSortingScheme(LTXSortingScheme ltxSortingScheme) {
		this.ltxSortingScheme = ltxSortingScheme;
	}

	public LTXSortingScheme getLtxSortingScheme() {
		return this.ltxSortingScheme;
	}

	public void setAllLTXSortingMethodDevice(ArrayList allLTXSortingMethodDevice) {
		this.allLTXSortingMethodDevice = allLTXSortingMethodDevice;
	}

	public ArrayList getAllLTXSortingMethodDevice() {
		return this.allLTXSortingMethodDevice;
	}

}

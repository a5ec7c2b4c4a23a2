package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * A named sorting scheme; getAllDetails returns the list held in details, which stays null until
 * setAllDetails is called.
 */
public class LTXSortingScheme extends PersistentObject {

	private String code;
	private String description;

	private ArrayList details;

	/**
	 * Defaultconstructor which is used to create a new Item
	 */
	public LTXSortingScheme() {
		this(-1);
	}

	/**
	 * used to create an entityobject with an already known id. f.e it is used
	 * when the user has selected an entity in the dropdown
	 *
	 * @param id
	 */
	public LTXSortingScheme(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
	}

	public String toString() {
		return "SortingScheme : " + "code=" + this.code + ", description=" + this.description;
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

	public void setAllDetails(ArrayList details) {
		this.details = details;
	}

	public ArrayList getAllDetails() {
		return this.details;
	}
}

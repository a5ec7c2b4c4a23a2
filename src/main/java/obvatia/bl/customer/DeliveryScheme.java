/*
 * Holds one delivery schedule record: a code, a frequency, a week offset, default and active
 * flags, a user-language description and a list of temporary stops, on top of the
 * description-capable persistent base class. Every constructor ends in the base constructor that
 * takes the ID, and the no-argument one passes -1. The temporary-stop list is created lazily, so
 * getAllTmpDelStops never hands back null.
 */
package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class DeliveryScheme extends PersistentObjectDesc implements IPOCodeMLDescription {
	private String code;
	private boolean	isDefault;
	private int		frequency;
	private	int		offsetWeek;
	/**
	 * Raw list that stays null until it is set or first read; both of its accessors turn null into
	 * a new empty list.
	 */
	private ArrayList temporaryStop;
	private boolean customerDeliverySchemeActive;
	private String	descriptionUserLang;

	public static final String FREQUENCY = "FREQUENCY";

	public static final String TIMESTAMP = "TIMESTAMP";

	 public DeliveryScheme(){
		 // Chains to the ID constructor with -1, the same ID that Department and DepartmentLink
		 // use in their no-argument constructors.
		 this(-1);
	 }
	 public DeliveryScheme(long ID){
        super(ID);
    }

    public DeliveryScheme(long ID, String code, int freq, int offsetWk) {
        super(ID);
        this.code = code;
        frequency = freq;
        offsetWeek = offsetWk;
    }

	public DeliveryScheme(long ID, String code, DescriptionObject descObj) {
		super(ID);
		this.code = code;
		// The description object goes to the base class through addDescription, while the code is
		// kept in this class's own field.
		addDescription(descObj);
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	public void setDefault(boolean def) {
		isDefault = def;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setOffsetWeek(int offset) {
		offsetWeek = offset;
	}

	public int getOffsetWeek() {
		return offsetWeek;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here; passing null leaves an empty list instead.
	 */
	public void setAllTmpDelStops(ArrayList list) {
		temporaryStop = list;
		if (temporaryStop == null) {
			temporaryStop = new ArrayList();
		}
	}

	public ArrayList getAllTmpDelStops() {
		// Lazy creation lets callers add stops straight into the returned list, because it is the
		// field itself and not a copy.
		if (temporaryStop == null) {
			temporaryStop = new ArrayList();
		}
		return temporaryStop;
	}

	public void setCustomerDeliverySchemeActive(boolean customerDeliverySchemeActive) {
		this.customerDeliverySchemeActive = customerDeliverySchemeActive;
	}

	public boolean isCustomerDeliverySchemeActive() {
		return customerDeliverySchemeActive;
	}

	public void setDescriptionUserLang(String descriptionUserLang) {
		this.descriptionUserLang = descriptionUserLang;
	}

	public String getDescriptionUserLang() {
		return descriptionUserLang;
	}


} // end class DeliveryScheme

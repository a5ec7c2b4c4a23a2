package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A SoundConfiguration maps an event in a category to the Sound that should be played.
 */
public class SoundConfiguration
	extends PersistentObject {

    // strings to identify categories
    public static final String CATEGORY_SCANNING = "Scanning";
    public static final String CATEGORY_MISCELLANEOUS = "Miscellaneous";
    public static final String CATEGORY_MESSAGES = "Messages";
    
    // strings to identify events when scanning labels
	public static final String EVENT_FINAL_INSPECTION_GOOD_SCAN = "Good Scan, Final Inspection";
	public static final String EVENT_FINAL_INSPECTION_ERROR_SCAN = "Error Scan, Final Inspection";
    
	// strings to identify other events
	public static final String EVENT_WASHING_PROCESS_CHANGE = "Washing Process Change";
	
    /**
     * These are property names and are unrelated to the category strings above.
     */
    public static final String CATEGORYDESCRIPTION = "categoryDescription";
	public static final String EVENTDESCRIPTION = "eventDescription";
	public static final String SOUND = "sound";

	private String categoryDescription;
	private String eventDescription;
	private Sound sound;

	public SoundConfiguration() {
		this(-1);
	}

	public SoundConfiguration(long iD) {
		super(iD);
		fillDefaultValues();
	}

	/**
	 * @return Returns the categoryDescription.
	 */
	public String getCategoryDescription() {
		return categoryDescription;
	}
	/**
	 * @param categoryDescription The categoryDescription to set.
	 */
	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	/**
	 * @return Returns the eventDescription.
	 */
	public String getEventDescription() {
		return eventDescription;
	}
	/**
	 * @param eventDescription The eventDescription to set.
	 */
	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	/**
	 * @return Returns the sound.
	 */
	public Sound getSound() {
		return sound;
	}
	/**
	 * @param sound The sound to set.
	 */
	public void setSound(Sound sound) {
		this.sound = sound;
	}

	public void fillDefaultValues() {
		// The descriptions default to empty strings and the sound defaults to null.
		categoryDescription = "";
		eventDescription = "";
		sound = null;
	}

	/**
	 * Give a copy of this object.
	 */

	public PersistentObject makeCopy() {
		SoundConfiguration soundconfiguration;
		soundconfiguration = (SoundConfiguration) super.makeCopy();
		return soundconfiguration;
	}

	public String toString() {
		return 
		"SoundConfiguration: ID=" + getID() + 
		",categoryDescription=" + categoryDescription +
		",eventDescription=" + eventDescription +
		",sound=" + ((sound==null)?"null":(sound.getID()+""));
	}
}

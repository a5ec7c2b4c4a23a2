/*
 * Holds a persistent batch color: its number, description, active flag and a screen color string.
 * The ID constructor applies the defaults 0, empty description, active, and empty screen color.
 * makeCopy adds nothing to the superclass copy because there are no child collections.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

public class BatchColor extends PersistentObject {

	public static final String BATCHCOLORNUMBER = "batchColorNumber";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	public static final String SCREENCOLOR = "screenColor";
	
	private int batchColorNumber;
	private String description;
	private boolean active;
	private String screenColor;
	
	public BatchColor() {
		// -1 is passed as the ID for a color that has none yet.
		this(-1);
	}
	
	public BatchColor(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	public int getBatchColorNumber() {
		return batchColorNumber;
	}
	
	public void setBatchColorNumber(int batchColorNumber) {
		this.batchColorNumber = batchColorNumber;
	}
	
	public String getDescription() {
	    return description;
	}

	public void setDescription(String description) {
	    this.description = description;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public String getScreenColor() {
	    return screenColor;
	}

	public void setScreenColor(String screenColor) {
	    this.screenColor = screenColor;
	}

	// *****************************************
	// *** overrides from PersistentObject ***
	// *****************************************
	
	/*
	 * (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		this.batchColorNumber = 0;
		this.description = "";
		this.active = true;
		this.screenColor = "";
	}

	/*
	 * (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy() {
		BatchColor batchcolor = (BatchColor) super.makeCopy();
		// No childs
		return batchcolor;
	}
	
    public String toString() {
    	// Prints the ID and every field in a single line.
    	return "BatchColor: ID=" + getID() 
    		+ ", batchColorNumber=" + batchColorNumber
    		+ ", description=" + description
    		+ ", active=" + active
    		+ ", screenColor=" + screenColor;
    }
}

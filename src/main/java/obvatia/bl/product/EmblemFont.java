package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Font that can be chosen for an emblem. DESCRIPTION and ACTIVE are property keys.
 */
public class EmblemFont extends PersistentObject {

	public static final String DESCRIPTION="description";
    public static final String ACTIVE="active";
    
    protected String description;
    protected boolean active;

    /**
     * Create an EmblemFont with an unmapped ID of -1.
     */
    public EmblemFont() {
        this(-1L);
    }

    /**
     * Create an EmblemFont with a specified ID.
     *
     * @param ID The ID of the new EmblemFont object that is to be created.
     */
    public EmblemFont(long ID) {
        super(ID);
        // Unlike Color, every constructor ends in default values, so a new font has an empty
        // description and is active.
        fillDefaultValues();
    }
        
   /**
     * Get the description of the EmblemFont.
    *
     *@return The description of the EmblemFont.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the EmblemFont.
     *
     * @param description The description of the EmblemFont.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Gets whether this EmblemFont is active.
     *
     * @return true if the EmblemFont is active;
     *  otherwise, return false.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
    this.description = "";
      this.active = true;
    }

	@Override
	public PersistentObject makeCopy() {
		// No fields are copied here beyond what the superclass copy provides, since both fields
		// are a String and a boolean.
		EmblemFont emblemfont = (EmblemFont) super.makeCopy();
        return emblemfont;
	}

	@Override
	public String toString() {
		return "EmblemFont: " +
				"ID=" + getID() +
				",description=" + description +
				",active=" + active;
	}
	
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Basic implementation of the Intrastat.
 */
public class Intrastat extends PersistentObject {

	/**
	 * Property keys. The constant's name is spelled INSTRASTAT while its value is
	 * "intrastatNumber"; callers refer to it by that name.
	 */
	public static final String INSTRASTATNUMBER="intrastatNumber";
    public static final String DESCRIPTION="description";
    
    private long intrastatNumber;
    private String description;

    /**
     * Create an Intrastat with an unmapped ID of -1.
     */
    public Intrastat() {
        this(-1L);
    }

    /**
     * Create a Intrastat with a specified ID.
     *
     * @param ID The ID of the new Intrastat object that is to be created.
     */
    public Intrastat(long ID) {
        super(ID);
        // Every constructor resets the fields, so a new Intrastat has number 0 and an empty
        // description.
        fillDefaultValues();
    }    

    /**
     * Get the intrastatNumber of the Intrastat.
     *
     * @return The intrastatNumber of this Intrastat.
     */
    public long getIntrastatNumber() {
        return intrastatNumber;
    }

    /**
     * Set the intrastatNumber of this Intrastat.
     *
     * @param intrastatNumber The intrastatNumber of this Intrastat.
     */
    public void setIntrastatNumber(long intrastatNumber) {
        this.intrastatNumber = intrastatNumber;
    }
    
   /**
     * Get the description of the Intrastat.
    *
     *@return The description of the Intrastat.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description of the Intrastat.
     *
     * @param description The description of the Intrastat.
     */
    public void setDescription(String description) {
        this.description = description;
    }  
    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
    this.intrastatNumber = 0;
      this.description = "";
    }

	@Override
	public PersistentObject makeCopy() {
		// Both fields are a primitive and a String, so the superclass copy alone is enough.
		Intrastat intrastat = (Intrastat) super.makeCopy();
        return intrastat;
	}

	@Override
	public String toString() {
		return "Intrastat: " +
				"ID=" + getID() +
				",intrastatNumber=" + intrastatNumber +
				",description=" + description;
	}
	
}

package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * Description object holding a resolution code and whether it is the default resolution; the
 * constants name its attributes.
 */
public class ContactResolution extends PersistentObjectDesc implements IPOCodeMLDescription{

    public static final String CODE = "resolutioncode";
    public static final String DEFAULTRESOLUTION = "defaultresolution";
    public static final String CONTACT_RESOLUTION_DESCRIPTION = "contact_resolution_description";

    private String code;
    private boolean defaultResolution;

    /**
     * Empty constructor creating transient persistent object.
     */
    public ContactResolution() {
        // An id of -1 marks the object as transient, not yet stored.
        this(-1L);
    }

    public ContactResolution(long id) {
        super(id);
        // Runs after super(id), so code starts as an empty string rather than null and the default
        // flag as false.
        fillDefaultValues();
    }




    /**
     * @return Returns the code.
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *            The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }




    /**
     * Fills business attributes with their default values.
     */
    public void fillDefaultValues()
    {
        // An empty string keeps toString and callers that read the code from seeing null.
        this.code = "";
        this.defaultResolution = false;
    }

    /**
     * Implementation term of the method for class ContactResolution.
     *
     * @return Presentation of the object.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("ContactResolution: ");
        buff.append("ID=");
        buff.append(getID());
        buff.append(",code=");
        buff.append(code);
        buff.append(",defaultresolution=");
        buff.append(defaultResolution);

        return buff.toString();
    }

    public void setDefaultResolution(boolean defaultResolution) {
        this.defaultResolution = defaultResolution;
    }


    public boolean isDefaultResolution() {
        return defaultResolution;
    }
}

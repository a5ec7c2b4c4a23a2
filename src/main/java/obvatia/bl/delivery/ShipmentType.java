package obvatia.bl.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Iterator;

public class ShipmentType extends PersistentObjectDesc
{
    public static final String ACTIVE = "active";

    private String code;
    private boolean active;
    private boolean defaultShipmentType;
    /**
     * List of DescriptionObject entries; it stays null until setDescription adds the first one or
     * a list is passed in.
     */
    private ArrayList allDescriptions;

    public ShipmentType()
    {
        this(-1L);
    }

    public ShipmentType(long ID)
    {
        super(ID);
    }

    /**
    * Setup default values for attributes
    *
    */
    public void fillDefaultValues()
    {
        this.code = null;
        this.active = false;
        this.defaultShipmentType = false;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
      return this.code;
    }

    public void setActive(boolean active)
    {
      this.active = active;
    }

    public boolean isActive()
    {
      return this.active;
    }

    public void setDefaultShipmentType(boolean defaultShipmentType)
    {
        this.defaultShipmentType = defaultShipmentType;
    }

    public boolean isDefaultShipmentType()
    {
        return defaultShipmentType;
    }

    /**
	 * Sets all descriptions <br>
	 *
	 * @param allDescriptions list of descriptions
	 */
    public void setAllDescriptions(ArrayList allDescriptions)
    {
        this.allDescriptions = allDescriptions;
    }

    /**
	 * Gets all descriptions <br>
	 * @return list of descriptions, null when none are set
	 */
    public ArrayList getAllDescriptions()
    {
        return allDescriptions;
    }

    /**
	 * Gets the description in the defined language <br>
	 * Return DescriptionObject
	 * @return null when not found a description
	 */
    public DescriptionObject getDescription(Language lang)
    {
        // A null lang matches an entry with a null language; otherwise Language.equals decides,
        // and the first match wins.
        if (allDescriptions != null) {
            Iterator it = allDescriptions.iterator();
            while (it.hasNext()) {
                Object descriptionObject = it.next();
                if (lang == null && ((DescriptionObject) descriptionObject).getLanguage() == null) {
                    return (DescriptionObject)descriptionObject;
                }
                if (lang != null && lang.equals(((DescriptionObject)descriptionObject).getLanguage())) {
                    return (DescriptionObject)descriptionObject;
                }
            }
        }
        return null;
    }

    /**
	 * Sets a description for a predefined language <br>
	 *
	 * @param lang DescriptionObject language
	 * @param text The Description
	 */
    public void setDescription(Language lang, String text)
    {
        // An existing entry for this language is updated in place and marked 'U'. Without one, a
        // new entry is added and marked 'I'.
        DescriptionObject descrObject = getDescription(lang);

        if (descrObject != null) {
            descrObject.setDescription(text);
            descrObject.setDbFlag('U');
        }
        else
        {
            if (allDescriptions == null) {
                allDescriptions = new ArrayList();
            }
            allDescriptions.add(new DescriptionObject('I', lang, text));
            // also set the object's own description
            setDescription(text);
        }
    }
}

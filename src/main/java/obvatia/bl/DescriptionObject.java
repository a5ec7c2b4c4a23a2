package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds a description together with its language and an optional list of descriptions.
 */
public class DescriptionObject implements Serializable, Cloneable {

    /**
     * Fixed so that serialized instances stay compatible for as long as the fields stay
     * compatible.
     */
    static final long serialVersionUID = 5998936750342159554L;
    /**
     * The flag character comes from the caller. The no-argument constructor sets it to 'U'.
     */
    private char dbFlag;
    private Language language;
    private String description;
    //List of descriptions
    private ArrayList descriptionList = null;

    /**
     * Leaves the language null, the description empty and the description list null.
     */
    public DescriptionObject() {
        this('U', null, "");
    }

    public DescriptionObject(char in_dbFlag, Language in_language, String in_description) {
        dbFlag = in_dbFlag;
        language = in_language;
        description = in_description;
    }

    /**
     * The description stays null with this constructor, so toString returns null.
     */
    public DescriptionObject(char in_dbFlag, Language in_language, ArrayList in_descrList) {
        dbFlag = in_dbFlag;
        language = in_language;
        setDescriptionList(in_descrList);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String in_description) {
        description = in_description;
    }

    public ArrayList getDescriptionList() {
        return descriptionList;
    }

    /**
     * An ArrayList argument, including a subclass, is kept by reference, so later changes to it
     * show up here. Any other Collection fails the cast and is copied. A null argument leaves the
     * list null, because casting null succeeds.
     */
    public void setDescriptionList(Collection in_descriptionList) {
        if (in_descriptionList == null) {
            descriptionList = null;
        }
        try {
            descriptionList = (ArrayList) in_descriptionList;
        } catch (ClassCastException cce) {
            if (in_descriptionList != null) {
                descriptionList = new ArrayList(in_descriptionList.size());
                descriptionList.addAll(in_descriptionList);
            }
        }
    }

    /**
     * If the list exists and posIndex is at or beyond its size, the string is appended at the end,
     * not placed at posIndex. A negative posIndex on an existing list makes set throw
     * IndexOutOfBoundsException.
     */
    public void setDescriptionListAtPos(String strDesc, int posIndex) {
        if (descriptionList != null) {
            if (descriptionList.size() > posIndex) {
                //we already have object at this position
                descriptionList.set(posIndex, strDesc);
            } else {
                //we need to add this to some new position
                descriptionList.add(strDesc);
            }
        } else {
            //this is first data in list
            descriptionList = new ArrayList();
            //if posIndex is not position 0, we need to fill the list
            //with empty objects before position posIndex
            for (int i = 0; i < posIndex; i++) {
                // Padding with empty strings puts strDesc exactly at posIndex. For example,
                // posIndex 2 gives ["", "", strDesc].
                descriptionList.add("");
            }
            descriptionList.add(strDesc);
        }
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char in_dbFlag) {
        dbFlag = in_dbFlag;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language in_language) {
        language = in_language;
    }

    /**
     * Returns only the single description and ignores the list, so it can be null.
     */
    public String toString() {
        return description;
    }
}

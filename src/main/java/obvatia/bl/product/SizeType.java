package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the allowed size definitions of a size type
 */
public class SizeType extends PersistentObjectDesc implements IPOCodeMLDescription {

    public final static String CODE = "code";
    public final static String USAGETYPE= "usagetype";
    public static final String DESCRIPTION = "description";

    /**
     * Values for usageType; makeCopy sets laundry usage.
     */
    public static final int USAGE_LAUNDRY= 1;
    public static final int USAGE_SUPPLIER= 2;
    
    private String code;

    private ArrayList sizeDefinitions;
    int usageType;
    /**
     * Creates a default object of this type, ID=-1
     */
    public SizeType() {
        this(-1);
    }

    public SizeType(long ID) {
        // Starts with an empty code and no description.
        this(ID, "", null);
    }

    public SizeType(long ID, String code, DescriptionObject descriptionObject) {
        super(ID);
        this.code = code;
        if (descriptionObject != null) {
            addDescription(descriptionObject);
        }
    }

    /**
     * Returns the size code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the size code
     */
    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList getSizeDefinitions() {
        return getSizeDefinitions(false);
    }

    /**
     * With true, returns a new list without the SPECIAL_CODE entry; with false, returns the stored
     * list itself, so changes to it affect this object.
     */
    public ArrayList getSizeDefinitions(boolean withoutAllSizeDef) {
        if (sizeDefinitions == null) {
            return null;
        }
        if (withoutAllSizeDef) {
            Iterator it = sizeDefinitions.iterator();
            SizeTypeSizeDefinition sd;
            ArrayList al = new ArrayList();
            while (it.hasNext()) {
                sd = (SizeTypeSizeDefinition) it.next();
                if (!sd.getCode().equals(SizeDefinition.SPECIAL_CODE)) {
                    al.add(sd);
                }
            }
            return al;
        } else {
            return sizeDefinitions;
        }
    }

    public void setSizeDefinitions(ArrayList sizeDefinitions) {
        this.sizeDefinitions = sizeDefinitions;
    }

    /**
     * Returns the maximum sequence number of all size links.
     *
     * @return The maximum sequence number, 0 if the list is empty, or 1 if no
     * size definitions are set
     */
    public short getMaxDefSequenceNumber() {
        // A missing list gives 1 while an empty list gives 0, so callers must not treat the two
        // alike.
        if (sizeDefinitions == null) {
            return 1;
        }
        Iterator it = sizeDefinitions.iterator();
        SizeTypeSizeDefinition sd;
        short maxSeqNo = 0;
        while (it.hasNext()) {
            sd = (SizeTypeSizeDefinition) it.next();
            if (sd.getSequenceNumber() > maxSeqNo) {
                maxSeqNo = sd.getSequenceNumber();
            }
        }
        return maxSeqNo;
    }

    /**
     * The size is optional only when a SPECIAL_CODE entry exists; no list at all counts as
     * obligatory. Elements are cast to SizeDefinition here but to SizeTypeSizeDefinition
     * elsewhere.
     */
    public boolean isSizeDefinitionObligated() {
        if (sizeDefinitions == null) {
            return true;
        }
        Iterator it = sizeDefinitions.iterator();
        SizeDefinition sd;
        while (it.hasNext()) {
            sd = (SizeDefinition) it.next();
            if (sd.getCode().equals(SizeDefinition.SPECIAL_CODE)) {
                return false;
            }
        }
        return true;
    }

    public int getUsageType() {
		return usageType;
	}

	public void setUsageType(int usageType) {
		this.usageType = usageType;
	}

	/**
     * Fills all attributes which are used for every subclass.
     * For subclass specific attributes please override this
     */
    public void fillDefaultValues() {
    }

    public PersistentObject makeCopy() {
        SizeType copy = (SizeType) super.makeCopy();
        // The copy shares the same list instance with this object.
        copy.sizeDefinitions = sizeDefinitions;
        // Sets usageType on the copy.
        copy.usageType = USAGE_LAUNDRY; //for laundry prd.
       return copy;
    }
}

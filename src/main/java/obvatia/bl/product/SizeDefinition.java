package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A size code is defined here
 */
public class SizeDefinition extends PersistentObjectDesc implements
        IPOCodeMLDescription {
	/**
	 * Marks the catch-all size entry; SizeType filters on it and treats its presence as the size
	 * being optional.
	 */
	public static final String SPECIAL_CODE = "*";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String CODE = "code";

	public static final String DESCRIPTION = "description";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String UNFINISHEDLENGTH = "unfinishedlength";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String WIDTH = "width";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String LENGTH = "length";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String USEDFOREMBLEM = "usedForEmblem";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String UNFINISHEDSIZEDEFINITION = "unfinishedsizedefinition";

	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String UNFINISHEDSIZEDEFINITION_CODE = "unfinishedsizedefinition_code";
	
	/**
	 * Constant for internal use: used for finding column names e.g. in where clause
	 */
	public static final String SIZEGROUPINGCODE_ID= "sizegroupingcode_id";
	
	/**
	 * Qualified with the SGC alias, unlike the other column constants, so it only fits queries
	 * that join the size grouping code under that alias.
	 */
	public static final String SIZEGROUPINGCODE_CODE= "SGC.CODE";
	public static final String SIZEGROUPINGCODE_DESCRIPTION= "SGC.DESCRIPTION";

	/**
	 * Size code.
	 */
	private String code;

	/**
	 * Blank size on one side,  or not?
	 */
	private boolean unfinishedLength;

	private String legacySizeCode;
	private String width;
	private String length;
	private boolean usedForEmblem;
	private SizeDefinition unfinishedSizeDefinition;
	private String sortAddress;
	private boolean reserveAlternativeSize;
	private ArrayList alternativeSizeDef;	
	private boolean productSizeDefined;
	private SizeType sizeType;
	private SizeGroupingCode sizeGroupingCode;
	private boolean standardLength;
	private int executedBy;
	
    /**
     * Creates a default object of this type, ID=-1
     */
    public SizeDefinition() {
        this(-1);
    }

    /**
     * Creates a new SizeDefinition with the given ID.
     */
    public SizeDefinition(long ID) {
        super(ID);
    }

    /**
     * Returns the size code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the size code. Must not be null.
     */
    public void setCode(String code) {
        // The check lives only in the setter; fillDefaultValues still resets code to null.
        if (code == null) {
            throw new IllegalArgumentException("Code cannot be null");
        }
        this.code = code;
    }

	/**
	 * Returns whether we have a blank size on one side
	 * or not
	 */
	public boolean isUnfinishedLength(){
		return unfinishedLength;
	}

	/**
	 * Flag whether we have a blank size on one side
	 */
	public void setUnfinishedLength(boolean unfinishedLength){
		this.unfinishedLength = unfinishedLength;
	}

	public String getLegacySizeCode(){		
		return legacySizeCode;
	}
	
	public void setLegacySizeCode(String legacySizeCode) {		
		this.legacySizeCode = legacySizeCode;
	}
    
	public String getWidth(){		
		return width;
	}
	
	public void setWidth(String width) {		
		this.width = width;
	}	
	
	public String getLength(){		
		return length;
	}
	
	public void setLength(String length) {		
		this.length = length;
	}	
	
	public boolean isUsedForEmblem(){
		return usedForEmblem;
	}
	
	public void setUsedForEmblem(boolean usedForEmblem) {		
		this.usedForEmblem = usedForEmblem;
	}
	
	public void setUnfinishedSizeDefinition(SizeDefinition size){
		this.unfinishedSizeDefinition = size;
	}
	
	public SizeDefinition getUnfinishedSizeDefinition() {		
		return unfinishedSizeDefinition;
	}
	
	public void setSortAddress(String s) {
		sortAddress= s;
	}
	
	public String getSortAddress() {
		return sortAddress;
	}

    public SizeType getSizeType() {
        return sizeType;
    }

    public void setSizeType(SizeType sizeType) {
        this.sizeType = sizeType;
    }
    /**
     * Fills all attributes which are used for every subclass.
     * For subclass specific attributes please override this
     */
    public void fillDefaultValues() {
        code = null;
        unfinishedLength = false;
        legacySizeCode = null;
        width = null;
        length = null;
        usedForEmblem = false;
        unfinishedSizeDefinition = null;
        sortAddress="";
        reserveAlternativeSize = false;
        // Defaults to true, unlike the other flags; sizeType, standardLength and executedBy are
        // not reset here.
        productSizeDefined = true;
        sizeGroupingCode = null;
    }

    public String getDetailStrDesc() {
        // Prints "null" as the code part while code is unset.
        return code + " " + getStrDescription();
    }

    /**
     * @see PersistentObject#toString
     */
    public String toString() {
        return "SizeDefinition: ID=" + getID() + ",code=" + code + ",width=" + width + ",usedForEmblem=" + usedForEmblem + ",length=" + length;
    }

    public void setReserveAlternativeSize(boolean reserveAlternativeSize) {
        this.reserveAlternativeSize = reserveAlternativeSize;
    }

    public boolean isReserveAlternativeSize() {
        return reserveAlternativeSize;
    }

    public void setAllAlternativeSizeDef(ArrayList alternativeSizeDef) {
        this.alternativeSizeDef = alternativeSizeDef;
    }

    public ArrayList getAllAlternativeSizeDef() {
        return alternativeSizeDef;
    }

    public void setProductSizeDefined(boolean productSizeDefined) {
        this.productSizeDefined = productSizeDefined;
    }

    public boolean isProductSizeDefined() {
        return productSizeDefined;
    }

    public void setSizeGroupingCode(SizeGroupingCode sizeGroupingCode) {
        this.sizeGroupingCode = sizeGroupingCode;
    }

    public SizeGroupingCode getSizeGroupingCode() {
        return sizeGroupingCode;
    }
    
    /**
     * Gives the copy its own list of copied alternative sizes, each marked as 'I' so they are
     * inserted when the copy is saved.
     */
    public PersistentObject makeCopy() {
		PersistentObject copy = super.makeCopy();
        if (alternativeSizeDef != null){
        	ArrayList copiedAlternatives = new ArrayList();
        	Iterator it = alternativeSizeDef.iterator();
        	while (it.hasNext()){
        		AlternativeSizeDefinition asd = (AlternativeSizeDefinition)((AlternativeSizeDefinition)it.next()).makeCopy();
        		asd.setDbFlag('I');
        		copiedAlternatives.add(asd);
        	}
        	((SizeDefinition)copy).setAllAlternativeSizeDef(copiedAlternatives);
        }		
		return copy;
	}

	public void setStandardLength(boolean standardLength) {
		this.standardLength = standardLength;
	}

	public boolean isStandardLength() {
		return standardLength;
	}

	public void setExecutedBy(int executedBy) {
		this.executedBy = executedBy;
	}

	public int getExecutedBy() {
		return executedBy;
	}
}

/*
 * Holds a per-product set of line numbers, three weight values and a dry program number, each kept
 * as a plain primitive with a matching getter, setter and property-name constant. The constructors
 * chain down to the (ID, flag) form, which sets the ID through PersistentObject and applies the
 * defaults only when the flag is true. fillValues overwrites the ID and every field in one call.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * This class keeps product details that are needed to create an automatic deal
 */
public class ProductDetailMicross extends PersistentObject {

	public static final String STORAGELINE = "storageLine";
	public static final String OVERFLOWLINE = "overFlowLine";
	public static final String OVERFLOWLINE2 = "overFlowLine2";
	public static final String CLEANLINE = "cleanLine";
	public static final String AMBERWEIGHT = "amberWeight";
	public static final String REDWEIGHT = "redWeight";
    public static final String OVERWEIGHT = "overWeight";
    public static final String DRYPROGRAM = "dryProgram";
    
    /**
     * Protected, so subclasses and classes in this package can read and write these fields without
     * going through the setters.
     */
    protected int storageLine;
    protected int overFlowLine;
    protected int overFlowLine2;
    protected int cleanLine;
    protected double amberWeight;
    protected double redWeight;
    protected double overWeight;
    protected int dryProgram;


	/**CONSTRUCTOR
	 */
	public ProductDetailMicross() {
		this(-1L);
	}
    
	/**CONSTRUCTOR
	 */
	public ProductDetailMicross(long id) {
		this(id,true);
	}
    
	/**CONSTRUCTOR
	 */
	public ProductDetailMicross(long ID, boolean fillDefaultValues){
		// With the flag false the fields keep Java's zero values: new ProductDetailMicross(5L,
		// false) has storageLine 0, while new ProductDetailMicross(5L) has storageLine 1.
		super(ID);
		if(fillDefaultValues)fillDefaultValues();
	}
    
    public int getStorageLine() {
        return this.storageLine;
    }
    
    public void setStorageLine(int storageLine) {
        this.storageLine = storageLine;
    }

    public int getOverFlowLine() {
        return this.overFlowLine;
    }
    
    public void setOverFlowLine(int overFlowLine) {
        this.overFlowLine = overFlowLine;
    }

    public int getOverFlowLine2() {
        return this.overFlowLine2;
    }
    
    public void setOverFlowLine2(int overFlowLine2) {
        this.overFlowLine2 = overFlowLine2;
    }
    
    public int getCleanLine() {
        return this.cleanLine;
    }
    
    public void setCleanLine(int cleanLine) {
        this.cleanLine = cleanLine;
    }
    
    public double getAmberWeight() {
        return this.amberWeight;
    }
    
    public void setAmberWeight(double amberWeight) {
        this.amberWeight = amberWeight;
    }

    public double getRedWeight() {
        return this.redWeight;
    }
    
    public void setRedWeight(double redWeight) {
        this.redWeight = redWeight;
    }

    public double getOverWeight() {
        return this.overWeight;
    }
    
    public void setOverWeight(double overWeight) {
        this.overWeight = overWeight;
    }
    
    public int getDryProgram() {
        return this.dryProgram;
    }
    
    public void setDryProgram(int dryProgram) {
        this.dryProgram = dryProgram;
    }

    public void fillDefaultValues() {
        // All four line numbers and the dry program default to 1 and the three weights to 0; the
        // ID is not touched.
        this.storageLine = 1;
        this.overFlowLine = 1;
        this.overFlowLine2 = 1;
        this.cleanLine = 1;
        this.amberWeight = 0;
        this.redWeight = 0;
        this.overWeight = 0;
        this.dryProgram = 1;
    }
    
    /** fill POJO with data provided
     * @param id
     * @param storageLine
     * @param overFlowLine
     * @param overFlowLine2
     * @param cleanLine
     * @param amberWeight
     * @param redWeight
     * @param overWeight
     * @param dryprogram
     */
    public void fillValues(long id, int storageLine, int overFlowLine, int overFlowLine2, int cleanLine, double amberWeight, double redWeight, double overWeight, int dryprogram) {
        // The arguments are positional and most share a type, so passing overFlowLine2 before
        // overFlowLine, or redWeight before amberWeight, compiles and silently stores them in the
        // wrong fields.
        setID(id);
        this.storageLine = storageLine;
        this.overFlowLine = overFlowLine;
        this.overFlowLine2 = overFlowLine2;
        this.cleanLine = cleanLine;
        this.amberWeight = amberWeight;
        this.redWeight = redWeight;
        this.overWeight = overWeight;
        this.dryProgram = dryprogram;
    }

    public PersistentObject makeCopy() {
        // Returns the superclass copy cast to this class; the cast throws ClassCastException if
        // that copy has another runtime class.
        ProductDetailMicross productdetailmicross = (ProductDetailMicross)super.makeCopy();
        return productdetailmicross;
    }
    
    public String toString()
    {
        // Lists the ID and each of the eight stored values in field order.
        return "ProductDetailMicross: ID=" + this.getID() +
                ",storageLine=" + this.storageLine +
                ",overFlowLine=" + this.overFlowLine +
                ",overFlowLine2=" + this.overFlowLine2 +
                ",cleanLine=" + this.cleanLine +
                ",amberWeight=" + this.amberWeight +
                ",redWeight=" + this.redWeight +
                ",overWeight=" + this.overWeight +
				",dryProgram=" + this.dryProgram;
    }
}

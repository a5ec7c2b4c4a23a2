/*
 * Stores a persisted child record that links one color to a product-list entry. Besides the color
 * it holds a type code, a sequence number and a one-character database flag. The constructor
 * resets every field through fillDefaultValues. makeCopy adds nothing to the superclass copy, and
 * toString prints linked objects only by their IDs.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Color;

public class MatColor extends PersistentObject implements IPOChild {

    public static final String PRODUCTLISTPERCUSTOMER = "productlistpercustomer";
    public static final String MATCOLORTYPE = "matColorType";
    public static final String SEQUENCENUMBER = "sequenceNumber";
    public static final String COLOR = "color";
    /**
     * Each string constant equals the name of the field it stands for.
     */
    public static final String DBFLAG = "dbFlag";
    
	/**
	 * setMatColorType accepts any int, and the default 0 matches neither of these two codes.
	 */
	public static final int MATCOLORTYPE_LOGO = 1;
	public static final int MATCOLORTYPE_BACKGROUND = 2;
	
    protected ProductListPerCustomer productlistpercustomer;
    protected int matColorType;
    protected int sequenceNumber;
    protected Color color;
    /**
     * dbFlag defaults to the char value 0, the NUL character, which toString appends as a
     * character rather than as the digit 0.
     */
    private char dbFlag;


    public MatColor() {
        this(-1);
    }

    public MatColor (long id) {
        super(id);
        // Running fillDefaultValues after super(id) leaves a new instance with null references and
        // zero numbers.
        fillDefaultValues();
    }

    public ProductListPerCustomer getProductListPerCustomer() {
        return productlistpercustomer;
    }

    public void setProductListPerCustomer(ProductListPerCustomer productlistpercustomer) {
         this.productlistpercustomer = productlistpercustomer;
    }

    public int getMatColorType() {
        return matColorType;
    }

    public void setMatColorType(int matColorType) {
         this.matColorType = matColorType;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
         this.sequenceNumber = sequenceNumber;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
         this.color = color;
    }


    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    public void fillDefaultValues() {
        productlistpercustomer = null;
        matColorType = 0;
        sequenceNumber = 0;
        color = null;
        dbFlag = 0;
   }

    public PersistentObject makeCopy()  {
         MatColor copy = (MatColor) super.makeCopy();
         return copy;
    }

    public String toString() {
    	// Linked objects are printed as their IDs, or as "null", so toString never calls toString
    	// on the product-list entry or the color.
    	return "MatColor: ID="+getID()
    + ",productlistpercustomer="+(productlistpercustomer == null ? "null" : String.valueOf(productlistpercustomer.getID()))
    + ",matColorType="+matColorType
    + ",sequenceNumber="+sequenceNumber
    + ",color="+(color == null ? "null" : String.valueOf(color.getID()))
    + ",dbFlag="+dbFlag;

    }

}

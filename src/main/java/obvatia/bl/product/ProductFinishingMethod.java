/*
 * Extends FinishingMethod with the product it belongs to, a list of special charges and a number
 * of expiration days, as a child persistent object with a dbFlag. The no-argument and single-ID
 * constructors chain down to the (id, fillDef) form, which alone calls super(id) and applies the
 * defaults only when fillDef is true.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;

import java.util.ArrayList;

/**
 * This class represents a row in table y_faprvev
 */
public class ProductFinishingMethod extends FinishingMethod implements IPOChild {

	/**
	 * DATABASE MAPPED FIELDS
	 */
    
    private Product product;
    private char dbFlag;
    private ArrayList specialCharges;
    private int expirationDays;
    
    /**CONSTRUCTOR
     */
    public ProductFinishingMethod() {
        this(-1L);
    }
    
    /**CONSTRUCTOR
     */
    public ProductFinishingMethod(long id){
        this(id,true);
    }
    
    /**CONSTRUCTOR
     */
     
    public ProductFinishingMethod(long id, boolean fillDef){
        
        super(id);
        if(fillDef){
            fillDefaultValues();
        }
    }


    public void fillDefaultValues() {
    	// The superclass defaults are applied first, then this class clears its own fields and
    	// sets dbFlag to a space.
    	super.fillDefaultValues();
        product = null;
        dbFlag = ' ';
        specialCharges = null;
        expirationDays = 0;
    }


    /* (non-Javadoc)
     * @see obvatia.bl.IPOChild#setDbFlag(char)
     */
    public void setDbFlag(char newDbFlag) {
     	dbFlag = newDbFlag;
    
    }
    
    
    /* (non-Javadoc)
     * @see obvatia.bl.IPOChild#getDbFlag()
     */
    public char getDbFlag() {
        return dbFlag;
    }

    
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

	public ArrayList getSpecialCharges() {
		return specialCharges;
	}


	public void setSpecialCharges(ArrayList specialCharges) {
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// getSpecialCharges.
		this.specialCharges = specialCharges;
	}

    public int getExpirationDays() {
        return this.expirationDays;
    }
    
    public void setExpirationDays(int days) {
        this.expirationDays = days;
    }

	// ISFINISHINGMETHOD
	public boolean isProductFinishingMethodDefined() {
	    // Returns true unconditionally for every instance of this type.
	    return true;
	}


	
}

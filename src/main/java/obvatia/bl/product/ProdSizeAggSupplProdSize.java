/*
 * Ties one Product and one SizeDefinition to an AggSupplierProductSize as a child persistent
 * object, holding the three references plus the dbFlag that IPOChild asks for. The constructors
 * only pass the ID on to PersistentObject, with -1 for the no-argument form, and never call
 * fillDefaultValues, whose body is empty.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Links a product and size to an aggregated supplier product size.
 */
public class ProdSizeAggSupplProdSize extends PersistentObject implements IPOChild {

    AggSupplierProductSize aggSupplierProductSize;
    public static final String AGGSUPPLIERPRODUCTSIZE = "AGGSUPPLIERPRODUCTSIZE";
    
    Product product;
    public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";
    public static final String PRODUCT = "PRODUCT";
    
	SizeDefinition size;
    
    private char dbFlag;
    
    /**CONSTRUCTOR
     */
    public ProdSizeAggSupplProdSize(){
    	this(-1L);
    }
    
    /**CONSTRUCTOR
     */
    public ProdSizeAggSupplProdSize(long ID){
        super(ID);
    }

    
	public AggSupplierProductSize getAggSupplierProductSize() {
		return aggSupplierProductSize;
	}


	public void setAggSupplierProductSize(AggSupplierProductSize aggSupplierProductSize) {
		this.aggSupplierProductSize = aggSupplierProductSize;
	}

	public Product getProduct() {
		return product;
	}


	public void setProduct(Product product) {
		this.product = product;
	}


	public SizeDefinition getSize() {
		return size;
	}


	public void setSize(SizeDefinition size) {
		this.size = size;
	}


	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
	public char getDbFlag() {
		return this.dbFlag;
	}
	

	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;

	}
    
    
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     * Is a PersistentObject so no access to super class
     */
    public void fillDefaultValues() {
    }

}

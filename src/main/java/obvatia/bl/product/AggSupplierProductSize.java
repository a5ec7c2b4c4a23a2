/*
 * Extends the supplier product record with a link to its parent supplier product, a size
 * definition and a sequence number. Two instances are equal when they refer to the same parent ID
 * and size ID.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;

/**
 * Aggregation of supplierproductsize and main supplier product data  
 */

public class AggSupplierProductSize extends AggSupplierProduct implements IPOSequence {
		
	private char dbFlag;
	
	AggSupplierProduct aggSupplierProduct;
	SizeDefinition size;
	private short sequenceNumber;

	public static final int ORDERTERMSLEVEL_SIZE = 3;
	public static final int PRICETERMSLEVEL_SIZE = 3;
	public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";
	
	public AggSupplierProductSize() {
		this(-1);
	}

	public AggSupplierProductSize(long ID) {
		super(ID);
	}

	public short getSequenceNumber() {
		return sequenceNumber;
	}
	
	public void setSequenceNumber(short seqNumber) {
		sequenceNumber = seqNumber;
	}	
	
	public AggSupplierProduct getAggSupplierProduct() {
		return aggSupplierProduct;
	}

	public void setAggSupplierProduct(AggSupplierProduct aggSupplierProduct) {
		this.aggSupplierProduct = aggSupplierProduct;
	}
	
	public SizeDefinition getSize() {
		return size;
	}
	
	public void setSize(SizeDefinition size) {
		this.size = size;
	}			
	
	public char getDbFlag() {
		return dbFlag;
	}
	 
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}	
	
	/**
	 * Runs from the superclass constructor as well, so each new instance starts with size-level
	 * (3) ordering and price terms.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		orderTermsLevel = ORDERTERMSLEVEL_SIZE;	
		priceTermsLevel = PRICETERMSLEVEL_SIZE; 	
	}	
	
	public boolean equals(Object obj) {
		
		if(obj instanceof AggSupplierProductSize) {
			AggSupplierProductSize psobj = (AggSupplierProductSize)obj;
			// False whenever either side lacks its parent product or size, even when comparing an
			// instance with itself; otherwise both IDs must match.
			return (psobj.getAggSupplierProduct() != null && aggSupplierProduct != null &&
					psobj.getSize() != null && size != null  && psobj.getAggSupplierProduct().getID() == aggSupplierProduct.getID() &&
					psobj.getSize().getID() == size.getID());			
		}
					
		return super.equals(obj);
	}	
	
	public int hashCode() {
		int hash = 1;
		// Combines the referenced objects' own hash codes, with 0 for null: with hashes 7 and 11
		// the result is (1*31+7)*31+11 = 1189.
		hash = hash * 31 + (aggSupplierProduct != null ? aggSupplierProduct.hashCode() : 0);
		hash = hash * 31 + (size != null ? size.hashCode() : 0);
		
		return hash;
	}	

}

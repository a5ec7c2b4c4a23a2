/*
 * Pairs a product with a nullable stock quantity as a persistent object; both constructors finish
 * by setting the two fields to null, and toString reports the product only by its ID.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

public class SubstituteProduct extends PersistentObject {
	
	public static final String PRODUCT = "product";
	public static final String QTYONSTOCK = "qtyOnStock";
	public static final String STOCKDEFINITIONPERITEMS = "stockDefinitionPerItems";
	
	private Product product;
	private Long qtyOnStock;
	
	
	public SubstituteProduct(){
		this(-1);
	}
	
	/**
	 * The no-argument constructor reaches here with ID -1; fillDefaultValues runs after the
	 * superclass constructor, so a null product and a null quantity are the starting state.
	 */
	public SubstituteProduct(long ID){
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @return Returns the product.
	 */
	public Product getProduct() {
		return product;
	}
	/**
	 * @param product The product to set.
	 */
	public void setProduct(Product product) {
		this.product = product;
	}
	/**
	 * @return Returns the qtyOnStock.
	 */
	public Long getQtyOnStock() {
		return qtyOnStock;
	}
	/**
	 * @param qtyOnStock The qtyOnStock to set.
	 */
	public void setQtyOnStock(Long qtyOnStock) {
		this.qtyOnStock = qtyOnStock;
	}	
	
	public void fillDefaultValues(){
		product = null;
		qtyOnStock = null;
	}
	
	public String toString(){
		return "SubstituteProduct: ID=" + getID() + ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
		+ ",qtyOnStock=" + qtyOnStock; 
	}	

}

/*
 * A serializable value pairing a product id and a size definition id with a price, where equality
 * and hashing use all three fields.
 */
package obvatia.bl.garment;

import java.io.Serializable;

/**
 * This class contains the price of a product of a certain size.
 */
public class ProductSizePrice implements Serializable {

    private long product_ID;
    private long sizeDefinition_ID;
    private double price;

    public ProductSizePrice() {
        this(0, 0, 0);
    }

    public ProductSizePrice(long product_ID, long sizeDefinition_ID, double price) {
      this.product_ID = product_ID;
      this.sizeDefinition_ID = sizeDefinition_ID;
      this.price = price;
    }

    public void setProduct_ID(long product_ID) {
	this.product_ID = product_ID;
    }

    public long getProduct_ID() {
	return product_ID;
    }

    /**
     * Despite its name, this sets sizeDefinition_ID, the value that getSizeDefinition_ID returns.
     */
    public void setSize_ID(long sizeDefinition_ID) {
	this.sizeDefinition_ID = sizeDefinition_ID;
    }

    public long getSizeDefinition_ID() {
	return sizeDefinition_ID;
    }

    public void setPrice(double price) {
	this.price = price;
    }

    public double getPrice() {
	return price;
    }

    /**
     * A non-ProductSizePrice argument makes the cast throw, which returns false, and null passes
     * the cast and fails the null check. Prices are compared exactly with ==.
     */
    public boolean equals(Object obj) {
	try {
	  ProductSizePrice po = (ProductSizePrice) obj;
	  if (po == null) return false;

	  return po.getProduct_ID() == getProduct_ID() &&
		  po.getSizeDefinition_ID() == getSizeDefinition_ID() &&
	      po.getPrice() == getPrice();
	} catch (ClassCastException cce) {
	    return false;
	}
    }

    public int hashCode() {
	// Hashes the concatenated text, so equal objects hash alike, for example product 1, size 23
	// and price 9.5 give "1239.5".
	return (""+getProduct_ID()+getSizeDefinition_ID()+getPrice()).hashCode();
    }
}

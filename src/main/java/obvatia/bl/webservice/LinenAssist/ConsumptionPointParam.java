/*
 * Describes a consumption point by id, number and name together with its ProductParam array. The
 * class has no constructor, so numbers start at 0 and references at null. The array can come from
 * a typed setter or from an untyped list, and toString prints the header followed by one indented
 * line per product.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsumptionPointParam implements Serializable {
    private long conspntNumber;
    private String conspntName;
    private ProductParam[] products;
    /**
     * Package-private, so code in this package may assign it without going through the setter.
     */
    long conspntID;

    public long getConspntNumber() {
        return conspntNumber;
    }

    public void setConspntNumber(long newConspntNumber) {
        this.conspntNumber = newConspntNumber;
    }

    public String getConspntName() {
        return conspntName;
    }

    public void setConspntName(String newConspntName) {
        this.conspntName = newConspntName;
    }

    public ProductParam[] getProducts() {
        return products;
    }

    public void setProducts(ProductParam[] newProducts) {
        this.products = newProducts;
    }

    /**
     * A null or empty list becomes null; an element that is not a ProductParam throws
     * ArrayStoreException. Passing a literal null without a cast fails to compile, because both
     * setProducts overloads accept it.
     */
    public void setProducts(ArrayList productsArray) {
        if (productsArray == null || productsArray.size() == 0) {
            products = null;
        } else {
            Object[] obj = productsArray.toArray();
            products = new ProductParam[productsArray.size()];
            System.arraycopy(obj, 0, products, 0, productsArray.size());
        }
    }

    public String toString() {
        String s = "ConsumptionPointParam: " +
                "conspntID=" + conspntID +
                " conspntNumber=" + conspntNumber +
                " conspntName=" + conspntName +
                " products=" + (products == null ? "null" : ("" + products.length))
                ;
        // Each product must be non-null, as its toString is called.
        for (int i = 0; products != null && i < products.length; i++) {
            ProductParam pp = products[i];
            s += "\n     [" + i + "]" + pp.toString();
        }
        return s;
    }

    public long getConspntID() {
        return this.conspntID;
    }

    public void setConspntID(long newConspntID) {
        this.conspntID = newConspntID;
    }
}

/*
 * Holds a conspntID and its ProductUploadParam array, which setProductsArray can fill from an
 * untyped list; toString gives a one-line header followed by one line per product.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsPointUploadParam implements Serializable {
    private long conspntID;
    private ProductUploadParam[] products;

    public long getConspntID() {
        return conspntID;
    }

    public void setConspntID(long newConspntID) {
        this.conspntID = newConspntID;
    }

    public ProductUploadParam[] getProducts() {
        return products;
    }

    public void setProducts(ProductUploadParam[] newProducts) {
        this.products = newProducts;
    }

    /**
     * A null or empty list stores null, not an empty array. A three-element list becomes a
     * three-slot array in the same order, and an element of another type throws
     * ArrayStoreException.
     */
    public void setProductsArray(ArrayList productsArray) {
        if (productsArray == null || productsArray.size() == 0) {
            products = null;
        } else {
            Object[] obj = productsArray.toArray();
            products = new ProductUploadParam[productsArray.size()];
            System.arraycopy(obj, 0, products, 0, productsArray.size());
        }
    }

    public String toString() {
        String s = "ConsPointUploadParam: " +
                "conspntID=" + conspntID +
                " products=" + (products == null ? "null" : ("" + products.length))
                ;
        // Elements must be non-null, since each one's toString is called.
        for (int i = 0; products != null && i < products.length; i++) {
            ProductUploadParam pp = products[i];
            s += "\n     [" + i + "]" + pp.toString();
        }
        return s;
    }
}

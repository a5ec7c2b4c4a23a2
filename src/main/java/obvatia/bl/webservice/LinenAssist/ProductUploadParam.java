/*
 * Holds the values uploaded for one product (a list id, an order text, an int quantity and a fixed
 * text) as a serializable bean with plain accessors. It has no toString of its own, so printing it
 * gives Object's default class-name-and-hash form.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class ProductUploadParam  implements Serializable
    {
     private long productListID;
     private String order;
     private int quantity;
     private String fixed;


    public long getProductListID() { return productListID; }

    public void setProductListID(long newProductListID)
        { productListID = newProductListID; }

    public String getOrder() { return order; }

    public void setOrder(String newOrder) { order = newOrder; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int newQuantity) { quantity = newQuantity; }

    public String getFixed() { return fixed; }

    public void setFixed(String newFixed) { fixed = newFixed; }

     }

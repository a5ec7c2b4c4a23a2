/*
 * Holds one product row as a serializable bean: a list id, code, description, size, finMethod,
 * order and a norm stock quantity, each set and read through plain accessors. toString writes all
 * seven fields as one line of name=value pairs.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class ProductParam implements Serializable
    {
     /**
      * No constructor sets productListID, so it reads 0 until setProductListID is called; its
      * accessors come last in the class, but toString prints it first.
      */
     private long productListID;
     private String code;
     private String description;
     private String size;
     private String finMethod;
     private String order;
     /**
      * Stored as a double, so toString prints it with a fraction, for example 25.0 for a value set
      * to 25.
      */
     private double normStockQty;

     public ProductParam () { }

    public String getCode() { return this.code; }

    public void setCode(String newCode) { this.code = newCode; }

    public String getDescription() { return this.description; }

    public void setDescription(String newDescription)
        { this.description = newDescription; }

    public String getSize() { return this.size; }

    public void setSize(String newSize) { this.size = newSize; }

    public String getFinMethod() { return this.finMethod; }

    public void setFinMethod(String newFinMethod)
        { this.finMethod = newFinMethod; }

    public String getOrder() { return this.order; }

    public void setOrder(String newOrder) { this.order = newOrder; }

    public double getNormStockQty() { return this.normStockQty; }

    public void setNormStockQty(double newNormStockQty)
        { this.normStockQty = newNormStockQty; }
         
    public String toString()
        {
	String s  = "ProductParam: productListID=" + productListID
		+ " code=" + code 
        + " description=" + description
        + " size=" + size
        + " finMethod=" + finMethod
        + " order=" + order
        + " normStockQty=" + normStockQty;
	return s;
        }

    public long getProductListID() { return this.productListID; }

    public void setProductListID(long newProductListID)
        { this.productListID = newProductListID; }
     }

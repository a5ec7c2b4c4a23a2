/*
 * Holds a stock total for a stockroom, with references to a product and a product group, a general
 * stock quantity, a customer stock quantity and a value. Both constructors reset the fields
 * through fillDefaultValues, and makeCopy relies entirely on the superclass copy.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;

public class StockValueFifoGeneral  extends PersistentObject{

    public static final String STOCKROOM = "stockroom";
    /**
     * Unlike the other property name strings, PRODUCT and PRODUCTGROUP carry an svfg_ prefix and
     * so do not equal their field names.
     */
    public static final String PRODUCT = "svfg_product";
    public static final String PRODUCTGROUP = "svfg_productgroup";
    public static final String GENERALSTOCKQTY = "generalStockQty";
    public static final String CUSTOMERSTOCKQTY = "customerStockQty";
    public static final String VALUE = "value";
    
    
    private StockRoom stockroom;
    private Product product;
    private ProductGroup productgroup;
    private long generalStockQty;
    private long customerStockQty;
    private double value;
   
    
    public StockValueFifoGeneral()
    {
        // Delegates with id -1, so the defaults below are applied.
        this(-1);
    }
    
    public StockValueFifoGeneral(long id)
    {
        super(id);
        fillDefaultValues();
    }

    /**
     * Class get/set methods
     */
    
    public StockRoom getStockroom() {
        return stockroom;
    }

    public void setStockroom(StockRoom newStockroom) {
        stockroom = newStockroom;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product newProduct) {
        product = newProduct;
    }

    public ProductGroup getProductgroup() {
        return productgroup;
    }

    public void setProductgroup(ProductGroup newProductgroup) {
        productgroup = newProductgroup;
    }

    public long getGeneralStockQty() {
        return generalStockQty;
    }

    public void setGeneralStockQty(long newGeneralStockQty) {
        generalStockQty = newGeneralStockQty;
    }

    public long getCustomerStockQty() {
        return customerStockQty;
    }

    public void setCustomerStockQty(long newCustomerStockQty) {
        customerStockQty = newCustomerStockQty;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double newValue) {
        value = newValue;
    }

    /**
     * Clears the three references to null and sets both quantities and the value to zero.
     */
    public void fillDefaultValues() {
       
        stockroom = null;
        product = null;
        productgroup = null;
        generalStockQty = 0;
        customerStockQty = 0;
        value = 0;
    }
    
    
   /**
    * Casts the superclass copy back to this type and adds no field handling of its own.
    */
   public PersistentObject makeCopy() {
       StockValueFifoGeneral aCopy = (StockValueFifoGeneral)super.makeCopy();
        
        return aCopy;
    }    

    /**
     * Each referenced object is shown by its ID, or by the text null when it is not set.
     */
    public String toString() {
        return "StockValueFifoGeneral: " + 
                "ID=" + getID() +
                ",stockroom=" + ((stockroom == null) ? "null" : String.valueOf( stockroom.getID())) +
                ",product=" + ((product == null) ? "null" : String.valueOf( product.getID())) +
                ",productgroup=" + ((productgroup == null) ? "null" : String.valueOf( productgroup.getID())) +
                ",generalStockQty=" + generalStockQty +
                ",customerStockQty=" + customerStockQty +
                ",value=" + value; 
    }
}

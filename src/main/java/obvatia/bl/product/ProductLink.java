/*
 * Record tying a product to a code, a legacy product code and a product group code, with
 * column-name constants for those fields. Construction runs fillDefaultValues, so a new link
 * starts with a null product and empty strings, and toString prints the product by its ID only.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

public class ProductLink extends PersistentObjectDesc {
    
    //column names
    public static final String PRODUCT               = "product";
    public static final String CODE                  = "code";
    public static final String LEGACYPRODUCTCODE     = "legacyProductCode";
    public static final String PRODUCTGROUPCODE      = "productGroupCode";


    Product product;
    String code;
    String legacyProductCode;
    String productGroupCode;
    

    public ProductLink() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after the parent constructor, so the string fields hold empty strings
     * rather than null from the start.
     */
    public ProductLink(long id) {
        super(id);
        fillDefaultValues();
    }
    
    // getter and setters

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLegacyProductCode() {
        return legacyProductCode;
    }

    public void setLegacyProductCode(String legacyProductCode) {
        this.legacyProductCode = legacyProductCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }
    
    
    // end getters and setters
    

    /**
     * 
     * Fills the given default values to the local data record
     */
    public void fillDefaultValues() {
        //set default values
        super.fillDefaultValues();
        product = null;
        code = "";
        legacyProductCode = "";
        productGroupCode = "";
    }
     
    public PersistentObject makeCopy(){
        //create a copy of this persistent object (via parent method)
        ProductLink productlink = (ProductLink)super.makeCopy();
        // No field is adjusted after the parent copy, so the copy holds exactly what the parent's
        // makeCopy produced.
        return productlink;
    }
    public String toString() {
        // Example: ID 5, product ID 12, code "A1", an empty legacy code and group "PG" give
        // "ProductLink: ID=5,product=12,code=A1,legacyProductCode=,productGroupCode=PG".
        return "ProductLink: ID="+getID()+",product="+(product == null ? "null" : String.valueOf(product.getID()))+
                ",code="+code+",legacyProductCode="+legacyProductCode+",productGroupCode="+productGroupCode;
    }

}

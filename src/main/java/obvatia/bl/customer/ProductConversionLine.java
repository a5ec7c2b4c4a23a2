/*
 * Pairs a source and a destination product list entry of a customer under one product conversion.
 * The constructor calls fillDefaultValues, so the conversion and both entries start as null.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * This class represents a product conversion line
 * Value Object
 * 
 */
public class ProductConversionLine extends PersistentObject implements IPOChild {
    private ProductConversion productConversion;
    /**
     * Both sides are product list entries per customer, set independently through their setters;
     * nothing here checks that they belong to the conversion's customer.
     */
    private ProductListPerCustomer sourcePLPC;
    private ProductListPerCustomer destinationPLPC;
    private char dbFlag;

    public ProductConversionLine() {
        this(-1);
    }

    public ProductConversionLine(long id) {
        super(id);
        fillDefaultValues();
    }

    public void fillDefaultValues() {
        productConversion = null;
        sourcePLPC = null;
        destinationPLPC = null;
        dbFlag = 'X';
    }

    public char getDbFlag() {
        return 0;
    }

    public void setDbFlag(char newValue) {}

    /**
     * ProductConversion holds lists of sizes, finishing methods, wearer inventories and CPL lines
     * but none of these lines, so the link runs only from this line to its conversion.
     */
    public void setProductConversion(ProductConversion newValue) {
        productConversion = newValue;
    }

    public ProductConversion getProductConversion() {
        return productConversion;
    }

    public void setSourcePLPC(ProductListPerCustomer newValue) {
        sourcePLPC = newValue;
    }

    public ProductListPerCustomer getSourcePLPC() {
        return sourcePLPC;
    }

    public void setDestinationPLPC(ProductListPerCustomer newValue) {
        destinationPLPC = newValue;
    }

    public ProductListPerCustomer getDestinationPLPC() {
        return destinationPLPC;
    }
}

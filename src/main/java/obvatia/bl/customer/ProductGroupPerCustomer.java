package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.product.ProductGroup;

/**
 * A ProductGroupPerCustomer_Object represents a product group
 * linked to a customer.
 * 
 * 
 */
public class ProductGroupPerCustomer extends PersistentObject {
    /**
     * No constructor is declared, so only the implicit superclass construction runs and
     * fillDefaultValues has to be called explicitly.
     */
    private String invoiceGroupingCode;
    private String customCode;
    private String customDescription;
    private ProductGroup productGroup;
    private Customer customer;
    private boolean active;
    private int numberSoilTickets;
    private StockRoom defaultStockroom;
    private boolean fixedStockRoom;

    /**
     * Returns the productGroup.
     * 
     * @return ProductGroup
     */
    public ProductGroup getProductGroup() {
        return productGroup;
    }

    /**
     * Sets the productGroup
     * 
     * @param newProductGroup
     */
    public void setProductGroup(ProductGroup newProductGroup) {
        this.productGroup = newProductGroup;
    }

    /**
     * Sets the customer
     * 
     * @param p_customer the new customer
     */
    public void setCustomer(Customer p_customer) {
        this.customer = p_customer;
    }

    /**
     * Returns the customer.
     * 
     * @return the customer.
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Sets the Invoice Grouping code.
     * 
     * @param newInvoiceGroupingCode the new InvoiceGroupingCode
     */
    public void setInvoiceGroupingCode(String newInvoiceGroupingCode) {
        this.invoiceGroupingCode = newInvoiceGroupingCode;
    }

    /**
     * Returns the InvoiceGroupingCode.
     * 
     * @return the InvoiceGroupingCode.
     */
    public String getInvoiceGroupingCode() {
        return invoiceGroupingCode;
    }

    /**
     * Sets the Customer Code
     * 
     * @param newCustomCode the new custom code
     */
    public void setCustomCode(String newCustomCode) {
        this.customCode = newCustomCode;
    }

    /**
     * Returns the Customer Code
     * 
     * @return String
     */
    public String getCustomCode() {
        return customCode;
    }

    /**
     * Sets the Custom Description
     * 
     * @param newCustomDescription the new custom description
     */
    public void setCustomDescription(String newCustomDescription) {
        this.customDescription = newCustomDescription;
    }

    /**
     * Returns the Customer Description
     * 
     * @return String
     */
    public String getCustomDescription() {
        return customDescription;
    }
    
    public void setActive(boolean newValue) {
        active = newValue;
    }

    public boolean isActive() {
        return active;
    }
    
    /**
     * Sets the number of soil tickets for this product group per customer
     * @param newValue
     */
    public void setNumberSoilTickets(int newValue) {
        numberSoilTickets = newValue;
    }
    
    /**
     * Returns the number of soil tickets for this product group per customer.
     * @return int
     */
    public int getNumberSoilTickets() {
        return numberSoilTickets;
    }
    
    /**
     * Resets the fields to their default values.
     */
    public void fillDefaultValues() {
        // The string fields start at null and active starts at true.
        invoiceGroupingCode = null;
        customCode = null;
        customDescription = null;
        // Uses id-0 placeholder objects rather than null, so getProductGroup and getCustomer are
        // non-null after a reset.
        productGroup = new ProductGroup(0);
        customer = new Customer(0);
        // defaultStockroom and fixedStockRoom are not reset here and keep their current values.
        active = true;
        numberSoilTickets = 0;
    }

    public void setDefaultStockroom(StockRoom newValue) {
        defaultStockroom = newValue;
    }

    public StockRoom getDefaultStockroom() {
        return defaultStockroom;
    }

    public void setFixedStockRoom(boolean newValue) {
        fixedStockRoom = newValue;
    }

    public boolean isFixedStockRoom() {
        return fixedStockRoom;
    }
}

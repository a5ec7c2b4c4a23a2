/*
 * Carries one cost-center record: customer number, current and old code, description, EDI export
 * value, invoice address lines, zip code, city and a PO number, plus a flag telling whether its
 * customer exists. Defaults come from the field initializers, not from fillDefaultValues, which
 * only resets the inherited transfer status. isParentExists depends on that single customer flag.
 */
package obvatia.bl.erp;

public class Erp_I_CostCenter extends ErpObject {
    public static final String CUSTOMERNUMBER = "CUSTOMERNUMBER";
    public static final String COSTCENTERCODE = "COSTCENTERCODE";
    public static final String COSTCENTERCODE_OLD = "COSTCENTERCODE_OLD";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String EXPORTEDI = "EXPORTEDI";
    public static final String INVOICEADDRESS = "INVOICEADDRESS";
    public static final String INVOICEADDRESS2 = "INVOICEADDRESS2";
    public static final String INVOICEZIPCODE = "INVOICEZIPCODE";
    public static final String INVOICECITY = "INVOICECITY";

    /**
     * These defaults are applied only at construction; calling fillDefaultValues later does not
     * restore them.
     */
    private long customerNumber = 0;
    private String costCenterCode = null;
    private String costCenterCode_old = null;
    private String description = null;
    /**
     * Boxed Integer starting at 0; the setter accepts null, after which getExportEdi returns null.
     */
    private Integer exportEdi = 0;
    private String invoiceAddress = null;
    private String invoiceAddress2 = null;
    private String invoiceZipCode = null;
    private String invoiceCity = null;
    /**
     * Has no key constant and no initializer, so it starts null.
     */
    private String poNumber;

    /* This is not part of the table Erp_I_CostCenter.
     */
    private boolean customerExists = false;

    public Erp_I_CostCenter() {
        this(-1);
    }

    public Erp_I_CostCenter(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // Only the transfer status is reset here; the fields above keep whatever they hold.
        super.fillDefaultValues();
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public void setCostCenterCode_old(String costCenterCode_old) {
        this.costCenterCode_old = costCenterCode_old;
    }

    public String getCostCenterCode_old() {
        return costCenterCode_old;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setExportEdi(Integer exportEdi) {
        this.exportEdi = exportEdi;
    }

    /**
     * Unboxing the result into an int would throw if null was set.
     */
    public Integer getExportEdi() {
        return exportEdi;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress2(String invoiceAddress2) {
        this.invoiceAddress2 = invoiceAddress2;
    }

    public String getInvoiceAddress2() {
        return invoiceAddress2;
    }

    public void setInvoiceZipCode(String invoiceZipCode) {
        this.invoiceZipCode = invoiceZipCode;
    }

    public String getInvoiceZipCode() {
        return invoiceZipCode;
    }

    public void setInvoiceCity(String invoiceCity) {
        this.invoiceCity = invoiceCity;
    }

    public String getInvoiceCity() {
        return invoiceCity;
    }

    public void setCustomerExists(boolean customerExists) {
        this.customerExists = customerExists;
    }

    public boolean isCustomerExists() {
        return customerExists;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getPoNumber() {
        return poNumber;
    }

    @Override
    public boolean isParentExists() {
        // A cost center needs only its customer, unlike a consumption point, which also checks
        // department, delivery point and cost center.
        return isCustomerExists();
    }
}

/*
 * Extends the business unit ordering customer entity with the customer's name and number, a
 * number, name and email for an ok contact and for a fail contact, and the customer's inactive
 * date and active flag. Both constructors defer to the parent. fillDefaultValues runs the parent's
 * defaults before blanking most fields added here, and the other methods only store and return
 * values.
 */
package obvatia.dto.plant;

import obvatia.bl.plant.BusinessUnitOrderingCustomer;

import java.sql.Date;

public class DTOBusinessUnitOrderingCustomer extends BusinessUnitOrderingCustomer {
    private String customerName;
    private long customerNumber;
    private long okContactPersonNumber;
    private String okContactPersonName;
    private String okEmailContactPerson;
    private long failContactPersonNumber;
    private String failContactPersonName;
    private String failEmailContactPerson;
    private java.sql.Date customerDateInactive;
    /**
     * A boxed Boolean, so isCustomerActive can return null. Using that result directly in an if or
     * assigning it to a boolean unboxes it and throws NullPointerException.
     */
    private Boolean customerActive;

    public DTOBusinessUnitOrderingCustomer() {
        super();
    }

    /**
     * Passes the id straight to the parent constructor; no field declared here is set by it.
     */
    public DTOBusinessUnitOrderingCustomer(long buOrderingCustomerID) {
        super(buOrderingCustomerID);
    }

    @Override
    public void fillDefaultValues() {
        // Runs the parent's defaults first, so the fields below are reset after whatever the
        // parent does. Strings become "" and numbers 0, so their getters no longer return null
        // once this has run.
        super.fillDefaultValues();
        customerName = "";
        customerNumber = 0;
        okContactPersonNumber = 0;
        okContactPersonName = "";
        okEmailContactPerson = "";
        failContactPersonNumber = 0;
        failContactPersonName = "";
        // customerDateInactive and customerActive are not reset here, so they keep their current
        // values, which are null if they were never set.
        failEmailContactPerson = "";
    }

    public void setOkEmailContactPerson(String okEmailContactPerson) {
        this.okEmailContactPerson = okEmailContactPerson;
    }

    public String getOkEmailContactPerson() {
        return okEmailContactPerson;
    }

    public void setFailEmailContactPerson(String failEmailContactPerson) {
        this.failEmailContactPerson = failEmailContactPerson;
    }

    public String getFailEmailContactPerson() {
        return failEmailContactPerson;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setOkContactPersonNumber(long okContactPersonNumber) {
        this.okContactPersonNumber = okContactPersonNumber;
    }

    public long getOkContactPersonNumber() {
        return okContactPersonNumber;
    }

    public void setOkContactPersonName(String okContactPersonName) {
        this.okContactPersonName = okContactPersonName;
    }

    public String getOkContactPersonName() {
        return okContactPersonName;
    }

    public void setFailContactPersonNumber(long failContactPersonNumber) {
        this.failContactPersonNumber = failContactPersonNumber;
    }

    public long getFailContactPersonNumber() {
        return failContactPersonNumber;
    }

    public void setFailContactPersonName(String failContactPersonName) {
        this.failContactPersonName = failContactPersonName;
    }

    public String getFailContactPersonName() {
        return failContactPersonName;
    }

    public void setCustomerDateInactive(java.sql.Date customerDateInactive) {
        this.customerDateInactive = customerDateInactive;
    }

    public java.sql.Date getCustomerDateInactive() {
        return customerDateInactive;
    }

    public void setCustomerActive(Boolean customerActive) {
        this.customerActive = customerActive;
    }

    public Boolean isCustomerActive() {
        return customerActive;
    }

}

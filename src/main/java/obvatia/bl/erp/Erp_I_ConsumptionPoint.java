/*
 * Carries one consumption-point record: its numbers, codes, description and active flag, plus four
 * flags telling whether the customer, department, delivery point and cost center it refers to
 * exist. The string constants name the record's fields. fillDefaultValues resets every field after
 * the inherited transfer status, and isParentExists only passes when all four flags have been set
 * true.
 */
package obvatia.bl.erp;

public class Erp_I_ConsumptionPoint extends ErpObject {
    public static final String CUSTOMERNUMBER = "CUSTOMERNUMBER";
    public static final String DEPARTMENTNUMBER = "DEPARTMENTNUMBER";
    public static final String CONSUMPTIONPOINTNUMBER = "CONSUMPTIONPOINTNUMBER";
    public static final String CONSUMPTIONPOINTNUMBER_OLD = "CONSUMPTIONPOINTNUMBER_OLD";
    public static final String LEGACYDISTRIBUTIONPOINTNUMBER = "LEGACYDISTRIBUTIONPOINTNUMBER";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DELIVERYPOINTCODE = "DELIVERYPOINTCODE";
    public static final String COSTCENTERCODE = "COSTCENTERCODE";
    public static final String ACTIVE = "ACTIVE";

    /* This is not part of the table Erp_I_Consumptionpoint.
     */
    private boolean customerExists;
    /**
     * Like customerExists, these flags change only through their setters or fillDefaultValues, so
     * they stay false until set.
     */
    private boolean costCenterExists;
    private boolean departmentExists;
    private boolean deliveryPointExists;

    public Erp_I_ConsumptionPoint() {
        this(-1);
    }

    public Erp_I_ConsumptionPoint(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // Runs first so the inherited transfer status is reset along with this record's fields.
        super.fillDefaultValues();
        customerNumber = 0;
        departmentNumber = 0;
        consumptionPointNumber = 0;
        // The old number is a Long, so it can be reset to null rather than 0, unlike the three
        // primitive numbers above.
        consumptionPointNumber_old = null;
        legacyDistributionPointNumber = null;
        description = null;
        deliveryPointCode = null;
        costCenterCode = null;
        // A reset record counts as active; without this call the field would start false, since it
        // has no initializer.
        active = true;
        customerExists = false;
        costCenterExists = false;
        departmentExists = false;
        deliveryPointExists = false;
    }

    /**
     * None of these fields has an initializer, so unless fillDefaultValues runs, the numbers are
     * 0, the strings and the old number null, and active false.
     */
    private long customerNumber;
    private long departmentNumber;
    private long consumptionPointNumber;
    private Long consumptionPointNumber_old;
    private String legacyDistributionPointNumber;
    private String description;
    private String deliveryPointCode;
    private String costCenterCode;
    private boolean active;

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setConsumptionPointNumber(long consumptionPointNumber) {
        this.consumptionPointNumber = consumptionPointNumber;
    }

    public long getConsumptionPointNumber() {
        return consumptionPointNumber;
    }

    /**
     * Accepts null, which is also the value fillDefaultValues resets it to.
     */
    public void setConsumptionPointNumber_old(Long consumptionPointNumber_old) {
        this.consumptionPointNumber_old = consumptionPointNumber_old;
    }

    /**
     * May return null, so unboxing the result into a long would throw.
     */
    public Long getConsumptionPointNumber_old() {
        return consumptionPointNumber_old;
    }

    public void setLegacyDistributionPointNumber(String legacyDistributionPointNumber) {
        this.legacyDistributionPointNumber = legacyDistributionPointNumber;
    }

    public String getLegacyDistributionPointNumber() {
        return legacyDistributionPointNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setCustomerExists(boolean customerExists) {
        this.customerExists = customerExists;
    }

    public boolean isCustomerExists() {
        return customerExists;
    }

    public void setCostCenterExists(boolean costCenterExists) {
        this.costCenterExists = costCenterExists;
    }

    public boolean isCostCenterExists() {
        return costCenterExists;
    }

    public void setDepartmentExists(boolean departmentExists) {
        this.departmentExists = departmentExists;
    }

    public boolean isDepartmentExists() {
        return departmentExists;
    }

    public void setDeliveryPointExists(boolean deliveryPointExists) {
        this.deliveryPointExists = deliveryPointExists;
    }

    public boolean isDeliveryPointExists() {
        return deliveryPointExists;
    }

    @Override
    public boolean isParentExists() {
        // Checks left to right and stops at the first false: with customer, department and
        // delivery point present but cost center missing it reaches the last check and returns
        // false, while a missing customer returns false at once.
        return isCustomerExists() && isDepartmentExists() && isDeliveryPointExists() && isCostCenterExists();
    }
}

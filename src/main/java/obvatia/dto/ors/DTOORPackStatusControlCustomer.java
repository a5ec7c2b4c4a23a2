/*
 * Carries one row of a customer-level pack status view: customer, department and distribution
 * point identity, production and delivery dates, and ordered, assembled and delivered quantities.
 * It also holds processing business unit, chain and ranking data and a packing note reference. It
 * is a plain holder: each setter stores its argument unchanged and each getter returns it, with no
 * field derived from another. Five int constants, 0 to 4, sit alongside the fields as named codes.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class DTOORPackStatusControlCustomer extends PersistentObject {
    
    /**
     * Primitive fields default to 0 and the String and Date fields to null. With no constructor
     * logic or defaults, a value never set reads back as that default.
     */
    private long customerNumber;
    private String customerName;
    private long departmentNumber;
    private String departmentDescription;
    private long distributionPointNumber;
    private String consumptionPointDescription;
    private Date productionDate;
    private Date deliveryDate;
    /**
     * Ordered, assembled and delivered counts are independent longs. The class does not keep
     * assembled or delivered at or below ordered, so with qtyOrdered 10 and assembledQty 12 both
     * are stored as given.
     */
    private long qtyOrdered;
    private long assembledQty;
    private long deliveredAmount;
    private long noteNumber;
    private long processingBusinessUnitID;
    private String processingBusinessUnitCode;
    private String processingBusinessUnitDesc;
    private long internalBusinessUnitID;
    private long plantDepartmentID;
    private String remark;
    private String chainCode;
    private String chainDescription;
    private String customerRanking;
    /**
     * The ID fields are separate from the number fields above, for example customerID and
     * customerNumber. Setting one never updates the other, so a caller needing both must set both.
     */
    private long packingNoteID;
    private long customerID;
    private long departmentID;
    private long distributionPointID;
    
    /**
     * Plain int codes 0 to 4 rather than an enum, so the compiler does not stop another int being
     * used where one of these is expected. Keep the values distinct if more are added.
     */
    public static final int ALL = 0;
    public static final int NEEDED = 1;
    public static final int TOBEASSEMBLED = 2;
    public static final int TOBESTERILIZED = 3;
    public static final int NOTYETREADY = 4;
    
    /**
     * Takes no ID, so construction goes through the implicit super() call to the PersistentObject
     * no-argument constructor. This differs from DTOORHistory, which passes -1 explicitly.
     */
    public DTOORPackStatusControlCustomer() {
    }
    
    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }
    
    public long getCustomerNumber() {
        return customerNumber;
    }
    
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    
     public String getCustomerName() {
        return customerName;
    }
     
    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }
    
    public long getDepartmentNumber() {
        return departmentNumber;
    }  
    
    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }
    
    public String getDepartmentDescription() {
        return departmentDescription;
    }
    
    public void setDistributionPointNumber(long distributionPointNumber) {
        this.distributionPointNumber = distributionPointNumber;
    }
    
    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }
    
    public void setConsumptionPointDescription(String consumptionPointDescription) {
        this.consumptionPointDescription = consumptionPointDescription;
    }
    
    public String getConsumptionPointDescription() {
        return consumptionPointDescription;
    }
    
    /**
     * Stores the java.sql.Date reference as given. That class is mutable, so later changes to the
     * passed object show through getProductionDate; deliveryDate behaves the same way.
     */
    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }
    
    public Date getProductionDate() {
        return productionDate;
    }
         
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    
    public Date getDeliveryDate() {
        return deliveryDate;
    }
         
    public void setQtyOrdered(long qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }
    
    public long getQtyOrdered() {
        return qtyOrdered;
    }
    
    public void setAssembledQty(long assembledQty) {
        this.assembledQty = assembledQty;
    }
    
    public long getAssembledQty() {
        return assembledQty;
    }
    
    public void setDeliveredAmount(long deliveredAmount) {
        this.deliveredAmount = deliveredAmount;
    }
    
    public long getDeliveredAmount() {
        return deliveredAmount;
    }    
    
    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }
    
    public long getNoteNumber() {
        return noteNumber;
    }
    
    /**
     * The ID, code and description of the processing business unit are three independent fields;
     * nothing checks that they describe the same unit.
     */
    public void setProcessingBusinessUnitID(long processingBusinessUnitID) {
        this.processingBusinessUnitID = processingBusinessUnitID;
    }
    
    public long getProcessingBusinessUnitID() {
        return processingBusinessUnitID;
    }
    
    public void setProcessingBusinessUnitCode(String processingBusinessUnitCode) {
        this.processingBusinessUnitCode = processingBusinessUnitCode;
    }
    
    public String getProcessingBusinessUnitCode() {
        return processingBusinessUnitCode;
    }
    
    public void setProcessingBusinessUnitDesc(String processingBusinessUnitDesc) {
        this.processingBusinessUnitDesc = processingBusinessUnitDesc;
    }
    
    public String getProcessingBusinessUnitDesc() {
        return processingBusinessUnitDesc;
    }
    
    public void setInternalBusinessUnitID(long internalBusinessUnitID) {
        this.internalBusinessUnitID = internalBusinessUnitID;
    }
    
    public long getInternalBusinessUnitID() {
        return internalBusinessUnitID;
    }
    
    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
    
    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getRemark() {
        return remark;
    }    
    
    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }
    
    public String getChainCode() {
        return chainCode;
    }
    
    public void setChainDescription(String chainDescription) {
        this.chainDescription = chainDescription;
    }
    
    public String getChainDescription() {
        return chainDescription;
    }
    
    public void setCustomerRanking(String customerRanking) {
        this.customerRanking = customerRanking;
    }
    
    public String getCustomerRanking() {
        return customerRanking;
    }
    
    public void setPackingNoteID(long packingNoteID) {
        this.packingNoteID = packingNoteID;
    }
    
    public long getPackingNoteID() {
        return packingNoteID;
    }
    
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }
    
    public long getCustomerID() {
        return customerID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }
    
    public long getDepartmentID() {
        return departmentID;
    }  
    
    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }
    
    public long getDistributionPointID() {
        return distributionPointID;
    }

    /**
     * Overrides the base method with an empty body, so no defaults are applied.
     */
    @Override
    public void fillDefaultValues() {
    }
}

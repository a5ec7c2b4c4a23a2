/*
 * Holds one pick list row: which location to pick from, which product, size and grade, for which
 * customer, how many, and the status code. It also carries the work order line modifications and
 * emblems that apply. The full constructor sets the inherited id and pickListID to the same value
 * through setters and stores both lists by reference. forcedStock is set by no constructor and
 * stays 0 until setForcedStock is called.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.WorkOrderLineEmblem;
import obvatia.bl.garment.WorkOrderLineModification;

import java.util.List;

public class DTOPickList extends PersistentObject
{
    /**
     * Mirrors the inherited id only when the full constructor is used. The one-argument
     * constructor passes its argument to the superclass alone, so this field stays 0 there.
     */
    private long pickListID;
    private long pickListPickingSequenceID;
    /**
     * Both a numeric id and a string unique ID are kept for the location. They are set
     * independently, and nothing here checks that they refer to the same location.
     */
    private long stockroomLocationID;
    private String stockroomLocationUniqueID;
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String gradeCode;
    private String gradeDescription;
    private long customerNumber;
    private String customerName;
    /**
     * Plain int with no range check; zero and negative values are stored as given.
     */
    private int qtyToPick;
    private String instructions;
    /**
     * Stored as given; this class attaches no meaning to any code value.
     */
    private int statusCode;
    /**
     * Not a constructor parameter, so it is 0 after any constructor until setForcedStock runs.
     */
    private int forcedStock;


    /**
     * Both lists are held by reference and may be null; no constructor or setter copies them.
     */
    private List<WorkOrderLineModification> workOrderLineModifList;
    private List<WorkOrderLineEmblem> workOrderLineEmblemList;

    /**
     * Leaves every field at its Java default and relies on the implicit superclass constructor for
     * the id.
     */
    public DTOPickList()
    {

    }

    /**
     * Example: new DTOPickList(42) gives the inherited id 42, but getPickListID() still returns 0.
     */
    public DTOPickList(long pickListID)
    {
        super(pickListID);
    }

    public DTOPickList(long pickListID, 
                        long pickListPickingSequenceID, 
                        long stockroomLocationID, 
                        String stockroomLocationUniqueID, 
                        String productCode, 
                        String productDescription, 
                        String sizeCode, 
                        String sizeDescription, 
                        String gradeCode, 
                        String gradeDescription, 
                        long customerNumber, 
                        String customerName, 
                        int qtyToPick, 
                        String instructions,
                        int statusCode,
                        List<WorkOrderLineModification> workOrderLineModList,
                        List<WorkOrderLineEmblem> workOrderLineEmblemList
                    )
    {
        // Setting the inherited id and pickListID from the same argument keeps them equal. For
        // example, pickListID 42 gives getID() 42 and getPickListID() 42. Changing either later
        // through its own setter breaks that equality.
        this.setID(pickListID);
        this.setPickListID(pickListID);
        this.setPickListPickingSequenceID(pickListPickingSequenceID);
        this.setStockroomLocationID(stockroomLocationID);
        this.setStockroomLocationUniqueID(stockroomLocationUniqueID);
        this.setProductCode(productCode);
        this.setProductDescription(productDescription);
        this.setSizeCode(sizeCode);
        this.setSizeDescription(sizeDescription);
        this.setGradeCode(gradeCode);
        this.setGradeDescription(gradeDescription);
        this.setCustomerNumber(customerNumber);
        this.setCustomerName(customerName);
        this.setQtyToPick(qtyToPick);
        this.setInstructions(instructions);
        // This is the last setter the constructor calls; forcedStock is skipped and remains 0.
        this.setStatusCode(statusCode);
        // The lists are assigned directly rather than through setters, with the same effect of
        // storing the caller's reference.
        this.workOrderLineModifList = workOrderLineModList;
        this.workOrderLineEmblemList = workOrderLineEmblemList;
    }

    /**
     * Updates only this field, not the inherited id set in the full constructor.
     */
    public void setPickListID(long pickListID) {
        this.pickListID = pickListID;
    }

    public long getPickListID() {
        return pickListID;
    }

    public void setPickListPickingSequenceID(long pickListPickingSequenceID) {
        this.pickListPickingSequenceID = pickListPickingSequenceID;
    }

    public long getPickListPickingSequenceID() {
        return pickListPickingSequenceID;
    }

    public void setStockroomLocationID(long stockroomLocationID) {
        this.stockroomLocationID = stockroomLocationID;
    }

    public long getStockroomLocationID() {
        return stockroomLocationID;
    }

    public void setStockroomLocationUniqueID(String stockroomLocationUniqueID) {
        this.stockroomLocationUniqueID = stockroomLocationUniqueID;
    }

    public String getStockroomLocationUniqueID() {
        return stockroomLocationUniqueID;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeDescription(String gradeDescription) {
        this.gradeDescription = gradeDescription;
    }

    public String getGradeDescription() {
        return gradeDescription;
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

    public void setQtyToPick(int qtyToPick) {
        this.qtyToPick = qtyToPick;
    }

    public int getQtyToPick() {
        return qtyToPick;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void fillDefaultValues() {}

    /**
     * Replaces the reference; passing null clears the modifications for this row.
     */
    public void setWorkOrderLineModifList(List<WorkOrderLineModification> workOrderLineModifList) {
        this.workOrderLineModifList = workOrderLineModifList;
    }

    public List<WorkOrderLineModification> getWorkOrderLineModifList() {
        return workOrderLineModifList;
    }

    /**
     * Replaces the reference; passing null clears the emblems for this row.
     */
    public void setWorkOrderLineEmblemList(List<WorkOrderLineEmblem> workOrderLineEmblemList) {
        this.workOrderLineEmblemList = workOrderLineEmblemList;
    }

    public List<WorkOrderLineEmblem> getWorkOrderLineEmblemList() {
        return workOrderLineEmblemList;
    }

    public int getForcedStock() {
        return forcedStock;
    }

    /**
     * The only way this value changes after construction.
     */
    public void setForcedStock(int forcedStock) {
        this.forcedStock = forcedStock;
    }

    
}

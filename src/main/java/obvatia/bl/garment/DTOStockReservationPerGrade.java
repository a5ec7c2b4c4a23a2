/*
 * Carries stock reservation figures for one quality grade of one stock definition between layers
 * as a persistent object. The figures cover reserved, ordered, direct-issue and on-stock
 * quantities, split into unique and non-unique. It also holds attributes copied from the quality
 * grade (priority, defect flag, valuation method, code), supplier details and a list of included
 * entries. The constructors run fillDefaultValues, which sets the two key IDs to -1 and the
 * reserved and ordered quantities to 0. Other fields keep Java's defaults until set.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class DTOStockReservationPerGrade extends PersistentObject {

    private long qtyUniqueReserved;
    private long qtyNonUniqueReserved;
    private long qtyUniqueWithModifReserved;
    private long qtyNonUnique;
    private long qtyUniqueOrdered;
    private long qtyNonUniqueOrdered;
    private long qtyUniqueOrderedDirectIssue;
    private long qtyNonUniqueOrderedDirectIssue;
    private long qtyOnStock;
    private long sumQtyUnique;
    private long sumQtyNonUnique;
    /**
     * Raw, package-private list with no element type. It stays null until setIncludedSRG is
     * called, because fillDefaultValues does not create it.
     */
    ArrayList includedSRG;
    /**
     * Stored under a short name; its accessors are getQualityPriority and setQualityPriority, and
     * the next two fields and code follow the same Quality-prefixed naming.
     */
    private int priority;
    private boolean defectItem;
    private int stockValuationMethod;
    private long stockDefinitionPerItemID;
    private long qualityGradeID;
    private boolean newGarment;
    /**
     * Not set in fillDefaultValues, so it starts at 0, while the two other IDs start at -1.
     */
    private long supplierID;
    private int supplierType;
    private String code;

    /**
     * Delegates with id -1 so both constructors apply the same defaults.
     */
    public DTOStockReservationPerGrade() {
        this(-1);
    }

    public DTOStockReservationPerGrade(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Covers only the two IDs and eight quantities. qtyOnStock, both sums, the quality attributes,
     * the supplier fields, newGarment and includedSRG keep their current values, which on
     * construction are 0, false or null.
     */
    public void fillDefaultValues() {
        // -1 here marks that no stock definition or quality grade has been assigned yet, as
        // opposed to 0 for the quantities.
        stockDefinitionPerItemID = -1L;
        qualityGradeID = -1L;
        qtyUniqueReserved = 0l;
        qtyNonUniqueReserved = 0l;
        qtyUniqueWithModifReserved = 0l;
        qtyNonUnique = 0l;
        qtyUniqueOrdered = 0l;
        qtyNonUniqueOrdered = 0l;
        qtyUniqueOrderedDirectIssue = 0l;
        qtyNonUniqueOrderedDirectIssue = 0l;
    }

    public void setStockDefinitionPerItemID(long stockDefinitionPerItemID) {
        this.stockDefinitionPerItemID = stockDefinitionPerItemID;
    }

    public long getStockDefinitionPerItemID() {
        return stockDefinitionPerItemID;
    }

    public void setQualityGradeID(long qualityGradeID) {
        this.qualityGradeID = qualityGradeID;
    }

    public long getQualityGradeID() {
        return qualityGradeID;
    }

    public void setNewGarment (boolean newGarment) {
        this.newGarment = newGarment;
    }

    public boolean isNewGarment() {
        return newGarment;
    }
    
    public void setQtyUniqueReserved(long qtyUniqueReserved) {
        this.qtyUniqueReserved = qtyUniqueReserved;
    }

    public long getQtyUniqueReserved() {
        return qtyUniqueReserved;
    }

    public void setQtyNonUniqueReserved(long qtyNonUniqueReserved) {
        this.qtyNonUniqueReserved = qtyNonUniqueReserved;
    }

    public long getQtyNonUniqueReserved() {
        return qtyNonUniqueReserved;
    }

    public void setQtyUniqueWithModifReserved(long qtyUniqueWithModifReserved) {
        this.qtyUniqueWithModifReserved = qtyUniqueWithModifReserved;
    }

    public long getQtyUniqueWithModifReserved() {
        return qtyUniqueWithModifReserved;
    }

    public void setQtyNonUnique(long qtyNonUnique) {
        this.qtyNonUnique = qtyNonUnique;
    }

    public long getQtyNonUnique() {
        return qtyNonUnique;
    }

    public void setQtyUniqueOrdered(long qtyUniqueOrdered) {
        this.qtyUniqueOrdered = qtyUniqueOrdered;
    }

    public long getQtyUniqueOrdered() {
        return qtyUniqueOrdered;
    }

    public void setQtyNonUniqueOrdered(long qtyNonUniqueOrdered) {
        this.qtyNonUniqueOrdered = qtyNonUniqueOrdered;
    }

    public long getQtyNonUniqueOrdered() {
        return qtyNonUniqueOrdered;
    }

    public void setQtyUniqueOrderedDirectIssue(long qtyUniqueOrderedDirectIssue) {
        this.qtyUniqueOrderedDirectIssue = qtyUniqueOrderedDirectIssue;
    }

    public long getQtyUniqueOrderedDirectIssue() {
        return qtyUniqueOrderedDirectIssue;
    }

    public void setQtyNonUniqueOrderedDirectIssue(long qtyNonUniqueOrderedDirectIssue) {
        this.qtyNonUniqueOrderedDirectIssue = qtyNonUniqueOrderedDirectIssue;
    }

    public long getQtyNonUniqueOrderedDirectIssue() {
        return qtyNonUniqueOrderedDirectIssue;
    }

    public void setQtyOnStock(long qtyOnStock) {
        this.qtyOnStock = qtyOnStock;
    }

    public long getQtyOnStock() {
        return qtyOnStock;
    }

    /**
     * The sums are stored as given; nothing here derives them from the separate unique and
     * non-unique quantities.
     */
    public void setSumQtyUnique(long sumQtyUnique) {
        this.sumQtyUnique = sumQtyUnique;
    }

    public long getSumQtyUnique() {
        return sumQtyUnique;
    }

    public void setSumQtyNonUnique(long sumQtyNonUnique) {
        this.sumQtyNonUnique = sumQtyNonUnique;
    }

    public long getSumQtyNonUnique() {
        return sumQtyNonUnique;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show through
     * getIncludedSRG.
     */
    public void setIncludedSRG(ArrayList includedSRG) {
        this.includedSRG = includedSRG;
    }

    public ArrayList getIncludedSRG() {
        return includedSRG;
    }

    /**
     * @param priority comes from quality grade
     */
    public void setQualityPriority(int priority) {
        this.priority = priority;
    }

    public int getQualityPriority() {
        return priority;
    }

    /**
     * @param defectItem comes from quality grade
     */
    public void setQualityDefectItem(boolean defectItem) {
        this.defectItem = defectItem;
    }

    public boolean isQualityDefectItem() {
        return defectItem;
    }

    /**
     * @param stockValuationMethod comes from quality grade
     */
    public void setQualityStockValuationMethod(int stockValuationMethod) {
        this.stockValuationMethod = stockValuationMethod;
    }

    public int getQualityStockValuationMethod() {
        return stockValuationMethod;
    }

    /**
     * @param code comes from quality grade
     */
    public void setQualityCode (String code) {
        this.code = code;
    }

    public String getQualityCode() {
        return code;
    }

    public void setSupplierID(long supplierID) {
        this.supplierID = supplierID;
    }

    public long getSupplierID() {
        return supplierID;
    }

    /**
     * Any int is accepted; no set of supplier types is defined here.
     */
    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    public int getSupplierType() {
        return supplierType;
    }
}

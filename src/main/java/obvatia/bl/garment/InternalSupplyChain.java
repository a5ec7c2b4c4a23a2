/*
 * Links a stockroom, and optionally a stockroom product and a per-item stock definition, to a
 * supplier. It also records a definition level, a grade category, a sequence number and a db flag.
 * Two instances are equal when their stockroom IDs and supplier IDs match, and hashCode combines
 * the same two references. Neither constructor calls fillDefaultValues, so callers that need the
 * defaults call it themselves.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Supplier;

public class InternalSupplyChain extends PersistentObject implements IPOChild,IPOSequence {
    /**
     * Values for definitionLevel; fillDefaultValues picks DEFINITION_LEVEL_STOCKROOM.
     */
    public static final int DEFINITION_LEVEL_STOCKROOM = 1;
    public static final int DEFINITION_LEVEL_STOCKROOM_PRODUCT = 2;
    public static final int DEFINITION_LEVEL_STOCKROOM_PRODUCT_SIZE = 3;
    /**
     * Values for gradeCategory; 0 stands for all categories and is the default.
     */
    public static final int GRADE_CATEGORY_ALL_CATEGORIES = 0;
    public static final int GRADE_CATEGORY_CATEGORY_NEW = 1;
    public static final int GRADE_CATEGORY_CATEGORY_USED = 2;


    private StockRoom stockroom;
    private StockRoomProduct stockroomProduct;
    private StockDefinitionPerItem stockDefinitionPerItem;
    private int definitionLevel;    
    private int gradeCategory;
    private short sequenceNumber;
    private Supplier supplier;
    private char dbFlag;
    public static final String STOCKROOM="stockroom";
    public static final String DEFINITIONLEVEL="definitionlevel";
    public static final String GRADECATEGORY="gradecategory";

    public InternalSupplyChain()
    {
        this(-1);
    }

    public InternalSupplyChain(long id)
    {
        super(id);
    }

    public void fillDefaultValues() {
        definitionLevel = DEFINITION_LEVEL_STOCKROOM;
        gradeCategory = GRADE_CATEGORY_ALL_CATEGORIES;
        sequenceNumber = 1;
    }

    public StockRoom getStockroom() {
        return stockroom;
    }

    public void setStockroom(StockRoom stockroom) {
        this.stockroom = stockroom;
    }

    public StockRoomProduct getStockroomProduct() {
        return stockroomProduct;
    }

    public void setStockroomProduct(StockRoomProduct stockroomProduct) {
        this.stockroomProduct = stockroomProduct;
    }

    public StockDefinitionPerItem getStockDefinitionPerItem() {
        return stockDefinitionPerItem;
    }

    public void setStockDefinitionPerItem(StockDefinitionPerItem stockDefinitionPerItem) {
        this.stockDefinitionPerItem = stockDefinitionPerItem;
    }

    public int getDefinitionLevel() {
        return definitionLevel;
    }

    public void setDefinitionLevel(int definitionLevel) {
        this.definitionLevel = definitionLevel;
    }

    public int getGradeCategory() {
        return gradeCategory;
    }

    public void setGradeCategory(int gradeCategory) {
        this.gradeCategory = gradeCategory;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(short number) {
        sequenceNumber = number;
    }
    
    /**
     * Is true only when both objects have a stockroom and a supplier set and both IDs match. It
     * returns false when any of those four references is null. An argument of any other type goes
     * to the superclass equals.
     */
    public boolean equals(Object obj) {
        if (obj instanceof InternalSupplyChain) {
            InternalSupplyChain scobj = (InternalSupplyChain)obj;
            return scobj.getStockroom() != null && stockroom != null && scobj.getSupplier() != null && supplier != null && 
                   scobj.getStockroom().getID() == stockroom.getID() && scobj.getSupplier().getID() == supplier.getID();
        }
        return super.equals(obj);
    }

    /**
     * Combines the supplier and stockroom hash codes as 31*(31*1 + supplierHash) + stockroomHash.
     * For example, hashes 5 and 7 give 31*36 + 7 = 1123, and a null reference counts as 0.
     */
    public int hashCode() {
        int hash = 1;
        hash = 31*hash + (supplier != null ? supplier.hashCode() : 0);
        hash = 31*hash + (stockroom != null ? stockroom.hashCode() : 0);
        return hash;
    }

}

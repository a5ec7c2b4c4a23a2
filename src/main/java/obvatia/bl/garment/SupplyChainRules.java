/*
 * Holds the supply chain settings for one stockroom, stockroom product or stock-definition item.
 * Integer codes record at which level the rule is defined and at which level it specifically
 * applies, plus the grade category, where purchasing happens and whether the internal and external
 * suppliers are fixed. Both constructors apply fillDefaultValues, which sets those codes to their
 * stockroom-level or neutral values while the references stay null. dbFlag supports IPOChild
 * handling and starts at 'X'.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Supplier;

/**
 * <p>This class describes the supplychain rules for a particular combination of
 * stockroom/product/productsize.</p>
 */
public class SupplyChainRules extends PersistentObject implements IPOChild
{
    // CONSTANTS USED FOR THE DEFINITION LEVEL 
    public static final int DEFINITION_LEVEL_STOCKROOM = 1;
    /**
     * The definition levels go from broadest (1) to narrowest (3). The same three values are
     * repeated for the specific rule level.
     */
    public static final int DEFINITION_LEVEL_STOCKROOM_PRODUCT = 2;
    public static final int DEFINITION_LEVEL_STOCKROOM_PRODUCT_SIZE = 3;
    
    // USED FOR THE GRADECATGORY
    public static final int GRADE_CATEGORY_ALL_CATEGORIES = 0;
    /**
     * 0 means the rule covers all grade categories, and the value is the default set by
     * fillDefaultValues.
     */
    public static final int GRADE_CATEGORY_CATEGORY_NEW = 1;
    public static final int GRADE_CATEGORY_CATEGORY_USED = 2;
    
    // USED FOR THE PURCHASINGSTOCKROOM
    public static final int PURCHASING_STOCKROOM_CURRENT_STOCKROOM = 1;
    /**
     * Values for purchasingStockroom; the default is 1, the current stockroom.
     */
    public static final int PURCHASING_STOCKROOM_OTHER_STOCKROOM = 2;
    
    // USED FOR THE FIXEDINTERNALSUPPLIER
    public static final int FIXED_INTERNAL_SUPPLIER_NOT_FIXED = 0;
    /**
     * The fixed flags are stored as ints, 0 or 1, rather than booleans, and both default to 0, not
     * fixed.
     */
    public static final int FIXED_INTERNAL_SUPPLIER_FIXED = 1;
    
    // USED FOR THE FIXEDEXTERNALSUPPLIER
    public static final int FIXED_EXTERNAL_SUPPLIER_NOT_FIXED = 0;
    public static final int FIXED_EXTERNAL_SUPPLIER_FIXED = 1;
    
    // USED FOR THE SPECIFICRULELEVEL
    public static final int SPECIFIC_RULE_LEVEL_STOCKROOM = 1;
    public static final int SPECIFIC_RULE_LEVEL_STOCKROOM_PRODUCT = 2;
    public static final int SPECIFIC_RULE_LEVEL_STOCKROOM_PRODUCT_SIZE = 3;
    
    /**
     * There is one reference per definition level. Nothing here ties the filled reference to the
     * definitionLevel value.
     */
    private StockRoom stockroom;
    private StockRoomProduct stockroomProduct;
    private StockDefinitionPerItem stockDefinitionPerItem;
    private int definitionLevel;
    private int gradeCategory;
    private int purchasingStockroom;
    private Supplier preferredInternalSupplier;
    private Supplier preferredExternalSupplier;
    private int fixedInternalSupplier;
    private int fixedExternalSupplier;
    private int specificRuleLevel;
   
    /**
     * Starts as 'X'; fillDefaultValues does not reset it.
     */
    private char dbFlag = 'X';

    // Relationship names
    public static final String STOCKROOM = "STOCKROOM";
    /**
     * These relationship names are upper case and so differ from the field names they refer to.
     */
    public static final String STOCKROOMPRODUCT = "STOCKROOMPRODUCT";
    public static final String STOCKDEFINITIONPERITEM = "STOCKDEFINITIONPERITEM";
    

    /**
     * Class Constructor
     */
    public SupplyChainRules()
    {
        this(-1);
    }

    /**  
     * Class Constructor
     * 
     * @param id 
     */
    public SupplyChainRules(long id)
    {
        // Fills the integer codes with their defaults; the object references are left null.
        super(id);

        // Assign default field values
        fillDefaultValues();
    }

    

    /**
     * For example, a new instance ends with definitionLevel 1, gradeCategory 0,
     * purchasingStockroom 1, both fixed flags 0 and specificRuleLevel 1.
     */
    public void fillDefaultValues()
    {
        definitionLevel = DEFINITION_LEVEL_STOCKROOM;
        gradeCategory = GRADE_CATEGORY_ALL_CATEGORIES;
        purchasingStockroom = PURCHASING_STOCKROOM_CURRENT_STOCKROOM;
        fixedInternalSupplier = FIXED_INTERNAL_SUPPLIER_NOT_FIXED;
        fixedExternalSupplier = FIXED_EXTERNAL_SUPPLIER_NOT_FIXED;
        specificRuleLevel = SPECIFIC_RULE_LEVEL_STOCKROOM;
                
    }

    /**
     * Class set/get methods
     */
    public StockRoom getStockroom()
    {
        return this.stockroom;
    }
    
    public void setStockroom(StockRoom stockroom)
    {
        this.stockroom = stockroom;
    }

    public StockRoomProduct getStockroomProduct()
    {
        return this.stockroomProduct;
    }
    
    public void setStockroomProduct(StockRoomProduct srp)
    {
        this.stockroomProduct = srp;
    }

    public StockDefinitionPerItem getStockDefinitionPerItem()
    {
        return this.stockDefinitionPerItem;
    }
    
    public void setStockDefinitionPerItem (StockDefinitionPerItem sdpi)
    {
        this.stockDefinitionPerItem = sdpi;
    }
    
    public int getDefinitionLevel()
    {
        return this.definitionLevel;
    }
    
    public void setDefinitionLevel(int level)
    {
        this.definitionLevel = level;
    }

    public int getGradeCategory()
    {
        return this.gradeCategory;
    }
    
    public void setGradeCategory(int category)
    {
        this.gradeCategory = category;
    }
    
    public int getPurchasingStockroom()
    {
        return this.purchasingStockroom;
    }
    
    /**
     * Expects one of the PURCHASING_STOCKROOM constants, but stores any int without checking it.
     */
    public void setPurchasingStockroom(int stockroomType)
    {
        this.purchasingStockroom = stockroomType;
    }

    public Supplier getPreferredInternalSupplier()
    {
        return this.preferredInternalSupplier;
    }
    
    public void setPreferredInternalSupplier(Supplier intSupplier)
    {
        this.preferredInternalSupplier = intSupplier;
    }

    public Supplier getPreferredExternalSupplier()
    {
        return this.preferredExternalSupplier;
    }
    
    public void setPreferredExternalSupplier(Supplier extSupplier)
    {
        this.preferredExternalSupplier = extSupplier;
    }
    
    public int getFixedInternalSupplier()
    {
        return this.fixedInternalSupplier;
    }
    
    /**
     * Expects FIXED_INTERNAL_SUPPLIER_NOT_FIXED or FIXED_INTERNAL_SUPPLIER_FIXED; any other int is
     * stored as given.
     */
    public void setFixedInternalSupplier(int fixedIntSupplier)
    {
        fixedInternalSupplier = fixedIntSupplier;
    }

    public int getFixedExternalSupplier()
    {
        return fixedExternalSupplier;
    }
    
    /**
     * Expects FIXED_EXTERNAL_SUPPLIER_NOT_FIXED or FIXED_EXTERNAL_SUPPLIER_FIXED; any other int is
     * stored as given.
     */
    public void setFixedExternalSupplier(int fixedExtSupplier)
    {
        fixedExternalSupplier = fixedExtSupplier;
    }

    public int getSpecificRuleLevel()
    {
        return this.specificRuleLevel;
    }
    
    /**
     * Takes one of the SPECIFIC_RULE_LEVEL constants, whose values are the same as the
     * definition-level values.
     */
    public void setSpecificRuleLevel(int ruleLevel)
    {
        this.specificRuleLevel = ruleLevel;
    }

    /******************** methods of interface IPOChild ************/
    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
}

package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Data record base class for product sets.
 * A product set groups a product group, a weighing category and a size type.
 *
 * @see ProductGroup
 */

public class ProductSets extends PersistentObjectDesc {
    //Relations:
    private ProductGroup productGroup;
    private WeighingCategory weighingCategory;
    private SizeType sizeType;

    public ProductSets() {
        this(-1);
        
    }

    public ProductSets(long id) {
        // Unlike ProductLink, the constructor does not call fillDefaultValues, so the fields keep
        // whatever the parent leaves in them until it is called.
        super(id);
    
    }
    
    /**
     * 
     * Fills the given default values to the local data record
     */
    public void fillDefaultValues() {
    
        //set default values
        productGroup = null;
        weighingCategory = null;
        sizeType = null;
    }
    
    public void setProductGroup(ProductGroup newProductGroup) {
        productGroup = newProductGroup;
    }
    
    public ProductGroup getProductGroup() {
        return productGroup;
    }

    public void setWeighingCategory(WeighingCategory newWeighingCategory) {
        weighingCategory = newWeighingCategory;
    }
    
    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    
    }

    public void setSizeType(SizeType newSizeType) {
        sizeType = newSizeType;
    
    }

    public SizeType getSizeType() {
        return sizeType;
    
    }
    
}

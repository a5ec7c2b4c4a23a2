package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

/**
 * Discount by weighing category with a soil flag; the list link and dates come from
 * GenericDiscount.
 */
public class GeneralWeightDiscount extends GenericDiscount implements IWeightDiscount {
	public static final String SOIL = "soil";
    public static final String WEIGHINGCATEGORY = "weighingCategory";

	private boolean soil;
    private WeighingCategory weighingCategory;

    public GeneralWeightDiscount() {
        this(-1L);
    }

    public GeneralWeightDiscount(long id) {
        super(id);
        fillDefaultValues();
    }
    /**
     * Constructor
     * @param id
     */
    public GeneralWeightDiscount(long id, double discount, Date startDate, WeighingCategory weighingCateg, boolean soil, GeneralDiscountList generalDiscountList) {
          // Field values come only from the arguments; fillDefaultValues is not run on this path.
          super(id);
          setDiscount(discount);
          setStartDate(startDate);
          setWeighingCategory(weighingCateg);
          setSoil(soil);
          setGeneralDiscountList(generalDiscountList);
    }




    /**
     * @return Returns the soil.
     */
    public boolean isSoil() {
        return soil;
    }
    /**
     * @param soil The soil to set.
     */
    public void setSoil(boolean soil) {
        this.soil = soil;
    }
    
    /**
     * @return Returns the weighingCategory.
     */
    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }
    /**
     * @param weighingCategory The weighingCategory to set.
     */
    public void setWeighingCategory(WeighingCategory weighingCategory) {
        this.weighingCategory = weighingCategory;
    }

    /**
     * Method used by the constructor to set the default values
     * !!!cascading!!!
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        // New weight discounts default to soil = true, not false.
        soil = true;
        weighingCategory = null;
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralWeightDiscount copy = (GeneralWeightDiscount) super.makeCopy();
        // The copy is done entirely by the superclass; no fields are adjusted here.
        return copy;
    }
}

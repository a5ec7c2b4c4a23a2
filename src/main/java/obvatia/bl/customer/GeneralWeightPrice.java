package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

/**
 * Weight-based price by weighing category and soil flag within a GeneralPriceList.
 */
public class GeneralWeightPrice extends GenericPrice implements IPOChild{
    public static final String SOIL = "soil";
    public static final String GENERALPRICELIST = "generalPriceList";
    public static final String WEIGHINGCATEGORY = "weighingCategory";
    private boolean soil;
    private GeneralPriceList generalPriceList;
    private WeighingCategory weighingCategory;
    private char dbFlag = 'X';

    public GeneralWeightPrice() {
        this(-1L);
    }

    public GeneralWeightPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Constructor
     * @param id
     */
    public GeneralWeightPrice(long id, double price, Date startDate, WeighingCategory weighingCateg, boolean soil, GeneralPriceList generalPriceList) {
          // Skips fillDefaultValues; soil takes the argument rather than the default of true.
          super(id);
          setPrice(price);
          setStartDate(startDate);
          setWeighingCategory(weighingCateg);
          setSoil(soil);
          setGeneralPriceList(generalPriceList);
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
     * Return generalPriceList
     * @return generalPriceList
     */
    public GeneralPriceList getGeneralPriceList() {
        return generalPriceList;
    }
    /**
     * Set generalPriceList
     * @param generalPriceList
     */
    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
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
        // Defaults are soil = true and today's start date; the list and category are cleared.
        soil = true;
        generalPriceList = null;
        weighingCategory = null;
        setStartDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Method which returns a copy of this object
     * !!!cascading!!!
     * @return copy of this object
     */
    public PersistentObject makeCopy() {
        GeneralWeightPrice copy = (GeneralWeightPrice) super.makeCopy();
        return copy;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}

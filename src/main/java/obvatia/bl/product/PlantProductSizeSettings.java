package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.Plant;

/**
 * This class represents a row in the table y_pplprodszs.<br>
 * Product Size settings per plant
 */
public class PlantProductSizeSettings extends PersistentObjectDesc implements IPOChild {

	// columns
	public static final String PRODUCTGROUP = "product.productGroup";
	public static final String PRODUCT = "product";
	public static final String PLANT = "plant";

	public static final String SPECIFIC_STOCKROOM = "ppssSpecificStockroom";
	public static final String FIXED_STOCKROOM = "ppssFixedStockroom";

	private Plant plant;            // not null!
	private ProductSize productSize;        // not null!
	private Long packingAmount;
	private char dbFlag;
	private StockRoom defaultStockRoom;
	private boolean fixedStockRoom;
	private long maxCartQty;


	/**
	 * CONSTRUCTOR
	 */
	public PlantProductSizeSettings(){
		// The id -1 marks an object not yet stored; fillDefaultValues then clears the fields.
		this(-1L);
	}

    public PlantProductSizeSettings(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Get method for the column 'plant'
     * Value cannot be null.
     * @return The value for the property 'plant'.
     */
    public Plant getPlant() {
        return plant;
    }
    /**
     * Set method for the column 'plant'.
     * Value cannot be null.
     * @param plant The value for the property 'plant'.
     */
    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    /**
     * Get method for the column 'productSize'
     * Value cannot be null.
     * @return The value for the property 'productSize'.
     */
    public ProductSize getProductSize() {
        return productSize;
    }
    /**
     * Set method for the column 'productSize'.
     * Value cannot be null.
     * @param productSize The value for the property 'productSize'.
     */
    public void setProductSize(ProductSize productSize) {
        this.productSize = productSize;
    }

    /**
     * Get method for the column 'packingAmount'
     * Value can be null.
     * @return The value for the property 'packingAmount'.
     */
    public Long getPackingAmount() {
        return packingAmount;
    }
    /**
     * Set method for the column 'packingAmount'.
     * Value can be null.
     * @param packingAmount The value for the property 'packingAmount'.
     */
    public void setPackingAmount(Long packingAmount) {
        this.packingAmount = packingAmount;
    }

    public void setDbFlag(char newDbFlag) {
    	dbFlag = newDbFlag;
    }

    public char getDbFlag() {
    	return dbFlag;
    }

    /**
     * defaultStockRoom, fixedStockRoom and maxCartQty are not reset here; they keep their field
     * defaults (null, false, 0) on a new object but survive on reuse.
     */
    public void fillDefaultValues() {
    	super.fillDefaultValues();
    	plant = null;
    	productSize = null;
    	packingAmount = null;
    	dbFlag = ' ';
    }

    /**
     * Returns the superclass copy cast to this type; no field is copied here beyond that.
     */
    public PersistentObject makeCopy() {
        PlantProductSizeSettings plantProductSizeSettings = (PlantProductSizeSettings)super.makeCopy();
        return plantProductSizeSettings;
    }

    /**
     * productSize is printed through its own toString, unlike plant, which prints only its ID.
     */
    public String toString() {
        String s =
            "PlantProductSizeSettings"
            + ": plant="   + (plant != null ? plant.getID() + "" : "null")
            + ",productSize="  + productSize
            + ",packingAmount="    + (packingAmount != null ? packingAmount.longValue() + "" : "null" )
            + ",dbFlag = " + dbFlag;
        return s;
    }

    public void setDefaultStockRoom(StockRoom defaultStockRoom) {
        this.defaultStockRoom = defaultStockRoom;
    }

    public StockRoom getDefaultStockRoom() {
        return defaultStockRoom;
    }

    public void setFixedStockRoom(boolean fixedStockRoom) {
		this.fixedStockRoom = fixedStockRoom;
	}

	public boolean isFixedStockRoom() {
		return fixedStockRoom;
	}

	public void setMaxCartQty(long maxCartQty) {
		this.maxCartQty = maxCartQty;
	}

	public long getMaxCartQty() {
		return maxCartQty;
	}

}

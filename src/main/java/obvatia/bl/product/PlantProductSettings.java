package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.ors.TreatmentCheckScheme;
import obvatia.bl.plant.Plant;

/**
 * This class represents a row in the table y_prodinf.<br>
 * Product settings per plant
 */
public class PlantProductSettings extends PersistentObjectDesc implements IPOChild {
	
	// columns
	public static final String PRODUCTGROUP = "product.productGroup";
	public static final String PRODUCT = "product";
	public static final String PRODUCT_ACTIVE = "product_active";
	public static final String PLANT_SETTINGS_ACTIVE = "productsettings_active";
	public static final String PRODUCTCODE = "productcode";
	public static final String PRODUCTDESC = "productdesc";
	public static final String FILLPERCENTAGE = "FILLPERCENTAGE";
	public static final String SYSTEMUSER = "SYSTEMUSER";
	public static final String TIMESTAMP = "TIMESTAMP";
	public static final String PLANT = "plant";
	public static final String PRODUCT_TYPE_OF_MERCHENDISE = "typeofmerchandise";
	
	public static final String SPECIFIC_STOCKROOM = "ppsSpecificStockroom";
	public static final String FIXED_STOCKROOM = "ppsFixedStockroom";
	
	
	/**
	 * Copy modes: 1 fills in only settings that are not there yet, 2 overwrites every setting.
	 */
	public static final int COPY_TYPE_ONLY_NOT_EXISTING_INFO = 1;
	public static final int COPY_TYPE_ALL_INFO = 2;
	
	private Plant plant;            // not null!
	private Product product;        // not null!
	private Integer packingSequence;
	private Integer maxCartQty;
	private Integer fillPercentage;
	private char dbFlag;
	private int putUpType;
	private Integer fulfillmentGroup;
	private TreatmentCheckScheme treatmentCheckScheme;
	private boolean active;
	private boolean changedForUpdate;
	private WashingProcess washProcess; // default washing process
	private StockRoom defaultStockroom; // default stock room
	private boolean fixedStockroom; // when true: default stockroom cannot be overuled in PoPro Stations
	private boolean allowRouteAssistantAdd; // when true a RouteAssistant can add route steps of this product template
	private int minApprovalQty; // in combination with AutoApproval enabled in StatusProfiles
	private Integer packingGroup;   // product groep voor kleppen uitvoer bijv.
	private Integer packingProductType;

	/**
	 * CONSTRUCTOR
	 */		
	public PlantProductSettings(){
		// The id -1 marks an object that has no database row yet; the other constructor resets
		// every field through fillDefaultValues.
		this(-1L);
	}
	
    public PlantProductSettings(long id) {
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
     * Get method for the column 'product'
     * Value cannot be null.
     * @return The value for the property 'product'.
     */
    public Product getProduct() {
        return product;
    }
    /**
     * Set method for the column 'product'.
     * Value cannot be null.
     * @param product The value for the property 'product'.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Get method for the column 'packingSequence'
     * Value can be null.
     * @return The value for the property 'packingSequence'.
     */
    public Integer getPackingSequence() {
        return packingSequence;
    }
    /**
     * Set method for the column 'packingSequence'.
     * Value can be null.
     * @param packingSequence The value for the property 'packingSequence'.
     */
    public void setPackingSequence(Integer packingSequence) {
        this.packingSequence = packingSequence;
    }

    /**
     * Get method for the column 'maxCartQty'
     * Value can be null.
     * @return The value for the property 'maxCartQty'.
     */
    public Integer getMaxCartQty() {
        return maxCartQty;
    }
    /**
     * Set method for the column 'maxCartQty'.
     * Value can be null.
     * @param maxCartQty The value for the property 'maxCartQty'.
     */
    public void setMaxCartQty(Integer maxCartQty) {
        this.maxCartQty = maxCartQty;
    }

    public void setDbFlag(char newDbFlag) {
    	dbFlag = newDbFlag;
    }
    
    public char getDbFlag() {
    	return dbFlag;
    }
    
    /**
     * Resets the fields below but leaves active, washProcess, defaultStockroom and fixedStockroom
     * untouched, so an object reused after setting those keeps their old values.
     */
    public void fillDefaultValues() {
    	super.fillDefaultValues();
    	plant = null;
    	product = null;
    	packingSequence = null;
    	maxCartQty = null;
    	dbFlag = ' ';
    	fulfillmentGroup = null;
    	setFillPercentage(null);
    	putUpType = 0;
    	treatmentCheckScheme = null;
    	changedForUpdate = false;
    	allowRouteAssistantAdd = false;
    	minApprovalQty = 0;
    	packingGroup = null;
    	// Autoboxes to Integer 0, so a fresh object reports 0 here rather than null, unlike
    	// packingGroup above.
    	packingProductType = 0;
    }

    /**
     * Returns whatever the superclass copy produces, cast to this type; no field is copied here
     * beyond that.
     */
    public PersistentObject makeCopy() {
        PlantProductSettings plantProductSettings = (PlantProductSettings)super.makeCopy();
        return plantProductSettings;
    }
    
    /**
     * Prints only the IDs of plant and product, so it does not depend on their own toString.
     */
    public String toString() {
        String s =
            "PlantProductSettings"
            + ": plant="   + (plant != null ? plant.getID() + "" : "null")
            + ",product="  + (product == null ? "null" : product.getID() + "")
            + ",packingSequence="    + (packingSequence != null ? packingSequence.intValue() + "" : "null" )
            + ",maxCartQty="    + (maxCartQty != null ? maxCartQty.intValue() + "" : "null" )
            + ",minApprovalQty="    + minApprovalQty
            + ",dbFlag = " + dbFlag;
        return s;
    }

	public void setFulfillmentGroup(Integer fulfillmentGroup) {
		this.fulfillmentGroup = fulfillmentGroup;
	}

	public Integer getFulfillmentGroup() {
		return fulfillmentGroup;
	}

    /**
     * Get method for the column 'fillPercentage'
     * Value can be null.
     * @return The value for the property 'fillPercentage'.
     */
    public Integer getFillPercentage() {
        return fillPercentage;
    }
    /**
     * Set method for the column 'fillPercentage'.
     * Value can be null.
     * @param fillPercentage The value for the property 'fillPercentage'.
     */
    public void setFillPercentage(Integer fillPercentage) {
        this.fillPercentage = fillPercentage;
    }

    public void setPutUpType(int putUpType) {
        this.putUpType = putUpType;
    }
    
    public int getPutUpType() {
        return putUpType;
    }

	public void setTreatmentCheckScheme(TreatmentCheckScheme treatmentCheckScheme) {
		this.treatmentCheckScheme = treatmentCheckScheme;

	}

	public TreatmentCheckScheme getTreatmentCheckScheme() {
		return treatmentCheckScheme;
	}

	/**
	 * Not reset by fillDefaultValues, so a new object starts inactive only through the field
	 * default false.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	/**Changed for an update in the database through the item genearte process to the database
	 * @param changedForUpdate
	 */
	public void setChangedForUpdate(boolean changedForUpdate) {
		this.changedForUpdate = changedForUpdate;
	}

	public boolean isChangedForUpdate() {
		return changedForUpdate;
	}

    public void setWashProcess(WashingProcess washProcess) {
        this.washProcess = washProcess;
    }

    public WashingProcess getWashProcess() {
        return washProcess;
    }

    /**
     * Two settings are equal when they share product ID and plant ID, whatever their own IDs or
     * other fields. If either side lacks a product or plant the result is false, unless both sides
     * are the same object. hashCode is overridden below to match.
     */
    public boolean equals(Object obj){
        if (obj == this) return true;
        try{
            // A null argument casts without error and is caught by the next check; any other class
            // throws ClassCastException, which is swallowed and gives false.
            PlantProductSettings po = (PlantProductSettings)obj;
            if (po == null) return false;
            if (po.getProduct() == null || po.getPlant() == null || this.getProduct() == null || this.getPlant()== null) return false;
            return (po.getProduct().getID() == this.getProduct().getID() && po.getPlant().getID() == this.getPlant().getID());
        }
        catch(ClassCastException cce){}
        return false;
    }

    public int hashCode(){
        if (this.getProduct() == null || this.getPlant() == null) return System.identityHashCode(this);
        return 31 * Long.valueOf(this.getProduct().getID()).hashCode() + Long.valueOf(this.getPlant().getID()).hashCode();
    }

    public void setDefaultStockroom(StockRoom defaultStockroom) {
        this.defaultStockroom = defaultStockroom;
    }

    public StockRoom getDefaultStockroom() {
        return defaultStockroom;
    }

	public void setFixedStockroom(boolean fixedStockroom) {
		this.fixedStockroom = fixedStockroom;
	}

	public boolean isFixedStockroom() {
		return fixedStockroom;
	}

	public void setAllowRouteAssistantAdd(boolean allowRouteAssistantAdd) {
		this.allowRouteAssistantAdd = allowRouteAssistantAdd;
	}

	public boolean isAllowRouteAssistantAdd() {
		return allowRouteAssistantAdd;
	}

	public void setMinApprovalQty(int minApprovalQty) {
		this.minApprovalQty = minApprovalQty;

	}

	public int getMinApprovalQty() {

		return minApprovalQty;

	}

    public Integer getPackingGroup() {
        return packingGroup;
    }

    public void setPackingGroup(Integer packingGroup) {
        this.packingGroup = packingGroup;
    }

  /**
   * @return the packingProductType
   */
  public Integer getPackingProductType() {
  	return packingProductType;
  }

  /**
   * @param packingProductType the packingProductType to set
   */
  public void setPackingProductType(Integer packingProductType) {
  	this.packingProductType = packingProductType;
  }

}

/*
 * Holds per-plant settings for a product group: a default stock room with a fixed marker, a second
 * pair of the same kind for specials, and an active marker. The constructors do not call
 * fillDefaultValues, which is empty anyway, so the three booleans start false and the references
 * start null until set.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.Plant;

public class PlantProductGroupSettings extends PersistentObject
{
    /**
     * Type values declared as int constants; no field of this class stores them.
     */
    public static final int TYPE_NONE = 0;
    
    public static final int BASE_PRODUCT = 1;
    
    public static final int SUPPLEMENTARY_PRODUCT = 2;
    
	private Plant plant;
	private ProductGroup productGroup;
	/**
	 * The regular and the specials settings are independent pairs, so setting one leaves the other
	 * unchanged.
	 */
	private StockRoom defaultStockRoom;
	private boolean fixedStockRoom;
	private StockRoom specialsDefaultStockRoom;
	private boolean specialsFixedStockRoom;
    /**
     * Starts false, so new settings stay inactive until setActive(true) is called.
     */
    private boolean active;
    
    public PlantProductGroupSettings()
    {
        this(-1);
    }
 
    public PlantProductGroupSettings(long ID)
    {
        super(ID);
    }

    public void fillDefaultValues()
    {
    }
    
	public void setPlant(Plant plant)
    {
        this.plant = plant;
    }
    
    public Plant getPlant()
    {
        return plant;
    }
    
    public void setProductGroup(ProductGroup productGroup)
    {
        this.productGroup = productGroup;
    }
    
    public ProductGroup getProductGroup()
    {
        return productGroup;
    }
    
    public void setDefaultStockRoom(StockRoom defaultStockRoom)
	{
		this.defaultStockRoom = defaultStockRoom;
	}
	
	public StockRoom getDefaultStockRoom()
	{
		return defaultStockRoom;
	}
	
	public void setFixedStockRoom(boolean fixedStockRoom)
	{
		this.fixedStockRoom = fixedStockRoom;
	}
	
	public boolean isFixedStockRoom()
	{
		return fixedStockRoom;
	}
	
	public void setSpecialsDefaultStockRoom(StockRoom specialsDefaultStockRoom)
	{
		this.specialsDefaultStockRoom = specialsDefaultStockRoom;
	}
	
	public StockRoom getSpecialsDefaultStockRoom()
	{
		return specialsDefaultStockRoom;
	}
	
	public void setSpecialsFixedStockRoom(boolean specialsFixedStockRoom)
	{
		this.specialsFixedStockRoom = specialsFixedStockRoom;
	}
	
	public boolean isSpecialsFixedStockRoom()
	{
		return specialsFixedStockRoom;
	}
	
	public void setActive(boolean active)
	{
		this.active = active;
	}
	
	public boolean isActive()
	{
		return active;
	}
}

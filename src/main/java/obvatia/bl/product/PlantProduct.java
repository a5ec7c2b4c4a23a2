/*
 * Links a plant to a product with a priority, which IPOSequence sees as its sequence number, and a
 * one-character flag. The flag starts as 'X' both from its initializer and from fillDefaultValues.
 * The string constants name keys, written in upper case.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class PlantProduct extends PersistentObject implements IPOSequence
{
	
	public final static String PLANT = "PLANT";
	public final static String PRODUCT = "PRODUCT";
	public final static String PRODUCTGROUP = "PRODUCTGROUP";
	public final static String FABRIC = "FABRIC";	
	public final static String WASHINGPROCESS = "WASHINGPROCESS";
	public final static String SUPPLIER = "SUPPLIER";
	public final static String COLOR = "COLOR";
	
	private Plant plant;
	private Product product;
	private char dbFlag = 'X';
	/**
	 * Has package access, so classes in this package can read and write it directly without the
	 * sequence accessors.
	 */
	short priority;
    
    public PlantProduct()
    {
        this(-1);
    }

    public PlantProduct(long id)
	{
		super(id);
        fillDefaultValues();
	}

	/**
	 * @return Returns the priority.
	 */
	public short getSequenceNumber()
	{
		return priority;
	}
	/**
	 * @param sequenceNumber The priority to set.
	 */
	public void setSequenceNumber(short sequenceNumber)
	{
		this.priority = sequenceNumber;
	}
	/**
	 * @return Returns the plant.
	 */
	public Plant getPlant()
	{
		return plant;
	}
	/**
	 * @param plant The plant to set.
	 */
	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}
	/**
	 * @return Returns the product.
	 */
	public Product getProduct()
	{
		return product;
	}
	/**
	 * @param product The product to set.
	 */
	public void setProduct(Product product)
	{
		this.product = product;
	}	

	public char getDbFlag()
	{
		return dbFlag;
	}	

	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}
    
    /**
     * Leaves priority untouched, so it is 0 after construction and a reset keeps its current
     * value.
     */
    public void fillDefaultValues()
	{
		plant = null;
		product = null;
		dbFlag = 'X';
	}
    
    public PersistentObject makeCopy()
    {
        PlantProduct plantproduct = (PlantProduct) super.makeCopy();
        return plantproduct;
     }

    public String toString()
    {
    	// Prints plant and product by ID, or "null" when unset, for example "PlantProduct:
    	// ID=3,plant=1,product=null,dbFlag=X"; the priority is not printed.
    	return "PlantProduct: " +
    			"ID=" + getID() + 
    			",plant=" + (plant == null ? "null" : String.valueOf(plant.getID())) + 
    			",product=" + (product == null ? "null" : String.valueOf(product.getID())) +
    			",dbFlag=" + dbFlag;
    }
}

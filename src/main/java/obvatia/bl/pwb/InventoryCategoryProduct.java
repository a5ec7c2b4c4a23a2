/*
 * Links one product to an inventory category, with a one-character dbFlag. Its ID comes from the
 * linked product, not from the value passed to the constructor.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;

public class InventoryCategoryProduct extends PersistentObject implements IPOChild
{
	public static final String INVENTORYCATEGORY = "inventorycategory_id";
	private InventoryCategory inventoryCategory;
	private Product product;
	private char dbFlag;
	
	public InventoryCategoryProduct()
	{
		this(-1);
	}

	public InventoryCategoryProduct(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public Product getProduct()
	{
		return this.product;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}
	
	public InventoryCategory getInventoryCategory()
	{
		return this.inventoryCategory;
	}
	
	public void setInventoryCategory(InventoryCategory ic)
	{
		this.inventoryCategory = ic;
	}
	
	public void fillDefaultValues()
	{
		this.product = null;
		this.inventoryCategory = null;
	}

	public obvatia.bl.PersistentObject makeCopy()
	{
		InventoryCategoryProduct icp;

		icp =(InventoryCategoryProduct) super.makeCopy();
		
		return icp;
	}

	public String toString()
	{
		String s = "InventoryCategoryProduct: " +
			"," +
			"inventoryCategory=" + (this.inventoryCategory == null ? "null" : ""+inventoryCategory.getID()) + "," +
			"product=" + (this.product == null ? "null" : ""+product.getID()) + "," +
			"dbFlag=" + this.dbFlag;
			
		return s;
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
	 * Returns the product's ID, or -1 while no product is set; a link to product 42 reports 42
	 * whatever ID was given at construction.
	 */
	public long getID()
	{
		if (product != null)
		{
			return getProduct().getID();
		}
		else
		{
			return -1;
		}
	}
}

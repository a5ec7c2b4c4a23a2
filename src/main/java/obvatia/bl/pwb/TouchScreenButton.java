/*
 * Describes one button on a touch screen page: its row and column, colour, the product, finishing
 * method, size and repair type it stands for, and whether it is active and customer-owned, plus a
 * count. Each constructor resets the fields through fillDefaultValues and then creates an empty
 * description list. The dbFlag character is set to 'I' by TouchScreenPage.makeCopy on the buttons
 * of a copied page. getDescriptionObjectFromList reads one entry from a DescriptionObject's list
 * and falls back to an empty string.
 */
package obvatia.bl.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.RepairType;
import obvatia.bl.customer.ProductListPerCustomer;

import java.util.ArrayList;

/** TouchScreenButton object bean: a button on a touch screen page,
 *  <BR>placed by row and column and linked to a product,
 *  <BR>finishing method and size.
 */
public class TouchScreenButton extends PersistentObjectDesc implements IPOChild
{
	/**
	 * The four keys ending in _id name the product, finishing method, size and page, while the
	 * matching fields hold the whole objects.
	 */
	public static final String DBFLAG = "dbFlag";
	public static final String ROWNUMBER = "rownumber";
	public static final String COLUMNNUMBER = "columnnumber";
	public static final String PRODUCT = "product_id";
	public static final String FINISHINGMETHOD = "finishingmethod_id";
	public static final String SIZEDEFINITION = "sizedefinition_id";
	public static final String TOUCHSCREENPAGE = "touchscreenpage_id";
	public static final String COLOR = "color";
	public static final String CUSTOMEROWNED = "CUSTOMEROWNED";

	/**
	 * Starts as the zero char set by fillDefaultValues; TouchScreenPage.makeCopy sets it to 'I'.
	 */
	private char dbFlag;
	private int rowNumber; 
	private int colNumber; 
	private String color;
	private Product product;
	private FinishingMethod finMethod;
	private SizeDefinition sizeDefinition;
	private TouchScreenPage touchScreenPage;
	private ArrayList descObjectList = null;	
	private boolean active;
	private int count;//number of counts for a button
	private RepairType repairType;
	private boolean customerOwned;
	private ProductListPerCustomer productListPerCustomer;


	public TouchScreenButton()
	{
		// The list set here replaces the one the id constructor already created; either way the
		// object ends up with a fresh empty list.
		this(-1);
		descObjectList = new ArrayList();
	}

	public TouchScreenButton(long ID)
	{
		super(ID);
		// fillDefaultValues sets descObjectList to null, so the list must be created after this
		// call, not before, or it would stay null.
		fillDefaultValues();
		descObjectList = new ArrayList();
	}

	public char getDbFlag()
	{
		return this.dbFlag;
	}

	public void setDbFlag(char dbFlag)
	{
		this.dbFlag = dbFlag;
	}

	public String getColor()
	{
		return this.color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public int getRowNumber()
	{
		return rowNumber;
	}

	public void setRowNumber(int number)
	{
		rowNumber = number;
	}

	public int getColumnNumber()
	{
		return colNumber;
	}

	public void setColumnNumber(int number)
	{
		colNumber = number;
	}

	public Product getProduct()
	{
		return product;
	}

	public void setProduct(Product value)
	{
		product = value;
	}

	public FinishingMethod getFinishingMethod()
	{
		return finMethod;
	}

	public void setFinishingMethod(FinishingMethod value)
	{
		finMethod = value;
	}

	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition value)
	{
		sizeDefinition = value;
	}
	public TouchScreenPage getTouchScreenPage()
	{
		return touchScreenPage;
	}

	public void setTouchScreenPage(TouchScreenPage value)
	{
		touchScreenPage = value;
	}

	public void setActive(boolean b)
	{
		active = b;
	}

	public boolean isActive()
	{
		return active;
	}

	public void setCount(int i)
	{
		count = i;
	}

	public int getCount()
	{
		return count;
	}

	/** It fills the default values for the instance
	 * variables of this class.
	 */
	public void fillDefaultValues()
	{
		dbFlag = 0;
		rowNumber = 0;
		colNumber = 0;
		color = null;
		product = null;
		sizeDefinition = null;
		finMethod = null;
		touchScreenPage = null;
		descObjectList = null;
		// Buttons start active with a count of zero; repairType, customerOwned and
		// productListPerCustomer are not touched here.
		active = true;
		count = 0;
	}

	public String toString()
	{
		return  "TouchScreenButton: "
				+ "ID="	+ getID()
				+ ",dbFlag=" + dbFlag
				+ ",rowNumber=" + rowNumber
				+ ",colNumber=" + colNumber
				+ ",product = " + product
				+ ",size=" + sizeDefinition
				+ ",finishing=" + finMethod;
	}

	public String getDescriptionObjectFromList(DescriptionObject descriptionObject, int index)
	{

		// Returns "" both when the object or its list is null and when the index is past the end;
		// for example, a two-entry list gives its second entry for index 1 and "" for index 2.
		if(descriptionObject != null && descriptionObject.getDescriptionList() != null)
		{
			if(descriptionObject.getDescriptionList().size() > index)
			{
				// A negative index passes the size check and goes to get, and an entry that is not
				// a String fails the cast.
				return (String)descriptionObject.getDescriptionList().get(index);
			}
			else
			{
				return "";
			}
		}
		else
		{
			return "";
		}
	}

	public RepairType getRepairType()
	{
		return repairType;
	}

	public void setRepairType(RepairType repairType)
	{
		this.repairType = repairType;
	}

	public boolean isCustomerOwned()
	{
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned)
	{
		this.customerOwned = customerOwned;
	}
	

	public ProductListPerCustomer getProductListPerCustomer()
	{
		return productListPerCustomer;
	}

	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer)
	{
		this.productListPerCustomer = productListPerCustomer;
	}

}

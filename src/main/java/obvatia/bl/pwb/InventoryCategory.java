/*
 * Models a customer-specific inventory category with a code, description, tax group, invoicing use
 * and an optional list of products. Constructors call fillDefaultValues, so a new category has an
 * empty code and description and useForInvoicing set to USEFORINVOICING_NA (0).
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;

public class InventoryCategory extends PersistentObject
{
	public static final String CUSTOMER = "CUSTOMER";
	public static final String CATEGORYCODE = "categoryCode";
	public static final String DESCRIPTION = "description";
	public static final String USEFORINVOICING = "useForInvoicing";
	
	private String categoryCode;
	private String description;
	private Customer customer;
	/**
	 * Raw list that stays null until setAllProducts is called; getAllProducts returns the same
	 * list reference, so callers share it.
	 */
	private ArrayList allProducts;
	private int useForInvoicing;
	private String taxGroupCode;
	/**
	 * Public and never assigned in this class, so it stays null unless other code fills it.
	 */
	public Boolean[] usedForOptionSelected;
	/**
	 * Holds Java's default 0 until set; fillDefaultValues does not touch it.
	 */
	private int clientCategoryInventoryInvoiceTo;
	
	/**
	 * Values for useForInvoicing, 0 to 4; setUseForInvoicing stores any int without checking it
	 * against them.
	 */
	public static final int USEFORINVOICING_NA = 0;
	public static final int USEFORINVOICING_RENT = 1;
	public static final int USEFORINVOICING_LABELS = 2;
	public static final int USEFORINVOICING_SALES = 3;
	public static final int USEFORINVOICING_WEIGHTS = 4;

	public InventoryCategory()
	{
		this(-1);
	}

	public InventoryCategory(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public Customer getCustomer()
	{
		return customer;
	}
	
	public void setCustomer(Customer cust)
	{
		this.customer = cust;
	}
	
	public String getCategoryCode()
	{
		return this.categoryCode;
	}

	public void setCategoryCode(String categoryCode)
	{
		this.categoryCode = categoryCode;
	}
	
	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Resets only code, description and invoicing use; customer, tax group, product list and
	 * invoice-to value keep what they held.
	 */
	public void fillDefaultValues()
	{
		this.categoryCode = "";
		this.description = "";
		this.useForInvoicing = USEFORINVOICING_NA;
	}
	
	/**
	 * Adds nothing to the parent copy, and the cast succeeds only if super.makeCopy returns an
	 * InventoryCategory.
	 */
	public obvatia.bl.PersistentObject makeCopy()
	{
		InventoryCategory inventorycategory;

		inventorycategory =(InventoryCategory) super.makeCopy();
		return inventorycategory;
	}

	public String toString()
	{
		String s = "InventoryCategory: " +
			"ID=" + getID() + "," +
			"categoryCode=" + categoryCode + "," +
			"description=" + description;
		return s;
	}

	public ArrayList getAllProducts()
	{
		return allProducts;
	}

	public void setAllProducts(ArrayList all)
	{
		this.allProducts=all;
	}
	
	public void setUseForInvoicing(int useForInvoicing)
	{
		this.useForInvoicing = useForInvoicing;
	}
	
	public int getUseForInvoicing()
	{
		return this.useForInvoicing;
	}

	public void setTaxGroupCode(String taxGroupCode)
	{
		this.taxGroupCode = taxGroupCode;
	}
	
	public String getTaxGroupCode()
	{
		return this.taxGroupCode;
	}
	
	public void setClientCategoryInventoryInvoiceTo(int clientCategoryInventoryInvoiceTo)
	{
		this.clientCategoryInventoryInvoiceTo = clientCategoryInventoryInvoiceTo;
	}
	
	public int getClientCategoryInventoryInvoiceTo()
	{
		return this.clientCategoryInventoryInvoiceTo;
	}
}

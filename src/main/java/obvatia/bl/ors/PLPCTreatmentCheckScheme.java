/*
 * Pairs a product-per-customer entry with a numeric factor for a treatment check scheme. The
 * single constructor requires an ID and then applies defaults; dbFlag is held for IPOChild.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductListPerCustomer;

public class PLPCTreatmentCheckScheme extends PersistentObject implements IPOChild
{
   // Private Member Variables
   private ProductListPerCustomer productListPerCustomer;
   private double factor;
   /**
    * Starts as 'X' and is left untouched by fillDefaultValues, so after construction it is still
    * 'X' until setDbFlag changes it.
    */
   private char dbFlag = 'X';

	public PLPCTreatmentCheckScheme(long id)
	{
		super(id);
		// Runs after super(id), so factor is 0 and the product-list entry null on every new
		// instance.
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
		this.factor = 0;
		this.productListPerCustomer = null;
	}
	public ProductListPerCustomer getProductListPerCustomer()
	{
		return productListPerCustomer;
	}
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer)
	{
		this.productListPerCustomer = productListPerCustomer;
	}
	public double getFactor()
	{
		return factor;
	}
	public void setFactor(double factor)
	{
		this.factor = factor;
	}
	public char getDbFlag()
	{
		return this.dbFlag;
	}
	public void setDbFlag(char val)
	{
		this.dbFlag = val;
	}


}

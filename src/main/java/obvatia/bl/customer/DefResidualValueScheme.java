/*
 * Holds one residual value scheme assignment: a ResidualValueScheme tied to an optional
 * ProductGroup and MarketSegment, plus a useAsDefault switch. Both constructors end in
 * fillDefaultValues, so a new object starts with useAsDefault true and all three references null.
 * Its identity follows the product group: getID, and so toString, report the group's ID once a
 * group is set. dbFlag is not touched by the defaults and keeps the char value zero until
 * setDbFlag is called.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.ProductGroup;

public class DefResidualValueScheme extends PersistentObject  implements IPOChild
{
    private char                   dbFlag;
    /**
     * Each of these constants holds the exact name of the matching field below, as a string key.
     */
    public static final String     USEASDEFAULT    = "useAsDefault";
    public static final String     PRODUCTGROUP    = "productGroup";
    public static final String     RESIDUALVALUESCHEME    = "residualValueScheme";
    public static final String     MARKETSEGMENT    = "marketSegment";

    private boolean         		   useAsDefault;
    private ProductGroup 				productGroup;
    private ResidualValueScheme 		residualValueScheme;
    private MarketSegment           marketSegment;


    public DefResidualValueScheme()
    {
        this(-1);
    }

    public DefResidualValueScheme(long ID)
    {
        super(ID);
        // Sets useAsDefault to true and the three references to null; dbFlag stays zero because
        // fillDefaultValues does not set it.
        fillDefaultValues();
    }

    public boolean isUseAsDefault()
    {
        return useAsDefault;
    }

    public void setUseAsDefault(boolean useAsDefault)
    {
        this.useAsDefault = useAsDefault;
    }

    public ProductGroup getProductGroup()
    {
        return productGroup;
    }

    public void setProductGroup(ProductGroup productGroup)
    {
        this.productGroup = productGroup;
    }

    public ResidualValueScheme getResidualValueScheme()
    {
        return residualValueScheme;
    }

    public void setResidualValueScheme(ResidualValueScheme residualValueScheme)
    {
        this.residualValueScheme = residualValueScheme;
    }

    public MarketSegment getMarketSegment()
    {
        return marketSegment;
    }

    public void setMarketSegment(MarketSegment marketSegment)
    {
        this.marketSegment = marketSegment;
    }

    public void fillDefaultValues()
    {
        useAsDefault = true;
        productGroup = null;
        residualValueScheme = null;
        marketSegment = null;
    }


    public PersistentObject makeCopy()
    {
        // Only casts the superclass copy; no field of this class is copied or adjusted here.
        DefResidualValueScheme copy = (DefResidualValueScheme) super.makeCopy();
        return copy;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public String toString()
    {
        // ID= goes through the overridden getID, so with a product group of ID 12 this prints 12,
        // not the object's own ID; linked objects appear by ID or as null.
        return "DefResidualValueScheme: ID=" + getID() +
                         ",useAsDefault=" + useAsDefault +
                    ",productGroup=" + (productGroup==null ? "null" : productGroup.getID()+"") +
                    ",residualValueScheme=" + (residualValueScheme==null ? "null" : residualValueScheme.getID()+"") +
                    ",marketSegment=" + (marketSegment==null ? "null" : marketSegment.getID()+"");
    }


	/**
	 * The ID comes from the product group, not from this object; without a product group it is
	 * this object's own ID.
	 */
	public long getID() {
		return productGroup == null ? super.getID() : productGroup.getID();
	}	
}

/*
 * Models a pick list line that names a Product and a SizeDefinition directly instead of a stock
 * reservation. It carries required, to-pick, truck-difference and picked quantities, a completion
 * flag and a line number. Like PickListLine, it keeps a dbFlag and reports itself active only
 * while qtyPicked is below qtyToPick. It has no cancelled quantity, no location list and no dummy
 * fields.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * All setters store values unchecked; isActive is the only result the class derives itself.
 */
public class PickListLineAS extends PersistentObject implements IPOChild, IPOActive {
    /**
     * Keys for the stored fields; lineNumber has no key constant here, unlike LINENUMBER in
     * PickListLine.
     */
    public static final String  PICKLIST_ID                 = "picklist_id";
    public static final String  PRODUCT_LINK_ID             = "product_link_id";
    public static final String  SIZEDEFINITION_LINK_ID      = "sizedefinition_link_id";
    public static final String  STOCKTYPE                   = "stocktype";
    public static final String  QTYREQUIRED                 = "qtyrequired";
    public static final String  QTYTOPICK                   = "qtytopick";
    public static final String  QTYTRUCKDIFFERENCE          = "qtytruckdifference";
    public static final String  QTYPICKED                   = "qtypicked";
    public static final String  CONFIRMEDCOMPLETELY         = "confirmedcompletely";
    
    /**
     * The same three values as the STOCKTYPE constants in PickListLine; the two classes do not
     * share them, so a change to one set must be repeated in the other to keep them equal.
     */
    public static final int STOCKTYPE_NON_UNIQUE            = 1;
    public static final int STOCKTYPE_UNIQUE                = 2;
    public static final int STOCKTYPE_UNIQUE_WITH_MODIFICATIONS = 3;
    
    /**
     * A flag indicating the status of the object with respect to the
     * database. Initially 'X'.
     */  
    
    private char                    dbFlag = 'X';
    
    private PickList                pickList;
    /**
     * Product and size are held as objects; toString prints only their IDs.
     */
    private Product                 product;
    private SizeDefinition          sizeDefinition;
    private int                     stockType;
    private int                     qtyRequired;
    private int                     qtyToPick;
    private int                     qtyTruckDifference;
    private int                     qtyPicked;
    private boolean                 confirmedCompletely;
    
    /**
     * Not printed by toString.
     */
    private long                    lineNumber;

    
    
    /**
     * Constructor
     * 
     */
    public PickListLineAS()
    {
        // Id -1 routes the no-arg constructor through the same super(id) and fillDefaultValues
        // path.
        this(-1);
    }

    /**
     * Constructor
     * 
     * @param id
     */
    public PickListLineAS(long id)
    {
        super(id); 
        fillDefaultValues();
        
    }
    
    /**
     * Empty, so quantities start at 0, confirmedCompletely at false and references at null; with
     * qtyToPick at 0, a new line is already inactive.
     */
    public void fillDefaultValues () 
    {
    }
    
    /**
     * Casts the base copy without touching any field, so copying behaviour comes from
     * PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy() {
		PickListLineAS pickListLineAS = (PickListLineAS)super.makeCopy();
		
		return pickListLineAS;
	}
    
    /**
     * Set pickList.
     */
    public void setPickList(PickList pickList)
    {
        this.pickList = pickList;
    }

    /**
     * Get pickList.
     */
    public PickList getPickList()
    {
        return pickList;
    }

    /**
     * Set stockType.
     */
    public void setStockType(int stockType)
    {
        this.stockType = stockType;
    }

    /**
     * Get stockType.
     */
    public int getStockType()
    {
        return stockType;
    }

    /**
     * Set qtyToPick.
     */
    public void setQtyToPick(int qtyToPick)
    {
        this.qtyToPick = qtyToPick;
    }

    /**
     * Get qtyToPick.
     */
    public int getQtyToPick()
    {
        return qtyToPick;
    }

    /**
     * Set qtyPicked.
     */
    public void setQtyPicked(int qtyPicked)
    {
        this.qtyPicked = qtyPicked;
    }

    /**
     * Get qtyPicked.
     */
    public int getQtyPicked()
    {
        return qtyPicked;
    }

    /**
     * Set confirmedCompletely.
     */
    public void setConfirmedCompletely(boolean confirmedCompletely)
    {
        this.confirmedCompletely = confirmedCompletely;
    }

    /**
     * Get confirmedCompletely.
     */
    public boolean isConfirmedCompletely()
    {
        return confirmedCompletely;
    }

    
    /**
     * Get the db flag
     */
    public char getDbFlag() {
        return this.dbFlag;
    }
    
    /**
     * Set the db flag
     */
    public void setDbFlag(char flag) {
        this.dbFlag = flag;
    }  

    /**
     * Set product.
     */
    public void setProduct(Product product)
    {
        this.product = product;
    }
    /**
     * Get product.
     */
    public Product getProduct()
    {
        return product;
    }
    
    
    /**
     * Set sizeDefinition.
     */
    public void setSizeDefinition(SizeDefinition sizeDefinition)
    {
        this.sizeDefinition = sizeDefinition;
    }
    /**
     * Get sizeDefinition.
     */
    public SizeDefinition getSizeDefinition()
    {
        return sizeDefinition;
    }
    
    /**
     * Set qtyRequired.
     */
    public void setQtyRequired(int qtyRequired)
    {
        this.qtyRequired = qtyRequired;
    }
    /**
     * Get qtyRequired.
     */
    public int getQtyRequired()
    {
        return qtyRequired;
    }
    /**
     * Set qtyTruckDifference.
     */
    public void setQtyTruckDifference(int qtyTruckDifference)
    {
        this.qtyTruckDifference = qtyTruckDifference;
    }
    /**
     * Get qtyTruckDifference.
     */
    public int getQtyTruckDifference()
    {
        return qtyTruckDifference;
    }
    
	/**
	 * Uses the same "pickListLine: " prefix as PickListLine.toString, so log output alone does not
	 * tell the two line kinds apart; product and sizeDefinition print as IDs or "null".
	 */
	public java.lang.String toString () {
		String toString=
		"pickListLine: "
			+"ID="+getID() + ", stockType=" + stockType
			+", pickList="+(pickList == null ? "null" : String.valueOf(pickList.getID())) 
            + ", stockType=" + stockType 
            + ", qtyToPick=" + qtyToPick
            + ", qtyPicked=" + qtyPicked
            + ", qtyRequired=" + qtyRequired
            + ", qtyTruckDifference=" + qtyTruckDifference
            + ", product="+(product == null ? "null" : String.valueOf(product.getID()))
            + ", sizeDefinition="+(sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
            + ", confirmedCompletely=" + confirmedCompletely
            + " ";
		return toString;
	}
    
    public void setLineNumber(long lineNumber)
    {
        this.lineNumber = lineNumber;
    }
    public long getLineNumber()
    {
        return lineNumber;
    }
    
    /**
     * Ignores qtyRequired and qtyTruckDifference: with qtyRequired 10, qtyToPick 8 and qtyPicked
     * 8, the line is inactive even though fewer pieces were picked than required.
     */
    public boolean isActive() {
        if (qtyPicked >= qtyToPick) return false;
        return true;
    }
   
}

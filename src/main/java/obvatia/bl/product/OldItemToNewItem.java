/*
 * Records a conversion from an old item to a new item, each described by a product, a size
 * definition and a finishing method, along with a status, a conversion time and an inactive
 * marker. Both constructors reset every field through fillDefaultValues. A new record therefore
 * starts with all six references null, status 2, the conversion time set to the moment of
 * construction and the inactive marker off. The string constants name the same nine properties as
 * the fields.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class OldItemToNewItem extends PersistentObject
{
    public final static String OLDPRODUCT = "oldProduct";
    public final static String OLDSIZEDEFINITION = "oldSizeDefinition";
    public final static String OLDFINISHINGMETHOD = "oldFinishingMethod";
    public final static String NEWPRODUCT = "newProduct";
    public final static String NEWSIZEDEFINITION = "newSizeDefinition";
    public final static String NEWFINISHINGMETHOD = "newFinishingMethod";
    public final static String STATUS = "status";
    public final static String CONVERSIONDATE = "conversionDate";
    public final static String MARKEDASINACTIVE = "markedAsInactive";
    
	private Product oldProduct;
    private SizeDefinition oldSizeDefinition;
    private FinishingMethod oldFinishingMethod;
    private Product newProduct;
    private SizeDefinition newSizeDefinition;
    private FinishingMethod newFinishingMethod;
    private int status;
    private Timestamp conversionDate;
    private boolean markedAsInactive;
    
    public OldItemToNewItem()
    {
        this(-1);
    }

    public OldItemToNewItem(long id)
    {
    	super(id);
        // Runs on every construction path, since the no-argument constructor delegates here with
        // -1 as the ID.
        fillDefaultValues();
    }

    public void setOldProduct(Product product)
    {
        oldProduct = product;
    }
    public Product getOldProduct()
    {
        return oldProduct;
    }
    
    public void setOldSizeDefinition(SizeDefinition sizeDefinition)
    {
        oldSizeDefinition = sizeDefinition;
    }
    public SizeDefinition getOldSizeDefinition()
    {
        return oldSizeDefinition;
    }
    
    public void setOldFinishingMethod(FinishingMethod finishingMethod)
    {
        oldFinishingMethod = finishingMethod;
    }
    public FinishingMethod getOldFinishingMethod()
    {
        return oldFinishingMethod;
    }
    
    public void setNewProduct(Product product)
    {
        newProduct = product;
    }
    public Product getNewProduct()
    {
        return newProduct;
    }
    
    public void setNewSizeDefinition(SizeDefinition sizeDefinition)
    {
        newSizeDefinition = sizeDefinition;
    }
    public SizeDefinition getNewSizeDefinition()
    {
        return newSizeDefinition;
    }
    
    public void setNewFinishingMethod(FinishingMethod finishingMethod)
    {
        newFinishingMethod = finishingMethod;
    }
    public FinishingMethod getNewFinishingMethod()
    {
        return newFinishingMethod;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public void setConversionDate(Timestamp date)
    {
        conversionDate = date;
    }
    
    public Timestamp getConversionDate()
    {
        return conversionDate;
    }
    
    public void setMarkedAsInactive(boolean markedAsInactive)
    {
        this.markedAsInactive = markedAsInactive;
    }
    
    public boolean isMarkedAsInactive()
    {
        return markedAsInactive;
    }
    
    /**
     * Is also public, so it can serve as a reset. Calling it on a loaded record discards both item
     * descriptions and replaces the stored conversion time with the current time.
     */
    public void fillDefaultValues()
    {
        oldProduct = null;
        oldSizeDefinition = null;
        oldFinishingMethod = null;
        newProduct = null;
        newSizeDefinition = null;
        newFinishingMethod = null;
        status = 2;
        // Each call reads the clock, so two records built a moment apart carry different
        // conversion times.
        conversionDate = new Timestamp(System.currentTimeMillis());
        markedAsInactive = false;
    }
    
    public PersistentObject makeCopy()
    {
        // Adds nothing to the superclass copy; the cast only narrows the declared type, and it
        // fails if the superclass returns another class.
        OldItemToNewItem olditemtonewitem = (OldItemToNewItem) super.makeCopy();
        return olditemtonewitem;
     }

    public String toString()
    {
    	// Prints referenced objects by ID only, writes "null" for unset ones, and leaves out the
    	// conversion date. For example, ID 7 with only old product 12 set gives "OldItemToNewItem:
    	// ID=7,oldProduct=12,oldSizeDefinition=null,...", followed by the status and the inactive
    	// marker.
    	return "OldItemToNewItem: " +
    			"ID=" + getID() + 
    			",oldProduct=" + (oldProduct == null ? "null" : String.valueOf(oldProduct.getID())) +
    			",oldSizeDefinition=" + (oldSizeDefinition == null ? "null" : String.valueOf(oldSizeDefinition.getID())) +
    			",oldFinishingMethod=" + (oldFinishingMethod == null ? "null" : String.valueOf(oldFinishingMethod.getID())) +
    			",newProduct=" + (newProduct == null ? "null" : String.valueOf(newProduct.getID())) +
    			",newSizeDefinition=" + (newSizeDefinition == null ? "null" : String.valueOf(newSizeDefinition.getID())) +
    			",newFinishingMethod=" + (newFinishingMethod == null ? "null" : String.valueOf(newFinishingMethod.getID())) +
    			",status=" + status +
    			",markedAsInactive=" + markedAsInactive;
    }
}

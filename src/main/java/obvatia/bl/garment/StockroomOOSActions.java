/*
 * Links a stockroom to an OOSAction and an OOSRestriction. As an IPOChild it also carries a dbFlag
 * character, which is set and read only through its accessors.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class StockroomOOSActions extends PersistentObject implements IPOChild
{
    private StockRoom stockRoom;
    /**
     * The field names equal their type names. Inside this class, a bare OOSAction or
     * OOSRestriction in an expression therefore refers to the field, and in the setters to the
     * parameter.
     */
    private OOSAction OOSAction;
    private OOSRestriction OOSRestriction;
    /**
     * It has no initializer and fillDefaultValues does not touch it, so it starts as the char zero
     * value rather than 'X'.
     */
    private char dbFlag;
      
    /**
     * Class Constructor - Each new object is assigned the ID '-1'
     */
    public StockroomOOSActions()
    {
        this(-1);
    }

    /**
     * Class Constructor
     * 
     * @param id 
     */
    public StockroomOOSActions(long id)
    {
        // Applies the defaults, which clear the three references.
        super(id);
        
        // Assign default field values
        this.fillDefaultValues();
    }
    
    public void setStockRoom(StockRoom stockRoom)
    {
        this.stockRoom = stockRoom;
    }
    
    public StockRoom getStockRoom()
    {
        return this.stockRoom;
    }
    
    public void setOOSAction(OOSAction OOSAction)
    {
        this.OOSAction = OOSAction;
    }
    
    public OOSAction getOOSAction()
    {
        return this.OOSAction;
    }

    public void setOOSRestriction(OOSRestriction OOSRestriction)
    {
        this.OOSRestriction = OOSRestriction;
    }
    
    public OOSRestriction getOOSRestriction()
    {
        return this.OOSRestriction;
    }
    
    public void fillDefaultValues() 
    {
        stockRoom = null;
        OOSAction = null;
        OOSRestriction = null;
    }
    
    public PersistentObject makeCopy() {
        StockroomOOSActions aCopy = (StockroomOOSActions)super.makeCopy();
        
        return aCopy;
    }      

    /**
     * The label reads StockroomOOSAction in the singular, and each reference is shown by its ID or
     * as null.
     */
    public String toString() 
    {
        return "StockroomOOSAction: " +
                "ID=" + getID() +
                ",stockroom=" + ((stockRoom == null) ? "null" : String.valueOf( stockRoom.getID())) +
                ",OOSAction=" + ((OOSAction == null) ? "null" : String.valueOf( OOSAction.getID())) +
                ",OOSRestriction=" + ((OOSRestriction == null) ? "null" : String.valueOf( OOSRestriction.getID())); 
                
    }
    
    public void setDbFlag(char aDbFlag)
    {
        dbFlag = aDbFlag;
    }
    
    public char getDbFlag()
    {
        return dbFlag;
    }  
}

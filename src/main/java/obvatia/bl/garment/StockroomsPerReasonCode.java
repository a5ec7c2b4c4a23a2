/*
 * Besides the three references, it holds a flag that fixes the stockroom, a selectable flag and an
 * IPOChild dbFlag. Values are set only through plain setters, and nothing here checks the
 * combination.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * Links a default stockroom to a combination of reasoncode and businessunit.
 */
public class StockroomsPerReasonCode extends PersistentObject implements IPOChild 
{

    private StockRoom defaultStockRoom;
    private BusinessUnit businessUnit;
    private ReasonCode reasonCode;
    private boolean fixedStockRoom;
    private boolean selectable;
    /**
     * Starts as 'X' through its initializer; no method other than setDbFlag changes it.
     */
    private char dbFlag = 'X';

    /**
     * Class Constructor
     */
    public StockroomsPerReasonCode()
    {
    this(-1);
    }

    public StockroomsPerReasonCode(long id)
    {
        // Does not call fillDefaultValues, so the fields start at Java defaults, null and false,
        // and dbFlag starts at 'X'.
        super(id);
    }

    /**
     * Leaves selectable and dbFlag unchanged, so calling it does not clear them.
     */
    public void fillDefaultValues()
    {
        reasonCode = null;
        defaultStockRoom = null;
        businessUnit = null;
        fixedStockRoom = false; // by default not fixed
    }


    public void setDefaultStockRoom(StockRoom defaultStockRoom)
    {
        this.defaultStockRoom = defaultStockRoom;
    }

    public StockRoom getDefaultStockRoom()
    {
        return this.defaultStockRoom;
    }

    public void setBusinessUnit(BusinessUnit businessUnit)
    {
        this.businessUnit = businessUnit;
    }

    public BusinessUnit getBusinessUnit()
    {
        return this.businessUnit;
    }

    public void setReasonCode(ReasonCode reasonCode)
    {
        this.reasonCode = reasonCode;
    }

    public ReasonCode getReasonCode()
    {
        return this.reasonCode;
    }

    public void setFixedStockRoom(boolean fixedStockRoom)
    {
        this.fixedStockRoom = fixedStockRoom;
    }

    public boolean isFixedStockRoom()
    {
        return this.fixedStockRoom;
    }
    
    public void setSelectable (boolean selectable)
    {
        this.selectable = selectable;
    }
    
    public boolean isSelectable()
    {
        return this.selectable;
    }
    
    /**************** methods from interface IPOChild ****************/
    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }
}

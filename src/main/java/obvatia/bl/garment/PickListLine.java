/*
 * Models one line of a pick list as a child PersistentObject. It links back to its PickList and to
 * a StockReservationPerGrade; carries to-pick, picked, required, truck-difference and cancelled
 * quantities; and holds a raw list of line locations. The dbFlag character is read and written
 * only through getDbFlag and setDbFlag. isActive reports the line as open while fewer pieces are
 * picked than are to be picked, using only those two quantities.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * Every setter stores its argument unchecked, so no relation between quantities is enforced here;
 * the only rule the class computes itself is in isActive.
 */
public class PickListLine extends PersistentObject implements IPOChild, IPOActive {
    public static final String  PICKLISTLINE_ID             = "picklistline_id";
    public static final String  PICKLIST_ID                 = "picklist_id";
    public static final String  STOCKRESERVATIONPERGRADE_ID = "stockreservationpergrade_id";
    public static final String  STOCKTYPE                   = "stocktype";
    public static final String  QTYTOPICK                   = "qtytopick";
    public static final String  QTYPICKED                   = "qtypicked";
    
    /**
     * In this group, QTYREQUIRED, PICKWITHDIFF and LINENUMBER match fields, while TIMESTAMP and
     * SYSTEMUSER match no field of this class.
     */
    public static final String  QTYREQUIRED                 = "QTYREQUIRED";
    public static final String  CONFIRMEDCOMPLETELY         = "confirmedcompletely";
    public static final String  PICKWITHDIFF                = "PICKWITHDIFF";
    public static final String  LINENUMBER                  = "LINENUMBER";
    public static final String  TIMESTAMP                    = "TIMESTAMP";
    public static final String  SYSTEMUSER                  = "SYSTEMUSER";
    
    public static final String  QTYCANCELLED                = "qtycancelled";
    
    
    /**
     * Codes for stockType, with the same values as in PickListLineAS; stockType starts at 0, which
     * matches none of them, and setStockType accepts any int.
     */
    public static final int STOCKTYPE_NON_UNIQUE            = 1;
    public static final int STOCKTYPE_UNIQUE                = 2;
    public static final int STOCKTYPE_UNIQUE_WITH_MODIFICATIONS = 3;
    
    
    /**
     * A flag indicating the status of the object with respect to the
     * database. Initially 'X'.
     */  
    
    private char                dbFlag = 'X';
    
    private PickList            pickList;
    private StockReservationPerGrade stockReservationPerGrade;
    private int                 stockType;
    private int                 qtyToPick;
    private int                 qtyPicked;
    private boolean             confirmedCompletely;
    
    private int                 qtyRequired;
    /**
     * Stored here with no key constant in this class, unlike PickListLineAS, which defines
     * QTYTRUCKDIFFERENCE.
     */
    private int                 qtyTruckDifference;
    private boolean             pickWithDiff;
    
    /**
     * Not considered by isActive, so cancelling pieces does not close a line; only qtyPicked
     * reaching qtyToPick does.
     */
    private int                 qtyCancelled;
   
    private long                lineNumber;
    
    private String              rowLocation;
    /**
     * Raw list of locations for this line; it starts null, since fillDefaultValues sets nothing.
     */
    private ArrayList           allPickListLineLocation;
    
    /**
     * Plain holders with no key constants; no other code in this class reads them, and toString
     * does not print them.
     */
    private long                dummyWorkOrderNumber;
    private long                dummyWorkOrderOrigin;
    private long                dummyPackingNoteNumber;
    
    
    /**
     * Constructor
     */
    public PickListLine()
    {
        // Id -1 keeps the no-arg path identical to the id constructor.
        this(-1);
    }

    /**
     * Constructor
     * 
     * @param id
     */
    public PickListLine(long id)
    {
        super(id); 
        fillDefaultValues();
        
    }
    
    /**
     * Empty, so a new line has 0 for every quantity, false for both flags and null references;
     * only dbFlag gets a non-default value, from its initializer.
     */
    public void fillDefaultValues () 
    {
    }
    
    /**
     * Casts the base copy without adjusting any field, so copying behaviour comes from
     * PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy() {
		PickListLine copy = (PickListLine)super.makeCopy();
		
		return copy;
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
     * Set stockReservationPerGrade.
     */
    public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade)
    {
        this.stockReservationPerGrade = stockReservationPerGrade;
    }

    /**
     * Get stockReservationPerGrade.
     */
    public StockReservationPerGrade getStockReservationPerGrade()
    {
        return stockReservationPerGrade;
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
	 * Prints the parent and the reservation as IDs or "null"; qtyRequired, qtyTruckDifference,
	 * pickWithDiff, rowLocation and the dummy numbers are not shown.
	 */
	public java.lang.String toString () {
		String toString=
		"pickListLine: "
			+"ID="+getID() + ", stockType=" + stockType
			+", pickList="+(pickList == null ? "null" : String.valueOf(pickList.getID())) 
			+", stockReservationPerGrade="+(stockReservationPerGrade == null ? "null" : String.valueOf(stockReservationPerGrade.getID()))
            + ", stockType=" + stockType 
            + ", qtyToPick=" + qtyToPick
            + ", qtyPicked=" + qtyPicked
            + ", confirmedCompletely=" + confirmedCompletely
            + ", qtyCancelled=" + qtyCancelled
            + ", lineNumber=" + lineNumber
            + " ";
		return toString;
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
    
    public void setDummyWorkOrderNumber(long dummyWorkOrder)
    {
        this.dummyWorkOrderNumber = dummyWorkOrder;
    }
    
    public long getDummyWorkOrderNumber()
    {
        return dummyWorkOrderNumber;
    }
    
    
    public void setDummyPackingNoteNumber(long dummyPackingNoteNumber)
    {
        this.dummyPackingNoteNumber = dummyPackingNoteNumber;
    }
    
    public long getDummyPackingNoteNumber()
    {
        return dummyPackingNoteNumber;
    }
    
    
    public void setDummyWorkOrderOrigin(long dummyWorkOrderOrigin)
    {
        this.dummyWorkOrderOrigin = dummyWorkOrderOrigin;
    }
    
    public long getDummyWorkOrderOrigin()
    {
        return dummyWorkOrderOrigin;
    }
    
    
    public void setPickWithDiff(boolean pickWithDiff)
    {
        this.pickWithDiff = pickWithDiff;
    }
    public boolean isPickWithDiff()
    {
        return pickWithDiff;
    }
    public void setQtyCancelled(int qtyCancelled)
    {
        this.qtyCancelled = qtyCancelled;
    }
    public int getQtyCancelled()
    {
        return qtyCancelled;
    }
    public void setLineNumber(long lineNumber)
    {
        this.lineNumber = lineNumber;
    }
    public long getLineNumber()
    {
        return lineNumber;
    }
    public void setRowLocation(String rowLocation)
    {
        this.rowLocation = rowLocation;
    }
    public String getRowLocation()
    {
        return rowLocation;
    }
    /**
     * The line is open while qtyPicked < qtyToPick. With qtyToPick 5, a qtyPicked of 3 gives true,
     * while 5 or an over-pick of 6 gives false. A line with qtyToPick 0, including a newly built
     * one, is inactive from the start.
     */
    public boolean isActive() {
        if (qtyPicked >= qtyToPick) return false;
        return true;
    }
    public void setAllPickListLineLocation( ArrayList all)
    {
        allPickListLineLocation = all;
    }
    public ArrayList getAllPickListLineLocation( )
    {
        return allPickListLineLocation;
    }
}

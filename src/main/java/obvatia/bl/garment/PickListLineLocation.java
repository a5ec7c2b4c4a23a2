package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * One stock room location a pick list line is picked from, with the quantity planned there and the
 * quantity picked so far.
 */
public class PickListLineLocation extends PersistentObject implements IPOChild
{
	public static final String PICKLISTLOCATION_ID = "picklistlocation_id";
	public static final String PICKLISTLINE_ID = "picklistline_id";
	public static final String STOCKROOMLOCATION_ID = "stockroomlocation_id";
	/**
	 * Column names as used when the row is read or saved.
	 */
	public static final String QTYTOPICK = "qtytopick";
	public static final String QTYPICKED = "qtypicked";
	//fields
	private PickListLine pickListLine;
	private StockRoomLocation stockRoomLocation;
	private int qtyToPick; 			//The quantity that has to be picked prior to the work order.
	/**
	 * Kept apart from qtyPicked so a refresh of the pick list can tell the confirmed amount from
	 * an unconfirmed PDA entry.
	 */
	private int qtyPickedOriginal; 	//The quantity that was firmly picked and confirmed by the user (Only used if picklist is refreshed)
    private int qtyPicked; 			//The quantity picked by the PDA user, but not necessarily confirmed.
	private char dbFlag;

	/**
	 * Creates a new PickListLineLocation object 
	 */
	public PickListLineLocation()
	{
		// Passing -1 creates an object with no ID assigned yet; the same pattern is used in every
		// class here.
		this(-1);
	}
	
	/**
	 * Creates a new PickListLineLocation object with given ID.
	 * @param id the ID to assign to the PickListLineLocation object
	 */
	public PickListLineLocation(long id)
	{
		super(id);
		// Called after super(id) so that the defaults are set after the parent has finished its
		// own setup.
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
	}

	/**
	 * Sets the pickListLine 
	 * @param pickListLine the pickListLine to set
	 */
	public void setPickListLine(PickListLine pickListLine)
	{
		this.pickListLine = pickListLine;
	}

	/**
	 * Returns the pickListLine.
	 * @return the pickListLine 
	 */
	public PickListLine getPickListLine()
	{
		return (pickListLine);
	}

	/**
	 * Sets the stockRoomLocation
	 * @param stockRoomLocation the stockRoomLocation to set
	 */
	public void setStockRoomLocation(StockRoomLocation stockRoomLocation)
	{
		this.stockRoomLocation = stockRoomLocation;
	}

	/**
	 * Returns the stockRoomLocation
	 * @return the stockRoomLocation
	 */
	public StockRoomLocation getStockRoomLocation()
	{
		return (stockRoomLocation);
	}

	/**
	 * Sets the qtyToPick 
	 * @param qtyToPick the qtyToPick to set
	 */
	public void setQtyToPick(int qtyToPick)
	{
		this.qtyToPick = qtyToPick;
	}

	/**
	 * Returns the qtyToPick.
	 * @return the qtyToPick 
	 */
	public int getQtyToPick()
	{
		return (qtyToPick);
	}

	/**
	 * Sets the qtyPicked 
	 * @param qtyPicked the qtyPicked to set
	 */
	public void setQtyPicked(int qtyPicked)
	{
		this.qtyPicked = qtyPicked;
	}

	/**
	 * Returns the qtyPicked.
	 * @return the qtyPicked 
	 */
	public int getQtyPicked()
	{
		return (qtyPicked);
	}
	
	/**
	 * Returns a copy of this object.
	 * @return copy of this object
	 */
	public PersistentObject makeCopy()
	{
		// Relies on the parent copy for all fields; nothing is added or deep-copied here, so the
		// copy shares pickListLine and stockRoomLocation with the original.
		PickListLineLocation copy = (PickListLineLocation)super.makeCopy();
		return (copy);
	}
		
	public String toString()
	{
		String message = "";
		// Shows linked objects by ID only, so a null link prints "null" and does not throw.
		message = "pickListLineLocation: ID=" + getID() 
			    + ", pickListLine=" + (pickListLine == null ? "null" : String.valueOf(pickListLine.getID()))
			    + ", stockRoomLocation=" + (stockRoomLocation == null ? "null" : String.valueOf(stockRoomLocation.getID()))
			    + ", qtyToPick=" + qtyToPick
			    + ", qtyPicked=" + qtyPicked
			    + ", confirmedCompletely=";

		return (message);
	}

	/**
	 * Sets the qtyPickedOriginal 
	 * @param qtyPickedOriginal the qtyPickedOriginal to set
	 */
	public void setQtyPickedOriginal(int qtyPickedOriginal) {
		this.qtyPickedOriginal = qtyPickedOriginal;
	}

	/**
	 * Returns the qtyPickedOriginal.
	 * @return the qtyPickedOriginal 
	 */
	public int getQtyPickedOriginal() {
		return qtyPickedOriginal;
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char flag) {
		dbFlag = flag;
	}
}

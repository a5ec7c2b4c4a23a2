package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * One step in the picking order of a pick list: which line, origin and location it uses, how much,
 * and whether the move has been confirmed.
 */
public class PickListPickingSequence extends PersistentObject implements IPOChild
{
	//fields
	private char dbFlag = 'X';
	private PickList pickList;
	private long pickingLineNumber;
	private PickListLine pickListLine;
	private PickListLineOrigin pickListLineOrigin;
	private PickListLineLocation pickListLineLocation;
	/**
	 * Both quantities start at 0 and are not checked against the linked line or location.
	 */
	private int qtyToPick; 				//the quantity of picklistline.qtyConfirmed, that can be taken from pickListLineLocation.qtycompleted.
    private int qtyPicked; 				//The quantity to put back from the transport container onto it's own stockroomlocation when used in the picking process.
	private boolean confirmed;			//whether is the move has been confirmed by scanning the destination location.

	/**
	 * Binnen obvatia.bl.garment.
	 * Creates a new PickListPickingSequence object 
	 */
	public PickListPickingSequence()
	{
		this(-1);
	}
	
	/**
	 * Binnen obvatia.bl.garment.
	 * Creates a new PickListPickingSequence object with given ID.
	 * @param id the ID to assign to the PickListPickingSequence object
	 */
	public PickListPickingSequence(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
	}
	
	/**
	 * Returns a copy of this object.
	 * @return copy of this object
	 */
	public PersistentObject makeCopy()
	{
		// Shallow copy through the parent; the linked pickList, line, origin and location objects
		// are shared.
		PickListPickingSequence pickListPickingSequence = (PickListPickingSequence)super.makeCopy();

		return (pickListPickingSequence);
	}
		
	/**
	 * Sets the pickList 
	 * @param pickList the pickList to set
	 */
	public void setPickList(PickList pickList)
	{
		this.pickList = pickList;
	}

	/**
	 * Returns the pickList.
	 * @return the pickList 
	 */
	public PickList getPickList()
	{
		return (pickList);
	}
	
	public String toString()
	{
		// Ends with a trailing space; linked objects are shown by ID, with "null" when missing.
		String message = "pickListPickingSequence: ID=" + getID() 
			    + ", pickList=" + (pickList == null ? "null" : String.valueOf(pickList.getID()))
				+ ", pickingLineNumber=" + pickingLineNumber
				+ ", pickListLine=" + (pickListLine == null ? "null" : String.valueOf(pickListLine.getID()))
				+ ", pickListLineOrigin=" + (pickListLineOrigin == null ? "null" : String.valueOf(pickListLineOrigin.getID()))
				+ ", pickListLineLocation=" + (pickListLineLocation == null ? "null" : String.valueOf(pickListLineLocation.getID()))
				+ ", qtyToPick=" + qtyToPick
				+ ", qtyPicked=" + qtyPicked
				+ ", confirmed=" + confirmed
				+ " ";

		return (message);
	}

	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char flag) {
		dbFlag = flag;
	}

	/**
	 * Sets the pickingLineNumber.
	 * @param pickingLineNumber the pickingLineNumber to set
	 */
	public void setPickingLineNumber(long pickingLineNumber) {
		this.pickingLineNumber = pickingLineNumber;
	}
	
	/**
	 * Returns the pickingLineNumber.
	 * @return the pickingLineNumber
	 */
	public long getPickingLineNumber() {
		return (pickingLineNumber);
	}

	/**
	 * Sets the pickListLine 
	 * @param pickListLine the pickListLine to set
	 */
	public void setPickListLine(PickListLine pickListLine) {
		this.pickListLine = pickListLine;
	}
 
	/**
	 * Returns the pickListLine.
	 * @return the pickListLine 
	 */
	public PickListLine getPickListLine() {
		return pickListLine;
	}

	/**
	 * Sets the pickListLineOrigin 
	 * @param pickListLineOrigin the pickListLineOrigin to set
	 */
	public void setPickListLineOrigin(PickListLineOrigin pickListLineOrigin) {
		this.pickListLineOrigin = pickListLineOrigin;
	}
 
	/**
	 * Returns the pickListLineOrigin.
	 * @return the pickListLineOrigin 
	 */
	public PickListLineOrigin getPickListLineOrigin() {
		return pickListLineOrigin;
	}

	/**
	 * Sets the pickListLineLocation 
	 * @param pickListLineLocation the pickListLineLocation to set
	 */
	public void setPickListLineLocation(PickListLineLocation pickListLineLocation) {
		this.pickListLineLocation = pickListLineLocation;
	}
 
	/**
	 * Returns the pickListLineLocation.
	 * @return the pickListLineLocation 
	 */
	public PickListLineLocation getPickListLineLocation() {
		return pickListLineLocation;
	}

	/**
	 * Sets the qtyToPick 
	 * @param qtyToPick the qtyToPick to set
	 */
	public void setQtyToPick(int qtyToPick) {
		this.qtyToPick = qtyToPick;
	}
 
	/**
	 * Returns the qtyToPick.
	 * @return the qtyToPick 
	 */
	public int getQtyToPick() {
		return qtyToPick;
	}

	/**
	 * Sets the qtyPicked 
	 * @param qtyPicked the qtyPicked to set
	 */
	public void setQtyPicked(int qtyPicked) {
		this.qtyPicked = qtyPicked;
	}
 
	/**
	 * Returns the qtyPicked.
	 * @return the qtyPicked 
	 */
	public int getQtyPicked() {
		return qtyPicked;
	}

	/**
	 * Sets the confirmed 
	 * @param confirmed the confirmed to set
	 */
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}
 
	/**
	 * Returns the confirmed.
	 * @return the confirmed 
	 */
	public boolean isConfirmed() {
		return confirmed;
	}
}

package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNoteLine;

/**
 * Links a pick list line to the source line it serves (a work order line, a packing note line or
 * another base line type), with its pick, cancel and issue quantities.
 */
public class PickListLineOrigin extends PersistentObject implements IPOChild, IPOActive
{
	public static final String PICKLISTLINEORIGIN_ID = "picklistlineorigin_id";
	public static final String PICKLISTLINE_ID = "picklistline_id";
	public static final String BASELINETYPE = "baselinetype";
	public static final String BASELINETABLE_LINK_ID = "baselinetable_link_id";
	public static final String BASELINETABLE = "baselinetable";
	public static final String QTYTOPICK = "qtytopick";
	public static final String QTYPICKED = "qtypicked";
	public static final String QTYCANCELLED = "qtycancelled";
	public static final String QTYCANCELLEDPL= "qtycancelledpl";
	public static final String QTYISSUED = "qtyissued";


	/**
	 * Table names stored in baseLineTable; baseLineTableLink is an ID in the named table.
	 */
	public static final String BASELINETABLE_WOL_TABLE = "WORKORDERLINE";
	public static final String BASELINETABLE_PNL_TABLE = "PACKINGNOTELINE";

	/**
	 * Values for baseLineType. The numbers are not consecutive: 7 is unused and packing note is
	 * 90, so code should test against these constants and not use the values as a range.
	 */
	public static final int BASELINETABLE_WORK_ORDER = 1;  								//Goes to table workorderline.
	public static final int BASELINETABLE_WORK_ORDER_FOR_POOL = 2;
	public static final int BASELINETABLE_WEB_WORK_ORDER = 3;
	public static final int BASELINETABLE_ROUTE_ASSISTANT = 4;
	public static final int BASELINETABLE_CONVERSION = 5; 								// Any fabric should be able to convert to any variant, naturally depending on stock.
	public static final int BASELINETABLE_SALES_NOTE = 6;
	public static final int BASELINETABLE_STOCK_DELIVERY_ORDER = 8; 					//ONLYSTOCKROOML
	public static final int BASELINETABLE_DIRECT_STOCK_DELIVERY_ORDER = 9; 				//No workorder, No Picking sequence needed (Destination / sequence already known.
	public static final int BASELINETABLE_PACKINGNOTE = 90; 							//Goes to table packingNotelLine
	public static final int BASELINETABLE_MOUNTING_ORDER = 10;  						//Treated like WORK_ORDER, but kept as a separate type.

    public static final String TABLE_NAME = "PICKLISTLINEORIGIN";
    
	//fields
	private char dbFlag;
	private long pickListLineOriginId;
	private PickListLine pickListLine;
	private int baseLineType; 							//baseLineType determines which table is used to find an actual ID.
	private long baseLineTableLink;						//The id from one of the tables listed 
	private String baseLineTable;						//One of the tables can contain a reference to a pickliststockorder. All in all 5, if you add one.
	private int qtyToPick; 								//The quantity that has to be processed on the source line.
	private int qtyPicked; 								//The quantity that should be shipped, meaning cross out on the source line. Should correspond with this rows' qtytopick.
	private int qtyCancelled;      						//The quantity that should be removed from the source line (Doesn't go to stock for use elsewhere automatically, in words this is the scrap quantity, or "quantity not to be produced anymore.
	private int qtyCancelledPl;      					//The quantity that should be removed from picklist, but added to the sourcelines cancelled quantity.
	private int qtyIssued;      					    //The quantity that will be booked to picklist qtyPicked iff the object is about to be completed.
	private PackingNoteLine packingNoteLine;			// If picklistlineorigin is a packing note line(s)
	private WorkOrderLine workOrderLine;			// If picklistlineorigin is a work order line(s)
	/**
	 * This and the next two fields are not persisted, so after a reload they hold only what the
	 * caller sets again.
	 */
	private int pendingQty; 							//NOT SAVED, determined by qtyPending - qtyPicke, calculated after picklistline or view-lines.
	private int maxQtyAllowed; 							//NOT SAVED, determined by the quantity that can still be manually entered. This is the lesser of pending qty for PL or Sourceline - (confirmed) picked + current set qty
	private int qtyCompleted; 	 						//NOT SAVED, Plain and simple, the quantity that is on the way, or has arrived at the location. If not everything is picked, it's on this one.

	/**
	 * Creates a new PickListLineOrigin object 
	 */
	public PickListLineOrigin()
	{
		this(-1);
	}
	
	/**
	 * Creates a new PickListLineOrigin object with given ID.
	 * @param id the ID to assign to the PickListLineOrigin object
	 */
	public PickListLineOrigin(long id)
	{
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues()
	{
		// -1 means no maximum has been worked out yet, which keeps it apart from a real maximum of
		// 0.
		maxQtyAllowed = -1;
	}
	
	/**
	 * Returns a copy of this object.
	 * @return copy of this object
	 */
	public PersistentObject makeCopy()
	{
		// Shallow copy through the parent; the linked pick list line, packing note line and work
		// order line are shared with the original.
		PickListLineOrigin copy = (PickListLineOrigin)super.makeCopy();
		return (copy);
	}
		
	/**
	 * Stored separately from the ID held by the parent; the two are not kept in sync here.
	 */
	public void setPickListLineOriginId(long id)
	{
		this.pickListLineOriginId = id;
	}
	
	public long getPickListLineOriginId()
	{
		return (pickListLineOriginId);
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
	 * Sets the baseLineType 
	 * @param baseLineType the baseLineType to set
	 */
	public void setBaseLineType(int baseLineType)
	{
		this.baseLineType = baseLineType;
	}

	/**
	 * Returns the baseLineType.
	 * @return the baseLineType 
	 */
	public int getBaseLineType()
	{
		return (baseLineType);
	}

	/**
	 * Sets the baseLineTableLink 
	 * @param baseLineTableLink the baseLineTableLink to set
	 */
	public void setBaseLineTableLink(long baseLineTableLink)
	{
		this.baseLineTableLink = baseLineTableLink;
	}

	/**
	 * Returns the baseLineTableLink.
	 * @return the baseLineTableLink 
	 */
	public long getBaseLineTableLink()
	{
		return (baseLineTableLink);
	}

	/**
	 * Sets the baseLineTable 
	 * @param baseLineTable the baseLineTable to set
	 */
	public void setBaseLineTable(String baseLineTable)
	{
		this.baseLineTable = baseLineTable;
	}

	/**
	 * Returns the baseLineTable.
	 * @return the baseLineTable 
	 */
	public String getBaseLineTable()
	{
		return (baseLineTable);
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
	
	public String toString()
	{
		String message = "";
		// Linked objects are shown by ID only, with "null" for missing links.
		message = "pickListLineOrigin: ID=" + getID() 
			    + ", pickListLine=" + (pickListLine == null ? "null" : String.valueOf(pickListLine.getID())) 
				+ ", baseLineType=" + baseLineType
				+ ", baseLineTableLink=" + baseLineTableLink
				+ ", baseLineTable=" + baseLineTable
				+ ", qtyToPick=" + qtyToPick
				+ ", qtyPicked=" + qtyPicked
				+ ", packingNoteLine=" + (packingNoteLine == null ? "null" : String.valueOf(packingNoteLine.getID())) 
				+ ", workOrderLine=" + (workOrderLine == null ? "null" : String.valueOf(workOrderLine.getID())) 
				+ ", qtyCancelled=" + qtyCancelled
				+ ", qtyCancelledPl=" + qtyCancelledPl
				+ ", qtyIssued=" + qtyIssued;

		return (message);
	}

	/**
	 * Sets the qtyCancelled 
	 * @param qtyCancelled the qtyCancelled to set
	 */
	public void setQtyCancelled(int qtyCancelled) {
		this.qtyCancelled = qtyCancelled;
	}
	/**
	 * Returns the qtyCancelled.
	 * @return the qtyCancelled 
	 */
	public int getQtyCancelled() {
		return qtyCancelled;
	}
	
	/**
	 * Sets the packingNoteLine
	 * @param packingNoteLine the packingNoteLine to set
	 */
	public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
		this.packingNoteLine = packingNoteLine;
	}
	/**
	 * Returns the packingNoteLine 
	 * @return the packingNoteLine 
	 */
	public PackingNoteLine getPackingNoteLine() {
		return (packingNoteLine);
	}

	/**
	 * Sets the workOrderLine
	 * @param workOrderLine the workOrderLine to set
	 */
	public void setWorkOrderLine(WorkOrderLine workOrderLine) {
		this.workOrderLine = workOrderLine;
	}
	/**
	 * Returns the workOrderLine 
	 * @return the workOrderLine 
	 */
	public WorkOrderLine getWorkOrderLine() {
		return (workOrderLine);
	}

	/**
	 * Sets the pendingQty 
	 * @param pendingQty the pendingQty to set
	 */
	public void setPendingQty(int pendingQty) {
		this.pendingQty = pendingQty;
	}
 
	/**
	 * Returns the pendingQty.
	 * @return the pendingQty 
	 */
	public int getPendingQty() {
		return pendingQty;
	}

	/**
	 * Sets the qtyCancelledPl 
	 * @param qtyCancelledPl the qtyCancelledPl to set
	 */
	public void setQtyCancelledPl(int qtyCancelledPl) {
		this.qtyCancelledPl = qtyCancelledPl;
	}

	/**
	 * Returns the qtyCancelledPl.
	 * @return the qtyCancelledPl 
	 */
	public int getQtyCancelledPl() {
		return qtyCancelledPl;
	}

	/**
	 * Sets the qtyIssued 
	 * @param qtyIssued the qtyIssued to set
	 */
	public void setQtyIssued(int qtyIssued) {
		this.qtyIssued = qtyIssued;
	}

	/**
	 * Returns the qtyIssued.
	 * @return the qtyIssued 
	 */
	public int getQtyIssued() {
		return qtyIssued;
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char flag) {
		dbFlag = flag;
	}
	/**
	 * Is Active when the completed quantity is greater than 0.
	 * @return true if the completed quantity is greater than 0
	 */
	@Override
	public boolean isActive() {
		// Active depends only on the transient qtyCompleted, so it is false until a caller sets
		// that field, even if quantities have been picked.
		if (qtyCompleted > 0) return true;
		return false;
	}
	/**
 	 * Is completed when the issued quantity equals the quantity to pick and the pick list line has a picked quantity.
	 * @return true if completed
	 */
	public boolean isCompleted() {
		// Needs a pick list line to be set, otherwise this throws a NullPointerException. For
		// example, qtyToPick 5, qtyIssued 5 and a line qtyPicked of 3 gives true; if the line
		// qtyPicked is 0 it gives false.
		if (qtyToPick == qtyIssued && getPickListLine().getQtyPicked() != 0) return true;
		return false;
	}
	public void setMaxQtyAllowed(int maxQtyAllowed) {
		this.maxQtyAllowed = maxQtyAllowed;
	}
	public int getMaxQtyAllowed() {
		return maxQtyAllowed;
	}
	public void setQtyCompleted(int qtyCompleted) {
		this.qtyCompleted = qtyCompleted;
	}
	public int getQtyCompleted() {
		return qtyCompleted;
	}
}

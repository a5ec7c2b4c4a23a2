package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Same layout as PickListLineOrigin but linked to a PickListLineAS, and with only the pick and
 * picked quantities.
 */
public class PickListLineOriginAS extends PersistentObject implements IPOChild
{
	public static final String PICKLISTLINEORIGINAS_ID = "picklistlineoriginas_id";
	public static final String PICKLISTLINEAS_ID = "picklistlineas_id";
	public static final String BASELINETYPE = "baselinetype";
	public static final String BASELINETABLE_LINK_ID = "baselinetable_link_id";
	public static final String BASELINETABLE = "baselinetable";
	public static final String QTYTOPICK = "qtytopick";
	public static final String QTYPICKED = "qtypicked";

	/**
	 * Table names for baseLineTable, in the opposite order to PickListLineOrigin but with the same
	 * text.
	 */
	public static final String BASELINETABLE_PN_TABLE = "PACKINGNOTELINE";
	public static final String BASELINETABLE_WO_TABLE = "WORKORDERLINE";

	/**
	 * Same baseLineType values as PickListLineOrigin. The two sets must stay equal if both kinds
	 * of row describe the same source lines.
	 */
	public static final int BASELINETABLE_WORK_ORDER = 1;
	public static final int BASELINETABLE_WORK_ORDER_FOR_POOL = 2;
	public static final int BASELINETABLE_WEB_WORK_ORDER = 3;
	public static final int BASELINETABLE_ROUTE_ASSISTANT = 4;
	public static final int BASELINETABLE_CONVERSION = 5; 								// Any fabric should be able to convert to any variant, naturally depending on stock.
	public static final int BASELINETABLE_SALES_NOTE = 6;
	public static final int BASELINETABLE_STOCK_DELIVERY_ORDER = 8; 					//ONLYSTOCKROOML
	public static final int BASELINETABLE_DIRECT_STOCK_DELIVERY_ORDER = 9; 				//No workorder, No Picking sequence needed (Destination / sequence already known.
	public static final int BASELINETABLE_MOUNTING_ORDER = 10;
	public static final int BASELINETABLE_PACKINGNOTE = 90; 	

	//fields
	private PickListLineAS pickListLineAS;
	private int baseLineType; 							//baseLineType determines which table is used to find an actual ID.
	private long baseLineTableLink;						//The id from one of the tables listed 
	private String baseLineTable;						//One of the tables can contain a reference to a pickliststockorder. All in all 5, if you add one.
	private int qtyToPick; 								//The quantity that has to be processed on the source line.
	private int qtyPicked; 								//The quantity that should be shipped, meaning cross out on the source line. Should correspond with this rows' qtytopick.
	private char dbFlag;

	/**
	 * Binnen obvatia.bl.garment.
	 * Creates a new PickListLineOriginAS object 
	 */
	public PickListLineOriginAS()
	{
		this(-1);
	}
	
	/**
	 * Binnen obvatia.bl.garment.
	 * Creates a new PickListLineOriginAS object with given ID.
	 * @param id the ID to assign to the PickListLineOriginAS object
	 */
	public PickListLineOriginAS(long id)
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
		// Shallow copy through the parent; pickListLineAS is shared with the original.
		PickListLineOriginAS copy = (PickListLineOriginAS)super.makeCopy();
		return (copy);
	}
		
	/**
	 * Sets the pickListLineAS 
	 * @param pickListLineAS the pickListLineAS to set
	 */
	public void setPickListLineAS(PickListLineAS pickListLineAS)
	{
		this.pickListLineAS = pickListLineAS;
	}

	/**
	 * Returns the pickListLineAS.
	 * @return the pickListLineAS 
	 */
	public PickListLineAS getPickListLineAS()
	{
		return (pickListLineAS);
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
		// The label says "pickListLineOrigin" even though this is the AS class, so log text alone
		// does not tell the two apart.
		message = "pickListLineOrigin: ID=" + getID() 
			    + ", pickListLineAS=" + (pickListLineAS == null ? "null" : String.valueOf(pickListLineAS.getID())) 
				+ ", baseLineType=" + baseLineType
				+ ", baseLineTableLink=" + baseLineTableLink
				+ ", baseLineTable=" + baseLineTable
				+ ", qtyToPick=" + qtyToPick
				+ ", qtyPicked=" + qtyPicked;

		return (message);
	}
	public char getDbFlag() {
		return dbFlag;
	}
	public void setDbFlag(char flag) {
		dbFlag = flag;
	}
}

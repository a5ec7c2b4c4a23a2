/*
 * Represents one slot of a sort session at a station location, addressed by row and position
 * codes, with a sort string, an item count and a status. DTOSortDeviceInfo uses the status
 * constants both as its default and to choose a resource text in getStatusAsString.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

public class LTXSortSessionLocation extends PersistentObject
{
/**
 * Column and table name strings, not used by this class itself.
 */
public static final String SORTINGSTATION_ID = "LTXSORTINGSTATION_ID"; 
public static final String STATUS = "STATUS"; 
public static final String TABLE_NAME = "ltxsortsessionlocation";

/**
 * -1 marks a status not yet set; 0 and 1 match the values of LTXSortSession's
 * STATUS_SORTSESSION_LOC constants.
 */
public static final int STATUS_NOT_DEFINED      = -1; 
public static final int STATUS_AVAILABLE_USED   =  0; 
public static final int STATUS_FULL             =  1; 
 
	private LTXSortingStationLocation ltxSortingStationLocation;
	private LTXSortSession ltxSortSession;
	private String sortString;
	private String rowCode;
	private String positionCode;
	private int itemsInLocation;
	/**
	 * Starts at Java's default 0, so a new location reads as STATUS_AVAILABLE_USED, not
	 * STATUS_NOT_DEFINED, until setStatus is called.
	 */
	private int status;
	
	public LTXSortSessionLocation() {
		this(-1);
	}

	/**
	 * fillDefaultValues is empty and not called here, so no field gets a default beyond Java's.
	 */
	public LTXSortSessionLocation(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public void setSortString(String sortString) {
		this.sortString = sortString;
	}

	public String getSortString() {
		return sortString;
	}

	public void setRowCode(String rowCode) {
		this.rowCode = rowCode;
	}

	public String getRowCode() {
		return rowCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setItemsInLocation(int itemsInLocation) {
		this.itemsInLocation = itemsInLocation;
	}

	public int getItemsInLocation() {
		return itemsInLocation;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setLtxSortingStationLocation(LTXSortingStationLocation ltxSortingStationLocation) {
		this.ltxSortingStationLocation = ltxSortingStationLocation;
	}

	public LTXSortingStationLocation getLtxSortingStationLocation() {
		return ltxSortingStationLocation;
	}

	public void setLtxSortSession(LTXSortSession ltxSortSession) {
		this.ltxSortSession = ltxSortSession;
	}

	public LTXSortSession getLtxSortSession() {
		return ltxSortSession;
	}
}

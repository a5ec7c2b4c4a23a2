package obvatia.bl.pwb;

import obvatia.util.ABSResourceBundle;

import java.io.Serializable;

/**
 * DTO for storing sortsession information
 * belonging to a sorting device
 */
public class DTOSortDeviceInfo implements Serializable {
	
	/**
	 * Sort session location ID is the identity of this DTO: equals compares only this field, so
	 * two infos with different row or customer data but the same ID count as equal.
	 */
	private long sortSessionLocationID;
	private String rowCode;
	private String positionCode;
	/**
	 * Starts at -1 so an info whose status was never set reports as not defined in
	 * getStatusAsString.
	 */
	private int status = LTXSortSessionLocation.STATUS_NOT_DEFINED;
	private long customerNumber;
	private String customerName;
	private long clientNumber;
	private String clientName;
	private String clientSearchName;
	private String room;
	private int numberOfItems;
	private int departmentNumber;
	private String departmentDescription;
	private long clientDeliveryNoteNumber;
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// A null argument or any other type gives false; no other field takes part in the
		// comparison.
		if ( obj instanceof DTOSortDeviceInfo ) {
			return ( ((DTOSortDeviceInfo)obj).getSortSessionLocationID() == this.getSortSessionLocationID() );
		} else {
			return false;
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return (int) ( sortSessionLocationID ^ ( sortSessionLocationID >>> 32 ) );
	}
	
	public void setSortSessionLocationID(long sortSessionLocationID) {
		this.sortSessionLocationID = sortSessionLocationID;
	}

	public long getSortSessionLocationID() {
		return sortSessionLocationID;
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

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setClientSearchName(String clientSearchName) {
		this.clientSearchName = clientSearchName;
	}

	public String getClientSearchName() {
		return clientSearchName;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getRoom() {
		return room;
	}

	public void setNumberOfItems(int numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public int getNumberOfItems() {
		return numberOfItems;
	}

	/**
	 * @param clientNumber The clientNumber to set.
	 */
	public void setClientNumber(long clientNumber) {
		this.clientNumber = clientNumber;
	}
	
	/**
	 * @return Returns the clientNumber.
	 */
	public long getClientNumber() {
		return clientNumber;
	}

	/**
	 * @return Returns the customerName.
	 */
	public String getCustomerName() {
		return customerName;
	}
	
	/**
	 * @param customerName The customerName to set.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	/**
	 * @return Returns the clientName.
	 */
	public String getClientName() {
		return clientName;
	}
	
	/**
	 * @param clientName The clientName to set.
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	/**
	 * @return the departmentNumber
	 */
	public int getDepartmentNumber() {
		return departmentNumber;
	}

	/**
	 * @param departmentNumber the departmentNumber to set
	 */
	public void setDepartmentNumber(int departmentNumber) {
		this.departmentNumber = departmentNumber;
	}

	/**
	 * @return the departmentDescription
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	/**
	 * @param departmentDescription the departmentDescription to set
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	/**
	 * @return the clientDeliveryNoteNumber
	 */
	public long getClientDeliveryNoteNumber() {
		return clientDeliveryNoteNumber;
	}

	/**
	 * @param clientDeliveryNoteNumber the clientDeliveryNoteNumber to set
	 */
	public void setClientDeliveryNoteNumber(long clientDeliveryNoteNumber) {
		this.clientDeliveryNoteNumber = clientDeliveryNoteNumber;
	}

	/**
	 * @param res resource bundle used to look up the status text
	 * @return the localized status text, or null for an unknown status
	 */
	public String getStatusAsString(ABSResourceBundle res)
	{
		// Only -1, 0 and 1 are mapped, matching the status constants of LTXSortSessionLocation;
		// any other value falls through and returns null, so callers showing the text must handle
		// null.
		switch ( status )
		{
		case LTXSortSessionLocation.STATUS_NOT_DEFINED: return res.getString("LTXSortSessionLocation.STATUS_NOT_DEFINED");
		case LTXSortSessionLocation.STATUS_AVAILABLE_USED: return res.getString("LTXSortSessionLocation.STATUS_AVAILABLE_USED");
		case LTXSortSessionLocation.STATUS_FULL: return res.getString("LTXSortSessionLocation.STATUS_FULL");
		}
		return null;
	}
}

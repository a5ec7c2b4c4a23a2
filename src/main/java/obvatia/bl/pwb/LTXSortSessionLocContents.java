/*
 * Records what was sorted into one sort-session location: the client and delivery note, plus
 * copied values such as customer name, client number, search name, department, delivery point and
 * room. The fields mirror those of DTOSortDeviceInfo, though the department number is a long here
 * and an int there.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

public class LTXSortSessionLocContents extends PersistentObject {

	/**
	 * Reference to the location this content belongs to; nothing in this class keeps it in step
	 * with that location.
	 */
	private LTXSortSessionLocation ltxSortSessionLocation;
	private Client client;
	private String customerName;
	/**
	 * Kept as its own value beside client, so setting one does not change the other.
	 */
	private long clientNumber;
	private String clientSearchName;
	private long departmentNumber;
	private String departmentDescription;
	private String deliveryPointCode;
	private String room;
	private ClientDeliveryNote clientDeliveryNote;
	
	public LTXSortSessionLocContents() {
		this(-1);
	}

	/**
	 * Does not call fillDefaultValues, which is empty anyway, so strings and references start as
	 * null and numbers as 0.
	 */
	public LTXSortSessionLocContents(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public void setLtxSortSessionLocation(LTXSortSessionLocation ltxSortSessionLocation)
	{
		this.ltxSortSessionLocation = ltxSortSessionLocation;
	}

	public LTXSortSessionLocation getLtxSortSessionLocation()
	{
		return ltxSortSessionLocation;
	}

	public void setClient(Client client)
	{
		this.client = client;
	}

	public Client getClient()
	{
		return client;
	}

	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public void setClientNumber(long clientNumber)
	{
		this.clientNumber = clientNumber;
	}

	public long getClientNumber()
	{
		return clientNumber;
	}

	public void setClientSearchName(String clientSearchName)
	{
		this.clientSearchName = clientSearchName;
	}

	public String getClientSearchName()
	{
		return clientSearchName;
	}

	public void setDepartmentNumber(long departmentNumber)
	{
		this.departmentNumber = departmentNumber;
	}

	public long getDepartmentNumber()
	{
		return departmentNumber;
	}

	public void setDepartmentDescription(String departmentDescription)
	{
		this.departmentDescription = departmentDescription;
	}

	public String getDepartmentDescription()
	{
		return departmentDescription;
	}

	public void setDeliveryPointCode(String deliveryPointCode)
	{
		this.deliveryPointCode = deliveryPointCode;
	}

	public String getDeliveryPointCode()
	{
		return deliveryPointCode;
	}

	public void setRoom(String room)
	{
		this.room = room;
	}

	public String getRoom()
	{
		return room;
	}

	public void setClientDeliveryNote(ClientDeliveryNote clientDeliveryNote)
	{
		this.clientDeliveryNote = clientDeliveryNote;
	}

	public ClientDeliveryNote getClientDeliveryNote()
	{
		return clientDeliveryNote;
	}

}

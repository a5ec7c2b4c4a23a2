/*
 * Holds one line of a shipment list: its parent list, transport unit number, work order line,
 * quantity shipped, customer, delivery point, distribution point and a dnGenerated value. The back
 * reference set by setShipmentList is separate from the parent's own line collection, so a caller
 * must set both sides to keep them consistent. isActive reports false for every line. dbFlag
 * starts as 'X' and holds whatever char the caller sets; no value is checked here.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;

public class ShipmentListLine
	extends PersistentObject
	implements IPOActive,IPOChild {
	
	public static final String SHIPMENTLIST_ID="shipmentlist_id";
	public static final String SHIPMENTLISTLINE_ID="shipmentlistline_id";
	public static final String TRANSPORTUNITNUMBER="transportUnitNumber";
	public static final String WORKORDERLINE_ID="workOrderLine_id";
	public static final String QUANTITYSHIPPED="quantityShipped";

	/**
	 * Starts as 'X'; it is read and written only through getDbFlag and setDbFlag.
	 */
	private char dbFlag='X';
	private ShipmentList shipmentList;
	/**
	 * ShipmentList.getShipmentListLinesForTransportUnit matches this exactly, and that method
	 * never selects lines for numbers of zero or below.
	 */
	private int transportUnitNumber;
	private WorkOrderLine workOrderLine;
	private int quantityShipped;
	private Customer customer;
	private DeliveryPoint deliveryPoint;		
	private DistributionPoint distributionPoint;
	private int dnGenerated;


	public ShipmentListLine() {
		this(-1);
	}

	public ShipmentListLine(long iD) {
		super(iD);
		fillDefaultValues();
	}

	/**
	 * Nothing to set, so fields keep the Java defaults of null and 0, and dbFlag keeps 'X'.
	 */
	public void fillDefaultValues() {
	}

	/**
	 * The result is false whatever the fields hold, so callers that filter through IPOActive treat
	 * every line as inactive.
	 */
	public boolean isActive() {
		return false;
	}

	/**
	 * References are printed as IDs or "null", so a missing parent or work order line does not
	 * throw here.
	 */
	public String toString() {
		return
		"ShipmentListLine: ID=" + getID() + 
		", shipmentList=" + ((shipmentList==null)?"null":(shipmentList.getID()+"")) +
		", transportUnitNumber=" + transportUnitNumber + 
		", workOrderLine=" + ((workOrderLine==null)?"null":(workOrderLine.getID()+"")) +
		", quantityShipped=" + quantityShipped + 
		" "
		;
	}

	public char getDbFlag() {
		return dbFlag;
	}
    
	public void setDbFlag(char c) {
		dbFlag = c;
	} 
	
	public void setShipmentList(ShipmentList shipmentList) {
		this.shipmentList = shipmentList;
	}

	public ShipmentList getShipmentList() {
		return shipmentList;
	}

	public void setTransportUnitNumber(int transportUnitNumber) {
		this.transportUnitNumber = transportUnitNumber;
	}

	public int getTransportUnitNumber() {
		return transportUnitNumber;
	}

	public void setWorkOrderLine(WorkOrderLine workOrderLine) {
		this.workOrderLine = workOrderLine;
	}

	public WorkOrderLine getWorkOrderLine() {
		return workOrderLine;
	}

	public void setQuantityShipped(int quantityShipped) {
		this.quantityShipped = quantityShipped;
	}

	public int getQuantityShipped() {
		return quantityShipped;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}
	
	public void setDnGenerated(int dnGenerated) {
		this.dnGenerated = dnGenerated;
	}

	public int getDnGenerated() {
		return dnGenerated;
	}
}

/*
 * Holds one shipment list: its number, status, supplying stock room, receiving business unit,
 * completion date, a receiveOnLocalStock value and its lines. Both constructors set the completion
 * date to ABSUtil.getABSMaxDate(), so the date is never null until a caller sets it. The
 * completion date is transient, so the serialization hooks write it after the default fields as a
 * long and read it back in the same order. Lines can be filtered by transport unit number, which
 * gives a new list of the matching line objects.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ShipmentList
	extends PersistentObject {
	
	/**
	 * Named string keys for this class's attributes and for two status selections; nothing in this
	 * class reads them.
	 */
	public static final String SHIPMENTLIST_ID="shipmentlist_id";
	public static final String SHIPMENTLISTNUMBER="shipmentlistnumber";
	public static final String STATUS_ID="status_id";
	public static final String SHIPTOBUSINESSUNIT_ID="shiptobusinessunit_id";
	public static final String SUPPLYINGSTOCKROOM_ID="supplyingstockroom_id";
	public static final String COMPLETIONDATE="completiondate";
	public static final String STATUS_NEW_OR_IN_PROGRESS="statusNewOrInProgress";
	public static final String STATUS_COMPLETED="statusCompleted";
	public static final String RECEIVE_ON_LOCAL_STOCK="receiveOnLocalStock";
	
	private long shipmentListNumber;
	private StockRoom supplyingStockroom;
	private Status status;
	private BusinessUnit shipToBusinessUnit;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient java.sql.Date completionDate;

	private ArrayList<ShipmentListLine> shipmentListLines;
	private int receiveOnLocalStock;
	
	public ShipmentList() {
		// Delegates with ID -1 so that the defaults are set in one place.
		this(-1);
	}

	public ShipmentList(long iD) {
		super(iD);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		// Uses the maximum date rather than null, so getCompletionDate returns a date even before
		// a real completion is recorded.
		completionDate = ABSUtil.getABSMaxDate();
	}

	public void setShipmentListNumber(long shipmentListNumber) {
		this.shipmentListNumber = shipmentListNumber;
	}

	public long getShipmentListNumber() {
		return shipmentListNumber;
	}

	public void setSupplyingStockroom(StockRoom supplyingStockroom) {
		this.supplyingStockroom = supplyingStockroom;
	}

	public StockRoom getSupplyingStockroom() {
		return supplyingStockroom;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}

	public void setShipToBusinessUnit(BusinessUnit shipToBusinessUnit) {
		this.shipToBusinessUnit = shipToBusinessUnit;
	}

	public BusinessUnit getShipToBusinessUnit() {
		return shipToBusinessUnit;
	}

	public void setCompletionDate(java.sql.Date completionDate) {
		this.completionDate = completionDate;
	}

	public java.sql.Date getCompletionDate() {
		return completionDate;
	}
	
	/**
	 * Keeps the caller's list object itself, so later changes to that list show up here; line back
	 * references are not set by this call.
	 */
	public void setShipmentListLines(ArrayList<ShipmentListLine> shipmentListLines) {
		this.shipmentListLines = shipmentListLines;
	}
	public ArrayList<ShipmentListLine> getShipmentListLines() {
		return shipmentListLines;
	}

	// completionDate is transient; it is serialized here as a long
	// so that reading it back restores the original date.

	private synchronized void writeObject(java.io.ObjectOutputStream s) 
			throws java.io.IOException {
		// Default fields must be written first and the date last; readObject reads in exactly this
		// order, and changing one side alone corrupts the stream.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(completionDate));
	}    

	private synchronized void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		// The long written by writeObject is turned back into a java.sql.Date through ABSUtil.
		completionDate = ABSUtil.fromLongToDate(s.readLong());
	}    

	public String toString() {
		return
		"ShipmentList: ID=" + getID() + 
		", shipmentListNumber=" + shipmentListNumber +
		", status=" + ((status==null)?"null":(status.getID()+"")) +
		", shipToBusinessUnit="  + ((shipToBusinessUnit==null)?"null":(shipToBusinessUnit.getID()+"")) +
		", supplyingStockroom=" + ((supplyingStockroom==null)?"null":(supplyingStockroom.getID()+"")) +
		", completionDate=" + completionDate +
		", receiveOnLocalStock=" + receiveOnLocalStock
		;
	}
	
	/**
	 * Returns null, not an empty list, when the number is zero or negative or when there are no
	 * lines. Otherwise it returns a new list, possibly empty, in the original order. For example,
	 * lines with unit numbers 1, 2, 1 and argument 1 give the first and third line.
	 */
	public ArrayList<ShipmentListLine> getShipmentListLinesForTransportUnit(int transportUnitNumber) {
		if ((transportUnitNumber<=0) || (shipmentListLines==null) || (shipmentListLines.size()==0)) {
			return null;
		}
		ShipmentListLine sll;
		ArrayList<ShipmentListLine> al = new ArrayList<ShipmentListLine>();;
		for (Iterator<ShipmentListLine> iter = shipmentListLines.iterator(); iter.hasNext();) {
			sll = iter.next();
			if (sll.getTransportUnitNumber()==transportUnitNumber) {
				al.add(sll);
			}
		}
		return al;
	}
	
	public void setReceiveOnLocalStock(int receiveOnLocalStock) {
		this.receiveOnLocalStock = receiveOnLocalStock;
	}

	public int getReceiveOnLocalStock() {
		return receiveOnLocalStock;
	}

}

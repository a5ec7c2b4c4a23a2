/*
 * Holds one route's bulk put-up figures and derives two values from them. getFillPercentage turns
 * the requested, delivered and substitute counts into a percentage. getStatus picks a status code
 * from the completion flag, the number of connected users, active stock and the delivered count.
 * Identity rests only on routeControlID. The two dates are transient and pass through custom
 * serialization as long values, so writeObject and readObject must keep the same field order.
 */
package obvatia.bl.scan;

/**
 * Route row for bulk put-up. equals compares routeControlID and hashCode hashes routeControlID,
 * so equal views always land in the same hash bucket.
 */
public class BulkPutUpRouteView extends obvatia.bl.PersistentObject {
	public final static int STATUS_NOT_STARTED	= 1;
	public final static int STATUS_IN_PROGRESS	= 2;
	public final static int STATUS_OPENED		= 3;
	public final static int STATUS_COMPLETED	= 4;
	public final static String PRODUCT_CODE		= "PRODUCT_CODE";
	public final static String PRODUCTGROUP_CODE			= "PRODUCTGROUP_CODE";
	public final static String FILLED			= "FILLED";
	public final static String ROUTE_NR		= "ROUTE_NR";
	public final static String DELIVERY_DATE	= "DELIVERY_DATE";


    /**
     * Set to -1 by fillDefaultValues; changing it while the view is a HashSet member or HashMap
     * key changes its hash and strands that entry.
     */
    private long routeControlID;
    private int  noOfConnectedUsers;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it, and
     * packingDeadline, as a long instead.
     */
    private transient java.sql.Date drivingDate;
    private transient java.sql.Date packingDeadline;
    private String routeDayDescription;
    private long routeNumber;
    private String depotCode;
    private long requested;
    private long delivered;
    private long substitute;
    private boolean existsActiveStock;
    private boolean bulkPutUpCompleted;
    private int priority;
    private String routeDescription;
    private String productCode;
    private String productDescription;
    private String productGroupCode;
    private String productGroupDescription;
    private String depotDescription;
    private String routeColor;


	/**
	 * sets the fields to their default values
	 */	
	public void fillDefaultValues() {
		routeControlID = -1;
		noOfConnectedUsers = 0;
		drivingDate = null;
		packingDeadline = null;
		routeDayDescription = null;
		delivered = 0;
		substitute = 0 ;
		depotCode = null;
		routeNumber = 0;
		existsActiveStock = false;
		bulkPutUpCompleted = false;
		routeDescription = null;
		productCode = null;
		productDescription = null;
		productGroupCode = null;
		productGroupDescription = null;
	}		

	public void setRouteControlID(long routeControlID) {
		this.routeControlID = routeControlID;
	}

	public long getRouteControlID() {
		return routeControlID;
	}

	public void setNoOfConnectedUsers(int noOfConnectedUsers) {
		this.noOfConnectedUsers = noOfConnectedUsers;
	}

	public int getNoOfConnectedUsers() {
		return noOfConnectedUsers;
	}

	public void setDrivingDate(java.sql.Date drivingDate) {
		this.drivingDate = drivingDate;
	}

	public java.sql.Date getDrivingDate() {
		return drivingDate;
	}

	public void setPackingDeadline(java.sql.Date packingDeadline) {
		this.packingDeadline = packingDeadline;
	}

	public java.sql.Date getPackingDeadline() {
		return packingDeadline;
	}

	public void setRouteDayDescription(String routeDayDescription) {
		this.routeDayDescription = routeDayDescription;
	}

	public String getRouteDayDescription() {
		return routeDayDescription;
	}

	public void setRouteNumber(long routeNumber) {
		this.routeNumber = routeNumber;
	}

	public long getRouteNumber() {
		return routeNumber;
	}

	public void setDepotCode(String depotCode) {
		this.depotCode = depotCode;
	}

	public String getDepotCode() {
		return depotCode;
	}

	public void setRequested(long requested) {
		this.requested = requested;
	}

	public long getRequested() {
		return requested;
	}

	public void setDelivered(long delivered) {
		this.delivered = delivered;
	}

	public long getDelivered() {
		return delivered;
	}

	public void setExistsActiveStock(boolean existsActiveStock) {
		this.existsActiveStock = existsActiveStock;
	}

	public boolean isExistsActiveStock() {
		return existsActiveStock;
	}

	public void setBulkPutUpCompleted(boolean bulkPutUpCompleted) {
		this.bulkPutUpCompleted = bulkPutUpCompleted;
	}

	public boolean isBulkPutUpCompleted() {
		return bulkPutUpCompleted;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getPriority() {
		return priority;
	}
	
	/**
	 * Counts substitutes toward the fill, the same as getFillPercentage(false).
	 */
	public long getFillPercentage() {
		return getFillPercentage(false);
	}
	
	public long getFillPercentage(boolean forMultiRead) {
		// Yields 0 when requested is 0, which avoids dividing by zero, and when delivered and
		// substitute are both 0. Example: requested 40, delivered 10, substitute 6 gives round(16
		// / 40 * 100) = 40, or 25 with forMultiRead, which leaves substitutes out.
		if (requested != 0 && (delivered != 0 || substitute != 0)) {
			if (forMultiRead) {
				return Math.round(((double) delivered / (double) requested) * 100);
			} else {
				return Math.round((((double) delivered + (double) substitute) / (double) requested) * 100);
			}
		}
		return 0;
	}

	public int getStatus() {
		// The completed flag overrides every other field: once set, the status is STATUS_COMPLETED
		// whatever the users, stock or delivered count.
		if (bulkPutUpCompleted == false) {
			// With no connected users the route stays not started until it has active stock and a
			// positive delivered count. For example, active stock with delivered 0 is still
			// STATUS_NOT_STARTED, while delivered 3 gives STATUS_IN_PROGRESS.
			if ( noOfConnectedUsers == 0 && existsActiveStock == false) {
				return STATUS_NOT_STARTED;
			} else if ( noOfConnectedUsers == 0 && existsActiveStock == true && delivered == 0) {
				return STATUS_NOT_STARTED;
			} else if ( noOfConnectedUsers == 0 && existsActiveStock == true && delivered > 0) {
				return STATUS_IN_PROGRESS;
			} else if ( noOfConnectedUsers > 0 && existsActiveStock == true) {
				return STATUS_OPENED;
			}
			else {
				// Reached when users are connected without active stock, or when delivered is
				// negative with no users and active stock. -1 matches none of the STATUS
				// constants.
				return -1;
			}
		} else {
			return STATUS_COMPLETED;
		}
	}
	
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// The transient dates are written as long values after the default fields
		s.defaultWriteObject();
		// drivingDate is written before packingDeadline, and readObject reads them in that same
		// order; changing the order on one side only swaps the two dates on reading.
		s.writeLong(obvatia.util.ABSUtil.fromDateToLong(drivingDate));
		s.writeLong(obvatia.util.ABSUtil.fromDateToLong(packingDeadline));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		// The transient dates are read back from long values after the default fields
		s.defaultReadObject();
		drivingDate = obvatia.util.ABSUtil.fromLongToDate(s.readLong());
		packingDeadline = obvatia.util.ABSUtil.fromLongToDate(s.readLong());
	}	


	
	/** Compares two BulkPutUpRouteView objects: only the route control ID values of those are compared! */
	public boolean equals(Object obj) {
		BulkPutUpRouteView po;
		try {
			// Objects of other classes make the cast throw ClassCastException, which is caught as
			// false; a null argument casts without error and is handled by the null check.
			po = (BulkPutUpRouteView)obj;
			if (po == null)
				return false;
			else
				return (po.getRouteControlID() == this.getRouteControlID());
		} catch (ClassCastException cce) {
			return false;
		}
	}

	
	/** Returns the HashCode of the BulkPutUpRouteView object */
	public int hashCode() {
		// Hashes the decimal text of the ID, for example 42 becomes "42".hashCode(), so it agrees
		// with equals.
		return ("" + getRouteControlID()).hashCode();
	}


	public void setRouteDescription(String routeDescription) {
		this.routeDescription = routeDescription;
	}


	public String getRouteDescription() {
		return routeDescription;
	}


	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	public String getProductCode() {
		return productCode;
	}


	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}


	public String getProductDescription() {
		return productDescription;
	}


	public void setProductGroupCode(String productGroupCode) {
		this.productGroupCode = productGroupCode;
	}


	public String getProductGroupCode() {
		return productGroupCode;
	}


	public void setProductGroupDescription(String productGroupDescription) {
		this.productGroupDescription = productGroupDescription;
	}


	public String getProductGroupDescription() {
		return productGroupDescription;
	}


	public void setDepotDescription(String depotDescription) {
		this.depotDescription = depotDescription;
	}


	public String getDepotDescription() {
		return depotDescription;
	}


	public void setSubstitute(long substitute) {
		this.substitute = substitute;
	}


	public long getSubstitute() {
		return substitute;
	}


	public void setRouteColor(String routeColor) {
		this.routeColor = routeColor;
	}


	public String getRouteColor() {
		return routeColor;
	}
}

/*
 * A flat row that joins department and distribution-point data with a stock-order status,
 * occupancy, web-user details, a stock-count schedule ID and a bulk-delivery flag. No constructor
 * is declared, so until fillDefaultValues runs the fields hold Java defaults (0, null, false).
 * fillDefaultValues sets every ID and number to -1 and the status to 0, a value that matches none
 * of the STATUS_ constants.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class DepartmentStockForWeb  extends PersistentObject{

	private long   departmentID;
	private long   distributionPointID;
	private String departmentDescription;
	private String distributionDescription;
	private int occupancy;
	private int status;
	private String statusDescription;
	private long departmentNumber;
	private long distributionNumber;
	private long webUserId;
	private String webUserLoginName;
	private long stockCountScheduleId;	
	private boolean bulkDeliveriesDept;

	/**
	 * Status codes 1 to 4; setStatus does not check the range, and statusDescription is stored
	 * separately and is never derived from the code.
	 */
	public final static int STATUS_NOT_ORDERED = 1;
	public final static int STATUS_ORDER_ENTERED = 2;
	public final static int STATUS_CONFIRMED = 3;
	public final static int STATUS_PACKING_STARTED = 4;

	@Override
	public void fillDefaultValues() {

		// -1 stands for no linked record in every ID and number field reset here, while status and
		// occupancy go back to 0.
		departmentID = -1;
		distributionPointID = -1;
		departmentDescription = null;
		distributionDescription = null;
		// Held as an int here, while Department keeps its occupancy as a short.
		occupancy = 0;
		status = 0;
		statusDescription = null;
		departmentNumber = -1;
		distributionNumber = -1;
		webUserId = -1;
		webUserLoginName = null;
		stockCountScheduleId = -1;
		bulkDeliveriesDept = false;
	}

	public void setDepartmentID(long departmentID) {
		this.departmentID = departmentID;
	}

	public long getDepartmentID() {
		return departmentID;
	}

	public void setDistributionPointID(long distributionPointID) {
		this.distributionPointID = distributionPointID;
	}

	public long getDistributionPointID() {
		return distributionPointID;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDistributionDescription(String distributionDescription) {
		this.distributionDescription = distributionDescription;
	}

	public String getDistributionDescription() {
		return distributionDescription;
	}

	public void setOccupancy(int occupancy) {
		this.occupancy = occupancy;
	}

	public int getOccupancy() {
		return occupancy;
	}

	public void setStatus(int status) {
		// Stores any int as given, including values outside 1 to 4.
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setDepartmentNumber(long departmentNumber) {
		this.departmentNumber = departmentNumber;
	}

	public long getDepartmentNumber() {
		return departmentNumber;
	}

	public void setDistributionNumber(long distributionNumber) {
		this.distributionNumber = distributionNumber;
	}

	public long getDistributionNumber() {
		return distributionNumber;
	}
	
	/**
	 * @return Returns the webUserId.
	 */
	public long getWebUserId() {
		return webUserId;
	}
	
	/**
	 * @param webUserId The webUserId to set.
	 */
	public void setWebUserId(long webUserId) {
		this.webUserId = webUserId;
	}
	
	/**
	 * @return Returns the webUserLoginName.
	 */
	public String getWebUserLoginName() {
		return webUserLoginName;
	}
	
	/**
	 * @param webUserLoginName The webUserLoginName to set.
	 */
	public void setWebUserLoginName(String webUserLoginName) {
		this.webUserLoginName = webUserLoginName;
	}
	
	public long getStockCountScheduleId() {
		return stockCountScheduleId;
	}
	public void setStockCountScheduleId(long stockCountScheduleId) {
		// Defaults to -1 after fillDefaultValues, like the other ID fields.
		this.stockCountScheduleId = stockCountScheduleId;
	}
	public boolean isBulkDeliveriesDept() {
		return bulkDeliveriesDept;
	}
	public void setBulkDeliveriesDept(boolean bulkDeliveriesDept) {
		// Defaults to false after fillDefaultValues and is set only through this setter.
		this.bulkDeliveriesDept = bulkDeliveriesDept;
	}
}

/*
 * Holds an allocation date, links to a distribution point and a stock count schedule, a status, an
 * origin, the web user and an upload timestamp. It is a plain value holder with getters and
 * setters and no defaults of its own.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.customer.WEBUser;

import java.sql.Date;

public class AllocationStatus extends PersistentObject {

	/**
	 * Values for status; a new instance has status 0, which matches neither constant until
	 * setStatus is called.
	 */
	public static final int STATUS_IN_PROGRESS = 1;
	public static final int STATUS_DONE = 2;
	
	/**
	 * Values for origin, which likewise starts at 0 and matches neither constant until set.
	 */
	public final static int ORIGIN_WEB_PORTAL = 1;
	public final static int ORIGIN_PDA = 2;
	
	private Date allocationDate;
	private DistributionPointLink distributionPointLink;
	private StockCountScheduleLink stockCountScheduleLink;
	private int status;
	private int origin;
	private WEBUser webUser;
	
	private Date uploadTimestamp;
	
	public AllocationStatus() {
		this(-1l);
	}
	
	public AllocationStatus(long id) {
		super(id);
	}
	
	public Date getAllocationDate() {
		return allocationDate;
	}
	public void setAllocationDate(Date allocationDate) {
		this.allocationDate = allocationDate;
	}
	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}
	public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
		this.distributionPointLink = distributionPointLink;
	}
	public StockCountScheduleLink getStockCountScheduleLink() {
		return stockCountScheduleLink;
	}
	public void setStockCountScheduleLink(StockCountScheduleLink stockCountScheduleLink) {
		this.stockCountScheduleLink = stockCountScheduleLink;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}

	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}
	
	public WEBUser getWebUser() {
		return webUser;
	}

	public void setWebUser(WEBUser webUser) {
		this.webUser = webUser;
	}
	
	public Date getUploadTimestamp() {
		return uploadTimestamp;
	}

	public void setUploadTimestamp(Date uploadTimestamp) {
		this.uploadTimestamp = uploadTimestamp;
	}

	/**
	 * Empty, so every field keeps its Java default of null or 0.
	 */
	public void fillDefaultValues() {
	}

}

/*
 * Carries one flattened issue-history row as read-only values: the members here have getters only,
 * no setters. The constructor runs fillDefaultValues, which sets only issueStatus, to
 * IssueHistory.STATUS_CHARGE. Every other field keeps its Java default (null, 0 or 0.0) until it
 * is filled in.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * Flat form of an IssueHistory line for lists: the codes, numbers and descriptions of its customer,
 * wearer, item, product, reason code, business unit and cost centre, with quantity, charging
 * status (an IssueHistory.STATUS_ value) and amount.
 */
public class IssueHistoryDTO extends PersistentObject {

	/**
	 * This is a java.sql.Date and, unlike Client's dates, not transient, so default serialization
	 * includes it.
	 */
	private Date circDate;
	private long custNo;
	private String custName;
	private long wearerNo;
	private String wearerName;
	private String primaryID;
	private String prodCode;
	private String prodDesc;
	private String reasonCode;
	private String reasonDesc;
	private int qty;
	private int issueStatus;
	private String buCode;
	private String buDesc;
	private double amount;
	private String costCenterCode;
	private String costCenterDesc;

	public IssueHistoryDTO() {
		this(-1);
	}

	public IssueHistoryDTO(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public Date getCircDate() {
		return circDate;
	}

	public long getCustNo() {
		return custNo;
	}

	public String getCustName() {
		return custName;
	}

	public long getWearerNo() {
		return wearerNo;
	}

	public String getWearerName() {
		return wearerName;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public String getProdCode() {
		return prodCode;
	}

	public String getProdDesc() {
		return prodDesc;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonDesc() {
		return reasonDesc;
	}

	public int getQty() {
		return qty;
	}

	public int getIssueStatus() {
		return issueStatus;
	}

	public String getBuCode() {
		return buCode;
	}

	public String getBuDesc() {
		return buDesc;
	}

	public double getAmount() {
		return amount;
	}

	public String getCostCenterCode() {
		return costCenterCode;
	}

	public String getCostCenterDesc() {
		return costCenterDesc;
	}

	public void fillDefaultValues() {
		// This is the only default here, so a row whose status is never filled reads as
		// STATUS_CHARGE. Calling this method again resets issueStatus alone and leaves the other
		// fields unchanged.
		issueStatus = IssueHistory.STATUS_CHARGE;
	}
}

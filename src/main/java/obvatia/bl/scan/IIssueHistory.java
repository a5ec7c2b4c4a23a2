/*
 * Exposes an issue history record's ID, its mutable integer issue status and its invoice header
 * ID.
 */
package obvatia.bl.scan;

public interface IIssueHistory {
	
	//----------------------------------------------------------------------------------------------------------------
	// Getters and setters.	
	public long getID();
	public int getIssueStatus();
	public void setIssueStatus(int issueStatus);
	
	public long getInvoiceHeaderID();
}

/*
 * Declares read-only, mostly purchase- and issue-related facts of a unique item. These include
 * stock and issue dates, issue count, full-rent end date, day counts, purchase price, currency and
 * date, quality grade, supplier and delivery note number, reason code, issuing work order,
 * purchase order line and a remark.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Currency;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Supplier;

import java.sql.Date;

public interface IUniqueItemFixedInfo {

	//----------------------------------------------------------------------------------------------------------------
	// Getters and setters.
	public Date getLastOnStockDate();
	public Date getFirstIssueDate();
	public Date getLastIssueDate();
	public int getNumberOfIssues();
	public Date getEndDateFullRent();
	public int getDaysInCircPrevIssue();
	public int getDaysInStockPrevious();
	public double getPurchasePrice();
	public QualityGrade getQualityGrade();
	public Supplier getSupplier();
	public ReasonCode getReasonCode();
	public WorkOrder getIssuedByWorkOrder();
	public Currency getCurrency();
	public Date getPurchaseDate();
	public String getRemark();
	public PurchaseOrderLine getPurchaseOrderLine();
	public String getSupplierDelNoteNumber();	

}

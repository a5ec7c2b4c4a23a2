package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;

public class PurchaseOrderApproval extends PersistentObject implements IPOChild {

    /**
     * The back-reference to the owning header stays null until setPurchaseOrderHeader is called,
     * since no constructor sets it.
     */
    private PurchaseOrderHeader purchaseOrderHeader;
    private Date approvalTimestamp;
    private long employeeID;
    private long employeeFunctionID;
    private long approvalUserID;
    private char dbFlag;

    public PurchaseOrderApproval() {
        this(-1);
    }

    public PurchaseOrderApproval( long id ) {
        super(id);

        fillDefaultValues();
    }

    public PurchaseOrderHeader getPurchaseOrderHeader() {
        return purchaseOrderHeader;
    }

    public void setPurchaseOrderHeader( PurchaseOrderHeader purchaseOrderHeader ) {
        this.purchaseOrderHeader = purchaseOrderHeader;
    }

    public Date getApprovalTimestamp() {
        return approvalTimestamp;
    }

    public void setApprovalTimestamp( Date approvalTimestamp ) {
        this.approvalTimestamp = approvalTimestamp;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID( long employeeID ) {
        this.employeeID = employeeID;
    }

    public long getEmployeeFunctionID() {
        return employeeFunctionID;
    }

    public void setEmployeeFunctionID( long employeeFunctionID ) {
        this.employeeFunctionID = employeeFunctionID;
    }

    public long getApprovalUserID() {
        return approvalUserID;
    }

    public void setApprovalUserID( long approvalUserID ) {
        this.approvalUserID = approvalUserID;
    }

    /**
     * Left empty, so the constructor's call to it leaves every field at its Java default.
     */
    public void fillDefaultValues() {
    }

    public char getDbFlag() {
        return this.dbFlag;
    }

    public void setDbFlag (char dbFlag) {
       this.dbFlag = dbFlag;
    }

}

/*
 * Holds one credit card transaction of a business unit as a persistent object. It records where
 * the transaction came from (an ORIGIN_ code) and its lifecycle state (a STATUS_ code). It links
 * to an invoice header, an AR transaction and a customer, and carries refund data and the fields
 * of an authorization response. Both constructors run fillDefaultValues, so a new object starts at
 * STATUS_NEW with nulls and zeros and a database flag of 'X'. The three date fields are transient,
 * so writeObject and readObject carry them through Java serialization as trailing longs, and the
 * two methods must keep the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class CreditCardTransaction extends PersistentObject {

    /**
     * The String constants hold attribute names, and their case differs from key to key
     * (businessUnit, lastexporttimestamp, batchNumber), so each must be used exactly as written.
     */
    public static final String BUSINESSUNIT = "businessUnit";

    public static final String CREATIONDATE = "creationDate";

    public static final String ORIGIN = "origin";

    public static final String INVOICEHEADER = "invoiceHeader";

    public static final String ARTRANSACTION = "artransaction";

    public static final String STATUS = "status";

    public static final String LASTEXPORTTIMESTAMP = "lastexporttimestamp";

    public static final String PROFILENUMBER = "profilenumber";

    public static final String MERCHANTID = "merchandID";

    public static final String REFUNDAMOUNT = "refundamount";

    public static final String RETRYTRACE = "retrytrace";

    public static final String CARDBRAND = "cardbrand";

    public static final String TXREFNUM = "taxrefnum";

    public static final String TXREFLDX = "txrefldx";

    public static final String PROCSTATUS = "procstatus";

    public static final String RESPDATETIME = "respdatetime";

    public static final String APPROVALSTATUS = "approvalstatus";

    public static final String RESPCODE = "respcode";

    public static final String AUTHORIZATIONCODE = "authorizationcode";

    public static final String PROCSTATUSMESSAGE = "procstatusmessage";

    public static final String RESPCODEMESSAGE = "respcodemessage";

    public static final String TRANSACTIONDATE = "transactiondate";

    public static final String CUSTOMER = "customer";

    public static final String BATCHNUMBER = "batchNumber";

    public static final String CUSTOMERNUMBER = "customerNumber";

    /**
     * Remittance ( Received by ABS )
     */
    public static final int ORIGIN_REMITTANCE = 1;

    /**
     * Refund ( Given by ABS )
     */
    public static final int ORIGIN_REFUND = 2;

    /**
     * From Miscellaneous Documents
     */
    public static final int ORIGIN_MISCELLANEOUS = 3;

    /**
     * From Statement Processor
     */
    public static final int ORIGIN_STATEMENT = 4;

    /**
     * Settlements
     */
    public static final int ORIGIN_SETTLEMENT = 5;

    /**
     * new transaction
     */
    public static final int STATUS_NEW = 0;

    /**
     * initiated authorization request
     */
    public static final int STATUS_AUTHORIZATION_IN_PROGRESS = 1;

    /**
     * authorized
     */
    public static final int STATUS_AUTHORIZED = 2;

    /**
     * authorization rejected
     */
    public static final int STATUS_AUTHORIZATION_REJECTED = 3;

    /**
     * canceled
     */
    public static final int STATUS_CANCELED = 4;

    /**
     * refunded
     */
    public static final int STATUS_REFUNDED = 5;

    /**
     * partially refunded
     */
    public static final int STATUS_PARTIALLY_REFUNDED = 6;

    BusinessUnit businessUnit;

    /**
     * Transient, so default serialization skips it; writeObject sends it instead as the first of
     * three longs.
     */
    transient Date creationDate;

    int origin;

    InvoiceHeader invoiceHeader;

    ARTransaction artransaction;

    int status;

    /**
     * Transient; writeObject sends it as the second long.
     */
    transient Timestamp lastExportTimestamp;

    // credit card info
    String profileNumber;

    long merchantID;

    double refundAmount;

    // reference to original transaction for refunds
    CreditCardTransaction originalTransaction;

    // reference to partial refund artransaction
    ARTransaction partialRefundARTransaction;

    // auth response info
    long retryTrace;

    String cardBrand;

    String txRefNum;

    int txRefldx;

    String procStatus;

    /**
     * Transient; writeObject sends it as the third long, after creationDate and
     * lastExportTimestamp.
     */
    transient Timestamp respDateTime;

    /**
     * Starts at 0 from fillDefaultValues, while CreditCardTransactionXML starts its approvalStatus
     * at -1.
     */
    int approvalStatus;

    String respCode;

    String authorizationCode;

    String procStatusMessage; // reason of procStatus

    String respCodeMessage; // reason of respCode

    /**
     * Not assigned in fillDefaultValues, so it holds the Java default of null on a new object
     * until setProfileProcStatus is called.
     */
    String profileProcStatus;

    String profileProcStatusMsg;

    // the database flag
    char dbFlag;

    /**
     * Not assigned in fillDefaultValues and left out of toString, so it is null on a new object
     * until setCustomer is called.
     */
    Customer customer;

    /**
     * Creates a CreditCardTransaction with a new (-1) identifier.
     */
    public CreditCardTransaction() {
        // Delegates so the no-argument path also runs fillDefaultValues.
        this(-1L);
    }

    /**
     * Creates a CreditCardTransaction.
     *
     * @param identifier the object unique identifier
     */
    public CreditCardTransaction(long identifier) {
        super(identifier);
        // Runs after super(identifier), so every instance, with or without a given identifier,
        // starts from the same field values.
        fillDefaultValues();
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public java.sql.Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(java.sql.Date creationDate) {
        this.creationDate = creationDate;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public InvoiceHeader getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public ARTransaction getArtransaction() {
        return artransaction;
    }

    public void setArtransaction(ARTransaction artransaction) {
        this.artransaction = artransaction;
    }

    /**
     * attributes default values
     */
    public void fillDefaultValues() {
        this.businessUnit = null;

        this.creationDate = null;

        // 0 matches none of the ORIGIN_ constants (1 to 5), so a new transaction has no recognised
        // origin until setOrigin is called.
        this.origin = 0;

        this.invoiceHeader = null;

        this.artransaction = null;

        this.status = STATUS_NEW;

        this.lastExportTimestamp = null;

        this.profileNumber = null;

        this.merchantID = 0;

        this.refundAmount = 0;

        this.originalTransaction = null;

        this.partialRefundARTransaction = null;

        this.retryTrace = 0;

        this.cardBrand = null;

        this.txRefNum = null;

        this.txRefldx = 0;

        this.procStatus = null;

        this.respDateTime = null;

        this.approvalStatus = 0;

        this.respCode = null;

        this.authorizationCode = null;

        this.procStatusMessage = null;

        this.respCodeMessage = null;

        // 'X' is the starting database flag, the same starting value CustomerBillingComment uses
        // for its own flag.
        this.dbFlag = 'X';
    }

    /**
     * Gets this object's database flag.
     *
     * @return this object's database flag
     */
    public char getDBFlag() {
        return dbFlag;
    }

    /**
     * Sets this object's database flag.
     *
     * @param dbFlag a database flag
     */
    public void setDBFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public PersistentObject makeCopy() {

  	 // Casts whatever PersistentObject.makeCopy returns, so it throws ClassCastException if that
  	 // object is not a CreditCardTransaction; no field is adjusted after the copy.
  	 CreditCardTransaction copy = (CreditCardTransaction) super.makeCopy();

  	 return  copy;
    }

    /**
     * string representation of the CreditCardTransaction object
     *
     * @return credit card transaction string
     */
    public String toString() {

        // The business unit, invoice header and AR transaction are printed by ID, or as null when
        // absent. originalTransaction and partialRefundARTransaction are concatenated whole, so
        // their own toString runs. For a refund this prints the original transaction inside this
        // one, and a chain of refunds nests further. creationDate, customer and dbFlag are not
        // printed.
        return "CreditCardTransaction: ID=" + getID() + ",businessUnit=" +
               (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) +
               ",origin=" + origin + ",invoiceHeader=" +
               (invoiceHeader == null ? "null" : String.valueOf(invoiceHeader.getID())) +
               ",artransaction=" +
               (artransaction == null ? "null" : String.valueOf(artransaction.getID())) +

                      " ,status =" + status + " ,lastExportTimestamp =" + lastExportTimestamp +
                      ",profileNumber =" + profileNumber + ",merchantID =" + merchantID +
                      ",refundAmount =" + refundAmount + ",originalTransaction =" +
                      originalTransaction + ",partialRefundARTransaction =" +
                      partialRefundARTransaction + ",retryTrace =" + retryTrace + ",cardBrand = " +
                      cardBrand + ",txRefNum =" + txRefNum + ",txRefldx =" + txRefldx +
                      ",procStatus =" + procStatus + ",respDateTime =" + respDateTime +
                      ",approvalStatus =" + approvalStatus + ",respCode =" + respCode +
                      ",authorizationCode =" + authorizationCode + ",procStatusMessage =" +
                      procStatusMessage + ",respCodeMessage =" + respCodeMessage;
    }

    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        // defaultWriteObject writes the non-transient fields first, then the three transient dates
        // follow as longs in the fixed order creationDate, lastExportTimestamp, respDateTime.
        // readObject reads them back in that order, so a new date field must be appended at the
        // same position in both methods.
        out.defaultWriteObject();

        // dates

        out.writeLong(ABSUtil.fromDateToLong(creationDate));
        out.writeLong(ABSUtil.fromTimestampToLong(lastExportTimestamp));
        out.writeLong(ABSUtil.fromTimestampToLong(respDateTime));
    }

    private synchronized void readObject(ObjectInputStream in) throws IOException,
                                                                      ClassNotFoundException {
        // Mirrors writeObject: the non-transient fields come first, then the three longs in the
        // order they were written. Reading them in any other order would put one date's value into
        // another field.
        in.defaultReadObject();

        // dates

        creationDate = ABSUtil.fromLongToDate(in.readLong());
        lastExportTimestamp = ABSUtil.fromLongToTimestamp(in.readLong());
        respDateTime = ABSUtil.fromLongToTimestamp(in.readLong());
    }

    public void setLastExportTimestamp(Timestamp lastExportTimestamp) {
        this.lastExportTimestamp = lastExportTimestamp;
    }

    public Timestamp getLastExportTimestamp() {
        return lastExportTimestamp;
    }

    public void setProfileNumber(String profileNumber) {
        this.profileNumber = profileNumber;
    }

    public String getProfileNumber() {
        return profileNumber;
    }

    public void setMerchantID(long merchantID) {
        this.merchantID = merchantID;
    }

    public long getMerchantID() {
        return merchantID;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    /**
     * A refund points to the transaction it refunds. The field is not transient, so the referenced
     * transaction is serialized along with this one.
     */
    public void setOriginalTransaction(CreditCardTransaction originalTransaction) {
        this.originalTransaction = originalTransaction;
    }

    public CreditCardTransaction getOriginalTransaction() {
        return originalTransaction;
    }

    /**
     * Separate AR transaction link for a partial refund; like originalTransaction it is printed
     * through its own toString and serialized with this object.
     */
    public void setPartialRefundARTransaction(ARTransaction partialRefundARTransaction) {
        this.partialRefundARTransaction = partialRefundARTransaction;
    }

    public ARTransaction getPartialRefundARTransaction() {
        return partialRefundARTransaction;
    }

    public void setRetryTrace(long retryTrace) {
        this.retryTrace = retryTrace;
    }

    public long getRetryTrace() {
        return retryTrace;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setTxRefNum(String txRefNum) {
        this.txRefNum = txRefNum;
    }

    public String getTxRefNum() {
        return txRefNum;
    }

    public void setTxRefldx(int txRefldx) {
        this.txRefldx = txRefldx;
    }

    public int getTxRefldx() {
        return txRefldx;
    }

    public void setProcStatus(String procStatus) {
        this.procStatus = procStatus;
    }

    public String getProcStatus() {
        return procStatus;
    }

    public void setRespDateTime(Timestamp respDateTime) {
        this.respDateTime = respDateTime;
    }

    public Timestamp getRespDateTime() {
        return respDateTime;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }


    public void setProcStatusMessage(String procStatusMessage) {
        this.procStatusMessage = procStatusMessage;
    }

    public String getProcStatusMessage() {
        return procStatusMessage;
    }

    public void setRespCodeMessage(String respCodeMessage) {
        this.respCodeMessage = respCodeMessage;
    }

    public String getRespCodeMessage() {
        return respCodeMessage;
    }

    /**
     * Stores any int; nothing here checks the value against the STATUS_ constants 0 to 6.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }


    public void setProfileProcStatus(String profileProcStatus) {
        this.profileProcStatus = profileProcStatus;
    }

    public String getProfileProcStatus() {
        return profileProcStatus;
    }

    public void setProfileProcStatusMsg(String profileProcStatusMsg) {
        this.profileProcStatusMsg = profileProcStatusMsg;
    }

    public String getProfileProcStatusMsg() {
        return profileProcStatusMsg;
    }
}

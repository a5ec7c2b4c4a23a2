/*
 * Carries the fields of one credit card batch request and its authorization response as a
 * persistent object. These cover batch and order numbers, merchant and terminal identifiers, card
 * brand, transaction reference, processor and response codes with their messages, and the response
 * time. Both constructors run fillDefaultValues, which sets batchRequestNo, bin, merchantID,
 * orderID and approvalStatus to -1, the other numbers to 0, and the strings and respDateTime to
 * null. Many fields share names with CreditCardTransaction, but their defaults differ: merchantID
 * and approvalStatus start at 0 there.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class CreditCardTransactionXML extends PersistentObject {

    private long batchRequestNo;

    private String industryType;

    private String transType;

    private long bin;

    private long merchantID;

    private int terminalID;

    private String cardBrand;

    private long orderID;

    private String txRefNum;

    private int txRefIdx;

    private String procStatus;

    /**
     * Not transient, and this class has no writeObject, so Java serialization stores the Timestamp
     * object itself rather than a long.
     */
    private Timestamp respDateTime;

    private int approvalStatus;

    private String respCode;

    private String authorizationCode;

    private String procStatusMessage;

    private String respCodeMessage;

    private long retryTrace;

    private String batchSeqNum;

    /**
     * Package-private and not assigned in fillDefaultValues, so it is null on a new object until
     * setProfileProcStatus is called.
     */
    String profileProcStatus;

    String profileProcStatusMsg;

    /**
     * Creates a CreditCardTransactionXML with a new (-1) identifier.
     */
    public CreditCardTransactionXML() {
        // Delegates so the no-argument path also runs fillDefaultValues.
        this(-1L);
    }

    /**
     * Creates a CreditCardTransactionXML.
     *
     * @param identifier the object unique identifier
     */
    public CreditCardTransactionXML(long identifier) {
        super(identifier);
        // Runs after super(identifier), so each instance starts from the defaults set below.
        fillDefaultValues();
    }

    public void setBatchRequestNo(long batchRequestNo) {
        this.batchRequestNo = batchRequestNo;
    }

    public long getBatchRequestNo() {
        return batchRequestNo;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransType() {
        return transType;
    }

    public void setBin(long bin) {
        this.bin = bin;
    }

    public long getBin() {
        return bin;
    }

    public void setMerchantID(long merchantID) {
        this.merchantID = merchantID;
    }

    public long getMerchantID() {
        return merchantID;
    }

    public void setTerminalID(int terminalID) {
        this.terminalID = terminalID;
    }

    public int getTerminalID() {
        return terminalID;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setTxRefNum(String txRefNum) {
        this.txRefNum = txRefNum;
    }

    public String getTxRefNum() {
        return txRefNum;
    }

    public void setTxRefIdx(int txRefIdx) {
        this.txRefIdx = txRefIdx;
    }

    public int getTxRefIdx() {
        return txRefIdx;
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

    public void setRetryTrace(long retryTrace) {
        this.retryTrace = retryTrace;
    }

    public long getRetryTrace() {
        return retryTrace;
    }

    public void setBatchSeqNum(String batchSeqNum) {
        this.batchSeqNum = batchSeqNum;
    }

    public String getBatchSeqNum() {
        return batchSeqNum;
    }

    /**
     * attributes default values
     */
    public void fillDefaultValues() {
        // -1 here and on bin, merchantID, orderID and approvalStatus means a new object reports
        // -1, not 0, for these until they are set.
        this.batchRequestNo = -1;
        this.industryType = null;
        this.transType = null;
        this.bin = -1;
        this.merchantID = -1;
        // terminalID, txRefIdx and retryTrace start at 0 rather than -1, unlike the identifier
        // fields around them.
        this.terminalID = 0;
        this.cardBrand = null;
        this.orderID = -1;
        this.txRefNum = null;
        this.txRefIdx = 0;
        this.procStatus = null;
        this.respDateTime = null;
        this.approvalStatus = -1;
        this.respCode = null;
        this.authorizationCode = null;
        this.procStatusMessage = null;
        this.respCodeMessage = null;
        this.retryTrace = 0;
        this.batchSeqNum = null;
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

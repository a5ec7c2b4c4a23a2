/*
 * Holds one payment record: its origin, lockbox and batch numbers, payment date, amount and
 * currency, MICR number, customer link, business unit, reference and payment type. It also holds a
 * processing status, a message number, import and processing timestamps, the processing user's ID
 * and an optional linked AR transaction. The status, payment-type and message-number values are
 * int constants defined here. The payment date is transient, so writeObject and readObject carry
 * it as a long after the default fields.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class PaymentTransaction extends PersistentObject {
public static final String CUSTOMERNUMBER = "customerNumber";
public static final String STATUS = "status";
public static final String PAYMENTDATE = "paymentDate";
public static final String REFERENCE = "reference";
public static final String IMPORTTIMESTAMP = "importTimestamp";
public static final String PROCESSINGTIMESTAMP = "processingTimestamp";
public static final String BUSINESSUNIT = "businessUnit";

/**
 * These are the values for status; fillDefaultValues starts every record at STATUS_NEW.
 */
public static final int STATUS_NEW = 0;
public static final int STATUS_CORRECTED = 1;
public static final int STATUS_ERROR = 2;
public static final int STATUS_AUTOMATICALLY = 3;
public static final int STATUS_MANUALLY = 4;

/**
 * These are the values for paymenttype; the sequence skips 8, ends with PAYMENTTYPE_NA at 9, and
 * the default after a reset is PAYMENTTYPE_CHECK.
 */
public static final int PAYMENTTYPE_CASH = 0;
public static final int PAYMENTTYPE_CHECK = 1;
public static final int PAYMENTTYPE_CREDITCARD = 2;
public static final int PAYMENTTYPE_EFT = 3;
public static final int PAYMENTTYPE_EDI = 4;
public static final int PAYMENTTYPE_ACCEPTGIRO = 5;
public static final int PAYMENTTYPE_AUTOM_COLLECTION = 6;
public static final int PAYMENTTYPE_VIA_PAYBYCUSTOMER = 7;
public static final int PAYMENTTYPE_NA = 9;

/**
 * These are the values for messageNumber; a reset record starts at MESSAGENUMBER_OK.
 */
public static final int MESSAGENUMBER_OK = 0;
public static final int MESSAGENUMBER_CUST_NOTFOUND = 1;
public static final int MESSAGENUMBER_CUST_NO = 2;
public static final int MESSAGENUMBER_DETAILS = 3;
public static final int MESSAGENUMBER_SUM = 4;

private String origin;
private long lockBoxNumber;
/**
 * Default serialization skips this transient field; the custom serialization methods write and
 * read it as a long.
 */
private transient Date paymentDate;
private long batchNumber;
private double amount;
private Currency currency;
private String micrNumber;
private CustomerLink customerLink;
private BusinessUnit businessUnit;
private String reference;
private int paymenttype;

private int status;
private int messageNumber;
private Timestamp importTimestamp;
private Timestamp processingTimestamp;
private long processingUserID;

private ARTransaction artransaction;

public PaymentTransaction() {
  this(-1);
}

public PaymentTransaction(long ID) {
  super(ID);
  fillDefaultValues();
}

public void setOrigin(String value) {
  origin = value;
}
public String getOrigin() {
  return origin;
}

public void setLockBoxNumber(long value) {
  lockBoxNumber = value;
}
public long getLockBoxNumber() {
  return lockBoxNumber;
}

public void setPaymentDate(Date value) {
  paymentDate = value;
}
public Date getPaymentDate() {
  return paymentDate;
}

public void setBatchNumber(long value) {
  batchNumber = value;
}
public long getBatchNumber() {
  return batchNumber;
}

public void setAmount(double value) {
  amount = value;
}
public double getAmount() {
  return amount;
}

public void setCurrency(Currency value) {
  currency = value;
}
public Currency getCurrency() {
  return currency;
}

public void setMicrNumber(String value) {
  micrNumber = value;
}
public String getMicrNumber() {
  return micrNumber;
}

public void setCustomerLink(CustomerLink value) {
  customerLink = value;
}
public CustomerLink getCustomerLink() {
  return customerLink;
}

public void setBusinessUnit(BusinessUnit value) {
  businessUnit = value;
}
public BusinessUnit getBusinessUnit() {
  return businessUnit;
}

public void setReference(String value) {
  reference = value;
}
public String getReference() {
  return reference;
}

public void setPaymenttype(int value) {
  paymenttype = value;
}
public int getPaymenttype() {
  return paymenttype;
}

public void setStatus(int value) {
  status = value;
}
public int getStatus() {
  return status;
}

public void setMessageNumber(int value) {
  messageNumber = value;
}
public int getMessageNumber() {
  return messageNumber;
}

public void setImportTimestamp(Timestamp value) {
  importTimestamp = value;
}
public Timestamp getImportTimestamp() {
  return importTimestamp;
}

public void setProcessingTimestamp(Timestamp value) {
  processingTimestamp = value;
}
public Timestamp getProcessingTimestamp() {
  return processingTimestamp;
}

/**
 * The setter name drops the ID suffix that the getter has, but both use the same processingUserID
 * field.
 */
public void setProcessingUser(long value) {
  processingUserID = value;
}
public long getProcessingUserID() {
  return processingUserID;
}

public void setArtransaction(ARTransaction value) {
  artransaction = value;
}
public ARTransaction getArtransaction() {
  return artransaction;
}

/**
 * lockBoxNumber and batchNumber are not reset here. They are zero only through Java field defaults
 * on construction and keep earlier values if this runs again, while processingUserID is reset to
 * 0.
 */
public void fillDefaultValues() {
  origin = null;
  paymentDate = null;
  amount = 0.0;
  currency = null;
  micrNumber = null;
  customerLink = null;
  businessUnit = null;
  reference = null;
  paymenttype = PAYMENTTYPE_CHECK;

  status = STATUS_NEW;
  messageNumber = MESSAGENUMBER_OK;
  importTimestamp = null;
  processingTimestamp = null;
  processingUserID = 0;

  artransaction = null;
}

/**
 * Appends the payment date as a long after the default fields; readObject reads it back in the
 * same order, so the two methods must change together.
 */
private synchronized void writeObject(ObjectOutputStream s) throws IOException {
  s.defaultWriteObject();

  s.writeLong(ABSUtil.fromDateToLong(paymentDate));

} // writeObject()

/**
 * Read the default fields from the input stream, then restore
 * the transient payment date from the long written after them.
 * @throws IOException
 * @throws ClassNotFoundException
 */
private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
  s.defaultReadObject();

  paymentDate = ABSUtil.fromLongToDate(s.readLong());

} // readObject()



}

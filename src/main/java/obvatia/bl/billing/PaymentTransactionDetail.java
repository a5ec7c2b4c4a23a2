/*
 * Holds one line of a payment transaction. It ties a detail reference, an invoice number, an AR
 * transaction and an invoice header to gross and discount amounts, a message number and a
 * one-character database flag. It refers back to its parent through the paymentTransaction field
 * and is marked as a child through IPOChild.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class PaymentTransactionDetail extends PersistentObject implements IPOChild{
public static final String PAYMENTTRANSACTION = "paymentTransaction";

/**
 * These are the values for messageNumber: 0 and 1 are the general OK and error codes, and 10 to 13
 * are codes named for the detail reference, a paid invoice, the gross amount and the discount
 * amount.
 */
public static final int MESSAGENUMBER_OK = 0;
public static final int MESSAGENUMBER_ERROR = 1;
public static final int MESSAGENUMBER_DETAILREFERENCE = 10;
public static final int MESSAGENUMBER_INVOICE_PAID = 11;
public static final int MESSAGENUMBER_GROSS_AMOUNT = 12;
public static final int MESSAGENUMBER_DISCOUT_AMOUNT = 13;

private PaymentTransaction paymentTransaction;
private String detailReference;
private long invoiceNumber;
private ARTransaction arTransaction;
private InvoiceHeader invoiceHeader;

private double grossAmount;
private double discountAmount;
private int messageNumber;

private char dbFlag;

public PaymentTransactionDetail() {
  this(-1);
}

public PaymentTransactionDetail(long ID) {
  super(ID);
  fillDefaultValues();
}

/**
 * Only grossAmount, detailReference, messageNumber and arTransaction are reset.
 * paymentTransaction, invoiceNumber, invoiceHeader, discountAmount and dbFlag keep their Java
 * defaults on construction, so dbFlag starts as the zero char, and they keep their earlier values
 * if this runs again.
 */
public void fillDefaultValues() {
  grossAmount = 0.0;
  detailReference = null;
  messageNumber = MESSAGENUMBER_OK;
  arTransaction = null;
}

public void setPaymentTransaction(PaymentTransaction value) {
  paymentTransaction = value;
}
public PaymentTransaction getPaymentTransaction() {
  return paymentTransaction;
}

public void setDetailReference(String value) {
  detailReference = value;
}
public String getDetailReference() {
  return detailReference;
}

public void setInvoiceNumber(long value) {
  invoiceNumber = value;
}
public long getInvoiceNumber() {
  return invoiceNumber;
}

public void setArTransaction(ARTransaction value) {
  arTransaction = value;
}
public ARTransaction getArTransaction() {
  return arTransaction;
}

public void setInvoiceHeader(InvoiceHeader value) {
  invoiceHeader = value;
}
public InvoiceHeader getInvoiceHeader() {
  return invoiceHeader;
}

public void setGrossAmount(double value) {
  grossAmount = value;
}
public double getGrossAmount() {
  return grossAmount;
}

public void setDiscountAmount(double value) {
  discountAmount = value;
}
public double getDiscountAmount() {
  return discountAmount;
}

public void setMessageNumber(int value) {
  messageNumber = value;
}
public int getMessageNumber() {
  return messageNumber;
}

/**
 * Unlike the turnover-group ledger class, this flag is never set to a space by fillDefaultValues,
 * so a new detail reports the zero char until setDbFlag is called.
 */
public char getDbFlag() {
  return dbFlag;
}

public void setDbFlag(char dbFlag) {
  this.dbFlag = dbFlag;
}

}

/*
 * Gathers invoice header fields for a customer's financial details, and each field is set and read
 * through plain accessors with no checks. getInvoiceHeader builds an InvoiceHeader from a
 * caller-supplied customer ID and copies in only the invoice number. The header ID, split-up data,
 * city, due date, frequency, parent ID and document type stay on this object only.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;

import java.sql.Date;

public class DTOInvoiceHeaderForCustomerFinancialDetails extends PersistentObject {
  private long invoiceNumber;
  private int documentType;
  private String splitUpCode;
  private String splitUpDesc;
  /**
   * Written by setCityAddress and read by getCityAdress; the two accessor names are spelled
   * differently and must be called as written.
   */
  private String cityAdress;
  /**
   * This is java.sql.Date, as imported, not java.util.Date.
   */
  private Date paymentTermsDueDate;
  private int invoiceFrequency;
  private long parentInvoiceHeaderID;

  public DTOInvoiceHeaderForCustomerFinancialDetails(long invoiceHeaderID) {
    super(invoiceHeaderID);
  }

  /**
   * A new InvoiceHeader is built on each call from the given customerID; this object's own ID is
   * not passed on.
   */
  public InvoiceHeader getInvoiceHeader(long customerID){
    InvoiceHeader ih = new InvoiceHeader(customerID);
    ih.setInvoiceNumber(invoiceNumber);
    return ih;
  }


  public long getInvoiceNumber() {
    return invoiceNumber;
  }

  @Override
  public void fillDefaultValues() {
  }

  public void setInvoiceNumber(long invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public void setSplitUpCode(String splitUpCode) {
    this.splitUpCode = splitUpCode;
  }

  public String getSplitUpCode() {
    return splitUpCode;
  }

  public void setSplitUpDesc(String splitUpDesc) {
    this.splitUpDesc = splitUpDesc;
  }

  public String getSplitUpDesc() {
    return splitUpDesc;
  }

  public void setCityAddress(String cityAddress) {
    this.cityAdress = cityAddress;
  }

  public String getCityAdress() {
    return cityAdress;
  }

  public void setPaymentTermsDueDate(Date paymentTermsDueDate) {
    this.paymentTermsDueDate = paymentTermsDueDate;
  }

  public Date getPaymentTermsDueDate() {
    return paymentTermsDueDate;
  }

  public void setInvoiceFrequency(int invoiceFrequency) {
    this.invoiceFrequency = invoiceFrequency;
  }

  public int getInvoiceFrequency() {
    return invoiceFrequency;
  }

  public void setParentInvoiceHeaderID(long parentInvoiceHeaderID) {
    this.parentInvoiceHeaderID = parentInvoiceHeaderID;
  }

  public long getParentInvoiceHeaderID() {
    return parentInvoiceHeaderID;
  }

  public void setDocumentType(int documentType) {
    this.documentType = documentType;
  }

  public int getDocumentType() {
    return documentType;
  }
}

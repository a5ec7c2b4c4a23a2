/*
 * Holds an invoice header ID and an invoice number. getInvoiceHeader builds an InvoiceHeader that
 * carries only the number, not this object's ID.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;

public class DTOInvoiceHeader extends PersistentObject {
  private long invoiceNumber;



  public DTOInvoiceHeader(long invoiceHeaderID) {
    // With no invoice number given, the number defaults to 0.
    this(invoiceHeaderID, 0);
  }

  public DTOInvoiceHeader(long invoiceHeaderID, long invoiceNumber) {
    super(invoiceHeaderID);
    this.invoiceNumber = invoiceNumber;
  }

  public InvoiceHeader getInvoiceHeader(){
    InvoiceHeader ih = new InvoiceHeader();
    ih.setInvoiceNumber(invoiceNumber);
    return ih;
  }



  public long getInvoiceNumber() {
    return invoiceNumber;
  }

  public void fillDefaultValues() {
  }


}

/*
 * Holds a customer's invoicing settings: payment terms, whether invoices are consolidated, a
 * consolidated-invoice layout code, and integer print and send-by options. The consolidation flag
 * is fixed by the constructors and has no setter, while the other fields can be set afterwards.
 * Neither constructor calls a super constructor, so both rely on PersistentObject's no-argument
 * constructor.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

public class DTOCustomerBillIingInfo extends PersistentObject
{
  private String paymentTerms;
  private boolean isConsolidateInvoice ;
  private int printInvoice;
  private String consolidatedInvoiceLayoutCode;
  private int sendInvoiceBy;

  /**
   * printInvoice keeps its Java default of 0 on this path, and the remaining fields start null or
   * 0 in both constructors.
   */
  public DTOCustomerBillIingInfo( boolean isConsolidateInv)
  {
    this.isConsolidateInvoice = isConsolidateInv;
  }


  public DTOCustomerBillIingInfo(boolean isConsolidateInv, int printInvoice )
  {
    this.isConsolidateInvoice = isConsolidateInv;
    this.printInvoice = printInvoice;
  }

  /**
   * @see PersistentObject#fillDefaultValues()
   */
  public void fillDefaultValues()
  {
  }

  public void setPaymentTerms( String paymentTerms )
  {
    this.paymentTerms = paymentTerms;
  }

  public String getPaymentTerms()
  {
    return this.paymentTerms;
  }

  public boolean isConsolidateInvoice()
  {
    return this.isConsolidateInvoice;
  }

  public void setPrintInvoice( int printInvoice)
  {
     this.printInvoice = printInvoice;
  }

  public int getPrintInvoice()
  {
    return this.printInvoice;
  }

  public void setConsolidatedInvoiceLayoutCode( String consolidatedInvoiceLayoutCode )
  {
    this.consolidatedInvoiceLayoutCode = consolidatedInvoiceLayoutCode;
  }

  public String getConsolidatedInvoiceLayoutCode()
  {
     return this.consolidatedInvoiceLayoutCode;
  }

  public void setSendInvoiceBy( int sendInvoiceBy )
  {
     this.sendInvoiceBy = sendInvoiceBy;
  }

  public int getSendInvoiceBy()
  {
    return sendInvoiceBy;
  }

}

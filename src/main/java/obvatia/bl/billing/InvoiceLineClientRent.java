package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.Client;

/**
 * InvoiceLineClientRent business data object
 * <p>
 * Detail line for client rent quantities of an invoice line
 * </p>
 */
public class InvoiceLineClientRent extends PersistentObject{
	/**
	 * Client rent detail: the quantity billed to one client on one invoice line.
	 */
	private Client client;
	private double quantity;
	private InvoiceLine invoiceLine;

	/**
	 * default constructor
	 */
	public InvoiceLineClientRent() {
		// -1 is passed as the id for an instance built without one.
		this(-1);
	}

	/**
	 * basic constructor
	 *
	 * @param id
	 * id for the object
	 */
	public InvoiceLineClientRent(long id){
		super(id);
		fillDefaultValues();
	}

	/**
	 * get quantity to invoice
	 */
	public double getQuantity() {
		return quantity;
	}

	/**
	 * set quantity to invoice
	 *
	 * @param quantity
	 * must be filled
	 *
	 */
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	/**
	 * get invoice line that belongs to this InvoiceLineClientRent
	 */
	public InvoiceLine getInvoiceLine() {
		return invoiceLine;
	}

	/**
	 * set invoice line that belongs to this InvoiceLineClientRent
	 *
	 * @param invoiceLine
	 * must be filled
	 *
	 */
	public void setInvoiceLine(InvoiceLine invoiceLine) {
		this.invoiceLine = invoiceLine;
	}

	/**
	 * initialize all object fields
	 */
	public void fillDefaultValues() {
		client=null;
		quantity = 0;
		invoiceLine = null;
	}

	/**
	 * make a copy of this instance
	 */
	public PersistentObject makeCopy() {
		// Only the superclass copy is used here. The result is cast back to this type.
		InvoiceLineClientRent invoiceLineClientRent=(InvoiceLineClientRent)super.makeCopy();
		return invoiceLineClientRent;
	}

	/**
	 * presents a textual description of the instance
	 */
	public String toString(){
			// Only the client id is printed. A null client prints as "null".
			return "InvoiceLineClientRent: ID="+getID()
	                                             +",client="+(client==null?"null":String.valueOf(client.getID()))
				+",quantity="+quantity;
	}
  public void setClient(Client client) {
    this.client = client;
  }

  public Client getClient() {
    return client;
  }
}

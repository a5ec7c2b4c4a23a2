/*
 * Extends an invoice line with the data for an excess amount. It records who the amount is
 * invoiced to as a byte code, the customer to invoice, an insurance policy number and the ID of a
 * related customer invoice line. It also keeps a flag for whether the amount was invoiced to that
 * customer, a capped amount, an invoice header reference of its own and a raw list of client rest
 * amounts.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Customer;

import java.util.ArrayList;

public class InvoiceLineExcessAmount extends InvoiceLine {

	public static final String INVOICECUSTOMER = "invoicecustomer_link_id";

	private byte invoiceTo;
	private Customer invoiceCustomer;
	private String insurancePolicyNumber;
	private long customerInvoiceLineID;
	private boolean invoicedToCustomer;
	private double cappedAmount;
  private InvoiceHeader invoiceHeader;
  private ArrayList allClientRestAmounts;

	public InvoiceLineExcessAmount() {
		this(-1);
	}

	public InvoiceLineExcessAmount(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Resets only the fields declared in this class and does not call super.fillDefaultValues, so
	 * inherited InvoiceLine state stays as the superclass left it; allClientRestAmounts is not
	 * reset here either and is null after construction.
	 */
	public void fillDefaultValues() {
		invoiceTo = 0;
		invoiceCustomer = null;
		insurancePolicyNumber = "";
		customerInvoiceLineID = -1;
		invoicedToCustomer = false;
		cappedAmount = 0.0;
    invoiceHeader = null;
	}

	public void setInvoiceTo(byte invoiceTo) {
		this.invoiceTo = invoiceTo;
	}

	public byte getInvoiceTo() {
		return invoiceTo;
	}

	public void setInvoiceCustomer(Customer invoiceCustomer) {
		this.invoiceCustomer = invoiceCustomer;
	}

	public Customer getInvoiceCustomer() {
		return invoiceCustomer;
	}

	public void setInsurancePolicyNumber(String insurancePolicyNumber) {
		this.insurancePolicyNumber = insurancePolicyNumber;
	}

	public String getInsurancePolicyNumber() {
		return insurancePolicyNumber;
	}

	public void setInvoicedToCustomer(boolean invoicedToCustomer) {
		this.invoicedToCustomer = invoicedToCustomer;
	}

	public boolean isInvoicedToCustomer() {
		return invoicedToCustomer;
	}

	public void setCappedAmount(double cappedAmount) {
		this.cappedAmount = cappedAmount;
	}

	public double getCappedAmount() {
		return cappedAmount;
	}

	public void setCustomerInvoiceLineID(long customerInvoiceLineID) {
		this.customerInvoiceLineID = customerInvoiceLineID;
	}

	public long getCustomerInvoiceLineID() {
		return customerInvoiceLineID;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public InvoiceHeader getInvoiceHeader() {
		return this.invoiceHeader;
	}

	public void setAllClientRestAmounts(ArrayList allClientRestAmounts) {
		this.allClientRestAmounts = allClientRestAmounts;
	}

	public ArrayList getAllClientRestAmounts() {
		return allClientRestAmounts;
	}
}

package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.BankInstitution;
import obvatia.bl.customer.Customer;

/**
 * Domain object holding information on how the client is to be invoiced.
 *
 * @see Client
 */

public class ClientBillingInfo extends PersistentObject {
	//constants to define how to handle the sendinvoiceTo attribute
	public static final int SEND_CUSTOMER = 0;
	public static final int SEND_CONTACT_PERSON = 1;
	public static final int SEND_CLIENT = 2;
	
	//constants used to define to who the written claims are addressed
	public static final int CUSTOMER = 0;
	public static final int INSURANCE_COMPANY = 1;
	
	//Constants to identify the paymenttype
	public static final int PAYMENTTYPE_CASH = 0;
	public static final int PAYMENTTYPE_CHECK = 1;
	public static final int PAYMENTTYPE_CREDITCARD = 2;
	public static final int PAYMENTTYPE_EFS = 3;
	/**
	 * The payment type values are not contiguous: there is no type 4.
	 */
	public static final int PAYMENTTYPE_ACCEPTGIRO = 5;
	public static final int PAYMENTTYPE_AUTOM_COLLECTION = 6;

	//Constants to identify whether or not the client pays himself what he can be charged, inherits the plpc policy or customer
	public static final int SELFPAYMENT_INHERIT_FROM_PLPC = 0;
	public static final int SELFPAYMENT_CUSTOMER_PAYS = 1;
	public static final int SELFPAYMENT_CLIENT_PAYS = 2;
		
	public static final String INVOICECATEGORY = "invoiceCategory";
	public static final String BANKACCOUNT = "bankAccount";
	public static final String IBANNUMBER = "ibanNumber";
	public static final String SENDINVOICETO = "sendInvoiceTo";
	public static final String LABELSFREEOFCHARGE = "labelsFreeOfCharge";

	private ClientInvoiceCategory invoiceCategory; //The invoice category indicates how the client is to be invoiced.
	private String bankAccount; //The bank account to be used for credit transfers of the client's invoices.
	private String ibanNumber; //IBAN number of the client.
	/**
	 * Stored as a byte, so callers must cast SEND_CUSTOMER, SEND_CONTACT_PERSON or SEND_CLIENT
	 * when setting it.
	 */
	private byte sendInvoiceTo; //One of SEND_CUSTOMER, SEND_CONTACT_PERSON, SEND_CLIENT
	private int labelsFreeOfCharge;
	private int paymentType;
	private BankInstitution bankInstitution;
	private BankInstitution laundryBankInstitution;
	private long debtorNr;
	private byte invoiceAppendExcessAmounts;//append excess/under amounts to client/client category/client category inventory invoices
	private String insurancePolicyNumber;
	private Customer insuranceCompany;
	private int selfPayment;
	
public ClientBillingInfo() {
	// An ID of -1 is passed for an object that has not yet been given a database ID.
	this(-1);
}
public ClientBillingInfo(long id) {
	super(id);
}
	public ClientInvoiceCategory getInvoiceCategory(){
		return invoiceCategory;
	}
	public void setInvoiceCategory(ClientInvoiceCategory invoiceCategory) {
		this.invoiceCategory = invoiceCategory;
	}
	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public String getIbanNumber() {
		return ibanNumber;
	}
	public void setIbanNumber(String ibanNumber) {
		this.ibanNumber = ibanNumber;
	}
	public byte getSendInvoiceTo() {
		return sendInvoiceTo;
	}
	public void setSendInvoiceTo(byte sendInvoiceTo) {
		this.sendInvoiceTo = sendInvoiceTo;
	}
	public int getLabelsFreeOfCharge() {
		return labelsFreeOfCharge;
	}
	public void setLabelsFreeOfCharge(int labelsFreeOfCharge) {
		this.labelsFreeOfCharge = labelsFreeOfCharge;
	}
	public int getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
	public BankInstitution getBankInstitution() {
	    return bankInstitution;
	}
	public void setBankInstitution(BankInstitution bankInstitution) {
	    this.bankInstitution = bankInstitution;
	}
	public void setLaundryBankInstitution(BankInstitution bi) {
	    this.laundryBankInstitution = bi;
	}
	public BankInstitution getLaundryBankInstitution() {
	    return laundryBankInstitution;
	}
	public void setDebtorNr(long debtorNr) {
		this.debtorNr = debtorNr;
	}
	public long getDebtorNr() {
		return debtorNr;
	}

/**
 * Intialize some attributes with default values.
 *
 */

public void fillDefaultValues(){
	invoiceCategory = null;
	bankAccount = "";
	ibanNumber = "";
	sendInvoiceTo = SEND_CUSTOMER;
	labelsFreeOfCharge = 0;
	paymentType = PAYMENTTYPE_CASH;
	bankInstitution = null;
	laundryBankInstitution = null;
	debtorNr = 0;
	selfPayment=SELFPAYMENT_INHERIT_FROM_PLPC;
}

/**
 * Make a copy of this object.
 *
 */

public PersistentObject makeCopy() {
	// No field-specific work follows the inherited copy, so any deeper copying of the referenced
	// category or bank institutions depends on PersistentObject.makeCopy.
	ClientBillingInfo p = (ClientBillingInfo) super.makeCopy();
	return p;
}

/**
 * Return a String representation of this object.
 *
 */

public String toString(){
	// Referenced objects are printed by ID only, and laundryBankInstitution, the insurance fields
	// and invoiceAppendExcessAmounts are left out of the text.
	return "ClientBillingInfo: ID=" + getID() +
			",invoiceCategory=" + (invoiceCategory == null ? "null" : String.valueOf(invoiceCategory.getID())) +
			",bankAccount=" + bankAccount  +
			",ibanNumber=" + ibanNumber  +
			",sendInvoiceTo=" + sendInvoiceTo +
			",labelsFreeOfCharge=" + labelsFreeOfCharge +
			",paymentType=" + paymentType +
			",bankInstitution=" + (bankInstitution == null ? "null" : String.valueOf(bankInstitution.getID())) +
			",debtor=" + debtorNr +
			",selfPayment=" + selfPayment +"";
}
public void setInvoiceAppendExcessAmounts(byte invoiceAppendExcessAmounts) {
    this.invoiceAppendExcessAmounts = invoiceAppendExcessAmounts;
}
public byte getInvoiceAppendExcessAmounts() {
    return invoiceAppendExcessAmounts;
}
public void setInsurancePolicyNumber(String insurancePolicyNumber) {
	this.insurancePolicyNumber = insurancePolicyNumber;
}
public String getInsurancePolicyNumber() {
	return insurancePolicyNumber;
}
public void setInsuranceCompany(Customer insuranceCompany) {
	this.insuranceCompany = insuranceCompany;
}
public Customer getInsuranceCompany() {
	return insuranceCompany;
}
/**
 * Expected to hold one of the SELFPAYMENT_ constants.
 */
public void setSelfPayment(int selfPayment) {
	this.selfPayment = selfPayment;
}
public int getSelfPayment() {
	return selfPayment;
}
}

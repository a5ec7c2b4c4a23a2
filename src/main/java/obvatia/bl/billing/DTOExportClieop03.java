/*
 * A plain data holder, not a persistent object, that gathers per-invoice values for a Clieop03
 * export: invoice ids, a day sequence number, bank accounts, customer name, number and city,
 * amount details and a set of flags. Every field is set and read through its own pair of accessors
 * with no checks, so nulls, negatives and any decimal count pass through unchanged. Fields start
 * at the Java defaults of null, 0 and false until a setter is called.
 */
package obvatia.bl.billing;

public class DTOExportClieop03 {

	/**
	 * The invoice header id and the invoice number are kept as two separate longs; setting one
	 * never changes the other.
	 */
	private long invoiceHeaderID;
	private int daySequenceNo;
	private String laundryBankAccount;
	private String currencyCode;
	private String originator;

	/**
	 * Stored as a double with no rounding; invoiceAmountDecimals is a separate value and is not
	 * applied here.
	 */
	private double payThisAmount;
	private String bankAccount;
	/**
	 * Both eleven-proof flags are plain booleans set from outside; nothing here computes or links
	 * them.
	 */
	private boolean elevenProofBankInstitution;
	private boolean elevenProofCustomerBillInfo;
	private String billToCustomerName;
	private long billToCustomerNumber;
	private long invoiceNumber;
	private String customerCity;
	private String invoiceBUCode;
	/**
	 * No range check, so 0 or a negative count is kept as given.
	 */
	private int invoiceAmountDecimals;
	private boolean clientInvoice;

	/**
	 * These two values are held apart from bankAccount and laundryBankAccount, and no rule here
	 * keeps them in line with each other.
	 */
	private String customerBillingInfoBankAccount;
	private long customerBillingInfoBankInstitutionID;

	/**
	 * Like every setter here, this just overwrites the field with no validation.
	 */
	public void setDaySequenceNo(int daySequenceNo) {
		this.daySequenceNo = daySequenceNo;
	}
	public int getDaySequenceNo() {
		return daySequenceNo;
	}
	public void setLaundryBankAccount(String laundryBankAccount) {
		this.laundryBankAccount = laundryBankAccount;
	}
	public String getLaundryBankAccount() {
		return laundryBankAccount;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setOriginator(String originator) {
		this.originator = originator;
	}
	public String getOriginator() {
		return originator;
	}

	/**
	 * The parameter is named elevenProof but only feeds elevenProofBankInstitution.
	 */
	public void setElevenProofBankInstitution(boolean elevenProof) {
		this.elevenProofBankInstitution = elevenProof;
	}
	public boolean isElevenProofBankInstitution() {
		return elevenProofBankInstitution;
	}

	public void setBillToCustomerName(String billToCustomerName) {
		this.billToCustomerName = billToCustomerName;
	}
	public String getBillToCustomerName() {
		return billToCustomerName;
	}

	public void setBillToCustomerNumber(long billToCustomerNumber) {
		this.billToCustomerNumber = billToCustomerNumber;
	}
	public long getBillToCustomerNumber() {
		return billToCustomerNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	public long getInvoiceNumber() {
		return invoiceNumber;
	}
	/**
	 * The amount is stored as given, so a zero or negative value is kept.
	 */
	public void setPayThisAmount(double payThisAmount) {
		this.payThisAmount = payThisAmount;
	}
	public double getPayThisAmount() {
		return payThisAmount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public String getBankAccount() {
		return bankAccount;
	}

	public void setCustomerCity(String customerCity) {
		this.customerCity = customerCity;
	}
	public String getCustomerCity() {
		return customerCity;
	}
	public void setInvoiceBUCode(String invoiceBUCode) {
		this.invoiceBUCode = invoiceBUCode;
	}
	public String getInvoiceBUCode() {
		return invoiceBUCode;
	}
	/**
	 * Independent of elevenProofBankInstitution; setting one leaves the other as it was.
	 */
	public void setElevenProofCustomerBillInfo(boolean elevenProofCustomerBillInfo) {
		this.elevenProofCustomerBillInfo = elevenProofCustomerBillInfo;
	}
	public boolean isElevenProofCustomerBillInfo() {
		return elevenProofCustomerBillInfo;
	}
	/**
	 * @param invoiceHeaderID The invoiceHeaderID to set.
	 */
	public void setInvoiceHeaderID(long invoiceHeaderID) {
		// Stored as given, with no link to invoiceNumber.
		this.invoiceHeaderID = invoiceHeaderID;
	}
	/**
	 * @return Returns the invoiceHeaderID.
	 */
	public long getInvoiceHeaderID() {
		return invoiceHeaderID;
	}
	/**
	 * @param invoiceAmountDecimals The invoiceAmountDecimals to set.
	 */
	public void setInvoiceAmountDecimals(int invoiceAmountDecimals) {
		this.invoiceAmountDecimals = invoiceAmountDecimals;
	}
	/**
	 * @return Returns the invoiceAmountDecimals.
	 */
	public int getInvoiceAmountDecimals() {
		return invoiceAmountDecimals;
	}
	/**
	 * @param clientInvoice The clientInvoice to set.
	 */
	public void setClientInvoice(boolean clientInvoice) {
		// False until set.
		this.clientInvoice = clientInvoice;
	}
	/**
	 * @return Returns the clientInvoice.
	 */
	public boolean isClientInvoice() {
		return clientInvoice;
	}
	/**
	 * @param customerBillingInfoBankAccount The customerBillingInfoBankAccount to set.
	 */
	public void setCustomerBillingInfoBankAccount(String customerBillingInfoBankAccount) {
		this.customerBillingInfoBankAccount = customerBillingInfoBankAccount;
	}
	/**
	 * @return Returns the customerBillingInfoBankAccount.
	 */
	public String getCustomerBillingInfoBankAccount() {
		return customerBillingInfoBankAccount;
	}
	/**
	 * @param customerBillingInfoBankInstitutionID The customerBillingInfoBankInstitutionID to set.
	 */
	public void setCustomerBillingInfoBankInstitutionID(long customerBillingInfoBankInstitutionID) {
		this.customerBillingInfoBankInstitutionID = customerBillingInfoBankInstitutionID;
	}
	/**
	 * @return Returns the customerBillingInfoBankInstitutionID.
	 */
	public long getCustomerBillingInfoBankInstitutionID() {
		return customerBillingInfoBankInstitutionID;
	}
}

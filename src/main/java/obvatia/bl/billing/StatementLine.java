/*
 * Holds one billing statement line: its amount, percentage, debit/credit marker, transaction date
 * and reference, plus links to an invoice header, a transaction type, an invoice line type, a
 * delivery customer link and an AR transaction. Both constructors pass through fillDefaultValues,
 * so a new line starts with zero numbers, empty strings and null relations. The transaction date
 * is transient and takes its own path through Java serialization, written and read as a long by
 * the private writeObject/readObject pair.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StatementLine extends PersistentObject
{
	// Attributes
	public final static String AMOUNT = "amount";
	public final static String PERCENTAGE = "percentage";
	public final static String DEBITCREDIT = "debitCredit";
	public final static String TRANSACTIONDATE = "transactionDate";
	public final static String TRANSACTIONREFERENCE = "transactionReference";

	// Relation names
	public final static String STATEMENTHEADER = "statementHeader";
	public final static String TRANSACTION = "transaction";
	public final static String INVOICELINETYPE = "invoiceLineType";
	public final static String DELTOCUSTOMER = "delToCustomer";

	// Fields
	private double amount;
	private double percentage;
	private String debitCredit;
	/**
	 * Transient, so defaultWriteObject skips it; writeObject stores it separately as a long.
	 */
	private transient java.sql.Date transactionDate;
	private String transactionReference;
	
	// Relations    
	private InvoiceHeader statementHeader;
	private ARTransactionType transaction;
	private InvoiceLineType invoiceLineType;
	private CustomerLink delToCustomer;
	private ARTransaction artransaction;
	
	/**
	 * Extra flag that fillDefaultValues resets to false and toString leaves out.
	 */
	private boolean typeInvoice;

	/** Creates a new instance of StatementLine */
	public StatementLine()
	{
		// An id of -1 is passed on to the id constructor.
		this(-1);
	}

	public StatementLine(long id)
	{
		super(id);
		// Runs after super(id), so the fields hold their defaults before any setter is called.
		fillDefaultValues();
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double theAmount)
	{
		amount = theAmount;
	}

	public double getPercentage()
	{
		return percentage;
	}

	public void setPercentage(double thePercentage)
	{
		percentage = thePercentage;
	}

	public String getDebitCredit()
	{
		return debitCredit;
	}

	public void setDebitCredit(String theDebitCredit)
	{
		debitCredit = theDebitCredit;
	}

	public java.sql.Date getTransactionDate()
	{
		return transactionDate;
	}

	public void setTransactionDate(java.sql.Date theTransactionDate)
	{
		transactionDate = theTransactionDate;
	}

	public String getTransactionReference()
	{
		return transactionReference;
	}

	public void setTransactionReference(String theTransactionReference)
	{
		transactionReference = theTransactionReference;
	}

	public InvoiceHeader getStatementHeader()
	{
		return statementHeader;
	}

	public void setStatementHeader(InvoiceHeader theStatementHeader)
	{
		statementHeader = theStatementHeader;
	}

	public ARTransactionType getTransaction()
	{
		return transaction;
	}

	public void setTransaction(ARTransactionType theTransaction)
	{
		transaction = theTransaction;
	}

	public InvoiceLineType getInvoiceLineType()
	{
		return invoiceLineType;
	}

	public void setInvoiceLineType(InvoiceLineType theInvoiceLineType)
	{
		invoiceLineType = theInvoiceLineType;
	}

	public CustomerLink getDelToCustomer()
	{
		return delToCustomer;
	}

	public void setDelToCustomer(CustomerLink theDelToCustomer)
	{
		delToCustomer = theDelToCustomer;
	}
    
	public void setARTransaction(ARTransaction arTransaction) {
		artransaction = arTransaction;
	}

	public ARTransaction getARTransaction() {
		return artransaction;
	}

	/**
	 * Resets every field, relations and typeInvoice included; because it is public, calling it on
	 * a filled line wipes all its data, but the ID is left as it is.
	 */
	public void fillDefaultValues()
	{
		amount = 0;
		percentage = 0;
		debitCredit = "";
		transactionDate = null;
		transactionReference = "";
		statementHeader = null;
		transaction = null;
		invoiceLineType = null;
		delToCustomer = null;
		artransaction = null;
		typeInvoice = false;
	}

	public PersistentObject makeCopy()
	{
		// The cast assumes super.makeCopy returns a StatementLine; nothing is copied or changed
		// here, so the copy's fields and relations are whatever the superclass produces.
		StatementLine statementline = (StatementLine) super.makeCopy();        
		return statementline;
	}

	public String toString()
	{
		// Relations are printed by ID only, or as "null"; transactionDate and typeInvoice are
		// never included.
		String statementlinestring = "StatementLine: ID=" + getID() + ",amount=" + amount;
		statementlinestring += ",percentage=" + percentage;
		statementlinestring += ",debitCredit=" + debitCredit;
		statementlinestring += ",transactionReference=" + transactionReference;
		statementlinestring += ",statementHeader=" + (statementHeader == null ? "null" : "" + statementHeader.getID());
		statementlinestring += ",transaction=" + (transaction == null ? "null" : "" + transaction.getID());
		statementlinestring += ",invoiceLineType=" + (invoiceLineType == null ? "null" : "" + invoiceLineType.getID());
		statementlinestring += ",delToCustomer=" + (delToCustomer == null ? "null" : "" + delToCustomer.getID());
		statementlinestring += ",artransaction=" + (artransaction == null ? "null" : "" + artransaction.getID());
		return statementlinestring;
	}
  
	// The transient date is serialized as a long
	private synchronized void writeObject(ObjectOutputStream out) throws IOException  
	{
		// The order matters: default fields first, then the date as a long, and readObject must
		// read them back in this same order.
		out.defaultWriteObject();
		out.writeLong( ABSUtil.fromDateToLong(transactionDate));
	}

	private synchronized void readObject(ObjectInputStream in) throws IOException ,ClassNotFoundException  
	{
		in.defaultReadObject();      	    	
		// Runs after defaultReadObject has consumed the non-transient fields, so the next long in
		// the stream is the date.
		transactionDate = ABSUtil.fromLongToDate(in.readLong());
	}
    
	public void setTypeInvoice(boolean type){
		typeInvoice = type;
	}
     
    public boolean isTypeInvoice(){
        return typeInvoice;
    }
}

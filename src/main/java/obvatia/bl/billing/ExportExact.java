package obvatia.bl.billing;

import obvatia.util.ABSUtil;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One accounting export record. writeLine builds the fixed-width Exact layout and writeLineOnline
 * builds the shorter Exact Online layout; isExactOnline turns padding off in the format helpers.
 */
public class ExportExact
{
	// record nr
	public long lineNumber;
	// type of record: 1-debit record or 2-credit record
	public String typeOfBooking = "";
	// journal code
	public String journal = "";
	/**
	 * The field initialisers are overwritten with null by the constructor, so null is the real
	 * starting value of every field.
	 */
	public String period = "";
	public String financialYear = "";
	public String bookingTransaction = "";
	public String description = "";
	// date as ddMMyy
	public String date = "";
	// Gaccount for client (so revenue)
	public String ledgerAccNr = "";
	// debtor (customer) number
	public String debtorNr = "";
	// space when not set
	public String creditor = "";
	// kept empty
	public String invoiceNr = "";
	public Double amount;	
	// kept empty -> always in home currency
	public String processInCurrency;
	// Currency: 3 character code
	public String currencyCode;
	// Kept empty -> always in home currency
	public Double currencyRate;
	// Credit Limit 1-9, if NA -> do not use (kept empty) 
	public String creditLimitation;
	// free field only use in combination with credit limitation 
	public Double amountCreditLimitation;	
	public String expirationDateInvoice;
	// use in case creditLimitation is used; use format DD-MM-YY
	public String expirationDateCreditLimitation;
	// Two digit code: 00 -> 0% / 06 ->6% / 21 -> 21% (send always)
	public String vatCode = "";
	// to field: dependent on invoiceList -> (totalwithVat - totalwithoutVat) (send always)
	public Double vatAmount;
	// empty = kept blank
	public String weeknumberPayment;
	// kept blank
	public String paymentReference;
	// kept blank
	public String paymentManer;
	// amount for Gaccount if complex (kept blank)
	public Double amountGAccount;
	// empty = kept blank
	public String costCenter;
	// kept blank
	public String quantityCostWearer;
	// kept blank
	public String differenceCode;
	// Not used
	public String notUsed1;
	// Not used
	public String notUsed2;
	// Not used
	public String storeNr;
	// Not used
	public String projectCode;
	// Not used
	public String amountRevenue;
	// Not used
	public String amountExpenses;
	// Not used
	public String numberOfRevenues;
	// Not used
	public String numberOfExpenses;
	// Not used
	public String costCenter1;
	// Not used
	public String description1;
	// Not used
	public String costCategory;
	// Chr(44)
	public static final String COMMA = ",";
	// Chr(34)
	public static String DOUBLEQUOTES = "\"";
    // for formatting numbers
    protected NumberFormat numberFormat = NumberFormat.getInstance();
	// Exact or Exact Online
	private boolean isExactOnline;

	/**
	 * Constructor
	 */
	public ExportExact(boolean isExactOnline)
	{
		this.isExactOnline = isExactOnline;
		lineNumber = 0;
		typeOfBooking = null;
		journal = null;
		period = null;
		financialYear = null;
		bookingTransaction = null;
		description = null;
		date = null;
		ledgerAccNr = null;
		debtorNr = null;
		creditor = null;
		invoiceNr = null;
		amount = null;	
		processInCurrency = null;
		currencyCode = null;
		currencyRate = null;
		creditLimitation = null;
		amountCreditLimitation = null;	
		expirationDateInvoice = null;
		expirationDateCreditLimitation = null;
		vatCode = null;
		vatAmount = null;	
		weeknumberPayment = null;
		paymentReference = null;
		paymentManer = null;
		amountGAccount = null;
		costCenter = null;
		quantityCostWearer = null;
		differenceCode = null;
		notUsed1 = null;
		notUsed2 = null;
		storeNr = null;
		projectCode = null;
		amountRevenue = null;
		amountExpenses = null;
		numberOfRevenues = null;
		numberOfExpenses = null;
		costCenter1 = null;
		description1 = null;
		costCategory = null;
	}
	   
	/**
	 * Creates a string with all Exact info on the same line, which makes one (complete) record
	 */
	public String writeLine() 
	{
		// writeLine changes journal, description, bookingTransaction, creditor and
		// processInCurrency while it runs, so calling it twice on the same record pads description
		// further and may give different output.
		String retValue = "";
		
		// Line number (nr +3)
		retValue += formatLong(lineNumber, 3) + COMMA;
		// type of Booking (Type Booking +1)
		retValue += formatString(typeOfBooking, 1) + COMMA;
		
		// journal can be set to blank: only 2 spaces needed
		if (journal == null)
			journal = "  ";

		// journal (max 2 tekens)
		retValue += formatString(journal, 2) + COMMA;
		// period (nummer +3)
		retValue += formatString(ABSUtil.LeftPad(period, 3), 3) + COMMA;
		// Financial year (nummer +2)
		retValue += formatString(financialYear, 2) + COMMA;
		
		// Booking number max 8 characters
		if (bookingTransaction != null && bookingTransaction.length() > 8)
			bookingTransaction = bookingTransaction.substring(bookingTransaction.length() - 8, bookingTransaction.length());

		// Booking transaction (nummer +8)
		retValue += formatString(ABSUtil.LeftPad(bookingTransaction, 8), 8) + COMMA;
		// Description 25 positions that have to be supplied
		for (int i = 0; i < 25; i++) 
            description += " ";
		// Twenty-five spaces are appended before the cut, so a description shorter than 25, for
		// example "Wash" of 4, becomes "Wash" plus 21 spaces. A null description becomes the text
		// "null" plus spaces.
		retValue += formatString(description.substring(0, 25), 25) + COMMA;
		// date (6 digits: ddmmyy)
		retValue += formatString(date, 6) + COMMA;
		// Ledger account for this invoice (nr -> 9 positions)
		retValue += formatString(ledgerAccNr, 9) + COMMA;
		// Debtor number filled from the left always 6 digit
		retValue += formatString(ABSUtil.LeftPad(debtorNr, 6), 6) + COMMA;
		//don't use Creditor
		if (creditor == null)
			creditor = " ";
		// Creditor filled from the left 6 digit
		retValue += formatString(ABSUtil.LeftPad(creditor, 6)) + COMMA;
		// Invoicenumber -> max 10 tekens (dont' use for the moment but add ""
		retValue += formatString("", 1) + COMMA;
		// Amount excl. vatAmount positive number with decimal: 11 digit number with 2 decimals
		retValue += formatDouble(amount, 11, 2) + COMMA;
		
		//ProcessInCurrancy always empty (not in foreign currency)
		if (processInCurrency == null)
			processInCurrency = "";
		retValue += formatString(processInCurrency, 1) + COMMA;
		
		//Currency code is 3 digit code
		retValue += formatString(currencyCode, 3) + COMMA;
		//Rate amount dependening on currency -> keep empty for the moment
		retValue += formatDouble(currencyRate, 12, 6) + COMMA;
		
		//Credit limit -> only if NA 2 enter else do not use
		retValue += formatString(creditLimitation, 0) + COMMA;
		//Amount credit limitation
		retValue += formatDouble(amountCreditLimitation, 0, 0) + COMMA;
		//Expiration date minimal available -> not USED
		retValue += formatString(expirationDateInvoice, 0) + COMMA;
		//Expiration date credit limit -> not USED
		retValue += formatString(expirationDateCreditLimitation, 0) + COMMA;

		// Vat code is a 2 digit code -> 00 -> 0% / 06 -> 6% / 21 -> 21% -> send always
		// empty when no vat code is set
		if (vatCode == null)
			retValue += COMMA;
		else
			retValue += formatString(vatCode, 2) + COMMA;

		// Amount in vatAmount positive number with decimal: right 11 caracters 2 positions after the decimal sign
		if (vatAmount != null && vatAmount.doubleValue() == 0)
			retValue += "0";
		else
			retValue += formatDouble(vatAmount, 11, 2);
			
		// TO FIELD: to be left blank - NOT USED
		retValue += COMMA;
		// From here on each field is written with width 0, which gives just "" for a set value and
		// nothing for null, so these columns stay blank whatever they hold.
		retValue += formatString(weeknumberPayment, 0) + COMMA;
		retValue += formatString(paymentReference, 0) + COMMA;
		retValue += formatString(paymentManer, 0) + COMMA;
		retValue += formatDouble(amountGAccount, 0, 0) + COMMA;
		retValue += formatString(costCenter, 0) + COMMA;
		retValue += formatString(quantityCostWearer, 0) + COMMA;
		retValue += formatString(differenceCode, 0) + COMMA;
		retValue += formatString(notUsed1, 0) + COMMA;
		retValue += formatString(notUsed2, 0) + COMMA;
		retValue += formatString(storeNr, 0) + COMMA;
		retValue += formatString(projectCode, 0) + COMMA;
		retValue += formatString(amountRevenue, 0) + COMMA;
		retValue += formatString(amountExpenses, 0) + COMMA;
		retValue += formatString(numberOfRevenues, 0) + COMMA;
		retValue += formatString(numberOfExpenses, 0) + COMMA;
		retValue += formatString(costCenter1, 0) + COMMA;
		retValue += formatString(description1, 0) + COMMA;
		retValue += formatString(costCategory, 0);
		
		return retValue;
	}

	/**
	 * Creates a string with all Exact Online info on the same line, which makes one (complete) record
	 */
	public String writeLineOnline(boolean bExportVAT) 
	{
		// Unlike writeLine, this path also changes financialYear, date and amount, so each field
		// may be written only once per record.
		String retValue = "";

		// Line number (nr +3)
		retValue += formatLong(lineNumber, 3) + COMMA;
		// type of Booking (Type Booking +1)
		retValue += formatString(typeOfBooking, 1) + COMMA;
		
		// journal can be set to blank: only 2 spaces needed
		if (journal == null)
			journal = "  ";

		// journal (max 2 tekens)
		retValue += formatString(journal, 2) + COMMA;
		// period (nummer +3)
		retValue += formatString(period, 3) + COMMA;

		// Financial year
		try 
		{
			// make sure a four digit year is sent
			DateFormat formatter = new SimpleDateFormat ("yy");
			// A two-digit year is parsed and printed as four digits, for example "14" becomes
			// "2014". If parsing fails, including on null, the year is sent blank.
			Date dateFromString = formatter.parse(financialYear);
			Format exactFormatter = new SimpleDateFormat ("yyyy"); 
			String stDatum = exactFormatter.format(dateFromString);
			financialYear = stDatum;
		}
		catch (Exception e) 
		{
			financialYear = "";
		}

		retValue += formatString(financialYear, 4) + COMMA;
		
		// Booking number max 8 characters
		if (bookingTransaction != null && bookingTransaction.length() > 8)
			bookingTransaction = bookingTransaction.substring(bookingTransaction.length() - 8, bookingTransaction.length());

		// Booking transaction (nummer +8)
		retValue += formatString(bookingTransaction, 8) + COMMA;
		// Description 25 positions
		if (description != null && description.length() > 25)
			retValue += formatString(description.substring(0, 25), 25) + COMMA;
		else
			retValue += formatString(description, 25) + COMMA;

		// date (6 digits: ddmmyy is delivered, but needs to be send with dash: dd-mm-yyyy) 
		try
		{
			DateFormat formatter = new SimpleDateFormat ("ddMMyy");
			// A date "050314" becomes "05-03-2014". Parsing is lenient, so out-of-range parts roll
			// over rather than fail, and a null date leads to a blank.
			Date dateFromString = formatter.parse(date);			
			Format exactFormatter = new SimpleDateFormat ("dd-MM-yyyy"); 
			String stDatum = exactFormatter.format(dateFromString);
			date = stDatum;
		}
		catch (Exception e) 
		{
			date = "";
		}
			
		retValue += formatString(date, 10) + COMMA;
		// Ledger account for this invoice (nr -> 9 positions)
		retValue += formatString(ledgerAccNr, 9) + COMMA;
		// Debtor number
		retValue += formatString(debtorNr, 6) + COMMA;
		//don't use Creditor
		if (creditor == null)
			creditor = " ";
		// Creditor
		retValue += formatString(creditor) + COMMA;
		// Invoicenumber -> max 10 tekens (dont' use for the moment)
		retValue += formatString("", 1) + COMMA;
		
		// Add the vat to the amount
		if (vatAmount != null && vatAmount > 0)
			amount = amount + vatAmount;
			
		// Amount incl. vatAmount positive number with decimal: 11 digit number with 2 decimals
		retValue += formatDouble(amount, 11, 2)  + COMMA;
				
		//ProcessInCurrancy always empty (not in foreign currency)
		if (processInCurrency == null)
			processInCurrency = "";
		// The credit limit and expiry columns that writeLine sends are not part of this layout,
		// and the bExportVAT parameter is ignored.
		retValue += formatString(processInCurrency, 1) + COMMA;
				
		//Currency code is 3 digit code
		retValue += formatString(currencyCode, 3) + COMMA;
				
		//Rate amount not used at the moment
		retValue += formatDouble(currencyRate, 12, 6) + COMMA;
				
		// Vat code is a 2 digit code -> 00 -> 0% / 06 -> 6% / 21 -> 21% -> send always
		// empty when no vat code is set
		if (vatCode == null)
			retValue += COMMA;
		else
			retValue += formatString(vatCode, 2) + COMMA;

		// Amount in vatAmount positive number with decimal: right 11 caracters 2 positions after the decimal sign
		if (vatAmount != null && vatAmount.doubleValue() == 0)
			retValue += "0";
		else
			retValue += formatDouble(vatAmount, 11, 2);

		return retValue;
	}
	
	/**
	 * Format a long
	 */
	private String formatLong(long value, int noOfChars)
	{
		// Pads with leading spaces only for classic Exact; for example, 7 with width 3 becomes "
		// 7".
		String retValue = String.valueOf(value);

		if (!isExactOnline)
		{
			while (retValue.length() < noOfChars)
				retValue = " " + retValue;
		}
			
		return retValue;
	}
		
	/**
	 * Format a string
	 */
	private String formatString(String value, int noOfChars)
	{
		// A null string yields no quotes at all, an empty field, while an empty string yields "".
		if (value == null)
			return "";

		String retValue = value;
		
		// no double quote in a string allowed
		retValue = retValue.replace('"', '\'');
		
		// Classic Exact pads on the right and then truncates, so every field fills exactly its
		// width; Online only truncates. A width of 0 always gives "".
		if (!isExactOnline)
		{
			// add filling spaces to the end of the String
			while (retValue.length() < noOfChars)
				retValue = retValue + " ";
		}

		// only get so many characters from the String		
		if (retValue.length() > noOfChars)
			retValue = retValue.substring(0,noOfChars);
			
		// but add the surrounding double quotes
		return "\"" + retValue + "\"";
	}
		
	/**
	 * Format a string
	 */
	private String formatString(String value)
	{
		// Width 0 means the value is always written as an empty quoted field.
		return formatString(value, 0);
	}
		
	/**
	 * Format a number of total length with certain decimals (precision)
	 */
	private String formatDouble(Double value, int noOfChars, int noOfDecimals)
	{
		if (value == null)
			return "";

	  	// The shared NumberFormat is changed on each call, so one instance must not be used by
	  	// several threads at once. It follows the default locale, which is why a comma decimal
	  	// separator is turned into a dot below.
	  	numberFormat.setMinimumFractionDigits(noOfDecimals);
	  	numberFormat.setMaximumFractionDigits(noOfDecimals);
	  	numberFormat.setGroupingUsed(false);

	  	String retValue = numberFormat.format(value.doubleValue());

	  	// Exact needs a . as decimal separator
		retValue = retValue.replace(',', '.');

	  	if (!isExactOnline)
	  	{
		  	// The width counts the decimal point and the decimals, for example 12.5 at width 11
		  	// with 2 decimals becomes "      12.50".
		  	while(retValue.length() < noOfChars)
		  		retValue = " " + retValue;
	  	}

	  	return retValue;
	}
}

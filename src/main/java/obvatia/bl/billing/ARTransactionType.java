/*
 * Persistent description of a receivable transaction type: a debit or credit marker, type number,
 * codes, descriptions, a predefined flag and a usage code. Construction fills defaults, and the
 * int constants give names to usage and type number values. Nothing in the class requires stored
 * values to be among them.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

public class ARTransactionType extends PersistentObjectDesc
{

	/**
	 * These property-name strings start with a capital letter, and USAGE is all capitals, so they
	 * differ in case from the field names.
	 */
	public static final String	DEBITCREDIT					= "DebitCredit";
	public static final String	TYPENUMBER					= "TypeNumber";
	public static final String	CODE						= "Code";
	public static final String	FACTORYDESCRIPTION			= "FactoryDescription";
	public static final String	PREDEFINED					= "Predefined";
	public static final String	LEGACYCODE					= "LegacyCode";
	
	public static final String  USAGE 						= "USAGE";

	/**
	 * Usage codes run from 0 to 5 and are stored in usage; 0 is the default.
	 */
	public static final int		USAGE_GENERAL										= 0;
	/** Neutralizing transaction (to compensate the total or partial amount of the payment or refund that has been cancelled) **/
	public static final int		USAGE_NEUTRALIZING_CANCELLED_PAYMENT_OR_REFUND		= 1;
	public static final int		USAGE_NEUTRALIZING_REFUND_PAYMENT					= 2;
	/** Debit partly refund transaction (to compensate the partial amount of the refund that has been transfered to another invoice **/
	public static final int		USAGE_DEBIT_PARTLY_REFUND_TRANSACTION				= 3;
	public static final int		USAGE_INCLUDE_REVERESE								= 4;
	public static final int		USAGE_NSF_FEE										= 5;

	/**
	 * A string defaulted to "D"; no check limits it to one letter.
	 */
	private String				debitCredit;
	private int					typeNumber;
	private String				code;
	private String				factoryDescription;
	private boolean				predefined;
	private String				legacyCode;
	private int		usage;
	
	/**
	 * Type number constants 1, 4 and 5; the default typeNumber of 0 matches none of them.
	 */
	public static final int		TYPE_INVOICE				= 1;
	public static final int TYPE_DISCOUNT  = 4;
	public static final int TYPE_PAYMENT  = 5;

	public ARTransactionType()
	{
		this(-1);
	}

	public ARTransactionType(long id)
	{
		// Both constructors reach here, so every new type starts with debitCredit "D" and
		// USAGE_GENERAL.
		super(id);
		fillDefaultValues();
	}

	public String getDebitCredit()
	{
		return debitCredit;
	}

	public void setDebitCredit(String debitCredit)
	{
		this.debitCredit = debitCredit;
	}

	public int getTypeNumber()
	{
		return typeNumber;
	}

	public void setTypeNumber(int typeNumber)
	{
		this.typeNumber = typeNumber;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getFactoryDescription()
	{
		return factoryDescription;
	}

	public void setFactoryDescription(String factoryDescription)
	{
		this.factoryDescription = factoryDescription;
	}

	public boolean isPredefined()
	{
		return predefined;
	}

	public void setPredefined(boolean predefined)
	{
		this.predefined = predefined;
	}

	public String getLegacyCode()
	{
		return legacyCode;
	}

	public void setLegacyCode(String legacyCode)
	{
		this.legacyCode = legacyCode;
	}

	public void fillDefaultValues()
	{
		// Defaults give empty strings rather than null for the text fields, so they can be used
		// without null checks after a reset.
		debitCredit = "D";
		typeNumber = 0;
		code = "";
		factoryDescription = "";
		predefined = false;
		legacyCode = "";
		usage = USAGE_GENERAL;
	}

	public PersistentObject makeCopy()
	{
		ARTransactionType artransactiontype = (ARTransactionType) super.makeCopy();
		return artransactiontype;
	}

	public String toString()
	{
		// Unlike the other billing classes, this includes the system user ID and timestamp from
		// the superclass.
		return "ARTransactionType: " + "ID=" + getID() + "," + "DebitCredit=" + debitCredit + ","
				+ "TypeNumber=" + typeNumber + "," + "Code=" + code + "," + "FactoryDescription="
				+ factoryDescription + "," + "Predefined=" + predefined + "," + "LegacyCode="
				+ legacyCode + "," + "usage=" + usage + ","   + "SystemUserID=" + getSystemUserID() + ","
				+ "Timestamp=" + getTimestamp();
	}

	/**
	 * @param usage the usage to set
	 */
	public void setUsage(int usage)
	{
		this.usage = usage;
	}

	/**
	 * @return the usage
	 */
	public int getUsage()
	{
		return usage;
	}

}

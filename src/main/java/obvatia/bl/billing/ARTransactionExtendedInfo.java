/*
 * Persistent record of extra delivery-side customer details for a receivable transaction: master
 * account, chain and common customer numbers and names. Once fillDefaultValues runs, numeric
 * fields use -1 and strings use null as their empty values. The constructors run it unless
 * fillDefaults is false.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class ARTransactionExtendedInfo extends PersistentObject
{



	/**
	 * -1 marks no account here; 0 is what the field holds only when defaults were skipped.
	 */
	private long	delToMasterAccountNumber;
	private String	delToMasterAccountName;
	private String	delToChainCode;
	private String	delToChainName;
	private long	delToCommonCustomerNumber;
	private String	delToCommonCustomerName;

	public ARTransactionExtendedInfo()
	{
		this(-1);
	}

	public ARTransactionExtendedInfo(long id)
	{
		this(id, true);
	}

	public ARTransactionExtendedInfo(long id, boolean fillDefaults)
	{
		// With fillDefaults false, delToMasterAccountNumber and delToCommonCustomerNumber stay at
		// Java's 0 rather than -1, so a reader testing for -1 sees a value. For example, new
		// ARTransactionExtendedInfo(5, false) reports account number 0.
		super(id);
		if (fillDefaults) {
			fillDefaultValues();
		}
	}

	public long getDelToMasterAccountNumber()
	{
		return delToMasterAccountNumber;
	}

	public void setDelToMasterAccountNumber(long delToMasterAccountNumber)
	{
		this.delToMasterAccountNumber = delToMasterAccountNumber;
	}

	public String getDelToMasterAccountName()
	{
		return delToMasterAccountName;
	}

	public void setDelToMasterAccountName(String delToMasterAccountName)
	{
		this.delToMasterAccountName = delToMasterAccountName;
	}

	public String getDelToChainCode()
	{
		return delToChainCode;
	}

	public void setDelToChainCode(String delToChainCode)
	{
		this.delToChainCode = delToChainCode;
	}

	public String getDelToChainName()
	{
		return delToChainName;
	}

	public void setDelToChainName(String delToChainName)
	{
		this.delToChainName = delToChainName;
	}

	public long getDelToCommonCustomerNumber()
	{
		return delToCommonCustomerNumber;
	}

	public void setDelToCommonCustomerNumber(long delToCommonCustomerNumber)
	{
		this.delToCommonCustomerNumber = delToCommonCustomerNumber;
	}

	public String getDelToCommonCustomerName()
	{
		return delToCommonCustomerName;
	}

	public void setDelToCommonCustomerName(String delToCommonCustomerName)
	{
		this.delToCommonCustomerName = delToCommonCustomerName;
	}

	/**
	 * Strings become null, not empty, so callers must check for null before using them.
	 */
	public void fillDefaultValues()
	{
		delToMasterAccountNumber = -1;
		delToMasterAccountName = null;
		delToChainCode = null;
		delToChainName = null;
		delToCommonCustomerNumber = -1;
		delToCommonCustomerName = null;
	}

	public PersistentObject makeCopy()
	{
		ARTransactionExtendedInfo arei = (ARTransactionExtendedInfo) super.makeCopy();
		return arei;
	}

	public String toString()
	{
		// The label is followed directly by a comma and no ID is shown; null strings print as the
		// word null.
		String sOut = "ARTransactionExtendedInfo: " + ","
			+ "delToMasterAccountNumber=" + delToMasterAccountNumber + ","
			+ "delToMasterAccountName="		+ delToMasterAccountName + ","
			+ "delToChainCode="				+ delToChainCode + ","
			+ "delToChainName="				+ delToChainName + ","
			+ "delToCommonCustomerNumber="	+ delToCommonCustomerNumber + ","
			+ "delToCommonCustomerName="		+ delToCommonCustomerName + "";
		return sOut;
	}
}

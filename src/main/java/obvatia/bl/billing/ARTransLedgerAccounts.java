/*
 * Persistent child row linking one receivable transaction to one ledger account with an amount,
 * plus a db flag, business unit and turnover group code, all held as plain properties with
 * defaults set at construction.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

public class ARTransLedgerAccounts extends PersistentObject implements IPOChild
{

	public static final String	AMOUNT				= "amount";
	public static final String	ARTRANSACTION		= "artransaction";
	public static final String	LEDGERACCOUNT		= "ledgerAccount";
	public static final String	DBFLAG				= "dbFlag";


	private double				amount;
	private ARTransaction		artransaction;
	private LedgerAccount		ledgerAccount;
	/**
	 * Starts as 'X' after fillDefaultValues; nothing in this class gives the flag a meaning.
	 */
	private char dbFlag;
	/**
	 * fillDefaultValues does not touch this field, so resetting an existing object keeps its
	 * business unit.
	 */
	private BusinessUnit businessUnit;
	private String turnoverGroupCode;

	public ARTransLedgerAccounts()
	{
		this(-1);
	}

	public ARTransLedgerAccounts(long id)
	{
		// Defaults are always filled here, unlike classes that offer a fillDefaults switch.
		super(id);
		fillDefaultValues();
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public ARTransaction getArtransaction()
	{
		return artransaction;
	}

	public void setArtransaction(ARTransaction artransaction)
	{
		this.artransaction = artransaction;
	}

	public LedgerAccount getLedgerAccount()
	{
		return ledgerAccount;
	}

	public void setLedgerAccount(LedgerAccount ledgerAccount)
	{
		this.ledgerAccount = ledgerAccount;
	}

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

	/**
	 * Called from the id constructor, so every new instance begins with amount 0.0 and null
	 * references.
	 */
	public void fillDefaultValues()
	{
		amount = 0.0;
		artransaction = null;
		ledgerAccount = null;
		dbFlag = 'X';
		turnoverGroupCode = null;
	}

	public PersistentObject makeCopy()
	{
		// The cast narrows the superclass copy; no field gets extra handling here.
		ARTransLedgerAccounts artransledgeraccounts = (ARTransLedgerAccounts) super.makeCopy();
		return artransledgeraccounts;
	}

	/**
	 * Shows related objects by ID only and leaves out businessUnit and turnoverGroupCode.
	 */
	public String toString()
	{
		return "ARTransLedgerAccounts: " + "ID=" + getID() + "," + "amount=" + amount + ","
				+ "artransaction=" + (artransaction == null ? "null" : String.valueOf(artransaction.getID()))
				+ "," + "ledgerAccount="
				+ (ledgerAccount == null ? "null" : String.valueOf(ledgerAccount.getID())) + "," + "dbFlag="
				+ dbFlag;
	}

	public BusinessUnit getBusinessUnit()
	{
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit)
	{
		this.businessUnit = businessUnit;
	}

	public void setTurnoverGroupCode(String turnoverGroupCode)
	{
		this.turnoverGroupCode = turnoverGroupCode;
	}

	public String getTurnoverGroupCode()
	{
		return turnoverGroupCode;
	}

}

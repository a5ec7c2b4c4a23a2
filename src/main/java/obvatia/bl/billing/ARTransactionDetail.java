/*
 * Persistent child line of a receivable transaction: one amount per turnover group, kept both as
 * entered and in the business unit's currency, plus a db flag and a business unit. The fields are
 * plain properties reset at construction, with no conversion between the two amounts.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

public class ARTransactionDetail extends PersistentObject implements IPOChild
{

	/**
	 * AMOUNT is "Amount" with a capital A while the field is amount; the other constants match
	 * their field names exactly.
	 */
	public static final String		AMOUNT					= "Amount";
	public static final String		ARTRANSACTION			= "artransaction";
	public static final String		TURNOVERGROUP			= "turnoverGroup";
	public static final String		AMOUNTINPLANTCURRENCY	= "amountInPlantCurrency";


	private double					amount;
	/** reference to the ARTransaction this belongs to **/
	private ARTransaction			artransaction;
	private TurnoverGroup			turnoverGroup;
	/** this is in the BU's currency **/
	private double					amountInPlantCurrency;
	/**
	 * Package-private; like businessUnit it is skipped by fillDefaultValues, so it starts as char
	 * zero on a new object.
	 */
	char dbFlag;
	private BusinessUnit businessUnit;

	public ARTransactionDetail()
	{
		this(-1);
	}

	public ARTransactionDetail(long id)
	{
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

	public TurnoverGroup getTurnoverGroup()
	{
		return turnoverGroup;
	}

	public void setTurnoverGroup(TurnoverGroup turnoverGroup)
	{
		this.turnoverGroup = turnoverGroup;
	}

	public double getAmountInPlantCurrency()
	{
		return amountInPlantCurrency;
	}

	public void setAmountInPlantCurrency(double amountInPlantCurrency)
	{
		this.amountInPlantCurrency = amountInPlantCurrency;
	}

	public void fillDefaultValues()
	{
		amount = 0.0;
		artransaction = null;
		turnoverGroup = null;
		amountInPlantCurrency = 0.0;
	}

	public PersistentObject makeCopy()
	{
		// Relies on the superclass copy; the cast throws if that copy is some other class.
		ARTransactionDetail artransactiondetail = (ARTransactionDetail) super.makeCopy();
		return artransactiondetail;
	}

	public String toString()
	{
		// Prints dbFlag but not businessUnit; related objects appear only as IDs.
		return "ARTransactionDetail: " + "ID=" + getID() + "," + "dbFlag="+dbFlag+","+"Amount=" + amount + "," + "artransaction="
				+ (artransaction == null ? "null" : String.valueOf(artransaction.getID())) + ","
				+ "turnoverGroup="
				+ (turnoverGroup == null ? "null" : String.valueOf(turnoverGroup.getID())) + ","
				+ "amountInPlantCurrency=" + amountInPlantCurrency;
	}

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

	public BusinessUnit getBusinessUnit()
	{
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit)
	{
		this.businessUnit = businessUnit;
	}

}

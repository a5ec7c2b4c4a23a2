package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;
import obvatia.dto.DTONumber;
import obvatia.dto.product.DTOPhaseOutWearerInventory;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/**
 * Business object WearerEmployment. Contains just attributes. Get/set methods
 * + conversion method.
 */
public class WearerEmployment extends PersistentObject implements IPOChild
{
	/** The constant SEQUENCENUMBER. */
	public final static String SEQUENCENUMBER = "sequenceNumber";
	/** The constant DISPENSECREDIT. */
	public final static String DISPENSECREDIT = "dispenseCredit";
	/** The constant WEARER. */
	public final static String WEARER = "wearer";
	/** The constant FLAG. */
	public final static String FLAG = "flag";
	/** The constant DISTRIBUTIONPOINT. */
	public final static String DISTRIBUTIONPOINT = "distributionPoint";
	/** The constant WEARERFUNCTION. */
	public final static String WEARERFUNCTION = "wearerFunction";
	/** The constant GARMENTDISPENSER. */
	public final static String GARMENTDISPENSER = "garmentDispenser";
	/** The constant LOCKER. */
	public final static String LOCKER = "locker";
	/** The constant DELIVERYPOINT. */
	public final static String DELIVERYPOINT = "deliveryPoint";
	/** The constant FLAGSTARTDATE. */
	public final static String FLAGSTARTDATE = "flagstartdate";
	/** The Garments budget change date. */
	public static final String GARMENTSBUDGETCHANGEDATE = "WEGarmentsBudgetChangeDate";
	/**
	 * Sequence number of this employment within its wearer; getDetailedNumber appends it after a
	 * slash only when the wearer has more than one employment.
	 */
	private short sequenceNumber;
	private int dispenseCredit;
	/**
	 * Holds either a Wearer or a DTONumber, so it is typed as PersistentObject; getWearer(boolean)
	 * resolves which of the two is stored.
	 */
	private PersistentObject wearer;
	private Flag flag;
	private DistributionPoint distributionPoint;
	private WearerFunction wearerFunction;
	private GarmentDispenser garmentDispenser;
	private Locker locker;
	private DeliveryPoint deliveryPoint;
	/**
	 * Transient because java.sql.Date is written by hand as a long in writeObject and restored in
	 * readObject.
	 */
	private transient Date flagStartDate;
	private String cardNumber;
	private ArrayList defaultPrices;
	private IPOPrice actualPrice;
	/**
	 * Starts as 'X' but fillDefaultValues, run by every constructor, sets it to 'I', so a new
	 * object is always flagged as inserted.
	 */
	private char dbFlag = 'X'; // X- no change, O - old object, I - inserted,
								// D- deleted, U - updated
	// previous GarmentDispenser is used to track the dispensers being changed
	// from employment

	private GarmentDispenser prevGarmentDispenser;
	/**
	 * Paired with cardNumber, and prevGarmentDispenser and prevDispenseCredit with their current
	 * fields, so a change made on this employment can be compared with the earlier value.
	 */
	private String prevCardNumber;
	private int prevDispenseCredit;
	private ArrayList inventories;// list of wearerInventories assigned to
									// wearerEmployment
	private boolean allStdProductsAdded;

	/**
	 * Transient for the same reason as flagStartDate, and it is written second in the stream, so
	 * its position in writeObject and readObject must stay the same.
	 */
	private transient Date garmentsBudgetChangeDate;

	private String embroideryLetteringLine1;
	private String embroideryLetteringLine2;
	private String embroideryLetteringLine3;

	/**
	 * Defaults to true in fillDefaultValues, so any new employment asks for budget transactions
	 * after insert unless a caller clears it.
	 */
	private boolean createBudgetTransAfterInsert;

	private ArrayList workOrderList;

	private boolean attachUniqueItemFlags;

	private boolean existUniqueItemNonPool;

	/**
	 * Instantiates a new Wearer employment.
	 */
	public WearerEmployment()
	{
		// -1 is passed as the id of an object that has not been stored yet.
		this(-1);
	}

	/**
	 * Instantiates a new Wearer employment.
	 * 
	 * @param id
	 *            the id
	 */
	public WearerEmployment(long id)
	{
		super(id);
		// Resets the fields after the super constructor runs, which leaves dbFlag at 'I' for every
		// instance built through these constructors.
		fillDefaultValues();
	}

	/**
	 * Gets garments budget change date.
	 *
	 * @return the garments budget change date
	 */
	public Date getGarmentsBudgetChangeDate()
	{
		return garmentsBudgetChangeDate;
	}

	/**
	 * Sets garments budget change date.
	 *
	 * @param garmentsBudgetChangeDate
	 *            the garments budget change date
	 */
	public void setGarmentsBudgetChangeDate(Date garmentsBudgetChangeDate)
	{
		this.garmentsBudgetChangeDate = garmentsBudgetChangeDate;
	}

	/**
	 * Gets sequence number.
	 *
	 * @return the sequence number
	 */
	public short getSequenceNumber()
	{
		return sequenceNumber;
	}

	/**
	 * Sets sequence number.
	 *
	 * @param sequenceNumber
	 *            the sequence number
	 */
	public void setSequenceNumber(short sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * Gets dispense credit.
	 *
	 * @return the dispense credit
	 */
	public int getDispenseCredit()
	{
		return dispenseCredit;
	}

	/**
	 * Sets dispense credit.
	 *
	 * @param dispenseCredit
	 *            the dispense credit
	 */
	public void setDispenseCredit(int dispenseCredit)
	{
		this.dispenseCredit = dispenseCredit;
	}

	/**
	 * Gets prev dispense credit.
	 *
	 * @return the prev dispense credit
	 */
	public int getPrevDispenseCredit()
	{
		return prevDispenseCredit;
	}

	/**
	 * Sets prev dispense credit.
	 *
	 * @param prevDispenseCredit
	 *            the prev dispense credit
	 */
	public void setPrevDispenseCredit(int prevDispenseCredit)
	{
		this.prevDispenseCredit = prevDispenseCredit;
	}

	/**
	 * Gets wearer.
	 *
	 * @return the wearer
	 */
	public Wearer getWearer()
	{
		return getWearer(true);
	}

	/**
	 * Gets wearer.
	 *
	 * @param useDto
	 *            the use dto
	 * @return the wearer
	 */
	public Wearer getWearer(boolean useDto)
	{
		// Returns null both when nothing is set and when a DTONumber is stored but useDto is
		// false.
		if (wearer == null)
			return null;
		if (wearer instanceof Wearer)
			return (Wearer) wearer;
		// A DTONumber holder is only unwrapped when useDto is true; getWearer() with no argument
		// always passes true.
		if (useDto && wearer instanceof DTONumber)
			return ((DTONumber) wearer).getWearer();
		return null;
	}

	/**
	 * Sets wearer.
	 *
	 * @param wearer
	 *            the wearer
	 */
	public void setWearer(Wearer wearer)
	{
		this.wearer = wearer;
	}

	/**
	 * Sets dto wearer.
	 *
	 * @param obj
	 *            the obj
	 */
	public void setDTOWearer(DTONumber obj)
	{
		if (obj == null) {
			wearer = null;
		}
		// This assignment runs in every case, so a null argument still clears the field, the same
		// as the branch above.
		wearer = obj;
	}

	/**
	 * Gets flag.
	 *
	 * @return the flag
	 */
	public Flag getFlag()
	{
		return flag;
	}

	/**
	 * Sets flag.
	 *
	 * @param flag
	 *            the flag
	 */
	public void setFlag(Flag flag)
	{
		this.flag = flag;
	}

	/**
	 * Gets distribution point.
	 *
	 * @return the distribution point
	 */
	public DistributionPoint getDistributionPoint()
	{
		return distributionPoint;
	}

	/**
	 * Sets distribution point.
	 *
	 * @param distributionPoint
	 *            the distribution point
	 */
	public void setDistributionPoint(DistributionPoint distributionPoint)
	{
		this.distributionPoint = distributionPoint;
	}

	/**
	 * Gets wearer function.
	 *
	 * @return the wearer function
	 */
	public WearerFunction getWearerFunction()
	{
		return wearerFunction;
	}

	/**
	 * Sets wearer function.
	 *
	 * @param wearerFunction
	 *            the wearer function
	 */
	public void setWearerFunction(WearerFunction wearerFunction)
	{
		this.wearerFunction = wearerFunction;
	}

	/**
	 * Gets garment dispenser.
	 *
	 * @return the garment dispenser
	 */
	public GarmentDispenser getGarmentDispenser()
	{
		return garmentDispenser;
	}

	/**
	 * Sets garment dispenser.
	 *
	 * @param garmentDispenser
	 *            the garment dispenser
	 */
	public void setGarmentDispenser(GarmentDispenser garmentDispenser)
	{
		this.garmentDispenser = garmentDispenser;
	}

	/**
	 * Gets locker.
	 *
	 * @return the locker
	 */
	public Locker getLocker()
	{
		return locker;
	}

	/**
	 * Sets locker.
	 *
	 * @param locker
	 *            the locker
	 */
	public void setLocker(Locker locker)
	{
		this.locker = locker;
	}

	/**
	 * Gets delivery point.
	 *
	 * @return the delivery point
	 */
	public DeliveryPoint getDeliveryPoint()
	{
		return deliveryPoint;
	}

	/**
	 * Sets delivery point.
	 *
	 * @param deliveryPoint
	 *            the delivery point
	 */
	public void setDeliveryPoint(DeliveryPoint deliveryPoint)
	{
		this.deliveryPoint = deliveryPoint;
	}

	/**
	 * Gets flag start date.
	 *
	 * @return the flag start date
	 */
	public Date getFlagStartDate()
	{
		return flagStartDate;
	}

	/**
	 * Sets flag start date.
	 *
	 * @param flagStartDate
	 *            the flag start date
	 */
	public void setFlagStartDate(Date flagStartDate)
	{
		this.flagStartDate = flagStartDate;
	}

	/**
	 * Used for keeping Wearer's inventories without having the instance of
	 * Wearer
	 *
	 * @return the wearer inventories
	 */
	public ArrayList getWearerInventories()
	{
		// The list is returned as is, not copied, so changes the caller makes show up in this
		// object.
		return inventories;
	}

	/**
	 * Sets wearer inventories.
	 *
	 * @param invs
	 *            the invs
	 */
	public void setWearerInventories(ArrayList invs)
	{
		inventories = invs;
	}

	/**
	 * Gets default prices.
	 *
	 * @return the default prices
	 */
	public ArrayList getDefaultPrices()
	{
		return defaultPrices;
	}

	/**
	 * Sets default prices.
	 *
	 * @param prices
	 *            the prices
	 */
	public void setDefaultPrices(ArrayList prices)
	{
		defaultPrices = prices;
	}

	/**
	 * Gets actual price.
	 *
	 * @return the actual price
	 */
	public IPOPrice getActualPrice()
	{
		return actualPrice;
	}

	/**
	 * Sets actual price.
	 *
	 * @param actualPrice
	 *            the actual price
	 */
	public void setActualPrice(IPOPrice actualPrice)
	{
		this.actualPrice = actualPrice;
	}

	/**
	 * Sets card number.
	 *
	 * @param cardNumber
	 *            the card number
	 */
	public void setCardNumber(String cardNumber)
	{
		this.cardNumber = cardNumber;
	}

	/**
	 * Gets card number.
	 *
	 * @return the card number
	 */
	public String getCardNumber()
	{
		return cardNumber;
	}

	/**
	 * Sets prev garment dispenser.
	 *
	 * @param gd
	 *            the gd
	 */
	public void setPrevGarmentDispenser(GarmentDispenser gd)
	{
		prevGarmentDispenser = gd;
	}

	/**
	 * Gets prev garment dispenser.
	 *
	 * @return the prev garment dispenser
	 */
	public GarmentDispenser getPrevGarmentDispenser()
	{
		return prevGarmentDispenser;
	}

	/**
	 * Sets prev card number.
	 *
	 * @param cn
	 *            the cn
	 */
	public void setPrevCardNumber(String cn)
	{
		prevCardNumber = cn;
	}

	/**
	 * Gets prev card number.
	 *
	 * @return the prev card number
	 */
	public String getPrevCardNumber()
	{
		return prevCardNumber;
	}

	/**
	 * Sets create budget trans after insert.
	 *
	 * @param createBudgetTransAfterInsert
	 *            the create budget trans after insert
	 */
	public void setCreateBudgetTransAfterInsert(boolean createBudgetTransAfterInsert)
	{
		this.createBudgetTransAfterInsert = createBudgetTransAfterInsert;
	}

	/**
	 * Is create budget trans after insert boolean.
	 *
	 * @return the boolean
	 */
	public boolean isCreateBudgetTransAfterInsert()
	{
		return createBudgetTransAfterInsert;
	}

	/**
	 * Sets work order list.
	 * 
	 * @param woList
	 *            List of work orders linked to this WearerEmployment
	 */
	public void setWorkOrderList(ArrayList woList)
	{
		workOrderList = woList;
	}

	/**
	 * Gets work order list.
	 * 
	 * @return List of work orders linked to this WearerEmployment
	 */
	public ArrayList getWorkOrderList()
	{
		return workOrderList;
	}

	/**
	 * Fills default values for all attributes. Relationships are not initiated
	 */
	@Override
	public void fillDefaultValues()
	{
		// Resets attributes only; allStdProductsAdded, the budget fields, defaultPrices,
		// actualPrice and inventories keep their current values.
		sequenceNumber = 0;
		dispenseCredit = 0;
		wearer = null;
		flag = null;
		distributionPoint = null;
		wearerFunction = null;
		garmentDispenser = null;
		locker = null;
		deliveryPoint = null;
		dbFlag = 'I';
		// Card numbers default to an empty string, not null, so the current and previous values
		// can be compared without a null check.
		cardNumber = "";
		prevGarmentDispenser = null;
		prevCardNumber = "";
		prevDispenseCredit = 0;
		createBudgetTransAfterInsert = true;
		workOrderList = null;

		embroideryLetteringLine1 = null;
		embroideryLetteringLine2 = null;
		embroideryLetteringLine3 = null;

		externalLocker = null;
		inventoriesForProductConversion = null;

	}

	/**
	 * Returns a copy of the object.
	 *
	 * @return the persistent object
	 */
	@Override
	public PersistentObject makeCopy()
	{
		// Returns whatever super.makeCopy produces and copies no field of its own here.
		WearerEmployment weareremployment = (WearerEmployment) super.makeCopy();
		return weareremployment;
	}

	/**
	 * To string string.
	 *
	 * @return the string
	 */
	@Override
	public String toString()
	{
		// Related objects appear only by ID; the wearer's ID is printed even when it is held as a
		// DTONumber.
		return "WearerEmployment: " + "ID=" + getID() + ","
				+ "sequenceNumber=" + sequenceNumber + ","
				+ "dispenseCredit=" + dispenseCredit + ","
				+ "wearer="
				+ (wearer == null ? ("null") : (String.valueOf(wearer.getID())))
				+ ","
				+ "flag="
				+ (flag == null ? ("null") : (String.valueOf(flag.getID())))
				+ ","
				+ "distributionPoint="
				+ (distributionPoint == null ? ("null") : (String
						.valueOf(distributionPoint.getID())))
				+ ","
				+ "wearerFunction="
				+ (wearerFunction == null ? ("null") : (String
						.valueOf(wearerFunction.getID())))
				+ ","
				+ "garmentDispenser="
				+ (garmentDispenser == null ? ("null") : (String
						.valueOf(garmentDispenser.getID()))) + ","
				+ "locker="
				+ (locker == null ? ("null") : (String.valueOf(locker.getID())))
				+ ","
				+ "deliveryPoint="
				+ (deliveryPoint == null ? ("null") : (String
						.valueOf(deliveryPoint.getID()))) + ","
				+ "cardNumber=" + cardNumber + "," + "dbFlag=" + dbFlag + ", "
				+ "emblemLetteringLine1=" + embroideryLetteringLine1 + ", "
				+ "emblemLetteringLine2=" + embroideryLetteringLine2 + ", "
				+ "emblemLetteringLine3=" + embroideryLetteringLine3;
	}

	/**
	 * Gets db flag.
	 *
	 * @return the db flag
	 */
	@Override
	public char getDbFlag()
	{
		return dbFlag;
	}

	/**
	 * Sets db flag.
	 *
	 * @param c
	 *            the c
	 */
	@Override
	public void setDbFlag(char c)
	{
		dbFlag = c;
	}

	/**
	 * Gets detailed number.
	 *
	 * @return the detailed number
	 */
	public String getDetailedNumber()
	{
		// A DTONumber holder or a null wearer gives an empty string, not a number.
		if (!(wearer instanceof Wearer)) {
			return "";
		}
		// Example: wearer number 1234 with two employments and sequenceNumber 2 gives "1234/2";
		// with one employment, or a null employment list, it gives "1234".
		if (((Wearer) wearer).getWearerEmployments() != null
				&& ((Wearer) wearer).getWearerEmployments().size() > 1) {
			return "" + ((Wearer) wearer).getWearerNumber() + "/"
					+ sequenceNumber;
		}
		return "" + ((Wearer) wearer).getWearerNumber();
	}

	// serialization methods
	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException
	{
		// The three transient dates follow the default fields as longs in this fixed order:
		// flagStartDate, garmentsBudgetChangeDate, annualBudgetDueDate.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(flagStartDate));
		s.writeLong(ABSUtil.fromDateToLong(garmentsBudgetChangeDate));
		s.writeLong(ABSUtil.fromDateToLong(annualBudgetDueDate));
	}

	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException
	{
		// Reads the longs in the same order writeObject wrote them; changing one order without the
		// other would put the wrong value into each date.
		s.defaultReadObject();
		flagStartDate = ABSUtil.fromLongToDate(s.readLong());
		garmentsBudgetChangeDate = ABSUtil.fromLongToDate(s.readLong());
		annualBudgetDueDate = ABSUtil.fromLongToDate(s.readLong());
	}

	// end of serialization methods

	/**
	 * Is all std products added boolean.
	 *
	 * @return the boolean
	 */
	public boolean isAllStdProductsAdded()
	{
		return allStdProductsAdded;
	}

	/**
	 * Sets all std products added.
	 *
	 * @param allStdProductsAdded
	 *            the all std products added
	 */
	public void setAllStdProductsAdded(boolean allStdProductsAdded)
	{
		this.allStdProductsAdded = allStdProductsAdded;
	}

	/**
	 * Sets embroidery lettering line 1.
	 *
	 * @param embroideryLetteringLine1
	 *            the embroidery lettering line 1
	 */
	public void setEmbroideryLetteringLine1(String embroideryLetteringLine1)
	{
		this.embroideryLetteringLine1 = embroideryLetteringLine1;
	}

	/**
	 * Gets embroidery lettering line 1.
	 *
	 * @return the embroidery lettering line 1
	 */
	public String getEmbroideryLetteringLine1()
	{
		return embroideryLetteringLine1;
	}

	/**
	 * Sets embroidery lettering line 2.
	 *
	 * @param embroideryLetteringLine2
	 *            the embroidery lettering line 2
	 */
	public void setEmbroideryLetteringLine2(String embroideryLetteringLine2)
	{
		this.embroideryLetteringLine2 = embroideryLetteringLine2;
	}

	/**
	 * Gets embroidery lettering line 2.
	 *
	 * @return the embroidery lettering line 2
	 */
	public String getEmbroideryLetteringLine2()
	{
		return embroideryLetteringLine2;
	}

	/**
	 * Sets embroidery lettering line 3.
	 *
	 * @param embroideryLetteringLine3
	 *            the embroidery lettering line 3
	 */
	public void setEmbroideryLetteringLine3(String embroideryLetteringLine3)
	{
		this.embroideryLetteringLine3 = embroideryLetteringLine3;
	}

	/**
	 * Gets embroidery lettering line 3.
	 *
	 * @return the embroidery lettering line 3
	 */
	public String getEmbroideryLetteringLine3()
	{
		return embroideryLetteringLine3;
	}

	/**
	 * Sets attach unique item flags.
	 *
	 * @param attachUniqueItemFlags
	 *            the attach unique item flags
	 */
	public void setAttachUniqueItemFlags(boolean attachUniqueItemFlags)
	{
		this.attachUniqueItemFlags = attachUniqueItemFlags;
	}

	/**
	 * Is attach unique item flags boolean.
	 *
	 * @return the boolean
	 */
	public boolean isAttachUniqueItemFlags()
	{
		return attachUniqueItemFlags;
	}

	/**
	 * These fields are declared here but are still serialized by defaultWriteObject, except the
	 * transient annualBudgetDueDate.
	 */
	private int actualBudget;
	private int reservedBudget;
	private int annualBudgetIncrease;
	private transient Date annualBudgetDueDate;
	private long webUserID;
	private int budgetAdjustment;
	private String adjustmentReason;
	private Locker externalLocker;
	private DeliveryPoint mainCustDeliveryPoint;

	/**
	 * Reset to null by fillDefaultValues; the getter creates the list on first access.
	 */
	private ArrayList<DTOPhaseOutWearerInventory> inventoriesForProductConversion;

	/**
	 * Sets actual budget.
	 *
	 * @param actualBudget
	 *            the actual budget
	 */
	public void setActualBudget(int actualBudget)
	{
		this.actualBudget = actualBudget;
	}

	/**
	 * Gets actual budget.
	 *
	 * @return the actual budget
	 */
	public int getActualBudget()
	{
		return actualBudget;
	}

	/**
	 * Sets reserved budget.
	 *
	 * @param reservedBudget
	 *            the reserved budget
	 */
	public void setReservedBudget(int reservedBudget)
	{
		this.reservedBudget = reservedBudget;
	}

	/**
	 * Gets reserved budget.
	 *
	 * @return the reserved budget
	 */
	public int getReservedBudget()
	{
		return reservedBudget;
	}

	/**
	 * Sets annual budget increase.
	 *
	 * @param annualBudgetIncrease
	 *            the annual budget increase
	 */
	public void setAnnualBudgetIncrease(int annualBudgetIncrease)
	{
		this.annualBudgetIncrease = annualBudgetIncrease;
	}

	/**
	 * Gets annual budget increase.
	 *
	 * @return the annual budget increase
	 */
	public int getAnnualBudgetIncrease()
	{
		return annualBudgetIncrease;
	}

	/**
	 * Sets annual budget due date.
	 *
	 * @param annualBudgetDueDate
	 *            the annual budget due date
	 */
	public void setAnnualBudgetDueDate(Date annualBudgetDueDate)
	{
		this.annualBudgetDueDate = annualBudgetDueDate;
	}

	/**
	 * Gets annual budget due date.
	 *
	 * @return the annual budget due date
	 */
	public Date getAnnualBudgetDueDate()
	{
		return annualBudgetDueDate;
	}

	/**
	 * Sets web user id.
	 *
	 * @param webUserID
	 *            the web user id
	 */
	public void setWebUserID(long webUserID)
	{
		this.webUserID = webUserID;
	}

	/**
	 * Gets web user id.
	 *
	 * @return the web user id
	 */
	public long getWebUserID()
	{
		return webUserID;
	}

	/**
	 * Sets budget adjustment.
	 *
	 * @param budgetAdjustment
	 *            the budget adjustment
	 */
	public void setBudgetAdjustment(int budgetAdjustment)
	{
		this.budgetAdjustment = budgetAdjustment;
	}

	/**
	 * Gets budget adjustment.
	 *
	 * @return the budget adjustment
	 */
	public int getBudgetAdjustment()
	{
		return budgetAdjustment;
	}

	/**
	 * Sets adjustment reason.
	 *
	 * @param reason
	 *            the reason
	 */
	public void setAdjustmentReason(String reason)
	{
		this.adjustmentReason = reason;
	}

	/**
	 * Gets adjustment reason.
	 *
	 * @return the adjustment reason
	 */
	public String getAdjustmentReason()
	{
		return adjustmentReason;
	}

	/**
	 * Sets external locker.
	 *
	 * @param locker
	 *            the locker
	 */
	public void setExternalLocker(Locker locker)
	{
		this.externalLocker = locker;
	}

	/**
	 * Gets external locker.
	 *
	 * @return the external locker
	 */
	public Locker getExternalLocker()
	{
		return this.externalLocker;
	}

	/**
	 * Sets main cust delivery point.
	 *
	 * @param mainCustDeliveryPoint
	 *            the main cust delivery point
	 */
	public void setMainCustDeliveryPoint(DeliveryPoint mainCustDeliveryPoint)
	{
		this.mainCustDeliveryPoint = mainCustDeliveryPoint;
	}

	/**
	 * Gets main cust delivery point.
	 *
	 * @return the main cust delivery point
	 */
	public DeliveryPoint getMainCustDeliveryPoint()
	{
		return this.mainCustDeliveryPoint;
	}

	/**
	 * Set list of wearer inventories for phaseoutInventories on wearer employment
	 * level to be used for product conversions.
	 *
	 * @param inventoriesForProductConversion
	 *            the inventories for product conversion
	 */
	public void setWearerInventoriesForProductConversion(ArrayList<DTOPhaseOutWearerInventory> inventoriesForProductConversion)
	{
		this.inventoriesForProductConversion = inventoriesForProductConversion;
	}

	/**
	 * Get list of wearer inventories for phaseoutInventories used for product
	 * conversions on Wearer Employment.
	 *
	 * @return the wearer inventories for product conversion
	 */
	public ArrayList<DTOPhaseOutWearerInventory> getWearerInventoriesForProductConversion()
	{
		// Creates an empty list on first access so callers never get null and can add items
		// straight to the returned list.
		if (this.inventoriesForProductConversion == null) {
			inventoriesForProductConversion = new ArrayList<DTOPhaseOutWearerInventory>();
		}
		return this.inventoriesForProductConversion;
	}

	/**
	 * Sets exist unique item non pool.
	 *
	 * @param existUniqueItemNonPool
	 *            the exist unique item non pool
	 */
	public void setExistUniqueItemNonPool(boolean existUniqueItemNonPool)
	{
		this.existUniqueItemNonPool = existUniqueItemNonPool;
	}

	/**
	 * Is exist unique item non pool boolean.
	 *
	 * @return the boolean
	 */
	public boolean isExistUniqueItemNonPool()
	{
		return this.existUniqueItemNonPool;
	}

}

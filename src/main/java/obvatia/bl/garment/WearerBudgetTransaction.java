package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.product.Product;
import obvatia.util.ABSUtil;

import java.io.IOException;

/** 
 *	A change of the budget and reserved values of a wearer employment.
 */
public class WearerBudgetTransaction extends PersistentObject
{
	public static final String WEAREREMPLOYMENTID  = "wearerEmployment_ID";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String TRANSACTIONDATE   = "transactionDate";
	public static final String BUDGETADJUSTMENT  = "budgetAdjustment";
	public static final String ACTUALBUDGET      = "actualBudget";
	public static final String RESERVEDADJUSTMENT= "reservedAdjustment";
	public static final String ACTUALRESERVED    = "actualReserved";
	public static final String ORIGIN            = "origin";
	public static final String PRODUCT           = "product";
	public static final String WORKWORDERNUMBER  = "workWorderNumber";
	public static final String REMARK            = "remark";
	
	/**
	 * These values are stored in the origin field as bytes. Changing a number alters the meaning
	 * of transactions already saved with it.
	 */
	public static final byte ORIGIN_NEW_EMPLOYMENT                = 1;
	public static final byte ORIGIN_ANNUAL_BUDGET_INCREASE        = 2;
	public static final byte ORIGIN_EXPIRED_BUDGET                = 3;
	public static final byte ORIGIN_MANUAL_ADJ                    = 4;
	public static final byte ORIGIN_WORK_ORDER                    = 5;
	public static final byte ORIGIN_ISSUE                         = 6;
	public static final byte ORIGIN_CANCEL_WORK_ORDER             = 7;
	public static final byte ORIGIN_TAKE_OUT_OF_CIRC              = 8;
	public static final byte ORIGIN_WEARER_INACTIVE               = 9;
	public static final byte ORIGIN_MANUAL_ADJUSTMENT_WEB_PORTAL  = 10;

	private WearerEmployment wearerEmployment;
	private transient java.sql.Date transactionDate;
	/**
	 * Each adjustment field goes with an actual field, one pair for the budget and one for
	 * reserved values. The actual fields hold the values at the time of the transaction.
	 */
	private int budgetAdjustment;
	private int actualBudget;
	private int reservedAdjustment;
	private int actualReserved;
	private byte origin;
	private Product product;
	private long workWorderNumber; 
	private String remark;	

	//Web -wearereemploymenttransaction-
	private WEBUser webUser;
	
	
	/**
	 *  Constructor for creating a new instance with no meaningful data.
	 */
	public  WearerBudgetTransaction ()
	{
		this (-1);
	}

	/**
	 *  Constructor for creating a new instance with no meaningful data
	 *  but with a pre-set primary key value for later database retrieval.
	 *  @param id The primary key for the object.
	 */
	public WearerBudgetTransaction (long id)
	{
		super (id);
		fillDefaultValues ();
	}
	
	/**	
	 * Sets the WearerEmployment attribute on this WearerbudgetTransaction
	 */
	public void setWearerEmployment (WearerEmployment wearerEmployment)
	{
		this.wearerEmployment = wearerEmployment;
	}

	/** 
	 * Gets the WearerEmployment attribute on this WearerBudgetTransaction
	 */
	public WearerEmployment getWearerEmployment ()          
	{
		return wearerEmployment;
	}

	/**	
	 * Sets the transactionDate attribute on this WearerbudgetTransaction
	 */
	public void setTransactionDate (java.sql.Date transactionDate)
	{
		this.transactionDate = transactionDate;
	}

	/** 
	 * Gets the transactionDate attribute on this WearerbudgetTransaction
	 */
	public java.sql.Date getTransactionDate ()
	{
		return transactionDate;
	}

	/**	
	 * Sets the budgetAdjustment attribute on this WearerbudgetTransaction
	 */
	public void setBudgetAdjustment (int budgetAdjustment)
	{
		this.budgetAdjustment = budgetAdjustment;
	}
	
	/** 
	 * Gets the budgetAdjustment attribute on this WearerbudgetTransaction
	 */
	public int getBudgetAdjustment ()
	{
		return budgetAdjustment;
	}

	/**		
	 * Sets the actualBudget attribute on this WearerbudgetTransaction
	 */
	public void setActualBudget (int actualBudget)
	{
		this.actualBudget = actualBudget;
	}
	
	/** 
	 * Gets the actualBudget attribute on this WearerbudgetTransaction
	 */
	public int getActualBudget ()
	{
		return actualBudget;
	}
	
	/**	
	 * Sets the reservedAdjusment attribute on this WearerbudgetTransaction
	 */
	public void setReservedAdjustment (int reservedAdjustment)
	{
		this.reservedAdjustment = reservedAdjustment;
	}

	/** 
	 * Gets the reservedAdjustment attribute on this WearerbudgetTransaction
	 */
	public int getReservedAdjustment ()
	{
		return reservedAdjustment;
	}
	
	/**	
	 * Sets the actualReserved attribute on this WearerbudgetTransaction
	 */
	public void setActualReserved (int actualReserved)
	{
		this.actualReserved = actualReserved;
	}


	/** 
	 * Gets the actualReserved attribute on this WearerbudgetTransaction
	 */
	public int getActualReserved ()
	{
		return  actualReserved;
	}


	/**	
	 * Sets the origin attribute on this WearerbudgetTransaction
	 */
	public void setOrigin (byte origin)
	{
		this.origin = origin;
	}


	/** 
	 * Gets the origin attribute on this WearerbudgetTransaction
	 */
	public byte getOrigin ()
	{
		return origin;
	}

	/**
	 * Sets the product attribute  on this WearerBudgetTransaction
	 */
	public void setProduct (Product product)
	{
		this.product = product;
	}

	/** 
	 * Gets the product attribute  on this WearerBudgetTransaction
	 */
	public Product getProduct ()
	{
		return product;
	}
	
	/**	
	 * Sets the workWorderNumber attribute on this WearerbudgetTransaction
	 */
	public void setWorkWorderNumber (long workWorderNumber)
	{
		this.workWorderNumber = workWorderNumber;
	}


	/** 
	 * Gets the workWorderNumber attribute on this WearerbudgetTransaction
	 */
	public long getWorkWorderNumber ()
	{
		return workWorderNumber;
	}

	/**	
	 * Sets the remark attribute on this WearerbudgetTransaction
	 */
	public void setRemark (String remark)
	{
		this.remark = remark;
	}

	/** 
	 * Gets the remark attribute on this WearerbudgetTransaction
	 */
	public String getRemark ()
	{
		return remark;
	}
	
	/** 
	 * Assigns default values to attributes for new objects identity.
	 */					  
	public void fillDefaultValues ()
	{
		wearerEmployment = null;
		transactionDate = null;
		budgetAdjustment = 0;
		actualBudget = 0;
		reservedAdjustment = 0;
		actualReserved = 0;
		// The origin 0 matches none of the ORIGIN_ constants, so a transaction whose origin is
		// never set can be told apart from any real origin.
		origin = 0;
		product = null;
		// The value -999 is the default work order number for a transaction that has not been
		// given one. Code that tests for a missing work order compares against this value.
		workWorderNumber = -999;
		remark = "";
		
		
		//Web -wearereemploymenttransaction-
		webUser = null;
	}

	/**
	 * Returns a copy of this  object where everything is the same as for this object.
	 * The primary key is identical but since primary keys are transparent the new
	 * object appears as a totally different object that is not in the database.
	 * <br><strong>Post-condition:</strong> The returned value and this object are not the same.
	 */
	public PersistentObject makeCopy ()
	{
		WearerBudgetTransaction copy = (WearerBudgetTransaction) super.makeCopy ();
		return copy;
	}
	
	public String toString ()
	{
		// Neither the transaction date nor the web user is included in this text.
		return "WearerBudgetTransaction: ID=" + getID ()
			+ ",wearereEmployment=" + (wearerEmployment != null ? "" + wearerEmployment.getID () : "null")
			+ ",budgetAdjustment=" + budgetAdjustment
			+ ",actualBudget=" + actualBudget
			+ ",reservedAdjustment=" + reservedAdjustment
			+ ",actualReserved=" + actualReserved
			+ ",origin=" + origin
			+ ",product=" + (product != null ? "" + product.getID() : "null")
			+ ",workWorderNumber=" + workWorderNumber
			+ ",remark=" + remark;
	}
	
	private synchronized void writeObject (java.io.ObjectOutputStream s) throws IOException 
	{
    		s.defaultWriteObject ();
   		// transactionDate is transient, so it is written here after the default fields. readObject
   		// must read exactly one long back at the same point.
   		s.writeLong (ABSUtil.fromDateToLong (transactionDate));
	}

	private synchronized void readObject (java.io.ObjectInputStream s) throws IOException, ClassNotFoundException 
	{
    		s.defaultReadObject ();
		// This must mirror writeObject: one long, read after defaultReadObject.
		transactionDate = ABSUtil.fromLongToDate (s.readLong ());
	}
	
	public void setWebUser (WEBUser webUser) {
		this.webUser = webUser;
	}
	
	public WEBUser getWebUser () {
		return webUser;
	}
	
}

/*
 * Carries one exported row of weekly and per-period quantities and turnover, identified by a set
 * of long ids plus code and description strings. Callers build it with the period-count
 * constructor, fill the four weekly slots and the per-period slots by index, and set totals, price
 * and decimals separately. Totals are stored as given and are never summed from the slots here.
 */
package obvatia.bl.billing;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Because it implements Serializable, the whole row, including both HashMap fields, can be written
 * by Java serialization only when every key and value placed in those maps is itself serializable.
 */
public class DTOWeekExport implements Serializable
{
	private long buID;
	private long billToCustID;
	private long delToCustID;
	private long invoiceFreqID;
	private long activityID;
	private long productGroupID;
	private long weighingCatID;
	private String code;
	private String description;
	private long sizeID;
	private String sizeCode;
	private String sizeDescription;
	private long finMethID;
	private String finMethodCode;
	private String finMethodDescription;
	private long invoiceLineTypeID;
	private long turnoverGroupID;
	
	private double actualPrice;

	/**
	 * Index 0 to 3 only: the period-count constructor allocates exactly four weekly slots, so week
	 * 4 or a negative week throws ArrayIndexOutOfBoundsException.
	 */
	private double[] piecesPerWeek;
	private double[] turnoverPerWeek;
	/**
	 * Sized by the constructor argument; for howManyPeriods of 12 the valid period indexes are 0
	 * to 11.
	 */
	private double[] piecesPerPeriod;
	private double[] turnoverPerPeriod;
	private double totalQty;
	private double totalTurnover;
	private int decimals;
	/**
	 * Raw HashMap fields; the accessors hand out and store the caller's map reference itself, so
	 * later changes to that map show through this object.
	 */
	private HashMap piecesWeekSelection;
	private HashMap turnoverWeekSelection;

	/**
	 * Leaves all four arrays null, so any indexed per-week or per-period accessor called on an
	 * instance built this way throws NullPointerException.
	 */
	public DTOWeekExport()
	{
	}
	
	/**
	 * A negative howManyPeriods throws NegativeArraySizeException; zero gives empty period arrays
	 * that reject every index.
	 */
	public DTOWeekExport(int howManyPeriods)
	{
		piecesPerWeek = new double[4];
		turnoverPerWeek = new double[4];
		piecesPerPeriod = new double[howManyPeriods];
		turnoverPerPeriod = new double[howManyPeriods];
	}

	public long getBuID() 
	{
		return buID;
	}
	
	public void setBuID(long buID) 
	{
		this.buID = buID;
	}
	
	public long getBillToCustID() 
	{
		return billToCustID;
	}
	
	public void setBillToCustID(long billToCustID) 
	{
		this.billToCustID = billToCustID;
	}
	
	public long getDelToCustID() 
	{
		return delToCustID;
	}
	
	public void setDelToCustID(long delToCustID) 
	{
		this.delToCustID = delToCustID;
	}
	
	public long getInvoiceFreqID() 
	{
		return invoiceFreqID;
	}
	
	public void setInvoiceFreqID(long invoiceFreqID) 
	{
		this.invoiceFreqID = invoiceFreqID;
	}
	
	public long getActivityID() 
	{
		return activityID;
	}
	
	public void setActivityID(long activityID) 
	{
		this.activityID = activityID;
	}
	
	public long getProductGroupID() 
	{
		return productGroupID;
	}
	
	public void setProductGroupID(long productGroupID) 
	{
		this.productGroupID = productGroupID;
	}
	
	public String getCode() 
	{
		return code;
	}
	
	public void setCode(String code) 
	{
		this.code = code;
	}
	
	public String getDescription() 
	{
		return description;
	}
	
	public void setDescription(String description) 
	{
		this.description = description;
	}
	
	public long getInvoiceLineTypeID() 
	{
		return invoiceLineTypeID;
	}
	
	public void setInvoiceLineTypeID(long invoiceLineTypeID) 
	{
		this.invoiceLineTypeID = invoiceLineTypeID;
	}
	

	public double getActualPrice() 
	{
		return actualPrice;
	}
	
	public void setActualPrice(double actualPrice) 
	{
		this.actualPrice = actualPrice;
	}
	
	/**
	 * Reads one weekly slot; the value is 0.0 until set, since new double arrays start zeroed.
	 */
	public double getPiecesPerWeek(int week) 
	{
		return piecesPerWeek[week];
	}
	
	public void setPiecesPerWeek(int week, double piecesPerWeek) 
	{
		this.piecesPerWeek[week] = piecesPerWeek;
	}
	
	public double getTurnoverPerWeek(int week) 
	{
		return turnoverPerWeek[week];
	}
	
	public void setTurnoverPerWeek(int week, double turnoverPerWeek) 
	{
		this.turnoverPerWeek[week] = turnoverPerWeek;
	}

	public double getPiecesPerPeriod(int period)
	{
		return piecesPerPeriod[period];
	}
	
	public void setPiecesPerPeriod(int period, double piecesPerPeriod)
	{
		this.piecesPerPeriod[period] = piecesPerPeriod;
	}
	
	public double getTurnoverPerPeriod(int period)
	{
		return turnoverPerPeriod[period];
	}
	
	public void setTurnoverPerPeriod(int period, double turnoverPerPeriod)
	{
		this.turnoverPerPeriod[period] = turnoverPerPeriod;
	}
	
	/**
	 * Set independently of the slot arrays; nothing here sums the weekly or period values into it.
	 */
	public double getTotalQty() 
	{
		return totalQty;
	}
	
	public void setTotalQty(double totalQty) 
	{
		this.totalQty = totalQty;
	}

	public double getTotalTurnover() 
	{
		return totalTurnover;
	}
	
	public void setTotalTurnover(double totalTurnover) 
	{
		this.totalTurnover = totalTurnover;
	}

	/**
	 * Stored only; nothing in this class formats or rounds with it.
	 */
	public int getDecimals() 
	{
		return decimals;
	}
	
	public void setDecimals(int decimals) 
	{
		this.decimals = decimals;
	}

	public void setWeighingCatID(long weighingCatID) 
	{
		this.weighingCatID = weighingCatID;
	}
	
	public long getWeighingCatID() 
	{
		return weighingCatID;
	}

	public void setSizeCode(String sizeCode) 
	{
		this.sizeCode = sizeCode;
	}
	
	public String getSizeCode() 
	{
		return sizeCode;
	}

	public void setSizeDescription(String sizeDescription) 
	{
		this.sizeDescription = sizeDescription;
	}
	
	public String getSizeDescription() 
	{
		return sizeDescription;
	}

	public void setFinMethodCode(String finMethodCode) 
	{
		this.finMethodCode = finMethodCode;
	}
	
	public String getFinMethodCode() 
	{
		return finMethodCode;
	}

	public void setFinMethodDescription(String finMethodDescription) 
	{
		this.finMethodDescription = finMethodDescription;
	}
	
	public String getFinMethodDescription() 
	{
		return finMethodDescription;
	}

	public void setFinMethID(long finMethID) 
	{
		this.finMethID = finMethID;
	}
	
	public long getFinMethID() 
	{
		return finMethID;
	}

	public void setSizeID(long sizeID) 
	{
		this.sizeID = sizeID;
	}
	
	public long getSizeID() 
	{
		return sizeID;
	}
	
	public long getTurnoverGroupID()
	{
		return turnoverGroupID;
	}

	public void setTurnoverGroupID(long turnoverGroupID)
	{
		this.turnoverGroupID = turnoverGroupID;
	}

	public HashMap getPiecesWeekSelection()
	{
		return piecesWeekSelection;
	}

	public void setPiecesWeekSelection(HashMap piecesWeekSelection)
	{
		this.piecesWeekSelection = piecesWeekSelection;
	}

	public HashMap getTurnoverWeekSelection()
	{
		return turnoverWeekSelection;
	}

	public void setTurnoverWeekSelection(HashMap turnoverWeekSelection)
	{
		this.turnoverWeekSelection = turnoverWeekSelection;
	}
}

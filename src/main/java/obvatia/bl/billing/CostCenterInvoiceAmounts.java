/*
 * Keeps one amount per week and year for one cost center in a grid of 53 weeks by the year range,
 * written through setAmount and read through getAmount.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;

/**
 * Bevat de bedragen per weeknr per kostenplaats.
 */
public class CostCenterInvoiceAmounts extends PersistentObject{

	public static final int maxWeeksNr = 53;

	private int minYear;
	private int maxYear;
	private CostCenter costCenter;
	private double[][] amounts;

	public CostCenterInvoiceAmounts(CostCenter cc, int minYear, int maxYear)
	{
		costCenter = cc;
		this.minYear = minYear;
		this.maxYear = maxYear;
		// Rows are weeks and columns are years, both offset: week w of year y sits at
		// [w-1][y-minYear], so with minYear m, week 53 of year m+1 is amounts[52][1]; a week
		// outside 1..53 or a year outside minYear..maxYear throws ArrayIndexOutOfBoundsException.
		amounts = new double[maxWeeksNr][maxYear - minYear + 1];
		for(int j = 0; j < (maxYear - minYear + 1); j++)
		{
			for(int i = 0; i < maxWeeksNr; i++)
			{
				amounts[i][j] = 0.0;
			}
		}
	}

	public void setAmount(int year, int week, double amount)
	{
		this.amounts[week-1][year-minYear] = amount;
	}

	public CostCenter getCostCenter()
	{
		return costCenter;
	}

	public double getAmount(int year, int week)
	{
		return amounts[week-1][year-minYear];
	}

	public void fillDefaultValues()
	{
	}

	public String toString()
	{
		String str = "CostCenter " + costCenter + ";InvoiceAmounts:";
		for(int j = 0; j < (maxYear - minYear + 1); j++)
		{
			// weeks are numbered from 1
			for(int i = 1; i <= maxWeeksNr; i++)
			{
				str += (j + minYear) + "/" + i + ":" + amounts[i - 1][j] + ",";
			}
		}
		return str;
	}
}

/*
 * Carries one set of receivable aging totals between layers as a serializable bean: five bucket
 * amounts, an unapplied amount and the earliest due date. Each has its own plain getter and
 * setter, with no checks and no derived values.
 */
package obvatia.bl.billing;

import java.io.Serializable;
import java.sql.Date;

public class ARAgingControlDTO implements Serializable
{
	/**
	 * Aging method codes 1, 2 and 3; no field in this class holds one of them, so the chosen
	 * method travels separately from these totals.
	 */
	public static final int	AR_AGING_METHOD_LINEAR			= 1;
	public static final int	AR_AGING_METHOD_MONTH_BASED		= 2;
	public static final int	AR_AGING_METHOD_PAYMENT_TERMS	= 3;

	/**
	 * Primitive doubles default to 0.0, so an unset bucket reads as zero and never as null.
	 */
	private double	amountCurrent;
	private double	amount30;
	private double	amount60;
	private double	amount90;
	private double	amount120;
	private double	amountUnapplied;
	private Date		dueDateMin;

	public void setAmountCurrent(double amountCurrent)
	{
		this.amountCurrent = amountCurrent;
	}

	public double getAmountCurrent()
	{
		return amountCurrent;
	}

	public void setAmount30(double amount30)
	{
		this.amount30 = amount30;
	}

	public double getAmount30()
	{
		return amount30;
	}

	public void setAmount60(double amount60)
	{
		this.amount60 = amount60;
	}

	public double getAmount60()
	{
		return amount60;
	}

	public void setAmount90(double amount90)
	{
		this.amount90 = amount90;
	}

	public double getAmount90()
	{
		return amount90;
	}

	public void setAmount120(double amount120)
	{
		this.amount120 = amount120;
	}

	public double getAmount120()
	{
		return amount120;
	}

	public void setAmountUnapplied(double amountUnapplied)
	{
		this.amountUnapplied = amountUnapplied;
	}

	public double getAmountUnapplied()
	{
		return amountUnapplied;
	}

	public void setDueDateMin(Date dueDateMin)
	{
		this.dueDateMin = dueDateMin;
	}

	public Date getDueDateMin()
	{
		return dueDateMin;
	}
}

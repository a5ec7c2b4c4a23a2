package obvatia.util;

import java.text.NumberFormat;

/**
 * A table value: a double shown with a fixed number of decimals, sorted as a number. With
 * hideZero a zero shows as an empty cell (adjustment and total columns).
 */
public class ABSDouble extends Number implements Comparable<ABSDouble>
{
	private static final long serialVersionUID = 1L;

	private final double value;
	private final int decimals;
	private final boolean hideZero;

	public ABSDouble(double value, int decimals, boolean hideZero)
	{
		this.value = value;
		this.decimals = decimals;
		this.hideZero = hideZero;
	}

	public double doubleValue()
	{
		return value;
	}

	public float floatValue()
	{
		return (float) value;
	}

	public long longValue()
	{
		return (long) value;
	}

	public int intValue()
	{
		return (int) value;
	}

	public int compareTo(ABSDouble other)
	{
		// Double.compare puts NaN last and -0.0 below 0.0.
		return Double.compare(value, other.value);
	}

	public boolean equals(Object o)
	{
		// Matches compareTo and hashCode on the value alone. decimals and hideZero are ignored, so
		// 1.0 with 2 decimals equals 1.0 with 0.
		return o instanceof ABSDouble && Double.compare(value, ((ABSDouble) o).value) == 0;
	}

	public int hashCode()
	{
		return Double.hashCode(value);
	}

	public String toString()
	{
		// The value is rounded before the zero test. With 2 decimals, 0.004 rounds to 0 and shows
		// empty when hideZero is set.
		double rounded = ABSUtil.round(value, decimals);
		if (hideZero && rounded == 0)
			return "";
		// Uses the grouping and decimal separator of the default locale.
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumFractionDigits(decimals);
		nf.setMaximumFractionDigits(decimals);
		return nf.format(rounded);
	}
}

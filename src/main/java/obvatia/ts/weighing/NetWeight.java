package obvatia.ts.weighing;

/**
 * Net weight of a weighing ticket line as shown in the lines table: the value and whether it is
 * a credit weight (drawn by NetWeightCellRenderer in the credit colours).
 */
public class NetWeight
{
	private final boolean credit;
	private final double value;

	public NetWeight(boolean credit, double value)
	{
		this.credit = credit;
		this.value = value;
	}

	public boolean isCredit()
	{
		return credit;
	}

	public double getValue()
	{
		return value;
	}

	public String toString()
	{
		// Gives the bare value, with no format and no credit mark. The credit colours come from
		// the renderer.
		return String.valueOf(value);
	}
}

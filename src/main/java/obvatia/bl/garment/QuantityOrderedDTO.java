package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Holds the ordered and in-circulation counts of one product as two parallel sets, normal and
 * free, so the remaining quantity can be worked out for either.
 */
public class QuantityOrderedDTO extends PersistentObject
{
	private int quantityMax;//maximum allowed ordered quantity
	private int quantityMaxFree;//maximum allowed ordered quantity for free
	private int quantityCirc;//quantity in circulation or already ordered
	private int quantityCircFree;//quantity of free products in circulation
	//products being queued for installation, and replacements that have not been materialized
	private int quantityWoNoReplacement;
	private int quantityWoNoReplacementFree;//Free products in circulation which have not yet been replaced with a replacementcode
	private int quantityMarkedForReplacement;
	private int quantityMarkedForReplacementFree;//Free products in circulation that are marked for replacement
    private int quantityWoReplacement;//quantityWoReplacement for the products with ReplacementCode.TAG RAG or BUTTON which have a replacementcode status
    private int quantityWoReplacementFree;//quantityWoReplacementFree for the products with ReplacementCode.TAG RAG or BUTTON which have a replacementcode status
    private int quantityWoReplacementChargeForFree;//quantityWoReplacementFree for the products with ReplacementCode.FREE OR CHARGE FOR FREE

	/**
	 * Left empty, so every counter keeps the int default of 0; with all counters at 0 both checks
	 * return false.
	 */
	@Override
	public void fillDefaultValues()
	{
	}
	
	public void setQuantityMax(int quantityMax)
	{
		this.quantityMax = quantityMax;
	}

	public int getQuantityMax()
	{
		return quantityMax;
	}

	public void setQuantityCirc(int quantityCirc)
	{
		this.quantityCirc = quantityCirc;
	}

	public int getQuantityCirc()
	{
		return quantityCirc;
	}

	public void setQuantityWoNoReplacement(int quantityWoNoReplacement)
	{
		this.quantityWoNoReplacement = quantityWoNoReplacement;
	}

	public int getQuantityWoNoReplacement()
	{
		return quantityWoNoReplacement;
	}

	public void setQuantityMarkedForReplacement(int quantityMarkedForReplacement)
	{
		this.quantityMarkedForReplacement = quantityMarkedForReplacement;
	}

	public int getQuantityMarkedForReplacement()
	{
		return quantityMarkedForReplacement;
	}

	public void setQuantityWoReplacement(int quantityWoReplacement)
	{
		this.quantityWoReplacement = quantityWoReplacement;
	}

	public int getQuantityWoReplacement()
	{
		return quantityWoReplacement;
	}

	public void setQuantityMaxFree(int quantityMaxFree)
	{
		this.quantityMaxFree = quantityMaxFree;
	}

	public int getQuantityMaxFree()
	{
		return quantityMaxFree;
	}

	public void setQuantityCircFree(int quantityCircFree)
	{
		this.quantityCircFree = quantityCircFree;
	}

	public int getQuantityCircFree()
	{
		return quantityCircFree;
	}

    /**
     * The free flag chooses which set of counters is used; the two sets are never mixed in one
     * sum.
     */
    public boolean canBeOrdered(boolean free)
    {
        //remaining quantity: max - circulating - pending + marked for replacement - replaced
        if(free)
        {
            return getQuantityMaxFree() - getQuantityCircFree() - getQuantityWoNoReplacementFree() + getQuantityMarkedForReplacementFree() - getQuantityWoReplacementFree() > 0;
        }

        // Worked example: max 10, circ 6, pending 2, marked 1, replaced 1 gives 10-6-2+1-1 = 2, so
        // ordering is allowed. A remainder of exactly 0 returns false, and so does a negative one.
        return getQuantityMax() - getQuantityCirc() - getQuantityWoNoReplacement() + getQuantityMarkedForReplacement() - getQuantityWoReplacement() > 0;
    }
    /**
     * Same as the free branch of canBeOrdered, except that the last term is the charge-for-free
     * replacement count rather than quantityWoReplacementFree.
     */
    public boolean canBeOrderedChargeForFree()
    {
        // With maxFree 3, circFree 2, pendingFree 1, markedFree 0 and chargeForFree 0 the result
        // is 3-2-1+0-0 = 0, which is false.
        return getQuantityMaxFree() - getQuantityCircFree() - getQuantityWoNoReplacementFree() + getQuantityMarkedForReplacementFree() - getQuantityWoReplacementChargeForFree() > 0;
    }

	public void setQuantityWoNoReplacementFree(int quantityWoNoReplacementFree)
	{
		this.quantityWoNoReplacementFree = quantityWoNoReplacementFree;
	}

	public int getQuantityWoNoReplacementFree()
	{
		return quantityWoNoReplacementFree;
	}

	public void setQuantityWoReplacementFree(int quantityWoReplacementFree)
	{
		this.quantityWoReplacementFree = quantityWoReplacementFree;
	}

	public int getQuantityWoReplacementFree()
	{
		return quantityWoReplacementFree;
	}

	public void setQuantityMarkedForReplacementFree(int quantityMarkedForReplacementFree)
	{
		this.quantityMarkedForReplacementFree = quantityMarkedForReplacementFree;
	}

	public int getQuantityMarkedForReplacementFree()
	{
		return quantityMarkedForReplacementFree;
	}

    public void setQuantityWoReplacementChargeForFree(int quantityWoReplacementChargeForFree)
    {
        this.quantityWoReplacementChargeForFree = quantityWoReplacementChargeForFree;
    }

    public int getQuantityWoReplacementChargeForFree()
    {
        return quantityWoReplacementChargeForFree;
    }
}

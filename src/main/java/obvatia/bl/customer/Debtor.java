/*
 * Customer subtype that passes ID and number straight to Customer.
 */
package obvatia.bl.customer;

public class Debtor extends Customer
{
	public Debtor()
	{
		this(-1);
	}
	
    public Debtor(long ID)
	{
		super(ID);
	}

	public Debtor(long ID, long number)
	{
		super(ID, number);
	}
}

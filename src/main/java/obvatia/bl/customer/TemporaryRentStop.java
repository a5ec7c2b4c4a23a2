/*
 * A concrete TemporaryStop that adds only an ID constant; all fields and behaviour are inherited.
 */
package obvatia.bl.customer;

public class TemporaryRentStop extends TemporaryStop
{

	public static final String ID = "TemporaryRentStop_Id";


	public TemporaryRentStop()
	{
		this(-1);
	}

	public TemporaryRentStop(long id)
	{
		super(id);
		fillDefaultValues();
	}
}

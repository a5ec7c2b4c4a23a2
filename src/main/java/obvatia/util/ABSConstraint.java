package obvatia.util;

import java.util.ArrayList;

/**
 * A condition on a row of a data container (slot 0 holds the ID, then one slot a column).
 */
public interface ABSConstraint
{
	/**
	 * True when the row meets the condition. Slot 0 is the ID, so column n is at slot n + 1;
	 * column 0 is at slot 1.
	 */
	public boolean isOk(ArrayList row);
}

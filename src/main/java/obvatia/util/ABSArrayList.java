package obvatia.util;

import java.util.ArrayList;

/**
 * A result list that can say it is incomplete: the server stopped adding rows at its limit.
 */
public class ABSArrayList extends ArrayList
{
	private static final long serialVersionUID = 1L;

	/**
	 * False until it is set, so a plain result counts as complete.
	 */
	private boolean incomplete;

	public boolean isIncomplete()
	{
		return incomplete;
	}

	public void setIncomplete(boolean incomplete)
	{
		this.incomplete = incomplete;
	}
}

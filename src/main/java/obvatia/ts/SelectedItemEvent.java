package obvatia.ts;

import java.util.EventObject;

/**
 * An item picked in a search dialog or table; the source is the dialog or table.
 */
public class SelectedItemEvent extends EventObject
{
	/**
	 * The picked item, held by reference exactly as the dialog or table passed it; null is kept as
	 * null.
	 */
	private Object selectedItem;

	public SelectedItemEvent(Object source, Object selectedItem)
	{
		super(source);
		this.selectedItem = selectedItem;
	}

	/**
	 * Returns the item given to the constructor.
	 */
	public Object getSelectedItem()
	{
		return selectedItem;
	}
}

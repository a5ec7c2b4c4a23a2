package obvatia.ts;

import java.util.EventListener;

/**
 * Told when an item is picked in a search dialog or table.
 */
public interface SelectedItemListener extends EventListener
{
	/**
	 * Called with an event whose source is the dialog or table the item was picked in.
	 */
	public void itemSelected(SelectedItemEvent siv);
}

package obvatia.swing;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;

/**
 * Told when a table has been sorted anew; the event's source is the table.
 */
public interface SortingChangeListener extends EventListener {

	/**
	 * The event's source is the sorted table, which already shows its new order.
	 */
	void sortingChanged(ChangeEvent e);
}

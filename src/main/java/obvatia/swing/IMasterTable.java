package obvatia.swing;

/**
 * A table other tables follow: it is told before it is sorted by a click on its header.
 */
public interface IMasterTable {

	/**
	 * Called before the sort, while the rows are still in their old order.
	 */
	void actionBeforeSort();
}

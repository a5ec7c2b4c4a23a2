package obvatia.scan.multiread.view.table;

import obvatia.util.SelectionCriteria;

import java.util.Collection;

/**
 * Table of the contents of the current multi-read scan batch.
 */
public interface IMultiReadBatchContentsTable {

	/** Reads the contents of the current batch again. */
	public void populate();

	/**
	 * Empties the table without changing the current batch.
	 */
	public void clearTable();

	/** Gives the table the object the screen works on (an exchange cart ...). */
	public void init(Object o);

	/**
	 * Null from tables that give no row details.
	 */
	public BatchTableRowInfo getTableRowInfo();

	public Collection getCollection(SelectionCriteria criteria) throws Exception;

	public boolean actionDestroy(boolean poolJPO);
}

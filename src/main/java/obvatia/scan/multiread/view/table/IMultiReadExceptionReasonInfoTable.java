package obvatia.scan.multiread.view.table;

import obvatia.bl.scan.MultiReadExceptionReasonInfo;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

/**
 * Table of the reasons why tags of the current batch were rejected, with the tags the screen
 * itself rejected because of their length.
 */
public interface IMultiReadExceptionReasonInfoTable {

	public void populate();

	public void clearTable();

	/**
	 * Must be set before populate; the screen sets it to the current batch each time it fills the
	 * tables.
	 */
	public void setMultiReadScanBatchID(long multiReadScanBatchID);

	public long getMultiReadScanBatchID();

	public long getNoOfRejectedItems();

	/**
	 * Null clears the rejections because of length, as clearTables does.
	 */
	public void setRejectionsBecauseOfLength(MultiReadExceptionReasonInfo rejectionsBecauseOfLength);

	public MultiReadExceptionReasonInfo getRejectionsBecauseOfLength();

	/**
	 * Counts one more tag the screen rejected for its length, together with the message to show.
	 */
	public void increaseQuantityRejectionsBecauseOfLength(String errorMessage);

	public Collection getCollection(SelectionCriteria criteria) throws Exception;

	public boolean actionDestroy(boolean poolJPO);
}

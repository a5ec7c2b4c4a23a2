/*
 * Table of rejection reasons for the current multi-read batch, filled from the app server's scan
 * manager plus one entry counted locally for length rejections. getCollection hands off to
 * getCollection_2, which fetches the reasons for the batch held by MultiReadScanBatchManager and
 * appends the local entry when it exists. The local entry grows through
 * increaseQuantityRejectionsBecauseOfLength between fetches and can also be read or replaced
 * through its getter and setter. The rejected-item total is read from the table model, not counted
 * here.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.scan.MultiReadExceptionReasonInfo;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.view.table.IMultiReadExceptionReasonInfoTable;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The rejection reasons table
 */
public class MultiReadExceptionReasonInfoTableTS extends JTablePanelUI implements
		IMultiReadExceptionReasonInfoTable {
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");
	
	private long multiReadScanBatchID;
	
	private MultiReadExceptionReasonInfo rejectionsBecauseOfLength;
	
	private JBasePanelNewTS parentScreen;
	
	public MultiReadExceptionReasonInfoTableTS(JBasePanelNewTS parent) {
		super(0);
		this.parentScreen = parent;
		
	}
	
	@Override
	public ArrayList<?> getCollection_2(SelectionCriteria sc)
			throws Exception {
		MultiReadScanBatch	multiReadScanBatch  = MultiReadScanBatchManager.getInstance().get();
		// The server result is cast without a check, so its elements must really be
		// MultiReadExceptionReasonInfo objects.
		Collection<MultiReadExceptionReasonInfo> result = (Collection<MultiReadExceptionReasonInfo>) ProxyAppServer
			.getInstance().getScanMgr()
			.getAllRejectReasonsForBatch(multiReadScanBatch.getID());
		// The length entry is added after the server rows, so it always shows last. With no length
		// rejections, only the server rows are returned.
		if(rejectionsBecauseOfLength != null) result.add(rejectionsBecauseOfLength);
		// The cast needs the server to return an ArrayList; any other Collection type throws
		// ClassCastException here.
		return (ArrayList<?>) result;
	}

	@Override
	protected void disposeChilds() {
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new MultiReadExceptionReasonInfoTableModelTS();
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();

		TableColumn column;

		// Column 0 gets a preferred width of 100 and column 1 a width of 50, each bound to the
		// model column with the same index.
		column = new TableColumn(0, 100);
		tcm.addColumn(column);

		column = new TableColumn(1, 50);
		tcm.addColumn(column);

		return tcm;
	}

	@Override
	protected void configureTable() {
	}

	@Override
	public void setMultiReadScanBatchID(long multiReadScanBatchID) {
        this.multiReadScanBatchID = multiReadScanBatchID;		
	}

	@Override
	public long getMultiReadScanBatchID() {
		return multiReadScanBatchID;
	}

	@Override
	public long getNoOfRejectedItems() {
		// Relies on the model being the one built in createTableModel; any other model type would
		// fail this cast.
		return ((MultiReadExceptionReasonInfoTableModelTS)getTableModel()).getNoOfRejectedItems();
	}

	@Override
	public void setRejectionsBecauseOfLength(
			MultiReadExceptionReasonInfo rejectionsBecauseOfLength) {
		this.rejectionsBecauseOfLength = rejectionsBecauseOfLength;
	}

	@Override
	public MultiReadExceptionReasonInfo getRejectionsBecauseOfLength() {
		return rejectionsBecauseOfLength;
	}

	/**
	 * If already exist a register then we increase the quantity
	 * If not we create one
	 * @param errorMessage 
	 */
	@Override
	public void increaseQuantityRejectionsBecauseOfLength(String errorMessage) {
		// The first call creates the entry with quantity 1 and the given message. Later calls only
		// add 1 and keep the first message, so three calls give quantity 3.
		if(rejectionsBecauseOfLength == null){
			rejectionsBecauseOfLength = new MultiReadExceptionReasonInfo();
			rejectionsBecauseOfLength.setQuantity(1L);
			rejectionsBecauseOfLength.setReasonDescription(errorMessage);
		} else {
			rejectionsBecauseOfLength.setQuantity(rejectionsBecauseOfLength.getQuantity() + 1L);			
		}
	}

	@Override
	public void populate() {
		// getCollection_2 never reads its criteria, so passing null does not change what is
		// fetched.
		populate(null);
	}

	@Override
	protected void setTablePreferredSize() {		
	}

	@Override
	public boolean actionDestroy(boolean poolJPO) {
		return false;
	}

	@Override
	public Collection getCollection(SelectionCriteria criteria) throws Exception {
		// Both entry points return the same list of server rows plus the length entry.
		return getCollection_2(criteria);
	}
	

}

/*
 * Base for the multi-read screens that fills the inherited layout hooks from screen-type
 * factories. Each init method reads the screenType field to pick its part. The contents table goes
 * in the center of centerPanel. The details panel, if there is one, is wrapped in a left-aligned
 * row at the north. The rejection table is created but not placed here. Subclasses supply the
 * south panel and control of the start button.
 */
package obvatia.ts.newts.uhf;

import obvatia.scan.multiread.view.GeneralMultiReadPanel;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * The general TS multiRead screen
 */
public abstract class GeneralMultiReadPanelTS extends GeneralMultiReadPanel {

	public GeneralMultiReadPanelTS(int screenType) {
		super(screenType);
	}

	@Override
	public JPanel getAddressPanel() {
		JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT)) ;
		addressPanel.add(getAddressDevicePanel());
		addressPanel.setBackground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
		return addressPanel;
	}

	@Override
	protected void initBatchContentTable() {
		batchContentsTable = MultiReadScanBatchContentsTableFactoryTS.getTable(screenType);
		// Only a table that is also a JPanel can be placed in the layout; any other table stays
		// off screen but is still returned by getContentTable.
		if (batchContentsTable instanceof JPanel) {
			centerPanel.add((JPanel)batchContentsTable, BorderLayout.CENTER);
		}
	}
	
	@Override
	protected void initRejectionReasonTable() {
		// Unlike the details panel, an unknown screen type here makes the factory throw
		// IllegalArgumentException rather than return null.
		rejectionReasonsTable  = MultiReadExceptionReasonInfoTableFactoryTS.getTable(screenType);
	}

	
	@Override
	protected void initBatchContentsDetailsPanel() {
		batchContentsDetailsPanel = BatchContentsDetailsPanelFactoryTS.getBatchContentsDetailsPanel(screenType);
		// A null panel from an unknown screen type, or a panel that is not a JPanel, leaves the
		// north area empty.
		if(batchContentsDetailsPanel != null && batchContentsDetailsPanel instanceof JPanel){
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			panel.add((JPanel)batchContentsDetailsPanel);			
			centerPanel.add(panel ,BorderLayout.NORTH);
		}
	}
	
	abstract public JPanel getSouthPanel();


	@Override
	protected boolean shouldPopulateTableAtInitialization() {
		return false;		
	}

	@Override
	public IMultiReadBatchContentsTable getContentTable() {
		return batchContentsTable;
	}

	/**
	 * enables or disable the start scan button
	 */
	public abstract void enableStartScanButton(boolean enable);

	
	@Override
	protected boolean shouldDisplayVirtualBundles(){
		return false;
	}
}

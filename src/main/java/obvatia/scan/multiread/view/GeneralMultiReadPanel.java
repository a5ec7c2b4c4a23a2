package obvatia.scan.multiread.view;

import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.bl.uhf.UhfReaderConfiguration;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.multiread.MultiReadController;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.configuration.ConfigurationFactory;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.events.AntennaStateEvent;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.scan.multiread.view.table.IMultiReadExceptionReasonInfoTable;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Screen part for a multi-read (UHF) scan: the readers' addresses and antenna state, the contents
 * of the scanned batch, its details and rejection reasons, and the counters of tags read and
 * items rejected. Subclasses supply the tables, the details panel and the south panel;
 * initializeMultiReadController builds the screen and its controller.
 */
public abstract class GeneralMultiReadPanel extends JPanel {

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");

	protected final int screenType;
	protected final JPanel centerPanel = new JPanel(new BorderLayout());
	protected IMultiReadBatchContentsTable batchContentsTable;
	protected IMultiReadExceptionReasonInfoTable rejectionReasonsTable;
	protected ContentDetailsPanel batchContentsDetailsPanel;
	/**
	 * Volatile because the controller writes it off the event thread.
	 */
	protected volatile AntennaStatus antennaStatus = AntennaStatus.IDLE;

	private MultiReadController controller;
	private final MultiReadInfoPanel multiReadInfoPanel;
	private final MultiReadInfoPanel processScanInfoPanel;
	private final JLabel lblAntennaStatus = new JLabel();

	/**
	 * The layout is built later in initializeMultiReadController. Calling the abstract init
	 * methods from this constructor would run them before the subclass's fields are set.
	 */
	public GeneralMultiReadPanel(int screenType) {
		super(new BorderLayout());
		this.screenType = screenType;
		multiReadInfoPanel = new MultiReadInfoPanel(res.getString("lblTagsRead"));
		processScanInfoPanel = new MultiReadInfoPanel(res.getString("lblRejected"));
		lblAntennaStatus.setFont(ABSScanSettings.BUTTON_FONT);
	}

	/** Builds the tables, the details panel, the layout and the controller of the screen. */
	public void initializeMultiReadController(int screenType) {
		initBatchContentTable();
		initRejectionReasonTable();
		initBatchContentsDetailsPanel();
		// Stored as "true" or "false" among the fixed parameters passed with every batch of this
		// screen.
		MultiReadFixedParametersManager.getInstance().setParamter("DISPLAYVIRTUALBUNDLES", String.valueOf(shouldDisplayVirtualBundles()));
		controller = new MultiReadController(screenType, this);
		showAntennaStatus(AntennaStatus.IDLE);
		add(getAddressPanel(), BorderLayout.NORTH);
		add(centerPanel, BorderLayout.CENTER);
		JPanel info = new JPanel(new GridLayout(0, 1));
		info.add(multiReadInfoPanel);
		info.add(processScanInfoPanel);
		add(info, BorderLayout.EAST);
		// A subclass returns null when it has no south panel.
		if (getSouthPanel() != null)
			add(getSouthPanel(), BorderLayout.SOUTH);
		// Tables are filled only if a batch is already current; otherwise populateTables does
		// nothing.
		if (shouldPopulateTableAtInitialization())
			populateTables();
		// Runs last, so every label and table exists before the first reading.
		if (isSensorControlled())
			controller.startReading();
	}

	public MultiReadController getController() {
		return controller;
	}

	/**
	 * Subclasses may override this to put another panel in the north.
	 */
	public JPanel getAddressPanel() {
		return getAddressDevicePanel();
	}

	/** The addresses of the readers and the state of their antennas. */
	public JPanel getAddressDevicePanel() {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		p.setOpaque(false);
		// One label per configured reader, in sequence order, followed by the antenna state.
		for (UhfReaderConfiguration c : ConfigurationFactory.getConfigurationManager().getReaderConfigurations()) {
			JLabel lbl = new JLabel(c.getIpAddress() + ":" + c.getPortNumber());
			lbl.setFont(ABSScanSettings.COM_LABEL_FONT);
			p.add(lbl);
		}
		p.add(lblAntennaStatus);
		return p;
	}

	protected abstract void initBatchContentTable();

	protected abstract void initRejectionReasonTable();

	protected abstract void initBatchContentsDetailsPanel();

	public abstract JPanel getSouthPanel();

	protected boolean shouldPopulateTableAtInitialization() {
		return true;
	}

	protected boolean shouldDisplayVirtualBundles() {
		return true;
	}

	/** True when a sensor starts the reading, so reading starts with the screen. */
	protected boolean isSensorControlled() {
		return false;
	}

	public IMultiReadBatchContentsTable getContentTable() {
		return batchContentsTable;
	}

	public IMultiReadExceptionReasonInfoTable getRejectionReasonsTable() {
		return rejectionReasonsTable;
	}

	public ContentDetailsPanel getBatchContentsDetailsPanel() {
		return batchContentsDetailsPanel;
	}

	public MultiReadInfoPanel getMultiReadInfoPanel() {
		return multiReadInfoPanel;
	}

	public MultiReadInfoPanel getProcessScanInfoPanel() {
		return processScanInfoPanel;
	}

	/** Called by the controller (off the event thread); when reading is done the tables are filled. */
	public void antennaStatusChanged(AntennaStateEvent event) {
		// Stored at once for readers on any thread; the label and tables change only on the event
		// thread.
		antennaStatus = event.getStatus();
		SwingUtilities.invokeLater(() -> {
			showAntennaStatus(event.getStatus());
			// DONE fills the tables from the current batch, and nothing changes when no batch is
			// current.
			if (event.getStatus() == AntennaStatus.DONE)
				populateTables();
		});
	}

	/** Called by the controller when a new tag was read. */
	public void tagCountChanged(final int count) {
		// Callers run off the event thread, so the label is only updated through invokeLater.
		SwingUtilities.invokeLater(() -> multiReadInfoPanel.setValue(count));
	}

	public void clearTables() {
		if (batchContentsTable != null)
			batchContentsTable.clearTable();
		if (rejectionReasonsTable != null) {
			// The rejections because of length are held apart from the table rows, so they are
			// cleared as well.
			rejectionReasonsTable.setRejectionsBecauseOfLength(null);
			rejectionReasonsTable.clearTable();
		}
	}

	public void shutdown() {
		if (controller != null)
			controller.shutdown();
	}

	private void populateTables() {
		// Without a current batch the tables keep what they show.
		MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
		if (batch == null)
			return;
		if (batchContentsTable != null)
			batchContentsTable.populate();
		if (rejectionReasonsTable != null) {
			// The reasons table is given the batch ID before it is populated; the contents table
			// reads the current batch itself.
			rejectionReasonsTable.setMultiReadScanBatchID(batch.getID());
			rejectionReasonsTable.populate();
			// The rejected counter shows the count the reasons table gives after populating.
			processScanInfoPanel.setValue(rejectionReasonsTable.getNoOfRejectedItems());
		}
	}

	private void showAntennaStatus(AntennaStatus status) {
		// Resource keys are "antenna" plus the state name, such as antennaIDLE or antennaERROR;
		// every state needs one.
		lblAntennaStatus.setText(res.getString("antenna" + status.name()));
	}
}

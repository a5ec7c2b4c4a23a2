package obvatia.ts.newts.uhf;

import obvatia.scan.multiread.configuration.ClientConfigurationManager;
import obvatia.scan.multiread.configuration.ConfigurationFactory;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.events.AntennaStateEvent;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.exchangecart.cleancount.MultiReadCleanReturnDetailsPanel;
import obvatia.ts.exchangecart.cleancount.MultiReadSoilWeighingDetailsPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Multiread panel that lets the app start the scanning and then accept or
 * reject all your tags at once
 */
public class MultiReadToolBarPanelAllowConfirm extends GeneralMultiReadPanelTS {

	private ButtonTSUI btnStartScans;
	private ButtonTSUI btnAcceptScans;
	private ButtonTSUI btnRejectScans;
	protected ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");;

	private JPanel southPanel;

	public MultiReadToolBarPanelAllowConfirm(int screenType) {
		super(screenType);
		// The client configuration manager is installed before the panel is built.
		ConfigurationFactory.setConfigurationManager(new ClientConfigurationManager());
		initPanel();
	}

	private void initPanel() {
		// ---------South panel-----------------------

		// The accept button
		btnAcceptScans = new ButtonTSUI(res1.getString("btnAcceptScans"), true);
		btnAcceptScans.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnAcceptScans.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		btnAcceptScans.addActionListener(e -> actionPerformedAssign());
		btnAcceptScans.setEnabled(false);

		// The start scan button
		btnStartScans = new ButtonTSUI(res1.getString("btnStartScans"), true);
		btnStartScans.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnStartScans.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		btnStartScans.addActionListener(e -> actionPerformedStart());
		btnStartScans.setEnabled(true);

		// the reject button
		btnRejectScans = new ButtonTSUI(res1.getString("btnRejectScans"), true);
		btnRejectScans.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnRejectScans.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		btnRejectScans.addActionListener(e -> actionPerformedCancel());
		btnRejectScans.setEnabled(false);

		// Build the south panel
		southPanel = new JPanel(new BorderLayout());
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(btnStartScans);
		centerContent.add(btnAcceptScans);
		centerContent.add(btnRejectScans);

		southPanel.add(centerContent);

	}

	@Override
	protected boolean isSensorControlled() {
		return false;
	}

	/**
	 * We change the enabled state of the buttons depending on the current state of
	 * the antennas
	 * 
	 * @see obvatia.scan.multiread.view.GeneralMultiReadPanel#antennaStatusChanged(obvatia.scan.multiread.events.AntennaStateEvent)
	 */
	@Override
	public void antennaStatusChanged(AntennaStateEvent antennaStatus) {
		super.antennaStatusChanged(antennaStatus);
		// When reading finishes the accept and reject buttons are enabled; while reading they are
		// disabled.
		if (this.antennaStatus == AntennaStatus.DONE) {
			// if finished we can press the accept / reject buttons
			setButtonsActive(true);
		}
		if (this.antennaStatus == AntennaStatus.READING) {
			// if reading we cannot press the accept / reject buttons
			setButtonsActive(false);
		}
	}

	private void setButtonsActive(boolean b) {
		try {
			// invokeAndWait blocks until the buttons change; calling it on the event dispatch
			// thread itself throws an Error, so this must run from antenna event threads.
			SwingUtilities.invokeAndWait(() -> setButtonsActiveInner(b));
		} catch (InvocationTargetException | InterruptedException e) {
			// A failed or interrupted update is only reported, so the buttons may stay in their
			// old state.
			ExceptionHandler.handle(e, "Problem when trying to make buttons active / inactive");
		}
	}

	private void setButtonsActiveInner(boolean b) {
		btnAcceptScans.setEnabled(b);
		btnRejectScans.setEnabled(b);
	}

	protected void actionPerformedAssign() {
		// Reading stops before the validated items are processed, so no new tags arrive during
		// processing.
		getController().stopReading();
		getController().getContainer().processValidatedItems();
		// delete the batch
		getController().deleteCurrentMultiReadScanBatch();
		// reset
		resetScreen();
		// Tells the details panel that scanning has ended so its manual button state is updated.
		setEnableButtonsWhenStartScanning(false);
	}

	protected void actionPerformedCancel() {
		// Reject discards the scan without processing or deleting the batch.
		getController().stopReading();
		resetScreen();
		// the details panel is no longer scanning
		setEnableButtonsWhenStartScanning(false);
	}

	protected void actionPerformedStart() {
		getController().startReading();

		// Accept and reject are enabled as soon as reading starts, even before the antennas report
		// DONE; a later READING event disables them again.
		btnAcceptScans.setEnabled(true);
		btnRejectScans.setEnabled(true);
		btnStartScans.setEnabled(false);
		setEnableButtonsWhenStartScanning(true);
	}

	/**
	 * Restores the start state: only the start button enabled and the info panels and tables
	 * cleared.
	 */
	private void resetScreen() {
		// First state is that button start is available and the other buttons
		// are not
		btnAcceptScans.setEnabled(false);
		btnRejectScans.setEnabled(false);
		btnStartScans.setEnabled(true);
		getMultiReadInfoPanel().clearPanel();
		this.getProcessScanInfoPanel().clearPanel();
		clearTables();
	}

	@Override
	public JPanel getSouthPanel() {
		return this.southPanel;
	}

	@Override
	public void enableStartScanButton(boolean enable) {
		this.btnStartScans.setEnabled(enable);
	}

	/**
	 * just enable or disable the manual button from the details panel
	 * 
	 */
	private void setEnableButtonsWhenStartScanning(boolean enable) {
		// Only the two known details panel types are updated; any other panel, or null, is left
		// alone.
		if (this.getBatchContentsDetailsPanel() instanceof MultiReadCleanReturnDetailsPanel) {
			MultiReadCleanReturnDetailsPanel details = (MultiReadCleanReturnDetailsPanel) this
					.getBatchContentsDetailsPanel();
			details.setScanning(enable);
			details.enableManualButton();
		}
		if (this.getBatchContentsDetailsPanel() instanceof MultiReadSoilWeighingDetailsPanel) {
			MultiReadSoilWeighingDetailsPanel details = (MultiReadSoilWeighingDetailsPanel) this
					.getBatchContentsDetailsPanel();
			details.setScanning(enable);
			details.enableManualButton();
		}
	}
}

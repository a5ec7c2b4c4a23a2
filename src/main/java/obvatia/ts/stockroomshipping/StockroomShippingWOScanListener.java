/*
 * Drives the handling of one scanned ID code, from the scanner event to the screen update, and
 * leaves lookup, validation, display and the follow-up step to subclasses. scanPerformed locks the
 * code field, sets the processing flag and calls getScannedObject and validateScannedObject. On
 * success it shows the object, plays the good sound and turns the field green, then runs
 * processScanAndUpdateScreen if showFlags allows it; otherwise it plays the error sound and turns
 * the field red. A Swing timer started after each scan clears and reopens the field once the
 * configured message time has passed, unless a scan is still processing. setParentFrame must be
 * called before the first scan, because the cursor changes and dialogs use that frame.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.ScanException;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.Timer;

public abstract class StockroomShippingWOScanListener implements IScanListener,
		ActionListener {
	protected ScreenStockroomShipping parentFrame;
	protected Timer timer;
	protected boolean processing = false;
	private JIDCodeFieldUI idCodeField;
	private ABSResourceBundle res;

	public StockroomShippingWOScanListener(JIDCodeFieldUI idCodeField) {
		// The delay comes from the SCANMESSAGETIME server setting; if reading it throws, the
		// failure is only logged and 800 ms is used instead.
		int scanMessageTime = 0;
		try {
			scanMessageTime = ProxyAppServer.getInstance()
					.getIntegerSettingValue("SCANMESSAGETIME");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			scanMessageTime = 800;
		}
		timer = new Timer(scanMessageTime, this);
		this.idCodeField = idCodeField;
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
	}

	public void actionPerformed(ActionEvent e) {
		// Swing timers repeat by default, so this one is stopped on its first tick, which makes
		// each start a single delayed clear. The clear is skipped while a scan is processing, so
		// it cannot empty a field that is still in use.
		if (e.getSource() == timer) {
			if (timer.isRunning())
				timer.stop();
			if (!processing)
				clearIDCode(idCodeField);
		}
	}

	protected abstract PersistentObject getScannedObject(String idCode)
			throws Exception;

	protected abstract void setScreenFieldsForScannedObject(PersistentObject po)
			throws Exception;

	protected abstract boolean validateScannedObject(PersistentObject po)
			throws Exception;

	protected abstract boolean showFlags(PersistentObject po);

	protected abstract void processScanAndUpdateScreen(PersistentObject po)
			throws Exception;

	public void scanPerformed(ScanEvent se) {
		PersistentObject po = null;
		String idCode = se.getIDCode();
		try {

			parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			idCodeField.setEditable(false);
			processing = true;

			boolean scanOk = se.isScanOk();
			if (scanOk)
			{
				try {
					po = getScannedObject(idCode);

					if (validateScannedObject(po))
						setScreenFieldsForScannedObject(po);
					else
						scanOk = false;
				} catch (Exception e) {
					// The base processException always returns true, so this early return happens
					// only when a subclass override returns false; the finally block still resets
					// the flag and the cursor.
					if (!processException(e, se)) {
						parentFrame
								.setCursor(Cursor.getDefaultCursor());
						return;
					}
					scanOk = false;
				}
			}

			if (scanOk) {
				SoundPlayer.playSound(ABSSoundsProvider.getInstance()
						.getGoodScanningSound(false), true);
				idCodeField
						.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN); // GREEN

				// A scan that passed validation can still end red here when showFlags rejects it.
				if (showFlags(po)) {
					try {
						processScanAndUpdateScreen(po);
					} catch (Exception ex) {
						processException(ex, null);
						wrongScan();
					}
				} else
					wrongScan();
			} else {
				wrongScan();
				// The scanner's own error message is shown only when the scan event itself failed;
				// lookup failures have already been reported by processException.
				if (!se.isScanOk())
					showError(se.getErrorMessage());
			}
			timer.start();
		} finally {
			processing = false;
			// the timer clears the field itself once it fires
			if (!timer.isRunning())
				clearIDCode(idCodeField);
			parentFrame
					.setCursor(Cursor.getDefaultCursor());
		}
	}

	protected void wrongScan() {
		clearIDCode(idCodeField);
		SoundPlayer.playSound(ABSSoundsProvider.getInstance()
				.getErrorScanningSound(), true);
		idCodeField
				.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED); // RED
	}

	protected void clearIDCode(JIDCodeFieldUI idCodeField) {
		// The ports are closed and reopened on every clear; a failure to reopen is only logged,
		// and the field is still made editable and emptied.
		idCodeField.closeComPorts();
		try {
			idCodeField.openComPorts();
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, res
					.getString("msgCannotOpenComports"));
		}
		idCodeField.setEditable(true);
		idCodeField.clearField();
	}

	protected boolean processException(Throwable thr, ScanEvent se) {
		if (thr instanceof NoDataFoundException)
			JABSOptionPane.showConfirmDialog(parentFrame, res
					.getString("msgIDNotExists"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		else if (thr instanceof ScanException)
			JABSOptionPane.showConfirmDialog(parentFrame, thr.getMessage() != null ? thr.getMessage() : thr.toString(), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE);
		else
			showError(thr.getMessage());

		ExceptionHandler.handleWithLogOnly(thr, null);
		return true;
	}

	protected void showError(String message) {
		JABSOptionPane.showConfirmDialog(parentFrame, message, res
				.getString("msgError"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.ERROR_MESSAGE);
	}

	public Timer getTimer() {
		return timer;
	}

	public void setParentFrame(ScreenStockroomShipping parentFrame) {
		this.parentFrame = parentFrame;
	}
}

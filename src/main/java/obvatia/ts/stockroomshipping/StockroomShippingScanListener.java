/*
 * Drives one barcode scan through a fixed sequence for a stockroom shipping screen, leaving
 * lookup, validation, field filling, flag check and processing to subclass hooks. scanPerformed
 * locks the ID-code field, runs the hooks, signals the result with a sound and a green or red
 * field, then starts the timer. When the timer fires, actionPerformed clears the field and
 * restarts its reader unless a scan is in progress. The processing flag is the state these two
 * paths share. setParentFrame must be called before the first scan, since the cursor changes and
 * the dialogs use that screen.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.ScanException;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JIDCodeFieldTS;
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
import javax.swing.JTextField;
import javax.swing.Timer;

public abstract class StockroomShippingScanListener implements IScanListener, ActionListener {
    protected ScreenStockroomShipping parentFrame;
    protected Timer timer;
    protected boolean processing = false;
    private JTextField idCodeField;
    private ABSResourceBundle res;

    public StockroomShippingScanListener(JTextField idCodeField) {
        super();
        // The delay in milliseconds comes from the server setting SCANMESSAGETIME, or 800 if
        // reading it throws. The field stays marked for that long before it is cleared.
        int scanMessageTime = 0;
        try {
            scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            scanMessageTime = 800;
        }
        this.timer = new Timer(scanMessageTime, this);
        this.idCodeField = idCodeField;
        res = ABSResourceBundle.getBundle("StockroomShipping_Res");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Stopping the timer on its first event makes each start fire once. If a scan is being
        // processed when it fires, clearing is skipped so that scan's field is not wiped.
        if (e.getSource() == timer) {
            if (timer.isRunning()) {
                timer.stop();
            }

            // If we are not already processing a scanned ID-Code, clear the idCodeField
            if (!processing) {
                clearIDCode(idCodeField);
            }
        }
    }

    public void scanPerformed(ScanEvent sEvent) {
        PersistentObject po = null;
        String idCode = sEvent.getIDCode();

        // The wait cursor, the locked field and the processing flag are set before any hook runs.
        // The finally block undoes them, including after the early return.
        try {
            parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            idCodeField.setEditable(false);
            processing = true;
            boolean scanOk = sEvent.isScanOk();
            if (scanOk) {
                try {
                    po = getScannedObject(idCode);
                    if (validateScannedObject(po)) {
                        setScreenFieldsForScannedObject(po);
                    } else {
                        scanOk = false;
                    }
                } catch (Exception e) {
                    // processException decides whether the scan goes on as failed (true) or stops
                    // here (false). The base version always returns true, so only an override
                    // reaches this return, which still runs the finally block.
                    if (!processException(e, sEvent)) {
                        parentFrame.setCursor(Cursor.getDefaultCursor());
                        return;
                    } else {
                        scanOk = false;
                    }
                }
            }

            if (scanOk) {
                //** SCANNED OBJECT IS VALID AND WE CAN PROCEED */
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                idCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);

                // Even a valid scan ends as wrong when showFlags returns false. A failure in
                // processScanAndUpdateScreen is reported and then marked wrong too.
                if (showFlags(po)) {
                    try {
                        processScanAndUpdateScreen(po);
                    } catch (Exception ex) {
                        processException(ex, null);
                        wrongScan();
                    }
                } else {
                    wrongScan();
                }
            } else {
                //** SCANNED OBJECT IS NOT VALID, THE VALIDATION FAILED */
                wrongScan();

                // Did the execution of the ScanEvent fail?
                if (!sEvent.isScanOk()) {
                    showError(sEvent.getErrorMessage());
                }
            }
            // Every path that gets here starts the timer, so the clearing in finally runs only
            // when this line was skipped, as after the early return or an exception.
            timer.start();
        } finally {
            processing = false;
            // If the timer's job isn't running, we can clear the idCodeField for the next scan
            if (!timer.isRunning()) {
                clearIDCode(idCodeField);
            }

            parentFrame.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * The field is emptied at once and turned red, and the timer started later clears it again
     * when it fires.
     */
    protected void wrongScan() {
        clearIDCode(idCodeField);
        SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
        idCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
    }

    /**
     * Restarts the field's reader before emptying it: a JIDCodeFieldTS is shut down and set
     * reading again, and a JIDCodeFieldUI has its COM ports closed and reopened. A failure to
     * reopen is only logged, so the field still becomes editable and empty.
     */
    protected void clearIDCode(JTextField idCodeField) {
        if (idCodeField instanceof JIDCodeFieldTS) {
            ((JIDCodeFieldTS) idCodeField).shutdown();
            try {
                ((JIDCodeFieldTS) idCodeField).initializeAndStartReading();
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
            }
        }
        if (idCodeField instanceof JIDCodeFieldUI) {
            ((JIDCodeFieldUI) idCodeField).closeComPorts();
            try {
                ((JIDCodeFieldUI) idCodeField).openComPorts();
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
            }
        }
        idCodeField.setEditable(true);
        idCodeField.setText("");
    }

    /**
     * Process the given exception (Exception).
     */
    protected boolean processException(Throwable thr, ScanEvent sEvent) {
        // Missing data gets a fixed message, and a ScanException gets its own message or, if that
        // is null, its toString text. Anything else shows its raw message. Every case is logged
        // and returns true, so the scan counts as failed.
        if (thr instanceof NoDataFoundException) {
            JABSOptionPane.showConfirmDialog(parentFrame, res.getString("msgIDNotExists"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        } else if (thr instanceof ScanException) {
            JABSOptionPane.showConfirmDialog(parentFrame, thr.getMessage() != null ? thr.getMessage() : thr.toString(), res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
        } else {
            this.showError(thr.getMessage());
        }
        ExceptionHandler.handleWithLogOnly(thr, null);
        return true;
    }

    protected void showError(String message) {
        JABSOptionPane.showConfirmDialog(parentFrame, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    public Timer getTimer() {
        return timer;
    }

    public void setParentFrame(ScreenStockroomShipping parentFrame) {
        this.parentFrame = parentFrame;
    }

    /**
     * scanPerformed calls the hooks in order: getScannedObject, validateScannedObject,
     * setScreenFieldsForScannedObject, then showFlags and processScanAndUpdateScreen. Exceptions
     * from the first three go through processException.
     */
    protected abstract PersistentObject getScannedObject(String idCode) throws Exception;

    protected abstract void setScreenFieldsForScannedObject(PersistentObject po) throws Exception;

    protected abstract boolean validateScannedObject(PersistentObject po) throws Exception;

    protected abstract boolean showFlags(PersistentObject po);

    protected abstract void processScanAndUpdateScreen(PersistentObject po) throws Exception;

}

/*
 * Handles a scanned packing note code in the container shipping scan. The code is turned into a
 * note number, checked against notes the parent screen already holds, loaded from the delivery
 * manager and validated. A valid note is kept in packingNote and the parent is told through
 * stateChanged. On failure the note is cleared, a reason is written to txtError, the error sound
 * plays and the panels take the error colour. One special weight barcode skips all of this and
 * hands control to the parent ScreenContainerScan. scannedCode keeps the raw code of the latest
 * scan so callers can ask whether it was that barcode.
 */
package obvatia.ts.containerscan;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.fields.IDCodeTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.util.Locale;

import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;

public class PackingNoteIDCodeTS extends IDCodeTS
{
    /**
     * The stored packing note.
     */
    private PackingNote packingNote;

    /**
     * A scan of exactly this code starts the parent's weight handling instead of a note lookup.
     */
    public static final String BARCODE_WEIGHT = "9999999999999999";

    /**
     * Set before any check, so it holds the latest code even when the scan fails or returns early.
     */
    public String scannedCode;

    /**
     * Empty constructor.
     */
    public PackingNoteIDCodeTS()
    {
        // Both constructors select type 0 and load the shipping-scan bundle, which supplies every
        // error message used here.
        setType(0);
        res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
    }

    public PackingNoteIDCodeTS(String[] serialDeviceTypes)
    {
        super(serialDeviceTypes);
        setType(0);
        res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
    }

    public void scanPerformed(ScanEvent event)
    {
        // Each scan starts by clearing the previous note and error text, so a failed scan never
        // leaves an older note available through getPackingNote.
        packingNote = null;
        boolean scanOk = false;
        boolean alreadyExists = false;
        txtError.setText(null);
        IDCodeField.setEditable(false);
        scannedCode = event.getIDCode();
        try {

            // The weight barcode is caught only when the parent is a ScreenContainerScan. The
            // early return skips the sound, the colours and the timer.
            if (BARCODE_WEIGHT.equals(event.getIDCode()) && parent instanceof ScreenContainerScan) {
                //Go direct to change of the calculatedWeight
                ScreenContainerScan parentScreen = (ScreenContainerScan) parent;
                parentScreen.processAfterBARCODE_WEIGHT();
                return;
            }

            // FIRST GET CORRECT NOTE NUMBER
            String deliveryNoteNumber = returnRealNoteNumber(event.getIDCode());
            // Null means the length rule rejected the code. Returning here skips the sound, the
            // colours and the timer, and the message stays in txtError.
            if (deliveryNoteNumber == null)
                // error message is set in method
                return;
            // A note the parent already holds fails the scan without being loaded; the called
            // method writes the message.
            alreadyExists = verifyIfNoteAlreadyScannedOK(deliveryNoteNumber);
            if (!alreadyExists) {
                // THEN LOAD PACKING NOTE
                packingNote = loadNote(deliveryNoteNumber);
                // THEN VALIDATE PACKING NOTE
                scanOk = validatePackingNote(packingNote);
            } else {
                scanOk = false;
            }
        } catch (Exception ex) {
            packingNote = null;
            scanOk = false;
            // When processException returns false the method stops, with no sound, colours or
            // timer. Otherwise the scan goes on as a failed scan.
            if (!PWBGenericScanPanel.processException(ex, event, txtError)) {
                return;
            }
        }
        if (scanOk) {
            // Play sound if everything is ok
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
        } else {
            // Cleared again, so a note that loaded but failed validation is not kept.
            packingNote = null;
            // Play sound in case there was an error.
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
        }
        panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        // fire the change event to notify the parent
        if (scanOk)
            parent.stateChanged(new ChangeEvent(this));
        timer.start();
    }

    private boolean verifyIfNoteAlreadyScannedOK(String code)
    {
        boolean scanned = false;
        // Without a ScreenContainerScan parent there is no duplicate check and the result is
        // always false.
        if (parent instanceof ScreenContainerScan) {
            ScreenContainerScan parentScreen = (ScreenContainerScan) parent;
            scanned = parentScreen.isPackingNoteAlreadyScanned(code);
            if (scanned) {
                txtError.setText(res.getString("error.packingnote.exists"));
            }
        }
        return scanned;
    }

    private PackingNote loadNote(String deliveryNoteNumber)
    {
        PackingNote note = null;

        try {
            // Any exception gives null, including the NumberFormatException that a non-numeric
            // code raises. validatePackingNote then reports a null note with the
            // wrong-business-unit message.
            note = ProxyAppServer.getInstance().getDeliveryMgr().loadPackingNoteForContainerShipping(
                    Long.parseLong(deliveryNoteNumber));
        } catch (Exception ex) {
            return null;
        }

        return note;
    }

    private String returnRealNoteNumber(String noteNumber)
    {
        // The prefix is added only when this workstation setting is on; otherwise the raw code
        // passes on unchanged, with no length check.
        if (ABSSettings.getWorkstationSettings().isAutomaticAddPrefix()) {
            return addPrefixToNoteNumber(noteNumber, ABSSettings.getCurrentBusinessUnit().getPackNoteNumberPrefix(),
                    ABSSettings.getCurrentBusinessUnit().getPackNoteNumberLength());
        } else {
            return noteNumber;
        }
    }

    /**
     * @param noteNumber - the scanned note number
     * @param prefix - the prefix to put in front, may be null
     * @param totalLength - the expected length of the prefixed note number
     * @return the note number with the right prefix on front, or null if the number is too long
     */
    private String addPrefixToNoteNumber(String noteNumber, String prefix, int totalLength)
    {
        // A null prefix returns the code unchanged and skips the length check.
        if (prefix == null)
            return noteNumber;
        int prefixLength = prefix.length();
        int innitialLength = noteNumber.trim().length();

        // Built before the check so that the error message can show it.
        String prefixedNoteNumber = prefix + ABSUtil.LeftPad(noteNumber, totalLength - prefixLength, '0');
        // Example with prefix "AB" and totalLength 8: a 3-character code gives 3 ≠ 8 and 3 > 6 is
        // false, so the prefixed number is returned; a 7-character code gives 7 > 6, so it is
        // rejected; an 8-character code is returned as it is, even without the prefix. The length
        // is measured on trimmed text, but the padding uses the untrimmed code.
        if (innitialLength != totalLength && innitialLength > (totalLength - prefixLength)) {
            String mes = res.getString("error.notenumberincorrect") + " " + prefixedNoteNumber + ". "
                    + res.getString("msgPref") + prefix + " " + res.getString("msgLength") + totalLength;
            txtError.setText(mes);
            return null;
        } else {
            if (innitialLength != totalLength)
                return prefixedNoteNumber;
            else
                return noteNumber;
        }
    }

    /**
     * @param pn the packing note to validate
     * @return true if the packing note can be used for this scan, false otherwise
     */
    private boolean validatePackingNote(PackingNote pn)
    {
        // A null note, or one processed by another business unit, falls through to the else branch
        // and its notedifferentbu message.
        if (pn != null && pn.getProcessBU().getID() == ABSSettings.getCurrentBusinessUnit().getID()) {
            // Check for the status
            long stayPrinted = 0;

            try {
                // The status ID is looked up on every call. If the lookup fails it stays 0, and
                // the note's status is compared against 0.
                stayPrinted = ProxyAppServer
                        .getInstance()
                        .getAppServerMgr()
                        .getStatusID("PN", "30", Locale.getDefault());
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, "Error getting stay id.");
            }
            if (pn.getStatus().getID() == stayPrinted) {
                txtError.setText(res.getString("error.notedifferentstatus"));
                return false;
            }

            long stayCancelled = 0;
            try {
                stayCancelled = ProxyAppServer.getInstance().getAppServerMgr().getStatusID(
                        "PN",
                        "40",
                        Locale.getDefault());
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, "Error getting stay id.");
            }
            if (pn.getStatus().getID() == stayCancelled) {
                txtError.setText(res.getString("error.notecancelled"));
                return false;
            }

            // Validate the customer of the packing note.
            if (parent instanceof ScreenContainerScan) {
                ContainerScanInfo container = ((ScreenContainerScan) parent).getContainerScanInfo();

                // Find if this packing note is for the right customer.
                long customerID = ((ScreenContainerScan) parent).getCustomerOfPackingNotes();

                // -1 means the parent has no customer fixed, so any customer is accepted;
                // otherwise the note's customer must match it.
                if (customerID > -1 && pn.getCustomer().getID() != customerID) {
                    txtError.setText(res.getString("error.packingnote.othercustomer"));
                    return false;
                }

                // Find if this packing note is for the right related customer.
                if (container.getOwnerCustomer_ID() > -1) {
                    // Checked only when the container has an owner customer. A customer with no
                    // related customer gets -1 and passes.
                    Customer related = pn.getCustomer().getRelatedCustomer();
                    long relatedCustomerID = (related != null) ? related.getID() : -1;

                    if (relatedCustomerID != -1 && relatedCustomerID != container.getOwnerCustomer_ID()) {
                        // The message names the owner by name, or by number when the name is null.
                        txtError.setText(res.getString("error.customerrelated")
                                + " "
                                + ((container.getOwnerCustomerName() != null) ? container.getOwnerCustomerName()
                                        : container.getOwnerCustomerNumber()) + " "
                                + res.getString("error.customerrelated2"));
                        return false;
                    }
                }
            }

            // Check theoretical weight of packing note.
            double theoretWeight = 0;
            try {
                // If this lookup throws, the weight stays 0 and the note is rejected below, as
                // well as being reported by the handler.
                theoretWeight = ProxyAppServer.getInstance().getDeliveryMgr().getTheoreticalWeightOfPackingNote(
                        pn.getID(),
                        true);
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
            // An exact zero rejects the note, so a note whose theoretical weight is 0 can never be
            // accepted.
            if (theoretWeight == 0) {
                txtError.setText(res.getString("error.theoreticalWeightZero"));
                return false;
            }
            return true;
        } else {
            txtError.setText(res.getString("error.notedifferentbu"));
            return false;
        }
    }

    /**
     * @return the loaded packing note
     */
    public PackingNote getPackingNote()
    {
        return packingNote;
    }

    /**
     * @param error -
     *            this pane to display message in
     */
    public void setMessageArea(JTextPane error)
    {
        // Replaces the pane used for every later message and error colour.
        txtError = error;
    }

    public boolean isBarcodeWeightScanned()
    {
        // Compares the code of the most recent scan, whether that scan succeeded or not.
        if (BARCODE_WEIGHT.equals(scannedCode))
            return true;
        else
            return false;
    }

}

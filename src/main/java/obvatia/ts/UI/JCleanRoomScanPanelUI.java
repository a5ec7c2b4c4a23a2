/*
 * Provides an abstract Swing scan panel that reads codes from a JIDCodeFieldUI, sorts each code
 * into a scan type and hands the screen-specific work to subclass hooks. The field's action
 * listener tests the typed code against the PackOR, container and PN configuration lists in that
 * order and stores the result in dialogType. scanPerformed switches on that value, gives sound and
 * colour feedback, and calls the hooks or the app server. The processing flag and a Swing timer
 * share the clearing of the field: the timer fires after scanMessageTime and clears it only when
 * no scan is in progress. setInitialMode must run before any scan or close, because it creates the
 * timer those methods use.
 */
package obvatia.ts.UI;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Subclasses supply validation, screen filling and processing through the abstract hooks, while
 * this class owns the feedback, the flag dialog and the resetting of the input field.
 */
abstract public class JCleanRoomScanPanelUI extends JBasePanelNewTS implements IScanListener {
    protected JLabel IDCodeLabel;
    protected JIDCodeFieldUI IDCodeField;
    protected JLabel lblPreviousID;
    protected UniqueItemScanInfo uniqueItemScanInfo;
    protected PackingNote packingNote;
    protected JFlagsDialogUI flagsDialog;
    protected ArrayList showFlagsOptions;
    /**
     * Selects the branch in scanPerformed and the flag options loaded by reloadSettings: 27 after
     * a PackOR match, 45 container, 47 PN, 46 when nothing matched; the one-argument constructor
     * leaves it at 0.
     */
    protected int dialogType;
    /**
     * True while scanPerformed runs; the timer callback reads it so the field is not cleared in
     * the middle of a scan.
     */
    protected boolean processing = false;
    /**
     * Delay in milliseconds for the clearing timer, read from SCANMESSAGETIME, or 800 when that
     * read fails.
     */
    protected int scanMessageTime;
    /**
     * Created in setInitialMode with the panel as its listener; actionPerformed, scanPerformed and
     * close dereference it, so they need setInitialMode to have run first.
     */
    protected Timer timer;
    /**
     * User instruction lists keyed by customer ID and loaded in setInitialMode; showFlags looks
     * them up with a long that Java boxes to Long, so only Long keys can match.
     */
    HashMap hmUserInstructions;
    /**
     * Setting CLEANROOMBOXUSAGE; when it is 0 the PN configurations are tried, otherwise a code
     * matching neither PackOR nor container ends as type 46.
     */
    private int cleanRoomBoxUsage;
    /**
     * Setting CONFIRMCLEANROOMBOX; a value of 1 shows a good PackOR scan through
     * setScreenFieldsORPack, and any other value processes it at once with processORPack.
     */
    private int confirmCleanRoomBox;
    /**
     * Configuration groups tried in turn by the field's action listener.
     */
    ArrayList uniqueIDConfigurationsPackOR;
    ArrayList uniqueIDConfigurationsContainer;
    ArrayList uniqueIDConfigurationsPN;
    ArrayList uniqueIDConfigurationsUI;
    
    public JCleanRoomScanPanelUI(Frame parentFrame) throws Exception {
        super(parentFrame);
        initControls();
    }

    /**
     * dialogType is set before initControls so that the reloadSettings call inside it loads the
     * flag options for this type.
     */
    public JCleanRoomScanPanelUI(Frame parentFrame, int dialogType) throws Exception {
        super(parentFrame);
        this.dialogType = dialogType;
        initControls();
    }

    protected void initControls() {
        // Both settings fall back to 0 when the server call fails, so PN codes are then checked
        // and PackOR scans are processed without a confirmation step.
        cleanRoomBoxUsage = 0;
        try {
            cleanRoomBoxUsage = ProxyAppServer.getInstance().getIntegerSettingValue("CLEANROOMBOXUSAGE");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
        confirmCleanRoomBox = 0;
        try {
            confirmCleanRoomBox = ProxyAppServer.getInstance().getIntegerSettingValue("CONFIRMCLEANROOMBOX");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }
        // Runs before the timer exists; it only fills showFlagsOptions and scanMessageTime.
        reloadSettings();

        IDCodeLabel = new JLabel(res.getString("lblIDCode"));
        IDCodeLabel.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        IDCodeField = new JIDCodeFieldUI(15);
        IDCodeField.setPreferredSize(new Dimension(125, 50));
        IDCodeField.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        IDCodeField.setFocused(true);
        // Registering the panel routes the field's scans into scanPerformed.
        IDCodeField.addScanListener(this);

        // The four conditions are joined with OR, so the field gets configurations with
        // packageType 3, 1 or 6, or with type 1.
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("packageType", SelectionCriteria.EQUAL, 3, SelectionCriteria.OR);
        sc.addCondition("packageType", SelectionCriteria.EQUAL, 1, SelectionCriteria.OR);
        sc.addCondition("type", SelectionCriteria.EQUAL, 1, SelectionCriteria.OR);
        sc.addCondition("packageType", SelectionCriteria.EQUAL, 6, SelectionCriteria.OR);
        try {
            IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgr().getAllUniqueIdConfigurations(sc));
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            e.printStackTrace();
        }
        try {
            // If any of these calls throws, the lists after it stay null and
            // checkFoundConfiguration finds no match in them.
            uniqueIDConfigurationsPackOR =  ProxyAppServer.getInstance().getConfigurationMgrHelper().
                    getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 6);
            uniqueIDConfigurationsContainer = ProxyAppServer.getInstance().getConfigurationMgrHelper().
                    getAllUniqueIdConfigurations(-1L, 3);
            uniqueIDConfigurationsPN = ProxyAppServer.getInstance().getConfigurationMgrHelper().
                    getAllUniqueIdConfigurations(-1L, 1);
            uniqueIDConfigurationsUI = ProxyAppServer.getInstance().getConfigurationMgrHelper().
                    getAllUniqueIdConfigurations(-1L, 1);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            e.printStackTrace();
        }
        IDCodeField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg) {
                try {
                    String IDCode = IDCodeField.getText();                                                                                              
                    // Blank input returns before any assignment, so dialogType keeps the value
                    // from the previous code.
                    if (IDCode.trim().equals("")) return;
                    // pick the dialog type by the first ID configuration group the code matches
                    boolean foundConfiguration = false;
                    // dialogType is assigned before each check because checkFoundConfiguration
                    // calls reloadSettings, which reads it; for example, a code matching only a
                    // container configuration passes through 27 and stays at 45.
                    dialogType= 27;
                    foundConfiguration = checkFoundConfiguration(IDCode, uniqueIDConfigurationsPackOR);
                    if(!foundConfiguration){
                        dialogType= 45;
                        foundConfiguration = checkFoundConfiguration(IDCode, uniqueIDConfigurationsContainer);
                    }
                    // Example: with cleanRoomBoxUsage 1 and a code matching neither earlier group,
                    // this block is skipped and the code ends as type 46.
                    if(!foundConfiguration && cleanRoomBoxUsage==0){
                        dialogType= 47;
                        foundConfiguration = checkFoundConfiguration(IDCode, uniqueIDConfigurationsPN);
                    }
                    if(!foundConfiguration){
                        // No group matched, so the code is treated as type 46 and the flag options
                        // are reloaded for that type.
                        dialogType= 46;
                        reloadSettings();
                    }
                    if(!foundConfiguration) return;
                } catch (Exception e) {
                    ExceptionHandler.handle(e);
                    e.printStackTrace();
                } 
                return;
                }
            });
        lblPreviousID = new JLabel(res.getString("lblPreviousID") + " : ");
        lblPreviousID.setFont(TSSettingsNewTS.TEXT_HEADER_FONT);
    }
    /**
     * Returns true if any configuration of the given list has the same length as the code and
     * matches it. An empty or missing list gives false. Every call also reloads settings for the current
     * dialogType.
     */
    public boolean checkFoundConfiguration(String IDCode, ArrayList uniqueIDConfigurations) {
        reloadSettings();
        if (uniqueIDConfigurations == null) return false;
        Iterator it = uniqueIDConfigurations.iterator();
        boolean foundConfiguration = false;
        while (it.hasNext()) {
            UniqueIdConfiguration uidConfiguration = (UniqueIdConfiguration) it.next();
            // The lengths must agree before the pattern match is tried; the loop keeps going after
            // a match, which leaves the result true.
            if (uidConfiguration.getLength() == IDCode.length()) {
                if (IDCodeField.doesMatchConfiguration(uidConfiguration, IDCode))
                    foundConfiguration=true;
            }
        }
        return foundConfiguration;
    }
    /**
     * Only timer events are acted on; the Swing timer repeats unless it is stopped, so stopping it
     * gives one clear per scan, and the field is left alone while a scan is being processed.
     */
    public final void actionPerformed(ActionEvent e) {
        if ((e.getSource() == timer)) {
            if (timer.isRunning())
                timer.stop();
            if (!processing)
                clearIDCode();
        }
    }

    public void scanPerformed(ScanEvent se) {
        String idCode = se.getIDCode();
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            scanStart();
            // The field is locked and processing is set before validation, so a firing timer
            // cannot clear the code during it.
            IDCodeField.setEditable(false);
            processing = true;
            boolean scanOk = se.isScanOk();
            // A reader error skips validation and goes straight to the failure branch, which shows
            // the reader's message.
            if (scanOk) {
                try {
                    // A dialogType outside these four cases leaves scanOk as the event reported it
                    // and leads to the flag and processScan path below.
                    switch (dialogType) {
                    case 27:
                        // A null result from the subclass counts as a failed PackOR scan.
                        uniqueItemScanInfo = checkORPack(idCode);
                        if (uniqueItemScanInfo!= null) {
                            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                            IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                        } else {
                            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                            IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                            scanOk = false;
                        }
                        break;
                        
                    case 45:
                        if (validateIDCode(idCode)) {
                            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                            IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                        } else {
                            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                            IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                            scanOk = false;
                        }
                        break;
                    case 47:
                        if (validateIDCode(idCode)) {
                           SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                           IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                           // For PN codes the screen is filled first, and isScanOk then decides
                           // whether the packing note is processed below.
                           setScreenFields(idCode);
                           scanOk = isScanOk();
                        } else {
                           SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                           IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                           scanOk = false;
                        }
                        break;
                    case 46:
                        // The base getUniqueItemScanInfo returns null, and setScreenFields
                        // receives whatever value it gives.
                        uniqueItemScanInfo = getUniqueItemScanInfo(idCode);
                        if (validateIDCode(idCode)){
                           setScreenFields(uniqueItemScanInfo);
                           scanOk = isScanOk();
                        } else
                           scanOk = false;
                        break;
                    }
                } catch (Exception e) {
                    // processException in this class always returns true, which marks the scan
                    // failed; an override returning false makes the method return here without
                    // scanEnd or starting the timer, while the finally block still resets
                    // processing and clears the field if no timer is running.
                    if (processException(e, se))
                        scanOk = false;
                    else{
                       setCursor(Cursor.getDefaultCursor());
                       return;
                    }
                }
            }
            if (scanOk) {
                // Types 27, 45 and 47 finish inside this block without scanEnd; only the item
                // branch and the failure branch call it.
                if (dialogType == 45 ||dialogType == 47 || dialogType == 27) {
                    if ( dialogType == 47 ) {
                        SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                        IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                        try {
                           // The packing note is processed on the server for this workstation's
                           // plant department; a failure shows the error and then turns the field
                           // red.
                           processPackingNote(idCode);
                        } catch (Exception e) {
                           processException(e, null);
                           SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                           IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                        }
                    }else if ( dialogType == 27 ) {
                        SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                        IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                        try {
                           // With confirmation on, the item is only shown, and processORPack is
                           // not called in this method.
                           if (confirmCleanRoomBox == 1)
                              setScreenFieldsORPack(uniqueItemScanInfo);
                           else
                              processORPack(uniqueItemScanInfo);
                        } catch (Exception e) {
                           processException(e, null);
                           SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                           IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                        }
                    }else if ( dialogType == 45 ) {
                        try {
                           // For containers, setScreenFields(String) runs with the code once
                           // validation has passed.
                           setScreenFields(idCode);
                        } catch (Exception e) {
                           processException(e, null);
                           SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                           IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                        }
                    } 
                } else {
                        SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                        IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                        // showFlags as written always returns true, so the before, process and
                        // after hooks run once any flag dialog has been shown.
                        if (showFlags(uniqueItemScanInfo.getFlags(),
                                      uniqueItemScanInfo.getCustomerID())) {
                            try {
                                actionsBeforeProcess();
                                processScan(uniqueItemScanInfo);
                                actionsAfterProcess();
                            } catch (Exception e) {
                                processException(e, null);
                                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                                IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                            }
                        }
                        scanEnd(true);
                    }
            } else {
                // Failure drops the item info and clears the screen, so nothing from this scan
                // carries into the next one.
                uniqueItemScanInfo = null;
                clearAllFields();
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                // The reader's message is shown only for a reader error; a failed validation shows
                // no message at this point.
                if (!se.isScanOk())
                    showError(se.getErrorMessage());
                scanEnd(false);
            }
            // Starting the timer here means the finally block normally finds it running and leaves
            // the clearing to actionPerformed after scanMessageTime.
            timer.start();
        } finally {
            processing = false;
            if (!timer.isRunning())
                clearIDCode();
            setCursor(Cursor.getDefaultCursor());
        }
    }

    abstract protected void clearAllFields();

    abstract protected void processScan(UniqueItemScanInfo scanInfo) throws Exception;

    abstract protected void scanStart();

    abstract protected void scanEnd(boolean scanOK);
    
    abstract protected boolean validateIDCode(String strIDCode) throws Exception;
    
    abstract protected void setScreenFields(UniqueItemScanInfo uniqueItemScanInfo) throws Exception;
    
    abstract protected void setScreenFieldsORPack(UniqueItemScanInfo uniqueItemScanInfo) throws Exception;
    
    abstract protected boolean isScanOk() throws Exception;
    
    abstract protected void setScreenFields(String strPackNoteId) throws Exception;
    
    abstract protected void actionsBeforeProcess() throws Exception;

    abstract protected void actionsAfterProcess() throws Exception;
    
    /**
     * The base version returns null, so type 46 scans get item info only from an override.
     */
    protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws  Exception{
        return null;
    }
    
    /**
     * Sends the code to the scan manager along with the workstation's plant department ID; any
     * exception goes back to scanPerformed, which reports it.
     */
    protected void processPackingNote(String IDCode) throws Exception{
        ProxyAppServer.getInstance().
        getScanMgr().
        processPackingNoteForCRBL(IDCode, ABSSettings.getWorkstationSettings().
                getPlantDepartment().getID());
        return;
    }
    
    abstract protected UniqueItemScanInfo checkORPack(String IDCode) throws Exception;
    
    abstract protected void processORPack(UniqueItemScanInfo uniqueItemScanInfo) throws Exception;
    
    /**
     * Shows a message chosen by the exception type, always logs the exception, and returns whether
     * scanPerformed should treat the scan as failed; a ScanException without a message is shown by
     * its toString, and the event may be null, as in the calls made after validation.
     */
    protected boolean processException(Throwable thr, ScanEvent se) {
      if (thr instanceof NoDataFoundException) {
          JABSOptionPane.showConfirmDialog(this, res.getString("msgIDNotExists"), 
              res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
      } else if (thr instanceof ScanException ) {
          JABSOptionPane.showConfirmDialog(this, thr.getMessage() == null ? thr.toString() : thr.getMessage(), res.getString("msgError"), 
              JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
          
      } else {
          showError(thr.getMessage());
      }
      ExceptionHandler.handleWithLogOnly(thr, null);
        
      return true;
    }

    protected void showError(String message) {
        JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Closing and reopening the COM ports resets the scanner connection; a failed reopen is only
     * logged, and the field is still made editable, emptied and focused.
     */
    protected void clearIDCode() {
        IDCodeField.closeComPorts();
        try {
            IDCodeField.openComPorts();
        } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
        } 
        IDCodeField.setEditable(true);
        IDCodeField.setFocused(true);
        IDCodeField.setText("");
        IDCodeField.requestFocus();
        IDCodeField.getCaret().setVisible(true);
    }

    /**
     * Every path returns true; nothing is shown when the customer has neither flags nor user
     * instructions.
     */
    protected boolean showFlags(ArrayList flags, long customerID) {

        ArrayList userInstructions = null;
        ArrayList filteredFlags = new ArrayList();
        if (hmUserInstructions != null)
            userInstructions = (ArrayList) hmUserInstructions.get(customerID);
        if ((flags == null || flags.size() == 0) &&
            (userInstructions == null || userInstructions.size() == 0))
            return true;
        // This load only happens when reloadSettings never stored options, and it passes
        // dialogType directly instead of the scan type mapping used there.
        if (showFlagsOptions == null) {
            try {
                showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(dialogType);
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
            }
        }
        if (flags != null && flags.size() > 0) {
            // The sort works in place on the list passed in, which is the item's own flag list,
            // and filterFlags depends on this order.
            Collections.sort(flags, new FlagPriorityComparator());
            filteredFlags = filterFlags(flags);
            //check if flags contain only flags that don't need to be shown
            if (filteredFlags == null || filteredFlags.size() == 0) {
                //if there are no user instructions, then do nothing
                if (userInstructions == null || userInstructions.size() == 0)
                    return true;
            }
        }

        // Reached when filtered flags remain or instructions exist; with instructions alone the
        // dialog gets an empty flag list.
        flagsDialog = new JFlagsDialogUI(getParentFrame(), "", filteredFlags, showFlagsOptions, customerID,
                                       dialogType, userInstructions);
        flagsDialog.setVisible(true);
        return true;
    }


    /**
     * A failure to close the ports is shown in a dialog, but the timer is still stopped and the
     * parent still closes.
     */
    public void close() {
        try {
            IDCodeField.closeComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        } 
        if (timer.isRunning())
            timer.stop();
        super.close();
    }

    public void setInitialMode() {
        super.setInitialMode();
        clearAllFields();
        try {
            // A failed fetch is only logged and leaves the previous map in place.
            hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr().getInstructionsPerScreen(null, "OutScan");
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        IDCodeField.setEditable(true);
        try {
            IDCodeField.openComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        } 
        IDCodeField.requestFocus();
        IDCodeField.setFocused(true);
        // Settings are reloaded before the timer is built so that its delay uses the current
        // scanMessageTime; a later reloadSettings changes the field but not the delay of this
        // timer.
        reloadSettings();
        timer = new Timer(scanMessageTime, this);
        lblPreviousID.setText(res.getString("lblPreviousID") + " : ");
    }
    

    /**
     * Maps dialogType to the scan type for the flag options: 47 keeps 47, and every other value,
     * including 27 and 0, uses 2. A failed fetch keeps the previous options, and a failed
     * SCANMESSAGETIME read sets 800.
     */
    public void reloadSettings() {
        int scanType=0;
        switch (dialogType) {
        case 45: scanType = 2; break;
        case 46: scanType = 2; break;
        case 47: scanType = 47; break;
        default: scanType=2;
        }
        try {
            showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().
            getShowFlagsPerDialog(scanType);
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        
        try {
            scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        }
        catch(Exception ex){
           ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
           scanMessageTime = 800;
        }
    }

    //Static comparator
    private static class FlagPriorityComparator implements Comparator {
        /**
         * Orders flags by ABSUtil.compareIntegers on their priority and breaks ties with
         * compareSQLDates on their timestamp; any pair that includes a non-Flag compares as 1.
         */
        public int compare(Object a, Object b) {  
            if ((a instanceof Flag)  && (b instanceof Flag)) {
                Flag flag1 = (Flag)a;
                Flag flag2 = (Flag)b;
                int comp1 = ABSUtil.compareIntegers(flag1.getPriority(), flag2.getPriority());
                if (comp1 == 0)
                    return ABSUtil.compareSQLDates(flag1.getTimestamp(), flag2.getTimestamp());
                else
                    return comp1;
            } else
                    return 1;
        }
    }

    /**
     * Keeps flags whose option says show. The first priority level that yields a kept flag keeps
     * all of its shown flags, and later levels keep only flags marked showAlways. Example:
     * priorities 1 (hidden), 2 (shown), 2 (shown), 3 (shown) keep both 2s, and keep the 3 only if
     * it is showAlways.
     */
    private ArrayList filterFlags(ArrayList flags) {
        ArrayList result = new ArrayList();
        // Without options nothing is kept, so only user instructions can still open the dialog.
        if (showFlagsOptions == null)
            return result;
        ListIterator it = flags.listIterator();
        int priority = 0;
        boolean firstPrio = true;
        while (it.hasNext()) {
            Flag flag = (Flag)it.next();
            // Lookup via indexOf relies on Flag equality matching FlagOptions entries.
            int idx = showFlagsOptions.indexOf(flag);
            FlagOptions fo = null;
            if (idx != -1) {
                fo = (FlagOptions)showFlagsOptions.get(idx);
            }
            // While nothing is kept, the reference priority follows the current flag, so firstPrio
            // cannot turn false before the first flag is added.
            if (result.size() == 0)
                priority = flag.getPriority();
            // Because the list is sorted, a change from the previous flag's priority marks the end
            // of the first level, and firstPrio never turns back to true.
            if (firstPrio && priority != flag.getPriority())
                firstPrio = false;
            if (fo != null && fo.isShow()) {
                if (firstPrio)
                    result.add(flag);
                else {
                    if (flag.isShowAlways())
                        result.add(flag);
                }
            }
            priority = flag.getPriority();
        }
        return result;
    }

}

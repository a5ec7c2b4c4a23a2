package obvatia.ts.UI;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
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
import obvatia.util.SoundPlayer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ListIterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public abstract class JGenericScanPanelUI extends JBasePanelNewTS implements IScanListener {
    /** ID Code label */
    protected JLabel IDCodeLabel;
      
    /** ID Code text field */
    protected JIDCodeFieldUI IDCodeField;

    /** label showing the previous ID */
    protected JLabel lblPreviousID;
       
    /** information about the last successfully scanned unique item */
    protected UniqueItemScanInfo uniqueItemScanInfo;
    
    /** reference to dialog window for displaying flags */
    protected JFlagsDialogUI flagsDialog;
    
    /** keeps show flags options for the given dialogType */
    protected ArrayList<FlagOptions> showFlagsOptions;
    
    /** keeps information regarding dialog type */
    protected int dialogType;
    
    /** timer which clears the ID code after the scan message time */
    protected Timer timer;
    
    /** flag set while a scan is being processed */
    protected boolean processing = false;
    
    /** keeps user instructions for certain screen of Time and Stock */
    private HashMap<Long, ArrayList<byte[]>> hmUserInstructions;

    /** keeps scan message time in ms */
    private int scanMessageTime;

    /**
     * Creates a new JGenericScanPanelUI object. 
     * 
     */
    public JGenericScanPanelUI(Frame parentFrame, int dialogType) throws Exception {
        super(parentFrame);
        this.dialogType = dialogType;
        initControls();
    }
    
    /**
     * Initializes components on the panel.
     * 
     */
    protected void initControls() {
    	reloadSettings();
        IDCodeLabel = new JLabel(res.getString("lblIDCode"));
        IDCodeLabel.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        
        IDCodeField = new JIDCodeFieldUI(15);
        IDCodeField.setPreferredSize(new Dimension(130, 50));
        IDCodeField.setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
        IDCodeField.setFocused(true);
        IDCodeField.setUniqueIdConfigurations(getAllUniqueIdConfigurations());
        IDCodeField.addScanListener(this);

        lblPreviousID = new JLabel(res.getString("lblPreviousID") + " : ");
        lblPreviousID.setFont(TSSettingsNewTS.TEXT_HEADER_FONT);
    }
    
    /**
     * Manages actions on the panel.
     * 
     * @param e action event
     */
    public final void actionPerformed(ActionEvent e) {
        // Only timer events are handled here. Stopping the timer makes the message time a one-shot
        // delay rather than a repeating clear.
        if(e.getSource() == timer) {
            if(timer.isRunning()) {
                timer.stop();
            }
            
            // A scan still in progress keeps its ID code. scanPerformed clears the field itself in
            // its finally block if the timer is no longer running.
            if(processing == false) {
                clearIDCode();
            }
        }
    }
    
    /**
     * Processes scan event.
     * 
     * @param se scan event object, provided by JIDCodeField
     */
    public void scanPerformed(ScanEvent se) {
        UniqueItemScanInfo uisi = null;
        String idCode = se.getIDCode();
        
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            scanStart();
            IDCodeField.setEditable(false);
            // Set before any server call so that a timer event arriving meanwhile does not clear
            // the field under the running scan.
            processing = true;
            
            boolean scanOk = se.isScanOk();
            if(scanOk) {
                // A scan the reader already marked as bad skips the server lookup and goes
                // straight to the bad-scan branch.
                try {
                    uisi = getUniqueItemScanInfo(idCode);
                    
                    if(validateUniqueItem(uisi)) {
                        // The panel's item is replaced only after validation passes, so a rejected
                        // scan never becomes the current item.
                        uniqueItemScanInfo = uisi;
                        setScreenFields(uisi);
                    }
                    else {
                        scanOk = false;
                    }
                }
                catch(Exception e) {
                    // A false result aborts the scan with no sound, colour or scanEnd call. The
                    // finally block still resets processing and the cursor.
                    if(!processException(e, se)) {
                        setCursor(Cursor.getDefaultCursor());
                        return;
                    }
                    else {
                        scanOk = false;
                    }
                }
            }
            
            if(scanOk) {
                // check flags
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
                IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
                // Uses the field just stored, not the local, because both are the same object on
                // this path. A dialog that is declined or closed turns the scan red and skips
                // processScan.
                if(showFlags(uniqueItemScanInfo.getFlags(), uniqueItemScanInfo.getCustomerID())) {
	                try {
		                actionsBeforeProcess();
	                    processScan();
	                    actionsAfterProcess();	   
	                } catch (Exception e) {	
	                	// Passing null marks this as a failure of processing rather than of the
	                	// lookup.
	                	processException(e, null);
	                	SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
	                	IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
	                }
                }
                else {
                    clearAllFields();                	
                	SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
                	IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                }
                // Reports true even when flags were declined or processScan failed; only the
                // lookup and validation outcome decide this value.
                scanEnd(true);
            }
            else {
                // bad scanning
            	uniqueItemScanInfo = null;
                clearAllFields();

            	SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
            	IDCodeField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                // Only reader errors carry a message here. Lookup and validation failures have
                // already informed the user.
                if(!se.isScanOk())
                {
                	showError(se.getErrorMessage());
                }
                scanEnd(false);
            }
            
            // Starts the delay after which actionPerformed clears the ID code. The timer must
            // exist, so setInitialMode has to run before the first scan.
            timer.start();
        }
        finally {
            // Runs on every exit path, including the early return.
            processing = false;
            
            // If timer.start was never reached because of an exception, the field is cleared at
            // once instead of waiting.
            if(!timer.isRunning()) {
                clearIDCode();
            }
            setCursor(Cursor.getDefaultCursor());
        }
    }
    
    /**
     * Clears user interface for scanning.
     * 
     */
    protected abstract void clearAllFields();
    
    /**
     * Proceeds with scan. At this point the scanned unique item is known to be OK, and scan can be proceeded.
     * 
     */
    protected abstract void processScan() throws Exception;
    
    /**
     * Validates the scanned unique item. If scanned unique item is not validated, user interface
     * could show a user the reason for validation negation, probably a message.
     * 
     * @param uisi scanned unique item
     * @return <code>true</code> <em>if</em> unique item is validated, otherwise <code>false</code>
     */
    protected abstract boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception;
    
    /**
     * Sets fields on user interface for scanning.
     * 
     * @param uisi scanned unique item
     */
    protected abstract void setScreenFields(UniqueItemScanInfo uisi) throws Exception;
    
    /**
     * This method is called when scanning starts, i.e. when scan is detected.
     * Default implementation is empty, so it can be overriden if any action is needed.
     */
    protected void scanStart() {
        // action before scanning
    }
    
    /**
     * This method is called when scanning ends.
     * Default implementation is empty, so it can be overriden if any action is needed.
     */
    protected void scanEnd(boolean scanOk) {
        // action after scan ends
    }

    /**
     * Empty method. It should be implemented in all subclasses, where action before proceeding
     * with scanning is needed.
     * 
     */
    protected void actionsBeforeProcess() {
        // empty body
    }
    
    /**
     * Empty method. It should be implemented in all subclasses, where action after proceeding
     * with scanning is needed.
     * 
     */
    protected void actionsAfterProcess() {
        // empty body
    }
    
    /**
     * Gets all unique item ID config objects for the current business unit.
     * 
     * @return array list of unique item ID config objects
     */
    protected ArrayList<UniqueIdConfiguration> getAllUniqueIdConfigurations() {
        try {
            // The last argument 1 is passed through unchanged. A failure is logged and yields
            // null, which the ID field receives as its configuration list.
            return ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 1);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }
    
    /**
     * Returns UniqueItemScanInfo object, retrieved from server, using scanned ID code as a key.
     * 
     * @param IDCode String scanned ID code
     * @return UniqueItemScanInfo object retrieved from server
     * @throws Exception
     */
    protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) 
                                                throws Exception{
        UniqueItemScanInfo uisi = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForScan(IDCode, dialogType);
        return uisi;
    }
    
    /**
     * Processes exception thrown by getUniqueItemScanInfo method. According to exception type, proper
     * message will be shown.
     * 
     * @param thr Throwable thrown by getUniqueItemScanInfo method
     * @param se ScanEvent received
     * @return <code>true</code> <em>if</em> clearing is needed, othervise <code>false</code>
     */
    protected boolean processException(Throwable thr, ScanEvent se) {
        // A missing ID gets a fixed text, a ScanException its own message, and anything else the
        // generic error dialog. All cases are then logged.
        if(thr instanceof NoDataFoundException) {
            JABSOptionPane.showConfirmDialog(this, 
                                             res.getString("msgIDNotExists"),
                                             res.getString("msgError"),
                                             JOptionPane.DEFAULT_OPTION,
                                             JOptionPane.ERROR_MESSAGE);   
        }
        else if(thr instanceof ScanException){
            JABSOptionPane.showConfirmDialog(this, 
                                    thr.getMessage() != null ? thr.getMessage() : thr.toString(),
                                    res.getString("msgError"),
                                    JOptionPane.DEFAULT_OPTION,
                                    JOptionPane.ERROR_MESSAGE);   
        }
        else {
        	showError(thr.getMessage());
        }
        
        ExceptionHandler.handleWithLogOnly(thr, null);
        // Always true in this implementation, so the caller treats the scan as bad. Subclasses may
        // return false to abort silently.
        return true;
    }
    
    /**
     * Displays error message to the user  
     * @param message
     */
    protected void showError(String message) {
    	JABSOptionPane.showConfirmDialog(this, 
                message,
                res.getString("msgError"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Clears ID Code field, puts cursor in it, sets editable and gives focus.
     * 
     */
    protected void clearIDCode() {
    	// Closing and reopening the COM ports resets the reader after each scan. A reopen failure
    	// is only logged, so the field stays usable for keyboard input.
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
     * Shows flags and user instructions for the scanned item in a dialog.
     * 
     * @param flags availabel flags
     * @param customerID customer's ID 
     * @return <code>true</code> <em>if</em> OK clicked on dialog or nothing to show, othervise <code>false</code>
     */
    protected boolean showFlags(ArrayList<? extends Flag> flags, long customerID) {
        ArrayList<byte[]> userInstructions = null;
        ArrayList<Flag> filteredFlags = new ArrayList<Flag>();
        
        if(hmUserInstructions != null) {
            // Instructions are keyed by customer ID. Screens without loaded instructions
            // (hmUserInstructions null) show flags only.
            userInstructions = hmUserInstructions.get(customerID);
        }
        
        // With nothing to display, the scan proceeds as if the dialog had been accepted.
        if((flags == null || flags.size() == 0) && (userInstructions == null || userInstructions.size() == 0)) {
            return true;
        }
        
        if(showFlagsOptions == null) { 
            try {
                // This fallback loads options by the raw dialogType, while reloadSettings maps it
                // to a scan type first.
                showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(dialogType);
            } 
            catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
            }
        }
        
        if(flags != null && flags.size() > 0) {
            // Sorts the caller's list in place, ascending by priority then timestamp. filterFlags
            // depends on this order to find the first priority group.
            Collections.sort(flags, new FlagPriorityComparator());
            filteredFlags = filterFlags(flags);
            
            // All flags may be filtered out. The dialog is still shown when instructions exist.
            if((filteredFlags == null || filteredFlags.size() == 0) && (userInstructions == null || userInstructions.size() == 0)) {
                return true;
            }
        }
        
        flagsDialog = new JFlagsDialogUI(getParentFrame(), 
                                         "", 
                                         filteredFlags,
                                         showFlagsOptions,
                                         customerID,
                                         dialogType,
                                         userInstructions);
        
        // Expected to block until the user closes the dialog, since isAccepted is read right
        // after.
        flagsDialog.setVisible(true);
        return flagsDialog.isAccepted();
    }
    
    /**
     * Closes resources and windows used for this screen.
     * 
     */
    public void close() {
        try {
            IDCodeField.closeComPorts();
        } catch (Exception ex) {
        	ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }   
        // The timer must be stopped so a pending clear does not touch ports that were just closed.
        if(timer.isRunning()) {
            timer.stop();
        }
        super.close();
    }
    
    /**
     * Sets to screen initial values and enables restart after error in background task.
     * 
     */
    public void setInitialMode() {
        super.setInitialMode();
        clearAllFields();
        try {
            // Only dialog types 41 and 43 load instructions. Type 42 has none, and other types
            // keep whatever was loaded before.
            switch(dialogType) {
                case 41:
                    hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr().getInstructionsPerScreen(null, "InScan");
                    break;
                
                case 42:
                    hmUserInstructions = null;
                    break;
                    
                case 43:
                    hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr().getInstructionsPerScreen(null, "OutScan");
                    break;
            }
        } 
        catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        
        IDCodeField.setEditable(true);
        
        try {
            IDCodeField.openComPorts();
        }
        catch (Exception ex) {
        	ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }        
        
        IDCodeField.requestFocus();
        IDCodeField.setFocused(true);
        
        // Must run before the timer is created so that scanMessageTime is current.
        reloadSettings();
        
        // A new timer is built on each reset, so a changed SCANMESSAGETIME takes effect without
        // reopening the screen.
        timer = new Timer(scanMessageTime, this);
        lblPreviousID.setText(res.getString("lblPreviousID") + " : ");
    }
    
    public void reloadSettings() {
    	int scanType = 0;
    	 // Maps the dialog type to the scan type used for flag options: 41 becomes 1, 42 and 43
    	 // become 2, and any other value passes through unchanged.
    	 switch(dialogType) {
         case 41:
             scanType = 1;
             break;
         
         case 42:
             scanType = 2;
             break;
             
         case 43:
             scanType = 2;
             break;
             
          default:
        	 scanType = dialogType;
             break;
     }
    	 
    	try {
            showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(scanType);
        } 
        catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
       
        try {
    	    scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        }
        catch(Exception ex) {
        	ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
    		// Falls back to 800 ms if the setting cannot be read.
    		scanMessageTime = 800;
        }
    }
    
    
    /**
     * Comparator used for comparing two objects of type Flag on the basis of their priorities.
     */
    private static class FlagPriorityComparator implements Comparator<Flag> {
        public int compare(Flag flag1, Flag flag2) {
            // Null flags sort first. Two nulls compare as -1, so the comparison is not symmetric
            // for them.
            if(flag1 == null) {
                return -1;
            }
            
            if(flag2 == null) {
                return 1;
            }
            
            int comp1 = ABSUtil.compareIntegers(flag1.getPriority(), flag2.getPriority());
            
            if(comp1 == 0) {
                // Flags of equal priority are ordered by timestamp.
                comp1 = ABSUtil.compareSQLDates(flag1.getTimestamp(), flag2.getTimestamp());
            }
            
            return comp1;
        }
    }
    
    private ArrayList<Flag> filterFlags(ArrayList<? extends Flag> flags) {
        ArrayList<Flag> result = new ArrayList<Flag>();
        
        if(flags == null || showFlagsOptions == null) {
            return result;
        }
        
        ListIterator<? extends Flag> it = flags.listIterator();
        int priority = 0;
        boolean firstPrio = true;
        
        while(it.hasNext()) {
            Flag flag = it.next();
            // Relies on equality between a Flag and a FlagOptions entry to find the flag's display
            // options. Flags without an entry are never shown.
            int idx = showFlagsOptions.indexOf(flag);
            FlagOptions fo = null;
            
            if(idx != -1) {
                fo = showFlagsOptions.get(idx);
            }
            
            // While nothing has been accepted yet, the reference priority follows the current
            // flag. The first priority group is therefore the lowest priority that has a shown
            // flag. For example, priorities 1 (not shown), 2, 2, 3 (show always) yield the flags
            // 2, 2 and 3, while a 3 without show always is dropped.
            if(result.size() == 0) {
                priority = flag.getPriority();
            }
            
            // Once the priority changes after a flag has been accepted, only show-always flags are
            // added from then on.
            if(firstPrio && priority != flag.getPriority()) {
                firstPrio = false;
            }
            
            // filter flags on teh basis of showAlwaysEnabled flag
            // if flag should be shown, and flag is of first priority, add it to result
            // also add other show always flags
            if(fo != null && fo.isShow()) {
                if(firstPrio) {
                    result.add(flag);
                }
                else if(flag.isShowAlways()) {
                    result.add(flag);
                }
            }
            
            priority = flag.getPriority();
        }
        
        return result;
    }
}

/*
 * Runs the inscan (soil receiving) screen, where scanned item ID codes are resolved by the server
 * into URIScanInfo, checked, and then booked into the current batch under a client delivery note.
 * A scan goes through getURI, then validateURI (which calls the static validateURIForInscan), then
 * processURI. Validation handles customer and client rules, product assignment, inactive or
 * deceased residents, pool clients and, in bulk mode, moving to an added batch when the current
 * one is full. These steps share state through static PWBSettings fields (batch, client,
 * clientDeliveryNote, lastURI, prevClient) and the static fields master, refreshBatchTS, valNo and
 * valYes, which processURI reads after validation has set them. setInitialMode redraws the screen
 * on display, scanStart and scanEnd switch the item actions around each scan, and the toolbar
 * actions lead to the count, modify, special-scan and completion screens.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchNotFoundException;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientFinishingMethod;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.PWBException;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JSortInfo;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * SoilReceivingScreen
 *
 */
@SuppressWarnings("rawtypes")
public class ScreenSoilReceivingInscan extends PWBGenericScanPanel {

    /**
     * Message bundle "TSPWB_Res", loaded in initControls. The constructor title, every dialog text
     * and every button caption are read from it.
     */
    private transient ABSResourceBundle res;
    // mode of use 
    public static final int MODE_PER_CLIENT = 1;
    /**
     * Passed to the server as the bulk flag when an ID is resolved, and selects the bulk branch in
     * validation, processURI and the toolbar actions.
     */
    public static final int MODE_BULK = 2;
    /**
     * In this mode validateURIForInscan loads the item's client and settings fresh and may prepare
     * a pool-client delivery note.
     */
    public static final int MODE_SCAN_SELECT_CLIENT = 3;
    public static final int MODE_SELECT_BATCH = 4;
    // controls
    private JABSFaddingLabel[] titleGroup;
    /**
     * Read-only field showing the batch production code, an optional delivery-note sequence, the
     * week-formatted batch date and, for a child batch, the master batch number. Its background is
     * the batch screen colour.
     */
    private TextFieldTS tsBatch;
    /**
     * Shows the two sorting-info texts of the last item on that item's sorting colour.
     */
    private JSortInfo txtWashingProcess;
    private AbstractAction actionCount;
    private AbstractAction actionModify;
    private AbstractAction actionFlag;
    private AbstractAction actionReLabel;
    private AbstractAction actionImage;
    /**
     * Typed as ActionNewLabel rather than AbstractAction so setInitialMode can call
     * setShouldSelectClient on it.
     */
    private ActionNewLabel actionNewLabel;
    private AbstractAction actionOk;
    /**
     * Created only when the special-residential-scans module and the reserve-box setting are both
     * on. Otherwise it stays null, which is why every use of the button is null-checked.
     */
    private ActionSpecialScans actionSpecialScans;
    private ButtonTS btnSpecialScans;
    // buttons
    private ButtonTS btnImage;
    private ButtonTS btnModify;
    // dates
    private SimpleDateFormat dateFormat;
    /**
     * Set again to true by setInitialMode. In bulk mode the first processed scan reloads
     * PWBSettings.batch and then clears this flag.
     */
    private boolean firstScan = true;
    ButtonTS btnOk;
    /**
     * Cleared at the start of each validation. When true, per-client validation keeps the current
     * client and creates no delivery note.
     */
    private static boolean valNo = false;
    /**
     * Cleared at the start of each validation. processURI switches to the item's own client
     * delivery note only while this is true, and then clears it.
     */
    private static boolean valYes = false;
    /**
     * Static Swing timer that polls once a second for an added batch while the add-batch lock
     * dialog is open. It is started and stopped around that dialog in validateURIForInscan.
     */
    private static Timer timer;
    /**
     * Set by bulk validation when PWBSettings.batch was switched to an added batch. processURI
     * then always reloads the batch from the delivery note.
     */
    private static boolean refreshBatchTS;
    /**
     * Lock message dialog. The timer replaces it with a dialog naming the new batch number once an
     * added batch appears.
     */
    private static JDialog dlgMsg;
    /**
     * Bulk master of the current batch, or the batch itself when it has none. It is the key for
     * bulk delivery-note lookups and for the add-batch lock check.
     */
    private static Batch master;
    private boolean showSequence = false;
    /**
     * Value of setting PRINTBATCHCARDS. When it is 1, batch cards are printed as the batch or
     * client is completed.
     */
    private int ssPrintBatchCards;
    private boolean hasImageViewer;
    private boolean hasSpecialResidentialScans;
    /**
     * Value of setting BATCHPICKUP, read on each setInitialMode. When it is 1, the pick-up date
     * label and field are shown and filled.
     */
    private int settingBatchPickUp;
    /**
     * Static because the static validateURINoCustomerInBatch reads it. When true, a change of
     * customer against the last scan must be confirmed.
     */
    private static boolean pwbInscanConfCustChange;
    private boolean reserveBoxForSpecialScan;
    /**
     * Set when processException gets a non-PWBException and cleared in scanStart. While it is set,
     * scanEnd keeps the image action disabled.
     */
    private boolean isScanError = false;
    /**
     * First sorting-info text of the previous item. The washing-process sound plays only when a
     * new item's text differs from it.
     */
    private String lastWashProcess = null;
    /**
     * Sound for the "Washing Process Change" scanning event, or null when none is configured or
     * loading failed, which silences the change sound.
     */
    private SoundConfiguration soundWashChanged = null;
    /**
     * Thread that makes the special scans button blink, created anew by each setInitialMode call.
     */
    Thread blinking;
    /**
     * Loop condition of the blink thread. Setting it true lets a running loop finish after its
     * current 700 ms sleep.
     */
    private boolean disableBlinking = false;
    /**
     * Background of the special scans button when it was built, used to restore it between blinks.
     */
    Color oldColor;

    /**
     * @param parenTS - the parent frame where component will be placed
     * @throws java.lang.Exception
     */
    public ScreenSoilReceivingInscan(MainApplicationTS1 parenTS) throws Exception {

        super(19, parenTS, true);

        // Settings are read in one try block. If one read fails, that field and the ones after it
        // keep their defaults of 0 or false, and the screen is still built.
        try {
            ssPrintBatchCards = ProxyAppServer.getInstance().getIntegerSettingValue("PRINTBATCHCARDS");
            pwbInscanConfCustChange = ProxyAppServer.getInstance().getBooleanSettingValue("PWBINSCANCONFCUSTCHANGE");
            reserveBoxForSpecialScan = ProxyAppServer.getInstance().getBooleanSettingValue("RESERVEBOXFORSPECIALSCAN");
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }

        // Module flags are checked against the plant of the current business unit. On failure both
        // stay false, so the image button and special scans button are left out of the toolbar.
        try {
            hasImageViewer = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "IMAGEVIEWER");
            hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SPECIALRESIDENTIALSCANS");
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

        // jbInit lays out components created in initControls, such as titleGroup and
        // txtWashingProcess, so initControls must already have run at this point.
        setTitle(res.getString("Inscan"));
        jbInit();
        // initialize bar code unique ID configurations 

        IDCodeField.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
        dateFormat = new SimpleDateFormat("'wk' ww EEE"); // for week nr:3-> wk 03 Mon

        // Every 1000 ms, once adding a batch is no longer locked and a lock dialog is open, the
        // added batch is fetched. If there is one, the dialog is replaced by one naming its batch
        // number. If that batch belongs to a bulk master other than master, screen (3, 3) is
        // opened. A server error counts as locked, so the timer keeps waiting.
        timer = new Timer(1000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!isAddBatchLocked()) {
                    if (dlgMsg != null) {
                        Batch b = getAddedBatch();
                        if (b != null) {
                            long batchNr = b.getBatchNumber();
                            dlgMsg.dispose();

                            dlgMsg = OptionPaneTS.showMessageForAddLock((Frame) mainAppTS,
                                    res.getString("msgLockedAddBatch") + "\n" + res.getString("lblBatch_Text2") + " " + batchNr + " " + res.getString("Batch_IsCreated"),
                                    res.getString("Warning"), JOptionPane.ERROR_MESSAGE,
                                    JOptionPane.QUESTION_MESSAGE, true);
                            dlgMsg.show();

                            if (b.getBulkMasterBatch() != null && master != null && master.getID() != b.getBulkMasterBatch().getID()) {
                                ((MainApplicationTS1) mainAppTS).showScreen(3, 3);
                            }
                        }
                    }
                }
            }
        });

        try {
            // A failed lookup is reported and leaves the sound null, so scanning continues without
            // the change sound.
            soundWashChanged = ProxyAppServer.getInstance().getGarmentMgr().getSoundConfigurationForEvent("Scanning", "Washing Process Change");
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            soundWashChanged = null;
        }
        setCountScans(true);
    }

    /**
     * Makes the message flag pane visible again.
     */
    public void setMessageFlagPanOnVisible() {
        // Shows the shared message flag pane again after the toolbar actions have hidden it.
        PWBSettings.messageFlagPane.setVisible(true);
    }

    /**
     * Asks the server whether adding a batch under master is locked. On any failure it logs the
     * error and answers true, so callers keep treating the add as blocked.
     */
    protected static boolean isAddBatchLocked() {
        try {
            return ProxyAppServer.getInstance().getPWBMgr().isAddBatchLocked(master);
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        return true;
    }

    /**
     * Returns the batch the server reports as added, or null after logging when the call fails.
     */
    protected static Batch getAddedBatch() {
        try {
            return ProxyAppServer.getInstance().getPWBMgr().getAddedBatch();
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
        }
        return null;
    }

    /**
     * Resolves a scanned code using the screen's current mode, asking the server to raise its
     * unknown-ID exception for codes it does not know.
     */
    @Override
    protected URIScanInfo getURI(String IDCode) throws Exception {
        return getURIForInscan(IDCode, getMode(), true);
    }

    /**
     * Resolved against PWBSettings.batch, which must be set. Bulk mode is passed as a boolean, so
     * every other mode is resolved the same way as per-client.
     */
    public static URIScanInfo getURIForInscan(String IDCode, int mode, boolean shouldTriggerUnknownIDException) throws Exception {
        return ProxyAppServer.getInstance().getPWBMgr().getURIforINSCAN(IDCode,
                PWBSettings.batch.getID(), mode == ScreenSoilReceivingInscan.MODE_BULK, shouldTriggerUnknownIDException);
    }

    /**
     * Validates with the text still in the ID code field. createDelNote is true, so per-client
     * validation may create a delivery note.
     */
    @Override
    protected boolean validateURI(URIScanInfo uri) throws Exception {
        return validateURIForInscan((Frame) mainAppTS, IDCodeField.getText(), uri, getMode(), true);
    }

    /**
     * Clears the delivery note so the replayed validation loads or creates one for the current
     * batch, then feeds the previous ID code back through scanPerformed as a new scan with a
     * unique ID.
     */
    public void setRescanAfterNewBatch(Batch batch) {
        // get new CDN for the batch added
        PWBSettings.clientDeliveryNote = null;
        scanPerformed(new ScanEvent(prevIDCode, true /*haveUniqueID*/, null /*reader*/));
    }

    /**
     * Returns false after showing a message whenever the item must not be booked. Server errors
     * outside the inner try blocks, and the explicit throws for a full batch or a missing pick-up
     * date, propagate to the caller. The checks run in a fixed order: closed batch, customer
     * mismatch, product assignment, residential rules, presort, then the mode-specific
     * delivery-note handling.
     */
    protected static boolean validateURIForInscan(Frame f, String idCode, URIScanInfo uri, int mode, boolean createDelNote) throws Exception {

        // The method is static, so it loads its own bundle instead of using the res field.
        ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
        // Reset on every validation, so only a batch switch made during this scan can make
        // processURI reload the batch.
        refreshBatchTS = false;
        // Captured before any switching below, so the ACCEPT_AND_RET_TO_QWNER branch can still
        // find the customer of the client scanned before this item.
        Client previousClient = PWBSettings.client;
        // stop if the batch has been closed by another user in the meantime
        if (PWBSettings.batch != null) {
            try {
                if (PWBSettings.isBatchClosed(PWBSettings.batch.getID())) {
                    OptionPaneTS.showMessageDialog(f, res.getString("msgBatchClosedByOtherUser"),
                            res.getString("Error"), JOptionPane.WARNING_MESSAGE);
                    ((MainApplicationTS1) f).showScreen(1, 1);
                    // Another user closed the batch, so the screen returns to screen (1, 1) and
                    // the scan is refused.
                    return false;
                }
            } catch (Exception exception) {
                ExceptionHandler.handle(exception);
            }
        }

        //Verify if the item belongs to a different customer
        if (PWBSettings.batch.getCustomer() != null && PWBSettings.batch.getCustomer().getID() != uri.getCustomerID()) {
            OptionPaneTS.showMessageDialog(f, res.getString("Item_belongs_to_a"),
                    res.getString("Question"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Customer built only from the identifiers the URI carries, with no server load. Its
        // residential settings are attached further down.
        Customer cust = new Customer(uri.getCustomerID());
        cust.setNumber(uri.getCustomerNumber());
        cust.setName(uri.getCustomerName());

        //If the product is not assigned, show dialog to assign
        if (!uri.isAssigned()) {
            if (dlgAssignProduct == null) {
                dlgAssignProduct = new DialogAssignProduct(f);
            }
            Client c = new Client(uri.getClientID());
            c.setClientNumber(uri.getClientNumber());
            c.setName(uri.getClientName());
            c.setCustomer(cust);
            dlgAssignProduct.showDialog(idCode, cust, c, null, DialogAssignProduct.MODE_ASSIGN_PRODUCT);
            if (!dlgAssignProduct.isOkPressed()) {
                return false;
            }
            if (!PWBSettings.assignProduct(idCode, uri, dlgAssignProduct.getProduct(),
                    dlgAssignProduct.getSizeDefinition(), dlgAssignProduct.getFinishingMethod(),
                    dlgAssignProduct.getWashingProcess(), dlgAssignProduct.getColor())) {
                return false;
            }

        }
        /*
         *  for customer residential module
         */
        boolean inactiveClient = false;
        // Every exception in this residential block is only logged, and validation then continues
        // with the later checks.
        try {
            CustomerResidentialSettings crs = null;
            // get the client from the uri

            Client c = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
            // An ID above -1 marks a known customer, whose residential settings are loaded and
            // attached to cust.
            if (cust.getID() > -1) {
                // load the customer residential settings for a known customer
                crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(cust.getID());
                cust.setCustomerResidentialSettings(crs);
                //check if the client is inactive and if he is allow items from inactive clients                       
                if (cust.getCustomerResidentialSettings() != null) {
                    // Refused when allowInactiveClients is 0, or is 1 in bulk mode, and the
                    // client's active date compares as 1 against today, or its end date compares
                    // at or below 0. The end date is the deceased date for residents that have
                    // one, otherwise the inactive date. Example: allowInactiveClients 1 in
                    // per-client mode fails the first part, so the item moves on to the resident
                    // checks below.
                    if (((cust.getCustomerResidentialSettings().getAllowInactiveClients() == 0)
                            || (cust.getCustomerResidentialSettings().getAllowInactiveClients() == 1
                            && mode == MODE_BULK))
                            && (ABSUtil.compareSQLDates(c.getDateActive(), new Date(System.currentTimeMillis())) == 1 || (c instanceof ClientResident && ((ClientResident) c).getDeceseadDate() != null ? ABSUtil.compareSQLDates(((ClientResident) c).getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0 : ABSUtil.compareSQLDates(c.getDateInactive(), new Date(System.currentTimeMillis())) <= 0))) {
                        OptionPaneTS.showMessageDialog(f, res.getString("msgClientNotActive"),
                                res.getString("Error1"), JOptionPane.ERROR_MESSAGE);
                        return false;

                    }
                }
            }

            if (c instanceof ClientResident) {
                ClientResident cr = (ClientResident) c;
                // A deceased date comparing at or below today marks the client inactive for the
                // rest of the method.
                if (cr.getDeceseadDate() != null && ABSUtil.compareSQLDates(cr.getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0) {
                    inactiveClient = true;
                    // Refused outright unless inactive clients are allowed with 1 or pool clients
                    // are allowed. Example: allowInactiveClients 2 with allowPoolClients 2 gets
                    // past this test, and is then refused only if getPoolClient finds no pool
                    // client.
                    if ((crs.getAllowInactiveClients() != 1 && crs.getAllowPoolClients() == 0)) {
                        OptionPaneTS.showMessageDialog(f, res.getString("msgItemBelongs") + " " + c.getClientNumber() + ", " + c.getName() + ". " + res.getString("msgServicesStopped") + " " + cr.getDeceseadDate(),
                                res.getString("Error1"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (inactiveClient && crs.getAllowInactiveClients() == 2 && getPoolClient(uri, c, crs) == null) {
                        OptionPaneTS.showMessageDialog(f, res.getString("msgPoolNotFound"), res.getString("Error1"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                //set customer at client level 
                c.setCustomer(cust);
                // The session client switches to the item's client only for an active client, and
                // not when the customer accepts other clients for return to sender. The old client
                // is kept in prevClient.
                if (!(inactiveClient || crs.getAcceptOtherClients() == CustomerResidentialSettings.ACCEPT_AND_RET_TO_SENDER)) {
                    // remember the previous client and switch to the client from the uri
                    PWBSettings.prevClient = PWBSettings.client;
                    PWBSettings.client = c;
                }
            }

            // With the client product filter on, the item's finishing method must be one of the
            // client's, unless the client has none configured.
            if (crs.getClientFilterAssignProduct() == 1) {
                boolean correctFM = checkProductFinishingMethod(uri, c);
                if (!correctFM) {
                    OptionPaneTS.showMessageDialog(f, res.getString("msgNotCorrectFinishingMethod"), res.getString("Error1"), JOptionPane.ERROR_MESSAGE);
                    return correctFM;
                }
            }
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Error");
        }

        // Presort customers with resident delivery notes need a presort number on the client. A
        // client presort number of 0 refuses the item.
        if (PWBSettings.hasResidentDelNote && cust != null && cust.getCustomerResidentialSettings() != null && cust.getCustomerResidentialSettings().isPresortCustomer() && uri.getClientPresortNumber() == 0) {
            OptionPaneTS.showMessageDialog(f, res.getString("msgClientPresortZero"),
                    res.getString("Error1"), JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // master and refreshBatchTS are recomputed for each scan, so bulk delivery-note lookups
        // always use this scan's master batch.
        master = null;
        refreshBatchTS = false;
        if (mode == MODE_BULK) {
            try {
                // The batch is reloaded from the server so its master batch and fullness are
                // current before the delivery note is chosen.
                PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
                master = PWBSettings.batch.getBulkMasterBatch();
                if (master == null) {
                    master = PWBSettings.batch;
                }

                // Customer-specific bulk rules apply only to a batch with no fixed customer, and
                // only for items whose URI has a customer (ID other than -1).
                if (PWBSettings.batch.getCustomer() == null) {
                    //validate if the customer allows to other customers items in the batch
                    if (uri.getCustomerID() != -1) {
                        if (!validateURINoCustomerInBatch(f, uri, res)) {
                            return false;
                        }
                    }
                }
                //get cdn for batch and client or creates one new.
                if (!calculateClientDeliveryNoteForBulk(uri, res)) {
                    return false;
                }
            } catch (BatchNotFoundException bnfe) {
                try {
                    PWBSettings.setCompleteBatch(false);
                    // get the added batch
                    Batch addedBatch = ProxyAppServer.getInstance().getPWBMgr().getAddedBatch(PWBSettings.batch.getBulkMasterBatch());
                    // With no added batch yet, or only the current one, the user is told the
                    // maximum number of washes was reached. The timer then polls while either the
                    // lock dialog or screen (3, 3) is shown. The added batch is fetched again
                    // afterwards.
                    if (addedBatch == null || PWBSettings.batch.getID() == addedBatch.getID()) {
                        OptionPaneTS.showMessageDialog(f, res.getString("msgMaxNoOf") + " " + PWBSettings.BATCH_MAX_WASHES + " " + res.getString("msgWashesReached"),
                                res.getString("Warning"), JOptionPane.WARNING_MESSAGE);

                        timer.start();
                        if (isAddBatchLocked()) {
                            try {
                                dlgMsg = OptionPaneTS.showMessageForAddLock(f, res.getString("msgLockedAddBatch"),
                                        res.getString("Warning"), JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.QUESTION_MESSAGE, false);
                                dlgMsg.show();
                            } catch (Exception ex) {
                                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
                            }
                        } else {
                            ((MainApplicationTS1) f).showScreen(3, 3);
                        }
                        if (timer != null) {
                            timer.stop();
                        }

                        addedBatch = ProxyAppServer.getInstance().getPWBMgr().getAddedBatch();
                    }

                    // The added batch is adopted only when it differs from the current one and has
                    // the same status. master then falls back from the added batch's master to the
                    // current batch's master, and finally to the batch itself.
                    if (addedBatch != null
                            && PWBSettings.batch.getID() != addedBatch.getID()
                            && PWBSettings.batch.getStatus() == addedBatch.getStatus()) {
                        PWBSettings.batch = addedBatch;
                        master = addedBatch.getBulkMasterBatch();
                        if (master == null) {
                            master = PWBSettings.batch.getBulkMasterBatch();
                        }
                        if (master == null) {
                            master = PWBSettings.batch;
                        }
                        // Tells processURI to reload the batch from the delivery note, so the
                        // label shows the added batch.
                        refreshBatchTS = true;
                    }
                    if (master == null) {
                        master = PWBSettings.batch;
                    }
                    //reset the client delivery note
                    if (!calculateClientDeliveryNoteForBulk(uri, res)) {
                        return false;
                    }
                } catch (BatchNotFoundException bne) {
                    return false;
                }
            }
            // Only bulk validation records the URI here. The customer-change confirmation and the
            // previous-customer lookup compare later scans against it.
            PWBSettings.lastURI = uri;
        }
        valNo = false;
        valYes = false;
        //mode of use of: 1 - by client, 2 - bulk
        if (mode == MODE_PER_CLIENT) {
            // Per-client mode needs a session client with a customer. Its cached residential
            // settings are used, or they are loaded from the server when missing.
            CustomerResidentialSettings crs = PWBSettings.client.getCustomer().getCustomerResidentialSettings();
            if (crs == null) {
                crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(PWBSettings.client.getCustomer().getID());
            }

            // Entered when the item's client differs from the client of the open delivery note. An
            // inactive client is let through only when allowInactiveClients is 1 or 2. Example: an
            // inactive client with setting 0 skips this whole block.
            if (PWBSettings.clientDeliveryNote != null) {
                if (uri.getClientID() != PWBSettings.clientDeliveryNote.getClient().getID()
                        && !(inactiveClient && !(crs.getAllowInactiveClients() == 2
                        || crs.getAllowInactiveClients() == 1))) {

                    // ID of the delivery note the item's client already has in this batch, or -1
                    // when it has none, as tested further down.
                    long cdnID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(uri.getClientID(), PWBSettings.batch.getID());

                    Client newClient = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
                    boolean differentCustomer = false;
                    if (PWBSettings.customer != null && PWBSettings.customer.getID() != uri.getCustomerID()) {
                        differentCustomer = true;
                    }

                    String message = res.getString("msgItemBelongsToClient") + " " + newClient.getClientNumber() + " "
                            + newClient.getName() + (differentCustomer ? " " + res.getString("msgFromCustomer")
                                    + " " + uri.getCustomerNumber() + " " + uri.getCustomerName() : "");

                    // Items of another customer than the session customer are always refused here,
                    // with the customer-change title.
                    if (differentCustomer) {
                        OptionPaneTS.showMessageDialog(f, message,
                                res.getString("msgCustomerChange"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (!inactiveClient && (crs.getAcceptOtherClients() == CustomerResidentialSettings.ACCEPT_NONE)) {
                        if (PWBSettings.prevClient == null
                                || (PWBSettings.prevClient != null && PWBSettings.prevClient.getID() != uri.getClientID())) {
                            OptionPaneTS.showMessageDialog(f, message,
                                    res.getString("Change_Client"), JOptionPane.ERROR_MESSAGE);
                            return false;
                        }
                    }
                    // An item whose client's inactive date compares below 1 against today, under
                    // setting 2, is booked on the pool delivery note. The user is only informed.
                    if (ABSUtil.compareSQLDates(newClient.getDateInactive(), new Date(System.currentTimeMillis())) < 1 && crs.getAllowInactiveClients() == 2) {
                        message = res.getString("msgItemBelongsToClient") + " " + newClient.getClientNumber() + " "
                                + newClient.getName() + ". " + res.getString("msgItemAddedOnPoolCDN");

                        OptionPaneTS.showMessageDialog(f, message, res.getString("Warning"), JOptionPane.PLAIN_MESSAGE);

                    }
                    message = null;
                    // With ACCEPT_AND_RET_TO_QWNER, booking moves to the item's own delivery note.
                    // The previous customer comes from the client scanned before, else the last
                    // URI's customer (ID only), else the session customer. Its settings are
                    // reloaded so the print setting is current.
                    if (!inactiveClient && crs.getAcceptOtherClients() == CustomerResidentialSettings.ACCEPT_AND_RET_TO_QWNER) {
                        Customer prevcust = null;
                        if (previousClient != null) {
                            prevcust = previousClient.getCustomer();
                        } else if (PWBSettings.lastURI != null) {
                            prevcust = new Customer(PWBSettings.lastURI.getCustomerID());
                        } else if (PWBSettings.customer != null) {
                            prevcust = PWBSettings.customer;
                        }
                        try {
                            if (prevcust != null && prevcust.getCustomerResidentialSettings() != null) {
                                prevcust.setCustomerResidentialSettings(ProxyAppServer.getInstance().getCustomerMgr().genericLoad(prevcust.getCustomerResidentialSettings().getID(), CustomerResidentialSettings.class));
                            } else if (prevcust != null && prevcust.getCustomerResidentialSettings() == null) {
                                prevcust = ProxyAppServer.getInstance().getCustomerMgr().loadCustomerResidentialSettings(prevcust);
                            }
                        } catch (Throwable th) {
                            ExceptionHandler.handleWithDialog(th, th.getMessage());
                        }
                        // The current delivery note is printed before switching, when the previous
                        // customer prints on change of client in soil receiving or soil receiving
                        // plus outscan.
                        if (prevcust != null && prevcust.getCustomerResidentialSettings() != null
                                && (prevcust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_SOILRECEIVING_UPON_CHANGE_CLIENT
                                || prevcust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_SOILRECEIVING_OUTSCAN_UPON_CHANGE_CLIENT)) {
                            PrintClientDeliveryNoteUtil.actionPrintClientDeliveryNote(PWBSettings.clientDeliveryNote, f, "SoilReceiving", res.getString("Error"));
                        }
                        // check if the batch contains a cdn with the client from the uri
                        if (cdnID != -1) {
                            // if yes load that
                            PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().genericLoad(cdnID, ClientDeliveryNote.class);
                        } else {
                            // create a new client delivery note
                            if (PWBSettings.batch.isBatchFull(PWBSettings.BATCH_MAX_WASHES)) {
                                // A full batch cannot take a new delivery note. The exception
                                // leaves this method and stops the scan.
                                throw new Exception(res.getString("BatchIsFullIt"));
                            }
                            // with batch pick-up enabled a pick-up date is required
                            int settingBatchPickUp = 0;
                            try {
                                settingBatchPickUp = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHPICKUP");
                            } catch (Exception ex) {
                                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                            }
                            Date tsPickUpDayDate = null;
                            try {
                                tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), uri.getCustomerID()));
                            } catch (Exception ex) {
                                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                            }
                            // With batch pick-up on, a new delivery note needs a pick-up date. A
                            // null date raises an exception that ends the scan.
                            if (settingBatchPickUp == 1 && tsPickUpDayDate == null) {
                                throw new Exception(res.getString("Item_belongs_different_customer"));
                            }

                            PWBSettings.clientDeliveryNote = null;
                            PWBSettings.clientDeliveryNote = PWBSettings.createCDNForSoilReceiving(f, newClient, null/*
                                     * working days
                                     */, 0, 0,
                                    0/*
                                     * closing time
                                     */,
                                    null/*# of days from / through inscan date
                                     */,
                                    null/*# of days from / through batch date
                                     */);
                            // The note count is raised on the local batch object only, so a later
                            // isBatchFull check in this session sees the new note.
                            PWBSettings.batch.setCountDelNote(PWBSettings.batch.getCountDelNote() + 1);
                        }
                    }

                }

            }

            // When pool clients are not allowed, the session client becomes the item's client. The
            // previous customer object is kept so its loaded settings stay attached.
            if (PWBSettings.client != null && uri.getClientID() != PWBSettings.client.getID() && !valNo
                    && crs.getAllowPoolClients() == 0) {
                Customer savCustomer = PWBSettings.client.getCustomer();
                PWBSettings.client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
                PWBSettings.client.setCustomer(savCustomer);
            } else if (PWBSettings.client == null) {
                PWBSettings.client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
                PWBSettings.client.setCustomer((Customer) ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo(uri.getCustomerID()));
                PWBSettings.client.getCustomer().setCustomerResidentialSettings(ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(uri.getCustomerID()));
            }

            // A delivery note is created only when the caller asked for one, none is open, and
            // valNo is not set.
            if (createDelNote && PWBSettings.clientDeliveryNote == null && !valNo) {
                PWBSettings.clientDeliveryNote = PWBSettings.createCDNForSoilReceiving(f, PWBSettings.client, null, 0, 0, 0, null, null);
            }
        }

        // Settings are loaded fresh from the URI's customer rather than taken from the session
        // client.
        if (mode == MODE_SCAN_SELECT_CLIENT) {
            Client client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
            CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(uri.getCustomerID());
            // An item of a client whose inactive date compares below 1 under setting 2 gets the
            // pool delivery note prepared from the batch without further validation. The user is
            // informed.
            if (ABSUtil.compareSQLDates(client.getDateInactive(), new Date(System.currentTimeMillis())) < 1 && crs.getAllowInactiveClients() == 2) {
                String message = res.getString("msgItemBelongsToClient") + " " + client.getClientNumber() + " "
                        + client.getName() + ". " + res.getString("msgItemAddedOnPoolCDN");
                PWBSettings.clientDeliveryNoteForPoolClient = new ClientDeliveryNote(PWBSettings.getClientDeliveryNoteInBatchNoValidations(client));
                OptionPaneTS.showMessageDialog(f, message, res.getString("Warning"), JOptionPane.PLAIN_MESSAGE);
            }
            // Under setting 1, an inactive client's item needs a known session client. Without one
            // it is refused as coming from an unknown sender.
            if (inactiveClient) {
                if (crs.getAllowInactiveClients() == 1) {
                    if (PWBSettings.client == null) {

                        OptionPaneTS.showMessageDialog(f, res.getString("ItemNotAccepted") + "\n" + res.getString("msgUnknownSender"),
                                res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }

            // Same switching as in per-client mode, but without the pool-client condition and
            // always using the client loaded above.
            if (PWBSettings.client != null && uri.getClientID() != PWBSettings.client.getID()) {
                Customer savCustomer = PWBSettings.client.getCustomer();
                PWBSettings.client = client;
                PWBSettings.client.setCustomer(savCustomer);
            } else if (PWBSettings.client == null) {
                PWBSettings.client = client;
                PWBSettings.client.setCustomer((Customer) ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo(uri.getCustomerID()));
                PWBSettings.client.getCustomer().setCustomerResidentialSettings(ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(uri.getCustomerID()));
            }
        }
        return true;
    }

    /**
     * Returns true when the client has no finishing methods, null or empty. Otherwise it returns
     * true only if some method code equals the item's. Example: client methods A and B with item B
     * gives true, and item C gives false. The loop does not stop early, so duplicate codes do not
     * change the result.
     */
    protected static boolean checkProductFinishingMethod(URIScanInfo uri, Client c) {
        boolean correctFM = true;
        ArrayList<ClientFinishingMethod> fm = c.getAllFinishingMethods();
        if (fm != null && fm.size() > 0) {
            correctFM = false;
            for (ClientFinishingMethod cfm : fm) {
                if (cfm.getCode().equals(uri.getFinishingMethodCode())) {
                    correctFM = true;
                }
            }
        }
        return correctFM;
    }

    /**
     * Determines the client delivery note for a bulk scan; items of inactive
     * clients go to a pool client when the customer allows it.
     */
    private static boolean calculateClientDeliveryNoteForBulk(URIScanInfo uri, ABSResourceBundle res) throws Exception {

        Date sysDate = new Date(System.currentTimeMillis());
        Client client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
        // Only clients whose inactive date compares at or below today are checked against the
        // customer's rules. All others go straight to the bulk lookup below.
        if (ABSUtil.compareSQLDates(client.getDateInactive(), sysDate) <= 0) {
            CustomerResidentialSettings crs = getCustomerResidentialSettings(uri, client);
            if ((isClientInactiveByType(sysDate, client, crs)) && crs.getAllowInactiveClients() == 2) {
                Client poolClient = getPoolClient(uri, client, crs);
                if (poolClient == null) {
                    OptionPaneTS.showMessageDialog(null, res.getString("msgPoolNotFound"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                    return false;
                } else {
                    uri.setClientID(poolClient.getID());
                    calculatePoolClientDeliveryNote(uri);
                }
            } else {

                PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().getClientDeliveryNoteForBulk(uri.getClientID(), master.getID(),
                        PWBSettings.route != null ? PWBSettings.route.getID() : -1);
            }
        } else {
            PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().getClientDeliveryNoteForBulk(uri.getClientID(), master.getID(),
                    PWBSettings.route != null ? PWBSettings.route.getID() : -1);
        }
        return true;
    }

    /**
     * validate if the customer allows to other customer's items in the batch
     */
    private static boolean validateURINoCustomerInBatch(Frame f, URIScanInfo uri, ABSResourceBundle res) {
        try {
            CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(uri.getCustomerID());
            // Customers that refuse bulk inscan, or require inscan per wash, cannot put items into
            // a batch without a customer.
            if (crs.getInscanBulkAllowed() == CustomerResidentialSettings.INSCANBULK_NO_SCAN) {
                OptionPaneTS.showMessageDialog(f, res.getString("Customer_is_not"),
                        res.getString("Question"), JOptionPane.ERROR_MESSAGE);
                return false;
            } else if (crs.getInscanBulkAllowed() == CustomerResidentialSettings.INSCANBULK_SCANNED_IN_PER_WASH) {
                OptionPaneTS.showMessageDialog(f, res.getString("Customer_notInBulk"),
                        res.getString("Question"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "Error");
        }

        // When confirmation is configured and the last scan had another customer, only Yes
        // continues. JOptionPane.OK_OPTION and YES_OPTION share the value 0.
        if (pwbInscanConfCustChange && PWBSettings.lastURI != null && PWBSettings.lastURI.getCustomerID() != uri.getCustomerID()) {
            int opt = OptionPaneTS.showConfirmDialog(f, res.getString("msgDifferentCustomer"),
                    res.getString("Question"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (opt != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the batch code, sequence, date and master batch number.
     */
    private void batchLabel(ClientDeliveryNote clientDeliveryNote) {
        String sMasterNr = "";
        if (PWBSettings.batch.getBulkMasterBatch() != null && PWBSettings.batch.getID() != PWBSettings.batch.getBulkMasterBatch().getID()) {
            sMasterNr = " (" + String.valueOf(PWBSettings.batch.getBulkMasterBatch().getBatchNumber()) + ") ";
        }
        tsBatch.setText(PWBSettings.batch.getBatchProductionCode(PWBSettings.BATCH_USAGE)
                + (isShowSequence() && clientDeliveryNote != null ? " - " + clientDeliveryNote.getSequenceNumber() : "")
                + ", " + dateFormat.format(PWBSettings.batch.getBatchDate()) + sMasterNr);
        tsBatch.setBackground(ABSUtil.getColorFromHexaValue(PWBSettings.batch.getBatchColor().getScreenColor()));
    }

    @Override
    protected void processURI(URIScanInfo uri, boolean accepted, ArrayList flags, boolean updateLabel) throws Exception {
        long newClientID = -1;
        Date sysDate = new Date(System.currentTimeMillis());
        Client client = ProxyAppServer.getInstance().getPWBMgr().getClient(uri.getClientID());
        // Only clients whose inactive date compares at or below today can be reassigned. An item
        // of an active client keeps newClientID at -1.
        if (ABSUtil.compareSQLDates(client.getDateInactive(), sysDate) <= 0) {
            CustomerResidentialSettings crs = getCustomerResidentialSettings(uri, client);

            // the client counts as inactive for this customer's settings
            if (isClientInactiveByType(sysDate, client, crs)) {
                // Under setting 1, outside bulk mode, the item moves to the client of the current
                // delivery note. The ID is then replaced by the client of the note found for it in
                // the batch, so the reprinted label and the booking share one client.
                if ((crs.getAllowInactiveClients() == 1) && (getMode() != MODE_BULK)) {
                    String message = res.getString("msgBelongsToInactive") + " " + client.getClientNumber() + " "
                            + client.getName() + ". " + res.getString("msgItemMoved");

                    OptionPaneTS.showMessageDialog(this, message, res.getString("Warning"), JOptionPane.PLAIN_MESSAGE);
                    uri.setClientID(PWBSettings.clientDeliveryNote.getClient().getID());
                    long cdnID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(uri.getClientID(), PWBSettings.batch.getID());
                    ClientDeliveryNote cdnFound = ProxyAppServer.getInstance().getPWBMgr().genericLoad(cdnID, ClientDeliveryNote.class);

                    uri.setClientID(cdnFound.getClient().getID());
                    //we should set the new client to be able to reprint the label correctly with the new cdnID
                    newClientID = uri.getClientID();
                    Client newClient = ProxyAppServer.getInstance().getPWBMgr().getClient(newClientID);
                    if (newClient != null) {
                        txtClient.setText(newClient.getClientNumber() + "", newClient.getName());
                    }

                    /*
                     * Reprint the label
                     */
                    try {
                        if (PWBSettings.isLabelPrinterAttached) {
                            IPrintQueue printQueue = ProxyAppServer.getInstance().getPWBMgr().reprintLabel(uri.getId(),
                                    PWBSettings.labelPrinter.getID(),
                                    (PWBSettings.clientDeliveryNote == null ? -1 : PWBSettings.clientDeliveryNote.getID()), newClientID);
                            if (printQueue != null) {
                                if (printQueue.getLabelPrinter() != null) {
                                    // When the printer generates its print file at the client, the
                                    // returned print buffer is sent to the printer directly from
                                    // here. Otherwise nothing more is done locally.
                                    if (printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT) {
                                        ProxyAppServer.getInstance().getApplicationAccessHelperMgr().printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);
                                    }

                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A failed reprint is reported, but the item is still booked below.
                        ExceptionHandler.handleWithDialog(ex, res.getString("Failed_to_reprint"));
                    }

                } else if (crs.getAllowInactiveClients() == 2) {
                    /*
                     * Reprint the label
                     */
                    try {
                        if (PWBSettings.isLabelPrinterAttached) {
                            ProxyAppServer.getInstance().getPWBMgr().reprintLabel(uri.getId(),
                                    PWBSettings.labelPrinter.getID(),
                                    (PWBSettings.clientDeliveryNote == null ? -1 : PWBSettings.clientDeliveryNote.getID()), newClientID);
                        }
                    } catch (Exception ex) {
                        ExceptionHandler.handleWithDialog(ex, res.getString("Failed_to_reprint"));
                    }
                    newClientID = uri.getClientID();
                    Client newClient = ProxyAppServer.getInstance().getPWBMgr().getClient(newClientID);
                    if (newClient != null) {
                        txtClient.setText(newClient.getClientNumber() + "", newClient.getName());
                    }
                }
            }
        }
        if (getMode() == MODE_BULK) {
            ProxyAppServer.getInstance().getPWBMgr().processURIforINSCANBulk(uri.getId(), PWBSettings.batch.getID(),
                    (PWBSettings.customer != null ? PWBSettings.customer.getID() : -1),
                    (PWBSettings.route != null ? PWBSettings.route.getID() : -1), PWBSettings.clientDeliveryNote.getID(), flags, updateLabel, newClientID);
            try {
                ClientDeliveryNote cdn = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.clientDeliveryNote.getID(), ClientDeliveryNote.class);
                Batch batch = null;
                // The note's batch is loaded only when validation did not switch batches and the
                // note sits in another batch than the current one.
                if (!refreshBatchTS && PWBSettings.batch.getID() != cdn.getBatch().getID()) {
                    batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(cdn.getBatch().getID(), Batch.class);
                }
                // The screen follows the note's batch when it shares a bulk master with the
                // current batch, or when validation switched to an added batch. Otherwise the
                // label is redrawn for the note on the unchanged batch.
                if ((batch != null
                        && batch.getBulkMasterBatch() != null
                        && PWBSettings.batch.getBulkMasterBatch() != null
                        && batch.getBulkMasterBatch().getID() == PWBSettings.batch.getBulkMasterBatch().getID())
                        || refreshBatchTS) {
                    PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(cdn.getBatch().getID(), Batch.class);

                    String sMasterNr = "";
                    if (PWBSettings.batch.getBulkMasterBatch() != null && PWBSettings.batch.getID() != PWBSettings.batch.getBulkMasterBatch().getID()) {
                        sMasterNr = " (" + PWBSettings.batch.getBulkMasterBatch().getBatchNumber() + ") ";
                    }
                    tsBatch.setText(PWBSettings.batch.getBatchProductionCode(PWBSettings.BATCH_USAGE)
                            + (isShowSequence() && PWBSettings.clientDeliveryNote != null ? " - " + PWBSettings.clientDeliveryNote.getSequenceNumber() : "")
                            + ", " + dateFormat.format(PWBSettings.batch.getBatchDate()) + sMasterNr);
                    tsBatch.setBackground(ABSUtil.getColorFromHexaValue(PWBSettings.batch.getBatchColor().getScreenColor()));
                } else {
                    batchLabel(cdn);
                }
            } catch (Exception e) {
                // Label errors are only logged, because the item has already been booked on the
                // server.
                ExceptionHandler.handleWithLogOnly(e, "Error");
            }
            // The first bulk scan after the screen opens reloads the batch once, so later label
            // and fullness checks see server state.
            if (firstScan) {
                PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr().genericLoad(PWBSettings.batch.getID(), Batch.class);
                firstScan = false;
            }
        } else {
            ProxyAppServer.getInstance().getPWBMgr().processURIforINSCANClient(uri.getId(),
                    PWBSettings.clientDeliveryNote.getID(), flags, updateLabel, newClientID);
            // When valYes is set and the item's client differs from the open note's client, the
            // item's own note in the batch becomes current. valYes is cleared so this happens
            // once.
            if (uri.getClientID() != PWBSettings.clientDeliveryNote.getClient().getID() && valYes) {
                long clientDelNoteID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(uri.getClientID(), PWBSettings.batch.getID());
                PWBSettings.clientDeliveryNote = ProxyAppServer.getInstance().getPWBMgr().genericLoad(clientDelNoteID, ClientDeliveryNote.class);
                valYes = false;
            }
            batchLabel(PWBSettings.clientDeliveryNote);
        }
    }

    /**
     * Loads or creates the client delivery note of the pool client and makes
     * it the current one.
     */
    private static void calculatePoolClientDeliveryNote(URIScanInfo uri) throws ServerArchipelException {

        long cdnID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(uri.getClientID(), PWBSettings.batch.getID());
        if (cdnID != -1) {
            ClientDeliveryNote cdnFound = ProxyAppServer.getInstance().getPWBMgr().genericLoad(cdnID, ClientDeliveryNote.class);
            PWBSettings.clientDeliveryNoteForPoolClient = cdnFound;
        }
        if (PWBSettings.clientDeliveryNoteForPoolClient == null) {
            PWBSettings.clientDeliveryNoteForPoolClient = ProxyAppServer.getInstance().getPWBMgr().processSelectClient(
                    PWBSettings.batch.getID(),
                    (PWBSettings.customer == null ? -1 : PWBSettings.customer.getID()),
                    uri.getClientID(),
                    null,
                    null,
                    null,
                    -1,
                    0,
                    0,
                    0,
                    null,
                    null,
                    PWBSettings.routeStop == null ? -1 : PWBSettings.routeStop.getID(),
                    -1, 2);
        }

        if (PWBSettings.clientDeliveryNoteForPoolClient != null) {
            PWBSettings.clientDeliveryNote = PWBSettings.clientDeliveryNoteForPoolClient;
        }
    }

    /**
     * Finds a pool client for the customer of the uri.
     *
     * @param uri
     * @param client
     * @param crs
     */
    private static Client getPoolClient(URIScanInfo uri, Client client, CustomerResidentialSettings crs) {

        ArrayList allClients = new ArrayList<>();
        Client poolClient = null;
        if (crs.getAllowPoolClients() == 2) {
            try {

                SelectionCriteria sc = new SelectionCriteria();
                sc.addCondition("customer", SelectionCriteria.EQUAL, uri.getCustomerID(), SelectionCriteria.AND);
                sc.addCondition("clientType", SelectionCriteria.EQUAL, 2, SelectionCriteria.AND);
                sc.addCondition("client_ID", SelectionCriteria.NOEQUAL, client.getID(), SelectionCriteria.AND);
                sc.addCondition("departmentroom_id", SelectionCriteria.EQUAL, -1, SelectionCriteria.AND);//only for pool clients without department/room

                allClients = ProxyAppServer.getInstance().getPWBMgr().getAllClientResidents(sc, false);

            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
        }

        if (allClients.isEmpty()) {
            try {
                SelectionCriteria sc = new SelectionCriteria();
                sc.addCondition("customer",
                        SelectionCriteria.EQUAL, uri.getCustomerID(),
                        SelectionCriteria.AND);
                sc.addCondition("clientType",
                        SelectionCriteria.EQUAL, 3,
                        SelectionCriteria.AND);
                allClients = ProxyAppServer.getInstance().getPWBMgr().
                        getClientCollectionForCombo(sc);
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
        }

        if (!allClients.isEmpty()) {
            poolClient = (Client) allClients.get(0);
        }

        return poolClient;

    }

    /**
     * check if the client is inactive
     *
     * @param sysDate
     * @param client
     * @param crs
     * @return
     */
    private static boolean isClientInactiveByType(Date sysDate, Client client, CustomerResidentialSettings crs) {

        boolean isClientServiceEnded = false;
        if (client instanceof ClientResident) {
            isClientServiceEnded = ABSUtil.compareSQLDates(((ClientResident) client).getDeceseadDate(), sysDate) < 1;
        }
        boolean isClientInactive = ABSUtil.compareSQLDates(client.getDateInactive(), sysDate) < 1;

        return ((crs.getCustomerClients() == CustomerResidentialSettings.CLIENTS_RESIDENTS && (client instanceof ClientResident) && isClientServiceEnded)
                || (crs.getCustomerClients() == CustomerResidentialSettings.CLIENTS_PRIVATE_PERSONS && isClientInactive));
    }

    @Override
    protected void actionIDCodeScanned(URIScanInfo uri) {
        actionIDCodeScanned(uri, true);
    }

    @Override
    protected void actionIDCodeScanned(URIScanInfo uri, boolean popupInstructions) {
        // The superclass fills the item fields first. Below, this screen adds sorting info, sound,
        // note number, pick-up date, image marker and counters.
        super.actionIDCodeScanned(uri, popupInstructions);
        txtWashingProcess.setBackground(uri.getSortingInfoColor());
        txtWashingProcess.setText(uri.getSortingInfo1(), uri.getSortingInfo2());

        // The sound plays only when an item's first sorting text differs from the previous one.
        // Example: items sorted A, A, B play on the first A (the remembered value starts null) and
        // on B.
        if (soundWashChanged != null && uniqueItemScanInfo != null && uniqueItemScanInfo.getSortingInfo1() != null && !uniqueItemScanInfo.getSortingInfo1().equals(lastWashProcess)) {
            lastWashProcess = uniqueItemScanInfo.getSortingInfo1();
            SoundPlayer.playSound(soundWashChanged.getSound(), true);
        }
        // Shows the current delivery note's number, or blank when none is open.
        txtNoteNumber.setText(PWBSettings.clientDeliveryNote != null ? String.valueOf(PWBSettings.clientDeliveryNote.getNoteNumber()) : "");
        if (settingBatchPickUp == 1) {
            lblPickUp.setVisible(true);

            Date tsPickUpDayDate = null;
            try {
                // The pick-up date is looked up for the session customer, or the item's customer
                // when no session customer is set. A null date shows the "not specified" text.
                tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer != null ? PWBSettings.customer.getID() : uri.getCustomerID()));
            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
            if (tsPickUpDayDate != null) {
                txtPickUpDate.setText(tsPickUpDayDate + "");
            } else {
                txtPickUpDate.setText(res.getString("msgNotSpecified"));
            }
        } else {
            lblPickUp.setVisible(false);
            txtPickUpDate.setVisible(false);
        }
        if (hasImageViewer) {
            // Blue marks an item that has images, black one that has none.
            btnImage.setForeground(uri != null && uri.getNoOfImages() > 0 ? Color.BLUE : Color.BLACK);
        }
        // Counters are redrawn from countInfo after every scan.
        txtBatchTotal.setText(String.valueOf(countInfo.getBatchTotal()));
        txtDayTotal.setText(String.valueOf(countInfo.getDayTotal()));
    }

    @Override
    public void updateNumberOfImagesPerItem(int numberOfImages) {
        super.updateNumberOfImagesPerItem(numberOfImages);
        if (hasImageViewer) {
            btnImage.setForeground(numberOfImages > 0 ? Color.BLUE : Color.BLACK);
        }
    }

    @Override
    protected void scanStart() {

        actionFlag.setEnabled(false);
        actionModify.setEnabled(false);
        actionNewLabel.setEnabled(false);
        actionReLabel.setEnabled(false);
        if (hasImageViewer) {
            actionImage.setEnabled(false);
        }
        isScanError = false;

    }

    @Override
    protected void scanEnd() {

        // Flag, modify and relabel need a current item. Flag also needs selectable flags, and
        // image needs a current item that did not end in a scan error.
        actionFlag.setEnabled(uniqueItemScanInfo != null && selectableFlags != null && selectableFlags.size() > 0);
        actionModify.setEnabled(uniqueItemScanInfo != null);
        if (hasImageViewer) {
            actionImage.setEnabled(!isScanError && uniqueItemScanInfo != null);
        }
        actionReLabel.setEnabled(uniqueItemScanInfo != null);
        // New label depends only on there being an ID generation configuration. The checks below
        // may still turn it off.
        actionNewLabel.setEnabled(IDCodeField.isAnyGenerationConfiguration());

        // Relabel and new label stay off for a resident whose deceased date compares at or below
        // today.
        if (PWBSettings.client instanceof ClientResident && ((ClientResident) PWBSettings.client).getDeceseadDate() != null
                && ABSUtil.compareSQLDates(((ClientResident) PWBSettings.client).getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0) {
            // no labeling for a client whose services have ended
            actionReLabel.setEnabled(false);
            actionNewLabel.setEnabled(false);
        }

        // They also stay off for a client whose inactive date compares at or below today. The
        // exception is a session customer whose residential settings allow inactive clients with 1
        // or 2.
        if (PWBSettings.client != null && PWBSettings.client.getDateInactive() != null
                && (PWBSettings.customer == null
                || PWBSettings.customer.getCustomerResidentialSettings() == null
                || (PWBSettings.customer.getCustomerResidentialSettings().getAllowInactiveClients() != 1
                && PWBSettings.customer.getCustomerResidentialSettings().getAllowInactiveClients() != 2))
                && ABSUtil.compareSQLDates(PWBSettings.client.getDateInactive(), new Date(System.currentTimeMillis())) <= 0) {
            // no labeling for an inactive client unless inactive clients are allowed
            actionReLabel.setEnabled(false);
            actionNewLabel.setEnabled(false);
        }

        // Checked only while the button is disabled. Once enabled, scans do not disable it again.
        // setInitialMode re-evaluates it.
        if (btnSpecialScans != null && !btnSpecialScans.isEnabled() && PWBSettings.batch != null) {
            boolean enabled = false;
            try {
                enabled = ProxyAppServer.getInstance().getPWBMgr().existsResidentialSpecialScansForBatch(PWBSettings.batch.getID());
            } catch (Exception e) {
                ExceptionHandler.handleWithDialog(e, e.getMessage());
            }
            btnSpecialScans.setEnabled(enabled);
        }
    }

    @Override
    protected boolean processException(Throwable thr, ScanEvent se) {
        isScanError = true;
        if (thr instanceof PWBException) {
            isScanError = false;
            PWBException ex = (PWBException) thr;
            ClientDeliveryNote cdn = null;
            try {
                // If the note cannot be found or loaded, the note number field is left blank
                // instead of failing.
                long clientDelNoteID = ProxyAppServer.getInstance().getPWBMgr().getClientDelNoteIDInBatch(ex.getURIScanInfo().getClientID(), PWBSettings.batch.getID());
                cdn = ProxyAppServer.getInstance().getPWBMgr().genericLoad(clientDelNoteID, ClientDeliveryNote.class);
            } catch (Exception e) {
                cdn = null;
            }
            txtNoteNumber.setText(cdn != null ? cdn.getNoteNumber() + "" : "");
            URIScanInfo uri = ex.getURIScanInfo();

            if (uri.getClientDelNoteNumber() > 0) {
                String sMasterNr = "";
                String productionCode = uri.getBatchCode() != null ? uri.getBatchCode() : "";
                uri.getBatchID();
                if (uri.getMasterBatchID() > 0 && uri.getBatchID() != uri.getMasterBatchID()) {
                    sMasterNr = " (" + String.valueOf(uri.getMasterBatchNumber()) + ") ";
                }

                // Example with batch code "K" and batch number 42: BATCH_USAGE below 0 gives
                // "K42", exactly 0 gives "42", and above 0 gives "42K".
                if (PWBSettings.BATCH_USAGE < 0) {
                    productionCode = productionCode + uri.getBatchNumber();
                } else if (PWBSettings.BATCH_USAGE == 0) {
                    productionCode = "" + uri.getBatchNumber();
                } else if (PWBSettings.BATCH_USAGE > 0) {
                    productionCode = uri.getBatchNumber() + productionCode;
                }

                tsBatch.setText(productionCode + (isShowSequence() && uri.getClientDelNoteNumber() > 0 ? " - " + uri.getClientDelNoteSeqNumber() : "") + ", " + dateFormat.format(uri.getBatchDate()) + sMasterNr);
                tsBatch.setBackground(ABSUtil.getColorFromHexaValue(uri.getBatchColorHexa()));
                txtNoteNumber.setText(String.valueOf(uri.getClientDelNoteNumber()));
            }
        }
        return super.processException(thr, se);
    }

    /**
     * Called when this panel is set to be displayed
     */
    @Override
    public void setInitialMode() {

        super.setInitialMode();
        if (btnSpecialScans != null && PWBSettings.batch != null) {
            boolean enabled = false;
            try {
                enabled = ProxyAppServer.getInstance().getPWBMgr().existsResidentialSpecialScansForBatch(PWBSettings.batch.getID());
            } catch (Exception e) {
                ExceptionHandler.handleWithDialog(e, e.getMessage());
            }
            btnSpecialScans.setEnabled(enabled);

            // blink the special scans button while special scans exist for the batch
            blinking = new Thread() {
                @Override
                public void run() {
                    try {
                        long count = 0;
                        while (!disableBlinking) {
                            if (count % 2 == 0) {
                                btnSpecialScans.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
                            } else {
                                btnSpecialScans.setBackground(oldColor);
                            }
                            count++;
                            btnSpecialScans.validate();
                            btnSpecialScans.updateUI();
                            Thread.sleep(700);
                        }
                    } catch (InterruptedException ie) {
                        System.out.println(ie);
                    }
                }
            };
            // A new thread is created on each call but started only when special scans exist.
            // Setting the flag true ends a loop left running from an earlier call.
            if (enabled) {
                disableBlinking = false;
                blinking.start();
            } else {
                disableBlinking = true;
            }
            btnSpecialScans.setBackground(oldColor);
        }

        // The last booked URI becomes the current item, so the scanEnd call enables the item
        // actions for it.
        uniqueItemScanInfo = PWBSettings.lastURI;
        this.scanEnd();

        // Modify is offered only when ALLOWMODIFYITEMPROPERTIES is 1 or 4.
        btnModify.setVisible(PWBSettings.ALLOWMODIFYITEMPROPERTIES == 1
                || PWBSettings.ALLOWMODIFYITEMPROPERTIES == 4);

        String sMasterNr = "";
        if (PWBSettings.batch != null && PWBSettings.batch.getBulkMasterBatch() != null && PWBSettings.batch.getID() != PWBSettings.batch.getBulkMasterBatch().getID()) {
            sMasterNr = " (" + String.valueOf(PWBSettings.batch.getBulkMasterBatch().getBatchNumber()) + ") ";
        }
        tsBatch.setText(PWBSettings.batch.getBatchProductionCode(PWBSettings.BATCH_USAGE)
                + (isShowSequence() && PWBSettings.clientDeliveryNote != null ? " - " + PWBSettings.clientDeliveryNote.getSequenceNumber() : "")
                + ", " + dateFormat.format(PWBSettings.batch.getBatchDate()) + sMasterNr);
        tsBatch.setBackground(ABSUtil.getColorFromHexaValue(PWBSettings.batch.getBatchColor().getScreenColor()));

        // The previous scan is redisplayed without popping up its instructions again. With no
        // previous scan the washing-process and since fields are cleared.
        if (PWBSettings.lastURI != null) {
            titlePreviousScan.setText(res.getString("titlePreviousScan_Text") + " " + PWBSettings.lastIDCode);
            actionIDCodeScanned(PWBSettings.lastURI, false);
        } else {
            titlePreviousScan.setText(res.getString("titlePreviousScan_Text"));
            txtWashingProcess.setText("");
            txtWashingProcess.setBackground((String) null);
            txtSince.setText(null);
        }

        // In bulk mode a new label first asks for the client, as there is no session client to
        // take it from.
        actionNewLabel.setShouldSelectClient(getMode() == MODE_BULK);

        // Scanning is possible only when unique-ID configurations exist.
        IDCodeField.setEnabled(PWBSettings.uiConfigurations != null && PWBSettings.uiConfigurations.size() > 0);
        IDCodeField.requestFocus();

        txtMessageArea.setText("");


        firstScan = true;
        if (getMode() == MODE_BULK) {
            // The OK button completes the batch in bulk mode and the client in per-client mode.
            // Other modes keep the button's existing text.
            btnOk.setText(res.getString("btnBatchComplete"));
        } else if (getMode() == MODE_PER_CLIENT) {
            btnOk.setText(res.getString("btnClientComplete"));
        }

        // batch pick-up date per customer
        try {
            settingBatchPickUp = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHPICKUP");
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        }
        if (settingBatchPickUp == 1) {
            lblPickUp.setVisible(true);
            txtPickUpDate.setVisible(true);

            Date tsPickUpDayDate = null;

            try {

                // Uses the session customer. If that is null, the resulting exception is shown in
                // a dialog and the field shows "not specified".
                tsPickUpDayDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getPWBMgr().determinePickUpDateForBPU(PWBSettings.batch.getID(), PWBSettings.customer.getID()));

            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
            if (tsPickUpDayDate != null) {

                txtPickUpDate.setText(tsPickUpDayDate + "");

            } else {
                txtPickUpDate.setText(res.getString("msgNotSpecified"));
            }
        } else {
            lblPickUp.setVisible(false);
            txtPickUpDate.setVisible(false);
        }
        initializeCountInfoAndSetTextInFields();

    }

    @Override
    public void updateCountInfo() {
        // Writes the displayed totals back into countInfo before the superclass stores them. Text
        // that is not a number counts as 0.
        countInfo.setDayTotal(ABSUtil.toInt(txtDayTotal.getText(), 0));
        countInfo.setBatchTotal(ABSUtil.toInt(txtBatchTotal.getText(), 0));
        super.updateCountInfo();
    }

    /**
     * Initialize the countInfo and set it when loginning in this screen.
     */
    private void initializeCountInfoAndSetTextInFields() {
        try {
            countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), dialogType);
            int noOfProductsInBatch = 0;
            if (PWBSettings.batch != null) {
                noOfProductsInBatch = ProxyAppServer.getInstance().getPWBMgr().getNoOfProductsInBatch(PWBSettings.batch.getID());
                countInfo.setBatchTotal(noOfProductsInBatch);
            }
            boolean sameInscanDay = ABSUtil.compareSQLDates(countInfo.getCountDate(), new Date(System.currentTimeMillis())) == 0 ? true : false;
            if (!sameInscanDay) {
                countInfo.setCountDate(new Date(System.currentTimeMillis()));
                countInfo.setBatchTotal(0);
                countInfo.setDayTotal(0);
                ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
                countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), dialogType);
                countInfo.setBatchTotal(noOfProductsInBatch);
            }
            txtDayTotal.setText(String.valueOf(countInfo.getDayTotal()));
            txtBatchTotal.setText(String.valueOf(countInfo.getBatchTotal()));
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, "Error");
        }
    }
    ///////////////////////////////////////////////////////////////
    // Controls
    ///////////////////////////////////////////////////////////////

    @Override
    protected void initControls() {
        // Loaded before super.initControls, so the bundle is available to everything that runs
        // afterwards.
        res = ABSResourceBundle.getBundle("TSPWB_Res");
        super.initControls();
        titleGroup = new JABSFaddingLabel[2];
        for (int i = 0; i < 2; i++) {
            titleGroup[i] = new JABSFaddingLabel();
        }

        // Two section titles: the first heads the item details, the second the status and counters
        // section.
        titleGroup[0].setText(res.getString("]_Text"));
        titleGroup[1].setText(res.getString("]_Text1"));

        JLabel lblBatch = new JLabel();
        lblBatch.setText(res.getString("lblBatch_Text"));
        lblBatch.setFont(ABSScanSettings.IDCODE_FONT);

        // Display only. It is disabled and filled by batchLabel, processURI, processException and
        // setInitialMode.
        tsBatch = new TextFieldTS();
        tsBatch.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        tsBatch.setEnabled(false);

        innerPanel.add(lblBatch);
        innerPanel.add(tsBatch);
        // Created here but placed by jbInit next to the customer row.
        txtWashingProcess = new JSortInfo();
    }

    /**
     * Releases the scanner COM ports of the ID code field. A failure is shown in a dialog.
     */
    public void closeComPorts() {
        try {
            IDCodeField.closeComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error");
        }
    }

    /**
     * Rows are added top to bottom, with lineNo raised before each row. The innerPanel declared
     * below is a local panel, separate from the innerPanel field that initControls fills.
     */
    private void jbInit() {
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();

        int lineNo = 1;
        gridBagPanel.addFilledComponent(titlePreviousScan, lineNo, 1, 4, 1, 2);
        gridBagPanel.addFilledComponent(titleGroup[0], lineNo, 5, 2, 1, 2);

        lineNo++;
        gridBagPanel.addComponent(lblCustomer, lineNo, 1);
        txtCustomer2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        gridBagPanel.addFilledComponent(txtCustomer2, lineNo, 2, 2, 1, 2);
        gridBagPanel.addComponent(btnInstructions, lineNo, 4);
        gridBagPanel.addFilledComponent(txtWashingProcess, lineNo, 5, 2, 5, 1);

        lineNo++;
        gridBagPanel.addComponent(lblDeptRoom, lineNo, 1);
        txtDepartment.setPreferredSize(ABSGridBagPanel.MEDIUM_2_FIELD);
        gridBagPanel.addFilledComponent(txtDepartment, lineNo, 2, 1, 1, 2);
        txtRoom.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        gridBagPanel.addFilledComponent(txtRoom, lineNo, 3, 1, 1, 2);

        lineNo++;
        gridBagPanel.addComponent(lblClient, lineNo, 1);
        txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        gridBagPanel.addFilledComponent(txtClient, lineNo, 2, 3, 1, 2);

        lineNo++;
        gridBagPanel.addComponent(lblProduct, lineNo, 1);
        txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        gridBagPanel.addFilledComponent(txtProduct, lineNo, 2, 3, 1, 2);

        lineNo++;
        gridBagPanel.addComponent(lblSize, lineNo, 1);
        txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        gridBagPanel.addFilledComponent(txtSize, lineNo, 2, 3, 1, 2);

        lineNo++;
        gridBagPanel.addComponent(lblFinishingMethod, lineNo, 1);
        txtFinishingMethod.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        gridBagPanel.addFilledComponent(txtFinishingMethod, lineNo, 2, 3, 1, 2);

        lineNo++;
        gridBagPanel.addFilledComponent(titleGroup[1], lineNo, 1, 6, 1, 2);
        lineNo++;
        gridBagPanel.addComponent(lblStatus, lineNo, 1);
        txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtStatus, lineNo, 2);
        Panel panel = new Panel();
        panel.add(lblNoteNumber);
        txtNoteNumber.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        panel.add(txtNoteNumber);
        gridBagPanel.addComponent(panel, lineNo, 3, 2, 1);
        // pick-up date
        gridBagPanel.addComponent(lblPickUp, lineNo, 5);
        txtPickUpDate.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtPickUpDate, lineNo, 6);

        lineNo++;
        gridBagPanel.addComponent(lblLastStay, lineNo, 1);
        txtLastStay.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtLastStay, lineNo, 2);

        lineNo++;
        gridBagPanel.addComponent(lblSince, lineNo, 1);
        txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtSince, lineNo, 2);

        lineNo++;
        gridBagPanel.addComponent(lblBatchTotal, lineNo, 4);
        txtBatchTotal.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtBatchTotal, lineNo, 5);
        gridBagPanel.addComponent(btnResetCounters, lineNo, 6);

        lineNo++;
        gridBagPanel.addComponent(lblDayTotal, lineNo, 4);
        txtDayTotal.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
        gridBagPanel.addComponent(txtDayTotal, lineNo, 5);

        // The grid is wrapped in a BorderLayout panel placed NORTH, so it keeps its preferred
        // height at the top of the content panel.
        contentPanel.setLayout(new java.awt.BorderLayout());
        JPanel innerPanel = new javax.swing.JPanel();
        innerPanel.setLayout(new BorderLayout());
        innerPanel.add(gridBagPanel, BorderLayout.CENTER);
        contentPanel.add(innerPanel, BorderLayout.NORTH);
    }

    @Override
    protected Box createToolBar() {

        // Actions are created before their buttons so each button takes text, mnemonic and icon
        // from its action. Image, new-label and special-scan buttons depend on modules, settings
        // or the label printer.
        actionCount = new ActionCount(res.getString("Count"));
        actionModify = new ActionModify(res.getString("Modify"));

        actionFlag = new ActionPutFlag(res.getString("Flag"));
        actionFlag.setEnabled(false);
        if (hasImageViewer) {
            actionImage = new ActionImage(res.getString("Image"));
        }

        actionReLabel = new ActionReLabel(res.getString("Re_Label"));
        actionNewLabel = new ActionNewLabel(res.getString("New_Label"));
        actionOk = new ActionOk(res.getString("Ok"));

        Box toolBarPanel = Box.createHorizontalBox();
        ButtonTS btnCount = new ButtonTS();
        btnCount.setAction(actionCount);
        btnModify = new ButtonTS();
        btnModify.setAction(actionModify);
        ButtonTS btnFlag = new ButtonTS();
        btnFlag.setAction(actionFlag);
        ButtonTS btnReLabel = new ButtonTS();
        btnReLabel.setAction(actionReLabel);
        if (hasImageViewer) {
            btnImage = new ButtonTS();
            btnImage.setAction(actionImage);
        }
        ButtonTS btnNewLabel = new ButtonTS();
        btnNewLabel.setAction(actionNewLabel);
        btnOk = new ButtonTS();
        btnOk.setAction(actionOk);

        JPanel panel = new JPanel();

        boolean hasPrinter = PWBSettings.isLabelPrinterAttached;
        // Example: with image viewer and label printer the grid asks for 5 + 1 + 1 = 7 columns.
        // Because the row count is non-zero, GridLayout takes its column count from the number of
        // components added. An added special scans button therefore still gets its own cell.
        int cols = 5;
        if (hasImageViewer) {
            cols += 1;
        }
        if (hasPrinter) {
            cols += 1;
        }

        panel.setLayout(new GridLayout(1, cols, 4, 1));
        panel.add(btnCount);
        panel.add(btnModify);
        panel.add(btnFlag);
        if (hasImageViewer) {
            panel.add(btnImage);
        }
        panel.add(btnReLabel);
        if (hasPrinter) {
            panel.add(btnNewLabel);
        }
        // The special scans button is built disabled. Its original background is remembered for
        // the blink thread.
        if (hasSpecialResidentialScans && reserveBoxForSpecialScan) {
            actionSpecialScans = new ActionSpecialScans(res.getString("btnSpecialScans"));
            btnSpecialScans = new ButtonTS();
            btnSpecialScans.setText("btnSpecialScans");
            btnSpecialScans.setAction(actionSpecialScans);
            btnSpecialScans.setEnabled(false);
            panel.add(btnSpecialScans);

            oldColor = btnSpecialScans.getBackground();
        }

        // The OK button sits in its own panel beside the action grid, and a 55-pixel rigid area
        // fixes the toolbar height.
        JPanel p = new JPanel(new BorderLayout());
        p.add(panel, BorderLayout.CENTER);

        JPanel p1 = new JPanel(new BorderLayout());
        p1.add(btnOk, BorderLayout.CENTER);

        toolBarPanel.add(p);
        toolBarPanel.add(p1);
        toolBarPanel.add(Box.createRigidArea(new Dimension(1, 55)));

        return toolBarPanel;
    }

    public boolean isShowSequence() {
        return showSequence;
    }

    public void setShowSequence(boolean showSequence) {
        this.showSequence = showSequence;
    }

    /**
     * Show client selection for new IDs only in Bulk Mode
     *
     * @return true if is bulk mode
     */
    @Override
    protected boolean showClientSelectionScreenForNewIDs() {
        if (getMode() == MODE_BULK) {
            return true;
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////
    // actions
    ///////////////////////////////////////////////////////////////
    private class ActionCount extends ActionTS {

        ActionCount(String description) {
            super(description, KeyEvent.VK_C, 2, "/obvatia/ts/icons/soilcountentry.gif");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (PWBSettings.messageFlagPane != null) {
                PWBSettings.messageFlagPane.setVisible(false);
            }
            if (getMode() == MODE_PER_CLIENT) {
                getTSParent().showScreen(5, 1);
            } else {
                if (PWBSettings.batch.getCustomer() != null) {
                    getTSParent().showScreen(5, 2);
                } else {
                    getTSParent().showScreen(2, 7);
                }
            }
        }
    }

    /**
     * Lets the user change product, size, finishing method, washing process and colour of the
     * current item. After a rejected scan the rejected item is edited instead.
     */
    private class ActionModify extends ActionTS {

        ActionModify(String description) {
            super(description, KeyEvent.VK_F2, "/obvatia/ts/icons/Modify.gif");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
            if (dlgAssignProduct == null) {
                dlgAssignProduct = new DialogAssignProduct((Frame) getTSParent());
            }
            if (PWBSettings.messageFlagPane != null) {
                PWBSettings.messageFlagPane.setVisible(false);
            }
            Customer cust = new Customer(uniqueItemScanInfoSel.getCustomerID());
            cust.setNumber(uniqueItemScanInfoSel.getCustomerNumber());
            cust.setName(uniqueItemScanInfoSel.getCustomerName());
            Client c = new Client(uniqueItemScanInfoSel.getClientID());
            c.setClientNumber(uniqueItemScanInfoSel.getClientNumber());
            c.setName(uniqueItemScanInfoSel.getClientName());
            c.setCustomer(cust);

            dlgAssignProduct.showDialog(prevIDCode, cust, c, uniqueItemScanInfoSel, DialogAssignProduct.MODE_MODIFY_UNIQUEITEM);
            if (!dlgAssignProduct.isOkPressed()) {
                IDCodeField.grabFocus();
                return;
            }

            try {
                // A missing washing process or colour is sent as -1, and the current delivery note
                // ID as -1 when none is open.
                long wpID = dlgAssignProduct.getWashingProcess() == null ? -1 : dlgAssignProduct.getWashingProcess().getID();
                long colorID = dlgAssignProduct.getColor() == null ? -1 : dlgAssignProduct.getColor().getID();
                ProxyAppServer.getInstance().getPWBMgr().modifyProduct(uniqueItemScanInfoSel.getId(),
                        dlgAssignProduct.getProduct().getID(), dlgAssignProduct.getSizeDefinition().getID(),
                        dlgAssignProduct.getFinishingMethod().getID(), wpID, colorID, (PWBSettings.clientDeliveryNote != null ? PWBSettings.clientDeliveryNote.getID() : -1), false);
                // Fields are refreshed in the current language. A missing description shows only
                // the code.
                DescriptionObject dObj = dlgAssignProduct.getProduct().getDescription(ABSSettings.getCurrentLanguage());
                txtProduct.setText(dlgAssignProduct.getProduct().getCode(), dObj == null ? null : dObj.getDescription());
                dObj = dlgAssignProduct.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage());
                txtSize.setText(dlgAssignProduct.getSizeDefinition().getCode(), dObj == null ? null : dObj.getDescription());
                dObj = dlgAssignProduct.getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage());
                txtFinishingMethod.setText(dlgAssignProduct.getFinishingMethod().getCode(), dObj == null ? null : dObj.getDescription());
                WashingProcess washProcess = dlgAssignProduct.getWashingProcessObject();
                dObj = washProcess.getDescription(ABSSettings.getCurrentLanguage());
                txtWashingProcess.setBackground(washProcess.getColor());
                txtWashingProcess.setText(washProcess.getCode(), dObj == null ? null : dObj.getDescription());
                IDCodeField.grabFocus();

            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex, res.getString("Error"));
            }
        }
    }

    /**
     * Completes the current client or bulk batch after counts are processed.
     */
    private class ActionOk extends ActionTS {

        ActionOk(String description) {
            super(description, KeyEvent.VK_F10, "/obvatia/ts/icons/Ok.gif");
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            PWBSettings.processCountings(getMode() == MODE_BULK, true);
            if (getMode() == MODE_PER_CLIENT) {
                // The customer comes from the session client, else from the batch, and its
                // residential settings are reloaded, so a print setting changed meanwhile is used.
                Customer cust = PWBSettings.client != null ? PWBSettings.client.getCustomer()
                        : (PWBSettings.batch != null ? PWBSettings.batch.getCustomer() : null);
                try {
                    if (PWBSettings.messageFlagPane != null) {
                        PWBSettings.messageFlagPane.setVisible(false);
                        PWBSettings.messageFlagPane = null;
                    }
                    //the customer should be forced to load if the data has been changed 
                    if (cust != null && cust.getCustomerResidentialSettings() != null) {
                        CustomerResidentialSettings crs = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(cust.getCustomerResidentialSettings().getID(), CustomerResidentialSettings.class);
                        cust.setCustomerResidentialSettings(crs);
                    } else if (cust != null && cust.getCustomerResidentialSettings() == null) {
                        cust = ProxyAppServer.getInstance().getCustomerMgr().loadCustomerResidentialSettings(cust);
                    }
                } catch (Throwable th) {
                    ExceptionHandler.handleWithDialog(th, th.getMessage());
                }
                // print the client delivery note if the customer is configured for it
                if (cust != null && cust.getCustomerResidentialSettings() != null && (cust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_SOILRECEIVING_UPON_CHANGE_CLIENT
                        || cust.getCustomerResidentialSettings().getPrintClientDeliveryNote() == CustomerResidentialSettings.PRINT_CDN_SOILRECEIVING_OUTSCAN_UPON_CHANGE_CLIENT)) {
                    PrintClientDeliveryNoteUtil.actionPrintClientDeliveryNote(PWBSettings.clientDeliveryNote, (Frame) getTSParent(), "SoilReceiving", res.getString("Error"));
                }

                // The session client is cleared, so the next scan starts a new client. A full
                // batch returns to screen 1, optionally after printing batch cards. Otherwise
                // screen (2, 2) opens.
                PWBSettings.client = null;
                if (PWBSettings.batch.isBatchFull(PWBSettings.BATCH_MAX_WASHES)) {
                    OptionPaneTS.showMessageDialog(ScreenSoilReceivingInscan.this, res.getString("Batch_is_full_It_is1"),
                            res.getString("Error"), JOptionPane.WARNING_MESSAGE);
                    if (ssPrintBatchCards == 1 && PWBSettings.batch != null) {
                        ScreenSelectClient.printBatchCards("SoilReceiving", PWBSettings.batch.getID());
                    }
                    getTSParent().showScreen(1);
                } else {
                    getTSParent().showScreen(2, 2);
                }
            } else {
                // Bulk completion prints batch cards when configured, marks the batch complete and
                // returns to screen 1.
                if (ssPrintBatchCards == 1 && PWBSettings.batch != null) {

                    ScreenSelectClient.printBatchCards("SoilReceiving", PWBSettings.batch.getID());
                }
                PWBSettings.setCompleteBatch(true);
                getTSParent().showScreen(1);
            }
        }
    }

    /**
     * ActionSpecialScans
     */
    private class ActionSpecialScans extends ActionTS {

        ActionSpecialScans(String description) {
            super(description, KeyEvent.VK_C, 2, "/obvatia/ts/icons/Process.gif");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (PWBSettings.messageFlagPane != null) {
                PWBSettings.messageFlagPane.setVisible(false);
            }
            getTSParent().showScreen(18, getMode());
        }
    }

    @Override
    protected void clearAllFields(JPanel panel) {
        super.clearAllFields(panel);
        txtBatchTotal.setText(String.valueOf(countInfo.getBatchTotal()));
        txtDayTotal.setText(String.valueOf(countInfo.getDayTotal()));
    }

    /**
     * Prefers the cached settings of the session client's customer. Otherwise they are fetched by
     * that customer's ID, or by the given client's customer ID when there is no session client, in
     * which case the given client must carry a customer.
     */
    private static CustomerResidentialSettings getCustomerResidentialSettings(URIScanInfo uri, Client client) throws ServerArchipelException {
        CustomerResidentialSettings crs = null;
        if (PWBSettings.client != null) {
            crs = PWBSettings.client.getCustomer().getCustomerResidentialSettings();
        }
        if (crs == null) {
            crs = ProxyAppServer.getInstance().getPWBMgr().getCustomerResidentialSettings(PWBSettings.client != null ? PWBSettings.client.getCustomer().getID() : client.getCustomer().getID());
        }
        return crs;
    }
}

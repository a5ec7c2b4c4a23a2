/*
 * Drives a touch-screen scan screen that reads item ID codes from a bar code reader or from the
 * keyboard. Each scan goes through the subclass hooks getURI, validateURI and processURI, fills
 * the item fields, confirms flags and gives sound and colour feedback. Shared static PWBSettings
 * state (client, delivery note, last URI and ID code) is backed up before validation and put back
 * when a scan is rejected. A Swing Timer clears the result after scanMessageTime, and
 * dispatchKeyEvent swallows Enter while the field is locked. Per-workstation scan counters are
 * kept in CountInfo, and toolbar actions flag, photograph, relabel, modify or create items,
 * feeding new ID codes back through scanPerformed.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.CountInfo;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Flag;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.PWBException;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.comm.BarCodeReader;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UnknownIDCodeException;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.IScanListener;
import obvatia.scan.JFlagPane;
import obvatia.scan.JIDCodeField;
import obvatia.scan.JIDCodeLabel;
import obvatia.scan.JSortInfo;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSButton;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSFolders;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSLights;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Subclasses must supply getURI, validateURI, processURI, scanStart, scanEnd and createToolBar;
 * everything else here works around those hooks.
 */
public abstract class PWBGenericScanPanel extends JPanel implements IScanListener, ActionListener, IParentOfImageViewerAndRecorderDialog, WindowListener, KeyEventDispatcher, IScreenTS {
    /**
     * res1 holds the panel's own texts, while res supplies the shared scan texts such as error
     * titles and counter labels.
     */
    private ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSPWB_Res");
    private ABSResourceBundle res = ABSResourceBundle.getBundle("Scan_Res");
    
    protected static final int NO_OF_GROUPS = 4;
    
    /**
     * Passed as "callingScreen" in the parameters of every screen opened from
     * startShowScreensToAdd and ActionNewLabel.
     */
    protected int screenNumber;   // this is the identifier of the screen 
    protected IMainApplicationTS mainAppTS;

    protected JPanel contentPanel;
    protected JPanel IDCodePanel;
    protected JPanel innerPanel;
    protected JIDCodeLabel IDCodeLabel;
    protected JIDCodeField IDCodeField;
    protected JABSFaddingLabel titlePreviousScan;
    protected JABSFaddingLabel msgAreaPanel;
    protected JTextPane txtMessageArea;

    protected JLabel lblCustomer;
    protected JABSRedisplayField txtCustomer;
    protected JABSRedisplayCustomer txtCustomer2;
    protected JABSButton btnInstructions;
    
    protected JLabel lblClient;
    protected JABSRedisplayField txtClient;
    
    protected JLabel lblDeptRoom;
    protected JABSRedisplayField txtDepartment;
    protected JABSRedisplayField txtRoom;
    
    protected JSortInfo txtWashingProcess;
    
    protected JLabel lblProduct;
    protected JABSRedisplayField txtProduct;
    
    protected JLabel lblSize;
    protected JABSRedisplayField txtSize;
    
    protected JLabel lblFinishingMethod;
    protected JABSRedisplayField txtFinishingMethod;
    
    protected JLabel lblStatus;
    protected JABSRedisplayField txtStatus;
    protected JLabel lblLastStay;
    protected JABSRedisplayField txtLastStay;

    protected JLabel lblSince;
    protected JABSRedisplayDate txtSince;

    protected JLabel lblNoteNumber;
    protected JABSRedisplayField txtNoteNumber;

    protected JLabel lblPickUp;
    protected JABSRedisplayField txtPickUpDate;

    protected JLabel lblBatchTotal;
    protected JABSRedisplayField txtBatchTotal;

    protected JLabel lblDayTotal;
    protected JABSRedisplayField txtDayTotal;
    protected JABSButton btnResetCounters;
    
    protected JFlagPane selectFlagPane;
    /**
     * Both lists are loaded once per dialogType in the constructor from the server's scan manager.
     */
    protected ArrayList   showFlagsOptions;
    protected ArrayList   flagSounds;
    /**
     * Filled by getSelectableFlags in the constructor and handed to DialogPutFlag when that dialog
     * is first built.
     */
    protected ArrayList selectableFlags = null;
    
    /**
     * Set only when validateURI accepts a scan, and reset to null by clearAllFields; the actions
     * fall back to it when no rejected item is held.
     */
    protected URIScanInfo uniqueItemScanInfo;
    /**
     * Holds the item carried by a PWBException; reset at the start of each reader-approved scan,
     * and preferred over uniqueItemScanInfo by the toolbar actions.
     */
    protected URIScanInfo rejectedUniqueItemScanInfo = null;
    private Customer customer;
    /**
     * Holds the last scanned ID code; generateOrCreate uses it in add-unknown mode, and
     * ActionModify passes it to the product dialog.
     */
    protected String prevIDCode;
    /**
     * Background captured after layout; clearIDCode restores it to both the ID code panel and the
     * message area.
     */
    protected Color savColor;
    protected Timer timer;
    /**
     * Delay in milliseconds before a scan result is cleared; it falls back to 800 when the setting
     * cannot be read.
     */
    private int scanMessageTime;
    /**
     * Only the values 3 and 5 make generateOrCreate ask whether labels are invoiced; it falls back
     * to 1 when the setting cannot be read.
     */
    private int chargeResidentialLabels;
    
    private String title;

    protected int dialogType; 
    
    // this is used to switch between modes (like mode nr 1, 2, etc)
    private int mode;
    
    /**
     * True while scanPerformed runs, so a timer tick arriving then does not clear the field under
     * a running scan.
     */
    protected boolean processing = false;

    /**
     * All three dialogs are created lazily; dlgAssignProduct is static, so one instance is shared
     * by every panel of this type.
     */
    protected DialogPutFlag dlgPutFlag = null;
    protected static DialogAssignProduct dlgAssignProduct  = null;
    protected DialogImageViewerAndRecorder dlgImageViewerAndRecorder = null;
    /**
     * Set to false when startShowScreensToAdd takes over an unknown ID code; the error sound,
     * colours and message are then skipped.
     */
    private boolean showErrorMessage = true;
    
    private boolean hasBtnInstructions = false;
    
    /**
     * Both flags are reset at the start of every scan and set only inside scanPerformed, for
     * subclasses to read afterwards.
     */
    protected boolean scanNotProcessed = false;
    protected boolean itemAlreadyScannedOut = false;
    /**
     * Snapshot of PWBSettings taken by backupScanPanelSettings and written back by
     * restoreScanPanelSettings when validateURI rejects a scan.
     */
    private Client bkpClient = null;
    private ClientDeliveryNote bkpClientDeliveryNote = null;
    private URIScanInfo bkpLastURI = null;
    private String bkpLastIDCode = null;
    
    /**
     * Local counters, increment only in memory per accepted scan; written to the server by
     * updateCountInfo or by the reset button.
     */
    protected CountInfo countInfo;
    protected boolean countScans = true;
    /**
     * Stays false if the module lookup fails; together with hasPaterNoster it decides
     * itemAlreadyScannedOut.
     */
    protected boolean hasCarbus; 
    
    /**
     * Builds a panel with no parent and no instructions button.
     */
    public PWBGenericScanPanel(int dialogType) throws Exception {
        this(dialogType, null,  false);
    }

    public PWBGenericScanPanel(final int dialogType, final MainApplicationTS1 parentTS, final boolean hasBtnInstructions) throws Exception {
        this(dialogType, parentTS, hasBtnInstructions, true);
    }
    
    /**
     * Order matters: the parent is set before initControls, which casts it to Frame for the
     * customer field. Controls exist before layoutControls adds them, and dialogType is set before
     * getSelectableFlags reads it.
     */
    public PWBGenericScanPanel(final int dialogType, final MainApplicationTS1 parentTS, final boolean hasBtnInstructions, final boolean enableIDCodeField) throws Exception {
        this.dialogType = dialogType;
        this.hasBtnInstructions = hasBtnInstructions;
        setTSParent(parentTS);
        initControls();
        layoutControls();
        IDCodeField.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
        // With enableIDCodeField false the panel does not listen to scans; addScanListener can
        // attach it later.
        if (enableIDCodeField) {
            IDCodeField.addScanListener(this);
        }
        prevIDCode = "";
        showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(dialogType);
        flagSounds = ProxyAppServer.getInstance().getScanMgr().getFlagSoundsForDialog(dialogType);
        selectFlagPane = null;
        // Taken here because IDCodePanel only exists after initControls.
        savColor = IDCodePanel.getBackground();
        txtMessageArea.setBackground(savColor);
        try {
            scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, res1.getString("Error"));
            scanMessageTime = 800;
        }
        try {
            chargeResidentialLabels = ProxyAppServer.getInstance().getIntegerSettingValue("CHARGERESIDENTIALLABELS");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, res1.getString("Error"));
            chargeResidentialLabels = 1;
            
        }                
        /*
         * Enter presses are consumed while a scan is being processed,
         * see also method dispatchKeyEvent
         */
        //Allow us to introduce manually
        if (enableIDCodeField) {
            IDCodeField.setEditable(true);
        }
        // javax.swing.Timer repeats by default, but actionPerformed stops it on the first tick, so
        // each start gives one delayed clear.
        timer = new Timer(scanMessageTime, this);
        ABSSettings.enableEnterOnOptionPane(false);
        selectableFlags = getSelectableFlags();
        countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), dialogType);
        // A non-zero comparison means the stored count date is not today; for example, counters
        // stored yesterday as 12/80 are zeroed to 0/0 with today's date.
        if (ABSUtil.compareSQLDates(countInfo.getCountDate(), new java.sql.Date(System.currentTimeMillis())) != 0) {
            initializeCountInfo();
        }
        try {
            // Failure is only logged, so hasCarbus keeps its default false.
            hasCarbus = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "CARBUS");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, res1.getString("Error"));
        }
    }
    
    /**
     * Left empty because the screen contract requires the method.
     */
    public void selectNextField() {  
        // this is to not conflict with contract           
    }     
     
    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }       
    
    public void setTitle(final String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Override the method if you want to decide if to add a scan listener to a certain reader
     * @param reader
     * @return  true by default - a listener will be added
     */
    protected boolean shouldAddScanListenerToReader(final BarCodeReader reader) {
        return true;
    }
    
    /**
     * Creates every widget but places only the ID code row; subclasses lay out the item fields in
     * contentPanel.
     */
    protected void initControls() {
        IDCodeLabel = new JIDCodeLabel();
        // The anonymous subclass forwards the reader filter to the overridable
        // shouldAddScanListenerToReader hook.
        IDCodeField = new JIDCodeField() {
            protected boolean shouldAddScanListener(BarCodeReader reader) {
                return shouldAddScanListenerToReader(reader);
            };
        };
        innerPanel = new JPanel();
        innerPanel.setOpaque(false);
        innerPanel.add(IDCodeLabel);
        innerPanel.add(IDCodeField);
        IDCodePanel = new JPanel();
        IDCodePanel.setLayout(new BorderLayout());
        IDCodePanel.add(innerPanel, BorderLayout.WEST);
        contentPanel = new JPanel();
        titlePreviousScan = new JABSFaddingLabel();     
        titlePreviousScan.setText(res1.getString("titlePreviousScan_Text")); 
        txtMessageArea = new JTextPane();
        txtMessageArea.setEditable(false);
        txtMessageArea.setFont(ABSScanSettings.MESSAGE_FONT);
        // Centred, bold paragraph attributes in the message font, with 10 points above, applied to
        // the whole message area.
        SimpleAttributeSet set = new SimpleAttributeSet(txtMessageArea.getCharacterAttributes());
        txtMessageArea.getStyledDocument(); 
        StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
        StyleConstants.setBold(set, true);
        StyleConstants.setFontFamily(set, ABSScanSettings.MESSAGE_FONT.getFamily());
        StyleConstants.setFontSize(set, ABSScanSettings.MESSAGE_FONT.getSize());
        StyleConstants.setSpaceAbove(set, 10);
        txtMessageArea.setParagraphAttributes(set, true);
        
        lblCustomer = new JLabel();
        lblCustomer.setText(res1.getString("lblCustomer_Text"));
        // Exactly one of txtCustomer2 and txtCustomer is created, so every use must check
        // hasBtnInstructions first, as actionIDCodeScanned does.
        if (hasBtnInstructions) {
            String dialogCode = "";
            // Dialog types 19, 20, 21 and 38 get a dialog code for the customer field; any other
            // type passes an empty code.
            switch (dialogType) {
            case 19:
                dialogCode = "TSSoilReceiving";
                break;
            case 20:
                dialogCode = "TSOutscanSort";
                break;
            case 21:
                dialogCode = "TSSpecialScan";
                break;
            case 38:
                dialogCode = "TSConfirmBagTransferDlg";
                break;
            }
            txtCustomer2 = new JABSRedisplayCustomer((Frame) getTSParent(), dialogCode, IDCodeField, true);
            btnInstructions = new JABSButton(true);
            btnInstructions.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/info.gif"));
            btnInstructions.setPreferredSize(ABSGridBagPanel.TOUCH_FIELD);
            
            btnInstructions.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                   txtCustomer2.showManualInfo(customer);
               } 
            });
            // Starts disabled; actionIDCodeScanned enables it only for a known customer whose
            // field shows the user-info colour.
            btnInstructions.setEnabled(false);
        } else {
            txtCustomer = new JABSRedisplayField();
        }
        
        lblClient = new JLabel();
        lblClient.setText(res1.getString("lblClient_Text"));
        txtClient = new JABSRedisplayField();
        
        lblDeptRoom = new JLabel();
        lblDeptRoom.setText(res1.getString("lblDeptRoom_Text"));
        txtDepartment = new JABSRedisplayField();
        txtRoom = new JABSRedisplayField();
        
        lblProduct = new JLabel();
        lblProduct.setText(res1.getString("lblProduct_Text"));
        txtProduct = new JABSRedisplayField();
        
        lblSize = new JLabel();
        lblSize.setText(res1.getString("lblSize_Text"));
        txtSize = new JABSRedisplayField();
        
        lblFinishingMethod = new JLabel();
        lblFinishingMethod.setText(res1.getString("lblFinishingMethod_Text"));
        txtFinishingMethod = new JABSRedisplayField();
        
        txtWashingProcess = new JSortInfo();
        
        txtStatus = new JABSRedisplayField();
        lblStatus = new JLabel();
        lblStatus.setText(res1.getString("lblStatus_Text"));
        txtLastStay = new JABSRedisplayField();
        lblLastStay = new JLabel();
        lblLastStay.setText(res1.getString("lblLastStay_Text"));
        
        lblSince = new JLabel();
        lblSince.setText(res1.getString("lblSince_Text"));
        lblSince.setHorizontalTextPosition(SwingConstants.RIGHT);
        txtSince = new JABSRedisplayDate(3);
        
        lblNoteNumber = new JLabel();
        lblNoteNumber.setText(res1.getString("lblNoteNumber_Text"));
        lblPickUp = new JLabel();
        lblPickUp.setText(res1.getString("pickUp"));
        txtNoteNumber = new JABSRedisplayField();
        txtPickUpDate = new JABSRedisplayField();

        lblBatchTotal = new JLabel();
        lblBatchTotal.setText(res.getString("lblBatchTotal_Text"));
        txtBatchTotal = new JABSRedisplayField();
        txtBatchTotal.setName(res.getString("lblBatchTotal_Text"));
        txtBatchTotal.setHorizontalAlignment(JTextField.RIGHT);
        
        lblDayTotal = new JLabel();
        lblDayTotal.setText(res.getString("lblDayTotal_Text"));
        txtDayTotal = new JABSRedisplayField();
        txtDayTotal.setHorizontalAlignment(JTextField.RIGHT);
        txtDayTotal.setName(res.getString("lblDayTotal_Text"));
        
        btnResetCounters = new JABSButton();
        btnResetCounters.setText(res.getString("btnResetCounters"));
        // Zeroes the batch total, then runs the same database comparison as updateCountInfo before
        // saving. The field shows 0 even when the save fails, because the exception is only
        // logged.
        btnResetCounters.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                if (countInfo != null) {
                    countInfo.setBatchTotal(0);
                    try {
                        CountInfo countInfoDB = ProxyAppServer.getInstance().
                                                getConfigurationMgr().
                                                getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(),
                                                dialogType);
                        if (countInfo.getBatchTotal() == countInfoDB.getBatchTotal() + 1 &&
                            countInfoDB.getDayTotal() == countInfo.getDayTotal()) {
                            countInfo.setBatchTotal(countInfoDB.getBatchTotal());
                        }
                        ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
                    } catch (Exception ex) {
                        ExceptionHandler.handleWithLogOnly(ex, "Cannot save count info !");
                    }
                    txtBatchTotal.setText(String.valueOf(0));
                }
            }
        });
    }
    
    /**
     * Hook for subclasses; a non-null component is placed east of the ID code row in
     * layoutControls.
     */
    protected Component getComponentNextToIdCode() {
        return null;
    }
    
    /**
     * Builds three bands: the ID code row on top, contentPanel in the centre for subclass fields,
     * and a message footer fixed at 100 pixels high.
     */
    protected void layoutControls() {
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new BorderLayout());
        headerPanel.add(IDCodePanel, BorderLayout.CENTER);
        Component rigthComponent = getComponentNextToIdCode();
        if (rigthComponent != null) {
            headerPanel.add(rigthComponent, BorderLayout.EAST);
        }
        
        msgAreaPanel = new JABSFaddingLabel();
        msgAreaPanel.setMinimumSize(new java.awt.Dimension(10, 100));
        msgAreaPanel.setMaximumSize(new java.awt.Dimension(5000, 100));
        msgAreaPanel.setPreferredSize(new java.awt.Dimension(700, 100));
        msgAreaPanel.setLayout(new BorderLayout());
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.NORTH);
        msgAreaPanel.add(txtMessageArea, BorderLayout.CENTER);
        msgAreaPanel.add(Box.createVerticalStrut(7), BorderLayout.SOUTH);

        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new BorderLayout());
        footerPanel.add(msgAreaPanel, BorderLayout.CENTER);
        
        setLayout(new BorderLayout());
        add(headerPanel,     BorderLayout.NORTH);
        add(contentPanel,      BorderLayout.CENTER);
        add(footerPanel,     BorderLayout.SOUTH);
    }
    
    /**
     * getURI may throw PWBException or UnknownIDCodeException, each handled in its own way by
     * scanPerformed. validateURI returning false rejects the scan and undoes settings changes.
     * processURI runs only after the flags are confirmed.
     */
    protected abstract URIScanInfo getURI(final String idCode) throws Exception;
    protected abstract boolean validateURI(final URIScanInfo uri) throws Exception;
    protected abstract void processURI(final URIScanInfo uri, final boolean accepted, final ArrayList flags, boolean updateLabel) throws Exception;

    protected void actionIDCodeScanned(URIScanInfo uri) {
        actionIDCodeScanned(uri, true);
    }
    
    /**
     * Copies the item's fields into the display and rebuilds the customer object.
     * popupInstructions is forwarded to the customer field, which may show customer instructions.
     */
    protected void actionIDCodeScanned(URIScanInfo uri, boolean popupInstructions) {
        if (hasBtnInstructions) {
            txtCustomer2.setText(String.valueOf(uri.getCustomerNumber()), uri.getCustomerName());
        } else {
            txtCustomer.setText(String.valueOf(uri.getCustomerNumber()), uri.getCustomerName());
        }
        txtClient.setText(String.valueOf(uri.getClientNumber()), uri.getClientName());
        txtDepartment.setText(String.valueOf(uri.getDepartmentNo()), uri.getDepartmentDescription());
        txtRoom.setText(uri.getRoomNo());
        txtProduct.setText(uri.getProductCode(), uri.getProductDescription());
        txtSize.setText(uri.getSizeCode(), uri.getSizeDescription());
        txtFinishingMethod.setText(uri.getFinishingMethodCode(), uri.getFinishingMethodDescr());
        txtStatus.setText(uri.getStatusDescription());
        txtLastStay.setText(uri.getStayDescription());
        txtSince.setText(ABSUtil.getDefaultDateFormat().format(uri.getStayChangeDate()));
        customer = null;
        // A customer number of zero or less leaves customer null, which also keeps the
        // instructions button disabled.
        if (uri.getCustomerNumber() > 0) {
            customer = new Customer(uri.getCustomerID());
            customer.setNumber(uri.getCustomerNumber());
            customer.setName(uri.getCustomerName());
        }
        if (hasBtnInstructions) {
            txtCustomer2.setCustomer(customer, null, popupInstructions, true);
            if ((txtCustomer2.getBackground() == ABSSettings.COLOR_USERINFO) && (customer != null)) {
                btnInstructions.setEnabled(true);
            } else {
                btnInstructions.setEnabled(false);
            }   
        }
    }
    
    protected void disableBottomToolBar() {
        // empty thing by default
        // if this is needed override it in subclasses
    }

    /**
     * Walks nested JPanels recursively and clears every redisplay field and date; the message area
     * is not touched. uniqueItemScanInfo is set to null at each level of the walk.
     */
    protected void clearAllFields(JPanel panel) {
        uniqueItemScanInfo = null;
        Component[] controls = panel.getComponents();
        int nr = panel.getComponentCount();
        for (int i=0;i<nr;i++) {
            Component component = controls[i];
            if (component instanceof JPanel) {
                clearAllFields((JPanel) component);
            }
            if (component instanceof JABSRedisplayField) {
                JABSRedisplayField field = (JABSRedisplayField) component;
                field.clearField();
            }
            if (component instanceof JABSRedisplayDate) {
                JABSRedisplayDate field = (JABSRedisplayDate) component;
                field.clearField();
            }
        }
    }
    
    // implementation from IScanListener
    public void scanPerformed(ScanEvent se) {
        // Reader scans use updateLabel false; only generateOrCreate passes true.
        scanPerformed(se, false);
    }
    
    // implementation from IScanListener
    public void scanPerformed(ScanEvent se, boolean updateLabel) {
        URIScanInfo uisi = null;
        boolean display = false;
        scanNotProcessed = false;
        itemAlreadyScannedOut = false;
        showErrorMessage = true;
        try {
            // A closed batch stops the scan before anything else and switches screens. The timer
            // is not started, so the finally block clears the ID code at once.
            if ((PWBSettings.batch != null) && 
               (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))) {
                OptionPaneTS.showMessageDialog(this, 
                        res1.getString("msgBatchClosed"), 
                        res.getString("Error"), 
                        JOptionPane.WARNING_MESSAGE);
                if (mainAppTS instanceof TSAppOutscanSort) {
                    mainAppTS.showScreen(6);
                } else {
                    mainAppTS.showScreen(1);
                }
                return;
            }
            txtMessageArea.setText("");
            processing = true;
            scanStart();
            // Locking the field makes dispatchKeyEvent swallow Enter until clearIDCode unlocks it.
            IDCodeField.setEditable(false);
            if (PWBSettings.messageFlagPane != null) {
                PWBSettings.messageFlagPane.setVisible(false);
            }   
            boolean scanOk = se.isScanOk();
            long diffTime = 0;
            // A scan the reader already marked as failed skips lookup and goes straight to the
            // error branch with the reader's message.
            if (scanOk) {
                long ctime = System.currentTimeMillis();
                try {
                    rejectedUniqueItemScanInfo = null;
                    //populare la scanare
                    uisi = getURI(se.getIDCode());
                    prevIDCode = se.getIDCode();
                    // The snapshot is taken after getURI, so only changes made by validateURI are
                    // undone on rejection; changes made by getURI remain.
                    backupScanPanelSettings();
                    if (validateURI(uisi)) {
                        uniqueItemScanInfo = uisi;
                        // Counters rise only for validated scans and only while countScans is on.
                        if (countScans) {
                            incrementCountInfo();
                        }
                        actionIDCodeScanned(uniqueItemScanInfo);
                        scanEnd();
                    } else {
                        scanOk = false;
                        restoreScanPanelSettings();
                    }
                    
                } catch (PWBException e) {
                    //Flags for unique item
                    if (e.getURIScanInfo() != null) {
                        prevIDCode = se.getIDCode();
                        titlePreviousScan.setText(res1.getString("titlePreviousScan_Text") + " " + prevIDCode);
                        rejectedUniqueItemScanInfo = e.getURIScanInfo();
                        actionIDCodeScanned(e.getURIScanInfo());
                        if ((e.getURIScanInfo().getFlags() != null) && 
                            ((dialogType == 19) ||
                             (dialogType == 20))) {
                                PWBSettings.showAllFlags((Frame) getTSParent(), e.getURIScanInfo().getFlags());
                        }
                        display = true;
                        // itemAlreadyScannedOut is set only when the workstation has a paternoster
                        // or the plant has the carbus module.
                        if (e.isItemAlreadyScannedOut()) {
                            itemAlreadyScannedOut = hasPaterNoster() || hasCarbus;
                        }
                    }
                    // processException returns true in this class, so the early return happens
                    // only if a subclass override returns false. The timer is then never started,
                    // and the finally block clears the field.
                    if (!processException(e, se)) {
                        return;
                    }
                    scanOk = false;
                } catch (UnknownIDCodeException uice) {
                    prevIDCode = se.getIDCode();
                    // When the user goes on to add the unknown item, startShowScreensToAdd returns
                    // false; no error sound, colour or message follows.
                    showErrorMessage = startShowScreensToAdd();
                    scanOk = false;
                    if (showErrorMessage) {
                        se.setScanOk(false);
                        se.setErrorMessage(uice.getMessage());
                    }
                } catch (Exception ex) {
                    if (!processException(ex, se)) {
                        return;
                    }
                    scanOk = false;
                }
                diffTime = System.currentTimeMillis() - ctime;
            }
            // Accepted branch: the good sound and OK colour come first, and lastIDCode is recorded
            // before the flags are checked.
            if (scanOk) {
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
                IDCodePanel.setBackground(ABSScanSettings.COLOR_OK);
                txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
                prevIDCode = se.getIDCode();
                titlePreviousScan.setText(res1.getString("titlePreviousScan_Text") + " " + prevIDCode);
                PWBSettings.lastIDCode = prevIDCode;
                ArrayList<Flag> flags = uniqueItemScanInfo.getFlags();
                // processURI runs only when confirmFlags returns true and the flag pane reports
                // acceptance. A refusal turns the panel to error colours but keeps the displayed
                // fields.
                if (PWBSettings.confirmFlags((Frame) getTSParent(), flags)) {
                    /* here can arrive only if user choosed Yes or No
                     * because Cancel are not provided*/
                    
                    //update UI with information from scan
                    try {
                        if (PWBSettings.confirmFlagPane.isAccepted()) {
                            PWBSettings.showNotConfirmedFlags((Frame) getTSParent(), flags);
                            processURI(uisi, PWBSettings.confirmFlagPane.isAccepted(), PWBSettings.confirmFlagPane.getScanFlags(),
                                    updateLabel);
                        } else {
                            titlePreviousScan.setText("");
                            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
                            IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
                            txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                        }                        
                    } catch (Exception ex) {
                        processException(ex);                  
                        SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
                        IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
                        txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                        // processing of the scanned item failed
                        scanNotProcessed = true;
                    }                    
                }
            } else {
                // When showErrorMessage is false, the rejection shows no feedback at all. Fields
                // are cleared unless a PWBException item is on display. The reader's message
                // replaces the text only when the event was marked failed, because other
                // exceptions have already written theirs through processException.
                if (showErrorMessage) {
                    if (!display) {
                        clearAllFields(this);
                        if (hasBtnInstructions) {
                            btnInstructions.setEnabled(false);
                        }
                    }
                    disableBottomToolBar();
                    SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
                    IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
                    txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
                    if (!se.isScanOk()) {
                        txtMessageArea.setText(se.getErrorMessage());
                    }    
                }               
                
            }
            // Reached on every path that did not return early. The finally block then sees the
            // timer running and leaves the clear to actionPerformed, so the result colours stay
            // visible for scanMessageTime.
            timer.start();
        } catch (Exception ex) {
            // An exception here may come before timer.start, in which case the finally block
            // clears the ID code immediately.
            ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
        } finally {
            processing = false;
            if (!timer.isRunning()) {
                clearIDCode();
            }
            
        }
    }
    
    /**
     * Returns true if any configured serial device has type "SRT" and brand "PNTechnico"; an empty
     * list gives false, and the loop checks every entry.
     */
    public boolean hasPaterNoster() {
        ArrayList comportConfigurations = ABSSettings.getWorkstationSettings().getComportConfigurations();
        Iterator it = comportConfigurations.iterator();
        boolean hasPaterNoster = false;
        while (it.hasNext()) {
            ComportConfiguration cc = (ComportConfiguration) it.next();
            if (cc.getSerialDevice().getDevicetype().equals("SRT") && 
                cc.getSerialDevice().getBrandtype().equals("PNTechnico")) {
                hasPaterNoster = true;
            }
        }
        return hasPaterNoster;
    }
    
    /**
     * Backup client, delivery note and last scan data
     */
    private void backupScanPanelSettings() {
        // Copies the four static PWBSettings fields that validateURI may change.
        bkpClient = PWBSettings.client;
        bkpClientDeliveryNote = PWBSettings.clientDeliveryNote;
        bkpLastURI = PWBSettings.lastURI;
        bkpLastIDCode = PWBSettings.lastIDCode;
    }
    
    /**
     * Restore client, delivery note and last scan data
     */
    private void restoreScanPanelSettings() {
        // Before putting the backup back, the client chosen during the rejected scan is kept in
        // prevClient.
        PWBSettings.prevClient = PWBSettings.client;
        PWBSettings.client = bkpClient;
        PWBSettings.clientDeliveryNote = bkpClientDeliveryNote;
        PWBSettings.lastURI = bkpLastURI;
        PWBSettings.lastIDCode = bkpLastIDCode;
    }    
    
    /**
     * Puts the dialog's bottom edge on the component's top edge. The component must be showing on
     * screen for getLocationOnScreen to work.
     */
    private void setLocationAbove(JDialog dialog, JComponent comp) {
        java.awt.Point p = comp.getLocationOnScreen();
        dialog.setLocation((int) p.getX(), (int) (p.getY() - dialog.getHeight()));
    }
    
    /**
     * Both instance overloads end in the static version writing to txtMessageArea; subclasses can
     * override the two-argument form to return false and stop scanPerformed.
     */
    protected boolean processException(Throwable thr) {
        return processException(thr, null);
    }    

    protected boolean processException(Throwable thr, ScanEvent se) {
        return processException(thr, se, this.txtMessageArea);
    }    

    /**
     * Picks the message by exception type: fixed texts for no-data and remote errors, and the
     * exception's own message otherwise. The error is always logged and the method always returns
     * true; se is not read.
     */
    public static boolean processException(Throwable thr, ScanEvent se, JTextPane txtError) {
        ABSResourceBundle res = ABSResourceBundle.getBundle("Scan_Res");
        if (thr instanceof NoDataFoundException) {
            txtError.setText(res.getString("txtMessageArea_Text"));
        } else if (thr instanceof RemoteException) {
            txtError.setText(res.getString("txtMessageArea_Text1"));
        } else if (thr instanceof ServerArchipelException) {
            String message = ((ServerArchipelException) thr).getMessage();
            txtError.setText(message);
        } else {
            // Falls back to toString when the exception has no message, so the area never gets a
            // null text.
            txtError.setText(thr.getMessage() != null ? thr.getMessage() : thr.toString());
        }
        ExceptionHandler.handleWithLogOnly(thr, "Scan Dialog ");
        return true;
    }    
    

    // implementation ActionListener
    public synchronized void actionPerformed(ActionEvent e) {
        if (e.getSource() == timer) {
            if (timer.isRunning()) {
                timer.stop();
            }
            if (!processing) {
                clearIDCode();
            }
        }
    }
        
    // implementation WindowListener
    public void windowOpened(WindowEvent e) {
    }
    
    // implementation WindowListener
    public void windowClosing(WindowEvent e) {
    }
    
    // implementation WindowListener
    public void windowClosed(WindowEvent e) {
    }
    
    // implementation WindowListener
    public void windowIconified(WindowEvent e) {
    }
    
    // implementation WindowListener
    public void windowDeiconified(WindowEvent e) {
    }
    
    // implementation WindowListener
    public void windowActivated(WindowEvent e) {
        // Activating the window puts the cursor back in the ID code field so the next manual entry
        // lands there.
        IDCodeField.requestFocus();
    }
    
    // implementation WindowListener
    public void windowDeactivated(WindowEvent e) {  
    }

    
    /**
     * Resets the panel after a result: lights off, field unlocked, colours restored, text cleared,
     * then scanEnd. mainAppTS must be a non-null Frame here, because of the cast used for the
     * focus request.
     */
    protected void clearIDCode() {
        ABSLights.getInstance(ABSFolders.getInstance().getBinFolder(), false).sendEventSignalLightScanALLOff();
        IDCodeField.setEditable(true);
        IDCodePanel.setBackground(savColor);
        txtMessageArea.setBackground(savColor);
        IDCodeField.setText("");
        // scanEnd is called after the IDCodeField is editable again
        scanEnd();
        ((Frame) mainAppTS).requestFocus();
        IDCodeField.requestFocus();
    }
    
    /*
     * @param mode is the operating mode,
     * this opening frames can be in different modes like mode nr 1, 2 ,etc
     */
    public void setMode(int mode) {
        // The value is passed on as "callingScreenMode" with callingScreen when other screens are
        // opened.
        this.mode = mode;
    }
    
    /**
     * @return which mode is active 
     */
    public int getMode() {
        return mode;
    }
    
    protected abstract void scanStart();
    protected abstract void scanEnd();
   
    
    /*
     * consumes Enter while the ID code field is not editable
     */
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Returns true to consume Enter while the ID code field is locked; every other key, and
        // Enter while the field is editable, goes on to normal dispatch.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getKeyCode() == KeyEvent.VK_ENTER && !IDCodeField.isEditable()) {
            return true;
        } else {
            return false;
        }
    }
    
    // implementation IScreenTS
    public void setTSParent(final IMainApplicationTS mainAppTS) {
        this.mainAppTS = mainAppTS;
    }

    // implementation IScreenTS
    public IMainApplicationTS getTSParent() {
        return mainAppTS;
    }

    // implementation IScreenTS
    public void addKeyadNumeric(final KeypadNumeric keypad) {
         //not implemented
    }
    
    // implementation IScreenTS
    public void removeKeyadNumeric(final KeypadNumeric keypad) {
        //not implemented
    }

    // implementation ChangeListener 
    public void stateChanged(final ChangeEvent e) {
        //empty implementation
    }  
    
    //implementation KeypadNumericListener  
        public void keypadTextEntered(final String keypadText) {
            //empty implementation
        }
        
    // implementation IScreenTS
    public Box getToolBar() {
        // A new toolbar is built by createToolBar on every call.
        return createToolBar();
    } 

    protected abstract Box createToolBar();
    
    // implementation IScreenTS
    public void setInitialMode() {
        // Clears the item fields, shows this field's COM device panel in the main window and opens
        // its ports. A port failure is reported in a dialog, and the screen stays open.
        clearAllFields(this);
        mainAppTS.setWeighUnitVersionVisible(false);
        mainAppTS.setCOMPanel(IDCodeField.getCOMDevicesPanel());
        try {
            IDCodeField.openComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
        }
    }
    
    public void setEditable(boolean editable) {
        IDCodeField.setEditable(editable);
    }
    
    // implementation IScreenTS
    public void close() {
        // Closes the ports, hides the flag message pane, removes the COM panel and saves the
        // counters when counting is on.
        try {
            IDCodeField.closeComPorts();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error");
        }
        if (PWBSettings.messageFlagPane != null) {
            PWBSettings.messageFlagPane.setVisible(false);
        }
        mainAppTS.removeCOMPanel(IDCodeField.getCOMDevicesPanel());
        if (countScans) {
            updateCountInfo();
        }
    }
    
    /**
     * With generate true, new labels get server-chosen ID codes; with false, prevIDCode is
     * registered as a new item. PWBSettings.client must be non-null, because its customer is read
     * before the dialog opens. Cancelling restores showErrorMessage so the original scan error is
     * shown.
     */
    private void generateOrCreate(boolean generate) {
        if (dlgAssignProduct == null) {
            dlgAssignProduct = new DialogAssignProduct((Frame) getTSParent());
        }
        String IDCode = prevIDCode;
        dlgAssignProduct.showDialog(generate ? null : IDCode, 
                PWBSettings.client.getCustomer(), 
                PWBSettings.client, null, 
                generate ? DialogAssignProduct.MODE_GENERATE_LABEL : DialogAssignProduct.MODE_ADD_UNKNOWN_ID);
        if (!dlgAssignProduct.isOkPressed()) {
            showErrorMessage = true;
            return;
        }
        boolean userSaysToInvoice = false;
        try {
            //check if there are charges for labels and set the value 
            if ((chargeResidentialLabels == 3) || 
                (chargeResidentialLabels == 5)) {
                if (!ProxyAppServer.getInstance().getPWBMgr().existsFreeChargeLabels(PWBSettings.client.getID())) {
                    int answer = JOptionPane.showOptionDialog(this,
                            res.getString("txtLabelsInvoiced"),
                            res.getString("titleQuestion"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null,
                            null,
                            null);
                    userSaysToInvoice = (answer == JOptionPane.YES_OPTION);
                }
            }
            // -1 is passed for a missing washing process or colour.
            long wpID = (dlgAssignProduct.getWashingProcess() == null) ? - 1 : dlgAssignProduct.getWashingProcess().getID();
            long colorID = (dlgAssignProduct.getColor() == null) ? - 1 : dlgAssignProduct.getColor().getID();
            // One server call per unit counted on each product button. For example, buttons
            // counted 2 and 0 give two generateLabel calls and two scans, and the 0 button is
            // skipped.
            Iterator it = dlgAssignProduct.getTabPaneProducts().countButtons.iterator();
            while (it.hasNext()) {
                TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton) it.next();
                int count = cb.getTouchScreenButton().getCount();
                if (count > 0) {
                    Product product = cb.getTouchScreenButton().getProduct();
                    SizeDefinition sizeDef = cb.getTouchScreenButton().getSizeDefinition();
                    FinishingMethod fm = cb.getTouchScreenButton().getFinishingMethod();
                    for (int i = 1; i <= count; i++) {
                        // The delivery note's client is preferred over PWBSettings.client; the
                        // printer and note IDs become -1 when absent.
                        ArrayList IDCodeAndPrintQueue = ProxyAppServer.getInstance().getPWBMgr().generateLabel(
                                PWBSettings.labelPrinter !=null ? PWBSettings.labelPrinter.getID() : -1,
                                (PWBSettings.clientDeliveryNote != null && PWBSettings.clientDeliveryNote.getClient() != null) ? 
                                                                   PWBSettings.clientDeliveryNote.getClient().getID() : PWBSettings.client.getID(),
                                product.getID(), 
                                sizeDef.getID(),
                                fm.getID(), 
                                wpID,
                                colorID,      
                                PWBSettings.clientDeliveryNote == null ? -1 : PWBSettings.clientDeliveryNote.getID(), userSaysToInvoice,
                                generate ? null : IDCode,
                                dialogType);
                        // The result's first element is the new ID code, and an optional second
                        // element is a print queue printed at once. In add-unknown mode the next
                        // iteration passes the code returned by this one.
                        if (IDCodeAndPrintQueue != null) {
                            IDCode = (String) IDCodeAndPrintQueue.get(0);
                            if (IDCodeAndPrintQueue.size() == 2) {
                                IPrintQueue printQueue = (IPrintQueue) IDCodeAndPrintQueue.get(1);
                                ArrayList data = new ArrayList(1);
                                data.add(printQueue);
                                ProxyAppServer.getInstance().printLabelDirectly(data);
                            }
                        }
                        // Each new code is run as a successful scan with updateLabel true. When
                        // this method is reached from an outer scanPerformed, each nested scan
                        // resets processing and the shared scan flags before the outer call
                        // resumes.
                        scanPerformed(new ScanEvent(IDCode, true, null), true);
                    }
                }
            }
            // Button counts are reset only when every label was created without an exception.
            dlgAssignProduct.resetCounters();
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error");
        }
    }
    
    public void generateLabel() {
        generateOrCreate(true);
    }
    
    /**
     * Setter-style entry point that starts label generation when passed true; false does nothing.
     */
    public void setGenLabel(boolean genLabel) {
        if (genLabel) {
            generateLabel();
        }
    }
   
    public void addUnknownID() {
        generateOrCreate(false);
    }
    
    /**
     * Setter-style entry point that registers prevIDCode as a new item when passed true; false
     * does nothing.
     */
    public void setAddID(boolean addID) {
        if (addID) {
            addUnknownID();
        }
    }
    
    /**
     * Uses its own code mapping: types 19, 20 and 21 get "SoilReceiving", "OutscanSort" and
     * "Presort". Any other type queries with an empty dialog code.
     */
    private ArrayList getSelectableFlags() throws Exception {
        String dialogCode = "";
        switch(dialogType) {
            case 19:
                dialogCode = "SoilReceiving";
                break;
            case 20:
                dialogCode = "OutscanSort";
                break;
            case 21:
                dialogCode = "Presort";
                break;
        }
        return ProxyAppServer.getInstance().getGarmentMgr().getAllSelectableFlagsForDialog((short) 4, dialogCode, true, false);       
    }
    
    /**
     * Returns true when the caller should show the usual error, false when the unknown ID code is
     * being added instead. If the ID code field's configuration check fails, it returns true
     * straight away.
     */
    public boolean startShowScreensToAdd() {
       if (IDCodeField.isPrimaryNOTGenerationConfigurationOk()) {
           // The result 1 is JOptionPane.NO_OPTION, which means show the error. Yes, or closing
           // the dialog (-1), goes on to add the item.
           if (JOptionPane.showConfirmDialog(this, 
                   res1.getString("questionAddUniqueItem"), 
                   res1.getString("titleAddUniqueItem"), 
                   JOptionPane.YES_NO_OPTION) == 1) {
               return true;
           }
           // With a known client and customer and no client selection required, the code is added
           // directly; otherwise screen 2, 6 opens with the calling screen, mode and, if known,
           // the last customer number.
           if ((PWBSettings.client != null) && 
               (PWBSettings.client.getCustomer()!= null) &&
               !showClientSelectionScreenForNewIDs()) {
               addUnknownID();  
           } else {
                HashMap params = new HashMap();
                params.put("callingScreen", screenNumber);
                params.put("callingScreenMode", getMode());
                if (uniqueItemScanInfo != null) {
                    params.put("customerNumber", uniqueItemScanInfo.getCustomerNumber());

                }
                getTSParent().showScreen(2, 6, params);
           }
           // For types 20 and 21, and for 19 when client selection is used, the current client is
           // kept as prevClient.
           if ((dialogType == 20) || 
               (dialogType == 21) || 
               ((dialogType == 19) && showClientSelectionScreenForNewIDs())) {
               PWBSettings.prevClient = PWBSettings.client;
           }
           return false;
       }
       return true;
    }
    
    /**
     * Hook for subclasses: true sends new IDs through the client selection screen instead of
     * adding them directly.
     */
    protected boolean showClientSelectionScreenForNewIDs() {
        return true;
    }
    
    /**
     * Bound to the Insert key; opens the flag dialog for the rejected item if there is one,
     * otherwise the last accepted item.
     */
    protected class ActionPutFlag extends obvatia.ts.ActionTS {
        ActionPutFlag(String description) {
            super(description, KeyEvent.VK_INSERT, "/obvatia/ts/icons/placeflag.gif");
        }
        
        public void actionPerformed(ActionEvent  e) {
            try {
                URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
                if (PWBSettings.messageFlagPane != null) {
                    PWBSettings.messageFlagPane.setVisible(false);
                }                
                // The dialog is built once with the panel's title and reused on every later press.
                if (dlgPutFlag == null) {
                    dlgPutFlag = new DialogPutFlag((Frame) getTSParent(), selectableFlags);
                    dlgPutFlag.setTitle(getTitle());
                    dlgPutFlag.setLocationRelativeTo((Frame) getTSParent());
                }
                // If no item is selected, getId throws, and ExceptionHandler.handle reports it.
                dlgPutFlag.showSelectFlags(uniqueItemScanInfoSel.getId());
                IDCodeField.requestFocus();
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }

    /**
     * Callback from the image dialog, which gets this panel as its parent in ActionImage. It
     * updates the selected item's image count, and does nothing when no item is held.
     */
    public void updateNumberOfImagesPerItem(int numberOfImages) {
        URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
        if (uniqueItemScanInfoSel != null) {
            uniqueItemScanInfoSel.setNoOfImages(numberOfImages);
        }
    }
    
    /**
     * Bound to Ctrl+F3; opens the image viewer and recorder for the rejected item if any,
     * otherwise the last accepted item.
     */
    protected class ActionImage extends obvatia.ts.ActionTS {
        ActionImage(String description) {
            super(description, KeyEvent.VK_F3, KeyEvent.CTRL_DOWN_MASK, "/obvatia/icons/image4.gif");
            setEnabled(true);
        }
        
        public void actionPerformed(ActionEvent  e) {
            try {
                URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
                if (PWBSettings.messageFlagPane != null) {
                    PWBSettings.messageFlagPane.setVisible(false);
                }                
                // Any earlier dialog is disposed and a new one is built, so each press starts with
                // fresh item data.
                if (dlgImageViewerAndRecorder != null) {
                    dlgImageViewerAndRecorder.dispose();
                    dlgImageViewerAndRecorder = null;
                }
                dlgImageViewerAndRecorder = new DialogImageViewerAndRecorder((Frame) getTSParent(), PWBGenericScanPanel.this, DialogImageViewerAndRecorder.Mode.VIEW_AND_RECORDER, DialogImageViewerAndRecorder.ScreenMode.TS_CLIENT, 
                        DialogImageViewerAndRecorder.PackageType.RESIDENTIAL, uniqueItemScanInfoSel.getId());
                // Builds minimal customer, client, product and size objects from the scan info,
                // with descriptions in the current language, to pass to the dialog.
                Customer customer = new Customer(uniqueItemScanInfoSel.getCustomerID());
                customer.setNumber(uniqueItemScanInfoSel.getCustomerNumber());
                customer.setName(uniqueItemScanInfoSel.getCustomerName());
                Client client = new Client(uniqueItemScanInfoSel.getClientID());
                client.setClientNumber(uniqueItemScanInfoSel.getClientNumber());
                client.setName(uniqueItemScanInfoSel.getClientName());
                Product product = new Product(uniqueItemScanInfoSel.getProductID());
                product.setCode(uniqueItemScanInfoSel.getProductCode());
                product.addDescription(new DescriptionObject('X', ABSSettings.getCurrentLanguage(), uniqueItemScanInfoSel.getProductDescription()));
                SizeDefinition size = new SizeDefinition(uniqueItemScanInfoSel.getSizeID());
                size.setCode(uniqueItemScanInfoSel.getSizeCode());
                size.addDescription(new DescriptionObject('X', ABSSettings.getCurrentLanguage(), uniqueItemScanInfoSel.getSizeDescription()));
                dlgImageViewerAndRecorder.showDialog(PWBSettings.lastIDCode, customer, false, null, null, client, product, size);
                IDCodeField.requestFocus();
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }
    
    /**
     * Bound to F6; reprints the selected item's label on the workstation's label printer.
     */
    protected class ActionReLabel extends obvatia.ts.ActionTS {
        ActionReLabel(String description) {
            super(description, KeyEvent.VK_F6,  "/obvatia/ts/icons/relabel.gif");
            setEnabled(true);
        }
        
        
        /**
         * Stays disabled while no label printer is attached; the constructor's setEnabled(true)
         * also goes through this check.
         */
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled && PWBSettings.isLabelPrinterAttached); 
        }
        
        public void actionPerformed(ActionEvent  e) {
            URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
            try {
                if (PWBSettings.messageFlagPane != null) {
                    PWBSettings.messageFlagPane.setVisible(false);
                }                
                IPrintQueue printQueue = ProxyAppServer.getInstance().getPWBMgr().reprintLabel(uniqueItemScanInfoSel.getId(), PWBSettings.labelPrinter.getID(), 
                        PWBSettings.clientDeliveryNote == null ? -1 : PWBSettings.clientDeliveryNote.getID(), -1);
                // Prints directly only when the printer's generatePrintFile setting is
                // GENERATEPRINTFILE_CLIENT.
                if ((printQueue != null) && 
                    (printQueue.getLabelPrinter() != null) && (printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)) {
                        ProxyAppServer.getInstance().getApplicationAccessHelperMgr().printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);
                }
                IDCodeField.grabFocus();
            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex, res1.getString("Failed_to_reprint"));
            }
        }
    }
    
    /**
     * Bound to F8; starts new label creation, either through client selection or directly.
     */
    protected class ActionNewLabel extends obvatia.ts.ActionTS {
        private boolean shouldSelectClient = false;
        
        ActionNewLabel(String description) {
            super(description, KeyEvent.VK_F8, "/obvatia/ts/icons/newlabel.gif");
            setEnabled(true);
        }
        
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled && PWBSettings.isLabelPrinterAttached);
        }
        
        public void setShouldSelectClient(boolean shouldSelectClient) {
            this.shouldSelectClient = shouldSelectClient;
        }
        
        public void actionPerformed(ActionEvent  e) {
            // When client selection is required, screen 2, 4 opens with the same parameters
            // startShowScreensToAdd sends; otherwise labels are generated at once for the current
            // client.
            if (shouldSelectClient) {
                if (PWBSettings.messageFlagPane != null) {
                    PWBSettings.messageFlagPane.setVisible(false);
                }
                HashMap params = new HashMap();
                params.put("callingScreen", screenNumber);
                params.put("callingScreenMode", getMode());
                if (uniqueItemScanInfo != null) {
                    params.put("customerNumber", uniqueItemScanInfo.getCustomerNumber());
                }
                getTSParent().showScreen(2, 4, params);
            } else {
                generateLabel();
            }
        }
    }    
    
    /**
     * Bound to Insert; lets the user change the product, size, finishing method, washing process
     * and colour of the selected item.
     */
    public class ActionModify extends obvatia.ts.ActionTS {
        public boolean outscan;
        
        ActionModify(String description) {
            super(description, KeyEvent.VK_INSERT, "/obvatia/ts/icons/Modify.gif");
        }
        
        public void actionPerformed(ActionEvent  e) {
            URIScanInfo uniqueItemScanInfoSel = rejectedUniqueItemScanInfo != null ? rejectedUniqueItemScanInfo : uniqueItemScanInfo;
            if (dlgAssignProduct == null) {
                dlgAssignProduct = new  DialogAssignProduct((Frame) getTSParent());
            }
            Customer cust = new Customer(uniqueItemScanInfoSel.getCustomerID());
            cust.setNumber(uniqueItemScanInfoSel.getCustomerNumber());
            cust.setName(uniqueItemScanInfoSel.getCustomerName());
            Client c =  new Client(uniqueItemScanInfoSel.getClientID());
            c.setClientNumber(uniqueItemScanInfoSel.getClientNumber());
            c.setName(uniqueItemScanInfoSel.getClientName());
            c.setCustomer(cust);
            
            dlgAssignProduct.showDialog(prevIDCode,cust, c, 
                uniqueItemScanInfoSel, DialogAssignProduct.MODE_MODIFY_UNIQUEITEM);
            
            if (!dlgAssignProduct.isOkPressed()) {
                IDCodeField.grabFocus();
                return;
            }
            try {
                long wpID = (dlgAssignProduct.getWashingProcess() == null) ? - 1 : dlgAssignProduct.getWashingProcess().getID();
                long colorID = (dlgAssignProduct.getColor() == null) ? - 1 : dlgAssignProduct.getColor().getID();
                // The server change is made only when outscan is true; in every other case, only
                // the displayed product, size and finishing method change.
                if (outscan) {
                    ProxyAppServer.getInstance().getPWBMgr().modifyProduct(uniqueItemScanInfoSel.getId(), 
                            dlgAssignProduct.getProduct().getID(), dlgAssignProduct.getSizeDefinition().getID(), 
                            dlgAssignProduct.getFinishingMethod().getID(), wpID, colorID, -1, outscan);
                } 
                // A missing description in the current language shows as null next to the code.
                DescriptionObject dObj = dlgAssignProduct.getProduct().getDescription(ABSSettings.getCurrentLanguage());
                txtProduct.setText(dlgAssignProduct.getProduct().getCode(), 
                                            (dObj == null ? null : dObj.getDescription()));
                dObj = dlgAssignProduct.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage());
                txtSize.setText(dlgAssignProduct.getSizeDefinition().getCode(), 
                                            (dObj == null ? null : dObj.getDescription()));
                dObj = dlgAssignProduct.getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage());
                txtFinishingMethod.setText(dlgAssignProduct.getFinishingMethod().getCode(), 
                                            (dObj == null ? null : dObj.getDescription()));
                IDCodeField.grabFocus();
            } catch (Exception ex) {
                ExceptionHandler.handleWithDialog(ex,res.getString("Error"));
            }
        }
        
        public void setOutscan(boolean outscan) {
            this.outscan = outscan;
        }
    }
    
    /**
     * Assigns a product to the code now in the ID code field. It returns false if the dialog is
     * cancelled or PWBSettings.assignProduct fails.
     */
    public boolean assignItem(URIScanInfo uri) {
        if (dlgAssignProduct == null) {
            dlgAssignProduct = new  DialogAssignProduct((Frame) getTSParent());
        }
        Customer cust = new Customer(uri.getCustomerID());
        cust.setNumber(uri.getCustomerNumber());
        cust.setName(uri.getCustomerName());
        Client c =  new Client(uri.getClientID());
        c.setClientNumber(uri.getClientNumber());
        c.setName(uri.getClientName());
        c.setCustomer(cust);
        dlgAssignProduct.showDialog(IDCodeField.getText(),cust, c, null, DialogAssignProduct.MODE_ASSIGN_PRODUCT);
        if (!dlgAssignProduct.isOkPressed()) {
            return false;
        }
        if (!PWBSettings.assignProduct(IDCodeField.getText(), uri, dlgAssignProduct.getProduct(),
                dlgAssignProduct.getSizeDefinition(), dlgAssignProduct.getFinishingMethod(),
                dlgAssignProduct.getWashingProcess(), dlgAssignProduct.getColor())) {
            return false;
        }
        return true;
    }

    /**
     * Attaches this panel to the ID code field's scan events, which a panel built with
     * enableIDCodeField false lacks until this is called.
     */
    public void addScanListener() {
        IDCodeField.addScanListener(this);
    }

    /**
     * Detaches this panel from the ID code field's scan events, so no scanPerformed call follows
     * until addScanListener is called again.
     */
    public void removeScanListener() {
        IDCodeField.removeScanListener(this);
    }
    
    /**
     * Changes only the in-memory counters: for example, 4/10 becomes 5/11 with today's date and
     * the current batch number, if there is a batch.
     */
    public void incrementCountInfo() {
        countInfo.setCountDate(new java.sql.Date(System.currentTimeMillis()));
        countInfo.setBatchTotal(countInfo.getBatchTotal() + 1);
        countInfo.setDayTotal(countInfo.getDayTotal() + 1);
        if (PWBSettings.batch != null) {
            countInfo.setCurrentBatchNo(String.valueOf(PWBSettings.batch.getBatchNumber()));
        }
    }
    
    /**
     * Zeroes both totals and dates them today; called when the stored counters are from another
     * day.
     */
    public void initializeCountInfo() {
        countInfo.setCountDate(new java.sql.Date(System.currentTimeMillis()));
        countInfo.setBatchTotal(0);
        countInfo.setDayTotal(0);
        if (PWBSettings.batch != null) {
            countInfo.setCurrentBatchNo(String.valueOf(PWBSettings.batch.getBatchNumber()));
        }
    }
    
    public boolean isCountScans() {
        return countScans;
    }

    /**
     * Turns counting on or off: while false, scans do not raise the counters and close does not
     * save them.
     */
    public void setCountScans(boolean countScans) {
        this.countScans = countScans;
    }
    
    /**
     * Reads the stored counters and saves the local ones. For example, local 6/20 against stored
     * 5/20 is saved as 5/20, while local 6/21 against stored 5/20 is saved unchanged. A failure is
     * only logged.
     */
    public void updateCountInfo() {
        try {
            // here we need to verify the batchtotal counter
            CountInfo countInfoDB = ProxyAppServer.getInstance().
                                    getConfigurationMgr().
                                    getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(),
                                    dialogType);
            if (countInfo.getBatchTotal() == countInfoDB.getBatchTotal() + 1 &&
                countInfoDB.getDayTotal() == countInfo.getDayTotal()) {
                countInfo.setBatchTotal(countInfoDB.getBatchTotal());
            }
            ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Cannot save count info !");
        }       
    }
}

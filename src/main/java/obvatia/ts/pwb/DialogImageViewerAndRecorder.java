/*
 * A modal Swing dialog that pages through the stored images of one item and, in VIEW_AND_RECORDER
 * mode, adds a webcam tab that captures new images and saves them to the application server. The
 * constructor builds the components, then starts a background thread that fetches the item's
 * images and hands them to the event dispatch thread. After that, currentImages and
 * currentPageNumber drive the viewer fields and the navigation buttons. On the recorder tab, a
 * polling thread mirrors the camera status into the view, and a capture is held in capturedImage
 * until it is saved or discarded. dispose asks about an unsaved capture, stops the camera and
 * reports the final image count to the parent. Callers construct the dialog and then call
 * showDialog, which fills the header and blocks while the dialog is shown.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.Image;
import obvatia.bl.garment.Wearer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.pwb.Client;
import obvatia.diagnostics.CaptureWebcam;
import obvatia.forms.garment.JABSScrollablePicture;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSRemarkDialog;
import obvatia.ts.ButtonTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements ActionListener so that every button click runs through actionPerformed, which
 * dispatches by event source. Keyboard shortcuts go through the AbstractAction inner classes,
 * which call the same private action methods, so mouse and keyboard behave alike.
 */
public class DialogImageViewerAndRecorder extends JDialog implements ActionListener {

    /**
     * Supplies every label, tab title and message text shown by the dialog.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("DialogImageViewerAndRecorder_Res");

    /**
     * Receives the final number of images for the item when the dialog is disposed.
     */
    private IParentOfImageViewerAndRecorderDialog parentDialog;
    private Mode mode;
    private ScreenMode screenMode;
    private PackageType packageType;
    /**
     * Key of the item whose images are loaded and to which new captures are attached, always
     * paired with packageType.getImageType() in server calls.
     */
    private long itemId;
    /**
     * Stays null until the loader thread hands over the list on the event dispatch thread, and is
     * set back to null in dispose. The list index is the page number used by every display, delete
     * and update call.
     */
    private ArrayList<obvatia.bl.garment.Image> currentImages;
    /**
     * Zero-based index of the image shown in the viewer; setPage resets it to 0 when the list is
     * empty.
     */
    private int currentPageNumber;
    private JABSFaddingLabel titleLabel;
    private JLabel lblIdCode;
    private JABSRedisplayField txtIdCode;
    private JLabel lblProduct;
    private JABSRedisplayField txtProduct;
    private JLabel lblSize;
    private JABSRedisplayField txtSize;
    private JLabel lblCustomer;
    private JABSRedisplayField txtCustomer;
    private JLabel lblWearerClient;
    private JABSRedisplayField txtWearerClient;
    private JTabbedPane tabbedPane;
    private JABSFaddingLabel lblImageViewerTitle;
    private JLabel lblImageTaken;
    private JABSRedisplayField txtImageTaken;
    private JABSRedisplayField txtPage;
    private JABSScrollablePicture lblViewImage;
    private JABSFaddingLabel lblMemo1;
    private JTextPane txtMemo1;
    private ButtonTS btnPrevious;
    private ButtonTS btnNext;
    private ButtonTS btnDelete;
    private ButtonTS btnMemo1;
    private ButtonTS btnQuit1;
    private JABSFaddingLabel lblImageRecorderTitle;
    private JScrollPane scrollPane1;
    private CaptureWebcam panelWebcam;
    private JABSFaddingLabel lblMemo2;
    private JTextPane txtMemo2;
    private ButtonTS btnCapture;
    private ButtonTS btnDiscard;
    private ButtonTS btnSave;
    private ButtonTS btnMemo2;
    private ButtonTS btnQuit2;
    /**
     * JPEG bytes of the last capture not yet saved. When this is non-null and btnDiscard is
     * enabled, the tab listener and dispose treat the capture as unsaved.
     */
    private byte[] capturedImage;
    // camera status: 0 = preparing, 1 = ready, otherwise unavailable
    private int cameraStatus;
    /**
     * Set by stopCaptureWebCam to end the polling loop, which checks it about every 500 ms.
     * Nothing resets it, so polling cannot be restarted on the same dialog.
     */
    private boolean shouldStopWebCam;
    /**
     * Kept so that dispose can interrupt the load if it is still running.
     */
    private transient MyLoadDataThread loadDataThread;

    /**
     * VIEW_ONLY builds no recorder tab and adds the Memo button to the viewer's button bar
     * instead.
     */
    public static enum Mode {
        VIEW_AND_RECORDER,
        VIEW_ONLY
    }

    /**
     * TS_CLIENT routes confirmations through OptionPaneTS and memo editing through DialogViewMemo;
     * NORMAL_CLIENT uses JOptionPane and JABSRemarkDialog.
     */
    public static enum ScreenMode {
        NORMAL_CLIENT,
        TS_CLIENT
    }

    /**
     * Each constant carries the image type code sent to the server with itemId, both when loading
     * and when creating images. The constant also decides whether the header shows the wearer
     * label or the client label.
     */
    public static enum PackageType {
        GARMENT(3),
        RESIDENTIAL(4);
        
        private int imageType;
        
        private PackageType(int imageType) {
            this.imageType = imageType;
        }
        
        /**
         * Changes the value held by the enum constant itself, so it affects every dialog that uses
         * that constant afterwards.
         */
        public void setImageType(int imageType) {
            this.imageType = imageType;
        }
        
        public int getImageType() {
            return imageType;
        }
    }

    /**
     * Static and shared by all instances. It formats capture timestamps as month-day-year with
     * 24-hour time, both for the "taken" field and for the generated image name.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

    /**
     * The dialog is application-modal, but the constructor does not show it; showDialog does that.
     * In VIEW_AND_RECORDER mode, jbInit already starts the webcam polling thread here.
     */
    public DialogImageViewerAndRecorder(Window parentWindow, 
                                        IParentOfImageViewerAndRecorderDialog parentDialog, 
                                        Mode mode, 
                                        ScreenMode screenMode,
                                        PackageType packageType,
                                        long itemId) {

        super(parentWindow, Dialog.ModalityType.APPLICATION_MODAL);

        this.parentDialog = parentDialog;
        this.mode = mode;
        this.screenMode = screenMode;
        this.packageType = packageType;
        this.itemId = itemId;

        // A failure while building the components is reported, and construction carries on, so the
        // dialog may be only partly built.
        try {
            jbInit();
        } catch(Exception e) {
            ExceptionHandler.handle(e);
        }

        // Started after jbInit because the loader ends in displayImage, which uses the viewer
        // components created there.
        loadDataThread = new MyLoadDataThread();
        loadDataThread.start();

        setTitle(res.getString("titleLabel_Text"));

        // DO_NOTHING_ON_CLOSE with the listener sends the window close button through dispose,
        // where the unsaved-capture prompt can still cancel the close.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new MyWindowListener());
    }

    private void jbInit() {

        titleLabel = new JABSFaddingLabel();
        titleLabel.setText(res.getString("titleLabel_Text"));
        titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));

        lblIdCode = new JLabel();
        lblIdCode.setText(res.getString("lblIdCode"));

        txtIdCode = new JABSRedisplayField();
        txtIdCode.setPreferredSize(obvatia.swing.ABSGridBagPanel.MEDIUM_2_FIELD);

        lblProduct = new JLabel();
        lblProduct.setText(res.getString("lblProduct"));

        txtProduct = new JABSRedisplayField();
        txtProduct.setPreferredSize(obvatia.swing.ABSGridBagPanel.LONG_FIELD);

        lblSize = new JLabel();
        lblSize.setText(res.getString("lblSize"));

        txtSize = new JABSRedisplayField();
        txtSize.setPreferredSize(obvatia.swing.ABSGridBagPanel.LONG_FIELD);

        lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer"));

        txtCustomer = new JABSRedisplayField();
        txtCustomer.setPreferredSize(obvatia.swing.ABSGridBagPanel.LONG_FIELD);

        // This is only the starting text; showDialog replaces it, for example with the
        // distribution point label for pool garments.
        lblWearerClient = new JLabel();
        if (packageType == PackageType.GARMENT)
            lblWearerClient.setText(res.getString("lblWearer"));
        else
            lblWearerClient.setText(res.getString("lblClient"));

        txtWearerClient = new JABSRedisplayField();
        txtWearerClient.setPreferredSize(obvatia.swing.ABSGridBagPanel.LONG_FIELD);

        ABSGridBagPanel northPanel = new ABSGridBagPanel();

        int row = 1;

        northPanel.addFilledComponent(titleLabel, row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        row++;
        northPanel.addComponent(lblIdCode, row, 1, 1, 1);
        northPanel.addComponent(txtIdCode, row, 2,  2, 1);
        row++;
        northPanel.addComponent(lblProduct, row, 1, 1, 1);
        northPanel.addFilledComponent(txtProduct, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
        row++;
        northPanel.addComponent(lblSize, row, 1, 1, 1);
        northPanel.addFilledComponent(txtSize, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
        row++;
        northPanel.addComponent(lblCustomer, row, 1, 1, 1);
        northPanel.addFilledComponent(txtCustomer, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
        row++;
        northPanel.addComponent(lblWearerClient, row, 1, 1, 1);
        northPanel.addFilledComponent(txtWearerClient, row, 2, 3, 1, GridBagConstraints.HORIZONTAL);
        row++;

        // The components must exist before the panel methods place them, so each init method runs
        // before its panel method.
        jbInitViewImageTab();
        ABSGridBagPanel panelViewer = initializeViewerPanel();
        ABSGridBagPanel panelRecorder = null;

        // In VIEW_ONLY the recorder components stay null. Only one tab exists then, so the code
        // paths that use them are not reached.
        if (mode == Mode.VIEW_AND_RECORDER) {
            jbInitCameraTab();
            panelRecorder = initializeCameraPanel();
        }

        tabbedPane = new JTabbedPane();
        tabbedPane.addTab(res.getString("tabViewer"), panelViewer);
        if (mode == Mode.VIEW_AND_RECORDER) {
            tabbedPane.addTab(res.getString("tabRecorder"), panelRecorder);
            // keyboard
            tabbedPane.getInputMap(JTabbedPane.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0, true), "tabRecorder");
            tabbedPane.getActionMap().put("tabRecorder", new AbstractAction("tabRecorder") {
                public void actionPerformed(ActionEvent evt) {
                    tabbedPane.setSelectedIndex(1);
                }
            });
        }
        // Entering the recorder tab shows a view that matches cameraStatus, the same three cases
        // the polling thread handles. Leaving it with an unsaved capture asks whether to save. Yes
        // saves and then resets the recorder, No only resets it, and Cancel selects the recorder
        // tab again, which runs this listener once more in its recorder branch.
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (tabbedPane.getSelectedIndex() == 1) { // Recorder
                    if (cameraStatus == 1) {
                        // An unsaved still image stays on screen; the live webcam panel replaces
                        // it only when there is no pending capture.
                        if (!btnDiscard.isEnabled() || capturedImage == null) {
                            scrollPane1.setViewportView(panelWebcam);
                        }
                        btnCapture.setEnabled(true);
                    } else if (cameraStatus == 0) {
                        scrollPane1.setViewportView(new JLabel(res.getString("lblPrepareCamera"), JLabel.CENTER));
                        btnCapture.setEnabled(false);
                    } else {
                        scrollPane1.setViewportView(new JLabel(res.getString("lblNoCamera"), JLabel.CENTER));
                        btnCapture.setEnabled(false);
                    }
                    // Forces the scroll pane to lay out and paint the new viewport component.
                    scrollPane1.updateUI();
                } else {
                    if (btnDiscard.isEnabled() && capturedImage != null) {
                        int ret;
                        if (screenMode == ScreenMode.TS_CLIENT) {
                            ret = OptionPaneTS.showConfirmDialog(getParent(), 
                                                                 res.getString("msgQuit"), 
                                                                 res.getString("Warning"), 
                                                                 JOptionPane.YES_NO_CANCEL_OPTION, 
                                                                 JOptionPane.QUESTION_MESSAGE);
                        } else {
                            ret = JOptionPane.showConfirmDialog(getParent(), 
                                                                res.getString("msgQuit"), 
                                                                res.getString("Warning"), 
                                                                JOptionPane.YES_NO_CANCEL_OPTION, 
                                                                JOptionPane.QUESTION_MESSAGE);
                        }
                        // With JOptionPane, closing the prompt returns CLOSED_OPTION, which
                        // matches none of these three branches, so the tab switch stands and the
                        // capture is kept.
                        if (ret == JOptionPane.CANCEL_OPTION) {
                            tabbedPane.setSelectedIndex(1);
                        }
                        if (ret == JOptionPane.YES_OPTION) {
                            saveImage();
                            actionDiscard();
                        }
                        if (ret == JOptionPane.NO_OPTION) {
                            actionDiscard();
                        }
                    }
                }
            }
        });
        // keyboard
        tabbedPane.getInputMap(JTabbedPane.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, true), "tabViewer");
        tabbedPane.getActionMap().put("tabViewer", new AbstractAction("tabViewer") {
            public void actionPerformed(ActionEvent evt) {
                tabbedPane.setSelectedIndex(0);
            }
        });
        // Mapping the arrow keys to "none" stops them from switching tabs, leaving Left and Right
        // to the window-wide Previous and Next bindings.
        tabbedPane.getInputMap(JTabbedPane.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("LEFT"), "none");
        tabbedPane.getInputMap(JTabbedPane.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("RIGHT"), "none");

        getContentPane().add(northPanel, BorderLayout.NORTH);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
    }

    /**
     * Builds the viewer tab: a header row with the capture time and page field, the image, the
     * memo, and a button bar.
     */
    private ABSGridBagPanel initializeViewerPanel() {

        // This local scrollPane1 shadows the field of the same name, which belongs to the recorder
        // tab and must not be replaced here.
        JScrollPane scrollPane1 = new JScrollPane(lblViewImage);
        JScrollPane scrollPane2 = new JScrollPane(txtMemo1);
        scrollPane1.setPreferredSize(new Dimension(600, 300));
        scrollPane2.setPreferredSize(new Dimension(600, 80));

        ABSGridBagPanel panel = new ABSGridBagPanel();
        int row = 1;

        panel.addFilledComponent(lblImageViewerTitle, row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        row++;
        panel.addComponent(lblImageTaken, row, 1, 1, 1);
        panel.addComponent(txtImageTaken, row, 2, 1, 1);
        panel.addAnchoredComponent(txtPage, row, 4, 1, 1, GridBagConstraints.EAST);
        row++;
        final int COLS1 = 4;
        
        JPanel bp = new JPanel(new BorderLayout());
        bp.add(scrollPane1,BorderLayout.CENTER);
        // The image area spans four grid rows and fills both directions, so it takes most of the
        // space when the dialog is resized.
        panel.addFilledComponent(bp, row, 1, COLS1, 4, GridBagConstraints.BOTH);
        row += 4;
        panel.addFilledComponent(lblMemo1, row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        row++;
        final int COLS2 = 2;
        
        panel.addFilledComponent(scrollPane2, row, 1, COLS1, 2, GridBagConstraints.BOTH);
        row += 2;
        //--start-btn 1 bar

        JPanel buttonsPanel1 = new JPanel();
        // The grid gets one column per button added below: 4 in recorder mode and 5 when btnMemo1
        // joins the bar.
        int cols = 4;
        if (mode != Mode.VIEW_AND_RECORDER) cols++; // <-- Add one column because there is an additional button 'Memo'
        buttonsPanel1.setLayout(new GridLayout(1, cols, 4, 1));
        buttonsPanel1.add(btnPrevious); 
        buttonsPanel1.add(btnDelete);
        if (mode != Mode.VIEW_AND_RECORDER) buttonsPanel1.add(btnMemo1);
        buttonsPanel1.add(btnQuit1);
        buttonsPanel1.add(btnNext);

        final int COLS3 = 2;
        
        panel.addFilledComponent(buttonsPanel1, row, 1, COLS1, 2, GridBagConstraints.HORIZONTAL);
        
        row += 2;
        //--end-btn 1 bar
        return panel;
    }

    /**
     * Creates the viewer tab's components and binds the keyboard shortcuts for Previous, Delete,
     * Quit and Next.
     */
    private void jbInitViewImageTab() {

        lblImageViewerTitle = new JABSFaddingLabel();
        lblImageViewerTitle.setText(res.getString("lblImageViewerTitle"));

        lblImageTaken = new JLabel(res.getString("lblImageTaken"));

        txtImageTaken = new JABSRedisplayField();
        txtImageTaken.setPreferredSize(obvatia.swing.ABSGridBagPanel.MEDIUM_FIELD);

        txtPage = new JABSRedisplayField();
        txtPage.setPreferredSize(obvatia.swing.ABSGridBagPanel.SHORT_FIELD);

        // Starts with no picture; displayImage sets the icon once the images have been loaded.
        lblViewImage = new JABSScrollablePicture((ImageIcon)null);

        lblMemo1 = new JABSFaddingLabel();
        lblMemo1.setText(res.getString("lblMemo"));

        txtMemo1 = new JTextPane();
        // Read-only; memo edits go through the btnMemo1 dialog, and updateImage then stores them.
        txtMemo1.setEditable(false);

        btnPrevious = new ButtonTS();
        btnPrevious.setText(res.getString("btnPrevious"));
        btnPrevious.setIconResource("/obvatia/ts/icons/MoveLeft.gif");
        btnPrevious.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnPrevious.addActionListener(this);
        // keyboard
        btnPrevious.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, true), "actionPrevious");
        btnPrevious.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, true), "actionPrevious");
        btnPrevious.getActionMap().put("actionPrevious", new ActionPrevious());

        // Previous and Next stay disabled until refreshNavigationButtons runs after the data has
        // loaded.
        btnPrevious.setEnabled(false);// <- default value

        btnDelete = new ButtonTS();
        btnDelete.setText(res.getString("btnDelete"));
        btnDelete.setIconResource("/obvatia/icons/wastesite4.gif");
        btnDelete.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        // keyboard
        btnDelete.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true), "actionDelete");
        btnDelete.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true), "actionDelete");
        btnDelete.getActionMap().put("actionDelete", new ActionDelete());
        btnDelete.addActionListener(this);

        btnMemo1 = new ButtonTS();
        btnMemo1.setText(res.getString("btnMemo"));
        btnMemo1.setIconResource("/obvatia/icons/clear.gif");
        btnMemo1.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnMemo1.addActionListener(this);

        btnQuit1 = new ButtonTS();
        btnQuit1.setText(res.getString("btnQuit"));
        btnQuit1.setIconResource("/obvatia/ts/icons/Cancel.gif");
        btnQuit1.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnQuit1.addActionListener(this);
        // keyboard
        btnQuit1.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "actionQuit1");
        btnQuit1.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "actionQuit1");
        btnQuit1.getActionMap().put("actionQuit1", new ActionQuit());

        btnNext = new ButtonTS();
        btnNext.setText(res.getString("btnNext"));
        btnNext.setIconResource("/obvatia/ts/icons/MoveRight.gif");
        btnNext.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnNext.addActionListener(this);
        // keyboard
        btnNext.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, true), "actionNext");
        btnNext.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, true), "actionNext");
        btnNext.getActionMap().put("actionNext", new ActionNext());
        btnNext.setEnabled(false);// <- default value
    }

    /**
     * Runs a polling thread that reads panelWebcam's status every 500 ms and changes the viewport
     * and the Capture button only when the status changes. It uses the same three cases as the tab
     * listener. However the loop ends, through the stop flag or an exception, cameraStatus is left
     * at 2, so later visits to the tab show the no-camera message.
     */
    private void startCaptureWebCam() {
        Thread thread = new Thread("ThreadStatusWebcam") {
            @Override
            public void run() {
                try {
                    // Resetting to 0 before startCapture makes the tab listener show the preparing
                    // message during start-up. Because lastCameraStatus starts equal to it, the
                    // first UI change happens only when the status moves. For example, the polled
                    // sequence 0, 0, 1 causes a single update, on the third poll, that shows the
                    // live panel.
                    cameraStatus = 0;
                    int lastCameraStatus = cameraStatus;
                    panelWebcam.startCapture();
                    while (!shouldStopWebCam) {
                        cameraStatus = panelWebcam.getCameraStatus();
                        if (lastCameraStatus != cameraStatus) {
                            lastCameraStatus = cameraStatus;
                            if (cameraStatus == 1) {
                                if (!btnDiscard.isEnabled() || capturedImage == null) {
                                    scrollPane1.setViewportView(panelWebcam);
                                }
                                btnCapture.setEnabled(true);
                            } else if (cameraStatus == 0) {
                                scrollPane1.setViewportView(new JLabel(res.getString("lblPrepareCamera"), JLabel.CENTER));
                                btnCapture.setEnabled(false);
                            } else {
                                scrollPane1.setViewportView(new JLabel(res.getString("lblNoCamera"), JLabel.CENTER));
                                btnCapture.setEnabled(false);
                            }
                            scrollPane1.updateUI();
                        }
                        // The 500 ms pause bounds how quickly the UI follows a status change or a
                        // stop request.
                        Thread.sleep(500);
                    } // end while
                } catch (Exception ex) {
                    cameraStatus = 2;
                }
                cameraStatus = 2;
            }
        };
        thread.start();
    }
    
    /**
     * Stops the capture first, then raises the flag, so the polling loop ends at its next check.
     */
    private void stopCaptureWebCam() {
        panelWebcam.stopCapture();
        shouldStopWebCam = true;
    }

    /**
     * Builds the recorder tab: the camera area, the memo and five buttons.
     */
    private ABSGridBagPanel initializeCameraPanel() {
        
        // The field must be set before startCaptureWebCam runs, because the polling thread writes
        // this pane's viewport. The "connecting" label shows until the first status change.
        scrollPane1 = new JScrollPane(new JLabel(res.getString("lblConnecting"), JLabel.CENTER));
        startCaptureWebCam();
        JScrollPane scrollPane2 = new JScrollPane(txtMemo2);
        scrollPane1.setPreferredSize(new Dimension(600, 300));
        scrollPane2.setPreferredSize(new Dimension(600, 80));

        ABSGridBagPanel panel = new ABSGridBagPanel();
        int row = 1;

        panel.addFilledComponent(lblImageRecorderTitle, row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        row++;
        final int COLS1 = 4;
        
        JPanel bp = new JPanel(new BorderLayout());
        bp.add(scrollPane1,BorderLayout.CENTER);
        panel.addFilledComponent(bp, row, 1, COLS1, 4, GridBagConstraints.BOTH);
        row += 4;
        panel.addFilledComponent(lblMemo2, row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
        row++;
        final int COLS2 = 2;
        
        panel.addFilledComponent(scrollPane2, row, 1, COLS1, 2, GridBagConstraints.BOTH);
        row += 2;
        //--start-btn 1 bar

        JPanel buttonsPanel1 = new JPanel();
        // Five columns, one for each of the five buttons added below.
        buttonsPanel1.setLayout(new GridLayout(1, 5, 4, 1));
        buttonsPanel1.add(btnCapture); 
        buttonsPanel1.add(btnDiscard);
        buttonsPanel1.add(btnSave);
        buttonsPanel1.add(btnMemo2);
        buttonsPanel1.add(btnQuit2);

        final int COLS3 = 2;
        
        panel.addFilledComponent(buttonsPanel1, row, 1, COLS1, 2, GridBagConstraints.HORIZONTAL);
        
        row += 2;
        //--end-btn 1 bar
        return panel;
    }

    /**
     * Creates the recorder tab's components. The webcam panel is opened with the device and driver
     * names from the workstation settings.
     */
    private void jbInitCameraTab() {

        lblImageRecorderTitle = new JABSFaddingLabel();
        lblImageRecorderTitle.setText(res.getString("lblImageRecorderTitle"));

        ABSSettings.getWorkstationSettings().getWebCamDeviceName();
        panelWebcam = new CaptureWebcam(ABSSettings.getWorkstationSettings().getWebCamDeviceName(), ABSSettings.getWorkstationSettings().getWebCamDriverName());

        lblMemo2 = new JABSFaddingLabel();
        lblMemo2.setText(res.getString("lblMemo"));

        txtMemo2 = new JTextPane();
        txtMemo2.setEditable(false);

        btnCapture = new ButtonTS();
        btnCapture.setText(res.getString("btnCapture"));
        btnCapture.setIconResource("/obvatia/icons/image4.gif");
        btnCapture.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnCapture.addActionListener(this);
        // keyboard
        btnCapture.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), "actionCapture");
        btnCapture.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), "actionCapture");
        btnCapture.getActionMap().put("actionCapture", new ActionCapture());

        btnDiscard = new ButtonTS();
        btnDiscard.setText(res.getString("btnDiscard"));
        btnDiscard.setIconResource("/obvatia/ts/icons/Delete.gif");
        btnDiscard.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnDiscard.addActionListener(this);
        // Discard starts disabled and is enabled only by a capture. Its enabled state is part of
        // the unsaved-capture test.
        btnDiscard.setEnabled(false);
        // keyboard
        btnDiscard.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true), "actionDiscard");
        btnDiscard.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, true), "actionDiscard");
        btnDiscard.getActionMap().put("actionDiscard", new ActionDiscard());

        btnSave = new ButtonTS();
        btnSave.setText(res.getString("btnSave"));
        btnSave.setIconResource("/obvatia/icons/RptSave.gif");
        btnSave.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnSave.addActionListener(this);
        // Save is enabled by a capture, or by a memo change when it was still disabled.
        btnSave.setEnabled(false);

        btnMemo2 = new ButtonTS();
        btnMemo2.setText(res.getString("btnMemo"));
        btnMemo2.setIconResource("/obvatia/icons/clear.gif");
        btnMemo2.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnMemo2.addActionListener(this);

        btnQuit2 = new ButtonTS();
        btnQuit2.setText(res.getString("btnQuit"));
        btnQuit2.setIconResource("/obvatia/ts/icons/Cancel.gif");
        btnQuit2.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        btnQuit2.addActionListener(this);
        // keyboard
        btnQuit2.getInputMap(JButton.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "actionQuit2");
        btnQuit2.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "actionQuit2");
        btnQuit2.getActionMap().put("actionQuit2", new ActionQuit());
    }

    // Must be called in a separated thread
    private void loadData() {

        // A server failure is reported and replaced by an empty list, so a completed load never
        // sets currentImages to null.
        ArrayList<obvatia.bl.garment.Image> images = null;

        try {
            // Fetches every image stored for this item under the package type's image code.
            images = ProxyAppServer.getInstance().getGarmentMgr().getAllImagesForUniqueItem(itemId, packageType.getImageType());
        } catch(Exception e) {
            ExceptionHandler.handle(e);
        }
        if (images == null) images = new ArrayList<obvatia.bl.garment.Image>();

        setInitialData(images);
    }

    /**
     * Sets the list and shows the first page together on the event dispatch thread, so the Swing
     * components see a matching list and page. The checked exceptions of the hand-off are ignored;
     * if it fails, currentImages stays null and the viewer stays empty.
     */
    private void setInitialData(final ArrayList<obvatia.bl.garment.Image> images) {
        
        try {
            ABSUtil.executeOnEventDispatchThread(new Runnable() {
                public void run() {
                    DialogImageViewerAndRecorder.this.currentImages = images;
                    displayImage(0);
                }
            });
        } catch(InvocationTargetException | InterruptedException ite) {
            // ignore
        }
    }

    /**
     * Shows a 1-based "current / total" text and stores the 0-based index. For example,
     * currentPage 2 with 5 images shows "3 / 5" and stores 2. A total of 0 clears the field and
     * resets the index to 0.
     */
    private void setPage(int currentPage, int totalPages) {

        if (totalPages == 0) {
            txtPage.clearField();
            currentPageNumber = 0;
        } else {
            int cPage = currentPage + 1;
            txtPage.setText(cPage + " / " + totalPages);
            currentPageNumber = currentPage;
        }
    }

    /**
     * Asks for confirmation, deletes the image on the server, then removes it from the list and
     * shows the page before it. For example, deleting page 2 of 3 shows page 1 as "2 / 2".
     * Deleting the only image leaves an empty list, so displayImage(0) clears the viewer. If the
     * server call throws, the list is left unchanged.
     */
    private void deleteImage(int pageNumber) {

        if (currentImages != null && currentImages.size() > 0) {
            // Starts as NO, so anything other than an explicit Yes from the prompt leaves the
            // image in place.
            int opt = JOptionPane.NO_OPTION;
            if(screenMode == ScreenMode.TS_CLIENT) {
                opt = OptionPaneTS.showConfirmDialog(this, res.getString("msgConfirmDelete"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            } else {
                opt = JOptionPane.showConfirmDialog(this, res.getString("msgConfirmDelete"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            }
            if (opt != JOptionPane.YES_OPTION) return;
            // Guards against an index past the end, which the list would otherwise reject.
            if (currentImages.size() > pageNumber) {
                try {
                    obvatia.bl.garment.Image image = currentImages.get(pageNumber);
                    ProxyAppServer.getInstance().getGarmentMgr().genericDelete(image.getID(), obvatia.bl.garment.Image.class);
                    currentImages.remove(pageNumber);
                    if (pageNumber > 0) {
                        displayImage(pageNumber - 1);
                    } else {
                        displayImage(0);
                    }
                } catch(Exception e) {
                    ExceptionHandler.handle(e);
                }
            }
        }
    }

    /**
     * Copies the viewer memo into the image at that index and sends it to the server.
     * actionPerformed calls it after every memo dialog, whether or not the text changed.
     */
    private void updateImage(int pageNumber) {
        
        if (currentImages != null && currentImages.size() > pageNumber) {
            try {
                obvatia.bl.garment.Image image = currentImages.get(pageNumber);
                image.setFreeText(txtMemo1.getText());
                ProxyAppServer.getInstance().getGarmentMgr().genericUpdate(image);
            } catch(Exception e) {
                ExceptionHandler.handle(e);
            }
        }
    }

    /**
     * Shows the image at pageNumber: the picture, the capture time, the memo and the page field.
     * An index past the end leaves the display as it was, and an empty list clears every field.
     * The navigation buttons are refreshed in every case.
     */
    private void displayImage(int pageNumber) {

        if (currentImages.size() > 0) {
            if (currentImages.size() > pageNumber) {
                obvatia.bl.garment.Image image = currentImages.get(pageNumber);
                ImageIcon imageIcon = null;
                // Null or empty image data shows no picture rather than building an empty icon.
                if (image.getImageData() != null && image.getImageData().length > 0) {
                    imageIcon = new ImageIcon(image.getImageData());
                }
                
                if(image.getCaptureTimestamp() == null)
                    txtImageTaken.clearField();
                else
                    txtImageTaken.setText(dateFormat.format(image.getCaptureTimestamp()));
                
                lblViewImage.setIcon(imageIcon);
                txtMemo1.setText(image.getFreeText());
                // Moves the caret back to the start so a long memo is shown from its first line.
                txtMemo1.setCaretPosition(0);
                setPage(pageNumber, currentImages.size());
            }
        } else {
            txtImageTaken.clearField();
            lblViewImage.setIcon((ImageIcon)null);
            txtMemo1.setText("");
            setPage(0, 0);
        }
        refreshNavigationButtons();
    }

    /**
     * Enables buttons from the index and the list size. For example, with 3 images on page 2,
     * Previous is on and Next is off, because 2 < 2 is false. With an empty list, index 0 turns
     * off Next, Delete and Memo, because 0 < 0 and 0 < -1 are both false. currentImages must be
     * non-null when this runs.
     */
    private void refreshNavigationButtons() {

        btnPrevious.setEnabled(currentPageNumber > 0);
        btnNext.setEnabled(currentPageNumber < currentImages.size() - 1);
        btnDelete.setEnabled(currentPageNumber < currentImages.size());
        btnMemo1.setEnabled(currentPageNumber < currentImages.size());
    }

    /**
     * Runs in this order: the unsaved-capture prompt, where Cancel aborts the whole close, then
     * interrupting the loader, stopping the webcam, reporting the count, clearing the list and
     * finally the real dispose.
     */
    @Override
    public void dispose() {
        
        // Prompts only while the recorder tab is selected; leaving that tab earlier already ran
        // the same prompt in the change listener.
        if(tabbedPane.getSelectedIndex() == 1 && btnDiscard.isEnabled() && capturedImage != null) {
            int ret;
            if(screenMode == ScreenMode.TS_CLIENT) {
                ret = OptionPaneTS.showConfirmDialog(this, res.getString("msgQuit"), res.getString("Warning"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);                
            } else {
                ret = JOptionPane.showConfirmDialog(this, res.getString("msgQuit"), res.getString("Warning"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            }
            if (ret == JOptionPane.CANCEL_OPTION) {
                return;
            }
            if (ret == JOptionPane.YES_OPTION) {
                // saveImage appends the new image to currentImages, so the count reported below
                // includes it.
                saveImage();
            }
            if (ret == JOptionPane.NO_OPTION) {
                capturedImage = null;
            }
            // Both the saved path and the No path have cleared capturedImage by now, so the change
            // listener fired by this switch does not prompt again.
            tabbedPane.setSelectedIndex(0);
        }
        
        // Any exception from interrupting the loader is only logged, so closing goes on.
        if (loadDataThread != null) {
                try {
                    loadDataThread.interrupt();
                } catch(Exception e) {
                ExceptionHandler.handleWithLogOnly(e, "");
            }
        }
        
        // panelWebcam exists only in recorder mode.
        if(panelWebcam != null) stopCaptureWebCam();
        
        // Reports 0 if the images never arrived.
        parentDialog.updateNumberOfImagesPerItem(currentImages == null ? 0 : currentImages.size());
        
        if(currentImages != null) {
            currentImages.clear();
            currentImages = null;
        }
        
        super.dispose();
    }

    /**
     * Fills the header fields, picks the label for the wearer, distribution point or client row,
     * then packs, centers and shows the dialog. Because it is modal, setVisible blocks until
     * dispose, while the images load in the background.
     */
    public void showDialog(String primaryId, 
                           Customer customer, 
                           boolean poolItem, 
                           DistributionPoint distribPoint, 
                           Wearer wearer, 
                           Client client, 
                           Product product, 
                           SizeDefinition size) {
        if(primaryId == null) 
            txtIdCode.setText("");
        else 
            txtIdCode.setText(primaryId);
        
        // The redisplay field receives two parts: the customer number as text and the customer
        // name.
        if(customer == null) txtCustomer.clearField(); else txtCustomer.setText("" + customer.getNumber(), customer.getName());
        
        // Descriptions are read in the current language, and getDescription turns a missing one
        // into an empty string.
        if(product == null) txtProduct.clearField(); else txtProduct.setText(product.getCode(), getDescription(product.getDescription(ABSSettings.getCurrentLanguage())));
        
        if(size == null) txtSize.clearField(); else txtSize.setText(size.getCode(), getDescription(size.getDescription(ABSSettings.getCurrentLanguage())));
        
        // GARMENT items show the distribution point when poolItem is set, and the wearer
        // otherwise; RESIDENTIAL items show the client. The arguments that do not apply to the
        // chosen case are ignored.
        switch(packageType) {
            case GARMENT: 
                if (poolItem) {
                    lblWearerClient.setText(res.getString("lblDistributionPoint"));
                    if(distribPoint == null)
                        txtWearerClient.clearField();
                    else
                        txtWearerClient.setText("" + distribPoint.getDistributionPointNumber(), distribPoint.getDescription());
                } else {
                    lblWearerClient.setText(res.getString("lblWearer"));
                    if(wearer == null) txtWearerClient.clearField(); else txtWearerClient.setText("" + wearer.getWearerNumber(), wearer.getFullName());
                }
                break;
            case RESIDENTIAL: 
                lblWearerClient.setText(res.getString("lblClient"));
                if(client == null) 
                    txtWearerClient.clearField();
                else 
                    txtWearerClient.setText("" + client.getClientNumber(), client.getName());
                break;
        }
        // pack runs before centerDialog because centering uses the packed size.
        pack();
        centerDialog();
        setVisible(true);
    }

    /**
     * Never returns null: a missing description object or a null description gives "".
     */
    private String getDescription(DescriptionObject dObj) {

        String desc = "";
        if (dObj != null) {
            desc = dObj.getDescription();
            if (desc == null) desc = "";
        }
        return desc;
    }

    /**
     * The checks are separate ifs, but an event comes from one button, so one branch runs.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnPrevious) {
            actionPrevios();
        }
        if (e.getSource() == btnNext) {
            actionNext();
        }
        if (e.getSource() == btnDelete) {
            actionDelete();
        }
        // Once the memo dialog returns, updateImage writes the viewer memo to the current image,
        // even if the text is unchanged.
        if (e.getSource() == btnMemo1) {
            if(screenMode == ScreenMode.TS_CLIENT) {
                DialogViewMemo dlg = new DialogViewMemo(this, 0, txtMemo1);
                dlg.showDialog();
            } else {
                // The anonymous subclass copies the edited text back into txtMemo1 only when OK is
                // pressed.
                JABSRemarkDialog memoDlg = new JABSRemarkDialog(null, res.getString("lblMemo")) {
                    @Override
                    public void actionOk() {
                        txtMemo1.setText(getText());
                        super.actionOk();
                    }
                };
                memoDlg.setText(txtMemo1.getText());
                memoDlg.setVisible(true);
            }
            updateImage(currentPageNumber);
        }
        // Takes the memo text and the Save state before the dialog opens. If Save was disabled, it
        // is enabled only when the text changed, which lets a memo be saved without a capture. For
        // example, "" changed to "note" enables Save. If a capture had already enabled Save, it
        // stays enabled.
        if (e.getSource() == btnMemo2) {
            String txt1 = txtMemo2.getText();
            boolean btnSaveEnabled = btnSave.isEnabled();
            if(screenMode == ScreenMode.TS_CLIENT) {
                DialogViewMemo dlg = new DialogViewMemo(this, 0, txtMemo2);
                dlg.showDialog();
            } else {
                JABSRemarkDialog memoDlg = new JABSRemarkDialog(null, res.getString("lblMemo")) {
                    @Override
                    public void actionOk() {
                        txtMemo2.setText(getText());
                        super.actionOk();
                    }
                };
                memoDlg.setText(txt1);
                memoDlg.setVisible(true);
            }
            String txt2 = txtMemo2.getText();
            if(!btnSaveEnabled) btnSave.setEnabled(!txt1.equals(txt2));
        }
        if (e.getSource() == btnQuit1) {
            dispose();
        }
        if (e.getSource() == btnCapture) {
            actionCapture();
        }
        if (e.getSource() == btnDiscard) {
            actionDiscard();
        }
        // After saving, the memo is cleared and actionDiscard puts the buttons back in the
        // live-view state. saveImage has already cleared capturedImage.
        if (e.getSource() == btnSave) {
            saveImage();
            txtMemo2.setText("");
            actionDiscard();
        }
        if (e.getSource() == btnQuit2) {
            dispose();
        }
    }
    
    /**
     * Keyboard action for Enter; it shares actionCapture with the button click.
     */
    protected class ActionCapture extends AbstractAction {

        ActionCapture() {
        }
        
        public void actionPerformed(ActionEvent e) {
            actionCapture();
        }
    }
    
    /**
     * Keyboard action for Delete on the recorder tab; it shares actionDiscard with the button
     * click.
     */
    protected class ActionDiscard extends AbstractAction {

        ActionDiscard() {
        }
        
        public void actionPerformed(ActionEvent e) {
            actionDiscard();
        }
    }
    
    /**
     * Keyboard action for Escape on both tabs; it closes through dispose.
     */
    protected class ActionQuit extends AbstractAction {

        ActionQuit() {
        }
        
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }
    
    protected class ActionNext extends AbstractAction {

        ActionNext() {
        }
        
        public void actionPerformed(ActionEvent e) {
            actionNext();
        }
    }
    
    protected class ActionPrevious extends AbstractAction {

        ActionPrevious() {
        }
        
        public void actionPerformed(ActionEvent e) {
            actionPrevios();
        }
    }
    
    protected class ActionDelete extends AbstractAction {

        ActionDelete() {
        }
        
        public void actionPerformed(ActionEvent e) {
            actionDelete();
        }
    }
    
    /**
     * Deletes the image currently shown, with confirmation.
     */
    private void actionDelete() {
        deleteImage(currentPageNumber);
    }

    /**
     * displayImage leaves the display unchanged for an index past the end of the list.
     */
    private void actionNext() {
        displayImage(currentPageNumber + 1);
    }

    private void actionPrevios() {
        displayImage(currentPageNumber - 1);
    }

    /**
     * Takes a frame scaled to the workstation's configured image size. An unknown size setting
     * leaves img null, and then nothing changes. On success it stores the frame as JPEG, shows the
     * still image, turns Capture off and Discard and Save on. This state is what the tab listener
     * and dispose treat as unsaved.
     */
    private void actionCapture() {
        try {
            BufferedImage img = null;
            
            int imageSize = ABSSettings.getWorkstationSettings().getImageSize();
            switch(imageSize) {
                case Workstation.IMAGE_SIZE_320_240:
                    img = panelWebcam.getScaledImage(320, 240, true);
                    break;
                case Workstation.IMAGE_SIZE_640_480: 
                    img = panelWebcam.getScaledImage(640, 480, true);
                    break;
                case Workstation.IMAGE_SIZE_800_600:
                    img = panelWebcam.getScaledImage(800, 600, true);
                    break;
                case Workstation.IMAGE_SIZE_1024_768:
                    img = panelWebcam.getScaledImage(1024, 768, true);
                    break;
                case Workstation.IMAGE_SIZE_1366_768:
                    img = panelWebcam.getScaledImage(1366, 768, true);
                    break;
            }
            
            if(img != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Encodes as JPEG into memory; these bytes are what saveImage stores.
                ImageIO.write(img, "jpg", baos);
                baos.flush();
                capturedImage = baos.toByteArray();
                baos.close();
                // The still image replaces the live panel in the viewport until a discard or a
                // save.
                scrollPane1.setViewportView(new JLabel(new ImageIcon(img)));
                scrollPane1.updateUI();
                getContentPane().repaint();
                btnDiscard.setEnabled(true);
                btnSave.setEnabled(true);
                btnCapture.setEnabled(false);
            }
        } catch(Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    /**
     * Drops the capture and returns to the live view: Discard and Save off, Capture on.
     */
    private void actionDiscard() {
        
        capturedImage = null;
        scrollPane1.setViewportView(panelWebcam);
        scrollPane1.updateUI();
        getContentPane().repaint();
        btnDiscard.setEnabled(false);
        btnSave.setEnabled(false);
        btnCapture.setEnabled(true);
    }

    /**
     * Sends the window close button through dispose.
     */
    private class MyWindowListener extends WindowAdapter {

        public void windowClosing(WindowEvent e) {
            dispose();
        }
    }

    /**
     * Runs loadData away from the event dispatch thread, so the server fetch does not freeze the
     * UI.
     */
    private class MyLoadDataThread extends Thread {

        public void run() {
            loadData();
        }
    }

    /**
     * Builds a new image from the captured bytes (if any), the recorder memo and the current time
     * as both timestamp and name. It then creates the image on the server, stores the returned ID
     * and appends the image to the list. On failure the error is reported and capturedImage is
     * kept.
     */
    private void saveImage() {
        
        try {
            obvatia.bl.garment.Image image = new obvatia.bl.garment.Image();
            if(capturedImage != null) image.setImage(capturedImage);
            image.setFreeText(txtMemo2.getText());
            Timestamp captureTimestamp = new Timestamp(System.currentTimeMillis());
            image.setImageName("Capture " + dateFormat.format(captureTimestamp));
            image.setCaptureTimestamp(captureTimestamp);
            long imageId = ProxyAppServer.getInstance().getGarmentMgr().createUniqueItemImage(itemId, packageType.getImageType(), image);
            image.setID(imageId);
            // The list can still be null if the initial load has not finished.
            if (currentImages == null) currentImages = new ArrayList<obvatia.bl.garment.Image>();
            currentImages.add(image);
            // Redisplays the same page, so the viewer stays on its image while the page field and
            // Next button take in the new total. For example, "1 / 2" becomes "1 / 3" and Next is
            // enabled.
            displayImage(currentPageNumber);
            capturedImage = null;
        } catch(Exception e) {
            ExceptionHandler.handle(e);
        }
    }
    
    /**
     * Clamps the dialog size to the screen before centering, so the location is never negative.
     * For example, an 800x600 dialog on a 1920x1080 screen is placed at (560, 240).
     */
    public void centerDialog() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

}

/*
 * Drives the outscan of a route's active-stock deliveries, one delivery at a time, showing the
 * stop, the product and size, the customer, the quantity still required and the stock location of
 * the next expected item. The constructor reloads the route control, asks the server to generate
 * the deliveries, handles the case where there are none, and sorts them by stop number.
 * startNavigate then opens a delivery iterator. Each successful scan passes through scanEnd, which
 * counts the delivery up and moves on through nextUniqueItem or nextActiveStockDelivery.
 * Per-delivery state lives in shared fields (uniqueItems, iteratorU, iteratorQM,
 * currentUniqueItem, activeStockDeliveryDetail), and displayCurrentActiveStockDelivery resets it
 * for each new delivery. Every close path casts parentDialog to OutscanDialog2, so setParentDialog
 * must be called with such a dialog before any of them can run.
 */
package obvatia.ts.mat;

import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.bl.scan.ActiveStockDeliveryDetail;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemPool;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.comm.BarCodeReader;
import obvatia.forms.applicationaccess.PrintLabelPreviewDialog;
import obvatia.forms.scan.JScanPrintButton;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JGenericScanPanel;
import obvatia.scan.JScanButton;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Outscan screen for the active stock deliveries of a route;
 * displays the quantity still required per delivery.
 */
public final class ActiveStockOutscanScreen2 extends JGenericScanPanel
{

    //-- Attributes
    ABSResourceBundle res;

    private JLabel lblRoute;
    private JABSRedisplayField txtRoute;
    private JABSRedisplayDate txtRouteDate;

    private JABSFaddingLabel titleStop;
    private JABSFaddingLabel titleSection;
    private JABSFaddingLabel titleLocation;

    private JABSRedisplayField txtStop;
    private JABSRedisplayField txtSection;
    private JABSRedisplayField txtLocation;

    private JABSFaddingLabel titleDetails;

    private JLabel lblProduct;
    private JABSRedisplayField txtProduct;
    private JLabel lblSize;
    private JABSRedisplayField txtSize;
    private JLabel lblCustomer;
    private JABSRedisplayField txtCustomer;
    private JLabel lblExpectedIDCode;
    private JABSRedisplayField txtExpectedIDCode;
    private JLabel lblQuantityRequired;
    private JABSRedisplayField txtQuantityRequired;

    private JABSFaddingLabel titleStatistics;

    private JLabel lblBatchTotal;
    private JABSRedisplayField txtBatchTotal;
    private JLabel lblDayTotal;
    private JABSRedisplayField txtDayTotal;



    private JScanButton btnFlag;
    private JScanButton btnReprintLastLabel;
    private JScanButton btnScanList;
    private JScanButton btnComplete;
    private JScanButton btnNewBatch;

    private JScanButton btnQuit;

    private JButton btnNextLocation;

    /**
     * Owner frame for the confirmation dialogs raised by the toolbar actions.
     */
    Frame f;
    JDialog parentDialog;
    /**
     * Reloaded from the server in the constructor. The constructor sets it to null and returns
     * early when generating deliveries fails or produces none.
     */
    RouteControl routeControl;
    /**
     * ActiveStockDelivery objects for this route, sorted by StopComparator before navigation
     * starts.
     */
    ArrayList activeStockDeliveries;
    ActiveStockDelivery activeStockDelivery;
    ActiveStockDeliveryDetail activeStockDeliveryDetail;
    ArrayList uniqueItems;
    /**
     * Walks activeStockDeliveries and is created only once, in startNavigate. CompleteAction reads
     * hasNext() to tell whether deliveries remain that have not yet been shown.
     */
    Iterator iterator;
    /**
     * Walks the expected items the server returned for the current delivery. It stays null when
     * the query was skipped or returned nothing.
     */
    Iterator iteratorU;
    /**
     * Walks the quit-mat details of the current delivery. nextUniqueItem creates it on first need,
     * and displayCurrentActiveStockDelivery resets it to null for each delivery.
     */
    Iterator iteratorQM;
    /**
     * Either an item taken from iteratorU or a UniqueItemPool built from a quit-mat detail.
     * nextUniqueItem sets it and actionNextLocation reads it.
     */
    UniqueItem currentUniqueItem;
    
    /**
     * Guards startNavigate so that a second call does not restart the delivery iterator.
     */
    boolean start = false;
    
    /**
     * True unless the route's getPutUpReportPerRouteStop() equals 2. StopComparator reads it to
     * choose the sort direction.
     */
    boolean ascendingOrder;
    
    /**
     * Module value read in the constructor. Only when it equals the HUE customer code do labels go
     * to serialPrinter, both after a scan and on reprint.
     */
    String  companyName; 
    BarCodeReader serialPrinter;
    boolean bnextBtn = false;
    /**
     * True when the quantity still required exceeds the number of expected items found. scanEnd
     * then asks before leaving a delivery whose items have run out.
     */
    boolean bShowMsg = false;

    //-- Constructors
    public ActiveStockOutscanScreen2(Frame f, RouteControl rc)
        throws Exception
    {
        // The superclass builds the shared scan panel parts (IDCodeField, countInfo, toolBar,
        // contentPanel) that the code below relies on.
        super(f, 15);

        this.f = f;
        setTitle(res.getString("Outscan_Active_Stock"));
        // Only the ID of the passed route control is used; the object is loaded fresh from the
        // billing manager, so later updates go out against the server's current state.
        routeControl = ProxyAppServer.getInstance().getBillingMgr().
            genericLoad(rc.getID(), RouteControl.class);
        ascendingOrder = (routeControl.getRoute().getPutUpReportPerRouteStop() != 2);
        // initialize must run before jbInit and before the addToToolBar calls, because both use
        // the components it creates; reversing the order would hand them null references.
        initialize();
        jbInit();
        
            addToToolBar(btnFlag);

            addToToolBar(btnReprintLastLabel);

            addToToolBar(btnNewBatch);

            addToToolBar(btnScanList);

            addToToolBar(btnComplete);

            addToToolBar(btnQuit);

        // countInfo comes from the superclass and carries the running batch and day scan counts
        // shown in the statistics area.
        txtBatchTotal.setText(countInfo.getBatchTotal() + "");
        txtDayTotal.setText(countInfo.getDayTotal() + "");

        try
        {
            // A failure here leaves activeStockDeliveries null. routeControl is cleared and the
            // constructor returns without filling in the route fields.
            activeStockDeliveries = ProxyAppServer.getInstance().
                getScanMgr().generateActiveStockDelivery(routeControl.getID());
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e, res.getString("Failed_to_generate"));
            routeControl = null;
            return;
        }

        // With nothing to deliver, a route already flagged complete only gets an error message.
        // Otherwise the user is asked whether to mark active stock as completed now.
        if (activeStockDeliveries == null || activeStockDeliveries.size() == 0)
        {
            if (routeControl.isActiveStockCompleted())
            {
                OptionPaneTS.showMessageDialog(this, res.getString("There_are_no"),
                    res.getString("Error1"),
                    JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                int ret = OptionPaneTS.showConfirmDialog(this, res.getString("There_are_no") +
                    res.getString("There_are_no2"),
                    res.getString("Question"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
                if (ret == JOptionPane.YES_OPTION)
                {
                    // The flag is only persisted on Yes. If the update fails, the failure is shown
                    // in a dialog and the constructor still returns with routeControl cleared.
                    routeControl.setActiveStockCompleted(true);
                    try
                    {
                        ProxyAppServer.getInstance().getBillingMgr().
                            updateRouteControl(routeControl);
                    }
                    catch (Exception e)
                    {
                        ExceptionHandler.handleWithDialog(e,
                            res.getString("Failed_to_update"));
                    }
                }
            }

            routeControl = null;
            return;
        }

        // Collections.sort is stable, so deliveries that share a stop number keep the order the
        // server returned them in.
        Collections.sort(activeStockDeliveries, new StopComparator());

        // Two-part text: the route number and the route description.
        txtRoute.setText(routeControl.getRoute().getRouteNumber() + "", routeControl.getRoute().getDescription());
        txtRouteDate.setDate(routeControl.getDrivingDate());

        // Flag stays off until scanEnd sees a completed scan.
        btnFlag.setEnabled(false);


        // The empty default keeps the comparison below usable when the module lookup throws.
        companyName = "";
        try
        {
             companyName = ProxyAppServer.getInstance().getModuleValue(
                    ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "MATSTORAGE");
        }catch(Exception e)
        {
            ExceptionHandler.handle(e);
        }
        if(companyName.equals(CustomerCode.HUE.getCode()))
        {
            // The serial printer is fetched only for the HUE code. The other uses of serialPrinter
            // sit behind the same check.
            serialPrinter = IDCodeField.getSerialPrinter();
        }
       
    }

    public void startNavigate()
    {
        // Navigation is started once; later calls return without touching the iterator or the
        // displayed delivery.
        if(start)
        { 
            return;
        }
        start = true;
        this.iterator = this.activeStockDeliveries.iterator();
        // Shows the first delivery. If the list is exhausted, this completes the route and closes
        // the dialog instead.
        nextActiveStockDelivery();
    }
    
    protected void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo)
        throws Exception
    {
        // Refreshes the statistics after each accepted ID code from the counts kept in countInfo.
        txtBatchTotal.setText(countInfo.getBatchTotal() + "");
        txtDayTotal.setText(countInfo.getDayTotal() + "");
    }

    /**
     * Overridden Methods
     */
    protected boolean validateUniqueItem(UniqueItemScanInfo newUniqueItemScanInfo)
        throws Exception
    {
        // Both branches return true, so this override accepts every scan whether or not previous
        // scan info exists.
        if (uniqueItemScanInfo == null)
        {
            return true;
        }

        return true;
    }

    protected void scanStart()
    {
        // All toolbar buttons are disabled for the duration of a scan. scanEnd re-enables them
        // according to the result.
        btnFlag.setEnabled(false);

        btnReprintLastLabel.setEnabled(false);

        btnNewBatch.setEnabled(false);

        btnScanList.setEnabled(false);

        btnComplete.setEnabled(false);

        btnQuit.setEnabled(false);
    }

    protected void scanEnd()
    {
        // Only a scan that left scan info counts towards the delivery. Otherwise only Complete and
        // Quit are re-enabled below.
        if (uniqueItemScanInfo != null)
        {
            if(companyName.equals(CustomerCode.HUE.getCode()))
            {
                // For the HUE code, the scanned item's label text goes straight to the serial
                // printer, and reprint is always allowed.
                serialPrinter.init(uniqueItemScanInfo.getMatLabel());
                btnReprintLastLabel.setEnabled(true);
            }
            else
            { 
                // Reprint is offered only when the business unit has a label layout for active
                // stock, because reprintLabel's preview path uses that layout.
                btnReprintLastLabel.setEnabled(ABSSettings.getCurrentBusinessUnit().
                                              getLabelLayoutActiveStock() != null);
            }
            btnFlag.setEnabled(true);

            btnNewBatch.setEnabled(true);

            btnScanList.setEnabled(true);

            // The remaining quantity is requested minus delivered. For example, with 3 requested
            // and 1 delivered, this scan raises delivered to 2 and the field below shows 1.
            activeStockDelivery.setQuantityDelivered(activeStockDelivery.getQuantityDelivered() + 1);

            // When the expected item came from a quit-mat detail, that detail is marked as scanned
            // out.
            if (activeStockDeliveryDetail != null)
                activeStockDeliveryDetail.setDetailInfo(ActiveStockDeliveryDetail.DETAIL_INFO_QUIT_MAT_SCANNED_OUT);

            txtQuantityRequired.setText(activeStockDelivery.getQuantityRequested() -
                                      activeStockDelivery.getQuantityDelivered() + "");

            //reload the routecontrol while its packing status is below 3
            if (routeControl.getPackingstatus() < 3)
            {
                // If the reload fails, the error is handled and the previous route control object
                // is kept.
                try
                {
                    routeControl = ProxyAppServer.getInstance().getBillingMgr().
                        genericLoad(routeControl.getID(), RouteControl.class);
                }
                catch (Exception e)
                {
                    ExceptionHandler.handle(e);
                }
            }

            // Only deliveries whose getDeliverFrom() is 1 have expected items to advance through.
            // For the others, the screen stays on the same delivery.
            if (activeStockDelivery.getDeliverFrom() == 1)
            {
                // When no further item is available for this delivery, the user may be asked
                // whether to continue, and the screen then moves to the next delivery.
                if (!nextUniqueItem())
                {
                    if (bShowMsg)
                    {
                        int ret = OptionPaneTS.showConfirmDialog(this, res.getString("Product_not_found_on"),
                            res.getString("Error"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.ERROR_MESSAGE);
                        // Answering anything but Yes closes the dialog and returns before Complete
                        // and Quit are re-enabled.
                        if (ret != JOptionPane.YES_OPTION)
                        {
                            ((OutscanDialog2) parentDialog).actionClose();
                            return;
                        }
                    }
                    nextActiveStockDelivery();
                }
            }
        }

        // Complete and Quit come back after every scan, including one that produced no scan info.
        btnComplete.setEnabled(true);

        btnQuit.setEnabled(true);
    }

    private void initialize()
    {
        lblRoute = new JLabel();
        lblRoute.setText(res.getString("lblRoute_Text"));
        txtRoute = new JABSRedisplayField();
        txtRoute.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        txtRouteDate = new JABSRedisplayDate(4);
        txtRouteDate.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

        titleStop = new JABSFaddingLabel();
        titleStop.setText(res.getString("titleStop_Text"));
        titleSection = new JABSFaddingLabel();
        titleSection.setText(res.getString("titleSection_Text1"));
        titleLocation = new JABSFaddingLabel();
        titleLocation.setText(res.getString("titleLocation_Text1"));

        txtStop = new JABSRedisplayField();
        // The stop, section and location fields use the ID-code field's font, so the picking
        // position reads at the same size as the scanned code.
        txtStop.setFont(IDCodeField.getFont());
        txtStop.setPreferredSize(new Dimension(65, 35));
        txtSection = new JABSRedisplayField();
        txtSection.setFont(IDCodeField.getFont());
        txtSection.setPreferredSize(new Dimension(150, 35));
        txtLocation = new JABSRedisplayField();
        txtLocation.setFont(IDCodeField.getFont());
        txtLocation.setPreferredSize(new Dimension(65, 35));

        titleDetails = new JABSFaddingLabel();
        titleDetails.setText(res.getString("titleDetails_Text1"));

        lblProduct = new JLabel();
        lblProduct.setText(res.getString("lblProduct_Text1"));
        txtProduct = new JABSRedisplayField();
        txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblSize = new JLabel();
        lblSize.setText(res.getString("lblSize_Text1"));
        txtSize = new JABSRedisplayField();
        txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer_Text1"));
        txtCustomer = new JABSRedisplayField();
        txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblExpectedIDCode = new JLabel();
        lblExpectedIDCode.setText(res.getString("lblExpectedIDCode_Text"));
        txtExpectedIDCode = new JABSRedisplayField();
        txtExpectedIDCode.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblQuantityRequired = new JLabel();
        lblQuantityRequired.setText(res.getString("lblQuantityRequired_Text"));
        txtQuantityRequired = new JABSRedisplayField();
        txtQuantityRequired.setHorizontalAlignment(SwingConstants.RIGHT);
        txtQuantityRequired.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

        titleStatistics = new JABSFaddingLabel();
        titleStatistics.setText(res.getString("titleStatistics_Text"));
        lblBatchTotal = new JLabel();
        lblBatchTotal.setText(res.getString("lblBatchTotal_Text1"));
        txtBatchTotal = new JABSRedisplayField();
        txtBatchTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        txtBatchTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblDayTotal = new JLabel();
        lblDayTotal.setText(res.getString("lblDayTotal_Text1"));
        txtDayTotal = new JABSRedisplayField();
        txtDayTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        txtDayTotal.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

        // Toolbar buttons are bound to function keys F3, F6, F7, F8, F9 and F10. Flag and reprint
        // use actions shared from JGenericScanPanel.
        btnFlag = new JScanButton(KeyEvent.VK_F3, res.getString("Flag"), new
                                  JGenericScanPanel.PutFlagAction(this));
        btnFlag.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/placeflag.gif"));

        // Reprint uses the print-specific button class. Its ReprintAction is given this panel, and
        // this class defines reprintLabel.
        btnReprintLastLabel = new JScanPrintButton(KeyEvent.VK_F6, res.getString("Reprint_Last_Label"),
                                               new JGenericScanPanel.ReprintAction(this));

        btnNewBatch = new JScanButton(KeyEvent.VK_F7, res.getString("New_Batch1"),
                                      new NewBatchAction());
        btnNewBatch.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/newbatch.gif"));
        btnScanList = new JScanButton(KeyEvent.VK_F8, res.getString("Scanlist"),
                                      new ScanlistAction());

        btnComplete = new JScanButton(KeyEvent.VK_F9, res.getString("Complete"),
                                      new CompleteAction());
        btnComplete.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/completeness.gif"));
        btnQuit = new JScanButton(KeyEvent.VK_F10, res.getString("Quit"),
                                  new QuitAction());
        btnQuit.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
    }

    private void jbInit()
    {
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
        gridBagPanel.addComponent(lblRoute, 1, 1);
        gridBagPanel.addFilledComponent(txtRoute, 1, 2, 3, 1,
                                        GridBagConstraints.HORIZONTAL);
        gridBagPanel.addComponent(txtRouteDate, 1, 5, 2, 1);

        gridBagPanel.addFilledComponent(titleStop, 2, 1, 1, 1,
                                        GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(titleSection, 2, 2, 3, 1,
                                        GridBagConstraints.HORIZONTAL);
        gridBagPanel.addFilledComponent(titleLocation, 2, 5, 2, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addFilledComponent(txtStop, 3, 1, 1, 1,
                                        GridBagConstraints.HORIZONTAL);
        gridBagPanel.addAnchoredComponent(txtSection, 3, 2, 2, 1,
                                          GridBagConstraints.EAST);
        gridBagPanel.addFilledComponent(txtLocation, 3, 5, 2, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addFilledComponent(titleDetails, 4, 1, 6, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addComponent(lblProduct, 5, 1);
        gridBagPanel.addFilledComponent(txtProduct, 5, 2, 3, 1,
                                        GridBagConstraints.HORIZONTAL);
        gridBagPanel.addComponent(lblSize, 6, 1);
        gridBagPanel.addFilledComponent(txtSize, 6, 2, 3, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addComponent(lblCustomer, 7, 1);
        gridBagPanel.addFilledComponent(txtCustomer, 7, 2, 3, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addComponent(lblExpectedIDCode, 8, 1);
        gridBagPanel.addComponent(txtExpectedIDCode, 8, 2, 2, 1);

        gridBagPanel.addComponent(lblQuantityRequired, 5, 5);
        gridBagPanel.addComponent(txtQuantityRequired, 5, 6);

        gridBagPanel.addFilledComponent(titleStatistics, 6, 5, 2, 1,
                                        GridBagConstraints.HORIZONTAL);

        gridBagPanel.addComponent(lblBatchTotal, 7, 5);
        gridBagPanel.addComponent(txtBatchTotal, 7, 6);
        gridBagPanel.addComponent(lblDayTotal, 8, 5);
        gridBagPanel.addComponent(txtDayTotal, 8, 6);

        contentPanel.add(gridBagPanel, BorderLayout.CENTER);
    }



    /**
     * re-define the basic panel
     */
    protected void layoutControls()
    {

        // res is assigned here, and the constructor reads it immediately after super returns. This
        // method therefore has to have run by then, or every getString call in the constructor
        // would fail.
        res = ABSResourceBundle.getBundle("TSMatStorage_Res");

        //header panel
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new BorderLayout());
        
        // The previous-scan title sits on top of the header, with the ID-code entry and the
        // next-location button below it.
        headerPanel.add(titlePreviousScan, BorderLayout.NORTH);
        
        //next location button 
        btnNextLocation = new JButton();
        btnNextLocation.setText(res.getString("btnNextLocation_Text"));
        // The next-location button skips the expected item: it reports the item missing and moves
        // on through actionNextLocation.
        btnNextLocation.addActionListener(new ActionListener()
                  {
                    public void actionPerformed(ActionEvent e)
                    {
                        actionNextLocation();
                    }
                });
        //add the next location button to the id code panel and change the headerPanel layout
        JPanel panel = new JPanel();
        // The inherited ID-code panel is placed in a flow panel next to the button, so both share
        // one header row.
        panel.add(this.IDCodePanel);
        panel.add(btnNextLocation); 
        headerPanel.add(panel, BorderLayout.WEST);
        
        //position the com panel in the header panel
        titleLabel.add(IDCodeField.getCOMDevicesPanel(), BorderLayout.EAST);
     
        //message area
        JABSFaddingLabel msgAreaPanel = new JABSFaddingLabel();
        // The message area is held to 100 pixels in height while its width may range from 10 to
        // 5000.
        msgAreaPanel.setMinimumSize(new Dimension(10,100)); 
        msgAreaPanel.setMaximumSize(new Dimension(5000,100));
        msgAreaPanel.setPreferredSize(new Dimension(700,100));
        
        msgAreaPanel.setLayout(new BorderLayout());
        msgAreaPanel.add( Box.createVerticalStrut(7), BorderLayout.NORTH);
        msgAreaPanel.add( this.txtMessageArea, BorderLayout.CENTER);
        msgAreaPanel.add( Box.createVerticalStrut(7), BorderLayout.SOUTH);
       
        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new BorderLayout());
        // The footer stacks the header, the message area and the toolbar. The detail grid takes
        // the west side of the screen.
        footerPanel.add(headerPanel, BorderLayout.NORTH);
        footerPanel.add(msgAreaPanel, BorderLayout.CENTER);
        footerPanel.add(toolBar, BorderLayout.SOUTH);
       
        this.setLayout(new BorderLayout());
        this.add(titleLabel, BorderLayout.NORTH);
        this.add(contentPanel, BorderLayout.WEST);
        this.add(footerPanel, BorderLayout.SOUTH);

     

    }
    
    
    private class NewBatchAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            // Only the batch count is reset; the day total and the display of other fields are
            // kept.
            countInfo.setBatchTotal(0);
            txtBatchTotal.setText("0");
        }
    }

    private class QuitAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {    
            // Nothing is saved here; on Yes the parent dialog is closed through its OutscanDialog2
            // cast.
            int ret = OptionPaneTS.showConfirmDialog(f, res.getString("msgAreYouSure"),
                    res.getString("Question"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
            if (ret != JOptionPane.YES_OPTION)
                return;
         
           ((OutscanDialog2) parentDialog).actionClose();
        }
    }
    
    
    public void setParentDialog(JDialog dialog)
    {
        // Needed by every close path in this class, which all cast this dialog to OutscanDialog2.
        this.parentDialog = dialog;
    }

    private class CompleteAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            // iterator.hasNext() only covers deliveries not yet shown. A partly scanned current
            // delivery with nothing after it does not trigger the warning.
            if (iterator.hasNext()) //if not all deliveries have been handled yet
            {
                int ret = OptionPaneTS.showConfirmDialog(f, res.getString("Not_all_mats_are"),
                    res.getString("Warning"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
                if (ret != JOptionPane.YES_OPTION)
                    return;
            }

            // The route is marked completed even if deliveries remain, once the warning is
            // accepted. An update failure is reported, and the screen still offers the scanlist
            // and closes.
            routeControl.setActiveStockCompleted(true);
            try
            {
                ProxyAppServer.getInstance().getBillingMgr().updateRouteControl(
                    routeControl);
            }
            catch (Exception ex)
            {
                ExceptionHandler.handleWithDialog(ex,
                    res.getString("Failed_to_update"));
            }

            // The scanlist is offered as a print preview before the dialog closes.
            int ret = OptionPaneTS.showConfirmDialog(f, res.getString("Print_scanlist_"),
                res.getString("Question"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
            if (ret == JOptionPane.YES_OPTION)
            {
                actionReprintMatScanlist();
            }
            
            ((OutscanDialog2) parentDialog).actionClose();
        }
    }

    private class ScanlistAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            actionReprintMatScanlist();
        }
    }

    /**
     * Resends the label of the last scan: over the serial printer for the HUE code, otherwise
     * through a preview dialog that uses the business unit's active-stock layout.
     */
    public void reprintLabel()
    {
        try
        {
            //disable scanning
            IDCodeField.setEditable(false);
            
            if (uniqueItemScanInfo == null)
            {
                return;
            }
            
            if(companyName.equals(CustomerCode.HUE.getCode()))
            {
                System.out.println("send to printer " + uniqueItemScanInfo.getMatLabel());
                serialPrinter.init(uniqueItemScanInfo.getMatLabel());
            }
            else
            { 
                LabelPrinter labelPrinter = null;
                // prevIDCode is the previous scanned ID code from the superclass. The item is
                // loaded by it to build the preview.
                UniqueItem uniqueItem = (UniqueItem) ProxyAppServer.getInstance().getScanMgr().
                                         getUniqueItem(prevIDCode, false);
                LabelLayout labelLayout = ABSSettings.getCurrentBusinessUnit().getLabelLayoutActiveStock();
                new PrintLabelPreviewDialog(parentFrame, uniqueItem, 1, labelPrinter, labelLayout, 1);
            }

        }
        catch (Exception ex)
        {
            // Any failure, including the item lookup, is shown with a label-retrieval message.
            ExceptionHandler.handleWithDialog(ex,
                                              res.getString("Cannot_retrieve_label"));
            return;
        }
        finally
        {
            IDCodeField.setEditable(true);
            IDCodeField.requestFocusInWindow();
        }
    }

    /**
     * Overridden Methods
     */
    public boolean actionDestroy()
    {        
        // confirmFlagPane is only disposed when it was created.
        messageFlagPane.dispose();
        if (confirmFlagPane != null)
            confirmFlagPane.dispose();
        
        try
        {
            // Scan counts are stored so the batch and day totals persist. A failure is only logged
            // so that closing still happens.
            ProxyAppServer.getInstance().getConfigurationMgr().updateCountInfo(countInfo);
        }
        catch (Exception ex)
        {
            ExceptionHandler.handleWithLogOnly(ex,
                                               res.getString("Cannot_save_count"));
        }

        return actionClose();
    }

    protected void displayCurrentActiveStockDelivery()
    {
        // Clears the previous delivery's items, iterators and quit-mat detail so nextUniqueItem
        // starts fresh for this one.
        uniqueItems = null;
        currentUniqueItem = null;
        activeStockDeliveryDetail = null;
        iteratorU = null;
        iteratorQM = null;

        txtStop.setText(activeStockDelivery.getStopNumber() + "");
        // Section, location and expected ID code stay blank until nextUniqueItem finds an item to
        // show.
        txtSection.setText("");
        txtLocation.setText("");
        txtExpectedIDCode.setText("");
        txtProduct.setText(activeStockDelivery.getProduct().getCode(),
                           activeStockDelivery.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription());
        txtSize.setText(activeStockDelivery.getSizeDefinition().getCode(),
                        activeStockDelivery.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()).getDescription());
        txtCustomer.setText(activeStockDelivery.getCustomer().getNumber() + "",
                            activeStockDelivery.getCustomer().getName());
        txtQuantityRequired.setText(activeStockDelivery.getQuantityRequested() -
                                  activeStockDelivery.getQuantityDelivered() + "");

        // 0 stands for no related customer and is passed as-is to the expected-items query.
        long customerRelatedID = 0;
        if (activeStockDelivery.getRelatedCustomer() != null)
            customerRelatedID = activeStockDelivery.getRelatedCustomer().getID();

        if (activeStockDelivery.getDeliverFrom() == 1)
        {
            // The server is only asked for items when something remains. For example, with 4
            // requested and 4 delivered there is no query, uniqueItems stays null, and only the
            // quit-mat branch can supply an item.
            if (activeStockDelivery.getQuantityRequested() - activeStockDelivery.getQuantityDelivered() > 0)
            {
                try
                {
                    uniqueItems = ProxyAppServer.getInstance().getScanMgr().getExpectedItemsForActiveOutscan(
                        activeStockDelivery.getProduct().getID(), activeStockDelivery.getSizeDefinition().getID(),
                        customerRelatedID);
                }
                catch (Exception e)
                {
                    ExceptionHandler.handle(e);
                }
            }

            if (uniqueItems != null && uniqueItems.size() > 0)
            {
                iteratorU = uniqueItems.iterator();
                nextUniqueItem();
                btnNextLocation.setText(res.getString("btnNextLocation_Text"));
                // For example, 5 still required with 3 items found gives true, so scanEnd asks
                // before moving on once the 3 are used up; 2 required with 3 found gives false.
                bShowMsg = ((activeStockDelivery.getQuantityRequested() - activeStockDelivery.getQuantityDelivered()) > uniqueItems.size());
            }
            else if (activeStockDelivery.hasQuitMats())
            {
                // With no regular items, nextUniqueItem falls back to the delivery's quit-mat
                // details.
                nextUniqueItem();
                btnNextLocation.setText(res.getString("btnNextLocation_Text"));
            }
            else
            {
                // Nothing can be picked for this delivery. No closes the dialog; Yes moves to the
                // next delivery, which can repeat this prompt for each following delivery with the
                // same situation.
                int ret = OptionPaneTS.showConfirmDialog(this, res.getString("Product_not_found_on"),
                    res.getString("Error"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
                if (ret != JOptionPane.YES_OPTION)
                {
                    ((OutscanDialog2) parentDialog).actionClose();
                    return;
                }
                nextActiveStockDelivery();
            }
        }
        else
        {
            btnNextLocation.setText(res.getString(" btnNextLocation_Text"));

            try
            {
                // For deliveries not taken from active stock locations, the server is told the
                // delivery is current with location and detail IDs of 0.
                ProxyAppServer.getInstance().getScanMgr().setActiveStockOutscanDelivery(
                    activeStockDelivery.getID(), 0, 0);
            }
            catch (Exception e)
            {
                ExceptionHandler.handle(e);
            }
        }
    }

    /**
     * Advances to the next sorted delivery. When none remain, it marks the route's active stock
     * completed, offers the scanlist and closes the dialog, which also ends the chain started from
     * scanEnd or actionNextLocation.
     */
    protected void nextActiveStockDelivery()
    {
        if (iterator.hasNext())
        {
            activeStockDelivery = (ActiveStockDelivery) iterator.next();
            displayCurrentActiveStockDelivery();
            // Set each time a delivery is displayed.
            bnextBtn = true;
        }
        else 
        {
            OptionPaneTS.showMessageDialog(this, res.getString("All_customized_mats"),
                res.getString("Information"), JOptionPane.INFORMATION_MESSAGE);

            routeControl.setActiveStockCompleted(true);
            try
            {
                ProxyAppServer.getInstance().getBillingMgr().updateRouteControl(routeControl);
            }
            catch (Exception e)
            {
                ExceptionHandler.handleWithDialog(e, res.getString("Failed_to_update"));
            }

            int ret = OptionPaneTS.showConfirmDialog(this, res.getString("Print_scanlist_"),
                res.getString("Question"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
            if (ret == JOptionPane.YES_OPTION)
            {
                actionReprintMatScanlist();
            }
            
            ((OutscanDialog2) parentDialog).actionClose();
        }
    }

    /**
     * Returns true when an item is displayed and reported to the server, and false when this
     * delivery has nothing left to offer.
     */
    protected boolean nextUniqueItem()
    {
        currentUniqueItem = null;
        activeStockDeliveryDetail = null;

        // Once delivered minus quit mats scanned equals requested, only quit mats are offered. For
        // example, with 3 requested, 5 delivered and 2 quit mats scanned, 5 - 2 = 3 matches and
        // the regular items are skipped.
        if (activeStockDelivery.getQuantityRequested() == activeStockDelivery.getQuantityDelivered() -
            activeStockDelivery.getNoQuitMatsScanned())
        {
            if (activeStockDelivery.hasQuitMats() && iteratorQM == null)
            {
                iteratorQM = activeStockDelivery.getAllQuitMats().iterator();
            }

            if (iteratorQM != null && iteratorQM.hasNext()) //vul de detail
            {
                activeStockDeliveryDetail = (ActiveStockDeliveryDetail) iteratorQM.next();
                // Quit mats have no loaded item, so a UniqueItemPool carrying only the detail's
                // unique ID and stock location stands in for display and for the server call.
                currentUniqueItem = new UniqueItemPool(0);
                currentUniqueItem.setPrimaryID(activeStockDeliveryDetail.getUniqueID());
                currentUniqueItem.setActiveStockLocation(activeStockDeliveryDetail.getActiveStockLocation());
            }
            else
            {
                return false;
            }
        }

        // Regular expected items are used first, in server order, as long as iteratorU has any
        // left.
        if (currentUniqueItem == null && iteratorU != null && iteratorU.hasNext())
        {
            currentUniqueItem = (UniqueItem) iteratorU.next();
        }

        // When the regular items are exhausted, the quit-mat details take over, sharing the same
        // iterator so none is offered twice.
        if (currentUniqueItem == null)
        {
            if (activeStockDelivery.hasQuitMats() && iteratorQM == null)
            {
                iteratorQM = activeStockDelivery.getAllQuitMats().iterator();
            }

            if (iteratorQM != null && iteratorQM.hasNext()) //vul de eerste detail
            {
                activeStockDeliveryDetail = (ActiveStockDeliveryDetail) iteratorQM.next();
                currentUniqueItem = new UniqueItemPool(0);
                currentUniqueItem.setPrimaryID(activeStockDeliveryDetail.getUniqueID());
                currentUniqueItem.setActiveStockLocation(activeStockDeliveryDetail.getActiveStockLocation());
            }
        }

        if (currentUniqueItem != null)
        {
            txtSection.setText(currentUniqueItem.getActiveStockLocation().getSection());
            txtLocation.setText(currentUniqueItem.getActiveStockLocation().getLocation());
            txtExpectedIDCode.setText(currentUniqueItem.getPrimaryID());

            //update server state
            try
            {
                // The detail ID is 0 for a regular item, so the server can tell it apart from a
                // quit-mat pick.
                long asddID = activeStockDeliveryDetail == null ? 0 : activeStockDeliveryDetail.getID();
                ProxyAppServer.getInstance().getScanMgr().setActiveStockOutscanDelivery(
                    activeStockDelivery.getID(), currentUniqueItem.getActiveStockLocation().getID(),
                    asddID);
            }
            catch (Exception e)
            {
                ExceptionHandler.handle(e);
            }
        }
        else
        {
            return false;
        }

        return true;
    }

    /**
     * Reports the shown item as not found on the active stock (only for deliveries where
     * getDeliverFrom() is 1) and then moves to the next item, or to the next delivery when none is
     * left.
     */
    protected void actionNextLocation()
    {
        //report the expected item as not found on the active stock
        if (activeStockDelivery != null &&
            activeStockDelivery.getDeliverFrom() == 1)
        {
            try
            {
                ProxyAppServer.getInstance().getScanMgr().expectedItemNotFoundOnActiveStock(
                    currentUniqueItem.getID(), currentUniqueItem.getPrimaryID());
            }
            catch (Exception e)
            {
                ExceptionHandler.handle(e);
            }
        }

        if (!nextUniqueItem())
        {
            nextActiveStockDelivery();
        }
    }

    protected void clearAllFields(JPanel panel)
    {
        // only the last scan info is cleared; the displayed fields are kept
        uniqueItemScanInfo = null;
    }

    public void actionReprintMatScanlist()
    {
        try
        {
            // The current language is used when it translates descriptions; otherwise the plant's
            // language is used. Either way it is reloaded by ID before its code is passed to the
            // report.
            Language language = null;
            if (ABSSettings.getCurrentLanguage().isTranslateDescription())
            {
                language = ABSSettings.getCurrentLanguage();
            }
            else
            {
                language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
            }
            language = ProxyAppServer.getInstance().getCustomerMgr().
                genericLoad(language.getID(), Language.class);
            ReportEngineNew ren = new ReportEngineNew("MatsScan.rpt");
            //create a report run holding the route control as parameter
            ArrayList parameters = new ArrayList();
            // The route control's ID is stored as a report run on the server. The report receives
            // only the returned run ID, together with the language code and the plant name.
            ReportParam rp = new ReportParam(routeControl.getID());
            parameters.add(rp);
            long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(
                parameters);
            ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
            ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
            ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getName());
            // Opens a print preview rather than printing directly. Any failure along the way ends
            // in a single error dialog.
            PrintingEngineManager.getInstance().printPreview(ren);
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e, res.getString("Error"));
        }
    }
    private class StopComparator
        implements Comparator
    {
        /**
         * Orders deliveries by stop number in the direction set by ascendingOrder. For example,
         * stops 2 and 5 give -1 when ascending, so 2 comes first, and 1 when descending, so 5
         * comes first. Equal stops give 0.
         */
        public int compare(Object o1, Object o2)
        {
            ActiveStockDelivery asd1 = (ActiveStockDelivery) o1;
            ActiveStockDelivery asd2 = (ActiveStockDelivery) o2;

            if (asd1.getStopNumber() == asd2.getStopNumber())
            {
                return 0;
            }

            if (asd1.getStopNumber() < asd2.getStopNumber())
            {
                return ascendingOrder ? -1 : 1;
            }

            if (asd1.getStopNumber() > asd2.getStopNumber())
            {
                return ascendingOrder ? 1 : -1;
            }
            
            return 0;
        }
    }
}

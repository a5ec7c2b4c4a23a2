/*
 * Shows a touch-screen counting screen for one bag-tag scan. It displays the scan's header data
 * and a tabbed grid of product count buttons, and it records counts into the lines of a SoilCount
 * loaded from the application server. There are three count modes: 1 is keypad, 2 is heavy soil
 * and 3 is clean return. Pending counts move in both directions between each button's prevCount
 * and the matching line's per-mode pending field. A button's live currentCount is added into that
 * line's per-mode total when the selection moves or an action runs. The screen reads the static
 * TSAppBagTagSortScan.bagTagScanInfo throughout, so setInitialMode must run after that info is set
 * and before any counting.
 */
package obvatia.ts.bagtags;

import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.ProdSizeFM;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.button.JABSButton;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.CountProductsScreen;
import obvatia.ts.pwb.TabbedPaneProducts;
import obvatia.ts.search.DialogFindProduct;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

/**
 * Three listener roles meet here: the tab panel reports button selection through the "selectedTSB"
 * property, the product search dialog reports picks through itemSelected, and the toolbar actions
 * drive mode changes, saving and quitting.
 */
public class ScreenSoilCountBagContents extends JPanel implements IScreenTS, SelectedItemListener,
        PropertyChangeListener {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppBagTagSortScan_Res");
    
    /**
     * Only stored through setScreenNumber; nothing else in this class reads it.
     */
    private int screenNumber;
    
    /**
     * Background of the mode field while in keypad mode; setCountMode swaps it for red in the
     * other two modes.
     */
    private Color backgroundDisabled = UIManager.getColor("ScrollBar.foreground");
    
    private JABSFaddingLabel titleSoilCountBagContents;
    
    private JLabel lblCustomer;
    private TextFieldTS txtCustomer;
    private JABSRedisplayCustomer txtCustomer2;
    private JABSButton btnInfo;
    private JLabel lblDepartment;
    private TextFieldTS txtDepartment;
    private JLabel lblConsumptionPoint;
    private TextFieldTS txtConsumptionPoint;
    
    private JLabel lblRoute;    
    private TextFieldTS txtRoute;
    private JLabel lblDate;
    private TextFieldTS txtDate;
    private JLabel lblBags;    
    private TextFieldTS txtBags;
    
    private TextFieldTS txtMode;
    
    private JABSFaddingLabel titleProducts;
    
    private ActionTS actionSaveAndProcess;
    private ActionTS actionHeavySoil;
    private ActionTS actionCleanReturn;
    private ActionTS actionAddProduct;
    
    private ButtonTS btnSaveAndProcess;
    private ButtonTS btnHeavySoil;
    private ButtonTS btnCleanReturn;
    private ButtonTS btnAddProduct;
    
    private ActionTS actionQuit;
    private ButtonTS btnQuit;
    
    /**
     * The active count mode: 1 keypad, 2 heavy soil, 3 clean return. It selects which line fields
     * every transfer method reads and writes, so it must not change between taking counts off the
     * buttons and loading counts back onto them.
     */
    private int mode;
    
    private IMainApplicationTS parentTS;
    
    private ABSGridBagPanel northPanel;
    private TabbedPaneProducts tabPanel;
    private JPanel keypadPanel;
    
    /**
     * Stays null until setInitialMode loads it. It also stays null if loading fails, and then the
     * line and button transfer methods return at once.
     */
    private SoilCount soilCount;
    
    private boolean isAllSoilProductsAllowed;
    
    private ArrayList soilCountLineIdx;
    
    /**
     * Set by the tab panel's setSomethingChangedForParent callback and cleared after a successful
     * save or a quit. It decides whether changeCountMode resets the counters and whether
     * saveCountingsWithoutProcessing contacts the server at all.
     */
    private boolean somethingChanged;
    
    private Frame parentFrame;
    
    /**
     * Only a stored flag with a getter and setter; this class never acts on it itself.
     */
    private boolean closeScreen;
    
    /**
     * Written only by processCountings and read by the save action straight after, so it always
     * reflects the most recent processing attempt.
     */
    private boolean processingFailed;
    
    
    /**
     * Builds the widgets only. No soil count or scan data is shown until setInitialMode runs.
     */
    public ScreenSoilCountBagContents(Frame parentFrame) throws Exception {
        this.parentFrame = parentFrame;
        this.soilCountLineIdx = new ArrayList();
        this.somethingChanged = false;
        this.closeScreen = false;
        jbInit();
    }

    public void selectNextField() {}

    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }
    
    /**
     * Moves the current mode's pending counts from the soil lines onto the count buttons'
     * prevCount and zeroes them on the lines, so each pending value lives in exactly one place.
     * Lines with no matching button get a new button from tabPanel.addButton. If addButton returns
     * null, or a button without a touch-screen button, that line's count is left on the line.
     */
    private void fromLinesCountsToButtonsCounts() {
        if (this.soilCount == null)
            return;
        ArrayList lines = this.soilCount.getAllSoilLines();
        if (lines != null && lines.size() > 0) {
            Iterator it2 = lines.iterator();
            while (it2.hasNext()) {
                SoilCountLine scl = (SoilCountLine)it2.next();
                Iterator it = this.tabPanel.countButtons.iterator();
                boolean found = false;
                while (it.hasNext() && !found) {
                    TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
                    TouchScreenButton tsb = cb.getTouchScreenButton();
                    // The match rule for lines and buttons is the same product ID and
                    // finishing-method ID, plus the same size unless the product uses size
                    // breakdown. So every size of a size-breakdown product lands on one shared
                    // button.
                    if (tsb.getProduct().getID() == scl.getProduct().getID()
                        && tsb.getFinishingMethod().getID() == scl.getFinishingMethod().getID()
                        && (scl.getProduct().isSizeBreakDown() 
                            || tsb.getSizeDefinition().getID() == scl.getSizeDefinition().getID())) { 
                            found = true;
                            int countValue = 0;
                            // Each branch reads the counter of the active mode and then clears it
                            // on the line. If this method is called again with no write-back in
                            // between, it finds zeros and changes nothing.
                            switch (this.mode) {
                                case 1:
                                    // -999 marks a keypad count that has not been entered yet
                                    countValue = (scl.getCountKeyPad() != -999)
                                                    ? scl.getCountKeyPad() : 0;
                                    scl.setCountKeyPad(0);
                                    break;
                                case 2:
                                    countValue = scl.getCountHeavySoil();
                                    scl.setCountHeavySoil(0);
                                    break;
                                case 3:
                                    countValue = scl.getCountCleanReturn();
                                    scl.setCountCleanReturn(0);
                                    break;
                                default:
                                    break;
                            }
                            // Size-breakdown lines add onto the button's existing prevCount, while
                            // other lines replace it. For example, two lines of one size-breakdown
                            // product with keypad counts 4 and 6 give a prevCount of 6 plus the
                            // earlier 4, which is 10, if the button started at 0.
                            cb.setPrevCount(countValue + (scl.getProduct().isSizeBreakDown() ? cb.getPrevCount() : 0));
                    }
                }
                // The button is created on the fly so counts stored on the server for products
                // missing from the loaded pages still show on screen.
                if (!found) {
                    TabbedPaneProducts.CountButton cb = this.tabPanel.addButton(scl.getProduct(), 
                            scl.getSizeDefinition(), scl.getFinishingMethod());
                    if (cb != null && cb.getTouchScreenButton() != null) {
                        int countValue = 0;
                        switch (this.mode) {
                            case 1:
                                countValue = (scl.getCountKeyPad() != -999)
                                                ? scl.getCountKeyPad() : 0;
                                scl.setCountKeyPad(0);
                                break;
                            case 2:
                                countValue = scl.getCountHeavySoil();
                                scl.setCountHeavySoil(0);
                                break;
                            case 3:
                                countValue = scl.getCountCleanReturn();
                                scl.setCountCleanReturn(0);
                                break;
                            default:
                                break;
                        }
                        cb.setPrevCount(countValue + (scl.getProduct().isSizeBreakDown() ? cb.getPrevCount() : 0));
                    }
                }
            }
        }
    }
    
    /**
     * Writes the reverse of fromLinesCountsToButtonsCounts: each button's prevCount is added into
     * the first matching line's counter for the active mode. The button keeps its prevCount, so a
     * second call without resetting prevCount in between adds the same amount twice. Every caller
     * passes true, so buttons without a line get a new line.
     */
    private void fromButtonsCountsToLinesCounts(boolean createMissingLines) {
        if (this.soilCount == null)
            return;
        ArrayList lines = this.soilCount.getAllSoilLines();
        if (lines == null) 
            return;

        Iterator it2 = this.tabPanel.countButtons.iterator();
        while (it2.hasNext()) {
            TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it2.next();
            TouchScreenButton tsb = cb.getTouchScreenButton();
            
            // Only the first matching line takes the count. For a size-breakdown product with
            // several size lines, the whole button total goes to whichever of them comes first in
            // the list.
            Iterator it = lines.iterator();
            boolean found = false;
            while (!found && it.hasNext()) {
                SoilCountLine scl = (SoilCountLine)it.next();
                if (tsb.getProduct().getID() == scl.getProduct().getID() 
                        && tsb.getFinishingMethod().getID() == scl.getFinishingMethod().getID()
                        && (scl.getProduct().isSizeBreakDown() 
                                || tsb.getSizeDefinition().getID() == scl.getSizeDefinition().getID())) {
                    found = true;
                    switch(this.mode) {
                        case 1:
                            // An unset keypad value of -999 is replaced rather than added to. For
                            // example, -999 with prevCount 7 becomes 7, while 3 with prevCount 7
                            // becomes 10.
                            scl.setCountKeyPad(scl.getCountKeyPad() != -999 
                                    ? scl.getCountKeyPad() + cb.getPrevCount()
                                    : cb.getPrevCount());
                            break;
                        case 2:
                            scl.setCountHeavySoil(scl.getCountHeavySoil() + cb.getPrevCount());
                            break;
                        case 3:
                            scl.setCountCleanReturn(scl.getCountCleanReturn() + cb.getPrevCount());
                            break;
                        default:
                            break;
                    }
                    // Lines flagged 'I' are not yet stored and keep their insert flag, and lines
                    // with ID -1 also stay as they are; only existing lines are marked 'U' for
                    // update.
                    if (scl.getDbFlag() != 'I' && scl.getID() != -1) {
                        scl.setDbFlag('U');
                    }
                }
            }
            // The new line copies the button's product, size and finishing method and carries the
            // prevCount in the active mode's counter only; the other counters keep SoilCountLine's
            // defaults.
            if (!found && createMissingLines) {
                SoilCountLine soilCountLine = new SoilCountLine();
                soilCountLine.setSoilCount(this.soilCount);
                soilCountLine.setProduct(tsb.getProduct());
                soilCountLine.setSizeDefinition(tsb.getSizeDefinition());
                soilCountLine.setFinishingMethod(tsb.getFinishingMethod());
                
                switch(this.mode) {
                    case 1:
                        soilCountLine.setCountKeyPad(cb.getPrevCount());
                        break;
                    case 2:
                        soilCountLine.setCountHeavySoil(cb.getPrevCount());
                        break;
                    case 3:
                        soilCountLine.setCountCleanReturn(cb.getPrevCount());
                        break;
                    default:
                        break;                
                }
                // Manually added buttons get delayedEvenExchange 1 and the others get -1. A
                // manually added size-breakdown product without a size gets the product's first
                // size, which requires getAllProductSizes to be non-empty.
                if (cb.isManuallyAdded()) {
                    soilCountLine.setDelayedEvenExchange(1);
                    if (soilCountLine.getSizeDefinition() == null
                        && soilCountLine.getProduct().isSizeBreakDown()) {
                        soilCountLine.setSizeDefinition(
                                (SizeDefinition)soilCountLine.getProduct().getAllProductSizes().get(0));                        
                    }
                }
                else {
                    soilCountLine.setDelayedEvenExchange(-1);
                }
                soilCountLine.setUnrelatedLoan(Boolean.FALSE);

                soilCountLine.setDbFlag('I');
                
                // The line is appended to the list returned by getAllSoilLines and flagged 'I', so
                // the later server call sees it as an insert.
                lines.add(soilCountLine);
            }
        }
    }
    
    /**
     * Builds all widgets and the layout. If reading the ALLSOILPRODUCTSALLOWED setting fails, the
     * flag stays false and building continues after the exception is handled.
     */
    private void jbInit() throws Exception {
        this.isAllSoilProductsAllowed = false;
        try {
            this.isAllSoilProductsAllowed = ProxyAppServer.getInstance()
                                                .getBooleanSettingValue("ALLSOILPRODUCTSALLOWED");    
        }
        catch (Exception e) {
            ExceptionHandler.handle(e);
        }        

        this.titleSoilCountBagContents = new JABSFaddingLabel();
        this.titleSoilCountBagContents.setText(this.res.getString("titleSoilCountBagContents"));
        this.titleSoilCountBagContents.setFont(TSSettings.TITLE_LABEL_FONT);
        
        this.lblCustomer = new JLabel();
        this.lblCustomer.setText(this.res.getString("lblCustomer"));
        this.lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtCustomer = new TextFieldTS();
        this.txtCustomer.setPreferredSize(new Dimension(300, 30));
        this.txtCustomer.setEnabled(false);
        
        this.txtCustomer2 = new JABSRedisplayCustomer(
                this.parentFrame, "SoilCountEntryPerConsPoint", null, true);
        this.txtCustomer2.setFont(TSSettings.TEXT_FIELD_FONT);
        this.txtCustomer2.setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE);
        this.txtCustomer2.setPreferredSize(new Dimension(300, 30));
        this.txtCustomer2.setMaximumSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        this.txtCustomer2.setHorizontalAlignment(SwingConstants.LEFT);

        this.btnInfo = new JABSButton(true);
        this.btnInfo.setIcon(ABSIconProvider.getInstance().
                getImageIcon ("/obvatia/icons/info.gif"));
        this.btnInfo.setPreferredSize(ABSGridBagPanel.TOUCH_FIELD);
        this.btnInfo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                Customer customer = new Customer(TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
                customer.setNumber(TSAppBagTagSortScan.bagTagScanInfo.getCustomerNumber());
                customer.setName(TSAppBagTagSortScan.bagTagScanInfo.getCustomerName());
                txtCustomer2.showManualInfo(customer);
                
            }
        });
        
        this.lblDepartment = new JLabel();
        this.lblDepartment.setText(this.res.getString("lblDepartment"));
        this.lblDepartment.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtDepartment = new TextFieldTS();
        this.txtDepartment.setPreferredSize(new Dimension(300, 30));
        this.txtDepartment.setEnabled(false);
        
        this.lblConsumptionPoint = new JLabel();
        this.lblConsumptionPoint.setText(this.res.getString("lblConsumptionPoint"));
        this.lblConsumptionPoint.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtConsumptionPoint = new TextFieldTS();
        this.txtConsumptionPoint.setPreferredSize(new Dimension(300, 30));
        this.txtConsumptionPoint.setEnabled(false);
                
        this.lblRoute = new JLabel();
        this.lblRoute.setText(this.res.getString("lblRoute"));
        this.lblRoute.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtRoute = new TextFieldTS();
        this.txtRoute.setPreferredSize(new Dimension(100, 30));
        this.txtRoute.setEnabled(false);
        
        this.lblDate = new JLabel();
        this.lblDate.setText(this.res.getString("lblDate")); 
        this.lblDate.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtDate = new TextFieldTS();
        this.txtDate.setPreferredSize(new Dimension(100, 30));
        this.txtDate.setEnabled(false);
        
        this.lblBags = new JLabel();
        this.lblBags.setText(this.res.getString("lblBags"));
        this.lblBags.setFont(TSSettings.TEXT_FIELD_FONT);
        
        this.txtBags = new TextFieldTS();
        this.txtBags.setPreferredSize(new Dimension(100, 30));
        this.txtBags.setEnabled(false);
        
        this.txtMode = new TextFieldTS();
        this.txtMode.setFont(TSSettings.TEXT_FIELD_FONT);
        this.txtMode.setPreferredSize(new Dimension(120, 72));
        this.txtMode.setEditable(false);
        this.txtMode.setFocusable(false);
        this.txtMode.setHorizontalAlignment(SwingConstants.CENTER);
        this.txtMode.setForeground(Color.WHITE);
        
        this.titleProducts = new JABSFaddingLabel();
        this.titleProducts.setFont(TSSettings.TEXT_FIELD_FONT);
        this.titleProducts.setText(this.res.getString("titleProducts"));
        
        // The anonymous subclass connects the tab panel back to this screen. Its change callback
        // raises somethingChanged, and its pages are loaded for the customer ID and dip ID of the
        // current bagTagScanInfo, so that info must be set before the panel loads pages.
        this.tabPanel = new TabbedPaneProducts(CountProductsScreen.MODE_SOIL_COUNT_APP, parentFrame, 2) {

            public void enableButtons(boolean b) {
                ScreenSoilCountBagContents.this.enableButtonsOnScreen(b);
            }            

            public void setSomethingChangedForParent() {
                ScreenSoilCountBagContents.this.somethingChanged = true;
            }
            
            protected ArrayList getTouchScreenButtonPages() throws Exception {
                return ProxyAppServer.getInstance().getPWBMgr()
                    .getAllTouchScreenPagesForBagTagSoilCount(
                            TSAppBagTagSortScan.bagTagScanInfo.getCustomerID(),
                            TSAppBagTagSortScan.bagTagScanInfo.getDipID());
            }
        };
        
        // Negative counts are allowed so the keypad can subtract, and 999 is the cap on a button's
        // value. setSkipRefreshForSameCustomer matters because setInitialMode passes the same
        // customer ID to setCustomerID twice.
        this.tabPanel.setAllowNegativeCounts(true);
        this.tabPanel.setMaximumValue(999);
        this.tabPanel.setSkipRefreshForSameCustomer(true);
        
        // Selection changes on the tab panel arrive in propertyChange. That is where the live
        // count of the button being left is added into the lines.
        this.tabPanel.addPropertyChangeListener("selectedTSB", this);
        
        this.northPanel = new ABSGridBagPanel();        
        
        // The keypad panel may already exist if addKeyadNumeric ran first, so it is only created
        // when missing.
        if (this.keypadPanel == null) this.keypadPanel = new JPanel();
        
        this.northPanel.addComponent(this.lblCustomer, 1, 1);
        this.northPanel.addComponent(this.lblDepartment, 2, 1);
        this.northPanel.addFilledComponent(this.txtDepartment, 2, 2, 2, 1, GridBagConstraints.HORIZONTAL);
        this.northPanel.addComponent(this.lblConsumptionPoint, 3, 1);        
        this.northPanel.addFilledComponent(this.txtConsumptionPoint, 3, 2, 2, 1, GridBagConstraints.HORIZONTAL);
        
        this.northPanel.addComponent(this.lblRoute, 1, 4);
        this.northPanel.addComponent(this.txtRoute, 1, 5);
        this.northPanel.addComponent(this.lblDate, 2, 4);
        this.northPanel.addComponent(this.txtDate, 2, 5);
        this.northPanel.addComponent(this.lblBags, 3, 4);
        this.northPanel.addComponent(this.txtBags, 3, 5);
        
        // The mode field is placed through addFilledComponent with 3 as one of its span values and
        // GridBagConstraints.BOTH fill. The customer field and info button are left out here;
        // addInfoBtn places them once the scan info is known.
        this.northPanel.addFilledComponent(this.txtMode, 1, 6, 1, 3, GridBagConstraints.BOTH);
                
        this.northPanel.addFilledComponent(this.titleProducts, 4, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        
        JPanel splitCenterPanel = new JPanel(new BorderLayout());
        splitCenterPanel.add(this.tabPanel, BorderLayout.CENTER);
        splitCenterPanel.add(this.keypadPanel, BorderLayout.EAST);
        
        this.setLayout(new BorderLayout());
        this.add(this.northPanel, BorderLayout.NORTH);
        this.add(splitCenterPanel, BorderLayout.SOUTH);
    }

    /**
     * Removing both components first makes repeated calls safe, so the customer field and info
     * button are never added twice. With the info button, the customer field is placed with a span
     * of 1 and the button is anchored east next to it. Without it, the field is placed with a span
     * of 2 and gets the long preferred width.
     */
    private void addInfoBtn(boolean addInfo) {
        this.northPanel.remove(this.txtCustomer2);
        this.northPanel.remove(btnInfo);
        if (addInfo) {
            this.northPanel.addFilledComponent(this.txtCustomer2, 1, 2, 1, 1, GridBagConstraints.BOTH);
            this.northPanel.addAnchoredComponent(this.btnInfo, 1, 3, GridBagConstraints.EAST);
        } else {
            this.northPanel.addFilledComponent(this.txtCustomer2, 1, 2, 2, 1, GridBagConstraints.BOTH);
            this.txtCustomer2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        }
    }
    
    /**
     * Each call creates new actions and buttons and overwrites the button fields. enableAllButtons
     * uses those fields, so this must run before enableAllButtons.
     */
    public Box getToolBar() {
        this.actionSaveAndProcess = new ActionSaveAndProcess();
        this.actionHeavySoil = new ActionHeavySoil();
        this.actionCleanReturn = new ActionCleanReturn();
        this.actionAddProduct = new ActionAddProduct();
        this.actionQuit = new ActionQuit();
        
        Box toolBarPanel = Box.createHorizontalBox();
        
        this.btnSaveAndProcess = new ButtonTS();
        this.btnSaveAndProcess.setAction(this.actionSaveAndProcess);
        
        this.btnHeavySoil = new ButtonTS();
        this.btnHeavySoil.setAction(this.actionHeavySoil);
        
        this.btnCleanReturn = new ButtonTS();
        this.btnCleanReturn.setAction(this.actionCleanReturn);
        
        this.btnAddProduct = new ButtonTS();
        this.btnAddProduct.setAction(this.actionAddProduct);
        
        this.btnQuit = new ButtonTS();
        this.btnQuit.setAction(this.actionQuit);
        
        // The order puts heavy soil, clean return, add product and quit first, and
        // save-and-process last after a glue filler, across one row of six cells.
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 6, 2, 1));
        panel.add(this.btnHeavySoil);
        panel.add(this.btnCleanReturn);
        panel.add(this.btnAddProduct);
        panel.add(this.btnQuit);
        panel.add(Box.createHorizontalGlue());
        panel.add(this.btnSaveAndProcess);
        toolBarPanel.add(panel);
        
        return toolBarPanel;
    }
    
    public void setCloseScreen(boolean closeScreen) {
        this.closeScreen = closeScreen;
    }
    
    public boolean isCloseScreen() {
        return this.closeScreen;
    }
    
    /**
     * Only picks from the product search dialog are handled. The picked product, size and
     * finishing method become a new count button with no count yet; its count reaches the lines
     * later through fromButtonsCountsToLinesCounts.
     */
    public void itemSelected(SelectedItemEvent siv) {
        if (siv.getSource() instanceof DialogFindProduct) {
            ProdSizeFM psf = (ProdSizeFM)siv.getSelectedItem();
            this.tabPanel.addButton(psf.getProduct(), psf.getSizeDefinition(), psf.getFinishingMethod());
        }
    }
    
    /**
     * Reacts when the tab panel's selected touch-screen button changes. The old button's live
     * count is added into the lines whenever the selection moves to a different button or is
     * cleared. In heavy-soil or clean-return mode, moving to another button also drops back to
     * keypad mode and presses the newly chosen button.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt != null) {
            TouchScreenButton oldTsb = (TouchScreenButton)evt.getOldValue();
            TouchScreenButton newTsb = (TouchScreenButton)evt.getNewValue();
            Iterator it = null;
            if (oldTsb != null && 
                ((newTsb != null && oldTsb.getID() != newTsb.getID())
                || newTsb == null)) {
                updateCountFields(oldTsb, null);
            }
            // Clearing the selection, or reselecting the same button, never leaves the heavy-soil
            // or clean-return mode; only a move between two different buttons does.
            if (oldTsb != null && newTsb != null && oldTsb.getID() != newTsb.getID() 
                    && this.mode != 1) {
                // The current button is read before changeCountMode, because changeCountMode sets
                // currentCountButton to null when somethingChanged is true.
                TabbedPaneProducts.CountButton currentCb = this.tabPanel.currentCountButton;
                currentCb.decrease();
                changeCountMode(1);
                it = this.tabPanel.countButtons.iterator();
                while (it.hasNext()) {
                    TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
                    TouchScreenButton tsb = cb.getTouchScreenButton();

                    // This lookup needs an exact size match, unlike the size-breakdown rule used
                    // elsewhere. The loop stops at the first match because pressing a button
                    // changes the selection again.
                    if (tsb.getProduct().getID() == newTsb.getProduct().getID() 
                            && tsb.getSizeDefinition().getID() == newTsb.getSizeDefinition().getID()
                            && tsb.getFinishingMethod().getID() == newTsb.getFinishingMethod().getID()) {
                        cb.actionButtonPressed();
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Adds a button's live currentCount into the matching line's total for the active mode and
     * zeroes the button. When oldCB is null, the button is found from oldTsb with the shared match
     * rule. Here that rule checks isSizeBreakDown on the button's product, not the line's.
     */
    public void updateCountFields(TouchScreenButton oldTsb, TabbedPaneProducts.CountButton oldCB) {
        int countedValue = 0;
        Iterator it = null;
        if (oldCB == null) {
            it = this.tabPanel.countButtons.iterator();
            while (it.hasNext()) {
                TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
                TouchScreenButton tsb = cb.getTouchScreenButton();
                if (tsb.getProduct().getID() == oldTsb.getProduct().getID() 
                        && tsb.getFinishingMethod().getID() == oldTsb.getFinishingMethod().getID()
                        && (tsb.getProduct().isSizeBreakDown() 
                                || tsb.getSizeDefinition().getID() == oldTsb.getSizeDefinition().getID())) {
                    countedValue = cb.getCurrentCount();
                    cb.setCurrentCount(0);
                    break;
                }
            }
        }
        else {
            countedValue = oldCB.getCurrentCount();
            oldCB.setCurrentCount(0);
        }
        // A zero count leaves every line and every db flag untouched. soilCount is read without a
        // null check, so it must be loaded before a non-zero count is added here.
        if (countedValue != 0) {
            ArrayList lines = this.soilCount.getAllSoilLines();
            if (lines != null) {
                it = lines.iterator();
                while (it.hasNext()) {
                    SoilCountLine scl = (SoilCountLine)it.next();
                    if (oldTsb.getProduct().getID() == scl.getProduct().getID() 
                            && oldTsb.getFinishingMethod().getID() == scl.getFinishingMethod().getID()
                            && (oldTsb.getProduct().isSizeBreakDown() 
                                    || oldTsb.getSizeDefinition().getID() == scl.getSizeDefinition().getID())) {
                        switch (this.mode) {
                            case 1:
                                // Only the first matching line takes the value, and negative
                                // values subtract. For example, counted -999 with 5 counted gives
                                // 5, and counted 3 with -2 counted gives 1.
                                scl.setCounted(scl.getCounted() != -999 
                                        ? scl.getCounted() + countedValue : countedValue);
                                break;
                            case 2:
                                scl.setHeavySoil(scl.getHeavySoil() + countedValue);
                                break;
                            case 3:
                                scl.setCleanReturn(scl.getCleanReturn() + countedValue);
                                break;
                            default:
                                break;
                        }
                        if (scl.getDbFlag() != 'I' && scl.getID() != -1) {
                            scl.setDbFlag('U');
                        }
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Switches count mode without losing counts. First the live count is added into the totals,
     * then the pending prevCounts are written back to the lines. Both steps must happen before
     * setCountMode, which zeroes every prevCount when the mode changes. Last, the new mode's
     * pending counts are loaded back onto the buttons.
     */
    private void changeCountMode(int countMode) {
        if (this.tabPanel.currentCountButton != null) {
            this.tabPanel.currentCountButton.dezactivate(false);
            updateCountFields(this.tabPanel.currentCountButton.getTouchScreenButton(), 
                    this.tabPanel.currentCountButton);
        }
        fromButtonsCountsToLinesCounts(true);
        // The reset and the cleared selection happen only after edits, so an untouched screen
        // keeps its selection across mode switches.
        if (this.somethingChanged) {
            this.tabPanel.resetCounters();
            this.tabPanel.currentCountButton = null;
            this.tabPanel.setSelectedTSB(null);
        }
        // Asking for the mode that is already active toggles back to keypad. For example, pressing
        // heavy soil twice goes 1 to 2, then 2 back to 1.
        setCountMode(countMode);
        fromLinesCountsToButtonsCounts();        
    }
    
    /**
     * Save-and-process writes every count into the lines, sends the soil count to the server for
     * processing and leaves the screen only on success.
     */
    private class ActionSaveAndProcess extends ActionTS {
        ActionSaveAndProcess() {
            super("F10 " + ScreenSoilCountBagContents.this.res.getString("lblSave")
                            + " & " + ScreenSoilCountBagContents.this.res.getString("lblProcess"),
                    KeyEvent.VK_F10,
                    "/obvatia/ts/icons/Ok.gif");
        }
        public void actionPerformed(ActionEvent e) {
            if (ScreenSoilCountBagContents.this.tabPanel.currentCountButton != null) {
                ScreenSoilCountBagContents.this.tabPanel.currentCountButton.dezactivate(false);
                updateCountFields(ScreenSoilCountBagContents.this.tabPanel.currentCountButton.getTouchScreenButton(), 
                        ScreenSoilCountBagContents.this.tabPanel.currentCountButton);
            }
            fromButtonsCountsToLinesCounts(true);
            processCountings();
            // On failure, every prevCount is zeroed and the lines are loaded back onto the
            // buttons. The lines still hold the counts written above, so the operator sees them
            // again. Zeroing first stops size-breakdown buttons from adding the reloaded value
            // onto the stale one.
            if (ScreenSoilCountBagContents.this.processingFailed) {
                Iterator it = ScreenSoilCountBagContents.this.tabPanel.countButtons.iterator();
                while (it.hasNext()) {
                    ((TabbedPaneProducts.CountButton)it.next()).setPrevCount(0);
                }
                fromLinesCountsToButtonsCounts();
                return;
            }
            // Clearing somethingChanged before the reset means a later quit will not save these
            // counts again as unprocessed.
            ScreenSoilCountBagContents.this.somethingChanged = false;
            ScreenSoilCountBagContents.this.tabPanel.resetCounters();
            ScreenSoilCountBagContents.this.tabPanel.currentCountButton = null;
            parentTS.showScreen(16);
        }
    }
    
    /**
     * Heavy-soil toggle: the first press enters mode 2 and a second press returns to keypad mode
     * through setCountMode.
     */
    private class ActionHeavySoil extends ActionTS {
        ActionHeavySoil() {
            super("F3 " + ScreenSoilCountBagContents.this.res.getString("btnHeavySoil"),
                    KeyEvent.VK_F3,
                    "/obvatia/ts/icons/soilcountentry.gif");
        }
        public void actionPerformed(ActionEvent e) {
            changeCountMode(2);
        }
    }
    
    /**
     * Clean-return toggle: the first press enters mode 3 and a second press returns to keypad
     * mode.
     */
    private class ActionCleanReturn extends ActionTS {
        ActionCleanReturn() {
            super("F4 " + ScreenSoilCountBagContents.this.res.getString("btnCleanReturn"),
                    KeyEvent.VK_F4,
                    "/obvatia/ts/icons/soilcountentry.gif");
        }
        public void actionPerformed(ActionEvent e) {
            changeCountMode(3);
        }
    }
    
    private class ActionAddProduct extends ActionTS {
        ActionAddProduct() {
            super("F7 " + ScreenSoilCountBagContents.this.res.getString("btnAddProduct"),
                    KeyEvent.VK_F7,
                    "/obvatia/ts/icons/Add.gif");
        }
        public void actionPerformed(ActionEvent e) {
            showAddProductDialog();
        }
    }
        
    private class ActionQuit extends ActionTS {
        ActionQuit() {
            super("F9 " + ScreenSoilCountBagContents.this.res.getString("btnQuit"),
                    KeyEvent.VK_F9,
                    "/obvatia/ts/icons/Cancel.gif");
        }
        /**
         * Answering yes processes the counts. Any other result, including closing the dialog,
         * saves them unprocessed, since only YES_OPTION selects processing. Counts are written to
         * the lines in both cases before the server call.
         */
        public void actionPerformed(ActionEvent e) {
            int opt = OptionPaneTS.showConfirmDialog(ScreenSoilCountBagContents.this,
                    ScreenSoilCountBagContents.this.res.getString("AbortQuestion"),
                    ScreenSoilCountBagContents.this.res.getString("Warning"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (ScreenSoilCountBagContents.this.tabPanel.currentCountButton != null) {
                ScreenSoilCountBagContents.this.tabPanel.currentCountButton.dezactivate(false);
                updateCountFields(ScreenSoilCountBagContents.this.tabPanel.currentCountButton.getTouchScreenButton(), 
                        ScreenSoilCountBagContents.this.tabPanel.currentCountButton);
            }
            fromButtonsCountsToLinesCounts(true);
            if (opt == JOptionPane.YES_OPTION) {
                processCountings();
            }
            else {
                saveCountingsWithoutProcessing();
            }
            // The parent's shoutDown is called whether processing or saving succeeded or not,
            // since neither path checks the outcome here.
            ScreenSoilCountBagContents.this.parentTS.shoutDown();
            // The flag is cleared only after saveCountingsWithoutProcessing has run, because that
            // method does nothing while the flag is false.
            ScreenSoilCountBagContents.this.somethingChanged = false;
            // The active mode's pending counter is zeroed on every line after the server call, so
            // counts already sent are not loaded onto the buttons again.
            ArrayList lines = ScreenSoilCountBagContents.this.soilCount.getAllSoilLines();
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                SoilCountLine scl = (SoilCountLine)it.next();
                switch (ScreenSoilCountBagContents.this.mode) {
                    case 1:
                        scl.setCountKeyPad(0);
                        break;
                    case 2:
                        scl.setCountHeavySoil(0);
                        break;
                    case 3:
                        scl.setCountCleanReturn(0);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    
    /**
     * Sends the whole soil count with the scan's customer ID for update and processing. The flag
     * is reset first so an earlier failure does not linger. A null soilCount returns with the flag
     * false, so callers treat it as success.
     */
    public void processCountings() {
        this.processingFailed = false;
        if (this.soilCount == null)
            return;
        try {
            ProxyAppServer.getInstance().getBillingMgr()
                .updateAndProcessSoilCountLinesForTsBagTag(
                        this.soilCount, TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
        }
        catch(Exception e) {
            this.processingFailed = true;
            ExceptionHandler.handleWithDialog(e, "");
        }
    }
    
    /**
     * Saves without processing, and only when something was edited. A failure is shown in a dialog
     * but sets no flag, so the caller continues as if the save worked.
     */
    public void saveCountingsWithoutProcessing() {
        if (!this.somethingChanged || this.soilCount == null)
            return;
        try {
            ProxyAppServer.getInstance().getBillingMgr()
                .updateSoilCountLinesForTsBagTag(
                        this.soilCount, TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
        }
        catch(Exception e) {
            ExceptionHandler.handleWithDialog(e, "");
        }
    }
    
    public void setTSParent(IMainApplicationTS mainAppTS) {
        this.parentTS = mainAppTS;
    }
    
    /**
     * The keypad may be attached before or after the panel is built, so the panel is created here
     * too when missing.
     */
    public void addKeyadNumeric(KeypadNumeric keypad) {
        if (this.keypadPanel == null) this.keypadPanel = new JPanel();
        this.keypadPanel.add(keypad);
    }
    
    public void removeKeyadNumeric(KeypadNumeric keypad) {
        this.keypadPanel.remove(keypad);
    }

    public String getTitle() {
        return null;
    }
    
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    /**
     * Prepares the screen for the current scan: keypad mode, header fields, then the soil count
     * fetched or created by the server for the scan ID and dip ID. The order matters, because the
     * tab panel needs the customer set before the lines' keypad counts are placed on its buttons.
     */
    public void setInitialMode() {
        setCountMode(1);
        if (TSAppBagTagSortScan.bagTagScanInfo != null) {
            mapScanInfoToScreen();
            try {
                this.soilCount = ProxyAppServer.getInstance().getBillingMgr()
                        .getOrCreateSoilCountForBagTagScan(
                                TSAppBagTagSortScan.bagTagScanInfo.getId(),
                                TSAppBagTagSortScan.bagTagScanInfo.getDipID());
            }
            catch (Exception ex) {
                this.soilCount = null;
                ExceptionHandler.handle(ex);
            }
            // Customer IDs of 0 or less skip the button pages entirely, so no stored counts are
            // shown on buttons for such scans.
            if (this.tabPanel != null && TSAppBagTagSortScan.bagTagScanInfo.getCustomerID() > 0) {
                try {
                    this.tabPanel.setCustomerID(TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
                    fromLinesCountsToButtonsCounts();
                }
                catch (Exception ex) {
                    ExceptionHandler.handle(ex);
                }
            }
        }
        // This runs even when bagTagScanInfo is null, and it re-activates whichever button the tab
        // panel still has selected.
        if (this.tabPanel.currentCountButton != null) {
            this.tabPanel.currentCountButton.activate();
        }
    }
    
    /**
     * Copies the scan info into the header fields. The route, route colour and date are set only
     * when present, so values from a previous scan stay in those fields when the new scan lacks
     * them.
     */
    private void mapScanInfoToScreen() {
        this.txtCustomer.setText(TSAppBagTagSortScan.bagTagScanInfo.getCustomerNumber() 
                + "|" + TSAppBagTagSortScan.bagTagScanInfo.getCustomerName());
        Customer customer = new Customer(TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
        customer.setNumber(TSAppBagTagSortScan.bagTagScanInfo.getCustomerNumber());
        customer.setName(TSAppBagTagSortScan.bagTagScanInfo.getCustomerName());
        this.txtCustomer2.setCustomer(customer, true);
        // The info button is shown only when the customer field's background is the very
        // COLOR_USERINFO instance, an identity check, and the customer number is positive.
        if ((this.txtCustomer2.getBackground() == ABSSettings.COLOR_USERINFO) 
                && (TSAppBagTagSortScan.bagTagScanInfo.getCustomerNumber() > 0)) {
            addInfoBtn(true);
        } else {
            addInfoBtn(false);
        }
        this.txtDepartment.setText(TSAppBagTagSortScan.bagTagScanInfo.getDepartmentNumber()
                + " | " + TSAppBagTagSortScan.bagTagScanInfo.getDepartmentDescription());
        this.txtConsumptionPoint.setText(TSAppBagTagSortScan.bagTagScanInfo.getDipNr()
                + " | " + TSAppBagTagSortScan.bagTagScanInfo.getDipDescription());
        // A route number of -1 or a null description leaves the route text unchanged.
        if (TSAppBagTagSortScan.bagTagScanInfo.getRouteNumber() != -1
                && TSAppBagTagSortScan.bagTagScanInfo.getRouteDesc() != null) {
            this.txtRoute.setText(TSAppBagTagSortScan.bagTagScanInfo.getRouteNumber() 
                    + " | " + TSAppBagTagSortScan.bagTagScanInfo.getRouteDesc());
        }
        if (TSAppBagTagSortScan.bagTagScanInfo.getRouteColor() != null) {
            this.txtRoute.setBackground(
				ABSUtil.getColorFromHexaValue(
					TSAppBagTagSortScan.bagTagScanInfo.getRouteColor()));
        }
        if (TSAppBagTagSortScan.bagTagScanInfo.getBagTagPlannedDeliveryDate() != null) {
            this.txtDate.setText(
                String.valueOf(
                    TSAppBagTagSortScan.bagTagScanInfo.getBagTagPlannedDeliveryDate()));
        }
        this.txtBags.setText(String.valueOf(TSAppBagTagSortScan.bagTagScanInfo.getTotalBags()));
        if (this.tabPanel != null && TSAppBagTagSortScan.bagTagScanInfo.getCustomerID() > 0) {
            try {
                this.tabPanel.setCustomerID(TSAppBagTagSortScan.bagTagScanInfo.getCustomerID());
            }
            catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }
    
    public void close() {}
    public void stateChanged(ChangeEvent e) {}

    /**
     * Keypad input applies only to the selected button. A value of 0 or more replaces its live
     * count, while a negative value subtracts. For example, "12" sets 12, and "-3" with a live
     * count of 10 calls decrease(3). Non-numeric or empty text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void keypadTextEntered(String keypadText) {
        if (this.tabPanel.currentCountButton != null) {
            int value = Integer.parseInt(keypadText);
            if (value >= 0) {
                this.tabPanel.currentCountButton.setCurrentCount(value);
            }
            else {
                this.tabPanel.currentCountButton.decrease(Math.abs(value));
            }
        }
    }
    
    /**
     * Zeroes every button's prevCount unless the screen stays in keypad mode. Then it sets the
     * mode, toggling back to 1 when the same mode is chosen again, and updates the mode field's
     * text and colour. Callers must write prevCounts back to the lines before calling this, or the
     * zeroing loses them.
     */
    private void setCountMode(int newMode) {
        // Examples: mode 1 to 1 keeps the prevCounts, mode 1 to 3 clears them, and mode 2 to 2
        // clears them and ends in mode 1.
        if (this.mode != newMode || newMode != 1) {
            Iterator it = this.tabPanel.countButtons.iterator();
            while (it.hasNext()) {
                TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton)it.next();
                cb.setPrevCount(0);
            }
        }
        
        // choosing the active mode again switches back to keypad counting
        if (this.mode == newMode) {
            this.mode = 1;
            newMode = 1;
        }
        this.mode = newMode;
        
        // Keypad mode shows an empty field; the other two modes show their label.
        this.txtMode.setText(null);
        if (this.mode == 2) {
            this.txtMode.setText(ScreenSoilCountBagContents.this.res.getString("lblHeavySoil"));
        }
        if (this.mode == 3) {
            this.txtMode.setText(ScreenSoilCountBagContents.this.res.getString("lblCleanReturn"));
        }
        this.txtMode.setBackground(this.mode == 1 ? backgroundDisabled : Color.RED);
    }
    
    public void enableButtonsOnScreen(boolean b) {
    }
    
    /**
     * Passing true requires a selected button, because currentCountButton is used without a null
     * check; passing false does nothing.
     */
    public void setDezactivate(boolean b) {
        if (b) {
            this.tabPanel.currentCountButton.unselect();
            this.tabPanel.currentCountButton = null;            
        }
    }
    
    /**
     * Needs getToolBar to have run first, because the button fields are created there.
     */
    public void enableAllButtons(boolean b) {
        this.btnSaveAndProcess.setEnabled(b);
        this.btnHeavySoil.setEnabled(b);
        this.btnCleanReturn.setEnabled(b);
        this.btnAddProduct.setEnabled(b);
        this.btnQuit.setEnabled(b);
    }
    
    /**
     * The dialog reports its pick back to this screen through itemSelected, which adds the product
     * as a new count button.
     */
    private void showAddProductDialog() {
        DialogFindProduct dlgFind = new DialogFindProduct(this.parentFrame);
        dlgFind.addSelectedItemListener(this);
        dlgFind.setVisible(true);
    }    
}

/*
 * Touch-screen panel for entering counts of soil products at one consumption point, for the
 * customer, department and date held in PWBSettings, in either a normal or an abused count mode.
 * setInitialMode builds the form through jbInit, reloads the server's SoilCount in
 * setDistributionPoint and maps each product button of the tabbed panel to its matching count
 * line. The +1, 5, 10, -1 and Clear actions change the selected button's counter. Switching mode
 * with F5, or saving, folds those counters into each line's counted or abused figure through
 * switchMode, and Save & Process then sends the whole SoilCount to the server. getToolBar must run
 * before setInitialMode, because setInitialMode and setCountMode use the toolbar buttons it
 * creates.
 */
package obvatia.ts.counting;

import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.pwb.CountProductsScreen;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.pwb.TabbedPaneProducts;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

/**
 * Acts as one screen of the touch-screen application: the parent given through setTSParent is told
 * to show screen 8 or to shut down when the user leaves. The constructor only keeps the frame and
 * leaves every component to be built later by setInitialMode.
 */
public class ScreenCountProductsPerConsumptionPoint extends JPanel implements IScreenTS {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSSoilCountEntryPerConsumptionPoint_Res");

    private int screenNumber;
    /**
     * Background of the mode field in normal mode; abused mode paints it red instead.
     */
    private Color backgroundDisabled = UIManager.getColor("ScrollBar.foreground");

    private JABSFaddingLabel titleCountProductsPerConsumptionPoint;
    private JLabel lblCustomer;
    private TextFieldTS txtCustomer;
    private JLabel lblDepartment;
    private TextFieldTS txtDepartment;
    private JLabel lblDistribPoint;
    private TextFieldTS txtDistribPoint;
    private JLabel lblDate;
    private TextFieldTS txtDate;
    private TextFieldTS txtMode;
    private JABSFaddingLabel titleProducts;

    private ActionTS actionSaveAndProcess;
    private ActionTS actionPlus1;
    private ActionTS actionPlus5;
    private ActionTS actionPlus10;
    private ActionTS actionClear;
    private ActionTS actionMinus1;
    private ActionTS actionChangeClient;
    private ActionTS actionAbuse;

    private ButtonTS btnSaveAndProcess;
    private ButtonTS btnPlus1;
    private ButtonTS btnPlus5;
    private ButtonTS btnPlus10;
    private ButtonTS btnClear;
    private ButtonTS btnMinus1;
    private ButtonTS btnAbused;
    private ActionTS actionCancel;
    private ButtonTS btnCancel;

    /**
     * Count mode: 0 is normal counting, and any other value is shown as abused counting. Inside
     * this class it is flipped with 1 - mode, which keeps it at 0 or 1 as long as setMode is only
     * given those values.
     */
    private int mode;

    private IMainApplicationTS parentTS;

    private ABSGridBagPanel northPanel;
    private TabbedPaneProducts tabPanel;
    /**
     * Count for the current consumption point, customer and date. Its lines take the folded-in
     * counters, and the whole object is sent on save. It is null until setDistributionPoint first
     * succeeds, and switchMode and the mapping do nothing while it is null.
     */
    private SoilCount soilCount;
    private boolean isAllSoilProductsAllowed;

    /**
     * Rebuilt on every load by mapTabButtonsToSoilCountLines and read by position, so it must be
     * rebuilt whenever the buttons of tabPanel change.
     */
    private ArrayList soilCountLineIdx; //same size as buttons array, contains index in array soilcount lines or -1

    /**
     * Set by the counter actions and by the tab panel. It makes Cancel ask for confirmation, and
     * after a failed save it is set again so that the screen stays open.
     */
    private boolean somethingChanged;
    private Frame parentFrame;
    /**
     * Decides what follows a successful save: shut the application down if true, otherwise show
     * screen 8.
     */
    private boolean closeScreen;


    public ScreenCountProductsPerConsumptionPoint(Frame parentFrame) throws Exception {
        this.parentFrame = parentFrame;
        this.soilCountLineIdx = new ArrayList();
        this.somethingChanged = false;
        this.closeScreen = false;
    }

    public void selectNextField() {

    }

    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }

    /**
     * Moves counts between the button counters and the SoilCount lines, for each button mapped to
     * a line; buttons mapped to -1 are skipped. With saveOld, each button's current count is added
     * to the field of the mode being left: the abused figure when going to 0, the counted figure
     * otherwise. A stored -999 is overwritten rather than added to, so abused -999 with count 3
     * gives 3, while abused 2 with count 3 gives 5. The new mode's stored figure is then loaded as
     * the previous count, with -999 shown as 0.
     */
    private void switchMode(int newMode,boolean saveOld) {
        if(soilCount==null)
            return;
        ArrayList lines=soilCount.getAllSoilLines();

        if(lines!=null){

            // Relies on soilCountLineIdx holding one entry per button in the same order; a shorter
            // list makes get throw IndexOutOfBoundsException here.
            for(int i=0;i<tabPanel.countButtons.size();i++){
                TabbedPaneProducts.CountButton cb= (TabbedPaneProducts.CountButton) tabPanel.countButtons.get(i);
                TouchScreenButton tsb=cb.getTouchScreenButton();
                int idx= ((Integer) soilCountLineIdx.get(i)).intValue();
                if(idx>=0){
                    SoilCountLine scl= (SoilCountLine) lines.get(idx);
                    if(saveOld){
                        if(newMode==0){
                            //about to switch to normal from abused
                            scl.setAbused(scl.getAbused()==-999?cb.getCurrentCount():scl.getAbused()+cb.getCurrentCount());
                        }else {
                             //  about to switch to abused from normal
                            scl.setCounted(scl.getCounted()==-999?cb.getCurrentCount():cb.getCurrentCount()+scl.getCounted());
                        }
                    }
                    // Clearing the counters after saving them stops the same count from being
                    // added again on the next switch.
                    cb.resetCounters();
                   
                    if(newMode==0){
                        //load back
                        cb.setPrevCount(scl.getCounted()==-999?0:scl.getCounted());
                    }else{   //as original count
                        cb.setPrevCount(scl.getAbused()==-999?0:scl.getAbused());
                    }

                }
            }
        }
    }

    /**
     * Builds soilCountLineIdx. For each button in order, the lines are scanned for the first one
     * with the same product, size definition and finishing method IDs, and that line's position is
     * stored, or -1 when none matches. For example, buttons A and B with lines [B, X] give [-1,
     * 0]. The work grows with buttons times lines.
     */
    private void mapTabButtonsToSoilCountLines(){
        if(soilCount==null)
            return;

        ArrayList lines=soilCount.getAllSoilLines();
        // Replaced before the null check on lines, so when there are no lines the list stays
        // empty; switchMode then touches no button because it also checks lines for null.
        soilCountLineIdx=new ArrayList();
        if(lines!=null){

            Iterator it2=tabPanel.countButtons.iterator();
            while (it2.hasNext()) {
                TabbedPaneProducts.CountButton cb= (TabbedPaneProducts.CountButton) it2.next();
                TouchScreenButton tsb=cb.getTouchScreenButton();
                Iterator it=lines.iterator();
                boolean found=false;
                while(it.hasNext()){
                    SoilCountLine scl=(SoilCountLine)it.next();
                    if(tsb.getProduct().getID()==scl.getProduct().getID() &&
                       tsb.getSizeDefinition().getID()==scl.getSizeDefinition().getID() &&
                       tsb.getFinishingMethod().getID()==scl.getFinishingMethod().getID()){
                         soilCountLineIdx.add(new Integer(lines.indexOf(scl)));
                        found=true;
                        break;
                    }


                }
                if(!found){
                    soilCountLineIdx.add(new Integer(-1));
                }

            }
        }

    }


    /**
     * Fills the read-only header from PWBSettings and reloads the SoilCount. The tab buttons are
     * narrowed by customer, and by client if one is set, only when a customer is set; errors there
     * are handled without a dialog so the header still fills. The server call needs distribPoint,
     * customer and date together. Any exception from that call onward is shown in a dialog, and if
     * the fetch itself fails the previous soilCount stays in place.
     */
    public void setDistributionPoint() {
        if (PWBSettings.customer != null) {
            try {
                tabPanel.setCustomerID(PWBSettings.customer.getID());
                if(PWBSettings.client!=null)
                    tabPanel.applyEnabledButtonsMaskForClient(PWBSettings.client.getID());
            } catch (Exception e) {
                ExceptionHandler.handle(e,"");
            }


            txtCustomer.setText(PWBSettings.customer.getNumber() + " | " + PWBSettings.customer.getName());


        } else {
            txtCustomer.setText("");
        }

        if (PWBSettings.department != null) {
            txtDepartment.setText(PWBSettings.department.getNumber() + " | " +
                                  PWBSettings.department.getDescription());
        } else {
            txtDepartment.setText("");
        }
        if (PWBSettings.distribPoint != null) {
            txtDistribPoint.setText(PWBSettings.distribPoint.getDistributionPointNumber() + " | " +
                                    PWBSettings.distribPoint.getDescription());

        } else {
            txtDistribPoint.setText("");
        }
        if (PWBSettings.dateSelection != null) {
            txtDate.setText("" + PWBSettings.dateSelection);
        } else {
            txtDate.setText("");
        }

        try {
            soilCount = ProxyAppServer.getInstance().getBillingMgr().getSoilCount(PWBSettings.distribPoint.getID(),
                    PWBSettings.customer.getID(), ABSUtil.fromDateToLong(PWBSettings.dateSelection), false);
            mapTabButtonsToSoilCountLines();
            //keep a count in progress by storing its counters in the mode they were entered in
            if (tabPanel.currentCountButton != null)
                switchMode(1 - mode, true);
            //and put current values from soilcount in the button counters
            mode = 0;
            switchMode(mode,false);

        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, "");
        }
    }

    /**
     * Creates every component anew on each call, including a new tabPanel, which is why
     * setInitialMode removes the old panels first. The ALLSOILPRODUCTSALLOWED server setting stays
     * false when it cannot be read.
     */
    private void jbInit() throws Exception {
        isAllSoilProductsAllowed = false;
        try {
            isAllSoilProductsAllowed = ProxyAppServer.getInstance().
                                       getBooleanSettingValue("ALLSOILPRODUCTSALLOWED");

        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }


        titleCountProductsPerConsumptionPoint = new JABSFaddingLabel();
        titleCountProductsPerConsumptionPoint.setText(res.getString("TSTitle"));
        titleCountProductsPerConsumptionPoint.setFont(TSSettings.TITLE_LABEL_FONT);

        lblCustomer = new JLabel();
        lblCustomer.setText(res.getString("lblCustomer_Text"));
        lblCustomer.setFont(TSSettings.TEXT_FIELD_FONT);

        txtCustomer = new TextFieldTS();
        txtCustomer.setPreferredSize(new Dimension(300, 30));
        txtCustomer.setEnabled(false);

        lblDepartment = new JLabel();
        lblDepartment.setText(res.getString("lblDepartment"));
        lblDepartment.setFont(TSSettings.TEXT_FIELD_FONT);

        txtDepartment = new TextFieldTS();
        txtDepartment.setPreferredSize(new Dimension(300, 30));
        txtDepartment.setEnabled(false);


        lblDistribPoint = new JLabel();
        lblDistribPoint.setText(res.getString("lblConsPoint_Text"));
        lblDistribPoint.setFont(TSSettings.TEXT_FIELD_FONT);


        txtDistribPoint = new TextFieldTS();
        txtDistribPoint.setPreferredSize(new Dimension(300, 30));
        txtDistribPoint.setEnabled(false);

        lblDate = new JLabel();
        lblDate.setText(res.getString("lblDate_Text"));
        lblDate.setFont(TSSettings.TEXT_FIELD_FONT);

        txtDate = new TextFieldTS();
        txtDate.setPreferredSize(new Dimension(100, 30));
        txtDate.setEnabled(false);

        txtMode=new TextFieldTS();
        txtMode.setFont(TSSettings.TEXT_FIELD_FONT);
        txtMode.setPreferredSize(new Dimension(120, 72));
        txtMode.setEditable(false);
        txtMode.setFocusable(false);
        txtMode.setHorizontalAlignment(SwingConstants.CENTER);
        txtMode.setForeground(Color.BLACK);

        titleProducts = new JABSFaddingLabel();
        titleProducts.setFont(TSSettings.TEXT_FIELD_FONT);
        titleProducts.setText(res.getString("titleProducts_Text1"));

        // The anonymous subclass routes the tab panel's callbacks back to this screen: a request
        // to enable buttons reaches only Clear and -1, and any change sets somethingChanged.
        tabPanel = new TabbedPaneProducts(CountProductsScreen.MODE_SOIL_COUNT_APP,parentFrame,2) {
            public void enableButtons(boolean b) {
                ScreenCountProductsPerConsumptionPoint.this.enableButtonsOnScreen(b);
            }

            public void setSomethingChangedForParent() {
               ScreenCountProductsPerConsumptionPoint.this.somethingChanged=true;
            }
        };

        northPanel = new ABSGridBagPanel();
        northPanel.addComponent(lblCustomer, 1, 1);
        northPanel.addComponent(txtCustomer, 1, 2);

        northPanel.addComponent(lblDepartment, 2, 1);
        northPanel.addComponent(txtDepartment, 2, 2);


        northPanel.addComponent(lblDistribPoint, 3, 1);
        northPanel.addComponent(txtDistribPoint,  3,2);

        //adds the date label & field at the right of the customer
        northPanel.addComponent(lblDate, 1, 3);
        northPanel.addComponent(txtDate, 1, 4);
        northPanel.addFilledComponent(txtMode, 2, 3, 2, 2, 2);
        northPanel.addFilledComponent(titleProducts, 4, 1, 4, 1, 2);

        this.setLayout(new BorderLayout());
        this.add(northPanel, BorderLayout.NORTH);
        this.add(tabPanel, BorderLayout.CENTER);
    }

    /**
     * Creates the eight actions and their buttons in one 1 x 8 grid, in this order: Save &
     * Process, +1, 5, 10, Clear, -1, Abused, Cancel. Each call makes new buttons and overwrites
     * the fields, so the screen works with the buttons from the latest call.
     */
    public Box getToolBar() {



        actionSaveAndProcess = new ActionSaveAndProcess();
        actionPlus1 = new ActionPlus1();
        actionPlus5 = new ActionPlus5();
        actionPlus10 = new ActionPlus10();
        actionClear = new ActionClear();
        actionMinus1 = new ActionMinus1();
        actionAbuse = new ActionAbuse();        
        actionCancel=new ActionCancel();


        Box toolBarPanel = Box.createHorizontalBox();
        btnSaveAndProcess = new ButtonTS();
        btnSaveAndProcess.setFont(TSSettings.BUTTON_BIG_FONT);
        btnSaveAndProcess.setAction(actionSaveAndProcess);
        btnSaveAndProcess.setMargin(new Insets(5, 5, 5, 5));


        btnPlus1 = new ButtonTS();
        btnPlus1.setAction(actionPlus1);
        btnPlus1.setMargin(new Insets(5, 5, 5, 5));
        btnPlus1.setFont(TSSettings.BUTTON_BIG_FONT);

        btnPlus5 = new ButtonTS();
        btnPlus5.setAction(actionPlus5);
        btnPlus5.setMargin(new Insets(5, 5, 5, 5));
        btnPlus5.setFont(TSSettings.BUTTON_BIG_FONT);

        btnPlus10 = new ButtonTS();
        btnPlus10.setAction(actionPlus10);
        btnPlus10.setMargin(new Insets(5, 5, 5, 5));
        btnPlus10.setFont(TSSettings.BUTTON_BIG_FONT);


        btnClear = new ButtonTS();
        btnClear.setAction(actionClear);
        btnClear.setMargin(new Insets(5, 5, 5, 5));
        btnClear.setFont(TSSettings.BUTTON_BIG_FONT);

        btnMinus1 = new ButtonTS();
        btnMinus1.setAction(actionMinus1);
        btnMinus1.setMargin(new Insets(5, 5, 5, 5));
        btnMinus1.setFont(TSSettings.BUTTON_BIG_FONT);

        btnAbused = new ButtonTS();
        btnAbused.setAction(actionAbuse);
        btnAbused.setMargin(new Insets(5, 5, 5, 5));
        btnAbused.setFont(TSSettings.BUTTON_BIG_FONT);

        btnCancel=new ButtonTS();
        btnCancel.setAction(actionCancel);
        btnCancel.setMargin(new Insets(5, 5, 5, 5));
        btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 8, 2, 1));
        panel.add(btnSaveAndProcess);
        panel.add(btnPlus1);
        panel.add(btnPlus5);
        panel.add(btnPlus10);
        panel.add(btnClear);
        panel.add(btnMinus1);
        panel.add(btnAbused);
        panel.add(btnCancel);


        toolBarPanel.add(panel);
        return toolBarPanel;
    }

    public void setCloseScreen(boolean closeScreen) {
        this.closeScreen = closeScreen;
    }

    public boolean isCloseScreen() {
        return closeScreen;
    }

    private class ActionSaveAndProcess extends ActionTS {
        ActionSaveAndProcess() {
            super("<html><body><center>F10 "+res.getString("lblSave") + " &<br/>" + res.getString("lblProcess")+"</center></body></html>", KeyEvent.VK_F10, "/obvatia/ts/icons/Ok.gif");
        }

        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.dezactivate(false);
            }
            // Toggling the mode makes switchMode fold the counters entered in the current mode
            // into the SoilCount before it is sent; afterwards the other mode is shown.
            setCountMode(1 - mode);
            // Cleared first, so after processCountings it is true only when the save failed, and
            // the user then stays on this screen.
            somethingChanged = false;
            ScreenCountProductsPerConsumptionPoint.this.processCountings();
            if (somethingChanged) {
                return;
            }
            if (isCloseScreen()) {
                parentTS.shoutDown();
            } else {
                parentTS.showScreen(8);
            }
        }
    }

    private class ActionPlus1 extends ActionTS {
        ActionPlus1() {
            super("+1", 0, null);
        }

        /**
         * Adds to the selected button's counter; with no button selected nothing happens and
         * somethingChanged keeps its value.
         */
        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.addValueCount(1);
                somethingChanged = true;
            }
        }
    }

    private class ActionPlus5 extends ActionTS {
        ActionPlus5() {
            super("5", 0, null);
        }
        /**
         * Works like +1 with a step of 5, and the caption has no plus sign.
         */
        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.addValueCount(5);
                somethingChanged = true;
            }
        }
    }

    private class ActionPlus10 extends ActionTS {
        ActionPlus10() {
            super("10", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.addValueCount(10);
                somethingChanged = true;
            }
        }
    }


    private class ActionClear extends ActionTS {
        ActionClear() {
            super(res.getString("Clear"), 0, null);
        }
        /**
         * Clears the selected button's counter without setting somethingChanged.
         */
        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.clear();
            }
        }
    }

    private class ActionMinus1 extends ActionTS {
        ActionMinus1() {
            super("-1", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
            if (tabPanel.currentCountButton != null) {
                // Steps the selected button's counter down through decrease and marks the screen
                // as changed.
                tabPanel.currentCountButton.decrease();
                somethingChanged = true;
            }
        }
    }

    private class ActionCancel extends ActionTS{
         ActionCancel() {
            super(7);
        }
        /**
         * Asks for confirmation only when something changed. On OK, or with nothing changed, it
         * resets the counters of the active buttons, drops the selection and returns to screen 8.
         * processCountings is not called, so nothing is sent to the server.
         */
        public void actionPerformed(ActionEvent e) {
           if(somethingChanged){

            int opt = OptionPaneTS.showConfirmDialog(ScreenCountProductsPerConsumptionPoint.this,res.getString("AbortQuestion"),res.getString("Warning"),
                                                     OptionPaneTS.OK_CANCEL_OPTION,
                                                     OptionPaneTS.QUESTION_MESSAGE);
            if (opt == OptionPaneTS.CANCEL_OPTION)
                return;
           }
            //else cancel the current actions
            somethingChanged=false;
            resetButtonCounters();                       
            tabPanel.currentCountButton=null;  
            parentTS.showScreen(8);
        }
    }

    /**
     * Resets only buttons whose TouchScreenButton is active and has a count above zero; other
     * buttons keep their counters.
     */
    private void resetButtonCounters() {
        Iterator it= tabPanel.countButtons.iterator();
        while (it.hasNext()) {
            TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton) it.next();
            TouchScreenButton tsb=cb.getTouchScreenButton();
            if(tsb.isActive() && tsb.getCount()>0)
                cb.resetCounters();
        }

    }

    

    /**
     * Sends the whole soilCount to the server. On failure a dialog is shown, the counters and the
     * current button are kept and somethingChanged is set, so the unsaved entries stay.
     */
    public void processCountings() {

        try {
            // Sends soilCount as it stands, so the counters must already be folded in by a mode
            // switch, as Save & Process does just before calling this.
            ProxyAppServer.getInstance().getBillingMgr().updateAndProcessSoilCountLinesForTs(soilCount);
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, "");
            somethingChanged = true;
            return;
        }
        resetButtonCounters();
        tabPanel.currentCountButton=null;

    }

    public void setTSParent(IMainApplicationTS mainAppTS) {
        this.parentTS = mainAppTS;
    }

    public void addKeyadNumeric(KeypadNumeric keypad) {

    }

    public void removeKeyadNumeric(KeypadNumeric keypad) {

    }

    public String getTitle() {
        return null;
    }

    /**
     * Sets the mode without touching counters, labels or colours, unlike setCountMode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Rebuilds the form only when there is no tabPanel yet or no button is selected, so a count in
     * progress with a selected button keeps its panel. After that it shows the header fields,
     * reloads the data, reselects the current button and starts in normal mode.
     */
    public void setInitialMode() {
        if (tabPanel == null || tabPanel.currentCountButton == null) {
            //build the panel
            if (northPanel != null) {
                // The old panels must be removed before jbInit adds new ones, or they would stay
                // children of this panel beside the new ones.
                remove(northPanel);
                remove(tabPanel);
            }
            try {
                jbInit();
            } catch (Exception e) {
                ExceptionHandler.handleWithDialog(e, e.getMessage());
            }
        }
        titleCountProductsPerConsumptionPoint.setText(res.getString("TSTitle"));

        lblDate.setVisible(true);
        txtDate.setVisible(true);
        btnAbused.setVisible(true);

        lblDistribPoint.setVisible(true);
        txtDistribPoint.setVisible(true);

        txtMode.setVisible(true);


        setDistributionPoint();
        setPreferredSize(new Dimension(700, 400));

        if (tabPanel.currentCountButton != null) {
            tabPanel.currentCountButton.activate();
        }
        // Sets the labels and colour for normal mode. It also runs switchMode(0, true), which adds
        // each mapped button's current count to the line's abused figure before the counted
        // figures are loaded.
        setCountMode(0);
        
    }

    public void close() {

    }

    public void stateChanged(ChangeEvent e) {

    }

    public void keypadTextEntered(String keypadText) {

    }

    /**
     * Stores the mode and runs switchMode with saveOld, so the counters go into the field of the
     * other mode and the new mode's stored figures are loaded. It then updates the mode field,
     * which is red in abused mode, and the F5 caption, which names the mode it would switch to.
     */
    private void setCountMode(int newMode) {
        mode=newMode;
        switchMode(mode,true);
        txtMode.setText(mode == 0 ? res.getString("lblNormalCount") : res.getString("lblAbusedCount"));
        btnAbused.setText("F5 " + (mode == 0 ? res.getString("lblAbused") : res.getString("lblNormal")));

        txtMode.setBackground(mode == 0 ? backgroundDisabled : Color.RED);

    }

    private class ActionAbuse extends ActionTS {
        ActionAbuse() {
            super("F5 " + res.getString("lblAbused"), KeyEvent.VK_F5, "/obvatia/ts/icons/soilcountentry.gif");

        }

        public void actionPerformed(ActionEvent e) {
            // The selected button is deactivated before the toggle, so the mode switch works on a
            // finished entry.
            if (tabPanel.currentCountButton != null) {
                tabPanel.currentCountButton.dezactivate(false);
            }
            setCountMode(1 - mode);
        }
    }

    /**
     * Called by the tab panel; only Clear and -1 follow the given state.
     */
    public void enableButtonsOnScreen(boolean b) {
        btnClear.setEnabled(b);
        btnMinus1.setEnabled(b);
    }

    /**
     * True needs a selected button, because currentCountButton is used without a null check; false
     * does nothing.
     */
    public void setDezactivate(boolean b) {
      if(b){
          tabPanel.currentCountButton.unselect();
          tabPanel.currentCountButton = null;
      }
    }

    /**
     * Enables or disables all eight toolbar buttons at once, so getToolBar must have run first.
     */
    public void enableAllButtons(boolean b) {
            btnSaveAndProcess.setEnabled(b);
            btnPlus1.setEnabled(b);
            btnPlus5.setEnabled(b);
            btnPlus10.setEnabled(b);
            btnClear.setEnabled(b);
            btnMinus1.setEnabled(b);
            btnAbused.setEnabled(b);
            btnCancel.setEnabled(b);
    }



}

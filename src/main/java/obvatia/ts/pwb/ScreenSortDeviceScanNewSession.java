/*
 * A touch-screen panel where the operator picks a customer for a new sort-device scan session.
 * refreshTable loads the customer table from the application server, always limited to this
 * workstation's ID and optionally filtered by a sort group or short name typed on an on-screen
 * alphanumeric keypad. Each keypad key reaches both filter fields, but only the field marked by
 * currentEditableText, which focus sets, takes the key. Selecting a row fills the four quantity
 * fields and decides whether Start is enabled. Start opens a batch dialog, asks the server to
 * create the session, then shows screen 12. setTSParent must be called before setInitialMode or
 * either button is used, since they go through mainAppTS.
 */
package obvatia.ts.pwb;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOSortBatchQuantities;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadAlfanumeric;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;

/**
 * Serves as the screen panel itself and as a keypad change listener; the window and change
 * callbacks it implements do nothing here.
 */
public class ScreenSortDeviceScanNewSession extends JPanel implements WindowListener, KeyEventDispatcher, IScreenTS, ChangeListener {
    
    /**
     * Every title, button caption and message on this screen is read from this bundle by key.
     */
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
        
    protected static final int NO_OF_GROUPS = 4;    
    public static final int MAX_SHORT_CODE_LENGTH = 6;
    protected int screenNumber;    
    protected IMainApplicationTS mainAppTS;
    protected JPanel contentPanel;
    



    private JABSFaddingLabel titleCustomers;
    private JABSFaddingLabel titleSortGroup;
    private JABSFaddingLabel titleShortName;
    private JABSFaddingLabel titleLocations;
    private JABSFaddingLabel titleUsed;
    private JABSFaddingLabel titleAvailable;
    private JABSFaddingLabel titleNeeded;
    private ButtonTS btnStart;
    private AbstractAction actionStart;
    private ButtonTS btnCancel;
    private AbstractAction actionCancel;
    private TextFieldTSExtended txtSortGroup;
    private TextFieldTSExtended txtShortName;
    private TextFieldTS txtLocations;
    private TextFieldTS txtUsed;
    private TextFieldTS txtAvailable;
    private TextFieldTS txtNeeded;
    
    /**
     * Tells which filter field receives keypad keys; it starts as none, so keypad presses change
     * no field until one of the two filter fields has gained focus.
     */
    private int currentEditableText;    
    protected static final int CURRENT_EDITABLE_TEXT_NONE = -1;
    protected static final int CURRENT_EDITABLE_TEXT_SORT_GROUP = 1;
    protected static final int CURRENT_EDITABLE_TEXT_SHORT_NAME = 2;    
    private KeypadAlfanumeric keypad;
    
    private String title;    
    private int mode;
    
    private CustomerNewSortSessionTable sortSessionTable;

     /**
      * initControls must run before layoutControls, because layout adds the components it creates,
      * and both must run before mapObjectToScreen, which populates the table built in initControls
      * and so calls the server while the screen is being constructed.
      */
     public ScreenSortDeviceScanNewSession() throws Exception {                
         
        setTitle(res.getString("titleNewSession"));  
        
        initControls();
        layoutControls();                
        PWBSettings.initialize(-1);
        // The keypad is used here only as a key source, so its search information area is hidden.
        keypad.getPanelSearchInfo().setVisible(false);
        currentEditableText = CURRENT_EDITABLE_TEXT_NONE;
        
       
                
        ABSSettings.enableEnterOnOptionPane(false);
        this.mapObjectToScreen(null);
        
            
    }
     
     
   
    public void selectNextField(){
        
    }

   public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;

    }

    public void setTitle(String title) {
        this.title = title;

    }

    public String getTitle() {
        return title;
    }

  
    
    protected void initControls() {
        
        titleCustomers = new JABSFaddingLabel();
        titleCustomers.setText(res.getString("titleCustomers"));
        
        titleSortGroup = new JABSFaddingLabel();
        titleSortGroup.setText(res.getString("titleSortGroup"));
                
        titleShortName = new JABSFaddingLabel();
        titleShortName.setText(res.getString("titleShortName"));
        
        titleLocations = new JABSFaddingLabel();
        titleLocations.setText(res.getString("titleLocations"));
        
        titleAvailable = new JABSFaddingLabel();
        titleAvailable.setText(res.getString("titleAvailable"));
        
        titleUsed = new JABSFaddingLabel();
        titleUsed.setText(res.getString("titleUsed"));
        
        titleNeeded = new JABSFaddingLabel();
        titleNeeded.setText(res.getString("titleNeeded"));
        
         //START
        btnStart = new ButtonTS();
        actionStart = new ActionStart(res.getString("btnStart"));
        btnStart.setAction(actionStart);
        btnStart.setPreferredSize(new Dimension(75, 55));
        btnStart.setMargin(new Insets(2, 5, 2, 5));
        
         //CANCEL
        btnCancel = new ButtonTS();
        actionCancel = new ActionCancel(res.getString("btnCancel"));
        btnCancel.setAction(actionCancel);  
        btnCancel.setPreferredSize(new Dimension(75, 55));
        btnCancel.setMargin(new Insets(2, 5, 2, 5));
        
        txtSortGroup = new TextFieldTSExtended(){
            public void stateChanged(ChangeEvent e) {
                if (currentEditableText == CURRENT_EDITABLE_TEXT_SORT_GROUP) {
                    // The key string "CLEAR" empties the field and any other key string is
                    // appended, so text "AB" with key "C" becomes "ABC"; all three keypad
                    // listeners get every change, and this check keeps the unfocused field
                    // unchanged.
                    setText("CLEAR".equals(keypad.getCurrentKeyTyped()) ? "" : getText() + keypad.getCurrentKeyTyped());

                }
            }
        };
        txtSortGroup.setUppercase(true);
        // Gaining focus highlights this field, unhighlights the other filter field and routes
        // keypad keys here; losing focus changes nothing, so the routing stays until the other
        // field gains focus.
        txtSortGroup.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {                
                txtSortGroup.setBackground(TSSettings.TEXTFIELD_TS_SELECTED_COLOR);                
                txtShortName.setBackground(TSSettings.TEXTFIELD_TS_UNSELECTED_COLOR);
                currentEditableText = CURRENT_EDITABLE_TEXT_SORT_GROUP;
            }

            public void focusLost(FocusEvent e) {
            }
        });
        txtSortGroup.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                e.consume();
                
                // On Enter the table is reloaded filtered by this field alone, with the short name
                // ignored; when the field is not filled, sc stays null and refreshTable lists
                // every customer for the workstation.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    
                    SelectionCriteria sc = null;                    
                    
                    if (txtSortGroup.isFilled()) {
                        sc = new SelectionCriteria();
                        sc.addCondition("filterSortGroup", SelectionCriteria.EQUAL, txtSortGroup.getText(), SelectionCriteria.AND);
                        
                    }

                    refreshTable(sc);
                }

            }
        });
        
        txtShortName = new TextFieldTSExtended(){
            public void stateChanged(ChangeEvent e) {
                if (currentEditableText == CURRENT_EDITABLE_TEXT_SHORT_NAME) {
                    setText("CLEAR".equals(keypad.getCurrentKeyTyped()) ? "" : getText() + keypad.getCurrentKeyTyped());

                }
            }
        };
        txtShortName.setUppercase(true);
        txtShortName.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {                
                txtShortName.setBackground(TSSettings.TEXTFIELD_TS_SELECTED_COLOR);                                
                txtSortGroup.setBackground(TSSettings.TEXTFIELD_TS_UNSELECTED_COLOR);
                currentEditableText = CURRENT_EDITABLE_TEXT_SHORT_NAME;
            }

            public void focusLost(FocusEvent e) {
            }
        });
        // Same Enter handling as the sort group field, filtering only by short name, so the two
        // filters are never combined.
        txtShortName.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                e.consume();
                
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    
                    SelectionCriteria sc = null;                    
                    
                    if (txtShortName.isFilled()) {
                        sc = new SelectionCriteria();
                        sc.addCondition("filterShortName", SelectionCriteria.EQUAL, txtShortName.getText(), SelectionCriteria.AND);
                        
                    }

                    refreshTable(sc);
                }

            }
        });
        
        // These four fields are disabled and only display the quantities written by
        // updateQuantities.
        txtLocations = new TextFieldTS();
        txtLocations.setEnabled(false);
                        
        txtUsed = new TextFieldTS();
        txtUsed.setEnabled(false);
        
        txtAvailable = new TextFieldTS();
        txtAvailable.setEnabled(false);
        
        txtNeeded = new TextFieldTS();
        txtNeeded.setEnabled(false);
        
        keypad = new KeypadAlfanumeric();  
        keypad.addSearchTextChangeListener(this);        
        keypad.addSearchTextChangeListener(txtSortGroup);
        keypad.addSearchTextChangeListener(txtShortName);
        
        // super.valueChanged runs first so the table has handled the new selection before its
        // quantities object is read; a null object is skipped because updateQuantities reads it
        // without a check.
        sortSessionTable = new CustomerNewSortSessionTable() {

            public void valueChanged(ListSelectionEvent e) {

                super.valueChanged(e);

                if (getDtoSortBatchQuantities() != null) {
                    updateQuantities(getDtoSortBatchQuantities());
                }
            }
        };

        sortSessionTable.setPreferredSize(new Dimension(750, 250));
        
    }

    protected void updateQuantities(DTOSortBatchQuantities dtoSortBatchQuantities){
        // The counts are turned into text by appending an empty string.
        txtLocations.setText(dtoSortBatchQuantities.getQtyLocations() + "");
        txtUsed.setText(dtoSortBatchQuantities.getQtyUsed() + "");
        txtAvailable.setText(dtoSortBatchQuantities.getQtyAvailable() + "");
        txtNeeded.setText(dtoSortBatchQuantities.getQtyNeeded() + "");
        
        // Sort type 0 needs enough free locations before a session can start
        if (sortSessionTable.getSelectedCustomer() != null
                && sortSessionTable.getSelectedCustomer().getCustomerResidentialSettings().getLtxSortingMethod().getSortType() 
                == 0) {
            // For example, available 3 and needed 5 disables Start, while 5 and 5 enables it; with
            // no selected customer, or any sort type other than 0, Start is enabled whatever the
            // counts.
            btnStart.setEnabled(dtoSortBatchQuantities.getQtyAvailable() >= dtoSortBatchQuantities.getQtyNeeded());
        } else {
            btnStart.setEnabled(true);
        }

    }
     /**
     * Returns the component considered next to the id code input.
     */
    protected Component getComponentNextToIdCode() {
        return null;
    }
    
    /**
     * lineNo is raised after the last component of each row, giving rows 1 customer title, 2
     * table, 3 filter titles, 4 filter fields, 5 quantity titles, 6 quantity fields with the Start
     * and Cancel panel, 7 keypad; inserting a row means moving the increment with it.
     */
    protected void layoutControls() {
        
        ABSGridBagPanel headerPanel = new ABSGridBagPanel();
        int lineNo = 1;
                                
        headerPanel.addFilledComponent(titleCustomers, lineNo++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addFilledComponent(sortSessionTable, lineNo++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        
        headerPanel.addFilledComponent(titleSortGroup, lineNo, 1, 2, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addFilledComponent(titleShortName, lineNo++, 3, 3, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addComponent(txtSortGroup, lineNo, 1);
        headerPanel.addComponent(txtShortName, lineNo++, 3);
        
        
        headerPanel.addFilledComponent(titleLocations, lineNo, 1, 1, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addFilledComponent(titleUsed, lineNo, 2, 1, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addFilledComponent(titleAvailable, lineNo, 3, 1, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addFilledComponent(titleNeeded, lineNo++, 4, 3, 1, GridBagConstraints.HORIZONTAL);
        headerPanel.addComponent(txtLocations, lineNo, 1);
        headerPanel.addComponent(txtUsed, lineNo, 2);
        headerPanel.addComponent(txtAvailable, lineNo, 3);                
        headerPanel.addComponent(txtNeeded, lineNo, 4);                
        ABSGridBagPanel btnPanel = new ABSGridBagPanel();
        btnPanel.addComponent(btnStart, 1, 1);
        btnPanel.addComponent(btnCancel, 1, 2);
        headerPanel.addFilledComponent(btnPanel, lineNo++, 5, 3, 1, GridBagConstraints.HORIZONTAL);
        
        headerPanel.addFilledComponent(keypad, lineNo++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
        
        // The whole grid sits in the NORTH area of a BorderLayout, so it stays at the top at its
        // preferred height.
        setLayout(new BorderLayout());
        add(headerPanel, BorderLayout.NORTH);        
        
    }

    private ABSGridBagPanel layoutHeaderControls() {
        ABSGridBagPanel panel = new ABSGridBagPanel();
                                
        JPanel buttonsPanel = new JPanel(new GridLayout(4, 2));                                
                
        panel.add(buttonsPanel);
        
        return panel;
    }

    private ABSGridBagPanel layoutFooterControls() {
        ABSGridBagPanel panel = new ABSGridBagPanel();                                        
        
        return panel;
    }

    protected void disableBottomToolBar() {
    }

    /**
     * Only the panel's direct children are checked, not components inside nested panels; the two
     * filter fields are cleared by name after the loop whatever the panel holds.
     */
    protected void clearAllFields(JPanel panel) {        

        Component[] controls = panel.getComponents();                

        // The loop bound comes from getComponentCount, taken just after the component array, so
        // both describe the same set of children.
        int nr = panel.getComponentCount();

        //Iterate through component found on current panel
        for (int i = 0; i < nr; i++) {
            
            Component component = controls[i];                        

            //Every ABSRedisplayField on the panel is reset.
            if (component instanceof JABSRedisplayField ){

                JABSRedisplayField field = (JABSRedisplayField) component;
                
                field.clearField();
            }
        }
        //Clear filter fields                
        txtShortName.clearField();
        txtSortGroup.clearField();
   
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {              
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void setMode(int mode) {
        this.mode = mode;

    }

    public int getMode() {
        return this.mode;
    }


    
   protected void scanStart(){              
   }
   
   protected void scanEnd(){              
   } 

   /**
    * Returns true only for the Enter key code; once registered with the keyboard focus manager,
    * true means the event is treated as handled and not passed on, while false lets every other
    * key go through.
    */
   public boolean dispatchKeyEvent(KeyEvent e) {

        boolean discardEvent = false;

        if (e.getKeyCode() == KeyEvent.VK_ENTER) {                       
                discardEvent = true;
        }
        return discardEvent;

    }
    
   public void setTSParent(IMainApplicationTS mainAppTS) {
        this.mainAppTS = mainAppTS;

    }

    public IMainApplicationTS getTSParent() {
        return this.mainAppTS;
    }
    public void addKeyadNumeric(KeypadNumeric keypad) {
        
    }

    public void removeKeyadNumeric(KeypadNumeric keypad) {
        
    }

    public void stateChanged(ChangeEvent e) {
        
    }

    public void keypadTextEntered(String keypadText) {

    }

    public Box getToolBar() {
        return null;
    }

    /**
     * Clears the filter fields, hides the weigh unit version display through mainAppTS, then asks
     * the table to recompute its quantities and shows them; updateQuantities reads that object
     * without a null check, so the recompute is expected to leave one in place.
     */
    public void setInitialMode() {
        clearAllFields(this);        
        mainAppTS.setWeighUnitVersionVisible(false);
        
        sortSessionTable.calculateDTOSortBatchQuantities();
        updateQuantities(sortSessionTable.getDtoSortBatchQuantities());
    }

    /**
     * The message flag pane is shared through PWBSettings; it is hidden only when one exists, and
     * a null pane is skipped.
     */
    public void close() {
        if (PWBSettings.messageFlagPane != null) {
            PWBSettings.messageFlagPane.setVisible(false);
        }
    }

    /**
     * The object passed in is ignored; the screen always reloads the customer table without a
     * filter.
     */
    protected void mapObjectToScreen(PersistentObject po) {
        refreshTable(null);
    }
    
    /**
     * The workstation condition is added to the caller's criteria object, joined with AND, so
     * Enter in the sort group field with "A1" asks for filterSortGroup equal to A1 and
     * workstation_id equal to this workstation's ID.
     */
    protected void refreshTable(SelectionCriteria sc) {        

        ArrayList list = null;

        try {

            if (sc == null) {
                sc = new SelectionCriteria();
            }

            sc.addCondition("workstation_id", SelectionCriteria.EQUAL, ABSSettings.getWorkstationSettings().getID(), SelectionCriteria.AND);
            list = ProxyAppServer.getInstance().getPWBMgr().getCustomersForNewSortSession(sc);

        } catch (Exception e) {

            ExceptionHandler.handleWithLogOnly(e, e.getMessage());
            return;
        }
        
        sortSessionTable.populate(list);

    }       
    
    /**
     * Clears both filter fields without reloading the table, so the rows from the last filter stay
     * on screen.
     */
    public void clearSearchText() {

        txtShortName.clearField();
        txtSortGroup.clearField();

    }
    
      //--------------Inner classes------------------------------------------    
    private class ActionCancel extends ActionTS {

        ActionCancel(String description) {
            super(description, 3, "/obvatia/ts/icons/Cancel.gif");
        }

        /**
         * Returns to screen 12 without contacting the server or changing any state on this screen.
         */
        public void actionPerformed(ActionEvent e) {
            getTSParent().showScreen(12);
        }
    }

    /**
     * Starts a session for the selected customer: it warns when the customer is listed inactive,
     * lets the operator pick a batch in a dialog, asks the server to create the session, and on
     * success or when no batch is chosen goes to screen 12.
     */
    private class ActionStart extends ActionTS {

        ActionStart(String description) {
            super(description, 10, "/obvatia/ts/icons/Ok.gif");
        }

        public void actionPerformed(ActionEvent e) {
            // A customer listed inactive already has an active session; the warning only tells so,
            // and the new session replaces it. Nothing happens without a selected customer.
            if (sortSessionTable.getSelectedCustomer() == null) {
                return;
            }
            if (!sortSessionTable.getSelectedCustomer().isActive()) {
                // The warning does not stop the action; after the operator closes it, the flow
                // continues to the batch dialog.
                OptionPaneTS.showMessageDialog((MainApplicationTS1) getTSParent(),
                        res.getString("MsgSessionAlreadyActive"), 
                        res.getString("Warning"), 
                        OptionPaneTS.WARNING_MESSAGE);
                
            }
                        
            // The dialog is given the selected customer before being populated, and the chosen
            // batch is read only after setVisible returns.
            DialogSelectBatchSortDevice dialogSelectBatchSortDevice = new DialogSelectBatchSortDevice((MainApplicationTS1)getTSParent());
            dialogSelectBatchSortDevice.setCustomer(sortSessionTable.getSelectedCustomer());
            
            // A failure while populating or showing the dialog is only logged, and the action
            // carries on to the batch check below.
            try {
                dialogSelectBatchSortDevice.populate(null);
                dialogSelectBatchSortDevice.setVisible(true);
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            }
            
            // No session is created when the dialog was closed without choosing a batch. When the
            // server creates none, the operator is told and stays on this screen.
            if (dialogSelectBatchSortDevice.getSelectedBatch() != null){
                boolean processed = false;
                try {
                    // The server gets the batch ID, the selected customer and this workstation's
                    // ID, and reports through the returned flag whether it created the session.
                    processed = ProxyAppServer.getInstance().getPWBMgr().createNewSessionForSortDeviceScan(dialogSelectBatchSortDevice.getSelectedBatch().getID(), 
                    sortSessionTable.getSelectedCustomer()
                            , ABSSettings.getWorkstationSettings().getID());
                } catch (Exception ex){
                    // A server exception is shown in a dialog and the operator stays on this
                    // screen, as when the server returns false.
                    ExceptionHandler.handleWithDialog(ex, ex.getMessage());
                    return;
                }
                if (!processed) {
                    OptionPaneTS.showMessageDialog((MainApplicationTS1) getTSParent(), res.getString("MsgSessionNotCreated"),
                            res.getString("Error"), OptionPaneTS.ERROR_MESSAGE);
                    return;
                }
            }
            
            // Screen 12 is shown when a session was created or no batch was chosen. Its table is
            // refreshed only if that screen turns out to be the current one.
            getTSParent().showScreen(12);
            
            // Screen 12's own table refresh runs only when the screen now current is a
            // ScreenSortDeviceScan; for any other current screen nothing more is done.
            if (getTSParent().getCurrentScreen() instanceof ScreenSortDeviceScan){
                ((ScreenSortDeviceScan) getTSParent().getCurrentScreen()).refreshTable();
            }
            
        }
    }
    
    /**
     * A string text field sized and fonted from TSSettings that can be registered as a keypad
     * change listener; its own stateChanged ignores events, and the two filter fields override it
     * to take keypad keys.
     */
    class TextFieldTSExtended extends JABSStringTextField implements ChangeListener {

        public TextFieldTSExtended() {
            super("", 0);
            setFont(TSSettings.TEXT_FIELD_FONT);
            setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE);
            setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
            setMaximumSize(TSSettings.MAX_TEXT_FIELD_SIZE);
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        
        public void stateChanged(ChangeEvent e) {
        }
    }
    
}

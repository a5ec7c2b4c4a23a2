/*
 * Screen where an operator scans unique items into a list of packs to cancel, then picks a reason
 * code and sends the list to the garment manager on the application server. Each scan arrives
 * through setScreenFields, which rejects a primary ID already in cancelPacksList, builds a
 * DTOCancelPacks and refreshes the CancelPacksTable from that list. Undo removes the selected
 * table row from the same list, and the undo button is enabled while the list holds items and
 * disabled once it becomes empty. Save and exit opens a reason-code dialog with this screen as its
 * listener, so itemSelected stores the choice in reasonCode before the IDs are sent. Every exit
 * path returns to the parent screen ID given to the constructor.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.dto.DTOCode;
import obvatia.dto.ors.DTOCancelPacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ScreenCancelPacks extends JGenericScanPanelUI implements ActionListener,SelectedItemListener {
   
    /**
     * Owner of the error dialog shown when an item is scanned twice.
     */
    private Frame parentFrame = null;
    /**
     * Screen ID shown again on cancel and on save and exit.
     */
    private int parentScreenID;
    private ButtonTSUI btnUndoScan,btnSaveAndExist,btnCancel;
    private CancelPacksTable cancelPacksTable;
    private JLabel lblFormTitle;  
      
    /**
     * Single source of the table rows: every scan, undo and save reads or changes this list, and
     * the table is rebuilt from it after each change.
     */
    private ArrayList<DTOCancelPacks> cancelPacksList;
    
    /**
     * Set only by itemSelected from the reason-code dialog; it is not cleared after a save, so it
     * keeps the last code chosen.
     */
    private ReasonCode reasonCode;

    /**
     * Loaded while the north panel is built; its ID is sent with the cancellation, and when null
     * the employee label shows an empty string.
     */
    private Employee employee;

   /**
     * Constructor to set frame, screenID and content Panels.
     */
   public ScreenCancelPacks(Frame parentFrame, int parentScreenID) throws Exception {
        // 49 is the barcode type scanned on this screen
        super(parentFrame, 49);  
        this.parentFrame = parentFrame; 
        this.parentScreenID = parentScreenID;
        // The bundle must be loaded before the panel builders below, because each of them reads
        // its texts through res.
        res=ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");   
        setContentNorth(contentPanelN());
        setContentSouth(contentPanelS());
        setSouthToolbar(toolbarPanel()); 
        setNorthToolbar(northPanel());
        // The list is created after the panels are built, so the table starts empty and fills only
        // from scans.
        cancelPacksList  = new ArrayList<>();
    }

    /**
     * Create north panel with the form title and the plant department and
     * employee labels and values.
     *
     * @return panel with the title, plant department and employee info.
     */
    
    private JPanel northPanel() {
               
        ABSGridBagPanel contentGrid=new ABSGridBagPanel();

        Workstation wk=ABSSettings.getWorkstationSettings();
        // Cached in the field so actionCancelPacks can send the same employee's ID later.
        employee= ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
       
        String plantDepartmentString    =   wk.getPlantDepartment().getCode()+" "+wk.getPlantDepartment().getDescription();
        String employeeString           =   employee==null?"":employee.getName();

        JLabel lblPlantDepartment       =   new JLabel(res.getString("lblPlantDepartment"));
                                            lblPlantDepartment.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
                                            lblPlantDepartment.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
        JLabel lblPlantDepartmentContent=   new JLabel(plantDepartmentString);
                                            lblPlantDepartmentContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
                                            lblPlantDepartmentContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);
   
        JLabel lblEmployee              =   new JLabel(res.getString("lblEmployee"));
                                            lblEmployee.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
                                            lblEmployee.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
        JLabel lblEmployeeContent       =   new JLabel(employeeString);
                                            lblEmployeeContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
                                            lblEmployeeContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);
        
        lblFormTitle                    =   new JLabel(res.getString("lblCancelPacks"));
                                            lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT); 
                                            lblFormTitle.setForeground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);  
        
        int row=1;
        contentGrid.addComponent(lblFormTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
            row=row+1;
        // An empty label fills its own row to leave a blank gap between the title and the header
        // values.
        contentGrid.addComponent(new JLabel(" "),row,1,1,1,GridBagConstraints.LINE_START,GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
            row=row+1;
        contentGrid.addComponent(lblPlantDepartment,row,1,1,1,GridBagConstraints.LINE_START,GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent,row,2,3,1,GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
            row=row+1;
        contentGrid.addComponent(lblEmployee,row,1,1,1,GridBagConstraints.LINE_START,GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblEmployeeContent,row,2,3,1,GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
            row=row+1;
        
        JPanel panel=new JPanel(new BorderLayout());
        // Placing the grid at WEST keeps the header values left-aligned instead of stretched
        // across the panel.
        panel.add(contentGrid, BorderLayout.WEST);    
        
        return panel;
    }

      /**
     * Create content panel with the ID code label and field and return the panel.
     *
     * @return JPanel content panel
     */
    private JPanel contentPanelN() {

        JPanel content = new JPanel(new FlowLayout(FlowLayout.LEFT));

        ABSGridBagPanel contentGrid = new ABSGridBagPanel();
                        // IDCodeLabel and IDCodeField are inherited from the base scan panel,
                        // which reads the scanned code from them.
                        contentGrid.addComponent(IDCodeLabel,1,1,1,2,GridBagConstraints.LINE_START,GridBagConstraints.NONE, new Insets(5, 10, 0, 10));
                        contentGrid.addComponent(IDCodeField,1,2,1,1,GridBagConstraints.LINE_START,GridBagConstraints.NONE, new Insets(5, 10, 0, 5));
        content.add(contentGrid);
        
        return content;
    }
    
    private JPanel contentPanelS() {
               
        cancelPacksTable=new CancelPacksTable();
        // The minimum size is taken from the table's own preferred size before that preferred size
        // is replaced on the next line.
        cancelPacksTable.setMinimumSize(cancelPacksTable.getPreferredSize());
        cancelPacksTable.setPreferredSize(new Dimension(7000,185));
               
        return cancelPacksTable;
    }
    
     /**
     * Create button panel for UNDO SCAN, SAVE AND EXIT and CANCEL buttons.
     *
     * @return JPanel screen buttons panel.
     */
    private JPanel toolbarPanel() {
               
        Dimension buttonDim=TSSettingsCGP.DIM_MENU_BUTTON;
        Font buttonFont=TSSettingsCGP.MENU_FONT;
        
        btnUndoScan=new ButtonTSUI(res.getString("btnUndoScan"), true);
        btnUndoScan.setPreferredSize(buttonDim);
        btnUndoScan.setFont(buttonFont);
        btnUndoScan.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                actionUndoScan();
            }                    
        });
        // Disabled until the first scan, since there is nothing to undo yet.
        btnUndoScan.setEnabled(false);
        
        btnSaveAndExist=new ButtonTSUI(res.getString("btnSaveAndExit"));
        btnSaveAndExist.setPreferredSize(buttonDim);
        btnSaveAndExist.setFont(buttonFont);
        btnSaveAndExist.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                actionSaveAndExit();
            }                    
        });

        btnCancel=new ButtonTSUI(res.getString("btnCancel"));
        btnCancel.setPreferredSize(buttonDim);
        btnCancel.setFont(buttonFont);
        btnCancel.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                                actionExit();
            }                    
        });
                
        JPanel buttonsPanel=new JPanel(new FlowLayout());
        buttonsPanel.add(btnUndoScan);
        buttonsPanel.add(btnSaveAndExist);
        buttonsPanel.add(btnCancel);

        JPanel panel =new JPanel(new BorderLayout());
            panel.add(buttonsPanel, BorderLayout.CENTER);    
        
        return panel;
    }
    
    private void actionUndoScan() {
        // With an empty list there is no row to remove, so the click does nothing.
        if(cancelPacksList!=null && cancelPacksList.size()>0) { 
            int selectedRow=cancelPacksTable.getTable().getSelectedRow();
            // The selected view row is converted to a model row only once a row is selected.

            if(selectedRow>=0) {
                // The table view may order rows differently from its model, so the view index is
                // mapped to the model index before the DTO is looked up.
                int row=cancelPacksTable.getTable().convertViewRowToModelRow(selectedRow);
                DTOCancelPacks dto= (DTOCancelPacks)cancelPacksTable.getTableModel().getObjectAt(row);
                // Removes the first list element equal to the DTO of the selected row.
                cancelPacksList.remove(dto);
               
                // The table is refilled from the shortened list with empty selection criteria, the
                // same way a scan refreshes it.
                cancelPacksTable.setCancelPacksItems(cancelPacksList);
                SelectionCriteria sc=new SelectionCriteria();
                cancelPacksTable.populate(sc);
                
                // Once the last row is undone the button is disabled again, matching its state
                // before any scan.
                if(cancelPacksList.size()==0) {
                    btnUndoScan.setEnabled(false);
                }
            }
        }
    }

    private void actionExit() {
        // Leaving an empty list needs no confirmation; with scanned items the operator must
        // confirm losing them.
        if(cancelPacksList!= null && cancelPacksList.size()>0) {
            String message=res.getString("msgCancelPacks1")+"\r\n"+res.getString("msgCancelPacks2");
            int answer=JABSOptionPane.showConfirmDialog(this, message, res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Any answer other than yes, including closing the dialog, keeps the operator on this
            // screen with the list intact.
            if(answer!=JOptionPane.YES_OPTION) return;
        }
        showScreen(parentScreenID);
    }
    
    private void actionSaveAndExit() {
        if(cancelPacksList!= null && cancelPacksList.size()>0) {
            // The dialog reports the chosen code through itemSelected because this screen
            // registers itself as its listener.
            DialogReasonCodeSelection myDlgFind=new DialogReasonCodeSelection(getParentFrame());
            myDlgFind.addSelectedItemListener(this);
            myDlgFind.setVisible(true);
            
            // The reason code is checked once setVisible returns; with no code set, nothing is
            // sent but the screen still exits.
            if(reasonCode!=null){
                // Only the unique item IDs are collected, in list order, for the server call.
                Iterator<DTOCancelPacks> it=cancelPacksList.iterator();
                ArrayList<Long> uiIDS=new ArrayList<>();
                while(it.hasNext()) {
                    uiIDS.add(it.next().getID());
                }  
                actionCancelPacks(uiIDS,reasonCode); 
            }            
            // The dialog is disposed whether or not a reason was chosen.
            myDlgFind.dispose();
            myDlgFind=null;
            
            showScreen(parentScreenID);
        }else{
            showScreen(parentScreenID);
        }    
    }

    /**
     * Sends the item IDs with the reason code's ID and the employee's ID to the garment manager;
     * any exception goes to ExceptionHandler, and the caller exits to the parent screen either
     * way.
     */
    public void actionCancelPacks(ArrayList uiIDS, ReasonCode rc) {
        try {
            ProxyAppServer.getInstance().getGarmentMgr().actionCancellingPacks(uiIDS,rc.getID(),employee.getID(),null,0);            
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    @Override
    protected void clearAllFields() {
    }

    @Override
    protected void setScreenFields(UniqueItemScanInfo uisi) {
        
        // For example, if an item with primary ID P is already in the list, scanning P again shows
        // the error dialog and returns before anything is added.
        if(cancelPacksList!=null && cancelPacksList.size()>0){
            Iterator it=cancelPacksList.iterator();
            while(it.hasNext()){
                DTOCancelPacks dto=(DTOCancelPacks)it.next();
                if(dto.getPrimaryID().equals(uisi.getPrimaryID())){
                    JABSOptionPane.showConfirmDialog(parentFrame,res.getString("msgItemAlreadyScanned"),res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
        }
        
        // The DTO carries the unique item ID, which is what actionSaveAndExit later collects for
        // the server.
        DTOCancelPacks dto=new DTOCancelPacks(uisi.getId());
        dto.setPrimaryID(uisi.getPrimaryID());
        dto.setProduct(new DTOCode(uisi.getProductID(),uisi.getProductCode(),uisi.getProductDescription()));
        dto.setSizeDefinition(new DTOCode(uisi.getSizeID(),uisi.getSizeCodeCrSticker(),uisi.getSizeDescription()));
        dto.setFinishingMethod(new DTOCode(uisi.getFinishingMethodID(),uisi.getFinishingMethodCode(),uisi.getFinishingMethodDescr()));
        dto.setAssemblyDate(uisi.getOutRouteDate());
        // Stamped with the local time of the scan.
        dto.setTimestamp(new Timestamp(System.currentTimeMillis()));
            
        cancelPacksList.add(dto);
        cancelPacksTable.setCancelPacksItems(cancelPacksList);        
        SelectionCriteria sc=new SelectionCriteria();
        cancelPacksTable.populate(sc);
        // Any successful scan leaves at least one row, so undo becomes available.
        btnUndoScan.setEnabled(true);
        
    }

    @Override
    protected void actionsBeforeProcess() {
    }

    @Override
    protected void actionsAfterProcess() {
    }

    @Override
    public void itemSelected(SelectedItemEvent event) {
         // The dialog's selected item is cast to ReasonCode and kept for the save that follows.
         reasonCode=(ReasonCode)event.getSelectedItem();   
    }

    @Override
    protected void processScan() {
    }

    @Override
    protected boolean validateUniqueItem(UniqueItemScanInfo uisi) {
        // Every scanned item is accepted at this stage; repeated items are turned away later in
        // setScreenFields by primary ID.
        return true;
    }

}

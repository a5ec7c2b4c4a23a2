/*
 * Drives the editable grid of weighing ticket lines for the ticket held by MainApplicationTS, one
 * row per weighed item with container type or scanned container, department, weighing category,
 * gross, tare and net weight. setInitialMode loads the ticket's lines and, in modify mode, appends
 * a blank line from createNewLine; setColumnSelection then puts the cursor on the first field that
 * line still lacks. Columns 1 to 3 are filled through find dialogs that call back into
 * itemSelected, while gross and tare arrive as keypad or scale text in keypadTextEntered, and
 * saveCurrentRecord validates a line and sends it to the server. The shared creditMode flag
 * negates weights, containerRecording (decided while the table model is built) reroutes the cursor
 * through container scanning, and saving the ticket's first line also fills the ticket's business
 * units. tableChanged keeps the footer totals current, and the print action processes and prints
 * the ticket.
 */
package obvatia.ts.weighing;

import obvatia.bl.customer.CustomerActivities;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.BusinessUnitActivities;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.UniqueItemRoute;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.delivery.TSWeighingTicketLineTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenTableTS;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.TSSettings;
import obvatia.ts.search.DialogFindContainerType;
import obvatia.ts.search.DialogFindDepartment;
import obvatia.ts.search.DialogFindWeighingCategory;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Screen2 extends ScreenTableTS
{
    /**
     * Message bundle, assigned only in createBottomPanel; every error text in this class is read
     * from it, so that panel must have been built before any of those messages is shown.
     */
    private ABSResourceBundle res;
    
    /**
     * Find dialogs are created on first use and then reused, so this screen registers itself as
     * their listener only once.
     */
    private DialogFindContainerType dlgFindContainerType=null;
    private DialogFindDepartment dlgFindDepartment=null;
    private DialogFindWeighingCategory dlgFindWeighingCategory=null;
    
    /**
     * Read-only footer fields, rewritten by tableChanged after every model change.
     */
    private javax.swing.JTextField txtNoOfContainers;
    private javax.swing.JTextField txtTotalGross;
    private javax.swing.JTextField txtTotalTara;
    private javax.swing.JTextField txtTotalNet;
    /**
     * Toolbar actions handed out by getActionOption; setInitialMode sets their enabled state for
     * each ticket.
     */
    private ActionTS printAction;
    private ActionTS sendRequestAction;
    private ActionTS creditAction;
    
    /**
     * One formatter with a fixed number of decimals, shared by the table's Double renderer, the
     * net-weight column and the footer totals, so all of them show the same precision.
     */
    private NumberFormat doubleFormat;
    
    /**
     * Set by setWeighingScaleAttached; while true, manual entry of gross and tare depends on
     * allowManualLines and on the row's weighing sequence number.
     */
    private boolean weighingScaleAttached;
    /**
     * Assigned only in createTableModel; when true, a line is tied to a scanned container instead
     * of a container type, and the cursor returns to column 1 before the gross column.
     */
    private boolean containerRecording;
    /**
     * Starts true only when weighing certification is off and the weighing-rules setting is 2;
     * setWeighingScaleAttached(false) also turns it on, and nothing in this class turns it off
     * again.
     */
    private boolean allowManualLines;
    private boolean acceptTareWeightZero;
    private boolean allowCreditWeighing;
    /**
     * Toggled by ActionCredit and reset to false by setInitialMode; while true, weights written to
     * new lines are stored as negative values.
     */
    private boolean creditMode=false;
    /**
     * Background the credit button gets back when credit mode is switched off.
     */
    private Color saveColorBTN;
    /**
     * Chooses how business units are derived and how the category dialog is filtered.
     */
    private boolean hasInternalCalc;
    
    /**
     * Builds the formatter and actions, sets the per-column behaviour and reads the server
     * settings that drive manual entry, zero tare and credit weighing.
     */
    public Screen2()
    {
        super(true);
        
        doubleFormat = NumberFormat.getInstance();
        // set number of decimals
        doubleFormat.setMinimumFractionDigits(TSAppWeighingTicket.NUMBER_OF_DECIMALS);
        doubleFormat.setMaximumFractionDigits(TSAppWeighingTicket.NUMBER_OF_DECIMALS);
        
        table.setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));
        
        printAction = new ActionPrint();
        sendRequestAction=new ActionWeighRequest();
        creditAction=new ActionCredit();
        
        // setting columns editable and gotable properties
        configureColumn(1, true, false);
        configureColumn(2, true, false);
        configureColumn(3, true, false);
        // Columns 1 to 3 are filled through find dialogs and 4 and 5 through the keypad, hence the
        // opposite flag pairs; setWeighingScaleAttached and actionRowSelectionChange later rewrite
        // them.
        configureColumn(4, false, true);
        configureColumn(5, false, true);
        // The net column gets its own renderer instead of the table-wide Double renderer.
        int viewCol=table.convertColumnIndexToModel(6);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new NetWeightCellRenderer(doubleFormat));
        
        // A failed module lookup is only logged and leaves hasInternalCalc at its default of
        // false.
        try {
            hasInternalCalc= ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "INTERNALCALC");
            } catch (Exception ex) {ExceptionHandler.handle(ex);}
        
        boolean wCertif=ProxyAppServer.getInstance().getBooleanSettingValue("WEIGHINGCERTIFICATION");
        int wRules=ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHINGRULES");
        // Example: certification off and rules 2 gives true; certification on, or any other rules
        // value, gives false.
        allowManualLines=!wCertif && wRules==2;
        
        acceptTareWeightZero=ProxyAppServer.getInstance().getBooleanSettingValue("ACCEPTTAREWEIGHTZERO");
        allowCreditWeighing=ProxyAppServer.getInstance().getBooleanSettingValue("ALLOWCREDITWEIGHING");
        saveColorBTN=SystemColor.scrollbar;
        
    }
    
    
    /**
     * Called once the scale state is known, it reconfigures columns 1, 4 and 5: column 1's flags
     * swap with containerRecording, and the second flag of gross and tare is on when no scale is
     * attached or manual lines are allowed. Deleting is tied to the parent's modify mode.
     */
    public void setWeighingScaleAttached(boolean weighingScaleAttached)
    {
        this.weighingScaleAttached=weighingScaleAttached;
            
        configureColumn(1, !containerRecording, containerRecording);
        configureColumn(4, false, !weighingScaleAttached || allowManualLines);
        configureColumn(5, false, !weighingScaleAttached || allowManualLines);

        delAction.setEnabled(tsParent.getMode()==MainApplicationTS.MODIFY_MODE);
        
         // setting again the renderer because of column change
        // set number of decimals
        doubleFormat.setMinimumFractionDigits(TSAppWeighingTicket.NUMBER_OF_DECIMALS);
        doubleFormat.setMaximumFractionDigits(TSAppWeighingTicket.NUMBER_OF_DECIMALS);
        table.setDefaultRenderer(Double.class, new NumberCellRendererTS(doubleFormat));
        
        // Set after the columns are configured, so a later call with a scale attached still finds
        // manual lines allowed.
        if (!weighingScaleAttached) allowManualLines=true;
    }
    
    
    /**
     * Callback from the find dialogs with the item chosen for the selected cell. It writes the
     * item into the selected line, then either saves a line already stored on the server or moves
     * a new line on to its next empty field. Errors go to a dialog, and an InvalidTareException
     * raised during the save selects the gross column.
     */
    public void itemSelected(SelectedItemEvent siv)
    {
        try
        {
            Object obj = siv.getSelectedItem();
            WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
            switch (selectedColumn)
            {
                case 1 : 
                    ContainerType ct = (ContainerType) obj;
                    wtl.setContainerType(ct);
                    // A new container type brings its default tare, negated in credit mode, and
                    // clears gross so the line must be weighed again; a default tare of 12.5 in
                    // credit mode gives tare -12.5 and gross 0.
                    wtl.setTareWeight(creditMode?-ct.getDefaultTareWeight():ct.getDefaultTareWeight());
                    wtl.setGrossWeight(0);
                    break;
                case 2 : 
                    wtl.setDepartment((Department) obj);
                    break;
                case 3 : 
                    WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
                    wtl.setWeighingCategory((WeighingCategory) obj); 
                    // The customer's contract for this category on the weighing date decides
                    // whether the line is charged on clean or on soiled weight; with no contract
                    // both flags stay as they were.
                    WeighingCategoryPerCustomer wcpc=ProxyAppServer.getInstance().getContractMgr().
                    getWeighingCategoryPerCustomerAndActivePrice(wt.getCustomer().getID(), wtl.getWeighingCategory().getID(), ABSUtil.fromDateToLong(wt.getWeighingDate()));
                    if (wcpc!=null)
                        {
                        wtl.setChargedClean(wcpc.getInvoiceMethod()==WeighingCategoryPerCustomer.BASED_CLEAN);
                        wtl.setChargedSoil(wcpc.getInvoiceMethod()==WeighingCategoryPerCustomer.BASED_SOILED);
                        }
                    
                    //set process, internal processing and invoice BU if it is first weighingticket line and he is new
                    if(wtl.getID()==-1 && wt.getWeighingTicketLines()!=null && wt.getWeighingTicketLines().size()==1){
                        // Only a new line that is the ticket's only line derives the ticket's
                        // business units from its category.
                        setWeighingTicketBUs(wt, wtl.getWeighingCategory());
                        }
                    break;
            }
            
            
            // Starts the scale feed for the gross column in container-recording mode, only for a
            // new line or one that has no gross yet.
            if (selectedColumn == 4 && containerRecording && (wtl.getID()==-1 || wtl.getGrossWeight()==0))
             {
            ((TSAppWeighingTicket)MainApplicationTS.getInstance()).startSendingEvents();
            ((TSAppWeighingTicket)MainApplicationTS.getInstance()).sendInitStringWScale();
             }
            
            // A stored line is saved at once and the screen re-initialised, which in modify mode
            // appends a fresh blank line.
            if (wtl.getID()!=-1)
            {
                saveChanges();
                setInitialMode();
            }
            else
            {
                // For a new line the column is advanced, and setColumnSelection then settles on
                // the first field the line still lacks.
                selectedColumn++;
                // if container recording enabled, we don't go to the gross column
                if (selectedColumn==4 && containerRecording)
                    selectedColumn = 1;
                
                setColumnSelection();    
            }
        }
        catch (InvalidTareException ite) { table.setColumnSelectionInterval(4, 4); }
          catch (ServerArchipelException sae) { ExceptionHandler.handleWithDialog(sae, ""); }
          catch (Exception ex) { ExceptionHandler.handleWithDialog(ex, ex.getMessage()); }
    }
    
    /**
     * Update attributes on main WeighingTicket which have need in other application TS modules
     * @param wt - local reference of the Main WT
     */
    private void updateGlobalWeighingTicketBUs(WeighingTicket wt) {
       // The caller passes the ticket reloaded from the server; only these three fields are copied
       // onto the application's ticket, and its other fields are left as they were.
       WeighingTicket mainWT = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
       mainWT.setProcessBU(wt.getProcessBU());
       mainWT.setInternalProcessingBu(wt.getInternalProcessingBu());
       mainWT.setInvoiceBU(wt.getInvoiceBU());
    }
    
    /**
     * Set process, internal processing and invoice BU when we enter the firs weighingticket lines
     * @param wt
     * @param firstWeighingCategory 
     */
    private void setWeighingTicketBUs(WeighingTicket wt, WeighingCategory firstWeighingCategory){
        // Any failure is logged and swallowed, and fields assigned before it keep their new
        // values; if the internal-unit lookup throws, the invoice unit has already been set.
        try {
                // With internal calculation all three units come from one customer-activity record
                // for the category; otherwise the process unit is left alone and the other two are
                // looked up separately.
                if (hasInternalCalc) {
                    //set process, internal processing and invoicebu from the mapping between weighingcategory, activity and customer
                    CustomerActivities ca = ProxyAppServer.getInstance().getCustomerMgr().getCustomerActivityForWeighingCategory(wt.getCustomer().getID(), firstWeighingCategory.getID());
                    wt.setProcessBU(ca.getProcessBusinessUnit());
                    wt.setInternalProcessingBu(ca.getInternalProcessingBU());
                    wt.setInvoiceBU(ca.getInvoiceBusinessUnit());
                }
                else {
                    long invoiceBuId = -1, internalBuId = -1;
                    //Set InvoiceBU for Weighing Ticket
                    invoiceBuId = ProxyAppServer.getInstance().getCustomerMgr().getInvoiceBUForWeighingCategory(wt.getCustomer().getID(), firstWeighingCategory.getID());
                    // A result of -1 means no invoice unit is mapped for this customer and
                    // category; the fallback is the unit that invoices the category's activity for
                    // the ticket's process unit, and if that is missing too the invoice unit stays
                    // unchanged.
                    if (invoiceBuId != -1) {
                        wt.setInvoiceBU(new BusinessUnit(invoiceBuId));
                    }
                    else {
                        // set invoicebu according to business unit activity
                        BusinessUnitActivities bua = ProxyAppServer.getInstance().getPlantMgr().getBusinessUnitActivity(wt.getProcessBU().getID(), firstWeighingCategory.getActivity().getID());
                        if (bua != null && bua.getInvoicedbyBussinesUnit() != null) {
                            wt.setInvoiceBU(bua.getInvoicedbyBussinesUnit());
                        }
                    }
                    //Set InternalProcessingBU for Weighing Ticket
                    internalBuId = ProxyAppServer.getInstance().getCustomerMgr().getInternalBUForWeighingCategory(ABSSettings.getCurrentBusinessUnit().getID(), wt.getCustomer().getID(), firstWeighingCategory.getID());
                    // A result of -1 leaves the internal processing unit as it was.
                    if (internalBuId != -1) {
                        wt.setInternalProcessingBu(new BusinessUnit(internalBuId));
                    }
                }
            } catch (Exception ex) {
                    ExceptionHandler.handle(ex);
                }
    }
    
    /**
     * Turns a decimal comma into a point so Double.valueOf accepts it: "12,5" becomes "12.5".
     * Grouping separators are not removed, so "1.234,5" becomes "1.234.5", which throws
     * NumberFormatException and is reported by keypadTextEntered's error dialog.
     */
    private String getValueEntered(String valStr)
    {
        String valueStr=valStr.toString();
        char decSeparator='.';
        valueStr=valueStr.replace(',',decSeparator);
        return valueStr;
    }
    
    /**
     * Applies keypad or scale text to the selected cell. Gross and tare are checked against each
     * other before the model is written, then the cursor is steered to the next missing value, and
     * the line is saved only once every value checked below is present.
     */
    public void keypadTextEntered(String keypadText)
    {
        try
        {
            WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
            if (wt.getStatus().getCode().equals("30") || selectedRow==-1) return; // no changes anymore if processed
            int modelColumn=table.convertColumnIndexToModel(selectedColumn);
            WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
            // Credit mode applies only to unsaved lines; editing a stored line in credit mode is
            // refused with a message.
            if (wtl.getID()!=-1 && creditMode) throw new RuntimeException(res.getString("msgErr_CreditChangeLine"));
            String justNumber="";
            if (selectedColumn == 4 || selectedColumn == 5)
            {
                // diff is always gross minus tare, taking the typed value for the edited column
                // and the model's current value for the other one; typing gross 120 against a tare
                // of 130 gives -10.
                double diff=0;
                //gross
                if (selectedColumn == 4)
                {
                    Double tare=(Double)((TSWeighingTicketLineTableModel)tableModel).getValueAt(selectedRow, 5);
                    if (keypadText.contains(" "))//if contains other characters than numbers, ex:"kg", the new value will be the string with numbers from empty space
                        { 
                        justNumber=keypadText.substring(0,keypadText.indexOf(" "));
                        // Only the text before the first space is parsed, so "125,4 kg" gives
                        // 125.4, and with a tare of 12 the difference is 113.4.
                        diff=Double.valueOf(getValueEntered(justNumber))-tare;
                        }
                    else
                        diff=Double.valueOf(getValueEntered(keypadText.trim()))-tare;
                }
                else
                {
                    //tare
                    Double gross=(Double)((TSWeighingTicketLineTableModel)tableModel).getValueAt(selectedRow, 4);
                     if (keypadText.contains(" ")) //if contains other characters than numbers, ex:"kg", the new value will be the string with numbers from empty space
                     {
                     justNumber=keypadText.substring(0,keypadText.indexOf(" "));
                     diff=gross-Double.valueOf(getValueEntered(justNumber));
                    }
                    else
                        diff=gross-Double.valueOf(getValueEntered(keypadText.trim()));
                }
                
                // A negative net is rejected before anything is written; the dialog has already
                // told the user, so the exception is caught silently below.
                if (diff < 0)
                {
                    OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), res.getString("Gross_weight_should"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                    throw new InvalidTareException();
                }
            }
            
            ((TSWeighingTicketLineTableModel)tableModel).setValueAt(
                    keypadText, selectedRow, modelColumn,
                    weighingScaleAttached,creditMode); // force getting the weight
            
            // After a gross entry, equal gross and tare stop here without saving, and a zero tare
            // the settings do not accept moves the cursor to the tare column; gross 15 with tare
            // 15 returns, gross 40 with tare 0 selects column 5.
            if(selectedColumn==4){
                    if(wtl.getGrossWeight()==wtl.getTareWeight()) return;
                    else{
                        if(wtl.getTareWeight()==0 && !acceptTareWeightZero) {
                            table.setColumnSelectionInterval(5, 5);
                            return;
                        }
                    }
                }
            
            // if container recording enabled, present tare and gross values for confirmation
            if (containerRecording && selectedColumn == 1)
            {   
                
                // A container scan is finished by collecting, in order, the container, the gross
                // (starting the scale feed for a new line) and a tare, returning after each step
                // until all are present.
                if (wtl.getContainer()==null)
                {
                    table.setColumnSelectionInterval(1, 1);
                    return;
                }
                else if (wtl.getGrossWeight()==0)
                {
                    table.setColumnSelectionInterval(4, 4);
                    if (containerRecording && wtl.getID()==-1)
                    {
                        ((TSAppWeighingTicket)MainApplicationTS.getInstance()).startSendingEvents();
                        ((TSAppWeighingTicket)MainApplicationTS.getInstance()).sendInitStringWScale();
                    }
                    return;
                }
                else if (wtl.getTareWeight()==0 && !acceptTareWeightZero)
                {
                    table.setColumnSelectionInterval(5, 5);
                    return;
                }
            }
            
            // Entries in any other column still wait for a scanned container before the line can
            // be saved.
            if (containerRecording && wtl.getContainer()==null)
            {
                table.setColumnSelectionInterval(1, 1);
                return;
            }
            
            
            
            // Reached only when the line has every value the checks above require.
            saveChanges();
        }
        catch (ServerArchipelException sae) { ExceptionHandler.handleWithDialog(sae, ""); }
        catch (InvalidTareException e){}
          catch (Exception ex) { ExceptionHandler.handleWithDialog(ex, ex.getMessage()); } 
        
        
    }
    
    
    /**
     * A find dialog opens on its own only for an empty container type, department or category
     * cell; filled cells and all other columns return false.
     */
    protected boolean shouldStartDialogFind()
    {
        WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
        switch (selectedColumn)
        {
            case 1 : return wtl.getContainerType()==null;
            case 2 : return wtl.getDepartment()==null;
            case 3 : return wtl.getWeighingCategory()==null;
            default : return false;
        }
    }
    
    /**
     * Maps toolbar option slots to this screen's actions: 6 is credit, only when the setting
     * allows it, 5 is print and 2 is weigh request; every other slot, including 6 when credit is
     * not allowed, goes to the superclass.
     */
    public javax.swing.Action getActionOption(int optionNumber)
    {
        if (optionNumber == 6  && allowCreditWeighing)
            return this.creditAction;
        if (optionNumber == 5)
            return this.printAction;
        if (optionNumber == 2)
            return this.sendRequestAction;
        return super.getActionOption(optionNumber);
    }


    /**
     * Asks the application whether the current ticket is a soil ticket; used to pick the soil-only
     * delivery update.
     */
    private boolean isSoilTicket(){
        return ((TSAppWeighingTicket)MainApplicationTS.getInstance()).isSoilTicket();
    }
    
    /**
     * For the category column, returns the shared category dialog filled for the ticket's customer
     * and limited by what the first line already chose; other columns go to getDialogFind(col).
     */
    protected DialogFind getDialogFind(int col, int row, boolean bFirstCategory)
    {
        //if weighing_category
        if (col==3)
    {
            WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();

            if (dlgFindWeighingCategory==null)
            {
                dlgFindWeighingCategory = new DialogFindWeighingCategory(
                    MainApplicationTS.getInstance(), ((TSAppWeighingTicket)MainApplicationTS.getInstance()).isSoilTicket());
                dlgFindWeighingCategory.addSelectedItemListener(this);
            }
            WeighingCategory firstWeighingCategory=null;
            //when we press on weighing_category button af we have more lines or firstWeighingCategory condition
            //we get the first weighing category from the list
            ArrayList lines=wt.getWeighingTicketLines();
            if (lines!=null && lines.size()>1){
                firstWeighingCategory=((WeighingTicketLine)lines.get(0)).getWeighingCategory();
                }
            
            // With no first category the current workstation unit is used; once a first line
            // exists, the ticket's process unit is used.
            long processBuID=-1;
            if(firstWeighingCategory==null)
               processBuID=ABSSettings.getCurrentBusinessUnit().getID();
            else
               processBuID=wt.getProcessBU().getID();
            
            // Later lines are restricted to the first category's activity, and under internal
            // calculation also to the ticket's internal processing unit; otherwise the dialog is
            // unrestricted and hasInternalCalc is passed on.
            if (!bFirstCategory && firstWeighingCategory!=null){
                if(hasInternalCalc)
                    dlgFindWeighingCategory.populate(wt.getCustomer(), processBuID, firstWeighingCategory.getActivity(), false, false, wt.getInternalProcessingBu().getID() , false);
                else    
                    dlgFindWeighingCategory.populate(wt.getCustomer(), processBuID, firstWeighingCategory.getActivity(), false, false, -1 , false);
            }
            else
                dlgFindWeighingCategory.populate(wt.getCustomer(), processBuID, null, false, false,-1,hasInternalCalc);
            
            return dlgFindWeighingCategory;
        }
        return getDialogFind(col);
    }
    
    /**
     * Returns the reused dialog for column 1, 2 or 3, refreshed for the current ticket, and null
     * for columns that have none.
     */
    protected DialogFind getDialogFind(int col)
    {
        WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
        
        switch (col)
        {
            case 1 : 
                if (dlgFindContainerType==null)
                {
                    dlgFindContainerType = new DialogFindContainerType(
                        MainApplicationTS.getInstance());
                    dlgFindContainerType.addSelectedItemListener(this);
                }
                
                dlgFindContainerType.populate(null);
                return dlgFindContainerType;
            case 2 : 
                if (dlgFindDepartment==null)
                {
                    dlgFindDepartment = new DialogFindDepartment(
                        MainApplicationTS.getInstance());
                    dlgFindDepartment.addSelectedItemListener(this);
                }
                // The department dialog is given the ticket's customer before its list is loaded.
                dlgFindDepartment.setCustomer(wt.getCustomer());
                dlgFindDepartment.populate(null);
                return dlgFindDepartment;
            case 3 : 
                if (dlgFindWeighingCategory==null)
                {
                    dlgFindWeighingCategory = new DialogFindWeighingCategory(
                        MainApplicationTS.getInstance(), ((TSAppWeighingTicket)MainApplicationTS.getInstance()).isSoilTicket()
                        );
                    dlgFindWeighingCategory.addSelectedItemListener(this);
                }
                // Here the category dialog only receives the customer; the three-argument overload
                // is the one that populates it.
                dlgFindWeighingCategory.setCustomer(wt.getCustomer());
                return dlgFindWeighingCategory;
            default : return null;
        }
    } 
    
    
    /**
     * containerRecording needs all three: the plant's KNT module, the CONTAINERRECORDINGACTIVE
     * setting and workstation permission to scan containers. A failed server call is logged and
     * leaves its flag false, which turns recording off, and the same flag is passed to the new
     * table model.
     */
    protected IABSTableModel createTableModel() 
    {
        boolean containerModule=false;
        boolean containerRecordingActive=false;
        
        try
        {
            containerModule=ProxyAppServer.getInstance().hasModule(
                ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "KNT");
            
            containerRecordingActive=ProxyAppServer.getInstance().getBooleanSettingValue(
                "CONTAINERRECORDINGACTIVE");
            
        }
        catch (Exception e) { ExceptionHandler.handle(e); }
        
        this.containerRecording=containerModule && containerRecordingActive 
                                    && ABSSettings.getWorkstationSettings().isAllowScanContainers(); 

        return new TSWeighingTicketLineTableModel(containerRecording);
    }
    
    
    /**
     * Model column indexes 0 to 7 in display order with fixed starting widths; only the category
     * column gets a custom renderer.
     */
    protected TableColumnModel createTableColumnModel()
    {
        TableColumnModel tcm=new DefaultTableColumnModel();
        // ID
        tcm.addColumn(new TableColumn(0, 75));
        // Container Nr
        tcm.addColumn(new TableColumn(1, 140));
        // Departmen
        tcm.addColumn(new TableColumn(2, 180));
        
        TableColumn tc = new TableColumn(3, 180);        
        // Shows categories red when the line is charged on the ticket's own weight basis.
        tc.setCellRenderer(new WCategCellRenderer());
        
        tcm.addColumn(tc);
        
        // gross
        tcm.addColumn(new TableColumn(4, 100));
        // tara
        tcm.addColumn(new TableColumn(5, 100));
        // net
        tcm.addColumn(new TableColumn(6, 100));
        // weight seq number
        tcm.addColumn(new TableColumn(7, 50));
        
        return tcm;        
    }
    
    /**
     * Resets the screen for the current ticket: action states, displayed data and selection. In
     * modify mode each call appends one new blank line from createNewLine and selects it, and
     * credit mode is always switched off with the credit action's labels reset.
     */
    public void setInitialMode()
    {
        super.setInitialMode();
        
        MainApplicationTS.getInstance().setKeypadEnabled(false);
        MainApplicationTS.getInstance().setHeaderHilighted(true);
        
        WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
        // set transfer icon
        ((TSAppWeighingTicket)MainApplicationTS.getInstance()).setInfoHeaderToTransfer(wt.isTransfer());
        ((TSWeighingTicketLineTableModel)tableModel).setStandardTicket(wt.getOrigin() == 1);
        
        // Outside modify mode a ticket whose status is not 20 can only be reprinted, and not at
        // all on weight-only workstations; otherwise the print action processes it, and weigh
        // requests are allowed in modify mode only.
        if (MainApplicationTS.getInstance().getMode()!=MainApplicationTS.MODIFY_MODE && 
            !wt.getStatus().getCode().equals("20"))  // print mode
        {
            printAction.setActionType(ActionTS.REPRINT);
            printAction.setEnabled(!ABSSettings.getWorkstationSettings().isWeightOnlyProcessing());
            sendRequestAction.setEnabled(false);
        }
        else // print and process mode
        {
            printAction.setActionType(ActionTS.PRINT);
            printAction.setEnabled(true);
            sendRequestAction.setEnabled(MainApplicationTS.getInstance().getMode() == MainApplicationTS.MODIFY_MODE);
        }
                                
        // set data
        ArrayList lines=wt.getWeighingTicketLines();
        // A ticket without lines gets an empty list attached, so createNewLine and later additions
        // have a list to work with.
        if (lines==null)
        {
            lines=new ArrayList();
            wt.setWeighingTicketLines(lines);
        }
        
        int toSelect=0;
        if (MainApplicationTS.getInstance().getMode()==MainApplicationTS.MODIFY_MODE)
        {
            // Adding rows by hand is disabled while the blank line is pending, and crediting is
            // offered only for tickets whose origin is 1.
            WeighingTicketLine wtl = (WeighingTicketLine) createNewLine();
            lines.add(wtl);
            addAction.setEnabled(false);
            toSelect=lines.size()-1; 
            creditAction.setEnabled(wt.getOrigin() == 1);
        }
        else
        {
            toSelect=0;
            creditAction.setEnabled(false);
        }
        
        tableModel.setDataArray(lines);
        table.setRowSelectionInterval(toSelect, toSelect);
        // When the last row is selected, scroll to the bottom so it is visible.
        if (toSelect!=0)
            scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMaximum());
        setColumnSelection();
        
        // deleting lines allowed if no weighing scale attached or if option is set and in add mode
        delAction.setEnabled((!weighingScaleAttached || allowManualLines) && MainApplicationTS.getInstance().getMode()==MainApplicationTS.MODIFY_MODE);
        // Credit mode never carries over to the next line or ticket.
        creditMode=false;
        
        creditAction.putValue(Action.SHORT_DESCRIPTION, "Credit");
        creditAction.putValue(Action.LONG_DESCRIPTION, "Credit");
        creditAction.putValue(Action.NAME, "Credit");
        }
    
    /**
     * Moves the cursor to the first field the selected line lacks, in this order: container type
     * without container recording, department, category, scanned container with container
     * recording, otherwise gross. A line copied from the previous one already has type, department
     * and category, so column 4 is selected. With no line selected nothing changes.
     */
    public void setColumnSelection()
    {
        WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
        if (wtl==null)
            return;
         
        if (!containerRecording && wtl.getContainerType()==null)
            table.setColumnSelectionInterval(1, 1);
        else if (wtl.getDepartment()==null)
            table.setColumnSelectionInterval(2, 2);
        else if (wtl.getWeighingCategory()==null)
            table.setColumnSelectionInterval(3, 3);
        else if (containerRecording && wtl.getContainer()==null)
            table.setColumnSelectionInterval(1, 1); // force gross column only after container scanning
        else
            table.setColumnSelectionInterval(4, 4);
    }
    
    /**
     * Builds the next line for the current ticket; the ticket's line list must not be null, which
     * setInitialMode ensures before calling.
     */
    protected Object createNewLine()
    {
        WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
        WeighingTicketLine wtl = new WeighingTicketLine();
        wtl.setWeighingTicket(wt);
        
        ArrayList lines=wt.getWeighingTicketLines();
        // A following line copies the previous line's type, department, category and charge flags,
        // so setColumnSelection goes straight to gross; its sequence is one higher, 4 giving 5,
        // and its gross starts at 0.
        if (lines.size()>0)
        {
            WeighingTicketLine prevWtl = (WeighingTicketLine) lines.get(lines.size()-1);
            wtl.setSequenceNumber((short)(prevWtl.getSequenceNumber()+1));
            wtl.setContainerType(prevWtl.getContainerType());
            wtl.setDepartment(prevWtl.getDepartment());
            wtl.setWeighingCategory(prevWtl.getWeighingCategory());
            // Without container recording the tare is the type's default; with it, container and
            // tare are both cleared so each scan brings its own values.
            if (prevWtl.getContainerType()!=null && !containerRecording)
                wtl.setTareWeight(prevWtl.getContainerType().getDefaultTareWeight());
            if (containerRecording)
            {
                wtl.setContainer(null);
                wtl.setTareWeight(0);
            }
            wtl.setGrossWeight(0);
            wtl.setChargedClean(prevWtl.isChargedClean());
            wtl.setChargedSoil(prevWtl.isChargedSoil());
            
            WeighingCategoryPerCustomer wcpc=null;
            // If the previous line has no category, getID throws and the error dialog is shown;
            // the line is still returned, with the reference-weighing flag not set here.
            try
            {
                wcpc=ProxyAppServer.getInstance().getContractMgr().
                getWeighingCategoryPerCustomerAndActivePrice(wt.getCustomer().getID(), wtl.getWeighingCategory().getID(), ABSUtil.fromDateToLong(wt.getWeighingDate()));
            }
            catch (Exception ex) { ExceptionHandler.handleWithDialog(ex, "Error");}
            if (wcpc!=null)
                wtl.setReferenceWeighing(wt.isSoilTicket()?wcpc.isReferenceWeighingSoil():wcpc.isReferenceWeighing());
            
        }
        else
        {
            // if table empty, check if defaults exist in settings for the department and weighing category
            try
            {
                // The workstation's default department is matched by code among the customer's
                // active departments and used only when exactly one matches.
                SelectionCriteria sc = new SelectionCriteria();
                sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(wt.getCustomer().getID()), SelectionCriteria.AND);
                sc.addCondition("code", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getWorkstationSettings().getDefaultDeptNo()), SelectionCriteria.AND);
                sc.addCondition("active", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);

                ArrayList result = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc, Department.class);
                if (result!=null && result.size()==1)
                   wtl.setDepartment((Department)result.get(0)); 
                
                
                // A default category is used only if its code matches exactly one active category
                // and the customer has a contract line for it on the ticket's soil or clean weight
                // basis.
                if (ABSSettings.getWorkstationSettings().getDefaultWeighingCategCode()!=null)
                {
                    sc = new SelectionCriteria();
                    sc.addCondition("code", SelectionCriteria.EQUAL, ABSSettings.getWorkstationSettings().getDefaultWeighingCategCode(), SelectionCriteria.AND);
                    sc.addCondition("active", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);

                    result = ProxyAppServer.getInstance().getProductMgr().genericGetAll(sc, WeighingCategory.class);
                    if (result!=null && result.size()==1)
                    {
                       WeighingCategory wc =(WeighingCategory)result.get(0); 
                       
                       // is the customer valid for this weighing category ?
                       sc = new SelectionCriteria();
                       sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(wt.getCustomer().getID()), SelectionCriteria.AND);
                       sc.addCondition("weighingcategory_id", SelectionCriteria.EQUAL, Long.valueOf(wc.getID()), SelectionCriteria.AND);
                       sc.addCondition(wt.isSoilTicket() ? "weightsoil":"weightclean", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);

                       result = ProxyAppServer.getInstance().getContractMgr().genericGetAll(sc, WeighingCategoryPerCustomer.class);
                       if (result!=null && result.size()>0)
                            wtl.setWeighingCategory(wc);    
                    }
                }                
            }
            catch (Exception ex) { ExceptionHandler.handleWithDialog(ex, "Error"); }
            
            // The first line of a ticket is sequence 1 whether or not any defaults were found.
            wtl.setSequenceNumber((short)1);
        }
        
        
        
        
        
        return wtl;
    }
    
    /**
     * Deletes the line on the server, passing the CSV export folder, then asks the server again
     * whether the ticket still counts as a transfer and updates the header icon.
     */
    protected void deleteRecord(long id) throws Exception
    {
        ProxyAppServer.getInstance().getDeliveryMgr().deleteWeighingTicketLine(id,
            ((TSAppWeighingTicket) MainApplicationTS.getInstance()).getCSVExportFolder());
        
        // update transfer icon
        WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
        boolean transferTicket=ProxyAppServer.getInstance().getDeliveryMgr().isTransferTicket(wt.getID());
        ((TSAppWeighingTicket) MainApplicationTS.getInstance()).setInfoHeaderToTransfer(transferTicket);
    }
    
    /**
     * Validates the selected line and stores it, adding it when its ID is -1 and updating it
     * otherwise. A new line with no gross is the blank placeholder and is skipped without error.
     */
    protected void saveCurrentRecord() throws Exception
    {
        WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
        ExceptionHandler.addToLog("saveCurrentRecord: wtl.getID()="+wtl.getID()+", wtl.getGrossWeight()="+wtl.getGrossWeight());
        if (wtl.getID()==-1 && wtl.getGrossWeight()==0)
            return;

        // The tare's sign is forced to match the mode: 15 becomes -15 in credit mode, and -15
        // becomes 15 in normal mode.
        double val=Math.abs(wtl.getTareWeight());
        wtl.setTareWeight(creditMode?-val:val);

        // A stored line may not be left without gross; itemSelected answers this exception by
        // selecting the gross column.
        if (wtl.getGrossWeight()==0)
            throw new InvalidTareException();
        
        if (!containerRecording && wtl.getContainerType()==null)
            throw new RuntimeException(res.getString("Container_type_should"));
        if (wtl.getDepartment()==null)
            throw new RuntimeException(res.getString("Department_should_be"));
        if (wtl.getWeighingCategory()==null)
            throw new RuntimeException(res.getString("Weighing_Category"));
        // Both weights are capped at 9999.99; negative credit weights pass these checks.
        if (wtl.getTareWeight() > 9999.99)
          throw new RuntimeException(res.getString("Tare_weight_should_be"));
        if (wtl.getGrossWeight() > 9999.99)
          throw new RuntimeException(res.getString("Gross_weight_should1"));
        
        // The reference-weighing flag follows the customer's contract for the category on the
        // weighing date, using the soil or clean variant to match the ticket; a failed lookup is
        // shown and leaves the flag unchanged.
        if (wtl.getWeighingTicket()!=null) 
        {
            // setting referenceWeighing of wtl
            WeighingCategoryPerCustomer wcpc=null;
            try
            {
                wcpc=ProxyAppServer.getInstance().getContractMgr().
                        getWeighingCategoryPerCustomerAndActivePrice(wtl.getWeighingTicket().getCustomer().getID(),
                        wtl.getWeighingCategory().getID(), ABSUtil.fromDateToLong(wtl.getWeighingTicket().getWeighingDate()));
            }
            catch (Exception ex) { ExceptionHandler.handleWithDialog(ex, "Error");}
            if (wcpc!=null)
                wtl.setReferenceWeighing(wtl.getWeighingTicket().isSoilTicket()?wcpc.isReferenceWeighingSoil():wcpc.isReferenceWeighing());
        }
        else
            wtl.setReferenceWeighing(false);
        
        
        // A new line takes back the server's ID, distribution point and timestamp, while a stored
        // line only takes back its new timestamp.
        if (wtl.getID()==-1)
        {
            WeighingTicketLine wtl1= ProxyAppServer.getInstance().getDeliveryMgr().addWeighingTicketLineRetObj(wtl,
                ((TSAppWeighingTicket) MainApplicationTS.getInstance()).getCSVExportFolder());
            wtl.setID(wtl1.getID());
            wtl.setDistributionPoint(wtl1.getDistributionPoint()); //used in updateWT BUs
            wtl.setTimestamp(wtl1.getTimestamp());
        }
        else
            wtl.setTimestamp(ProxyAppServer.getInstance().getDeliveryMgr().updateWeighingTicketLineRetTimestamp(wtl,
                ((TSAppWeighingTicket) MainApplicationTS.getInstance()).getCSVExportFolder()));
        
        // update transfer icon
        WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
        boolean transferTicket=ProxyAppServer.getInstance().getDeliveryMgr().isTransferTicket(wt.getID());
        ((TSAppWeighingTicket) MainApplicationTS.getInstance()).setInfoHeaderToTransfer(transferTicket);
        
        
        //set process, internal processing and invoice BU if it is first weighingticket line and he is new
        if(wt.getWeighingTicketLines()!=null && wt.getWeighingTicketLines().size()==1){
                // With exactly one line on the ticket and a distribution point known, the ticket
                // itself is reloaded, given its business units and saved.
                WeighingCategory firstWeighingCategory=((WeighingTicketLine)wt.getWeighingTicketLines().get(0)).getWeighingCategory();
                if(wtl.getDistributionPoint()!=null)
                    updateWTWhenFirstWeighingTicketLine(wt, firstWeighingCategory, wtl);
           }
    }
    
    /**
     * Reloads the ticket by ID, fills its business units from the first category, adds route and
     * delivery data for soil tickets under internal calculation, and writes it back. Only under
     * internal calculation are the units also copied onto the application's own ticket.
     */
    private void updateWTWhenFirstWeighingTicketLine(WeighingTicket wt, WeighingCategory firstWeighingCategory, WeighingTicketLine wtl) throws ServerArchipelException {
            wt=ProxyAppServer.getInstance().getDeliveryMgr().genericLoad(wt.getID(), WeighingTicket.class);
            setWeighingTicketBUs(wt, firstWeighingCategory);
            if(isSoilTicket() && hasInternalCalc){
                //get the plant of the process BU
                long plantID=wt.getProcessBU().getPlant().getID();
                setWeighingTicketDeliveryInfo(wt, plantID, wtl);
            }
            ProxyAppServer.getInstance().getDeliveryMgr().genericUpdate(wt);
            if(hasInternalCalc)
               updateGlobalWeighingTicketBUs(wt);
    }

    /**
     * Set lastInRoute and deliveryDate for weighing tickets with soil
     * @param wt
     * @param plantID
     * @param wtl
     * @throws ServerArchipelException 
     */
    private void setWeighingTicketDeliveryInfo(WeighingTicket wt, long plantID, WeighingTicketLine wtl) throws ServerArchipelException{
            // The return route for the process plant, the ticket's last-in date and the line's
            // distribution point supplies the last-in route and, when one is planned, the delivery
            // date.
            UniqueItemRoute uir=ProxyAppServer.getInstance().getDeliveryMgr().getReturnRouteInfoForPickUpDateAndDistributionPoint(plantID, ABSUtil.fromDateToLong(wt.getLastInDate()),wtl.getDistributionPoint().getID());
            Date deliveryDate=uir.getPlannedOutDate();
            // With no planned date, the next contract delivery from today for this customer,
            // department and distribution point is used, and if there is none, today.
            if(deliveryDate==null){
                Date currentDate=new Date(System.currentTimeMillis());
                deliveryDate=ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getContractMgr().getNextDeliveryDateWithRouteStop(ABSUtil.fromDateToLong(currentDate), wt.getCustomer().getID(), wtl.getDepartment().getID(), 0, true, wtl.getDistributionPoint().getID()));
                if(deliveryDate==null)
                   deliveryDate=currentDate; 
            }
            wt.setLastInRoute(uir.getLastInRoute());
            wt.setDeliveryDate(deliveryDate);
    
    }
    

    
    /**
     * Builds the footer, container count on the left and gross, tare and net totals with the
     * weight unit on the right, and loads the message bundle the rest of this class reads from.
     */
    protected javax.swing.JPanel createBottomPanel()
    {
        res=ABSResourceBundle.getBundle("TSWeighing_Res");
        
        javax.swing.JLabel lblNoOfContainers = new javax.swing.JLabel();
        lblNoOfContainers.setFont(TSSettings.TABLE_HEADER_FONT);
        lblNoOfContainers.setText(res.getString("lblNoOfContainers_Text"));

        txtNoOfContainers = new javax.swing.JTextField(3);
        txtNoOfContainers.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtNoOfContainers.setFont(TSSettings.TABLE_FONT);
        txtNoOfContainers.setBackground(txtNoOfContainers.getSelectionColor());
        txtNoOfContainers.setForeground(txtNoOfContainers.getSelectedTextColor());
        txtNoOfContainers.setEditable(false);

        javax.swing.JLabel lblTotal = new javax.swing.JLabel();
        lblTotal.setFont(TSSettings.TABLE_HEADER_FONT);
        lblTotal.setText(res.getString("lblTotal_Text"));

        txtTotalGross = new javax.swing.JTextField(8);
        txtTotalGross.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtTotalGross.setBackground(txtTotalGross.getSelectionColor());
        txtTotalGross.setForeground(txtTotalGross.getSelectedTextColor());
        txtTotalGross.setEditable(false);
        txtTotalGross.setFont(TSSettings.TABLE_FONT);

        txtTotalTara = new javax.swing.JTextField(6);
        txtTotalTara.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtTotalTara.setBackground(txtTotalTara.getSelectionColor());
        txtTotalTara.setForeground(txtTotalTara.getSelectedTextColor());
        txtTotalTara.setEditable(false);
        txtTotalTara.setFont(TSSettings.TABLE_FONT);

        txtTotalNet = new javax.swing.JTextField(8);
        txtTotalNet.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtTotalNet.setBackground(txtTotalNet.getSelectionColor());
        txtTotalNet.setForeground(txtTotalNet.getSelectedTextColor());
        txtTotalNet.setEditable(false);
        txtTotalNet.setFont(TSSettings.TABLE_FONT);
        
        // A failed setting lookup leaves the unit label empty.
        String weightUnit="";
        try
        {
            weightUnit=ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT");
        }
        catch (Exception e) { ExceptionHandler.handle(e); }

        javax.swing.JLabel lblWeightUnit = new javax.swing.JLabel();
        lblWeightUnit.setFont(TSSettings.TABLE_HEADER_FONT);
        lblWeightUnit.setText(weightUnit);
        
        ABSGridBagPanel panelLeft = new ABSGridBagPanel();
        panelLeft.addComponent(lblNoOfContainers,1,1);
        panelLeft.addComponent(txtNoOfContainers,1,2);

        ABSGridBagPanel panelRight = new ABSGridBagPanel();

        panelRight.addComponent(lblTotal,1,3);
        panelRight.addComponent(txtTotalGross,1,4);
        panelRight.addComponent(txtTotalTara,1,5);
        panelRight.addComponent(txtTotalNet,1,6);
        panelRight.addComponent(lblWeightUnit,1,7);
        
        javax.swing.JPanel panel = new javax.swing.JPanel();
        panel.setLayout(new java.awt.BorderLayout());

        panel.add(panelLeft,java.awt.BorderLayout.WEST);
        panel.add(panelRight,java.awt.BorderLayout.EAST);
        
        return panel;
    }
    
    /**
     * Recomputes footer totals after any model change. Only stored lines (ID not -1) count, and
     * gross is reduced by the soil portion; the container count includes every row, the blank new
     * line too. Stored lines of 100 gross, 5 soil, 10 tare and 50 gross, 0 soil, 8 tare give gross
     * 145, tare 18, net 127.
     */
    public void tableChanged(TableModelEvent e)
    {
        super.tableChanged(e);
        
        double totalTare=0, totalGross=0;
        ArrayList lines=tableModel.getDataArray();
        // An empty or missing list clears the transfer icon, and a null list shows 0 rows.
        if (lines!=null && lines.size()>0)
        {
            WeighingTicketLine wtl;
            Iterator it = lines.iterator();
            while (it.hasNext())
            {
                wtl=(WeighingTicketLine)it.next();
                if (wtl.getID()!=-1)
                {
                    // Credit lines carry negative weights and so lower the totals.
                    totalTare += wtl.getTareWeight();
                    totalGross += (wtl.getGrossWeight()-wtl.getSoilPortion());
                }
            }
        }
        else
            ((TSAppWeighingTicket) MainApplicationTS.getInstance()).setInfoHeaderToTransfer(false);
        
        txtNoOfContainers.setText(String.valueOf(lines==null ? 0 : lines.size()));
        txtNoOfContainers.setBackground(txtNoOfContainers.getSelectionColor());
        txtTotalGross.setText(doubleFormat.format(totalGross));
        txtTotalGross.setBackground(txtNoOfContainers.getSelectionColor());
        txtTotalTara.setText(doubleFormat.format(totalTare));
        txtTotalTara.setBackground(txtNoOfContainers.getSelectionColor());
        txtTotalNet.setText(doubleFormat.format(totalGross-totalTare));
        txtTotalNet.setBackground(txtNoOfContainers.getSelectionColor());
    }
    
    /**
     * With a scale attached, modification and keypad entry of gross and tare are allowed only on
     * rows without a weighing sequence number and only when manual lines are allowed; without a
     * scale nothing changes here.
     */
    protected void actionRowSelectionChange()
    {
        WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
        
        if (weighingScaleAttached)
        {
            // A null sequence number counts the same as an empty one.
            modAction.setEnabled(MainApplicationTS.getInstance().getMode()==MainApplicationTS.MODIFY_MODE
                    && ("".equals(wtl.getWeighingSequenceNr()) || wtl.getWeighingSequenceNr()==null)
                    && allowManualLines);
            boolean enabled=MainApplicationTS.getInstance().getMode()==MainApplicationTS.MODIFY_MODE;
            configureColumn(4, false, 
                allowManualLines && ("".equals(wtl.getWeighingSequenceNr()) || wtl.getWeighingSequenceNr()==null));
            configureColumn(5, false, 
                allowManualLines && ("".equals(wtl.getWeighingSequenceNr()) || wtl.getWeighingSequenceNr()==null));
            
            if (selectedColumn == 4 || selectedColumn == 5)
            {
               // Keypad type 1 is requested for the weight columns; the keypad is live only in
               // modify mode and when the column allows key editing.
               MainApplicationTS.getInstance().setKeypadType(1);
               MainApplicationTS.getInstance().setKeypadEnabled(enabled && keyEditAllowed[selectedColumn]);
            } 
        }
    }
   
    
    /**
     * Requests a weight by starting the scale event feed and sending the scale its init string,
     * the same pair used when the gross column is reached in container-recording mode.
     */
    protected class ActionWeighRequest extends ActionTS
    {
        ActionWeighRequest() { super(ActionTS.WEIGHREQUEST); }
        public void actionPerformed(ActionEvent e)
        {
            ((TSAppWeighingTicket) MainApplicationTS.getInstance()).startSendingEvents();
            ((TSAppWeighingTicket) MainApplicationTS.getInstance()).sendInitStringWScale();
        }
    }
    
     /**
      * Toggles credit mode, also bound to F5 on key release; its label always names the mode a
      * press switches to.
      */
     private class ActionCredit extends ActionTS
    {
        ActionCredit() 
        { 
            super(ActionTS.OTHER); 
            KeyStroke accelerator=KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, true);
            putValue(ACCELERATOR_KEY, accelerator);
            
            String iconLocation="/obvatia/ts/icons/credit.gif";
            ImageIcon icon = null;
            try
            {
                // If the icon cannot be loaded, the failure is only logged and the action shows no
                // icon.
                icon = new ImageIcon(getClass().getResource(iconLocation));
            }
            catch (Exception ex) 
            {
                ExceptionHandler.addToLog("Resource"+iconLocation+"not found");
            }
            
            putValue(Action.SMALL_ICON, icon);
            }
        public void actionPerformed(ActionEvent e)
        {
           // For a new line, gross 200 and tare 20 become -200 and -20, and pressing again
           // restores 200 and 20; stored lines keep their weights.
           creditMode=!creditMode;
           
           putValue(Action.SHORT_DESCRIPTION, creditMode?"Normal":"Credit");
           putValue(Action.LONG_DESCRIPTION, creditMode?"Normal":"Credit");
           putValue(Action.NAME, creditMode?"Normal":"Credit");
           
           // Only a ButtonTS source gets the yellow highlight; other sources leave colours
           // unchanged.
           if (e.getSource() instanceof ButtonTS)
           {
               ButtonTS btnCredit= (ButtonTS)e.getSource();
               if (creditMode) btnCredit.setBackground(Color.YELLOW);
               else btnCredit.setBackground(saveColorBTN);
           }
           
            WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(selectedRow);
            if (wtl.getID()==-1)
            {
               double val=Math.abs(wtl.getGrossWeight());
               wtl.setGrossWeight(creditMode?-val:val);
               val=Math.abs(wtl.getTareWeight());
               wtl.setTareWeight(creditMode?-val:val);
               try
               {
                tableModel.updateObject(selectedRow, wtl);  
                }
                catch (Exception ex) { ExceptionHandler.handle(ex); }
            }
        }
    }
     
    
    /**
     * Shows a category in red when the line is charged on the ticket's own basis, soiled for soil
     * tickets and clean otherwise; else white on selected rows and black elsewhere.
     */
    private class WCategCellRenderer extends DefaultTableCellRenderer
    {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, 
            int row, int col)
        {
            Component comp=super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            
            WeighingTicketLine wtl = (WeighingTicketLine) tableModel.getObjectAt(row);
            WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();
            
            if (wt!=null && wtl!=null && 
                ((wt.isSoilTicket() && wtl.isChargedSoil())||
                 (!wt.isSoilTicket() && wtl.isChargedClean())))
                setForeground(Color.RED);
            else
                setForeground(isSelected?Color.WHITE:Color.BLACK);
            
            return comp;
        }
        
    }
    
    /**
     * Aborts a weight step inside this screen; where it is caught, the gross column is selected,
     * or nothing more happens when a dialog was already shown.
     */
    private class InvalidTareException extends Exception
    {
      public InvalidTareException() { }
    }
    
    /**
     * Prints or reprints according to the action type set in setInitialMode. Printing first checks
     * a single pending line, saves the selected line and has the server process the ticket; both
     * kinds then print the report on a background thread unless the workstation is weight-only,
     * and switch to screen 1.
     */
    private class ActionPrint extends ActionTS
    {
        ActionPrint() { super(ActionTS.PRINT); } 
        
        public void actionPerformed(ActionEvent e)
        {
            try
            {   
                if (getActionType()==ActionTS.PRINT)
                {
                    // test if any lines added, if not, display error message
                    if (tableModel.getRowCount()==0)
                    {
                        // A ticket with no rows at all cannot be printed.
                        OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), 
                            res.getString("You_cannot_print_an"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    else if (tableModel.getRowCount()==1)
                    {
                        // With one row, a new line is rejected when its tare is zero and zero tare
                        // is not accepted, checked before a missing gross; with several rows no
                        // such checks run, and a blank new line is skipped by saveCurrentRecord.
                        WeighingTicketLine wtl =(WeighingTicketLine)tableModel.getObjectAt(0);
                        if (wtl.getID()==-1 && wtl.getTareWeight()==0 && !acceptTareWeightZero)
                        {
                            OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), 
                                res.getString("Please_enter_tara"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                        if (wtl.getID()==-1 && wtl.getGrossWeight()==0)
                        {
                            OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), 
                                res.getString("You_cannot_process"), res.getString("Error"), 
                                JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                    }                   

                    saveCurrentRecord();    
                }
                // The wait cursor covers the server processing; the finally block restores it even
                // on failure, possibly while the report thread is still running.
                MainApplicationTS.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                
                if (getActionType()==ActionTS.PRINT)
                    ProxyAppServer.getInstance().getDeliveryMgr().processWeighingTicket((WeighingTicket) MainApplicationTS.getInstance().getDataObject());
                    
                if (!ABSSettings.getWorkstationSettings().isWeightOnlyProcessing())
                {
                    // start a new thread to avoid blocking
                    new Thread()
                    {
                        public void run()
                        {
                            // Report errors are only logged, because the screen has already moved
                            // on by the time they occur.
                            try {((TSAppWeighingTicket) MainApplicationTS.getInstance()).printReport(getActionType()==ActionTS.REPRINT);}
                            catch (Exception sae) { ExceptionHandler.handleWithLogOnly(sae, ""); }
                        }
                    }.start();
                }
                // Screen 1 is shown once printing has started, not once it has finished.
                MainApplicationTS.getInstance().setCurrentScreen(1);
            }
            catch (ServerArchipelException sae) { ExceptionHandler.handleWithDialog(sae, ""); }
            catch (Throwable ex)
            { ExceptionHandler.handleWithDialog(ex, res.getString("Error_printing_report") + ex.getMessage()); }
            finally { MainApplicationTS.getInstance().setCursor(Cursor.getDefaultCursor()); }
        }
    }
}

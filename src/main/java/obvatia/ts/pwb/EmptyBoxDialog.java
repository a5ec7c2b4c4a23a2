/*
 * Shows, for one client's box in the current batch, the products still missing from the
 * completeness check. When the plant has the special residential scans module, it adds a second
 * tab of special scans. It plugs into DialogFind by overriding its hooks for the toolbar, header,
 * table model, column model and inner panel, then fills both tables from one server call in
 * populateTables. The report button closes the dialog at once while a background thread prints a
 * box-load report for the delivery note, marks the note emptied on the server and tells the
 * registered popup listeners. Paging and sorting act on whichever tab is selected.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Language;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonPgDn;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class EmptyBoxDialog extends DialogFind {
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    JLabel lblClient;
    TextFieldTS txtClient;

    JLabel lblBoxNumber;
    TextFieldTS txtBoxNumber;

    TableTS table2;
    IABSTableModel tableModel2;
    TableColumnModel tableColumnModel2;

    Batch batch;
    int boxNumber;
    /**
     * May be null for the header text, but populateTables calls client.getID(), so a null client
     * ends in the exception dialog there.
     */
    Client client;
    /**
     * Supplies the ID and emptied value given to the report and the ID marked emptied afterwards,
     * so it must be non-null when the report button is used.
     */
    ClientDeliveryNote clientDeliveryNote;

    JTabbedPane tabPanel;
    private ButtonTS reportDetails;
    private Frame parentTS;
    /**
     * Decides whether the second tab, its table model and its column model exist. Because it has
     * no initializer, a value set while the superclass constructor runs is not overwritten
     * afterwards.
     */
    boolean hasSpecialResidentialScans;
    /**
     * Called through popupClosedOk only after the report has printed and the note has been marked
     * emptied.
     */
    protected List<IPopupListener> listeners = new ArrayList<IPopupListener>();

    public EmptyBoxDialog(Frame parent, int boxNumber, Client client, ClientDeliveryNote clientDeliveryNote) {
        // toolbar configuration: page up, page down and close
        super(parent, 259);
        parentTS = parent;
        this.setTitle(res.getString("EmptyBox"));
        this.setTitleDialog(res.getString("EmptyBox"));
        this.batch = PWBSettings.batch;
        this.boxNumber = boxNumber;
        this.client = client;
        this.clientDeliveryNote = clientDeliveryNote;
        // txtClient and txtBoxNumber are created in createAddHeaderPanel, which has to have run
        // before this point. Only the client text is skipped for a null client.
        if (client != null) {
            txtClient.setText(client.getClientNumber() + " | " + client.getName());
        }

        txtBoxNumber.setText(boxNumber + "");
        populateTables();
        // createPanelToolbar builds the close action disabled, so it is turned on only after the
        // first load has finished.
        actionClose.setEnabled(true);
    }

    protected JPanel createPanelToolbar(int configuration) {
	try {
            // Checks the module for the current business unit's plant. Any failure, including a
            // server error, counts as not having it.
            hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"SPECIALRESIDENTIALSCANS");
        } catch (Exception ex) {
           hasSpecialResidentialScans = false;
        }
        JPanel panToolbar = new JPanel();
        panToolbar.setLayout(new BorderLayout());

        JPanel toolbar1 = new JPanel();
        toolbar1.setLayout(new VerticalFlowLayout());

        panToolbar.add(new JPanel(), BorderLayout.CENTER);
        panToolbar.add(toolbar1, BorderLayout.SOUTH);

        reportDetails = new ButtonTS();
        reportDetails.setPreferredSize(new Dimension(90, 75));
        reportDetails.setAction(new EmptyBoxAction());
        reportDetails.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/reportcirculatinginventory4.gif"));
        toolbar1.add(reportDetails);

        if ((configuration & 1) != 0) {
            actionPageUp = new DialogFind.ActionPageUp();
            actionPageUp.setEnabled(false);
            btnPageUp = new ButtonTS();
            btnPageUp.setAction(actionPageUp);
            toolbar1.add(btnPageUp);
        }

        toolbar1.add(Box.createVerticalStrut(200));

        if ((configuration & 2) != 0) {
            actionPageDown = new DialogFind.ActionPageDown();
            actionPageDown.setEnabled(false);
            btnPageDown = new ButtonPgDn();
            btnPageDown.setAction(actionPageDown);
            toolbar1.add(btnPageDown);
        }

        if ((configuration & 0x80) != 0) {
            actionSort = new DialogFind.ActionSort();
            btnSort = new ButtonTS();
            btnSort.setAction(actionSort);
            toolbar1.add(btnSort);
        }

        if ((configuration & 0x100) != 0) {
            actionClose = new DialogFind.ActionClose();
            // Escape, on key release, triggers the close action.
            actionClose.putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true));
            actionClose.setEnabled(false);
            btnClose= new ButtonTS();
            btnClose.setAction(actionClose);
            toolbar1.add(btnClose);
        }
        return panToolbar;
    }

    protected JComponent createInnerPanel() {
        JPanel innerPanel1 = new JPanel();
        innerPanel1.setLayout(new BorderLayout());
        // table, tableModel and tableColumnModel are inherited, so both models must already exist
        // when this runs. Without the module, innerPanel2 stays empty and is never added as a tab.
        table = new TableTS(tableModel, tableColumnModel);
        ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(table);
        // Both scroll bars report adjustments to this dialog. The class does not declare the
        // listener itself, so it implements it through DialogFind.
        scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
        innerPanel1.add(scrollPane, BorderLayout.CENTER);
        JPanel innerPanel2 = new JPanel();        
        if(hasSpecialResidentialScans){
          innerPanel2.setLayout(new BorderLayout());
          table2 = new TableTS(tableModel2, tableColumnModel2);
          ScrollTablePaneTS scrollPane2 = new ScrollTablePaneTS(table2);
          scrollPane2.getVerticalScrollBar().addAdjustmentListener(this);
          innerPanel2.add(scrollPane2, BorderLayout.CENTER);
        }
        // Tab 0 is always missing products and tab 1 exists only with the module. changeTablePage,
        // sort and setSelectedSpecialScanTab rely on this order.
        tabPanel = new JTabbedPane();
        tabPanel.addTab(res.getString("Missing_Products"), innerPanel1);
        if(hasSpecialResidentialScans){
          tabPanel.addTab(res.getString("Special_Scans"), innerPanel2);
        }
        tabPanel.setFont(TSSettings.BUTTON_BIG_FONT);
        return tabPanel;
    }

    protected JPanel createAddHeaderPanel() {
        // The bundle is loaded here rather than taken from the field initializer, because in Java
        // field initializers run only after the superclass constructor returns.
        res = ABSResourceBundle.getBundle("TSPWB_Res");

        lblClient = new JLabel();
        lblClient.setText(res.getString("lblClient_Text"));
        lblClient.setFont(TSSettings.BUTTON_BIG_FONT);

        txtClient = new TextFieldTS();
        txtClient.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
        txtClient.setEditable(false);

        lblBoxNumber = new JLabel();
        lblBoxNumber.setText(res.getString("lblBoxNumber_Text"));
        lblBoxNumber.setFont(TSSettings.BUTTON_BIG_FONT);

        txtBoxNumber = new TextFieldTS();
        txtBoxNumber.setPreferredSize(new Dimension(70, 30));
        txtBoxNumber.setEditable(false);

        JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        headerPanel.add(lblClient);
        headerPanel.add(txtClient);
        headerPanel.add(lblBoxNumber);
        headerPanel.add(txtBoxNumber);

        return headerPanel;
    }

    protected IABSTableModel createTableModel(){
	try{
            // The module is queried again so the flag is set before the models are built,
            // whichever hook runs first.
            hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(),"SPECIALRESIDENTIALSCANS");
        }catch(Exception ex){
            hasSpecialResidentialScans = false;
        }
        if(hasSpecialResidentialScans){
          // Only the missing-products model is returned. The special-scans model is kept in
          // tableModel2 for createInnerPanel and populateTables.
          tableModel2 = new SpecialScansTableModel(true);
        }
        return new MissingProductsTableModel();
    }

    protected TableColumnModel createTableColumnModel(){
        if(hasSpecialResidentialScans){          
          // The special-scans column model has five fixed columns with model indexes 0 to 4.
          tableColumnModel2 = new DefaultTableColumnModel();          
          tableColumnModel2.addColumn(new TableColumn(0, 80));
          tableColumnModel2.addColumn(new TableColumn(1, 60));
          tableColumnModel2.addColumn(new TableColumn(2, 130));
          tableColumnModel2.addColumn(new TableColumn(3, 80));
          tableColumnModel2.addColumn(new TableColumn(4, 75));
        }        
        // Model indexes are handed out in sequence, so skipped columns leave no gaps. The order is
        // five fixed columns, one more when the static PWBSettings flag is off, one when the delay
        // check is shown, a narrower one when the flag is on, and a last one. With the flag off
        // and the delay check shown, indexes 0 to 7 give eight columns; with the flag on and no
        // delay check, 0 to 6 give seven.
        int idx = 0;
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(idx++, 75));
        tcm.addColumn(new TableColumn(idx++, 75));
        tcm.addColumn(new TableColumn(idx++, 75));
        tcm.addColumn(new TableColumn(idx++, 75));
        tcm.addColumn(new TableColumn(idx++, 75));        
        if(!PWBSettings.hasSPECIALRESIDENTIALSCAN)
        tcm.addColumn(new TableColumn(idx++, 75));
        if(PWBSettings.SHOWDELAYCOMPLETENESSCHECK)
          tcm.addColumn(new TableColumn(idx++, 75));
        if(PWBSettings.hasSPECIALRESIDENTIALSCAN){
          tcm.addColumn(new TableColumn(idx++, 60));
        }        
        tcm.addColumn(new TableColumn(idx++, 60));
        return tcm;
    }

    protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {

        // Element 0 of the returned list holds the missing-products rows, and with the module
        // element 1 holds the special-scans rows. The selection criteria argument is not used,
        // while batch and client must be non-null.
        return ProxyAppServer.getInstance().getPWBMgr().getDataForCompletnessCheckOutscanSort(batch.getID(), client.getID(),-1);

    }

    public void populateTables() {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            ArrayList data = getDataArrayForSelection(null);
            tableModel.setDataArray((ArrayList) data.get(0));
            if(hasSpecialResidentialScans){
              tableModel2.setDataArray((ArrayList) data.get(1));
            }
            // Selects the first row. When a search column is set, it is selected as well.
            if (tableModel.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
                if (searchViewIndex != -1) {
                    table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
                }
            }
            if(hasSpecialResidentialScans){
             if (tableModel2.getRowCount() > 0) {
                  table2.setRowSelectionInterval(0, 0);
                  // table2 has only five columns, so a search column taken from the wider first
                  // table may not exist there; index 6, for example, is skipped.
                  if (searchViewIndex != -1 && searchViewIndex < table2.getColumnCount()) {
                    table2.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
                  }
             }
            }
        } catch (ServerArchipelException sae) {
            // Server exceptions are shown with an empty message and other failures with their own
            // message. The finally block resets the cursor in every case.
            ExceptionHandler.handleWithDialog(sae, "");
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    protected void changeTablePage(boolean up) {
        // Any tab other than 0 can only be the special-scans tab, which exists only with the
        // module.
        if(tabPanel.getSelectedIndex() == 0){
          table.scrollOnePage(up);
        }else if(hasSpecialResidentialScans){
          table2.scrollOnePage(up);
        }        
    }

    public void sort(boolean asc) {
        // With no search column chosen, sorting falls back to the first view column.
        if (searchViewIndex == -1) {
            searchViewIndex = 0;
        }
        if(tabPanel.getSelectedIndex() == 0){
          // The view index is converted because view column order can differ from the model's. The
          // model is cast to ABSTableSorter, so the table must be backed by a sorter.
          int colIndex = table.convertColumnIndexToModel(searchViewIndex);
          ABSTableSorter tableSorter = (ABSTableSorter) table.getModel();
          tableSorter.addSortingColumn(colIndex, asc, false);
          tableSorter.sort();
        }else if(hasSpecialResidentialScans){
          int colIndex = table2.convertColumnIndexToModel(searchViewIndex);
          ABSTableSorter tableSorter = (ABSTableSorter) table2.getModel();
          tableSorter.addSortingColumn(colIndex, asc, false);
          tableSorter.sort();
        }
    }

    public class EmptyBoxAction extends ActionTS {

        public EmptyBoxAction() {
            // The HTML markup lets the button text be sized, bold and centered.
            super("<html><font size = \"4\" face = \"dialog\" ><center><b>"+EmptyBoxDialog.this.res.getString("emptyBoxAction")+"</b></center></font></html>", 0, null);
        }
        public void actionPerformed(ActionEvent e) {
            try {
                // The dialog is disposed right after the thread starts, without waiting. Printing,
                // the server update and the listener calls therefore happen after it closes.
                new EmptyBox().start();
            } catch (RemoteException f) {
                ExceptionHandler.handle(f);
            }
        EmptyBoxDialog.this.dispose();
        }
    }
    private class EmptyBox extends Thread {
        EmptyBox() throws RemoteException {
        }
        public void run(){
            try{
                ReportEngineNew ren = new ReportEngineNew("BoxLoad.rpt");
                Language language = null;
                // Uses the user's language when it is set to translate descriptions, otherwise the
                // plant's language.
                if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
                    language = ABSSettings.getCurrentLanguage();
                } else {
                    language = (ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage());
                }
                // The chosen language is reloaded by ID from the server, and its ID becomes the
                // report's language parameter.
                language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
                ren.setParameter("{?PARAM_CLIENTDELIVERYNOTE_ID}",       String.valueOf(clientDeliveryNote.getID()));
                // This is the emptied value before the server update further down.
                ren.setParameter("{?PARAM_BOXLOAD}",       String.valueOf(clientDeliveryNote.getEmptied()));
                ren.setParameter("{?PARAM_LANGUAGE_ID}", String.valueOf(language.getID()));
                System.out.println(clientDeliveryNote.getID() + " " +  clientDeliveryNote.getEmptied());
                PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, "OutscanSort", false, ren.getNoOfCopies(),ABSSettings.getWorkstationSettings());
                // The note is marked emptied only after printing returns. If any earlier step
                // throws, the note is not updated and no listener is told.
                ProxyAppServer.getInstance().getPWBMgr().updateEmptiedClientDeliveryNote(clientDeliveryNote.getID());
                for (IPopupListener listener :listeners){
                  listener.popupClosedOk();
                }
                reportDetails.setEnabled(false);
            }catch (Exception e) {
                ExceptionHandler.handle(e);
            }
        }
    }
    public void setSelectedSpecialScanTab(){
      // Does nothing without the module, since tab index 1 exists only then.
      if(!hasSpecialResidentialScans)
        return;
      tabPanel.setSelectedIndex(1);
    }
    public void addPopupListener(IPopupListener listener){
      // Listeners stay registered for the dialog's life and each is called once per successful
      // report. Adding the same listener twice makes it called twice.
      listeners.add(listener);

    }
}

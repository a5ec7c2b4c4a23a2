/*
 * Builds the final completeness check dialog for the current PWB batch. It shows a header with
 * year, week and batch code, three report buttons, and tabs listing missing products, incomplete
 * delivery notes and, when the plant has the special residential scans module, special scans. The
 * overridden createTableModel and createTableColumnModel fill the second and third models and
 * column models, and createInnerPanel then wraps them in tables, so they have to run before it.
 * populateTables loads every tab from one server call, keyed by batch ID and getPresortNumber, and
 * runs at construction and on each click of either presort toggle. Paging, sorting and tab
 * selection all dispatch on the tab index, which follows the order the tabs are added.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Language;
import obvatia.bl.pwb.Batch;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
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
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Final completeness dialog. Populate all that fields. Three buttons displaying
 * their respective reports.
 *
 */
public class CompletenessDialog extends DialogFind {

  /**
   * Field initializers like this run only after the superclass constructor returns, which is why
   * createAddHeaderPanel loads the same bundle again before using it.
   */
  ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
  JLabel lblYearWeek;
  TextFieldTS txtYear;
  TextFieldTS txtWeek;
  JLabel lblBatch;
  TextFieldTS txtBatch;
  /**
   * Both toggles share one ButtonGroup and are shown only for presort batches when resident
   * delivery notes are on; getPresortNumber reads btnOnlyPresort.
   */
  JToggleButton btnOnlyPresort;
  JToggleButton btnAllBatch;

  TableTS missingProductsTable;
  TableTS incompleteDelivNotesTable;
  TableTS specialScansTable;

  /**
   * table2 lists incomplete delivery notes on tab 1; table3 is built only when
   * hasSpecialResidentialScans is true and stays null otherwise.
   */
  TableTS table2;
  TableTS table3;
 
  /**
   * tableModel3 exists only with the special residential scans module; every use of it is guarded
   * by hasSpecialResidentialScans.
   */
  IABSTableModel tableModel2;
  IABSTableModel tableModel3;


/**
 * Filled by createTableColumnModel; tableColumnModel3 follows the same module rule as tableModel3.
 */
TableColumnModel tableColumnModel2;
TableColumnModel tableColumnModel3;
  /**
   * Copied from PWBSettings.batch in the constructor; its ID keys both the data query and the
   * report parameters.
   */
  Batch batch;

  /**
   * Tab 0 is missing products, tab 1 incomplete delivery notes and tab 2, only with the module,
   * special scans; changeTablePage, sort and setSelectedSpecialScanTab depend on this order.
   */
  JTabbedPane tabPanel;
  
  
  
  private ButtonTS btnMissingProducts;
  private ButtonTS btnCustomerMissingProducts;
  private ButtonTS btnCustomerMissingItems;

  /**
   * Report file names handed to ReportEngineNew by ReportDetails.
   */
  private static final String REPORT_MISSING_PRODUCTS = "MissingProducts.rpt";
  private static final String REPORT_CUSTOMER_MISSING_PRODUCTS = "CustomerMissingProducts.rpt";
  private static final String REPORT_CUSTOMER_MISSING_ITEMS = "CustomerMissingItems.rpt";

  private Frame parentTS;
  
  /**
   * Has no initializer, so a value set while the superclass constructor runs is kept;
   * createPanelToolbar and createTableModel both set it, and it is false whenever the module
   * lookup throws.
   */
  boolean hasSpecialResidentialScans ;

  /**
   * Initializes dialog
   *
   * @param parent
   */
  public CompletenessDialog(Frame parent) {
    // 387 is 0x100 + 0x80 + 2 + 1, the four bits createPanelToolbar tests, so page up, page down,
    // sort and close are all requested.
    super(parent, 387);
    parentTS = parent;
    setTitle(res.getString("Completness_Check"));

    setTitleDialog(res.getString("Completness_Check"));
    batch = PWBSettings.batch;

    //populate header
    txtYear.setText(batch.getYear() + "");
    txtWeek.setText(batch.getWeek() + "");
    txtBatch.setText(batch.getBatchProductionCode(PWBSettings.BATCH_USAGE));
    // The batch field is coloured with the batch colour's hexadecimal screen value.
    txtBatch.setBackground(ABSUtil.getColorFromHexaValue(batch.getBatchColor().getScreenColor()));
    // Presort batches with resident delivery notes start filtered to the current presort;
    // otherwise no toggle is selected and getPresortNumber yields -1.
    if (PWBSettings.hasResidentDelNote && batch.isPresortBatch()) {
      btnOnlyPresort.setSelected(true);
    }
    //check which report buttons should be visible
    btnMissingProducts.setVisible(true);
    // Both customer reports are offered only when the batch has a customer; the missing products
    // report is always shown.
    btnCustomerMissingItems.setVisible(batch != null && batch.getCustomer() != null);

    btnCustomerMissingProducts.setVisible(batch != null && batch.getCustomer() != null); 
    // First load uses whatever toggle state was set just above.
    populateTables();
    // createPanelToolbar creates the close action disabled, so it is switched on only once the
    // dialog is filled.
    actionClose.setEnabled(true); //by default enable the close button
  }

  /**
   * @see obvatia.ts.DialogFind#createPanelToolbar(int)
   */
  protected JPanel createPanelToolbar(int configuration) {
    try {
      // The module is looked up for the current business unit's plant; any failure, remote or
      // otherwise, counts as not having it.
      hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SPECIALRESIDENTIALSCANS");
    } catch (Exception e) {
      hasSpecialResidentialScans = false;
    }

    JPanel toolbar = new JPanel();
    toolbar.setLayout(new BorderLayout());

    JPanel toolbar1 = new JPanel();
    toolbar1.setLayout(new VerticalFlowLayout());

    JPanel toolbarReports = new JPanel();
    toolbarReports.setLayout(new BorderLayout());

    // An empty panel takes the centre so toolbar1 sits at the bottom of the toolbar.
    toolbar.add(new JPanel(), BorderLayout.CENTER);
    toolbar.add(toolbar1, BorderLayout.SOUTH);

    // Each button is added only if its bit is set in configuration, in the order page up, spacer,
    // page down, sort, close.
    if ((configuration & 1) != 0) {
      actionPageUp = new ActionPageUp();
      actionPageUp.setEnabled(false);
      btnPageUp = new ButtonTS();
      btnPageUp.setAction(actionPageUp);
      toolbar1.add(btnPageUp);
    }
    // A 160 pixel gap always separates the page up button from the ones below it.
    toolbar1.add(Box.createVerticalStrut(160));

    if ((configuration & 2) != 0) {
      actionPageDown = new ActionPageDown();
      actionPageDown.setEnabled(false);
      btnPageDown = new ButtonPgDn();
      btnPageDown.setAction(actionPageDown);
      toolbar1.add(btnPageDown);
    }

    if ((configuration & 0x80) != 0) {
      actionSort = new ActionSort();
      btnSort = new ButtonTS();
      btnSort.setAction(actionSort);
      toolbar1.add(btnSort);
    }

    if ((configuration & 0x100) != 0) {
      actionClose = new ActionClose();
      actionClose.setEnabled(false);
      btnClose = new ButtonTS();
      btnClose.setAction(actionClose);
      toolbar1.add(btnClose);
    }


    return toolbar;
  }

  /**
   * Creates the tabs
   * @see obvatia.ts.DialogFind#createInnerPanel()
   */
  protected JComponent createInnerPanel() {
    JPanel innerPanel1 = new JPanel();
    innerPanel1.setLayout(new BorderLayout());
    table = new TableTS(tableModel, tableColumnModel);
    ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(table);
    scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
    innerPanel1.add(scrollPane, BorderLayout.CENTER);

    JPanel innerPanel2 = new JPanel();
    innerPanel2.setLayout(new BorderLayout());
    // tableModel2 and tableColumnModel2 must already be set by createTableModel and
    // createTableColumnModel, or the table is built on null models.
    table2 = new TableTS(tableModel2, tableColumnModel2);
    ScrollTablePaneTS scrollPane2 = new ScrollTablePaneTS(table2);
    // Every scroll bar reports its adjustments to this dialog, as the first table's does.
    scrollPane2.getVerticalScrollBar().addAdjustmentListener(this);
    innerPanel2.add(scrollPane2, BorderLayout.CENTER);

    JPanel innerPanel3 = new JPanel();
    // Without the module innerPanel3 stays empty and is never added as a tab.
    if (hasSpecialResidentialScans) {
      innerPanel3.setLayout(new BorderLayout());
      table3 = new TableTS(tableModel3, tableColumnModel3);
      ScrollTablePaneTS scrollPane3 = new ScrollTablePaneTS(table3);
      scrollPane3.getVerticalScrollBar().addAdjustmentListener(this);
      innerPanel3.add(scrollPane3, BorderLayout.CENTER);
    }
    tabPanel = new JTabbedPane();
    //add the tab to the tabbed panel
    tabPanel.addTab(res.getString("Missing_Products"), innerPanel1);
    tabPanel.addTab(res.getString("Incomplete_Delivery"), innerPanel2);
    if (hasSpecialResidentialScans) {
      tabPanel.addTab(res.getString("Special_Scans"), innerPanel3);
    }
    //increase size of Tabs
    tabPanel.setFont(TSSettings.BUTTON_BIG_FONT);
    return tabPanel;
  }

  /**
   * Creates header and the three buttons below it
   * @see obvatia.ts.DialogFind#createAddHeaderPanel()
   */
  protected JPanel createAddHeaderPanel() {
    //lbl year week
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    lblYearWeek = new JLabel();
    lblYearWeek.setText(res.getString("lblYearWeek_Text"));
    lblYearWeek.setFont(TSSettings.BUTTON_BIG_FONT);

    //txt year and week
    txtYear = new TextFieldTS();
    txtYear.setPreferredSize(new Dimension(60, 30));

    txtWeek = new TextFieldTS();
    txtWeek.setPreferredSize(ABSGridBagPanel.TINY_2_FIELD);
    txtWeek.setPreferredSize(new Dimension(40, 30));

    //lbl batch
    lblBatch = new JLabel();
    lblBatch.setText(res.getString("lblBatch_Text2"));
    lblBatch.setFont(TSSettings.BUTTON_BIG_FONT);

    //txt batch
    txtBatch = new TextFieldTS();
    txtBatch.setPreferredSize(new Dimension(100, 30));
    txtBatch.setEditable(false);

    btnOnlyPresort = new JToggleButton();
    btnOnlyPresort.setText(res.getString("lblOnlyPresort"));
    btnOnlyPresort.setFont(TSSettings.BUTTON_FONT);
    btnOnlyPresort.setPreferredSize(new Dimension(150, 50));
    // Toggling either button reloads all tabs with the new presort filter.
    btnOnlyPresort.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        populateTables();
      }
    });

    btnAllBatch = new JToggleButton();
    btnAllBatch.setText(res.getString("lblAllBatch"));
    btnAllBatch.setFont(TSSettings.BUTTON_FONT);
    btnAllBatch.setPreferredSize(new Dimension(150, 50));
    btnAllBatch.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        populateTables();
      }
    });

    // The ButtonGroup keeps at most one of the two toggles selected.
    ButtonGroup bg = new ButtonGroup();
    bg.add(btnOnlyPresort);
    bg.add(btnAllBatch);
    JPanel presortButtonsPanel = new JPanel();
    presortButtonsPanel.add(btnOnlyPresort);
    presortButtonsPanel.add(btnAllBatch);

    JPanel headerPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    headerPanel.add(lblYearWeek);
    headerPanel.add(txtYear);
    headerPanel.add(txtWeek);
    headerPanel.add(lblBatch);
    headerPanel.add(txtBatch);
    // Same condition as in the constructor and getPresortNumber, so the toggles appear only where
    // they affect the query.
    if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch()) {
      headerPanel.add(presortButtonsPanel);
    }

    //buttons with report details
    btnMissingProducts = new ButtonTS();
    btnMissingProducts.setPreferredSize(new Dimension(200, 40));
    // The action is installed first, and setText then replaces the button label it brings.
    btnMissingProducts.setAction(new ReportDetailsAction(REPORT_MISSING_PRODUCTS, res.getString("reportDetailsButton1")));
    btnMissingProducts.setText(res.getString("lblMissingProducts"));


    btnCustomerMissingProducts = new ButtonTS();
    btnCustomerMissingProducts.setPreferredSize(new Dimension(200, 40));
    btnCustomerMissingProducts.setAction(new ReportDetailsAction(REPORT_CUSTOMER_MISSING_PRODUCTS, res.getString("reportDetailsButton2")));
    btnCustomerMissingProducts.setText(res.getString("lblCustomerMissingProducts"));

    btnCustomerMissingItems = new ButtonTS();
    btnCustomerMissingItems.setPreferredSize(new Dimension(200, 40));
    btnCustomerMissingItems.setAction(new ReportDetailsAction(REPORT_CUSTOMER_MISSING_ITEMS, res.getString("reportDetailsButton3")));
    btnCustomerMissingItems.setText(res.getString("lblCustomerMissingItems"));

    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();
    gridBagPanel.addFilledComponent(headerPanel, 1, 1, 4, 1, 2);
    gridBagPanel.addFilledComponent(btnMissingProducts, 2, 1, 1, 1, 2);
    gridBagPanel.addFilledComponent(btnCustomerMissingProducts, 2, 2, 1, 1, 2);
    gridBagPanel.addFilledComponent(btnCustomerMissingItems, 2, 3, 1, 1, 2);
    headerPanel2.add(gridBagPanel);

    return headerPanel2;
  }

  /* initialize models*/
  /**
   * @see obvatia.ts.DialogFind#createTableModel()
   */
  protected IABSTableModel createTableModel() {
    try {
      // Queried again here with the same false-on-failure rule, so the flag holds before the
      // models below are chosen.
      hasSpecialResidentialScans = ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "SPECIALRESIDENTIALSCANS");
    } catch (Exception e) {
      hasSpecialResidentialScans = false;
    }

    //incompleteDelivNotesTable
    tableModel2 = new IncompleteDelivNotesTableModel();
    if (hasSpecialResidentialScans) {
      tableModel3 = new SpecialScansTableModel();
    }
    return new MissingProductsTableModel();
  }

  protected TableColumnModel createTableColumnModel() {
    tableColumnModel2 = new DefaultTableColumnModel();
    // idx advances even for columns left out, so each TableColumn keeps a fixed model index and
    // hidden columns simply have no view column.
    int idx = 0;
    tableColumnModel2.addColumn(new TableColumn(idx++, 70));//fps
    tableColumnModel2.addColumn(new TableColumn(idx++, 70));//prl
    tableColumnModel2.addColumn(new TableColumn(idx++, 70));//delivery note number
    tableColumnModel2.addColumn(new TableColumn(idx++, 60));//presort nr
    // Example: with hasSPECIALRESIDENTIALSCAN true and SHOWDELAYCOMPLETENESSCHECK false, the view
    // shows model columns 0, 1, 2, 3, 6 and 7.
    if (!PWBSettings.hasSPECIALRESIDENTIALSCAN) {
    	tableColumnModel2.addColumn(new TableColumn(idx++, 60));//staff total 
    } else {
    	idx++;
    }
    if (PWBSettings.SHOWDELAYCOMPLETENESSCHECK) {
      tableColumnModel2.addColumn(new TableColumn(idx++, 60));//missing staff
    } else {
      idx++;
    }
    tableColumnModel2.addColumn(new TableColumn(idx++, 60));//scanned total
    tableColumnModel2.addColumn(new TableColumn(idx++, 60));//missing
    // The special scans column model uses fixed model indices 0 to 6 with no optional columns.
    if (hasSpecialResidentialScans) {
      tableColumnModel3 = new DefaultTableColumnModel();

      tableColumnModel3.addColumn(new TableColumn(0, 50));//supplyNr
      tableColumnModel3.addColumn(new TableColumn(1, 40));//onRoute
      tableColumnModel3.addColumn(new TableColumn(2, 40));//presort nr
      tableColumnModel3.addColumn(new TableColumn(3, 40));//div
      tableColumnModel3.addColumn(new TableColumn(4, 60));//div scanned or total
      tableColumnModel3.addColumn(new TableColumn(5, 100));//scanTransId
      tableColumnModel3.addColumn(new TableColumn(6, 75));//batchId
    }

    /*LOAD TABLE COLUMN MODEL*/
    idx = 0;

    TableColumnModel tcm = new DefaultTableColumnModel();
    tcm.addColumn(new TableColumn(idx++, 60));//fps
    tcm.addColumn(new TableColumn(idx++, 60));//prl
    tcm.addColumn(new TableColumn(idx++, 60));//delivery note number
    tcm.addColumn(new TableColumn(idx++, 60));//productCode
    tcm.addColumn(new TableColumn(idx++, 50));//quantity
    // staffScan and div3Scan are mutually exclusive: exactly one of model columns 5 and 7 is
    // shown, depending on hasSPECIALRESIDENTIALSCAN.
    if (!PWBSettings.hasSPECIALRESIDENTIALSCAN) {
       tcm.addColumn(new TableColumn(idx++, 50));//staffScan
    } else {
       idx++;
    }
    if (PWBSettings.SHOWDELAYCOMPLETENESSCHECK) {
      tcm.addColumn(new TableColumn(idx++, 50));//movements
    } else {
      idx++;
    }
    if (PWBSettings.hasSPECIALRESIDENTIALSCAN) {
       tcm.addColumn(new TableColumn(idx++, 50));//div3Scan
    } else {
       idx++;
    }

    tcm.addColumn(new TableColumn(idx++, 50));//div4Scan
    tcm.addColumn(new TableColumn(idx++, 50));//presortNr

    // Returned as the column model for the missing products table.
    return tcm;
  }

  /**
   * Calls the corresponding method in the manager
   * @see obvatia.ts.DialogFind#getDataArrayForSelection(SelectionCriteria)
   */
  protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
    // The selection criteria are ignored; the query depends only on the batch ID and
    // getPresortNumber, which is -1 unless only the current presort is selected.
    return ProxyAppServer.getInstance().getPWBMgr().getDataForCompletnessCheckOutscanSort(batch.getID(), -1L, getPresortNumber());
  }

  /**
   * Populates all tables
   */
  public void populateTables() {
    try {
      // The wait cursor is reset in the finally block whether the load succeeds or fails.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));


      //retrieve data from db
      ArrayList data = getDataArrayForSelection(null);

      tableModel.setDataArray((ArrayList) data.get(0));
      tableModel2.setDataArray((ArrayList) data.get(1));
      if (hasSpecialResidentialScans) {
        tableModel3.setDataArray((ArrayList) data.get(2));
      }

      // The first row is selected, and the searched column too when one is set, so paging and
      // sorting start from a defined cell.
      if (tableModel.getRowCount() > 0) {
        table.setRowSelectionInterval(0, 0);
        if (searchViewIndex != -1) {
          table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
        }
      }
      if (tableModel2.getRowCount() > 0) {
        table2.setRowSelectionInterval(0, 0);
        // The column is checked against table2's column count because it can have fewer columns
        // than the first table.
        if (searchViewIndex != -1 && searchViewIndex < table2.getColumnCount()) {
          table2.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
        }
      }
      if (hasSpecialResidentialScans && tableModel3.getRowCount() > 0) {
        table3.setRowSelectionInterval(0, 0);
        if (searchViewIndex != -1 && searchViewIndex < table3.getColumnCount()) {
          table3.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
        }
      }

    } catch (ServerArchipelException sae) {
      ExceptionHandler.handleWithDialog(sae, "");
      return;
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      return;
    } finally {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Changes table page viewed
   * @see obvatia.ts.DialogFind#changeTablePage(boolean)
   */
  protected void changeTablePage(boolean up) {
    // Pages the table of the selected tab; with the module absent, any index other than 0 or 1
    // does nothing.
    if (tabPanel.getSelectedIndex() == 0) {
      table.scrollOnePage(up);
    } else if (tabPanel.getSelectedIndex() == 1) {
      table2.scrollOnePage(up);
    } else if (hasSpecialResidentialScans) {
      table3.scrollOnePage(up);
    }

  }

  /**
   * reorder table
   */
  public void sort(boolean asc) {
    // Without a searched column, sorting uses view column 0, and that choice stays in
    // searchViewIndex afterwards.
    if (searchViewIndex == -1) {
      searchViewIndex = 0;
    }

    if (tabPanel.getSelectedIndex() == 0) {
      // The view index is converted because hidden or moved columns make view and model positions
      // differ.
      int colIndex = table.convertColumnIndexToModel(searchViewIndex);
      // The table's model must be an ABSTableSorter, or this cast throws ClassCastException.
      ABSTableSorter tableSorter = (ABSTableSorter) table.getModel();
      tableSorter.addSortingColumn(colIndex, asc, false);
      tableSorter.sort();
    } else if (tabPanel.getSelectedIndex() == 1) {
      int colIndex = table2.convertColumnIndexToModel(searchViewIndex);
      ABSTableSorter tableSorter = (ABSTableSorter) table2.getModel();
      tableSorter.addSortingColumn(colIndex, asc, false);
      tableSorter.sort();
    } else if (hasSpecialResidentialScans) {
      int colIndex = table3.convertColumnIndexToModel(searchViewIndex);
      ABSTableSorter tableSorter = (ABSTableSorter) table3.getModel();
      tableSorter.addSortingColumn(colIndex, asc, false);
      tableSorter.sort();
    }
  }

  /**
   * Opens the preview of a report
   */
  public class ReportDetailsAction extends ActionTS {

    String reportName;

    public ReportDetailsAction(String reportName, String tooltip) {
      // The tooltip text is wrapped in HTML that renders it bold, centred and at font size 4.
      super("<html><font size = \"4\" face = \"dialog\" ><center><b>" + tooltip + "</b></center></font></html>", 0, null); //paint BOLD
      this.reportName = reportName;
    }

    public void actionPerformed(ActionEvent e) {
      try {
          // Each click starts a new thread, so the preview is built off the event dispatch thread.
          new ReportDetails(reportName).start();
        
      } catch (RemoteException f) {
        ExceptionHandler.handle(f);
      }
    }
  }

  /**
   * Thread showing the print preview of a report for the current batch
   */
  private class ReportDetails extends Thread {

     String reportName;

    /**
     * Only stores the report name; nothing here makes a remote call.
     */
    ReportDetails(String reportName) throws RemoteException {
      this.reportName = reportName;
      
    } 
  @Override
    public void run() {
      try {
    	  ReportEngineNew ren = new ReportEngineNew(reportName);
    	  Language language = null;
    	  
    		// The user's language is used only if it is marked for translated descriptions;
    		// otherwise the plant's language is used.
    		if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
    		    language = ABSSettings.getCurrentLanguage();
    		} else {
    		    language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
    		}
    		// The language is reloaded by ID from the customer manager before its code is read.
    		language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
      	ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());  
        
        ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(batch.getID()));
        // getPresortNumber is read when the thread runs, so the report follows the toggle state at
        // that moment.
        ren.setParameter("{?PARAM_PRESORTNUMBER}", String.valueOf(getPresortNumber()));
        PrintingEngineManager.getInstance().printPreview(ren);

      } catch (Exception e) {
        ExceptionHandler.handle(e);
      }
    }
  }
  /**
   * Tab index 2 exists only when the special scans tab was added, hence the early return.
   */
  public void setSelectedSpecialScanTab() {
    if (!hasSpecialResidentialScans) {
      return;
    }
    tabPanel.setSelectedIndex(2);
  }
  /**
   * Returns PWBSettings.presortNumber only when resident delivery notes are on, the batch is a
   * presort batch and Only presort is selected; otherwise -1, for example when All batch is
   * selected.
   */
  public int getPresortNumber() {
    int presortNumber = -1;
    if (PWBSettings.hasResidentDelNote && PWBSettings.batch.isPresortBatch() && btnOnlyPresort.isSelected()) {
      presortNumber = PWBSettings.presortNumber;
    }
    return presortNumber;

  }
}

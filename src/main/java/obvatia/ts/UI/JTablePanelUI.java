/*
 * Builds a Swing panel around a sortable table whose model and column model come from subclass
 * hooks. It adds an optional side toolbar of page and row navigation buttons, chosen by bit flags.
 * The constructor gets the model and creates the column model. It then lays out the header, the
 * scrolled table, the toolbar and the optional footer and selection panels. Finally it registers
 * the panel as listener on the row and column selection models, the vertical scroll bar and table
 * sorting, and those listeners keep each toolbar action enabled only when its move is possible.
 * populate loads rows through getCollection_2 and selects the first one, and
 * fireSelectedItemListeners hands the selected model object to registered listeners.
 */
package obvatia.ts.UI;

import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.SortingChangeListener;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.cgp.ActionTSCGP;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableTSnewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Handle a TableUI, provide scroll management, and optional buttons management...
 * The table model must be provided by subclass.
  */
public abstract class JTablePanelUI
  extends JPanel implements ListSelectionListener, AdjustmentListener, SortingChangeListener {
  /**
   * Bit flags combined with | to choose toolbar buttons; createPanelToolbar tests each one on its
   * own.
   */
  public final static int OPT_PAGEUP = 1;
  public final static int OPT_PAGEDOWN = 2;
  public final static int OPT_UP = 4;
  public final static int OPT_DOWN = 8;

  /**
   * Equals OPT_PAGEUP | OPT_PAGEDOWN | OPT_UP | OPT_DOWN (1+2+4+8), so every button is built.
   */
  public final static int FULL_OPTIONS = 15;
  /**
   * Value 3: only the two page buttons, no single-row buttons.
   */
  public final static int CONFIG_1 = OPT_PAGEUP | OPT_PAGEDOWN;
  public final static int CONFIG_NONE = 0;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
  /**
   * Read once, by jbInit during construction, so changing it afterwards does not rebuild the
   * toolbar.
   */
  private int configuration = 0;

  // Buttons
  private ButtonPgUpDownUI btnPageUp = null;
  private ButtonUpDownUI btnUp = null;
  private ButtonUpDownUI btnDown = null;
  private ButtonPgUpDownUI btnPageDown = null;

  /**
   * Each stays null unless its flag was set; the scroll and selection listeners check for null
   * before changing the enabled state.
   */
  private ActionTSCGP actionPageUp = null;
  private ActionTSCGP actionUp = null;
  private ActionTSCGP actionDown = null;
  private ActionTSCGP actionPageDown = null;

  public TableTSnewTS table;
  public transient IABSTableModel tableModel;
  public transient TableColumnModel tableColumnModel;

  /**
   * View column selected by populate after loading; -1 means populate makes no column selection.
   */
  private int searchViewIndex = -1;
  private ArrayList selectedItemListeners = new ArrayList();
  private int defaultSortColumn = 0;
  /**
   * Merged by populate into every criteria before data is loaded.
   */
  private SelectionCriteria additionalSC = null;

  public JTablePanelUI() {
    this(FULL_OPTIONS);
  }

  public JTablePanelUI(int configuration) {
    this(configuration, null);
  }

  /**
   * Order matters: the model must exist and the column model must be created before jbInit,
   * because createInnerPanel builds the table from both. The abstract hooks run inside this
   * constructor, so subclass fields with initializers are not yet assigned when the hooks are
   * called. configureTable runs once right after the table is built and again after the listeners
   * and the column model are attached.
   */
  public JTablePanelUI(int configuration, IABSTableModel tm) {
    super();
    this.configuration = configuration;

    tableModel = tm;
    // A null argument lets the subclass supply its own model.
    if (tableModel == null)
      tableModel = createTableModel();
    setTableModel(tableModel);
    tableColumnModel = createTableColumnModel();
    jbInit();
    configureTable();

    // Listening to both the row and the column selection models makes valueChanged run on either
    // kind of change.
    table.getSelectionModel().addListSelectionListener(this);
    table.getColumnModel().getSelectionModel().addListSelectionListener(this);
    table.setColumnModel(tableColumnModel);
    table.addSortingChangeListener(this);
    configureTable();
    setTablePreferredSize();

  }

  protected void setTablePreferredSize() {
    setPreferredSize(TSSettingsNewTS.DIM_TABLE);
  }


  public void setSortable(boolean sortable) {
      table.setSortable(sortable);
  }


  public int getSelectedColumnIndex() {
      return table.getSelectedColumnIndex();
  }

  public TableTSnewTS getTable() {
      return table;
  }

  /**
   * Stores the index in the table and also selects that single column, so the highlight matches
   * the stored index.
   */
  public void setSelectedColumnIndex(int selectedColumnIndex) {
    table.setSelectedColumnIndex(selectedColumnIndex);
    table.setColumnSelectionInterval(selectedColumnIndex,selectedColumnIndex);

  }

  public void clearTable() {
    tableModel.setDataArray(null);
  }

  // Setters
  public void setAdditionalSC(SelectionCriteria additionalSC) {
    this.additionalSC = additionalSC;
  }

  public void setDefaultSortColumn(int defaultSortColumn) {
    this.defaultSortColumn = defaultSortColumn;
  }

  public int getNumberOfOptions(){
      return tableModel.getRowCount();
  }

  /**
   * Returns null for an empty table instead of reading row 0.
   */
  public Object getFirstOption(){
      if (tableModel.getRowCount() == 0)
          return null;
      return tableModel.getObjectAt(0);
  }

  /**
   * indexOf compares with equals, so registering the same listener twice has no effect and it is
   * notified once.
   */
  public void addSelectedItemListener(SelectedItemListener sil) {
    if (selectedItemListeners.indexOf(sil) == -1) {
      selectedItemListeners.add(sil);
    }
  }

  public void removeSelectedItemListener(SelectedItemListener sil) {
    selectedItemListeners.remove(sil);
  }

  /**
   * The selected view row is converted to a model row because sorting can make the view order
   * differ from the model order.
   */
  public void fireSelectedItemListeners() {
    int row = table.convertViewRowToModelRow(table.getSelectedRow());
    SelectedItemEvent sie = new SelectedItemEvent(this, tableModel.getObjectAt(row));
    Iterator it = selectedItemListeners.iterator();
    while (it.hasNext()) {
      SelectedItemListener sil = (SelectedItemListener)it.next();
      sil.itemSelected(sie);
    }
  }

  // Abstract methods
  /**
   * Create the child ArrayList
   * @param sc SelectionCriteria
   * @return ArrayList
   * @throws Exception
   */
  public abstract ArrayList getCollection_2(SelectionCriteria sc) throws Exception;

  /**
   * This panel must dispose itself and its childs
   */
  protected abstract void disposeChilds();

  /**
   * Create the instance of the table model
   * @return IABSTableModel
   */
  protected abstract IABSTableModel createTableModel();

  /**
   * Assign the table model
   * @param model IABSTableModel
   */
  protected abstract void setTableModel(IABSTableModel model);

  /**
   * Create the column model of the table
   * @return TableColumnModel
   */
  protected abstract
  TableColumnModel createTableColumnModel();

  /**
   * Called after the table creation for index setting, key mutils...
   */
  protected abstract void configureTable();

  /**
   * @param e AdjustmentEvent
   */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    // Skipped while the user drags the thumb; the button states are computed once the value
    // settles.
    JScrollBar sb = (JScrollBar)e.getSource();
    if (sb.getValueIsAdjusting())
      return;
    if (actionPageUp != null) {
      actionPageUp.setEnabled(sb.getValue() > sb.getMinimum());
    }
    if (actionPageDown != null) {
      // Example: minimum 0, maximum 500, visible amount 100 and value 400 give 500, which is not
      // below 500, so page down is disabled at the bottom.
      actionPageDown.setEnabled(sb.getValue() + sb.getVisibleAmount() <
                                sb.getMaximum());
    }
  }

  /**
   * @param e ListSelectionEvent
   */
  public void valueChanged(ListSelectionEvent e) {
    if (e.getValueIsAdjusting())
      return;
    // -1 when nothing is selected: up is then disabled, and down is enabled whenever the model has
    // at least one row.
    int selRow = table.getSelectedRow();
    if (actionUp != null) {
      actionUp.setEnabled(selRow > 0);
    }
    if (actionDown != null) {
      actionDown.setEnabled(selRow < tableModel.getRowCount() - 1);
    }
  }

  /**
   * @param sc SelectionCriteria, optional
   */
  public void populate(SelectionCriteria sc) {
    // The wait cursor is shown during the load; finally restores the default cursor on success and
    // after either handled failure.
    try {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (sc == null) {
        // A null argument becomes an empty criteria so additionalSC can still be merged into it.
        sc = new SelectionCriteria();
      }
      sc = sc.concatWithSC(additionalSC);
      tableModel.setDataArray(getCollection_2(sc));
      if (tableModel.getRowCount() > 0) {
        // The first row is selected only when data came back; an empty result leaves no selection.
        table.setRowSelectionInterval(0, 0);
        if (searchViewIndex != -1) {
          table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
        }
      }
    }
    catch (ServerArchipelException sae) {
      // Server errors are shown with an empty message and other exceptions with their own message;
      // neither is rethrown, so the caller gets no sign that loading failed.
      ExceptionHandler.handleWithDialog(sae, "");
      return;
    }
    catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      return;
    }
    finally {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * @param up boolean, up or down page
   */
  protected void changeTablePage(boolean up) {
    table.scrollOnePage(up);
  }

  /**
   * @param up boolean, previous or next
   */
  private void changeTableSelection(boolean up) {
    // Example: with 3 rows and row 2 selected, moving down gives 3, outside 0..2, so the selection
    // stays; with no selection (-1), moving down selects row 0.
    int selRow = table.getSelectedRow();
    selRow = up ? selRow - 1 : selRow + 1;
    if (selRow >= 0 && selRow < tableModel.getRowCount()) {
      table.setRowSelectionInterval(selRow, selRow);
    }
  }

  /**
   * @param searchViewIndex int
   */
  public void setSearchViewIndex(int searchViewIndex) {
    // Checked against the column count of the column model; the default -1 means populate selects
    // no column.
    if (searchViewIndex >= tableColumnModel.getColumnCount()) {
      throw new IllegalArgumentException("Wrong searchViewIndex: " + searchViewIndex);
    }
    this.searchViewIndex = searchViewIndex;
  }

  /**
   * THis panel may be empty...
   * @return JPanel
   */
  protected JPanel createAddHeaderPanel() {
    // Hook: a subclass returns a panel to place above the table; null places nothing.
    return null;
  }

  /**
   * THis panel may be empty...
   * @return JPanel
   */
  protected JPanel createAddFooterPanel() {
    // Hook: a non-null panel is placed under the scroll pane inside the inner panel.
    return null;
  }

  // optional selection panel shown under the table
  protected JPanel createSelectionsPanel() {
    return null;
  }

  /**
   * @param configuration int
   * @return JPanel
   */
  protected
  JPanel createPanelToolbar(int configuration) {
    // Page up and up stack at the top in panel1, down and page down at the bottom in panel2, with
    // an empty centre panel between them. Every action starts disabled and is enabled later by the
    // scroll and selection listeners. This method is the only place the action and button fields
    // are assigned.
    JPanel toolbar = new JPanel();
    toolbar.setLayout(new BorderLayout());
    toolbar.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

    JPanel panel1 = new JPanel();
    panel1.setLayout(new com.borland.jbcl.layout.
                     VerticalFlowLayout());
    panel1.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

    JPanel panel2 = new JPanel();
    panel2.setLayout(new com.borland.jbcl.layout.
                     VerticalFlowLayout());
    panel2.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

    JPanel panel3 = new JPanel();
    panel3.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

    toolbar.add(panel1, BorderLayout.NORTH);
    toolbar.add(panel3, BorderLayout.CENTER);
    toolbar.add(panel2, BorderLayout.SOUTH);

    // Each block builds its button and action only when its bit is set in configuration.
    if ( (configuration & OPT_PAGEUP) != 0) {
      actionPageUp = new ActionPageUp();
      actionPageUp.setEnabled(false);
      btnPageUp = new ButtonPgUpDownUI(true);
      btnPageUp.setVerticalTextPosition(AbstractButton.BOTTOM);
      btnPageUp.setHorizontalTextPosition(SwingConstants.CENTER);
      btnPageUp.setAction(actionPageUp);
      btnPageUp.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
      btnPageUp.setFont(TSSettingsNewTS.TABLE_FONT);
      panel1.add(btnPageUp);
    }

    if ( (configuration & OPT_UP) != 0) {
      btnUp = new ButtonUpDownUI(true);
      btnUp.setVerticalTextPosition(AbstractButton.BOTTOM);
      btnUp.setHorizontalTextPosition(SwingConstants.CENTER);
      btnUp.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
      btnUp.setFont(TSSettingsNewTS.TABLE_FONT);
      actionUp = new ActionUp();
      actionUp.setEnabled(false);
      btnUp.setAction(actionUp);
      panel1.add(btnUp);
    }

    if ( (configuration & OPT_DOWN) != 0) {
      btnDown = new ButtonUpDownUI(false);
      btnDown.setVerticalTextPosition(AbstractButton.BOTTOM);
      btnDown.setHorizontalTextPosition(SwingConstants.CENTER);
      btnDown.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
      btnDown.setFont(TSSettingsNewTS.TABLE_FONT);
      actionDown = new ActionDown();
      actionDown.setEnabled(false);
      btnDown.setAction(actionDown);
      panel2.add(btnDown);
    }

    if ( (configuration & OPT_PAGEDOWN) != 0) {
      actionPageDown = new ActionPageDown();
      actionPageDown.setEnabled(false);
      btnPageDown = new ButtonPgUpDownUI(false);
      btnPageDown.setVerticalTextPosition(AbstractButton.BOTTOM);
      btnPageDown.setHorizontalTextPosition(SwingConstants.CENTER);
      btnPageDown.setFont(TSSettingsNewTS.TABLE_FONT);
      btnPageDown.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
      btnPageDown.setAction(actionPageDown);
      panel2.add(btnPageDown);
    }
    return toolbar;
  }

  private void jbInit() {
    // Layout: optional header to the north, and a centre panel holding the inner table panel, the
    // toolbar to its east and an optional selection panel at its end.
    setLayout(new java.awt.BorderLayout());
    JPanel header = createAddHeaderPanel();
    JComponent panel = createInnerPanel();
    JPanel centerLayout = new JPanel(new BorderLayout());
    centerLayout.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
    centerLayout.add(panel, BorderLayout.CENTER);

    JPanel toolbar = createPanelToolbar(this.configuration);
    centerLayout.add(toolbar, BorderLayout.EAST);
    toolbar.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
    panel.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
//panel - selection area
    JPanel selects_panel = createSelectionsPanel();
    if( selects_panel != null)
      centerLayout.add(selects_panel,BorderLayout.PAGE_END);

// binding keystrokes similar as in JTable
    toolbar.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.
        getKeyStroke(KeyEvent.VK_LEFT, 0, true),
        "selectPreviousColumn");
    toolbar.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.
        getKeyStroke(KeyEvent.VK_RIGHT, 0, true), "selectNextColumn");

    // The bindings above fire on arrow key release anywhere in the focused window; these actions
    // pass them on to the table's own column navigation.
    toolbar.getActionMap().put("selectNextColumn", new JTablePanelUI.
                              NavigateLeftRightAction(false));
    toolbar.getActionMap().put("selectPreviousColumn", new JTablePanelUI.
                              NavigateLeftRightAction(true));

    if (header != null) {
      add(header, BorderLayout.NORTH);
    }
    add(centerLayout, BorderLayout.CENTER);
    setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
  }

  /**
   * @return JComponent
   */
  protected JComponent createInnerPanel() {
    // The table is created here, so table stays null until jbInit calls this method.
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    panel.setLayout(new java.awt.BorderLayout());

    table = new TableTSnewTS(tableModel, tableColumnModel);

    ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(table);
    // The page actions start disabled, and only this listener turns them on as the scroll position
    // changes.
    scrollPane.getVerticalScrollBar().addAdjustmentListener(this);
    panel.add(scrollPane, BorderLayout.CENTER);

    JPanel footer = createAddFooterPanel();
    if (footer != null) {
      panel.add(footer, BorderLayout.SOUTH);
    }
    return panel;
  }

  public IABSTableModel getTableModel() {
    return tableModel;
  }

  public void sortingChanged(ChangeEvent ce) {
  }

  public
  class ActionPageUp
      extends ActionTSCGP {
    public ActionPageUp() {
      super(8);
    }

    public void actionPerformed(ActionEvent e) {
      changeTablePage(true);
    }
  }

  public
  class ActionPageDown
      extends ActionTSCGP {
    public ActionPageDown() {
      super(9);
    }

    public void actionPerformed(ActionEvent e) {
      changeTablePage(false);
    }
  }

  private
  class ActionUp
      extends ActionTSCGP {
    ActionUp() {
      super(10);
    }

    public void actionPerformed(ActionEvent e) {
      changeTableSelection(true);
    }
  }

  private
  class ActionDown
      extends ActionTSCGP {
    ActionDown() {
      super(11);
    }

    public void actionPerformed(ActionEvent e) {
      changeTableSelection(false);
    }
  }

  /**
   * Forwards left/right column navigation to the table's own actions
   */
  protected class NavigateLeftRightAction
      extends AbstractAction {
    boolean left;

    NavigateLeftRightAction(boolean left) {
      this.left = left;
    }

    /**
     * Looks up the table's built-in action by name and invokes it with an event whose source is
     * the table, so the table moves its column selection as if the key had been pressed inside it.
     */
    public void actionPerformed(ActionEvent e) {
      String action = left ? "selectPreviousColumn" : "selectNextColumn";
      table.getActionMap().get(action).
          actionPerformed(new ActionEvent(table, 0, action, 0));

    }
  }
}

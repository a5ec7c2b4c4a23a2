/*
 * Shows the routes for route collection on a touch-screen grid, filtered by a driving date and by
 * one of three scopes: the routes collected by this workstation, its district, or all routes.
 * createSelectionsPanel builds the scope toggle buttons and the date field, and both feed
 * refreshGrid. refreshGrid reads currentSelection and txtDate, builds a SelectionCriteria and
 * passes it to the inherited populate; getCollection_2 loads rows from the billing manager through
 * the app-server proxy. The own-region button exists only when the workstation has a CGP district.
 * createSelectionsPanel must run before initializeSelections or refreshGrid, because both use the
 * buttons and the date field it creates.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.RouteControl;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.TableCellRendererTS;
import obvatia.ts.UI.JDateSelectionFieldUI;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.UI.ToggleButtonTSUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RouteCollectionTable extends JTablePanelUI implements ActionListener {

    /**
     * Scope codes kept in currentSelection and switched on in refreshGrid. Until one is set,
     * currentSelection is 0, which matches no case, so only the date condition applies.
     */
    private static final int SEL_TYPE_OWN_ROUTES = 1;
    private static final int SEL_TYPE_OWN_REGION = 2;
    private static final int SEL_TYPE_ALL_ROUTES = 3;
    private int currentSelection;

    /**
     * Loaded in createSelectionsPanel; it is transient, so it is not part of the panel's
     * serialized state.
     */
    private transient ABSResourceBundle res;

    private ToggleButtonTSUI btnOwnRoutes;
    private ToggleButtonTSUI btnOwnRegion;
    private ToggleButtonTSUI btnAllRoutes;
    private JDateSelectionFieldUI txtDate;

    public RouteCollectionTable(int configuration) {
        super(configuration);
    }

    public RouteCollectionTable() {

    }

    /**
     * Precondition: createSelectionsPanel has already run. doClick selects the button in its group
     * and fires actionPerformed at once, which sets the own-routes scope and refreshes; the next
     * two lines set the same scope and refresh again.
     */
    public void initializeSelections() {
      btnOwnRoutes.doClick();
      setCurrentSelection(SEL_TYPE_OWN_ROUTES);
      refreshGrid();
    }

    @Override
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
        return ProxyAppServer.getInstance().getBillingMgr().getAllRoutesForCgpRouteCollection(sc);
    }

    @Override
    protected void disposeChilds() {
        /* no child to dispose */
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new RouteCollectionTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        // Five model columns, 0 to 4, each with a preferred pixel width. configureTable gives
        // column 4 the district renderer.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 150));
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 200));
        tcm.addColumn(new TableColumn(4, 200));
        return tcm;
    }

    @Override
    protected JPanel createSelectionsPanel() {
        res = ABSResourceBundle.getBundle("TSCGP_Res");

        btnOwnRoutes = new ToggleButtonTSUI(res.getString("btnOwnRoutes_Text"));
        btnOwnRoutes.setFocusable(false);
        btnOwnRoutes.setFocusPainted(false);
				// The (int) cast binds before the division, so this is integer arithmetic. A
				// 301x81 filter size gives (100)*2 = 200 wide and 40 high.
				btnOwnRoutes.setPreferredSize(new Dimension(((int) TSSettingsCGP.DIM_FILTER_BUTTON.getWidth()/3)*2, ((int) TSSettingsCGP.DIM_FILTER_BUTTON.getHeight()/2)));
        btnOwnRoutes.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        // Created only for workstations with a CGP district; every later use checks btnOwnRegion
        // for null.
        if (ABSSettings.getWorkstationSettings().getCgpDistrict() != null) {
            btnOwnRegion = new ToggleButtonTSUI(res.getString("btnOwnRegion_Text"));
            btnOwnRegion.setFocusable(false);
            btnOwnRegion.setFocusPainted(false);
            btnOwnRegion.setPreferredSize(new Dimension(((int) TSSettingsCGP.DIM_FILTER_BUTTON.getWidth()/3)*2, ((int) TSSettingsCGP.DIM_FILTER_BUTTON.getHeight()/2)));
            btnOwnRegion.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        }

        // The HTML wrapper lets Swing centre the label text. The button is half the filter width
        // and 5 pixels taller than it.
        btnAllRoutes = new ToggleButtonTSUI("<html><center>" + res.getString("btnAllRoutes_Text") + "</center></html>");
        btnAllRoutes.setFocusable(false);
        btnAllRoutes.setFocusPainted(false);
        btnAllRoutes.setPreferredSize(new Dimension((((int) TSSettingsCGP.DIM_FILTER_BUTTON.getWidth())/2), (((int) TSSettingsCGP.DIM_FILTER_BUTTON.getHeight()) + 5)));
        btnAllRoutes.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        btnOwnRoutes.addActionListener(this);
        if (btnOwnRegion != null) {
            btnOwnRegion.addActionListener(this);
        }
        btnAllRoutes.addActionListener(this);

        // Makes the toggles mutually exclusive, so only one scope shows as pressed.
        ButtonGroup group = new ButtonGroup();
        group.add(btnOwnRoutes);
        if (btnOwnRegion != null) {
            group.add(btnOwnRegion);
        }
        group.add(btnAllRoutes);

        // setup date field
        txtDate = new JDateSelectionFieldUI();
        // A date change re-queries with whatever scope is current.
        txtDate.addDateChangeListener(new JDateSelectionFieldUI.DateChangeListener() {
            @Override
            public void dateChanged(JDateSelectionFieldUI.DateChangedEvent evt) {
                refreshGrid();
            }
        });

        JPanel controls = new JPanel(new BorderLayout());
        controls.setOpaque(false);

        // setup button panel
        ABSGridBagPanel buttonPanel = new ABSGridBagPanel();
        buttonPanel.setOpaque(false);
        // row is passed as the own-routes button's fifth layout argument: 2 when there is no
        // own-region button, 1 when there is one.
        int row = 2;
        if (btnOwnRegion != null) {
            buttonPanel.addComponent(btnOwnRegion, 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 10));
            row = 1;
        }
        buttonPanel.addComponent(btnOwnRoutes, 1, 1, 1, row, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(10, 0, 5, 10));
        buttonPanel.addComponent(btnAllRoutes, 1, 2, 1, 2, GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(10, 0, 0, 110));

        controls.add(txtDate, BorderLayout.WEST);
        controls.add(buttonPanel, BorderLayout.EAST);
        return controls;
    }

    @Override
    protected void configureTable() {
        // Highlight routes outside the workstation's district
        int viewCol = table.convertColumnIndexToModel(4);
        // Index 4 is converted with convertColumnIndexToModel and then used in the view column
        // model; when no columns have been moved, both indices are 4.
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new WorkstationTableCellRenderer());
        
    }

    /**
     * The empty body means a model passed here is not installed by this class.
     */
    @Override
    protected void setTableModel(IABSTableModel model) {
    }
    
    /**
     * Renders column 4 and gives an unselected, non-null cell a different background when its
     * route's district plant ID differs from the workstation's CGP district ID. When the
     * workstation has no district, did stays at -1 and no cell is shaded.
     */
    public class WorkstationTableCellRenderer extends TableCellRendererTS {
        
        public WorkstationTableCellRenderer() {}
        
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            
            if (value!= null) {
                Component c= super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);            
                // Adds 5 pixels of horizontal padding, applied after the superclass call so that
                // it stays in place.
                setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
                // Selected cells keep the selection colours and are never shaded.
                if (isSelected) {
                    return c;
                }

                // The row index is passed straight to the outer table model; the row is read as a
                // RouteControl to get its route's district plant.
                RouteControl rc = (RouteControl) tableModel.getObjectAt(row);
                long did = -1;
                if (ABSSettings.getWorkstationSettings().getCgpDistrict() != null) {
                    did = ABSSettings.getWorkstationSettings().getCgpDistrict().getID();
                }

                if (did != -1 && rc.getRoute().getDistrictPlant().getID() != did) {
                    setBackground(TSSettingsCGP.COLOR_FIELD_FOCUS);
                }
                return c;
            } else {
                // Null cells get the superclass rendering without padding or shading.
                Component c= super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);                
                return c;
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Each scope button maps to one scope code; each branch returns, so only one change runs
        // per event.
        if (e.getSource() == btnOwnRoutes) {
            changeCurrentSelection(SEL_TYPE_OWN_ROUTES);
            return;
        }

        if (btnOwnRegion != null && e.getSource() == btnOwnRegion) {
            changeCurrentSelection(SEL_TYPE_OWN_REGION);
            return;
        }

        if (e.getSource() == btnAllRoutes) {
            changeCurrentSelection(SEL_TYPE_ALL_ROUTES);
            return;
        }
    }

    private void setCurrentSelection(int selection) {
        currentSelection = selection;
    }

    private void changeCurrentSelection(int selectionType) {
        setCurrentSelection(selectionType);
        refreshGrid();
    }

    private void refreshGrid() {
        // get selections
        SelectionCriteria sc = new SelectionCriteria();
        // The driving date from the field is always a condition. For example, with own routes on a
        // given date, the criteria become date EQUAL that date AND CollectWorkstationID EQUAL this
        // workstation's ID.
        sc.addCondition("drivingDate", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        switch (currentSelection) {
            case SEL_TYPE_OWN_ROUTES:
                sc.addCondition("CollectWorkstationID", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getWorkstationSettings().getID()), SelectionCriteria.AND);
                break;

            case SEL_TYPE_OWN_REGION:
                // Reached only from the own-region button, which exists only when the district was
                // non-null when the panel was built.
                sc.addCondition("route.DISTRICT_ID", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getWorkstationSettings().getCgpDistrict().getID()), SelectionCriteria.AND);
                break;

            // All routes adds no condition, so only the date filter applies.
            case SEL_TYPE_ALL_ROUTES:
                break;
        }

        populate(sc);
    }
}

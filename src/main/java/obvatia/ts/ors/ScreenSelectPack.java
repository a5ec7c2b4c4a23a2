/*
 * Drives a touch-screen screen where an operator drills down through three levels for the
 * workstation's plant department: customers, then that customer's distribution points, then that
 * point's packing note lines, all for one production or delivery date. The chosen line is handed
 * to the parent frame. Each level is a card in a CardLayout, switched by three grouped toggle
 * buttons. Every grid's selection change calls refreshButtons, which stores the selected customer,
 * point or line in fields and enables Select. Select clicks the next view button, and its handler
 * reloads the next grid from those fields. On re-entry, setInitialMode reloads the levels from the
 * deepest upward and stops at the first one that still has any to-do quantity.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.Employee;
import obvatia.dto.DTONumber;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JDateSelectionFieldUI;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.UI.ToggleButtonTSUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * Listens to the parent frame only for the last-pack-id property registered in the constructor,
 * which drives the reprint button.
 */
public class ScreenSelectPack extends JBasePanelNewTS implements PropertyChangeListener {

    //CARDLAYOUT CONSTANTS
    private static final String PANEL_CUSTOMERS = "PNL_CUSTOMERS";
    /**
     * Card names used both when the panels are added in contentPanelCenterSouth and when
     * actionPerformed shows them, so each add and its show must use the same string.
     */
    private static final String PANEL_DISTRIBUTION_POINTS = "PNL_DISTRIBUTION_POINTS";
    private static final String PANEL_ORDER_LINES = "PNL_ORDER_LINES";

    //PARENT FRAME
    private TSAppAssembleORPacks parentFrame;

    //SCREEN COMPONENTS
    private ToggleButtonTSUI btnDateSelProduction;
    /**
     * The production and delivery toggles share a ButtonGroup, and every query builder reads
     * btnDateSelProduction.isSelected() to choose between the PRODUCTION_DATE and DELIVERY_DATE
     * condition.
     */
    private ToggleButtonTSUI btnDateSelDelivery;
    private JDateSelectionFieldUI txtDate;
    /**
     * The three view toggles share a ButtonGroup; which one is selected decides what
     * refreshButtons reads and what actionSelectCurrentItem does next.
     */
    private ToggleButtonTSUI btnViewCustomers;
    private ToggleButtonTSUI btnViewConsumptionPoints;
    private ToggleButtonTSUI btnViewOrderLines;
    /**
     * Holds the customers, distribution points and order lines panels as cards; only the card
     * shown last is visible.
     */
    private JPanel cardPanel;
    private CardLayout cardLayout;
    private CustomersTable customersTable;
    private DistributionPointsTable distributionPointsTable;
    private PackingNoteLinesTable packingNoteLinesTable;
    /**
     * Header fields are disabled and only display the current selection; the customer appears
     * twice because the points card and the lines card each have their own header.
     */
    private JLabel lblCustomer1;
    private JABSRoundTextField txtCustomer1;
    private JLabel lblCustomer2;
    private JABSRoundTextField txtCustomer2;
    private JLabel lblDistributionPoint;
    private JABSRoundTextField txtDistributionPoint;
    /**
     * Select starts disabled and is switched by refreshButtons; reprint depends on the label
     * printing setting and the last pack id.
     */
    private ButtonTSUI btnLogOut;
    private ButtonTSUI btnSelect;
    private ButtonTSUI btnReprintLastLabel;
    private ButtonTSUI btnCancelPacks;
    
    //INTERNAL DATA
    private DTONumber currentCustomer;
    /**
     * Set only through the setSelected methods called from refreshButtons; they carry the choice
     * made on one card into the query of the next card.
     */
    private DTONumber currentDistributionPoint;
    private DTOAssemblePacks currentPackingNoteLine;
    /**
     * Makes setInitialMode skip the grid reload on its first call, so only later entries into this
     * screen rebuild the grids.
     */
    private boolean firstTime = true;
    /**
     * Read once in the constructor; if the server call fails it keeps its default 0, which hides
     * the reprint button.
     */
    private int settingPackLabelPrinting;

    /**
     * The resource bundle must be loaded before the panel builders call res.getString, and the
     * setting must be read before contentPanelSouth sets the reprint button's visibility.
     * fillDefaults runs last because its clicks reach handlers that use components from every
     * panel.
     */
    public ScreenSelectPack(TSAppAssembleORPacks parentFrame) throws Exception {
        super(parentFrame);
        res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        this.parentFrame = parentFrame;
        // Only changes of this one property name reach propertyChange.
        this.parentFrame.addPropertyChangeListener("PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID", this);
        try {
            settingPackLabelPrinting = ProxyAppServer.getInstance().getIntegerSettingValue("PACKLABELPRINTING");
        } catch (Exception e1) {
            // A failed setting read is reported and construction carries on with the default
            // value.
            ExceptionHandler.handle(e1);
        }
        setNorthToolbar(contentPanelNorth());
        setContentNorth(contentPanelCenterNorth());
        setContentSouth(contentPanelCenterSouth());
        setSouthToolbar(contentPanelSouth());
        fillDefaults();
    }

    /**
     * Clicking production first fires actionPerformed, which loads the customers grid in
     * production-date mode. Clicking the customers view then shows its card, enables the date
     * controls and refreshes the buttons.
     */
    private void fillDefaults() {
        btnDateSelProduction.doClick();
        btnViewCustomers.doClick();
    }

    private JPanel contentPanelCenterNorth() {

        //CONTROL PANEL STRUCTURE
        //  content                     PanelBorderLayout
        //      pb1                 N   PanelBorderLayout
        //          pb11            N   PanelBorderLayout
        //              p1          W   GridBagPanel
        //                  date selection buttons, date field
        //          linebarF        C   PanelBorderLayout
        //              innerLine   N   JPanel
        //      p2                  C   GridBagPanel
        //          view buttons
        
        int height = 50;
        
        //p1
        Dimension dateSelBtnDimension =  new Dimension(300,50);
        Dimension viewBtnDimension =  new Dimension(300,50);
        // One 22-point font is shared by the date toggles, the date field and the view toggles.
        Font font = new Font("Dialog", Font.PLAIN, 22);

        //Date selection
        btnDateSelProduction = new ToggleButtonTSUI(res.getString("btnDateSelProduction"));
        btnDateSelProduction.setFocusable(false);
        btnDateSelProduction.setFocusPainted(false);
        btnDateSelProduction.setPreferredSize(dateSelBtnDimension);
        btnDateSelProduction.setFont(font);
        btnDateSelProduction.addActionListener(this);
        btnDateSelDelivery = new ToggleButtonTSUI(res.getString("btnDateSelDelivery"));
        btnDateSelDelivery.setFocusable(false);
        btnDateSelDelivery.setFocusPainted(false);
        btnDateSelDelivery.setPreferredSize(dateSelBtnDimension);
        btnDateSelDelivery.setFont(font);
        btnDateSelDelivery.addActionListener(this);
        ButtonGroup btnGroupDateSelection = new ButtonGroup();
        btnGroupDateSelection.add(btnDateSelProduction);
        btnGroupDateSelection.add(btnDateSelDelivery);

        // The date field starts at today and shows dates as day-month-year.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date defaultDate = new Date(System.currentTimeMillis());
        txtDate = new JDateSelectionFieldUI(defaultDate, df, new Dimension(180,50), new Dimension(80,50), font);
        // Any date change first updates which arrows may be used, then reloads only the customers
        // grid; the points and lines grids reload when their view is clicked.
        txtDate.addDateChangeListener(new JDateSelectionFieldUI.DateChangeListener() {
            public void dateChanged(JDateSelectionFieldUI.DateChangedEvent evt) {
                actionRefreshDateSelection();
                actionRefreshCustomersGrid(false);
            }
        });
        // When the left arrow is pressed and the customers grid holds no rows (null or empty data)
        // at that moment, actionDateSelectionCheck warns and jumps to a date the server reports as
        // having data.
        txtDate.getBtnLeft().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (customersTable.getTableModel().getDataArray() == null
                        || customersTable.getTableModel().getDataArray().size() == 0) {
                    actionDateSelectionCheck();
                }
            }
        });
        // Same empty-grid check as the left arrow, for the right arrow.
        txtDate.getBtnRight().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (customersTable.getTableModel().getDataArray() == null
                        || customersTable.getTableModel().getDataArray().size() == 0) {
                    actionDateSelectionCheck();
                }
            }
        });
        
        //p2
        btnViewCustomers = new ToggleButtonTSUI(res.getString("btnViewCustomers"));
        btnViewCustomers.setFocusable(false);
        btnViewCustomers.setFocusPainted(false);
        btnViewCustomers.setPreferredSize(viewBtnDimension);
        btnViewCustomers.setFont(font);
        btnViewCustomers.addActionListener(this);
        btnViewConsumptionPoints = new ToggleButtonTSUI(res.getString("btnViewConsumptionPoints"));
        btnViewConsumptionPoints.setFocusable(false);
        btnViewConsumptionPoints.setFocusPainted(false);
        btnViewConsumptionPoints.setPreferredSize(viewBtnDimension);
        btnViewConsumptionPoints.setFont(font);
        btnViewConsumptionPoints.addActionListener(this);
        btnViewOrderLines = new ToggleButtonTSUI(res.getString("btnViewOrderLines"));
        btnViewOrderLines.setFocusable(false);
        btnViewOrderLines.setFocusPainted(false);
        btnViewOrderLines.setPreferredSize(viewBtnDimension);
        btnViewOrderLines.setFont(font);
        btnViewOrderLines.addActionListener(this);
        // Clicking any view toggle deselects the other two, so exactly one card's logic runs in
        // refreshButtons.
        ButtonGroup btnGroupView = new ButtonGroup();
        btnGroupView.add(btnViewCustomers);
        btnGroupView.add(btnViewConsumptionPoints);
        btnGroupView.add(btnViewOrderLines);
        
        JPanel content = new JPanel(new BorderLayout());
        content.setOpaque(false);
        
        //P1
        ABSGridBagPanel p1 = new ABSGridBagPanel();
        p1.setOpaque(false);
        p1.addComponent(btnDateSelProduction, 1,1, 1,1,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,5));
        p1.addComponent(btnDateSelDelivery, 1,2, 1,1,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,50));
        p1.addComponent(txtDate, 1,3, 3,1,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0));
        JPanel pb1 = new JPanel(new BorderLayout());
        JPanel pb11 = new JPanel(new BorderLayout());
        pb11.add(p1, BorderLayout.WEST);
        pb1.add(pb11, BorderLayout.NORTH);
        JPanel linebarF = new JPanel(new BorderLayout());
        JPanel innerLine = new JPanel();
        // The zero preferred width does not matter because BorderLayout.NORTH stretches the bar to
        // the container width; only its 5-pixel height is kept.
        innerLine.setBackground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
        innerLine.setPreferredSize(new Dimension(0,5));
        linebarF.setBorder(new EmptyBorder(5, 0, 0, 0));
        linebarF.add(innerLine, BorderLayout.NORTH);
        linebarF.setOpaque(false);
        pb1.add(linebarF, BorderLayout.CENTER);
        content.add(pb1, BorderLayout.NORTH);
        
        //P2
        ABSGridBagPanel p2 = new ABSGridBagPanel( new Insets(0,0,0,0));
        p2.addComponent(btnViewCustomers, 1,1, 1,1,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
                    1.0,1.0,new Insets(5,0,0,5));
        p2.addComponent(btnViewConsumptionPoints, 1,2, 1,1,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                    1.0,1.0,new Insets(5,0,0,5));
        p2.addComponent(btnViewOrderLines, 1,3, 1,1,GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL,
                    1.0,1.0,new Insets(5,0,0,0));
        content.add(p2, BorderLayout.CENTER);
        
        return content;
    }

    private JPanel contentPanelCenterSouth() {
        
        // CardLayout first shows the first card added, the customers panel, until actionPerformed
        // shows another.
        cardPanel = new JPanel();
        cardLayout = new CardLayout();
        cardPanel.setLayout(cardLayout);
        cardPanel.add(buildCustomersPanel(), PANEL_CUSTOMERS);
        cardPanel.add(buildDistributionPointsPanel(), PANEL_DISTRIBUTION_POINTS);
        cardPanel.add(buildOrderLinesPanel(), PANEL_ORDER_LINES);
        
        return cardPanel;
    }

    private JPanel buildCustomersPanel() {
        // The override runs the table's own selection handling first, then refreshButtons, so the
        // current customer and Select button follow every selection change.
        customersTable = new CustomersTable() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                refreshButtons();
            }
        };
        
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setOpaque(false);
        // BoxLayout on the Y axis lets the table fill the card vertically.
        p.add(customersTable);
        
        return p;
    }

    private JPanel buildDistributionPointsPanel() {
        //Header
        lblCustomer1 = new JLabel(res.getString("lblCustomer"));
        lblCustomer1.setFont(TSSettingsNewTS.FONT_TEXT);
        txtCustomer1 = new JABSRoundTextField(80);
        txtCustomer1.setPreferredSize(new Dimension(550, 35));
        txtCustomer1.setEnabled(false);
        txtCustomer1.setFont(TSSettingsNewTS.FONT_TEXT);
        
        //Grid
        distributionPointsTable = new DistributionPointsTable() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                refreshButtons();
            }
        };
        
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setOpaque(false);
        p.add(distributionPointsTable);
        
        //composition
        JPanel p1 = new JPanel(new BorderLayout());
        // Placing the header grid at WEST inside a BorderLayout keeps it at its preferred width
        // instead of stretching across the card.
        ABSGridBagPanel pnlCustomer1 = new ABSGridBagPanel();
        pnlCustomer1.addComponent(lblCustomer1, 1,1);
        pnlCustomer1.addComponent(txtCustomer1, 1,2);
        JPanel p2 = new JPanel(new BorderLayout());
        p2.add(pnlCustomer1, BorderLayout.WEST);
        p1.add(p2, BorderLayout.NORTH);
        p1.add(p, BorderLayout.CENTER);
        
        return p1;
    }

    private JPanel buildOrderLinesPanel() {
        //Header
        lblCustomer2 = new JLabel(res.getString("lblCustomer"));
        lblCustomer2.setFont(TSSettingsNewTS.FONT_TEXT);
        txtCustomer2 = new JABSRoundTextField(80);
        txtCustomer2.setPreferredSize(new Dimension(550, 35));
        txtCustomer2.setEnabled(false);
        txtCustomer2.setFont(TSSettingsNewTS.FONT_TEXT);
        lblDistributionPoint = new JLabel(res.getString("lblDistributionPoint"));
        lblDistributionPoint.setFont(TSSettingsNewTS.FONT_TEXT);
        txtDistributionPoint = new JABSRoundTextField(80);
        txtDistributionPoint.setPreferredSize(new Dimension(550, 35));
        txtDistributionPoint.setEnabled(false);
        txtDistributionPoint.setFont(TSSettingsNewTS.FONT_TEXT);
        
        //Grid
        packingNoteLinesTable = new PackingNoteLinesTable() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                refreshButtons();
            }
        };
        
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setOpaque(false);
        p.add(packingNoteLinesTable);
        
        //composition
        JPanel p1 = new JPanel(new BorderLayout());
        // The two header rows use filled components so both text fields line up across their
        // columns.
        ABSGridBagPanel pnlCustomer1 = new ABSGridBagPanel();
        pnlCustomer1.addComponent(lblCustomer2, 1,1);
        pnlCustomer1.addFilledComponent(txtCustomer2, 1,2,2);
        pnlCustomer1.addComponent(lblDistributionPoint, 2,1);
        pnlCustomer1.addFilledComponent(txtDistributionPoint, 2,2,2);
        JPanel p2 = new JPanel(new BorderLayout());
        p2.add(pnlCustomer1, BorderLayout.WEST);
        p1.add(p2, BorderLayout.NORTH);
        p1.add(p, BorderLayout.CENTER);
        
        return p1;
    }

    /**
     * Builds the header with the form title, the workstation's plant department as code and
     * description, and the logged-in employee's name.
     */
    private JPanel contentPanelNorth() {
        ABSGridBagPanel contentGrid = new ABSGridBagPanel();
        Workstation wk = ABSSettings.getWorkstationSettings();
        Employee employee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
        String plantDepartmentString = wk.getPlantDepartment().getCode()
                + " "
                + wk.getPlantDepartment().getDescription();
        // A profile without an employee shows an empty name instead of failing.
        String employeeString = employee == null ? "" : employee.getName();

        JLabel lblPlantDepartment = new JLabel(res.getString("lblPlantDepartment"));
        lblPlantDepartment.setForeground(TSSettingsNewTS.LABEL_HEADER_COLOR);
        lblPlantDepartment.setFont(TSSettingsNewTS.LABEL_HEADER_FONT);
        JLabel lblPlantDepartmentContent = new JLabel(plantDepartmentString);
        lblPlantDepartmentContent.setForeground(TSSettingsNewTS.TEXT_HEADER_COLOR);
        lblPlantDepartmentContent.setFont(TSSettingsNewTS.TEXT_HEADER_FONT);

        JLabel lblEmployee = new JLabel(res.getString("lblEmployee"));
        lblEmployee.setForeground(TSSettingsNewTS.LABEL_HEADER_COLOR);
        lblEmployee.setFont(TSSettingsNewTS.LABEL_HEADER_FONT);
        JLabel lblEmployeeContent = new JLabel(employeeString);
        lblEmployeeContent.setForeground(TSSettingsNewTS.TEXT_HEADER_COLOR);
        lblEmployeeContent.setFont(TSSettingsNewTS.TEXT_HEADER_FONT);

        // Rows are title, blank spacer, plant department, then employee.
        int row = 1;
        JLabel lblFormTitle = new JLabel(res.getString("lblTitleSelectPack"));
        lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);
        lblFormTitle.setForeground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
        contentGrid.addComponent(lblFormTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5));

        row++;
        contentGrid.addComponent(new JLabel(" "), row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblEmployee, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblEmployeeContent, row, 2, 3, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
        row++;
        
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);
        return panel;
    }

    /**
     * Select starts disabled until refreshButtons finds a usable selection. Reprint is visible
     * only when the label printing setting is non-zero and is enabled later by
     * refreshReprintLastLabelButton. Cancel packs and log out are always enabled.
     */
    private JPanel contentPanelSouth() {
        btnLogOut = new ButtonTSUI(res.getString("btnLogOut"), true);
        btnLogOut.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnLogOut.setFont(TSSettingsNewTS.MENU_FONT);
        btnLogOut.addActionListener(this);
        btnLogOut.setEnabled(true);
        btnSelect = new ButtonTSUI("", true);
        btnSelect.setText(res.getString("btnSelect"));
        btnSelect.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnSelect.setFont(TSSettingsNewTS.MENU_FONT);
        btnSelect.addActionListener(this);
        btnSelect.setEnabled(false);
        btnReprintLastLabel = new ButtonTSUI("", true);
        btnReprintLastLabel.setText(res.getString("btnReprintLastLabel"));
        btnReprintLastLabel.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnReprintLastLabel.setFont(TSSettingsNewTS.MENU_FONT);
        btnReprintLastLabel.addActionListener(this);
        // A setting value of 0 hides the reprint button for the life of the screen.
        btnReprintLastLabel.setVisible(settingPackLabelPrinting != 0);
        btnReprintLastLabel.setEnabled(false);
        btnCancelPacks = new ButtonTSUI("", true);
        btnCancelPacks.setText(res.getString("btnCancelPacks"));
        btnCancelPacks.setPreferredSize(TSSettingsNewTS.DIM_MENU_BUTTON);
        btnCancelPacks.setFont(TSSettingsNewTS.MENU_FONT);
        btnCancelPacks.addActionListener(this);
        btnCancelPacks.setEnabled(true);

        // Select sits on the left, reprint and cancel packs in the middle, log out on the right.
        JPanel content = new JPanel(new BorderLayout());
        content.add(btnSelect, BorderLayout.WEST);
        JPanel content2 = new JPanel(new FlowLayout());
        content2.add(btnReprintLastLabel);
        content2.add(btnCancelPacks);
        content.add(content2, BorderLayout.CENTER);
        content.add(btnLogOut, BorderLayout.EAST);
        return content;
    }

    /**
     * Dispatches by comparing the event source with each button. The customers view does not
     * reload its grid here; that grid reloads on date or mode changes. The points and lines views
     * reload their grids each time they are shown, using the current selection fields.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnLogOut) {
            actionStopAndExit();
        } else if (e.getSource() == btnReprintLastLabel) {
            actionReprintLabel();
        } else if (e.getSource() == btnSelect) {
            actionSelectCurrentItem();
        } else if (e.getSource() == btnViewCustomers) {
            cardLayout.show(cardPanel, PANEL_CUSTOMERS);
            // Date and mode can be changed only on the customers card, so the date behind the
            // lower grids stays fixed while they are shown.
            setDateSelectionEnabled(true);
            refreshButtons();
        } else if (e.getSource() == btnViewConsumptionPoints) {
            cardLayout.show(cardPanel, PANEL_DISTRIBUTION_POINTS);
            setDateSelectionEnabled(false);
            refreshButtons();
            // The grid reloads with the customer stored by the last refreshButtons call on the
            // customers card.
            actionRefreshDistributionPointsGrid(false);
        } else if (e.getSource() == btnViewOrderLines) {
            cardLayout.show(cardPanel, PANEL_ORDER_LINES);
            setDateSelectionEnabled(false);
            refreshButtons();
            // The grid reloads with the customer and distribution point stored by earlier
            // refreshButtons calls.
            actionRefreshPackingNoteLinesGrid(false);
        } else if (e.getSource() == btnDateSelProduction
                || e.getSource() == btnDateSelDelivery) {
            // Either date mode toggle reloads the customers grid for the same date under the other
            // date column.
            actionRefreshCustomersGrid(false);
        } else if (e.getSource() == btnCancelPacks) {
            actionCancelPacks();
        }
    }

    /**
     * A failed logout is only logged; the finally block ends the JVM with status 0 either way.
     */
    private void actionStopAndExit() {
        try {
            ProxyAppServer.getInstance().logout();
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "");
        } finally {
            System.exit(0);
        }
    }

    /**
     * The parent frame owns the last printed pack and performs the reprint.
     */
    private void actionReprintLabel() {
        parentFrame.reprintLastLabel();
    }

    /**
     * Builds the header text with an optional department prefix. For example, department 12
     * Kitchen and point 5 Ward A gives "12 Kitchen, 5 Ward A", and a null department gives "5 Ward
     * A". A null point clears the field.
     */
    private void setSelectedDistributionPoint(DTONumber distributionPoint, DTONumber department) {
        currentDistributionPoint = distributionPoint;
        if (currentDistributionPoint == null) {
            txtDistributionPoint.clearField();
        } else {
            String dep = "";
            if (department != null){
                dep = department.getNumber() + " " + department.getName() + ", ";
            }
            txtDistributionPoint.setText(dep + currentDistributionPoint.getNumber() + " " + currentDistributionPoint.getName());
        }
    }

    /**
     * Writes the same number-and-name text into both customer headers, for example "1001 Acme" for
     * customer 1001 named Acme; null clears both.
     */
    private void setSelectedCustomer(DTONumber customer) {
        currentCustomer = customer;
        if (currentCustomer == null) {
            txtCustomer1.clearField();
            txtCustomer2.clearField();
        } else {
            txtCustomer1.setText(currentCustomer.getNumber() + " " + currentCustomer.getName());
            txtCustomer2.setText(currentCustomer.getNumber() + " " + currentCustomer.getName());
        }
    }

    /**
     * Only stored for actionSelectCurrentItem; no header shows the line.
     */
    private void setSelectedPackingNoteLine(DTOAssemblePacks packingNoteLine) {
        currentPackingNoteLine = packingNoteLine;
    }

    /**
     * Advances one level by clicking the next view button, which runs actionPerformed and reloads
     * that grid. This happens only when the current level has a stored selection. On the lines
     * card the line is handed to the parent frame before the screen switch.
     */
    private void actionSelectCurrentItem() {
        if (btnViewCustomers.isSelected()) {
            if (currentCustomer != null) {
                btnViewConsumptionPoints.doClick();
            }
        } else if (btnViewConsumptionPoints.isSelected()) {
            if (currentDistributionPoint != null) {
                btnViewOrderLines.doClick();
            }
        } else {
            if (currentPackingNoteLine != null) {
                parentFrame.setCurrentPack(currentPackingNoteLine);
                showScreen(9);
            }
        }
    }

    /**
     * Conditions are ANDed: the workstation's plant department, the chosen date in the column
     * picked by the mode toggle, and the customer group type.
     */
    private void actionRefreshCustomersGrid(boolean forceRefresh) {
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("PLANT_DEPARTMENT_ID", SelectionCriteria.EQUAL,
                ABSSettings.getWorkstationSettings().getPlantDepartment().getID(), SelectionCriteria.AND);
        if (btnDateSelProduction.isSelected()) {
            sc.addCondition("PRODUCTION_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        } else {
            sc.addCondition("DELIVERY_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        }
        sc.addCondition("GROUP_TYPE", SelectionCriteria.EQUAL, Integer.valueOf(DTOAssemblePacks.GROUP_TYPE_CUSTOMER), SelectionCriteria.AND);
        customersTable.populate(sc);
    }
    
    // Date navigation is limited to six days before and after today
    private void actionRefreshDateSelection() {
        // The left arrow is disabled only when the date is strictly earlier than today minus 6
        // days, for example 7 days back. At exactly 6 days back the comparison gives 0 and the
        // arrow stays enabled. The right arrow mirrors this against today plus 6. A null date
        // leaves both arrows unchanged.
        if (txtDate.getDate() != null) {
            if (ABSUtil.compareSQLDates(txtDate.getDate(),
                    ABSUtil.getDatePlusDays(new Date(System.currentTimeMillis()), -6)) < 0) {
                txtDate.setDateSelectionLeftEnabled(false);
            } else {
                txtDate.setDateSelectionLeftEnabled(true);
            }
            if (ABSUtil.compareSQLDates(txtDate.getDate(),
                    ABSUtil.getDatePlusDays(new Date(System.currentTimeMillis()), 6)) > 0) {
                txtDate.setDateSelectionRightEnabled(false);
            } else {
                txtDate.setDateSelectionRightEnabled(true);
            }
        }
    }

    /**
     * With no stored customer, or an ID of 0 or less, the grid is cleared and no query is sent.
     * Otherwise the customers query is narrowed to the distribution point group type and the
     * stored customer.
     */
    private void actionRefreshDistributionPointsGrid(boolean forceRefresh) {
        long customerId = currentCustomer == null ? -1 : currentCustomer.getID();
        if (customerId <= 0) {
            distributionPointsTable.clearTable();
            return;
        }
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("PLANT_DEPARTMENT_ID", SelectionCriteria.EQUAL,
                ABSSettings.getWorkstationSettings().getPlantDepartment().getID(), SelectionCriteria.AND);
        if (btnDateSelProduction.isSelected()) {
            sc.addCondition("PRODUCTION_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        } else {
            sc.addCondition("DELIVERY_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        }
        sc.addCondition("GROUP_TYPE", SelectionCriteria.EQUAL, Integer.valueOf(DTOAssemblePacks.GROUP_TYPE_DISTRIBUTION_POINT), SelectionCriteria.AND);
        sc.addCondition("CUSTOMER_ID", SelectionCriteria.EQUAL,
                currentCustomer == null ? -1 : currentCustomer.getID(), SelectionCriteria.AND);
        distributionPointsTable.populate(sc);
    }

    /**
     * The query runs only when a distribution point with a positive ID is stored. A missing
     * customer still sends -1 as CUSTOMER_ID.
     */
    private void actionRefreshPackingNoteLinesGrid(boolean forceRefresh) {
        long customerId = currentCustomer == null ? -1 : currentCustomer.getID();
        long distributionPointId = currentDistributionPoint == null ? -1 : currentDistributionPoint.getID();
        if (distributionPointId <= 0) {
            packingNoteLinesTable.clearTable();
            return;
        }
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("PLANT_DEPARTMENT_ID", SelectionCriteria.EQUAL,
                ABSSettings.getWorkstationSettings().getPlantDepartment().getID(), SelectionCriteria.AND);
        if (btnDateSelProduction.isSelected()) {
            sc.addCondition("PRODUCTION_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        } else {
            sc.addCondition("DELIVERY_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        }
        sc.addCondition("GROUP_TYPE", SelectionCriteria.EQUAL, Integer.valueOf(DTOAssemblePacks.GROUP_TYPE_NONE), SelectionCriteria.AND);
        sc.addCondition("CUSTOMER_ID", SelectionCriteria.EQUAL, customerId, SelectionCriteria.AND);
        sc.addCondition("DISTRIBUTION_POINT_ID", SelectionCriteria.EQUAL, distributionPointId, SelectionCriteria.AND);
        packingNoteLinesTable.populate(sc);
    }

    /**
     * A new cancel-packs screen is built and registered under 10 on every click; if building it
     * throws, the trace is printed and screen 10 is still shown.
     */
    private void actionCancelPacks() {
        try {
            addScreen(new ScreenCancelPacks(parentFrame, 8), 10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        showScreen(10);
    }

    /**
     * Switches both mode toggles and the date field's controls together.
     */
    private void setDateSelectionEnabled(boolean enabled) {
        btnDateSelDelivery.setEnabled(enabled);
        btnDateSelProduction.setEnabled(enabled);
        txtDate.setDateSelectionEnabled(enabled);
    }

    /**
     * Maps the selected view row to the model row, since a sorted view can show model row 3 at
     * view row 0. No selection gives -1 and returns null.
     */
    private DTOAssemblePacks getSelectedDto(JTablePanelUI tableUi) {
        int selRow = tableUi.table.getSelectedRow();
        int modelRow = selRow >= 0 ? tableUi.table.convertViewRowToModelRow(selRow) : -1;
        DTOAssemblePacks dto = modelRow >= 0 ? (DTOAssemblePacks) tableUi.tableModel.getObjectAt(modelRow) : null;
        return dto;
    }

    /**
     * Selects the first row whose DTO ID equals the given one and stops. A null DTO or no match
     * leaves the selection as it was after the reload.
     */
    private void setSelectedDto(JTablePanelUI tableUi, DTOAssemblePacks dto) {
        if (dto != null) {
            for (int row = 0; row < tableUi.getTableModel().getRowCount(); row++) {
                int modelRow = tableUi.table.convertViewRowToModelRow(row);
                DTOAssemblePacks gridDto = modelRow >= 0 ? (DTOAssemblePacks) tableUi.tableModel.getObjectAt(modelRow)
                        : null;
                if (gridDto != null) {
                    if (gridDto.getID() == dto.getID()) {
                        tableUi.table.setRowSelectionInterval(row, row);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first row with to-do quantity above 0; an empty table returns false.
     */
    private boolean hasTodoQty(JTablePanelUI tableUi) {
        for (int row = 0; row < tableUi.getTableModel().getRowCount(); row++) {
            int modelRow = tableUi.table.convertViewRowToModelRow(row);
            DTOAssemblePacks gridDto = modelRow >= 0 ? (DTOAssemblePacks) tableUi.tableModel.getObjectAt(modelRow)
                    : null;
            if (gridDto != null) {
                if (gridDto.getToDoQuantity() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * hasTodoQty stays true on the customers card, so any selected customer enables Select. On the
     * points card a point with to-do 0 disables both Select and the order lines view button. On
     * the lines card only a line with to-do above 0 enables Select.
     */
    private void refreshButtons() {
        DTOAssemblePacks dto = null;
        boolean hasTodoQty = true;
        if (btnViewCustomers.isSelected()) {
            dto = getSelectedDto(customersTable);
            setSelectedCustomer(dto == null ? null : dto.getCustomer());
        } else if (btnViewConsumptionPoints.isSelected()) {
            dto = getSelectedDto(distributionPointsTable);
            setSelectedDistributionPoint(dto == null ? null : dto.getDistributionPoint(), dto == null ? null : dto.getDepartment());
            hasTodoQty = dto != null && dto.getToDoQuantity() > 0;
            btnViewOrderLines.setEnabled(dto != null && hasTodoQty);
        } else {
            dto = getSelectedDto(packingNoteLinesTable);
            setSelectedPackingNoteLine(dto);
            hasTodoQty = dto != null && dto.getToDoQuantity() > 0;
        }
        if (dto != null && hasTodoQty) {
            btnSelect.setEnabled(true);
        } else {
            btnSelect.setEnabled(false);
        }
    }
    
    /**
     * Reprint is enabled only when the parent frame reports a last pack ID above 0.
     */
    private void refreshReprintLastLabelButton() {
        long id = parentFrame.getLastUniqueOrPackId();
        btnReprintLastLabel.setEnabled(id > 0);
    }

    /**
     * Builds the same criteria as the customers grid, with the current date, and shows the no-rows
     * warning. It then asks the server for a date with assemble-pack data and moves the date field
     * there. If the server call fails, the error is handled and today's date is used instead.
     */
    private void actionDateSelectionCheck() {
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("PLANT_DEPARTMENT_ID", SelectionCriteria.EQUAL,
                ABSSettings.getWorkstationSettings().getPlantDepartment().getID(), SelectionCriteria.AND);
        if (btnDateSelProduction.isSelected()) {
            sc.addCondition("PRODUCTION_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        } else {
            sc.addCondition("DELIVERY_DATE", SelectionCriteria.EQUAL, txtDate.getDate(), SelectionCriteria.AND);
        }
        sc.addCondition("GROUP_TYPE", SelectionCriteria.EQUAL, Integer.valueOf(DTOAssemblePacks.GROUP_TYPE_CUSTOMER), SelectionCriteria.AND);
        JABSOptionPane.showConfirmDialog(this.getParent(), res.getString("msgNoRowsForSelection"),
                res.getString("msgWarning"), JOptionPane.DEFAULT_OPTION, 64);
        Date returnedDate = new Date(System.currentTimeMillis());
        try {
            returnedDate = ABSUtil.fromLongToDate(ProxyAppServer.getInstance().getOrsMgr().getFirstDateWithAssemblePacksData(sc));
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        // setDate fires the date change listener, which already reloads the customers grid with
        // the new date. The grid is reloaded again with fresh criteria that hold only the new date.
        txtDate.setDate(returnedDate);
        actionRefreshCustomersGrid(false);
    }
    
    /**
     * Each level's selection is read before its view is clicked, because the click and reload can
     * change it, and it is then restored by ID. The method stops at the first level, from order
     * lines upward, that has any row with to-do quantity. Otherwise it ends on the customers card
     * with no further check.
     */
    private void reselectFirstTabWithTodoQty() {
        DTOAssemblePacks dto = null;
        dto = getSelectedDto(packingNoteLinesTable);
        btnViewOrderLines.doClick();
        actionRefreshPackingNoteLinesGrid(true);
        setSelectedDto(packingNoteLinesTable, dto);
        if (hasTodoQty(packingNoteLinesTable)) {
            return;
        }
        
        dto = getSelectedDto(distributionPointsTable);
        btnViewConsumptionPoints.doClick();
        actionRefreshDistributionPointsGrid(true);
        setSelectedDto(distributionPointsTable, dto);
        if (hasTodoQty(distributionPointsTable)) {
            return;
        }
        
        dto = getSelectedDto(customersTable);
        btnViewCustomers.doClick();
        actionRefreshCustomersGrid(true);
        setSelectedDto(customersTable, dto);
    }
    
    /**
     * The base setup always runs; only calls after the first one rebuild the grids through
     * reselectFirstTabWithTodoQty.
     */
    public void setInitialMode() {
        super.setInitialMode();
        if (!firstTime) {
            reselectFirstTabWithTodoQty();
        }
        firstTime = false;
    }
    
    /**
     * The source check limits the reaction to events from the parent frame, which re-evaluate the
     * reprint button.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getSource() == parentFrame) {
            refreshReprintLastLabelButton();
        }
    }
}

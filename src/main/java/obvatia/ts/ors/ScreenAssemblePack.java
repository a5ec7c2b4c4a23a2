/*
 * Touch-screen panel for assembling a pack out of its contents. It takes the current pack from the
 * parent frame, lists the pack's contents in a paged panel and makes one content current at a
 * time. For uniquely coded content the operator scans ID codes; otherwise the operator enters a
 * quantity and an optional lot number and confirms with OK. Both paths send data through
 * ProxyAppServer's ORS manager and get back the pack's info, which drives label printing,
 * packing-note updates and either a new pack or closing. The shared state is the open pack id, the
 * current content and the chosen alternative. setInitialMode registers the packing note line for
 * the session and actionClose unregisters it.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.ors.PackContentsAlternative;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.dto.DTOActive;
import obvatia.dto.ors.DTOAssemblePackContents;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.exceptions.PackingNoteLineAssembledException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.ButtonPgUpDownUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundNumberField;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JABSRoundedScrollPane;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.UI.JSeparatorUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.packing.ScreenTSPacking;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Gets its own button clicks through MyActionListener, reason-code picks through itemSelected, and
 * property changes from both the parent frame and the contents panel.
 */
public class ScreenAssemblePack extends JGenericScanPanelUI implements ActionListener,SelectedItemListener,
		PropertyChangeListener{

	/**
	 * Holds the current pack DTO, the last printed unique-or-pack id and label printing; this
	 * screen calls getCurrentPack each time rather than keeping its own copy of the pack.
	 */
	private TSAppAssembleORPacks parentFrame;
	/**
	 * Id of the pack being built on the server; a value of zero or less means none is open. It is
	 * passed to every server call that processes content and decides whether Abort or Close is
	 * enabled.
	 */
	private long currentUniqueOrPackId;
	/**
	 * Content line the operator is working on, taken as the contents panel's first content still
	 * to pack; null when nothing remains, which disables all input.
	 */
	private DTOAssemblePackContents currentPackContentToBeProcessed;
	/**
	 * Alternative product and size picked in the alternatives dialog for the current content;
	 * reset to null after each processed scan or quantity, so it applies to one submission only.
	 */
	private PackContentsAlternative currentPackContentsAlternative;
	
	/* control Page Up & Page Down part */
	private ButtonPgUpDownUI btnPageUp;
	private ButtonPgUpDownUI btnPageDown;

	/* control Bottom part */
	private ButtonTSUI btnClose;
	/**
	 * Only created when the MAXPACKALTERNATIVES setting is non-zero, so every use checks it for
	 * null.
	 */
	private ButtonTSUI btnAlternatives;
	/**
	 * Enabled through propertyChange, and only while the parent frame reports a last
	 * unique-or-pack id above zero.
	 */
	private ButtonTSUI btnReprintLastLabel;
	/**
	 * Enabled only while a pack is open; see setCurrentUniqueOrPackId.
	 */
	private ButtonTSUI btnAbortPack;
	
	/* Center - component panel */
	private JPackContentsPanel packContentsPanel;

	/* Center - right part */
	private JLabel lblQtyOrdered;
	/**
	 * Read-only quantities of the current pack, filled in refreshScreen from the parent's DTO.
	 */
	private JABSRoundNumberField txtQtyOrdered;
	private JLabel lblQtyAssembled;
	private JABSRoundNumberField txtQtyAssembled;
	private JLabel lblQtyToDo;
	private JABSRoundNumberField txtQtyToDo;

	/**
	 * Read-only details of the current content, filled in setCurrentPackContent.
	 */
	private JLabel lblProduct;
	private JABSRoundTextField txtProduct;
	private JLabel lblSizeFinMethod;
	private JABSRoundTextField txtSizeFinMethod;
	private JLabel lblPackContentRemark;
	private JTextPane txtPackContentRemark;
	
	/**
	 * Input used only for non-unique content; setCurrentPackContent turns it on or off.
	 */
	private JLabel lblLotNr;
	private JABSRoundTextField txtLotNr;
	private JLabel lblQuantity;
	private JABSRoundNumberField txtQuantity;
	private ButtonOkUI btnOk;
	
	/**
	 * Header showing the current pack, coloured with its finishing method colour when one is set.
	 */
	private JLabel lblPack;
	private JABSRoundTextField txtPack;

	/* actionListener  */
	private transient MyActionListener myActionListener = new MyActionListener();

	/**
	 * Default colours restored whenever a field loses its finishing-method or mismatch colour; the
	 * background comes from the disabled-button colour setting, not from the field.
	 */
	private Color savBkColor;
	private Color savFgColor;
	
	/**
	 * Set by itemSelected while the reason-code dialog is open and read in actionAbortPack after
	 * the dialog returns.
	 */
	private ReasonCode reasonCode;
	/**
	 * Logged-in employee, loaded in contentPanelNorth; its id is sent when a pack is cancelled.
	 */
	private Employee employee;
	
	/**
	 * Builds the regions in order: north toolbar, pack header, center (contents panel plus detail
	 * and input column) and south toolbar. contentPanelNorth runs here, so the employee is loaded
	 * before any cancel can happen.
	 */
	public ScreenAssemblePack(TSAppAssembleORPacks parentFrame) throws Exception  {
		super(parentFrame,32);	     
		res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		this.parentFrame = parentFrame;
		// Lets the reprint button follow the parent's last printed id through propertyChange.
		this.parentFrame.addPropertyChangeListener("PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID", this);
		
		setAddLineBarToContent(false);
		setNorthToolbar(contentPanelNorth());
		// small side insets on center part to have component panel much wider
		setContentNorth(contentPanelCenterNorth(),5,10,0,10);
		setContentSouth(contentPanelCenterSouth());
		setSouthToolbar(contentPanelSouth());

		// enable accelerator for Enter button in assemble non-unique part
		JBasePopUpDialogNewTS.registerInputFields(parentFrame, null, true, new MyAction1(), txtQuantity);
		// Enter in the lot number field recalculates the proposed quantity instead of submitting
		// it.
		JBasePopUpDialogNewTS.registerInputFields(parentFrame, null, true, new MyAction2(), txtLotNr);
	}
	
	/**
	 * Left part: the contents panel filling the space, with the inherited ID code label and field
	 * below it. Page changes arrive as currentPageChanged so the page buttons can be refreshed.
	 */
	private JPanel buildWestPanel(){
		ABSGridBagPanel cp = new ABSGridBagPanel();
		packContentsPanel = new JPackContentsPanel();
		packContentsPanel.addPropertyChangeListener("currentPageChanged",this);
		cp.addComponent(packContentsPanel, 1, 1, 10, 10, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, 1.0, 1.0);
		
		ABSGridBagPanel idCodePanel = new ABSGridBagPanel();
		idCodePanel.addComponent(IDCodeLabel, 1, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE,
				new Insets(5, 0, 0, 10));
		idCodePanel.addComponent(IDCodeField, 1, 2, 3, 1,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1.0, 0.0);
		cp.addFilledComponent(idCodePanel, 11, 1, 10, 1, GridBagConstraints.HORIZONTAL);
		
		return cp;
	}
	/**
	 * Right column, top to bottom: ordered, assembled and to-do quantities; product, size and
	 * finishing method and remark of the current content; then lot number, quantity and the OK
	 * button. DIM_QTY and DIM_PRODUCT keep the fields lined up.
	 */
	private JPanel buildEastPanel(){
		
		Dimension DIM_QTY = new Dimension(100,35);

		lblQtyOrdered = new JLabel(res.getString("lblQtyOrdered"));
		lblQtyOrdered.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtQtyOrdered = new JABSRoundNumberField(3);
		txtQtyOrdered.setHorizontalAlignment(JABSRoundNumberField.CENTER);
		txtQtyOrdered.setPreferredSize(DIM_QTY);
		txtQtyOrdered.setEnabled(false);
		txtQtyOrdered.setFont(TSSettingsNewTS.FONT_TEXT);
		lblQtyAssembled = new JLabel(res.getString("lblQtyAssembled"));
		lblQtyAssembled.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtQtyAssembled = new JABSRoundNumberField(3);
		txtQtyAssembled.setHorizontalAlignment(JABSRoundNumberField.CENTER);
		txtQtyAssembled.setPreferredSize(DIM_QTY);
		txtQtyAssembled.setEnabled(false);
		txtQtyAssembled.setFont(TSSettingsNewTS.FONT_TEXT);
		lblQtyToDo = new JLabel(res.getString("lblQtyToDo"));
		lblQtyToDo.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtQtyToDo = new JABSRoundNumberField(3);
		txtQtyToDo.setHorizontalAlignment(JABSRoundNumberField.CENTER);
		txtQtyToDo.setPreferredSize(DIM_QTY);
		txtQtyToDo.setEnabled(false);
		txtQtyToDo.setFont(TSSettingsNewTS.FONT_TEXT);
		
		Dimension DIM_PRODUCT = new Dimension(320,35);
		
		lblProduct = new JLabel(res.getString("lblProduct"));
		lblProduct.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtProduct = new JABSRoundTextField(60);
		txtProduct.setPreferredSize(DIM_PRODUCT);
		// Enabled but neither editable nor focusable, so the text is shown in normal colours while
		// the operator cannot change it or tab into it.
		txtProduct.setEnabled(true);
		txtProduct.setEditable(false);
		txtProduct.setFocusable(false);
		txtProduct.setFont(TSSettingsNewTS.FONT_TEXT);
		lblSizeFinMethod= new JLabel(res.getString("lblSizeFinMethod"));
		lblSizeFinMethod.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtSizeFinMethod = new JABSRoundTextField(60);
		txtSizeFinMethod.setPreferredSize(DIM_PRODUCT);
		txtSizeFinMethod.setEnabled(true);
		txtSizeFinMethod.setEditable(false);
		txtSizeFinMethod.setFocusable(false);
		txtSizeFinMethod.setFont(TSSettingsNewTS.FONT_TEXT);
		
		
		lblPackContentRemark= new JLabel(res.getString("lblPackContentRemark"));
		lblPackContentRemark.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtPackContentRemark = new JTextPane();
		txtPackContentRemark.setEditable(false);
		// The remark pane is disabled instead, so its text colour comes from setDisabledTextColor.
		txtPackContentRemark.setEnabled(false);
		txtPackContentRemark.setDisabledTextColor(TSSettingsNewTS.TEXT_HEADER_COLOR);
		txtPackContentRemark.setFocusable(false);
		txtPackContentRemark.setPreferredSize(new Dimension(DIM_PRODUCT.width,100));
		txtPackContentRemark.setMaximumSize(new Dimension(DIM_PRODUCT.width,100));
		txtPackContentRemark.setFont(TSSettingsNewTS.FONT_TEXT);
		
		lblLotNr= new JLabel(res.getString("lblLotNr"));
		lblLotNr.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtLotNr = new JABSRoundTextField(20);
		txtLotNr.setPreferredSize(DIM_PRODUCT);
		txtLotNr.setFont(TSSettingsNewTS.FONT_TEXT);
		
		lblQuantity= new JLabel(res.getString("lblQuantity"));
		lblQuantity.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
		txtQuantity = new JABSRoundNumberField(3);
		txtQuantity.setPreferredSize(DIM_QTY);
		txtQuantity.setFont(TSSettingsNewTS.FONT_TEXT);
		
		btnOk = new ButtonOkUI(0);
		// Twice the height of a quantity field so the button fills the two rows it spans (ROWS2)
		// next to lot number and quantity.
		btnOk.setPreferredSize(new Dimension(DIM_QTY.width,DIM_QTY.height*2));
		btnOk.addActionListener(myActionListener);
		
        // make titles bold for the separator lines
        Font titleFont = TSSettingsCGP.TITLED_BORDER_FONT.deriveFont(Font.BOLD);
        JSeparatorUI lineQty = new JSeparatorUI(res.getString("lblQuantities"),titleFont,true);
        JSeparatorUI lineContentProduct= new JSeparatorUI(res.getString("lblContentProduct"),titleFont,true);
        
		ABSGridBagPanel p = new ABSGridBagPanel();
		// idx is the running grid row; a component spanning several rows advances it by that many.
		int idx = 1;
		p.addComponent(lineQty, idx, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(0, 5, 0, 10));
		idx++;
		ABSGridBagPanel pp = new ABSGridBagPanel();
		// rows of pp
		pp.addComponent(lblQtyOrdered, 1, 1,1,1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10));
		pp.addComponent(lblQtyAssembled, 1, 2,1,1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10));
		pp.addComponent(lblQtyToDo, 1, 3,1,1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10));
		pp.addComponent(txtQtyOrdered, 2, 1,1,1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1.0, 0.0,new Insets(0, 5, 0, 5));
		pp.addComponent(txtQtyAssembled, 2, 2,1,1, GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL, 1.0, 0.0,new Insets(0, 5, 0, 5));
		pp.addComponent(txtQtyToDo, 2, 3,1,1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1.0, 0.0,new Insets(0, 5, 0, 10));
		JPanel qtyPanel = new JPanel(new BorderLayout());;
		qtyPanel.add(pp, BorderLayout.LINE_END);
		// rows of p
		p.addComponent(qtyPanel, idx, 1, 3, 2, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 0, 0, 0));
		idx++;
		idx++;
		p.addComponent(lineContentProduct, idx, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 10));
		idx++;
		p.addComponent(lblProduct, idx, 1, 3, 1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 5, 0, 10));
		idx++;
		p.addComponent(txtProduct, idx, 1, 3, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10));
		
		idx++;
		p.addComponent(lblSizeFinMethod, idx, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 0, 10));
		idx++;
		p.addComponent(txtSizeFinMethod, idx, 1, 3, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 10));
		
		idx++;
		p.addComponent(lblPackContentRemark, idx, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 5, 0, 10));
		idx++;
		// Grid rows reserved for the remark scroll pane before the lot number row.
		int ROWS3 = 3;
		JABSRoundedScrollPane scrollPane = new JABSRoundedScrollPane(txtPackContentRemark,20,30);
		p.addComponent(scrollPane, idx, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0, 5, 0, 10));
		idx += ROWS3;
		p.addComponent(lblLotNr, idx, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(1, 5, 0, 5));
		p.addComponent(txtLotNr, idx, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(1, 5, 0, 10));
		idx++;
		int ROWS2 = 2;
		p.addComponent(lblQuantity, idx, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(1, 5, 0, 5));
		p.addComponent(txtQuantity, idx, 2, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(1, 5, 0, 5));
		p.addComponent(btnOk, idx, 3, 1, ROWS2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(1, 5, 0, 10));
		idx += ROWS2;

		JPanel content = new JPanel(new BorderLayout());
		content.add(p,BorderLayout.NORTH);
		return content;

	}
	private JPanel contentPanelCenterSouth(){
		
		JPanel content = new JPanel(new BorderLayout());
		content.add(buildWestPanel(), BorderLayout.CENTER);
		content.add(buildEastPanel(), BorderLayout.EAST);
		return content;
	}
	private JPanel contentPanelSouth(){
		
		btnPageUp = new ButtonPgUpDownUI(true);
		btnPageUp.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnPageUp.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPageUp.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
		btnPageUp.setFont(TSSettingsNewTS.TABLE_FONT);
		btnPageUp.addActionListener(myActionListener);
		btnPageDown = new ButtonPgUpDownUI(false);
		btnPageDown.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnPageDown.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPageDown.setFont(TSSettingsNewTS.TABLE_FONT);
		btnPageDown.setPreferredSize(TSSettingsNewTS.DIM_TOOLBAR_BUTTONS);
		btnPageDown.addActionListener(myActionListener);

		btnClose = new ButtonTSUI(res.getString("btnClose"),true);
		btnClose.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnClose.setFont(TSSettingsCGP.MENU_FONT);
		btnClose.addActionListener(myActionListener);
		btnClose.setEnabled(true);
		
		// Stays 0 when the setting can't be read, which leaves btnAlternatives null and off the
		// toolbar.
		int systemSettingMAXPACKALTERNATIVES = 0;
		try {
			systemSettingMAXPACKALTERNATIVES = ProxyAppServer.getInstance().getIntegerSettingValue(
					"MAXPACKALTERNATIVES");
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		}
		if (systemSettingMAXPACKALTERNATIVES != 0) {
			btnAlternatives = new ButtonTSUI("",true);
			btnAlternatives.setText(res.getString("btnAlternatives"));
			btnAlternatives.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
			btnAlternatives.setFont(TSSettingsCGP.MENU_FONT);
			btnAlternatives.addActionListener(myActionListener);
			// Stays disabled until a content that has alternatives becomes current.
			btnAlternatives.setEnabled(false);
		}
		btnReprintLastLabel = new ButtonTSUI("",true);
		btnReprintLastLabel.setText(res.getString("btnReprintLastLabel"));
		btnReprintLastLabel.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnReprintLastLabel.setFont(TSSettingsCGP.MENU_FONT);
		btnReprintLastLabel.addActionListener(myActionListener);
		btnReprintLastLabel.setEnabled(false);
		
		btnAbortPack = new ButtonTSUI("",true);
		btnAbortPack.setText(res.getString("btnAbortPack"));
		btnAbortPack.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnAbortPack.setFont(TSSettingsCGP.MENU_FONT);
		btnAbortPack.addActionListener(myActionListener);
		btnAbortPack.setEnabled(false);
		
		JPanel content = new JPanel(new BorderLayout());
		
		JPanel content1 = new JPanel(new FlowLayout());
		content1.add(btnPageUp);
		content1.add(btnPageDown);
		content.add(content1, BorderLayout.WEST);
		
		JPanel content2 = new JPanel(new FlowLayout());
		if (btnAlternatives != null)
			content2.add(btnAlternatives);
		content2.add(btnReprintLastLabel);
		content2.add(btnAbortPack);
		content.add(content2,BorderLayout.CENTER);

		content.add(btnClose,BorderLayout.EAST);
		
		return content;
	}
	/**
	 * Header row with the pack label and the read-only pack text, placed at the right edge.
	 */
	private JPanel contentPanelCenterNorth(){
		lblPack = new JLabel(res.getString("lblPack"));
		lblPack.setFont(TSSettingsNewTS.FONT_TEXT);
		txtPack = new JABSRoundTextField(280);
		txtPack.setPreferredSize(new Dimension(100,35));
		txtPack.setEnabled(false);
		// Captured once here; clearScreen and the colour branches in refreshScreen and
		// setCurrentPackContent restore these values.
		savBkColor = TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND;
		savFgColor = txtPack.getForeground();

		// Enabled again but read-only and not focusable, so the text can be read but not edited or
		// tabbed into.
		txtPack.setEnabled(true);
		txtPack.setEditable(false);
		txtPack.setFocusable(false);
		txtPack.setFont(TSSettingsNewTS.FONT_TEXT);
		
		ABSGridBagPanel p1 = new ABSGridBagPanel(new Insets(0, 0, 0, 5));
		p1.setOpaque(false);
		p1.addComponent(lblPack, 1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 5));
		p1.addComponent(txtPack, 1, 2, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1.0, 0.0,new Insets(5, 0, 0, 0));
		
		JPanel pb11 = new JPanel(new BorderLayout());;
		pb11.add(p1, BorderLayout.LINE_END);

		return (pb11);
	}
	
	/**
	 * Title, plant department and employee header. It also stores the employee field that
	 * actionCancelPack relies on.
	 */
	private JPanel contentPanelNorth(){
		
		ABSGridBagPanel contentGrid = new ABSGridBagPanel();
		
		Workstation wk = ABSSettings.getWorkstationSettings();
		employee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
		
		String plantDepartmentString = wk.getPlantDepartment().getCode() + " " + wk.getPlantDepartment().getDescription();
		// An empty name is shown when the user profile has no employee.
		String employeeString = (employee == null) ? "" : employee.getName();
		
		JLabel lblPlantDepartment = new JLabel(res.getString("lblPlantDepartment"));
		lblPlantDepartment.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
		lblPlantDepartment.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		JLabel lblPlantDepartmentContent = new JLabel(plantDepartmentString);
		lblPlantDepartmentContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
		lblPlantDepartmentContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);
		JLabel lblEmployee = new JLabel(res.getString("lblEmployee"));
		lblEmployee.setForeground(TSSettingsCGP.LABEL_HEADER_COLOR);
		lblEmployee.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		JLabel lblEmployeeContent = new JLabel(employeeString);
		lblEmployeeContent.setForeground(TSSettingsCGP.TEXT_HEADER_COLOR);
		lblEmployeeContent.setFont(TSSettingsCGP.TEXT_HEADER_FONT);

		JLabel lblFormTitle = new JLabel(res.getString("lblTitleAssemblePack"));
		lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);
		lblFormTitle.setForeground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);

		int row =1;
		
		contentGrid.addComponent(lblFormTitle,row,1,5,3
				, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));		
		row++;
		contentGrid.addComponent(new JLabel(" "), row, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE,new Insets(5, 5, 0, 5));
		
		row++;
		contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE,new Insets(5, 5, 0, 5));
		contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5));
		row++;
		contentGrid.addComponent(lblEmployee, row, 1, 1, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
		contentGrid.addComponent(lblEmployeeContent, row, 2, 3, 1,
				GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets(5, 5, 5, 5));
		
		row++;
		
		JPanel panel = new JPanel(new BorderLayout());;
		panel.add(contentGrid, BorderLayout.WEST);
		
		return panel;
	}
	
	// ////////////////////////////////
	// Local private procedures //
	// ////////////////////////////////
	/**
	 * clear data on screen
	 */
	private void clearScreen() {

		// Only the pack header, quantities and input fields are reset here; product, size and
		// remark are handled by setCurrentPackContent.
		txtPack.clearField();
		txtPack.setBackground(savBkColor);
		txtPack.setForeground(savFgColor);

		txtQtyOrdered.clearField();
		txtQtyAssembled.clearField();
		txtQtyToDo.clearField();
		txtLotNr.clearField();
		txtQuantity.clearField();
		clearIDCode();
		
	}
	
	/**
	 * Maps a null description to an empty string so concatenated display text never contains
	 * "null".
	 */
	private String getDesc(String desc){
		return (desc==null)?"":desc;
	}
	
	/**
	 * Entry point when the screen is shown: clears fields, forgets any open pack id, registers the
	 * current packing note line for this session, drops any alternative and rebuilds the contents
	 * panel from scratch.
	 */
	@Override
	public void setInitialMode() {
		super.setInitialMode();
		
		clearScreen();
		
		DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
		// start with fresh ID code
		setCurrentUniqueOrPackId(-1);
		if (currentPack != null){
			try {
				// Paired with unregisterPackingNoteLinePerSession in actionClose.
				ProxyAppServer.getInstance().getOrsMgr().registerPackingNoteLinePerSession(currentPack.getID());
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
		}
		setCurrentPackContentsAlternative(null);
		refreshScreen(true);
	}
	/**
	 * Redraws everything from the parent's current pack: header text and colour, the three
	 * quantities, and the contents fetched for the open pack id, product and delivery date.
	 * fromInit true rebuilds the panel with setInitData, which may reject the configuration with a
	 * dialog; false only refreshes its data. The panel's first content to pack then becomes
	 * current. With no current pack only the revalidate runs.
	 */
	private void refreshScreen(boolean fromInit){
		DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
		if (currentPack != null){
			// Header text is product code and long description, size code and finishing method
			// description, separated by bars, e.g. "P100 Shirt | L | Washed".
			String packStr = currentPack.getProduct().getCode()+" " + getDesc(currentPack.getProduct().getLongDescription())+" | "+
				currentPack.getSizeDefinition().getCode()+" | "+getDesc(currentPack.getFinishingMethod().getDescription());
			txtPack.setText(packStr);
			if ((currentPack.getFinMethodColor()!= null)){
				// Background from the pack's hex colour string; the text turns white or black
				// depending on the luma of that background, for contrast.
				Color bkColor = ABSUtil.getColorFromHexaValue(currentPack.getFinMethodColor());
				Color fgColor = ABSUtil.getForegroundColorBasedOnLuma(bkColor,Color.WHITE,Color.BLACK);
				txtPack.setBackground(bkColor);
				txtPack.setForeground(fgColor);
			}else{
				txtPack.setBackground(savBkColor);
				txtPack.setForeground(savFgColor);
			}
			txtQtyOrdered.setValue(currentPack.getToBeDeliveredQuantity());
			txtQtyAssembled.setValue(currentPack.getAssembledQuantity());
			txtQtyToDo.setValue(currentPack.getToDoQuantity());
			
			// refresh ScrollPane
			ArrayList<DTOAssemblePackContents> packContents = null;
			try {
				// If this call fails, packContents stays null and is still passed to the panel
				// below.
				packContents = 	ProxyAppServer.getInstance().getOrsMgr().getAllPackConetntsForAssemblePack(currentUniqueOrPackId, currentPack.getProduct().getID(), ABSUtil.fromDateToLong(currentPack.getDeliveryDate()));
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
			// fill screen
			if (fromInit){
				try{
					packContentsPanel.setInitData(packContents);
				}catch(JPackContentsPanel.WrongConfigurationException ex){
					JABSOptionPane.showConfirmDialog(this,ex.getMessage(),res.getString("msgError"),-1, 64);
				}
			}else{
				packContentsPanel.refreshData(packContents);
			}
			// The panel decides which content is next; null when every content is done.
			DTOAssemblePackContents dto = packContentsPanel.getFirstContentToPack();
			setCurrentPackContent(dto);
			
			refreshPageUpDownButtons();		
		}
		packContentsPanel.revalidate();
	}

	private void setCurrentPackContentsAlternative(PackContentsAlternative packContentsAlternative){
		this.currentPackContentsAlternative = packContentsAlternative;
	}
	
	/**
	 * Makes dto the content in progress and sets up input: uniquely coded content allows only the
	 * ID code field; other content gets quantity, OK and, if required, lot number. Product or size
	 * fields turn red with white text when the chosen alternative differs from the content. A null
	 * dto clears and disables all input and moves focus to Close.
	 */
	private void setCurrentPackContent(DTOAssemblePackContents dto){
		currentPackContentToBeProcessed = dto;
		
		// Runs before the null check, so the panel is also told when no content is current.
		packContentsPanel.highLightCurrentItem(currentPackContentToBeProcessed);
		
		if (currentPackContentToBeProcessed != null){
			txtProduct.setText(currentPackContentToBeProcessed.getProduct().getCode() + " | " + getDesc(currentPackContentToBeProcessed.getProduct().getDescription()));
			// Red marks that the item will be booked as an alternative product rather than the
			// listed one.
			if ((currentPackContentsAlternative != null) && (currentPackContentsAlternative.getProduct().getID() != currentPackContentToBeProcessed.getProduct().getID())){
				txtProduct.setBackground(Color.RED);
				txtProduct.setForeground(Color.WHITE);
			}else{
				txtProduct.setBackground(savBkColor);
				txtProduct.setForeground(savFgColor);
			}
			
			txtSizeFinMethod.setText(currentPackContentToBeProcessed.getSizeDefinition().getCode() + " | " + getDesc(currentPackContentToBeProcessed.getFinishingMethod().getDescription()));
			if ((currentPackContentsAlternative != null) && (currentPackContentsAlternative.getSizeDefinition().getID() != currentPackContentToBeProcessed.getSizeDefinition().getID())){
				txtSizeFinMethod.setBackground(Color.RED);
				txtSizeFinMethod.setForeground(Color.WHITE);

			}else{
				// Without a size mismatch the field takes the content's finishing method colour,
				// the same way the pack header does.
				if (currentPackContentToBeProcessed.getFinMethodColor() != null){
					Color bkColor = ABSUtil.getColorFromHexaValue(currentPackContentToBeProcessed.getFinMethodColor());
					Color fgColor = ABSUtil.getForegroundColorBasedOnLuma(bkColor,Color.WHITE,Color.BLACK);
					txtSizeFinMethod.setBackground(bkColor);
					txtSizeFinMethod.setForeground(fgColor);
				}else{
					txtSizeFinMethod.setBackground(savBkColor);
					txtSizeFinMethod.setForeground(savFgColor);
				}
			}
			if (currentPackContentToBeProcessed.getRemark() != null)
				txtPackContentRemark.setText(currentPackContentToBeProcessed.getRemark());
			else
				txtPackContentRemark.setText("");
			
			if (currentPackContentToBeProcessed.isUniquelyCoded()){
				IDCodeField.setEnabled(true);
				txtQuantity.clearField();
				txtQuantity.setEnabled(false);						
				btnOk.setEnabled(false);						
				txtLotNr.clearField();
				txtLotNr.setEnabled(false);						// not for unique
				IDCodeField.requestFocus();
			}else{
				IDCodeField.setEnabled(false);
				IDCodeField.setText("");
				txtQuantity.setEnabled(true);

				// calculate amount to proposed Quantity
				int qty = currentPackContentToBeProcessed.getAmount()
						- currentPackContentToBeProcessed.getQtyAssembledNonUnique();
				// Proposed quantity is what is still open, never below zero: amount 10 with 4
				// assembled proposes 6; amount 3 with 5 assembled proposes 0 and OK stays
				// disabled.
				if (qty >= 0)
					txtQuantity.setValue(qty);
				else
					txtQuantity.setValue(0);

				btnOk.setEnabled(qty > 0); // skip pack if nothing to do

				// Focus goes to OK so the proposed quantity can be confirmed directly.
				btnOk.requestFocus();
				txtLotNr.setEnabled(currentPackContentToBeProcessed.isLotNumberRequired());
			}				
			if (btnAlternatives != null)
				btnAlternatives.setEnabled(currentPackContentToBeProcessed.isAlternatives());
		}else{
			txtProduct.clearField();
			txtSizeFinMethod.clearField();
			txtPackContentRemark.setText("");
			txtProduct.setBackground(savBkColor);
			txtProduct.setForeground(savFgColor);

			txtSizeFinMethod.setBackground(savBkColor);
			txtSizeFinMethod.setForeground(savFgColor);

			IDCodeField.setEnabled(false);
			IDCodeField.setText("");
			txtQuantity.clearField();
			txtQuantity.setEnabled(false);						
			btnOk.setEnabled(false);						
			txtLotNr.clearField();
			txtLotNr.setEnabled(false);
			btnClose.requestFocus();
			if (btnAlternatives != null)
				btnAlternatives.setEnabled(false);
			// In this branch Abort is switched off whatever the open pack id is.
			btnAbortPack.setEnabled(false);
		}
	}
	/**
	 * action on close button
	 * 
	 */
	private void actionClose() {
		try {
			ProxyAppServer.getInstance().getOrsMgr().unregisterPackingNoteLinePerSession();
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex,"");
		}
		showScreen(8);
	}
	/**
	 * action on reprint last label button
	 * 
	 */
	private void actionReprintLabel() {
		parentFrame.reprintLastLabel();
	}

	/**
	 * read UniqueItemScanInfo for entered idCode check unique scan rules and
	 * set unique scan info
	 * 
	 * @throws Exception
	 */
	@Override
	protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws Exception {

		if (currentPackContentToBeProcessed == null)
			return null; // ID code field is disabled
		
		// Sends the ID code with the current content's pack type, id, allowed contents and pack id
		// plus the open pack id, so the server looks it up for this pack.
		UniqueItemScanInfo uisi = ProxyAppServer
				.getInstance()
				.getOrsMgr()
				.getUniqueItemInfoForScanInPack(IDCode, currentPackContentToBeProcessed.getPackType(),
						currentPackContentToBeProcessed.getID(),
						currentPackContentToBeProcessed.getAllowPackContents(), false, currentUniqueOrPackId,currentPackContentToBeProcessed.getPackID(),true);

		// reject any scan carrying a flag that prohibits delivery
		if (uisi.getFlags() != null) {
			// Throwing stops the scan; the message names the first flag found that prohibits
			// delivery, with its code and description in the current language.
			Iterator flagIterator = uisi.getFlags().iterator();
			while (flagIterator.hasNext()) {
				Flag fl = (Flag) flagIterator.next();
				if (fl.isProhibitDelivery()) {
					throw new Exception(res.getString("msgProhibitedFlagRejectScan") + "\r\n"
							+ fl.getCode() + " - " + fl.getDescription(ABSSettings.getCurrentLanguage()));
				}
			}
		}
		return uisi;
	}
	
	/**
	 * process assembling a quantity of a non-unique item above the current
	 * focus this quantity can be up to the amount minus the non-uniquely
	 * assembled quantity or up to the number of non-uniquely coded items to be
	 * packed with the defined or other lot number
	 */
	private void actionAssembleNonUnique() {
		// Validates, sends the quantity to the server, then acts on the returned pack info. An
		// active result means the pack is complete: print, update the packing note, then start a
		// new pack if quantity remains, otherwise close. Otherwise the returned id stays open (or
		// -1 when nothing came back) and the screen is refreshed.
		try {
			DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
			String lotNumber = txtLotNr.getText();
			// The field value is narrowed to int for validation and the server call.
			int quantity = (int)txtQuantity.getValue();
			
			// check quantity
			if (!validateQuantity(currentPackContentToBeProcessed,quantity,lotNumber))
				return;
			
			DTOActive uniqueOrPackInfo = ProxyAppServer
					.getInstance()
					.getOrsMgr()
					.processTSORSNonUniquePackContent(currentUniqueOrPackId, currentPack,
							ABSUtil.fromDateToLong(currentPack.getDeliveryDate()), 
							currentPackContentToBeProcessed,currentPackContentsAlternative,lotNumber,quantity);
			setCurrentPackContentsAlternative(null);
			if (uniqueOrPackInfo != null && uniqueOrPackInfo.isActive()){
				packCompletelyAssembled(uniqueOrPackInfo.getID());
				// Set after packCompletelyAssembled, and startNewPack resets it to -1 right away.
				setCurrentUniqueOrPackId(uniqueOrPackInfo.getID());
				if (startNewPack()){
					refreshScreen(false);
				}else{
					// startNewPack has just reset the id, which re-enabled Close before this click
					// runs its handler.
					btnClose.doClick();
				}
			}else{
				setCurrentUniqueOrPackId((uniqueOrPackInfo == null)?-1:uniqueOrPackInfo.getID());
				refreshScreen(false);
			}
		}catch (PackingNoteLineAssembledException ex){
			refreshParentPack();
			refreshScreen(false);
			JABSOptionPane.showConfirmDialog(this,res.getString("msgPackingNoteLineFullyAssembled"),res.getString("msgError"),-1, 64);

		}catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex,"");
			JABSOptionPane.showConfirmDialog(this,ex.getMessage(),res.getString("msgError"),-1, 64);
		}
	}	

	/**
	 * Reloads the packing note line by the pack's id and copies its to-deliver and assembled
	 * amounts into the current pack DTO; to-do is their difference, e.g. 20 to deliver and 15
	 * assembled gives 5. Errors are only logged and the old values stay.
	 */
	private void refreshParentPack(){
		try{
			DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
			PackingNoteLine pnl = ProxyAppServer.getInstance().getDeliveryMgr().genericLoad(currentPack.getID(), PackingNoteLine.class);
			currentPack.setToBeDeliveredQuantity(pnl.getToBeDeliveredAmount());
			currentPack.setAssembledQuantity(pnl.getAssembledQuantity());
			currentPack.setToDoQuantity(pnl.getToBeDeliveredAmount() - pnl.getAssembledQuantity());
			parentFrame.setCurrentPack(currentPack);
		}catch (Exception ex){
			ExceptionHandler.handleWithLogOnly(ex,"");
		}
	}
	/**
	 * Handles a completed pack; ids of zero or less are ignored. Prints the label, asks the server
	 * to put the packing note in progress and copies back its quantities. When the server reports
	 * a status change, the flag is cleared first and the packing note report is printed in a new
	 * thread.
	 */
	private void packCompletelyAssembled(long uniqueOrPackId){
		if (uniqueOrPackId <= 0)
			return;
		parentFrame.printLabel(uniqueOrPackId);
		DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
		try{
			DTOAssemblePacks dto = ProxyAppServer.getInstance().getOrsMgr().putPackingNoteInProgressForTSORS(currentPack.getID());
			if (dto != null){
				currentPack.setToBeDeliveredQuantity(dto.getToBeDeliveredQuantity());
				currentPack.setAssembledQuantity(dto.getAssembledQuantity());
				currentPack.setToDoQuantity(dto.getToBeDeliveredQuantity() - dto.getAssembledQuantity());
				currentPack.setPackingNoteStatusChanged(dto.isPackingNoteStatusChanged());
			}
			// print packing note report when its status changed
			if (currentPack.isPackingNoteStatusChanged()){
				currentPack.setPackingNoteStatusChanged(false);
				ScreenTSPacking.printPackingNoteReportInNewThread(this,currentPack.getPackingNote().getNumber(),currentPack.getPackingNoteSequenceNumber(),currentPack.getDepartment().getID());
			}
			parentFrame.setCurrentPack(currentPack);
		}catch (Exception ex){
			ExceptionHandler.handleWithLogOnly(ex,"");
			JABSOptionPane.showConfirmDialog(this,ex.getMessage(),res.getString("msgError"),-1, 64);
		}
	}
	
	/**
	 * Closes the current pack id and tells whether more remains to do; false when there is no pack
	 * or to-do is zero or less.
	 */
	private boolean startNewPack(){
		setCurrentUniqueOrPackId(-1); 
		DTOAssemblePacks currentPack = parentFrame.getCurrentPack();
		return currentPack != null && currentPack.getToDoQuantity() > 0;
	}
	
	/**
	 * Single place where the open pack id changes, keeping buttons in step: Abort only with an
	 * open pack, Close only without one, so the operator cannot leave in the middle of a pack.
	 */
	private void setCurrentUniqueOrPackId(long currentUniqueOrPackId){
		this.currentUniqueOrPackId = currentUniqueOrPackId;
		btnAbortPack.setEnabled(currentUniqueOrPackId > 0);
		btnClose.setEnabled(currentUniqueOrPackId <= 0);
	}
	
	/**
	 * Opens the dialog with the current content and any earlier choice; its selected record,
	 * possibly null, becomes the alternative, and the content is redrawn so mismatch colours
	 * update.
	 */
	private void actionAlternatives() {
		DialogSelectPackContentsAlternative dlg = new DialogSelectPackContentsAlternative(parentFrame,currentPackContentToBeProcessed,currentPackContentsAlternative);
		dlg.setVisible(true);
		setCurrentPackContentsAlternative(dlg.getSelectRecord());
		setCurrentPackContent(currentPackContentToBeProcessed);
		
		// in case a lot nr was supplied, need to re-determine quantity
		if (!currentPackContentToBeProcessed.isUniquelyCoded()){
			String lotNr = txtLotNr.getText();
			if (lotNr != null && !"".equals(lotNr.trim())){
				actionLotNumberEntered();
			}
		}	
	}
	
	/**
	 * Asks for a reason code; if one is chosen, cancels the open pack on the server, drops the
	 * alternative, reloads the pack quantities and rebuilds the screen as on init.
	 */
	private void actionAbortPack() {
		reasonCode = null;
		DialogReasonCodeSelection myDlgFind = new DialogReasonCodeSelection(getParentFrame());
		myDlgFind.addSelectedItemListener(this);
		myDlgFind.setVisible(true);
		
		// The reason code is filled in by itemSelected while the modal dialog is open. It is
		// cleared before the dialog opens, so it stays null if nothing was chosen.
		if (reasonCode != null){
			actionCancelPack(reasonCode);
			setCurrentPackContentsAlternative(null);
			refreshParentPack();
			refreshScreen(true);
		}
		// The dialog is disposed whether or not a reason was chosen.
		myDlgFind.dispose();
		myDlgFind = null;
	}

	@Override
	public void itemSelected(SelectedItemEvent siv) {
		reasonCode = (ReasonCode) siv.getSelectedItem();
	}
	
	/**
	 * Cancels the open pack with the reason and the employee's id. The finally block resets the id
	 * even after a failure and the early return, so Abort turns off and Close turns on either way.
	 */
	public void actionCancelPack(ReasonCode rc){
		try
		{
			ProxyAppServer.getInstance().getGarmentMgr().actionCancelPack(currentUniqueOrPackId,rc.getID(),employee.getID(),null,0);
	    }
	    catch(Exception e)
	    {
	    	ExceptionHandler.handle(e);
	    	return;
	    }
	    finally
	    {
	      setCurrentUniqueOrPackId(-1); // no more print labels
	    }
 	}
	
	// /////////////////////////////////////
	// Action listener definition //
	// /////////////////////////////////////
	public void actionPerformesInDialog(ActionEvent e) {
		if (e.getSource() == btnPageUp) {
			packContentsPanel.showNextPage();
			return;
		}
		if (e.getSource() == btnPageDown) {
			packContentsPanel.showPreviousPage();
			return;
		}

		if (e.getSource() == btnClose) {
			actionClose();
			return;
		}
		
		if (e.getSource() == btnReprintLastLabel) {
			actionReprintLabel();
			return;
		}

		if (btnAlternatives != null && e.getSource() == btnAlternatives) {
			actionAlternatives();
			return;
		}

		if (e.getSource() == btnAbortPack) {
			actionAbortPack();
			return;
		}

		if (e.getSource() == btnOk) {
			actionAssembleNonUnique();
			return;
		}
	}	

	/**
	 * Only validates and shows a message when the quantity is refused; submitting is left to OK.
	 */
	private void actionQuantityEntered(){
		validateQuantity(currentPackContentToBeProcessed,(int)txtQuantity.getValue(),txtLotNr.getText());
	}
	/**
	 * Returns whether quantity may be assembled for packContent, showing a dialog when it may not.
	 * Zero is refused before the null check. The limit is the open amount, lowered by a lot number
	 * whose defined quantity is positive. Example: amount 12, 2 assembled, lot quantity 6 gives a
	 * limit of 6, so 8 is refused with "6" appended. A failed lot lookup is only logged and keeps
	 * the open amount.
	 */
	private boolean validateQuantity(DTOAssemblePackContents packContent,int quantity,String lotNumber){
		
		// check quantity
		if(quantity == 0) {
			JABSOptionPane.showConfirmDialog(this,res.getString("msgQuantityZero"),res.getString("msgError"),-1, 64);
			return false;
		}
		if (packContent == null)
			return false;
		int maxQty = packContent.getAmount() - packContent.getQtyAssembledNonUnique();
		// a lot number defined for the pack content limits the quantity
		if (lotNumber != null && !"".equals(lotNumber.trim())){
			try {
				int lotQuantity = ProxyAppServer.getInstance().getOrsMgr().lotNumberDefinedForPackContent(packContent.getProduct().getID(),
																											packContent.getSizeDefinition().getID(), 																													
																											lotNumber);
				if (lotQuantity > 0)
					maxQty = Math.min(lotQuantity,maxQty);
			} catch (Exception ex) {
				ExceptionHandler.handleWithLogOnly(ex,"");
			}
		}
		if (quantity > maxQty){ 
			JABSOptionPane.showConfirmDialog(this,res.getString("msgQuantityTooBig")+" "+maxQty,res.getString("msgError"),-1, 64);
			return false;
		}
		return true;
	}
	/**
	 * Proposes a quantity from the lot number, using the alternative's product and size when one
	 * is chosen. A positive defined lot quantity sets the field to the smaller of that and the
	 * open amount, e.g. lot 4 with 6 open gives 4. With an empty lot number the open amount is
	 * restored and OK is disabled.
	 */
	private void actionLotNumberEntered(){
		String lotNumber = txtLotNr.getText();
		System.out.println("LOT: "+lotNumber);
		if (lotNumber != null && !"".equals(lotNumber.trim())){
			// if lot nr was defined for current pack, place that in the quantity field
			if (currentPackContentToBeProcessed != null){
				long productId = -1;
				long sizeDefinitionId = -1;
				productId = currentPackContentToBeProcessed.getProduct().getID();
				sizeDefinitionId = currentPackContentToBeProcessed.getSizeDefinition().getID();
				if (currentPackContentsAlternative != null){
					productId = currentPackContentsAlternative.getProduct().getID();
					sizeDefinitionId = currentPackContentsAlternative.getSizeDefinition().getID();
				}
				int defaultLotNrQuantity = 0;								
				try {					
						defaultLotNrQuantity = ProxyAppServer.getInstance().getOrsMgr().lotNumberDefinedForPackContent(productId, sizeDefinitionId,lotNumber);
						if (defaultLotNrQuantity > 0){
							txtQuantity.setValue(Math.min(defaultLotNrQuantity,
									currentPackContentToBeProcessed.getAmount() - currentPackContentToBeProcessed.getQtyAssembledNonUnique()));
						}
						
				} catch (Exception ex) {
					ExceptionHandler.handleWithLogOnly(ex,"");
					JABSOptionPane.showConfirmDialog(this,ex.getMessage(),res.getString("msgError"),-1, 64);
					defaultLotNrQuantity = 0;
				}
			}
			// Whatever the lookup did, OK follows the quantity now in the field: enabled only when
			// it is positive.
			long actualQuantity = txtQuantity.getValue();
			if (actualQuantity <= 0){
				btnOk.setEnabled(false);
			}else{
				btnOk.setEnabled(true);
			}
		}else{
			// no lot nr; reset quantity
			if (currentPackContentToBeProcessed != null)
				txtQuantity.setValue(currentPackContentToBeProcessed.getAmount() - currentPackContentToBeProcessed.getQtyAssembledNonUnique());
			else
				txtQuantity.setValue(0);
			btnOk.setEnabled(false);
		}
	}

	 @Override
	protected void clearAllFields() {
		// not applicable
	}

	/**
	 * Unique counterpart of actionAssembleNonUnique, sending the inherited uniqueItemScanInfo with
	 * the current content and alternative; the outcome is handled the same way.
	 */
	@Override
	protected void processScan() throws Exception {
	   	DTOAssemblePacks currentPack = parentFrame.getCurrentPack();

	   	try{
	   		DTOActive uniqueOrPackInfo = ProxyAppServer.getInstance().getOrsMgr().processTSORSUniquePack(uniqueItemScanInfo,currentPack,currentUniqueOrPackId,currentPackContentToBeProcessed,currentPackContentsAlternative);
	   		setCurrentPackContentsAlternative(null);
	   		if (uniqueOrPackInfo != null && uniqueOrPackInfo.isActive()){
				packCompletelyAssembled(uniqueOrPackInfo.getID());
				setCurrentUniqueOrPackId(uniqueOrPackInfo.getID());
				if (startNewPack()){
					refreshScreen(false);
				}else{
					btnClose.doClick();
				}
			}else{
				// register last processed pack on UI
				setCurrentUniqueOrPackId((uniqueOrPackInfo == null)?-1:uniqueOrPackInfo.getID());

				refreshScreen(false);
			}
	    }catch(PackingNoteLineAssembledException ex){
	    	refreshParentPack();
			refreshScreen(false);
			JABSOptionPane.showConfirmDialog(this,res.getString("msgPackingNoteLineFullyAssembled"),res.getString("msgError"),-1, 64);
	    } catch (Exception ex) {
	      // Unlike the non-unique path, other errors go to ExceptionHandler.handle rather than a
	      // logged message dialog.
	      ExceptionHandler.handle(ex);
	   }
	  
	}

	/**
	 * Only checks items whose getPoolItemValue is 1, and only when a content is current. If the
	 * item's finishing method is not in the content's pack contents, the ALLOWCHANGEFMFORPOOL
	 * setting decides: 0 refuses, 1 asks and refuses on answer 1, any other value switches without
	 * asking. A switch sets the item's finishing method id to the content's.
	 */
	@Override
	protected boolean validateUniqueItem(UniqueItemScanInfo uisi) throws Exception {
		if (uisi.getPoolItemValue() == 1){
			// allow changing FM when closing pool item, according system settings
			if (currentPackContentToBeProcessed != null){
				if (!ProxyAppServer.getInstance().getOrsMgr().isFMDefinedInPackContents(currentPackContentToBeProcessed.getID(), uisi.getId())){
					int ssAllowChangeFMForPool = 0;
					try {
						// If the setting can't be read it stays 0 and the scan is refused.
						ssAllowChangeFMForPool = ProxyAppServer.getInstance().getIntegerSettingValue("ALLOWCHANGEFMFORPOOL");
					} catch (Exception ex) {
						ExceptionHandler.handle(ex);
					}	
					if (ssAllowChangeFMForPool == 0){	// do not allow 
						JABSOptionPane.showConfirmDialog(this,res.getString("msgDifferentFinMeth"),res.getString("msgError"),-1, 64);
						return false;
					}else if (ssAllowChangeFMForPool == 1){ // ask to change
						int result = JABSOptionPane.showConfirmDialog(this,res.getString("msgChangeFinMethod"),res.getString("msgQuestion"),0, 3);
						if (result == 1)
							return false;
						
						// Change to the other FM
	
						uisi.setFinishingMethodID(currentPackContentToBeProcessed.getFinishingMethod().getID());
					}else{ // other values: always change without confirmation
						uisi.setFinishingMethodID(currentPackContentToBeProcessed.getFinishingMethod().getID());
					}
				}
			}
		}
		return true;
	}
	
	@Override
	protected void setScreenFields(UniqueItemScanInfo uisi) throws Exception{
		// in case of packs, no individual records on screen
	}
	
	/**
	 * Returns null when both lists are empty or either lookup fails, otherwise one list holding
	 * the first lookup's entries followed by the second's.
	 */
	@Override
	protected ArrayList<UniqueIdConfiguration> getAllUniqueIdConfigurations(){
		// combine the configurations of both checkpoints
		ArrayList<UniqueIdConfiguration> config = null;
		try {
			ArrayList a =  ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 1);
			ArrayList b =  ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 6);
			if (a != null && a.size() > 0){
				if (config == null){
					config = new ArrayList<UniqueIdConfiguration>();
				}
				config.addAll(a);
			}
			if (b != null && b.size() > 0){
				if (config == null){
					config = new ArrayList<UniqueIdConfiguration>();
				}
				config.addAll(b);
			}

		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex,"");
		}
		return config;
	}


	/**
	 * btnPageUp follows the panel's next-page state and btnPageDown its previous-page state,
	 * matching the calls in actionPerformesInDialog.
	 */
	private void refreshPageUpDownButtons(){
		btnPageUp.setEnabled(packContentsPanel.isNextPagePossible());
		btnPageDown.setEnabled(packContentsPanel.isPreviousPagePossible());
	}
	private void refreshReprintLastLabelButton(){
		long id = parentFrame.getLastUniqueOrPackId();
		btnReprintLastLabel.setEnabled(id > 0);
	}
	
	/**
	 * Two sources reach this: the contents panel's currentPageChanged and the parent frame's
	 * last-id property registered in the constructor.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getSource() == packContentsPanel){
			refreshPageUpDownButtons();
		}else if (evt.getSource() == parentFrame){
			refreshReprintLastLabelButton();
		}
	}

	// /////////////////////////////////////
	// Action listener variables //
	// /////////////////////////////////////
	private class MyActionListener implements ActionListener {
		/**
		 * Forwards every button click to the single dispatcher.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			actionPerformesInDialog(e);
		}
	}

	// validate quantity on enter in quantity field
	private class MyAction1 extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent e) {
			actionQuantityEntered();
		}
	}

	// bind enter on lot number field behaviour
	private class MyAction2 extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent e) {
			actionLotNumberEntered();
		}
	}	


}

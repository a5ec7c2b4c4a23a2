package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.WorkOrder;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;

/**
 * Screen 12: the lines of the work order selected on the shipping screen, at full width, with the
 * open and scanned quantities the shipping screen counted. Back returns to screen 11, which shows
 * the selected work order again.
 */
public class ScreenStockroomShippingDetails extends JBasePanelNewTS {
	private TSAppStockroomShipping parentFrame;
	private JLabel lblWorkOrder = new JLabel();
	private WorkOrderLinesShippingTable linesTable = new WorkOrderLinesShippingTable(1);
	private ButtonTSUI btnBack;

	public ScreenStockroomShippingDetails(TSAppStockroomShipping parentFrame) throws Exception {
		super(parentFrame);
		// The bundle must be set before the Back button is built, because its text comes from it.
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		this.parentFrame = parentFrame;
		lblWorkOrder.setFont(TSSettingsCGP.TITLE_FONT);
		linesTable.setPreferredSize(new Dimension(900, 450));
		btnBack = new ButtonTSUI(res.getString("btnBack"), true);
		btnBack.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnBack.setFont(TSSettingsCGP.MENU_FONT);
		// Screen 11 shows the selected work order again.
		btnBack.addActionListener(e -> showScreen(11));

		ABSGridBagPanel north = new ABSGridBagPanel();
		north.addFilledComponent(lblWorkOrder, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		setNorthToolbar(north);
		setContentNorth(linesTable);
		ABSGridBagPanel south = new ABSGridBagPanel();
		south.addFilledComponent(btnBack, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		setSouthToolbar(south);
		setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
	}

	@Override
	public void setInitialMode() {
		super.setInitialMode();
		// The selection is read each time the screen is entered, so the lines always follow the
		// current selection.
		WorkOrder wo = parentFrame.getSelectedWorkOrder();
		// With no work order only the caption is shown. A selected work order must have a
		// customer, because its number and name are read without a check.
		lblWorkOrder.setText(res.getString("lblWorkOrder") + " " + (wo != null ? wo.getWorkOrderNumber() + "  "
				+ wo.getCustomer().getNumber() + " " + wo.getCustomer().getName() : ""));
		// No work order gives no lines.
		linesTable.setLines(wo != null ? wo.getAllWorkOrderLines() : null);
		// Runs after setLines, so the table is filled from the lines just set.
		linesTable.populate(null);
	}

	/** The lines shown, in the order of the work order. */
	public WorkOrderLinesShippingTable getLinesTable() {
		return linesTable;
	}
}

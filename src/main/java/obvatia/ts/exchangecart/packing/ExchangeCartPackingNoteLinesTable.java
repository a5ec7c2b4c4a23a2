package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The lines of the packing note of the scanned exchange cart. Selecting a line shows its product
 * on the packing screen and puts its short-picking quantity in the count field.
 */
public class ExchangeCartPackingNoteLinesTable extends JTablePanelUI {

	private ScreenExchangeCartPacking parentScreen;

	public ExchangeCartPackingNoteLinesTable(ScreenExchangeCartPacking parent) {
		parentScreen = parent;
	}

	@Override
	public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
		// All packing note lines matching sc.
		return ProxyAppServer.getInstance().getDeliveryMgr().genericGetAll(sc, PackingNoteLine.class);
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Widths are in pixels. Model indices 0 to 4 are the five columns of
		// ExchangeCartPackingNoteLinesTableModel.
		tcm.addColumn(new TableColumn(0, 250));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		return tcm;
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new ExchangeCartPackingNoteLinesTableModel();
	}

	@Override
	protected void configureTable() {
		// not needed
	}

	@Override
	protected void disposeChilds() {
		// not needed
	}

	@Override
	protected void setTableModel(IABSTableModel model) {
		// not needed
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// The base class handles the event first.
		super.valueChanged(e);
		// parentScreen is still null while the base constructor builds the table.
		if (parentScreen == null || table.getSelectedRow() < 0) {
			return;
		}
		// The view row is turned into a model row, so a sorted table still picks the line shown as
		// selected.
		PackingNoteLine pnl = (PackingNoteLine) tableModel.getObjectAt(table.convertViewRowToModelRow(table.getSelectedRow()));
		parentScreen.populateProductInfo(pnl.getProduct() == null ? "" : pnl.getProduct().getDescription(),
				pnl.getSizeDefinition() == null ? "" : pnl.getSizeDefinition().getDescription(),
				pnl.getFinishingMethod() == null ? "" : pnl.getFinishingMethod().getDescription());
		// The count field starts from the line's short-picking quantity.
		parentScreen.setDefaultCount(pnl.getShortPickingQty());
	}
}

/*
 * Builds a six-column exchange-cart table on top of JTablePanelUI. It supplies the column layout
 * and an ExchangeCartTableModel, and populate hands a row list straight to the inherited table
 * model.
 */
package obvatia.ts.exchangecart;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table panel for exchange carts.
 */
public class ExchangeCartTable extends JTablePanelUI {
	
	private ABSResourceBundle res;
		
	/**
	 * Default Constructor.
	 */
	public ExchangeCartTable() {
		super();
	}
	
	/**
	 * Constructor.
	*/
	public ExchangeCartTable(int configuration) {
		// The configuration value is only forwarded to JTablePanelUI; this class does not read it
		// itself.
		super(configuration);
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		// Each TableColumn(modelIndex, width) binds a view column to model column 0 to 5 in order.
		// The initial widths are 200, 100, 110, 110, 110 and 75, which total 705 pixels.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 110));
		tcm.addColumn(new TableColumn(3, 110));
		tcm.addColumn(new TableColumn(4, 110));
		TableColumn tc = new TableColumn(5, 75);
		tcm.addColumn(tc);		
		return tcm;
	}
	
	/*
	 * (non-Javadoc)
	 * @see obvatia.ts.UI.JTablePanelUI#configureTable()
	 */
	@Override
	protected void configureTable() {
		
	}

	public void destroy() {		
		
	}

	/*
	 * (non-Javadoc)
	 * @see obvatia.ts.UI.JTablePanelUI#disposeChilds()
	 */
	@Override
	protected void disposeChilds() {
		
	}

	/*
	 * (non-Javadoc)
	 * @see obvatia.ts.UI.JTablePanelUI#getCollection_2(obvatia.util.SelectionCriteria)
	 */
	@Override
	public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {			
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see obvatia.ts.UI.JTablePanelUI#setTableModel(obvatia.swing.table.IABSTableModel)
	 */
	@Override
	protected void setTableModel(IABSTableModel model) {
		
	}
	
	/**
	 * Replaces the table data with the given list.
	 */
	public void populate(ArrayList data) {
		// Works on the inherited tableModel field, so that model must already exist when this is
		// called.
		tableModel.setDataArray(data);
	}
	
	/*
	 * (non-Javadoc)
	 * @see obvatia.ts.UI.JTablePanelUI#createTableModel()
	 */
	protected IABSTableModel createTableModel() {
		// Returns a new model on each call; the columns above read from its model indices 0 to 5.
		return new ExchangeCartTableModel();
	}
	
}

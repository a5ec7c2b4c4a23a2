/*
 * Abstract find dialog whose table allows row selection only and shows model column 0 at width 100
 * and column 1 at width 300 of a POCodeMLDescriptionTableModel.
 */
package obvatia.ts.search;

import obvatia.models.POCodeMLDescriptionTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;

import java.awt.Frame;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class DialogFindPOCodeMLDescription extends DialogFind {
	public DialogFindPOCodeMLDescription(Frame parent){
		super(parent, 239);
		table.setColumnSelectionAllowed(false);
		
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new POCodeMLDescriptionTableModel();		
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 300));
		return tcm;
	}
	
}

package obvatia.swing.plaf.basic;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table look of the touch screen programs, installed under the UI key "ABSTableUI": the basic
 * table look with the grid shown.
 */
public class ABSBasicTableUI extends BasicTableUI {

	public static ComponentUI createUI(JComponent c) {
		// A new UI for each table, since a basic table UI keeps its own table.
		return new ABSBasicTableUI();
	}

	protected void installDefaults() {
		super.installDefaults();
		// After super, so the grid setting overrides the look's default.
		table.setShowGrid(true);
	}
}

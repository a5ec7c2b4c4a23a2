package obvatia.swing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * The touch screen tables show their model through ABSTableSorter: the rows a user sees and picks
 * must be the model rows in the order asked for.
 */
public class ABSTableSorterTest {

	/** rows: name, quantity */
	private static DefaultTableModel model() {
		// Model rows: 0 b/9, 1 a/10, 2 c/9, 3 a/2.
		return new DefaultTableModel(new Object[][] { { "b", Integer.valueOf(9) }, { "a", Integer.valueOf(10) },
				{ "c", Integer.valueOf(9) }, { "a", Integer.valueOf(2) } }, new Object[] { "name", "qty" });
	}

	@Test
	public void numbersSortByValueAndEqualRowsKeepTheirOrder() {
		ABSTableSorter sorter = new ABSTableSorter(model());
		sorter.addSortingColumn(1, true, false);
		sorter.sort();
		// 2 < 9 = 9 < 10 (not "10" < "2" < "9"); the two 9s stay in model order b, c
		assertEquals("a", sorter.getValueAt(0, 0));
		assertEquals("b", sorter.getValueAt(1, 0));
		assertEquals("c", sorter.getValueAt(2, 0));
		assertEquals(Integer.valueOf(10), sorter.getValueAt(3, 1));
		// View row 3 is model row 1 (a, 10), and model row 1 maps back to view row 3.
		assertEquals(1, sorter.getModelRow(3));
		assertEquals(3, sorter.getViewRow(1));
	}

	@Test
	public void secondColumnBreaksTiesAndDirectionCanChange() {
		ABSTableSorter sorter = new ABSTableSorter(model());
		sorter.addSortingColumn(0, true, false);
		sorter.addSortingColumn(1, false, true);
		sorter.sort();
		// a(10), a(2), b, c
		assertEquals(Integer.valueOf(10), sorter.getValueAt(0, 1));
		assertEquals(Integer.valueOf(2), sorter.getValueAt(1, 1));
		assertEquals("c", sorter.getValueAt(3, 0));

		// Only column 0 flips to descending; the count stays 2, so no column is added.
		sorter.changeSortingDirection(0);
		sorter.sort();
		assertEquals("c", sorter.getValueAt(0, 0));
		assertEquals(2, sorter.getSortingColCount());
	}

	@Test
	public void modelChangesAreSortedAndPaddingRowsAreEmpty() {
		DefaultTableModel model = model();
		ABSTableSorter sorter = new ABSTableSorter(model);
		// Names sorted descending, so the new "d" must come first without another sort call.
		sorter.addSortingColumn(0, false, false);
		sorter.sort();
		model.addRow(new Object[] { "d", Integer.valueOf(1) });
		assertEquals("d", sorter.getValueAt(0, 0));
		// The added row is model row 4.
		assertEquals(4, sorter.getModelRow(0));

		// padding is no change of the data: the screens' listeners (weighing Screen2 sets its totals) hear nothing
		// while the table resizes (TableTS.viewportResized revalidates it)
		int[] events = { 0 };
		sorter.addTableModelListener(e -> events[0]++);
		sorter.setNoOfDisplayedRows(8);
		assertEquals(0, events[0]);
		// Five data rows are padded to 8; padding rows 5 to 7 have null values and model row -1.
		assertEquals(8, sorter.getRowCount());
		assertNull(sorter.getValueAt(6, 0));
		assertEquals(-1, sorter.getModelRow(6));
	}
}

package obvatia.swing.table;

/**
 * Marks a cell renderer that sets its own colours, so the table does not stripe its rows.
 */
public interface IABSColourCellRenderer {
}

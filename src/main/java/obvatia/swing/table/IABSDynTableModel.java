package obvatia.swing.table;

/**
 * A table model whose cells may hold another class than their column; the table renders such a
 * cell with the renderer of the cell's class.
 */
public interface IABSDynTableModel {

	Class getCellClass(int row, int column);
}

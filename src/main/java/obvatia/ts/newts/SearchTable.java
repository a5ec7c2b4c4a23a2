/*
 * A table panel whose model comes from setTableModel and whose rows come from the list given to
 * setSearchItems, both kept in plain fields. The createTableModel and getCollection_2 overrides
 * hand those fields back unchanged, and createTableColumnModel builds its columns from the stored
 * model, so a model must be set before that method runs.
 */
package obvatia.ts.newts;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SearchTable extends JTablePanelUI {

  private ArrayList searchItems;
  private IABSTableModel model;

  public SearchTable(int configuration) {
    super( configuration );
  }

  public SearchTable(IABSTableModel model) {
    super(15, model);
    setPreferredSize(new Dimension(800,400));
  }

  @Override
  public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
    // Ignores the selection criteria and returns whatever list setSearchItems last stored, or null
    // if none was set.
    return searchItems;
  }

  @Override
  protected void disposeChilds() {

  }

  @Override
  protected IABSTableModel createTableModel() {
    return model;
  }
  @Override
  public void setTableModel(IABSTableModel tableModel) {
    model = tableModel;
  }

  @Override
  protected void configureTable() {

  }
  public void setSearchItems(ArrayList searchItems) {
    this.searchItems = searchItems;
  }

  public String getSelectedColumnName() {
    // Asks the underlying table for the name of the column at the index the superclass reports as
    // selected.
    return table.getColumnName(getSelectedColumnIndex());
  }

  @Override
  protected TableColumnModel createTableColumnModel() {
    // Each model column index i gets a TableColumn bound to that index with preferred width 500,
    // so a model with 3 columns gives columns for indices 0, 1 and 2.
    TableColumnModel tcm = new DefaultTableColumnModel();
    for (int i = 0; i < model.getColumnCount(); i++) {
      tcm.addColumn(new TableColumn(i, 500));
    }
    return tcm;

  }
}

/*
 * Table panel for a list of items handed in through setMancoItems and shown with MancoTableModel's
 * six columns; getCollection_2 returns that list unchanged and ignores the selection criteria, so
 * it yields whatever was set last, or null before any call.
 */
package obvatia.ts.cgp;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumnModel;

public class MancoTable extends JTablePanelUI {
    
    private ArrayList mancoItems;
    private transient ABSResourceBundle res;
    
    public MancoTable(int configuration) {
        super(configuration);
    }
    
    public MancoTable() {}
    
    @Override
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
        return mancoItems;
    }

    @Override
    protected void disposeChilds() {}

    @Override
    protected IABSTableModel createTableModel() {
        return new MancoTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        // One column per model index 0 to 5, matching MancoTableModel's count; the description
        // column gets the widest default, 260.
        TableColumnModel tcm = new DefaultTableColumnModel();
        
        tcm.addColumn (new javax.swing.table.TableColumn(0 , 150  ));
        tcm.addColumn (new javax.swing.table.TableColumn(1 , 150  ));
        tcm.addColumn (new javax.swing.table.TableColumn(2 , 260   ));
        tcm.addColumn (new javax.swing.table.TableColumn(3 , 140  ));
        tcm.addColumn (new javax.swing.table.TableColumn(4 , 200  ));
        tcm.addColumn (new javax.swing.table.TableColumn(5 , 200  ));
        
        return tcm;
    }

    @Override
    protected void configureTable() {}
    
    /**
     * Stores the reference as given; the table reads it through getCollection_2.
     */
    public void setMancoItems(ArrayList mancoItems) {
        this.mancoItems = mancoItems;
    }

    @Override
    protected void setTableModel(IABSTableModel model) {}
   
}

/*
 * Shows clean room items in a table panel. The list passed to setCleanRoomItems is kept by
 * reference and handed back by getCollection_2 whatever the criteria, so it must be set before the
 * panel asks for its data, or null comes back. Rows come from a CleanRoomTableModel, laid out in
 * five fixed columns.
 */
package obvatia.ts.cleanroom;

import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Create a table which shows clean room items.
 */
public class CleanRoomTable extends JTablePanelUI
{

    /**
     * Null until setCleanRoomItems is called; later changes to the caller's list show up here.
     */
    private ArrayList cleanRoomItems;
    // Resource bundle for internationalization
    private transient ABSResourceBundle res;

    /**
     * @param configuration
     *      The table's configuration
     */
    public CleanRoomTable(final int configuration)
    {
        super(configuration);

    }

    /**
     * Default
     */
    public CleanRoomTable()
    {

    }

    @Override
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception
    {
        // The selection criteria are ignored.
        return cleanRoomItems;
    }

    @Override
    protected void disposeChilds()
    {

    }

    @Override
    protected IABSTableModel createTableModel()
    {
        return new CleanRoomTableModel();
    }

    @Override
    protected TableColumnModel createTableColumnModel()
    {
        // Five columns bound to model indices 0 to 4, each given its width in pixels, for example
        // index 1 at 560.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 400));
        tcm.addColumn(new TableColumn(1, 560));
        tcm.addColumn(new TableColumn(2, 200));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 100));
        return tcm;
    }

    @Override
    protected void configureTable()
    {

    }

    public void setCleanRoomItems(ArrayList cleanRoomItems)
    {
        this.cleanRoomItems = cleanRoomItems;
    }

    @Override
    protected void setTableModel(IABSTableModel model) { }

}

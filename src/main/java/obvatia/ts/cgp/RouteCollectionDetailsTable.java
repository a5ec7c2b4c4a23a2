/*
 * Table panel listing route stops as DTOStopDetailsCGP rows with the ten columns of
 * RouteCollectionDetailsTableModel. refreshGrid swaps in a new list, repopulates and restores the
 * selected row by position. Three inner renderers change how cells look: status codes become
 * labelled, colored text, nonzero counts get a red background, and the last column becomes a
 * centered checkbox. The status renderer reads labels from the TSCGP_Res bundle held here.
 */
package obvatia.ts.cgp;

import obvatia.dto.billing.DTOStopDetailsCGP;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class RouteCollectionDetailsTable extends JTablePanelUI {
    
    /**
     * Set only by refreshGrid and returned as the table's rows by getCollection_2.
     */
    private ArrayList<DTOStopDetailsCGP> stops;
    
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");
    
    public RouteCollectionDetailsTable(int configuration) {
        super(configuration);
    }
    
    public RouteCollectionDetailsTable() {}
    
    /**
     * Ignores the selection criteria and returns the last list from refreshGrid, null before the
     * first call.
     */
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
        return stops;
    }
    
    @Override
    protected void disposeChilds() {}
    
    @Override
    protected IABSTableModel createTableModel() {
        return new RouteCollectionDetailsTableModel();
    }
    
    @Override
    protected TableColumnModel createTableColumnModel() {
        // Widths for model indexes 0 to 9, one per model column.
        TableColumnModel tcm = new DefaultTableColumnModel();

        tcm.addColumn (new javax.swing.table.TableColumn(0, 75));
        tcm.addColumn (new javax.swing.table.TableColumn(1, 110));
        tcm.addColumn (new javax.swing.table.TableColumn(2, 200));
        tcm.addColumn (new javax.swing.table.TableColumn(3, 100));
        tcm.addColumn (new javax.swing.table.TableColumn(4, 100));
        tcm.addColumn (new javax.swing.table.TableColumn(5, 75));
        tcm.addColumn (new javax.swing.table.TableColumn(6, 75));
        tcm.addColumn (new javax.swing.table.TableColumn(7, 180));
        tcm.addColumn (new javax.swing.table.TableColumn(8, 60));
        tcm.addColumn (new javax.swing.table.TableColumn(9, 50));
        return tcm;
    }

    @Override
    protected void configureTable() {
        //Status column
        int viewCol = table.convertColumnIndexToModel(4);
        // Status (4), count (5) and the checkbox column (9) get custom renderers; the others use
        // the defaults.
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new StatusCellRenderer());
        //Count column
        viewCol = table.convertColumnIndexToModel(5);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new CountCellRenderer());
        //Manco bool column
        viewCol = table.convertColumnIndexToModel(9);
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new MancoCellRenderer());
    }

    public void refreshGrid(ArrayList<DTOStopDetailsCGP> stops) {
        this.stops = stops;
        // The selection is kept by position only: with row 7 selected and a new list of 5 stops
        // nothing is reselected, and if the order changes another stop may end up selected.
        int selRow = table.getSelectedRow();
        populate(null);
        if (selRow >= 0 && selRow < table.getRowCount()) {
            table.setRowSelectionInterval(selRow, selRow);    
        } 
    }
    
    @Override
    protected void setTableModel(IABSTableModel model) {}
    
    private class StatusCellRenderer extends TableCellRendererTSnewTS {
        
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            // Empty cells are drawn by the base renderer with no text.
            if (value == null) {
                Component comp = super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
                return comp;
            }
            
            Color bkColor = null;
            Color fgColor = null;
            String statusStr = "";
            
            // The status is taken from the row's DTO, not from value; value only decides the null
            // case above.
            DTOStopDetailsCGP dto = (DTOStopDetailsCGP)tableModel.getObjectAt(row);
            // 4 is light red with white text, 5 orange, 6 default colors, 3 and 2 the button
            // background with white text, 1 light red text; any other code shows empty text in
            // default colors.
            switch (dto.getCgpStatus()) {
                case 4:
                    statusStr = res.getString("colStatus.NotSeen");
                    bkColor = TSSettingsCGP.COLOR_LIGHT_RED;
                    fgColor = Color.WHITE;
                    break;
                case 5:
                    statusStr = res.getString("colStatus.NotPacked");
                    bkColor = Color.ORANGE;
                    break;
                case 6:
                    statusStr = res.getString("colStatus.Packed");
                    break;
                case 3:
                    statusStr = res.getString("colStatus.Container");
                    fgColor = Color.WHITE;
                    bkColor = TSSettingsCGP.COLOR_BTN_BACKGROUND;
                    break;
                case 1:
                    statusStr = res.getString("colStatus.FromStorage");
                    fgColor = TSSettingsCGP.COLOR_LIGHT_RED;
                    break;
                case 2:
                    statusStr = res.getString("colStatus.Seal");
                    fgColor = Color.WHITE;
                    bkColor = TSSettingsCGP.COLOR_BTN_BACKGROUND;
            }
            
            Component c = super.getTableCellRendererComponent(table, statusStr, isSelected, hasFocus, row, col);
            
            // Custom colors apply only to unselected rows so the selection highlight stays
            // visible.
            if (!isSelected) {
               if (bkColor != null) setBackground(bkColor);
               if (fgColor != null) setForeground(fgColor);
            }
            return c;
        }
    }

    private class CountCellRenderer extends TableCellRendererTSnewTS {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            if (value == null) {
                Component comp = super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
                return comp;
            }

            int count = (Integer)value;
            // A count of 0 is shown as an empty cell; any other count, e.g. 3, shows its number on
            // red when the row is not selected.
            if (count == 0) {
                Component comp = super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
                return comp;
            }
            
            Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (!isSelected) {
                setBackground(Color.RED);
            }
            return comp;
        }
    }
    
    /**
     * Checkbox renderer for the boolean column: ticked only for Boolean.TRUE, centered, and always
     * on the grid's selected-row color whatever the selection.
     */
    private class MancoCellRenderer extends JCheckBox implements TableCellRenderer {
        
        MancoCellRenderer() {
            setHorizontalAlignment(SwingConstants.CENTER);
        } 
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            setOpaque(true);
            setSelected(value != null && (Boolean)value);
            setBackground(TSSettingsCGP.COLOR_GRID_SELECTED_ROW);
            
            // A null value is drawn as a new, empty opaque label instead of the checkbox.
            if (value == null) {
                JLabel tf = new JLabel();
                tf.setOpaque(true);
                setOpaque(true);
                return tf;
            }
            return this;
        }
    }

}

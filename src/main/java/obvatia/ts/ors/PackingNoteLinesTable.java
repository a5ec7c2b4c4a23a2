/*
 * Swing table panel listing the lines of packs to assemble, loaded through the application
 * server's ORS manager for the given selection criteria. Rows come from a
 * PackingNoteLinesTableModel and are sorted on columns 1 and 2. configureTable gives three columns
 * their own renderers. The name column takes each row's finishing-method colour. The
 * ordered-quantity column turns yellow for rows another workstation is processing. The to-pack
 * column reuses the DistributionPointsTable renderer. Both local renderers look up the row's DTO
 * by converting the view row to a model row.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PackingNoteLinesTable extends JTablePanelUI {
    public PackingNoteLinesTable() {
        super(ListSelectionModel.SINGLE_SELECTION);
        
        // Column 1 is registered as a sort key before column 2; the two calls differ only in their
        // last flag.
        table.addSortCriteria(1, true, false);
        table.addSortCriteria(2, true, true);
    }
    
    
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
        // The selection criteria alone decide which rows the server returns; this list is the data
        // the table model shows.
        return ProxyAppServer.getInstance().getOrsMgr().getDataForAssemblePacks(sc);
    }
    
    
    protected void disposeChilds() {
    }
    
    
    protected IABSTableModel createTableModel() {
        return (IABSTableModel)(new PackingNoteLinesTableModel());
    }
    
    
    protected void setTableModel(IABSTableModel model) {
    }
    
    
    /**
     * Set the size of the columns
     */
    protected TableColumnModel createTableColumnModel() {
        // Each TableColumn pairs a model column index with its preferred width in pixels, giving
        // six columns from 0 to 5.
        TableColumnModel tcm = new DefaultTableColumnModel();
        
        tcm.addColumn(new TableColumn(0, 120)); // Code
        tcm.addColumn(new TableColumn(1, 250)); // Description
        tcm.addColumn(new TableColumn(2, 350)); // ClientPartner.Name
        tcm.addColumn(new TableColumn(3, 100)); // quantityOrdered
        tcm.addColumn(new TableColumn(4, 100)); // quantityDifference
        tcm.addColumn(new TableColumn(5, 100)); // To pack:
        
        return tcm;
    }
    
    
    protected void configureTable() {
        int viewCol;
        
        // Column 2 holds the client partner name, which is coloured by the row's finishing method.
        viewCol = table.convertColumnIndexToModel(2); // Name column
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new FinMethColorCellRenderer());
        
        viewCol = table.convertColumnIndexToModel(3); // Ordered quantity
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new OrderedQtyCellRenderer());
        
        viewCol = table.convertColumnIndexToModel(5); // To pack
        // The to-pack renderer is the same nested renderer class that DistributionPointsTable
        // uses.
        table.getColumnModel().getColumn(viewCol).setCellRenderer(new DistributionPointsTable.ToDoCellRenderer());
    }
    
    
    /**
     * The renderer to show the cell's background and foreground according to the finishing method colour of the row.<br>
     */
    private class FinMethColorCellRenderer extends TableCellRendererTSnewTS {
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            // The superclass sets up the default look first, so any colours set below override it
            // for this cell.
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // DO NOT change the colors if the value is selected !
            int                 modelRow = getTable().convertViewRowToModelRow(row);
            DTOAssemblePacks dto      = (DTOAssemblePacks) tableModel.getObjectAt(modelRow);
            
            // Selected rows, rows without a DTO and rows without a colour keep the superclass
            // colours, so selection highlighting stays visible.
            if ((isSelected == false) && (dto != null) && (dto.getFinMethodColor() != null)) {
                Color bkColor = ABSUtil.getColorFromHexaValue(dto.getFinMethodColor());
                // The text colour is chosen between white and black from the luma of the
                // background, so the text stays readable on light and dark fills.
                Color fgColor = ABSUtil.getForegroundColorBasedOnLuma(bkColor, Color.WHITE, Color.BLACK);
                
                setBackground(bkColor);
                setForeground(fgColor);
            }
            
            return c;
        }
    }
    
    
    /**
     * Renderer of the ordered quantity; the cell gets a YELLOW background
     * when the row is already processed by another workstation.
     */
    private class OrderedQtyCellRenderer extends TableCellRendererTSnewTS {
        public OrderedQtyCellRenderer() {
            super(SwingConstants.RIGHT);
        }
        
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            int                 modelRow = getTable().convertViewRowToModelRow(row);
            DTOAssemblePacks dto      = (DTOAssemblePacks) tableModel.getObjectAt(modelRow);
            
            if (dto != null) {
                // Only rows flagged as processed by another workstation get the yellow background;
                // all other rows keep the superclass background.
                if (dto.isProcessedByAnotherWorkstation()) {
                    dto = (DTOAssemblePacks) tableModel.getObjectAt(row);
                    
                    setBackground(Color.YELLOW);
                }
            }
            
            return c;
        }
    }
}

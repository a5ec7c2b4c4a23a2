package obvatia.ts.ors;

import obvatia.bl.ors.PackContentsAlternative;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The table (panel, actually) which populates itself with alternative articles for one packContent.
 * @see obvatia.dto.ors.DTOAssemblePackContents
 */
public class PackContentsAlternativeTable extends JTablePanelUI {
    /* Attributes */
    private long                 packContentId;
    
    
    public PackContentsAlternativeTable() {
        super(ListSelectionModel.SINGLE_SELECTION);
        setSortable(false);
    }
    
    /**
     * Set the pack content whose alternatives are shown and reload the table.
     * @param packContentId long, the id of the pack content.
     */
    public void setPackContentId(long packContentId) {
        this.packContentId = packContentId;
        // Reloads right away; a non-positive ID gives an empty table through getCollection_2.
        populate (null);
    }
    
    
    public ArrayList getCollection_2(SelectionCriteria sc) throws Exception {
        ArrayList<PackContentsAlternative> data = null;
        
        // IDs of 0 or below are treated as unset, and null is returned without calling the server.
        if (packContentId <= 0) {
        	// No pack content set: nothing to load
            return data;
        }
        data = ProxyAppServer.getInstance().getOrsMgr().genericLoadAll(packContentId, PackContentsAlternative.class);
        
        if (data != null) {
            // The server order is replaced by ascending sequence number.
            Collections.sort(data, new MyPackContentsAlternativeComparator());
        }
        
        return data;
    }
    
    
    protected void disposeChilds() {
    }
    
    
    protected IABSTableModel createTableModel() {
        return (IABSTableModel)(new PackContentsAlternativeTableModel());
    }
    
    
    protected void setTableModel(IABSTableModel model) {
    }
    
    
    /**
     * Decide the width of the columns.
     */
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        
        // Column indices 0 to 3 must match the columns of PackContentsAlternativeTableModel.
        tcm.addColumn(new TableColumn(0, 160)); // PackageableArticle.Code
        tcm.addColumn(new TableColumn(1, 350)); // PackageableArticle.Description
        tcm.addColumn(new TableColumn(2, 160)); // PackageableArticle.Supplier.Code
        tcm.addColumn(new TableColumn(3, 350)); // PackageableArticle.Supplier.Name
        
        return tcm;
    }
    
    
    protected void configureTable() {
    }
    
    /**
     * Sorts the alternatives on ascending sequence number; null first.
     */
    private class MyPackContentsAlternativeComparator implements Comparator<PackContentsAlternative> {
        public MyPackContentsAlternativeComparator() {
            
        }
        public int compare(PackContentsAlternative o1, PackContentsAlternative o2) {
            // Null sorts before non-null; two nulls return -1 rather than 0.
            if(o1==null) return-1;
            if(o2==null) return 1;
            
            return compareShort(o1.getSequenceNumber(),o2.getSequenceNumber());
        }
        
        private int compareShort(short value1,short value2) {
            if(value1<value2)return-1;
            if(value1>value2)return 1;
            return 0;
        }
    }
}

/*
 * Holds rows for an eleven-column product table: a Long ID, four text columns and six integer
 * counts, with headers from the TSPWB_Res bundle. Each row arrives as a ready-made list, and flags
 * in PWBSettings decide whether columns 5, 6 and 7 are shown.
 */
package obvatia.ts.pwb;

import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class MissingProductsTableModel extends ABSDefaultTableModel {
	/**
	 * Field initializers run before the constructor body, so the bundle is ready when the headers
	 * are looked up.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

public MissingProductsTableModel() {
	super();

	addColumn("COLUMN_0", "ID", Long.class, false, null);
	addColumn("COLUMN_1", res.getString("Product"), String.class, true, null);
	addColumn("COLUMN_2", res.getString("Description"), String.class, true, null);
	addColumn("COLUMN_3", res.getString("Size"), String.class, true, null);
	addColumn("COLUMN_4", res.getString("Fin_Method"), String.class, true, null);
	addColumn("COLUMN_5", res.getString("Missing1"), Integer.class, true, null);
	addColumn("COLUMN_6", res.getString("Late1"), Integer.class, true, null);
	addColumn("COLUMN_7", res.getString("Delayed1"), Integer.class, true, null);	
	addColumn("COLUMN_8", res.getString("Special1"), Integer.class, true, null);
	addColumn("COLUMN_9", res.getString("Rewash1"), Integer.class, true, null);
	addColumn("COLUMN_10", res.getString("TotalMissing1"), Integer.class, true, null);
	

}
/**
 * The given object is already a row, so it is returned as an ArrayList.
 * @return java.util.ArrayList
 * @param o java.lang.Object
 */
protected ArrayList mapObjectToRow(Object o) {
	// A null input is returned as null; any other non-list type fails here with a
	// ClassCastException.
	ArrayList row = (ArrayList)o;
	return row;
}

public boolean isColumnSuposeToShow(int i){
	// Columns 5 and 7 are switched by the same flag in opposite ways, so exactly one of them
	// shows; column 6 has its own flag.
	if(i==5)
		{ return !PWBSettings.hasSPECIALRESIDENTIALSCAN; }
	
	if(i==6)
		{ return PWBSettings.SHOWDELAYCOMPLETENESSCHECK; }
	
	if(i==7)
		{ return PWBSettings.hasSPECIALRESIDENTIALSCAN; }
	
	return true;
}

}

/*
 * Table model for special scan rows with nine columns, in which each row object is itself the
 * ArrayList of cell values in column order. The emptyBox flag is fixed at construction and hides
 * the customer and client number columns.
 */
package obvatia.ts.pwb;

import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;
import java.util.ArrayList;

public class SpecialScansTableModel extends ABSDefaultTableModel
{
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	boolean emptyBox = false;

	public SpecialScansTableModel()
	{
		// emptyBox defaults to false, so every column shows.
		this(false);
	}

	public SpecialScansTableModel(boolean emptyBox)
	{
		super();
		this.emptyBox = emptyBox;
		addColumn("COLUMN_0", "PrimaryID", String.class, true, null);
		addColumn("COLUMN_1", res.getString("Customer_Number"), Long.class, true, null);
		addColumn("COLUMN_2", res.getString("Client_Number"), Long.class, true, null);
		addColumn("COLUMN_3", res.getString("Product_Code"), String.class, true, null);
		addColumn("COLUMN_4", res.getString("Product_Desc"), String.class, true, null);
		addColumn("COLUMN_5", res.getString("Stay"), Integer.class, true, null);
		addColumn("COLUMN_6", res.getString("Timestamp"), Timestamp.class, true, null);
		addColumn("COLUMN_7", res.getString("Name"), Integer.class, true, null);
		addColumn("COLUMN_8", res.getString("Time"), String.class, true, null);
	}

	protected ArrayList mapObjectToRow(Object obj)
	{
		// The list is returned as given, so its values must follow the nine-column order above.
		ArrayList row = (ArrayList) obj;
		return row;
	}

	/**
	 * Columns 1 and 2 are hidden only when emptyBox is true; every other index, in range or not,
	 * returns true.
	 */
	public boolean isColumnSuposeToShow(int columnIndex)
	{
		if (columnIndex == 1 || columnIndex == 2)
		{
			if (emptyBox)
				return false;
		}
		return true;
	}
}

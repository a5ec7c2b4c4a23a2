/*
 * Presents Batch rows as 24 columns. The COL_ constants name each column index, and KEYS,
 * PROPERTIES and CLASSES hold one entry per index in that order. getValueAt switches on the same
 * constants, so a column is added by giving it a new constant and an entry at that position in all
 * three arrays and in the switch. getColumnCount takes KEYS.length. Callers can use the constants
 * to refer to single columns.
 */
package obvatia.models.pwb;

import java.sql.Date;

import obvatia.bl.pwb.Batch;
import obvatia.models.Descriptions;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Batches of residential items, one column per batch property (see the column constants); the
 * search screens show a few of them.
 */
public class BatchTableModel extends ABSPOTableModel {

	/**
	 * Each constant is an index into KEYS, PROPERTIES and CLASSES and a case in getValueAt, so the
	 * values run from 0 to 23 without gaps.
	 */
	public static final int COL_BUSINESSUNIT = 0;
	public static final int COL_YEAR = 1;
	public static final int COL_WEEK = 2;
	public static final int COL_DAY = 3;
	public static final int COL_BATCHDATE = 4;
	public static final int COL_ORIGIN = 5;
	public static final int COL_STATUS = 6;
	public static final int COL_EXTRAHANDLING = 7;
	public static final int COL_BULKMASTERBATCH = 8;
	public static final int COL_CLOSINGDATE = 9;
	public static final int COL_CLOSINGUSER = 10;
	public static final int COL_CUSTOMERNUMBER = 11;
	public static final int COL_CUSTOMERNAME = 12;
	public static final int COL_BATCHCOLOR = 13;
	public static final int COL_COUNTDELNOTE = 14;
	public static final int COL_PERCENTAGESORTED = 15;
	public static final int COL_PERCENTAGEOUTSCANNED = 16;
	public static final int COL_EMPLOYEE = 17;
	public static final int COL_ROUTE = 18;
	public static final int COL_DELIVERYDATE = 19;
	public static final int COL_REMARK = 20;
	public static final int COL_INFECTION = 21;
	public static final int COL_BATCHCODE = 22;
	public static final int COL_BATCHNUMBER = 23;

	/**
	 * Header resource keys, one per COL_ index, e.g. entry 11 (COL_CUSTOMERNUMBER) is
	 * "Customer_number".
	 */
	private static final String[] KEYS = { "colBusinessUnit", "colYear", "Week", "colDay", "colBatchDate", "colOrigin",
			"colStatus", "colExtraHandling", "colBulkMasterBatch", "colClosingDate", "colClosingUser", "Customer_number",
			"Customer", "colBatchColor", "colCountDelNote", "colPercentageSorted", "colPercentageOutscanned", "Employee",
			"Route", "colDeliveryDate", "colRemark", "colInfection", "colBatchCode", "Batch_number" };
	/**
	 * Property names per column. Columns with a Batch constant use it; the customer, count,
	 * percentage, employee, route, delivery date, remark and infection columns give their name as
	 * a literal.
	 */
	private static final String[] PROPERTIES = { Batch.BUSINESSUNIT, Batch.YEAR, Batch.WEEK, Batch.DAY, Batch.BATCHDATE,
			Batch.ORIGIN, Batch.STATUS, Batch.EXTRAHANDLING, Batch.BULKMASTERBATCH, Batch.CLOSINGDATE, Batch.CLOSINGUSER,
			"customernumber", "customername", Batch.BATCHCOLOR, "countDelNote", "percentageSorted", "percentageOutscanned",
			"employee", "route", "deliveryDate", "remark", "infection", Batch.BATCHCODE, Batch.BATCHNUMBER };
	/**
	 * Column types per COL_ index; getValueAt boxes primitives to these, e.g. COL_PERCENTAGESORTED
	 * to Double and COL_EXTRAHANDLING to Boolean.
	 */
	private static final Class[] CLASSES = { String.class, Integer.class, Integer.class, String.class, Date.class,
			Integer.class, Integer.class, Boolean.class, Long.class, Date.class, String.class, Long.class, String.class,
			String.class, Integer.class, Double.class, Double.class, String.class, String.class, Date.class, String.class,
			Boolean.class, String.class, Long.class };

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public int getColumnCount() {
		return KEYS.length;
	}

	public String getColumnName(int col) {
		return res.getString(KEYS[col]);
	}

	public String getColumnProperty(int col) {
		return PROPERTIES[col];
	}

	public Class getColumnClass(int col) {
		return CLASSES[col];
	}

	/**
	 * Each referenced object (business unit, bulk master batch, closing user, customer, colour,
	 * employee, route) is checked for null first, so a missing reference gives an empty cell
	 * instead of failing.
	 */
	public Object getValueAt(int row, int col) {
		Batch batch = (Batch) getObjectAt(row);
		switch (col) {
		case COL_BUSINESSUNIT:
			// Only the business unit's code is shown.
			return (batch.getBusinessUnit() == null) ? null : batch.getBusinessUnit().getCode();
		case COL_YEAR:
			return Integer.valueOf(batch.getYear());
		case COL_WEEK:
			return Integer.valueOf(batch.getWeek());
		case COL_DAY:
			// The day goes through Descriptions.of, which gives null for no day and otherwise the
			// text in the current language.
			return Descriptions.of(batch.getDay());
		case COL_BATCHDATE:
			return batch.getBatchDate();
		case COL_ORIGIN:
			return Integer.valueOf(batch.getOrigin());
		case COL_STATUS:
			return Integer.valueOf(batch.getStatus());
		case COL_EXTRAHANDLING:
			return Boolean.valueOf(batch.isExtrahandling());
		case COL_BULKMASTERBATCH:
			// A batch with a bulk master batch shows that batch's number; without one the cell is
			// null.
			return (batch.getBulkMasterBatch() == null) ? null : Long.valueOf(batch.getBulkMasterBatch().getBatchNumber());
		case COL_CLOSINGDATE:
			return batch.getClosingDate();
		case COL_CLOSINGUSER:
			return (batch.getClosingUser() == null) ? null : batch.getClosingUser().getName();
		case COL_CUSTOMERNUMBER:
			// The customer gives two columns: its number here as Long, and its name in
			// COL_CUSTOMERNAME.
			return (batch.getCustomer() == null) ? null : Long.valueOf(batch.getCustomer().getNumber());
		case COL_CUSTOMERNAME:
			return (batch.getCustomer() == null) ? null : batch.getCustomer().getName();
		case COL_BATCHCOLOR:
			return (batch.getBatchColor() == null) ? null : batch.getBatchColor().getDescription();
		case COL_COUNTDELNOTE:
			return Integer.valueOf(batch.getCountDelNote());
		case COL_PERCENTAGESORTED:
			// Both percentages are primitives boxed to Double and are never null.
			return Double.valueOf(batch.getPercentageSorted());
		case COL_PERCENTAGEOUTSCANNED:
			return Double.valueOf(batch.getPercentageOutscanned());
		case COL_EMPLOYEE:
			return (batch.getEmployee() == null) ? null : batch.getEmployee().getName();
		case COL_ROUTE:
			return (batch.getRoute() == null) ? null : batch.getRoute().getDescription();
		case COL_DELIVERYDATE:
			return batch.getDeliveryDate();
		case COL_REMARK:
			return batch.getRemark();
		case COL_INFECTION:
			return Boolean.valueOf(batch.isInfection());
		case COL_BATCHCODE:
			return batch.getBatchCode();
		case COL_BATCHNUMBER:
			return Long.valueOf(batch.getBatchNumber());
		default:
			// An index outside 0 to 23 gives null instead of failing.
			return null;
		}
	}
}

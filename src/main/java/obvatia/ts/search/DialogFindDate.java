/*
 * Shows a modal month calendar from which the user picks a day, and on OK writes that day into the
 * given date field as a java.sql.Date. One Calendar holds the chosen date: the up and down buttons
 * move it by a month, and table clicks set its day of month. After each move, updateDays rebuilds
 * the day, week-number and position data that the table model and renderers read. Table cells are
 * addressed as 8 * row + column over an 8-column grid whose row 0 holds day names and column 0
 * week numbers. In that encoding, first and last bound the cells of the shown month.
 */
package obvatia.ts.search;

import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonOk;
import obvatia.ts.ButtonTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.DateTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DialogFindDate extends JDialog implements ActionListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	/**
	 * Encoded cell positions (8 * row + column) of the month's first and last day; cells outside
	 * this range hold days of neighbouring months and can't be selected.
	 */
	private int first;
	private int last;
	private SimpleDateFormat dateFormat;
	/**
	 * The selected date; only month and day of month are ever changed, so its time of day stays
	 * that of when the dialog was created and is carried into the value written on OK.
	 */
	private Calendar calendar;
	/**
	 * Day of month for each cell of the 6 x 7 grid, filled by updateDays and read by MonthTM with
	 * row and column shifted by one.
	 */
	private int days[][];
	private String dayNames[];
	private int weekNumbers[];
	/**
	 * Number of cells before the 1st in the first grid row, used to convert between grid cells and
	 * days of month.
	 */
	private int offset;
	private ButtonTS btnUp;
	private ButtonTS btnDown;
	private TextFieldTS txtMonth;
	private MonthTable tableMonth;
	private ButtonTS btnOk;
	private ButtonTS btnCancel;
	private DateTS dateField;
	public DialogFindDate(Frame parent, DateTS dateField) {
		super(parent);
		this.setModal(true);
		this.dateField=dateField;
		dateFormat = new SimpleDateFormat("MMMMM, yyyy");
		calendar = Calendar.getInstance();
		days = new int[6][7];
		dayNames = new String[7];
		weekNumbers = new int[6];
		String[] daySymbols = new DateFormatSymbols().getShortWeekdays();
		// getShortWeekdays is indexed by Calendar.SUNDAY (1) through SATURDAY (7), so day starts
		// at the locale's first weekday and wraps from 7 back to 1; with Monday first the names
		// run Mon through Sun.
		for (int i = 0, day = calendar.getFirstDayOfWeek(); i < 7; i++) {
			dayNames[i] = daySymbols[day];
			if (++day > 7)
				day = 1;
		}
		// jbInit must run before updateDays, which writes into tableMonth and txtMonth; pack comes
		// last so the filled table decides the dialog size.
		jbInit();
		updateDays();
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnDown)
			showPreviousMonth();
		if (e.getSource() == btnUp)
			showNextMonth();
		// With a null date field, as in main, OK only closes the dialog.
		if(e.getSource()==btnOk){
			if(this.dateField!=null)
				this.dateField.setDataObject(new java.sql.Date(calendar.getTime().getTime()));
			dispose();
		}
		if(e.getSource()==btnCancel){
			dispose();
		}
	}
	public void showNextMonth() {
		// Calendar.add keeps the day of month where it can and clamps it otherwise, so 31 January
		// moves to the last day of February.
		calendar.add(calendar.MONTH, 1);
		updateDays();
	}
	public void showPreviousMonth() {
		calendar.add(calendar.MONTH, -1);
		updateDays();
	}
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
	}
	private void updateDays() {
		// Works on a copy so that walking through the grid doesn't move the selected date.
		Calendar cal = Calendar.getInstance();

		cal.setTime(calendar.getTime());

		cal.set(Calendar.DAY_OF_MONTH, 1);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

		// number of cells before the first day of the month in the first week row
		offset = (dayOfWeek - cal.getFirstDayOfWeek() + 7) % 7;
		// Example: a month starting on Wednesday with Monday as first weekday gives offset 2, so
		// first = 8 + 2 + 1 = 11, which is row 1, column 3.
		first = 8 + offset + 1;

		int lastDayOffset = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
				+ offset;
		// For a 30-day month with offset 2, lastDayOffset is 32 and last = 8 * 5 + 4 = 44, row 5
		// column 4, the cell of the 30th.
		last = 8 * (lastDayOffset / 7 + 1) + lastDayOffset % 7;

		// add() moves across month ends, so the leading and trailing cells show days of the
		// neighbouring months; they are only shown greyed by the inactive renderer.
		cal.add(Calendar.DAY_OF_MONTH, -offset);
		// Fills all 42 cells (six weeks) from the first grid cell on; each row's week number is
		// overwritten for every cell, so it ends as the WEEK_OF_YEAR of the row's last day.
		for (int i = 0; i < 42; i++) {
			weekNumbers[i / 7] = cal.get(Calendar.WEEK_OF_YEAR);
			days[i / 7][i % 7] = cal.get(Calendar.DAY_OF_MONTH);
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}

		// The arrays are changed in place without a model event, so the table is repainted to show
		// them.
		tableMonth.repaint();
		txtMonth.setText(dateFormat.format(calendar.getTime()));
		
		// Selects the cell of the current day: day 15 with offset 2 gives totalOffset 16, row 3,
		// column 3. These calls set the selection models directly rather than going through
		// changeSelection, so calendar stays as it is.
		int totalOffset = calendar.get(Calendar.DAY_OF_MONTH) + offset - 1;
		int selRow = totalOffset / 7 + 1;
		int selCol = totalOffset % 7 + 1;
		tableMonth.setRowSelectionInterval(selRow, selRow);
		tableMonth.setColumnSelectionInterval(selCol, selCol);
	}
	public static void main(String[] args) {
    	new DialogFindDate(null,null).setVisible(true);
    }
	/**
	 * Puts the previous-month button (btnDown) on the left, the read-only month label in the
	 * middle and the next-month button on the right, with the month table in the centre and OK and
	 * Cancel below; every button reports to actionPerformed.
	 */
	private void jbInit() {
		btnUp = new ButtonTS();
		btnUp.setText(res.getString("btnUp_Text"));
		btnUp.addActionListener(this);
		btnDown = new ButtonTS();
		btnDown.setText(res.getString("btnDown_Text"));
		btnDown.addActionListener(this);
		txtMonth = new TextFieldTS();
		txtMonth.setEnabled(true);
		
		txtMonth.setEditable(false);
		txtMonth.setHorizontalAlignment(txtMonth.CENTER);
		txtMonth.setForeground(Color.black);
		JPanel panelHeader = new JPanel();
		panelHeader.setLayout(new BorderLayout());
		panelHeader.add(btnUp, BorderLayout.EAST);
		panelHeader.add(btnDown, BorderLayout.WEST);
		panelHeader.add(txtMonth, BorderLayout.CENTER);
		this.getContentPane().add(panelHeader,BorderLayout.NORTH);
		
        tableMonth = new MonthTable();
        this.getContentPane().add(tableMonth, BorderLayout.CENTER);
        
        btnOk = new ButtonOk();
        btnOk.addActionListener(this);
        btnCancel = new ButtonCancel();
        btnCancel.addActionListener(this);
        JPanel panelFooter = new JPanel();
        panelFooter.add(btnOk, null);
    	panelFooter.add(btnCancel, null);
    	this.getContentPane().add(panelFooter,BorderLayout.SOUTH);
    }
	/**
	 * Serves the 8 x 7 grid: row 0 holds day names with the "Week" label in the corner, column 0
	 * holds week numbers, and every other cell reads days and weekNumbers shifted by one row and
	 * one column.
	 */
	class MonthTM extends AbstractTableModel {
		public int getColumnCount() {
			return 8;
		}
		public int getRowCount() {
			return 7;
		}
		public Object getValueAt(int row, int col) {
			if (row == 0 && col == 0)
				return res.getString("Week");
			if (col == 0)
				return new Integer(weekNumbers[row - 1]);
			if (row == 0)
				return dayNames[col - 1];
			return new Integer(days[row - 1][col - 1]);
		}
	}
	class MonthTable extends JTable {
        HeaderRenderer headerRenderer = new HeaderRenderer();
        WeekRenderer weekRenderer = new WeekRenderer();
        DayRenderer dayRenderer = new DayRenderer();
        InactiveDayRenderer inactiveDayRenderer = new InactiveDayRenderer();
        
        public MonthTable() {
            setModel(new MonthTM());
            setRowHeight(55);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            // Together with the two single-selection modes below, only one cell can be selected at
            // a time.
            setCellSelectionEnabled(true);
            setColumnSelectionAllowed(true);
            getSelectionModel().setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            getColumnModel().getSelectionModel().setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
        }
        /**
         * Clicks on the header row, the week column or days of other months are ignored; otherwise
         * the day is recomputed from the cell, e.g. row 3 column 3 with offset 2 gives 7 * 2 + 3 -
         * 2 = 15.
         */
        public void changeSelection(int rowIndex, int columnIndex,
                boolean toggle, boolean extend) {
            if (rowIndex == 0)
                return;
            if (columnIndex == 0)
                return;
            int pos = 8 * rowIndex + columnIndex;
            if (first <= pos && pos <= last) {
                super.changeSelection(rowIndex, columnIndex, toggle,
                        extend);
                calendar.set(
                        Calendar.DAY_OF_MONTH,
                        7 * (rowIndex - 1) + columnIndex - offset);
            }
        }
        /**
         * Uses the same first..last range as changeSelection, so only selectable days get the
         * selection colours.
         */
        public TableCellRenderer getCellRenderer(int row, int col) {
            if (row == 0)
                return headerRenderer;
            if (col == 0)
                return weekRenderer;
            int pos = 8 * row + col;
            if (first <= pos && pos <= last)
                return dayRenderer;
            return inactiveDayRenderer;
        }
    }

    /**
     * The renderers below don't call the superclass getTableCellRendererComponent and set colours,
     * font and value themselves on every call, since each instance is one component reused for
     * every cell it paints.
     */
    private class CalendarRenderer extends DefaultTableCellRenderer {

        CalendarRenderer() {
            super.setHorizontalTextPosition(SwingConstants.CENTER);
            super.setHorizontalAlignment(SwingConstants.CENTER);
        }

    }

    private class HeaderRenderer extends CalendarRenderer {
        private HeaderRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            super.setBackground(SystemColor.control);
            super.setForeground(SystemColor.controlText);
            // A new 20-point bold italic Dialog font is made on every call.
            setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
            setValue(value);
            return this;
        }
    }
    
    private class WeekRenderer extends CalendarRenderer {
        private WeekRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Week numbers are drawn in the system scrollbar colour and never show selection.
            super.setForeground(SystemColor.scrollbar);
            super.setBackground(table.getBackground());
            setFont(TSSettings.BUTTON_DIGIT_FONT);
            setValue(value);
            return this;
        }
    }
    
    private class DayRenderer extends CalendarRenderer {
        private DayRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            if (isSelected) {
                super
                        .setForeground(table
                                .getSelectionForeground());
                super
                        .setBackground(table
                                .getSelectionBackground());
            } else {
                super.setForeground(table.getForeground());
                super.setBackground(table.getBackground());
            }
            setFont(TSSettings.BUTTON_DIGIT_FONT);
            setValue(value);
            return this;
        }
    }

    private class InactiveDayRenderer extends CalendarRenderer {
        private InactiveDayRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Days of neighbouring months are white on light grey whether or not they are
            // selected.
            super.setForeground(Color.white);
            super.setBackground(Color.lightGray);
            setFont(TSSettings.BUTTON_DIGIT_FONT);
            setValue(value);
            return this;
        }
    }
}

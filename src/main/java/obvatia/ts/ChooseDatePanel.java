/*
 * Shows one month as a clickable grid of week numbers and days, and keeps the chosen date in a
 * single Calendar. The two header buttons move that calendar a month back or forward. Each change
 * goes through updateDays, which rebuilds the grid arrays and the first and last valid cell
 * positions. The table model, renderers and selection logic all read those values. Clicking a cell
 * of the shown month writes its day back into the calendar.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * <p>
 * This panel is used to choose a date
 * </p>
 * 
 * 
 */
public final class ChooseDatePanel extends JPanel implements ActionListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle(
			"TSGeneral_Res");
	/**
	 * Cell positions of the first and last days of the shown month, encoded as 8 * row + column;
	 * cells outside this range hold days of the neighbouring months.
	 */
	private int first;
	private int last;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM, yyyy");
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Six week rows of seven day-of-month numbers, including spill-over days from the adjacent
	 * months, filled by updateDays.
	 */
	private int[][] days = new int[6][7];
	private String[] dayNames = new String[7];
	private int[] weekNumbers = new int[6];
	/**
	 * Number of cells before day 1 in the first week row, from 0 to 6.
	 */
	private int offset;
	private ButtonTS btnUp;
	private ButtonTS btnDown;
	private TextFieldTS txtMonth;
	private MonthTable tableMonth;

	/**
	 * <p>
	 * Creates a <code>ChooseDatePanel</code> object
	 * </p>
	 */
	public ChooseDatePanel() {
		// getShortWeekdays is indexed by the Calendar day constants 1 to 7. Walking from the
		// locale's first day and wrapping after 7 orders the column titles, so with Monday first
		// they run Monday to Saturday, then Sunday.
		String[] daySymbols = new DateFormatSymbols().getShortWeekdays();

		int day = calendar.getFirstDayOfWeek();

		for (int i = 0; i < 7; i++) {
			dayNames[i] = daySymbols[day];
			if (++day > 7) {
				day = 1;
			}
		}

		// The components must exist before updateDays, which repaints the table and sets the month
		// text.
		jbInit();
		updateDays();
	}

	/**
	 * <p>
	 * Sets the selected date
	 * </p>
	 * 
	 * @param date
	 *            a date
	 */
	public void setSelectedDate(Date date) {
		calendar.setTime(date);
		updateDays();
	}

	/**
	 * <p>
	 * Returns the selected date
	 * </p>
	 * 
	 * @return the selected date
	 */
	public Date getSelectedDate() {
		// The new java.sql.Date is built from the calendar's milliseconds, so it keeps whatever
		// time of day the calendar holds.
		return new Date(calendar.getTime().getTime());
	}

	/**
	 * <p>
	 * Processes the <code>ActionEvent</code>
	 * </p>
	 * 
	 * @param e
	 *            the event that characterizes the action
	 */
	public void actionPerformed(ActionEvent e) {
		// btnDown, on the west side of the header, goes back a month; btnUp, on the east side,
		// goes forward.
		if (e.getSource() == btnDown) {
			showPreviousMonth();
		}
		if (e.getSource() == btnUp) {
			showNextMonth();
		}
	}

	/*
	 * Moves to the next month
	 */
	private void showNextMonth() {
		// Calendar.add clamps the day to the new month's length, so the 31st moved into a 30-day
		// month becomes the 30th.
		calendar.add(Calendar.MONTH, 1);
		updateDays();
	}

	/*
	 * Moves to the previous month
	 */
	private void showPreviousMonth() {
		calendar.add(Calendar.MONTH, -1);
		updateDays();
	}

	/*
	 * Repaints this panel according to the new selected month/date
	 */
	private void updateDays() {
		// A copy is used so that moving to the 1st and rolling through the grid leave the selected
		// date untouched.
		Calendar cal = Calendar.getInstance();
		cal.setTime(calendar.getTime());
		cal.set(Calendar.DATE, 1);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// Example: if the 1st is a Wednesday (4) and weeks start on Monday (2), offset is 2; a
		// Sunday 1st gives -1, which is wrapped to 6 below.
		offset = dayOfWeek - cal.getFirstDayOfWeek();

		if (offset < 0) {
			offset += 7;
		}

		// Day 1 sits in row 1 at column offset + 1, hence 8 + offset + 1.
		first = 8 + offset + 1;
		int lastDayOffset = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
				+ offset;
		// With 31 days and offset 2, lastDayOffset is 33, so last is 8 * 5 + 5 = 45: row 5, column
		// 5, where day 31 is drawn.
		last = 8 * (lastDayOffset / 7 + 1) + lastDayOffset % 7;

		// Steps back to the date shown in the grid's top-left day cell.
		cal.roll(Calendar.DAY_OF_YEAR, -offset);

		for (int i = 0; i < 42; i++) {
			// All seven cells of a row write its week number, so the row keeps the value of its
			// last cell.
			weekNumbers[i / 7] = cal.get(Calendar.WEEK_OF_YEAR);
			days[i / 7][i % 7] = cal.get(Calendar.DAY_OF_MONTH);
			cal.roll(Calendar.DAY_OF_YEAR, +1);
		}

		tableMonth.repaint();
		txtMonth.setText(dateFormat.format(calendar.getTime()));
		// Row 0 holds titles and column 0 holds week numbers, hence the +1s: the 15th with offset
		// 2 gives 16, so row 3, column 3. These setters act on the selection models directly, not
		// through changeSelection, so the calendar is not rewritten.
		int totalOffset = calendar.get(Calendar.DATE) + offset - 1;
		int selRow = totalOffset / 7 + 1;
		int selCol = totalOffset % 7 + 1;
		tableMonth.setRowSelectionInterval(selRow, selRow);
		tableMonth.setColumnSelectionInterval(selCol, selCol);
	}

	/**
	 * Builds a header of the two month buttons around a read-only month field, and places it above
	 * the day table.
	 */
	private void jbInit() {
		btnUp = new ButtonTS();
		btnUp.setMargin(new Insets(0, 0, 0, 0));
		btnUp.setIconResource("/obvatia/ts/icons/PriorVert.gif");
		btnUp.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnUp.addActionListener(this);

		btnDown = new ButtonTS();
		btnDown.setMargin(new Insets(0, 0, 0, 0));
		btnDown.setIconResource("/obvatia/ts/icons/NextVert.gif");
		btnDown.setMinimumSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.setMaximumSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnDown.addActionListener(this);
		txtMonth = new TextFieldTS();
		txtMonth.setEnabled(true);
		txtMonth.setEditable(false);
		txtMonth.setHorizontalAlignment(SwingConstants.CENTER);
		txtMonth.setForeground(Color.black);

		JPanel panelHeader = new JPanel();
		panelHeader.setLayout(new BorderLayout());
		panelHeader.add(btnUp, BorderLayout.EAST);
		panelHeader.add(btnDown, BorderLayout.WEST);
		panelHeader.add(txtMonth, BorderLayout.CENTER);

		tableMonth = new MonthTable();

		this.setLayout(new BorderLayout());
		this.add(panelHeader, BorderLayout.NORTH);
		this.add(tableMonth, BorderLayout.CENTER);

		this.setBorder(BorderFactory.createLoweredBevelBorder());
	}

	/**
	 * Adds one row and one column to the grid. Row 0 holds weekday titles and column 0 holds week
	 * numbers, so cell (row, col) maps to days[row - 1][col - 1], and the top-left cell shows a
	 * resource label.
	 */
	class MonthTM extends AbstractTableModel {
		public int getColumnCount() {
			return 8;
		}

		public int getRowCount() {
			return 7;
		}

		public Object getValueAt(int row, int col) {
			if (row == 0 && col == 0) {
				return res.getString("Week1");
			} else if (col == 0) {
				return Integer.valueOf(weekNumbers[row - 1]);
			} else if (row == 0) {
				return dayNames[col - 1];
			} else {
				return Integer.valueOf(days[row - 1][col - 1]);
			}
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
			setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
			setCellSelectionEnabled(true);
			setColumnSelectionAllowed(true);
			// Single selection on both the row and the column model limits the choice to one cell.
			getSelectionModel()
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			getColumnModel().getSelectionModel()
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		public void changeSelection(int rowIndex, int columnIndex,
				boolean toggle, boolean extend) {

			// Clicks on the title row, on the week column, or on days of adjacent months are
			// ignored, leaving the selection and the calendar unchanged.
			if (rowIndex == 0) {
				return;
			} else if (columnIndex == 0) {
				return;
			} else {
				int pos = 8 * rowIndex + columnIndex;
				if (first <= pos && pos <= last) {
					super.changeSelection(rowIndex, columnIndex, toggle,
							extend);
					// This reverses the mapping in updateDays: row 3, column 3 with offset 2 gives
					// 14 + 3 - 2 = 15.
					calendar.set(Calendar.DATE,
							7 * (rowIndex - 1) + columnIndex - offset);
				}
			}
		}

		/**
		 * Uses the same first-to-last range as changeSelection, so only selectable cells get the
		 * day renderer.
		 */
		public TableCellRenderer getCellRenderer(int row, int col) {
			if (row == 0) {
				return headerRenderer;
			} else if (col == 0) {
				return weekRenderer;
			} else {
				int pos = 8 * row + col;
				if (first <= pos && pos <= last) {
					return dayRenderer;
				} else {
					return inactiveDayRenderer;
				}
			}
		}
	}

	/**
	 * Centres the text of every calendar cell. The subclasses set colours and font on each call
	 * because one component instance paints all the cells it is used for.
	 */
	private class CalendarRenderer extends DefaultTableCellRenderer {
		CalendarRenderer() {
			setHorizontalTextPosition(SwingConstants.CENTER);
			setHorizontalAlignment(SwingConstants.CENTER);
		}
	}

	private class HeaderRenderer extends CalendarRenderer {
		private HeaderRenderer() {
			super();
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Title cells keep the control colours whether or not they are selected.
			super.setBackground(SystemColor.control);
			super.setForeground(SystemColor.controlText);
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
				super.setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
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
			// Days of adjacent months are drawn white on light grey regardless of selection.
			super.setForeground(Color.white);
			super.setBackground(Color.lightGray);
			setFont(TSSettings.BUTTON_DIGIT_FONT);
			setValue(value);
			return this;
		}
	}
}

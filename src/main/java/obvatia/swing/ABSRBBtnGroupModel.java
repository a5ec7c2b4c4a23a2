package obvatia.swing;

import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Value of a table column that is a group of radio buttons: one of a fixed set of choices is
 * selected. A table column of this class is rendered as the selected choice's radio button.
 */
public class ABSRBBtnGroupModel extends ButtonGroup {

	private String[] choices;
	/**
	 * -1 means no choice is selected.
	 */
	private int selectedIndex = -1;

	public ABSRBBtnGroupModel() {
		this(new String[0]);
	}

	public ABSRBBtnGroupModel(String[] choices) {
		this.choices = choices;
	}

	public String[] getChoices() {
		return choices;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public String toString() {
		// Any index outside the choices shows as empty text instead of throwing.
		return (selectedIndex >= 0 && selectedIndex < choices.length) ? choices[selectedIndex] : "";
	}

	/**
	 * @return a renderer showing the cell's group as its selected choice with a selected radio
	 *         button
	 */
	public TableCellRenderer createTableCellRenderer() {
		return new DefaultTableCellRenderer() {
			// One button serves every cell, since a renderer paints and returns the same component
			// each time.
			private final JRadioButton button = new JRadioButton();

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Other values are shown as plain text by the default renderer.
				if (!(value instanceof ABSRBBtnGroupModel))
					return c;
				ABSRBBtnGroupModel group = (ABSRBBtnGroupModel) value;
				button.setText(group.toString());
				// The button is selected whenever a choice index is set, marking that a choice was
				// made.
				button.setSelected(group.getSelectedIndex() >= 0);
				// Takes the colors the default renderer chose, so selected rows stay highlighted.
				button.setBackground(c.getBackground());
				button.setForeground(c.getForeground());
				return button;
			}
		};
	}
}

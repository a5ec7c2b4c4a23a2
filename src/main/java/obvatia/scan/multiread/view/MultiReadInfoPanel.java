/*
 * Shows a title and a number side by side, left-aligned, with the number starting at 0.
 */
package obvatia.scan.multiread.view;

import obvatia.scan.ABSScanSettings;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A counter of a multi-read screen (tags read, items rejected).
 */
public class MultiReadInfoPanel extends JPanel {

	private final JLabel lblValue = new JLabel("0");

	public MultiReadInfoPanel(String title) {
		super(new FlowLayout(FlowLayout.LEFT));
		JLabel lblTitle = new JLabel(title);
		lblTitle.setFont(ABSScanSettings.BUTTON_FONT);
		lblValue.setFont(ABSScanSettings.MESSAGE_FONT);
		add(lblTitle);
		add(lblValue);
	}

	/**
	 * Takes a long, so the table's long count of rejected items fits without a cast.
	 */
	public void setValue(long value) {
		lblValue.setText(String.valueOf(value));
	}

	public void clearPanel() {
		setValue(0);
	}
}

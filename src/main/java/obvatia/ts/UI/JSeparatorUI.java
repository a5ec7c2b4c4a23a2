package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A titled separator: the title in the given font, then a line filling the rest of the row. With
 * titleAbove the title stands over a full-width line.
 */
public class JSeparatorUI extends JPanel
{
	public JSeparatorUI(String title, Font font)
	{
		this(title, font, false);
	}

	public JSeparatorUI(String title, Font font, boolean titleAbove)
	{
		super(new GridBagLayout());
		setOpaque(false);
		JLabel lbl = new JLabel(title);
		lbl.setFont(font);
		lbl.setForeground(TSSettingsNewTS.LABEL_HEADER_COLOR);
		JSeparator line = new JSeparator(SwingConstants.HORIZONTAL);
		line.setForeground(TSSettingsNewTS.BORDER_COLOR);
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		// A 5 pixel gap separates the title from the line beside it.
		c.insets = new Insets(0, 0, 0, 5);
		add(lbl, c);
		// titleAbove puts the line in row 1 under the title; otherwise it goes in column 1 beside
		// it.
		c.gridx = titleAbove ? 0 : 1;
		c.gridy = titleAbove ? 1 : 0;
		// The line takes all the spare width, while the label keeps its own width.
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// Reset so the title's gap is not added after the line as well.
		c.insets = new Insets(0, 0, 0, 0);
		add(line, c);
	}
}

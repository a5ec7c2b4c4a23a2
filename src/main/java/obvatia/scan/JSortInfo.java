package obvatia.scan;

import obvatia.util.ABSUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Large sorting display of a scan screen: the sorting information (box number, sorting
 * instruction ...) in big letters with an optional second line, on a background colour that can
 * be given as a colour or as an "RRGGBB" text.
 */
public class JSortInfo extends JPanel {

	private final JLabel line1 = new JLabel("", SwingConstants.CENTER);
	private final JLabel line2 = new JLabel("", SwingConstants.CENTER);
	private final Color defaultBackground;

	public JSortInfo() {
		super(new BorderLayout());
		// Kept to restore whenever a null colour is given.
		defaultBackground = getBackground();
		line1.setFont(new Font("Dialog", Font.BOLD, 48));
		line2.setFont(ABSScanSettings.MESSAGE_FONT);
		// Both lines follow the panel's foreground.
		line1.setForeground(getForeground());
		line2.setForeground(getForeground());
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
		setOpaque(true);
		add(line1, BorderLayout.CENTER);
		add(line2, BorderLayout.SOUTH);
	}

	public void setText(String text) {
		setText(text, null);
	}

	public void setText(String text1, String text2) {
		// Null shows as an empty line.
		line1.setText(text1 == null ? "" : text1);
		line2.setText(text2 == null ? "" : text2);
	}

	public String getText() {
		return line1.getText();
	}

	/** Background from an "RRGGBB" text; null or no colour gives the default background. */
	public void setBackground(String hexaColor) {
		setBackgroundColor(ABSUtil.getColorFromHexaValue(hexaColor));
	}

	/** Background colour; null gives the default background. */
	public void setBackgroundColor(Color color) {
		// With a Color argument this calls the component's own setBackground, not the String
		// overload above.
		setBackground(color == null ? defaultBackground : color);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		// The panel's constructor calls setForeground before the labels exist, hence the null
		// check.
		if (line1 != null) {
			line1.setForeground(color);
			line2.setForeground(color);
		}
	}
}

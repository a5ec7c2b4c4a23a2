package obvatia.swing;

import javax.swing.JCheckBox;

/**
 * Check box of the client; transparent so it takes the background of its panel.
 */
public class JABSCheckBox extends JCheckBox {

	public JABSCheckBox() {
		this("");
	}

	public JABSCheckBox(String text) {
		super(text);
		// Without this the box paints its own background over the panel's.
		setOpaque(false);
	}
}

package obvatia.swing;

import javax.swing.JTextArea;

/**
 * Multi-line text field with word wrap.
 */
public class JABSTextArea extends JTextArea {

	public JABSTextArea() {
		super();
		setLineWrap(true);
		// Without this, wrapped lines break in the middle of words.
		setWrapStyleWord(true);
	}
}

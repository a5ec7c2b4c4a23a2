package obvatia.swing;

/**
 * Text field for free text of at most noOfChars characters (0: no limit).
 */
public class JABSStringTextField extends JABSTextField {

	public JABSStringTextField() {
		this("", 0);
	}

	public JABSStringTextField(String text, int noOfChars) {
		super(0);
		// The limit is set before setText, so the initial text is cut to noOfChars.
		this.noOfChars = noOfChars;
		setText(text);
	}
}

package obvatia.swing;

/**
 * Read-only field showing a value the screen looked up (a name, a code, a count ...).
 */
public class JABSRedisplayField extends JABSTextField {

	public JABSRedisplayField() {
		// Zero columns, so the layout sizes the field.
		super(0);
		setEditable(false);
		setFocusable(false);
	}

	public void setText(String text) {
		super.setText(text);
		// Caret back to the start so a long value shows its beginning.
		setCaretPosition(0);
	}

	/**
	 * Shows two values side by side, for example a code and its description.
	 */
	public void setText(String text1, String text2) {
		StringBuilder sb = new StringBuilder(text1 == null ? "" : text1);
		// Separator only when there is a second value: "A" and null give "A".
		if (text2 != null && text2.length() > 0)
			sb.append(" | ").append(text2);
		setText(sb.toString());
	}
}

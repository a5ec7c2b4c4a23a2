/*
 * Restricts a text field to whole numbers. NumberDocument checks each insert, whether typed or set
 * through setValue, against the allowed characters, the long range and the optional bounds, and
 * beeps and drops the whole insert when a check fails.
 */
package obvatia.swing;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Field for a whole number of at most noOfChars digits: it takes digits only (and a minus sign
 * unless it is positive), and refuses input that would leave the value outside the minimum and
 * maximum.
 */
public class JABSNumberTextField extends JABSTextField {

	private boolean positive = false;
	private Long minValue;
	private Long maxValue;

	public JABSNumberTextField(int noOfChars) {
		super(noOfChars);
		// The parent constructor only sets the width in columns, so the limit has to be stored
		// here for MyDocument to cap the length.
		this.noOfChars = noOfChars;
		setHorizontalAlignment(RIGHT);
	}

	public JABSNumberTextField(int value, int noOfChars) {
		this(noOfChars);
		setValue(value);
	}

	protected Document createDefaultModel() {
		return new NumberDocument();
	}

	/** @return the value shown, 0 when the field holds no number */
	public long getValue() {
		try {
			// Both an empty field and a lone "-" fail to parse and give 0.
			return Long.parseLong(getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setValue(long value) {
		setText(String.valueOf(value));
	}

	public boolean isPositive() {
		return positive;
	}

	public void setPositive(boolean positive) {
		this.positive = positive;
	}

	public void setMinValue(long minValue) {
		this.minValue = Long.valueOf(minValue);
	}

	public long getMinValue() {
		// With no minimum set, any long is allowed.
		return (minValue == null) ? Long.MIN_VALUE : minValue.longValue();
	}

	public void setMaxValue(long maxValue) {
		this.maxValue = Long.valueOf(maxValue);
	}

	public long getMaxValue() {
		return (maxValue == null) ? Long.MAX_VALUE : maxValue.longValue();
	}

	private boolean isNumberChar(char c) {
		return Character.isDigit(c) || (!positive && c == '-');
	}

	protected class NumberDocument extends MyDocument {

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null)
				return;
			for (int i = 0; i < str.length(); i++) {
				if (!isNumberChar(str.charAt(i))) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			String current = getText(0, getLength());
			// The check runs on the text as it would read after the insert, not on the inserted
			// piece alone.
			String proposed = current.substring(0, offs) + str + current.substring(offs);
			// A lone minus sign is let through so a negative number can be typed one key at a
			// time.
			if (!proposed.equals("-")) {
				long value;
				try {
					// This fails both for a misplaced minus, such as "1-2", and for values outside
					// the long range.
					value = Long.parseLong(proposed);
				} catch (NumberFormatException e) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
				// The minimum only applies once the text is at least as long as the minimum's own
				// text. With a minimum of 100, "5" and "50" are accepted as partial entries, but
				// "099" is refused.
				if ((maxValue != null && value > maxValue.longValue())
						|| (minValue != null && value < minValue.longValue() && proposed.length() >= String.valueOf(minValue).length())) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			super.insertString(offs, str, a);
		}

		public boolean isKeyValid(KeyEvent e) {
			// This adds the digit check to the parent's length check, so a refused key beeps
			// before it reaches the document.
			return isNumberChar(e.getKeyChar()) && super.isKeyValid(e);
		}
	}
}

package obvatia.swing;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Text field of the client. It holds at most noOfChars characters (0: no limit); a longer insert
 * is cut and beeps. Keys a field's document refuses (isKeyValid) are dropped before they reach
 * the field.
 */
public class JABSTextField extends JTextField {

	/** the text shown by a mandatory field that is still empty */
	public static final String NOT_NULL_TEXT = "*";

	/** maximum number of characters, 0 for no limit */
	protected int noOfChars = 0;
	/** true until the user entered something */
	protected boolean notFilled = true;
	/** whether entered text is turned to upper case */
	private boolean uppercase = false;

	public JABSTextField() {
		this(0);
	}

	public JABSTextField(int columns) {
		super(columns);
	}

	public JABSTextField(String text, int columns) {
		super(text, columns);
	}

	protected Document createDefaultModel() {
		return new MyDocument();
	}

	public int getNoOfChars() {
		return noOfChars;
	}

	public void setNoOfChars(int noOfChars) {
		this.noOfChars = noOfChars;
	}

	public void setUppercase(boolean uppercase) {
		this.uppercase = uppercase;
	}

	public boolean isUppercase() {
		return uppercase;
	}

	public String getNotNullText() {
		return NOT_NULL_TEXT;
	}

	public boolean isNotFilled() {
		return notFilled;
	}

	/** @return whether the field holds text other than blanks */
	public boolean isFilled() {
		String text = getText();
		return text != null && text.trim().length() > 0;
	}

	public void clearField() {
		setText("");
	}

	protected void processKeyEvent(KeyEvent e) {
		// Only typed printable characters are checked; control keys such as backspace pass, so a
		// full field can still be edited.
		if (e.getID() == KeyEvent.KEY_TYPED && !Character.isISOControl(e.getKeyChar())
				&& getDocument() instanceof MyDocument && !((MyDocument) getDocument()).isKeyValid(e)) {
			Toolkit.getDefaultToolkit().beep();
			// Consumed so the character is not inserted.
			e.consume();
			return;
		}
		super.processKeyEvent(e);
	}

	/**
	 * Document holding at most noOfChars characters.
	 */
	public class MyDocument extends PlainDocument {

		public MyDocument() {
		}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null)
				return;
			// Upper-cased before the length check, because upper-casing can change the length ("ß"
			// becomes "SS").
			if (uppercase)
				str = str.toUpperCase();
			// Too long input is cut to the room left: with a limit of 5 and 3 characters present,
			// inserting "abcd" keeps "ab" and beeps.
			if (getNoOfChars() > 0 && getLength() + str.length() > getNoOfChars()) {
				Toolkit.getDefaultToolkit().beep();
				int room = getNoOfChars() - getLength();
				if (room <= 0)
					return;
				str = str.substring(0, room);
			}
			super.insertString(offs, str, a);
			// Only ever set to false here; clearField does not set it back to true.
			if (str.length() > 0)
				notFilled = false;
		}

		/** @return whether the typed key may go into the field */
		public boolean isKeyValid(KeyEvent e) {
			// A full field still takes a key while text is selected, since typing then replaces
			// the selection.
			return !(getNoOfChars() > 0 && getLength() >= getNoOfChars() && getSelectionStart() == getSelectionEnd());
		}
	}
}

/*
 * Wraps a password field in the labelled-entity base class, routing text and focus calls to it and
 * returning its characters as a plain string.
 */
package obvatia.ts;

import javax.swing.JComponent;

public class EntityPasswordTS extends EntityFileldTS {
	private PasswordFieldTS tsPassword = new PasswordFieldTS();
 	public EntityPasswordTS(String text, int length) {
    	super(text,length);
	}

	public JComponent getTextField() {
		return tsPassword;
	}

	public String getPassword() {
		// getText delegates here, so both getters give the same plain string.
		return new String(tsPassword.getPassword());
	}

	public void setFocused(boolean b) {
		super.setFocused(b);
		tsPassword.setFocused(b);
	}

	public void setText(String txt) {
		tsPassword.setText(txt);
	}
	public String getText() {
		return getPassword();
	}
}

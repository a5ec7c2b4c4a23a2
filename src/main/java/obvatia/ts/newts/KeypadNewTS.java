/*
 * An on-screen keypad panel that lays out clickable character keys in one of four grid layouts and
 * types into whichever field was last attached. Every key reports to this panel's actionPerformed,
 * which appends to strValue and writes the result back into the attached field. Backspace and
 * Space edit that same value; no key changes text until setInputTextField supplies a field. The
 * login key skips text editing and passes its event on to the listeners added through
 * addActionListener.
 */
package obvatia.ts.newts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonBkSpaceUI;
import obvatia.ts.UI.ButtonKeyPadUI;
import obvatia.ts.UI.ButtonSpaceUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class KeypadNewTS extends ABSGridBagPanel implements ActionListener {

	private ButtonSpaceUI btnSpace;
	private ButtonBkSpaceUI btnBkSpace;
	private ButtonKeyPadUI btnLogin;
	private ABSGridBagPanel keypad;

	/**
	 * Target of all typing; when null, every key except login does nothing.
	 */
	private transient IKeyFieldNewTS inputTextField;
	private boolean password = false;
	private String strValue = "";
	/**
	 * Notified only when the login button is pressed, in the order they were added.
	 */
	private transient ArrayList<ActionListener> listeners = new ArrayList<>();
	private ButtonKeyPadUI btnPlus;
	private ButtonKeyPadUI btnMinus;

	public KeypadNewTS(String loginText, Color bkg) {
		// Type 0 matches no case in the layout switch, so this constructor builds the full
		// alphanumeric keyboard.
		this(loginText, bkg, 0);
	}

	public KeypadNewTS(String loginText, Color bkg, int keyPadType) {
		keypad = new ABSGridBagPanel();
		int row = 1;
		int col = 1;
		// Holds digits 1 to 9 at index i-1, so i=1 gives '1' at index 0; 0 is built apart so each
		// layout can place it on its own.
		ButtonKeyPadUI btnChars[] = new ButtonKeyPadUI[9];
		for (int i = 1; i < 10; i++) {
			btnChars[i - 1] = new ButtonKeyPadUI((char) (i + 48));
			btnChars[i - 1].addActionListener(this);
			btnChars[i - 1].setFocusPainted(false);
			// Keys are not focusable, so clicking one leaves keyboard focus where it was.
			btnChars[i - 1].setFocusable(false);
		}
		ButtonKeyPadUI btnChar0 = new ButtonKeyPadUI((char) 48);
		btnChar0.addActionListener(this);
		btnChar0.setFocusPainted(false);
		btnChar0.setFocusable(false);

		btnPlus = new ButtonKeyPadUI((char) 43);
		btnPlus.addActionListener(this);
		btnPlus.setFocusPainted(false);
		btnPlus.setFocusable(false);

		btnMinus = new ButtonKeyPadUI((char) 45);
		btnMinus.addActionListener(this);
		btnMinus.setFocusPainted(false);
		btnMinus.setFocusable(false);

		btnBkSpace = new ButtonBkSpaceUI();
		btnBkSpace.setFocusPainted(false);
		btnBkSpace.setFocusable(false);
		btnBkSpace.addActionListener(this);
		btnLogin = new ButtonKeyPadUI(loginText);
		btnLogin.setFocusPainted(false);
		btnLogin.setFocusable(false);
		// Binds Enter to the action name "enter", both when the window has focus and when focus is
		// inside a child of this button.
		btnLogin.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
		btnLogin.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
		btnLogin.addActionListener(this);

		// Any value other than 1, 2 or 3 gives the full keyboard; plus and minus are built for
		// every layout but placed only in layout 2.
		switch (keyPadType) {
		case 1:// two digit rows, backspace and login below
			for (int i = 1; i < 6; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			row++;
			col = 1;
			for (int i = 6; i < 10; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			keypad.addComponent(btnChar0, row, col++, 1, 1);
			row++;
			col = 1;
			// Backspace spans two columns and login three, together matching the five-key digit
			// rows above.
			keypad.addComponent(btnBkSpace, row, col, 2, 1, 17, 2, new Insets(2, 2, 2, 2));
			keypad.addComponent(btnLogin, row, col + 2, 3, 1, 17, 1, new Insets(2, 2, 2, 2));
			row++;
			col = 1;
			break;
		case 2:// 3x3 digits with plus/minus column and tall login button
			for (int i = 1; i < 4; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			keypad.addComponent(btnPlus, row, col++, 1, 1);
			row++;
			col = 1;
			for (int i = 4; i < 7; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			keypad.addComponent(btnMinus, row, col++, 1, 1);
			row++;
			col = 1;
			for (int i = 7; i < 10; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			// Login takes one column and two rows, so it sits beside both the 7-9 row and the row
			// holding 0 and backspace.
			keypad.addComponent(btnLogin, row, col++, 1, 2, 17, 1, new Insets(2, 2, 2, 2));
			row++;
			col = 1;
			keypad.addComponent(btnChar0, row, col++, 1, 1);
			keypad.addComponent(btnBkSpace, row, col, 2, 1, 17, 2, new Insets(2, 2, 2, 2));
			row++;
			col = 1;
			break;
		case 3:// 3x3 digits, login button shown as an icon
			for (int i = 1; i < 4; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			row++;
			col = 1;
			for (int i = 4; i < 7; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			row++;
			col = 1;
			for (int i = 7; i < 10; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			row++;
			col = 1;
			keypad.addComponent(btnChar0, row, col++, 1, 1);
			btnLogin.setPreferredSize(new Dimension(80, 70));
			// This layout shows an icon in place of the login text.
			btnLogin.setIcon(new ImageIcon(this.getClass().getResource("/obvatia/ts/UI/Ok.gif")));
			btnLogin.setText("");
			keypad.addComponent(btnBkSpace, row, col++, 1, 1);
			keypad.addComponent(btnLogin, row, col++, 1, 1);
			row++;
			col = 1;
			break;
		default: // full alphanumeric keyboard
			for (int i = 1; i < 10; i++) {
				keypad.addComponent(btnChars[i - 1], row, col++, 1, 1);
			}
			keypad.addComponent(btnChar0, row, col++, 1, 1);
			ButtonKeyPadUI btnPoint = new ButtonKeyPadUI('.');
			btnPoint.setFocusPainted(false);
			btnPoint.setFocusable(false);
			btnPoint.addActionListener(this);
			keypad.addComponent(btnPoint, row, col++, 1, 1);
			row++;
			col = 1;
			// Letters run A to K here, L to V on the next row and W to Z on the last, with char
			// codes from 65 ('A').
			for (int i = 0; i < 11; i++) {
				ButtonKeyPadUI btnChar = new ButtonKeyPadUI((char) (i + 65));
				btnChar.addActionListener(this);
				btnChar.setFocusPainted(false);
				btnChar.setFocusable(false);
				keypad.addComponent(btnChar, row, col++, 1, 1);
			}
			row++;
			col = 1;
			for (int i = 11; i < 22; i++) {
				ButtonKeyPadUI btnChar = new ButtonKeyPadUI((char) (i + 65));
				btnChar.setFocusPainted(false);
				btnChar.setFocusable(false);
				btnChar.addActionListener(this);
				keypad.addComponent(btnChar, row, col++, 1, 1);
			}
			row++;
			col = 1;
			for (int i = 22; i < 26; i++) {
				ButtonKeyPadUI btnChar = new ButtonKeyPadUI((char) (i + 65));
				btnChar.setFocusPainted(false);
				btnChar.setFocusable(false);
				btnChar.addActionListener(this);
				keypad.addComponent(btnChar, row, col++, 1, 1);
			}

			btnSpace = new ButtonSpaceUI("Space");
			btnSpace.setFocusPainted(false);
			btnSpace.setFocusable(false);
			btnSpace.addActionListener(this);
			keypad.addComponent(btnSpace, row, col++, 2, 1, 17, 2, new Insets(2, 2, 2, 2));
			// Once W to Z are placed, col is 5: Space takes columns 5-6, col becomes 6, backspace
			// goes at 7-8 and login at 9-11.
			keypad.addComponent(btnBkSpace, row, col + 1, 2, 1, 17, 2, new Insets(2, 2, 2, 2));
			keypad.addComponent(btnLogin, row, col + 3, 3, 1, 17, 1, new Insets(2, 2, 2, 2));
			break;
		}
		keypad.setBackground(bkg);
		addFilledComponent(keypad, 2, 1, 2, 1, GridBagConstraints.HORIZONTAL);
		setBackground(bkg);
	}

	/**
	 * Takes the old field's focus away, and lets it use the keypad again only when the field is
	 * being cleared; the new field's text becomes the starting value, with null read as empty.
	 */
	public void setInputTextField(IKeyFieldNewTS input) {
		if (inputTextField != null) {
			inputTextField.setFocused(false);
			if (input == null) {
				inputTextField.setKeyPadAllowed(true);
			}
		}
		inputTextField = input;
		if (input == null) {
			return;
		}
		password = false;
		strValue = inputTextField.getText();
		if (strValue == null) {
			strValue = "";
		}
		inputTextField.requestFocus();
		inputTextField.setFocused(true);
		requestFocus();
	}

	public void addActionListener(ActionListener al) {
		listeners.add(al);
	}

	public void setLoginBtnEnable(boolean enabled) {
		btnLogin.setEnabled(enabled);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Login is checked before the enabled test, so it fires even for a disabled field; the
		// field is locked out of the keypad before listeners run.
		if (e.getSource() == btnLogin) {
			if (inputTextField != null) {
				inputTextField.setKeyPadAllowed(false);
			}
			for (ActionListener l : listeners) {
				l.actionPerformed(e);
			}
			return;
		}
		if (inputTextField != null) {
			if (!inputTextField.isEnabled()) {
				return;
			}
			// Removes the last char of the field's current text and syncs strValue to it; empty
			// text is left as is.
			if (e.getSource() == btnBkSpace) {
				String text = inputTextField.getText();
				if (text.length() > 0) {
					strValue = text.substring(0, text.length() - 1);
					inputTextField.setText(strValue);
					requestFocus();
				}
			}
			// btnSpace is only created for the full keyboard, so in the other layouts this never
			// matches.
			if (e.getSource() == btnSpace) {
				strValue = strValue + " ";
				inputTextField.setText(strValue);
				requestFocus();
			}
			if (e.getSource() instanceof ButtonKeyPadUI) {
				// A sign is allowed only after some text and only once: "12" plus '-' gives "12-",
				// and a later '+' is refused, rewriting the text unchanged.
				if ((e.getSource() == btnMinus || e.getSource() == btnPlus) && (strValue.contains("+") || strValue.contains("-") || strValue.isEmpty())) {
					inputTextField.setText(strValue);
					return;
				}
				ButtonKeyPadUI btnChar = (ButtonKeyPadUI) e.getSource();
				// Any other keypad key adds its own char to the end of the value.
				strValue = strValue + String.valueOf(btnChar.getChar());
				inputTextField.setText(strValue);
				requestFocus();
			}
		}
	}

	public String getStrValue() {
		return strValue;
	}

	/**
	 * Also pushes the value into an attached field, so the next key press appends to it.
	 */
	public void setStrValue(String strValue) {
		this.strValue = strValue;
		if (inputTextField != null) {
			inputTextField.setText(strValue);
		}
	}
}

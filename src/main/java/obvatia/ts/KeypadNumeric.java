/*
 * Builds an on-screen keypad with a text field on top, digit keys in a grid of cols columns, a
 * decimal point key, a clear key and an OK key; the letters panel is returned for callers to
 * place. Clicks and typing build the text, and textChanged keeps OK and clear enabled only while
 * it is non-empty. OK hands the text to the KeypadListeners, empties the field and then notifies
 * the IKeyPadListeners. setType and disableButtonsAccordingToSetting choose which keys work.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.pwb.IKeyPadListener;
import obvatia.ts.pwb.IKeyPadSubject;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

public class KeypadNumeric extends ABSGridBagPanel
	implements ActionListener, KeyListener, IKeyPadSubject
{


	protected static final int NO_INS_BETWEEN = 4;
	protected TextFieldTS txtField;
	protected ButtonTS btnOk;
	protected ButtonTS btnClear;
	protected ButtonChar btnPoint;
	protected ButtonChar btnDigits[];
	private JPanel panelDigits;
	protected PanelLetters panelLetters;
	protected int type;
	protected int cols;
	/**
	 * These receive the entered text; the other list only learns that OK fired, after the text is
	 * cleared.
	 */
	private ArrayList keypadListeners;
	private ArrayList<IKeyPadListener> keyPadActionFiredListeners;

	public KeypadNumeric()
	{
		this(2);
	}

	public KeypadNumeric(int cols)
	{
		keypadListeners = new ArrayList();
		keyPadActionFiredListeners = new ArrayList();
		this.cols = cols;
		init();
	}

	/**
	 * Digit i goes to row (i + cols - 1) / cols + 1, column (i + cols - 1) % cols + 1: with 2
	 * columns 1 and 2 land on row 2, 9 on row 6 column 1 and 0 beside it; with 3 columns 1 to 9
	 * fill rows 2 to 4 and 0 sits at row 6 column 1. The point key is laid out only with 2
	 * columns.
	 */
	protected void init()
	{
		Dimension dim = new Dimension((int)TSSettings.MIN_BUTTON_SIZE.getWidth() * 2 + 4, (int)TSSettings.MIN_BUTTON_SIZE.getHeight());
		txtField = new TextFieldTS();
		txtField.setPreferredSize(new Dimension((int)TSSettings.MIN_BUTTON_SIZE.getWidth() * cols + 4, (int)TSSettings.MIN_TEXT_FIELD_SIZE.getHeight()));
		txtField.addActionListener(this);
		txtField.addKeyListener(this);
		addComponent(txtField, 1, 1, cols, 1);
		btnDigits = new ButtonChar[10];
		for(int i = 1; i < 10; i++)
		{
			btnDigits[i] = new ButtonChar((char)(i + 48));
			btnDigits[i].addActionListener(this);
			addComponent(btnDigits[i], (i + (cols - 1)) / cols + 1, (i + (cols - 1)) % cols + 1);
		}

		btnDigits[0] = new ButtonChar('0');
		btnDigits[0].addActionListener(this);
		addComponent(btnDigits[0], 6, cols != 2 ? 1 : 2);
		btnPoint = new ButtonChar(getBtnPointChar());
		btnPoint.addActionListener(this);
		if(cols == 2)
			addComponent(btnPoint, 7, 1);
		btnClear = new ButtonClear();
		btnClear.addActionListener(this);
		btnClear.setEnabled(false);
		btnClear.setMargin(new Insets(0, 0, 0, 0));
		btnClear.setFont(TSSettings.BUTTON_BIG_FONT);
		if(cols == 2)
			addFilledComponent(btnClear, 7, 2, 1);
		else
		{
			btnClear.setPreferredSize(dim);
			addComponent(btnClear, 6, 2, 2, 1);
		}
		btnOk = new ButtonOk();
		btnOk.setPreferredSize(dim);
		btnOk.addActionListener(this);
		btnOk.setEnabled(false);
		btnOk.setFont(TSSettings.BUTTON_BIG_FONT);
		addComponent(btnOk, 8, 1, 3, 1);
		panelLetters = new PanelLetters();
		panelLetters.addActionListener(this);
		setType(1);
		setBorder(BorderFactory.createBevelBorder(0));
	}

	public void addKeypadListener(KeypadListener kl)
	{
		keypadListeners.add(kl);
	}

	public void removeKeypadListener(KeypadListener kl)
	{
		keypadListeners.remove(kl);
	}

	protected void fireKeypadListeners(String text)
	{
		for(Iterator it = keypadListeners.iterator(); it.hasNext();)
		{
			KeypadListener kl = (KeypadListener)it.next();
			kl.keypadTextEntered(text);
		}

	}

	public JPanel getPanelLetters()
	{
		return panelLetters;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Type 1 or 3 enables the point key, and only type 3 enables the letters panel.
	 */
	public void setType(int type)
	{
		this.type = type;
		btnPoint.setEnabled(type == 1 || type == 3);
		panelLetters.setEnabled(type == 3);
	}

	/**
	 * Types 0, 1 and 3 enable the field and digits when enabled is true; the point key here
	 * follows type 1 only.
	 */
	public void setEnabled(boolean enabled)
	{
		btnPoint.setEnabled(type == 1 && enabled);
		boolean shouldEnable = type == 1 || type == 0 || type == 3;
		txtField.setEnabled(enabled && shouldEnable);
		for(int i = 0; i < 10; i++)
			btnDigits[i].setEnabled(enabled && shouldEnable);

	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == btnClear)
		{
			txtField.setText("");
			textChanged();
			return;
		}
		// The letters panel's clear key removes only the last character and leaves an empty field
		// alone.
		if(e.getSource() == panelLetters.btnClear)
		{
			String text = txtField.getText();
			if(text.length() > 0)
			{
				txtField.setText(text.substring(0, text.length() - 1));
				textChanged();
			}
		}
		// Enter in the field counts as OK only while OK is enabled, which textChanged ties to
		// non-empty text. Listeners get the text before it is cleared.
		if(e.getSource() == btnOk || btnOk.isEnabled() && e.getSource() == txtField)
		{
			fireKeypadListeners(txtField.getText());
			txtField.setText("");
			textChanged();
			notifyAction();
		} else
		if(e.getSource() instanceof ButtonChar)
		{
			ButtonChar btnDigit = (ButtonChar)e.getSource();
			// With text already entered, a '-' point key is ignored, so it can only start the
			// text, and a second decimal separator is refused: with '.' as separator, "12.5" stays
			// unchanged when the point is pressed again, while an empty field accepts it.
			if(btnDigit == btnPoint && txtField.getText() != null && txtField.getText().length() > 0)
			{
				if(btnPoint.getChar() == '-')
					return;
				if(btnPoint.getChar() == (new DecimalFormatSymbols(Locale.getDefault())).getDecimalSeparator() && txtField.getText().contains(String.valueOf(btnPoint.getChar())))
					return;
			}
			setText(btnDigit.getChar());
			textChanged();
		}
	}

	public void setText(char a)
	{
		txtField.setText((new StringBuilder(String.valueOf(txtField.getText()))).append(String.valueOf(a)).toString());
		txtField.requestFocus();
		txtField.setCaretPosition(txtField.getText().length());
		textChanged();
	}

	public void setText(String s)
	{
		txtField.setText(s);
		txtField.requestFocus();
		txtField.setCaretPosition(txtField.getText().length());
		textChanged();
	}

	/**
	 * Lowercase letters are inserted in uppercase at the caret and the event is consumed so the
	 * lowercase one is not added as well; a bad caret position is ignored.
	 */
	public void keyTyped(KeyEvent e)
	{
		JTextComponent c = (JTextComponent)e.getSource();
		char ch = e.getKeyChar();
		if(Character.isLowerCase(ch))
			try
			{
				c.getDocument().insertString(c.getCaretPosition(), "" + Character.toUpperCase(ch), null);
				e.consume();
			}
			catch(BadLocationException badlocationexception) { }
		textChanged();
	}

	public void keyPressed(KeyEvent keyevent)
	{
	}

	/**
	 * Rechecks the buttons after the typed character has reached the document, which keyTyped can
	 * run before.
	 */
	public void keyReleased(KeyEvent e)
	{
		textChanged();
	}

	public void grabFocus()
	{
		txtField.grabFocus();
	}

	protected void textChanged()
	{
		btnOk.setEnabled(txtField.getText() != null && txtField.getText().length() > 0);
		btnClear.setEnabled(txtField.getText() != null && txtField.getText().length() > 0);
		txtField.requestFocus();
	}

	/**
	 * A null or empty setting changes nothing. Otherwise the letters panel, point and digits are
	 * all disabled, then each character is offered to the letters panel and, if a digit,
	 * re-enables its key: "105" leaves only 0, 1 and 5 among the digits. The point key stays
	 * disabled, and OK and clear are untouched.
	 */
	public void disableButtonsAccordingToSetting(String setting)
	{
		if(setting == null || setting.equals(""))
			return;
		panelLetters.setEnabled(false);
		btnPoint.setEnabled(false);
		for(int i = 0; i < 10; i++)
			btnDigits[i].setEnabled(false);

		for(int i = 0; i < setting.length(); i++)
		{
			char c = setting.charAt(i);
			panelLetters.enableButtonLetter(c);
			if(!Character.isDigit(c))
				continue;
			for(int j = 0; j < 10; j++)
				if(c == btnDigits[j].getChar())
					btnDigits[j].setEnabled(true);

		}

	}

	public ButtonTS getButtonOk()
	{
		return btnOk;
	}

	/**
	 * Unlike setText this skips textChanged, so OK and clear keep their current enabled state.
	 */
	public void clear()
	{
		txtField.setText("");
	}

	protected char getBtnPointChar()
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
		char decSeparator = dfs.getDecimalSeparator();
		return decSeparator;
	}

	public void notifyAction()
	{
		for(IKeyPadListener kpl : keyPadActionFiredListeners)
		{
			kpl.actionCalled();
		}

	}

	public void addKeyPadActionListener(IKeyPadListener kpl)
	{
		keyPadActionFiredListeners.add(kpl);
	}

	public void removeKeyPadActionListener(IKeyPadListener kpl)
	{
		keyPadActionFiredListeners.remove(kpl);
	}
}

/*
 * Builds the digit keys, the letter keys, backspace and clear, and listens to each of them itself;
 * actionPerformed works out which key was pressed from the event source and rewrites the text of
 * the field given with setField.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * Keyboard of a DialogTS: digits, letters, backspace and clear. Each key changes the text of the
 * field given with setField (the dialog's focused field); without a field the keys do nothing.
 */
public class Keypad extends ABSGridBagPanel implements ActionListener
{
	protected EntityFileldTS tsField;
	protected ButtonTS btnBkSpace;
	protected ButtonTS btnClear;

	public Keypad()
	{
		super();
		for(int i = 0; i < 10; i++)
		{
			// (i + 1) % 10 orders the keys 1 to 9 and then 0: i = 0 gives '1', i = 8 gives '9' and
			// i = 9 gives '0'.
			ButtonChar btnChar = new ButtonChar((char)('0' + (i + 1) % 10));
			btnChar.addActionListener(this);
			addComponent(btnChar, 1, i + 1);
		}
		for(int i = 0; i < 26; i++)
		{
			ButtonChar btnChar = new ButtonChar((char)('A' + i));
			btnChar.addActionListener(this);
			// i / 10 and i % 10 split the 26 letters into groups of ten: 'K' (i = 10) gets 3 and
			// 1, 'Z' (i = 25) gets 4 and 6.
			addComponent(btnChar, 2 + i / 10, i % 10 + 1);
		}
		btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);
		addComponent(btnBkSpace, 4, 7);
		btnClear = new ButtonClear();
		btnClear.addActionListener(this);
		addFilledComponent(btnClear, 4, 8, 3, 1, 2);
		setBorder(BorderFactory.createBevelBorder(0));
	}

	public void setField(EntityFileldTS tsField)
	{
		this.tsField = tsField;
	}

	public void actionPerformed(ActionEvent e)
	{
		if(tsField == null || !tsField.isEnabled())
			return;
		try
		{
			// A null text counts as empty, so backspace and appending work on it.
			String text = tsField.getText() == null ? "" : tsField.getText();
			if(e.getSource() == btnBkSpace)
			{
				if(text.length() > 0)
					tsField.setText(text.substring(0, text.length() - 1));
			}
			else if(e.getSource() == btnClear)
				tsField.setText("");
			else if(e.getSource() instanceof ButtonChar)
				tsField.setText(text + ((ButtonChar)e.getSource()).getChar());
		}
		catch(Exception ex)
		{
			ExceptionHandler.handle(ex);
		}
	}
}

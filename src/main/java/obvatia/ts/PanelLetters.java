package obvatia.ts;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * The letters A to Z as ButtonChar keys plus btnClear, which removes one character. A listener
 * added here listens to every key.
 */
public class PanelLetters extends JPanel
{
	protected ButtonChar btnLetters[];
	protected ButtonTS btnClear;

	public PanelLetters()
	{
		super();
		// 3 rows of 9 give 27 cells: the 26 letters and the backspace key.
		setLayout(new GridLayout(3, 9, 2, 2));
		btnLetters = new ButtonChar[26];
		for(int i = 0; i < 26; i++)
		{
			btnLetters[i] = new ButtonChar((char)('A' + i));
			add(btnLetters[i]);
		}
		btnClear = new ButtonBkSpace();
		add(btnClear);
	}

	public void addActionListener(ActionListener al)
	{
		for(int i = 0; i < btnLetters.length; i++)
			btnLetters[i].addActionListener(al);
		btnClear.addActionListener(al);
	}

	public void setEnabled(boolean enabled)
	{
		// JPanel.setEnabled does not reach the children, so each key is set too.
		super.setEnabled(enabled);
		for(int i = 0; i < btnLetters.length; i++)
			btnLetters[i].setEnabled(enabled);
		btnClear.setEnabled(enabled);
	}

	/** Enables the key of the letter c (any case); other characters are ignored. */
	public void enableButtonLetter(char c)
	{
		char upper = Character.toUpperCase(c);
		// upper - 'A' maps A..Z to indexes 0..25; for example 'c' gives 2.
		if(upper >= 'A' && upper <= 'Z')
			btnLetters[upper - 'A'].setEnabled(true);
	}
}

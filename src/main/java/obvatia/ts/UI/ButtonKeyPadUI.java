package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Font;
/**
 * Key of the new keypad: a character key shows its character; a text key (the login key) shows its
 * text and runs its action named "enter" from the key bindings its keypad gives it.
 */
public class ButtonKeyPadUI extends ButtonTSUI
{
	private char ch;

	/**
	 * Character key, 80 by 70 pixels, labelled with its character.
	 */
	public ButtonKeyPadUI(char ch)
	{
		super(String.valueOf(ch));
		this.ch = ch;
		setPreferredSize(new Dimension(80, 70));
		setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
	}

	public ButtonKeyPadUI(String text)
	{
		super(text);
		setPreferredSize(new Dimension(240, 70));
		setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
		getActionMap().put("enter", new MyAction());
	}

	public char getChar()
	{
		return ch;
	}
}

package obvatia.ts;

import javax.swing.Box;
import javax.swing.event.ChangeEvent;

/**
 * A screen of a MainApplicationTS1 frame: it gets the shared keypad while it is shown, gives its
 * toolbar and title, and is told its number, its mode and when it is left.
 */
public interface IScreenTS extends KeypadListener
{
	public void setTSParent(IMainApplicationTS mainAppTS);

	public void setScreenNumber(int screenNumber);

	public Box getToolBar();

	public String getTitle();

	public void setMode(int mode);

	public void setInitialMode();

	/**
	 * Called when the screen is shown; the keypad is shared, so removeKeyadNumeric must follow
	 * when the screen is left.
	 */
	public void addKeyadNumeric(KeypadNumeric keypad);

	public void removeKeyadNumeric(KeypadNumeric keypad);

	public void stateChanged(ChangeEvent e);

	public void selectNextField();

	public void close();
}

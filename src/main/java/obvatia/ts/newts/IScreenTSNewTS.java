package obvatia.ts.newts;

import javax.swing.event.ChangeEvent;

/**
 * A screen of a MainApplicationNewTS frame: it is told its frame, number and mode, sets itself up
 * in setInitialMode when shown and is closed when left.
 */
public interface IScreenTSNewTS
{
	/**
	 * JBasePanelNewTS needs this set before addScreen or showScreen.
	 */
	public void setTSParent(IMainApplicationNewTS parent);

	public void setScreenNumber(int screenNumber);

	public String getTitle();

	public void setMode(int mode);

	/**
	 * Called each time the screen is shown, so it sets the screen up again.
	 */
	public void setInitialMode();

	public void stateChanged(ChangeEvent e);

	public void close();
}

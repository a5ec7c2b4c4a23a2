package obvatia.ts.newts;

import java.awt.Cursor;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * The frame of the new touch-screen programs: it holds the screens by ID and shows one at a time,
 * and keeps the logged-in state of the session.
 */
public interface IMainApplicationNewTS
{
	public void stateChanged(ChangeEvent e);

	public int getMode();

	public void setCursor(Cursor cursor);

	public void shoutDown();

	/**
	 * ID is the key that showScreen and getScreen use for this screen.
	 */
	public void addScreen(IScreenTSNewTS screen, int ID);

	public void showScreen(int ID);

	public void showScreen(int ID, int mode);

	public void showScreen(int ID, int mode, HashMap params);

	public void closeCurrentScreen();

	public IScreenTSNewTS getCurrentScreen();

	public IScreenTSNewTS getScreen(int ID);

	public void setWeighUnitVersionVisible(boolean visible);

	public void setCOMPanel(JPanel panel);

	public void removeCOMPanel(JPanel panel);

	public void setRegio(String value);

	public String getRegio();

	public void setPc(String value);

	public String getPc();

	public void setUser(String value);

	public String getUser();

	/**
	 * JBasePanelNewTS.loggedState reports logins and logouts through this.
	 */
	public void setLoggedState(boolean logged);

	public boolean getLoggedState();

	public void setTitle(String title);
}

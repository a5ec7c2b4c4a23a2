/*
 * Contract of the main CGP touch screen application: it registers numbered screens, switches
 * between them and keeps session data for them. Screens call back through it to change the cursor,
 * set the title, show or remove a COM panel and read the mode. It also holds the region, PC, user
 * and login state, and shoutDown closes the application.
 */
package obvatia.ts.cgp;

import java.awt.Cursor;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public interface IMainApplicationCGP {
    public void stateChanged(ChangeEvent e);

    public int getMode();
    public void setCursor(Cursor c);

    public void shoutDown();

    /**
     * Screens are chosen by number, optionally with a filter value and a map of extra parameters.
     */
    public void showScreen(int screenNumber);
    public void showScreen(int scrName, int filter);
    public void showScreen(int scrName, int filter, HashMap params);

    public void addScreen(IScreenTSCGP scr, int scrNumber);

    public void setWeighUnitVersionVisible(boolean visible);
    public void setCOMPanel(JPanel p);
    public void removeCOMPanel(JPanel p);

    public IScreenTSCGP getCurrentScreen();
    public IScreenTSCGP getScreen(int scr);

    public void setRegio(String _regio);
    public String getRegio();

    public void setPc(String _pc);
    public String getPc();

    public void setUser(String _user);
    public String getUser();

    public void setLoggedState(boolean b);
    public boolean getLoggedState();

    public void setTitle(String title);
}

package obvatia.ts;

import java.awt.Cursor;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Services the screens need from the main touch-screen application: change notification, the
 * keypad, screen switching, the communication panel and the license check timer.
 */
public interface IMainApplicationTS {
	/**
	 * Receives value changes from entity fields, which send them here before falling back to their
	 * own screen.
	 */
	public void stateChanged(ChangeEvent e);

	public void setKeypadType(int visible);

	public void setKeypadEnabled(boolean b);

	public KeypadNumeric getKeypad();

	public int getMode();

	public void setCursor(Cursor cursor);

	public void shoutDown();

	public void showScreen(int screenConst);

	public void showScreen(int screenConst, int mode);

	public void showScreen(int screenConst, int mode, HashMap initSettings);

	public void setWeighUnitVersionVisible(boolean b);

	public void setCOMPanel(JPanel panelCOM);

	public void removeCOMPanel(JPanel panelCOM);

	public IScreenTS getCurrentScreen();

	public IScreenTS getScreen(int screenConst);

	public void startLicenseCheckTimer();
	public void stopLicenseCheckTimer();
}

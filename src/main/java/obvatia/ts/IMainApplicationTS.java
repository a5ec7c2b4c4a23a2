/*
 * Declares what fields and screens need from the main application window: receiving state changes,
 * keypad control, screen switching, cursor and panel handling, and starting or stopping the
 * license check timer.
 */
package obvatia.ts;

import java.awt.Cursor;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public interface IMainApplicationTS
{

	/**
	 * EntityFileldTS sends a ChangeEvent whose source is the field whenever its data object really
	 * changes.
	 */
	public abstract void stateChanged(ChangeEvent changeevent);

	public abstract void setKeypadType(int i);

	public abstract void setKeypadEnabled(boolean flag);

	public abstract KeypadNumeric getKeypad();

	public abstract int getMode();

	public abstract void setCursor(Cursor cursor);

	public abstract void shoutDown();

	public abstract void showScreen(int i);

	public abstract void showScreen(int i, int j);

	public abstract void showScreen(int i, int j, HashMap hashmap);

	public abstract void setWeighUnitVersionVisible(boolean flag);

	public abstract void setCOMPanel(JPanel jpanel);

	public abstract void removeCOMPanel(JPanel jpanel);

	public abstract IScreenTS getCurrentScreen();

	public abstract IScreenTS getScreen(int i);

	public abstract void startLicenseCheckTimer();

	public abstract void stopLicenseCheckTimer();
}

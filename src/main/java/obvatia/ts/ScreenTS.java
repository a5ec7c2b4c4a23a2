package obvatia.ts;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Base of a touch-screen screen. In a MainApplicationTS frame the screen offers up to six option
 * actions and the navigation hooks; in a MainApplicationTS1 frame it is an IScreenTS. The defaults
 * offer nothing and allow only the screen change.
 */
public abstract class ScreenTS extends JPanel implements IScreenTS
{
	protected IMainApplicationTS tsParent;
	protected int mode;
	protected int screenNumber;
	/**
	 * Subclasses set toolBar; null means no toolbar.
	 */
	protected Box toolBar;
	private String title;

	public ScreenTS()
	{
		super();
	}

	public void setTSParent(IMainApplicationTS tsParent)
	{
		this.tsParent = tsParent;
	}

	public IMainApplicationTS getTSParent()
	{
		return tsParent;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public int getMode()
	{
		return mode;
	}

	public void setScreenNumber(int screenNumber)
	{
		this.screenNumber = screenNumber;
	}

	public Box getToolBar()
	{
		return toolBar;
	}

	/** The option action 1..6 shown in the frame's toolbar, or null for none. */
	public Action getActionOption(int optionNumber)
	{
		// The base screen offers no option actions.
		return null;
	}

	/** Called on the current screen before the frame shows screen screenNo. */
	public void changeScreenTo(int screenNo) throws Exception
	{
	}

	public boolean canChangeScreen()
	{
		// The base screen never blocks a screen change.
		return true;
	}

	public boolean canNavigateUpDown(boolean up)
	{
		// The base screen has no rows, so up/down navigation is off.
		return false;
	}

	public boolean canNavigatePageUpDown(boolean up)
	{
		return false;
	}

	public void navigateUpDown(boolean up)
	{
	}

	public void navigatePageUpDown(boolean up)
	{
	}

	public void setInitialMode()
	{
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public void keypadTextEntered(String keypadText)
	{
	}

	public void addKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void removeKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void selectNextField()
	{
	}

	/**
	 * Nothing to release by default; screens override this to clean up when they are left.
	 */
	public void close()
	{
	}
}

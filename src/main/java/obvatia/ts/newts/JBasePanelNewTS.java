package obvatia.ts.newts;

import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Base of the screens of the new touch-screen programs. The screen has a north part (a toolbar,
 * with the program logo when shown, and a line under it), a content part (north and centre) and a
 * south toolbar; subclasses fill them with the setters.
 */
public abstract class JBasePanelNewTS extends JPanel implements IScreenTSNewTS, ActionListener
{
	/**
	 * Static and read only in the constructor. Set it before the program's screens are built,
	 * since it does not change screens already made.
	 */
	private static boolean defaultShowLogo = false;

	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");
	protected IMainApplicationNewTS tsParent;
	protected int mode;
	protected int screenNumber;
	private Frame parentFrame;
	private String title;
	private JPanel northPanel;
	private JPanel contentPanel;
	private JLabel lblLogo;

	public JBasePanelNewTS(Frame parentFrame)
	{
		super(new BorderLayout());
		this.parentFrame = parentFrame;
		setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		northPanel = new JPanel(new BorderLayout());
		northPanel.setOpaque(false);
		contentPanel = new JPanel(new BorderLayout());
		contentPanel.setOpaque(false);
		// Starts with the line bar; setAddLineBarToContent(false) removes it later.
		setAddLineBarToContent(true);
		if(defaultShowLogo)
		{
			// A missing icon leaves the north part without a logo and raises no error.
			ImageIcon logo = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/absLogo50pxl.png");
			if(logo != null)
			{
				lblLogo = new JLabel(logo);
				// The logo takes the east side, and setNorthToolbar fills the centre beside it.
				northPanel.add(lblLogo, BorderLayout.EAST);
			}
		}
		add(northPanel, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
	}

	/** Whether the screens of this program show the logo in their north part. */
	public static void setDefaultShowLogoForCurrentApplication(boolean showLogo)
	{
		defaultShowLogo = showLogo;
	}

	public void setNorthToolbar(JComponent toolbar)
	{
		northPanel.add(toolbar, BorderLayout.CENTER);
	}

	public void setNorthLine(JComponent line)
	{
		northPanel.add(line, BorderLayout.SOUTH);
	}

	public void setContentNorth(JComponent content)
	{
		contentPanel.add(content, BorderLayout.NORTH);
	}

	/** The content with the given empty margins around it. */
	public void setContentNorth(JComponent content, int top, int left, int bottom, int right)
	{
		// This replaces any border the content already had.
		content.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
		setContentNorth(content);
	}

	/** Whether a line separates the north part from the content (on by default). */
	public void setAddLineBarToContent(boolean addLineBar)
	{
		// Both borders keep the same 5/10 padding, so switching the line only adds or removes the
		// one-pixel top line.
		contentPanel.setBorder(addLineBar ? BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, TSSettingsNewTS.BORDER_COLOR),
				BorderFactory.createEmptyBorder(5, 10, 5, 10)) : BorderFactory.createEmptyBorder(5, 10, 5, 10));
	}

	public void setContentSouth(JComponent content)
	{
		contentPanel.add(content, BorderLayout.SOUTH);
	}

	public void setSouthToolbar(JComponent toolbar)
	{
		// Added to the panel itself, under the content part.
		add(toolbar, BorderLayout.SOUTH);
	}

	public Frame getParentFrame()
	{
		return parentFrame;
	}

	public void setTSParent(IMainApplicationNewTS tsParent)
	{
		this.tsParent = tsParent;
	}

	public IMainApplicationNewTS getTSParent()
	{
		return tsParent;
	}

	public void setScreenNumber(int screenNumber)
	{
		this.screenNumber = screenNumber;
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

	public void setInitialMode()
	{
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public void close()
	{
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	/** Tells the frame whether a user is logged in. */
	protected void loggedState(boolean logged)
	{
		// Does nothing before setTSParent.
		if(tsParent != null)
			tsParent.setLoggedState(logged);
	}

	public void addScreen(IScreenTSNewTS screen, int ID)
	{
		// Unlike loggedState and closeCurrentScreen, these need setTSParent first; with no frame
		// they throw NullPointerException.
		tsParent.addScreen(screen, ID);
	}

	public void showScreen(int ID)
	{
		tsParent.showScreen(ID);
	}

	public void showScreen(int ID, int mode)
	{
		tsParent.showScreen(ID, mode);
	}

	/** Closes the screen shown in the frame. */
	public void closeCurrentScreen()
	{
		if(tsParent != null)
			tsParent.closeCurrentScreen();
	}
}

package obvatia.ts.cgp;

import obvatia.ts.KeypadNumeric;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Base of the CGP screens: a header with the screen title and the logged-in user, the content in
 * the centre and a toolbar at the bottom. Screen changes and the session state go through the
 * CGP main window the screen was added to.
 */
public abstract class JCGPBasePanel extends JPanel implements IScreenTSCGP, ActionListener
{
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");
	protected IMainApplicationCGP tsParent;
	protected int mode;
	protected int screenNumber;
	private Frame parentFrame;
	private String title;
	private JLabel lblTitle;
	private JLabel lblUser;
	private JPanel contentPanel;
	private JPanel toolbarPanel;

	/**
	 * Header, content and toolbar areas are fixed here. setContent and setToolbar replace only the
	 * component inside them.
	 */
	public JCGPBasePanel(Frame parentFrame)
	{
		super(new BorderLayout());
		this.parentFrame = parentFrame;
		setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		lblTitle = new JLabel();
		lblTitle.setFont(TSSettingsCGP.TITLE_FONT);
		lblUser = new JLabel();
		lblUser.setFont(TSSettingsCGP.LABEL_HEADER_FONT);
		// Hidden until setInitialMode finds a logged-in user or setUserVisible shows it.
		lblUser.setVisible(false);
		JPanel header = new JPanel(new BorderLayout());
		header.setOpaque(false);
		header.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		header.add(lblTitle, BorderLayout.WEST);
		header.add(lblUser, BorderLayout.EAST);
		add(header, BorderLayout.NORTH);
		contentPanel = new JPanel(new BorderLayout());
		contentPanel.setOpaque(false);
		contentPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		add(contentPanel, BorderLayout.CENTER);
		toolbarPanel = new JPanel(new BorderLayout());
		toolbarPanel.setOpaque(false);
		add(toolbarPanel, BorderLayout.SOUTH);
	}

	public void setContent(JPanel content)
	{
		// Replaces any earlier content. Nothing is revalidated here, so on a panel already shown
		// the caller has to revalidate and repaint.
		contentPanel.removeAll();
		contentPanel.add(content, BorderLayout.CENTER);
	}

	public void setToolbar(JPanel toolbar)
	{
		toolbarPanel.removeAll();
		toolbarPanel.add(toolbar, BorderLayout.CENTER);
	}

	public Frame getParentFrame()
	{
		return parentFrame;
	}

	/**
	 * tsParent stays null until this is called. showScreen, addScreen and getRegio use it
	 * unchecked, so they need it set first. The user and logged-state methods skip it while it is
	 * null.
	 */
	public void setTSParent(IMainApplicationCGP parent)
	{
		this.tsParent = parent;
	}

	public IMainApplicationCGP getTSParent()
	{
		return tsParent;
	}

	public void setTitle(String title)
	{
		this.title = title;
		lblTitle.setText(title);
	}

	public String getTitle()
	{
		return title;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public void setScreenNumber(int scrNumber)
	{
		this.screenNumber = scrNumber;
	}

	/** Shows the logged-in user in the header. */
	public void setInitialMode()
	{
		// With no main window or no logged-in user the label keeps its earlier text and
		// visibility.
		if(tsParent != null && tsParent.getLoggedState())
		{
			lblUser.setText(tsParent.getUser());
			lblUser.setVisible(true);
		}
	}

	/**
	 * Empty hooks. The screen, keypad and action callbacks below do nothing unless a subclass
	 * overrides them.
	 */
	public void close()
	{
	}

	public void selectNextField()
	{
	}

	public void addKeypadNumeric(KeypadNumeric keypad)
	{
		// Registers this panel as the keypad's listener. removeKeypadNumeric must get the same
		// keypad to undo it.
		keypad.addKeypadListener(this);
	}

	public void removeKeypadNumeric(KeypadNumeric keypad)
	{
		keypad.removeKeypadListener(this);
	}

	public void keypadTextEntered(String keypadText)
	{
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	public void showScreen(int screenNumber)
	{
		tsParent.showScreen(screenNumber);
	}

	public void addScreen(IScreenTSCGP screen, int screenNumber)
	{
		tsParent.addScreen(screen, screenNumber);
	}

	/** The district of the workstation, as the main window read it at start. */
	public String getRegio()
	{
		return tsParent.getRegio();
	}

	/** Keeps the logged-in user's name in the main window and shows it in the header. */
	public void setUserTxt(String user)
	{
		if(tsParent != null)
			tsParent.setUser(user);
		// The header label is updated even while no main window is set.
		lblUser.setText(user);
	}

	public void setUserVisible(boolean visible)
	{
		lblUser.setVisible(visible);
	}

	/** Tells the main window whether a user is logged in. */
	public void loggedState(boolean logged)
	{
		if(tsParent != null)
			tsParent.setLoggedState(logged);
	}
}

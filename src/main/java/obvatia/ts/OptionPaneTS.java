package obvatia.ts;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * Message and confirm dialogs for the touch screens: big text and big buttons. The answers are
 * those of JOptionPane (YES_OPTION, NO_OPTION, CANCEL_OPTION, OK_OPTION, CLOSED_OPTION).
 */
public class OptionPaneTS extends JOptionPane
{
	public static void showMessageDialog(Component parent, Object message, String title, int messageType)
	{
		// DEFAULT_OPTION gives a single OK button; the answer is dropped.
		showConfirmDialog(parent, message, title, DEFAULT_OPTION, messageType);
	}

	public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType)
	{
		int[] answers;
		String[] texts;
		String[] icons;
		// Any other option type, DEFAULT_OPTION included, falls through to a single OK button.
		switch(optionType)
		{
			case YES_NO_OPTION:
				answers = new int[] {YES_OPTION, NO_OPTION};
				texts = new String[] {"OptionPane.yesButtonText", "OptionPane.noButtonText"};
				icons = new String[] {"/obvatia/ts/icons/Yes.gif", "/obvatia/ts/icons/No.gif"};
				break;
			case YES_NO_CANCEL_OPTION:
				answers = new int[] {YES_OPTION, NO_OPTION, CANCEL_OPTION};
				texts = new String[] {"OptionPane.yesButtonText", "OptionPane.noButtonText", "OptionPane.cancelButtonText"};
				icons = new String[] {"/obvatia/ts/icons/Yes.gif", "/obvatia/ts/icons/No.gif", "/obvatia/ts/icons/Cancel.gif"};
				break;
			case OK_CANCEL_OPTION:
				answers = new int[] {OK_OPTION, CANCEL_OPTION};
				texts = new String[] {"OptionPane.okButtonText", "OptionPane.cancelButtonText"};
				icons = new String[] {"/obvatia/ts/icons/Ok.gif", "/obvatia/ts/icons/Cancel.gif"};
				break;
			default:
				answers = new int[] {OK_OPTION};
				texts = new String[] {"OptionPane.okButtonText"};
				icons = new String[] {"/obvatia/ts/icons/Ok.gif"};
		}
		// answers, texts and icons are parallel: button i returns answers[i].
		AbstractButton[] buttons = new AbstractButton[answers.length];
		for(int i = 0; i < buttons.length; i++)
		{
			ButtonTS btn = new ButtonTS(javax.swing.SwingConstants.RIGHT, javax.swing.SwingConstants.CENTER);
			// The button texts come from the look and feel's OptionPane strings.
			btn.setText(UIManager.getString(texts[i]));
			btn.setIconResource(icons[i]);
			btn.setFont(TSSettings.BUTTON_BIG_FONT);
			// 150 by 60 pixels, a finger-sized target.
			btn.setPreferredSize(new java.awt.Dimension(150, 60));
			buttons[i] = btn;
		}
		// Modal and without a timeout, so this blocks until a button or the close box ends it.
		return showButtonsDialog(parent, message, title, messageType, buttons, answers, 0, true);
	}

	/**
	 * Options given as buttons (a ButtonTS or any component) or texts; returns the index of the
	 * option chosen, or CLOSED_OPTION.
	 */
	public static int showOptionsDialog(Component parent, Object message, String title, int optionType, int messageType, Object[] options)
	{
		// An empty options array gives a dialog without buttons, which can only be closed by the
		// window.
		AbstractButton[] buttons = new AbstractButton[options.length];
		int[] answers = new int[options.length];
		for(int i = 0; i < options.length; i++)
		{
			if(options[i] instanceof AbstractButton)
				buttons[i] = (AbstractButton)options[i];
			else
			{
				buttons[i] = new ButtonTS(javax.swing.SwingConstants.RIGHT, javax.swing.SwingConstants.CENTER);
				buttons[i].setText(String.valueOf(options[i]));
			}
			// Buttons under 50 pixels high become 60 high and at least 150 wide; taller buttons
			// keep their size.
			if(buttons[i].getPreferredSize().height < 50)
				buttons[i].setPreferredSize(new java.awt.Dimension(Math.max(150, buttons[i].getPreferredSize().width), 60));
			// The answer is the option's index, whatever the option is.
			answers[i] = i;
		}
		return showButtonsDialog(parent, message, title, messageType, buttons, answers, 0, true);
	}

	/**
	 * The message shown while adding a batch is locked. The dialog is returned unshown; its only
	 * button is an OK when closable (optionType gives none), otherwise it stays until the caller
	 * disposes of it.
	 */
	public static JDialog showMessageForAddLock(Component parent, Object message, String title, int optionType, int messageType, boolean closable)
	{
		final JOptionPane pane = new JOptionPane(createMessage(message), messageType);
		// Without options the pane shows no buttons, so only the caller can end the dialog.
		if(closable)
		{
			ButtonTS btnOk = new ButtonTS(javax.swing.SwingConstants.RIGHT, javax.swing.SwingConstants.CENTER);
			btnOk.setText(UIManager.getString("OptionPane.okButtonText"));
			btnOk.setIconResource("/obvatia/ts/icons/Ok.gif");
			btnOk.setFont(TSSettings.BUTTON_BIG_FONT);
			btnOk.setPreferredSize(new java.awt.Dimension(150, 60));
			btnOk.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					pane.setValue(Integer.valueOf(OK_OPTION));
				}
			});
			// Setting the pane's value closes the dialog that createDialog builds.
			pane.setOptions(new Object[] {btnOk});
		}
		else
			pane.setOptions(new Object[0]);
		JDialog dialog = pane.createDialog(parent, title);
		// A dialog that cannot be closed also ignores the window's close box.
		dialog.setDefaultCloseOperation(closable ? JDialog.DISPOSE_ON_CLOSE : JDialog.DO_NOTHING_ON_CLOSE);
		return dialog;
	}

	/**
	 * Shows the buttons under the message and returns answers[i] for the button i pressed, or
	 * CLOSED_OPTION when the dialog is closed otherwise. A positive timeout (ms) closes the dialog
	 * by itself; a dialog that is not modal returns CLOSED_OPTION at once.
	 */
	public static int showButtonsDialog(Component parent, Object message, String title, int messageType,
			final AbstractButton[] buttons, int[] answers, int timeout, boolean modal)
	{
		// a message type JOptionPane has not (the OR screens pass 64) shows the message without an icon
		if(messageType < PLAIN_MESSAGE || messageType > QUESTION_MESSAGE)
			messageType = PLAIN_MESSAGE;
		// The first button is the initial value, so it becomes the default button.
		final JOptionPane pane = new JOptionPane(createMessage(message), messageType, DEFAULT_OPTION, null, buttons, buttons.length > 0 ? buttons[0] : null);
		// the pane resets its value when the dialog shows, so the button pressed is kept here
		final Object[] pressed = new Object[1];
		for(int i = 0; i < buttons.length; i++)
		{
			final AbstractButton btn = buttons[i];
			btn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					pressed[0] = btn;
					// Setting the value makes the dialog from createDialog hide itself.
					pane.setValue(btn);
				}
			});
		}
		final JDialog dialog = pane.createDialog(parent, title);
		// Set before setVisible: a modal setVisible blocks until the dialog is hidden.
		dialog.setModal(modal);
		if(timeout > 0)
		{
			// Fires once on the event thread. Disposing ends a modal setVisible with no button
			// recorded, so the result is CLOSED_OPTION.
			Timer timer = new Timer(timeout, new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					dialog.dispose();
				}
			});
			timer.setRepeats(false);
			timer.start();
		}
		dialog.setVisible(true);
		// A non-modal dialog has not been answered yet when setVisible returns.
		if(!modal)
			return CLOSED_OPTION;
		// The pane only hides the dialog; disposing here releases it.
		dialog.dispose();
		// Matched by identity; pressed[0] stays null after a close box or a timeout.
		for(int i = 0; i < buttons.length; i++)
			if(pressed[0] == buttons[i])
				return answers[i];
		return CLOSED_OPTION;
	}

	/* Strings are shown in the big text font, one line per \n. */
	private static Object createMessage(Object message)
	{
		if(!(message instanceof String))
			return message;
		// JTextArea breaks lines at each \n, which a plain label would not.
		JTextArea txt = new JTextArea((String)message);
		txt.setFont(TSSettings.BUTTON_BIG_FONT);
		txt.setEditable(false);
		txt.setFocusable(false);
		// Transparent and borderless, so it reads as plain text on the pane.
		txt.setOpaque(false);
		txt.setBorder(null);
		return txt;
	}
}

package obvatia.ts.newts;

import obvatia.ts.UI.PopUpKeypad;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import obvatia.ts.UI.JABSRoundTextField;

/**
 * Modal popup dialog of the new screens: a title bar with getDialogTitle() over the content given
 * with setContent.
 */
public abstract class JBasePopUpDialogNewTS extends JDialog implements ActionListener
{
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCGP_Res");
	protected transient ArrayList<IPopupListenerNewTS> listeners = new ArrayList<IPopupListenerNewTS>();
	private JLabel lblTitle;

	public JBasePopUpDialogNewTS(Window owner)
	{
		super(owner);
		setModal(true);
		// Undecorated, so there is no system title bar; setContent draws the title itself.
		setUndecorated(true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	public abstract String getDialogTitle();

	public void actionPerformed(ActionEvent e)
	{
	}

	/** Told when the dialog closes with OK (the subclass tells them). */
	public void addPopupListener(IPopupListenerNewTS listener)
	{
		listeners.add(listener);
	}

	public void setContent(JComponent content)
	{
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBackground(TSSettingsNewTS.POPUP_DIALOG_BACKGROUND);
		panel.setBorder(BorderFactory.createLineBorder(TSSettingsNewTS.BORDER_COLOR, 2));
		// getDialogTitle() is read only here and in refreshTitle, so call refreshTitle after it
		// changes.
		lblTitle = new JLabel(getDialogTitle());
		lblTitle.setFont(TSSettingsNewTS.TITLE_FONT);
		lblTitle.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		panel.add(lblTitle, BorderLayout.NORTH);
		panel.add(content, BorderLayout.CENTER);
		// Each call builds a new panel and replaces the whole content pane.
		setContentPane(panel);
	}

	/** Shows the title again after getDialogTitle() changed. */
	public void refreshTitle()
	{
		if(lblTitle != null)
			lblTitle.setText(getDialogTitle());
	}

	public void setVisible(boolean visible)
	{
		if(visible)
		{
			// a preferred size set by the caller is a least size: the dialog grows to show all its content
			pack();
			Dimension content = getLayout().preferredLayoutSize(this);
			// E.g. a caller's preferred size of 300x200 and content needing 350x180 give 350x200.
			setSize(Math.max(getWidth(), content.width), Math.max(getHeight(), content.height));
			// With no owner, the dialog is centred on the screen.
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(visible);
	}

	public static void registerInputFields(Window owner, KeypadNewTS kp, boolean popup, IKeyFieldNewTS... fields)
	{
		// Without an action to run on Enter.
		registerInputFields(owner, kp, popup, null, fields);
	}

	/**
	 * Connects the fields to the keypad kp: the field touched gets the keypad's input.
	 * Without kp and with popup, touching a field opens a popup keypad on it; action, if given, runs
	 * on its Enter. Without both the fields are left to the keyboard.
	 */
	public static void registerInputFields(final Window owner, final KeypadNewTS kp, final boolean popup,
			final AbstractAction action, IKeyFieldNewTS... fields)
	{
		for(final IKeyFieldNewTS field : fields)
		{
			// Null fields and fields that are not components are skipped.
			if(field == null || !(field instanceof Component))
				continue;
			Component c = (Component)field;
			if(field instanceof JABSRoundTextField)
				((JABSRoundTextField)field).setPopupKeypad(false);
			// When kp is given, popup and action are not used.
			if(kp != null)
			{
				c.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent e)
					{
						if(field.isEnabled())
							kp.setInputTextField(field);
					}
				});
			}
			else if(popup)
			{
				c.addMouseListener(new MouseAdapter()
				{
					public void mouseReleased(MouseEvent e)
					{
						// Disabled or hidden fields get no keypad.
						if(field.isEnabled() && ((Component)field).isShowing())
						{
							// Without an owner, the keypad belongs to the field's own window.
							Window w = owner != null ? owner : SwingUtilities.getWindowAncestor((Component)field);
							new PopUpKeypad(w, field, action).setVisible(true);
						}
					}
				});
			}
		}
	}
}

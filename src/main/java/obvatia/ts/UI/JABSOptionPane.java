package obvatia.ts.UI;

import obvatia.ts.OptionPaneTS;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Confirm and message dialogs of the new screens, with the rounded buttons. The answers are those
 * of JOptionPane; DEFAULT_OPTION shows only an OK button.
 */
public class JABSOptionPane extends JOptionPane
{
	/** the answers a custom button may stand for */
	public enum BTNS
	{
		/**
		 * Each constant carries the JOptionPane value returned when its button is pressed.
		 */
		YES(YES_OPTION), NO(NO_OPTION), CANCEL(CANCEL_OPTION), OK(OK_OPTION);

		private final int answer;

		BTNS(int answer)
		{
			this.answer = answer;
		}

		public int getAnswer()
		{
			return answer;
		}
	}

	/** a button given by the caller, with the answer it stands for */
	public static class CustomButton
	{
		private final ButtonTSUI button;
		private final BTNS btn;

		public CustomButton(ButtonTSUI button, BTNS btn)
		{
			this.button = button;
			this.btn = btn;
		}

		public ButtonTSUI getButton()
		{
			return button;
		}

		public BTNS getBtn()
		{
			return btn;
		}
	}

	/**
	 * No timeout (0) and modal.
	 */
	public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType)
	{
		return showConfirmDialog(parent, message, title, optionType, messageType, 0, true);
	}

	/**
	 * With a positive timeout (ms) the dialog closes by itself; a dialog that is not modal returns
	 * CLOSED_OPTION at once and stays until then or until a button is pressed.
	 */
	public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType,
			int timeout, boolean modal)
	{
		BTNS[] answers;
		// Any option type not listed below, DEFAULT_OPTION included, gets a single OK button.
		switch(optionType)
		{
			case YES_NO_OPTION:
				answers = new BTNS[] {BTNS.YES, BTNS.NO};
				break;
			case YES_NO_CANCEL_OPTION:
				answers = new BTNS[] {BTNS.YES, BTNS.NO, BTNS.CANCEL};
				break;
			case OK_CANCEL_OPTION:
				answers = new BTNS[] {BTNS.OK, BTNS.CANCEL};
				break;
			default:
				answers = new BTNS[] {BTNS.OK};
		}
		CustomButton[] buttons = new CustomButton[answers.length];
		// Buttons are handed to the dialog in the order of the answers above, for example YES, NO,
		// CANCEL.
		for(int i = 0; i < answers.length; i++)
			buttons[i] = new CustomButton(createButton(answers[i]), answers[i]);
		return show(parent, message, title, messageType, buttons, timeout, modal);
	}

	/** The caller's buttons, each answering what it stands for. */
	public static int showConfirmDialog(Component parent, Object message, String title, int optionType, int messageType,
			CustomButton[] customButtons)
	{
		// Always modal and without a timeout.
		return show(parent, message, title, messageType, customButtons, 0, true);
	}

	private static int show(Component parent, Object message, String title, int messageType, CustomButton[] customButtons,
			int timeout, boolean modal)
	{
		// The two arrays stay index-aligned: answers[i] belongs to buttons[i].
		AbstractButton[] buttons = new AbstractButton[customButtons.length];
		int[] answers = new int[customButtons.length];
		// A null array, a null entry, or an entry without an answer throws NullPointerException
		// here.
		for(int i = 0; i < customButtons.length; i++)
		{
			buttons[i] = customButtons[i].getButton();
			answers[i] = customButtons[i].getBtn().getAnswer();
		}
		return OptionPaneTS.showButtonsDialog(parent, message, title, messageType, buttons, answers, timeout, modal);
	}

	/**
	 * Every button gets the same size and font, overriding what its own class set.
	 */
	private static ButtonTSUI createButton(BTNS btn)
	{
		ButtonTSUI button;
		switch(btn)
		{
			case YES:
				button = new ButtonYesUI();
				break;
			case NO:
				button = new ButtonNoUI();
				break;
			case CANCEL:
				button = new ButtonCancelUI();
				break;
			default:
				// Style 1 shows text only. That text is then replaced with the look and feel's
				// localized OK text.
				button = new ButtonOkUI(1);
				button.setText(UIManager.getString("OptionPane.okButtonText"));
		}
		button.setPreferredSize(TSSettingsNewTS.DIM_SMALLER_BUTTON);
		button.setFont(TSSettingsNewTS.FONT_TEXT);
		return button;
	}
}

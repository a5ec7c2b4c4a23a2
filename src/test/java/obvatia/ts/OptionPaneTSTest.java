/*
 * Each question dialog is opened on one worker thread, since the show methods block until
 * answered. Meanwhile the test thread finds the wanted button by its text, clicks it on the event
 * thread and collects the worker's result. The cases cover standard confirm buttons, an options
 * dialog that answers the option's index, and custom buttons out of their usual order. They also
 * cover message type 64 and a timed message that closes with no click. The shared executor is shut
 * down after the class.
 */
package obvatia.ts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonNoUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.ButtonYesUI;
import obvatia.ts.UI.JABSOptionPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The screens act on the answer of their question dialogs: the button the user presses must come
 * back as the JOptionPane answer it stands for, whatever its place in the dialog.
 */
public class OptionPaneTSTest
{
	/**
	 * A single thread runs one dialog at a time, since each test collects an answer before it
	 * submits the next question.
	 */
	private static final ExecutorService caller = Executors.newSingleThreadExecutor();

	@AfterClass
	public static void stop()
	{
		caller.shutdownNow();
	}

	/* presses the button with the text in the dialog shown, and returns the dialog's answer */
	private static int answer(Callable<Integer> question, String buttonText) throws Exception
	{
		// submit returns at once and the dialog shows later, which is why the button is looked for
		// by polling.
		Future<Integer> result = caller.submit(question);
		final AbstractButton btn = waitForButton(buttonText);
		assertNotNull("button " + buttonText + " shown", btn);
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				btn.doClick(0);
			}
		});
		// The wait for the answer is bounded, so a dialog that stays open fails after 10 seconds.
		return result.get(10, TimeUnit.SECONDS);
	}

	private static AbstractButton waitForButton(String text) throws InterruptedException
	{
		// Up to 100 rounds of 100 ms, about 10 seconds, searching every showing JDialog.
		for(int i = 0; i < 100; i++)
		{
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing())
				{
					AbstractButton btn = find((Container)w, text);
					if(btn != null)
						return btn;
				}
			Thread.sleep(100);
		}
		return null;
	}

	private static AbstractButton find(Container c, String text)
	{
		for(Component child : c.getComponents())
		{
			// The first button in component order whose text contains the wanted words is taken.
			if(child instanceof AbstractButton && ((AbstractButton)child).getText() != null
					&& ((AbstractButton)child).getText().contains(text))
				return (AbstractButton)child;
			if(child instanceof Container)
			{
				AbstractButton btn = find((Container)child, text);
				if(btn != null)
					return btn;
			}
		}
		return null;
	}

	@Test
	public void confirmAnswersThePressedButton() throws Exception
	{
		// The button texts come from the look-and-feel defaults, so the test works whatever
		// language they are in.
		final String no = UIManager.getString("OptionPane.noButtonText");
		final String cancel = UIManager.getString("OptionPane.cancelButtonText");
		assertEquals(JOptionPane.NO_OPTION, answer(new Callable<Integer>()
		{
			public Integer call()
			{
				return OptionPaneTS.showConfirmDialog(null, "Quit?", "Question", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
		}, no));
		assertEquals(JOptionPane.CANCEL_OPTION, answer(new Callable<Integer>()
		{
			public Integer call()
			{
				return OptionPaneTS.showConfirmDialog(null, "Quit?", "Question", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
		}, cancel));
	}

	@Test
	public void optionsAnswerTheirIndex() throws Exception
	{
		final ButtonTS cancel = new ButtonTS();
		cancel.setText("Do not close");
		final ButtonTS print = new ButtonTS();
		print.setText("Print all");
		assertEquals(1, answer(new Callable<Integer>()
		{
			public Integer call()
			{
				// print is at index 1 of the options, so pressing it must answer 1.
				return OptionPaneTS.showOptionsDialog(null, "Print and close?", "Question", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, new Object[] {cancel, print});
			}
		}, "Print all"));
	}

	@Test
	public void customButtonsAnswerWhatTheyStandFor() throws Exception
	{
		final JABSOptionPane.CustomButton[] buttons = new JABSOptionPane.CustomButton[3];
		ButtonTSUI toMenu = new ButtonYesUI();
		toMenu.setText("Return to menu");
		ButtonTSUI nextBox = new ButtonNoUI();
		nextBox.setText("Next box");
		ButtonTSUI stay = new ButtonCancelUI();
		stay.setText("Stay");
		// placed in another order than YES, NO, CANCEL
		buttons[0] = new JABSOptionPane.CustomButton(stay, JABSOptionPane.BTNS.CANCEL);
		buttons[1] = new JABSOptionPane.CustomButton(nextBox, JABSOptionPane.BTNS.NO);
		buttons[2] = new JABSOptionPane.CustomButton(toMenu, JABSOptionPane.BTNS.YES);
		assertEquals(JOptionPane.NO_OPTION, answer(new Callable<Integer>()
		{
			public Integer call()
			{
				return JABSOptionPane.showConfirmDialog(null, "Stop packing?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.WARNING_MESSAGE, buttons);
			}
		}, "Next box"));
	}

	@Test
	public void messageOfTheOrScreensShowsAndAnswers() throws Exception
	{
		// the OR and packing screens pass message type 64, which JOptionPane has not
		assertEquals(JOptionPane.OK_OPTION, answer(new Callable<Integer>()
		{
			public Integer call()
			{
				return JABSOptionPane.showConfirmDialog(null, "No rows for selection", "Warning", JOptionPane.DEFAULT_OPTION, 64);
			}
		}, UIManager.getString("OptionPane.okButtonText")));
	}

	@Test
	public void timedMessageClosesByItself() throws Exception
	{
		long start = System.currentTimeMillis();
		Future<Integer> result = caller.submit(new Callable<Integer>()
		{
			public Integer call()
			{
				// Nothing is clicked here; the dialog must close by itself and answer
				// CLOSED_OPTION.
				return JABSOptionPane.showConfirmDialog(null, "Printed", "Print", JOptionPane.DEFAULT_OPTION,
						JOptionPane.WARNING_MESSAGE, 500, true);
			}
		});
		assertEquals(JOptionPane.CLOSED_OPTION, result.get(10, TimeUnit.SECONDS).intValue());
		// The bound of 450 rather than 500 leaves room for timer and clock granularity.
		assertTrue(System.currentTimeMillis() - start >= 450);
	}
}

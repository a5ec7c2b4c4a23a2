package obvatia.ts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The shared keypad of a MainApplicationTS1 frame types into the focused entity field of the
 * shown screen: the frame puts the keypad on the screen (addKeyadNumeric) and makes the screen its
 * listener, and the text confirmed with OK goes to the field the user touched last.
 */
public class ScreenEntityFieldsKeypadTest
{
	/**
	 * A minimal screen: two entity fields and the keypad panel that addKeyadNumeric fills.
	 */
	static class TwoFieldsScreen extends ScreenEntityFieldsTS
	{
		EntityFileldTS tsFirst;
		EntityFileldTS tsSecond;

		protected void initialize()
		{
			tsFirst = new EntityFileldTS("First", 10);
			tsSecond = new EntityFileldTS("Second", 10);
			addEntityField(tsFirst);
			addEntityField(tsSecond);
		}

		protected void jbInit()
		{
			// panelKeypad must exist before addKeyadNumeric, which puts the keypad into it as its
			// first component.
			panelKeypad = new JPanel();
			add(tsFirst.getLabelButton());
			add(tsSecond.getLabelButton());
			add(panelKeypad);
		}

		protected Box createToolBar()
		{
			return Box.createHorizontalBox();
		}
	}

	private static void press(final AbstractButton btn) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				btn.doClick(0);
			}
		});
	}

	@Test
	public void keypadTextGoesToTheFieldTouchedLast() throws Exception
	{
		final TwoFieldsScreen screen = new TwoFieldsScreen();
		final KeypadNumeric keypad = new KeypadNumeric();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				screen.addKeyadNumeric(keypad);
				// The screen listens to the keypad, so OK hands the typed text to the screen.
				keypad.addKeypadListener(screen);
				// The first field starts focused, so the touch on the second must move focus.
				screen.setFocusedField(screen.tsFirst);
			}
		});
		assertSame(keypad, screen.panelKeypad.getComponent(0));

		// the user touches the second field, then types 4 2 and OK
		press((AbstractButton)screen.tsSecond.getLabelButton());
		assertTrue(screen.tsSecond.isFocused());
		assertFalse(screen.tsFirst.isFocused());
		// The digits reach the field only with OK.
		press(keypad.btnDigits[4]);
		press(keypad.btnDigits[2]);
		press(keypad.btnOk);
		assertEquals("42", screen.tsSecond.getText());
		// The field not touched last keeps its empty text.
		assertEquals("", screen.tsFirst.getText());

		// back to the first field: the next text goes there, the second keeps its own
		press((AbstractButton)screen.tsFirst.getLabelButton());
		press(keypad.btnDigits[7]);
		press(keypad.btnOk);
		assertEquals("7", screen.tsFirst.getText());
		assertEquals("42", screen.tsSecond.getText());
	}
}

package obvatia.ts.newts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.util.ABSResourceBundle;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.junit.Test;

/**
 * The programs on MainApplicationNewTS move between their screens by ID: the frame closes the
 * screen it leaves, shows the one asked for in the mode asked for, lets it set itself up, and then
 * hands it the parameters through its setters.
 */
public class MainApplicationNewTSScreensTest
{
	/**
	 * Records every call the frame makes. setInitialMode stores the mode set before it, and clears
	 * count so the test can tell whether the parameters came after it.
	 */
	public static class RecordingScreen extends JPanel implements IScreenTSNewTS
	{
		IMainApplicationNewTS parent;
		int number;
		/**
		 * -1 means setMode was never called.
		 */
		int mode = -1;
		int modeAtInitialMode = -1;
		int closed;
		int count;

		public void setTSParent(IMainApplicationNewTS parent)
		{
			this.parent = parent;
		}

		public void setScreenNumber(int screenNumber)
		{
			number = screenNumber;
		}

		public String getTitle()
		{
			return "screen " + number;
		}

		public void setMode(int mode)
		{
			this.mode = mode;
		}

		public void setInitialMode()
		{
			modeAtInitialMode = mode;
			count = 0;
		}

		public void stateChanged(ChangeEvent e)
		{
		}

		public void close()
		{
			closed++;
		}

		public void setCount(int count)
		{
			this.count = count;
		}
	}

	@Test
	public void showScreenSwitchesByID() throws Exception
	{
		// what MainApplicationNewTS.initialize loads before any frame is built
		Field res = MainApplicationNewTS.class.getDeclaredField("res_TS_General");
		res.setAccessible(true);
		res.set(null, ABSResourceBundle.getBundle("TSGeneral_Res"));

		final MainApplicationNewTS[] frame = new MainApplicationNewTS[1];
		final RecordingScreen login = new RecordingScreen();
		final RecordingScreen packing = new RecordingScreen();
		// Built and switched on the EDT. invokeAndWait returns only when the switching is done, so
		// the assertions see the final state.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				frame[0] = new MainApplicationNewTS();
				frame[0].addScreen(login, 1);
				frame[0].addScreen(packing, 7);
				frame[0].showScreen(1);
				HashMap params = new HashMap();
				params.put("count", Integer.valueOf(5));
				// Mode 2 with the parameter "count" = 5, which the frame passes to setCount.
				frame[0].showScreen(7, 2, params);
			}
		});
		try
		{
			assertSame(frame[0], packing.parent);
			assertEquals(7, packing.number);
			assertSame(packing, frame[0].getCurrentScreen());
			assertSame(login, frame[0].getScreen(1));
			assertEquals(1, login.closed);
			assertEquals(0, packing.closed);
			assertEquals(2, packing.modeAtInitialMode);
			// the parameters come after setInitialMode, so they are not reset by it
			assertEquals(5, packing.count);
			assertTrue(packing.isShowing());

			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					frame[0].showScreen(1);
				}
			});
			assertSame(login, frame[0].getCurrentScreen());
			assertEquals(1, packing.closed);
			// showScreen without a mode shows the screen in mode 0.
			assertEquals(0, login.modeAtInitialMode);
		}
		finally
		{
			// Disposed in finally so a failed assertion leaves no frame open.
			frame[0].dispose();
		}
	}
}

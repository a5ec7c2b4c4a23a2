package obvatia.util;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.bagtags.TSProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.garment.Sound;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.bagtags.TSProgramRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.JTextArea;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs F6 and F7 through the client's own services, set up as a program's start sets them up (error log in the log
 * folder, the TS error dialog, a session on the stand-in): scan sounds and signal lights, the weekly error log.
 */
public class SharedServicesTest {
	static TSProgramRun run;

	@BeforeClass
	public static void start() throws Exception {
		run = new TSProgramRun("1");
		// The program runs bin/SignalLights.sh under its home; f6 reads the bin/signallights.log
		// that its runs leave.
		File lights = new File(run.home, "bin/SignalLights.sh");
		Files.copy(new File("stubs/bin/SignalLights.sh").toPath(), lights.toPath());
		lights.setExecutable(true);
		// Same order as a program's start: log file and error dialog first, then the session, then
		// the sounds provider, which loads the sounds from the server.
		ExceptionHandler.setLogFileName(ABSFolders.getInstance().getUserLogFolder(), ExceptionHandler.CLIENTERRORLOG);
		ExceptionHandler.setDialogError(new DialogErrorTS());
		new ProxyAppServer("localhost", run.server.getPort()).login("OPERATOR", "OPERATOR", false, "1", 0, false, false, false, false, true);
		new ABSSoundsProvider();
	}

	@AfterClass
	public static void stop() {
		run.stop();
	}

	static String errorLog() throws Exception {
		Date now = new Date();
		// Named by ISO week-year and week, so on 1 January 2021 the file is
		// ClientErrorLog_2020_53.txt.
		File log = new File(ABSFolders.getInstance().getUserLogFolder(), String.format("ClientErrorLog_%d_%02d.txt",
				ABSUtil.getYearNumberOfWeek(now), ABSUtil.getWeekNumber(now)));
		// Empty before the first error, so the checks find no text instead of failing on a missing
		// file.
		return log.isFile() ? new String(Files.readAllBytes(log.toPath())) : "";
	}

	/** F6: the configured sounds come from the server and play without a sound device; the lights follow the scans. */
	@Test
	public void f6ScanSoundsAndLightsWithoutASoundDevice() throws Exception {
		Sound good = ABSSoundsProvider.getInstance().getGoodScanningSound(false);
		Sound bad = ABSSoundsProvider.getInstance().getErrorScanningSound(false);
		assertTrue(good.getSoundData().length > 800 && bad.getSoundData().length > 800);
		SoundPlayer.playSound(good);
		SoundPlayer.playSound(bad, true);
		File lights = new File(run.home, "bin/signallights.log");
		waitFor(() -> lights.isFile() && lines(lights).endsWith("REJECTED"));
		// The good scan's ACCEPTED must come before the bad scan's REJECTED, which ends the log.
		assertTrue(lines(lights).matches("(?s).* ACCEPTED\n.* REJECTED"));
		// Waits for the SoundPlayer threads to end, plus a pause, so any playback error has
		// reached the log before it is checked.
		waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "SoundPlayer".equals(t.getName())));
		Thread.sleep(500);
		assertTrue(!errorLog().contains("Error playing sound"));
	}

	static String lines(File f) {
		try {
			return new String(Files.readAllBytes(f.toPath())).trim();
		} catch (Exception e) {
			return "";
		}
	}

	/** F7: an error goes to this week's log file and is shown in the TS error dialog. */
	@Test
	public void f7ErrorIsLoggedWeeklyAndShownInTheTSDialog() throws Exception {
		// Run on its own thread: the call waits on the dialog, which leaves the test thread free
		// to answer it.
		new Thread(() -> ExceptionHandler.handleWithDialog(new IllegalStateException("scale not answering"), "Weighing failed")).start();
		JDialog dialog = waitFor(() -> window(JDialog.class));
		assertEquals("Weighing failed", ((JTextArea) field(DialogErrorTS.getInstance(), "txtArea")).getText());
		onEdt(() -> {
			JTextArea text = (JTextArea) field(DialogErrorTS.getInstance(), "txtArea");
			((JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, text)).setValue(JOptionPane.OK_OPTION);
			return null;
		});
		// The log is read repeatedly until the message shows, since the write may come after the
		// dialog closes.
		String log = waitFor(() -> {
			try {
				String s = errorLog();
				return s.contains("scale not answering") ? s : null;
			} catch (Exception e) {
				return null;
			}
		});
		assertTrue(log.contains("Weighing failed"));
		waitFor(() -> !dialog.isShowing());
	}
}

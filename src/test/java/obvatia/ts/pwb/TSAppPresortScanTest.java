package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;

import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.scan.JIDCodeField;
import obvatia.swing.JABSRedisplayField;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Presort scan jobs from the program's start against the stand-in server (seed: item 10700001 of "Resident One"). */
public class TSAppPresortScanTest {
	private PWBProgramRun run;
	private ScreenPresortScan screen;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("103");
		screen = (ScreenPresortScan) run.start(TSAppPresortScan.class).getCurrentScreen();
	}

	@After
	public void stop() throws Exception {
		run.stop();
	}

	private void scan(String idCode) throws Exception {
		JIDCodeField field = (JIDCodeField) PWBProgramRun.field(screen, "IDCodeField");
		SwingUtilities.invokeAndWait(() -> {
			field.setText(idCode);
			field.postActionEvent();
		});
	}

	/** PS1: a scanned item shows its client and product and the scan is recorded on the server. */
	@Test
	public void presortScan() throws Exception {
		scan("10700001");
		assertEquals("SHIRT", ((JABSRedisplayField) PWBProgramRun.field(screen, "txtProduct")).getText().split(" ")[0]);
		assertEquals(1, run.server.getStore().all(ResidentialItemScan.class).size());
		assertEquals(1070, run.server.getStore().all(ResidentialItemScan.class).get(0).getUniqueResidentialItem().getID());
	}
}

package obvatia.ts.bagtags;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.bagtags.TSProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.delivery.BagTag;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.scan.JIDCodeField;

import java.io.File;
import java.nio.file.Files;
import java.sql.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs BT1-BT3 of the bag transfer, from the program's start on the stand-in, station 41 (with a conveyor).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppBagTransferTest {
	static TSProgramRun run;
	/**
	 * Shared by the tests, which run in name order: bt3 counts the bags that bt1 and bt2
	 * confirmed.
	 */
	static ScreenConfirmBagTransfer screen;

	@BeforeClass
	public static void start() throws Exception {
		run = new TSProgramRun("41");
		// e-mailed notes are exported into the program's folder
		SystemSetting pdfExportPath = run.server.getStore().first(SystemSetting.class, s -> "PDFEXPORTPATH".equals(s.getName()));
		// Set before main() starts the program. The folder lies in this run's fresh home, so it
		// starts empty.
		run.server.getStore().updateColumn("SYSTEMSETTING", "value", pdfExportPath.getID(), new File(run.home, "export").getPath());
		run.main(TSAppBagTransfer.class, "-VERSION=test");
		run.loginDialog();
		TSAppBagTransfer app = waitFor(() -> window(TSAppBagTransfer.class));
		screen = waitFor(() -> (ScreenConfirmBagTransfer) app.getScreen(17));
	}

	@AfterClass
	public static void stop() {
		run.stop();
	}

	/** Types the code into the scan field once it takes scans and presses Enter (the screen may then show a modal message). */
	static void scan(String code) throws Exception {
		JIDCodeField idCode = (JIDCodeField) field(screen, "IDCodeField");
		// Waits until the field is editable and the previous scan is no longer processing, so two
		// scans never overlap.
		waitFor(() -> idCode.isEditable() && !(Boolean) field(screen, "processing"));
		// Posted without waiting, because a modal message would otherwise hold the test thread.
		SwingUtilities.invokeLater(() -> {
			JIDCodeField field = (JIDCodeField) field(screen, "IDCodeField");
			field.setText(code);
			field.postActionEvent();
		});
	}

	static BagTag bag(long id) {
		return run.server.getStore().get(BagTag.class, id);
	}

	@Test
	public void bt1ConfirmsABagTransfer() throws Exception {
		// a bag for tomorrow is refused on today's date, accepted once the date is moved on a day
		bag(4200).setDeliveryDate(new Date(System.currentTimeMillis() + 86400000L));
		scan("40000001");
		waitFor(() -> ((JTextPane) field(screen, "txtMessageArea")).getText().startsWith("This bag tag is for another delivery date"));
		// The refused scan leaves the bag at stay 10.
		assertEquals(10, bag(4200).getStay().getStayNr());
		onEdt(() -> {
			((AbstractButton) field(screen, "btnLater")).doClick();
			return null;
		});
		scan("40000001");
		// the consignment note goes to the printer: "printed"
		answerDialog("The consignment note is printed.");
		assertEquals(20, bag(4200).getStay().getStayNr());
		// Moves the date back a day before the jobs that follow scan.
		onEdt(() -> {
			((AbstractButton) field(screen, "btnEarlier")).doClick();
			return null;
		});
		List<ConsignmentNote> notes = run.server.getStore().all(ConsignmentNote.class, cn -> cn.getCustomer().getID() == 4100);
		assertEquals(1, notes.size());
		assertEquals(1, notes.get(0).getStopNumber());
		// The total is compared as shown text: one accepted bag so far.
		waitFor(() -> "1".equals(((JTextField) field(screen, "txtTotalBagTags")).getText()));
	}

	@Test
	public void bt2EmailsTheConsignmentNoteAndOrderForm() throws Exception {
		scan("40000002");
		ConsignmentNote cn = waitFor(() -> run.server.getStore().first(ConsignmentNote.class,
				c -> c.getCustomer().getID() == 4101 && c.getEmailStatus() == 1));
		// exported for e-mail: the consignment note and, the customer ordering by order form, the order form
		String[] files = new File(run.home, "export").list();
		// Exactly two files are expected, which holds because the export folder contains nothing
		// from before this run.
		assertEquals(2, files.length);
		assertEquals(cn.getDeliveryPoint().getID(), 4131);
	}

	@Test
	public void bt3PulsesTheConveyorOncePerBag() throws Exception {
		File log = new File(run.home, "bin/conveyerbelt.log");
		// The log has one line per bag sent on: bt1 and bt2 each confirmed one bag.
		waitFor(() -> log.isFile() && lines(log) == 2);
		// a bag confirmed before is not sent on again
		scan("40000002");
		// The repeated scan still raises the total to 3, even though the bag is not sent on again.
		waitFor(() -> "3".equals(((JTextField) field(screen, "txtTotalBagTags")).getText()));
		// A wait cannot prove that nothing more arrives, so a fixed pause gives a late pulse time
		// to reach the log.
		Thread.sleep(1000);
		assertEquals(2, lines(log));
		assertTrue(Files.readAllLines(log.toPath()).get(0).endsWith("cards=1 card=1 port=2 channel=3 pulse=100ms"));
	}

	static int lines(File f) {
		try {
			return Files.readAllLines(f.toPath()).size();
		} catch (java.io.IOException e) {
			// Returning -1 on a read failure keeps waitFor polling instead of throwing.
			return -1;
		}
	}
}

/*
 * Drives the pack assembly program through its Swing screens, from login to cancelling finished
 * packs, and checks the outcome in the server's store and in the written label file. The tests
 * share static state: the program run, its frame, and the assembly screen, which or1 sets and
 * every later job uses. Name-ascending order makes each job start where the previous one left off.
 * Helpers type codes into ID fields, select table rows by model ID and pick the first reason code
 * on the event thread, while waitFor polls for screens and results.
 */
package obvatia.ts.ors;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.logInAs;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.bagtags.TSProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.ors.UniqueORPackContents;
import obvatia.bl.ors.UniqueORPackUniqueContents;
import obvatia.bl.scan.UniqueORPack;
import obvatia.ts.UI.DialogFind;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.bagtags.TSProgramRun;
import obvatia.ts.newts.ScreenLoginNewTS;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs OR1-OR6 of the pack assembly program from its start on the stand-in (module ORS granted), station 60, user
 * orsoperator, with the seeded packing note 6300 (3 packs ORSET-A: 2 gowns, 10 gauze compresses with a lot number).
 * The jobs follow one another as an operator does them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppAssembleORPacksTest {
	/**
	 * Set once in start; assemble is assigned by or1, so a later job run on its own would find it
	 * null.
	 */
	static TSProgramRun run;
	static TSAppAssembleORPacks app;
	static ScreenAssemblePack assemble;

	@BeforeClass
	public static void start() throws Exception {
		// Deletes label files from an earlier run so label() reads this run's output; listFiles
		// returns null while the folder does not exist, hence the empty array.
		for (File f : new File("target/labels/ors").listFiles() == null ? new File[0] : new File("target/labels/ors").listFiles())
			f.delete();
		run = new TSProgramRun("60", "ORS");
		run.main(TSAppAssembleORPacks.class, "-VERSION=test", "-NOFULLSCREEN");
		app = waitFor(() -> window(TSAppAssembleORPacks.class));
		ScreenLoginNewTS login = waitFor(() -> (ScreenLoginNewTS) app.getScreen(1));
		logInAs(login, "ORSOPERATOR");
	}

	@AfterClass
	public static void stop() {
		run.stop();
	}

	@Test
	public void or1ChoosesCustomerDistributionPointAndLine() throws Exception {
		ScreenSelectPack select = waitFor(() -> (ScreenSelectPack) app.getScreen(8));
		choose(select, "customersTable", 6100);
		choose(select, "distributionPointsTable", 6120);
		choose(select, "packingNoteLinesTable", 6310);
		// Screen 9 can exist before it is shown, so it is taken only once showing, that is, after
		// the line was selected.
		assemble = waitFor(() -> ((Container) app.getScreen(9)).isShowing() ? (ScreenAssemblePack) app.getScreen(9) : null);
		assertTrue(text("txtPack").startsWith("ORSET-A"));
		assertEquals("GOWN | Surgical gown", text("txtProduct"));
	}

	@Test
	public void or2AssemblesScannedAndCountedContents() throws Exception {
		assemblePack("LOT1", false);
		assertEquals(1, line(6310).getAssembledQuantity());
		// The label carries the pack's ID code, 65000000 plus the pack ID; pack 12 would print
		// 65000012.
		assertTrue(label().contains(String.valueOf(65000000 + app.getLastUniqueOrPackId())));
		assertEquals("GOWN | Surgical gown", text("txtProduct"));
	}

	@Test
	public void or3TakesTheAlternativeArticle() throws Exception {
		assemblePack("LOTB", true);
		assertEquals(2, line(6310).getAssembledQuantity());
		UniqueORPack pack = run.server.getStore().get(UniqueORPack.class, app.getLastUniqueOrPackId());
		assertNotNull(run.server.getStore().first(UniqueORPackContents.class,
				c -> c.getUniqueItem() == pack && "GAUZE-B".equals(c.getProduct().getCode()) && "LOTB".equals(c.getLotNumber())));
	}

	@Test
	public void or4ReprintsTheLastLabel() throws Exception {
		String last = "OR PACK " + (65000000 + app.getLastUniqueOrPackId());
		click(assemble, "btnReprintLastLabel");
		// With limit -1, split keeps trailing empty pieces, so pieces minus one counts every
		// occurrence, even at the end; two means the first print plus the reprint.
		assertEquals(2, label().split(last, -1).length - 1);
	}

	@Test
	public void or5AbortsTheOpenPackWithAReason() throws Exception {
		scan("64000005");
		long open = waitFor(() -> ((AbstractButton) field(assemble, "btnAbortPack")).isEnabled()) ? (Long) field(assemble, "currentUniqueOrPackId") : 0;
		// The click opens the modal reason dialog, which holds the click until a reason is picked,
		// so it is posted without waiting.
		SwingUtilities.invokeLater(() -> ((AbstractButton) field(assemble, "btnAbortPack")).doClick());
		pickReason();
		UniqueORPack pack = waitFor(() -> run.server.getStore().get(UniqueORPack.class, open).getCancelTimestamp() != null
				? run.server.getStore().get(UniqueORPack.class, open) : null);
		assertEquals("DMG", pack.getReasoneCode().getCode());
		assertNull(run.server.getStore().first(UniqueORPackUniqueContents.class, u -> u.getUniqueItem().getID() == 6405));
	}

	@Test
	public void or5bAbortWithoutAReasonKeepsTheOpenPack() throws Exception {
		scan("64000006");
		long open = waitFor(() -> ((AbstractButton) field(assemble, "btnAbortPack")).isEnabled()) ? (Long) field(assemble, "currentUniqueOrPackId") : 0;
		SwingUtilities.invokeLater(() -> ((AbstractButton) field(assemble, "btnAbortPack")).doClick());
		DialogReasonCodeSelection dlg = waitFor(() -> window(DialogReasonCodeSelection.class));
		click(dlg, "btnCancel");
		// An empty step on the event thread lets the Cancel click's handling finish before the
		// store and screen are checked.
		onEdt(() -> null);
		assertNull(run.server.getStore().get(UniqueORPack.class, open).getCancelTimestamp());
		assertEquals(open, (long) (Long) field(assemble, "currentUniqueOrPackId"));
		// Aborts the pack with a reason after all, so the next job starts with no open pack.
		SwingUtilities.invokeLater(() -> ((AbstractButton) field(assemble, "btnAbortPack")).doClick());
		pickReason();
		waitFor(() -> run.server.getStore().get(UniqueORPack.class, open).getCancelTimestamp() != null);
	}

	@Test
	public void or6CancelsFinishedPacks() throws Exception {
		click(assemble, "btnClose");
		click((Container) app.getScreen(8), "btnCancelPacks");
		ScreenCancelPacks cancel = waitFor(() -> app.getScreen(10) != null && ((Container) app.getScreen(10)).isShowing() ? (ScreenCancelPacks) app.getScreen(10) : null);
		onEdt(() -> {
			JTextField f = (JTextField) field(cancel, "IDCodeField");
			// 65006600 is the ID code of pack 6600 (65000000 + 6600), the finished pack cancelled
			// below.
			f.setText("65006600");
			f.postActionEvent();
			return null;
		});
		waitFor(() -> ((JTablePanelUI) field(cancel, "cancelPacksTable")).getTableModel().getRowCount() == 1);
		SwingUtilities.invokeLater(() -> ((AbstractButton) field(cancel, "btnSaveAndExist")).doClick());
		pickReason();
		waitFor(() -> line(6311).getAssembledQuantity() == 0);
		assertNotNull(run.server.getStore().get(UniqueORPack.class, 6600).getCancelTimestamp());
	}

	// ---- helpers

	/** Scans both gowns of a new pack, then counts the gauze with the lot number (of the alternative if asked). */
	static void assemblePack(String lot, boolean alternative) throws Exception {
		int done = line(6310).getAssembledQuantity();
		// Each pack takes two gown scans, so codes go on from the packs already done: with 0 done,
		// 64000001 and 64000002; with 1 done, 64000003 and 64000004.
		scan(String.valueOf(64000001 + 2 * done));
		scan(String.valueOf(64000002 + 2 * done));
		// The screen asks for the gauze only after both gowns are scanned.
		waitFor(() -> text("txtProduct").startsWith("GAUZE"));
		if (alternative) {
			// Posted without waiting because the button opens the alternatives dialog, which is
			// then looked up as a window.
			SwingUtilities.invokeLater(() -> ((AbstractButton) field(assemble, "btnAlternatives")).doClick());
			DialogSelectPackContentsAlternative dlg = waitFor(() -> window(DialogSelectPackContentsAlternative.class));
			onEdt(() -> {
				((JTablePanelUI) field(dlg, "packContentsAlternativeTable")).table.setRowSelectionInterval(0, 0);
				((AbstractButton) field(dlg, "btnSelect")).doClick();
				return null;
			});
		}
		onEdt(() -> {
			((JTextField) field(assemble, "txtLotNr")).setText(lot);
			((AbstractButton) field(assemble, "btnOk")).doClick();
			return null;
		});
	}

	static void choose(ScreenSelectPack select, String table, long id) throws Exception {
		JTablePanelUI t = (JTablePanelUI) field(select, table);
		waitFor(() -> t.getTableModel().getIndexOf(id) >= 0);
		onEdt(() -> {
			// The row is found by its model index and converted to the view row, since sorting can
			// give the view a different order.
			int row = t.table.convertModelRowToViewRow(t.getTableModel().getIndexOf(id));
			t.table.setRowSelectionInterval(row, row);
			((AbstractButton) field(select, "btnSelect")).doClick();
			return null;
		});
	}

	static void pickReason() throws Exception {
		DialogReasonCodeSelection dlg = waitFor(() -> window(DialogReasonCodeSelection.class));
		// Checks that the first reason button is DMG before clicking it, so the reason asserted in
		// or5 is the one chosen.
		assertEquals("DMG Damaged content", onEdt(() -> ((AbstractButton[]) field(dlg, "btnDataObject"))[0].getText()));
		onEdt(() -> {
			((AbstractButton[]) field(dlg, "btnDataObject"))[0].doClick();
			return null;
		});
	}

	static void scan(String code) throws Exception {
		JTextField f = (JTextField) field(assemble, "IDCodeField");
		// The field can be disabled or read-only between steps; a code typed then could be lost.
		waitFor(() -> f.isEnabled() && f.isEditable());
		onEdt(() -> {
			f.setText(code);
			f.postActionEvent();
			return null;
		});
	}

	static void click(Container screen, String button) throws Exception {
		onEdt(() -> {
			((AbstractButton) field(screen, button)).doClick();
			return null;
		});
	}

	static String text(String name) {
		try {
			// Wraps checked exceptions so assertions and wait conditions can call text without a
			// throws clause.
			return onEdt(() -> ((JTextField) field(assemble, name)).getText());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static PackingNoteLine line(long id) {
		return run.server.getStore().get(PackingNoteLine.class, id);
	}

	static String label() throws Exception {
		// Waits while listFiles returns null, which happens until the folder exists, then reads
		// the first file in it; start emptied the folder.
		File[] files = waitFor(() -> new File("target/labels/ors").listFiles());
		return new String(Files.readAllBytes(files[0].toPath()));
	}
}

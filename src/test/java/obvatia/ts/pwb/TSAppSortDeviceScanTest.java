package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.bl.pwb.LTXSortSession;
import obvatia.bl.pwb.LTXSortSessionLocContents;
import obvatia.bl.pwb.LTXSortingStation;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.scan.JIDCodeField;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.pwb.model.SortDeviceInfoTableModel;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.reportserver.ReportServerStandIn;

/** Sort-device scan jobs from the program's start (seed: station 104, session 2030 of batch 7, item 10700001). */
public class TSAppSortDeviceScanTest {
	private PWBProgramRun run;
	private ScreenSortDeviceScan screen;
	private File commands;
	private ReportServerStandIn reports;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("104");
		reports = PWBProgramRun.reportServer();
		commands = File.createTempFile("sortdevice", ".csv");
		run.server.getStore().get(LTXSortingStation.class, 2020).setFilePath(commands.getPath());
		screen = (ScreenSortDeviceScan) run.start(TSAppSortDeviceScan.class).getCurrentScreen();
	}

	@After
	public void stop() throws Exception {
		run.stop();
		reports.stop();
	}

	/** SD1: items of one client go to the client's one location, and the device is sent there each time. */
	@Test
	public void scanToLocation() throws Exception {
		SortSessionTable table = (SortSessionTable) SwingTestSupport.field(screen, "sortSessionTable");
		PWBProgramRun.edt(() -> table.getTable().setRowSelectionInterval(0, 0));
		PWBProgramRun.scan(screen, "10700001");
		PWBProgramRun.scan(screen, "10700002");
		List<LTXSortSessionLocContents> contents = run.server.getStore().all(LTXSortSessionLocContents.class);
		assertEquals(1, contents.size());
		assertEquals(2, contents.get(0).getLtxSortSessionLocation().getItemsInLocation());
		PWBProgramRun.waitFor(() -> commands.length() > 0 && lines().size() == 4);
		assertEquals("GOTO A 01", lines().get(2));
		assertEquals("SHOW 501 Resident One 2", lines().get(3));
	}

	/** SD3: the info screen lists the location in use and sends the device there again. */
	@Test
	public void moveToLocation() throws Exception {
		SortSessionTable table = (SortSessionTable) SwingTestSupport.field(screen, "sortSessionTable");
		PWBProgramRun.edt(() -> table.getTable().setRowSelectionInterval(0, 0));
		PWBProgramRun.scan(screen, "10700001");
		PWBProgramRun.edt(() -> SwingTestSupport.button(SwingUtilities.getWindowAncestor(screen), "Sort device info").doClick());
		ScreenSortDeviceInfo info = (ScreenSortDeviceInfo) ((MainApplicationTS1) SwingUtilities.getWindowAncestor(screen)).getCurrentScreen();
		SortDeviceInfoTable infoTable = (SortDeviceInfoTable) SwingTestSupport.field(info, "deviceInfoTable");
		SortDeviceInfoTableModel model = (SortDeviceInfoTableModel) SwingTestSupport.field(infoTable, "tableModel");
		assertEquals(1, model.getRowCount());
		PWBProgramRun.edt(() -> {
			infoTable.actionSelect((DTOSortDeviceInfo) model.getObjectAt(0));
			((Action) SwingTestSupport.field(info, "actionMoveToLocation")).actionPerformed(null);
		});
		PWBProgramRun.waitFor(() -> lines().size() == 4);
		assertEquals("GOTO A 01", lines().get(2));
	}

	/** SD2: a new session of the chosen batch replaces the customer's active session on the station. */
	@Test
	public void newSession() throws Exception {
		PWBProgramRun.edt(() -> SwingTestSupport.button(SwingUtilities.getWindowAncestor(screen), "New session").doClick());
		ScreenSortDeviceScanNewSession newSession = (ScreenSortDeviceScanNewSession) ((MainApplicationTS1) SwingUtilities.getWindowAncestor(screen)).getCurrentScreen();
		// the frame fits a 1280 x 1024 touch screen, so Start and Cancel can be touched
		java.awt.Window frame = SwingUtilities.getWindowAncestor(screen);
		assertTrue(frame.getWidth() <= 1280 && frame.getHeight() <= 1024);
		PWBProgramRun.edt(() -> {
			newSession.refreshTable(null);
			((JTable) SwingTestSupport.field(SwingTestSupport.field(newSession, "sortSessionTable"), "table")).setRowSelectionInterval(0, 0);
		});
		SwingUtilities.invokeLater(() -> ((Action) SwingTestSupport.field(newSession, "actionStart")).actionPerformed(null));
		JDialog warning = PWBProgramRun.waitFor(() -> SwingTestSupport.window(JDialog.class));
		assertEquals("Warning", warning.getTitle());
		PWBProgramRun.edt(() -> warning.setVisible(false));
		DialogSelectBatchSortDevice dialog = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogSelectBatchSortDevice.class));
		Batch batch = run.server.getStore().get(Batch.class, 2063);
		PWBProgramRun.edt(() -> {
			dialog.itemSelected(new SelectedItemEvent(dialog, batch));
			dialog.setVisible(false);
		});
		PWBProgramRun.waitFor(() -> run.server.getStore().all(LTXSortSession.class).size() == 3);
		LTXSortSession created = run.server.getStore().first(LTXSortSession.class, s -> s.getID() > 2031);
		assertEquals(2063, created.getBatch().getID());
		assertEquals(1, created.getActive());
		assertEquals(2060, created.getCustomer().getID());
		assertEquals(0, run.server.getStore().get(LTXSortSession.class, 2031).getActive());
		// back on the scan screen only the active sessions are listed: the replaced one takes no more items
		SortSessionTable table = (SortSessionTable) SwingTestSupport.field(screen, "sortSessionTable");
		IABSTableModel sessions = (IABSTableModel) SwingTestSupport.field(table, "tableModel");
		PWBProgramRun.waitFor(() -> sessions.getRowCount() == 2 && sessions.getRowID(0) != 2031 && sessions.getRowID(1) != 2031);
	}

	/** SD2: when the server starts no session (the station has no sorting device now), the operator is told and stays. */
	@Test
	public void newSessionRefused() throws Exception {
		PWBProgramRun.edt(() -> SwingTestSupport.button(SwingUtilities.getWindowAncestor(screen), "New session").doClick());
		ScreenSortDeviceScanNewSession newSession = (ScreenSortDeviceScanNewSession) ((MainApplicationTS1) SwingUtilities.getWindowAncestor(screen)).getCurrentScreen();
		PWBProgramRun.edt(() -> ((JTable) SwingTestSupport.field(SwingTestSupport.field(newSession, "sortSessionTable"), "table")).setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(((AbstractButton) SwingTestSupport.field(newSession, "btnStart"))::doClick);
		JDialog warning = PWBProgramRun.waitFor(() -> SwingTestSupport.window(JDialog.class));
		PWBProgramRun.edt(() -> warning.setVisible(false));
		DialogSelectBatchSortDevice dialog = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogSelectBatchSortDevice.class));
		run.server.getStore().get(LTXSortingStation.class, 2020).setWorkstation(null);
		PWBProgramRun.edt(() -> {
			dialog.itemSelected(new SelectedItemEvent(dialog, run.server.getStore().get(Batch.class, 2063)));
			dialog.setVisible(false);
		});
		JDialog error = PWBProgramRun.waitFor(() -> SwingTestSupport.window(JDialog.class));
		assertTrue(SwingTestSupport.texts(error).contains("The new session could not be created."));
		assertEquals(newSession, ((MainApplicationTS1) SwingUtilities.getWindowAncestor(screen)).getCurrentScreen());
		PWBProgramRun.edt(error::dispose);
	}

	/**
	 * SD2: a short name no customer has, confirmed with Enter, leaves no customer row selected; Start then does nothing:
	 * no error, no dialog, no new session.
	 */
	@Test
	public void startWithoutCustomer() throws Exception {
		PWBProgramRun.edt(() -> SwingTestSupport.button(SwingUtilities.getWindowAncestor(screen), "New session").doClick());
		ScreenSortDeviceScanNewSession newSession = (ScreenSortDeviceScanNewSession) ((MainApplicationTS1) SwingUtilities.getWindowAncestor(screen)).getCurrentScreen();
		javax.swing.JTextField shortName = (javax.swing.JTextField) SwingTestSupport.field(newSession, "txtShortName");
		PWBProgramRun.edt(() -> {
			shortName.setText("ZZZ");
			shortName.dispatchEvent(new java.awt.event.KeyEvent(shortName, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0,
					java.awt.event.KeyEvent.VK_ENTER, '\n'));
		});
		PWBProgramRun.edt(((AbstractButton) SwingTestSupport.field(newSession, "btnStart"))::doClick);
		assertEquals(null, SwingTestSupport.window(JDialog.class));
		assertEquals(2, run.server.getStore().all(LTXSortSession.class).size());
	}

	/** SD1: an ID code the server does not know is told once, and nothing is booked. */
	@Test
	public void unknownIDCode() throws Exception {
		PWBProgramRun.edt(() -> selectSession(2030));
		SwingUtilities.invokeLater(() -> {
			JIDCodeField field = (JIDCodeField) SwingTestSupport.field(screen, "IDCodeField");
			field.setText("10799999");
			field.postActionEvent();
		});
		JDialog error = PWBProgramRun.waitFor(() -> SwingTestSupport.window(JDialog.class));
		assertEquals(" | Unknown ID code 10799999", SwingTestSupport.texts(error).replace(" | null", ""));
		PWBProgramRun.edt(error::dispose);
		assertEquals(0, run.server.getStore().all(LTXSortSessionLocContents.class).size());
	}

	/** SD5: a short code typed instead of an ID code books an item for the client of that code, in a location no other session holds. */
	@Test
	public void clientByShortCode() throws Exception {
		PWBProgramRun.edt(() -> selectSession(2030));
		PWBProgramRun.scan(screen, "10700001");
		SwingUtilities.invokeLater(() -> {
			selectSession(2031);
			click("r2", "Select client");
		});
		LTXSortSessionLocContents contents = PWBProgramRun.waitFor(() -> run.server.getStore().first(LTXSortSessionLocContents.class,
				c -> c.getClient().getID() == 2062));
		assertEquals(2031, contents.getLtxSortSessionLocation().getLtxSortSession().getID());
		assertEquals("02", contents.getLtxSortSessionLocation().getPositionCode());
	}

	/** SD5: a product short code books an item of that product, size and finishing method for the client picked by short code. */
	@Test
	public void productByShortCode() throws Exception {
		SwingUtilities.invokeLater(() -> {
			selectSession(2031);
			click("r2", "Select client");
			click("s1", "Product, size, finishing");
		});
		ResidentialItemScan scan = PWBProgramRun.waitFor(() -> run.server.getStore().first(ResidentialItemScan.class,
				s -> s.getBatch() != null && s.getBatch().getID() == 2063 && s.getProduct() != null));
		assertEquals(2062, scan.getClient().getID());
		assertEquals(1060, scan.getProduct().getID());
		assertEquals(1061, scan.getSizeDefinition().getID());
		assertEquals(1062, scan.getFinishingMethod().getID());
		PWBProgramRun.waitFor(() -> run.server.getStore().all(LTXSortSessionLocContents.class).get(0).getLtxSortSessionLocation().getItemsInLocation() == 2);
	}

	/** SD4: off-loading puts the session's items on the clients' delivery notes, sends the device to each location and frees them. */
	@Test
	public void offLoadSession() throws Exception {
		PWBProgramRun.edt(() -> selectSession(2030));
		PWBProgramRun.scan(screen, "10700001");
		SwingUtilities.invokeLater(() -> click("", "Off-load"));
		DialogOffLoadSession dialog = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogOffLoadSession.class));
		PWBProgramRun.edt(() -> ((AbstractButton) SwingTestSupport.field(dialog, "btnStart")).doClick());
		PWBProgramRun.waitFor(() -> run.server.getStore().all(LTXSortSessionLocContents.class).isEmpty());
		ClientDeliveryNote note = run.server.getStore().first(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == 1040);
		assertEquals(1050, note.getClient().getID());
		ClientDeliveryNoteLine line = (ClientDeliveryNoteLine) note.getClientDeliveryNoteLines().get(0);
		assertEquals(1060, line.getProduct().getID());
		assertEquals(1, line.getQtyScannedOut());
		PWBProgramRun.waitFor(() -> lines().size() == 4);
		assertEquals("UNLOAD 1030", lines().get(2));
		assertEquals("TAKE A 01 501", lines().get(3));
	}

	private void selectSession(long id) {
		SortSessionTable table = (SortSessionTable) SwingTestSupport.field(screen, "sortSessionTable");
		for (int row = 0; table.getSelectedSession() == null || table.getSelectedSession().getID() != id; row++)
			table.getTable().setRowSelectionInterval(row, row);
	}

	/** Types the text into the ID field and presses the toolbar button. */
	private void click(String text, String button) {
		((JIDCodeField) SwingTestSupport.field(screen, "IDCodeField")).setText(text);
		SwingTestSupport.button(SwingUtilities.getWindowAncestor(screen), button).doClick();
	}

	private List<String> lines() {
		try {
			return Files.readAllLines(commands.toPath());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

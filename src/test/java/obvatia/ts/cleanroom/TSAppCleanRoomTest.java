package obvatia.ts.cleanroom;

import static obvatia.ts.SwingTestSupport.get;
import static obvatia.ts.SwingTestSupport.logInAs;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.sleep;
import static obvatia.ts.SwingTestSupport.clientHome;
import static obvatia.ts.SwingTestSupport.touchable;
import static obvatia.ts.SwingTestSupport.waitFor;
import static obvatia.ts.SwingTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.ts.newts.CustomerSearchDialog;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.ts.newts.SearchDialog;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appserver.StandInServer;
import standin.reportserver.ReportServerStandIn;

/**
 * Jobs of the clean room program from its start, on the stand-in (module granted) as station 7001.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppCleanRoomTest {
	static StandInServer server;
	static ReportServerStandIn reports;
	static TSAppCleanRoom app;
	static ScreenCleanRoom screen;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		server.grantModule("PLANT1", "CLEANROOMBOXES");
		// the station closes a packing note with print and processing
		server.getStore().get(Workstation.class, 7001).setDelNotePrintAndProcessing(1);
		// the station works without box usage, so packing-note numbers may be scanned
		Field usage = obvatia.bl.applicationaccess.SystemSetting.class.getDeclaredField("value");
		usage.setAccessible(true);
		usage.set(server.getStore().get(obvatia.bl.applicationaccess.SystemSetting.class, 7030), "0");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		clientHome("7001", server.getPort(), "NSReportServerHTTPPort=" + reportPort);
		TSAppCleanRoom.main(new String[] { "-VERSION=test", "-NOFULLSCREEN" });
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			if (f instanceof TSAppCleanRoom && f.isDisplayable())
				app = (TSAppCleanRoom) f;
		ScreenLoginNewTS login = (ScreenLoginNewTS) app.getScreen(1);
		logInAs(login, "OPERATOR");
		screen = (ScreenCleanRoom) app.getScreen(2);
	}

	@AfterClass
	public static void stop() {
		app.dispose();
		server.stop();
		reports.stop();
	}

	@Test
	public void cr1PickCustomerAndDeliveryPoint() throws Exception {
		assertTrue(screen.isShowing());
		pickLater(CustomerSearchDialog.class, 7010);
		pickLater(DistributionPointSearchDialog.class, 7015);
		onEdt(() -> {
			((AbstractButton) get(ScreenCleanRoom.class, screen, "btnSearch")).doClick();
			return null;
		});
		assertEquals(7013, screen.getCurrentDistributionPoint().getID());
		// the note open for that point is taken up with what it holds
		assertEquals(70001, screen.getCurrentPackingNote().getNoteNumber());
		assertEquals(3, ((PackingNoteLine) screen.getCleanRoomTable().getTableModel().getObjectAt(0)).getActualDelivery());
	}

	@Test
	public void cr2ScanABox() throws Exception {
		// the empty box goes to the first free location (2) for the open note
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		scan("57100001");
		assertEquals("57100001", boxes.get(1).getBoxNumber());
		assertEquals(BoxButtonCR.BOXSTATUS_BOX_ASSIGNED, boxes.get(1).getBoxStatus());
		CleanRoomBoxLocation placed = server.getStore().first(CleanRoomBoxLocation.class, c -> c.getContainer().getID() == 7100);
		assertEquals(2, placed.getLocation());
		assertEquals(7020, placed.getPackingNote().getID());
	}

	@Test
	public void cr3ScanAnORPack() throws Exception {
		// the pack the note orders goes into the empty box 57100001 (location 2) and onto the note's pack line
		scan("15100001");
		CleanRoomBoxLocation box = server.getStore().first(CleanRoomBoxLocation.class, c -> c.getContainer().getID() == 7100);
		assertEquals(15020, box.getProduct().getID());
		assertEquals(1, box.getQuantity());
		assertEquals(1, server.getStore().get(PackingNoteLine.class, 15030).getActualDelivery());
		assertEquals(1, ((PackingNoteLine) screen.getCleanRoomTable().getTableModel().getObjectAt(1)).getActualDelivery());
		assertTrue(server.getStore().first(obvatia.bl.scan.DeliveryScan.class, d -> d.getUniqueItemLink() != null
				&& d.getUniqueItemLink().getID() == 15040 && d.getPackingNote().getID() == 7020) != null);
	}

	@Test
	public void cr6RemoveAnItemFromABox() throws Exception {
		// the box of the note shows its details; the gown scanned there leaves it
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		Thread t = new Thread(() -> {
			waitFor(() -> window(BoxDetailsDlg.class) != null);
			SwingUtilities.invokeLater(() -> {
				try {
					Window details = window(BoxDetailsDlg.class);
					JTextField f = (JTextField) get(BoxDetailsDlg.class, details, "IDCodeField");
					f.setText("71040001");
					f.postActionEvent();
					press(details, "btnOK");
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		});
		t.setDaemon(true);
		t.start();
		onEdt(() -> {
			boxes.get(0).dispatchEvent(new java.awt.event.MouseEvent(boxes.get(0), java.awt.event.MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			return null;
		});
		assertEquals(2, boxes.get(0).getProductCount());
		assertEquals(2, server.getStore().get(CleanRoomBoxLocation.class, 7041).getQuantity());
		assertEquals(null, server.getStore().get(obvatia.bl.scan.DeliveryScan.class, 7105));
	}

	@Test
	public void cr7MoveABox() throws Exception {
		// the box of the note (at location 1, the current one) goes to the free location 3
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		assertEquals("70400001", boxes.get(0).getBoxNumber());
		onEdt(() -> {
			boxes.get(2).dispatchEvent(new java.awt.event.MouseEvent(boxes.get(2), java.awt.event.MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, 5, 5, 1, false));
			return null;
		});
		assertEquals(3, server.getStore().get(CleanRoomBoxLocation.class, 7041).getLocation());
		assertEquals("70400001", boxes.get(2).getBoxNumber());
		assertEquals(BoxButtonCR.BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED, boxes.get(2).getBoxStatus());
	}

	@Test
	public void cr8PrintABoxStickerAndReleaseTheBox() throws Exception {
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		onEdt(() -> press(screen, "btnPrintBoxSticker"));
		assertEquals(null, server.getStore().get(CleanRoomBoxLocation.class, 7041));
		assertEquals(BoxButtonCR.BOXSTATUS_AVAILABLE, boxes.get(2).getBoxStatus());
	}

	@Test
	public void cr9CloseAndPrintThePackingNoteAndReprintIt() throws Exception {
		long before = previewed("report=file:Packingnote.rpt");
		onEdt(() -> press(screen, "btnClosePrint"));
		assertTrue(server.getStore().get(PackingNote.class, 7020).isProcessed());
		waitFor(() -> previewed("report=file:Packingnote.rpt") == before + 1);
		// reprint of the last delivery note, chosen in the reprint options
		Thread t = new Thread(() -> {
			waitFor(() -> window(CleanRoomReprintOptions.class) != null);
			SwingUtilities.invokeLater(() -> {
				try {
					Window options = window(CleanRoomReprintOptions.class);
					press(options, "btnReprintLastDN");
					press(options, "btnOK");
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			// no tab count is stored in the fresh home: the report queued behind the open one brings the one-time notice
			waitFor(() -> notice() != null);
			SwingUtilities.invokeLater(() -> notice().setValue(JOptionPane.OK_OPTION));
		});
		t.setDaemon(true);
		t.start();
		onEdt(() -> press(screen, "btnReprint"));
		waitFor(() -> previewed("report=file:Packingnote.rpt") == before + 2);
		// the four bottom buttons lie side by side, each to be touched
		for (String b : new String[] { "btnPrintBoxSticker", "btnClosePrint", "btnReprint", "btnExit" })
			assertTrue(b, touchable((AbstractButton) get(ScreenCleanRoom.class, screen, b)));
	}

	@Test
	public void cr9thenCr4ScanAPoolItem() throws Exception {
		// no note is open: the pool gown of the theatre, scanned after a box, opens a note for the theatre in that box
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		scan("57100001");
		scan("15200001");
		PackingNote pn = screen.getCurrentPackingNote();
		assertEquals(7013, pn.getDistributionPoint().getID());
		assertTrue(pn.getID() != 7020 && !pn.isProcessed());
		assertEquals(1, boxes.get(0).getProductCount());
		CleanRoomBoxLocation box = server.getStore().first(CleanRoomBoxLocation.class, c -> c.getContainer().getID() == 7100);
		assertEquals(7016, box.getProduct().getID());
		assertEquals(pn.getID(), box.getPackingNote().getID());
		assertEquals(1, ((PackingNoteLine) screen.getCleanRoomTable().getTableModel().getObjectAt(0)).getActualDelivery());
		assertTrue(server.getStore().first(obvatia.bl.scan.DeliveryScan.class, d -> d.getUniqueItemLink() != null
				&& d.getUniqueItemLink().getID() == 15050 && d.getPackingNote().getID() == pn.getID()) != null);
	}

	@Test
	public void cr9thenCr4thenRescanTheItemTwice() throws Exception {
		// the gown just packed, scanned twice more, is refused both times as already packed: it stays packed once
		long pn = screen.getCurrentPackingNote().getID();
		for (int i = 0; i < 2; i++) {
			Thread t = new Thread(() -> {
				waitFor(() -> notice() != null);
				SwingUtilities.invokeLater(() -> notice().setValue(JOptionPane.OK_OPTION));
			});
			t.setDaemon(true);
			t.start();
			scan("15200001");
		}
		assertEquals(1, server.getStore().all(obvatia.bl.scan.DeliveryScan.class, d -> d.getUniqueItemLink() != null
				&& d.getUniqueItemLink().getID() == 15050 && d.getPackingNote().getID() == pn).size());
		assertEquals(1, ((PackingNoteLine) screen.getCleanRoomTable().getTableModel().getObjectAt(0)).getActualDelivery());
	}

	@Test
	public void cr9thenCr4thenStickerOfTheBoxAtClose() throws Exception {
		// closing the note prints the sticker of its box (at location 1) with the box number, for the printer
		onEdt(() -> press(screen, "btnClosePrint"));
		waitFor(() -> reports.served().stream()
				.anyMatch(q -> q.contains("report=file:BoxLabel.rpt") && q.contains("param_PARAM_BOXNUMBER=57100001&")));
	}

	@Test
	public void cr9thenCr5ScanTheNextPackingNoteNumber() throws Exception {
		// the closed note left the screen empty: the next note, open for the ward, is taken up by its number
		scan("70002");
		assertEquals(7102, screen.getCurrentPackingNote().getID());
		assertEquals(2, ((PackingNoteLine) screen.getCleanRoomTable().getTableModel().getObjectAt(0)).getActualDelivery());
	}

	@Test
	public void cr9thenCr5thenConfirmAnORPackInAShownBoxWithAllBoxesInUse() throws Exception {
		// with box confirmation: the ward's note closed, six boxes shown for the theatre; the OR pack waits for its
		// box and goes into the box scanned, one of the six
		java.util.List<BoxButtonCR> boxes = (java.util.List<BoxButtonCR>) get(ScreenCleanRoom.class, screen, "boxes");
		Field confirm = ScreenCleanRoom.class.getDeclaredField("confirmCleanRoomBox");
		Field confirmScan = obvatia.ts.UI.JCleanRoomScanPanelUI.class.getDeclaredField("confirmCleanRoomBox");
		confirm.setAccessible(true);
		confirmScan.setAccessible(true);
		confirm.set(screen, 1);
		confirmScan.set(screen, 1);
		try {
			onEdt(() -> press(screen, "btnClosePrint"));
			pickLater(CustomerSearchDialog.class, 7010);
			pickLater(DistributionPointSearchDialog.class, 7015);
			onEdt(() -> press(screen, "btnSearch"));
			obvatia.bl.customer.ProductListPerCustomer plpc = new obvatia.bl.customer.ProductListPerCustomer();
			plpc.setCustomer(server.getStore().get(obvatia.bl.customer.Customer.class, 7010));
			plpc.setProduct(server.getStore().get(obvatia.bl.product.Product.class, 15020));
			plpc.setSizeDefinition(server.getStore().get(obvatia.bl.product.SizeDefinition.class, 15021));
			server.getStore().put(plpc);
			for (int i = 2; i <= 5; i++) {
				obvatia.bl.delivery.Container box = new obvatia.bl.delivery.Container();
				box.setPrimaryID("5710000" + i);
				box.setDateActive(java.sql.Date.valueOf("2020-01-01"));
				box.setDateInactive(java.sql.Date.valueOf("2099-12-31"));
				server.getStore().put(box);
			}
			for (String box : new String[] { "57100001", "57100002", "57100003", "57100004", "57100005", "57140001" })
				scan(box);
			assertEquals("57100003", boxes.get(2).getBoxNumber());
			scan("15100001");
			JTextField field = (JTextField) get(obvatia.ts.UI.JCleanRoomScanPanelUI.class, screen, "IDCodeField");
			waitFor(field::isEditable);
			SwingUtilities.invokeLater(() -> {
				field.setText("57100003");
				field.postActionEvent();
			});
			waitFor(() -> boxes.get(2).getProductCount() == 1);
			assertEquals(15020, server.getStore().first(CleanRoomBoxLocation.class, c -> c.getContainer() != null
					&& "57100003".equals(c.getContainer().getPrimaryID())).getProduct().getID());
		} finally {
			confirm.set(screen, 0);
			confirmScan.set(screen, 0);
		}
	}

	/** Types the code into the ID code field and Enter, as a scan. */
	static void scan(String code) throws Exception {
		JTextField field = (JTextField) get(obvatia.ts.UI.JCleanRoomScanPanelUI.class, screen, "IDCodeField");
		waitFor(field::isEditable); // the field takes the next scan once the last one's message time is over
		onEdt(() -> {
			field.setText(code);
			field.postActionEvent();
			return null;
		});
	}

	static Object press(Object owner, String button) throws Exception {
		((AbstractButton) get(owner.getClass(), owner, button)).doClick();
		return null;
	}

	/** How many reports whose URL has the text are shown or queued in the preview. */
	static long previewed(String text) {
		try {
			JReportPreviewFrameNew preview = JReportPreviewFrameNew.getInstance();
			java.util.List<ReportEngineNew> all = new java.util.ArrayList<>();
			all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "rens"));
			all.addAll((java.util.List<ReportEngineNew>) get(JReportPreviewFrameNew.class, preview, "queuedReports"));
			return all.stream().filter(r -> r.getReportURL() != null && r.getReportURL().contains(text)).count();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static JOptionPane notice() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
					&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
				return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		return null;
	}

	/** Picks the object of that ID in the next search dialog of the class to show (it blocks the event thread). */
	static void pickLater(Class<? extends SearchDialog> clazz, long id) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 400; i++) {
				for (Window w : Window.getWindows())
					if (clazz.isInstance(w) && w.isShowing()) {
						SearchDialog<?> dlg = (SearchDialog<?>) w;
						SwingUtilities.invokeLater(() -> {
							for (int row = 0; row < dlg.getSearchTable().tableModel.getRowCount(); row++)
								if (((PersistentObject) dlg.getSearchTable().tableModel.getObjectAt(row)).getID() == id) {
									int view = dlg.getSearchTable().table.convertModelRowToViewRow(row);
									dlg.getSearchTable().table.setRowSelectionInterval(view, view);
									dlg.actionPerformed(new ActionEvent(dlg, 0, "OK"));
								}
						});
						return;
					}
				sleep(50);
			}
		});
		t.setDaemon(true);
		t.start();
	}
}

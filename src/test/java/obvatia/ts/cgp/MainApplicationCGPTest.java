package obvatia.ts.cgp;

import static obvatia.ts.SwingTestSupport.clientHome;
import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.scan.CGPBatch;
import obvatia.bl.scan.CGPSortBox;
import obvatia.bl.scan.CGPSortBoxUniqueItem;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.devices.WspStandIn;
import obvatia.ts.SwingTestSupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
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
 * The CGP jobs from the program's start (MainApplicationCGP.main) against the stand-in server, started in this JVM
 * with the module CGPWORKSPOTS granted, and the WSP stand-in; the user logs in on the login screen and works as an
 * operator would: buttons, scans typed into the ID field with Enter, the keypad.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainApplicationCGPTest {
	private static StandInServer server;
	private static WspStandIn wsp;
	private static ReportServerStandIn reports;
	private static MainApplicationCGP app;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		server.grantModule("PLANT1", "CGPWORKSPOTS");
		int reportPort = StandInServer.freeLoopbackPort();
		reports = ReportServerStandIn.start(reportPort, 0);
		wsp = new WspStandIn(0);
		wsp.setWeight(1, 123);
		clientHome("20", server.getPort(), "NSReportServerHost=localhost", "NSReportServerHTTPPort=" + reportPort,
				"WSPHost=localhost", "WSPPort=" + wsp.getPort());
		MainApplicationCGP.main(new String[] {"-VERSION=test"});
		for (Frame f : Frame.getFrames())
			if (f instanceof MainApplicationCGP)
				app = (MainApplicationCGP) f;
	}

	@AfterClass
	public static void stop() throws Exception {
		onEdt(() -> {
			app.getCurrentScreen().close();
			app.dispose();
			return null;
		});
		wsp.close();
		reports.stop();
		ProxyAppServer.setNullProxy();
		server.stop();
	}

	/**
	 * A wrong password is refused with its message only; the right one then logs in, and no error follows (the
	 * server shutdown check starts with that login).
	 */
	@Test
	public void cg00WrongThenRightLogin() throws Exception {
		SwingUtilities.invokeLater(() -> logIn("OPERATOR", "WRONG"));
		Window refused = waitFor(javax.swing.JDialog.class);
		String refusal = onEdt(() -> SwingTestSupport.texts(refused));
		// closed before any check, so that a failing check leaves no modal loop for the later jobs to run in
		onEdt(() -> {
			refused.dispose();
			return null;
		});
		SwingUtilities.invokeLater(() -> logIn("OPERATOR", "OPERATOR"));
		waitUntil(() -> app.getLoggedState());
		assertTrue(app.getLoggedState());
		assertNull(onEdt(() -> SwingTestSupport.window(javax.swing.JDialog.class)));
		assertTrue(refusal, refusal.contains("Invalid user name or password."));
	}

	/** CG1: the scanned item joins a new wash batch for its customer, shown with the route and stop of its delivery. */
	@Test
	public void cg01SoilReceivingScan() throws Exception {
		click(screen(), "Soil receiving");
		assertTouchable(screen(), "Flag", "Stop");
		scan("70000001");
		assertTrue(onEdt(() -> first(app, JTextField.class, t -> "CGP hospital".equals(t.getText())) != null));
		assertTrue(onEdt(() -> first(app, JTextField.class, t -> "31/3 Route 31".equals(t.getText())) != null));
		CGPBatch batch = server.getStore().first(CGPBatch.class, b -> b.getBatchContentsForCustomer(10020) != null);
		assertNotNull(batch);
		assertEquals(30, server.getStore().get(UniqueItem.class, 10050).getStay().getStayNr());
	}

	/** CG2: 3 scrub tops counted on the keypad for the ward of the scanned item. */
	@Test
	public void cg02SoilCount() throws Exception {
		Component button = onEdt(() -> first(app, CountButtonsPane.CountButton.class, b -> b.isShowing()).getComponent(0));
		SwingUtilities.invokeLater(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false)));
		Window calc = waitFor(CalculatorDlg.class);
		click(calc, "3");
		click(calc, "OK");
		waitUntil(() -> server.getStore().first(SoilCountLine.class, l -> l.getProduct().getID() == 10040) != null);
		assertEquals(3, server.getStore().first(SoilCountLine.class, l -> l.getProduct().getID() == 10040).getCounted());
	}

	/** CG3: the operator puts the flag TORN on the item scanned last. */
	@Test
	public void cg03FlagItem() throws Exception {
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> "Flag".equals(b.getText())).doClick());
		Window dlg = waitFor(CGPDialogSelectFlag.class);
		click(dlg, "TORN");
		// the button's text, not its wrapped rendering, is the selected text
		assertNotNull(onEdt(() -> first(dlg, JTextField.class, t -> "TORN".equals(t.getText()))));
		AbstractButton ok = onEdt(() -> first(dlg, obvatia.ts.UI.ButtonOkUI.class, b -> b.isShowing()));
		assertTrue(touchable(ok));
		SwingUtilities.invokeLater(ok::doClick);
		waitUntil(() -> !dlg.isShowing());
		ArrayList flags = server.getStore().get(UniqueItem.class, 10050).getAllUniqueItemActiveFlags();
		assertEquals(10070, ((obvatia.bl.garment.Flag) flags.get(0)).getID());
	}

	/** CG4: the weight of the table and the chosen wash process go on the batch, which starts in the WSP. */
	@Test
	public void cg04WeighAndStartBatch() throws Exception {
		int batchNumber = TSSettingsCGP.currentBatch.getBatchNumber();
		JCGPWeighingButton weigh = onEdt(() -> first(app, JCGPWeighingButton.class, b -> b.isShowing()));
		waitUntil(() -> "12.3".equals(weigh.getText()));
		SwingUtilities.invokeLater(weigh::doClick);
		Window dlg = waitFor(DialogFindWashProcess.class);
		AbstractButton process = onEdt(() -> first(dlg, obvatia.ts.UI.JColoredButtonUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(process::doClick);
		waitUntil(() -> TSSettingsCGP.currentBatch == null);
		CGPBatch batch = server.getStore().first(CGPBatch.class, b -> b.getBatchNumber() == batchNumber);
		assertEquals(10060, batch.getWashingProcess().getID());
		assertEquals(12.3, batch.getWeight(), 0.001);
		assertTrue(wsp.getReceived().toString(), wsp.getReceived().contains("START 1 1 " + batchNumber + " 12"));
		assertEquals(String.valueOf(batchNumber), server.getStore().first(SoilCount.class, s -> true).getBatchNumber());
	}

	/**
	 * CG5: the washed batch comes to the sorting table; the item goes into box 1 for its stop. Replace and Take out
	 * of circulation each show the item, a reason is picked and the screen is cleared. Then the item goes back to
	 * the wash.
	 */
	@Test
	public void cg05CleanSortAndRewash() throws Exception {
		wsp.deliver(1);
		click(screen(), "Stop");
		click(screen(), "Clean sort scan");
		assertTouchable(screen(), "Checkpoint", "Rewash", "Repair", "Replace", "Take out", "Packing", "Stop");
		scan("70000001");
		CGPSortBox box = server.getStore().first(CGPSortBox.class, b -> b.getCustomer().getID() == 10020);
		assertEquals(1, box.getBoxNumber());
		assertEquals(3, box.getStopNumber());
		assertEquals(1, server.getStore().all(CGPSortBoxUniqueItem.class).size());
		for (String action : new String[] {"Replace", "Take out"}) {
			AbstractButton button = onEdt(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
					&& b.getText().replaceAll("<[^>]*>", "").startsWith(action)));
			SwingUtilities.invokeLater(button::doClick);
			Window dlg = waitFor(CGPReplacementDlg.class);
			assertNotNull(onEdt(() -> first(dlg, JTextField.class, t -> "70000001".equals(t.getText()))));
			assertNotNull(onEdt(() -> first(dlg, JTextField.class, t -> "Scrub top".equals(t.getText()))));
			AbstractButton withResidual = onEdt(() -> first(dlg, AbstractButton.class, b -> b.getText() != null
					&& b.getText().replaceAll("<[^>]*>", "").endsWith("With residual")));
			assertTrue(action + " with residual can be touched", touchable(withResidual));
			SwingUtilities.invokeLater(withResidual::doClick);
			Window reason = waitFor(CGPReplacementReasonDlg.class);
			click(reason, "REPL Replacement");
			waitUntil(() -> !button.isEnabled());
			assertFalse(onEdt(button::isEnabled));
			click(dlg, "Cancel");
			waitUntil(() -> !dlg.isShowing());
			scan("70000001");
		}
		click(screen(), "Rewash");
		UniqueItem item = server.getStore().get(UniqueItem.class, 10050);
		assertEquals(1, item.getRewashTotal());
		assertEquals(30, item.getStay().getStayNr());
		assertTrue(server.getStore().all(CGPSortBoxUniqueItem.class).isEmpty());
	}

	/**
	 * CG6: a new replacement item comes to clean sort (not packed separately); its logo is not confirmed: the item
	 * gets the emblem flag saying so. Replace then lists the emblem the item carries.
	 */
	@Test
	public void cg06ConfirmEmblems() throws Exception {
		scanLater("70000002");
		Window question = waitFor(javax.swing.JDialog.class);
		AbstractButton no = onEdt(() -> first(question, obvatia.ts.UI.ButtonNoUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(no::doClick);
		Window dlg = waitFor(CGPConfirmEmblemsAndModificationsDialog.class);
		AbstractButton ok = onEdt(() -> first(dlg, obvatia.ts.UI.ButtonOkUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(ok::doClick);
		waitUntil(() -> server.getStore().first(CGPSortBoxUniqueItem.class, i -> i.getUniqueItem().getID() == 10051) != null);
		obvatia.bl.scan.UniqueItemFlag flag = (obvatia.bl.scan.UniqueItemFlag) server.getStore().get(UniqueItem.class, 10051)
				.getAllUniqueItemActiveFlags().get(0);
		assertEquals(10071, flag.getID());
		assertEquals("Hospital logo", flag.getFreeText());
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().replaceAll("<[^>]*>", "").startsWith("Replace")).doClick());
		Window replace = waitFor(CGPReplacementDlg.class);
		assertNotNull(onEdt(() -> first(replace, JTextField.class, t -> "Hospital logo".equals(t.getText()))));
		click(replace, "Cancel");
		waitUntil(() -> !replace.isShowing());
	}

	/**
	 * CG5: Replace shows the stock available for the wearer's item (its work order has a processing stock room):
	 * the one other new scrub top.
	 */
	@Test
	public void cg06bReplaceShowsAvailableStock() throws Exception {
		obvatia.bl.garment.WearerInventory wi = server.getStore().get(obvatia.bl.garment.WearerInventory.class, 10097);
		wi.setFinishingMethod(server.getStore().get(obvatia.bl.product.FinishingMethod.class, 10042));
		obvatia.bl.garment.WorkOrder wo = new obvatia.bl.garment.WorkOrder();
		wo.setProcessingStockRoom(server.getStore().put(new obvatia.bl.garment.StockRoom()));
		wi.setWorkOrder(server.getStore().put(wo));
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().replaceAll("<[^>]*>", "").startsWith("Replace")).doClick());
		Window replace = waitFor(CGPReplacementDlg.class);
		String stock = onEdt(() -> ((JTextField) SwingTestSupport.get(CGPReplacementDlg.class, replace, "txtAvailableStock")).getText());
		click(replace, "Cancel");
		waitUntil(() -> !replace.isShowing());
		assertEquals("1", stock);
	}

	/** CG7: the item just sorted has a torn seam: it leaves its box for repair with that repair. */
	@Test
	public void cg07RepairTypes() throws Exception {
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().contains("Repair")).doClick());
		Window dlg = waitFor(CGPRepairTypesSelectionDialog.class);
		Component seam = onEdt(() -> first(dlg, obvatia.ts.UI.JApprovalButtonUI.class, b -> b.isShowing()));
		onEdt(() -> {
			seam.dispatchEvent(new MouseEvent(seam, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
			return null;
		});
		AbstractButton ok = onEdt(() -> first(dlg, obvatia.ts.UI.ButtonOkUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(ok::doClick);
		waitUntil(() -> !dlg.isShowing());
		UniqueItem item = server.getStore().get(UniqueItem.class, 10051);
		assertEquals(1, item.getRepairsTotal());
		assertEquals("SEAM", ((obvatia.bl.scan.RepairType) item.getAllRepairTypes().get(0)).getCode());
		assertTrue(server.getStore().all(CGPSortBoxUniqueItem.class).isEmpty());
	}

	/** CG7: when the server cannot load the item, the repair dialog opens without repair types and Cancel closes it. */
	@Test
	public void cg07bRepairTypesItemNotLoaded() throws Exception {
		SwingUtilities.invokeLater(() -> new CGPRepairTypesSelectionDialog(app, 99999, 1).setVisible(true));
		Window dlg = waitFor(CGPRepairTypesSelectionDialog.class);
		assertNull(onEdt(() -> first(dlg, obvatia.ts.UI.JApprovalButtonUI.class, b -> b.isShowing())));
		click(dlg, "Cancel");
		waitUntil(() -> !dlg.isShowing());
	}

	/**
	 * CG8: the rewashed item is sorted again and packed: 3 scrub tops delivered clean to the ward, the box count
	 * confirmed on the keypad; the delivery note is made and printed, the box is gone and the batch done.
	 */
	@Test
	public void cg08PackAndDeliveryNote() throws Exception {
		scan("70000001");
		click(screen(), "Packing");
		assertTouchable(screen(), "Manco", "Split", "Next box", "Delivery note", "Stop");
		Component count = onEdt(() -> first(app, CountButtonsPane.CountButton.class, b -> b.isShowing()).getComponent(0));
		SwingUtilities.invokeLater(() -> count.dispatchEvent(new MouseEvent(count, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false)));
		Window calc = waitFor(CalculatorDlg.class);
		click(calc, "3");
		click(calc, "OK");
		waitUntil(() -> !calc.isShowing());
		scanLater("70000001");
		Window boxCount = waitFor(CalculatorDlg.class);
		click(boxCount, "1");
		click(boxCount, "OK");
		waitUntil(() -> app.getCurrentScreen() instanceof ScreenCleanSort);
		obvatia.bl.delivery.PackingNote pn = server.getStore().first(obvatia.bl.delivery.PackingNote.class,
				n -> n.getCgpWorkstation() != null && n.getCgpWorkstation().getID() == 10010);
		assertEquals(1, ((obvatia.bl.delivery.PackingNoteLine) pn.getAllPackingNoteLines().get(0)).getDeliveredAmount());
		assertEquals(3, server.getStore().first(obvatia.bl.delivery.CleanCountDelivery.class, c -> true).getQuantity());
		assertTrue(server.getStore().all(CGPSortBox.class).isEmpty());
		assertEquals(3, server.getStore().first(CGPBatch.class, b -> b.getBatchContentsForCustomer(10020) != null).getStatus());
	}

	/**
	 * CG5, manco at sort (after CG8, so that CG8's note stays the first of the route): a new item is packed
	 * separately; it is outscanned on a delivery note of its own, which is printed.
	 */
	@Test
	public void cg08bPackSeparatelyAtSort() throws Exception {
		// the preview of CG8's note is read and closed first
		onEdt(() -> {
			Window preview = obvatia.newprintingengine.JReportPreviewFrameNew.getInstance();
			preview.dispatchEvent(new java.awt.event.WindowEvent(preview, java.awt.event.WindowEvent.WINDOW_CLOSING));
			return null;
		});
		scanLater("70000003");
		Window question = waitFor(javax.swing.JDialog.class);
		AbstractButton yes = onEdt(() -> first(question, obvatia.ts.UI.ButtonYesUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(yes::doClick);
		Callable<obvatia.bl.delivery.PackingNote> printed = () -> {
			obvatia.bl.scan.DeliveryScan d = server.getStore().first(obvatia.bl.scan.DeliveryScan.class,
					x -> x.getUniqueItemLink() != null && x.getUniqueItemLink().getID() == 10052 && x.getPackingNote() != null);
			return d == null || server.getStore().first(obvatia.bl.applicationaccess.ReportParam.class,
					p -> p.getNumberValue() == d.getPackingNote().getNoteNumber()) == null ? null : d.getPackingNote();
		};
		waitUntil(() -> printed.call() != null);
		obvatia.bl.delivery.PackingNote pn = printed.call();
		assertNotNull("the item's own note, printed", pn);
		assertNull(onEdt(() -> SwingTestSupport.window(javax.swing.JDialog.class)));
		assertEquals(1, pn.getAllPackingNoteLines().size());
		assertEquals(1, ((obvatia.bl.delivery.PackingNoteLine) pn.getAllPackingNoteLines().get(0)).getDeliveredAmount());
		assertEquals(20, server.getStore().get(UniqueItem.class, 10052).getStay().getStayNr());
	}

	/**
	 * CG9 (and the checkpoint of CG5): of the next two items sorted, one is held at the checkpoint; at packing it
	 * is missing (manco) and, when it turns up, scanned into its box.
	 */
	@Test
	public void cg09MancoScan() throws Exception {
		scan("70000002");
		scan("70000001");
		click(screen(), "Checkpoint");
		assertEquals(35, server.getStore().get(UniqueItem.class, 10050).getStay().getStayNr());
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().contains("Packing")).doClick());
		Window manco = waitFor(CgpMancoDialog.class);
		JTextField field = onEdt(() -> first(manco, obvatia.ts.UI.JIDCodeFieldUI.class, f -> f.isShowing()));
		onEdt(() -> {
			field.setText("70000001");
			field.postActionEvent();
			return null;
		});
		assertEquals(34, server.getStore().get(UniqueItem.class, 10050).getStay().getStayNr());
		assertEquals(2, server.getStore().all(CGPSortBoxUniqueItem.class).size());
		waitUntil(field::isEditable); // the scan's message has shown
		assertTouchable(manco, "Done");
		click(manco, "Done");
	}

	/** CG10: today's route 31, collected here, shows its stop packed (CG8); its container sticker is printed. */
	@Test
	public void cg10RouteCollection() throws Exception {
		SwingUtilities.invokeLater(() -> first((Container) app.getCurrentScreen(), AbstractButton.class, b -> "Stop".equals(b.getText())).doClick());
		click(waitFor(javax.swing.JDialog.class), "Return to menu");
		click(screen(), "Route collection");
		assertTouchable(screen(), "Collect", "Stop");
		RouteCollectionTable routes = onEdt(() -> first(app, RouteCollectionTable.class, t -> t.isShowing()));
		onEdt(() -> {
			routes.table.setRowSelectionInterval(0, 0);
			return null;
		});
		click(screen(), "Collect");
		assertTouchable(screen(), "Manco", "Count", "Container sticker", "Stop");
		RouteCollectionDetailsTable stops = onEdt(() -> first(app, RouteCollectionDetailsTable.class, t -> t.isShowing()));
		assertEquals("CGP hospital", stops.tableModel.getValueAt(0, 2));
		assertEquals(6, stops.tableModel.getValueAt(0, 4));
		onEdt(() -> {
			stops.table.setRowSelectionInterval(0, 0);
			return null;
		});
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().contains("Container sticker")).doClick());
		long pnID = ((obvatia.dto.billing.DTOStopDetailsCGP) stops.tableModel.getObjectAt(0)).getPnId();
		waitUntil(() -> server.getStore().first(obvatia.bl.applicationaccess.ReportParam.class, p -> p.getNumberValue() == pnID) != null);
		assertNotNull(server.getStore().first(obvatia.bl.applicationaccess.ReportParam.class, p -> p.getNumberValue() == pnID));
		// Stop: back to the routes, the route collected in full is packed (packing status 4)
		SwingUtilities.invokeLater(() -> first((Container) app.getCurrentScreen(), AbstractButton.class, b -> b.isShowing()
				&& b.getText() != null && b.getText().replaceAll("<[^>]*>", "").startsWith("Stop")).doClick());
		waitUntil(() -> app.getCurrentScreen() instanceof ScreenRouteCollection);
		assertEquals(4, server.getStore().get(RouteControl.class, 10031).getPackingstatus());
	}

	/**
	 * CG8 with a second customer: next to the hospital's box left by CG9, box 2 holds an item of the soil customer.
	 * The hospital's box is packed item by item (Split); Next box closes it, the batch stays in packing (status 2)
	 * and the soil customer's box becomes current.
	 */
	@Test
	public void cg11NextBoxOnLastBoxOfOneCustomer() throws Exception {
		click(screen(), "Stop");
		CGPBatch batch = server.getStore().first(CGPBatch.class, b -> b.getBatchContentsForCustomer(10020) != null);
		obvatia.bl.customer.Customer other = server.getStore().get(obvatia.bl.customer.Customer.class, 9100);
		obvatia.bl.scan.UniqueItemNonPool item = new obvatia.bl.scan.UniqueItemNonPool();
		item.setPrimaryID("70000004");
		item.setProduct(server.getStore().get(obvatia.bl.product.Product.class, 10040));
		item.setRelatedCustomer(other);
		CGPSortBox box = new CGPSortBox();
		box.setBoxNumber(2);
		box.setWorkstation(server.getStore().get(obvatia.bl.applicationaccess.Workstation.class, 10010));
		box.setCustomer(other);
		box.setCustomerNumber(other.getNumber());
		box.setCgpBatch(batch);
		box.setRoute(server.getStore().get(obvatia.bl.delivery.Route.class, 10030));
		box.setRouteNumber(31);
		box.setStopNumber(-1);
		CGPSortBoxUniqueItem boxItem = new CGPSortBoxUniqueItem();
		boxItem.setCgpSortBox(server.getStore().put(box));
		boxItem.setUniqueItem(server.getStore().put(item));
		server.getStore().put(boxItem);
		// the batch of CG9 is still open: the operator finishes it, which leads to packing
		SwingUtilities.invokeLater(() -> first(app, AbstractButton.class, b -> b.isShowing() && b.getText() != null
				&& b.getText().replaceAll("<[^>]*>", "").startsWith("Clean sort scan")).doClick());
		Window question = waitFor(javax.swing.JDialog.class);
		AbstractButton yes = onEdt(() -> first(question, obvatia.ts.UI.ButtonYesUI.class, b -> b.isShowing()));
		SwingUtilities.invokeLater(yes::doClick);
		waitUntil(() -> app.getCurrentScreen() instanceof ScreenPacking);
		click(screen(), "Split");
		// the preview of the notes printed before is closed first
		onEdt(() -> {
			Window preview = obvatia.newprintingengine.JReportPreviewFrameNew.getInstance();
			preview.dispatchEvent(new java.awt.event.WindowEvent(preview, java.awt.event.WindowEvent.WINDOW_CLOSING));
			return null;
		});
		scan("70000002");
		scan("70000001");
		click(screen(), "Next box");
		assertEquals(2, batch.getStatus());
		assertNotNull(onEdt(() -> first(app, JTextField.class, t -> "Soil customer".equals(t.getText()))));
	}

	// ---- driving the screens

	private static Container screen() throws Exception {
		return onEdt(() -> (Container) app.getCurrentScreen());
	}

	/** The ID code field, once it takes a scan: the last scan's message shows for SCANMESSAGETIME ms first. */
	private static JTextField idField() throws Exception {
		JTextField field = onEdt(() -> first(app, obvatia.ts.UI.JIDCodeFieldUI.class, f -> f.isShowing()));
		waitUntil(field::isEditable);
		return field;
	}

	/** Scans the code without waiting for the scan's end (a dialog it opens holds the event thread). */
	private static void scanLater(String code) throws Exception {
		JTextField field = idField();
		SwingUtilities.invokeLater(() -> {
			field.setText(code);
			field.postActionEvent();
		});
	}

	private static void scan(String code) throws Exception {
		JTextField field = idField();
		onEdt(() -> {
			field.setText(code);
			field.postActionEvent();
			return null;
		});
	}

	/** Types the user and password into the login screen and presses Login (on the event thread). */
	private static void logIn(String user, String password) {
		all(app, JTextField.class, t -> t.isShowing() && !(t instanceof JPasswordField)).get(0).setText(user);
		first(app, JPasswordField.class, t -> true).setText(password);
		first(app, AbstractButton.class, b -> b.isShowing() && b.isEnabled() && b.getText() != null
				&& b.getText().replaceAll("<[^>]*>", "").startsWith("Login")).doClick();
	}

	private static void click(Container c, String text) throws Exception {
		AbstractButton b = onEdt(() -> first(c, AbstractButton.class, x -> x.isShowing() && x.isEnabled() && x.getText() != null
				&& x.getText().replaceAll("<[^>]*>", "").startsWith(text)));
		assertNotNull("button " + text, b);
		onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	/** Each button starting with one of the texts shows and is reached by a touch on its middle. */
	private static void assertTouchable(Container c, String... texts) throws Exception {
		for (String text : texts) {
			AbstractButton b = onEdt(() -> first(c, AbstractButton.class, x -> x.isShowing() && x.getText() != null
					&& x.getText().replaceAll("<[^>]*>", "").startsWith(text)));
			assertNotNull("button " + text, b);
			assertTrue("button " + text + " can be touched", touchable(b));
		}
	}

	private static Window waitFor(Class<? extends Window> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
			Thread.sleep(100);
		}
		throw new AssertionError(type.getSimpleName() + " not shown");
	}

	private static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !onEdt(condition); i++)
			Thread.sleep(100);
	}

	private static <T> T first(Container root, Class<T> type, Predicate<T> filter) {
		List<T> l = all(root, type, filter);
		return l.isEmpty() ? null : l.get(0);
	}

	private static <T> List<T> all(Container root, Class<T> type, Predicate<T> filter) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && filter.test(type.cast(c)))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type, filter));
		}
		return found;
	}
}

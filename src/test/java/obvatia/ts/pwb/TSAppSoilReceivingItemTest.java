package obvatia.ts.pwb;

import static obvatia.ts.SwingTestSupport.field;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.pwb.PWBProgramRun.perform;
import static obvatia.ts.pwb.PWBProgramRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.garment.Image;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItemFlag;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.ts.MainApplicationTS1;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;

import standin.appserver.Store;

/**
 * The item jobs of the soil receiving inscan per client, from the program's start at station 1250 (no scale, a
 * label printer writing to target/labels/pwbitems, a webcam) for Resident One (client 1050) of batch 1040. Seed:
 * item 10712530 without a product, 10712531 with pyjamas; product buttons pyjamas, nightgown, trousers and shirt;
 * flag STAIN.
 */
public class TSAppSoilReceivingItemTest {
	private static final File LABELS = new File("target/labels/pwbitems");
	private PWBProgramRun run;
	private ScreenSoilReceivingInscan inscan;

	private void start(String... modules) throws Exception {
		run = new PWBProgramRun("1250", modules);
		PWBGenericScanPanel.dlgAssignProduct = null; // a program started before in this JVM left its dialog
		MainApplicationTS1 app = run.start(TSAppSoilReceiving.class);
		inscan = PWBProgramRun.inscanPerClient(run.server, app, 1050);
	}

	@After
	public void stop() throws Exception {
		// When start was never reached in this test instance, run is null.
		if (run != null)
			run.stop();
		// Cleared again so a later program in this JVM does not reuse this run's dialog.
		PWBGenericScanPanel.dlgAssignProduct = null;
	}

	private Store store() {
		return run.server.getStore();
	}

	private UniqueResidentialItemProduct item(String idCode) {
		// Matched by ID code, not by record ID.
		return store().first(UniqueResidentialItemProduct.class, i -> idCode.equals(i.getPrimaryid()));
	}

	/** Scans the ID code (typed and Enter). */
	private void scan(String idCode) throws Exception {
		waitFor(inscan.IDCodeField::isEditable); // the last scan's message shows for SCANMESSAGETIME ms first
		SwingUtilities.invokeLater(() -> {
			inscan.IDCodeField.setText(idCode);
			inscan.IDCodeField.postActionEvent();
		});
	}

	/** The inscan of the item (on the client's delivery note), once it is there. */
	private ResidentialItemScan inscanned(String idCode) throws Exception {
		return waitFor(() -> store().first(ResidentialItemScan.class, s -> idCode.equals(s.getPrimaryID())));
	}

	/** In the open product dialog the operator touches the button of the product and OK. */
	private void chooseProduct(long productId) throws Exception {
		DialogAssignProduct dlg = waitFor(() -> window(DialogAssignProduct.class));
		for (Object o : dlg.getTabPaneProducts().countButtons) {
			TabbedPaneProducts.CountButton cb = (TabbedPaneProducts.CountButton) o;
			if (cb.getTouchScreenButton().getProduct().getID() == productId)
				PWBProgramRun.edt(() -> cb.button.doClick());
		}
		AbstractButton ok = (AbstractButton) field(dlg, "btnOk");
		waitFor(ok::isEnabled);
		SwingUtilities.invokeLater(ok::doClick);
		// Waiting for the dialog to close stops a later chooseProduct from finding this same
		// dialog again.
		waitFor(() -> !dlg.isShowing());
	}

	/** SR7: an item without a product gets the one chosen at its scan; Modify then changes it, on its scan too. */
	@Test
	public void assignAndModifyProduct() throws Exception {
		start();
		scan("10712530");
		chooseProduct(12020); // trousers, with their colour and wash process
		assertEquals(12020, inscanned("10712530").getProduct().getID());
		assertEquals(12020, item("10712530").getProduct().getID());
		assertNotNull(item("10712530").getAssignDate());
		waitFor(() -> "TROUSERS | Trousers".equals(((javax.swing.text.JTextComponent) field(inscan, "txtProduct")).getText()));

		AbstractButton modify = (AbstractButton) field(inscan, "btnModify");
		// Checked as touchable on screen, not only as enabled.
		assertTrue("Modify can be touched", SwingTestSupport.touchable(modify));
		SwingUtilities.invokeLater(modify::doClick);
		chooseProduct(12510);
		waitFor(() -> item("10712530").getProduct().getID() == 12510);
		waitFor(() -> "PYJAMA | Pyjamas".equals(((javax.swing.text.JTextComponent) field(inscan, "txtProduct")).getText()));
		ResidentialItemScan scan = inscanned("10712530");
		assertEquals(12510, scan.getProduct().getID());
		assertEquals(12510, scan.getClientDeliveryNoteLine().getProduct().getID()); // the piece moved to the pyjamas line
		// Still 1: the piece moved to the pyjamas line and was not counted twice.
		assertEquals(1, scan.getClientDeliveryNoteLine().getQtyScannedIn());
	}

	/** SR8: the operator puts the flag STAIN with a remark on the item scanned. */
	@Test
	public void flagItem() throws Exception {
		start();
		scan("10712531");
		inscanned("10712531");
		waitFor(() -> ((javax.swing.Action) field(inscan, "actionFlag")).isEnabled());
		perform(inscan, "actionFlag");
		DialogPutFlag dlg = waitFor(() -> window(DialogPutFlag.class));
		PWBProgramRun.edt(() -> {
			// The flag button is found by its text.
			SwingTestSupport.button(dlg.getContentPane(), "STAIN").doClick();
			((javax.swing.text.JTextComponent) field(dlg, "txtFreeText")).setText("red wine");
			((AbstractButton) field(dlg, "btnOk")).doClick();
		});
		UniqueResidentialItemFlag flag = (UniqueResidentialItemFlag) waitFor(() -> item("10712531").getAllUniqueResidentialItemFlags()).get(0);
		assertEquals(12540, flag.getID());
		assertEquals("red wine", flag.getFreeText());
		assertTrue(!dlg.isShowing());
	}

	/**
	 * SR9: re-label prints the scanned item's label; a new label gives the next free ID code of the generating range
	 * to a new item of the client, prints it and inscans it; an unknown ID code scanned is added with its product.
	 */
	@Test
	public void labels() throws Exception {
		// Old label files would otherwise satisfy the contains checks below.
		FileUtils.deleteDirectory(LABELS);
		start();
		scan("10712531");
		inscanned("10712531");
		waitFor(() -> ((javax.swing.Action) field(inscan, "actionReLabel")).isEnabled());
		perform(inscan, "actionReLabel");
		waitFor(() -> labelText().contains("10712531"));

		perform(inscan, "actionNewLabel");
		chooseProduct(12511);
		// With this seed, the next free code of the generating range is 12500000.
		assertEquals(12511, inscanned("12500000").getProduct().getID());
		assertEquals(1050, item("12500000").getClient().getID());
		waitFor(() -> labelText().contains("12500000"));

		scan("10712599");
		// asked whether to add the unknown item, the operator answers yes (again until the question is gone: an
		// answer before the question's dialog has seen itself shown is reset)
		JDialog question = waitFor(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
					return (JDialog) w;
			return null;
		});
		JOptionPane pane = (JOptionPane) question.getContentPane().getComponent(0);
		waitFor(() -> {
			// Re-posted on every poll until the dialog has closed.
			SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.YES_OPTION));
			return !question.isShowing();
		});
		chooseProduct(12510);
		assertEquals(12510, inscanned("10712599").getProduct().getID());
		assertEquals(1050, item("10712599").getClient().getID());
		assertTrue(!labelText().contains("10712599")); // it has its label
	}

	private String labelText() {
		StringBuilder sb = new StringBuilder();
		File[] files = LABELS.listFiles();
		// listFiles gives null when the directory does not exist yet, which is read as no labels.
		for (File f : files == null ? new File[0] : files)
			try {
				sb.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII));
			} catch (java.io.IOException e) {
				// A failed read fails the test instead of passing as "no label".
				throw new IllegalStateException(e);
			}
		return sb.toString();
	}

	/** SR10: with the image viewer module the operator takes a photo of the item with the webcam and saves it. */
	@Test
	public void photo() throws Exception {
		start("IMAGEVIEWER");
		scan("10712531");
		inscanned("10712531");
		waitFor(() -> ((javax.swing.Action) field(inscan, "actionImage")).isEnabled());
		perform(inscan, "actionImage");
		DialogImageViewerAndRecorder dlg = waitFor(() -> window(DialogImageViewerAndRecorder.class));
		waitFor(() -> (Integer) field(dlg, "cameraStatus") == 1); // the camera delivers pictures
		PWBProgramRun.edt(() -> ((JTabbedPane) field(dlg, "tabbedPane")).setSelectedIndex(1));
		AbstractButton capture = (AbstractButton) field(dlg, "btnCapture");
		waitFor(capture::isEnabled);
		PWBProgramRun.edt(capture::doClick);
		AbstractButton save = (AbstractButton) field(dlg, "btnSave");
		waitFor(save::isEnabled);
		PWBProgramRun.edt(save::doClick);
		Image photo = waitFor(() -> store().first(Image.class, i -> i.getImageType() == Image.IMAGETYPE_PWB));
		// The photo's code is the item's record ID as text, not its ID code.
		assertEquals(String.valueOf(item("10712531").getID()), photo.getCode());
		assertTrue(photo.getImageData().length > 0);
		SwingUtilities.invokeLater(((AbstractButton) field(dlg, "btnQuit2"))::doClick);
		waitFor(() -> window(DialogImageViewerAndRecorder.class) == null);
		// The item counts the one saved photo once the viewer has closed.
		assertEquals(1, item("10712531").getNumberOfImages());
	}
}

package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;

import obvatia.ts.SwingTestSupport;
import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.scan.JIDCodeField;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.fields.ClientTS;
import obvatia.ts.fields.CustomerTS;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Presort scan jobs from the program's start against the stand-in server (seed: item 10700001 of "Resident One";
 * client 13020 of customer 13000 for an unknown item).
 */
public class TSAppPresortScanTest {
	private PWBProgramRun run;
	private ScreenPresortScan screen;

	@Before
	public void start() throws Exception {
		run = new PWBProgramRun("103");
		// Cleared before start so this run builds its own product dialog.
		PWBGenericScanPanel.dlgAssignProduct = null; // a program started before in this JVM left its dialog
		screen = (ScreenPresortScan) run.start(TSAppPresortScan.class).getCurrentScreen();
	}

	@After
	public void stop() throws Exception {
		run.stop();
	}

	/** PS1: a scanned item shows its client and product and the scan is recorded on the server. */
	@Test
	public void presortScan() throws Exception {
		PWBProgramRun.scan(screen, "10700001");
		// The field shows the product code and then more text, e.g. "SHIRT | Shirt"; only the
		// first word, "SHIRT", is compared.
		assertEquals("SHIRT", ((JABSRedisplayField) SwingTestSupport.field(screen, "txtProduct")).getText().split(" ")[0]);
		java.util.List<ResidentialItemScan> scans = run.server.getStore().all(ResidentialItemScan.class, s -> "10700001".equals(s.getPrimaryID()));
		assertEquals(1, scans.size());
		// The scan points to the unique item record 1070, which is a different number from the ID
		// code 10700001.
		assertEquals(1070, scans.get(0).getUniqueResidentialItem().getID());
	}

	/** PS2: an unknown ID code is added for the client the operator picks, with the product chosen, and its scan recorded. */
	@Test
	public void addUnknownID() throws Exception {
		JIDCodeField field = (JIDCodeField) SwingTestSupport.field(screen, "IDCodeField");
		// Posted rather than run and waited for, because the action opens a modal question that
		// blocks until it is answered.
		SwingUtilities.invokeLater(() -> {
			field.setText("10713099");
			field.postActionEvent();
		});
		// asked whether to add the unknown item, the operator answers yes
		JOptionPane question = PWBProgramRun.waitFor(() -> {
			JDialog d = SwingTestSupport.window(JDialog.class);
			// Yields null until the dialog's content pane holds the JOptionPane, so waitFor keeps
			// polling.
			return d != null && d.getContentPane().getComponent(0) instanceof JOptionPane ? (JOptionPane) d.getContentPane().getComponent(0) : null;
		});
		SwingUtilities.invokeLater(() -> question.setValue(JOptionPane.YES_OPTION));
		MainApplicationTS1 app = (MainApplicationTS1) SwingUtilities.getWindowAncestor(screen);
		ScreenSelectClient select = PWBProgramRun.waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectClient ? (ScreenSelectClient) app.getCurrentScreen() : null);
		CustomerTS customer = (CustomerTS) SwingTestSupport.field(select, "tsCustomer");
		ClientTS client = (ClientTS) SwingTestSupport.field(select, "tsClient");
		// the operator types the customer number on the keypad
		SwingUtilities.invokeLater(() -> {
			select.setFocusedField(customer);
			select.keypadTextEntered("13000");
		});
		// The keypad entry is not applied at once; the client is picked only after customer 13000
		// is in the field.
		PWBProgramRun.waitFor(() -> customer.getDataObject() != null && ((Customer) customer.getDataObject()).getID() == 13000);
		PWBProgramRun.edt(() -> {
			client.setDataObject(run.server.getStore().get(Client.class, 13020));
			// The screen is told of the pick with the client field as the event source.
			select.stateChanged(new ChangeEvent(client));
		});
		PWBProgramRun.perform(select, "actionNextScreen");
		// in the product dialog the operator touches the pyjamas button (seed of the item jobs) and OK
		DialogAssignProduct dlg = PWBProgramRun.waitFor(() -> SwingTestSupport.window(DialogAssignProduct.class));
		TabbedPaneProducts.CountButton pyjamas = (TabbedPaneProducts.CountButton) dlg.getTabPaneProducts().countButtons.stream()
				.filter(o -> ((TabbedPaneProducts.CountButton) o).getTouchScreenButton().getProduct().getID() == 12510).findFirst().get();
		PWBProgramRun.edt(() -> pyjamas.button.doClick());
		AbstractButton ok = (AbstractButton) SwingTestSupport.field(dlg, "btnOk");
		PWBProgramRun.waitFor(ok::isEnabled);
		// Posted so the test thread is free to poll the store while OK saves the item and its
		// scan.
		SwingUtilities.invokeLater(ok::doClick);
		ResidentialItemScan scan = PWBProgramRun.waitFor(() -> run.server.getStore().first(ResidentialItemScan.class, s -> "10713099".equals(s.getPrimaryID())));
		UniqueResidentialItemProduct item = (UniqueResidentialItemProduct) scan.getUniqueResidentialItem();
		assertEquals(13020, item.getClient().getID());
		assertEquals(12510, item.getProduct().getID());
		// After the job the program returns to this same presort screen instance.
		PWBProgramRun.waitFor(() -> app.getCurrentScreen() == screen);
	}
}

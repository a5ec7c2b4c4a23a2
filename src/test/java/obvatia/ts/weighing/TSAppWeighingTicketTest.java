package obvatia.ts.weighing;

import static obvatia.ts.SwingTestSupport.onEdt;
import static obvatia.ts.SwingTestSupport.window;
import static obvatia.ts.weighing.WeighingProgramRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.forms.scan.ContainerInscanDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.search.DialogFindWeighingTicket;
import obvatia.util.ABSUtil;

import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs WT1-WT6 of the weighing ticket program (soil tickets, station 91) from its start on the stand-in: weights
 * come from the scale stand-in on the weigh request. Container recording (module KNT) is decided at the start and
 * not granted here, so lines are entered by container type; WT6 opens the container inscan dialog itself.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TSAppWeighingTicketTest {
	static WeighingProgramRun run;
	static TSAppWeighingTicket app;

	@BeforeClass
	public static void start() throws Exception {
		run = new WeighingProgramRun("91");
		app = run.start(TSAppWeighingTicket.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		run.stop();
	}

	static Screen1 screen1() throws Exception {
		return (Screen1) ((ArrayList) get(app, "allScreens")).get(0);
	}

	static WeighingTicket stored(long number) {
		return run.server.getStore().first(WeighingTicket.class, t -> t.getTicketNumber() == number);
	}

	/** Adds a ticket for customer 9100, typed on the keypad, and goes to its lines (screen 2), which saves the header. */
	static WeighingTicket newTicket() throws Exception {
		SwingUtilities.invokeLater(() -> {
			try {
				toScreen(1);
				screen1().getActionOption(1).actionPerformed(null);
				app.keypadTextEntered("9100");
				toScreen(2);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// the first line asks for its container type
		DialogFind find = waitFor(() -> window(DialogFind.class));
		onEdt(() -> {
			IABSTableModel model = (IABSTableModel) get(find, "tableModel");
			for (int row = 0; row < model.getRowCount(); row++)
				if ("ROLL".equals(((ContainerType) model.getObjectAt(row)).getCode()))
					((JTable) get(find, "table")).setRowSelectionInterval(row, row);
			find.actionSelectPerformed();
			return null;
		});
		return onEdt(() -> (WeighingTicket) app.getDataObject());
	}

	static Screen2 screen2() throws Exception {
		return (Screen2) ((ArrayList) get(app, "allScreens")).get(1);
	}

	/** Presses the weigh request of the lines screen: the scale stand-in's weight fills the new line, which is saved. */
	static WeighingTicketLine weighLine(WeighingTicket wt) throws Exception {
		int before = stored(wt.getTicketNumber()).getWeighingTicketLines().size();
		onEdt(() -> {
			screen2().getActionOption(2).actionPerformed(null);
			return null;
		});
		waitFor(() -> stored(wt.getTicketNumber()).getWeighingTicketLines().size() > before);
		return (WeighingTicketLine) stored(wt.getTicketNumber()).getWeighingTicketLines().get(before);
	}

	@Test
	public void wt1CreateAndOpenTicket() throws Exception {
		WeighingTicket wt = newTicket();
		WeighingTicket s = stored(wt.getTicketNumber());
		assertEquals(9100, s.getCustomer().getID());
		assertEquals("20", s.getStatus().getCode());
		assertTrue(s.isSoilTicket());
		openOnScreen1(s);
		assertEquals(s.getID(), ((WeighingTicket) app.getDataObject()).getID());
		assertTrue(screen1().getActionOption(2).isEnabled());
		// the ticket search opens on today's tickets in progress: the new ticket is listed
		SwingUtilities.invokeLater(() -> ((javax.swing.AbstractButton) getUnchecked(getUnchecked(screen1Unchecked(), "tsTicketNo"), "btnFind")).doClick());
		DialogFindWeighingTicket find = waitFor(() -> window(DialogFindWeighingTicket.class));
		long listed = onEdt(() -> {
			IABSTableModel model = (IABSTableModel) get(find, "tableModel");
			find.dispose();
			return model.getRowCount() == 1 ? ((WeighingTicket) model.getObjectAt(0)).getID() : -1L;
		});
		assertEquals(s.getID(), listed);
	}

	/** A ticket still in progress from yesterday is modified: going to its lines saves the header, dated today. */
	@Test
	public void wt1bModifyTicketOfYesterday() throws Exception {
		WeighingTicket wt = stored(newTicket().getTicketNumber());
		Date today = wt.getWeighingDate();
		wt.setWeighingDate(ABSUtil.getDatePlusDays(today, -1));
		openOnScreen1(wt);
		SwingUtilities.invokeLater(() -> {
			try {
				screen1().getActionOption(2).actionPerformed(null);
				toScreen(2);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// the lines screen asks the container type of its new line
		DialogFind find = waitFor(() -> window(DialogFind.class));
		onEdt(() -> {
			find.dispose();
			return null;
		});
		assertEquals(today.toString(), stored(wt.getTicketNumber()).getWeighingDate().toString());
	}

	@Test
	public void wt2EnterAndDeleteLines() throws Exception {
		WeighingTicket wt = newTicket();
		WeighingTicketLine line = weighLine(wt);
		assertEquals(125.0, line.getGrossWeight(), 0.001);
		assertEquals(20.0, line.getTareWeight(), 0.001);
		assertEquals("ROLL", line.getContainerType().getCode());
		assertEquals("SOIL", line.getWeighingCategory().getCode());
		weighLine(wt);
		Screen2 screen2 = screen2();
		// the lines screen's Delete button (WEIGHINGRULES 2 lets a scale station delete lines)
		AbstractButton delete = onEdt(() -> {
			for (AbstractButton b : (AbstractButton[]) get(app, "btnOptions"))
				if (b.getAction() == get(screen2, "delAction"))
					return b;
			return null;
		});
		assertTrue(onEdt(() -> delete != null && delete.isEnabled()));
		answer(() -> {
			((JTable) getUnchecked(screen2, "table")).setRowSelectionInterval(0, 0);
			delete.doClick();
		}, UIManager.getString("OptionPane.yesButtonText"));
		waitFor(() -> stored(wt.getTicketNumber()).getWeighingTicketLines().size() == 1);
		assertEquals(2, ((WeighingTicketLine) stored(wt.getTicketNumber()).getWeighingTicketLines().get(0)).getSequenceNumber());
	}

	@Test
	public void wt3CreditWeighing() throws Exception {
		WeighingTicket wt = newTicket();
		onEdt(() -> {
			screen2().getActionOption(6).actionPerformed(new ActionEvent(app, 0, "Credit"));
			return null;
		});
		WeighingTicketLine line = weighLine(wt);
		assertEquals(-125.0, line.getGrossWeight(), 0.001);
		assertEquals(-20.0, line.getTareWeight(), 0.001);
		assertEquals(-105.0, stored(wt.getTicketNumber()).getTotalWeight(), 0.001);
	}

	@Test
	public void wt4ProcessAndReprint() throws Exception {
		WeighingTicket wt = newTicket();
		weighLine(wt);
		onEdt(() -> {
			screen2().getActionOption(5).actionPerformed(null);
			return null;
		});
		assertEquals("30", stored(wt.getTicketNumber()).getStatus().getCode());
		assertEquals(105.0, stored(wt.getTicketNumber()).getTotalWeight(), 0.001);
		openOnScreen1(wt);
		assertTrue(screen1().getActionOption(5).isEnabled());
	}

	@Test
	public void wt5CancelTicket() throws Exception {
		// the ticket of WT1, still without lines
		WeighingTicket wt = stored(1);
		openOnScreen1(wt);
		answer(() -> screen1Unchecked().getActionOption(3).actionPerformed(null), UIManager.getString("OptionPane.yesButtonText"));
		waitFor(() -> "40".equals(stored(wt.getTicketNumber()).getStatus().getCode()));
	}

	@Test
	public void wt6ContainerInscan() throws Exception {
		run.server.grantModule("PLANT1", "KNT");
		// the dialog of the first screen's container option (offered with container recording, module KNT)
		SwingUtilities.invokeLater(() -> new ContainerInscanDialog(app, null).setVisible(true));
		ContainerInscanDialog dialog = waitFor(() -> window(ContainerInscanDialog.class));
		onEdt(() -> {
			JTextField field = (JTextField) get(dialog, "IDCodeField");
			field.setText("90000002");
			field.postActionEvent();
			dialog.actionClose();
			return null;
		});
		Container c = run.server.getStore().get(Container.class, 9171);
		assertEquals(10, c.getStay().getStayNr());
		assertTrue(c.getLastInScanDate() != null);
	}

	/** A message over the container dialog leaves the scale closed; the scale opens again once, when the dialog closes. */
	@Test
	public void wt6bContainerDialogGivesScaleBackOnClose() throws Exception {
		// the reader lists of a station with container recording (station 91 has none)
		for (String name : new String[] { "readers", "deviceLabels" }) {
			java.lang.reflect.Field f = TSAppWeighingTicket.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(app, new ArrayList());
		}
		obvatia.comm.WeighingScale scale = (obvatia.comm.WeighingScale) get(app, "weighingScale");
		SwingUtilities.invokeLater(() -> ((javax.swing.Action) getUnchecked(screen1Unchecked(), "containerAction")).actionPerformed(null));
		ContainerInscanDialog dialog = waitFor(() -> window(ContainerInscanDialog.class));
		SwingUtilities.invokeLater(() -> javax.swing.JOptionPane.showMessageDialog(dialog, "message"));
		waitFor(() -> onEdt(() -> javax.swing.FocusManager.getCurrentManager().getActiveWindow() instanceof javax.swing.JDialog
				&& !(javax.swing.FocusManager.getCurrentManager().getActiveWindow() instanceof ContainerInscanDialog)));
		assertTrue(onEdt(() -> !scale.isOpen()));
		onEdt(() -> {
			javax.swing.FocusManager.getCurrentManager().getActiveWindow().dispose();
			dialog.actionClose();
			return null;
		});
		waitFor(() -> onEdt(scale::isOpen));
		assertEquals(1, get(scale, "openCount"));
	}

	/** Back on the first screen, the ticket number typed on the keypad opens the ticket. */
	static void openOnScreen1(WeighingTicket wt) throws Exception {
		onEdt(() -> {
			toScreen(1);
			app.keypadTextEntered(String.valueOf(wt.getTicketNumber()));
			return null;
		});
	}

	/** Presses the change-screen button when the other screen is shown. */
	static void toScreen(int no) throws Exception {
		if ((Integer) get(app, "currentScreenNo") != no)
			((javax.swing.AbstractButton) get(app, "btnChangeScreen")).doClick();
	}

	static Screen1 screen1Unchecked() {
		return (Screen1) ((ArrayList) getUnchecked(app, "allScreens")).get(0);
	}

	static Object getUnchecked(Object o, String name) {
		try {
			return get(o, name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

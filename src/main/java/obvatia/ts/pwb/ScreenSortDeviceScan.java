package obvatia.ts.pwb;

import obvatia.bl.pwb.DTOSelectClient;
import obvatia.bl.pwb.DTOSelectProductSizeFinMethod;
import obvatia.bl.pwb.LTXSortSession;
import obvatia.bl.pwb.LTXSortSessionLocContents;
import obvatia.bl.pwb.LTXSortingDeviceMessage;
import obvatia.bl.pwb.LTXSortingStation;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.comm.SortDeviceCommandPort;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.JIDCodeField;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * First screen of the sort-device program (screen 12): the sort sessions of the workstation's
 * sorting station. Each item scanned is booked on the selected session; the location the server
 * gives its client is sent to the sort device through the command port the other sort-device
 * screens share, and its messages are kept in SortDeviceControlBuffer to move there again.
 */
public class ScreenSortDeviceScan extends JPanel implements IScreenTS, IScanListener
{
	/**
	 * Static, so the other sort-device screens send through the same port. It is replaced only
	 * when refreshTable first finds this screen's station.
	 */
	public static SortDeviceCommandPort sortDeviceCommandPort;

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
	private final SortSessionTable sortSessionTable = new SortSessionTable();
	private final JIDCodeField IDCodeField = new JIDCodeField();
	private final JLabel lblLocation = new JLabel(" ");
	private IMainApplicationTS mainAppTS;
	private LTXSortingStation station;
	private URIScanInfo lastURI;
	/**
	 * Starts empty, so the offload dialog gets "" until a location has been sent.
	 */
	private String lastRowPosition = "";
	/** the client last picked by short code: items picked by product short code are booked for it */
	private DTOSelectClient lastClient;

	public ScreenSortDeviceScan()
	{
		setLayout(new BorderLayout());
		JPanel top = new JPanel(new GridLayout(1, 2, 4, 1));
		top.add(IDCodeField);
		top.add(lblLocation);
		add(top, BorderLayout.NORTH);
		add(sortSessionTable, BorderLayout.CENTER);
		IDCodeField.addScanListener(this);
	}

	/** Reloads the active sessions of the workstation's sorting station and opens its command port once. */
	public void refreshTable()
	{
		try
		{
			// The station is looked up once. After that, only the sessions are reloaded. With no
			// station for the workstation, the method returns and the lookup runs again on the
			// next call.
			if (station == null)
			{
				SelectionCriteria sc = new SelectionCriteria();
				sc.addCondition("workstation_id", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getWorkstationSettings().getID()), SelectionCriteria.AND);
				ArrayList stations = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, LTXSortingStation.class);
				if (stations == null || stations.isEmpty())
					return;
				// The workstation's first station is used.
				station = (LTXSortingStation) stations.get(0);
				// The previous port is closed before the shared one is replaced, so only one port
				// stays open.
				if (sortDeviceCommandPort != null)
					sortDeviceCommandPort.close();
				sortDeviceCommandPort = new SortDeviceCommandPort(station);
			}
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("ltxSortingStation_id", SelectionCriteria.EQUAL, Long.valueOf(station.getID()), SelectionCriteria.AND);
			// Only sessions with active = 1 are listed.
			sc.addCondition("active", SelectionCriteria.EQUAL, Integer.valueOf(1), SelectionCriteria.AND);
			sortSessionTable.populate(ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, LTXSortSession.class));
		}
		catch (Exception e)
		{
			// Load errors are only logged. The user sees no dialog.
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
	}

	/** Books the scanned item on the selected session and sends its client's location to the device. */
	public void scanPerformed(ScanEvent se)
	{
		LTXSortSession session = sortSessionTable.getSelectedSession();
		// Nothing is booked without a selected session, and the user is told so.
		if (session == null)
		{
			OptionPaneTS.showMessageDialog(this, res.getString("titleSelectBatch"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The session is shared with the other sort-device screens before the server call, so it
		// stays set even when the scan fails.
		PWBSettings.currentSortDeviceSession = session;
		try
		{
			URIScanInfo uri = ProxyAppServer.getInstance().getPWBMgr().getURIforOUTSCANSORTDEVICE(se.getIDCode(), 0, false, false, 0, session.getID());
			UniqueResidentialItem item = ProxyAppServer.getInstance().getPWBMgr().genericLoad(uri.getId(), UniqueResidentialItem.class);
			// lastURI changes only once the item has loaded. The offload dialog gets it.
			lastURI = uri;
			book(session, item, uri.getClientID(), uri.getCustomerID());
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, null);
		}
		finally
		{
			// The field is cleared after success or failure, so the next scan starts empty.
			IDCodeField.setText("");
		}
	}

	/** Counts an item (null: one without ID code) for the client in the session and sends the client's location. */
	private void book(LTXSortSession session, UniqueResidentialItem item, long clientId, long customerId) throws Exception
	{
		// The location is read after the server has processed the item, so the message carries the
		// state after this booking.
		ProxyAppServer.getInstance().getPWBMgr().processURIforSortDeviceScan(item, session.getID(), 0, clientId, customerId);
		LTXSortSessionLocContents contents = locationOf(session, clientId);
		// A client without a location in this session gets no command. The table is still
		// reloaded.
		if (contents != null)
			sendLocation(contents);
		refreshTable();
	}

	/**
	 * The client of the short code typed in the ID field (the session customer's client of exactly that code, else
	 * the one picked from those starting with it) gets an item without ID code.
	 */
	private void selectClientByShortCode()
	{
		LTXSortSession session = sortSessionTable.getSelectedSession();
		if (session == null)
			return;
		DialogSelectClientSortDevice dialog = new DialogSelectClientSortDevice(frame());
		dialog.setCustomer(session.getCustomer());
		dialog.setShortCode(IDCodeField.getText().trim());
		// An exact match is taken without a dialog. Only without one is the user asked to pick
		// from the codes starting with the text.
		DTOSelectClient client = dialog.getClientForExactMatchingShortCode();
		if (client == null)
		{
			dialog.refreshAllClientsStartingWithShortCode();
			dialog.setVisible(true);
			client = dialog.getSelectedClient();
		}
		try
		{
			// If nothing is picked, nothing is booked, but the field is still cleared.
			if (client != null)
			{
				// A null item books an item without ID code, for the session's customer.
				book(session, null, client.getID(), session.getCustomer().getID());
				// lastClient changes only after a successful booking. A failed booking keeps the
				// previous client.
				lastClient = client;
			}
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, null);
		}
		IDCodeField.setText("");
	}

	/**
	 * The product, size and finishing method of the short code typed in the ID field (the session customer's one of
	 * exactly that code, else the one picked from those starting with it): an item of it without ID code is booked
	 * for the client last picked by short code.
	 */
	private void selectPSFMByShortCode()
	{
		LTXSortSession session = sortSessionTable.getSelectedSession();
		// Without a session, or without a client picked by short code, nothing happens and the
		// field keeps its text.
		if (session == null || lastClient == null)
			return;
		DialogSelectProductSizeFinMethodSortDevice dialog = new DialogSelectProductSizeFinMethodSortDevice(frame());
		dialog.setCustomer(session.getCustomer());
		dialog.setClient(lastClient);
		dialog.setShortCode(IDCodeField.getText().trim());
		DTOSelectProductSizeFinMethod psfm = dialog.getPSFMForExactMatchingShortCode();
		if (psfm == null)
		{
			dialog.refreshAllPSFMStartingWithShortCode();
			dialog.setVisible(true);
			psfm = dialog.getSelectedObject();
		}
		try
		{
			if (psfm != null)
			{
				UniqueResidentialItemProduct item = new UniqueResidentialItemProduct();
				item.setProduct(new Product(psfm.getProductID()));
				// An ID of 0 or below means no size or finishing method, and null is set.
				item.setSizeDefinition(psfm.getSizeID() > 0 ? new SizeDefinition(psfm.getSizeID()) : null);
				item.setFinishingMethod(psfm.getFinishingMethodID() > 0 ? new FinishingMethod(psfm.getFinishingMethodID()) : null);
				book(session, item, lastClient.getID(), session.getCustomer().getID());
			}
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, null);
		}
		IDCodeField.setText("");
	}

	/** The location contents of the client in the session, null when it has none. */
	private LTXSortSessionLocContents locationOf(LTXSortSession session, long clientId) throws Exception
	{
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("client_id", SelectionCriteria.EQUAL, Long.valueOf(clientId), SelectionCriteria.AND);
		// The client's location contents are fetched across all sessions. Those of this session
		// are picked below, and the first match wins.
		ArrayList list = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, LTXSortSessionLocContents.class);
		for (Object o : list)
		{
			LTXSortSessionLocContents c = (LTXSortSessionLocContents) o;
			// Each location content must carry a location and a session.
			if (c.getLtxSortSessionLocation().getLtxSortSession().getID() == session.getID())
				return c;
		}
		return null;
	}

	/** Queues the device's go-to-location commands, filled with the location, and keeps them for a move. */
	private void sendLocation(LTXSortSessionLocContents c) throws Exception
	{
		ArrayList actions = new ArrayList();
		// The actions are asked for in this order: go to row and position, then display.
		actions.add(Integer.valueOf(LTXSortingDeviceMessage.ACTION_GOTO_ROW_POS));
		actions.add(Integer.valueOf(LTXSortingDeviceMessage.ACTION_DISPLAY));
		ArrayList messages = ProxyAppServer.getInstance().getPWBMgr().getCommandsForDevice(ABSSettings.getWorkstationSettings().getID(), 0, actions);
		// The buffer is cleared before refilling, so it holds only the commands of this location.
		// It is cleared even when no messages come back.
		SortDeviceControlBuffer.commands.clear();
		String row = c.getLtxSortSessionLocation().getRowCode();
		String pos = c.getLtxSortSessionLocation().getPositionCode();
		// Row "A" and position "3" give "A / 3". The offload dialog gets this text too.
		lastRowPosition = row + " / " + pos;
		lblLocation.setText(res.getString("titleRowPosition") + ": " + lastRowPosition);
		for (Object o : messages)
		{
			LTXSortingDeviceMessage msg = (LTXSortingDeviceMessage) o;
			SortDeviceControlBuffer.commands.add(msg);
			// The customer number is 0 when the client or its customer is missing.
			long customerNr = c.getClient() != null && c.getClient().getCustomer() != null ? c.getClient().getCustomer().getNumber() : 0;
			// Each message is filled with the location's data and queued with its own delay. The
			// port must already have been opened by refreshTable.
			sortDeviceCommandPort.addLocationToBeSent(new SortDeviceCommandPort.Command(msg.fillMessage(row, pos, customerNr, c.getCustomerName(),
					c.getClientNumber(), c.getClientSearchName(), c.getDepartmentNumber(), c.getRoom(), "",
					c.getLtxSortSessionLocation().getItemsInLocation()), msg.getDelayTime()));
		}
	}

	private Frame frame()
	{
		// The cast requires the screen to sit inside a Frame.
		return (Frame) SwingUtilities.getWindowAncestor(this);
	}

	public void setTSParent(IMainApplicationTS mainAppTS)
	{
		this.mainAppTS = mainAppTS;
	}

	public void setScreenNumber(int screenNumber)
	{
	}

	public Box getToolBar()
	{
		// Five buttons in one row.
		JPanel panel = new JPanel(new GridLayout(1, 5, 4, 1));
		panel.add(button(new ActionShow(res.getString("titleNewSession"), PWBSettings.SCREEN_SORT_DEVICE_SCAN_NEW_SESSION)));
		panel.add(button(new ActionShow(res.getString("titleSortDeviceInfo"), PWBSettings.SCREEN_SORT_DEVICE_INFO)));
		panel.add(button(new ActionTS(res.getString("titleOffLoad"), 0, null)
		{
			public void actionPerformed(ActionEvent e)
			{
				LTXSortSession session = sortSessionTable.getSelectedSession();
				if (session == null)
					return;
				PWBSettings.currentSortDeviceSession = session;
				// The offload dialog gets the last scan and the last row and position. Afterwards
				// the sessions are reloaded.
				new DialogOffLoadSession(frame()).showDialog(null, session, lastURI, lastRowPosition);
				refreshTable();
			}
		}));
		panel.add(button(new ActionTS(res.getString("titleSelectClient"), 0, null)
		{
			public void actionPerformed(ActionEvent e)
			{
				selectClientByShortCode();
			}
		}));
		panel.add(button(new ActionTS(res.getString("titleSelectPSFM"), 0, null)
		{
			public void actionPerformed(ActionEvent e)
			{
				selectPSFMByShortCode();
			}
		}));
		Box toolBar = Box.createHorizontalBox();
		toolBar.add(panel);
		// The rigid area gives the toolbar a height of 55.
		toolBar.add(Box.createRigidArea(new Dimension(1, 55)));
		return toolBar;
	}

	private static ButtonTS button(ActionTS action)
	{
		ButtonTS b = new ButtonTS();
		b.setAction(action);
		return b;
	}

	private class ActionShow extends ActionTS
	{
		private final int screen;

		ActionShow(String description, int screen)
		{
			super(description, 0, null);
			this.screen = screen;
		}

		public void actionPerformed(ActionEvent e)
		{
			// The selected session (null when none is selected) is handed to the next screen
			// through PWBSettings.
			PWBSettings.currentSortDeviceSession = sortSessionTable.getSelectedSession();
			mainAppTS.showScreen(screen);
		}
	}

	public String getTitle()
	{
		return res.getString("titleTSSortDeviceScan");
	}

	public void setMode(int mode)
	{
	}

	public void setInitialMode()
	{
		// Reloads on entry and puts the focus in the ID field, so scanner input lands there.
		refreshTable();
		IDCodeField.requestFocusInWindow();
	}

	public void addKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void removeKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public void selectNextField()
	{
	}

	public void close()
	{
	}

	public void keypadTextEntered(String keypadText)
	{
	}
}

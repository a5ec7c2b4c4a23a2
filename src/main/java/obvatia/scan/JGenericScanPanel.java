/*
 * Runs one scan at a time through a cycle shared with JIDCodeField and the two flag panes.
 * scanPerformed locks the field, processScan decides scanOk, and the result colours the ID panel
 * and message area. The processing flag and the timer together decide which path unlocks the
 * field. If the timer is not running when scanPerformed ends, its finally block calls clearIDCode
 * at once. Otherwise actionPerformed calls it when the timer fires. Subclasses supply item
 * validation, the action on a good item, and the scanStart and scanEnd hooks around each cycle.
 */
package obvatia.scan;

import obvatia.bl.applicationaccess.CountInfo;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSFolders;
import obvatia.util.ABSLights;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

/**
 * Base of the scan screens of the mat storage programs. A scan locks the ID field, looks the item
 * up on the server for the screen's dialog type, lets the screen validate it, has flags that need
 * it confirmed, counts it and hands it to actionIDCodeScanned. The ID panel then shows green or red
 * for the scan message time, after which clearIDCode unlocks the field and calls scanEnd.
 * The screen's COM readers are opened at construction and closed by actionClose.
 */
public abstract class JGenericScanPanel extends JPanel implements IScanListener, ActionListener {

	private final ABSResourceBundle resScan = ABSResourceBundle.getBundle("Scan_Res");

	protected Frame parentFrame;
	protected int dialogType;

	protected JABSFaddingLabel titleLabel;
	protected JABSFaddingLabel titlePreviousScan;
	protected JPanel contentPanel;
	protected JPanel IDCodePanel;
	protected JIDCodeLabel IDCodeLabel;
	protected JIDCodeField IDCodeField;
	protected JTextPane txtMessageArea;
	protected Box toolBar;

	protected JMessageFlagPane messageFlagPane;
	protected JConfirmFlagPane confirmFlagPane;
	protected ArrayList showFlagsOptions;
	protected ArrayList flagSounds;

	protected UniqueItemScanInfo uniqueItemScanInfo;
	/**
	 * Starts empty and is set only after an item passes validateUniqueItem, so it may name an item
	 * whose flags were then refused.
	 */
	protected String prevIDCode = "";
	protected CountInfo countInfo;
	/**
	 * Background of the ID panel as built, restored by clearIDCode after each scan.
	 */
	protected Color savColor;
	protected Timer timer;
	protected int scanMessageTime;
	/**
	 * True while scanPerformed runs; a timer tick in that time only stops the timer and leaves the
	 * unlock to scanPerformed's finally block.
	 */
	protected boolean processing;

	private ScanEvent currentScan;
	/**
	 * Set true only as the last step of processScan; every earlier return or exception leaves the
	 * scan failed.
	 */
	private boolean scanOk;

	public JGenericScanPanel(Frame f, int dialogType) throws Exception {
		this.parentFrame = f;
		this.dialogType = dialogType;
		// Controls are created before layout because layoutControls uses them, and savColor is
		// read only after layout.
		initControls();
		layoutControls();
		savColor = IDCodePanel.getBackground();
		txtMessageArea.setBackground(savColor);
		// Flag options and sounds are fetched once per screen for its dialog type and shared by
		// the message pane and every confirm pane.
		showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(dialogType);
		flagSounds = ProxyAppServer.getInstance().getScanMgr().getFlagSoundsForDialog(dialogType);
		messageFlagPane = new JMessageFlagPane(f, showFlagsOptions, flagSounds);
		try {
			scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "SCANMESSAGETIME");
			// Used when the setting cannot be read, so results stay visible for 800 ms.
			scanMessageTime = 800;
		}
		timer = new Timer(scanMessageTime, this);
		// The totals restart when the stored count date is missing or not today; for example, a
		// date of yesterday compares unequal, so both totals become 0 and the date becomes today.
		countInfo = ProxyAppServer.getInstance().getConfigurationMgr().getCountInfoForResidentials(ABSSettings.getWorkstationSettings().getID(), dialogType);
		if (countInfo.getCountDate() == null
				|| ABSUtil.compareSQLDates(countInfo.getCountDate(), new java.sql.Date(System.currentTimeMillis())) != 0) {
			countInfo.setCountDate(new java.sql.Date(System.currentTimeMillis()));
			countInfo.setBatchTotal(0);
			countInfo.setDayTotal(0);
		}
		// The panel is registered before the ports open, and the field is made editable because
		// JIDCodeField ignores codes while it is not editable.
		IDCodeField.addScanListener(this);
		IDCodeField.setEditable(true);
		IDCodeField.openComPorts();
	}

	private void initControls() {
		titleLabel = new JABSFaddingLabel();
		titlePreviousScan = new JABSFaddingLabel();
		titlePreviousScan.setText(resScan.getString("titlePreviousScan_Text"));
		contentPanel = new JPanel(new BorderLayout());
		IDCodeLabel = new JIDCodeLabel();
		IDCodeField = new JIDCodeField();
		IDCodePanel = new JPanel(new BorderLayout());
		JPanel inner = new JPanel();
		inner.setOpaque(false);
		inner.add(IDCodeLabel);
		inner.add(IDCodeField);
		IDCodePanel.add(inner, BorderLayout.WEST);
		txtMessageArea = new JTextPane();
		txtMessageArea.setEditable(false);
		txtMessageArea.setFont(ABSScanSettings.MESSAGE_FONT);
		toolBar = Box.createHorizontalBox();
	}

	/** Places title, content, ID panel, message area and tool bar; screens may lay out their own. */
	protected void layoutControls() {
		// Shows the reader status labels of the ID field in the title area.
		titleLabel.add(IDCodeField.getCOMDevicesPanel(), BorderLayout.EAST);
		JPanel footer = new JPanel(new BorderLayout());
		footer.add(IDCodePanel, BorderLayout.NORTH);
		footer.add(new JScrollPane(txtMessageArea), BorderLayout.CENTER);
		footer.add(toolBar, BorderLayout.SOUTH);
		setLayout(new BorderLayout());
		add(titleLabel, BorderLayout.NORTH);
		add(contentPanel, BorderLayout.CENTER);
		add(footer, BorderLayout.SOUTH);
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}

	public void addToToolBar(Component c) {
		toolBar.add(c);
	}

	public void scanPerformed(ScanEvent se) {
		try {
			processing = true;
			currentScan = se;
			scanOk = false;
			txtMessageArea.setText("");
			scanStart();
			// Locks the field so that neither typed codes nor reader lines can start a second scan
			// while this one, including any flag confirmation, is processed.
			IDCodeField.setEditable(false);
			// Hides the previous item's flags; processScan shows them again only for an accepted
			// item.
			messageFlagPane.setVisible(false);
			if (se.isScanOk()) {
				try {
					processScan();
				}
				catch (Exception ex) {
					scanOk = false;
					// When a subclass returns false here, the method returns before the timer
					// starts, so finally clears the field at once with no colour or sound.
					if (!processException(ex, se))
						return;
				}
			}
			else {
				// A code that JIDCodeField rejected against the ID configurations is shown with
				// its error, and scanOk stays false.
				txtMessageArea.setText(se.getErrorMessage());
			}
			if (scanOk) {
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
				IDCodePanel.setBackground(ABSScanSettings.COLOR_OK);
				txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
			}
			else {
				// After a failed scan, uniqueItemScanInfo is null, so putFlag does nothing until
				// the next good scan.
				clearAllFields(this);
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
				IDCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
				txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);
			}
			// The timer starts for both results; with the default of 800 ms, the green or red
			// colours stay for 800 ms before clearIDCode.
			timer.start();
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
		}
		finally {
			processing = false;
			// The field is cleared here when the timer never started (an early return or an
			// exception), or when it ticked and stopped while processing was true.
			if (!timer.isRunning())
				clearIDCode();
		}
	}

	/**
	 * Looks up the scanned item, validates it, has its flags confirmed, counts it and passes it to
	 * actionIDCodeScanned; the scan counts as good only when all of this passes.
	 */
	protected void processScan() throws Exception {
		String idCode = currentScan.getIDCode();
		UniqueItemScanInfo uisi = getUniqueItemScanInfo(idCode);
		// A missing or refused item ends the scan as failed, without counting it or showing its
		// flags.
		if (uisi == null || !validateUniqueItem(uisi))
			return;
		prevIDCode = idCode;
		titlePreviousScan.setText(resScan.getString("titlePreviousScan_Text") + " " + prevIDCode);
		// A fresh confirm pane is built for every scan, and the previous one is disposed first.
		if (confirmFlagPane != null)
			confirmFlagPane.dispose();
		confirmFlagPane = new JConfirmFlagPane(parentFrame, showFlagsOptions, flagSounds);
		confirmFlagPane.setTitle(titleLabel.getText());
		confirmFlagPane.setLocationRelativeTo(parentFrame);
		confirmFlagPane.showFlags(uisi.getFlags());
		// The result is read right after showFlags; a refusal ends the scan as failed with a
		// message.
		if (!confirmFlagPane.isAccepted()) {
			txtMessageArea.setText(resScan.getString("msgFlagsNotAccepted"));
			return;
		}
		messageFlagPane.showFlags(uisi.getFlags());
		uniqueItemScanInfo = uisi;
		// The totals rise before actionIDCodeScanned, so an exception from that call leaves the
		// item counted even though the scan shows as failed.
		countInfo.setCountDate(new java.sql.Date(System.currentTimeMillis()));
		countInfo.setBatchTotal(countInfo.getBatchTotal() + 1);
		countInfo.setDayTotal(countInfo.getDayTotal() + 1);
		actionIDCodeScanned(uisi);
		scanOk = true;
	}

	/** The scan information of an ID code for this screen's dialog type. */
	protected UniqueItemScanInfo getUniqueItemScanInfo(String idCode) throws Exception {
		return ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForScan(idCode, dialogType,
				ABSSettings.getWorkstationSettings().getID());
	}

	/**
	 * Returning false fails the scan.
	 */
	protected abstract boolean validateUniqueItem(UniqueItemScanInfo newUniqueItemScanInfo) throws Exception;

	protected abstract void actionIDCodeScanned(UniqueItemScanInfo uniqueItemScanInfo) throws Exception;

	/**
	 * Called at the start of every scan, before the field is locked.
	 */
	protected abstract void scanStart();

	/**
	 * Called from clearIDCode after every scan, good or failed.
	 */
	protected abstract void scanEnd();

	protected boolean processException(Throwable thr) {
		return processException(thr, null);
	}

	/** Shows the failure in the message area and logs it; true lets the scan end as failed. */
	protected boolean processException(Throwable thr, ScanEvent se) {
		// The two exception types map to bundle texts; any other exception shows its message, or
		// its toString when the message is null.
		if (thr instanceof NoDataFoundException)
			txtMessageArea.setText(resScan.getString("txtMessageArea_Text"));
		else if (thr instanceof RemoteException)
			txtMessageArea.setText(resScan.getString("txtMessageArea_Text1"));
		else
			txtMessageArea.setText(thr.getMessage() != null ? thr.getMessage() : thr.toString());
		ExceptionHandler.handleWithLogOnly(thr, "Scan Dialog ");
		return true;
	}

	/** The timer ends the scan message time. */
	public synchronized void actionPerformed(ActionEvent e) {
		if (e.getSource() == timer) {
			// The Swing timer repeats, so it is stopped at the first tick to give one message
			// period per scan.
			if (timer.isRunning())
				timer.stop();
			if (!processing)
				clearIDCode();
		}
	}

	/** Unlocks the ID field for the next scan and calls scanEnd. */
	protected void clearIDCode() {
		ABSLights.getInstance(ABSFolders.getInstance().getBinFolder(), false).sendEventSignalLightScanALLOff();
		IDCodeField.setEditable(true);
		IDCodePanel.setBackground(savColor);
		txtMessageArea.setBackground(savColor);
		// The field is emptied and scanEnd runs before focus returns, ready for the next scan.
		IDCodeField.setText("");
		scanEnd();
		IDCodeField.requestFocus();
	}

	/** Forgets the last item and empties the redisplay fields of the panel. */
	protected void clearAllFields(JPanel panel) {
		uniqueItemScanInfo = null;
		clearFields(panel);
	}

	/**
	 * Walks the component tree, clearing redisplay fields and date fields and descending into
	 * every other container.
	 */
	private static void clearFields(Container c) {
		for (Component comp : c.getComponents()) {
			if (comp instanceof JABSRedisplayField)
				((JABSRedisplayField) comp).clearField();
			else if (comp instanceof JABSRedisplayDate)
				((JABSRedisplayDate) comp).clearField();
			else if (comp instanceof Container)
				clearFields((Container) comp);
		}
	}

	/** Lets the operator set the flags of the last scanned item. */
	public void putFlag() {
		if (uniqueItemScanInfo == null)
			return;
		try {
			long id = uniqueItemScanInfo.getId();
			// Offers the flags selectable for this dialog type, and preselects those the item
			// already has.
			ArrayList selectable = ProxyAppServer.getInstance().getGarmentMgr().getAllSelectableFlagsForDialog((short) 1, String.valueOf(dialogType), true, false);
			ArrayList current = ProxyAppServer.getInstance().getScanMgr().getAllUniqueItemFlags(id, true);
			JList list = new JList(selectable.toArray());
			list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// Preselection relies on the equality of the flag objects returned by the two server
			// calls.
			for (int i = 0; i < selectable.size(); i++)
				if (current != null && current.contains(selectable.get(i)))
					list.addSelectionInterval(i, i);
			// Cancel leaves the item's flags unchanged.
			if (JOptionPane.showConfirmDialog(this, new JScrollPane(list), resScan.getString("titlePutFlag"),
					JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
				return;
			ArrayList<Flag> flags = new ArrayList<Flag>();
			for (Object o : list.getSelectedValuesList())
				flags.add((Flag) o);
			// Stores exactly the selected flags, so an empty selection stores an empty list.
			ProxyAppServer.getInstance().getScanMgr().storeAllUniqueItemFlags(id, flags, true, false);
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, resScan.getString("titlePutFlag"));
		}
		finally {
			IDCodeField.requestFocus();
		}
	}

	/** Reprints the label of the last scanned item; screens with labels override it. */
	public void reprintLabel() {
	}

	/** Closes the screen's COM ports; false would keep the screen open. */
	public boolean actionClose() {
		// The timer is stopped first so that no clearIDCode runs after the ports are closed.
		timer.stop();
		IDCodeField.closeComPorts();
		messageFlagPane.setVisible(false);
		return true;
	}

	/**
	 * Disposes both panes and then closes the ports through actionClose.
	 */
	public boolean actionDestroy() {
		messageFlagPane.dispose();
		if (confirmFlagPane != null)
			confirmFlagPane.dispose();
		return actionClose();
	}

	/**
	 * Lets a tool bar button, such as a JScanButton, call putFlag.
	 */
	public static class PutFlagAction extends AbstractAction {
		private final JGenericScanPanel panel;

		public PutFlagAction(JGenericScanPanel panel) {
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			panel.putFlag();
		}
	}

	public static class ReprintAction extends AbstractAction {
		private final JGenericScanPanel panel;

		public ReprintAction(JGenericScanPanel panel) {
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			panel.reprintLabel();
		}
	}
}

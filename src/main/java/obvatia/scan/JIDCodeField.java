package obvatia.scan;

import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.comm.BarCodeReader;
import obvatia.comm.DeviceEvent;
import obvatia.comm.DeviceListener;
import obvatia.comm.PortManager;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The ID field of a scan screen. A code arrives typed (Enter) or as a line from one of the serial
 * readers of the workstation of the given device types; either way it fires one ScanEvent to the
 * scan listeners, on the event thread. With unique-ID configurations set, a code that matches none
 * of them is a failed scan carrying an error message. The field takes no scan while it is not
 * editable (a scan is being processed). The readers' ports are opened by openComPorts and closed
 * by closeComPorts; the COM devices panel shows one label per reader, green when open, red when
 * the port could not be opened.
 */
public class JIDCodeField extends JTextField implements ActionListener, DeviceListener {

	/**
	 * Device types whose readers the no-argument constructor takes.
	 */
	private static final String[] DEFAULT_DEVICE_TYPES = {"BAR", "CHP", "MAT", "SRT", "PRN"};

	/**
	 * Copy-on-write, so a listener may add or remove listeners while a scan is being passed on.
	 */
	private final List<IScanListener> scanListeners = new CopyOnWriteArrayList<IScanListener>();
	private final ArrayList<BarCodeReader> readers = new ArrayList<BarCodeReader>();
	/**
	 * Parallel to readers: label i belongs to reader i.
	 */
	private final ArrayList<JLabel> deviceLabels = new ArrayList<JLabel>();
	private final JPanel COMDevicesPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	private ArrayList uniqueIdConfigurations;
	private String invalidCodeMessage;
	private boolean showErrorMsg = true;
	/**
	 * Makes a repeated openComPorts or closeComPorts do nothing.
	 */
	private boolean portsOpen;
	private boolean containerType;
	private boolean skipCheckOnUniqueIDConfigurations;

	public JIDCodeField() {
		// Ports stay closed here; openComPorts opens them.
		this(false, DEFAULT_DEVICE_TYPES);
	}

	/**
	 * @param openComPorts open the readers' ports at once
	 * @param serialDeviceTypes the device types of the workstation's COM ports that feed this field
	 */
	public JIDCodeField(boolean openComPorts, String[] serialDeviceTypes) {
		setFont(ABSScanSettings.IDCODE_FONT);
		setPreferredSize(ABSScanSettings.IDCODE_DIMENSION);
		addActionListener(this);
		COMDevicesPanel.setOpaque(false);
		PortManager portMgr = new PortManager();
		for (String type : serialDeviceTypes) {
			try {
				// A type whose devices cannot be listed is logged and skipped; the other types
				// still get their readers.
				Iterator it = portMgr.getAllDevicesOfType(ABSSettings.getWorkstationSettings(), type).iterator();
				while (it.hasNext()) {
					BarCodeReader reader = (BarCodeReader) it.next();
					readers.add(reader);
					// Reads e.g. "COM3  BAR"; grey until the port is opened.
					JLabel lbl = new JLabel("COM" + reader.getComportConfiguration().getComport() + "  " + type);
					lbl.setFont(ABSScanSettings.COM_LABEL_FONT);
					lbl.setForeground(Color.GRAY);
					deviceLabels.add(lbl);
					COMDevicesPanel.add(lbl);
				}
			}
			catch (Exception e) {
				ExceptionHandler.handleWithLogOnly(e, "Serial devices of type " + type);
			}
		}
		if (openComPorts)
			openComPorts();
	}

	public void addScanListener(IScanListener listener) {
		// A listener added twice still gets one event per scan.
		if (!scanListeners.contains(listener))
			scanListeners.add(listener);
	}

	public void removeScanListener(IScanListener listener) {
		scanListeners.remove(listener);
	}

	/** When set, the error of a failed scan is also shown as the field's tool tip. */
	public void setShowErrorMsg(boolean showErrorMsg) {
		this.showErrorMsg = showErrorMsg;
	}

	public void setUniqueIdConfigurations(ArrayList uniqueIdConfigurations) {
		this.uniqueIdConfigurations = uniqueIdConfigurations;
	}

	/** As above; a code matching none of them is refused with errorMessage (null: the default message). */
	public void setUniqueIdConfigurations(ArrayList uniqueIdConfigurations, String errorMessage) {
		this.uniqueIdConfigurations = uniqueIdConfigurations;
		this.invalidCodeMessage = errorMessage;
	}

	/** Only container ID configurations are checked from now on. */
	public void setContainerType() {
		containerType = true;
	}

	/** When set, codes are not checked against the unique-ID configurations. */
	public void setSkipCheckOnUniqueIDConfigurations(boolean skip) {
		skipCheckOnUniqueIDConfigurations = skip;
	}

	public JPanel getCOMDevicesPanel() {
		return COMDevicesPanel;
	}

	/** The first serial printer among the field's devices, or null. */
	public BarCodeReader getSerialPrinter() {
		for (BarCodeReader r : readers)
			if (SerialDevice.SERIAL_PRINTER.equals(r.getSerialDevice().getDevicetype()))
				return r;
		return null;
	}

	/**
	 * Whether scans of a reader reach this field; a subclass may leave some readers out.
	 */
	protected boolean shouldAddScanListener(BarCodeReader reader) {
		return true;
	}

	/** Opens the ports of the readers; a port that fails is logged and its label turns red. */
	public void openComPorts() {
		if (portsOpen)
			return;
		// Set before the loop, so a port that fails is not retried by a second call.
		portsOpen = true;
		for (int i = 0; i < readers.size(); i++) {
			BarCodeReader reader = readers.get(i);
			boolean ok = true;
			try {
				reader.openPortBarCode();
				// Printers are opened but not listened to, so nothing they send becomes a scan.
				if (!SerialDevice.SERIAL_PRINTER.equals(reader.getSerialDevice().getDevicetype()) && shouldAddScanListener(reader))
					reader.addBarCodeReaderListener(this);
			}
			catch (Exception e) {
				ok = false;
				ExceptionHandler.handleWithLogOnly(e, "COM" + reader.getComportConfiguration().getComport());
			}
			deviceLabels.get(i).setForeground(ok ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
		}
	}

	public void closeComPorts() {
		if (!portsOpen)
			return;
		portsOpen = false;
		for (int i = 0; i < readers.size(); i++) {
			BarCodeReader reader = readers.get(i);
			// The field stops listening before the port is closed.
			reader.removeBarCodeReaderListener(this);
			reader.close();
			deviceLabels.get(i).setForeground(Color.GRAY);
		}
	}

	/** True when the code in the field matches a primary-ID configuration that does not generate codes. */
	public boolean isPrimaryNOTGenerationConfigurationOk() {
		UniqueIdConfiguration c = matchingConfiguration(getText());
		return c != null && c.isPrimaryID() && !c.isGenerateIDCodes();
	}

	/** True when one of the configurations generates ID codes. */
	public boolean isAnyGenerationConfiguration() {
		if (uniqueIdConfigurations == null)
			return false;
		for (Object o : uniqueIdConfigurations)
			if (((UniqueIdConfiguration) o).isGenerateIDCodes())
				return true;
		return false;
	}

	/** Enter in the field (or a caller passing null) scans the text of the field. */
	public void actionPerformed(ActionEvent e) {
		scan(getText(), null);
	}

	public void receiveMessage(DeviceEvent event) {
		final String code = event.getString();
		final BarCodeReader reader = (BarCodeReader) event.getSource();
		// Runs on the event thread, where the field's state may be read and changed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A code read while a scan is being processed is dropped, not queued.
				if (isEditable()) {
					setText(code.trim());
					scan(code, reader);
				}
			}
		});
	}

	public void receiveMessageRFID(DeviceEvent event) {
		receiveMessage(event);
	}

	private void scan(String text, BarCodeReader reader) {
		String code = text == null ? "" : text.trim();
		// Blank codes such as "  ", and any code while the field is locked, fire nothing.
		if (code.length() == 0 || !isEditable())
			return;
		ScanEvent se = new ScanEvent(code, true, reader);
		// Checked only with at least one configuration and no skip; a null or empty list accepts
		// every code.
		if (!skipCheckOnUniqueIDConfigurations && uniqueIdConfigurations != null && uniqueIdConfigurations.size() > 0
				&& matchingConfiguration(code) == null) {
			se.setScanOk(false);
			se.setErrorMessage(invalidCodeMessage != null ? invalidCodeMessage
					: ABSResourceBundle.getBundle("Scan_Res").getString("msgInvalidIDCode") + " " + code);
		}
		// Cleared on a good scan so an old error does not linger.
		setToolTipText(showErrorMsg && !se.isScanOk() ? se.getErrorMessage() : null);
		for (IScanListener l : scanListeners)
			l.scanPerformed(se);
	}

	private UniqueIdConfiguration matchingConfiguration(String code) {
		if (uniqueIdConfigurations == null || code == null)
			return null;
		for (Object o : uniqueIdConfigurations) {
			UniqueIdConfiguration c = (UniqueIdConfiguration) o;
			// In container mode other package types never match.
			if (containerType && c.getPackageType() != UniqueIdConfiguration.PACK_CONTAINER)
				continue;
			// The first matching configuration wins.
			if (c.doesMatchConfiguration(c.getFormat(), code))
				return c;
		}
		return null;
	}
}

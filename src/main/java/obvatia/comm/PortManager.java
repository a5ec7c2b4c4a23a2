package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.bl.applicationaccess.Workstation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Finds the devices of a workstation in its COM-port configurations. One device object is kept
 * per COM port, so every screen that uses a port shares it (see ComDevice for the shared open).
 * COM port n is opened by the name in the system property obvatia.com<n> when set (for example a
 * pseudo-terminal), else by the name COM<n>.
 */
public class PortManager {

	/**
	 * Keyed by COM port number and shared by all PortManager instances; only touched inside the
	 * synchronized device method.
	 */
	private static final Map<Integer, ComDevice> devices = new HashMap<Integer, ComDevice>();

	public PortManager() {
	}

	public static String getPortName(int comport) {
		// Without the property, COM port 3 is opened by the name "COM3".
		return System.getProperty("obvatia.com" + comport, "COM" + comport);
	}

	/**
	 * The readers (or serial printers) configured on the workstation for a device type such as
	 * "BAR", "CHP", "MAT", "SRT" or "PRN". A paternoster cabinet (brand PNTechnico) is the reader of its own port,
	 * so its commands and its scanner's codes share one open port.
	 */
	public ArrayList getAllDevicesOfType(Workstation ws, String type) {
		ArrayList result = new ArrayList();
		for (ComportConfiguration cc : configurations(ws, type))
			result.add(device(cc, "PNTechnico".equals(cc.getSerialDevice().getBrandtype()) ? PaterNosterSortingCabinet.class : BarCodeReader.class));
		return result;
	}

	public WeighingScale searchWeighingScale(Workstation ws) throws Exception {
		ArrayList<ComportConfiguration> list = configurations(ws, SerialDevice.WEIGHING_SCALE);
		if (list.isEmpty())
			throw new Exception("No weighing scale configured for this workstation");
		// Only the first configured scale is used.
		return (WeighingScale) device(list.get(0), WeighingScale.class);
	}

	public PaterNosterSortingCabinet searchPaterNosterSortingCabinet(Workstation ws) throws Exception {
		// The first sorting system of the paternoster brand type is used; later ones are skipped.
		for (ComportConfiguration cc : configurations(ws, SerialDevice.SORTING_SYSTEM))
			if ("PNTechnico".equals(cc.getSerialDevice().getBrandtype()))
				return (PaterNosterSortingCabinet) device(cc, PaterNosterSortingCabinet.class);
		throw new Exception("No paternoster sorting cabinet configured for this workstation");
	}

	private static ArrayList<ComportConfiguration> configurations(Workstation ws, String type) {
		ArrayList<ComportConfiguration> result = new ArrayList<ComportConfiguration>();
		// No workstation or no configurations gives an empty list, not an error.
		if (ws == null || ws.getComportConfigurations() == null)
			return result;
		Iterator it = ws.getComportConfigurations().iterator();
		while (it.hasNext()) {
			ComportConfiguration cc = (ComportConfiguration) it.next();
			// Entries without a serial device are skipped.
			if (cc.getSerialDevice() != null && type.equals(cc.getSerialDevice().getDevicetype()))
				result.add(cc);
		}
		return result;
	}

	/**
	 * Static and synchronized, so callers on different threads get one object per port.
	 */
	private static synchronized ComDevice device(ComportConfiguration cc, Class<? extends ComDevice> kind) {
		ComDevice d = devices.get(cc.getComport());
		// Replaced when the kind differs, or when the kept device is closed and was built from
		// another configuration object. An open device of the same kind is reused even if the
		// configuration changed.
		if (d == null || d.getClass() != kind || (!d.isOpen() && d.getComportConfiguration() != cc)) {
			// An open device of another kind is never replaced, since both would use the same
			// port.
			if (d != null && d.isOpen() && d.getClass() != kind)
				throw new IllegalStateException("COM" + cc.getComport() + " is in use by another device");
			if (kind == WeighingScale.class)
				d = new WeighingScale(cc);
			else if (kind == PaterNosterSortingCabinet.class)
				d = new PaterNosterSortingCabinet(cc);
			else
				d = new BarCodeReader(cc);
			devices.put(cc.getComport(), d);
		}
		return d;
	}
}

/*
 * Maps COM port 41 to a pseudo-terminal and puts a workstation with a barcode reader on it into
 * ABSSettings. It builds a JIDCodeField on the event thread with one numeric, eight-character
 * unique-ID configuration. Codes written on the device end arrive as ScanEvents in a queue. A
 * matching code is a good scan that carries the reader's port; any other code is a failed scan
 * with a message; nothing arrives once the field is not editable.
 */
package obvatia.scan;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;
import obvatia.swing.ABSSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A code sent by a barcode reader on a COM port reaches the scan listener of the ID field, checked
 * against the unique-ID configurations. Needs socat (Debian package) for the pseudo-terminal pair
 * that stands in for the serial cable.
 */
public class JIDCodeFieldTest {

	@Test
	public void readerCodeReachesScanListener() throws Exception {
		PtyPair pty = new PtyPair(new File(System.getProperty("java.io.tmpdir"), "obvatia-test-" + ProcessHandle.current().pid()), "com41");
		// A one-element array lets the event-thread lambdas set the field and the finally block
		// read it.
		final JIDCodeField[] field = new JIDCodeField[1];
		try {
			System.setProperty("obvatia.com41", pty.getClientPath());
			SerialDevice reader = new SerialDevice();
			reader.setDevicetype(SerialDevice.BARCODE_READER);
			reader.setBaudrate(9600);
			reader.setDatabits(8);
			reader.setStopbits(1);
			reader.setParity("N");
			ComportConfiguration cc = new ComportConfiguration();
			cc.setComport(41);
			cc.setSerialDevice(reader);
			Workstation ws = new Workstation();
			ArrayList ccs = new ArrayList();
			ccs.add(cc);
			ws.setComportConfigurations(ccs);
			ABSSettings.setWorkstationSettings(ws);

			UniqueIdConfiguration numeric = new UniqueIdConfiguration();
			numeric.setFormat(UniqueIdConfiguration.FORMAT_NUMERIC);
			numeric.setLength(8);
			ArrayList configurations = new ArrayList();
			configurations.add(numeric);

			final LinkedBlockingQueue<ScanEvent> scans = new LinkedBlockingQueue<ScanEvent>();
			// invokeAndWait returns only once the field exists and its ports are open, before the
			// device end starts sending.
			SwingUtilities.invokeAndWait(() -> {
				field[0] = new JIDCodeField();
				field[0].setUniqueIdConfigurations(configurations);
				field[0].addScanListener(scans::add);
				field[0].openComPorts();
			});
			SerialDeviceStandIn device = new SerialDeviceStandIn(pty.getDevicePath());

			device.send("12345678");
			// poll returns null after 5 seconds without an event, which the assert reports as a
			// failure.
			ScanEvent se = scans.poll(5, TimeUnit.SECONDS);
			assertNotNull("the code of the reader reaches the listener", se);
			assertEquals("12345678", se.getIDCode());
			assertTrue(se.isScanOk());
			assertEquals(41, se.getReader().getComportConfiguration().getComport());

			// Letters and a length of six match neither rule of the numeric, eight-character
			// configuration.
			device.send("ABC123");
			se = scans.poll(5, TimeUnit.SECONDS);
			assertNotNull(se);
			assertFalse("a code outside the configurations is a failed scan", se.isScanOk());
			assertNotNull(se.getErrorMessage());

			SwingUtilities.invokeAndWait(() -> field[0].setEditable(false));
			device.send("87654321");
			// Here a null from poll is the expected outcome: one second passes with no event.
			assertNull("no scan while the field is locked", scans.poll(1, TimeUnit.SECONDS));
			device.close();
		}
		finally {
			if (field[0] != null)
				SwingUtilities.invokeAndWait(() -> field[0].closeComPorts());
			pty.close();
		}
	}
}

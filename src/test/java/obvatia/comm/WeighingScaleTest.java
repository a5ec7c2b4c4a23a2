/*
 * Links a pseudo-terminal pair to COM port 42 and configures a weighing scale with its init string
 * and answer layout. A device on the other end of the pair answers the init request. PortManager
 * finds the scale among the workstation's COM-port configurations. The test opens its port and
 * adds a listener, then checks that stopSendingEvents holds weights back while startSendingEvents
 * lets a parsed weight and sequence number through.
 */
package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.stubs.devices.PtyPair;
import obvatia.stubs.devices.SerialDeviceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The weighing scale of the workstation's COM-port configuration is asked for a weight with its
 * init string and the weight is read from its answer as its serial device says. Needs socat
 * (Debian package) for the pseudo-terminal pair that stands in for the serial cable.
 */
public class WeighingScaleTest {

	@Test
	public void weightReadFromScale() throws Exception {
		PtyPair pty = new PtyPair(new File(System.getProperty("java.io.tmpdir"), "obvatia-test-" + ProcessHandle.current().pid()), "com42");
		WeighingScale scale = null;
		try {
			// The property names the client end of the pair under port 42, the port set in the
			// configuration below.
			System.setProperty("obvatia.com42", pty.getClientPath());
			SerialDevice sd = new SerialDevice();
			sd.setDevicetype(SerialDevice.WEIGHING_SCALE);
			sd.setBaudrate(9600);
			sd.setDatabits(8);
			sd.setStopbits(1);
			sd.setParity("N");
			sd.setInitstring("W");
			sd.setInitchar1(13);
			sd.setVerifystring("ST");
			sd.setVerifyposition(1);
			// Positions are 1-based: in "ST001250 042", ST sits at 1, the six characters from 3
			// give 001250, which with 2 decimals is 12.50, and 3 characters from 10 give 042.
			sd.setWeightposition(3);
			sd.setWeightstringsize(6);
			sd.setWeightdecimals(2);
			sd.setWeightSequencePosition(10);
			sd.setWeightSequenceLength(3);
			ComportConfiguration cc = new ComportConfiguration();
			cc.setComport(42);
			cc.setSerialDevice(sd);
			Workstation ws = new Workstation();
			ArrayList ccs = new ArrayList();
			ccs.add(cc);
			ws.setComportConfigurations(ccs);

			SerialDeviceStandIn device = new SerialDeviceStandIn(pty.getDevicePath());
			final ArrayList<String> requests = new ArrayList<String>();
			device.answer(request -> {
				requests.add(request);
				// Any request other than the init string gets an answer without the ST verify
				// string.
				return "W".equals(request) ? "ST001250 042" : "US000000";
			});

			scale = new PortManager().searchWeighingScale(ws);
			final LinkedBlockingQueue<WeighingScaleEvent> weights = new LinkedBlockingQueue<WeighingScaleEvent>();
			scale.openPortWeighing();
			scale.addWeighingScaleListener(new WeighingScaleListener() {
				public void receiveWeight(WeighingScaleEvent event) {
					weights.add(event);
				}

				public void receiveMessage(WeighingScaleEvent event) {
				}
			});
			// With events stopped, the answer to this first init must not reach the listener
			// within one second.
			scale.stopSendingEvents();
			scale.init();
			assertNull("no weight while events are stopped", weights.poll(1, TimeUnit.SECONDS));

			scale.startSendingEvents();
			scale.init();
			WeighingScaleEvent wse = weights.poll(5, TimeUnit.SECONDS);
			assertNotNull("the scale's answer reaches the listener", wse);
			assertEquals(12.50, wse.getWeight(), 0.0001);
			assertEquals("042", wse.getSequenceNumber());
			device.close();
		}
		finally {
			if (scale != null)
				scale.close();
			pty.close();
		}
	}
}

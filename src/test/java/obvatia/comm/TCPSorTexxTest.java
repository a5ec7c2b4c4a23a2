/*
 * Starts a sorter on a loopback port and configures TCPSorTexx with one compartment and a
 * workstation colour. It then sends box 12 and checks the command text, a sensor wait that the
 * drop sensor ends, and the refusal of a box without a compartment. The client is closed before
 * the sorter.
 */
package obvatia.comm;

import obvatia.bl.applicationaccess.SorTexxDevCompartment;
import obvatia.bl.applicationaccess.SorTexxDeviceConfig;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.stubs.devices.SorTexxStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * An outscanned box number reaches the sorter (stand-in on loopback) as the rack and compartment
 * configured for it, in the colour of the workstation; in confirmation mode the screen waits until
 * the drop sensor sees the item.
 */
public class TCPSorTexxTest {

	@Test
	public void boxNumberReachesSorter() throws Exception {
		SorTexxStandIn sorter = new SorTexxStandIn(0);
		TCPSorTexx tcp = new TCPSorTexx();
		try {
			Workstation ws = new Workstation(7);
			SorTexxDeviceConfig config = new SorTexxDeviceConfig();
			config.fillDefaultValues();
			// Sensors together with confirmation mode make processBoxNumber start waiting for the
			// sensors.
			config.setSensorsAttached(true);
			config.setConfirmModeDefOn(true);
			config.setWorkstation(ws, SorTexxDeviceConfig.COLOR_RED);
			SorTexxDevCompartment c = new SorTexxDevCompartment();
			c.setBoxNumber(12);
			c.setRackNumber(2);
			c.setCompartmentNumber(5);
			ArrayList<SorTexxDevCompartment> compartments = new ArrayList<SorTexxDevCompartment>();
			compartments.add(c);
			config.setCompartments(compartments);

			// The listener counts this down when the wait ends, and the test thread waits on it
			// for at most 5 seconds.
			final CountDownLatch stopped = new CountDownLatch(1);
			tcp.configure(config, ws);
			tcp.openReader("127.0.0.1", sorter.getPort(), null);
			tcp.addWaitForSensorsListener(new ISorTexxWaitForSensorListener() {
				public void startWaitingForSensors() {
				}

				public void stopWaitingForSensors() {
					stopped.countDown();
				}
			});
			tcp.startPollingSensors(50);

			tcp.processBoxNumber(12);
			// The command carries rack 2 and compartment 5, not box 12, followed by the colour and
			// the sensor delay.
			assertEquals("BOX 2 5 " + SorTexxDeviceConfig.COLOR_RED + " " + config.getSensorDelayTime(), sorter.getReceived().get(0));
			assertTrue(tcp.isWaitingForSensors());
			sorter.dropItem();
			assertTrue("the drop sensor ends the wait", stopped.await(5, TimeUnit.SECONDS));
			assertFalse(tcp.isWaitingForSensors());

			try {
				// Box 99 has no compartment in the configuration, so ABSSocketException is
				// expected.
				tcp.processBoxNumber(99);
				fail("a box without compartment is refused");
			}
			catch (ABSSocketException expected) {
			}
		}
		finally {
			tcp.close();
			sorter.close();
		}
	}
}

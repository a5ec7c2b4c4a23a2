package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;
import obvatia.bl.applicationaccess.SerialDevice;
import obvatia.bl.pwb.LTXSortingDevice;
import obvatia.bl.pwb.LTXSortingStation;
import obvatia.util.ExceptionHandler;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Sends the filled command messages of a sort device, in order, from a queue: each command is
 * written and then followed by its delay before the next one goes. The sorting station says where
 * they go: for IO type COM the station's port number with the device's serial settings, for CSV
 * and XML the station's file path (one line per command, CSV as plain text, XML as a command
 * element).
 */
public class SortDeviceCommandPort {

	private final LTXSortingStation station;
	/**
	 * Bounded: a full queue drops new commands instead of blocking the caller.
	 */
	private final BlockingQueue<Command> commands =
			new ArrayBlockingQueue<Command>(LTXSortingDevice.MAX_CAPACITY_OF_COMMANDS_BLOCKING_QUEUE);
	private ComDevice comDevice;
	/**
	 * Volatile because the sender thread reads it while close sets it.
	 */
	private volatile boolean running = true;
	private final Thread sender;

	public SortDeviceCommandPort(LTXSortingStation station) {
		this.station = station;
		sender = new Thread("Sort device commands") {
			public void run() {
				sendLoop();
			}
		};
		// Daemon, so commands still queued do not keep the JVM running.
		sender.setDaemon(true);
		sender.start();
	}

	/** Queues a command; it is dropped, and logged, when the queue is full. */
	public void addLocationToBeSent(Command command) {
		// offer never blocks; it returns false at once when the queue is full.
		if (!commands.offer(command))
			ExceptionHandler.addToLog("Sort device queue full, command dropped: " + command.getMessage());
	}

	public void close() {
		running = false;
		// Cuts short a take or a delay sleep, so the loop ends at once; commands still queued are
		// not sent.
		sender.interrupt();
		if (comDevice != null)
			comDevice.close();
		comDevice = null;
	}

	private void sendLoop() {
		while (running) {
			try {
				Command c = commands.take();
				send(c.getMessage());
				// The next command goes only after this delay; 0 or negative means no pause.
				if (c.getDelayTime() > 0)
					Thread.sleep(c.getDelayTime());
			}
			catch (InterruptedException e) {
				return;
			}
			catch (Exception e) {
				ExceptionHandler.handleWithLogOnly(e, "Sort device");
			}
		}
	}

	private void send(String message) throws IOException {
		LTXSortingDevice device = station.getSortingDevice();
		switch (device.getIOType()) {
			case LTXSortingDevice.IOType_COM:
				// The port is opened on the first COM command and then kept open until close.
				if (comDevice == null) {
					ComDevice d = new ComDevice(comportConfiguration(device)) {
						// Answers of the sort device are only logged.
						protected void messageReceived(String answer) {
							ExceptionHandler.addToLog("Sort device: " + answer);
						}
					};
					d.openComPort();
					// Assigned only after the open succeeds, so a failed open is tried again with
					// the next command.
					comDevice = d;
				}
				comDevice.write(message);
				break;
			case LTXSortingDevice.IOType_CSV:
			case LTXSortingDevice.IOType_XML:
				// Opened in append mode for each command, so the file grows by one line per
				// command and is not kept open.
				try (Writer w = new FileWriter(station.getFilePath(), true)) {
					w.write(device.getIOType() == LTXSortingDevice.IOType_XML
							? "<command>" + message.replace("&", "&amp;").replace("<", "&lt;") + "</command>" : message);
					w.write(System.lineSeparator());
				}
				break;
			default:
				throw new IOException("Sort device IO type " + device.getIOType() + " is not supported");
		}
	}

	private ComportConfiguration comportConfiguration(LTXSortingDevice device) {
		// Built from the sorting device's own serial settings. The port number comes from the
		// station, not from a workstation configuration.
		SerialDevice sd = new SerialDevice();
		sd.setDevicetype(SerialDevice.SORTING_SYSTEM);
		sd.setBaudrate(device.getSerialBaudrate());
		sd.setDatabits(device.getSerialDatabits());
		sd.setStopbits(device.getSerialStopbits());
		sd.setParity(device.getSerialParity());
		ComportConfiguration cc = new ComportConfiguration();
		cc.setComport(station.getPortNumber());
		cc.setSerialDevice(sd);
		return cc;
	}

	/**
	 * A filled message and the time in milliseconds to wait after sending it.
	 */
	public static class Command {

		private final String message;
		private final int delayTime;

		public Command(String message, int delayTime) {
			this.message = message;
			this.delayTime = delayTime;
		}

		public String getMessage() {
			return message;
		}

		public int getDelayTime() {
			return delayTime;
		}
	}
}

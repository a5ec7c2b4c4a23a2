package obvatia.stubs.devices;

import java.io.IOException;

/**
 * Stand-in for the SorTexx sorter on a loopback port, speaking the protocol of
 * obvatia.comm.TCPSorTexx: "BOX rack compartment colour delay" is answered OK (and printed),
 * "SENSORS?" with the number of items dropped since the last ask. dropItem() (or a line on stdin
 * when run as a program) plays an item passing the drop sensor.
 * Run: SorTexxStandIn [port]
 */
public class SorTexxStandIn extends LineServerStandIn {

	private int dropped;

	public SorTexxStandIn(int port) throws IOException {
		super(port);
	}

	public synchronized void dropItem() {
		dropped++;
	}

	protected synchronized String answer(String line) {
		if (line.startsWith("SENSORS?")) {
			String a = "SENSORS " + dropped;
			dropped = 0;
			return a;
		}
		if (line.startsWith("BOX ")) {
			System.out.println("SorTexx: " + line);
			return "OK";
		}
		return "ERR unknown command";
	}

	public static void main(String[] args) throws Exception {
		SorTexxStandIn s = new SorTexxStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
		System.out.println("SorTexx stand-in on 127.0.0.1:" + s.getPort() + " (Enter = item dropped)");
		while (System.in.read() >= 0)
			s.dropItem();
	}
}

package obvatia.stubs.devices;

import java.io.IOException;

/**
 * Stand-in for the Carbus sorting rail on a loopback port, speaking the protocol of
 * obvatia.comm.TCPCarbus: "SORT rack box" is answered ACK and printed.
 * Run: CarbusStandIn [port]
 */
public class CarbusStandIn extends LineServerStandIn {

	public CarbusStandIn(int port) throws IOException {
		super(port);
	}

	protected String answer(String line) {
		if (!line.startsWith("SORT "))
			return "NAK unknown command";
		System.out.println("Carbus: " + line);
		return "ACK";
	}

	public static void main(String[] args) throws Exception {
		CarbusStandIn s = new CarbusStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5001);
		System.out.println("Carbus stand-in on 127.0.0.1:" + s.getPort());
		Thread.currentThread().join();
	}
}

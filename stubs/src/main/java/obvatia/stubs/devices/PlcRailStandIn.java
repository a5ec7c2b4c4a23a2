package obvatia.stubs.devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the PLC of the stockroom shipping rails on a loopback port: pressing the button of
 * rail n sends the connected clients the line "IO,&lt;200+n&gt;,1" (the input format
 * JStockroomShippingConfirmRail reads).
 * Run: PlcRailStandIn [port], then type a rail number and Enter to press its button.
 */
public class PlcRailStandIn extends LineServerStandIn {

	private final List<Writer> clients = new CopyOnWriteArrayList<Writer>();

	public PlcRailStandIn(int port) throws IOException {
		super(port);
	}

	/** A PLC greets each client with a state line (ScreenLoginStockroomShipping checks for it). */
	protected void connected(Writer out) throws IOException {
		out.write("statechange,0,0\r\n");
		out.flush();
		clients.add(out);
	}

	protected String answer(String line) {
		return null;
	}

	public void press(int rail) {
		for (Writer w : clients) {
			try {
				w.write("IO," + (200 + rail) + ",1\r\n");
				w.flush();
			}
			catch (IOException e) {
				clients.remove(w);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		PlcRailStandIn s = new PlcRailStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5002);
		System.out.println("PLC rail stand-in on 127.0.0.1:" + s.getPort() + " (type a rail number)");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
			if (line.trim().length() > 0)
				s.press(Integer.parseInt(line.trim()));
	}
}

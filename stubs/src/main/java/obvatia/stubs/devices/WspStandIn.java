package obvatia.stubs.devices;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the WSP, the wash-process controller of the CGP tables, on a loopback port,
 * speaking the protocol of obvatia.ts.cgp.WSPInterface: each table has a scale (weight in tenths
 * of a kg, set with setWeight or a line "table tenths" on stdin); started batches wait in the
 * washer in start order; the washer unloads the oldest to a sorting table (deliver, or a line
 * "D table" on stdin), as does a CALLOFF from that table, which then answers it as its LASTBATCH.
 * Run: WspStandIn [port]
 */
public class WspStandIn extends LineServerStandIn {

	private final Map<Integer, Long> weights = new HashMap<Integer, Long>();
	private final Deque<Long> washing = new ArrayDeque<Long>();
	private final Map<Integer, Long> lastBatch = new HashMap<Integer, Long>();

	public WspStandIn(int port) throws IOException {
		super(port);
	}

	public synchronized void setWeight(int table, long tenths) {
		weights.put(table, tenths);
	}

	/** The washer unloads the oldest washed batch to the sorting table; its number, 0 when none. */
	public synchronized long deliver(int table) {
		Long next = washing.pollFirst();
		if (next != null)
			lastBatch.put(table, next);
		return next == null ? 0 : next;
	}

	protected synchronized String answer(String line) {
		String[] p = line.trim().split(" +");
		try {
			switch (p[0]) {
				case "STATUS":
					return "ACTIVE";
				case "WEIGHT":
					return "WEIGHT " + weights.getOrDefault(Integer.valueOf(p[1]), 0L);
				case "START":
				case "STARTCART":
					washing.addLast(Long.valueOf(p[3]));
					System.out.println("WSP: " + line);
					return "OK";
				case "CALLOFF":
					return "BATCH " + deliver(Integer.parseInt(p[1]));
				case "LASTBATCH":
					return "BATCH " + lastBatch.getOrDefault(Integer.valueOf(p[1]), 0L);
			}
		}
		catch (RuntimeException e) {
			return "ERR bad command " + line;
		}
		return "ERR unknown command";
	}

	public static void main(String[] args) throws Exception {
		WspStandIn s = new WspStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5010);
		System.out.println("WSP stand-in on 127.0.0.1:" + s.getPort() + " (type: table tenths-of-kg, or D table)");
		java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] p = line.trim().split(" +");
			if (p.length == 2 && p[0].equals("D"))
				s.deliver(Integer.parseInt(p[1]));
			else if (p.length == 2)
				s.setWeight(Integer.parseInt(p[0]), Long.parseLong(p[1]));
		}
	}
}

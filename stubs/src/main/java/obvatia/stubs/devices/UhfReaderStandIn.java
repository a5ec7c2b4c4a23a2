package obvatia.stubs.devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a UHF reader on a loopback port, speaking the protocol of
 * obvatia.scan.multiread.devices.UhfReader: on START it yields the tags it was given
 * ("TAG &lt;code&gt;" each), then DONE; STOP is taken without answer.
 * Run: UhfReaderStandIn port [tag ...]; each line typed on stdin adds a tag to the field.
 */
public class UhfReaderStandIn extends LineServerStandIn {

	private final List<String> tags = new ArrayList<String>();

	public UhfReaderStandIn(int port, String... tags) throws IOException {
		super(port);
		this.tags.addAll(Arrays.asList(tags));
	}

	public synchronized void addTag(String tag) {
		tags.add(tag);
	}

	protected synchronized String answer(String line) {
		if (!line.startsWith("START"))
			return null;
		StringBuilder sb = new StringBuilder();
		for (String t : tags)
			sb.append("TAG ").append(t).append("\r\n");
		return sb.append("DONE").toString();
	}

	public static void main(String[] args) throws Exception {
		UhfReaderStandIn s = new UhfReaderStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5003,
				args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[0]);
		System.out.println("UHF reader stand-in on 127.0.0.1:" + s.getPort());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
			if (line.trim().length() > 0)
				s.addTag(line.trim());
	}
}

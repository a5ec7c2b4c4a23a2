package obvatia.comm;

import obvatia.bl.applicationaccess.ComportConfiguration;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Paternoster sorting cabinet on a COM port (sorting system of brand PNTechnico). The cabinet
 * holds trays of getSortBoxesPerRow() boxes: box n lies in tray (n-1)/boxesPerRow+1 at place
 * (n-1)%boxesPerRow+1. Each command is one line ending in CR; the cabinet answers each with one
 * line, which is returned (null when it does not answer in time):
 * <pre>
 *   T&lt;station:3&gt;&lt;tray:3&gt;&lt;place:3&gt;&lt;quantity:3&gt;&lt;info&gt;   bring tray to the station, light the place
 *   B                                            clear buffers
 *   D                                            clear display
 * </pre>
 * Box 0 or less is the reject position: tray 0, place 0. The cabinet's scanner sends its codes on the same port, so
 * the cabinet is also the reader of its port: a line that answers no command is a scanned code for the listeners.
 */
public class PaterNosterSortingCabinet extends BarCodeReader {

	private static final long ANSWER_TIMEOUT = 2000;
	private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<String>();
	private final Object requestLock = new Object();
	/**
	 * Read by messageReceived to route each incoming line; true only while a request waits for its
	 * answer.
	 */
	private volatile boolean waitingForAnswer;
	private long workstationBoxPosition;

	public PaterNosterSortingCabinet(ComportConfiguration comportConfiguration) {
		super(comportConfiguration);
	}

	public void openPort() throws IOException {
		openComPort();
	}

	/** The station (workstation) at which the cabinet presents trays. */
	public void setWorkstationBoxPosition(long workstationBoxPosition) {
		this.workstationBoxPosition = workstationBoxPosition;
	}

	public int getTrayNumber(int boxNumber) {
		if (boxNumber <= 0)
			return 0;
		// With 10 boxes per row, box 23 is tray 3, place 3 (see deliverTrayPosition).
		return (boxNumber - 1) / boxesPerRow() + 1;
	}

	public String deliverTrayPosition(int boxNumber, int quantity, String sortingInfo) throws IOException {
		// Box 0 or less gives place 0, along with tray 0 from getTrayNumber: the reject position.
		int place = boxNumber <= 0 ? 0 : (boxNumber - 1) % boxesPerRow() + 1;
		return request("T" + pad(workstationBoxPosition) + pad(getTrayNumber(boxNumber)) + pad(place) + pad(quantity)
				+ (sortingInfo == null ? "" : sortingInfo));
	}

	public String clearBuffers() throws IOException {
		return request("B");
	}

	public String clearDisplay() throws IOException {
		return request("D");
	}

	private int boxesPerRow() {
		// At least 1, so a missing or zero setting cannot divide by zero.
		return Math.max(1, comportConfiguration.getSortBoxesPerRow());
	}

	private String request(String command) throws IOException {
		// One request at a time, because the answer queue holds the reply to a single command.
		synchronized (requestLock) {
			if (!isOpen())
				throw new IOException("Paternoster port COM" + comportConfiguration.getComport() + " is not open");
			// Drops late answers of an earlier timed-out request so they are not taken as this
			// command's reply.
			answers.clear();
			// Set before writing, so an answer arriving at once is not handed to the listeners as
			// a scan.
			waitingForAnswer = true;
			write(command + "\r");
			try {
				// Null after 2 seconds without an answer.
				return answers.poll(ANSWER_TIMEOUT, TimeUnit.MILLISECONDS);
			}
			catch (InterruptedException e) {
				// Keeps the interrupt visible to the caller, who gets null as if the cabinet had
				// not answered.
				Thread.currentThread().interrupt();
				return null;
			}
			finally {
				waitingForAnswer = false;
			}
		}
	}

	protected void messageReceived(String message) {
		// While a command waits, every incoming line is taken as its answer, even a scan that
		// arrives in that time.
		if (waitingForAnswer)
			answers.offer(message);
		else
			super.messageReceived(message);
	}

	private static String pad(long n) {
		// Negative values become 0 and only the last three digits are kept: 7 gives "007", 1234
		// gives "234".
		String s = String.valueOf(Math.max(0, n) % 1000);
		return "000".substring(s.length()) + s;
	}
}

package obvatia.ts.cgp;

import obvatia.ABSTSApplication;
import obvatia.comm.ABSSocketException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Link to the WSP, the wash-process controller that weighs soil on the CGP tables, takes the
 * started wash batches and calls clean batches off to the sorting tables. It is reached over TCP
 * at WSPHost:WSPPort of absclient.properties; without WSPHost the WSP is not active. One line per
 * command (CR LF), one answer line:
 * <pre>
 *   STATUS                                          -&gt; ACTIVE
 *   WEIGHT table                                    -&gt; WEIGHT tenths-of-kg
 *   START team table batch process [route]          -&gt; OK
 *   STARTCART team cart batch process [route]       -&gt; OK
 *   LASTBATCH table                                 -&gt; BATCH number (0: none)
 *   CALLOFF table                                   -&gt; BATCH number (0: none waiting)
 * </pre>
 * An answer "ERR text" is thrown as an ABSSocketException.
 */
public class WSPInterface
{
	private static final Logger log = Logger.getLogger(WSPInterface.class);
	/**
	 * Milliseconds. Used both for connecting and for waiting on the answer line; a WSP silent for
	 * longer fails the call.
	 */
	private static final int TIMEOUT = 3000;
	private static WSPInterface instance;

	private WSPInterface()
	{
	}

	/**
	 * The instance holds no state; every command opens its own connection.
	 */
	public static synchronized WSPInterface getInstance()
	{
		if(instance == null)
			instance = new WSPInterface();
		return instance;
	}

	/** True when a WSP is configured and answers. */
	public boolean isWspActive()
	{
		try
		{
			// Any failure, including no WSPHost configured, counts as not active and is only
			// logged as a warning.
			return "ACTIVE".equals(send("STATUS"));
		}
		catch(Exception e)
		{
			log.warn("WSP not active: " + e.getMessage());
			return false;
		}
	}

	/** The weight on the table in tenths of a kilogram. */
	public long getWeightInt(int cgpTableNumber) throws ABSSocketException
	{
		return number(send("WEIGHT " + cgpTableNumber), "WEIGHT");
	}

	public void startBatch(int teamNumber, int cgpTableNumber, int batchNumber, int washingProcess, String routeCode) throws ABSSocketException
	{
		// An empty routeCode leaves a trailing space, which send trims, so the optional route is
		// then left out.
		send("START " + teamNumber + " " + cgpTableNumber + " " + batchNumber + " " + washingProcess + " " + routeCode);
	}

	public void startBatchInCart(int teamNumber, int cartNumber, int batchNumber, int washingProcess, String routeCode) throws ABSSocketException
	{
		send("STARTCART " + teamNumber + " " + cartNumber + " " + batchNumber + " " + washingProcess + " " + routeCode);
	}

	/** The batch last called off to the sorting table, 0 when none. */
	public long getLastBatch(int cgpTableNumber) throws ABSSocketException
	{
		return number(send("LASTBATCH " + cgpTableNumber), "BATCH");
	}

	/** Calls the next washed batch off to the sorting table; its number, 0 when none is waiting. */
	public long callOffCleanBatch(int cgpTableNumber) throws ABSSocketException
	{
		return number(send("CALLOFF " + cgpTableNumber), "BATCH");
	}

	private static long number(String answer, String key) throws ABSSocketException
	{
		// The answer must be exactly two space-separated words, the key and a number. For example,
		// "BATCH 1234" gives 1234. A non-numeric number throws NumberFormatException, not
		// ABSSocketException.
		String[] parts = answer.split(" ");
		if(parts.length != 2 || !parts[0].equals(key))
			throw new ABSSocketException("Unexpected answer of the WSP: " + answer);
		return Long.parseLong(parts[1]);
	}

	private String send(String command) throws ABSSocketException
	{
		// The settings file is reread on every command, so a change to WSPHost or WSPPort applies
		// from the next call without a restart.
		Properties prop = new Properties();
		try(InputStream in = new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + ABSTSApplication.SETTINGS_FILE))
		{
			prop.load(in);
		}
		catch(IOException e)
		{
			throw new ABSSocketException("Cannot read the WSP settings", e);
		}
		String host = prop.getProperty("WSPHost", "").trim();
		if(host.length() == 0)
			throw new ABSSocketException("No WSP configured (WSPHost)");
		// A missing WSPPort becomes 0; a non-numeric one throws NumberFormatException.
		int port = Integer.parseInt(prop.getProperty("WSPPort", "0").trim());
		// One connection per command, closed after the answer whatever the outcome.
		try(Socket socket = new Socket())
		{
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
			out.write(command.trim() + "\r\n");
			out.flush();
			// Only the first line is read; anything after it is discarded with the socket.
			String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII)).readLine();
			// Null means the WSP closed the connection without answering.
			if(answer == null)
				throw new ABSSocketException("No answer of the WSP to " + command);
			// The text after "ERR" becomes the message. For example, "ERR no table" gives "WSP: no
			// table".
			if(answer.startsWith("ERR"))
				throw new ABSSocketException("WSP: " + answer.substring(3).trim());
			return answer.trim();
		}
		catch(IOException e)
		{
			// Connect failures and read timeouts both end up here.
			throw new ABSSocketException("Cannot reach the WSP at " + host + ":" + port, e);
		}
	}
}

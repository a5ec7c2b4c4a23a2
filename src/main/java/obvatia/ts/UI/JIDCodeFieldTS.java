package obvatia.ts.UI;

import obvatia.bl.uhf.UhfReaderConfiguration;
import obvatia.scan.ScanEvent;
import obvatia.scan.multiread.configuration.ConfigurationFactory;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.devices.UhfReader;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Chip code field: the codes come from the workstation's UHF reader while reading, or are typed
 * and confirmed with Enter; each goes to the scan consumer as a ScanEvent.
 */
public class JIDCodeFieldTS extends JTextField implements UhfReader.Listener
{
	private Consumer<ScanEvent> scanConsumer;
	private ArrayList uniqueIdConfigurations;
	private UhfReader reader;

	public JIDCodeFieldTS(int columns)
	{
		super(columns);
		setFont(TSSettingsNewTS.TEXTFIELD_LOGIN);
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Enter sends the typed text the same way as a read tag.
				scanned(getText());
			}
		});
	}

	public void setScanConsumer(Consumer<ScanEvent> scanConsumer)
	{
		this.scanConsumer = scanConsumer;
	}

	public void setUniqueIdConfigurations(ArrayList uniqueIdConfigurations)
	{
		this.uniqueIdConfigurations = uniqueIdConfigurations;
	}

	/** Connects the workstation's first UHF reader (once) and starts an inventory. */
	public void initializeAndStartReading() throws Exception
	{
		// The reader is built only once. Later calls restart the same reader.
		if(reader == null)
		{
			List<UhfReaderConfiguration> configurations = ConfigurationFactory.getConfigurationManager().getReaderConfigurations();
			// With no reader configured, this returns without reading and without an error.
			if(configurations == null || configurations.isEmpty())
				return;
			// Only the first configuration is used. This field listens for its tags.
			reader = new UhfReader(configurations.get(0), this);
		}
		reader.start();
	}

	/** Starts an inventory on the connected reader. */
	public void startReading()
	{
		// Does nothing before initializeAndStartReading or after shutdown.
		if(reader == null)
			return;
		try
		{
			reader.start();
		}
		catch(Exception ex)
		{
			// A failed start is only logged, whereas initializeAndStartReading throws.
			ExceptionHandler.handleWithLogOnly(ex, "UHF reader");
		}
	}

	/** Stops reading and releases the reader. */
	public void shutdown()
	{
		if(reader == null)
			return;
		reader.stop();
		reader.close();
		// Cleared so a later initializeAndStartReading builds a new reader.
		reader = null;
	}

	public void tagRead(final String tag)
	{
		// The text and the consumer run on the Swing event thread, whatever thread reports the
		// tag.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// A field that is disabled when the task runs ignores the tag.
				if(isEnabled())
				{
					setText(tag);
					scanned(tag);
				}
			}
		});
	}

	public void antennaStatusChanged(AntennaStatus status)
	{
	}

	private void scanned(String code)
	{
		// Blank codes send nothing, and neither does a field without a consumer. The code is sent
		// trimmed, so " ab12 " goes as "ab12".
		if(code == null || code.trim().length() == 0 || scanConsumer == null)
			return;
		scanConsumer.accept(new ScanEvent(code.trim(), true, null));
	}
}

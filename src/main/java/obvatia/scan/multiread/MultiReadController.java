/*
 * The readers report tags and states back through the Listener methods, possibly from other
 * threads. For that reason, the rejected set is synchronized and readersDone is counted under the
 * lock. startReading resets the container, the rejected tags and the done count before starting
 * the readers. Every state is forwarded to the panel, except that DONE is forwarded only for the
 * last reader and only after the container has been validated.
 */
package obvatia.scan.multiread;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.bl.uhf.UhfReaderConfiguration;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.configuration.ConfigurationFactory;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.devices.UhfReader;
import obvatia.scan.multiread.events.AntennaStateEvent;
import obvatia.scan.multiread.view.GeneralMultiReadPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the UHF readers of a multi-read screen: collects the tags they read (a tag that fits no
 * garment ID configuration is counted as rejected because of its length), and when every reader
 * is done registers and validates the batch before telling the screen.
 */
public class MultiReadController implements UhfReader.Listener {

	private final GeneralMultiReadPanel panel;
	private final MultiReadScanContainer container;
	private final List<UhfReader> readers = new ArrayList<UhfReader>();
	/**
	 * Tags refused in the current reading, so each distinct bad tag is counted once.
	 */
	private final java.util.Set<String> rejected = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
	private ArrayList uniqueIdConfigurations;
	/**
	 * Number of readers that have reported DONE since startReading.
	 */
	private int readersDone;

	public MultiReadController(int screenType, GeneralMultiReadPanel panel) {
		this.panel = panel;
		this.container = new MultiReadScanContainer(screenType);
		for (UhfReaderConfiguration c : ConfigurationFactory.getConfigurationManager().getReaderConfigurations())
			readers.add(new UhfReader(c, this));
		try {
			// When the configurations cannot be loaded, the field stays null and every tag is
			// accepted.
			uniqueIdConfigurations = ConfigurationFactory.getConfigurationManager().getUniqueIdConfigurations();
		}
		catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Multi-read ID configurations");
		}
	}

	public MultiReadScanContainer getContainer() {
		return container;
	}

	/** Starts the readers, from a thread of its own: the screen is told of states off the event thread. */
	public synchronized void startReading() {
		container.clear();
		rejected.clear();
		readersDone = 0;
		Thread t = new Thread("Multi-read start") {
			public void run() {
				// With no readers configured, the panel is told ERROR at once.
				if (readers.isEmpty())
					panel.antennaStatusChanged(new AntennaStateEvent(this, AntennaStatus.ERROR));
				for (UhfReader r : readers) {
					try {
						r.start();
					}
					catch (Exception e) {
						ExceptionHandler.handleWithLogOnly(e, "UHF reader");
						// A reader that fails to start reports ERROR through the same path as the
						// readers' own states.
						antennaStatusChanged(AntennaStatus.ERROR);
					}
				}
			}
		};
		// A daemon thread does not keep the program running.
		t.setDaemon(true);
		t.start();
	}

	public synchronized void stopReading() {
		for (UhfReader r : readers)
			r.stop();
	}

	public void deleteCurrentMultiReadScanBatch() {
		MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
		// The batch is forgotten locally before the server delete, so a failing delete is only
		// logged.
		MultiReadScanBatchManager.getInstance().set(null);
		container.clear();
		if (batch == null)
			return;
		try {
			ProxyAppServer.getInstance().getScanMgr().genericDelete(batch.getID(), MultiReadScanBatch.class);
		}
		catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Multi-read batch " + batch.getID());
		}
	}

	public synchronized void shutdown() {
		for (UhfReader r : readers) {
			r.stop();
			r.close();
		}
	}

	public void tagRead(String tag) {
		if (!fitsConfiguration(tag)) {
			// For example, the same bad tag read twice increases the length rejections only once,
			// because the second add returns false.
			if (rejected.add(tag) && panel.getRejectionReasonsTable() != null)
				panel.getRejectionReasonsTable().increaseQuantityRejectionsBecauseOfLength(
						ABSResourceBundle.getBundle("MultiReadScan_Res").getString("msgTagLength"));
			return;
		}
		// The tag count is updated only when the container takes the tag as new.
		if (container.add(tag))
			panel.tagCountChanged(container.size());
	}

	public void antennaStatusChanged(AntennaStatus status) {
		if (status == AntennaStatus.DONE) {
			synchronized (this) {
				// With three readers, the first two DONE reports return here, and the third one
				// goes on to validate the container.
				if (++readersDone < readers.size())
					return;
			}
			try {
				container.validate();
			}
			catch (Exception e) {
				ExceptionHandler.handleWithLogOnly(e, "Multi-read validation");
				// A failed validation reaches the panel as ERROR instead of DONE.
				status = AntennaStatus.ERROR;
			}
		}
		panel.antennaStatusChanged(new AntennaStateEvent(this, status));
	}

	private boolean fitsConfiguration(String tag) {
		// Without configurations, every tag fits.
		if (uniqueIdConfigurations == null || uniqueIdConfigurations.isEmpty())
			return true;
		for (Object o : uniqueIdConfigurations) {
			UniqueIdConfiguration c = (UniqueIdConfiguration) o;
			if (c.doesMatchConfiguration(c.getFormat(), tag))
				return true;
		}
		return false;
	}
}

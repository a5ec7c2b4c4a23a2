/*
 * Reads the multi-read configuration for the screens: the UHF reader configurations of the current
 * workstation ordered by sequence number, and the garment-level unique ID configurations of the
 * current business unit, fetched from the server.
 */
package obvatia.scan.multiread.configuration;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.uhf.UhfReaderConfiguration;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Multi-read configuration of the client: the UHF readers of the workstation, in their sequence,
 * and the garment ID configurations the read tags must match.
 */
public class ClientConfigurationManager {

	public List<UhfReaderConfiguration> getReaderConfigurations() {
		List<UhfReaderConfiguration> result = new ArrayList<UhfReaderConfiguration>();
		Workstation ws = ABSSettings.getWorkstationSettings();
		// Gives an empty list, never null, when there is no workstation or reader list.
		if (ws == null || ws.getWorkstationUHFReaders() == null)
			return result;
		List<WorkstationUHFReader> readers = new ArrayList<WorkstationUHFReader>(ws.getWorkstationUHFReaders());
		// Sorts a copy, so the workstation's own list keeps its order; readers with equal sequence
		// numbers keep their relative order because List.sort is stable.
		readers.sort(Comparator.comparingInt(WorkstationUHFReader::getSequenceNumber));
		for (WorkstationUHFReader r : readers)
			if (r.getUhfReaderConfiguration() != null)
				result.add(r.getUhfReaderConfiguration());
		return result;
	}

	public ArrayList getUniqueIdConfigurations() throws Exception {
		return ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(
				ABSSettings.getCurrentBusinessUnit().getID(), UniqueIdConfiguration.PACK_GARMENT);
	}
}

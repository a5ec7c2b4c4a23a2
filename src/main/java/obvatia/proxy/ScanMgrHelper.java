package obvatia.proxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ScanMgrHelper {

	/**
	 * Index 0 must be the status ID as a Long. It is removed from the caller's list before the
	 * rest are printed. For [42L, q1, q2] this prints [q1, q2] and returns 42.
	 */
	public static long printLabelsForIssue(ArrayList statusIDAndPrintQueue) throws Exception {
		if(statusIDAndPrintQueue != null && statusIDAndPrintQueue.size() >0){
			long statusID = (Long)statusIDAndPrintQueue.get(0);
			statusIDAndPrintQueue.remove(0);
			ProxyAppServer.getInstance().printLabelDirectly(statusIDAndPrintQueue);
			return statusID;
		}
		return -1;
	}
	/**
	 * Parse print queue for Shuttle import and returns possible warning message from generating labels
	 */
	public static String parseAndProcessShuttleImportLine(ArrayList data) throws Exception {
		String warningMessage = null;
		if(data != null && data.size() > 0){
			warningMessage = (String)data.get(0);
			data.remove(0);
			if(data.size()>0){
				ArrayList IDAndprintQueues = (ArrayList)data.get(0);
				// The next element is a list whose leading Long ID, if present, is dropped in
				// place before printing.
				if(IDAndprintQueues != null && IDAndprintQueues.size()>0 && IDAndprintQueues.get(0) instanceof Long){
					IDAndprintQueues.remove(0);
				}
				ProxyAppServer.getInstance().printLabelDirectly(IDAndprintQueues);
			}
		}
		return warningMessage;
	}

	/**
	 * Print labels for Outscan on Delivery Note. Returns the key of the last map entry, or -1 if there is none.
	 * @param labelsByPnlId
	 */
	public static long printLabelsOutscanOnDeliveryNote(HashMap<Long, ArrayList> labelsByPnlId) throws Exception {
		ArrayList labelsList = null; 
		long pnlID = -1;
		if(labelsByPnlId != null){
			// HashMap order is unspecified, so with several entries the last one is arbitrary and
			// only its labels print. An empty map prints nothing.
			for (Iterator<?> iter = labelsByPnlId.entrySet().iterator(); iter.hasNext();) {
				Map.Entry<Long, ArrayList> entry = (Map.Entry<Long, ArrayList>) iter.next();
				pnlID = entry.getKey();
				labelsList = entry.getValue();
			}
		}
		if(labelsList!= null) {
			ProxyAppServer.getInstance().printLabelDirectly(labelsList);
		}
		return pnlID;
	}

}

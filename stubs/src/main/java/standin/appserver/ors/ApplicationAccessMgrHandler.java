/*
 * Stand-in for the application server's application access manager, the calls around direct label printing that the
 * pack assembly program (ts/ors) makes through the client's label helper: the character set of label files (system
 * setting LABELCHARSET) and the outcome of a print, recorded on the stored print queue entry.
 */
package standin.appserver.ors;

import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.applicationaccess.SystemSettingMin;

import standin.appserver.Handler;

public class ApplicationAccessMgrHandler extends Handler {

	public int getChSetForLabels() {
		SystemSetting s = store().first(SystemSetting.class, ss -> "LABELCHARSET".equals(ss.getName()));
		Object v = s == null ? null : new SystemSettingMin(null, s).getValue();
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	/** Marks the stored print queue entry processed when the label reached the printer. */
	public void actionsAfterPrintLabelDirectly(IPrintQueue labelPrinterQueue, boolean printOnPrinter) {
		PrintQueue stored = labelPrinterQueue instanceof PrintQueue ? store().get(PrintQueue.class, ((PrintQueue) labelPrinterQueue).getID()) : null;
		if (stored != null)
			stored.setProcessed(printOnPrinter);
	}
}

/*
 * Stand-in for the application server's IScanMgr: the calls of the pwb programs (soil receiving, presort scan),
 * answered from the store.
 */
package standin.appserver.pwb;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;

import java.util.ArrayList;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {

	/** The flags with a sound that the dialog type shows (options without a dialog hold for every dialog). */
	public ArrayList getFlagSoundsForDialog(int dialogType) {
		ArrayList result = new ArrayList();
		for (Flag f : store().all(Flag.class, f -> f.getSound() != null && f.getAllFlagOptions() != null))
			for (Object o : f.getAllFlagOptions())
				if (((FlagOptions) o).getDialogs() == null || ((FlagOptions) o).getDialogs().getID() == dialogType) {
					result.add(f);
					break;
				}
		return result;
	}
}

package obvatia.ts.newts.uhf;

import obvatia.scan.multiread.view.table.IMultiReadExceptionReasonInfoTable;

/**
 * Returns the specific exception reasons table depending on the screen type
 */
public class MultiReadExceptionReasonInfoTableFactoryTS {

	public static IMultiReadExceptionReasonInfoTable getTable(int screenType) {
		// Both supported screen types share the same rejection reasons table.
		switch (screenType) {
		case 17:
		case 18:
			// The table is created without a parent screen, so its parent reference stays null.
			return new MultiReadExceptionReasonInfoTableTS(null);
		default:
			throw new IllegalArgumentException("Screen type not known");
		}
	}
}

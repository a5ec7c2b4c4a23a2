/*
 * Maps a screen type to its content details panel, so each multi-read screen shows its own details
 * above its table.
 */
package obvatia.ts.newts.uhf;

import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.ts.exchangecart.cleancount.MultiReadCleanReturnDetailsPanel;
import obvatia.ts.exchangecart.cleancount.MultiReadSoilWeighingDetailsPanel;

public class BatchContentsDetailsPanelFactoryTS {

	/**
	 * Returns the specific details panel depending on the screen type
	 */
	public static ContentDetailsPanel getBatchContentsDetailsPanel(int screenType) {
		switch (screenType) {
		case 17:
			return new MultiReadCleanReturnDetailsPanel();
		case 18:
			return new MultiReadSoilWeighingDetailsPanel();

		// Any other screen type gives null, not an exception, so callers must check for null
		// before placing the panel.
		default:
			return null;
		}
	}
}

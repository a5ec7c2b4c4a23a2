/*
 * Stand-in for the application server's IPWBMgr, the calls of the bag tag sort scan (ts/bagtags): the touch screen
 * pages (product buttons) of the soil count of a bag's contents.
 */
package standin.appserver.bagtags;

import obvatia.bl.pwb.TouchScreenPage;

import java.util.ArrayList;

import standin.appserver.CriteriaFilter;
import standin.appserver.Handler;

public class PWBMgrHandler extends Handler {
	public PWBMgrHandler() {
		// the APPLICATION column of the pages is the field applicationCode
		CriteriaFilter.register(TouchScreenPage.class, "application",
				(page, v) -> v instanceof Number && ((TouchScreenPage) page).getApplicationCode() == ((Number) v).intValue());
	}

	/** The bag tag programs' pages, by page number (the same for every customer and distribution point). */
	public ArrayList<TouchScreenPage> getAllTouchScreenPagesForBagTagSoilCount(long customerId, long distributionPointId) {
		ArrayList<TouchScreenPage> pages = store().all(TouchScreenPage.class, p -> p.getApplicationCode() == TouchScreenPage.APP_SOIL_COUNT_ID);
		pages.sort((a, b) -> Integer.compare(a.getPageNumber(), b.getPageNumber()));
		return pages;
	}
}

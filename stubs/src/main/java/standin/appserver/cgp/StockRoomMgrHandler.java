/*
 * Stand-in for the application server's stock room manager, the calls of the CGP workspots (ts/cgp): the stock
 * available to replace an item. The stand-in keeps no stock per stock room: the items in stock are the stock.
 */
package standin.appserver.cgp;

import obvatia.bl.garment.Stay;
import obvatia.bl.scan.UniqueItem;

import standin.appserver.Handler;

public class StockRoomMgrHandler extends Handler {

	/** The items of the product and size in stock (garment stay 10), whatever the stock room, grade and options. */
	public long getAvailableStock(long iSRID, boolean iOnlyActive, long iItemID, long iSizeID, int iGradeNumber, boolean iIncludeZero,
			boolean iIncludeReserved, long iWorkOrderID, boolean iIncludeTransitIn, long iLocationID, int iPriority, boolean iForReplacement) {
		return store().all(UniqueItem.class, u -> u.getProduct() != null && u.getProduct().getID() == iItemID
				&& u.getSizeDefinition() != null && u.getSizeDefinition().getID() == iSizeID && u.getStay() != null
				&& u.getStay().getStayType() == Stay.TYPE_GARMENT && u.getStay().getStayNr() == Stay.NR_STOCK).size();
	}
}

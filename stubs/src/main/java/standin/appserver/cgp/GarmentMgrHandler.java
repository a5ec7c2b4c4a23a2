/*
 * Stand-in for the application server's garment manager, the calls of the CGP workspots (ts/cgp): the flags an
 * operator may put on an item, the flag for emblems and modifications missing at clean sort, the customer's product
 * list entry of an item to replace.
 */
package standin.appserver.cgp;

import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Date;
import java.util.ArrayList;

import standin.appserver.Handler;

public class GarmentMgrHandler extends Handler {

	/**
	 * The flags of that type an operator may pick in the dialog: not the automatic ones, and not those whose
	 * options make them unselectable.
	 */
	public ArrayList getAllSelectableFlagsForDialog(short type, String dialog, boolean option1, boolean option2) {
		return store().all(Flag.class, f -> f.getFlagType() == type && !f.isAutoNotSelectableFlag()
				&& (f.getAllFlagOptions() == null || f.getAllFlagOptions().stream().allMatch(o -> ((FlagOptions) o).isSelectable())));
	}

	/**
	 * Emblems or modifications the operator did not confirm at clean sort: the item gets the automatic (not
	 * selectable) item flag, with what is missing as its text.
	 */
	public void createUniqueItemFlagForEmblemsAndModificationsCGP(long uniqueItemID, String freeText) throws ServerArchipelException {
		UniqueItem ui = load(uniqueItemID, UniqueItem.class);
		Flag flag = store().first(Flag.class, f -> f.getFlagType() == Flag.TYPE_GARMENT && f.isAutoNotSelectableFlag());
		if (flag == null)
			throw new ExhaustedResultSetException("No automatic item flag");
		ArrayList active = ui.getAllUniqueItemActiveFlags() == null ? new ArrayList() : ui.getAllUniqueItemActiveFlags();
		active.add(new UniqueItemFlag(flag, new Date(System.currentTimeMillis()), freeText));
		ui.setAllUniqueItemActiveFlags(active);
	}

	/** The customer's active product list entry for the product, size and finishing method, or null. */
	public ProductListPerCustomer getFirstActiveProductListPerCustomer(long customerID, long productID, int value, long sizeID,
			long finishingMethodID) {
		java.util.Date today = new java.util.Date();
		return store().first(ProductListPerCustomer.class, p -> p.getCustomerID() == customerID
				&& p.getProduct() != null && p.getProduct().getID() == productID
				&& p.getSizeDefinition() != null && p.getSizeDefinition().getID() == sizeID
				&& p.getFinishingMethod() != null && p.getFinishingMethod().getID() == finishingMethodID
				&& (p.getDateInactive() == null || p.getDateInactive().after(today)));
	}
}

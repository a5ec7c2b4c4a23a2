/*
 * Stand-in for the application server's product manager (part of the stand-in server): what assigning a product to
 * a residential item reads of the product: the product with its group, the washing processes to choose from.
 */
package standin.appserver.pwbitems;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.WashingProcess;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

import standin.appserver.Handler;

public class ProductMgrHandler extends Handler {

	public PersistentObject getProductComplete(long productId, boolean useDefaultCurrency) throws ServerArchipelException {
		return load(productId, Product.class);
	}

	/** The washing processes an item of the product may get: the product's own first, then the others. */
	public ArrayList<WashingProcess> getAllWashingProcesForWeb(long languageId, long productId) throws ServerArchipelException {
		Product p = load(productId, Product.class);
		ArrayList<WashingProcess> all = store().all(WashingProcess.class);
		if (p.getWashingProcess() != null)
			all.sort((a, b) -> Boolean.compare(b.getID() == p.getWashingProcess().getID(), a.getID() == p.getWashingProcess().getID()));
		return all;
	}
}

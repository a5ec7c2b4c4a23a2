/*
 * Pairs one unique item with a cart, and takes its identity from the item rather than from its own
 * record.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItem;

public class UniqueORPackCart extends PersistentObject {
	private Cart cart;
	private UniqueItem uniqueItem;

	public UniqueORPackCart() {
		this(-1);
	}

	public UniqueORPackCart(long id) {
		super(id);
	}

	public void fillDefaultValues() {
		cart = null;
		uniqueItem = null;
	}

	public void setCart(Cart cart) {
		this.cart = cart;
	}

	public Cart getCart() {
		return this.cart;
	}

	public void setUniqueItem(UniqueItem uniqueItem) {
		this.uniqueItem = uniqueItem;
	}

	public UniqueItem getUniqueItem() {
		return this.uniqueItem;
	}

	// Identified by its unique item, 0 when none is set
	public long getID() {
		// The id given to the constructor plays no part in the value returned here.
		if (uniqueItem != null)
			return uniqueItem.getID();
		else
			return 0;
	}
}

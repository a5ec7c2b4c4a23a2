package obvatia.bl.delivery;

import java.util.ArrayList;

/**
 * A container used as exchange cart: it stays at a distribution point and is swapped for a packed
 * one. A cart can be replaced by another container: replacementType 1 is a substitute, 2 a swap;
 * replacementID is the container that replaced it, -1 when none did.
 */
public class ExchangeCart extends Container {

	private long replacementID;
	private int replacementType;
	/** ExchangeCartDeliveryStop objects of the cart; null when the cart has no delivery stop. */
	private ArrayList exchangeCartDeliveryStopList;
	/** 0 released for packing, 1 on hold. */
	private int packingStatus;

	public ExchangeCart() {
		this(-1);
	}

	public ExchangeCart(long id) {
		super(id);
	}

	public long getReplacementID() {
		return replacementID;
	}

	public int getReplacementType() {
		return replacementType;
	}

	public void setReplacementType(int replacementType) {
		this.replacementType = replacementType;
	}

	/**
	 * Returns the stored list itself, so changes made through it change the cart. Null when the
	 * cart has no stops.
	 */
	public ArrayList getExchangeCartDeliveryStopList() {
		return exchangeCartDeliveryStopList;
	}

	public void fillDefaultValues() {
		// Container defaults come first.
		super.fillDefaultValues();
		// -1 marks that no container replaced the cart, with type 0 meaning neither substitute nor
		// swap.
		replacementID = -1;
		replacementType = 0;
		// Null, not an empty list, when there are no stops.
		exchangeCartDeliveryStopList = null;
	}

	public String toString() {
		return "ExchangeCart: ID=" + getID() + ",primaryID=" + getPrimaryID() + ",replacementID=" + replacementID
				+ ",replacementType=" + replacementType;
	}
}

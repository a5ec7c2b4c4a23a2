package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * One product line (product, size, finishing method) of an exchange cart in its current cycle.
 * The quantity in the cart is the scanned-in quantity the server calculated plus countedIn, the
 * quantity counted by hand; uniquely coded items are only scanned, never counted.
 */
public class ExchangeCartCycle extends PersistentObject {

	/** The exchange cart the line belongs to. */
	private ExchangeCart exchangeCart;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private boolean codeUniquely;
	private int calculatedScannedIn;
	private int countedIn;

	public ExchangeCartCycle() {
		this(-1);
	}

	public ExchangeCartCycle(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public Product getProduct() {
		return product;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public boolean isCodeUniquely() {
		return codeUniquely;
	}

	public int getCalculatedScannedIn() {
		return calculatedScannedIn;
	}

	public int getCountedIn() {
		return countedIn;
	}

	/**
	 * Replaces only the hand count; the scanned part stays. For example, 12 scanned in and a count
	 * of 3 give 15 in the cart.
	 */
	public void setCountedIn(int countedIn) {
		this.countedIn = countedIn;
	}

	/**
	 * The cart link is not cleared here.
	 */
	public void fillDefaultValues() {
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		codeUniquely = false;
		calculatedScannedIn = 0;
		countedIn = 0;
	}
}

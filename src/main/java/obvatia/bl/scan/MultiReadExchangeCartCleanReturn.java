package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.Objects;

/**
 * One product line (product, size, finishing method) returned clean in an exchange cart: the par
 * quantity of the distribution point and the quantity scanned. Two lines are equal when product,
 * size definition and finishing method are equal, so lines of the scans and of the par list merge.
 */
public class MultiReadExchangeCartCleanReturn extends PersistentObject {

	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private boolean codeUniquely;
	private int par;
	private int scanned;
	/** ID of the product list line of the distribution point the par comes from. */
	private long productListPerDistributionPoint;

	public MultiReadExchangeCartCleanReturn() {
		this(-1);
	}

	public MultiReadExchangeCartCleanReturn(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * A line for a product, size definition and finishing method, with its par and scanned
	 * quantities.
	 */
	public MultiReadExchangeCartCleanReturn(long ID, Product product, SizeDefinition sizeDefinition,
			FinishingMethod finishingMethod, boolean codeUniquely, int par, int scanned) {
		// this(ID) fills the defaults first; the fields set after it are therefore not reset.
		this(ID);
		this.product = product;
		this.sizeDefinition = sizeDefinition;
		this.finishingMethod = finishingMethod;
		this.codeUniquely = codeUniquely;
		this.par = par;
		this.scanned = scanned;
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

	public int getPar() {
		return par;
	}

	public void setPar(int par) {
		this.par = par;
	}

	public int getScanned() {
		return scanned;
	}

	public void setScanned(int scanned) {
		this.scanned = scanned;
	}

	public long getProductListPerDistributionPoint() {
		return productListPerDistributionPoint;
	}

	public void setProductListPerDistributionPoint(long productListPerDistributionPoint) {
		this.productListPerDistributionPoint = productListPerDistributionPoint;
	}

	public void fillDefaultValues() {
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		codeUniquely = false;
		par = 0;
		scanned = 0;
		// Stays -1 until the line is tied to a product list line of the distribution point.
		productListPerDistributionPoint = -1;
	}

	/**
	 * Equal when product, size definition and finishing method are equal (each by ID); the IDs,
	 * quantities and the par line are not compared.
	 */
	public boolean equals(Object obj) {
		// Also false for null, which is no instance.
		if (!(obj instanceof MultiReadExchangeCartCleanReturn)) {
			return false;
		}
		MultiReadExchangeCartCleanReturn other = (MultiReadExchangeCartCleanReturn) obj;
		// codeUniquely is not compared either. A null product, size definition or finishing method
		// equals only another null.
		return Objects.equals(product, other.product) && Objects.equals(sizeDefinition, other.sizeDefinition)
				&& Objects.equals(finishingMethod, other.finishingMethod);
	}

	/**
	 * Uses exactly the fields of equals; a field added to one must go in the other, or scan and
	 * par lines no longer merge in hash sets and maps. Par and scanned can change while a line is
	 * a map key, since they are not hashed.
	 */
	public int hashCode() {
		return Objects.hash(product, sizeDefinition, finishingMethod);
	}
}

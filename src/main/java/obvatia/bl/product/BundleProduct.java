package obvatia.bl.product;

/**
 * A product that is used to indicate a bundle of products.
 * It has one productsize and one productfinishingmethod
 */

public class BundleProduct extends Product {

	public BundleProduct() {
		this(-1);
	}

	public BundleProduct(long ID) {
		super(ID);
	}
	
	/**
	 * Non BundleProduct arguments end up in the ClassCastException handler and give false. Both
	 * products need a first size and a first finishing method, or get(0) throws.
	 */
	public boolean equals(Object obj) {
		
		try {
			BundleProduct product = (BundleProduct)obj;
			if (product == null) return false;
			
			return (
				(product.getID() == getID()) &&
				((ProductSize)product.getAllProductSizes().get(0)).equals((ProductSize)getAllProductSizes().get(0)) &&
				((ProductFinishingMethod)product.getAllProductFinishingMethods().get(0)).equals((ProductFinishingMethod)getAllProductFinishingMethods().get(0))
			);
		} catch (ClassCastException cce) {
			return false;
		}
	}
	
	
}

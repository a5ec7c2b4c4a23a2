/*
 * Turns a BundleProduct into the cell values of one table row. The lav flag, given at
 * construction, picks the layout: six columns when it is set, five when it is not. Size code,
 * finishing method and packing amount are all read from the first entry of the product's size or
 * finishing-method list.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.customer.Language;
import obvatia.bl.product.BundleProduct;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;
import obvatia.util.IPOTableRowHelper;

public class BundleProductsRowHelper implements IPOTableRowHelper {
	private Language crtLanguage;
	private boolean	lav;

	public BundleProductsRowHelper(Language crtLanguage, boolean lav) {
		this.crtLanguage = crtLanguage;
		this.lav = lav;
	}

	/**
	 * Casts the row object to BundleProduct, so a row of any other type throws ClassCastException.
	 * Example: column 2 gives the description in crtLanguage when lav is true, but the first size
	 * code when lav is false.
	 */
	public Object getValueAtColumn(Object aPOObject, int aColumn) {
		BundleProduct bundleProduct = (BundleProduct) aPOObject;
		// the lav layout has an extra short description column at index 1
		if (lav)
			switch (aColumn) {
			case 0:
				return bundleProduct.getCode();

			case 1:
				return bundleProduct.getShortDescription();

			case 2:
				return bundleProduct.getDescription(crtLanguage);

			case 3:
				// Only the first size is shown, even when the bundle has several.
				return ((ProductSize) bundleProduct.getAllProductSizes().get(0)).getCode();

			case 4:
				return ((ProductFinishingMethod) bundleProduct.getAllProductFinishingMethods().get(0))
				.getDescription(crtLanguage);
				
			case 5:
				return ((ProductSize) bundleProduct.getAllProductSizes().get(0)).getPackingAmount();
			}
		else
			switch (aColumn) {
			case 0:
				return bundleProduct.getCode();

			case 1:
				return bundleProduct.getDescription(crtLanguage);

			case 2:
				return ((ProductSize) bundleProduct.getAllProductSizes().get(0)).getCode();

			case 3:
				return ((ProductFinishingMethod) bundleProduct.getAllProductFinishingMethods().get(0))
				.getDescription(crtLanguage);
				
			case 4:
				return ((ProductSize) bundleProduct.getAllProductSizes().get(0)).getPackingAmount();
			}
		// Reached for any column outside the chosen layout, such as 5 without lav, 6 with lav, or
		// a negative index.
		return null;
	}
}

/*
 * Discount record that adds product, size definition and finishing method references to
 * GenericDiscount; both constructors reset all three to null through fillDefaultValues, and the
 * setters replace each reference individually.
 */
package obvatia.bl.customer;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * General discount that depends on product, size definition and finishing method; the
 * references are protected so subclasses can print them.
 */
public class GeneralPSFMDiscount extends GenericDiscount implements IPSFMDiscount {

	protected Product product;
	protected SizeDefinition sizeDefinition;
	protected FinishingMethod finishingMethod;

	public GeneralPSFMDiscount() {
		// Delegates with ID -1L so the same default filling runs as for a given ID.
		this(-1L);
	}

	public GeneralPSFMDiscount(long id) {
		super(id);
		fillDefaultValues();
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public void fillDefaultValues() {
		// Resets the inherited values first, so one call clears both the GenericDiscount state and
		// the three references.
		super.fillDefaultValues();
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
	}
}

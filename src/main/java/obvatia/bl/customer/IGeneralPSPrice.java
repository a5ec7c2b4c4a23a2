/*
 * Contract for price list entries tied to a product and a size definition, with a link to the
 * general price list and a volume. The setters accept any PersistentObject, so the types do not
 * check what is passed.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/*
	Interface for general price list entries that are
	Product/SizeDefinition dependent.
*/
public interface IGeneralPSPrice {
	public Product getProduct();
	public void setProduct(PersistentObject aProduct);
	public SizeDefinition getSizeDefinition();
	public void setSizeDefinition(PersistentObject aSizeDefinition);
	public GeneralPriceList getGeneralPriceList();
	public void setGeneralPriceList(GeneralPriceList gpl);
	public void setVolume(int volume);
	public int getVolume();
}

package obvatia.bl.customer;

/*
	Interface for Price lists and discountlists for level
*/
public interface IGeneralPriceDiscountList {
	/**
	 * priceType holds an IPriceListTypes code.
	 */
	public int getPriceType();
	public void setPriceType(int priceType);
	public String getCode();
	public void setCode(String code);
	public String getDescription();
	public void setDescription(String description);
	public boolean isActive();
	public void	setActive(boolean active);
}

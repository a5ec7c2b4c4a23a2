/*
 * Turns a SupplierProduct into one table cell value per column index, 0 to 23, with any other
 * index giving null. getValueAtColumn picks each cell by column. Columns 11 to 14 go through
 * getTextToDisplay, which reads the supplier product's own codes for an alternative supplier and
 * otherwise reads its single linked product size. Column 21 goes through getCalculatedQty, which
 * rounds the shared requestedQuantity up to the minimum order and box quantity, so
 * setRequestedQuantity must be called before that column is read. Column 20 adds the delivery days
 * to the date captured when the helper was built.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.IPOTableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

public class ProductsPerSupplierTableRowHelper implements IPOTableRowHelper {
	/**
	 * Captured once at construction, so a helper kept past midnight still computes column 20 from
	 * the earlier date.
	 */
	Date today = new Date(System.currentTimeMillis());
	ABSResourceBundle res = ABSResourceBundle.getBundle("ProductsPerSupplier_Res");
	/**
	 * Shared by every row; while it stays 0, column 21 shows the minimum order quantity rounded up
	 * to a whole box.
	 */
	long requestedQuantity = 0;
	/**
	 * Null when built with the no-argument constructor; it is passed as is to each getDescription
	 * call for columns 12 and 14.
	 */
	Language crtLanguage;
	Supplier supplier;

	public ProductsPerSupplierTableRowHelper() {
		this(null);
	}

	public ProductsPerSupplierTableRowHelper(Language crtLanguage) {
		this.crtLanguage = crtLanguage;
	}

	public Object getValueAtColumn(Object obj, int col) {
		SupplierProduct supplierproduct = (SupplierProduct) obj;
		// A loaded supplier is preferred over the DTO supplier; when both are null, columns 15 to
		// 18 return null.
		Supplier supplierToDisplay = supplierproduct.getSupplier(false);
		if (supplierToDisplay == null) {
			supplierToDisplay = supplierproduct.getDTOSupplier();
		}
		switch (col) {
		case 0:
			return supplierproduct.getSupplierProductCode();
		case 1:
			return supplierproduct.getSupplierProductDescription();
		case 2:
			return supplierproduct.getSupplierSizeCode();
		case 3:
			return new Long(supplierproduct.getDeliveryDays());
		case 4:
			return new Long(supplierproduct.getMinOrderQty());
		case 5:
			return new Long(supplierproduct.getBoxQuantity());
		case 6:
			return new Boolean(supplierproduct.isUnique());
		case 7:
			return new Boolean(supplierproduct.isActive());
		case 8:
			return supplierproduct.getRemark();
		case 9:
			return ProxyAppServer.getInstance()
					.getSysUserName(supplierproduct.getSystemUserID());
		case 10:
			return supplierproduct.getTimestamp();
		case 11:
			return getTextToDisplay(col, supplierproduct
					.getAllProductSizes(), supplierproduct);
		case 12:
			return getTextToDisplay(col, supplierproduct
					.getAllProductSizes(), supplierproduct);
		case 13:
			return getTextToDisplay(col, supplierproduct
					.getAllProductSizes(), supplierproduct);
		case 14:
			return getTextToDisplay(col, supplierproduct
					.getAllProductSizes(), supplierproduct);
		case 15:

			// Decimals come from the supplier's currency, or 2 when it has none; the cell is null
			// when either the actual price or the supplier is missing.
			return supplierproduct.getActualPrice() != null
					&& supplierToDisplay != null ? new ABSDouble(
					supplierproduct.getActualPrice().getPrice(),
					supplierToDisplay.getCurrency() != null ? supplierToDisplay
					.getCurrency().getDecimals() : 2, false) : null;
		case 16:
			return supplierToDisplay == null ? null : new Long(supplierToDisplay
					.getSupplierNumber());
		case 17:
			return supplierToDisplay == null ? null : supplierToDisplay.getName();
		case 18:
			return supplierToDisplay == null
			|| supplierToDisplay.getCurrency() == null ? null : supplierToDisplay
					.getCurrency().getCode();
		case 19:
			return new Boolean(supplierproduct.isPreferedSupplier());
		case 20:
			// Delivery days are cast to int before being added to today, so a value beyond the int
			// range wraps.
			return ABSUtil.getDatePlusDays(today, (int) supplierproduct
					.getDeliveryDays());
		case 21:
			return getCalculatedQty(supplierproduct);
		case 22:
			return getSupplierTypeDescription(supplierproduct);
		case 23:
			return supplierproduct.getStartDate();

		default:
			return null;
		}
	}

	/**
	 * 
	 * o if an alternative supplier is configured, the supplier product code,
	 * description and size code are displayed, otherwise data from the product
	 * is displayed
	 * 
	 * o if the configuration only has one key, the specific value of the product
	 * should be displayed
	 * 
	 * o with multiple keys, the resource text for "multiple" is displayed in
	 * angle brackets
	 * 
	 */
	protected String getTextToDisplay(int column,
			ArrayList allLaundryProductSizes,
			SupplierProduct supplierproduct) {
		// For an alternative supplier, columns 11 to 13 return the supplier product's own values,
		// while column 14 still falls through to the size lookup below.
		boolean isAlternativeSupplier = supplierproduct
				.isAlternativeSupplier();
		if (isAlternativeSupplier) {
            switch (column) {
                case 11:
                    return supplierproduct.getSupplierProductCode();
                case 12:
                    return supplierproduct.getSupplierProductDescription();
                case 13:
                    return supplierproduct.getSupplierSizeCode();
                default:
                    break;
            }
		}
		// A null or empty list gives null for every column, and two or more entries give the
		// localized "multiple" text in angle brackets for every column.
		if (allLaundryProductSizes != null && allLaundryProductSizes.size() > 0) {
			if (allLaundryProductSizes.size() > 1) {//multiple key
				return "<" + res.getString("multiple") + ">";
			}
			PersistentObject po = (PersistentObject) allLaundryProductSizes.get(0);
			ProductSizePerSupProduct productSizePerSupProduct = (ProductSizePerSupProduct) po;

			switch (column) {
			case 11:
				// A loaded product wins over the DTO product; a DTO code equal to "multiple" is
				// itself used as the resource key and shown in angle brackets.
				if (productSizePerSupProduct.getProduct(false) != null) {
					return productSizePerSupProduct.getProduct(false).getCode();
				} else
				if (productSizePerSupProduct.getDTOProduct() != null) {
					return productSizePerSupProduct.getDTOProduct()
							.getCode()
							.equals("multiple") ? "<"
							+ res.getString(productSizePerSupProduct
									.getDTOProduct().getCode()) + ">"
							: productSizePerSupProduct.getDTOProduct()
							.getCode();
				}
				return null;

			case 12:
				if (productSizePerSupProduct.getProduct(false) != null) {
					// Null when the product has no description for crtLanguage.
					return productSizePerSupProduct.getProduct(false).getDescription(crtLanguage) == null ? null
							: productSizePerSupProduct.getProduct(false)
							.getDescription(crtLanguage).getDescription();
				} else
				if (productSizePerSupProduct.getDTOProduct() != null) {
					return productSizePerSupProduct.getDTOProduct()
							.getDescription(crtLanguage) == null ? null
							: productSizePerSupProduct.getDTOProduct()
							.getDescription(crtLanguage)
							.getDescription().equals("multiple") ? "<"
									+ res
									.getString(productSizePerSupProduct
											.getDTOProduct()
											.getDescription(crtLanguage).getDescription())
											+ ">"
											: productSizePerSupProduct.getDTOProduct()
											.getDescription(crtLanguage)
											.getDescription();
				}
				return null;

			case 13:
				// The size definition is read the same way as the product in column 11, with the
				// loaded object first and the DTO second.
				if (productSizePerSupProduct.getSizeDefinition(false) != null)
					return productSizePerSupProduct.getSizeDefinition(false)
					.getCode();
				else
				if (productSizePerSupProduct.getDTOSizeDefinition() != null)
					return productSizePerSupProduct.getDTOSizeDefinition()
							.getCode()
							.equals("multiple") ? "<"
							+ res.getString(productSizePerSupProduct
									.getDTOSizeDefinition().getCode())
									+ ">"
									: productSizePerSupProduct.getDTOSizeDefinition()
									.getCode();
				return null;

			case 14:
				if (productSizePerSupProduct.getSizeDefinition(false) != null) {
					return productSizePerSupProduct.getSizeDefinition(false)
							.getDescription(crtLanguage) == null ? null
							: productSizePerSupProduct.getSizeDefinition(false)
							.getDescription(crtLanguage).getDescription();
				} else
				if (productSizePerSupProduct.getDTOSizeDefinition() != null)
					return productSizePerSupProduct.getDTOSizeDefinition()
							.getDescription(crtLanguage) == null ? null
							: productSizePerSupProduct
							.getDTOSizeDefinition()
							.getDescription(crtLanguage)
							.getDescription().equals("multiple") ? "<"
									+ res
									.getString(productSizePerSupProduct
											.getDTOSizeDefinition()
											.getDescription(crtLanguage).getDescription())
											+ ">"
											: productSizePerSupProduct
											.getDTOSizeDefinition()
											.getDescription(crtLanguage).getDescription();

			}
			// Reached for column 14 when neither size definition exists, and for any column
			// outside 11 to 14.
			return null;
		} 
		return null;
	}

	/**
	 * Only if the supplier type is internal (1) and the priority is 2, the order is not 
	 * rounded to minimum order quantity or box quantity; the calculated quantity is used as is 
	 */
	public long getCalculatedQty(SupplierProduct supplierProduct) {
		// A missing supplier is treated as not internal, as in getSupplierTypeDescription.
		if (supplierProduct.getSupplier() != null
				&& (supplierProduct.getSupplier().getSupplierType() == Supplier.SUPPLIER_TYPE_INTERNAL) 
				&& (supplierProduct.getPrio() == 2)){
			// Internal type with priority 2 returns the stored calculated quantity, so
			// requestedQuantity, minimum order and box quantity are ignored.
			return supplierProduct.getCalculatedQty();
		}
		// Example: requested 7, minimum 10, box 4 gives max 10, then 10 % 4 = 2, then 10 + 4 - 2 =
		// 12. A box quantity of 0 makes the % throw ArithmeticException.
		long calculatedOrder = Math.max(requestedQuantity,
				supplierProduct.getMinOrderQty());
		long calcModuloQty = calculatedOrder
		% supplierProduct.getBoxQuantity();

		if (calcModuloQty != 0)
			calculatedOrder = calculatedOrder
			+ supplierProduct.getBoxQuantity()
			- calcModuloQty;
		return calculatedOrder;
	}

	/**
	 * Changes column 21 for every row read after this call, not just one.
	 */
	public void setRequestedQuantity(long requestedQuantity) {
		this.requestedQuantity = requestedQuantity;
	}

	private String getSupplierTypeDescription(SupplierProduct supplierProduct){
		// An empty string is returned when there is no supplier or its type is neither external
		// nor internal.
		String ret ="";
		if (supplierProduct.getSupplier()==null)
			return ret;
		if (supplierProduct.getSupplier().getSupplierType() == Supplier.SUPPLIER_TYPE_EXTERNAL)
			return res.getString("lblExternal");
		if (supplierProduct.getSupplier().getSupplierType() == Supplier.SUPPLIER_TYPE_INTERNAL)
			return res.getString("lblInternal");
		return ret;
	
	}
}

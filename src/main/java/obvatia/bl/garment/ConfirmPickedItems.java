package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * This class is for confirming pick list data
 */
@SuppressWarnings("serial")
public class ConfirmPickedItems extends PersistentObject implements IPOChild,
		IPOActive {
	/**
	 * Package-private fields, reachable from other classes in this package.
	 */
	StockRoomLocation stockRoomLocation;
	Product product;
	SizeDefinition sizeDefinition;
	QualityGrade qualityGrade;
	PickListLineLocation pickListLineLocation;
	PickListLine pickListLine;
	/**
	 * Not reset by fillDefaultValues, so it stays null until set.
	 */
	PickListLine pickListLineForPickDiff;
	/**
	 * Plain flag with no default set; false unless set.
	 */
	boolean unique;

	/**
	 * Starts as 'X', where Budget2 starts as 'I'.
	 */
	char dbFlag = 'X';

	public ConfirmPickedItems() {
		// This constructor sets no id.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		stockRoomLocation = new StockRoomLocation(-1L);
		product = new Product(-1L);
		sizeDefinition = new SizeDefinition(-1L);
		qualityGrade = new QualityGrade(-1L);
		pickListLineLocation = new PickListLineLocation(-1L);
		pickListLine = new PickListLine(-1L);
	}

	@Override
	public PersistentObject makeCopy() {
		ConfirmPickedItems cpi = (ConfirmPickedItems) super.makeCopy();
		return cpi;
	}

	@Override
	public String toString() {
		// The size definition, pick list line and flag are left out of this text.
		return "ConfirmPickedItems: " + ", stockRoomLocation="
				+ (stockRoomLocation == null ? "null" : String
						.valueOf(stockRoomLocation.getID())) + ", product="
				+ (product == null ? "null" : String
						.valueOf(product.getID())) + ", qualityGrade="
				+ (qualityGrade == null ? "null" : String
						.valueOf(qualityGrade.getID()))
				+ ", pickListLineLocation="
				+ (pickListLineLocation == null ? "null" : String
						.valueOf(pickListLineLocation.getID()));
	}

	/**
	 * @param stockRoomLocation
	 *            the stockRoomLocation to set
	 */
	public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
		this.stockRoomLocation = stockRoomLocation;
	}

	/**
	 * @return the stockRoomLocation
	 */
	public StockRoomLocation getStockRoomLocation() {
		return stockRoomLocation;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * @return the product
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * @param sizeDefinition
	 *            the sizeDefinition to set
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	/**
	 * @return the sizeDefinition
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	/**
	 * @param qualityGrade
	 *            the qualityGrade to set
	 */
	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}

	/**
	 * @return the qualityGrade
	 */
	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}

	/**
	 * @param pickListLineLocation
	 *            the pickListLineLocation to set
	 */
	public void setPickListLineLocation(PickListLineLocation pickListLineLocation) {
		this.pickListLineLocation = pickListLineLocation;
	}

	/**
	 * @return the pickListLineLocation
	 */
	public PickListLineLocation getPickListLineLocation() {
		return pickListLineLocation;
	}

	/**
	 * @param pickListLine
	 *            the pickListLine to set
	 */
	public void setPickListLine(PickListLine pickListLine) {
		this.pickListLine = pickListLine;
	}

	/**
	 * @return the pickListLine
	 */
	public PickListLine getPickListLine() {
		return pickListLine;
	}

	/**
	 * @param unique
	 *            the unique to set
	 */
	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	/**
	 * @return the unique
	 */
	public boolean isUnique() {
		return unique;
	}

	/**
	 * @return the dbFlag
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * @param dbFlag
	 *            the dbFlag to set
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * Always reports active, whatever the field values.
	 */
	public boolean isActive() {
		return true;
	}

	/**
	 * @param pickListLineForPickDiff
	 *            the pickListLineForPickDiff to set
	 */
	public void setPickListLineForPickDiff(PickListLine pickListLineForPickDiff) {
		this.pickListLineForPickDiff = pickListLineForPickDiff;
	}

	/**
	 * @return the pickListLineForPickDiff
	 */
	public PickListLine getPickListLineForPickDiff() {
		return pickListLineForPickDiff;
	}
}

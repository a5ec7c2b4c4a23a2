package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.SizeDefinition;

/**
 * Size-level refinement of a StandardLocationPerProduct, keyed by its size definition.
 */
public class StandardLocationPerSize extends PersistentObject implements IPOChild {
	public static final String STANDARDLOCATIONPERPRODUCT = "standardLocationPerProduct";
	public static final String SIZEDEFINITION = "sizeDefinition";
	private StandardLocationPerProduct standardLocationPerProduct;
	private SizeDefinition sizeDefinition;
	private char dbFlag;
	private int standardTruckLoad;

	public StandardLocationPerSize() {
		this(-1);
	}

	public StandardLocationPerSize(long id) {
		super(id);
		// This leaves sizeDefinition null. Until it is set, getID() returns the ID passed here.
		fillDefaultValues();
	}

	public StandardLocationPerProduct getStandardLocationPerProduct() {
		return this.standardLocationPerProduct;
	}

	public void setStandardLocationPerProduct(StandardLocationPerProduct standardLocationPerProduct) {
		this.standardLocationPerProduct = standardLocationPerProduct;
	}

	public SizeDefinition getSizeDefinition() {
		return this.sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public void fillDefaultValues() {
		this.standardLocationPerProduct = null;
		this.sizeDefinition = null;
		this.standardTruckLoad = 0;
	}

	public PersistentObject makeCopy() {
		StandardLocationPerSize standardlocationpersize = (StandardLocationPerSize) super.makeCopy();
		return standardlocationpersize;
	}

	public String toString() {
		// This calls getID(), which falls back to the constructor ID while sizeDefinition is null.
		return "StandardLocationPerSize: ID=" + this.getID() + ",standardLocationPerProduct=" +
		(this.standardLocationPerProduct == null ? "null" : String.valueOf(this.standardLocationPerProduct.getID())) +
		",sizeDefinition=" + (this.sizeDefinition == null ? "null" : String.valueOf(this.sizeDefinition.getID()));
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	// The ID is taken from the size definition
	public long getID() {
		// The ID passed to the constructor is used only while no size definition is set, so two
		// entries with the same size definition report the same ID.
		if (this.sizeDefinition == null) {
			return super.getID();
		}
		return this.sizeDefinition.getID();
	}

	public void setStandardTruckLoad(int standardTruckLoad) {
		this.standardTruckLoad = standardTruckLoad;
	}

	public int getStandardTruckLoad() {
		return this.standardTruckLoad;
	}

}

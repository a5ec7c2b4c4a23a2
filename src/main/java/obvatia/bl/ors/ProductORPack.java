/*
 * Extends Product with operating-room pack settings: a wrapped Product, a sterile indicator,
 * treatment type, expiration code, assembly label layout and minimum active stock level. The
 * constructor applies Product's defaults first and then this class's, and string constants give
 * names for the pack's properties.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.product.Product;
import obvatia.bl.product.TreatmentType;

/**
 * Both is a Product by inheritance and holds a separate Product in a field; the getters here read
 * the field, not the inherited state.
 */
public class ProductORPack extends Product
{
	public static final String PRODUCT = "product";
	public static final String STERILE = "sterile";
	public static final String TREATMENTTYPE = "tType";
	public static final String EXPIRATIONCODE = "expirationCode";
	public static final String MINACTIVESTOCKLEVEL = "minActiveStockLevel";
	public static final String DBFLAG = "dbFlag";
	public static final String TIMESTAMP = "timestamp";
	public static final String SYSTEMUSER = "systemUser";

	//Constants
	public static final int NOT_STERILE = 0;
	/**
	 * The sterile field uses these two values, but setSterile accepts any int without checking.
	 */
	public static final int IS_STERILE = 1;
	
	//Private member variables
	private Product product;
	private int sterile;
	private TreatmentType treatmentType;
	private ExpirationCode expirationCode;
	private LabelLayout assemlyLabelLayout;
	private int minActiveStockLevel;
	
	public ProductORPack(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	public Product getProduct() {
		return product;
	}
	public int getSterile() {
		return sterile;
	}
	public void setProduct(Product product) {
		this.product = product;
	}
	public void setSterile(int sterile) {
		this.sterile = sterile;
	}
	public TreatmentType getTreatmentType() {
		return treatmentType;
	}
	public ExpirationCode getExpirationCode() {
		return expirationCode;
	}
	public void setTreatmentType(TreatmentType treatmentType) {
		this.treatmentType = treatmentType;
	}
	public void setExpirationCode(ExpirationCode expirationCode) {
		this.expirationCode = expirationCode;
	}
	public int getMinActiveStockLevel() {
		return minActiveStockLevel;
	}
	public void setMinActiveStockLevel(int minActiveStockLevel) {
		this.minActiveStockLevel = minActiveStockLevel;
	}

	public void fillDefaultValues()
	{
		// Parent defaults run first so the fields below are set last and are not overwritten by
		// the parent.
		super.fillDefaultValues();
		product = null;
		sterile = NOT_STERILE;
		treatmentType = null;
		expirationCode = null;
		// Cleared through the setter rather than directly, with the same effect of a null layout.
		this.setAssemlyLabelLayout(null);
		minActiveStockLevel = 0;
	}

	public PersistentObject makeCopy()
	{
		// The copy is whatever super.makeCopy produces; no field of this class is set here.
		ProductORPack copy = (ProductORPack) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		// The assembly label layout is left out; referenced objects are printed by ID or "null",
		// e.g. a product with ID 5 and no treatment type gives "product=5" and
		// "treatmentType=null".
		return "ProductORPack: ID=" + getID()+",product="+(product == null ? "null" : String.valueOf(product.getID()))
		 +",sterile="+sterile+",treatmentType="+(treatmentType == null ? "null" : String.valueOf(treatmentType.getID()) )
		 +",expirationCode="+(expirationCode == null ? "null" : String.valueOf(expirationCode.getID() ))
		 +",minActiveStockLevel="+minActiveStockLevel;
	}



	public LabelLayout getAssemlyLabelLayout() {
		return assemlyLabelLayout;
	}
	public void setAssemlyLabelLayout(LabelLayout assemlyLabelLayout) {
		this.assemlyLabelLayout = assemlyLabelLayout;
	}
	
}

package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.QualityGrade;

/**
 * Substitute size for a quality grade, with separate counts of unique and non-unique quantities.
 */
public class SubstituteSize extends PersistentObject {
	
	public static final String SIZE = "size";
	public static final String QUALITYGRADE = "qualityGrade";
	public static final String QTYUNIQUE = "qtyUnique";
	public static final String QTYNONUNIQUE = "qtyNonUnique";
	public static final String STOCKRESERVATIONPERGRADES = "stockReservationPerGrades";
	
	
	/**
	 * Typed as the base SizeDefinition, so any subclass, such as SizeTypeSizeDefinition, can be
	 * stored.
	 */
	private SizeDefinition size;
	private QualityGrade qualityGrade;
	private long qtyUnique;
	private long qtyNonUnique;
	
	public SubstituteSize(){
		this(-1);
	}
	
	public SubstituteSize(long ID){
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @return Returns the size.
	 */
	public SizeDefinition getSize() {
		return size;
	}
	/**
	 * @param size The size to set.
	 */
	public void setSize(SizeDefinition size) {
		this.size = size;
	}
	/**
	 * @return Returns the qualityGrade.
	 */
	public QualityGrade getQualityGrade() {
		return qualityGrade;
	}
	/**
	 * @param qualityGrade The qualityGrade to set.
	 */
	public void setQualityGrade(QualityGrade qualityGrade) {
		this.qualityGrade = qualityGrade;
	}
	/**
	 * @return Returns the qtyUnique.
	 */
	public long getQtyUnique() {
		return qtyUnique;
	}
	/**
	 * @param qtyUnique The qtyUnique to set.
	 */
	public void setQtyUnique(long qtyUnique) {
		this.qtyUnique = qtyUnique;
	}
	/**
	 * @return Returns the qtyNonUnique.
	 */
	public long getQtyNonUnique() {
		return qtyNonUnique;
	}
	/**
	 * @param qtyNonUnique The qtyNonUnique to set.
	 */
	public void setQtyNonUnique(long qtyNonUnique) {
		this.qtyNonUnique = qtyNonUnique;
	}
	
	/**
	 * The references start as null and the counts start at zero. Unlike SubstituteProduct, a
	 * quantity here cannot be unknown.
	 */
	public void fillDefaultValues(){
		size = null;
		qualityGrade = null;
		qtyUnique = 0L;
		qtyNonUnique = 0L;
	}
	
	public String toString(){
		// The referenced objects are shown only by ID, and null is printed as "null".
		return "SubstituteSize: ID=" + getID() + ",size=" + (size == null ? "null" : String.valueOf(size.getID())) +
		",qualityGrade=" + (qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID())) + 
		  ",qtyUnique=" + qtyUnique + ",qtyNonUnique=" + qtyNonUnique;
	}	
	
}

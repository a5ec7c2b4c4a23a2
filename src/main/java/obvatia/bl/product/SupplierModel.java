package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/**
 * A supplier's model code with its ordering and pricing terms and an active date range.
 */
public class SupplierModel extends PersistentObject {
	
	private Supplier supplier;
	private String code;
	private String description;
	private String remark;
	
	/**
	 * Transient, so default serialization skips them. writeObject and readObject carry them as
	 * longs.
	 */
	private transient Date dateActive;
	private transient Date dateInactive;
	
	/**
	 * Neither list is created here, so both getters return null until a list is set.
	 */
	private ArrayList supplierOrderingTerms;
	private ArrayList supplierPricingTerms;
	
	public static final String ONLYACTIVE = "onlyactive";
	public static final String REMARK = "REMARK";	
	public static final String SUPPLIERMODELCODE = "SUPPLIERMODELCODE";
	public static final String SUPPLIERMODELDESCRIPTION = "SUPPLIERMODELDESCRIPTION";
	public static final String STARTDATE = "STARTDATE";
	public static final String SUPPLIER = "SUPPLIER";
	public static final String SUPPLIERMODEL = "SUPPLIERMODEL";
	public static final String AGGSUPPLIERPRODUCT = "AGGSUPPLIERPRODUCT";
	public static final String LAUNDRYPRODUCT = "LAUNDRYPRODUCT";

	public SupplierModel() {
		this(-1);
	}

	public SupplierModel(long ID) {
		super(ID);
	}

	/**
	 * @return Returns the supplier.
	 */
	public Supplier getSupplier() {
		return supplier;
	}
	/**
	 * @param supplier The supplier to set.
	 */
	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	/**
	 * @return Returns the code.
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code The code to set.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return Returns the remark.
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark The remark to set.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return Returns the dateActive.
	 */
	public Date getDateActive() {
		return dateActive;
	}
	/**
	 * @param dateActive The dateActive to set.
	 */
	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	/**
	 * @return Returns the dateInactive.
	 */
	public Date getDateInactive() {
		return dateInactive;
	}
	/**
	 * @param dateInactive The dateInactive to set.
	 */
	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}	

	/**
	 * @return Returns the all supplier ordering terms.
	 */
	public ArrayList getAllSupplierOrderingTerms() {
		return supplierOrderingTerms;
	}
	/**
	 * @param supplierOrderingTerms The supplierOrderingTerms to set.
	 */
	public void setAllSupplierOrderingTerms(ArrayList supplierOrderingTerms) {
		// Null is ignored, so once a list is set it cannot be cleared back to null through this
		// setter.
		if (supplierOrderingTerms != null){
			this.supplierOrderingTerms = supplierOrderingTerms;
		}
	}

	/**
	 * @return Returns the all supplier pricing terms.
	 */
	public ArrayList getAllSupplierPricingTerms() {
		return supplierPricingTerms;
	}
	/**
	 * @param supplierPricingTerms The supplierPricingTerms to set.
	 */
	public void setAllSupplierPricingTerms(ArrayList supplierPricingTerms) {
		// Null is ignored here in the same way as for the ordering terms.
		if (supplierPricingTerms != null){
			this.supplierPricingTerms = supplierPricingTerms;
		}
	}

	/**
	 * Active from now until the value of ABSUtil.getABSMaxDate.
	 */
	public void fillDefaultValues(){
		dateActive = new Date(System.currentTimeMillis());
		dateInactive = ABSUtil.getABSMaxDate();
	}
	

	/**
	 * Deze methode zal bij serializing de transient dates omzetten naar longs zodat deze
	 * niet transiënt opgeslagen worden (= altijd null).
	 * 
	 * @param s
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {

		// Writes the non-transient fields first. readObject reads them in the same order.
		s.defaultWriteObject();
	
		// The order here, active then inactive, must match the reads in readObject.
		s.writeLong(ABSUtil.fromDateToLong(dateActive));
		s.writeLong(ABSUtil.fromDateToLong(dateInactive));
	}

	/**
	 * Deze methode zal bij de-serializing de longs die voorstellen voor java.sql.Date omzetten
	 * naar java.sql.Dates in de transient dates.
	 * 
	 * @param s
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

		// Restores the non-transient fields before reading the two longs that follow them.
		s.defaultReadObject();
	
		// Reads active and then inactive, in the order writeObject wrote them.
		dateActive = ABSUtil.fromLongToDate(s.readLong());
		dateInactive = ABSUtil.fromLongToDate(s.readLong());
	}	
}

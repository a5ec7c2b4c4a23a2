package obvatia.bl.scan;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.District;
import obvatia.bl.product.WashingProcess;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Batch tracked from soil intake to clean handling. Each side records its own workstation, user
 * and timestamp.
 */
public class CGPBatch extends obvatia.bl.PersistentObject {
	
	/**
	 * Values for status. fillDefaultValues sets status 0, which is SOIL.
	 */
	public static final int SOIL = 0;
	public static final int DROPPED = 1;
	public static final int SORTED = 2;
	public static final int PACKED = 3;

	private int batchNumber;
	private WashingProcess washingProcess;
	private Workstation soilWorkstation;
	private obvatia.bl.applicationaccess.SysUserProfile soilSystemUser;
	private java.sql.Timestamp soilTimestamp;
	private double weight;
	private District district;
	private Workstation cleanWorkstation;
	private obvatia.bl.applicationaccess.SysUserProfile cleanSystemUser;
	private java.sql.Timestamp cleanTimestamp;
	private Integer cartNumber;
	private int status;
	private ArrayList cgpBatchContents;

	/**
	 * -1 is passed as the id of a batch not yet stored.
	 */
	public CGPBatch() {
		this(-1);
	}

	public CGPBatch(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/** fills in default values for the fields; */
	public void fillDefaultValues() {
		batchNumber = 0;
		washingProcess = null;
		soilWorkstation = null;
		soilSystemUser = null;
		soilTimestamp = null;
		weight = 0;
		district = null;
		cleanWorkstation = null;
		cleanSystemUser = null;
		cleanTimestamp = null;
		cartNumber = null;
		status = 0;
		// A fresh empty list, so getBatchContentsForCustomer finds nothing until contents are
		// added.
		cgpBatchContents = new ArrayList();
	}

	/** makes a field-by-field copy of the object. Linked objects are copied by reference! */
	public obvatia.bl.PersistentObject makeCopy() {
		// The copy shares cgpBatchContents and the linked objects with this batch, so changing the
		// list in the copy changes it here too.
		CGPBatch CGPBatch = ( CGPBatch )super.makeCopy();
		return CGPBatch;
	}

	/** returns String-representation of the object */
	public String toString() {
		return "CGPBatch: ID=" + getID() + 
					", batchNumber=" + batchNumber +
					", washingProcess=" + ((washingProcess == null) ? "null" : "" + washingProcess.getID()) +
					", soilWorkstation=" + ((soilWorkstation == null) ? "null" : "" + soilWorkstation.getID()) +
					", soilSystemUser=" + ((soilSystemUser == null) ? "null" : "" + soilSystemUser.getID()) + 
					", soilTimestamp=" + soilTimestamp +
					", weight=" + weight +
					", district=" + ((district == null) ? "null" : "" + district.getID()) +
					", cleanWorkstation=" + ((cleanWorkstation == null) ? "null" : "" + cleanWorkstation.getID()) +
					", cleanSystemUser=" + ((cleanSystemUser == null) ? "null" : "" + cleanSystemUser.getID()) + 
					", cleanTimestamp=" + cleanTimestamp +
					", cartNumber=" + cartNumber +
					", status=" + status
					;
	}

	/** SETTER method for the attribute: batchNumber */
	public void setBatchNumber(int batchNumber) {
		this.batchNumber = batchNumber;
	}

	/** GETTER method for the attribute: batchNumber */
	public int getBatchNumber() {
		return batchNumber;
	}

	/** SETTER method for the attribute: washingProcess */
	public void setWashingProcess(WashingProcess washingProcess) {
		this.washingProcess = washingProcess;
	}

	/** GETTER method for the attribute: washingProcess */
	public WashingProcess getWashingProcess()
	{
		return washingProcess;
	}

	/** SETTER method for the attribute: soilWorkstation */
	public void setSoilWorkstation(Workstation soilWorkstation) {
		this.soilWorkstation = soilWorkstation;
	}

	/** GETTER method for the attribute: soilWorkstation */
	public Workstation getSoilWorkstation()
	{
		return soilWorkstation;
	}

	/** SETTER method for the attribute: soilSystemUser */
	public void setSoilSystemUser(obvatia.bl.applicationaccess.SysUserProfile soilSystemUser) {
		this.soilSystemUser = soilSystemUser;
	}

	/** GETTER method for the attribute: soilSystemUser */
	public obvatia.bl.applicationaccess.SysUserProfile getSoilSystemUser()
	{
		return soilSystemUser;
	}

	/** SETTER method for the attribute: soilTimestamp */
	public void setSoilTimestamp(java.sql.Timestamp soilTimestamp) {
		this.soilTimestamp = soilTimestamp;
	}

	/** GETTER method for the attribute: soilTimestamp */
	public java.sql.Timestamp getSoilTimestamp() {
		return soilTimestamp;
	}

	/** SETTER method for the attribute: weight */
	public void setWeight(double weight) {
		this.weight = weight;
	}

	/** GETTER method for the attribute: weight */
	public double getWeight() {
		return weight;
	}

	/** SETTER method for the attribute: district */
	public void setDistrict(District district) {
		this.district = district;
	}

	/** GETTER method for the attribute: district */
	public District getDistrict()
	{
		return district;
	}

	/** SETTER method for the attribute: cleanWorkstation */
	public void setCleanWorkstation(Workstation cleanWorkstation) {
		this.cleanWorkstation = cleanWorkstation;
	}

	/** GETTER method for the attribute: cleanWorkstation */
	public Workstation getCleanWorkstation()
	{
		return cleanWorkstation;
	}

	/** SETTER method for the attribute: cleanSystemUser */
	public void setCleanSystemUser(obvatia.bl.applicationaccess.SysUserProfile cleanSystemUser) {
		this.cleanSystemUser = cleanSystemUser;
	}

	/** GETTER method for the attribute: cleanSystemUser */
	public obvatia.bl.applicationaccess.SysUserProfile getCleanSystemUser()
	{
		return cleanSystemUser;
	}

	/** SETTER method for the attribute: cleanTimestamp */
	public void setCleanTimestamp(java.sql.Timestamp cleanTimestamp) {
		this.cleanTimestamp = cleanTimestamp;
	}

	/** GETTER method for the attribute: cleanTimestamp */
	public java.sql.Timestamp getCleanTimestamp() {
		return cleanTimestamp;
	}

	/** SETTER method for the attribute: cartNumber */
	public void setCartNumber(Integer cartNumber) {
		this.cartNumber = cartNumber;
	}

	/** GETTER method for the attribute: cartNumber */
	public Integer getCartNumber() {
		return cartNumber;
	}

	/** SETTER method for the attribute: status */
	public void setStatus(int status) {
		this.status = status;
	}

	/** GETTER method for the attribute: status */
	public int getStatus() {
		return status;
	}

	/**
	 * The list is stored as given, not copied, and may be null.
	 */
	public void setAllCGPBatchContents(ArrayList cgpBatchContents) {
		this.cgpBatchContents = cgpBatchContents;
	}

	public ArrayList getAllCGPBatchContents() {
		return cgpBatchContents;
	}
	
	/**
	 * Returns the first content whose customer link id equals customerID. Gives null when the list
	 * is null, when no id matches, or when a content has no customer link.
	 */
	public CGPBatchContents getBatchContentsForCustomer(long customerID) {
		if (cgpBatchContents != null) {
			Iterator it = cgpBatchContents.iterator();
			while (it.hasNext()) {
				CGPBatchContents bc = (CGPBatchContents) it.next();
				if (bc.getCustomerLink() != null && (customerID == bc.getCustomerLink().getID())) return bc;
			}
		}
		return null;
	}


}

/*
 * Holds a catalogue record with a code, a catalogue type and a validity period, on top of the
 * description and audit data of its superclass. Construction runs fillDefaultValues, giving an
 * empty code, no type and a period from today to the ABSUtil maximum date. The two dates are
 * transient and serialized by hand as longs.
 */
package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class Catalogue extends PersistentObjectDesc  implements IPOCodeMLDescription {
	/**
	 * Property-name keys; the comments mark which ones belong to superclass fields.
	 */
	public static final String CODE = "code";
	public static final String CATALOGUETYPE = "catalogueType";
	public static final String DESCRIPTION = "description"; // inherited from PersistentObjectDesc
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String SYSTEMUSER = "systemUser"; // inherited from PersistentObject
	public static final String TIMESTAMP = "timeStamp"; // inherited from PersistentObject
	
	//Attributes
	private String code;
	private CatalogueType catalogueType;
	private transient Date startDate;
	private transient Date endDate;
	public Catalogue() {
		this(-1);
	}

	public Catalogue(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public CatalogueType getCatalogueType() {
		return catalogueType;
	}
	
	public void setCatalogueType(CatalogueType catalogueType) {
		this.catalogueType = catalogueType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
		catalogueType = null;
		startDate = new Date(java.util.Calendar.getInstance().getTime().getTime());
		endDate = ABSUtil.getABSMaxDate();
	}
	
	/**
	 * Adds nothing beyond the superclass copy and relies on it returning a Catalogue instance;
	 * otherwise the cast throws ClassCastException.
	 */
	public PersistentObject makeCopy() {
		Catalogue catalogue = (Catalogue)super.makeCopy();
		return catalogue;
	}
	
	/**
	 * Reports the type by its ID, or the word null when unset, e.g. Catalogue:
	 * ID=5,code=SUMMER,catalogueType=null.
	 */
	public String toString() {
		return "Catalogue: ID="+this.getID()+",code="+code+",catalogueType="+(catalogueType==null?"null":String.valueOf(catalogueType.getID()));
	}

	/**
	 * The start date is written before the end date; readObject must read them in the same order.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(startDate));
		s.writeLong(ABSUtil.fromDateToLong(endDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSUtil.fromLongToDate(s.readLong());
		endDate = ABSUtil.fromLongToDate(s.readLong());
	}
}

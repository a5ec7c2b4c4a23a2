package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPointLink;

/**
 * Purpose: This class is a light weight for WearerEmployment
 */
public class WearerEmploymentLink extends PersistentObject {
	/**
	 * The constant WEAREREMPLOYMENT.
	 */
	public final static String WEAREREMPLOYMENT = "wearerEmployment";
	/**
	 * The constant DISTRIBUTIONPOINT.
	 */
	public final static String DISTRIBUTIONPOINT = "distributionPoint";
	/**
	 * The constant WEARERSEARCHNAME.
	 */
	public final static String WEARERSEARCHNAME = "wearerSearchName";
	/**
	 * The constant WEARERNAME.
	 */
	public final static String WEARERNAME = "wearerName";
	/**
	 * The constant WEARERNUMBER.
	 */
	public final static String WEARERNUMBER = "wearerNumber";
	/**
	 * The constant SEQUENCENUMBER.
	 */
	public final static String SEQUENCENUMBER = "sequenceNumber";

	/**
	 * Summary of an employment: the wearer's name, number and search name are kept as plain
	 * fields, so the full Wearer need not be loaded.
	 */
	private WearerEmployment wearerEmployment;
	/**
	 * The Distribution point.
	 */
	DistributionPointLink distributionPoint;
	/**
	 * The Wearer search name.
	 */
	String wearerSearchName;
	/**
	 * The Wearer name.
	 */
	String wearerName;
	/**
	 * The Wearer number.
	 */
	long wearerNumber;

	/**
	 * The Sequence number.
	 */
	long sequenceNumber;
	
	/**
	 * Instantiates a new Wearer employment link.
	 */
	public WearerEmploymentLink() {
		// -1 is passed as the id of a link that has not been stored yet.
		this(-1);
	}

	/**
	 * Instantiates a new Wearer employment link.
	 *
	 * @param id the id
	 */
	public WearerEmploymentLink(long id) {
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Gets wearer employment.
	 *
	 * @return the wearer employment
	 */
	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}
	
	/**
	 * Sets wearer employment.
	 *
	 * @param wearerEmployment the wearer employment
	 */
	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}
	
	
	/**
	 * Gets distribution point.
	 *
	 * @return the distribution point
	 */
	public DistributionPointLink getDistributionPoint() {
		return distributionPoint;
	}
	
	/**
	 * Sets distribution point.
	 *
	 * @param distributionPoint the distribution point
	 */
	public void setDistributionPoint(DistributionPointLink distributionPoint) {
		this.distributionPoint = distributionPoint;
	}
	
	
	/**
	 * Gets wearer search name.
	 *
	 * @return the wearer search name
	 */
	public String getWearerSearchName() {
		return wearerSearchName;
	}
	
	/**
	 * Sets wearer search name.
	 *
	 * @param wearerSearchName the wearer search name
	 */
	public void setWearerSearchName(String wearerSearchName) {
		this.wearerSearchName = wearerSearchName;
	}
	
	
	/**
	 * Gets wearer name.
	 *
	 * @return the wearer name
	 */
	public String getWearerName() {
		return wearerName;
	}
	
	/**
	 * Sets wearer name.
	 *
	 * @param wearerName the wearer name
	 */
	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}
	
	
	/**
	 * Gets wearer number.
	 *
	 * @return the wearer number
	 */
	public long getWearerNumber() {
		return wearerNumber;
	}
	
	/**
	 * Sets wearer number.
	 *
	 * @param wearerNumber the wearer number
	 */
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}
	
	
	/**
	 * Gets sequence number.
	 *
	 * @return the sequence number
	 */
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	
	/**
	 * Sets sequence number.
	 *
	 * @param sequenceNumber the sequence number
	 */
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	/**
	 * Fill default values.
	 */
	@Override
	public void fillDefaultValues() {
		wearerEmployment = null;
		distributionPoint = null;
		// Names default to empty strings, not null, so they can be shown or compared without a
		// null check.
		wearerSearchName = "";
		wearerName = "";
		wearerNumber = 0;
		sequenceNumber = 0;
	}

	/**
	 * Make copy persistent object.
	 *
	 * @return the persistent object
	 */
	@Override
	public PersistentObject makeCopy() {
		// Returns whatever super.makeCopy produces and copies no field of its own here.
		WearerEmploymentLink weareremploymentlink = (WearerEmploymentLink) super
				.makeCopy();
		return weareremploymentlink;
	}

	/**
	 * To string string.
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		return "WearerEmploymentLink: "
				+ "ID="
				+ getID()
				+ ","
				+ "wearerEmployment="
				+ (wearerEmployment == null ? ("null") : (String
						.valueOf(wearerEmployment.getID())))
				+ ","
				+ "distributionPoint="
				+ (distributionPoint == null ? ("null") : (String
						.valueOf(distributionPoint.getID())))
				+ "," + "wearerSearchName=" + wearerSearchName + ","
				+ "wearerName=" + wearerName + "," + "wearerNumber="
				+ wearerNumber + "," + "sequenceNumber=" + sequenceNumber;
	}

}

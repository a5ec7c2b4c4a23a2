/*
 * Holds one cart's plant, number, primary ID and status as plain values, with ID, system user and
 * timestamp kept through inherited setters.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class DTOCarts extends PersistentObject {

	private String plantCode;
	private String plantName;
	/**
	 * cartNumber is a long, so an unset cart reads as 0 rather than null.
	 */
	private long cartNumber;
	private String primaryID;
	private String statusCode;
	private String statusDescription;
	
	public DTOCarts() {
		this(-1L);
	}

	/**
	 * Calls fillDefaultValues after super(id), but since that method sets nothing, every field
	 * stays null or 0 until set.
	 */
	public DTOCarts(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * With no explicit super call, this runs the superclass's no-argument constructor first. It
	 * then sets ID, system user and timestamp through the inherited setters before copying the six
	 * cart fields, and it does not call fillDefaultValues.
	 */
	public DTOCarts(long ID, long sysUserID, Timestamp timestamp, String plantCode, String plantName, long cartNumber, String primaryID, String statusCode, String statusDescription) 
	{
		setID(ID);
		setSystemUserID(sysUserID);
		setTimestamp(timestamp);
		
		this.plantCode = plantCode;
		this.plantName = plantName;
		this.cartNumber = cartNumber;
		this.primaryID = primaryID;
		this.statusCode = statusCode;
		this.statusDescription = statusDescription;
	}
	
	public void fillDefaultValues() {
		// Nothing to initialize
		// - do not assume default values!
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantName(String plantName) {
		this.plantName = plantName;
	}

	public String getPlantName() {
		return plantName;
	}

	public void setCartNumber(long cartNumber) {
		this.cartNumber = cartNumber;
	}

	public long getCartNumber()
	{
		return cartNumber;
	}

	public void setPrimaryID(String primaryID)
	{
		this.primaryID = primaryID;
	}

	public String getPrimaryID() {
		return primaryID;
	}
	
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}
	
	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

}

/*
 * Holds a coded, describable activity record with an active flag, a legacy code and a list of
 * product groups, and builds a detail string from its code and the inherited description.
 */
package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class Activity extends PersistentObjectDesc implements IPOCodeMLDescription {
	private String code;
	private boolean active;
	private String legacyActivityCode;
	private ArrayList theProductGroup;

	public Activity() {
		this(-1);
	}

	public Activity(long ID) {
		super(ID);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getLegacyActivityCode() {
		return legacyActivityCode;
	}

	public void setLegacyActivityCode(String legacyActivityCode) {
		this.legacyActivityCode = legacyActivityCode;
	}

	public ArrayList getProductGroups() {
		return theProductGroup;
	}

	public int countProductGroups() {
		return theProductGroup.size();
	}
	

	/**
	 * Neither constructor calls this, so callers must invoke it to get empty codes and an active
	 * flag; a bare new instance starts inactive with null codes.
	 */
	public void fillDefaultValues() {
		code = "";
		active = true; // default active
		legacyActivityCode = "";
	}
	
	public String getDetailStrDesc() {
		return code + " " + getStrDescription();
	}

}

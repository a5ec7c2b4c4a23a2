package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * One safety item entry: a code, an OK flag and a maintenance flag.
 */
public class SafetyXML extends PersistentObject {

	//Attribute names
	public final static String CODE="code";
	public final static String OK="ok";	
	public final static String NEEDSMAINTENANCE="needsMaintenance";	
	
	private String code;
	private boolean ok;
	private boolean needsMaintenance;

	public SafetyXML() {
		this(-1);
	}

	/**
	 * SafetyXML constructor. 
	 */
	public SafetyXML(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Get the code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Set the code.
	 */
	public void setCode(String value) {
		code = value;
	}

	/**
	 * Get the ok.
	 */
	public boolean isOk() {
		return ok;
	}

	/**
	 * Set the ok.
	 */
	public void setOk(boolean value) {
		ok = value;
	}

	/**
	 * Get the needsMaintenance
	 */
	public boolean isNeedsMaintenance() {
		return needsMaintenance;
	}

	/**
	 * Set the needsMaintenance
	 */
	public void setNeedsMaintenance(boolean value) {
		needsMaintenance = value;
	}

	/**
	 * Sets the default values from the default constructor
	 */	
	public void fillDefaultValues(){
		 // The code defaults to an empty string rather than null, so toString and callers never
		 // see null from a new object.
		 code = "";
		 ok = false;
		 needsMaintenance = false;
	}

	/**
	 * make a copy of the safety entry
	 */
	public PersistentObject makeCopy() {
		SafetyXML safetyxml = (SafetyXML)super.makeCopy();
		return safetyxml;
	}
	
	/**
	 * toString
	 */
	public String toString() {
		return "SafetyXML: ID=" + this.getID() + ",code=" + this.code + ",ok=" + this.ok
				+ ",needsMaintenance=" + this.needsMaintenance;
	}
}

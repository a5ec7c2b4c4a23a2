/*
 * Holds a customer chain's code and name plus two double percentages, named log and cog. Every
 * constructor ends in the three-argument form, which sets code and name but not the percentages.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p>Description: Represents a chain of customers.</p>
 */
public class Chain extends PersistentObject {

	//  public field names
	public static final String CODE = "code";
	public static final String NAME = "name";

	//  private members
	private String code;
	private String name;
	private double internalCalcPercentageLog;
	private double internalCalcPercentageCog;

	public Chain() {
		this(-1);
	}

	/**
	 * Starts with an empty code and name. The percentages stay 0.0 here, because
	 * fillDefaultValues, which sets them to -999.0, is not called.
	 */
	public Chain(long ID) {
		this(ID,"","");
	}

	public Chain(long ID,String Code, String Name) {
		super(ID);
		code = Code;
		name = Name;
	}

	public String getCode() {
		return code;
	}
	public void setCode(String Code) {
		code = Code;
	}

	public String getName() {
		return name;
	}
	public void setName(String Name) {
		name = Name;
	}

	public void fillDefaultValues() {
		code = "";
		name = "";
		// Both percentages get -999.0 only through this method, which differs from the 0.0 that a
		// freshly constructed object carries.
		internalCalcPercentageLog = -999.0;
		internalCalcPercentageCog = -999.0;
	}

	public PersistentObject makeCopy(){
		Chain chain = (Chain)super.makeCopy();
		return chain;
	}

	public String toString() {
		return "Chain: ID=" + getID() + ",code=" + code + ",name="+name;
	}

	public void setInternalCalcPercentageLog(double internalcalcpercentagelog) {
		this.internalCalcPercentageLog = internalcalcpercentagelog;
	}

	public double getInternalCalcPercentageLog() {
		return internalCalcPercentageLog;
	}

	public void setInternalCalcPercentageCog(double internalcalcpercentagecog) {
		this.internalCalcPercentageCog = internalcalcpercentagecog;
	}

	public double getInternalCalcPercentageCog() {
		return internalCalcPercentageCog;
	}

}

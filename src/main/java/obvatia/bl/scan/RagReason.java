/*
 * Holds one reason record as a persistent object: a code string, an active flag, several boolean
 * options and an integer charge-residual-insurance mode. Both constructors go through the ID
 * constructor, which calls the superclass and then fillDefaultValues. A new instance therefore
 * starts with an empty code, active set and the first three options cleared, and every value is
 * read and written through plain accessors.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class RagReason extends PersistentObjectDesc implements IPOCodeMLDescription {
	
	/**
	 * String keys exposed for the fields and the record. CODE and ACTIVE are lower case while the
	 * others are upper case, so pass the constants rather than retyped literals.
	 */
	public static final String CODE = "code";
	public static final String ACTIVE = "active";
	public static final String CHARGERESIDUALVALUE = "CHARGERESIDUALVALUE";
	public static final String PROCESSLOSTITEMS = "PROCESSLOSTITEMS";
	public static final String DEFAULTREASONUNDORECEIVEPO = "DEFAULTREASONUNDORECEIVEPO";
	public static final String TABLE_NAME = "RAGREASON";
	public static final String ID = "RAGREASON_ID";
	public static final String ORCONTENTSITEMS = "ORCONTENTSITEMS";
	private String code;
	private boolean active;
	private boolean chargeResidualValue;
	private boolean allowReissue;
	private boolean processLostItems;
	private boolean defaultReasonUndoReceivePO;
	/**
	 * Holds one of the CHARGERESIDUALINSURANCE_ values, but the setter accepts any int. An
	 * instance that is never set reads 0, which equals CHARGERESIDUALINSURANCE_NO_EASYCARE.
	 */
	private int chargeResidualInsurance;
	private boolean orContentsItems;

	public final static int CHARGERESIDUALINSURANCE_NO_EASYCARE = 0;
	public final static int CHARGERESIDUALINSURANCE_CHARGE_EASYCARE = 1;
	  
	/**
	 * Passes -1L as the ID, so default filling lives only in the ID constructor.
	 */
	public RagReason() {
		this(-1L);
	}
	
	public RagReason(long ID) {
		super(ID);
		fillDefaultValues();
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

	public boolean isChargeResidualValue() {
		return chargeResidualValue;
	}

	public void setChargeResidualValue(boolean chargeResidualValue) {
		this.chargeResidualValue = chargeResidualValue;
	}

	public void setAllowReIssue(boolean allowReIssue){
		this.allowReissue = allowReIssue; 
	}
	
	public boolean isAllowReIssue(){
		return allowReissue;
	}
	
	public boolean isProcessLostItems() {
		return processLostItems;
	}

	public void setProcessLostItems(boolean processLostItems) {
		this.processLostItems = processLostItems;
	}

	/**
	 * Lets the superclass fill its defaults first, then sets code to an empty string so getCode
	 * returns non-null on a fresh object.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
		active = true;
		chargeResidualValue = false;
		allowReissue = false;
		processLostItems = false;
	}
	
	public String toString() {
		return "RagReason: ID=" + getID() + ",code=" + code +
			",active=" + active + 
			",chargeResidualValue=" + chargeResidualValue;
	}


	public void setDefaultReasonUndoReceivePO(boolean defaultReasonUndoReceivePO) {
		this.defaultReasonUndoReceivePO = defaultReasonUndoReceivePO;
	}
	
	public boolean isDefaultReasonUndoReceivePO() {
		return defaultReasonUndoReceivePO;
	}
	
	public void setChargeResidualInsurance(int chargeResidualInsurance) {
		this.chargeResidualInsurance = chargeResidualInsurance;
	}
	
	public int getChargeResidualInsurance() {
		return chargeResidualInsurance;
	}
	
	public void setOrContentsItems(boolean orContentsItems) {
		this.orContentsItems = orContentsItems;
	}
	
	public boolean isOrContentsItems() {
		return orContentsItems;
	}
}

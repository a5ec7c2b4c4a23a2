/*
 * Zero-based column positions for a contract list, each one higher than the last, from CODE at 0
 * to TIMESTAMP at 20.
 */
package obvatia.bl.customer;

/**
 * Column indices for contract lists.
 */
public interface IContractColumns {
	public static final int CODE = 0;
	/**
	 * Each constant is chained to the one before it, so inserting a column shifts every later
	 * index, and any place that stores these positions as plain numbers must change as well.
	 */
	public static final int DESC = CODE + 1;
	public static final int CUSTOMER_NUMBER = DESC + 1;
	public static final int CUSTOMER_NAME = CUSTOMER_NUMBER + 1;
	public static final int OWNER = CUSTOMER_NAME + 1;
	public static final int STARTDATE = OWNER + 1;
	public static final int ENDDATE = STARTDATE + 1;
	public static final int ACCOUNT_MANAGER_NAME = ENDDATE + 1;
	public static final int CONTRACT_TYPE_CODE = ACCOUNT_MANAGER_NAME + 1;
	public static final int CONTRACT_TYPE_DESC = CONTRACT_TYPE_CODE + 1;
	public static final int SIGNED_DATE = CONTRACT_TYPE_DESC + 1;
	public static final int DURATION = SIGNED_DATE + 1;
	public static final int TERM_OF_NOTICE = DURATION + 1;
	public static final int TERMINATION_DATE = TERM_OF_NOTICE + 1;
	public static final int AUT_EXTENSION_PERIOD = TERMINATION_DATE + 1;
	public static final int PURCHASE_ORDER = AUT_EXTENSION_PERIOD + 1;			
	public static final int RENEGOTIATION_DATE = PURCHASE_ORDER + 1;
	public static final int WARN_PRICE_INCREASE = RENEGOTIATION_DATE + 1;
	public static final int WARN_PRICE_INCREASE_DAYS = WARN_PRICE_INCREASE + 1;
	public static final int SYSTEMUSER = WARN_PRICE_INCREASE_DAYS + 1;
	/**
	 * No column count is defined here; a row needs 21 cells to reach TIMESTAMP.
	 */
	public static final int TIMESTAMP = SYSTEMUSER + 1;

}

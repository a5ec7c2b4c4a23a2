/*
 * Zero-based column positions for a department list, each one higher than the last, from CHAIN at
 * 0 to SU at 27, with COLUMN_NUMBER giving the total count.
 */
package obvatia.bl.customer;

public interface IDepartmentColumns {

	public static final int CHAIN = 0;
	public static final int BUCODE = CHAIN + 1;
	public static final int CUSTOMER_NAME = BUCODE + 1;
	public static final int CUSTOMER_NUMBER = CUSTOMER_NAME + 1;
	public static final int DEP_NUMBER = CUSTOMER_NUMBER + 1;
	public static final int DEP_DESC = DEP_NUMBER + 1;
	public static final int DISTRIBUTIONPOINT_NUMBER = DEP_DESC + 1;
	public static final int DISTRIBUTIONPOINT_DESC = DISTRIBUTIONPOINT_NUMBER + 1;
	public static final int DELIVERYPOINT_CODE = DISTRIBUTIONPOINT_DESC + 1;
	public static final int DELIVERYPOINT_DESC = DELIVERYPOINT_CODE + 1;
	public static final int STREET = DELIVERYPOINT_DESC + 1;
	public static final int STREET2 = STREET + 1;
	public static final int ZIPCODE = STREET2 + 1;
	public static final int CITY = ZIPCODE + 1;
	public static final int COSTCENTER_CODE = CITY + 1;
	public static final int COSTCENTER_DESC = COSTCENTER_CODE + 1;
	public static final int COSTCENTER_PONUMBER = COSTCENTER_DESC + 1;
	public static final int BUDESC = COSTCENTER_PONUMBER + 1;
	public static final int SYSTEMUSERID = BUDESC + 1;
	public static final int TIMESTAMP = SYSTEMUSERID + 1;
	public static final int DEPOCCUPANCY = TIMESTAMP + 1;
	/**
	 * The seven constants MO to SU take positions 21 to 27.
	 */
	public static final int MO = DEPOCCUPANCY + 1;
	public static final int TU = MO + 1;
	public static final int WE = TU + 1;
	public static final int TH = WE + 1;
	public static final int FR = TH + 1;
	public static final int SA = FR + 1;
	public static final int SU = SA + 1;
	
	/**
	 * One past the last index, so it equals the column count, 28; a column added after SU must
	 * also move this constant.
	 */
	public static final int COLUMN_NUMBER = SU + 1;
}

package obvatia.bl.scan;

/**
 * These are code values for converting item ownership between the laundry and the customer.
 */
public interface IConvertItemsOwnedProperty {
	
	//Type of conversion
	public static final int CONVERT_LAUNDRY_TO_CUSTOMER = 1;
	public static final int CONVERT_CUSTOMER_TO_LAUNDRY = 2;
	
	//Types of processing
	public static final int CONVERTITEMS_PERSONALIZED_GARMENTS = 1;
	public static final int CONVERTITEMS_CUSTOMER_RELATED_POOL = 2;
	
	//Action
	public static final int ACTION_TEST_RUN = 1;
	public static final int ACTION_FINAL_RUN = 2;
	
	//Define unique items in Laundry items pool divided depending on their Owner
	public static final int LAUNDRY_OWNED_GENERAL_USE = 1;
	public static final int LAUNDRY_OWNED_CUSTOMER_RELATED = 2;
	

}

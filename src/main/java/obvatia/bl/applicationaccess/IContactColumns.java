/*
 * Holds fixed column positions for contact rows, numbered without gaps from 0 to 34, so code can
 * address a row's fields by index. Several fields come as code and description pairs in adjacent
 * positions, for example category, department, district, contact cause and resolution.
 */
package obvatia.bl.applicationaccess;

public interface IContactColumns {

	/**
	 * The first group covers the contact itself: dates, status, customer, category and follow-up.
	 */
	public static final int DATE					 = 0;
	public static final int CALL_NUMBER			     = 1;
	public static final int STATUS					 = 2;
	public static final int CUSTOMER_NUMBER			 = 3;
	public static final int CUSTOMER_NAME			 = 4;
	public static final int CONTACT_PERSON_NAME		 = 5;
	public static final int LAUNDRY_CONTACT			 = 6;
	public static final int CATEGORY_CODE			 = 7;
	public static final int CATEGORY_DESC			 = 8;
	public static final int FOLLOW_UP_DATE			 = 9;
	public static final int IN_PROGRESS_DATE		 = 10;
	public static final int CLOSE_DATE				 = 11;			
	public static final int FOLLOW_UP_BY			 = 12;	
		
	/**
	 * Department, business unit, audit and display fields follow on from 13.
	 */
	public static final int DEPARTMENT_CODE			 = 13;			
	public static final int DEPARTMENT_DESC			 = 14;
	public static final int BUSINESS_UNIT_CODE		 = 15;
	public static final int SYSTEM_USER				 = 16;
	public static final int TIMESTAMP				 = 17;	
	public static final int SHOW_ON_ROUTE_LIST		 = 18;	
	public static final int PRIORITY				 = 19;	
	
	
	/**
	 * Route, district, driver and route manager data start at 20.
	 */
	public static final int ROUTE_NUMBER			 = 20;	
	public static final int ROUTE_DESC				 = 21;	
	public static final int DRIVING_DAY				 = 22;	
	public static final int DISTRICT_CODE			 = 23;	
	public static final int DISTRICT_DESC			 = 24;	
	public static final int DRIVER_NUMBER			 = 25;	
	public static final int DRIVER_NAME				 = 26;	
	public static final int ROUTE_MANAGER_NUMBER	 = 27;	
	public static final int ROUTE_MANAGER_NAME		 = 28;
			
	/**
	 * Cause and resolution pairs and full names close the range at 34.
	 */
	public static final int CONTACT_CAUSE_CODE		 = 29;
	public static final int CONTACT_CAUSE_DESC		 = 30;
	public static final int CONTACT_RESOLUTION_CODE  = 31;
	public static final int CONTACT_RESOLUTION_DESC  = 32;
	public static final int CREATED_BY_FULLNAME	     = 33;
	public static final int FOLLOWED_UP_BY_FULLNAME  = 34;
}

/*
 * Holds a route transaction category's show-tab flag, its factory description and the list of
 * route transaction types that belong to it.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class RouteTransactionCategory extends PersistentObjectDesc implements IPOCodeMLDescription
{
	//Attribute names
	public final static String SHOWTAB_YN="showTab_YN";
	public final static String FACTORYDESCRIPTION="factoryDescription";
	public final static String DESCRIPTION="description";

	/**
	 * Tab kinds numbered 0 to 6 in steps of one; no field of this class stores one of them, since
	 * showTab_YN is a boolean.
	 */
	public final static int NO_TAB                        =0;
	public final static int INVOICE_ADJUSTMENTS           =1;
	public final static int ORDERS                        =2;
	public final static int PROOF_OF_VISIT_ANOMALIES      =3;
	public final static int CONTRACT_ADJUSTMENTS          =4;
	public final static int CONTACT_MESSAGES              =5;
	public final static int DELIVERY_PICKUP_ANOMALIES	  =6;

	boolean showTab_YN;
	String factoryDescription;
	
	//object relationship
	ArrayList routeTransactionTypes;

	/**
	 * RouteTransactionCategory constructor comment.
	 */
	public RouteTransactionCategory()
	{
		// The default constructor passes -1 as the ID.
		this(-1);
	}

	/**
	 * RouteTransactionCategory constructor. 
	 */
	public RouteTransactionCategory(long id)
	{
		super(id);
	}

	public void setShowTab_YN(boolean value)
	{
		showTab_YN = value;
	}

	public boolean isShowTab_YN()
	{
		return showTab_YN;
	}

	public void setFactoryDescription(String value)
	{
		factoryDescription = value;
	}

	public String getFactoryDescription() 
	{
		return factoryDescription;
	}

	public void setRouteTransactionTypes(ArrayList list)
	{
		// The list is stored as given, not copied, so later changes made by the caller show here.
		routeTransactionTypes = list;
	}

	public ArrayList getRouteTransactionTypes()
	{
		return routeTransactionTypes;
	}
	
	public void fillDefaultValues()
	{
		
	}


	/**
	 * @see IPOCodeMLDescription#getCode()
	 */
	public String getCode() 
	{
		// No code is stored: getCode always returns null and setCode discards its argument, unlike
		// RouteTransactionType, which maps the code onto its factory description.
		return null;
	}

	/**
	 * @see IPOCodeMLDescription#setCode(String)
	 */
	public void setCode(String code) 
	{
		
	}
}

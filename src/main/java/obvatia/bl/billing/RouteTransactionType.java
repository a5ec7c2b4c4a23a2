/*
 * Holds a route transaction type: its category, its reason-code links, a factory description and
 * two manual-approval flags. It implements IPOChild through a dbFlag character that is stored and
 * returned unchanged. Its code is served from the factory description field, so getCode and
 * getFactoryDescription share one value.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class RouteTransactionType extends PersistentObjectDesc implements IPOCodeMLDescription, IPOChild
{
	//Attribute names
	public final static String ALLOWMANUALAPPROVAL_YN="allowManualApproval_YN";
	public final static String APPROVEMANUALLY_YN="approveManually_YN";
	public final static String FACTORYDESCRIPTION="factoryDescription";
	public final static String DESCRIPTION="description";

	
	/**
	 * Doubles as the code: setCode and setFactoryDescription both write this field.
	 */
	private String factoryDescription;
	private boolean allowManualApproval_YN;
	private boolean approveManually_YN;
	private RouteTransactionCategory routeTransactionCategory;
	/**
	 * Stored as the setter received it, with no copy; null until set.
	 */
	private ArrayList routeTransTypeReasonCodes;
	/**
	 * Holds the char zero value until set, since the constructors assign no flag.
	 */
	private char dbFlag;

	/**
	 * RouteTransactionType constructor comment.
	 */
	public RouteTransactionType()
	{
		// The default constructor passes -1 as the ID.
		this(-1);
	}

	/**
	 * RouteTransactionType constructor. 
	 */
	public RouteTransactionType(long id)
	{
		super(id);
	}
	
	/**
	 * Set the allowManualApproval_YN.
	 */
	public void setAllowManualApproval_YN(boolean value)
	{
		allowManualApproval_YN = value;
	}
	
	/**
	 * Get allowManualApproval_YN.
	 */
	public boolean isAllowManualApproval_YN()
	{
		return allowManualApproval_YN;
	}
	
	/**
	 * Set the approveManually_YN.
	 */
	public void setApproveManually_YN(boolean value)
	{
		approveManually_YN = value;
	}
	
	/**
	 * Get approveManually_YN.
	 */
	public boolean isApproveManually_YN()
	{
		return approveManually_YN;
	}
	
	/**
	 * Set the routeTransactionCategory
	 */
	public void setRouteTransactionCategory(RouteTransactionCategory category)
	{
		routeTransactionCategory = category;
	}
	
	/**
	 * Get the routeTransactionCategory
	 */
	public RouteTransactionCategory getRouteTransactionCategory()
	{
		return routeTransactionCategory;
	}
	
	public void setRouteTransTypeReasonCodes(ArrayList list)
	{
		routeTransTypeReasonCodes = list;
	}
	
	public ArrayList getRouteTransTypeReasonCodes()
	{
		return routeTransTypeReasonCodes;
	}

	
	public String getFactoryDescription() {	return factoryDescription; }
	
	
	public void setFactoryDescription(String value)
	{
		factoryDescription = value; 
	}
	
	public void fillDefaultValues()
	{}

	/*(non-Javadoc)
	 * @see obvatia.bl.IPOCodeMLDescription#getCode()
	 */
	public String getCode()
	{
		// Example: after setCode("X"), getFactoryDescription() also returns "X".
		return factoryDescription;
	}
	
	/*(non-Javadoc)
	 * @see obvatia.bl.IPOCodeMLDescription#setCode(String)
	 */
	public void setCode(String code)
	{
		factoryDescription = code;
	}
	
	public void setDbFlag(char c) {
		dbFlag = c;
		
	}

	public char getDbFlag() {
		
		return dbFlag;
	}
	
}

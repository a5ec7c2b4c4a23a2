/*
 * Links a code and a description to a CustomerLink as a persistent object. Both constructors end
 * in fillDefaultValues, leaving empty strings and a null link. makeCopy returns the superclass
 * copy cast to this type, and toString shows the link by ID or as null.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class DeliveryPointLink extends PersistentObject
{
    /**
     * Each constant holds the name of the matching field of this class.
     */
    public static final String     CODE 			= "code";
    public static final String     DESCRIPTION 	= "description";
    public static final String		CUSTOMERLINK = "customerLink";

    private String          	 	 code;
    private String          	 	 description;
    
    private CustomerLink customerLink;

	public DeliveryPointLink()
	{
		this(-1);
	}

	public DeliveryPointLink(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public CustomerLink getCustomerLink()
	{
		return customerLink;
	}
	
    public void setCustomerLink(CustomerLink customerLink)
    {
		this.customerLink = customerLink;
	}
	
    public void fillDefaultValues()
    {
		code				= "";
		description			= "";
		customerLink			= null;
    }

	public PersistentObject makeCopy()
	{
		DeliveryPointLink copy = (DeliveryPointLink)super.makeCopy();
		return copy;
	}	

	public String toString()
	{
		return "DeliveryPointLink: ID=" +super.getID()+ ",code=" +code
						 + ",description=" +description
						 + ",customerLink=" + (customerLink==null?"null":String.valueOf(customerLink.getID()));
	}
}

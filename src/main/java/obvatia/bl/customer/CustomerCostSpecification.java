/*
 * A customer-owned cost specification: a code and description, flags for whether it is active and
 * whether it is used as default, and a link to its customer. The string constants name its fields,
 * and the two int constants are values other code can compare against, since nothing in this class
 * reads them.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class CustomerCostSpecification extends PersistentObject {
	public final static int EXPORTEDI_CUST_OR_NOT_APPLICABLE = 0;
	public final static int EXPORTEDI_ON_COST_CENTER	= 1;	
	
	private Customer customerLink;	
	private String code;
	private String description;
	private boolean active;
	private boolean useAsDefault;
	
	public final static String CUSTOMERCOSTSPECIFICATION_ID = "id";
	public final static String CODE = "code";
	public final static String DESCRIPTION = "description";
	public final static String CUSTOMER = "customer_id";
	public final static String ACTIVE = "active";
	public final static String USEASDEFAULT = "useAsDefault";
	
	public CustomerCostSpecification()	{
		// The no-argument form passes -1 as the ID; neither constructor calls fillDefaultValues,
		// so fields keep Java defaults such as null strings and false flags.
		this(-1);
	}

	public CustomerCostSpecification(long id)	{
        super(id);
	}
	
	public void fillDefaultValues() {
	} 		
		
	public void setCustomerLink(Customer customerLink) {
		this.customerLink = customerLink;
	}
	public Customer getCustomerLink() {
		return this.customerLink;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return this.code;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return this.description;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isActive() {
		return this.active;
	}
	public void setUseAsDefault(boolean useAsDefault) {
		this.useAsDefault = useAsDefault;
	}
	public boolean isUseAsDefault() {
		return this.useAsDefault;
	}
	
}

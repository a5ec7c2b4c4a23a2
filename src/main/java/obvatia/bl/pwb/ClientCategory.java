package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * ClientCategory is an abstraction of the delegate entity in the database.
 *
 * @see Client
 */
public class ClientCategory extends PersistentObject {
	
public static final String CUSTOMER = "CUSTOMER";
public static final String CATEGORYCODE = "categoryCode";
public static final String DESCRIPTION = "description";

private String categoryCode; //code of the client category
private String description; //description of the client category
private Customer customer; //customer the client category belongs to

/**
 * Holds ClientCategoryInventory items. It stays null until it is set, and null means no
 * inventories are loaded.
 */
private ArrayList allInventories;

public ClientCategory() {
	this(-1);
}
public ClientCategory(long id) {
	super(id);
	// Calling fillDefaultValues here means a new category starts with empty strings for code and
	// description rather than null.
	fillDefaultValues();
}

/**
 * @return the customer
 */
public Customer getCustomer() {
	return customer;
}

/**
 * @param customer the customer to set
 */
public void setCustomer(final Customer customer) {
	this.customer = customer;
}

/**
 * Get the clientcategory's code.
 * @return java.lang.String
 */

public String getCategoryCode() {
	return categoryCode;
}

/**
 * Set the clientcategory's code.
 * @param c java.lang.String
 */

public void setCategoryCode(String c) {
	categoryCode = c;
}

/**
 * Get the clientcategory's description.
 * @return java.lang.String
 */

public String getDescription() {
	return description;
}

/**
 * Set the clientcategory's description.
 * @param d java.lang.String
 */

public void setDescription(String d) {
	description = d;
}

/**
 * Initialize some attributes with default values.
 *
 */

public void fillDefaultValues(){
	customer = null;
	categoryCode = "";
	description = "";
	allInventories = null;
}

/**
 * Make a copy of this object.
 * @return object, copy
 */

@Override
public PersistentObject makeCopy() {
	// Every inventory line of the copy is flagged 'I', so that saving the copy inserts the lines
	// as new rows instead of updating those of the source category.
	ClientCategory p = (ClientCategory) super.makeCopy();
	// When the inventories were never loaded, the copy carries no lines to flag.
	if (p.getAllInventories() != null) {
		Iterator it = p.getAllInventories().iterator();
		while (it.hasNext()) {
			ClientCategoryInventory cci = (ClientCategoryInventory) it.next();
			cci.setDbFlag('I');
			
		}
	}
	return p;
}

/**
 * Return a String representation of this object.
 */

public String toString() {
	return "ClientCategory: ID=" + getID() +
		",customerID=" + (customer == null ? "null" : String.valueOf(customer.getID())) +
		",categoryCode=" + categoryCode +
		",description=" + description ;
}

public ArrayList getAllInventories() {
	return allInventories;
}

public void setAllInventories(ArrayList arrayList) {
	allInventories = arrayList;
}

}

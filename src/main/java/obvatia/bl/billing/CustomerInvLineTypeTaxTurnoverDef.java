/*
 * Ties a customer, an invoice line type and a customer tax definition together, with an untyped
 * list of turnover groups as a relation. Construction passes the id up and then clears all four
 * references in fillDefaultValues. makeCopy keeps the superclass copy but drops the turnover group
 * list from the copy, so a copy starts with no groups until they are set again.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerInvLineTypeTaxDef;

import java.util.ArrayList;

public class CustomerInvLineTypeTaxTurnoverDef extends PersistentObject {
	
	private Customer customer;

	/**
	 * Links stay null until set; toString prints their ids, not their contents.
	 */
	private InvoiceLineType invLineType;

	private CustomerInvLineTypeTaxDef tax;
	
	//<gen:define-relations>
	private ArrayList turnovergroups;
	//</gen:define-relations>
	
	public CustomerInvLineTypeTaxTurnoverDef() {
		this(-1L);
	}
	
	public CustomerInvLineTypeTaxTurnoverDef(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public Customer getCustomer() {
		//<gen:get-prop>
		return customer;
		//</gen:get-prop>		
	}
	
	public void setCustomer(Customer customer) {
		//<gen:set-prop/>
		this.customer = customer;
		//</gen:set-prop>		
	}
	
	public InvoiceLineType getInvLineType() {
		//<gen:get-prop>
		return invLineType;
		//</gen:get-prop>		
	}
	
	public void setInvLineType(InvoiceLineType invLineType) {
		//<gen:set-prop/>
		this.invLineType = invLineType;
		//</gen:set-prop>		
	}
	
	public CustomerInvLineTypeTaxDef getTax() {
		//<gen:get-prop>
		return tax;
		//</gen:get-prop>		
	}
	
	public void setTax(CustomerInvLineTypeTaxDef tax) {
		//<gen:set-prop/>
		this.tax = tax;
		//</gen:set-prop>		
	}
	
	/**
	 * Returns the list object itself, so changes made by a caller are seen by this object.
	 */
	public ArrayList getTurnovergroups() {
		//<gen:get-relation-prop>
		return turnovergroups;
		//</gen:get-relation-prop>
	}
	/**
	 * Stores the given reference as is; null is accepted and is also the default.
	 */
	public void setTurnovergroups(ArrayList turnovergroups) {
		//<gen:set-relation-prop>
		this.turnovergroups = turnovergroups;
		//</gen:set-relation-prop>
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	//<gen:fill-default-values>
	public void fillDefaultValues() {
		// No superclass fillDefaultValues is called here; only these four fields are reset.
		customer = null;
		invLineType = null;
		tax = null;
		turnovergroups = null;
	}
	//</gen:fill-default-values>	
	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	//<gen:make-copy>
	public PersistentObject makeCopy() {
		CustomerInvLineTypeTaxTurnoverDef customerinvlinetypetaxturnoverdef = (CustomerInvLineTypeTaxTurnoverDef) super.makeCopy();
		// A source holding a list of 3 groups yields a copy whose list is null, so code that needs
		// the groups on the copy must call setTurnovergroups again.
		customerinvlinetypetaxturnoverdef.turnovergroups = null;
		return customerinvlinetypetaxturnoverdef;
	}
	//</gen:make-copy>			
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The turnover group list is left out of this text.
		return "CustomerInvLineTypeTaxTurnoverDef" +
				": ID="+getID()+
				",customer="+(customer==null ? "null" : String.valueOf(customer.getID()))+
				",invLineType="+(invLineType==null ? "null" : String.valueOf(invLineType.getID()))+
				",tax="+(tax==null ? "null" : String.valueOf(tax.getID()));
	}	
}

/*
 * Links a customer budget definition to an invoice line type as a persistent child record, holding
 * the two references and a one-character database flag. Construction sets the ID and then calls
 * fillDefaultValues, which is empty here, so both references start null and the flag starts as the
 * char zero value.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;

public class CustomerBudgetInvLineType extends PersistentObject implements IPOChild {
	private CustomerBudgetDefinition customerBudgetDefinition;
	private InvoiceLineType invoiceLineType;
	private char dbFlag;
	public static final String CUSTOMERBUDGETINVLINETYPE_ID = "CUSTOMERBUDGETDEFINITION_ID";
	public static final String CUSTOMERBUDGETDEFINITION_ID = "CUSTOMERBUDGETDEFINITION_ID";

	public CustomerBudgetInvLineType() {
		// The no-argument form delegates with ID 0.
		this(0);
    }

	public CustomerBudgetInvLineType(long id) {
        super.setID(id);
        fillDefaultValues();
    }
    
	public void setDbFlag(char newDbFlag) {
		dbFlag = newDbFlag;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void fillDefaultValues() {
	}

	public CustomerBudgetDefinition getCustomerBudgetDefinition() {
		return customerBudgetDefinition;
	}
    
	public void setCustomerBudgetDefinition(CustomerBudgetDefinition customerBudgetDefinition) {
		this.customerBudgetDefinition = customerBudgetDefinition;
	}

	public InvoiceLineType getInvoiceLineType() {
		return invoiceLineType;
	}
    
	public void setInvoiceLineType(InvoiceLineType invoiceLineType) {
		this.invoiceLineType = invoiceLineType;
	}

}

/*
 * Extends SpecialCharge with links to a customer and one of its cost centers, plus its own dbFlag.
 * Both constructors end in fillDefaultValues.
 */
package obvatia.bl.customer;

import obvatia.bl.billing.SpecialCharge;

/**
 * A SpecialCharge belonging to a CostCenter of a customer.
 */
public class CostCenterSpecialCharge extends SpecialCharge {
	public static final String CUSTOMER_ID = "CUSTOMER_ID";
  private Customer customer;
  private CostCenter costCenter;
	/**
	 * Private to this class. The dbFlag accessors below read and write this field, starting from
	 * 'X'.
	 */
	private char dbFlag = 'X';
	
	/**
	 * @see obvatia.bl.billing.SpecialCharge#setDbFlag(char)
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * @see obvatia.bl.billing.SpecialCharge#getDbFlag()
	 */
	public char getDbFlag() {
		return this.dbFlag;
	}

	public CostCenterSpecialCharge(){
		this(-1L);
	}
	
	public CostCenterSpecialCharge(long ID) {
		super(ID);
		// This class defines no fillDefaultValues, so the SpecialCharge version runs here. The
		// customer and cost center links start as null.
		fillDefaultValues();
	}
	
	public void setCustomer(Customer customer){
		this.customer = customer;
	}
	
	public Customer getCustomer(){
		return(customer);
	}
	
	public void setCostCenter(CostCenter costCenter){
		this.costCenter = costCenter;
	}
	
	public CostCenter getCostCenter(){
		return(costCenter);
	}
 
}

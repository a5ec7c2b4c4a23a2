/*
 * Holds one price that applies from a start date for a customer budget definition. Through the
 * IPOPrice methods, that definition serves as the parent price object. The flag starts as 'X',
 * while price and date keep their field defaults because fillDefaultValues is empty.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IPOPrice;

import java.sql.Date;

public class CustomerBudgetPrice extends PersistentObject implements IPOPrice {
	private CustomerBudgetDefinition customerBudgetDefinition;
	private Date startDate;
	private double price;
	private char dbFlag = 'X';

	public CustomerBudgetPrice() {
		this(0);
    }

	public CustomerBudgetPrice(long id) {
        super.setID(id);
        fillDefaultValues();
    }
    
	public void fillDefaultValues() {
	}

	public void setCustomerBudgetDefinition(CustomerBudgetDefinition customerbudgetDefinition) {
		this.customerBudgetDefinition = customerbudgetDefinition;
	}
	public CustomerBudgetDefinition getCustomerBudgetDefinition() {
		return customerBudgetDefinition;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getStartDate() {
		return startDate;
	}

	public void setPrice(double price) {
		this.price = price;
	}
	public double getPrice() {
		return price;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public PersistentObject getParentPriceObject() {
		return getCustomerBudgetDefinition();
	}
	
	/**
	 * The cast throws ClassCastException for any parent that is not a CustomerBudgetDefinition,
	 * while null passes through and clears the link.
	 */
	public void setParentPriceObject(PersistentObject po) {
		setCustomerBudgetDefinition((CustomerBudgetDefinition) po);
	}

}

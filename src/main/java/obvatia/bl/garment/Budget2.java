/*
 * Holds one budget quantity for a budget unit, customer, department, year and month, with a web
 * quantity and a previous-period number. The quantity may be null; setQuantityAndCalculateFlag
 * keeps the dbFlag, which starts at 'I', in step with it, while setQuantity and setDbFlag each
 * change only their own field.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;

@SuppressWarnings("serial")
public class Budget2 extends PersistentObject implements IPOChild {
	private BudgetUnit budgetUnit;
	private Customer customer;
	private Department department;
	private int year;
	private int month;
	private Integer quantity; // can be null
	private int quantityWeb;
	private char dbFlag = 'I';
	private int prevPeriod;

	public Budget2() {
		this(0L);
	}

	public Budget2(long id) {
		setID(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {

	}

	public void setBudgetUnit(BudgetUnit budgetUnit) {
		this.budgetUnit = budgetUnit;
	}

	public BudgetUnit getBudgetUnit() {
		return budgetUnit;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public Department getDepartment() {
		return department;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getYear() {
		return year;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getMonth() {
		return month;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * @param dbFlag
	 *            The dbFlag to set.
	 */
	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * @return Returns the dbFlag.
	 */
	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * Moves dbFlag based on the old quantity and the old flag. Traces: a new object at 'I' set to
	 * null gives 'X'; from 'X' with no stored quantity, 5 gives 'I'; from 'X' holding 7, 3 gives
	 * 'U' and null gives 'D'; from 'U', null gives 'D'; from 'D', 4 gives 'U'; 'I' and 'U' keep
	 * their flag for a non-null value.
	 */
	public void setQuantityAndCalculateFlag(Integer quantity) {
		if (quantity != null) {
			if (this.quantity == null && dbFlag == 'X') {
				dbFlag = 'I';
			} else if (dbFlag == 'X' || dbFlag == 'D') {
				dbFlag = 'U';
			}
		}

		if (quantity == null) {
			if (dbFlag == 'X' && this.quantity != null || dbFlag == 'U') {
				dbFlag = 'D';
			} else if (dbFlag == 'I') {
				dbFlag = 'X';
			}
		}
		// Assigned last because both checks above compare against the old value still held in
		// this.quantity.
		this.quantity = quantity;
	}

	public void setPrevPeriod(int prevPeriod) {
		this.prevPeriod = prevPeriod;
	}

	public int getPrevPeriod() {
		return prevPeriod;
	}

	public void setQuantityWeb(int quantityWeb) {
		this.quantityWeb = quantityWeb;
	}

	public int getQuantityWeb() {
		return quantityWeb;
	}
}

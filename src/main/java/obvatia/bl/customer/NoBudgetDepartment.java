package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A department and budget definition pair carrying an inBudget flag; dbFlag is the child-state
 * marker required by IPOChild.
 */
public class NoBudgetDepartment extends PersistentObject implements IPOChild{



    private Department deparment;
    private CustomerBudgetDefinition customerBudgetDefinition;
    private boolean inBudget;
    private char dbFlag;



    /**
     * default constructor
     */
    public NoBudgetDepartment() {
        // The default id here is 0, unlike the -1 used by the other classes in this package.
        this(0);
    }



    /**
     * constructor with id parameter
     */
    public NoBudgetDepartment(long id) {
        // Sets the id through setID instead of a super(id) call.
        setID(id);
        fillDefaultValues();
    }

    /**
     * Nothing is reset here, so all fields keep their Java defaults: null references, false and
     * the zero char.
     */
    @Override
    public void fillDefaultValues() {
    }



    /**
     * @param deparment The deparment to set.
     */
    public void setDeparment(Department deparment) {
      this.deparment = deparment;
    }

    /**
     * @return Returns the deparment.
     */
    public Department getDeparment() {
      return deparment;
    }

    /**
     * @param customerBudgetDefinition The customerBudgetDefinition to set.
     */
    public void setCustomerBudgetDefinition(
        CustomerBudgetDefinition customerBudgetDefinition) {
      this.customerBudgetDefinition = customerBudgetDefinition;
    }

    /**
     * @return Returns the customerBudgetDefinition.
     */
    public CustomerBudgetDefinition getCustomerBudgetDefinition() {
      return customerBudgetDefinition;
    }

    /**
     * @param inBudget The inBudget to set.
     */
    public void setInBudget(boolean inBudget) {
      this.inBudget = inBudget;
    }

    /**
     * @return Returns the inBudget.
     */
    public boolean isInBudget() {
      return inBudget;
    }

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

}

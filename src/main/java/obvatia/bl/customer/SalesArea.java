/*
 * A persistent sales area holding a code and its responsible employee; the ID-only constructors
 * leave both unset, and fillDefaultValues resets them to an empty code and no employee.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.plant.Employee;

/**
 * SalesArea Object
 */
public class SalesArea extends PersistentObjectDesc {
    private String code;
    private Employee theEmployee;

    public SalesArea() { this(-1); }
    public SalesArea(long ID) { super(ID); }
    public SalesArea(long ID, String code) {
        super(ID);
        this.code = code;
    }

    public String getCode() { return code; }
    public void setCode(String code) throws IllegalArgumentException {
        try {
            this.code = code;
        } catch (Exception e) { }
    }
    
    /**
     * The responsible employee is kept in the field theEmployee.
     */
    public Employee getResponsibleEmployee() { return theEmployee; }
    public void setResponsibleEmployee(Employee responsibleEmployee) throws IllegalArgumentException {
        try {
            theEmployee = responsibleEmployee;
        } catch (Exception e) { }
    }

    /**
     * Gives an empty code rather than null, and clears the employee.
     */
    public void fillDefaultValues() {
        code = "";
        theEmployee = null;
    }
}

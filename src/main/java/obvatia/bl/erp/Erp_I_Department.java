/*
 * Holds one department of a customer: the owning customerNumber, current and previous department
 * numbers, a description, a cost center code and two existence flags, each behind a getter and
 * setter over ErpObject. fillDefaultValues resets every field declared here after the ErpObject
 * defaults. isParentExists combines the two flags.
 */
package obvatia.bl.erp;

public class Erp_I_Department extends ErpObject
{
  public static final String CUSTOMERNUMBER       = "CUSTOMERNUMBER";
  public static final String DEPARTMENTNUMBER     = "DEPARTMENTNUMBER";
  public static final String DEPARTMENTNUMBER_OLD = "DEPARTMENTNUMBER_OLD";
  public static final String DESCRIPTION          = "DESCRIPTION";
  public static final String COSTCENTERCODE       = "COSTCENTERCODE";

  private long customerNumber;
  private long departmentNumber;
  /**
   * Boxed so that having no previous number is null, its reset value, while departmentNumber
   * itself is primitive and resets to 0.
   */
  private Long departmentNumber_old;
  private String description;
  private String costCenterCode;
  private boolean customerExists;              //default = false
  private boolean costCenterExists;            //default = false

  /**
   * Uses -1 as the id through ErpObject(long).
   */
  public Erp_I_Department()
  {
    this(-1);
  }

    public Erp_I_Department(long id)
    {
        super(id);
    }

  public void fillDefaultValues()
  {
    super.fillDefaultValues();

    customerNumber = 0;
    departmentNumber = 0;
    departmentNumber_old = null;
    description = null;
    costCenterCode = null;
    customerExists = false;
    costCenterExists = false;
  }

  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public void setDepartmentNumber_old(Long departmentNumber_old)
  {
    this.departmentNumber_old = departmentNumber_old;
  }

  public Long getDepartmentNumber_old()
  {
    return departmentNumber_old;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setCostCenterCode(String costCenterCode)
  {
    this.costCenterCode = costCenterCode;
  }

  public String getCostCenterCode()
  {
    return costCenterCode;
  }

  public void setCustomerExists(boolean customerExists)
  {
    this.customerExists = customerExists;
  }

  public boolean isCustomerExists()
  {
    return customerExists;
  }

  public void setCostCenterExists(boolean costCenterExists)
  {
    this.costCenterExists = costCenterExists;
  }

  public boolean isCostCenterExists()
  {
    return costCenterExists;
  }

  /**
   * Both flags must be true: customerExists true with costCenterExists false gives false, and so
   * does the state right after fillDefaultValues, where both flags are false.
   */
  public boolean isParentExists()
  {
    return isCustomerExists() && isCostCenterExists();
  }
}

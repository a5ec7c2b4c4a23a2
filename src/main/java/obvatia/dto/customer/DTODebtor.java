/*
 * Carries a debtor's number and legal name, an integer owner value and an optional attached
 * billing-info DTO. Every constructor passes the ID to PersistentObject and fills only the fields
 * it takes, and the rest stay 0 or null until a setter runs. ownerContainer has no setter.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

public class DTODebtor extends PersistentObject
{
  private long number;

  private int ownerContainer;

  private String legalName;

  private DTOCustomerBillIingInfo dtoCustomerBillIingInfo;

  public DTODebtor( long id)
  {
    super(id);
  }

  public DTODebtor(long id, long number, int ownerContainer)
  {
    super(id);
    this.number = number;
    this.ownerContainer = ownerContainer;
  }

  public DTODebtor(long id, long number)
  {
    super(id);
    this.number = number;
  }

  public DTODebtor(long id, long number, String legalName)
  {
    super(id);
    this.number = number;
    this.legalName = legalName;
  }



  /**
   * @see PersistentObject#fillDefaultValues()
   */
  public void fillDefaultValues()
  {
  }

  public long getNumber()
  {
    return this.number;
  }

  /**
   * Returns ownerContainer, which only the three-argument constructor sets; every other
   * constructor leaves it at 0.
   */
  public int getOwnerMethod()
  {
    return this.ownerContainer;
  }

  public void setDTOCustomerBillingInfo( DTOCustomerBillIingInfo dtoCBI )
  {
    this.dtoCustomerBillIingInfo = dtoCBI;
  }
  /**
   * Null unless setDTOCustomerBillingInfo was called, and the instance is held by reference rather
   * than copied.
   */
  public DTOCustomerBillIingInfo getDTOCustomerBillingInfo()
  {
    return this.dtoCustomerBillIingInfo;
  }

  public String getLegalName()
  {
    return this.legalName;
  }

   /*
    * @param number The number to set.
    */
   public void setNumber(long number)
   {
      this.number = number;
   }

  /**
   * @param legalName The legalName to set.
   */
  public void setLegalName( String legalName)
  {
    this.legalName = legalName;
  }

}

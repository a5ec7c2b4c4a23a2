package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.dto.DTOCodeDesc;

/**
 * This class represents a {@link UniqueItem} which is in one of the distribution points. It
 * extends the <code>UniqueItem</code>.
 */
public class UniqueItemPool
  extends UniqueItem
{
  private DistributionPoint distributionPoint;
  private DistributionPointLink lastDistributionPointLink;
  private Customer debtOrMasterAccntRelatedCust;
  /**
   * -1 means no related customer ID has been set.
   */
  private long debtOrMasterAccntRelatedCustID = -1L;

  private DTOCodeDesc prodDTO;
  private DTOCodeDesc sizeDTO;
  private DTOCodeDesc fmDTO;

  private long activeStockDeliveryID;

  /**
   * This creates a new UniqueItemPool object with the specified identifier
   * @param id identifier
   */
  public UniqueItemPool(long id)
  {
    super(id);
  }

  /**
   * This creates a new UniqueItemPool object from the specified UniqueItem
   * @param ui - UniqueItem
   */
  public UniqueItemPool(UniqueItem ui)
  {
    super(ui);
  }

  /**
   * Returns the distribution point ID of the distribution point that this unique item pool belongs to.
   * @return long
   */
  public long getDistributionPointID()
  {
    // Returns -1 when there is no distribution point, the same value used for an unset ID.
    return (this.distributionPoint != null ? this.distributionPoint.getID():-1);
  }
  /**
   * This returns the distributionPoint of the unique item pool.
   * @return DistributionPoint
   */
  public DistributionPoint getDistributionPoint()
  {
    return this.distributionPoint;
  }
  /**
   * This sets the distributionPoint of the unique item pool.
   * @param distributionPoint DistributionPoint
   */
  public void setDistributionPoint(DistributionPoint distributionPoint)
  {
    this.distributionPoint = distributionPoint;
  }

  public DistributionPointLink getLastDistributionPointLink()
  {
    return this.lastDistributionPointLink;
  }

  public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink)
  {
    this.lastDistributionPointLink = lastDistributionPointLink;
  }

  /**
   * Returns the department object relating to this unique item
   * @return Department
   */
  public Department getDepartment()
  {
    // Null-safe: with no distribution point there is no department.
    if (this.distributionPoint== null)
      return null;
    return this.distributionPoint.getDepartment();
  }

  /**
   * Returns the customer of the department of the distribution point,
   * otherwise the related customer
   * @return Customer
   */
  public Customer getCustomer()
  {
    // Customer comes from the current distribution point's department when both exist; otherwise
    // it falls back to the related customer, which may be null.
    if (this.distributionPoint != null
      && this.distributionPoint.getDepartment() != null)
    {
      return this.getDepartment().getCustomer();
    }
    //consider the relatedCustomer linked to this unique item
    //if there isnt one. Then there wouldnt be a customer
    return this.getRelatedCustomer();
  }

  /**
   * Gets the Customer which last issued this UniqueItem
   * @return Customer
   */
  public Customer getLastCustomer()
  {
    // Every step of the link chain is checked, so a missing link at any level gives null instead
    // of an exception.
    if(this.lastDistributionPointLink != null
    && this.lastDistributionPointLink.getDepartmentLink() != null
    && this.lastDistributionPointLink.getDepartmentLink().getCustomerLink() != null
    )
      return this.lastDistributionPointLink.getDepartmentLink().getCustomerLink().getCustomer();
    return null;
  }

  public Department getLastDepartment()
  {
    // Returns null if either the last link or its department link is missing.
    if(this.lastDistributionPointLink != null
    && this.lastDistributionPointLink.getDepartmentLink() != null
    )
      return this.lastDistributionPointLink.getDepartmentLink().getDepartment();
    return null;
  }

  public DistributionPoint getLastDistributionPoint()
  {
    // Only the last link is checked; its distribution point may still be null.
    if(this.lastDistributionPointLink != null)
      return this.lastDistributionPointLink.getDistributionPoint();
    return null;
  }

  public void setDebtOrMasterAccntRelatedCust(Customer cust)
  {
    this.debtOrMasterAccntRelatedCust = cust;
  }

  public Customer getDebtOrMasterAccntRelatedCust()
  {
    return this.debtOrMasterAccntRelatedCust;
  }

  /**
   * Kept apart from the Customer object above; setting one does not update the other.
   */
  public void setDebtOrMasterAccntRelatedCustID(long custID)
  {
    this.debtOrMasterAccntRelatedCustID = custID;
  }

  public long getDebtOrMasterAccntRelatedCustID()
  {
    return this.debtOrMasterAccntRelatedCustID;
  }

  public void setDTOProd(DTOCodeDesc codeDTO)
  {
    this.prodDTO = codeDTO;
  }

  public DTOCodeDesc getDTOProd()
  {
    return this.prodDTO;
  }

  public void setDTOSize(DTOCodeDesc codeDTO)
  {
    this.sizeDTO = codeDTO;
  }

  public DTOCodeDesc getDTOSize()
  {
    return this.sizeDTO;
  }

  public void setDTOFM(DTOCodeDesc codeDTO)
  {
    this.fmDTO = codeDTO;
  }

  public DTOCodeDesc getDTOFM()
  {
    return this.fmDTO;
  }

  public void setActiveStockDeliveryID(long activeStockDeliveryID)
  {
    this.activeStockDeliveryID = activeStockDeliveryID;
  }

  public long getActiveStockDeliveryID()
  {
    return this.activeStockDeliveryID;
  }

}

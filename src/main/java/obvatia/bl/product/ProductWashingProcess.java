package obvatia.bl.product;

import obvatia.bl.IPOChild;

/**
 * Links a washing process to a product.
 */

public class ProductWashingProcess extends WashingProcess
                                   implements IPOChild
{
  /**
   * Hold the product
   */
  private Product product;
  /**
   * Hold the dbFlag.
   */
  private char dbFlag;

  /**
   * Default constructor, which calls the super method with -1 as
   * its ID
   */
  public ProductWashingProcess()
  {
    // -1 is the id of an object not yet stored.
    this(-1);
  }

  /**
   * Constructor, which calls the super method with a predefined id as
   * its ID
   */
  public ProductWashingProcess(long ID)
  {
    super(ID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void fillDefaultValues()
  {
    product = null;
    dbFlag = ' ';
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDbFlag(char newDbFlag)
  {
    dbFlag = newDbFlag;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  /**
   * Return the Product object to which the ProductWashingProcess is defined.
   */
  public Product getProduct()
  {
    return product;
  }

  /**
   * Set the Product to which the ProductWashingProcess is defined.
   */
  public void setProduct(Product product)
  {
    this.product = product;
  }


}

/*
 * Carries only a PersistentObject ID; getGeneralPriceList turns it back into a new
 * GeneralPriceList built from that ID on each call.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GeneralPriceList;

public class DTOGenericPriceList extends PersistentObject
{

  public DTOGenericPriceList()
  {
    this(-1L);
  }

  public DTOGenericPriceList(long ID)
  {
    super(ID);
  }

  /**
	 * @see PersistentObject#fillDefaultValues()
	 */
  public void fillDefaultValues()
  {
  }

  public GeneralPriceList getGeneralPriceList()
  {
    GeneralPriceList gpl = new GeneralPriceList(getID());
    return gpl;
  }

}

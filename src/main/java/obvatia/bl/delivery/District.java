package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * District business object.
 */
public class District extends PersistentObject
{
  public static final String DESCRIPTION = "description";

  public static final String CODE = "code";

  /**
   * Description
   */
  protected String description;

  protected String code;

  /**
   * Uses -1 as the id for a District not yet persisted.
   */
  public District()
  {
    this(-1);
  }

  public District(long id)
  {
    super(id);
    // Ensures description and code are never null on a fresh instance, including one built with
    // the no-arg constructor.
    fillDefaultValues();
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String newDescription)
  {
    description = newDescription;
  }

  public void fillDefaultValues()
  {
    description = "";
    code = "";
  }

  /**
   * Utility method to get a copy of the District.
   */
  public PersistentObject makeCopy()
  {
    District copyDistrict = (District) super.makeCopy();
    return copyDistrict;
  }

  public String toString()
  {
    // Debug text; code may be null if it was set to null after construction.
    return "District: ID=" + getID() + ",description=" + description
        + ",code=" + code;
  }

  /**
   * @param code The code to set.
   */
  public void setCode(String code)
  {
    this.code = code;
  }

  /**
   * @return Returns the code.
   */
  public String getCode()
  {
    return code;
  }
}

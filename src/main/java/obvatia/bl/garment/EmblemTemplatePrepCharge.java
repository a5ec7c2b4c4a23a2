/*
 * One dated preparation charge for an EmblemTemplate, exposed to IPOPrice callers through
 * getParentPriceObject and setParentPriceObject, which read and write the same emblemTemplate
 * field. The start date is transient, so writeObject and readObject carry it by hand as a long
 * converted with ABSUtil after the default fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EmblemTemplatePrepCharge extends PersistentObject implements IPOPrice
{
  public static final String PRICE = "price";
  public static final String STARTDATE = "startDate";
  public static final String EMBLEMTEMPLATE = "emblemTemplate";

  private double price;
  private transient java.sql.Date startDate;
  private EmblemTemplate emblemTemplate;
  /**
   * The initializer runs before fillDefaultValues, which does not touch dbFlag, so every new
   * charge starts with 'X'.
   */
  private char dbFlag = 'X';

  public EmblemTemplatePrepCharge()
  {
    this(-1);
  }

  public EmblemTemplatePrepCharge(long id)
  {
    super(id);
    fillDefaultValues();
  }

  public double getPrice()
  {
    return price;
  }

  public void setPrice(double price)
  {
    this.price = price;
  }

  public java.sql.Date getStartDate()
  {
    return startDate;
  }

  public void setStartDate(java.sql.Date startDate)
  {
    this.startDate = startDate;
  }

  public EmblemTemplate getEmblemTemplate()
  {
    return emblemTemplate;
  }

  public void setEmblemTemplate(EmblemTemplate emblemTemplate)
  {
    this.emblemTemplate = emblemTemplate;
  }

  public PersistentObject getParentPriceObject()
  {
    return getEmblemTemplate();
  }

  public void setParentPriceObject(PersistentObject po)
  {
    // The cast throws ClassCastException for any parent that is not an EmblemTemplate; a null
    // parent passes and clears the link.
    setEmblemTemplate((EmblemTemplate) po);
  }

  public char getDbFlag()
  {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  public void fillDefaultValues()
  {
    // Resets only price, date and template; the ID and dbFlag are left as they are.
    price = 0;
    startDate = null;
    emblemTemplate = null;
  }

  public PersistentObject makeCopy()
  {
    EmblemTemplatePrepCharge emblemTemplatePrepCharge = (EmblemTemplatePrepCharge) super.makeCopy();
    return emblemTemplatePrepCharge;
  }

  public String toString()
  {
    // startDate is left out of this text.
    return "EmblemTemplatePrepCharge: ID=" + getID()
        + ",price=" + price
        + ",emblemTemplate=" + (emblemTemplate == null ? "null" : "" + emblemTemplate.getID());
  }

  // startDate is transient and serialized as a long
  private synchronized void writeObject(ObjectOutputStream s)
      throws IOException
  {
    // The long must be read back in readObject in the same position, right after the default
    // fields, or the stream gets out of step.
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromDateToLong(startDate));
  }

  private synchronized void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    // Restores the date that writeObject wrote as a long, rebuilt through ABSUtil.
    startDate = ABSUtil.fromLongToDate(s.readLong());
  }
}

/*
 * A GenericPrice tied to one EmblemTemplate, built the same way as the line price: every
 * constructor reaches the four-argument one, which sets defaults first and then overwrites them
 * with the given price, start date and template.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericPrice;

public class EmblemTemplatePrice extends GenericPrice
{
  public static final String EMBLEMTEMPLATE = "emblemTemplate";
  public static final String CUSTOMER = "customer";

  private EmblemTemplate emblemTemplate;

  public EmblemTemplatePrice()
  {
    this(-1);
  }

  public EmblemTemplatePrice(long id)
  {
    this(id, 0, null, null);
  }

  public EmblemTemplatePrice(long id, double price, java.sql.Date startDate, EmblemTemplate emblemTemplate)
  {
    super(id);
    fillDefaultValues();
    setPrice(price);
    setStartDate(startDate);
    setEmblemTemplate(emblemTemplate);
  }

  public EmblemTemplate getEmblemTemplate()
  {
    return emblemTemplate;
  }

  public void setEmblemTemplate(EmblemTemplate emblemTemplate)
  {
    this.emblemTemplate = emblemTemplate;
  }

  public void fillDefaultValues()
  {
    super.fillDefaultValues();
    // Superclass defaults come first, then the template link is cleared; the ID is kept.
    emblemTemplate = null;
  }

  public PersistentObject makeCopy()
  {
    // Returns the superclass copy unchanged apart from the cast.
    EmblemTemplatePrice emblemTemplatePrice = (EmblemTemplatePrice) super.makeCopy();
    return emblemTemplatePrice;
  }
}

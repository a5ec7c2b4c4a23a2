/*
 * A GenericPrice tied to one EmblemTemplateLine. Every constructor chains to the four-argument
 * one, which first calls fillDefaultValues and only then applies the given price, start date and
 * line, so these values win over the defaults.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericPrice;

public class EmblemTemplateLinePrice extends GenericPrice
{
  public static final String EMBLEMTEMPLATELINE = "emblemTemplateLine";

  private EmblemTemplateLine emblemTemplateLine;

  public EmblemTemplateLinePrice()
  {
    this(-1);
  }

  public EmblemTemplateLinePrice(long id)
  {
    // Defaults: price 0, no start date and no line.
    this(id, 0, null, null);
  }

  public EmblemTemplateLinePrice(long id, double price, java.sql.Date startDate, EmblemTemplateLine emblemTemplateLine)
  {
    super(id);
    fillDefaultValues();
    setPrice(price);
    setStartDate(startDate);
    setEmblemTemplateLine(emblemTemplateLine);
  }

  public EmblemTemplateLine getEmblemTemplateLine()
  {
    return emblemTemplateLine;
  }

  public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine)
  {
    this.emblemTemplateLine = emblemTemplateLine;
  }

  public void fillDefaultValues()
  {
    // The superclass defaults are restored first, then the line link is cleared.
    super.fillDefaultValues();
    emblemTemplateLine = null;
  }

  public PersistentObject makeCopy()
  {
    EmblemTemplateLinePrice emblemTemplateLinePrice = (EmblemTemplateLinePrice) super.makeCopy();
    return emblemTemplateLinePrice;
  }
}

/*
 * Links one Color to an EmblemTemplateLine with a sequence number giving its position among that
 * line's colors. Both constructors call fillDefaultValues, which sets the sequence to 1 and clears
 * both links, and toString shows the linked objects only by ID.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Color;

public class EmbroideryColor extends PersistentObject implements IPOChild
{
  public static final String EMBLEMTEMPLATELINE = "emblemTemplateLine";
  public static final String COLOR = "color";
  public static final String SEQUENCENUMBER = "sequenceNumber";

  private EmblemTemplateLine emblemTemplateLine;
  private Color color;
  private int sequenceNumber;
  private char dbFlag;

  public EmbroideryColor()
  {
    this(-1);
  }

  public EmbroideryColor(long id)
  {
    super(id);
    fillDefaultValues();
  }

  public EmblemTemplateLine getEmblemTemplateLine()
  {
    return emblemTemplateLine;
  }

  public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine)
  {
    this.emblemTemplateLine = emblemTemplateLine;
  }

  public Color getColor()
  {
    return color;
  }

  public void setColor(Color color)
  {
    this.color = color;
  }

  public int getSequenceNumber()
  {
    return sequenceNumber;
  }

  public void setSequenceNumber(int sequenceNumber)
  {
    // No range check: zero, negative or duplicate sequence numbers are stored as given.
    this.sequenceNumber = sequenceNumber;
  }

  public void fillDefaultValues()
  {
    emblemTemplateLine = null;
    color = null;
    // Numbering starts at 1, so an unset color reads as the first in sequence.
    sequenceNumber = 1;
  }

  public PersistentObject makeCopy()
  {
    // Only casts the superclass copy; the ID, line link and sequence number stay as super.makeCopy
    // produced them.
    EmbroideryColor embroideryColor = (EmbroideryColor) super.makeCopy();
    return embroideryColor;
  }

  public String toString()
  {
    return "EmbroideryColor: ID=" + getID() + 
           ",emblemTemplateLine=" + (emblemTemplateLine == null ? "null" : "" + emblemTemplateLine.getID())+
           ",color="+(color == null ? "null" : "" + color.getID())+
           ",sequenceNumber="+sequenceNumber;
  }

  public char getDbFlag()
  {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }
}

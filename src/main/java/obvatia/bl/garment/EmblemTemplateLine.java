/*
 * Holds one line of an emblem template: what the emblem is (type, font, colors, fabric, size,
 * placement, images), how it is attached and returned to stock, its embroidery data, and its
 * prices. Both constructors end in fillDefaultValues, which resets most fields and creates a fresh
 * price-list map. Pricing follows IPriceParent: getCurrentPrice and setCurrentPrice send each
 * price type either to price or to salesPrice, and allPrices keeps one list per type. Every
 * discount method is a no-op or returns null or 0. makeCopy produces a copy with ID -1 and no
 * price.
 */
package obvatia.bl.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericDiscount;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.IPriceListTypes;
import obvatia.bl.customer.IPriceParent;
import obvatia.bl.customer.Language;
import obvatia.bl.product.Color;
import obvatia.bl.product.EmblemFont;
import obvatia.bl.product.Fabric;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;
import java.util.Hashtable;

public class EmblemTemplateLine extends PersistentObject implements IPOChild, IPriceParent
{
  /**
   * Values for emblemType; getEmblemTypeDescr turns them into labels, and fillDefaultValues starts
   * every line as TYPE_COMPANY.
   */
  public static final int TYPE_COMPANY = 1;
  public static final int TYPE_NAME = 2;
  public static final int TYPE_OTHER = 3;

  /**
   * Each of these constants holds exactly the name of one field declared below, for example
   * BKGCOLOR is "bkgColor", so renaming a field leaves its constant stale unless the value is
   * changed too.
   */
  public static final String DESCRIPTION = "description";
  public static final String EMBLEMTYPE = "emblemType";
  public static final String FONT = "font";
  public static final String ATTACHMENTBY = "attachmentBy";
  public static final String QTYPERGARMENT = "qtyPerGarment";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  public static final String EMBLEMTEMPLATE = "emblemTemplate";
  public static final String PLACEMENT = "placement";
  public static final String BKGCOLOR = "bkgColor";
  public static final String BORDERCOLOR = "borderColor";
  public static final String TEXTCOLOR = "textColor";
  public static final String FABRIC = "fabric";

  private String description;
  private int emblemType;
  private EmblemFont font;
  /**
   * Code from 0 to 4 as labelled by getAttachmentByDescr; the default of 1 reads as "Local
   * stockroom".
   */
  private int attachmentBy;
  private int qtyPerGarment;
  private Product product;
  private SizeDefinition sizeDefinition;
  private EmblemTemplate emblemTemplate;
  private Placement placement;
  private Color bkgColor;
  private Color borderColor;
  private Color textColor;
  private Fabric fabric;
  private char dbFlag;
  private Image emblemImage;
  private Image placementImage;
  /**
   * price answers price type IPriceListTypes.EMBLEM_TYPE and salesPrice answers every other type;
   * neither is reset by fillDefaultValues, so both start null.
   */
  private GenericPrice price;
  private GenericPrice salesPrice;
  private boolean detach;
  private boolean returnToStock;
  private StockRoom returnStockRoom;
  private ReasonCode returnReason;
  private int fontSize;
  private String embroideryFilePathOriginal;
  private String embroideryFilePathProduction;
  private int stitchCount;
  private double setupFee;
  private String colorPalette;
  private ArrayList embroideryColors;
  private boolean embroideryLettering;
  private String embroideryLetteringLine1;
  private String embroideryLetteringLine2;
  private String embroideryLetteringLine3;

  private StockRoomLocation stockRoomLocation;
  private long customerID;

  /**
   * Maps a price type (autoboxed int key) to its price list; fillDefaultValues and
   * setAllPrices(Hashtable) keep it non-null.
   */
  private Hashtable allPrices;

  public EmblemTemplateLine()
  {
    // -1 is also the ID that makeCopy gives a copy.
    this(-1);
  }

  public EmblemTemplateLine(long id)
  {
    super(id);
    // Runs after super(id), so the defaults overwrite anything the superclass constructor may have
    // set on these fields.
    fillDefaultValues();
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public int getEmblemType()
  {
    return emblemType;
  }

  public void setEmblemType(int emblemType)
  {
    this.emblemType = emblemType;
  }

  public EmblemFont getFont()
  {
    return font;
  }

  public void setFont(EmblemFont font)
  {
    this.font = font;
  }

  public int getAttachmentBy()
  {
    return attachmentBy;
  }

  public void setAttachmentBy(int attachmentBy)
  {
    this.attachmentBy = attachmentBy;
  }

  public int getQtyPerGarment()
  {
    return qtyPerGarment;
  }

  public void setQtyPerGarment(int qtyPerGarment)
  {
    this.qtyPerGarment = qtyPerGarment;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public EmblemTemplate getEmblemTemplate()
  {
    return emblemTemplate;
  }

  public void setEmblemTemplate(EmblemTemplate emblemTemplate)
  {
    this.emblemTemplate = emblemTemplate;
  }

  public Placement getPlacement()
  {
    return placement;
  }

  public void setPlacement(Placement placement)
  {
    this.placement = placement;
  }

  public Color getBkgColor()
  {
    return bkgColor;
  }

  public void setBkgColor(Color bkgColor)
  {
    this.bkgColor = bkgColor;
  }

  public Color getBorderColor()
  {
    return borderColor;
  }

  public void setBorderColor(Color borderColor)
  {
    this.borderColor = borderColor;
  }

  public Color getTextColor()
  {
    return textColor;
  }

  public void setTextColor(Color textColor)
  {
    this.textColor = textColor;
  }

  public Fabric getFabric()
  {
    return fabric;
  }

  public void setFabric(Fabric fabric)
  {
    this.fabric = fabric;
  }

  public String getEmblemTypeDescr()
  {
    // Any value outside 1 to 3 falls through to the empty string; for example emblemType 5 gives
    // "".
    if (emblemType == TYPE_COMPANY)
      return "Company";
    else
      if (emblemType == TYPE_NAME)
        return "Name";
      else
        if (emblemType == TYPE_OTHER)
          return "Other, not defined";
    return "";
  }

  public String getAttachmentByDescr()
  {
    // Values above 4 or below 0 fall through to the empty string; for example attachmentBy 7 gives
    // "".
    if (attachmentBy == 0)
      return "Unknown";
    else
      if (attachmentBy == 1)
        return "Local stockroom";
      else
        if (attachmentBy == 2)
          return "Central stockroom";
        else
          if (attachmentBy == 3)
            return "Supplier";
          else
            if (attachmentBy == 4)
              return "Stocked";
    return "";
  }

  public void setEmblemImage(Image img)
  {
    this.emblemImage = img;
  }

  public Image getEmblemImage()
  {
    return emblemImage;
  }

  public void setPlacementImage(Image img)
  {
    this.placementImage = img;
  }

  public Image getPlacementImage()
  {
    return placementImage;
  }

  /**
   * price, salesPrice, stockRoomLocation, customerID and dbFlag are not touched here, so calling
   * this on a filled line keeps those values while the rest return to defaults.
   */
  public void fillDefaultValues()
  {
    description = "";
    emblemType = TYPE_COMPANY;
    font = null;
    attachmentBy = 1;
    qtyPerGarment = 1;
    product = null;
    sizeDefinition = null;
    emblemTemplate = null;
    placement = null;
    bkgColor = null;
    borderColor = null;
    textColor = null;
    fabric = null;
    emblemImage = null;
    placementImage = null;
    detach = false;
    returnToStock = false;
    returnStockRoom = null;
    returnReason = null;
    fontSize = 20;
    embroideryFilePathOriginal = "";
    embroideryFilePathProduction = "";
    stitchCount = 0;
    setupFee = 0;
    colorPalette = "";
    embroideryColors = null;
    embroideryLettering = false;
    embroideryLetteringLine1 = null;
    embroideryLetteringLine2 = null;
    embroideryLetteringLine3 = null;
    // A new map is created rather than cleared, so a Hashtable handed in earlier through
    // setAllPrices is not modified.
    allPrices = new Hashtable();
  }

  public PersistentObject makeCopy()
  {
    // super.makeCopy does the copying; only the ID and the emblem price are then reset, and
    // salesPrice and allPrices stay as super.makeCopy left them.
    EmblemTemplateLine emblemTemplateLine = (EmblemTemplateLine) super.makeCopy();
    emblemTemplateLine.setID(-1);
    emblemTemplateLine.setPrice(null);
    return emblemTemplateLine;
  }

  public char getDbFlag()
  {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }

  public String toString()
  {
    // Related objects are shown by ID only, or "null" when absent; font is printed with its own
    // toString, and images, prices and colorPalette are left out.
    return "EmblemTemplateLine: ID=" + getID() + ", description=" + description
        + ", emblemType=" + emblemType + ", font=" + font + ", attachmentBy=" + attachmentBy
        + ", qtyPerGarment=" + qtyPerGarment + ", product=" + (product == null ? "null" : "" + product.getID())
        + ", sizeDefinition=" + (sizeDefinition == null ? "null" : "" + sizeDefinition.getID())
        + ", emblemTemplate=" + (emblemTemplate == null ? "null" : "" + emblemTemplate.getID())
        + ", placement=" + (placement == null ? "null" : "" + placement.getID())
        + ", bkgColor=" + (bkgColor == null ? "null" : "" + bkgColor.getID())
        + ", borderColor=" + (borderColor == null ? "null" : "" + borderColor.getID())
        + ", textColor=" + (textColor == null ? "null" : "" + textColor.getID())
        + ", fabric=" + (fabric == null ? "null" : "" + fabric.getID())
        + ", emblemLettering=" + embroideryLettering
        + ", emblemLetteringLine1=" + embroideryLetteringLine1
        + ", emblemLetteringLine2=" + embroideryLetteringLine2
        + ", emblemLetteringLine3=" + embroideryLetteringLine3;
  }

  public void setPrice(GenericPrice price)
  {
    this.price = price;
  }

  public GenericPrice getPrice()
  {
    return price;
  }

  /**
   * All discount setters ignore their input and all discount getters return null, so no discount
   * is ever stored on a line.
   */
  public void setDiscount(GenericDiscount discount)
  {
  }

  public GenericDiscount getDiscount()
  {
    return null;
  }

  public void setAllDiscounts(ArrayList allDiscounts)
  {
  }

  public ArrayList getAllDiscounts()
  {
    return null;
  }

  // price type 7 selects the line's own price, any other type the sales price
  public GenericPrice getCurrentPrice(int priceType)
  {
    // Any type other than EMBLEM_TYPE, including unknown ones, falls back to salesPrice, which may
    // be null.
    if (priceType == IPriceListTypes.EMBLEM_TYPE)
      return getPrice();

    return getSalesPrice();
  }

  public GenericDiscount getCurrentDiscount(int priceType)
  {
    return null;
  }

  public double getCurrentPriceValue(int priceType)
  {
    GenericPrice gp = getCurrentPrice(priceType);
    // -999 marks a missing price
    if (gp == null)
      return -999;
    // For example, a price of 12.5 gives 12.5, while a null price or salesPrice for the chosen
    // type gives -999.
    return gp.getPrice();
  }

  public double getCurrentDiscountValue(int priceType)
  {
    return 0;
  }

  public void setCurrentPrice(int priceType, GenericPrice price)
  {
    // Routes by the same test as getCurrentPrice, so a value stored here for a given type is the
    // one read back for that type.
    if (priceType == IPriceListTypes.EMBLEM_TYPE)
      setPrice(price);
    else
      setSalesPrice(price);
  }

  public void setCurrentDiscount(int priceType, GenericDiscount discount)
  {
  }

  public ArrayList getAllDiscounts(int priceType)
  {
    return null;
  }

  public void setAllDiscounts(int priceType, ArrayList allDiscounts)
  {
  }

  public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled)
  {
    // Returns true for every price type and flag combination; the arguments are ignored.
    return true;
  }

  public boolean isDiscountApplicable(int priceType)
  {
    return true;
  }

  public String getTextToDisplay(Language lang)
  {
    // A product's description in the requested language takes priority, and a missing description
    // gives "" rather than falling back to the line's own fields.
    if (this.product != null)
    {
      DescriptionObject dObj = product.getDescription(lang);
      return (dObj == null ? "" : dObj.getDescription());
    }
    // Joins six parts with single spaces in this order: description, size code, fabric code,
    // background, text and border color codes; null parts become "". For example description
    // "Logo", size "S" and nothing else gives "Logo S" followed by four spaces.
    return (this.description == null ? "" : this.description) + " " +
        (this.sizeDefinition == null ? "" : sizeDefinition.getCode()) + " " +
    (this.fabric == null ? "" : fabric.getCode()) + " " +
    (this.bkgColor == null ? "" : bkgColor.getCode()) + " " +
    (this.textColor == null ? "" : textColor.getCode()) + " " +
    (this.borderColor == null ? "" : borderColor.getCode());
  }

  public java.sql.Date getDateActive()
  {
    // A line has no active or inactive dates; both always come back null.
    return null;
  }

  public java.sql.Date getDateInactive()
  {
    return null;
  }

  public void setDetach(boolean b)
  {
    detach = b;
  }

  public boolean isDetach()
  {
    return detach;
  }

  public void setReturnToStock(boolean b)
  {
    returnToStock = b;
  }

  public boolean isReturnToStock()
  {
    return returnToStock;
  }

  public void setReturnStockroom(StockRoom sr)
  {
    returnStockRoom = sr;
  }

  public StockRoom getReturnStockRoom()
  {
    return returnStockRoom;
  }

  public void setReturnReason(ReasonCode rc)
  {
    returnReason = rc;
  }

  public ReasonCode getReturnReason()
  {
    return returnReason;
  }

  public int getFontSize()
  {
    return fontSize;
  }

  public void setFontSize(int fontSize)
  {
    this.fontSize = fontSize;
  }

  public String getEmbroideryFilePathOriginal()
  {
    return this.embroideryFilePathOriginal;
  }

  public void setEmbroideryFilePathOriginal(String embroideryFilePathOriginal)
  {
  	this.embroideryFilePathOriginal = embroideryFilePathOriginal;
  }
  
  public String getEmbroideryFilePathProduction()
  {
    return this.embroideryFilePathProduction;
  }

  public void setEmbroideryFilePathProduction(String embroideryFilePathProduction)
  {
  	this.embroideryFilePathProduction = embroideryFilePathProduction;
  }

  public int getStitchCount()
  {
    return this.stitchCount;
  }

  public void setStitchCount(int stitchCount)
  {
  	this.stitchCount = stitchCount;
  }

  public double getSetupFee()
  {
    return this.setupFee;
  }

  public void setSetupFee(double setupFee)
  {
  	this.setupFee = setupFee;
  }

  public String getColorPalette()
  {
    return this.colorPalette;
  }

  public void setColorPalette(String colorPalette)
  {
  	this.colorPalette = colorPalette;
  }

  public ArrayList getEmbroideryColors()
  {
    return this.embroideryColors;
  }

  public void setEmbroideryColors(ArrayList embroideryColors)
  {
  	this.embroideryColors = embroideryColors;
  }

  public void setEmbroideryLettering( boolean embroideryLettering )
  {
    this.embroideryLettering = embroideryLettering;
  }

  public boolean isEmbroideryLettering()
  {
    return this.embroideryLettering;
  }

  public void setEmbroideryLetteringLine1( String embroideryLetteringLine1 )
  {
    this.embroideryLetteringLine1 = embroideryLetteringLine1;
  }

  public String getEmbroideryLetteringLine1()
  {
    return this.embroideryLetteringLine1;
  }
  
  public void setEmbroideryLetteringLine2( String embroideryLetteringLine2 )
  {
    this.embroideryLetteringLine2 = embroideryLetteringLine2;
  }

  public String getEmbroideryLetteringLine2()
  {
    return this.embroideryLetteringLine2;
  }
  
  public void setEmbroideryLetteringLine3( String embroideryLetteringLine3 )
  {
    this.embroideryLetteringLine3 = embroideryLetteringLine3;
  }

  public String getEmbroideryLetteringLine3()
  {
    return this.embroideryLetteringLine3;
  }
  
  public void setStockRoomLocation(StockRoomLocation stockRoomLocation)
  {
    this.stockRoomLocation = stockRoomLocation;
  }

  public StockRoomLocation getStockRoomLocation()
  {
    return stockRoomLocation;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public long getCustomerID()
  {
    return customerID;
  }

  public void setSalesPrice(GenericPrice salesPrice)
  {
    this.salesPrice = salesPrice;
  }

  public GenericPrice getSalesPrice()
  {
    return salesPrice;
  }

  public ArrayList getAllPrices(int priceType)
  {
    // Returns null when no list is stored for the type; the cast assumes only ArrayLists are put
    // in the map.
    return (ArrayList) allPrices.get(priceType);
  }
  
  public void setAllPrices(int priceType, ArrayList prices)
  {
    // A null list removes the entry instead of being stored, since Hashtable.put throws
    // NullPointerException on a null value.
    if (prices != null)
      allPrices.put(priceType, prices);
    else
      allPrices.remove(priceType);
  }
  
  public void setAllPrices(Hashtable allPrices)
  {
    // A null map is replaced by an empty one, so getAllPrices and setAllPrices(int, ArrayList)
    // never run on a null map.
    this.allPrices = allPrices;
    if ( allPrices == null )
      this.allPrices = new Hashtable();
  }
  
  /**
   * Sales prices are not kept as a list here: the getter returns null and the setter discards its
   * argument.
   */
  public ArrayList getAllSalesPrices()
  {
    return null;
  }
  
  public void setAllSalesPrices(ArrayList salesPrices)
  {
  } 
}

/*
 * Turns a StockQuantity into table cells through IPOTableRowHelper: getValueAtColumn picks a value
 * by column index 0 to 25, walking from the quantity to its location, reservation, stock
 * definition, product, size, grade and customer. Descriptions come in the language given to the
 * constructor, and user names are looked up through the ProxyAppServer singleton. A
 * NullPointerException anywhere in a lookup, or an index outside 0 to 25, yields a null cell.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.bl.product.ProductSize;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.IPOTableRowHelper;

public class StockQuantityRowHelper implements IPOTableRowHelper
{

  /**
   * Fixed at construction and used for the description lookups in columns 5, 7, 9 and 22.
   */
  private Language crtLanguage;

  public StockQuantityRowHelper(Language crtLanguage)
  {
    this.crtLanguage = crtLanguage;
  }

  public Object getValueAtColumn(Object obj, int col)
  {
    // The cast sits outside the try, so an object of another type throws ClassCastException to the
    // caller instead of giving null.
    StockQuantity stockQuantity = (StockQuantity) obj;

    try
    {
      switch (col)
      {
        case 0:
          return stockQuantity.getStockRoomLocation().getRowCode();
        case 1:
          return stockQuantity.getStockRoomLocation().getLocationCode();
        case 2:
          return stockQuantity.getStockRoomLocation().getCycleCountGroup();
        case 3:
          return stockQuantity.getStockRoomLocation().getAreaCode();
        case 4:
          return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getCode();
        case 5:
          // A missing description gives "", but a null product or stock definition still ends in
          // the catch below and gives null.
          if ( stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getDescription(crtLanguage) != null )
            return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getDescription(crtLanguage).getDescription();
          else
            return "";
        case 6:
          return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getSizeDefinition().getCode();
        case 7:
          if ( stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getSizeDefinition().getDescription(crtLanguage) != null )
            return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getSizeDefinition().getDescription(crtLanguage).getDescription();
          else
            return "";
        case 8:
          return stockQuantity.getStockReservationPerGrade().getQualityGrade().getCode();
        case 9:
          if ( stockQuantity.getStockReservationPerGrade().getQualityGrade().getDescription(crtLanguage) != null )
          {
            return stockQuantity.getStockReservationPerGrade().getQualityGrade().getDescription(crtLanguage).getDescription();
          }
          else
          {
            return "";
          }
        case 10:
          // With no customer, column 10 gives null while column 11 gives "".
          if ( stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getCustomer() != null )
          {
            return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getCustomer().getNumber();
          }
          else
            return null;
        case 11:
          if ( stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getCustomer() != null )
          {
            return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getCustomer().getName();
          }
          else
            return "";
        case 12:
          return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().isCustomerOwned();
        case 13:
          // Example: qtyUnique 4 and qtyUniqueWithModifications 1 give 5.
          return stockQuantity.getQtyUnique() + stockQuantity.getQtyUniqueWithModifications();
        case 14:
          return stockQuantity.getQtyNonUnique();
        case 15:
          // The Long is parsed through its text into an Integer, with null shown as 0; a count
          // outside int range makes Integer.valueOf throw NumberFormatException, which the catch
          // below does not handle.
          return stockQuantity.getQtyCounted()==null?Integer.valueOf(0):Integer.valueOf(stockQuantity.getQtyCounted().toString());
        case 16:
          return stockQuantity.getDateCounted();
        case 17:
          // The name is fetched once for the test and again for the value; a null name becomes "".
          if ( ProxyAppServer.getInstance().getSysUserName(stockQuantity.getSystemUserID()) != null )
            return ProxyAppServer.getInstance().getSysUserName(stockQuantity.getSystemUserID());
          else
            return "";
        case 18:
          return stockQuantity.getTimestamp();
        case 19:
          return stockQuantity.getStockRoomLocation().getPickingSequence();
        case 20:
          // Uses the sequence number of the product's first size, narrowed to int.
          return (int) ((ProductSize) stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getAllProductSizes().get(0)).getSequenceNumber();
        case 21:
          // Total reserved across the unique, non-unique and unique-with-modifications categories.
          return stockQuantity.getStockReservationPerGrade().getQtyUniqueReserved() + stockQuantity.getStockReservationPerGrade().getQtyNonUniqueReserved() + stockQuantity.getStockReservationPerGrade().getQtyUniqueWithModifReserved();
        case 22:
          if ( stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getLongDescription(crtLanguage) != null )
            return stockQuantity.getStockReservationPerGrade().getStockDefinitionPerItem().getProduct().getLongDescription(crtLanguage).getDescription();
          else
            return "";
        case 23:
          if (stockQuantity.getStockDifference() != null)
            return stockQuantity.getStockDifference();
          else
            return Long.valueOf(0);
        case 24:
          // Total held at the location, e.g. 4 + 1 + 2 = 7.
          return stockQuantity.getQtyUnique() + stockQuantity.getQtyUniqueWithModifications() + stockQuantity.getQtyNonUnique();
        case 25:
        {
          // Same lookup as column 17, but for the user who last counted instead of the record's
          // system user.
          if (ProxyAppServer.getInstance().getSysUserName(stockQuantity.getLastCountUserID()) != null)
          {
            return ProxyAppServer.getInstance().getSysUserName(stockQuantity.getLastCountUserID());
          }
          else
          {
            return "";
          }
        }
      }
      // Reached only for a column index without a case.
      return null;
    }
    catch (NullPointerException npe)
    {
      // Any null link, such as a missing location for column 0, gives a null cell instead of an
      // exception.
      return null;
    }
  }

}

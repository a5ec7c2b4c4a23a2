/*
 * Holds one packing-note source row tied to a stock reservation per grade: product, size,
 * reservation, quality grade, a numeric note number, the quantity, a unique-coding flag and the
 * contributing packing-note line IDs. The class only stores and returns these values. toString
 * gives a summary that shows each reference by its ID.
 */
package obvatia.bl.garment;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class VCreatePickListRscPnps
{
  private Product product;
  private SizeDefinition sizeDefinition;
  private StockReservationPerGrade stockReservationPerGrade;
  /**
   * A long that reads as 0 when it has never been set.
   */
  private long noteNumber;
  private int quantity;
  private boolean codeUniquely = false;
  /**
   * Starts as an empty raw list, so callers can add IDs to what getPackingNoteLineIDs returns
   * until a setter replaces it with the caller's own list.
   */
  private ArrayList packingNoteLineIDs = new ArrayList();
  private QualityGrade qualityGrade;

  public String toString()
  {

    // qualityGrade and the packing-note line IDs are not printed; each printed reference shows its
    // ID, or null when unset.
    return ("VCreatePickListRscPnas: , "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ", "
            + "stockReservationPerGrade=" + (stockReservationPerGrade == null ? "null" : String.valueOf(stockReservationPerGrade.getID())) + ", "
            + "quantity=" + quantity + ", "
            + "noteNumber=" + noteNumber + ", "
            + "codeUniquely=" + codeUniquely);
  }

  public void setProduct(Product product) {
    this.product = product;

  }

  public Product getProduct() {
    return product;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setCodeUniquely(boolean codeUniquely) {
    this.codeUniquely = codeUniquely;
  }

  public boolean isCodeUniquely() {
    return codeUniquely;
  }

  public void setPackingNoteLineIDs(ArrayList packingNoteLineIDs) {
    this.packingNoteLineIDs = packingNoteLineIDs;
  }

  public ArrayList getPackingNoteLineIDs() {
    return packingNoteLineIDs;
  }

  public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade) {
    this.stockReservationPerGrade = stockReservationPerGrade;
  }

  public StockReservationPerGrade getStockReservationPerGrade() {
    return stockReservationPerGrade;
  }

  public void setNoteNumber(long noteNumber) {
    this.noteNumber = noteNumber;
  }

  public long getNoteNumber() {
    return noteNumber;
  }

  


  public void setQualityGrade(QualityGrade qualityGrade) {
    this.qualityGrade = qualityGrade;
  }

  public QualityGrade getQualityGrade() {
    return qualityGrade;
  }

}

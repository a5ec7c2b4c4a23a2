/*
 * A serializable holder of a quantity tied to a stock definition id, a stock reservation per grade
 * id, a valuation method and a quality grade id. Constructors fill everything except
 * qualityGradeId, which only its setter changes.
 */
package obvatia.bl.garment;

import java.io.Serializable;

/**
* This class contains the quantities of a product of a certain size. There are also other attribute to
* specify the quality of this product. Together with the quality, a quantity is given.
*/
public class ProductSizeQuality implements Serializable {
  private long quantity;
  private long stockDefinitionPerItem_ID;
  private long stockReservationPerGrade_ID;
  private int valuationMethod;

  /**
   * No constructor sets this, so it stays 0 until setQualityGradeId is called.
   */
  private long qualityGradeId;

  public ProductSizeQuality() {
    // The int literals select the three-argument (long, long, int) constructor, which passes
    // quantity 0 on to the full constructor, so every constructor-set field starts at 0.
    this(0, 0, 0);
  }

  public ProductSizeQuality(long quantity, long stockDefinitionPerItem_ID, long stockReservationPerGrade_ID,
			    int valuationMethod) {
      this.quantity = quantity;
      this.stockDefinitionPerItem_ID = stockDefinitionPerItem_ID;
      this.stockReservationPerGrade_ID = stockReservationPerGrade_ID;
      this.valuationMethod = valuationMethod;
  }

  /**
   * Leaves quantity at 0 for the caller to supply later through setQuantity.
   */
  public ProductSizeQuality(long stockDefinitionPerItem_ID, long stockReservationPerGrade_ID,
			    int valuationMethod) {
      this(0, stockDefinitionPerItem_ID, stockReservationPerGrade_ID, valuationMethod);
  }

  public void setQuantity(long quantity) {
      this.quantity = quantity;
  }

  public long getQuantity() {
      return quantity;
  }

  public void setStockDefinitionPerItem_ID(long stockDefinitionPerItem_ID) {
      this.stockDefinitionPerItem_ID = stockDefinitionPerItem_ID;
  }

  public long getStockDefinitionPerItem_ID() {
      return stockDefinitionPerItem_ID;
  }

  public void setStockReservationPerGrade_ID(long stockReservationPerGrade_ID) {
      this.stockReservationPerGrade_ID = stockReservationPerGrade_ID;
  }

  public long getStockReservationPerGrade_ID() {
      return stockReservationPerGrade_ID;
  }

  public void setValuationMethod(int valuationMethod) {
      this.valuationMethod = valuationMethod;
  }

  public int getValuationMethod() {
      return valuationMethod;
  }

  public void setQualityGradeId(long qualityGradeId) {
      this.qualityGradeId = qualityGradeId;
  }

  public long getQualityGradeId() {
      return qualityGradeId;
  }
}

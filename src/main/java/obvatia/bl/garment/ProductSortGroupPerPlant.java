/*
 * A persistent link that gives a product sort group a sequence number within one plant. The
 * constructor builds the plant, then fillDefaultValues builds a sort group whose id is this
 * object's own id.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class ProductSortGroupPerPlant
        extends PersistentObject {

  public static final String SEQUENCENUMBER = "sequencenumber";
  public static final String PLANT = "plant_id";

  private ProductSortGroup productSortGroup;
  private Plant plant;
  private int sequenceNumber;

  public ProductSortGroupPerPlant() {
    this( -1, -1);
  }

  /**
   * parentID becomes this object's id via super, and fillDefaultValues then reuses it for the new
   * ProductSortGroup, so both share that id.
   */
  public ProductSortGroupPerPlant(long parentID, long plantID) {
    super(parentID);
    plant = new Plant(plantID);
    fillDefaultValues();


  }

  /**
   * Dereferences both productSortGroup and plant, so neither may be null. The ID shown is the sort
   * group's.
   */
  public String toString() {
    return "ProductSortGroup: " +
           "ID=" + productSortGroup.getID() + ',' +
           "ProductSortGroup.code=" + productSortGroup.getCode() + ',' +
           "ProductSortGroup.description=" + productSortGroup.getDescription() + ',' +
           "Plant=" + plant.getID() + ',' +
           "sequenceNumber=" + sequenceNumber;
  }

  /**
   * Replaces the sort group and resets the sequence number but leaves plant untouched.
   */
  public void fillDefaultValues() {
    productSortGroup = new ProductSortGroup(getID());
    sequenceNumber = 0;
  }


  public void setPlant(Plant plant) {
    this.plant = plant;
  }

  public Plant getPlant() {
    return this.plant;
  }

  public void setSequenceNumber(int number) {
    this.sequenceNumber = number;
  }

  public int getSequenceNumber() {
    return this.sequenceNumber;
  }

  public void setProductSortGroup(ProductSortGroup productSortGroup) {
    this.productSortGroup = productSortGroup;
  }

  public ProductSortGroup getProductSortGroup() {
    return this.productSortGroup;
  }


}

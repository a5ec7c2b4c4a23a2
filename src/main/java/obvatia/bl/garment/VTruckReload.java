/*
 * Bundles a truck reload with the truck, product and size it concerns, stored and read through
 * plain setters and getters.
 */
package obvatia.bl.garment;

import obvatia.bl.delivery.Truck;
import obvatia.bl.delivery.TruckReload;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class VTruckReload
{
  private TruckReload truckReload;
  private Truck truck;
  private Product product;
  private SizeDefinition sizeDefinition;

  public String toString()
  {
    // Builds a one-line summary in which each of the four references prints as its ID, or as null
    // when unset, for example "truck=7" or "product=null".
    return (" VCreatePickListRscPnas: , "
            + "truckReload=" + (truckReload == null ? "null" : String.valueOf(truckReload.getID())) + ", "
            + "truck=" + (truck == null ? "null" : String.valueOf(truck.getID())) + ", "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())));
  }

  public void setTruckReload(TruckReload truckReload) {
    this.truckReload = truckReload;
  }

  public TruckReload getTruckReload() {
    return truckReload;
  }

  public void setTruck(Truck truck) {
    this.truck = truck;
  }

  public Truck getTruck() {
    return truck;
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
}

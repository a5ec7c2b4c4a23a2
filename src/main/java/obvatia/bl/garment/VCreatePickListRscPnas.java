/*
 * Carries one packing-note based source row for a pick list: the packing note, the product, size
 * and finishing method picked, the quantity, whether items are coded one by one, and the IDs of
 * the packing-note lines behind the row. All state is set and read through plain accessors.
 * toString prints a short summary built from IDs.
 */
package obvatia.bl.garment;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class VCreatePickListRscPnas
{
  private PackingNote packingNote;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private int quantity;
  /**
   * Explicitly false, so a new row is not coded uniquely until setCodeUniquely(true) is called.
   */
  private boolean codeUniquely = false;
  /**
   * A raw list with no element type and no initial value: it is null until setPackingNoteLineIDs
   * is called, so callers must check it before iterating.
   */
  private ArrayList packingNoteLineIDs;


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

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show through
   * getPackingNoteLineIDs.
   */
  public void setPackingNoteLineIDs(ArrayList packingNoteLineIDs) {
    this.packingNoteLineIDs = packingNoteLineIDs;
  }

  public ArrayList getPackingNoteLineIDs() {
    return packingNoteLineIDs;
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

  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  public String toString()
  {
    // Prints each of the four references by its ID, or by null when unset; the packing-note line
    // IDs are not included.
    return ("VCreatePickListRscPnas: , "
            + "packingNote=" + (packingNote == null ? "null" : String.valueOf(packingNote.getID())) + ", "
            + "product=" + (product == null ? "null" : String.valueOf(product.getID())) + ", "
            + "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ", "
            + "finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) + ", "
            + "quantity=" + quantity + ", "
            + "codeUniquely=" + codeUniquely);
  }

  public void setPackingNote(PackingNote packingNote) {
    this.packingNote = packingNote;
  }

  public PackingNote getPackingNote() {
    return packingNote;
  }
}

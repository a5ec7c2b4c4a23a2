/*
 * Adds a price to ClientRentAdjustment. A converting constructor takes an existing adjustment's
 * fields by reference. makeCopy repeats the parent's copy and keeps the price, while makeCopyCRA
 * returns the parent's copy, which is a plain ClientRentAdjustment without a price.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class ClientRentAdjustmentView extends ClientRentAdjustment{
   
   private double price;
   
   /**
    * The implicit super() reaches ClientRentAdjustment's no-argument constructor, so this object
    * gets ID -1 and the parent's defaults.
    */
   public ClientRentAdjustmentView() {
   }
   
   public ClientRentAdjustmentView(long newID){
      super(newID);
   }
   
   /**
    * Linked objects and the date are shared with aObject rather than copied, price starts at 0.0
    * and residentialRentBU_ID is not taken over, so it stays 0.
    */
   public ClientRentAdjustmentView(ClientRentAdjustment aObject){
      super(aObject.getID());
      setProduct(aObject.getProduct());
      setFinishingMethod(aObject.getFinishingMethod());
      setSizedefinition(aObject.getSizedefinition());
      setClient(aObject.getClient());
      setAdjustmentDate(aObject.getAdjustmentDate());
      setDbFlag(aObject.getDbFlag());
      setQuantity(aObject.getQuantity());
      setReasonCode(aObject.getReasonCode());
      setRemark(aObject.getRemark());
      setSystemUserID(aObject.getSystemUserID());
      setTimestamp(aObject.getTimestamp());
   }

   public void setPrice(double aPrice){
      price = aPrice;
   }
   
   public double getPrice(){
      return price;
   }
   
   /**
    * Follows the parent's copy step by step but creates a view object and carries the price over;
    * residentialRentBU_ID is again left at 0.
    */
   public PersistentObject makeCopy(){
      ClientRentAdjustmentView newObj = new ClientRentAdjustmentView(this.getID());
      if(getProduct() != null)
         newObj.setProduct((Product) getProduct().makeCopy());
      if(getSizedefinition() != null)
         newObj.setSizedefinition((SizeDefinition) getSizedefinition().makeCopy());
      if(getFinishingMethod() != null)
         newObj.setFinishingMethod((FinishingMethod) getFinishingMethod().makeCopy());
      if(getClient() != null)
         newObj.setClient((Client) getClient().makeCopy());
      newObj.setPrice(getPrice());
      if(getAdjustmentDate() != null)
         newObj.setAdjustmentDate((Date) getAdjustmentDate().clone());
      newObj.setDbFlag(getDbFlag());
      newObj.setTimestamp(getTimestamp());
      newObj.setSystemUserID(getSystemUserID());
      newObj.setQuantity(getQuantity());
      if(getReasonCode() != null)
         newObj.setReasonCode((ReasonCode) getReasonCode().makeCopy());
      newObj.setRemark(getRemark());
      return newObj; 
   }
   
   /**
    * The parent's makeCopy builds a new ClientRentAdjustment, so the result is not a view and has
    * no price.
    */
   public PersistentObject makeCopyCRA(){
      return super.makeCopy();
   }   
}

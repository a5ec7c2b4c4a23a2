/*
 * Records a dated quantity adjustment for a client and a product in a given size and finishing
 * method, with a reason code, remark, dbFlag and a business unit ID. Custom serialization adds the
 * adjustment date as a long, written by writeObject after the default fields and read back in the
 * same order by readObject. makeCopy builds a new object itself instead of using the inherited
 * copy. It copies each linked object through its own makeCopy and clones the date, so the copy
 * shares no changeable object with the source.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ClientRentAdjustment extends PersistentObject implements IPOChild {

   private Client client;
   private Product product;
   private SizeDefinition sizedefinition;
   private FinishingMethod finishingMethod;
   /**
    * The field is not transient, so defaultWriteObject writes it as well; readObject then replaces
    * it with the value decoded from the extra long.
    */
   private Date adjustmentDate;
   private int quantity;
   private ReasonCode reasonCode;
   private String remark;
   private char dbFlag;
   /**
    * Not reset by fillDefaultValues and not carried over by makeCopy, so a copy starts with 0
    * here.
    */
   private long residentialRentBU_ID;
   
   public ClientRentAdjustment() {
      this(-1L);
   }
   
   public ClientRentAdjustment(long newID){
      super(newID);
      fillDefaultValues();
   }
   
   public void setClient(Client aClient){
      client = aClient;
   }
   
   public Client getClient(){
      return client;
   }
   
   public void setProduct(Product aProduct){
      product = aProduct;
   }
   
   public Product getProduct(){
      return product;
   }
   
   public void setSizedefinition(SizeDefinition aSizedefinition){
      sizedefinition = aSizedefinition;
   }
   
   public SizeDefinition getSizedefinition(){
      return sizedefinition;
   }
   
   public void setFinishingMethod(FinishingMethod aFinishingMethod){
      finishingMethod = aFinishingMethod;
   }
   
   public FinishingMethod getFinishingMethod(){
      return finishingMethod;
   }
   
   public void setAdjustmentDate(Date aAdjustmentDate){
      adjustmentDate = aAdjustmentDate;
   }
   
   public Date getAdjustmentDate(){
      return adjustmentDate;
   }
   
   public void setQuantity(int aQuantity){
      quantity = aQuantity;
   }
   
   public int getQuantity(){
      return quantity;
   }
   
   public void setReasonCode(ReasonCode aReasonCode){
      reasonCode = aReasonCode;
   }
   
   public ReasonCode getReasonCode(){
      return reasonCode;
   }
   
   public void setRemark(String aRemark){
      remark = aRemark;
   }
   
   public String getRemark(){
      return remark;
   }

   /**
    * Resets every field except dbFlag and residentialRentBU_ID, which on a new object hold the
    * zero character and 0.
    */
   public void fillDefaultValues() {
      client = null;
      product = null;
      sizedefinition = null;
      finishingMethod = null;
      reasonCode = null;
      quantity = 0;
      remark = null;
      adjustmentDate = null;
   }
   
   /**
    * The long must come after defaultWriteObject, because readObject reads the default fields
    * first and then this long.
    */
   private synchronized void writeObject(ObjectOutputStream s) throws IOException {
      s.defaultWriteObject();
      s.writeLong(ABSUtil.fromDateToLong(adjustmentDate));
   }

   /**
    * A stream that lacks the long written by writeObject fails at readLong instead of leaving the
    * date unset.
    */
   private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
      s.defaultReadObject();
      adjustmentDate = ABSUtil.fromLongToDate(s.readLong());
   }   
   
   public void setDbFlag(char newDbFlag) {
      dbFlag = newDbFlag;
   }

   public char getDbFlag() {
      return dbFlag;
   }
   
   /**
    * The date is cloned so changing the copy's date cannot alter this one; remark is an immutable
    * String and can be shared, and timestamp and system user ID are copied as values.
    */
   public PersistentObject makeCopy() {
      ClientRentAdjustment newObj = new ClientRentAdjustment(this.getID());
      if(getProduct() != null)
         newObj.setProduct((Product) getProduct().makeCopy());
      if(getSizedefinition() != null)
         newObj.setSizedefinition((SizeDefinition) getSizedefinition().makeCopy());
      if(getFinishingMethod() != null)
         newObj.setFinishingMethod((FinishingMethod) getFinishingMethod().makeCopy());
      if(getClient() != null)
         newObj.setClient((Client) getClient().makeCopy());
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

   public void setResidentialRentBU_ID(long asResidentialRentBU_ID){
      residentialRentBU_ID = asResidentialRentBU_ID;
   }  
   public long getResidentialRentBU_ID(){
      return residentialRentBU_ID;
   } 

}

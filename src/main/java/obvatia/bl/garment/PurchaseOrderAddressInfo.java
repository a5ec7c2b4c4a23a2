/*
 * A persistent child of a purchase order that holds name, contact and street address text plus a
 * one-character dbFlag required by IPOChild. The constructor sets the flag to 'X' and then empties
 * every text field. fillDefaultValues never resets the flag, so calling it later clears the
 * address but keeps the current flag value.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class PurchaseOrderAddressInfo
 extends PersistentObject implements IPOChild {

   private String name;
   private String extraName1;
   private String extraName2;
   private String contactPerson;
   private String street1;
   private String street2;
   private String zipCode;
   private String city;
   private char dbFlag;

   public PurchaseOrderAddressInfo() {
     this(-1);
   }

   public PurchaseOrderAddressInfo(long id){
     super(id);
     // Set before fillDefaultValues, so it is the flag's starting value and is not touched when
     // that method runs again.
     dbFlag = 'X';
     fillDefaultValues();
   }

   /**
    * Sets all eight string fields to "", so the getters return non-null values unless a setter
    * stores null.
    */
   public void fillDefaultValues(){
     name = "";
     extraName1 = "";
     extraName2 = "";
     contactPerson = "";
     street1 = "";
     street2 = "";
     zipCode = "";
     city = "";
   }

   /**
    * The cast throws ClassCastException if super.makeCopy returns another type, and no field is
    * handled here beyond the superclass copy.
    */
   public PersistentObject makeCopy(){
     PurchaseOrderAddressInfo poAddressInfo = (PurchaseOrderAddressInfo)super.makeCopy();
     return poAddressInfo;
   }


   public void setName(String name) {
     this.name = name;
   }

   public String getName() {
     return name;
   }

   public void setExtraName1(String extraName1) {
     this.extraName1 = extraName1;
   }

   public String getExtraName1() {
     return extraName1;
   }

   public void setExtraName2(String extraName2) {
     this.extraName2 = extraName2;
   }

   public String getExtraName2() {
     return extraName2;
   }

   public void setContactPerson(String contactPerson) {
     this.contactPerson = contactPerson;
   }

   public String getContactPerson() {
     return contactPerson;
   }

   public void setStreet1(String street1) {
     this.street1 = street1;
   }

   public String getStreet1() {
     return street1;
   }

   public void setStreet2(String street2) {
     this.street2 = street2;
   }

   public String getStreet2() {
     return street2;
   }

   public void setZipCode(String zipCode) {
     this.zipCode = zipCode;
   }

   public String getZipCode() {
     return zipCode;
   }

   public void setCity(String city) {
     this.city = city;
   }

   public String getCity() {
     return city;
   }

  /**
   * getDbFlag and setDbFlag satisfy IPOChild and only read or write the plain field.
   */
  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

}

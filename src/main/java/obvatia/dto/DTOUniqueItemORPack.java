/*
 * Carries one unique item or pack's identifiers and product attributes as a PersistentObject. The
 * constructors form a telescoping chain: each longer one calls the next shorter one and then sets
 * one more field, down to the ID-only constructor, which hands the ID to PersistentObject. Any
 * field a constructor does not take stays null. For example, (5, "U1", "P1") passes 5 to the
 * superclass, stores "U1" as uiPrimaryID and "P1" as productCode, and leaves the other fields
 * null. The getters and setters read and replace each field directly, with no checks.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.TreatmentType;

import java.util.Date;

public class DTOUniqueItemORPack extends PersistentObject{

  private String uiPrimaryID;
  private String productCode;
  private SizeDefinition size;
  private FinishingMethod finishingMethod;
  private Date expirationDate;
  private String batchNumber;
  private PackingNoteLine pnl;
  private TreatmentType treatmentType;

  /**
   * The widest constructor runs the eight-argument chain first and then stores the treatment type
   * through setTreatmentType, so the treatment type is the last value set.
   */
  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String product,
      SizeDefinition size, FinishingMethod finishingMethod, Date expirationDate, String batchNumber, PackingNoteLine pnl, TreatmentType tt) {
    this(ID, uiPrimaryID, product, size, finishingMethod, expirationDate, batchNumber,pnl);
    setTreatmentType(tt);

  }
  /**
   * Fills all earlier fields through the chain, then sets the packing note line through setPnl
   * instead of assigning the field directly.
   */
  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String product,
      SizeDefinition size, FinishingMethod finishingMethod, Date expirationDate, String batchNumber, PackingNoteLine pnl) {
    this (ID, uiPrimaryID, product, size, finishingMethod, expirationDate, batchNumber);
    setPnl(pnl);
  }

  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String product,
      SizeDefinition size, FinishingMethod finishingMethod, Date expirationDate, String batchNumber) {
    this(ID, uiPrimaryID, product, size, finishingMethod, expirationDate);
    this.batchNumber = batchNumber;
  }

  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String product,
      SizeDefinition size, FinishingMethod finishingMethod, Date expirationDate) {
    this(ID, uiPrimaryID, product, size, finishingMethod);
    this.expirationDate = expirationDate;
  }

  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String product,
                             SizeDefinition size, FinishingMethod finishingMethod) {
    this(ID, uiPrimaryID, product, size);
    this.finishingMethod = finishingMethod;
  }



  /**
   * This value lands in productCode through the three-argument constructor; the wider constructors
   * pass their product argument into this same slot.
   */
  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String productCode, SizeDefinition size){
    this(ID, uiPrimaryID, productCode);
    this.size = size;
  }


  public DTOUniqueItemORPack(long ID, String uiPrimaryID, String productCode) {
    this(ID, uiPrimaryID);
    this.productCode =  productCode;

  }

  public DTOUniqueItemORPack(long ID, String uiPrimaryID){
    this(ID);
    this.uiPrimaryID = uiPrimaryID;
  }

  /**
   * Every chained constructor ends here, so this is the only path by which the chain reaches
   * PersistentObject.
   */
  public DTOUniqueItemORPack(long ID) {
    super(ID);
  }

  /**
   * The no-argument constructor leaves the ID to PersistentObject's own no-argument constructor
   * and leaves all fields null.
   */
  public DTOUniqueItemORPack() {
  }

  /**
   * Empty, so no field here receives a default value.
   */
  public void fillDefaultValues() {
  }

  public String getUiPrimaryID() {
    return uiPrimaryID;
  }

  public void setUiPrimaryID(String uiPrimaryID) {
    this.uiPrimaryID = uiPrimaryID;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public SizeDefinition getSize() {
    return size;
  }

  public void setSize(SizeDefinition size) {
    this.size = size;
  }

  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }

  public String getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(String batchNumber) {
    this.batchNumber = batchNumber;
  }

  public PackingNoteLine getPnl() {
    return pnl;
  }

  public void setPnl(PackingNoteLine pnl) {
    this.pnl = pnl;
  }

  public TreatmentType getTreatmentType() {
    return treatmentType;
  }

  public void setTreatmentType(TreatmentType tt) {
    treatmentType = tt;
  }

}

/*
 * Holds one emblem entry on a work order line as a persistent object: counts requested, issued and
 * reserved, an attachment source code, links to the template line, placement, product, size
 * definition and image, up to three lines of embroidery lettering, a sales price and a list of
 * garment sales history IDs. Both constructors run fillDefaultValues, so a new instance starts
 * with one requested and none issued. Callers fill it through the setters. The class itself only
 * derives a label for the attachment code, a printable summary and a history list that is never
 * null.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

/**
 * Class for working with the table <EM>WorkOrderLineEmblem</EM>.
 *
 * @see obvatia.bl.PersistentObject
 */
public class WorkOrderLineEmblem
    extends PersistentObject implements IPOChild{

  // Property keys.
  public static final String
      ATTACHMENTBY = "attachmentBy",
      QTYREQUESTED = "qtyRequested",
      QTYISSUED = "qtyIssued",
      EMBLEMTEMPLATELINE = "emblemTemplateLine",
      PLACEMENT = "placement",
      WORKORDERLINE = "workOrderLine",
      PRODUCT = "product",
      SIZEDEFINITION = "sizeDefinition",
      IMAGE = "image";

  private int attachmentBy;
  private int qtyRequested;
  private int qtyIssued;
  private EmblemTemplateLine emblemTemplateLine;
  private Placement placement;
  private WorkOrderLine workOrderLine;
  private Product product;
  private SizeDefinition sizeDefinition;
  private Image image;
  /**
   * Not reset by fillDefaultValues, so a new object holds the char zero until setDbFlag is called.
   */
  private char dbFlag;
  private boolean embroideryLettering;
  private String embroideryLetteringLine1;
  private String embroideryLetteringLine2;
  private String embroideryLetteringLine3;
  private double salesPrice;
  /**
   * Stays null until it is first read through getGarmentSalesHistoryIDs or set directly.
   */
  private ArrayList<Long> garmentSalesHistoryIDs;

  /**
   * Set only through setQuantityReserved and not reset by fillDefaultValues, so it starts at 0.
   */
  private int quantityReserved;

  public WorkOrderLineEmblem(){
    this(-1L);
  }

  public WorkOrderLineEmblem( long id ){
    super( id );
    fillDefaultValues();
  }

  public int getAttachmentBy(){
    return attachmentBy;
  }

  public void setAttachmentBy(int attachmentBy){
    this.attachmentBy = attachmentBy;
  }

  /**
   * Maps the code to a fixed English label through an if-chain. For example, attachmentBy 3 gives
   * "Supplier", while any value outside 0 to 4, such as 5 or -1, falls through to an empty string.
   * The labels are not localized.
   */
  public String getAttachmentByDescr(){
    if (attachmentBy == 0){
      return "Unknown";
    }else
    if (attachmentBy == 1){
      return "Local stockroom";
    }else
    if (attachmentBy == 2){
      return "Central stockroom";
    }else
    if (attachmentBy == 3){
      return "Supplier";
    }else
    if (attachmentBy == 4){
      return "Stocked";
    }

    return "";
  }

  public int getQtyRequested(){
    return qtyRequested;
  }

  public void setQtyRequested(int qtyRequested){
    this.qtyRequested = qtyRequested;
  }

  public int getQtyIssued(){
    return qtyIssued;
  }

  public void setQtyIssued(int qtyIssued){
    this.qtyIssued = qtyIssued;
  }

  public int getQuantityReserved(){
    return quantityReserved;
  }


  public void setQuantityReserved( int quantity ){
    quantityReserved = quantity;
  }

  public EmblemTemplateLine getEmblemTemplateLine(){
    return emblemTemplateLine;
  }

  public void setEmblemTemplateLine(EmblemTemplateLine emblemTemplateLine){
    this.emblemTemplateLine = emblemTemplateLine;
  }

  public Placement getPlacement(){
    return placement;
  }

  public void setPlacement(Placement placement){
    this.placement = placement;
  }

  public WorkOrderLine getWorkOrderLine(){
    return workOrderLine;
  }

  public void setWorkOrderLine(WorkOrderLine workOrderLine){
    this.workOrderLine = workOrderLine;
  }

  public Product getProduct(){
    return product;
  }

  public void setProduct(Product product){
    this.product = product;
  }

  public SizeDefinition getSizeDefinition(){
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition){
    this.sizeDefinition = sizeDefinition;
  }

  public Image getImage(){
    return image;
  }

  public void setImage(Image image){
    this.image = image;
  }

  /**
   * Resets the persisted fields to one requested, none issued, attachment code 0 ("Unknown"),
   * every link and lettering line null, and lettering off. dbFlag, salesPrice, quantityReserved
   * and the history list keep their current values, which matters when this is called on an object
   * already in use.
   */
  public void fillDefaultValues(){
    attachmentBy = 0;
    qtyRequested = 1;
    qtyIssued = 0;
    emblemTemplateLine = null;
    placement = null;
    workOrderLine = null;
    product = null;
    sizeDefinition = null;
    image = null;
    embroideryLettering = false;
    embroideryLetteringLine1 = null;
    embroideryLetteringLine2 = null;
    embroideryLetteringLine3 = null;
  }

  /**
   * Adds nothing to the inherited copy beyond narrowing its type; the cast requires super.makeCopy
   * to return a WorkOrderLineEmblem.
   */
  public PersistentObject makeCopy(){
    WorkOrderLineEmblem workorderlineemblem = (WorkOrderLineEmblem)super.makeCopy();
    return workorderlineemblem;
  }

  /**
   * Prints each related object by its ID, or the word null when it is unset. dbFlag, salesPrice,
   * quantityReserved and the history IDs are left out.
   */
  public String toString(){

  return ("WorkOrderLineEmblem: ID="+getID()
      +",attachmentBy="+attachmentBy
      +",qtyRequested="+qtyRequested
      +",qtyIssued="+qtyIssued
      +",emblemTemplateLine="+(emblemTemplateLine == null ? "null": String.valueOf(emblemTemplateLine.getID()))
      +",placement="+(placement == null ? "null": String.valueOf(placement.getID()))
      +",workOrderLine="+(workOrderLine == null ? "null": String.valueOf(workOrderLine.getID()))
      +",product="+(product == null ? "null": String.valueOf(product.getID()))
      +",sizeDefinition="+(sizeDefinition == null ? "null": String.valueOf(sizeDefinition.getID()))
      +",image="+(image == null ? "null": String.valueOf(image.getID()))
      +",embroideryLettering="+embroideryLettering
      +",embroideryLetteringLine1="+embroideryLetteringLine1
      +",embroideryLetteringLine2="+embroideryLetteringLine2
      +",embroideryLetteringLine3="+embroideryLetteringLine3
      );
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setEmbroideryLettering( boolean embroideryLettering ) {
    this.embroideryLettering = embroideryLettering;
  }

  public boolean isEmbroideryLettering() {
    return embroideryLettering;
  }

  public void setEmbroideryLetteringLine1( String embroideryLetteringLine1 ) {
    this.embroideryLetteringLine1 = embroideryLetteringLine1;
  }

  public String getEmbroideryLetteringLine1() {
    return embroideryLetteringLine1;
  }

  public void setEmbroideryLetteringLine2( String embroideryLetteringLine2 ) {
    this.embroideryLetteringLine2 = embroideryLetteringLine2;
  }

  public String getEmbroideryLetteringLine2() {
    return embroideryLetteringLine2;
  }

  public void setEmbroideryLetteringLine3( String embroideryLetteringLine3 ) {
    this.embroideryLetteringLine3 = embroideryLetteringLine3;
  }

  public String getEmbroideryLetteringLine3() {
    return embroideryLetteringLine3;
  }

  public void setSalesPrice ( double price ){
    this.salesPrice = price;
  }

  public double getSalesPrice (){
    return this.salesPrice;
  }

  public void setGarmentSalesHistoryIDs ( ArrayList<Long> garmentSalesHistoryIDs ){
    this.garmentSalesHistoryIDs = garmentSalesHistoryIDs;
  }

  /**
   * Never returns null: a missing list is replaced by an empty one and kept, so additions made
   * through the returned list stay on this object. After setGarmentSalesHistoryIDs(null), the next
   * call creates a fresh empty list.
   */
  public ArrayList<Long> getGarmentSalesHistoryIDs (){
    if (garmentSalesHistoryIDs == null){
      garmentSalesHistoryIDs = new ArrayList<Long>();
    }
    return garmentSalesHistoryIDs;
  }
}

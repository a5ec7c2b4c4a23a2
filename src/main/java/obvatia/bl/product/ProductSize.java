/*
 * Holds the per-product settings of one size on top of the inherited size definition: the owning
 * product, packing amount, theoretical weight, supplier lists, stock room choice, cart limit and
 * an executed-by code. Nearly every member is a plain accessor with no checks, so values pass
 * through unchanged, null included. fillDefaultValues resets only part of this state.
 * canModifyStandardLength combines the owning product's reservation setting with the inherited
 * size grouping code, so it only answers true once a product is set.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;
import obvatia.bl.garment.StockRoom;

import java.util.ArrayList;

public class ProductSize extends SizeDefinition implements IPOSequence {

  private boolean specialSize;
  private char dbFlag;
  private short sequenceNumber;
  private Product product;
  private long packingAmount;       // aantal
  private double theoreticalWeight; // theoretisch gewicht
  private ProvisionGroup provisionGroup;
  private ArrayList allSuppliers;
  private ArrayList allSuppliersToDisplay;
  private String sortAddress;
  private String legacyCode;
  private double squareMeters;
  private boolean bIsDefSpecialSize;
  private StockRoom defaultStockRoom;
  private boolean fixedStockRoom;
  private boolean standardLength;
  private long maxCartQty;
  private int executedBy;

  /**
   * Values meant for executedBy, which is a plain int and is not touched by fillDefaultValues.
   */
  public static final int EXECUTED_BY_INTERNAL = 1;
  public static final int EXECUTED_BY_EXTERNAL = 2;
  
  public ProductSize() {
    this(-1L);
  }

  public ProductSize(long aId) {
    super(aId);
  }

  /**
   * @param aProduct
   */
  public void setProduct(Product aProduct) {
    product = aProduct;
  }

  /**
   * @return obvatia.bl.product.Product
   */
  public Product getProduct() {
    return product;
  }

  /**
   * Gets the sequence number of this object
   * @return sequenceNumber of this object
   */
  @Override
  public short getSequenceNumber() {
    return sequenceNumber;
  }

  /**
    * Sets the sequence number of this object
    * @param seqNum is the sequence Number to be set for this object
    */
  @Override
  public void setSequenceNumber(short seqNum) {
    sequenceNumber = seqNum;
  }

  public boolean isSpecialSize() {
    return specialSize;
  }

  /**
   * @param aSpecialSize
   */
  public void setSpecialSize(boolean aSpecialSize) {
    specialSize = aSpecialSize;
  }

  public long getPackingAmount() {
    return packingAmount;
  }

  public void setPackingAmount(long aPackingAmount) {
    packingAmount = aPackingAmount;
  }

  public double getTheoreticalWeight() {
    return theoreticalWeight;
  }

  public void setTheoreticalWeight(double aTheoreticalWeight) {
    theoreticalWeight = aTheoreticalWeight;
  }

  public ProvisionGroup getProvisionGroup() {
    return provisionGroup;
  }

  public void setProvisionGroup(ProvisionGroup aProvisionGroup) {
    provisionGroup = aProvisionGroup;
  }

  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
   * object; it is null after fillDefaultValues.
   */
  public ArrayList getAllSuppliers() {
    return allSuppliers;
  }

  public void setAllSuppliers(ArrayList aSuppliers) {
    allSuppliers = aSuppliers;
  }

  public ArrayList getAllSuppliersToDisplay() {
    return allSuppliersToDisplay;
  }

  @Override
  public String getSortAddress() {
    return sortAddress;
  }

  @Override
  public void setSortAddress(String str) {
    sortAddress = str;
  }

  public void setAllSuppliersToDisplay(ArrayList suppliersToDisplay) {
    allSuppliersToDisplay = suppliersToDisplay;
  }

  /**
   * Sets the default values for all the members of this object.
   * The default values will be values as they are read from the table initially.
   */
  @Override
  public void fillDefaultValues() {
    // Resets sequence, special size, dbFlag, both supplier lists, sort address, provision group,
    // legacy code, square meters and standard length; product, packing amount, weight, stock room
    // settings, cart limit, executedBy and the special-size-defined flag keep their current
    // values.
    sequenceNumber = 0;
    specialSize = false;
    dbFlag = ' ';
    allSuppliers = null;
    allSuppliersToDisplay = null;
    // Sort address becomes an empty string rather than null, so getSortAddress returns "" after a
    // reset.
    sortAddress = "";
    provisionGroup = null;
    legacyCode = null;
    squareMeters = 0;
    standardLength = false;
  }
  
  public String getLegacyCode(){
  	return legacyCode;
  }
  
  public void setLegacyCode(String code){
  	legacyCode = code;
  }

  public double getSquareMeters(){
      return squareMeters;
    }

    public void setSquareMeters(double sqMeters){
      squareMeters = sqMeters;
    }

    /**
     * Kept apart from specialSize: setSpecialSize and setSpecialSizeDefined write different
     * fields, and fillDefaultValues clears only specialSize.
     */
    public void setSpecialSizeDefined(boolean bSpecialSize) {
    	bIsDefSpecialSize = bSpecialSize;
    }

    public boolean isSpecialSizeDefined() {
    	return bIsDefSpecialSize;
    }

    @Override
    public boolean isProductSizeDefined() {
    	// Answers true for every ProductSize whatever its state, overriding the inherited method.
    	return true;
    }

    public void setDefaultStockRoom(StockRoom stockRoom) {
        defaultStockRoom = stockRoom;
    }

    public StockRoom getDefaultStockRoom() {
        return defaultStockRoom;
    }

    public void setFixedStockRoom(boolean bFixedStockRoom) {

        fixedStockRoom = bFixedStockRoom;
    }

    public boolean isFixedStockRoom() {

        return fixedStockRoom;
    }

    @Override
    public void setStandardLength(boolean standardLength){
      this.standardLength = standardLength;
    }

    @Override
    public boolean isStandardLength(){
      return this.standardLength;
    }
    // standard length can only be modified when the product uses alternative
    // size reservation and this size has a size grouping code
    public boolean canModifyStandardLength(){
      // The order of the checks matters: a null product returns false before
      // isAlternativeSizeReservation is called, so a size with no product never throws here.
      // Example: a product with alternative reservation but a null size grouping code still gives
      // false.
      return this.getProduct() != null && this.getProduct().isAlternativeSizeReservation() && this.getSizeGroupingCode() != null;
    }

    /**
     * Stored as given with no range check, so zero or negative limits are accepted.
     */
    public void setMaxCartQty(long maxCartQty){
    	this.maxCartQty = maxCartQty;
    }
    public long getMaxCartQty(){
    	return maxCartQty;
    }

    /**
     * @param executedBy The executedBy to set.
     */
    @Override
    public void setExecutedBy(int executedBy) {
      this.executedBy = executedBy;
    }
    /**
     * @return Returns the executedBy.
     */
    @Override
    public int getExecutedBy() {
      return executedBy;
    }

}

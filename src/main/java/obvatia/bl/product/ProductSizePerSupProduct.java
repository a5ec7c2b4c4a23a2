/*
 * Links a supplier product ID to a product and a size definition, where each link may hold either
 * the full domain object or a DTOCodeDesc. The one-argument getters return the domain object
 * directly and, when asked, resolve it through the DTO; the getDTO forms always go through the
 * DTO. The setters accept only those two types. equalsLogically compares two links on supplier
 * product ID, product and size definition.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCodeDesc;

public class ProductSizePerSupProduct extends PersistentObject implements IPOChild{
  public static final String SUPPLIERPRODUCT_ID = "supplierProductId";
  public static final String PRODUCT = "product";
  public static final String SIZEDEFINITION = "sizeDefinition";
  private long supplierProductID;
  private PersistentObject  product;//sometime Product object, sometimes DTOCodeDesc
  private PersistentObject  sizeDefinition; //sometime SizeDefinition object, sometimes DTOCodeDesc
  private char dbFlag;

  public ProductSizePerSupProduct() {
    this(-1L);
  }

  public ProductSizePerSupProduct(long ProductSizePerSupProductID) {
    super(ProductSizePerSupProductID);
        // Only this constructor and the no-argument one call fillDefaultValues; the five-argument
        // constructor sets every field itself.
        fillDefaultValues();
  }

  public ProductSizePerSupProduct(long ProductSizePerSupProductID,
                                  long supplierProductID,
                                  DTOCodeDesc prodDto,
                                  DTOCodeDesc szDefDto,
                                  char dbFlag) {
    super(ProductSizePerSupProductID);
    this.supplierProductID = supplierProductID;
    this.product = prodDto;
    this.sizeDefinition = szDefDto;
    this.dbFlag = dbFlag;
  }

  public Product getProduct() {
    return getProduct(true);
  }

  /**
   * With bUseDTO false, a product held as a DTO gives null. For example, getProduct(false) on an
   * object built by the five-argument constructor returns null, while getProduct() resolves it
   * through the DTO.
   */
  public Product getProduct(boolean bUseDTO) {
  	if(product==null)
  		return null;
    if(product instanceof Product)
      return (Product) product;
    if(bUseDTO)
      return ((DTOCodeDesc)product).getProduct();
    return null;
  }

  public Product getDTOProduct() {
    if(product==null)
      return null;
    // Casts without an instanceof check, so this must only be called while the field holds a
    // DTOCodeDesc; a Product here raises ClassCastException.
    return ((DTOCodeDesc)product).getProduct();
  }

  public void setProduct(PersistentObject  product) {
    // Null clears the link; a value that is neither Product nor DTOCodeDesc fails all three checks
    // and leaves the previous link in place.
    if(product==null)
      this.product =null;
    if(product instanceof Product){
      this.product=(Product)product;
    }
    if(product instanceof DTOCodeDesc){
      this.product=(DTOCodeDesc)product;
    }
  }

  public SizeDefinition getSizeDefinition() {
    return getSizeDefinition(true);
  }

  public SizeDefinition getSizeDefinition(boolean bUseDTO) {
    if(sizeDefinition==null)
      return null;
    if(sizeDefinition instanceof SizeDefinition)
      return (SizeDefinition) sizeDefinition;
    if(bUseDTO)
      return ((DTOCodeDesc)sizeDefinition).getSizeDefinition();
    return null;
  }

  public SizeDefinition getDTOSizeDefinition() {
    if(sizeDefinition!=null)
      return ((DTOCodeDesc)sizeDefinition).getSizeDefinition();
    return null;
  }


  public void setSizeDefinition(PersistentObject  sizeDefinition) {
    if(sizeDefinition ==null)
      this.sizeDefinition =null;
    if(sizeDefinition instanceof SizeDefinition) {
      this.sizeDefinition =(SizeDefinition)sizeDefinition;
    }
    if(sizeDefinition instanceof DTOCodeDesc) {
      this.sizeDefinition =(DTOCodeDesc)sizeDefinition;
    }
  }

  /**
   * Sets the default values for all the members of this object.
   * The default values will be values as they are read from the table initially.
   */
  @Override
  public void fillDefaultValues() {
    // dbFlag is not reset here.
    supplierProductID = -1L;
    product = null;
    sizeDefinition = null;
  }

  @Override
  public String toString() {
    // Prints only the IDs of the linked objects, whichever of the two types they are.
    return "ProductSizePerSupplierProduct: ID="+this.getID()+
            ",dbFlag="+this.dbFlag+
            ",supplierProductID="+supplierProductID+
            ",product="+((product==null)?"null":String.valueOf(product.getID()))+
            ",sizeDefinition="+((sizeDefinition==null)?"null":String.valueOf(sizeDefinition.getID()));
  }

  /**
   * @return char
   */
  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * Method setDbFlag().
   * @param dbFlag
   */
  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setSupplierProductID(long supplierProductID) {
    this.supplierProductID = supplierProductID;
  }

  public long getSupplierProductID() {
    return supplierProductID;
  }

   public boolean equalsLogically(ProductSizePerSupProduct newProductSizePerSupProduct) {
     if(newProductSizePerSupProduct ==null ||
        newProductSizePerSupProduct.getProduct()==null ||
        newProductSizePerSupProduct.getSizeDefinition()==null)
       return false;

     // Compares this object's raw fields with the other object's resolved objects, so this side
     // may still be a DTOCodeDesc while the other side is a Product or SizeDefinition; the result
     // then rests on that field's equals.
     return (supplierProductID == newProductSizePerSupProduct.getSupplierProductID()) &&
       (product.equals(newProductSizePerSupProduct.getProduct())) &&
       (sizeDefinition.equals(newProductSizePerSupProduct.getSizeDefinition()));
   }

}

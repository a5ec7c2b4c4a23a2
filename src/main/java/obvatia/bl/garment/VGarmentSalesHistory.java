/*
 * Holds one line of garment sales history: product and size codes and the product description,
 * price, quantity, amount and discount, the year and week, the department and wearer, and the
 * invoice header. Besides plain accessors it offers two match methods for grouping lines. One
 * matches by product and size; the other also matches by wearer and department number. Neither
 * overrides equals, so collections still compare these objects by identity.
 */
package obvatia.bl.garment;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.scan.IGarmentChargesAppxRptStralfors;

public class VGarmentSalesHistory implements IGarmentChargesAppxRptStralfors
{
  private String productCode;
  private String productDesc;
  private String sizeCode;
  /**
   * Price, amount and discount are stored as given; nothing here derives the amount from price,
   * quantity and discount.
   */
  private double salesPrice;
  private int quantity;
  private double amount;
  private double discountPercentage;
  private int year;
  private int week;
  private long departmentNumber;
  private String departmentDesc;
  private long wearerNumber;
  private String wearerName;
  private InvoiceHeader invoiceHeader;


  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductDesc(String productDesc) {
    this.productDesc = productDesc;
  }

  public String getProductDesc() {
    return productDesc;
  }

  public void setSizeCode(String sizeCode) {
    this.sizeCode = sizeCode;
  }

  public String getSizeCode() {
    return sizeCode;
  }

  public void setSalesPrice(double salesPrice) {
    this.salesPrice = salesPrice;
  }

  public double getSalesPrice() {
    return salesPrice;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public double getAmount() {
    return amount;
  }

  public void setDiscountPercentage(double discountPercentage) {
    this.discountPercentage = discountPercentage;
  }

  public double getDiscountPercentage() {
    return discountPercentage;
  }

  public int getYear()
  {
    return year;
  }

  public int getWeek()
  {
    return week;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public String getDepartmentDesc()
  {
    return departmentDesc;
  }

  public long getWearerNumber()
  {
    return wearerNumber;
  }

  public String getWearerName()
  {
    return wearerName;
  }

  public void setYear(int year)
  {
    this.year = year;
  }

  public void setWeek(int week)
  {
    this.week = week;
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public void setDepartmentDesc(String departmentDesc)
  {
    this.departmentDesc = departmentDesc;
  }

  public void setWearerNumber(long wearerNumber)
  {
    this.wearerNumber = wearerNumber;
  }

  public void setWearerName(String wearerName)
  {
    this.wearerName = wearerName;
  }

  public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
    this.invoiceHeader = invoiceHeader;
  }

  public InvoiceHeader getInvoiceHeader() {
    return invoiceHeader;
  }

  /**
   * Matches when the other object is a VGarmentSalesHistory with equal product and size codes; for
   * example, A1/M against A1/M gives true, and A1/M against A1/L fails at the size check. The
   * other object's codes must be non-null because equals is called on them; a null code in this
   * object just makes the match false.
   */
  public boolean equalsCodeSize(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (!(obj instanceof VGarmentSalesHistory))
    {
      return false;
    }
    if(!((VGarmentSalesHistory)obj).getProductCode().equals(productCode))
    {
      return false;
    }
    if(!((VGarmentSalesHistory)obj).getSizeCode().equals(sizeCode))
    {
      return false;
    }
    return true;
  }
  /**
   * Applies the same product and size test as equalsCodeSize, then also requires equal wearer and
   * department numbers, so two lines for the same item but different wearers do not match.
   */
  public boolean equalsProductDepartmentWearer(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (!(obj instanceof VGarmentSalesHistory))
    {
      return false;
    }
    if(!((VGarmentSalesHistory)obj).getProductCode().equals(productCode))
    {
      return false;
    }
    if(!((VGarmentSalesHistory)obj).getSizeCode().equals(sizeCode))
    {
      return false;
    }
    if(((VGarmentSalesHistory)obj).getWearerNumber()!=wearerNumber)
    {
      return false;
    }
    if(((VGarmentSalesHistory)obj).getDepartmentNumber()!=departmentNumber)
    {
      return false;
    }
    return true;
  }
}

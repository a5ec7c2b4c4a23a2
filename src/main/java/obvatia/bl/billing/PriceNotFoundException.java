/*
 * Checked exception that carries a price type string alongside its message, which callers read
 * back through getPriceType.
 */
package obvatia.bl.billing;

public class PriceNotFoundException extends Exception {
  private String priceType;

  public PriceNotFoundException(String priceType,String message) {
  super(message);
    this.priceType=priceType;
  }

  public String getPriceType() {
    return priceType;
  }
}

package obvatia.bl.billing;

/**
 * A composite key made of a budget string and a price. Equal keys have the same budget, or both
 * budgets are null, and prices that are equal by Double.equals. hashCode hashes a string built
 * from the same two values, so equal keys always hash alike. The setters change both parts, which
 * changes the hash of a key already stored in a hash map.
 */
public class KeyStructure {


  String budget;
  Double price;

  public KeyStructure(String _budget, Double _price) {
    budget = _budget;
    price = _price;
  }

  public boolean equals(Object obj) {

    if (!(obj instanceof KeyStructure)) {
      return false;
    } else {
      KeyStructure s = (KeyStructure) obj;
      if ((this.getBudget() == null) && (s.getBudget() == null) && (this.getPrice().equals(s.getPrice())))
        return true;
      if ((this.getBudget() != null) && (s.getBudget() != null) && (this.getPrice().equals(s.getPrice())) && (this.getBudget().equals(s.getBudget())))
        return true;

    }
    return false;
  }

  /**
   * Hashes the text form, for example budget "A" with price 2.5 gives "A2.5".hashCode(); with a
   * null budget only "2.5" is hashed.
   */
  public int hashCode(){
   if(budget==null)
      return (""+price).hashCode();

    if(price==null)
       return (""+budget).hashCode();

      return (""+budget+price).hashCode();
  }

  public void setBudget(String budget) {
    this.budget = budget;
  }

  public String getBudget() {
    return budget;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public Double getPrice() {
    return price;
  }

}

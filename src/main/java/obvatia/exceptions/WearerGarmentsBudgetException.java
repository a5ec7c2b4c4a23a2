/*
 * Carries a message plus the needed and available budget amounts as longs; the one-argument base
 * constructor also uses the message as the original message. No relation between the two amounts
 * is checked here, and either one can be changed later through its setter.
 */
package obvatia.exceptions;

public class WearerGarmentsBudgetException extends ServerArchipelException {

  private long neededBudget;
  private long availableBudget;

  public WearerGarmentsBudgetException(String message, long neededBudget, long availableBudget) {
    super(message);
    this.neededBudget = neededBudget;
    this.availableBudget = availableBudget;
  }

  public void setAvailableBudget(long availableBudget) {
    this.availableBudget = availableBudget;
  }

  public long getAvailableBudget() {
    return availableBudget;
  }

  public void setNeededBudget(long neededBudget) {
    this.neededBudget = neededBudget;
  }

  public long getNeededBudget() {
    return neededBudget;
  }
}

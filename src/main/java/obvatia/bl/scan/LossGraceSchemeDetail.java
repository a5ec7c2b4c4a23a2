/*
 * Holds one row of a loss grace scheme: a day count and a percentage, plus a back reference to the
 * owning LossGraceScheme. It also carries a one-character dbFlag, which starts as 'X' and is set
 * to 'I' when LossGraceScheme.makeCopy copies the owner.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class LossGraceSchemeDetail extends PersistentObject implements IPOChild {

  /**
   * Column name constant for the day count. Percentage has no matching constant here.
   */
  public static final String NUMBEROFDAYS = "NUMBEROFDAYS";

  private LossGraceScheme lossGraceScheme;
  private int numberOfDays;
  private int percentage;

  private char dbFlag;

  public void fillDefaultValues() {
    lossGraceScheme = null;
    numberOfDays = 0;
    percentage = 0;
    dbFlag = 'X';
  }

   public String toString() {
    return "LossGraceSchemeDetail: " +
            "lossGraceScheme=" + (lossGraceScheme == null ? -1 : lossGraceScheme.getID()) +
            ", numberOfDays=" + numberOfDays +
            ", percentage=" + percentage +
            ", dbFlag=" + dbFlag + "";
  }

  public void setLossGraceScheme(LossGraceScheme lossGraceScheme) {
    this.lossGraceScheme = lossGraceScheme;
  }

  public LossGraceScheme getLossGraceScheme() {
    return lossGraceScheme;
  }

  public void setNumberOfDays(int numberOfDays) {
    this.numberOfDays = numberOfDays;
  }

  public int getNumberOfDays() {
    return numberOfDays;
  }

  public void setPercentage(int percentage) {
    this.percentage = percentage;
  }

  public int getPercentage() {
    return percentage;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public char getDbFlag() {
    return dbFlag;
  }
}

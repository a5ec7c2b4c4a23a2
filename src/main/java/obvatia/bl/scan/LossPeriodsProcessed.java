/*
 * Links a Plant to a LossPeriods, recording that the period was handled for that plant. It is a
 * child persistent object with a dbFlag that fillDefaultValues sets to 'X'.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class LossPeriodsProcessed extends PersistentObject implements IPOChild {

  public static final String PLANT = "PLANT";
  public static final String LOSSPERIODS = "LOSSPERIODS";

  private Plant plant;
  private LossPeriods lossPeriods;

  private char dbFlag;

  /**
   * Unlike LossPeriods, this constructor does not delegate with -1 and relies on the parent's
   * no-arg constructor.
   */
  public LossPeriodsProcessed() {

  }

  public LossPeriodsProcessed(long id) {
    super(id);
  }

  public void fillDefaultValues() {
    plant = null;
    lossPeriods = null;
    dbFlag = 'X';
  }

  public void setPlant(Plant plant) {
    this.plant = plant;
  }

  public Plant getPlant() {
    return plant;
  }

  public void setLossPeriods(LossPeriods lossPeriods) {
    this.lossPeriods = lossPeriods;
  }

  public LossPeriods getLossPeriods() {
    return lossPeriods;
  }

  public char getDbFlag() {
    return dbFlag;
  }

  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }
}

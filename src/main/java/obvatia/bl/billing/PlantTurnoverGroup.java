/*
 * Links a plant to a turnover group with a commission percentage, as a persistent child record.
 * getID is overridden to report the turnover group's ID once a group is set, so toString and every
 * other caller of getID on this object see that ID instead of the one given to the constructor.
 * The constructors follow the same pattern as the other records: ID -1 by default, then
 * fillDefaultValues clears both links and zeroes the percentage.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class PlantTurnoverGroup extends PersistentObject implements IPOChild {
	public static final String PLANT = "plant";
	public static final String TURNOVER = "turnover";
	public static final String COMMISSIONPERCENTAGE = "commissionPercentage";

	private Plant plant;
	private TurnoverGroup turnover;
	/**
	 * The setter stores the value as given, with no scaling or range check.
	 */
	private double commissionPercentage;
	private char dbFlag;

	public PlantTurnoverGroup() {
		this(-1);
	}

	public PlantTurnoverGroup(long _oid) {
		super(_oid);
		fillDefaultValues();
	}

	public Plant getPlant() {
		return plant;
	}
	public void setPlant(Plant _plant) {
		plant = _plant;
	}

	public TurnoverGroup getTurnoverGroup() {
		return turnover;
	}
	public void setTurnoverGroup(TurnoverGroup _turngroup) {
		turnover = _turngroup;
	}

	public double getCommissionPercentage() {
		return commissionPercentage;
	}
	public void setCommissionPercentage(double _percentage) {
		commissionPercentage = _percentage;
	}

	/**
     * @see PersistentObject
     **/
	public void fillDefaultValues() {
		plant = null;
		turnover = null;
		commissionPercentage = 0;
	}

	/**
     * @see PersistentObject
     **/
	public PersistentObject makeCopy() {
		PlantTurnoverGroup o = (PlantTurnoverGroup) super.makeCopy();
		return o;
	}

	public String toString() {
		// Because ID comes from the overridden getID, the ID and turnover parts print the same
		// number once a group is set.
		return "PlantTurnoverGroup: ID=" + getID()
				+ ",plant="
				+ (plant == null ? "null" : String
						.valueOf(plant.getID()))
				+ ",turnover="
				+ (turnover == null ? "null" : String
						.valueOf(turnover.getID()))
				+ ",commissionPercentage=" + commissionPercentage;
	}

	/**
     * @see IPOChild
     **/
	public void setDbFlag(char newDbFlag) {
		dbFlag = newDbFlag;
	}

	/**
	 * The ID follows the turnover group when one is set.
	 */
	public long getID() {
		// For example, an object built with ID 5 reports 12 after a group with ID 12 is set, and 5
		// again after setTurnoverGroup(null).
		if (turnover != null) {
			return turnover.getID();
		} else {
			return super.getID();
		}
	}

	public char getDbFlag() {
		return dbFlag;
	}
}

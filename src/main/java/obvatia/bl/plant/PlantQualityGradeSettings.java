/*
 * Links a plant to a quality grade together with the return percentage expected for that grade,
 * and carries a dbFlag character. fillDefaultValues clears the grade, plant and percentage but not
 * dbFlag, and toString shows only the id.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.QualityGrade;

public class PlantQualityGradeSettings extends PersistentObject implements IPOChild {
    /**
     * Property name strings; EXPECTEDRETURNPERCENTAGE is upper case, unlike the other two.
     */
    public static final String EXPECTEDRETURNPERCENTAGE = "EXPECTEDRETURNPERCENTAGE";
    public static final String PLANT = "plant";
    public static final String QUALITYGRADE = "qualityGrade";
    private Plant thePlant;
    private QualityGrade qualityGrade;
    /**
     * Stored as a float with no range check, so any value, including a negative one, is kept as
     * given.
     */
    private float expectedReturnPercentage;
    private char dbFlag = 'X';

    public PlantQualityGradeSettings() {
        this(-1);
    }

    public PlantQualityGradeSettings(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public Plant getPlant() {
        return thePlant;
    }

    public void setPlant(Plant plant) {
        thePlant = plant;
    }

    public void fillDefaultValues() {
        setQualityGrade(null);
        thePlant = null;
        expectedReturnPercentage = 0;
    }

    public String toString() {
        String s = "ID/ Plant_ID/ Code/ Description : " + String.valueOf(getID()) + " / " + " / ";
        return s;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public float getExpectedReturnPercentage() {
        return expectedReturnPercentage;
    }

    public void setExpectedReturnPercentage(float expectedReturnPercentage) {
        this.expectedReturnPercentage = expectedReturnPercentage;
    }
}

/*
 * OptimaNorm is a PersistentObject that links a plant department ID and a Day to a long norm
 * quantity, and also carries a char dbFlag and a plant department code. Both constructors run
 * through OptimaNorm(long), which passes the ID to PersistentObject and then calls
 * fillDefaultValues. The String constants spell out the names of four fields; plantDepartmentCode
 * has no constant.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;

public class OptimaNorm extends PersistentObject implements IPOChild {
    public static final String PLANTDEPARTMENTID = "plantDepartmentID";
    public static final String DAY="day";
    public static final String NORMQUANTITY = "normQuantity";

    public static final String DBFLAG="dbFlag";

    private long plantDepartmentID;
    private Day day;
    private long normQuantity;
    private char dbFlag;
    private String plantDepartmentCode;

    public OptimaNorm() {
        // The no-argument form delegates with ID -1, so fillDefaultValues runs on both paths.
        this(-1);
    }
    public OptimaNorm(long id) {
        super(id);
        this.fillDefaultValues();
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }

    public String getPlantDepartmentCode() {
        return plantDepartmentCode;
    }

    public void setPlantDepartmentCode(String plantDepartmentCode) {
        this.plantDepartmentCode = plantDepartmentCode;
    }

    public Day getDay() {
        return day;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public long getNormQuantity() {
        return normQuantity;
    }

    public void setNormQuantity(long normQuantity) {
        this.normQuantity = normQuantity;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag=dbFlag;

    }

    public void fillDefaultValues() {
        plantDepartmentID = 0L;
        day = null;
        normQuantity = 0L;
        dbFlag = '\0';
        // The code defaults to an empty string, not null, so getPlantDepartmentCode on a new
        // instance returns "".
        plantDepartmentCode = "";

    }

    public PersistentObject makeCopy() {
        // No field is adjusted here, so the copy holds exactly what PersistentObject.makeCopy
        // produces, and the cast holds only if that method returns an object of the runtime class.
        OptimaNorm optimanorm = (OptimaNorm)super.makeCopy();
        return optimanorm;
    }

    public String toString() {
        // The Day appears only by its ID, and a null Day prints as "null" instead of throwing;
        // plantDepartmentCode is left out.
        return ("OptimaNorm: ID=" + this.getID()+
            ",plantDepartmentID=" + plantDepartmentID +
            ",day=" + (day== null?"null":String.valueOf(day.getID())) +
            ",normQuantity=" + normQuantity
            + ",dbFlag=" + dbFlag
            );
    }
}

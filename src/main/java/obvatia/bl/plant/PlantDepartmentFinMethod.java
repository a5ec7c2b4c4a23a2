/*
 * Adds a dbFlag character to a finishing method so it can sit in a plant department's list, where
 * PlantDepartment.makeCopy sets it to 'I'.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.product.FinishingMethod;

public class PlantDepartmentFinMethod extends FinishingMethod implements IPOChild {
    private char dbFlag = 'X';

    public PlantDepartmentFinMethod() {
       this(-1);
    }

    public PlantDepartmentFinMethod(long id) {
       super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
   }

   /**
    * Runs the parent defaults first, then sets dbFlag to a blank, unlike the 'X' it holds at
    * construction.
    */
   public void fillDefaultValues() {
        super.fillDefaultValues();
        dbFlag = ' ';
    }

   public String toString() {
        String s = "ID/ Code : " + String.valueOf(getID()) + " / " + getCode();
        return s;
    }


}/*end of class PlantDepartmentFinMethod*/

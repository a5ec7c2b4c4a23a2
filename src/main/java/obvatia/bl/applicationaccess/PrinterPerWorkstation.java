/*
 * Persistent link between a printer name and a Workstation, marked as a child object through
 * IPOChild and carrying a single-character dbFlag. The constructors pass an ID to PersistentObject
 * and then apply fillDefaultValues.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class PrinterPerWorkstation extends PersistentObject implements IPOChild {


    public static final String PRINTERNAME = "printername";

    String printername;
    Workstation workstation;
    /**
     * Not reset by fillDefaultValues, so a new instance holds the char default of zero until
     * setDbFlag is called.
     */
    char dbFlag;


    public PrinterPerWorkstation() {
        this(-1);
    }
    
    public PrinterPerWorkstation(long iID) {
        super(iID);
        fillDefaultValues();
    }


    public void setPrinterName(String printername) {
        this.printername = printername;
    }
    public String getPrinterName() {
        return this.printername;
    }

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }
    public Workstation getWorkstation() {
        return this.workstation;
    }
    
    /**
     * printername starts as an empty string, not null.
     */
    public void fillDefaultValues() {
        this.printername = "";
        this.workstation = null;
    }

    public PersistentObject makeCopy() {
        PrinterPerWorkstation printerperworkstation = (PrinterPerWorkstation)super.makeCopy();
        return printerperworkstation;
    }
    
    /**
     * Shows the workstation by its getID() or as "null", and leaves out dbFlag.
     */
    public String toString() {
        return "printer per workstation: ID=" + getID()
                + ",name=" + printername
                + ",workstation=" + (workstation == null ? "null" : String.valueOf(workstation.getID()));
    }

    public char getDbFlag() {
        return this.dbFlag;
    }
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

}

/*
 * Holds one persisted box placement as three integers (box number, row number and position)
 * alongside the ID kept by PersistentObject. Both constructors end in fillDefaultValues, which
 * sets all three to 0, and makeCopy adds nothing of its own to the superclass copy.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * interne klasse
 */

public class WorkstationBoxPosition extends PersistentObject  {

    private int boxNumber;
    private int rowNumber;
    private int position;

    public WorkstationBoxPosition() {
        // Id -1 is passed on to the superclass, so the no-argument form also ends with all three
        // numbers at 0.
        this(-1);
    }

    public WorkstationBoxPosition(long id) {
        super(id);
        fillDefaultValues();
    }

    //Methods
    //---------------------------------------------------------------------------------

    public void fillDefaultValues() {
        boxNumber = 0;
        rowNumber = 0;
        position = 0;
    }

    public PersistentObject makeCopy() {

        // Only the cast is done here; whether the copy carries boxNumber, rowNumber and position
        // depends on PersistentObject.makeCopy.
        WorkstationBoxPosition wsBoxPosition = (WorkstationBoxPosition)super.makeCopy();
        
        return(wsBoxPosition);    
    }
    

    public String toString() {
        return ("WorkstationBoxPosition: "    +
                "ID="     + getID()           + ", "  +
                "boxNumber="  + boxNumber     + ", "  + 
                "rowNumber="  + rowNumber     + ", "  + 
                "position=" + position);
    }

    //Getters/setters for attributes
    //---------------------------------------------------------------------------------

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getBoxNumber() {
        return this.boxNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getRowNumber() {
        return this.rowNumber;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

}

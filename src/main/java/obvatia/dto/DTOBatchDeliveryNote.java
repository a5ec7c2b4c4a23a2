/*
 * Data holder for a batch delivery note: a number, business unit and plant department ids for the
 * processing side and the internal side, and a plant department selection value, each with a
 * getter and setter. Constructors chain down to the full one, filling in -1 for anything not
 * given, and the id is passed to PersistentObject.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;

public class DTOBatchDeliveryNote extends PersistentObject {

    private long number;
    /**
     * Package-private, unlike number, so other classes in obvatia.dto can read and write these
     * fields directly without going through the setters.
     */
    long processingBusinessUnitId;
    long processingPlantDepartmentId;
    long internalBusinessUnitId;
    long internalPlantDepartmentId;

    /**
     * Stored as given, with no range check.
     */
    int plantDepartmentSelection;

    public DTOBatchDeliveryNote() {
        // A new instance created with no arguments gets id -1 and, through the next constructor,
        // -1 in every other field.
        this(-1L);
    }

    public DTOBatchDeliveryNote(long ID) {
        this(ID, -1L, -1L, -1L, -1L, -1L, -1);
    }

    public DTOBatchDeliveryNote(long ID, long number,
                                long processingBusinessUnitId,
                                long processingPlantDepartmentId,
                                long internalBusinessUnitId,
                                long internalPlantDepartmentId,
                                int plantDepartmentSelection) {
        super(ID);
        this.number = number;
        this.processingBusinessUnitId = processingBusinessUnitId;
        this.processingPlantDepartmentId = processingPlantDepartmentId;
        this.internalBusinessUnitId = internalBusinessUnitId;
        this.internalPlantDepartmentId = internalPlantDepartmentId;
        this.plantDepartmentSelection = plantDepartmentSelection;
    }


    /**
     * Empty, because the constructors already set the defaults.
     */
    public void fillDefaultValues() {

    }

    public void setNumber(long number) {
        this.number = number;
    }


    public long getNumber() {
        return number;
    }

    public void setProcessingBusinessUnitId(long processingBusinessUnitId) {
        this.processingBusinessUnitId = processingBusinessUnitId;
    }

    public long getProcessingBusinessUnitId() {
        return processingBusinessUnitId;
    }

    public void setProcessingPlantDepartmentId(long processingPlantDepartmentId) {
        this.processingPlantDepartmentId = processingPlantDepartmentId;
    }

    public long getProcessingPlantDepartmentId() {
        return processingPlantDepartmentId;
    }

    public void setInternalBusinessUnitId(long internalBusinessUnitId) {
        this.internalBusinessUnitId = internalBusinessUnitId;
    }

    public long getInternalBusinessUnitId() {
        return internalBusinessUnitId;
    }

    public void setInternalPlantDepartmentId(long internalPlantDepartmentId) {
        this.internalPlantDepartmentId = internalPlantDepartmentId;
    }

    public long getInternalPlantDepartmentId() {
        return internalPlantDepartmentId;
    }

    public void setPlantDepartmentSelection(int plantDepartmentSelection) {
        this.plantDepartmentSelection = plantDepartmentSelection;
    }

    public int getPlantDepartmentSelection() {
        return plantDepartmentSelection;
    }
}

/*
 * PDASettings groups short-valued options, boolean switches, references to a Plant, a
 * PlantDepartment and a MobileDevice, and two raw ArrayLists of plant departments and container ID
 * code ranges. Construction runs the superclass's no-argument constructor, assigns the ID through
 * setID and then applies fillDefaultValues. Every accessor is a plain get or set with no range
 * check, so any short or null value is stored as given.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;

import java.util.ArrayList;

public class PDASettings extends PersistentObject {

    private short acceptOtherRouteDay;
    private short delNotePrintAndProcessing;
    private short printOrderForm;
    private boolean printContainerSticker;
    private obvatia.bl.plant.Plant thePlant;
    private obvatia.bl.plant.PlantDepartment plantDepartment;
    private boolean delNoteReqEmployeeNumber;
    private short delNoteAddForCounting;
    private boolean outscanPoolItems;
    private boolean allowScanContainers;
    private boolean allowScanBundles;
    private short scanPackingNote;
    private ArrayList allPlantDepartments;
    private ArrayList allContainerIDCodeRanges;
    private MobileDevice mobileDevice;

    public PDASettings() {
        this(-1);
    }

    public PDASettings(long id) {
        // The implicit super() runs first, so PersistentObject must offer a no-argument
        // constructor; setID then assigns the ID afterwards.
        setID(id);
        fillDefaultValues();
    }

    /**
     * Only eight fields are reset here. acceptOtherRouteDay, plantDepartment, allowScanBundles,
     * scanPackingNote, both lists and mobileDevice keep their values, which are 0, false or null
     * on a new object, so calling this on a used instance does not fully reset it.
     */
    public void fillDefaultValues() {
        delNoteAddForCounting = 0;
        delNoteReqEmployeeNumber = false;
        thePlant = null;
        outscanPoolItems = false;
        printOrderForm=0;
        allowScanContainers = false;
        printContainerSticker = false;

        // This is the only non-zero default, so a new instance reports 1 here while every other
        // short reports 0.
        delNotePrintAndProcessing = 1;
    }


    public boolean getOutscanPoolItems() {
        return outscanPoolItems;
    }

    public void setOutscanPoolItems(boolean bVal) {
        outscanPoolItems = bVal;
    }

    public boolean isDelNoteReqEmployeeNumber() {
        return delNoteReqEmployeeNumber;
    }

    public void setDelNoteReqEmployeeNumber(boolean bVal) {
        delNoteReqEmployeeNumber = bVal;
    }

    public void setPlant(obvatia.bl.plant.Plant thePlant) {
        this.thePlant = thePlant;
    }

    public obvatia.bl.plant.Plant getPlant() {
        return thePlant;
    }

    public void setPlantDepartment(obvatia.bl.plant.PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }

    public obvatia.bl.plant.PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    public void setPrintOrderForm(short s) {
        printOrderForm = s;
    }

    public short getPrintOrderForm() {
        return printOrderForm;
    }

    public void setAllowScanContainers(boolean b) {
        allowScanContainers = b;
    }

    public boolean isAllowScanContainers() {
        return allowScanContainers;
    }

    public void setPrintContainerSticker(boolean b) {
        printContainerSticker = b;
    }

    public boolean isPrintContainerSticker() {
        return printContainerSticker;
    }


    public void setDelNotePrintAndProcessing(short s) {
        delNotePrintAndProcessing = s;
    }

    public short getDelNotePrintAndProcessing() {
        return delNotePrintAndProcessing;
    }

    /**
     * Whether the lists and object references are shared with the original depends only on
     * PersistentObject.makeCopy, because nothing is copied here.
     */
    public PersistentObject makeCopy() {
        PDASettings pdaSettings = (PDASettings)super.makeCopy();
        return pdaSettings;
    }

    public void setAcceptOtherRouteDay(short s) {
        acceptOtherRouteDay = s;
    }

    public short getAcceptOtherRouteDay() {
        return acceptOtherRouteDay;
    }


    public void setAllowScanBundles(boolean b) {
        allowScanBundles = b;
    }

    public boolean isAllowScanBundles() {
        return allowScanBundles;
    }

    public void setScanPackingNote(short s) {
        scanPackingNote = s;
    }

    public short getScanPackingNote() {
        return scanPackingNote;
    }

    public void setDelNoteAddForCounting(short s) {
        delNoteAddForCounting = s;
    }

    public short getDelNoteAddForCounting() {
        return delNoteAddForCounting;
    }

    /**
     * The list is stored by reference and the getter returns that same object, so changes made to
     * it anywhere show up in this instance. Its elements are untyped, and callers cast them when
     * reading.
     */
    public void setAllPlantDepartments(ArrayList allPlantDepartments) {
        this.allPlantDepartments = allPlantDepartments;
    }

    public ArrayList getAllPlantDepartments() {
        return allPlantDepartments;
    }

	 /**
	  * This list is shared by reference in the same way, and it stays null until set because
	  * fillDefaultValues does not touch it.
	  */
	 public void setAllContainerIDCodeRanges(ArrayList allContainerIDCodeRanges) {
		  this.allContainerIDCodeRanges=allContainerIDCodeRanges;
	 }
	 public ArrayList getAllContainerIDCodeRanges(){
		  return allContainerIDCodeRanges;
	 }

    public void setMobileDevice(MobileDevice mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public MobileDevice getMobileDevice() {
        return mobileDevice;
    }



}

/*
 * Holds the internal calculation settings for one business unit as a persistent child record. The
 * settings come in three groups: wash percentages and a wash cost price list, split percentages,
 * and a rent cost price list with a price factor and percentage. The record also names a second
 * business unit for internal processing and carries a dbFlag. No method here combines or checks
 * the values; each setter stores its value as given.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class BusinessUnitInternalCalcInfo extends PersistentObject implements IPOChild {

    /**
     * The 'X' initializer runs after super(id) returns, while fillDefaultValues sets ' '. The flag
     * therefore depends on whether fillDefaultValues is called after construction.
     */
    private char dbFlag = 'X';
    private BusinessUnit businessUnit;
    // wash
    private double washInternCalcPercentLog;
    private double washInternCalcPercentCog;
    private double washInternCalcPercentRes;
    /**
     * Separate from rentCostPriceList, so the wash and rent groups can point at different lists.
     */
    private CostPriceList washCostPriceList;
    // split
    private double splitInternCalcPercentLog;
    private double splitInternCalcPercentCog;
    // rent 
    private CostPriceList rentCostPriceList;
    private double rentPriceFactor;
    /**
     * Stored as given. Nothing here relates it to rentPriceFactor or to the other percentages.
     */
    private double rentInternalCalcPercentage;
    private BusinessUnit internalProcessingBU;

    public BusinessUnitInternalCalcInfo() {
        this(-1);
    }

    public BusinessUnitInternalCalcInfo(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public void fillDefaultValues() {
        // Only dbFlag is reset. businessUnit, every percentage, both price lists and
        // internalProcessingBU keep their current values.
        this.dbFlag = ' ';
    }

    public String toString() {
        // Returns the fixed text "ID/ Code : " with nothing after it, whatever the object holds.
        String s = "ID/ Code : ";
        return s;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setWashInternCalcPercentLog(double washInternCalcPercentLog) {
        this.washInternCalcPercentLog = washInternCalcPercentLog;
    }

    public double getWashInternCalcPercentLog() {
        return washInternCalcPercentLog;
    }

    public void setWashInternCalcPercentCog(double washInternCalcPercentCog) {
        this.washInternCalcPercentCog = washInternCalcPercentCog;
    }

    public double getWashInternCalcPercentCog() {
        return washInternCalcPercentCog;
    }

    public void setWashCostPriceList(CostPriceList washCostPriceList) {
        this.washCostPriceList = washCostPriceList;
    }

    public CostPriceList getWashCostPriceList() {
        return washCostPriceList;
    }

    public void setSplitInternCalcPercentLog(double splitInternCalcPercentLog) {
        this.splitInternCalcPercentLog = splitInternCalcPercentLog;
    }

    public double getSplitInternCalcPercentLog() {
        return splitInternCalcPercentLog;
    }

    public void setSplitInternCalcPercentCog(double splitInternCalcPercentCog) {
        this.splitInternCalcPercentCog = splitInternCalcPercentCog;
    }

    public double getSplitInternCalcPercentCog() {
        return splitInternCalcPercentCog;
    }

    public void setRentCostPriceList(CostPriceList rentCostPriceList) {
        this.rentCostPriceList = rentCostPriceList;
    }

    public CostPriceList getRentCostPriceList() {
        return rentCostPriceList;
    }

    public void setRentPriceFactor(double rentPriceFactor) {
        this.rentPriceFactor = rentPriceFactor;
    }

    public double getRentPriceFactor() {
        return rentPriceFactor;
    }

    public void setRentInternalCalcPercentage(double rentInternalCalcPercentage) {
        this.rentInternalCalcPercentage = rentInternalCalcPercentage;
    }

    public double getRentInternalCalcPercentage() {
        return rentInternalCalcPercentage;
    }

    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
        this.internalProcessingBU = internalProcessingBU;
    }

    public BusinessUnit getInternalProcessingBU() {
        return internalProcessingBU;
    }

    public void setWashInternCalcPercentRes(double washInternCalcPercentRes) {
        this.washInternCalcPercentRes = washInternCalcPercentRes;
    }

    public double getWashInternCalcPercentRes() {
        return washInternCalcPercentRes;
    }
}

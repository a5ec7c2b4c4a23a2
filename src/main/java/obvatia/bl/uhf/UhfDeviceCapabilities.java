/*
 * Serializable value holder for what a UHF reader reports it can do: general protocol limits,
 * air-protocol and Gen2 options, receive-sensitivity ranges and a list of reader mode numbers.
 * Unlike the other classes here, it does not extend PersistentObject, so it has no ID and no
 * fillDefaultValues. Every property is a private field with a plain getter and setter, and nothing
 * is validated or derived. All numbers therefore start at 0, booleans at false, and the firmware
 * string and mode list at null until a caller sets them.
 */
package obvatia.bl.uhf;

import java.io.Serializable;
import java.util.ArrayList;

public class UhfDeviceCapabilities implements Serializable{
    
    //general device capabilities
    private boolean canSetAntennaProperties;
    /**
     * UTC clock support is only a flag; no time value is kept here.
     */
    private boolean hasUTCClockCapability;
    /**
     * Stored as given; nothing here parses it or compares versions.
     */
    private String readerFirmwareVersion;
    private boolean canDoRFSurvey;
    private boolean canReportBufferFillWarning;
    private boolean supportsClientRequestOpSpec;
    private boolean canDoTagInventoryStateAwareSingulation;
    private boolean supportsEventAndReportHolding;
    /**
     * The maxNum fields below hold counts only, and this class does not enforce them anywhere.
     */
    private int maxNumPriorityLevelsSupported;
    private int clientRequestOpSpecTimeout;
    /**
     * Each limit is an int that stays 0 when never set, so this class cannot tell an unset limit
     * from a reported limit of 0.
     */
    private int maxNumROSpecs;
    private int maxNumSpecsPerROSpec;
    private int maxNumInventoryParameterSpecsPerAISpec;
    private int maxNumAccessSpecs;
    private int maxNumOpSpecsPerAccessSpec;
    //Air protocol LLRPCapabilityPart
    private int countryCode;
    /**
     * Block erase and block write are separate flags and are set independently.
     */
    private boolean canSupportBlockErase;
    private boolean canSupportBlockWrite;
    //GEN2 LLRPCapabilityPart
    private int maxNumSelectFiltersPerQuery;
    //received signal info
    private int minRxSensitivity;//dBm
    /**
     * Both dBm bounds are stored as given; the class does not check that min is below max or swap
     * them.
     */
    private int maxRxSensitivity;//dBm
    /**
     * The index bounds are kept separately from the dBm bounds, and nothing converts one to the
     * other. A caller that changes the dBm range must also set these and rxSensitivityStep to keep
     * them consistent.
     */
    private int minRxSensitivityIndex;
    private int maxRxSensitivityIndex;
    /**
     * Stored alone; no method here multiplies it into an index or a dBm value.
     */
    private int rxSensitivityStep;
    //available reader operation modes
    private ArrayList<Integer> availableReaderModes;
    
    public UhfDeviceCapabilities() {
        
    }

    public void setCanSetAntennaProperties(boolean canSetAntennaProperties) {
        this.canSetAntennaProperties = canSetAntennaProperties;
    }

    /**
     * Boolean getters put the is prefix before the full field name, giving names such as
     * isCanSetAntennaProperties and isHasUTCClockCapability.
     */
    public boolean isCanSetAntennaProperties() {
        return canSetAntennaProperties;
    }

    public void setHasUTCClockCapability(boolean hasUTCClockCapability) {
        this.hasUTCClockCapability = hasUTCClockCapability;
    }

    public boolean isHasUTCClockCapability() {
        return hasUTCClockCapability;
    }

    public void setReaderFirmwareVersion(String readerFirmwareVersion) {
        this.readerFirmwareVersion = readerFirmwareVersion;
    }

    public String getReaderFirmwareVersion() {
        return readerFirmwareVersion;
    }

    public void setCanDoRFSurvey(boolean canDoRFSurvey) {
        this.canDoRFSurvey = canDoRFSurvey;
    }

    public boolean isCanDoRFSurvey() {
        return canDoRFSurvey;
    }

    public void setCanReportBufferFillWarning(boolean canReportBufferFillWarning) {
        this.canReportBufferFillWarning = canReportBufferFillWarning;
    }

    public boolean isCanReportBufferFillWarning() {
        return canReportBufferFillWarning;
    }

    public void setSupportsClientRequestOpSpec(boolean supportsClientRequestOpSpec) {
        this.supportsClientRequestOpSpec = supportsClientRequestOpSpec;
    }

    public boolean isSupportsClientRequestOpSpec() {
        return supportsClientRequestOpSpec;
    }

    public void setCanDoTagInventoryStateAwareSingulation(boolean canDoTagInventoryStateAwareSingulation) {
        this.canDoTagInventoryStateAwareSingulation = canDoTagInventoryStateAwareSingulation;
    }

    public boolean isCanDoTagInventoryStateAwareSingulation() {
        return canDoTagInventoryStateAwareSingulation;
    }

    public void setSupportsEventAndReportHolding(boolean spportsEventAndReportHolding) {
        this.supportsEventAndReportHolding = spportsEventAndReportHolding;
    }

    public boolean isSupportsEventAndReportHolding() {
        return supportsEventAndReportHolding;
    }

    public void setMaxNumPriorityLevelsSupported(int maxNumPriorityLevelsSupported) {
        this.maxNumPriorityLevelsSupported = maxNumPriorityLevelsSupported;
    }

    public int getMaxNumPriorityLevelsSupported() {
        return maxNumPriorityLevelsSupported;
    }

    public void setClientRequestOpSpecTimeout(int clientRequestOpSpecTimeout) {
        this.clientRequestOpSpecTimeout = clientRequestOpSpecTimeout;
    }

    public int getClientRequestOpSpecTimeout() {
        return clientRequestOpSpecTimeout;
    }

    public void setMaxNumROSpecs(int maxNumROSpecs) {
        this.maxNumROSpecs = maxNumROSpecs;
    }

    public int getMaxNumROSpecs() {
        return maxNumROSpecs;
    }

    public void setMaxNumSpecsPerROSpec(int maxNumSpecsPerROSpec) {
        this.maxNumSpecsPerROSpec = maxNumSpecsPerROSpec;
    }

    public int getMaxNumSpecsPerROSpec() {
        return maxNumSpecsPerROSpec;
    }

    public void setMaxNumInventoryParameterSpecsPerAISpec(int maxNumInventoryParameterSpecsPerAISpec) {
        this.maxNumInventoryParameterSpecsPerAISpec = maxNumInventoryParameterSpecsPerAISpec;
    }

    public int getMaxNumInventoryParameterSpecsPerAISpec() {
        return maxNumInventoryParameterSpecsPerAISpec;
    }

    public void setMaxNumAccessSpecs(int maxNumAccessSpecs) {
        this.maxNumAccessSpecs = maxNumAccessSpecs;
    }

    public int getMaxNumAccessSpecs() {
        return maxNumAccessSpecs;
    }

    public void setMaxNumOpSpecsPerAccessSpec(int maxNumOpSpecsPerAccessSpec) {
        this.maxNumOpSpecsPerAccessSpec = maxNumOpSpecsPerAccessSpec;
    }

    public int getMaxNumOpSpecsPerAccessSpec() {
        return maxNumOpSpecsPerAccessSpec;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCanSupportBlockErase(boolean canSupportBlockErase) {
        this.canSupportBlockErase = canSupportBlockErase;
    }

    public boolean isCanSupportBlockErase() {
        return canSupportBlockErase;
    }

    public void setCanSupportBlockWrite(boolean canSupportBlockWrite) {
        this.canSupportBlockWrite = canSupportBlockWrite;
    }

    public boolean isCanSupportBlockWrite() {
        return canSupportBlockWrite;
    }

    public void setMaxNumSelectFiltersPerQuery(int maxNumSelectFiltersPerQuery) {
        this.maxNumSelectFiltersPerQuery = maxNumSelectFiltersPerQuery;
    }

    public int getMaxNumSelectFiltersPerQuery() {
        return maxNumSelectFiltersPerQuery;
    }

    public void setMinRxSensitivity(int minRxSensitivity) {
        this.minRxSensitivity = minRxSensitivity;
    }

    public int getMinRxSensitivity() {
        return minRxSensitivity;
    }

    public void setMaxRxSensitivity(int maxRxSensitivity) {
        this.maxRxSensitivity = maxRxSensitivity;
    }

    public int getMaxRxSensitivity() {
        return maxRxSensitivity;
    }

    public void setMinRxSensitivityIndex(int minRxSensitivityIndex) {
        this.minRxSensitivityIndex = minRxSensitivityIndex;
    }

    public int getMinRxSensitivityIndex() {
        return minRxSensitivityIndex;
    }

    public void setMaxRxSensitivityIndex(int maxRxSensitivityIndex) {
        this.maxRxSensitivityIndex = maxRxSensitivityIndex;
    }

    public int getMaxRxSensitivityIndex() {
        return maxRxSensitivityIndex;
    }

    public void setRxSensitivityStep(int rxSensitivityStep) {
        this.rxSensitivityStep = rxSensitivityStep;
    }

    public int getRxSensitivityStep() {
        return rxSensitivityStep;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this object; an ArrayList of Integer keeps the whole object serializable.
     */
    public void setAvailableReaderModes(ArrayList<Integer> availableReaderModes) {
        this.availableReaderModes = availableReaderModes;
    }

    /**
     * Returns the held list itself, so editing the result changes the stored modes.
     */
    public ArrayList<Integer> getAvailableReaderModes() {
        return availableReaderModes;
    }

}

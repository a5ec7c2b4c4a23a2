/*
 * Settings for one antenna port of a UHF reader, stored as a persisted child object. It holds its
 * parent reader configuration, port number, on/off state, antenna model, transmit power values,
 * receive sensitivity, cable loss and a one-character DB flag. fillDefaultValues gives the
 * starting state, and getDbFlag and setDbFlag override an inherited pair. Fields are plain values
 * with no checks between them.
 */
package obvatia.bl.uhf;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

//#if UHF or RFID
public class UhfAntennaConfiguration extends PersistentObject implements IPOChild {

    /**
     * Public constant -80; no method in this class compares rxSensitivity against it, so
     * setRxSensitivity stores any value.
     */
    public static final int MAX_RX_SENSITIVITY = -80;
    /**
     * Back-reference to the owning reader configuration; the setter only assigns this field and
     * does not add this antenna to that configuration.
     */
    private UhfReaderConfiguration uhfReaderConfiguration;
    private int antennaNumber;
    private boolean active;
    private UhfAntennaModel uhfAntennaModel;
    /**
     * Actual, calculated and index power are stored independently, and no setter updates the other
     * two.
     */
    private int txPowerActual;
    private int txPowerCalculated;
    private int txPowerIndex;
    private int rxSensitivity;
    private int rxSensitivityIndex;
    private int cableLoss;
    private char dbFlag;

    public UhfAntennaConfiguration() {
        this(-1);
    }

    public UhfAntennaConfiguration(long id) {
        super(id);
    }

    /**
     * Sets active to true, whereas the Java field default is false, and sets dbFlag to 'X' rather
     * than the char default of zero.
     */
    @Override
    public void fillDefaultValues() {
        uhfReaderConfiguration = null;
        antennaNumber = 0;
        active = true;
        uhfAntennaModel = null;
        txPowerActual = 0;
        txPowerCalculated = 0;
        txPowerIndex = 0;
        rxSensitivity = 0;
        rxSensitivityIndex = 0;
        cableLoss = 0;
        dbFlag = 'X';
    }

    public void setUhfReaderConfiguration(UhfReaderConfiguration uhfReaderConfiguration) {
        this.uhfReaderConfiguration = uhfReaderConfiguration;
    }

    public UhfReaderConfiguration getUhfReaderConfiguration() {
        return uhfReaderConfiguration;
    }

    public void setAntennaNumber(int antennaNumber) {
        this.antennaNumber = antennaNumber;
    }

    public int getAntennaNumber() {
        return antennaNumber;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setUhfAntennaModel(UhfAntennaModel uhfAntennaModel) {
        this.uhfAntennaModel = uhfAntennaModel;
    }

    public UhfAntennaModel getUhfAntennaModel() {
        return uhfAntennaModel;
    }

    public void setTxPowerActual(int txPowerActual) {
        this.txPowerActual = txPowerActual;
    }

    public int getTxPowerActual() {
        return txPowerActual;
    }

    public void setTxPowerCalculated(int txPowerCalculated) {
        this.txPowerCalculated = txPowerCalculated;
    }

    public int getTxPowerCalculated() {
        return txPowerCalculated;
    }

    public void setTxPowerIndex(int txPowerIndex) {
        this.txPowerIndex = txPowerIndex;
    }

    public int getTxPowerIndex() {
        return txPowerIndex;
    }

    public void setRxSensitivity(int rxSensitivity) {
        this.rxSensitivity = rxSensitivity;
    }

    public int getRxSensitivity() {
        return rxSensitivity;
    }

    public void setRxSensitivityIndex(int rxSensitivityIndex) {
        this.rxSensitivityIndex = rxSensitivityIndex;
    }

    public int getRxSensitivityIndex() {
        return rxSensitivityIndex;
    }

    public void setCableLoss(int cableLoss) {
        this.cableLoss = cableLoss;
    }

    public int getCableLoss() {
        return cableLoss;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Prints only the ID, antenna number, active flag and the model's ID, and a null model prints
     * as an empty value; for example, ID 5, port 2, active and model 7 gives
     * "UhfAntennaConfiguration: ID=5,antennaNumber=2,active=true,uhfAntennaModel=7".
     */
    @Override
    public String toString() {
        return "UhfAntennaConfiguration: ID=" + getID() + ",antennaNumber=" + antennaNumber + ",active=" + active + ",uhfAntennaModel=" + (uhfAntennaModel != null ? "" + uhfAntennaModel.getID() : "") + "";
    }
}
//#endif

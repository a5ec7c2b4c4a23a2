/*
 * Links one MobileDevice to a StockCountSchedule as an ordered, flagged child entry, with the
 * IPOSequence number in countSequence and the IPOChild flag in dbFlag. A schedule adds instances
 * to its device list through addStockCountScheduleDevice, and removeStockCountScheduleDevice drops
 * the first element equal to the one given.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;

public class StockCountScheduleMobileDevice extends PersistentObject implements IPOChild, IPOSequence	{

    private short countSequence;
    private MobileDevice device;
    private StockCountSchedule stockCountSchedule;
    private char dbFlag;

	public StockCountScheduleMobileDevice() {
		this(0L);
	}

	public StockCountScheduleMobileDevice(long id) {
		super(id);
	}

    @Override
    public short getSequenceNumber() {
      return countSequence;
    }

    @Override
    public void setSequenceNumber(short sequenceNumber) {
        countSequence = sequenceNumber;
    }

    public StockCountSchedule getStockCountSchedule() {
        return stockCountSchedule;
    }

    public void setStockCountSchedule(StockCountSchedule stockCountSchedule) {
        this.stockCountSchedule = stockCountSchedule;
    }

    @Override
    public void fillDefaultValues() {
        countSequence = 0;
        device = null;
    }

    @Override
    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    public MobileDevice getDevice() {
        return device;
    }

    public void setDevice(MobileDevice newDevice) {
        device = newDevice;
    }
}

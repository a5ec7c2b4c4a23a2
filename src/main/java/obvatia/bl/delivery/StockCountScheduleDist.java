/*
 * Links one DistributionPoint to a StockCountSchedule as an ordered, flagged child entry: the
 * IPOSequence number is kept in countSequence and the IPOChild flag in dbFlag.
 * StockCountSchedule.makeCopy sets that flag to 'I' on each entry it copies.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;

public class StockCountScheduleDist extends PersistentObject implements IPOChild, IPOSequence {
    
    private short countSequence;
    private DistributionPoint distributionPoint;
    private StockCountSchedule stockCountSchedule;
    private char dbFlag;

	public StockCountScheduleDist() {
		this(0L);
	}

	public StockCountScheduleDist(long id) {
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
        // Resets the sequence and point only; the owning schedule and dbFlag keep their values.
        countSequence = 0;
        distributionPoint = null;
    }
    
    @Override
    public void setDbFlag(char newDbFlag){
      dbFlag = newDbFlag;
    }

    @Override
    public char getDbFlag(){
      return dbFlag;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
    this.distributionPoint = distributionPoint;
    }
}

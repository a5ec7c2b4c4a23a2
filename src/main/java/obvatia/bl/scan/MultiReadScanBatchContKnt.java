package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ContainerScan;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Timestamp;

/**
 * One scanned container (as opposed to an item) in a multi-read batch. It holds the read code and
 * what was looked up for it.
 */
public class MultiReadScanBatchContKnt extends PersistentObject {

	private MultiReadScanBatch			multiReadScanBatch;
	/**
	 * subBatchNumber is an int here but a String in MultiReadStackCheckStackContents, so it has to
	 * be converted when moving between the two.
	 */
	private int							subBatchNumber;		//index of object within batch
	private String						IDCode;
	private Container					container;
	/**
	 * Stays null for a clean read, and otherwise holds the reason the read was rejected or
	 * flagged.
	 */
	private MultiReadExceptionReason	multiReadException;
	private Timestamp					scanTimestamp;
	private DistributionPoint			distributionPoint;
	/**
	 * Kept apart from distributionPoint so the current and previous points can be compared.
	 */
	private DistributionPoint			lastDistributionPoint;
	private BusinessUnit				businessUnit;
	/**
	 * The owner fields may differ from businessUnit, which is the unit tied to this scan row.
	 */
	private BusinessUnit				ownerBusinessUnit;
	private Customer					ownerCustomer;
	private ContainerType				containerType;
	private Stay						stay;
	/**
	 * A primitive double, so an unset tare reads as 0.0 and not as null.
	 */
	private double						tareWeight;
	private ContainerScan				containerScan;
	private String						secondaryID;
	
	/**
	 * -1 is the ID given to a row built without one.
	 */
	public MultiReadScanBatchContKnt(){
		this(-1);
	}
	
	public MultiReadScanBatchContKnt(long ID) {
		super(ID);
	}

	@Override
	public void fillDefaultValues() {
	}

	/**
	 * @return the multiReadScanBatch
	 */
	public MultiReadScanBatch getMultiReadScanBatch() {
		return multiReadScanBatch;
	}

	/**
	 * @param multiReadScanBatch the multiReadScanBatch to set
	 */
	public void setMultiReadScanBatch(MultiReadScanBatch multiReadScanBatch) {
		this.multiReadScanBatch = multiReadScanBatch;
	}

	/**
	 * @return the subBatchNumber
	 */
	public int getSubBatchNumber() {
		return subBatchNumber;
	}

	/**
	 * @param subBatchNumber the subBatchNumber to set
	 */
	public void setSubBatchNumber(int subBatchNumber) {
		this.subBatchNumber = subBatchNumber;
	}

	/**
	 * @return the IDCode
	 */
	public String getIDCode() {
		return IDCode;
	}

	/**
	 * @param IDCode the IDCode to set
	 */
	public void setIDCode(String IDCode) {
		this.IDCode = IDCode;
	}

	/**
	 * @return the container
	 */
	public Container getContainer() {
		return container;
	}

	/**
	 * @param container the container to set
	 */
	public void setContainer(Container container) {
		this.container = container;
	}

	/**
	 * @return the multiReadException
	 */
	public MultiReadExceptionReason getMultiReadException() {
		return multiReadException;
	}

	/**
	 * @param multiReadException the multiReadException to set
	 */
	public void setMultiReadException(MultiReadExceptionReason multiReadException) {
		this.multiReadException = multiReadException;
	}

	/**
	 * @return the scanTimestamp
	 */
	public Timestamp getScanTimestamp() {
		return scanTimestamp;
	}

	/**
	 * @param scanTimestamp the scanTimestamp to set
	 */
	public void setScanTimestamp(Timestamp scanTimestamp) {
		this.scanTimestamp = scanTimestamp;
	}

	/**
	 * @return the distributionPoint
	 */
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	/**
	 * @param distributionPoint the distributionPoint to set
	 */
	public void setDistributionPoint(DistributionPoint distributionPoint) {
		this.distributionPoint = distributionPoint;
	}

	/**
	 * @return the lastDistributionPoint
	 */
	public DistributionPoint getLastDistributionPoint() {
		return lastDistributionPoint;
	}

	/**
	 * @param lastDistributionPoint the lastDistributionPoint to set
	 */
	public void setLastDistributionPoint(
			DistributionPoint lastDistributionPoint) {
		this.lastDistributionPoint = lastDistributionPoint;
	}

	/**
	 * @return the businessUnit
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	/**
	 * @param businessUnit the businessUnit to set
	 */
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	/**
	 * @return the ownerBusinessUnit
	 */
	public BusinessUnit getOwnerBusinessUnit() {
		return ownerBusinessUnit;
	}

	/**
	 * @param ownerBusinessUnit the ownerBusinessUnit to set
	 */
	public void setOwnerBusinessUnit(BusinessUnit ownerBusinessUnit) {
		this.ownerBusinessUnit = ownerBusinessUnit;
	}

	/**
	 * @return the ownerCustomer
	 */
	public Customer getOwnerCustomer() {
		return ownerCustomer;
	}

	/**
	 * @param ownerCustomer the ownerCustomer to set
	 */
	public void setOwnerCustomer(Customer ownerCustomer) {
		this.ownerCustomer = ownerCustomer;
	}

	/**
	 * @return the containerType
	 */
	public ContainerType getContainerType() {
		return containerType;
	}

	/**
	 * @param containerType the containerType to set
	 */
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
	}

	/**
	 * @return the stay
	 */
	public Stay getStay() {
		return stay;
	}

	/**
	 * @param stay the stay to set
	 */
	public void setStay(Stay stay) {
		this.stay = stay;
	}

	/**
	 * @return the tareWeight
	 */
	public double getTareWeight() {
		return tareWeight;
	}

	/**
	 * @param tareWeight the tareWeight to set
	 */
	public void setTareWeight(double tareWeight) {
		this.tareWeight = tareWeight;
	}

	/**
	 * @return the containerScan
	 */
	public ContainerScan getContainerScan() {
		return containerScan;
	}

	/**
	 * @param containerScan the containerScan to set
	 */
	public void setContainerScan(ContainerScan containerScan) {
		this.containerScan = containerScan;
	}

	/**
     * Get the secondary ID.
     */
	public String getSecondaryID() {
		return secondaryID;
	}

    /** set the secondary ID.
     */
	public void setSecondaryID(String secondaryID) {
		this.secondaryID = secondaryID;
	}

}

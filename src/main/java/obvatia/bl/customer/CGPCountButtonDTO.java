package obvatia.bl.customer;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * <p/>
 * Data transfer object (DTO) for counts per product, size and finishing method. It can hold an extra
 * boolean to indicate that it belongs to unrelated loan sales
 *
 */
public class CGPCountButtonDTO extends ProdSizeFM {

	private boolean unrelatedLoan;
	/**
	 * The IDs default to 0 and the counts to 0 until set; nothing here ties soil, clean and
	 * processed counts together.
	 */
	private long soilCountId;
	private long soilCountLineId;
	private long cleanCountDeliveryId;
	private int soilCountValue;
	private int cleanCountValue;

	private int processedCountValue;

	private int delayedEvenExchange;


	/**
	 * <p/>
	 * Constructor. Just calls super(ProdSizeFM)
	 *
	 * @param product
	 * @param sizeDefinition
	 * @param finishingMethod
	 */
	public CGPCountButtonDTO(Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod) {
		super(product, sizeDefinition, finishingMethod);
	}


	/**
	 * <p/>
	 * Indicates if the object is either affiliated with a unrelated loan sale or normally processed load.
	 *
	 * @param unrelatedLoan
	 */
	public void setUnrelatedLoan(boolean unrelatedLoan) {
		this.unrelatedLoan = unrelatedLoan;
	}


	/**
	 * <p/>
	 * Asks the object if its for unrelated loan sales
	 *
	 * @return true if it belongs to unrelated loan sales
	 */
	public boolean isUnrelatedLoan() {
		return unrelatedLoan;
	}

	public void setSoilCountId(long soilCountId) {
		this.soilCountId = soilCountId;
	}

	public long getSoilCountId() {
		return soilCountId;
	}

	public void setSoilCountLineId(long soilCountLineId) {
		this.soilCountLineId = soilCountLineId;
	}

	public long getSoilCountLineId() {
		return soilCountLineId;
	}

	public void setCleanCountDeliveryId(long cleanCountDeliveryId) {
		this.cleanCountDeliveryId = cleanCountDeliveryId;
	}

	public long getCleanCountDeliveryId() {
		return cleanCountDeliveryId;
	}

	public void setSoilCountValue(int soilCountValue) {
		this.soilCountValue = soilCountValue;
	}

	public int getSoilCountValue() {
		return soilCountValue;
	}

	public void setCleanCountValue(int cleanCountValue) {
		this.cleanCountValue = cleanCountValue;
	}

	public int getCleanCountValue() {
		return cleanCountValue;
	}


	public void setProcessedCountValue(int processedCount) {
		this.processedCountValue = processedCount;
	}

	public int getProcessedCountValue() {
		return processedCountValue;
	}

	public void setDelayedEvenExchange(int delayedEvenExchange) {
		this.delayedEvenExchange = delayedEvenExchange;
	}

	public int getDelayedEvenExchange() {
		return delayedEvenExchange;
	}

}

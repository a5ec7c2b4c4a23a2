package obvatia.scan.multiread;

import obvatia.bl.scan.MultiReadScanBatch;

/**
 * The multi-read scan batch the screen works on, or null when none is open.
 */
public class MultiReadScanBatchManager {

	private static final MultiReadScanBatchManager instance = new MultiReadScanBatchManager();
	/**
	 * Volatile, so a batch set on one thread is seen by the event thread without locking; null
	 * means no batch is open.
	 */
	private volatile MultiReadScanBatch batch;

	private MultiReadScanBatchManager() {
	}

	public static MultiReadScanBatchManager getInstance() {
		return instance;
	}

	public MultiReadScanBatch get() {
		return batch;
	}

	public void set(MultiReadScanBatch batch) {
		this.batch = batch;
	}
}

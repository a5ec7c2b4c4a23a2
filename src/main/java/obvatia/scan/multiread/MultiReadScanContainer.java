package obvatia.scan.multiread;

import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The tags read for one multi-read scan: registered on the server as a batch of the screen type
 * with the fixed parameters of the screen, validated, and on acceptance processed.
 */
public class MultiReadScanContainer {

	private final int screenType;
	/**
	 * Keeps tags in the order they were read and drops repeated reads of the same tag.
	 */
	private final LinkedHashSet<String> tags = new LinkedHashSet<String>();

	public MultiReadScanContainer(int screenType) {
		this.screenType = screenType;
	}

	/** False when the tag was read before. */
	public synchronized boolean add(String tag) {
		return tags.add(tag);
	}

	public synchronized int size() {
		return tags.size();
	}

	public synchronized void clear() {
		tags.clear();
	}

	/** Registers the read tags as the current batch and has the server validate them. */
	public synchronized void validate() throws Exception {
		// Nothing is registered without tags. Only one batch is registered until the current batch
		// is set back to null.
		if (tags.isEmpty() || MultiReadScanBatchManager.getInstance().get() != null)
			return;
		long wsID = ABSSettings.getWorkstationSettings().getID();
		// Each getParameters call takes a fresh copy, so registering and validating each use the
		// parameters set at that moment.
		long batchID = ProxyAppServer.getInstance().getScanMgr().registerScannedTagsForMultiRead(screenType,
				new ArrayList<String>(tags), wsID, 0, 0, MultiReadFixedParametersManager.getInstance().getParameters(), true);
		MultiReadScanBatch batch = ProxyAppServer.getInstance().getScanMgr().genericLoad(batchID, MultiReadScanBatch.class);
		// When the batch cannot be loaded, a batch holding only its ID still becomes current, so a
		// second validate does not register the tags again.
		MultiReadScanBatchManager.getInstance().set(batch != null ? batch : new MultiReadScanBatch(batchID));
		ProxyAppServer.getInstance().getScanMgr().doMultiReadProcedure(screenType, batchID,
				MultiReadScanBatch.OPERATION_DO_MULTIREAD_VALIDATE_ONLY, MultiReadFixedParametersManager.getInstance().getParameters());
	}

	/** Processes the validated items of the batch (registering and validating them first if needed). */
	public void processValidatedItems() {
		try {
			// Does nothing when a batch is already current or no tag was read.
			validate();
			MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
			if (batch == null)
				return;
			int result = ProxyAppServer.getInstance().getScanMgr().doMultiReadProcedure(screenType, batch.getID(),
					MultiReadScanBatch.OPERATION_DO_MULTIREAD_PROCESS_ONLY, MultiReadFixedParametersManager.getInstance().getParameters());
			// A result other than 0 is only logged, and the batch stays current.
			if (result != 0)
				ExceptionHandler.addToLog("Multi-read batch " + batch.getID() + " processed with result " + result);
		}
		catch (Exception e) {
			// Failures of registering, validating or processing go to the exception handler and
			// are not thrown.
			ExceptionHandler.handle(e);
		}
	}
}

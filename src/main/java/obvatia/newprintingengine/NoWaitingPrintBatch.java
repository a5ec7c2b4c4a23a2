package obvatia.newprintingengine;

/**
 * Print batch whose printing is not waited for.
 * 
 *
 */
public class NoWaitingPrintBatch extends AbstractPrintBatch {
	
	/**
	 * Generates name of the batch by getting current thread name and adding
	 * current timestamp to it.
	 */
	public NoWaitingPrintBatch() {
		// Uses no dialog code.
		super();
	}
}

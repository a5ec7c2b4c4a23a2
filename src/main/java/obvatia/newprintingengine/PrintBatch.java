package obvatia.newprintingengine;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Print batch holding the names of the printers it is printed to.
 * 
 *
 */
public class PrintBatch extends AbstractPrintBatch {

	/**
	 * Keeps insertion order and drops duplicate printer names.
	 */
	private LinkedHashSet<String> printers;
	
	/**
	 * Generates name of the batch by getting current thread name and adding
	 * current timestamp to it.
	 */
	public PrintBatch() {
		printers = new LinkedHashSet<String>();
	}
	
	public PrintBatch(LinkedHashSet<String> printers) {
		// The given set is stored as is; null would make addPrinter throw.
		this.printers = printers;
	}

	public void setPrinters(LinkedHashSet<String> printers) {
		this.printers = printers;
	}

	public HashSet<String> getPrinters() {
		return printers;
	}

	public void addPrinter(String printerName) {
		this.printers.add(printerName);
	}
}

package obvatia.scan;

import java.util.EventListener;

/**
 * Told of every scan of an ID field.
 */
public interface IScanListener extends EventListener {

	/**
	 * Receives one call for each scan event.
	 */
	public void scanPerformed(ScanEvent se);
}

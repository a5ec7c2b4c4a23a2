package obvatia.scan.multiread.view.contentdetailspanels;

import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;

/**
 * Panel of a multi-read screen with the details of the scanned batch; it reports its actions to
 * its listeners.
 */
public interface ContentDetailsPanel {

	/**
	 * Listeners are told of actions on the panel through contentDetailsPanelEventOccurred.
	 */
	public void addContentDetailPanelListener(ContentDetailsPanelListener listener);

	public void removeContentDetailPanelListener(ContentDetailsPanelListener listener);

	/**
	 * Hands the event to each listener added and not removed.
	 */
	public void notifyContentDetailPanelListeners(ContentDetailsPanelEvent event);
}

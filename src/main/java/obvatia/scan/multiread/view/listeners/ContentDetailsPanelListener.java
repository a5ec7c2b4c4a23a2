/*
 * Receives each action a content details panel reports, named by its event code.
 */
package obvatia.scan.multiread.view.listeners;

import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;

public interface ContentDetailsPanelListener {

	public void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event);
}

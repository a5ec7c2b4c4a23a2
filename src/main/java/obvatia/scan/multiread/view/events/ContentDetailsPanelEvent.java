package obvatia.scan.multiread.view.events;

/**
 * An action on a content details panel, named by its event code.
 */
public class ContentDetailsPanelEvent {

	private final String eventCode;

	/**
	 * The code names the action; listeners compare it to decide what to do.
	 */
	public ContentDetailsPanelEvent(String eventCode) {
		this.eventCode = eventCode;
	}

	public String getEventCode() {
		return eventCode;
	}
}

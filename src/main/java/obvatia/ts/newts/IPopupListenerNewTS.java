package obvatia.ts.newts;

/**
 * Told when a popup dialog was closed with OK.
 */
public interface IPopupListenerNewTS
{
	/**
	 * Closing the dialog any other way does not call it.
	 */
	public void popupClosedOk();
}

package obvatia.ts.pwb;

/**
 * Told when a popup dialog (EmptyBoxDialog) has finished its work successfully.
 */
public interface IPopupListener
{
	/**
	 * Called only on a successful finish.
	 */
	public void popupClosedOk();
}

/*
 * Contract for showing an error message in a dialog owned by a Frame, a Dialog or any Component,
 * with an optional title or with separate friendly and detailed messages.
 */
package obvatia.util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

public interface IABSDialogError {
	
	public void showDialogError( Frame frame, String title, String message );
	
	public void showDialogError( Dialog dlg, String title, String message );
	
	public void showDialogError( Frame frame, String message );

    public void showDialogError( Dialog dlg, String message );

    public void showDialogErrorFromComponent( Component parent, String errorFriendlyMessage, String errorDetailsMessage );

}

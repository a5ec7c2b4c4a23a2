package obvatia.forms.scan;

import javax.swing.Action;

import obvatia.scan.JScanButton;
import obvatia.util.ABSIconProvider;

/**
 * Scan screen button that prints (a label, a list); it answers to its function key and shows the
 * printer icon.
 */
public class JScanPrintButton extends JScanButton {

	public JScanPrintButton(int keyCode, String text, Action action) {
		// keyCode is the function key that presses the button.
		super(keyCode, text, action);
		setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif"));
	}
}

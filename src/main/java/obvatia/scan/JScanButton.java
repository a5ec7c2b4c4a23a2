/*
 * Binds the given key, without modifiers, in the input map of the button's window to the button's
 * own click, so the key runs the same Action as a mouse click. The tool tip shows the key's name.
 */
package obvatia.scan;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Tool bar button of a scan screen that also answers to its function key anywhere in the window.
 */
public class JScanButton extends JButton {

	public JScanButton(int keyCode, String text, Action action) {
		super(action);
		setText(text);
		setFont(ABSScanSettings.BUTTON_FONT);
		setToolTipText(KeyEvent.getKeyText(keyCode));
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
		String key = "scanButton" + keyCode;
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(keyCode, 0), key);
		getActionMap().put(key, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Disabled or hidden buttons ignore the key.
				if (isEnabled() && isShowing())
					doClick();
			}
		});
	}
}

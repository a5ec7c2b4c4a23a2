/*
 * Builds a backspace button that shows an icon loaded from the classpath, with a preset size and a
 * bold font. Releasing the Backspace key while the button's window or an ancestor of it has focus
 * fires the action stored under "char".
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Backspace button
 */
public class ButtonBkSpaceUI extends ButtonTSUI {
    public ButtonBkSpaceUI() {
        super();
        setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/backspace.png")));
        // The true flag makes the binding fire on key release, not on press, so holding the key
        // down does not repeat it.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0, true),
                                                           "char");
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0, true),
                                                                       "char");
        getActionMap().put("char", new MyAction());
        setPreferredSize(new Dimension(80, 70));
        setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
    }
}

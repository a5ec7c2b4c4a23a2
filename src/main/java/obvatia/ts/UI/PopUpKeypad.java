/*
 * Shows a keypad dialog for one input field, placed in the half of the screen away from the field.
 * The dialog closes on Enter, on losing focus or when the window is closed. Closing through Enter
 * also turns off the field's keypad and marks the field focused. An optional extra action is bound
 * to Enter press and added as a keypad listener, next to the closing action bound to Enter
 * release.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.IKeyFieldNewTS;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.KeypadNewTS;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Popup used for the keypad
 */
public class PopUpKeypad extends JBasePopUpDialogNewTS
    implements ActionListener {
  KeypadNewTS kp;
  private IKeyFieldNewTS txtField;
  private String title = "";

  /**
   * @param f Window
   * @param txt field that requires a keypad
   */
  public PopUpKeypad(Window f, IKeyFieldNewTS txt) {
    this(f, txt, null);
  }

  /**
   * @param f Window
   * @param txt field that requires a keypad
   * @param action additional action fired on enter, optional
   */
  public PopUpKeypad(Window f, IKeyFieldNewTS txt, AbstractAction action) {
    super(f);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    // Accessible name of the field, used as the title suffix in getDialogTitle.
    title = txt.getAccessibleContext().getAccessibleName();
    kp = new KeypadNewTS("Done", TSSettingsNewTS.COLOR_BACKGROUND, txt.getKeypadType());

    // true means key release: the closing action fires when Enter is released, while the optional
    // action uses the press stroke and so runs first.
    KeyStroke enter1KeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0,
        true);
    KeyStroke enter2KeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0,
        false);
    kp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enter1KeyStroke,
        "enter");
    kp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
        enter1KeyStroke, "enter");
    // Bound in all three input maps so Enter reaches the keypad whatever has focus inside the
    // window.
    kp.getInputMap(JComponent.WHEN_FOCUSED).put(enter1KeyStroke, "enter");

    kp.getActionMap().put("enter", new MyAction());
    // The closing action is also registered as a keypad action listener, so keypad action events
    // close the dialog too.
    kp.addActionListener(new MyAction());
    if (action != null) {
      kp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enter2KeyStroke,
          "enter2");
      kp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
          enter2KeyStroke,
          "enter2");
      kp.getInputMap(JComponent.WHEN_FOCUSED).put(enter2KeyStroke, "enter2");

      kp.getActionMap().put("enter2", action);
      kp.addActionListener(action);
    }

    kp.setInputTextField(txt);
    txtField = txt;

    // Must run before setKeypadLocation, since pack sets the dialog size that the placement
    // arithmetic reads.
    initialize(kp);
    if (txt instanceof JComponent) {
      setKeypadLocation((JComponent)txt);
    }
    setAlwaysOnTop(true);

    // Clicking outside the popup takes its focus away and disposes it.
    addWindowFocusListener(new WindowFocusListener() {
      public void windowGainedFocus(WindowEvent e) {
      }

      public void windowLostFocus(WindowEvent e) {
        dispose();
      }

    });
  }

  /**
   * Customizable keypad location.<br />
   * If <code>c</code> is located in bottom half-screen, display keypad at top.
   * Otherwise display keypad at bottom of the screen (based on <code>c</code> location).
   * @param c Component
   */
  private void setKeypadLocation(Component c) {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    int width = (int)screenSize.getWidth();
    int height = (int)screenSize.getHeight();

    Point currentLocation = getLocationOnCurrentScreen(c);

    // Example: screen height 800 and a field at y 300, above 400, put the keypad at the bottom
    // edge, y = 800 minus the dialog height; it is always centred horizontally.
    if (currentLocation.getY() < (double)height / 2.0) {
      setLocation( (width - this.getWidth()) / 2, height - this.getHeight() );
    }
    else {
      setLocation( (width - this.getWidth()) / 2, 0);
    }

  }

  /**
   * Return the x,y location of Component c on its current screen
   * @param c Component
   * @return Point
   */
  public static Point getLocationOnCurrentScreen(Component c) {
    // Subtracts the origin of the field's own screen, so coordinates on a multi-screen desktop
    // become relative to that screen.
    Point relativeLocation = c.getLocationOnScreen();
    java.awt.Rectangle currentScreenBounds = c.getGraphicsConfiguration().
        getBounds();
    relativeLocation.x -= currentScreenBounds.x;
    relativeLocation.y -= currentScreenBounds.y;
    return relativeLocation;
  }

  private void initialize(JPanel p) {
    JABSRoundedPanel allPanel = new JABSRoundedPanel();
    allPanel.setLayout(new BorderLayout());
    allPanel.add(p, BorderLayout.NORTH);

    allPanel.setColor1(TSSettingsNewTS.POPUP_DIALOG_BACKGROUND);
    allPanel.setColor2(TSSettingsNewTS.POPUP_DIALOG_BACKGROUND);

    setContent(allPanel);
    addWindowListener(new MyWindowListener());
    pack();
  }

  /**
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
  }

  private class MyWindowListener extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
      dispose();
    }

  }

  private class MyAction extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
      // Field state is updated before dispose, on Enter release or a keypad action event.
      txtField.setKeyPadAllowed(false);
      txtField.setFocused(true);
      dispose();
    }

  }

  public void Close() {
    dispose();
  }

  public KeypadNewTS getKp() {
    return kp;
  }

  public String getDialogTitle() {
    // Without a title, only the bundle text is returned.
    if (title != null) {
      return res.getString("msgPopUp_Keypad_Title") + " " + title;
    }
    else {
      return res.getString("msgPopUp_Keypad_Title");
    }
  }

}

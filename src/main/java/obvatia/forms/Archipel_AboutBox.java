/*
 * About dialog whose content is a single image label; both constructors call jbInit, which sizes
 * the window from that image.
 */
package obvatia.forms;

import obvatia.util.ABSIconProvider;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Archipel_AboutBox
    extends JDialog {

  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel background = new JLabel();

  public Archipel_AboutBox(JDialog parent) {
    super(parent);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public Archipel_AboutBox(Frame parent) {
    super(parent);
    // Only the Frame-owned form enables window events.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
    setTitle("About");
    setResizable(false);

    background.setText("");
    ImageIcon imgIc = ABSIconProvider.getInstance().
                               getImageIcon("/obvatia/icons/ABS_ABOUT.gif");

    // The height adds 25 pixels to the image height, so a 400x300 image gives a 400x325 window.
    setSize(imgIc.getIconWidth(), imgIc.getIconHeight() + 25);
    background.setIcon(imgIc);
    panel1.setLayout(borderLayout1);

    panel1.add(background, BorderLayout.CENTER);
    getContentPane().add(panel1, null);
  }

}

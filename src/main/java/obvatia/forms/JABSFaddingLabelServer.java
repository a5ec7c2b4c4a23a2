/*
 * Draws a horizontal colour gradient behind a title label, with a transparent panel on the east
 * side for extra components. The gradient starts from minColor, which is a darkened copy of the
 * look-and-feel panel background, or from whatever colour setBackground last received. setText,
 * setFont and setForeground pass their values on to the inner label and keep copies in fields. The
 * try blocks in these overrides let them run from the JPanel super constructor, which installs
 * colours and font before the fields here, including jLabel1, are initialised.
 */
package obvatia.forms;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class JABSFaddingLabelServer
    extends JPanel {

  /**
   * Turns on anti-aliasing before the label paints its text.
   */
  protected JLabel jLabel1 = new JLabel() {
    protected void paintComponent(Graphics g) {
      Graphics2D g2D = (Graphics2D) g;
      g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
      super.paintComponent(g2D);
    }
  };

  private Color minColor = getDarkerColor(UIManager.getColor("Panel.background"));
  private String title = "Title";
  private Font labelFont = null;
  private Color titleColor = Color.white;
  private JPanel eastPanel = null;

  public JABSFaddingLabelServer() {
    this("Label", UIManager.getFont("FaddingLabel.font"));
  }

  public JABSFaddingLabelServer(String title, Font f) {
    this(title, f, false);
  }

  /**
   * Font, colour and text reach the label before it is added to the panel. eastPanel is built
   * after setForeground runs, so only later setForeground calls recolour it.
   */
  public JABSFaddingLabelServer(String title, Font f, boolean labelCentered) {
    try {
      jLabel1.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
      this.setFont(f);
      this.setForeground(titleColor);
      this.setText(title);
      setLayout(new BorderLayout());
      if (labelCentered) {
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
      }
      add(jLabel1, BorderLayout.CENTER);
      // transparent panel on the right side for additional components
      eastPanel = new JPanel(new BorderLayout(5,0));
      eastPanel.setOpaque(false);
      eastPanel.setBorder(null);
      add(eastPanel, BorderLayout.EAST);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the horizontal position of the label's text
   * relative to its image.
   *
   * @param swingConstant   center/left/right
   */
  public void setHorizontalTextPosition(int swingConstant) {
    jLabel1.setHorizontalTextPosition(swingConstant);
  }

  public JPanel getEastPanel() {
    return this.eastPanel;
  }

  public void paintComponent(Graphics gr) {
    int width = getWidth();
    int height = getHeight();
    // Each of the 70 strips is width/50 pixels wide. At width 400 a strip is 8 pixels, so the
    // strips cover 560 pixels and the last ones fall outside the panel. Below width 50 the strip
    // width is 0 and no strip shows.
    int ratio = width / 50;
    int r = minColor.getRed();
    int g = minColor.getGreen();
    int b = minColor.getBlue();
    int x = 0;

    for (int i = 0; i < 70; i++) {
      gr.setColor(new Color(r, g, b));
      gr.fillRect(x, 0, ratio, height);
      x += ratio;

      // Every channel rises by 1 per strip and stops at 255. Starting from (158,158,158), the last
      // strip is (227,227,227).
      r++;
      g++;
      b++;
      if (r > 255)
        r = 255;
      if (g > 255)
        g = 255;
      if (b > 255)
        b = 255;
    }
  }

    public void setBackground(Color c) {
      super.setBackground(c);

      try {
        jLabel1.setBackground(c);
        // The given colour becomes the start of the gradient as it is, without the darkening that
        // is applied at construction.
        minColor = c;
      }
      catch (Exception e) {}
    }

    public void setText(String t) {
      try {
        title = t;
        jLabel1.setText(t);
      }
      catch (Exception e) {}
    }

    public String getText() {
      return title;
    }

    public void setFont(Font f) {
      super.setFont(f);
      try {
      labelFont = f;
      jLabel1.setFont(f);
      } catch(Exception e){

      }
    }

    public void setForeground(Color c) {
      super.setForeground(c);
      try{
      jLabel1.setForeground(c);
      titleColor = c;
      eastPanel.setForeground(c);
      } catch(Exception e){

      }
    }

    /**
     * Subtracts 80 from each channel, with a floor of 0: (238,238,238) becomes (158,158,158), and
     * (50,200,90) becomes (0,120,10).
     */
    private static Color getDarkerColor(Color color){
        int red = color.getRed();
        int green = color.getGreen();
        int blue = color.getBlue();
        int newRed = (red > 80)? red - 80:0;
        int newGreen = (green > 80)? green - 80:0;
        int newBlue = (blue > 80)? blue - 80:0;
        return new Color(newRed, newGreen, newBlue);
    }


}

/*
 * Scroll pane that shows a single JTextArea or JList through its own viewport, scrolling
 * vertically as needed and never horizontally. It has fixed 10-pixel insets and draws a raised 3D
 * rectangle in the background color as its border.
 */
package obvatia.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;

public class BorderPanel extends JScrollPane{

    public BorderPanel() {
        super(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jbInit();
    }

    void jbInit() {
        // view is already set here, because field initializers run after super returns and before
        // jbInit.
        this.setViewport(view);
        view.setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
        this.setBorder(BorderFactory.createLineBorder(getForeground()));
    }


    public Insets getInsets() {
        return insets;
    }

    public void paintBorder(Graphics g) {
      Dimension size = getSize();
      g.setColor(getBackground());
      // For a 100 by 50 pane, the rectangle starts at 5,5 and, since draw3DRect covers width+1
      // pixels, ends at 94,44, leaving 5 pixels on each side.
      g.draw3DRect(5, 5, size.width - 11, size.height-11, true);
    }

    public void setView(JTextArea ta){
        view.setView(ta);
    }

    public void setView(JList list){
        view.setView(list);
    }

    private static final int size = 10;
    private static final Insets insets = new Insets(size, size, size, size);
    private JViewport view = new JViewport();
}

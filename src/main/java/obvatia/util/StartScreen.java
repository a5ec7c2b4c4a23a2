/*
 * Builds a fixed-size splash window that takes its size from the splash image and is centred on
 * the screen. In enterprise mode it adds a vertical edition label along the right edge. The
 * constructors store the mode and then run jbInit once, which does all the setup. When the icon
 * provider reports the new look, the frame is undecorated, and two listeners share a static press
 * point so the user can drag it. Closing the window ends the whole process through
 * processWindowEvent.
 */
package obvatia.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;

public class StartScreen extends JFrame {
     /**
      * Shown on the side of the splash in enterprise mode; jbInit appends a trailing space before
      * display.
      */
     public static final String TITLE_ENTERPRISE="Enterprise Edition";
    private JLabel backgroundLabel = new JLabel();
    private JLabel eeLabel=new JLabel();
    private boolean enterpriseMode;

    public StartScreen() {
        this(false);
    }
    
    /**
     * Any exception from jbInit is printed and swallowed, so the caller still gets a frame,
     * possibly only partly set up.
     */
    public StartScreen(boolean enterpriseMode) {
       this.enterpriseMode=enterpriseMode;
        try {
            jbInit();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // A frame can't be undecorated once it is displayable, so this has to run before anything
        // shows or packs it.
        if (ABSIconProvider.getInstance().isNewLook()) {
            setUndecorated(true);
            getRootPane().setWindowDecorationStyle(JRootPane.NONE);
            // Undecorated splash: allow dragging the window with the mouse
            addMouseListener(new MouseListener() {
                                 public void mouseReleased(MouseEvent e) {
                                     mouseDownCompCoordsDragSplash = null;
                                 }

                                 public void mousePressed(MouseEvent e) {
                                     // Stores the press point in frame coordinates; mouseDragged
                                     // subtracts it from the screen position so the frame keeps
                                     // the same offset under the cursor.
                                     mouseDownCompCoordsDragSplash = e.getPoint();
                                 }

                                 public void mouseExited(MouseEvent e) {
                                 }

                                 public void mouseEntered(MouseEvent e) {
                                 }

                                 public void mouseClicked(MouseEvent e) {
                                 }
                             }
                    );
            addMouseMotionListener(new MouseMotionListener() {
                                       public void mouseMoved(MouseEvent e) {
                                       }

                                       public void mouseDragged(MouseEvent e) {
                                           Point currCoords = e.getLocationOnScreen();
                                           // Pressing at (40, 10) and dragging to screen point
                                           // (500, 300) moves the frame's top-left corner to (460,
                                           // 290).
                                           setLocation(currCoords.x - mouseDownCompCoordsDragSplash.x, currCoords.y - mouseDownCompCoordsDragSplash.y);
                                       }
                                   }
                    );


        }
    
        boolean showEe=this.enterpriseMode;
        if ( showEe ) 
            setTitle("ABSSolute Enterprise Edition");
	else
	    setTitle("ABSSolute");
        setResizable(false);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
        setIconImage(img);
        backgroundLabel.setText("");
        ImageIcon imgIc = ABSIconProvider.getInstance().getImageIconNoCache("/obvatia/icons/abssolutesplash.gif");
        // The splash image's own size becomes the frame size below.
        int iconHeight = imgIc.getIconHeight();
        int iconWidth = imgIc.getIconWidth();
        if ( showEe){
            eeLabel.setText(TITLE_ENTERPRISE+" ");
            eeLabel.setHorizontalAlignment(JLabel.RIGHT);
            Font font = new Font("Dialog", 0, 22);
            eeLabel.setFont(font);
            eeLabel.setForeground(Color.BLACK);
            eeLabel.setUI(new VerticalLabelUI(true));
            JPanel eePanel=new JPanel(new BorderLayout());
            eePanel.setOpaque(false);
            eePanel.add(eeLabel, BorderLayout.SOUTH);
            eeLabel.setOpaque(false);

        }
        Image image = ABSIconProvider.getInstance().getImage("/obvatia/icons/abssolutesplash.gif");
        BackgroundPanel panel = new BackgroundPanel(image, 2, 0.0f, 0.0f);
        if ( showEe ){
            panel.add(eeLabel,BorderLayout.EAST);
        }
        panel.validate();
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(panel, BorderLayout.CENTER);
        contentPane.validate();
        // No pack() is used, so the frame is exactly the image size, decorations included.
        setSize(iconWidth, iconHeight);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Clamping keeps the centring offsets non-negative; a 600x400 frame on a 1920x1080 screen
        // is placed at (660, 340).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * The superclass disposes the window first, then the JVM exits, so closing the splash stops
     * the whole application.
     */
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
    }

    public void setBackgroundIcon(ImageIcon backgroundIcon) {
        try {
            backgroundLabel.setIcon(backgroundIcon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static, so it is shared by every StartScreen; it is null between a release and the next
     * press.
     */
    private static Point mouseDownCompCoordsDragSplash;
}

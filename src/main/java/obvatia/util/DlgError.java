/*
 * Modal error dialog that shows a short message beside a stop icon, with Details and Close buttons
 * and a lower pane that can be opened to show the detailed message. Each constructor that takes
 * messages builds the components in jbInit and then shows the dialog. Because the dialog is modal,
 * such a constructor does not return until the user closes it. The no-argument constructor builds
 * nothing and serves as an IABSDialogError whose showDialogError methods open a new dialog on each
 * call. toggleDetails moves the button row between the content pane and the details panel, then
 * repacks the window.
 */
package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class DlgError extends JDialog implements IABSDialogError {
    /**
     * Instance field initialized before any constructor body runs and before the button fields
     * further down, whose labels read from it.
     */
    ABSResourceBundle res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
    
    /**
     * Window size captured right after the first pack, while the details pane is still collapsed.
     */
    private Dimension sizeDialogSmall;
    private Dimension sizeDialogLarge;
    
    /**
     * Builds no components and is never shown; it only receives showDialogError calls, each of
     * which creates a separate dialog.
     */
    public DlgError() {
        super();
    }

    /**
     * The friendly text is the exception's message; the details are its original message.
     */
    public DlgError(Frame parent, ServerArchipelException sae) {
        this(parent, sae.getMessage(), sae.getOriginalMessage());
    }

    /**
     * Empty details leave the Details button disabled, because jbInit enables it only for
     * non-blank text.
     */
    public DlgError(Frame parent, String errorFriendlyMessage) {
        this(parent, errorFriendlyMessage, "");
    }

    public DlgError(Frame parent, String errorFriendlyMessage, String errorDetailsMessage) {
        // Modal dialog owned by the frame; JDialog also accepts a null frame and then uses a
        // shared hidden owner.
        super(parent, true);
        setTitle(res.getString("titleError"));
        initialize(errorFriendlyMessage, errorDetailsMessage);
    }
    
    public DlgError(Dialog parent, ServerArchipelException sae) {
        this(parent, sae.getMessage(), sae.getOriginalMessage());
    }

    public DlgError(Dialog parent, String errorFriendlyMessage) {
        this(parent, errorFriendlyMessage, "");
    }

    public DlgError(Dialog parent, String errorFriendlyMessage, String errorDetailsMessage) {
        // Built the same way as the frame variant, but owned by a dialog.
        super(parent, true);
        setTitle(res.getString("titleError"));
        initialize(errorFriendlyMessage, errorDetailsMessage);
    }
    
    /**
     * Stores the messages before jbInit, which copies them into the text areas and decides whether
     * Details is enabled. Any failure while building or showing is printed and swallowed, so the
     * constructor still returns normally.
     */
    private void initialize(String errorFriendlyMessage, String errorDetailsMessage) {
        this.errorFriendlyMessage = errorFriendlyMessage;
        this.errorDetailsMessage = errorDetailsMessage;
        try {
            jbInit();
            // Blocks here until the modal dialog is disposed.
            setVisible(true);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public void showDialogError(Frame parent, String errorFriendlyMessage) {
        showDialogError(parent, errorFriendlyMessage, "");
    }

    /**
     * Creates and shows a separate modal dialog rather than using this instance's components, and
     * returns only after that dialog closes.
     */
    public void showDialogError(Frame parent, String errorFriendlyMessage, String errorDetailsMessage) {
        new DlgError(parent, errorFriendlyMessage, errorDetailsMessage);
    }
 
    public void showDialogError(Dialog parent, String errorFriendlyMessage) {
        showDialogError(parent, errorFriendlyMessage, "");
    }

    public void showDialogError(Dialog parent, String errorFriendlyMessage, String errorDetailsMessage) {
        new DlgError(parent, errorFriendlyMessage, errorDetailsMessage);
    }

    /**
     * Owned by the window of the component: a dialog or a frame (none for no window).
     */
    public void showDialogErrorFromComponent(java.awt.Component parent, String errorFriendlyMessage, String errorDetailsMessage) {
        // Resolves the owning window: a null component gives null, a component that is itself a
        // window is used directly, and anything else is looked up through its window ancestor,
        // which may also be null.
        java.awt.Window w = parent == null ? null : (parent instanceof java.awt.Window ? (java.awt.Window) parent : javax.swing.SwingUtilities.getWindowAncestor(parent));
        // A Dialog owner uses the Dialog constructor; a Frame is passed as a Frame, and null or
        // any other kind of window becomes a null Frame owner.
        if (w instanceof Dialog)
            new DlgError((Dialog) w, errorFriendlyMessage, errorDetailsMessage);
        else
            new DlgError(w instanceof Frame ? (Frame) w : null, errorFriendlyMessage, errorDetailsMessage);
    }
 
    /**
     * Updates both the stored text and the visible area; jbInit must have run first, since
     * textArea1 is created there.
     */
    public void setErrorFriendlyMessage(String errorFriendlyMessage) {
        this.errorFriendlyMessage = errorFriendlyMessage;
        textArea1.setText(errorFriendlyMessage);
    }

    public void setErrorDetailsMessage(String errorDetailsMessage) {
        // Sets the text only; the enabled state of the Details button is not recomputed here.
        this.errorDetailsMessage = errorDetailsMessage;
        textArea2.setText(errorDetailsMessage);
    }

    /**
     * Dialog initialization.
     */
    private void jbInit() throws Exception {
        setTitle(res.getString("titleError"));
        // Icons come from the shared provider; the stop icon goes into the label placed at the
        // window's west edge.
        ImageIcon iconSTOP = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Stop.gif");
        photoLabel.setIcon(iconSTOP);
        
        ImageIcon iconCLOSE = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif");
        ImageIcon iconDetails = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/info.gif");
        ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png");
        
        contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        
        panelCenter1 = new BorderPanel();
        
        // Both text areas are 4 rows by 50 columns, read-only, wrapped at word boundaries, and use
        // the dialog's background so they look like labels.
        textArea1 = new J2TextArea(xArea, yArea);
        textArea1.setText(errorFriendlyMessage);
        textArea1.setEditable(false);
        textArea1.setAutoscrolls(true);
        textArea1.setBackground(this.getBackground());
        textArea1.setLineWrap(true);
        textArea1.setWrapStyleWord(true);

        panelCenter1.setView(textArea1);
        
        photoPanel.setLayout(new BorderLayout());
        photoPanel.add(photoLabel, BorderLayout.CENTER);
        
        // Starting layout: icon at the west, friendly text in the center, button row at the south.
        // The details panel is built below but is added only by toggleDetails.
        contentPane.add(photoPanel, BorderLayout.WEST);
        contentPane.add(panelCenter1, BorderLayout.CENTER);
        
        panelSouth1 = new JPanel();
        // Right-aligned row with 5-pixel gaps; the inner one-row grid gives both buttons the same
        // width, 15 pixels apart.
        panelSouth1.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        
        panelRight = new JPanel();
        panelRight.setLayout(new GridLayout(1, 0, 15, 15));
        
        jButtonClose.setIcon(iconCLOSE);
        jButtonClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
            }
        }
        );
        jButtonDetails.setIcon(iconDetails);

        jButtonDetails.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                toggleDetails();
            }
        }
        );
        // Details is added first and Close last, so Close sits at the far right.
        panelRight.add(jButtonDetails);
        panelRight.add(jButtonClose);
        
        panelSouth1.add(panelRight);
        
        contentPane.add(panelSouth1, BorderLayout.SOUTH);
        
        panelSouth2 = new JPanel();
        // Details container, attached below the content only while details are shown: its center
        // holds the detail text, and when the pane is open its north holds the button row.
        panelSouth2.setLayout(new BorderLayout());

        panelCenter2 = new BorderPanel();
        
        textArea2 = new J2TextArea(xArea, yArea);
        textArea2.setText(errorDetailsMessage);
        textArea2.setEditable(false);
        textArea2.setAutoscrolls(true);
        textArea2.setLineWrap(true);
        textArea2.setWrapStyleWord(true);
        textArea2.setBackground(this.getBackground());
        
        panelCenter2.setView(textArea2);
        
        panelSouth2.add(panelCenter2, BorderLayout.CENTER);
        
        this.setModal(true);
        // Sizes the dialog to the collapsed layout; that size is saved just below as
        // sizeDialogSmall.
        this.pack();
        
        // Users cannot resize the dialog; its size changes only through pack in toggleDetails.
        setResizable(false);
        
        toFront();
        // Closing from the title bar disposes the window, the same as the Close button does.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        sizeDialogSmall = super.getSize();
        
        // Key handling on the dialog: Escape closes it, Left or Right flips which button
        // closeHasFocus names, and Alt+D toggles the details pane.
        addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e)
                {
                    if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    }
                }

                public void keyReleased(KeyEvent e)
                {
                    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        close();
                    } else if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT) {
                        closeHasFocus = !closeHasFocus;
                        setFocus();
                    }
                    else if(e.isAltDown() && e.getKeyCode() == KeyEvent.VK_D) {
                        toggleDetails();
                    }
                }
        });
        
        // When Details loses focus, Close becomes the marked button; when Close loses focus,
        // Details does. closeHasFocus therefore follows the other button after each focus change.
        jButtonDetails.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    closeHasFocus = true;
                    setFocus();
                }
            });

        jButtonClose.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    closeHasFocus = false;
                    setFocus();
                }
            });

        // Opening starts with Close marked. Deactivation records whether Close actually held
        // focus, and activation calls setFocus again.
        this.addWindowListener(new WindowAdapter() {
                public void windowActivated(WindowEvent e) {
                    setFocus();
                }

                public void windowOpened(WindowEvent e) {
                    closeHasFocus = true;
                    setFocus();
                }
            
                public void windowDeactivated(WindowEvent e) {
                    closeHasFocus = jButtonClose.hasFocus();
                }
            });

        // Enabled only for non-null, non-blank text; for example, details of three spaces trim to
        // empty and leave the button disabled.
        jButtonDetails.setEnabled(errorDetailsMessage != null && !errorDetailsMessage.trim().equals(""));

        jButtonClose.requestFocus();
        // Runs after pack so centering uses the final collapsed size.
        centerFrame();
    }

    private void setFocus() {
    }

    /**
     * Disposing ends the modal wait in the constructor that showed this dialog.
     */
    public void close() {
        dispose();
    }

    /**
     * Switches between the collapsed and expanded layouts according to onDetails. Expanding moves
     * the button row into the north of the details panel and puts that panel at the south, so the
     * buttons sit above the detail text; collapsing reverses this. The label suffix shows the
     * state: '>>>' when closed, '<<<' when open.
     */
    private void toggleDetails() {
        if (onDetails) {
            onDetails = false;
            jButtonDetails.setText(res.getString("btnDetails") + offDetailsSuffix);
            // The row must leave panelSouth2 before it goes back to the content pane, because a
            // component can have only one parent.
            panelSouth2.remove(panelSouth1);
            contentPane.remove(panelSouth2);
            contentPane.add(panelSouth1, BorderLayout.SOUTH);
        } else {
            onDetails = true;
            jButtonDetails.setText(res.getString("btnDetails") + onDetailsSuffix);
            contentPane.remove(panelSouth1);
            panelSouth2.add(panelSouth1, BorderLayout.NORTH);
            contentPane.add(panelSouth2, BorderLayout.SOUTH);
        }
        // Refits the window to the new layout; resizing by the user is off, but pack still changes
        // the size.
        pack();
        
        // Keeps focus on Details after the layout change.
        jButtonDetails.requestFocus();
    }
    
    /**
     * CenterFrame - centers JDialog on the screen. 
     */
    private void centerFrame() {
        //center the frame on the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Clamps the size to the screen so an oversized dialog lands at 0 rather than at a
        // negative coordinate. For example, a 500x300 dialog on a 1920x1080 screen goes to (710,
        // 390), while a 1200-high dialog is treated as 1080 high and gets y = 0.
        Dimension frameSize = super.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        this.setLocation((screenSize.width - frameSize.width)/2,
            (screenSize.height - frameSize.height)/2);
    }

    private boolean firstTime = true;
    private Container contentPane;
    private JPanel photoPanel = new JPanel();
    private BorderPanel panelCenter1;
    private BorderPanel panelCenter2;
    private JPanel panelSouth1;
    private JPanel panelSouth2;
    private JPanel panelRight;
    private J2TextArea textArea1;
    private J2TextArea textArea2;
    /**
     * The label is built from res, which is declared earlier and is therefore already set when
     * this initializer runs.
     */
    private JButton jButtonDetails = new JButton(res.getString("btnDetails") + offDetailsSuffix);
    private JButton jButtonClose = new JButton(res.getString("btnClose")); 
    /**
     * True while the details panel is attached to the content pane.
     */
    private boolean onDetails = false;
    /**
     * Names which of the two buttons counts as focused; the arrow keys flip it, and the focus and
     * window listeners update it.
     */
    private boolean closeHasFocus = true;
    private String errorFriendlyMessage = "";
    private String errorDetailsMessage = "";

    /**
     * Appended to the Details label while the pane is open.
     */
    private static final String onDetailsSuffix = "<<<";
    private static final String offDetailsSuffix = ">>>";
    /**
     * Row and column counts for both text areas, in that order.
     */
    private static final int xArea = 4;
    private static final int yArea = 50;

    private JLabel photoLabel = new JLabel();
    private static final Dimension prefDimension = new Dimension(200, 200);
    
    /**
     * Text area taken out of keyboard focus traversal, so focus moves between the buttons and
     * never into the message text.
     */
    class J2TextArea extends JTextArea
    {
        J2TextArea(int rows, int cols)
        {
            super(rows, cols);
        }
        
        public boolean isFocusTraversable()
        {
            return false;
        }
    }
    
}

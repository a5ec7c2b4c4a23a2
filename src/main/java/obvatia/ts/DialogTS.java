/*
 * A base modal dialog stacks a title label, a grid-bag application panel and a Keypad, with OK and
 * Cancel buttons in a bevelled panel below. Subclasses register entity fields with addEntityField
 * and then call complete. complete joins every field into one ButtonGroup, makes this dialog their
 * parent, sizes and centres the dialog, and shows it. setFocusedField hands the focused field to
 * the keypad. The listener methods are empty here so that subclasses can override only the ones
 * they need.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class DialogTS extends JDialog implements ItemListener, ActionListener,
        WindowListener, IScreenEntityFieldsTS {
    protected JABSFaddingLabel titleLabel;
    protected ABSGridBagPanel appPanel;
    protected ButtonTS btnOk = null;
    protected ButtonTS btnCancel = null;
    protected Keypad keypad;
    /**
     * Created on the first addEntityField. complete iterates it, so at least one field must be
     * added before complete is called.
     */
    private ArrayList entityFields;
    private EntityFileldTS currentFocusedField;
    private boolean focused = false;

    public DialogTS(Frame parent) {
        super(parent);
        jbInit();
    }

    protected void addEntityField(EntityFileldTS ef) {
        if (entityFields == null) {
            entityFields = new ArrayList();
        }
        entityFields.add(ef);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initialisers.
     */
    protected void jbInit() {
        titleLabel = new JABSFaddingLabel();
        titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);

        titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);

        keypad = new Keypad();

        appPanel = new ABSGridBagPanel();

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());

        mainPanel.add(titleLabel, BorderLayout.NORTH);
        mainPanel.add(appPanel, BorderLayout.CENTER);
        mainPanel.add(keypad, BorderLayout.SOUTH);

        btnOk = new ButtonOk();
        btnOk.addActionListener(this);
        btnOk.setFont(TSSettings.BUTTON_BIG_FONT);

        btnCancel = new ButtonCancel();
        btnCancel.addActionListener(this);
        btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT);
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

        // Gives OK the same preferred size as Cancel so the two buttons match; they sit in grid
        // columns 1 and 3.
        btnOk.setPreferredSize(btnCancel.getPreferredSize());

        ABSGridBagPanel buttonPanel = new ABSGridBagPanel(new Insets(10, 40, 10, 40));
        buttonPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        buttonPanel.addComponent(btnOk, 1, 1);
        buttonPanel.addComponent(btnCancel, 1, 3);

        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * setSize overrides the size chosen by pack. The dialog is then centred: on a 1920x1080 screen
     * it is placed at ((1920-800)/2, (1080-600)/2) = (560, 240). Because the dialog is modal,
     * setVisible(true) blocks until it closes.
     */
    protected void complete() {
        ButtonGroup bg = new ButtonGroup();
        Iterator it = entityFields.iterator();

        while (it.hasNext()) {
            EntityFileldTS efts = (EntityFileldTS) it.next();
            efts.addToButtonGroup(bg);
            efts.setParent(this);
        }

        addWindowListener(this);
        setModal(true);
        pack();

        setSize(800, 600);

        Point p = new Point(0, 0);
        Dimension df = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dthis = getSize();
        p.move((int) (df.getWidth() - dthis.getWidth()) / 2, (int) (df.getHeight() -
                                                                    dthis.getHeight()) / 2);
        setLocation(p);
        setVisible(true);
    }

    public void itemStateChanged(ItemEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Returns null here.
     */
    public IMainApplicationTS getTSParent() {
        return null;
    }

    /**
     * Remembers the field and hands it to the keypad.
     */
    public void setFocusedField(EntityFileldTS efts) {
        currentFocusedField = efts;
        keypad.setField(efts);
    }

    public void stateChanged(ChangeEvent e) {
    }
}

package obvatia.ts;

import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Paged chooser with a code button plus a description field per row; defaults to three rows.
 */
public abstract class DialogSelectOptions extends DialogFind1 {

    protected ABSResourceBundle res;
    private JABSStringTextField[] txtDataObject;

    public DialogSelectOptions(Dialog parent) {
        super(parent, 3);
    }

    public DialogSelectOptions(Frame parent) {
        super(parent, 3);
    }

    public DialogSelectOptions(Dialog parent, int buttons) {
        super(parent, buttons);
    }

    public DialogSelectOptions(Frame parent, int buttons) {
        super(parent, buttons);
    }

    protected void initialize() {
        // called from the superclass constructor, so fields are set up here
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        // Made first; a null header is simply not added.
        JPanel header = createHeader();
        dataObjects = new ArrayList();
        startIndex = 0;
        endIndex = getNoButtonsShown() - 1;
        btnDataObject = new MyButton[getNoButtonsShown()];
        txtDataObject = new JABSStringTextField[getNoButtonsShown()];
        for (int i = 0; i < getNoButtonsShown(); i++) {
            btnDataObject[i] = new MyButton();
            btnDataObject[i].setFont(TSSettings.BUTTON_BIG_FONT);
            btnDataObject[i].setFocusPainted(false);
            btnDataObject[i].setPreferredSize(new Dimension(120, 75));
            btnDataObject[i].addActionListener(this);
            txtDataObject[i] = new JABSStringTextField();
            txtDataObject[i].setPreferredSize(new Dimension(380, 75));
            txtDataObject[i].setFont(TSSettings.BUTTON_BIG_FONT);
            // The description fields take the dialog's background so they look like labels beside
            // the code buttons.
            txtDataObject[i].setBackground(this.getBackground());
        }

        btnUp = new ButtonUp();
        btnUp.addActionListener(this);
        btnUp.setPreferredSize(new Dimension(80, 75));
        btnUp.setMinimumSize(new Dimension(80, 75));
        btnUp.setMaximumSize(new Dimension(100, 75));
        btnUp.setAlignmentY(Component.TOP_ALIGNMENT);

        btnDown = new ButtonDown();
        btnDown.addActionListener(this);
        btnDown.setPreferredSize(new Dimension(80, 75));
        btnDown.setMinimumSize(new Dimension(80, 75));
        btnDown.setMaximumSize(new Dimension(100, 75));
        btnDown.setAlignmentY(Component.BOTTOM_ALIGNMENT);

        btnCancel = new ButtonCancel();
        btnCancel.addActionListener(this);
        btnCancel.setPreferredSize(new Dimension(80, 75));
        btnCancel.setMinimumSize(new Dimension(80, 75));
        btnCancel.setMaximumSize(new Dimension(100, 75));
        btnCancel.setAlignmentY(Component.CENTER_ALIGNMENT);
        // The code buttons and descriptions sit in separate grids of equal row count, so row i of
        // each stays aligned.
        JPanel panelData = new JPanel(new GridLayout(getNoButtonsShown(), 1));
        for (int i = 0; i < noButtonsShown; i++) {
            panelData.add(btnDataObject[i]);
        }
        JPanel panelDataDesc = new JPanel(new GridLayout(getNoButtonsShown(), 1));
        for (int i = 0; i < getNoButtonsShown(); i++) {
            panelDataDesc.add(txtDataObject[i]);
        }

        JPanel panelButtons = new JPanel();
        panelButtons.setLayout(new BoxLayout(panelButtons, BoxLayout.Y_AXIS));
        panelButtons.add(btnUp);
        // Glue on both sides of Cancel pushes Up to the top and Down to the bottom.
        panelButtons.add(javax.swing.Box.createVerticalGlue());
        panelButtons.add(btnCancel);
        panelButtons.add(javax.swing.Box.createVerticalGlue());
        panelButtons.add(btnDown);
        getContentPane().setLayout(new BorderLayout(5, 5));
        getContentPane().add(panelData, BorderLayout.BEFORE_LINE_BEGINS);
        getContentPane().add(panelDataDesc, BorderLayout.CENTER);
        getContentPane().add(panelButtons, BorderLayout.AFTER_LINE_ENDS);
        if (header != null) {

            getContentPane().add(header, BorderLayout.BEFORE_FIRST_LINE);
        }
        setIconImage(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
        setModal(true);
        pack();
    }

    protected abstract String getCode(Object dataObject);

    public JPanel createHeader() {
        return null;
    }

    @Override
    protected void navigateUpDown(boolean up) {
        // Same paging as the superclass, but each slot shows a code button and a matching
        // description field, shown or hidden together.
        startIndex = up ? startIndex - getNoButtonsShown() : startIndex + getNoButtonsShown();
        if (dataObjects != null) {

            for (int i = 0; i < getNoButtonsShown(); i++) {
                if (dataObjects.size() > startIndex + i) {
                    Object obj = dataObjects.get(startIndex + i);
                    btnDataObject[i].setText(getCode(obj));
                    btnDataObject[i].setDataObject(obj);
                    btnDataObject[i].setVisible(true);
                    txtDataObject[i].setText(getDescription(obj));
                    txtDataObject[i].setVisible(true);
                } else {
                    btnDataObject[i].setVisible(false);
                    txtDataObject[i].setVisible(false);
                }
            }
            refreshToolbar();
        }
    }

    @Override
    protected Color getBackground(Object dataObject) {
        // Null means the superclass keeps each button's default background.
        return null;
    }

    public ArrayList getDataObjects() {
        return dataObjects;
    }
}

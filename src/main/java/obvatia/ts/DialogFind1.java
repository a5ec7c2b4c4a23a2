/*
 * A modal dialog pages a list of data objects through a fixed column of buttons, noButtonsShown at
 * a time, with Up, Cancel and Down buttons beside them. Subclasses supply each button's caption
 * and optional background through getDescription and getBackground. setDataObjects stores the list
 * and shows the first page. Up and Down shift the window by one whole page through navigateUpDown,
 * which refills the buttons and then the toolbar state. Clicking a data button passes its object
 * to every registered SelectedItemListener and then disposes the dialog.
 */
package obvatia.ts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class DialogFind1 extends JDialog implements ActionListener {
    /**
     * Default page size. The int constructors overwrite it before initialize runs, because the
     * button array and the grid are sized from it only once.
     */
    protected int noButtonsShown = 5;
    protected MyButton btnDataObject[];
    protected ButtonUp btnUp;
    protected ButtonDown btnDown;
    protected ButtonCancel btnCancel;
    /**
     * Index in dataObjects of the object shown on the first button; it always moves by a full
     * page.
     */
    protected int startIndex;
    protected int endIndex;
    protected ArrayList dataObjects;
    protected ArrayList selectedItemListeners = new ArrayList();

    public DialogFind1(Frame parent) {
        super(parent);
        initialize();
        setLocationRelativeTo(parent);

    }

    public DialogFind1(Dialog parent) {
        super(parent);
        initialize();
        setLocationRelativeTo(parent);
    }

    /**
     * Sets the page size before initialize, since the length of btnDataObject is fixed when it is
     * built.
     */
    DialogFind1(Dialog parent, int noButtons) {
        super(parent);
        noButtonsShown = noButtons;
        initialize();
        setLocationRelativeTo(parent);
    }

    DialogFind1(Frame parent, int noButtons) {
        super(parent);
        noButtonsShown = noButtons;
        initialize();
        setLocationRelativeTo(parent);
    }

    /**
     * A listener already in the list (by equals) is not added twice, so it is notified only once
     * per selection.
     */
    public void addSelectedItemListener(SelectedItemListener sil) {
        if (selectedItemListeners.indexOf(sil) == -1) {
            selectedItemListeners.add(sil);
        }
    }

    public void removeSelectedItemListener(SelectedItemListener sil) {
        selectedItemListeners.remove(sil);
    }

    /**
     * Listeners are called in registration order on the calling thread, each with the same event
     * whose source is this dialog.
     */
    private void fireSelectedItemListeners(Object obj) {
        SelectedItemEvent sie = new SelectedItemEvent(this, obj);
        Iterator it = selectedItemListeners.iterator();

        while (it.hasNext()) {
            SelectedItemListener sil = (SelectedItemListener) it.next();
            sil.itemSelected(sie);
        }
    }

    /**
     * startIndex is set one page ahead so that navigateUpDown(true) subtracts a page and lands on
     * 0: with 5 buttons, 5 - 5 = 0. The list is kept by reference, not copied.
     */
    public void setDataObjects(ArrayList dataObjects) {
        this.dataObjects = dataObjects;
        startIndex = getNoButtonsShown();
        navigateUpDown(true);
    }

    /**
     * Up is enabled off the first page, and Down only while objects remain past this page. For
     * example, with 12 objects and a start of 10, 10 + 5 = 15 is not below 12, so Down is
     * disabled.
     */
    protected void refreshToolbar() {
        btnUp.setEnabled(startIndex > 0);
        btnDown.setEnabled(startIndex + getNoButtonsShown() < dataObjects.size());
    }

    protected abstract String getDescription(Object dataObject);

    protected abstract Color getBackground(Object dataObject);

    /**
     * startIndex is not clamped, so only the toolbar's enabled state keeps it in range. Buttons
     * past the end of the list are hidden. A null background leaves the button's previous colour
     * in place.
     */
    protected void navigateUpDown(boolean up) {
        startIndex = up ? startIndex - getNoButtonsShown() : startIndex + getNoButtonsShown();
        if (dataObjects != null) {

            for (int i = 0; i < getNoButtonsShown(); i++) {
                if (dataObjects.size() > startIndex + i) {
                    Object obj = dataObjects.get(startIndex + i);
                    Color bk = getBackground(obj);
                    btnDataObject[i].setText(getDescription(obj));
                    if (bk != null) {
                        btnDataObject[i].setBackground(bk);
                    }

                    btnDataObject[i].setDataObject(obj);
                    btnDataObject[i].setVisible(true);
                } else {
                    btnDataObject[i].setVisible(false);
                }
            }
            refreshToolbar();
        }
    }

    /**
     * Cancel is tested first. The generic MyButton test comes last, so only a data button fires
     * the selection.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() instanceof ButtonCancel) {
            dispose();
            return;
        }

        if (e.getSource() instanceof ButtonUp) {
            navigateUpDown(true);
        } else if (e.getSource() instanceof ButtonDown) {
            navigateUpDown(false);
        } else if (e.getSource() instanceof MyButton) {
            fireSelectedItemListeners(((MyButton) e.getSource()).getDataObject());
            dispose();
        }
    }

    /**
     * The right column is a five-row grid: Up, spacer, Cancel, spacer, Down. pack sizes the dialog
     * from each data button's preferred 300x45. Because the dialog is modal, showing it blocks the
     * caller until it is disposed.
     */
    protected void initialize() {
        dataObjects = new ArrayList();
        startIndex = 0;
        endIndex = getNoButtonsShown() - 1;
        btnDataObject = new MyButton[getNoButtonsShown()];
        for (int i = 0; i < getNoButtonsShown(); i++) {
            btnDataObject[i] = new MyButton();
            btnDataObject[i].setFont(TSSettings.BUTTON_BIG_FONT);
            btnDataObject[i].setFocusPainted(false);
            btnDataObject[i].setPreferredSize(new Dimension(300, 45));
            btnDataObject[i].addActionListener(this);
        }

        btnUp = new ButtonUp();
        btnUp.addActionListener(this);
        btnDown = new ButtonDown();
        btnDown.addActionListener(this);
        btnCancel = new ButtonCancel();
        btnCancel.addActionListener(this);
        JPanel panelData = new JPanel(new GridLayout(getNoButtonsShown(), 1));
        for (int i = 0; i < getNoButtonsShown(); i++) {
            panelData.add(btnDataObject[i]);
        }

        JPanel panelButtons = new JPanel(new GridLayout(5, 1));
        panelButtons.add(btnUp);
        panelButtons.add(javax.swing.Box.createVerticalBox());
        panelButtons.add(btnCancel);
        panelButtons.add(javax.swing.Box.createVerticalBox());
        panelButtons.add(btnDown);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panelData, BorderLayout.CENTER);
        getContentPane().add(panelButtons, BorderLayout.EAST);
        setModal(true);
        pack();
    }

    public int getNoButtonsShown() {
        return noButtonsShown;
    }

    /**
     * A button that remembers the data object it currently shows, so a click can hand that object
     * to the listeners.
     */
    protected class MyButton extends JButton {

        Object dataObject;

        public MyButton() {
        }

        public void setDataObject(Object dataObject) {
            this.dataObject = dataObject;
        }

        public Object getDataObject() {
            return dataObject;
        }

    }
}

/*
 * A paged picker dialog that shows a fixed number of coloured buttons, each tied to one item of
 * dataObjects. Subclasses supply each item's text and colour. The up and down buttons move
 * startIndex by one whole page, and navigateUpDown refills the buttons from that index. Clicking
 * an item button passes its item to every registered SelectedItemListener and then closes the
 * dialog. Cancel closes the dialog without notifying anyone.
 */
package obvatia.ts.UI;

import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePopUpDialogNewTS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public abstract class DialogFind extends JBasePopUpDialogNewTS implements
                                                               ActionListener {
    private static final int DEFAULT_NUMBER_OF_BUTTONS = 5;
    private boolean includeIcon;
    /**
     * The constructor sets this before jbInit runs, because jbInit sizes the button array and the
     * grid from it.
     */
    protected int noButtonsShown = DEFAULT_NUMBER_OF_BUTTONS;
    protected JColoredButtonUI[] btnDataObject;
    protected ButtonUpDownUI btnUp;
    protected ButtonUpDownUI btnDown;
    protected ButtonCancelUI btnCancel;
    /**
     * startIndex is the index of the item shown on the first button, and it moves in steps of one
     * page.
     */
    protected int startIndex, endIndex;
    /**
     * The order of this list sets the order of the pages.
     */
    protected ArrayList dataObjects;
    protected transient ArrayList<SelectedItemListener> selectedItemListeners =
        new ArrayList<SelectedItemListener>();

    public DialogFind(Window parent) {
        this(parent, true, DEFAULT_NUMBER_OF_BUTTONS);
    }

    public DialogFind(Window parent, boolean includeIcon) {
        this(parent, includeIcon, DEFAULT_NUMBER_OF_BUTTONS);
    }

    public DialogFind(Window parent, boolean includeIcon, int noButtons) {
        super(parent);
        this.includeIcon = includeIcon;
        noButtonsShown = noButtons;
        jbInit();
        // The dialog is centred on the parent after jbInit has called pack, so the centring uses
        // the final size.
        setLocationRelativeTo(parent);
    }

    public void addSelectedItemListener(SelectedItemListener sil) {
        // indexOf compares with equals, so a listener that is already registered is not added a
        // second time.
        if (selectedItemListeners.indexOf(sil) == -1) {
            selectedItemListeners.add(sil);
        }
    }

    public void removeSelectedItemListener(SelectedItemListener sil) {
        selectedItemListeners.remove(sil);
    }

    /**
     * Listeners are called in the order they were added, on the calling thread. If one listener
     * throws, the listeners after it are not called.
     */
    private void fireSelectedItemListeners(Object obj) {
        SelectedItemEvent sie = new SelectedItemEvent(this, obj);
        //iterate through registered listeners and call through interface method
        for (Iterator<SelectedItemListener> i = selectedItemListeners.iterator();
             i.hasNext(); ) {
            SelectedItemListener sil = i.next();
            sil.itemSelected(sie);
        }
    }

    public void setDataObjects(ArrayList dataObjects) {
        this.dataObjects = dataObjects;
        // The index is set one page ahead on purpose, because navigateUpDown(true) subtracts a
        // page: with 5 buttons, 5 - 5 = 0, so the first page is shown.
        startIndex = getNoButtonsShown();
        navigateUpDown(true);
    }

    /**
     * This reads dataObjects.size(), so dataObjects must be set before it is called.
     */
    protected void refreshToolbar() {
        //Disable up button if on start of list
        btnUp.setEnabled(startIndex > 0);
        // Down is enabled only while items remain past this page. With 12 items and 5 buttons,
        // start 5 gives 10 < 12, so it is enabled; start 10 gives 15 < 12, so it is disabled.
        btnDown.setEnabled(startIndex + getNoButtonsShown() <
                           dataObjects.size());
    }

    /**
     * getDescription and getBackground give the text and colour that navigateUpDown puts on each
     * item button.
     */
    protected abstract String getDescription(Object dataObject);

    protected abstract Color getBackground(Object dataObject);

    protected abstract String getEntityTitle();

    /**
     * The index is not clamped, so the up and down buttons must stay disabled at the ends of the
     * list. If dataObjects is null, only the index changes: the buttons and the toolbar are left
     * as they were.
     */
    protected void navigateUpDown(boolean up) {
        //Adjust start index for data objects
        startIndex = up ? startIndex - getNoButtonsShown() : startIndex +
                     getNoButtonsShown();
        if (dataObjects != null) {
            for (int i = 0; i < getNoButtonsShown(); i++)
                //Check whether number of items is smaller than buttons in toolbar
                if (dataObjects.size() > startIndex + i) {
                    Object obj = dataObjects.get(startIndex + i);
                    Color bk = getBackground(obj);
                    btnDataObject[i].setTextAndColor(getDescription(obj), bk);
                    // The button keeps its item so that actionPerformed can pass it on when the
                    // button is clicked.
                    btnDataObject[i].setDataObject(obj);
                    btnDataObject[i].setVisible(true);
                } else {
                    btnDataObject[i].setVisible(false);
                }
            refreshToolbar();
        }
    }

    public void actionPerformed(ActionEvent e) {
        // The source is matched by identity against the toolbar buttons. Any other
        // JColoredButtonUI source is treated as an item click.
        if (e.getSource() == btnCancel) {
            dispose();
            return;
        }
        if (e.getSource() == btnUp)
            navigateUpDown(true);
        else if (e.getSource() == btnDown)
            navigateUpDown(false);
        else {
            if (e.getSource() instanceof JColoredButtonUI) {
                //Raise event to parent object
                fireSelectedItemListeners(((JColoredButtonUI)e.getSource()).getDataObject());
                //Close dialog
                dispose();
            }
        }
    }

    /**
     * Creates the item buttons and the toolbar, and wires every button to this dialog as its
     * ActionListener. Then it lays out the item column above a separator and the toolbar row.
     */
    protected void jbInit() {
        dataObjects = new ArrayList();
        startIndex = 0;
        endIndex = getNoButtonsShown() - 1;
        btnDataObject = new JColoredButtonUI[getNoButtonsShown()];
        for (int i = 0; i < getNoButtonsShown(); i++) {
            btnDataObject[i] = new JColoredButtonUI(includeIcon);
            btnDataObject[i].addActionListener(this);
        }
        btnUp = new ButtonUpDownUI(true);
        btnUp.addActionListener(this);
        btnDown = new ButtonUpDownUI(false);
        btnDown.addActionListener(this);
        btnCancel = new ButtonCancelUI();
        btnCancel.addActionListener(this);

        // The grid has one row per item button, with a 5-pixel vertical gap between rows.
        JPanel panelData = new JPanel(new GridLayout(getNoButtonsShown(), 1, 0,
                                                     5));
        for (int i = 0; i < getNoButtonsShown(); i++)
            panelData.add(btnDataObject[i]);


        JPanel panelButtons = new JPanel(new GridLayout(1, 4, 10, 0));
        panelButtons.add(btnCancel);
        // The empty box fills the second of the four grid cells, which keeps Cancel apart from the
        // arrow buttons.
        panelButtons.add(Box.createHorizontalBox());
        panelButtons.add(btnUp);
        panelButtons.add(btnDown);
        //Define bottom border
        JSeparator sep = new JSeparator(SwingConstants.HORIZONTAL);
        sep.setBackground(TSSettingsCGP.BORDER_COLOR);
        ABSGridBagPanel p = new ABSGridBagPanel();
        p.addComponent(sep, 1, 1, 5, 1, GridBagConstraints.WEST,
                       GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));
        p.addComponent(panelButtons, 2, 1, 5, 1,
                       GridBagConstraints.WEST,
                       GridBagConstraints.BOTH,
                       new Insets(10, 0, 0, 0));

        panelData.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        panelButtons.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        p.setBackground(TSSettingsCGP.COLOR_BACKGROUND);

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
        pane.add(panelData, BorderLayout.CENTER);
        pane.add(p, BorderLayout.SOUTH);
        pane.setBorder(new EmptyBorder(10, 10, 10, 10));
        //Put content
        setContent(pane);
        // pack sizes the dialog to its content.
        pack();
    }

    public int getNoButtonsShown() {
        return noButtonsShown;
    }
}

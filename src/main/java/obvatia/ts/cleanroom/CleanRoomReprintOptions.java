/*
 * Offers a pop-up with buttons to reprint a packing note's delivery note, every box label or the
 * last box label, plus an OK button that closes it. The constructor stores the packing note, box
 * list and last box, loads the TSCleanRoom_Res bundle and then builds the buttons. Each reprint
 * button is enabled only when its matching constructor argument is present, and all printing goes
 * through TSSettingsCR.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class CleanRoomReprintOptions extends JBasePopUpDialogNewTS
{
    private PackingNote packingNote;
    /**
     * Box numbers; each element is cast to String when the labels are reprinted.
     */
    private ArrayList boxes;
    private String lastBox;
    protected ButtonTSUI btnReprintLastDN;
    protected ButtonTSUI btnReprintAllBoxLabels;
    protected ButtonTSUI btnReprintLastBoxLabel;
    protected ButtonOkUI btnOK;

    public CleanRoomReprintOptions(Window parent, PackingNote packingNote, ArrayList boxes, String lastBox)
    {
        super(parent);
        this.packingNote = packingNote;
        this.boxes = boxes;
        this.lastBox = lastBox;
        // The bundle must be set before jbInit, which reads every button text from it.
        this.res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
        jbInit();
        this.setLocationRelativeTo(parent);
    }

    protected void jbInit()
    {
        this.btnReprintLastDN = new ButtonTSUI(this.res.getString("btnReprintLastDN"));
        btnReprintLastDN.setPreferredSize(new Dimension(320, 80));
        btnReprintLastDN.setFont(TSSettingsNewTS.MENU_FONT);
        btnReprintLastDN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // Delivery note printing failures are shown in a dialog with the
                    // msgFailedPrinting text; the sticker buttons below have no such handler.
                    TSSettingsCR.printPackingNote(packingNote, "TSCleanRoom");
                } catch (Exception ex)
                {
                    ExceptionHandler.handleWithDialog(ex, res.getString("msgFailedPrinting"));
                }
            }
        });
        this.btnReprintAllBoxLabels = new ButtonTSUI(this.res.getString("btnReprintAllBoxLabels"));
        btnReprintAllBoxLabels.setPreferredSize(new Dimension(320, 80));
        btnReprintAllBoxLabels.setFont(TSSettingsNewTS.MENU_FONT);
        btnReprintAllBoxLabels.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // Prints one sticker per box in list order, all against the same packing note ID.
                if (boxes != null && boxes.size() > 0)
                {
                    for (Iterator it = boxes.iterator();it.hasNext();)
                    {
                        String boxNo = (String) it.next();
                        TSSettingsCR.printContainerSticker(packingNote.getID(), boxNo);
                    }
                }
            }
        });
        this.btnReprintLastBoxLabel = new ButtonTSUI(this.res.getString("btnReprintLastBoxLabel"));
        btnReprintLastBoxLabel.setPreferredSize(new Dimension(320, 80));
        btnReprintLastBoxLabel.setFont(TSSettingsNewTS.MENU_FONT);
        btnReprintLastBoxLabel.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // String.valueOf returns lastBox unchanged here, and this button is enabled only
                // when lastBox is not null.
                TSSettingsCR.printContainerSticker(packingNote.getID(), String.valueOf(lastBox));
            }
        });
        
        this.btnOK = new ButtonOkUI(1);
        btnOK.setPreferredSize(new Dimension(320, 80));
        btnOK.setFont(TSSettingsNewTS.MENU_FONT);
        btnOK.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        // Places the four buttons at consecutive positions 1 to 4 in the grid, in the order
        // reprint note, all labels, last label, OK.
        ABSGridBagPanel p = new ABSGridBagPanel();
        p.addComponent(this.btnReprintLastDN , 1, 1);
        p.addComponent(this.btnReprintAllBoxLabels, 2, 1);
        p.addComponent(this.btnReprintLastBoxLabel, 3, 1);
        p.addComponent(this.btnOK, 4, 1);

        p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
        pane.add(p, BorderLayout.CENTER);

        pane.setBorder(new EmptyBorder(10, 10, 10, 10));
        this.setContent(pane);
        this.pack();
        // Because a button stays disabled when its data is absent, the delivery note listener
        // never sees a null packing note and the last-box listener never sees a null lastBox.
        if (packingNote != null)
            btnReprintLastDN.setEnabled(true);
        else
            btnReprintLastDN.setEnabled(false);
        if (boxes != null && boxes.size() > 0)
            btnReprintAllBoxLabels.setEnabled(true);
        else
            btnReprintAllBoxLabels.setEnabled(false);
        if (lastBox != null)
            btnReprintLastBoxLabel.setEnabled(true);
        else
            btnReprintLastBoxLabel.setEnabled(false);

    }

    public String getDialogTitle()
    {
        return "";
    }

    /**
     * Closes the dialog when the event comes from OK, which matches the listener attached to
     * btnOK.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnOK)
        {
            dispose();
        }
    }
}

/*
 * Lets the operator pick a route control from a table and either start collecting it or leave. The
 * Collect button is enabled only while a table row is selected: refreshCollectButton runs once
 * after construction and again after every selection change. Collect stores the selected
 * RouteControl in the shared static TSSettingsCGP.routeControlForRouteCollection and switches to
 * screen 6. Stop clears that field and switches to screen 1. The table's selections are
 * initialized only the first time the screen is put into its initial mode.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.RouteControl;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class ScreenRouteCollection extends JCGPBasePanel
{
    private RouteCollectionTable table;
    private ButtonTSUI btnCollect;
    private ButtonTSUI btnStop;
    /**
     * Set to false after the first setInitialMode, so later displays keep the table's current
     * selection instead of initializing it again.
     */
    private boolean firstTime = true;

    public ScreenRouteCollection(Frame parentFrame) throws Exception
    {
        super(parentFrame);

        setTitle(res.getString("titleScreenRouteCollection"));

        jbInit();

        // Must follow jbInit, which creates both the table and btnCollect (through toolbarPanel);
        // this sets the button's starting enabled state.
        refreshCollectButton();
    }

    private void jbInit()
    {
        // Anonymous subclass: lets the table do its own selection handling first, then recomputes
        // whether Collect is enabled, so the button tracks every selection change.
        table = new RouteCollectionTable()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                super.valueChanged(e);
                
                refreshCollectButton();
            }
        };

        table.setMinimumSize(table.getPreferredSize());

        ABSGridBagPanel gridPanel = new ABSGridBagPanel();

        gridPanel.addFilledComponent(table, 1, 1, 1);

        gridPanel.setOpaque(false);

        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setOpaque(false);

        p.add(table);

        setContent(p);

        setToolbar(toolbarPanel());
    }

    @Override
    public void setInitialMode()
    {
        super.setInitialMode();

        if (firstTime)
        {
            table.initializeSelections();

            firstTime = false;
        }
    }

    private JPanel toolbarPanel()
    {
        ABSGridBagPanel toolbarPanel = new ABSGridBagPanel();

        toolbarPanel.setPreferredSize(new Dimension(250, 50));

        btnCollect = new ButtonTSUI(res.getString("btnCollect"));
        btnCollect.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnCollect.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnCollect.addActionListener(this);

        btnStop = new ButtonTSUI(res.getString("btnStop"));
        btnStop.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
        btnStop.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
        btnStop.addActionListener(this);

        toolbarPanel.addFilledComponent(btnCollect, 1, 1, 2);
        toolbarPanel.addFilledComponent(btnStop, 1, 2, 2);

        return toolbarPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnStop)
        {
            // Clearing the shared field means code that reads it afterwards sees no route
            // selected.
            TSSettingsCGP.routeControlForRouteCollection = null;

            showScreen(1);

            return;
        }

        if (e.getSource() == btnCollect)
        {
            // getSelectedRow gives a view index; converting it matters when the view is sorted or
            // filtered, for example view row 0 may be model row 3.
            int selRow = table.table.getSelectedRow();

            int modelRow = selRow >= 0
                ? table.table.convertViewRowToModelRow(selRow)
                : -1;

            // With no selection both indexes stay -1 and rc is null, so nothing is stored and the
            // screen does not change.
            RouteControl rc = modelRow >= 0
                ? (RouteControl) table.tableModel.getObjectAt(modelRow)
                : null;

            if (rc != null)
            {
                TSSettingsCGP.routeControlForRouteCollection = rc;

                showScreen(6);
            }

            return;
        }
    }

    private void refreshCollectButton()
    {
        int selRow = table.table.getSelectedRow();

        // getSelectedRow returns -1 when nothing is selected, so the button is enabled exactly
        // when some row is selected.
        if (selRow >= 0) btnCollect.setEnabled(true);
        else btnCollect.setEnabled(false);
    }
}

package obvatia.ts.cleanroom;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class BoxDetailsDlg extends JBasePopUpDialogNewTS implements ActionListener, IScanListener
{
    protected ButtonOkUI btnOK;
    private JIDCodeFieldUI IDCodeField = new JIDCodeFieldUI(20);
    private JLabel lblIDCode;
    private BoxButtonCR box;
    JABSRoundTextField txtProduct;
    JABSRoundTextField txtQuantity;
    JABSRoundTextField txtBoxLocation;
    protected int scanMessageTime;
    PackingNote packingNote;
    int dialogType;

    /**
     * dialogType is passed through unchanged to the box quantity update in scanPerformed.
     */
    public BoxDetailsDlg(Window parent, BoxButtonCR box, PackingNote packingNote, int dialogType)
    {
        super(parent);

        this.box = box;
        this.packingNote = packingNote;
        this.dialogType = dialogType;

        // res must be loaded before jbInit, which reads every label and message from it.
        res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

        jbInit();
        populate();
        setLocationRelativeTo(parent);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnOK)
        {
            IDCodeField.closeComPorts();
            dispose();
        }
    }

    protected void jbInit()
    {
        try
        {
            // A failure here is reported and the dialog still opens, just without the unique-ID
            // configurations.
            IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 1));
        } catch (Exception e)
        {
            ExceptionHandler.handle(e);
        }
        
        try {
            // Falls back to 800 when the setting cannot be read. Only the log records the failure.
            scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            scanMessageTime = 800;
        }
        try
        {
            // Ports that fail to open are only logged, so the dialog remains usable for typed
            // codes. They are closed again on OK.
            IDCodeField.openComPorts();
        } catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e, res.getString("msgCannotOpenComports"));
        }
        IDCodeField.setEditable(true);
        IDCodeField.addScanListener(this);
        // Asks for focus once the field joins a visible hierarchy; a request made before that
        // point would have no effect.
        IDCodeField.addAncestorListener(new RequestFocusListener());
        IDCodeField.setFocused(true);

        btnOK = new ButtonOkUI(1);
        btnOK.addActionListener(this);

        JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
        sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);
        JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
        sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);
        JSeparator sep3 = new JSeparator(JSeparator.VERTICAL);
        sep3.setBackground(TSSettingsNewTS.BORDER_COLOR);

        JLabel lblDetails = new JLabel(res.getString("lblDetailsForBox"));
        lblDetails.setFont(TSSettingsNewTS.BUTTON_LOGIN);
        
        txtBoxLocation = new JABSRoundTextField(2);
        txtBoxLocation.setPreferredSize(new Dimension(60, 60));
        txtBoxLocation.setEnabled(false);
        txtBoxLocation.setHorizontalAlignment(SwingConstants.CENTER);

        JLabel lblProduct = new JLabel(res.getString("lblProduct"));
        lblProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        txtProduct = new JABSRoundTextField(20);
        txtProduct.setPreferredSize(new Dimension(100, 50));
        txtProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        txtProduct.setEnabled(false);

        JLabel lblQuantity = new JLabel(res.getString("lblQuantity"));
        lblQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        txtQuantity = new JABSRoundTextField(10);
        txtQuantity.setPreferredSize(new Dimension(100, 50));
        txtQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
        txtQuantity.setEnabled(false);
        txtQuantity.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel lblScanItemToDelete = new JLabel(res.getString("lblScanItemToDelete"));
        lblScanItemToDelete.setFont(TSSettingsNewTS.FONT_TEXT);
        lblIDCode = new JLabel(res.getString("lblIDCode"));

        ABSGridBagPanel scanPanel = new ABSGridBagPanel();
        scanPanel.addComponent(lblScanItemToDelete, 1, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
        scanPanel.addComponent(lblIDCode, 2, 1, 1, 1,  GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        scanPanel.addComponent(IDCodeField, 2, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));

        ABSGridBagPanel p = new ABSGridBagPanel();
        p.addComponent(lblDetails, 1, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        p.addComponent(txtBoxLocation, 1, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(10, 20, 0, 0));
        p.addComponent(sep1, 2, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        p.addComponent(lblProduct, 3, 1, 1, 1,  GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        p.addComponent(txtProduct, 3, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));
        p.addComponent(lblQuantity, 4, 1, 1, 1,  GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        p.addComponent(txtQuantity, 4, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0));
        p.addComponent(sep2, 5, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
        p.addComponent(scanPanel, 6, 1, 3, 1,  GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
        p.addComponent(sep3, 6, 4, 1, 1,  GridBagConstraints.EAST, GridBagConstraints.VERTICAL, new Insets(10, 20, 0, 20));
        p.addComponent(btnOK, 6, 5,  1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));

        p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
        pane.add(p, BorderLayout.CENTER);

        pane.setBorder(new EmptyBorder(10, 10, 10, 10));
        this.setContent(pane);
        this.pack();
    }

    private void populate()
    {
        txtBoxLocation.setText(String.valueOf(box.getBoxLocation()));
        txtProduct.setText(box.getProductDescription());
        txtQuantity.setText(String.valueOf(box.getProductCount()));
    }

    public String getDialogTitle()
    {
        return "";
    }

    /**
     * Deletes one scanned unique item from this box. The scan must match a delivery scan with the
     * same unique item, packing note and product before the server is called.
     */
    public void scanPerformed(ScanEvent scanEvent)
    {
        try
        {
            UniqueItemScanInfo uisi = getUniqueItemScanInfo(scanEvent.getIDCode());

            // 1 and 9 are passed through to SelectionCriteria as given; the three conditions
            // together pin a single delivery scan.
            SelectionCriteria sc = new SelectionCriteria();
            sc.addCondition("UNIQUEITEM_LINK_ID",
                  1,
                  uisi.getId(),
                  9);
            sc.addCondition("PACKINGNOTE_ID",
                  1, packingNote.getID(), 9);
            sc.addCondition("PRODUCT_LINK_ID", 1, uisi.getProductID(), 9);
            ArrayList ds = ProxyAppServer.getInstance().getScanMgr().genericGetAll(sc, DeliveryScan.class);

            if (ds.size() > 0)
            {
                // The local count is decreased only after the server update returns. An exception
                // skips it and shows the message instead.
                ProxyAppServer.getInstance().getScanMgr().updateBoxQuantityForCleanRoom(box.getCRBL(), uisi, packingNote.getID(), dialogType);
                // There is no lower bound, so the displayed count can go below zero.
                box.setProductCount(box.getProductCount()-1);
                txtQuantity.setText(String.valueOf(box.getProductCount()));
            } else
            {
                JABSOptionPane.showConfirmDialog(this, res.getString("msgUniqueItemNotScanned"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception e)
        {
            JABSOptionPane.showConfirmDialog(this, e.getMessage(), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        }
    }

    protected UniqueItemScanInfo getUniqueItemScanInfo(String IDCode) throws Exception
    {
        UniqueItemScanInfo uisi = null;
        // Validates against a fresh empty PackingNote with mode 48, not against this dialog's
        // packing note; the note is matched afterwards in scanPerformed.
        uisi = ProxyAppServer.getInstance().getScanMgr().validateDeliveryNote_UniqueItem(IDCode, null, new PackingNote(), 48);
        return uisi;
    }

    protected class RequestFocusListener implements AncestorListener
    {
        public void ancestorAdded(AncestorEvent event)
        {
            IDCodeField.requestFocus();
        }

        public void ancestorRemoved(AncestorEvent event)
        {

        }

        public void ancestorMoved(AncestorEvent event)
        {

        }
    }
}

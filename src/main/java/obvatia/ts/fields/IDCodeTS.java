/*
 * Scanned ID-code field built around a JIDCodeField that reports each scan to scanPerformed. That
 * method resolves the code to a URIScanInfo through the IIDCodeParent, validates it, checks its
 * flags, plays a good or error sound and tints the panels with the OK or error colour. On success
 * the inherited parent listener gets a ChangeEvent, and a Swing timer is started whose tick in
 * actionPerformed restores the saved colours, re-enables editing and clears the scan.
 * setIDCodeParent and one of the display methods must be called before a valid scan arrives, since
 * scanPerformed uses the parent and the panels they set.
 */
package obvatia.ts.fields;

import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.IScanListener;
import obvatia.scan.JIDCodeField;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.pwb.ScreenSelectClient;
import obvatia.util.ABSFolders;
import obvatia.util.ABSLights;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * 
 * Utility field for common Serial Id Code field.
 */
public class IDCodeTS extends EntityFileldTS implements IScanListener {
    
    
    protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    protected JIDCodeField IDCodeField;
    protected  JTextPane txtError ;
    /**
     * Delay in milliseconds of the reset timer, read from the SCANMESSAGETIME server setting.
     */
    private int scanMessageTime;
    protected Timer timer;
    protected ABSGridBagPanel panel;
    protected JPanel panelB;
    /**
     * Background of the panel as first built, used to undo the OK or error tint when the timer
     * fires.
     */
    protected Color savColor;
    protected IIDCodeParent idCodeParent;
    /**
     * Result of the last scan; set to null at the start of each scan and by clear, so
     * getURIScanInfo returns null between scans or after a failed lookup.
     */
    protected URIScanInfo uriScanInfo;

    /**
     * Default device types, used whenever a constructor is called without a list.
     */
    public IDCodeTS() {
        this(new String[]{"BAR", "CHP", "MAT", "SRT", "PRN"});
    }

    public IDCodeTS(String[] serialDeviceTypes) {
        this(serialDeviceTypes, false);
    }

    public IDCodeTS(boolean canSearch) {
        this(new String[]{"BAR", "CHP", "MAT", "SRT", "PRN"}, canSearch);
    }

    public IDCodeTS(String[] serialDeviceTypes, boolean canSearch) {
        this(serialDeviceTypes, canSearch, null);
    }

    public IDCodeTS(String[] serialDeviceTypes, boolean canSearch, Dimension btnEntityDimension) {
        super(0, canSearch);
        setType(2);
        setName(res.getString("IDCode"));
        if (btnEntityDimension != null) {
            btnEntity.setPreferredSize(btnEntityDimension);
        }
        IDCodeField = new JIDCodeField(false, serialDeviceTypes);
        IDCodeField.setPreferredSize(new Dimension(380, 45));
        // Error display inside the field is switched off; messages go to txtError instead, which
        // the caller places via getMessageArea.
        IDCodeField.setShowErrorMsg(false);
        IDCodeField.addScanListener(this);
        txtError = new JTextPane();
        txtError.setEnabled(false);
        // The paragraph style is centred, bold, in the scan message font, with 5 points of space
        // above, and is applied to the whole pane.
        SimpleAttributeSet set = new SimpleAttributeSet(txtError.getCharacterAttributes());
        txtError.getStyledDocument();
        StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
        StyleConstants.setBold(set, true);
        StyleConstants.setFontFamily(set, ABSScanSettings.MESSAGE_FONT.getFamily());
        StyleConstants.setFontSize(set, ABSScanSettings.MESSAGE_FONT.getSize());
        StyleConstants.setSpaceAbove(set, 5f);
        txtError.setParagraphAttributes(set, true);
        txtError.setPreferredSize(new Dimension(100, 100));
        try{
            scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
        }catch (Exception ex){
            ExceptionHandler.handleWithLogOnly(ex, "Error");
            // If the setting cannot be read, 800 ms is used so the timer still gets a delay.
            scanMessageTime = 800;
        }
        
        // This object is the timer's listener, so each tick arrives in actionPerformed.
        timer = new Timer(scanMessageTime, this);
        
    }

    public void closeComPorts() {
        IDCodeField.closeComPorts();
    }
    
    public void clear(){
        IDCodeField.setText(null);
        uriScanInfo = null;
        txtError.setText(null);
    }

    public void setIDCodeParent(IIDCodeParent idCodeParent) {
        this.idCodeParent = idCodeParent;
    }

    public URIScanInfo getURIScanInfo(){
        return uriScanInfo;
    }
        

    public JPanel getCOMDevicesPanel() {
        return IDCodeField.getCOMDevicesPanel();
    }

    public JTextPane getMessageArea() {
        return txtError;
    }

    public void setUniqueIdConfigurations(ArrayList uniqueIDConfigurations) {
        IDCodeField.setUniqueIdConfigurations(uniqueIDConfigurations);
    }

    public void setText(String text) throws Exception {
        IDCodeField.setText(text);
        // Triggers the field's own action handling with a null event so the text is processed as
        // if it had been entered.
        IDCodeField.actionPerformed(null);
    }

    public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth) {
        panel = new ABSGridBagPanel(new Insets(10, 2, 10, 5));
        panel.setOpaque(true);
        // The colour is taken from the freshly built panel before any tint, so it is the one
        // restored after a scan.
        savColor = panel.getBackground();
        txtError.setBackground(savColor);
        
        panel.addAnchoredComponent(btnEntity, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(IDCodeField, 1, 2);
        panelB = new JPanel();
        panelB.setLayout(new BorderLayout());
        panelB.add(panel, BorderLayout.WEST);
        panelB.setOpaque(true);
        
        // Spans three columns plus the redisplay width; the row returned is unchanged, unlike
        // displayWithLabel, which returns the row after its block.
        gridBagPanel.addComponent(panelB, row, 1, 3 + redisplayWidth, 1, GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL, 1.0, 0.5, new Insets(0, 0, 0, 0));
        return row;
    }
    
    public int displayWithLabel(int row, int column, int width,int height, ABSGridBagPanel gridBagPanel, JLabel label) {
        // Same layout as display but with the given label in place of the entity button; calling
        // either method again replaces panel and panelB, and only the newest pair is tinted by
        // scanPerformed.
        panel = new ABSGridBagPanel(new Insets(10, 2, 10, 5));
        panel.setOpaque(true);
        savColor = panel.getBackground();
        txtError.setBackground(savColor);
        
        panel.addAnchoredComponent(label, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(IDCodeField, 1, 2);
        panelB = new JPanel();
        panelB.setLayout(new BorderLayout());
        panelB.add(panel, BorderLayout.WEST);
        panelB.setOpaque(true);
         
        gridBagPanel.addComponent(panelB, row, column, width, height, GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL, 1.0, 0.5, new Insets(0, 0, 0, 0));
        return row + height;
    }
    
    public void setFocused(boolean focused) {
        super.setFocused(focused);
        // Editing follows the focus flag, but focus is requested on the field in both cases.
        IDCodeField.setEditable(focused);
        IDCodeField.requestFocus();
    }


    public void scanPerformed(ScanEvent event) {
         uriScanInfo = null;
        txtError.setText(null);
       
        if (!event.isScanOk()) {
            // A device-level failure shows the event's own message; validateURI and
            // processException also receive txtError.
            txtError.setText(event.getErrorMessage());
        }
        // Editing stays off until the timer tick re-enables it, so no new code can be typed while
        // the result is shown.
        IDCodeField.setEditable(false);
        
        boolean scanOk = event.isScanOk();
        if (PWBSettings.messageFlagPane != null) {
            //sure it gets closed
            PWBSettings.messageFlagPane.setVisible(false);
            if (getTSParent().getCurrentScreen() instanceof ScreenSelectClient) {
                    //because it will display again for this clientselect screen
                    //so there is no reset
                    PWBSettings.messageFlagPane = null;
            }
        }
        if (scanOk) {
            try {
                // The parent turns the code into a URIScanInfo and validates it; the flag check
                // below runs even when that validation returned false.
                uriScanInfo = idCodeParent.getURI(event.getIDCode());
                scanOk = idCodeParent.validateURI(uriScanInfo, txtError);
                //Check for flags only after other validations are done
                Frame f = (Frame)getTSParent();
                // Flags only matter when confirmFlags returns true and the list is not empty: if
                // the confirm pane was accepted the unconfirmed flags are shown and scanOk keeps
                // its value, otherwise the scan becomes a failure.
                if (PWBSettings.confirmFlags(f, uriScanInfo.getFlags()) && uriScanInfo.getFlags().size() > 0 ) {
                        if (PWBSettings.confirmFlagPane.isAccepted()) {
                             PWBSettings.showNotConfirmedFlags(f, uriScanInfo.getFlags());
                        } else {
                             scanOk = false;
                        }
                }
            } catch (Exception ex) {
                scanOk = false;
                // When processException returns false the method ends here, with no sound, tint or
                // timer, leaving the field non-editable from the step above.
                if (!PWBGenericScanPanel.processException(ex, event, txtError)) {
                    return;
                }
           }
       }
        if (scanOk) {
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
        } else {
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
        }

        // Each of the three components gets the same colour choice, so panel, wrapper and message
        // pane stay in step.
        panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        if (scanOk) parent.stateChanged(new ChangeEvent(this));
        // Started after every scan that gets this far, success or failure; its tick undoes the
        // tint.
        timer.start();
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        IDCodeField.setVisible(visible);
        txtError.setVisible(visible);
    }


    public void actionPerformed(ActionEvent e) {
         super.actionPerformed(e);
        // The inherited handler gets every event first; only the timer's tick runs the reset
        // below.
        if (e.getSource() == timer) {
            if (timer.isRunning()) {
                // A Swing Timer repeats by default, so stopping it on the first tick makes the
                // reset run once per scan.
                timer.stop();
            }
        // Turns off all scan signal lights before the colours are restored.
        ABSLights.getInstance(ABSFolders.getInstance().getBinFolder(),false).sendEventSignalLightScanALLOff();

           txtError.setBackground(savColor);

            panel.setBackground(savColor);
            panelB.setBackground(savColor);
            txtError.setBackground(savColor);
            IDCodeField.setEditable(true);
            // Empties the code, the stored URIScanInfo and the message pane, so the field is ready
            // for the next scan.
            clear();
        }
    
    }
    public String getText(){
     return IDCodeField.getText();
 }
    public JIDCodeField getIDCodeField() {
        return IDCodeField;
    }
    
    

}

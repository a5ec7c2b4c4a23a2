/*
 * Shows one weight reading as a caption, an initially disabled field and a unit label, optionally
 * with a manual button, and keeps the weight, scale sequence number and timestamp behind them. The
 * constructor builds the widgets and number formatter in init, then tries to open the
 * workstation's scale, register this object as its listener and stop it from sending. A failure
 * there is swallowed. Readings arrive either from the scale through receiveWeight or from the
 * field's action event, and both pass through setWeight, which rounds, stores and displays the
 * value. display lays the widgets out on a grid bag panel, and the getters hand the stored values
 * to callers.
 */
package obvatia.ts.newts;

import obvatia.bl.product.WeighingCategory;
import obvatia.comm.PortManager;
import obvatia.comm.WeighingScale;
import obvatia.comm.WeighingScaleEvent;
import obvatia.comm.WeighingScaleListener;
import obvatia.comm.WeightFormatException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.TSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JLabel;

/**
 * Weight panel<br>
 * <I>Displays the weight value &amp; unit of measure, the sequence number from sequential scales and optionally a manual button.</I>
 */
public class WeightNewTS implements WeighingScaleListener, ActionListener {

    private ABSResourceBundle res;
    protected JLabel lblUnit;
    /**
     * Preferred size of the weight field.
     */
    static final Dimension DIM_QTY = new Dimension(80, 35);
    private WeighingScale weighingScale;
    private boolean weighingScaleAttached;
    private int noOfDecimals;
    private boolean weighingCertification;
    private WeighingCategory weighingCategory;
    private Timestamp weightTimestamp;
    private DecimalFormat formatter;
    /**
     * Holds the last weight rounded to noOfDecimals, or 0 after clearField or a failed manual
     * entry.
     */
    private double weight = 0;
    /**
     * Null for a manual entry, and filled with the scale's sequence number for scale readings.
     */
    private String seqNr = null;
    private JABSRoundTextField txtEntity;
    protected JLabel lblEntity;
    private ButtonTSUI btnManual;
    private boolean addManualButton;
    
    
    public WeightNewTS() {
      this(false);
    }
    
    /**
     * Constructor
     * @param addManualButton whether the manual button is added on display
     */
    public WeightNewTS(boolean addManualButton) {
      this.addManualButton = addManualButton;
      
      // init must run before initWeighingScale, because that method writes into the formatter that
      // init creates.
      init();
      // Any Throwable is dropped, so without a scale the manual button does nothing and
      // hasEventsAllowed returns false.
      try {
        initWeighingScale();
      } catch (Throwable e) {
      }
    }
  
    public void init() {
  
      res = ABSResourceBundle.getBundle("TSGeneral_Res");
  
      lblEntity = new JLabel();
      lblEntity.setText(res.getString("Weight"));
      lblEntity.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
  
      txtEntity = new JABSRoundTextField(6); 
      txtEntity.setHorizontalAlignment(JLabel.CENTER);
      txtEntity.setFont(TSSettingsNewTS.FONT_TEXT);
      // Stays disabled until setWeight enables it.
      txtEntity.setEnabled(false);
      txtEntity.setPreferredSize(DIM_QTY);
      txtEntity.addActionListener(this);
  
      lblUnit = new JLabel();
      lblUnit.setFont(TSSettings.TEXT_FIELD_FONT);
      // String concatenation turns a null setting into the text "null" instead of failing.
      lblUnit.setText("" + ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT"));
      
  
      // The manual-input decimals setting is used until a scale is opened, which then replaces it.
      noOfDecimals = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
      weighingCertification = ProxyAppServer.getInstance().getBooleanSettingValue("WEIGHINGCERTIFICATION");
      formatter = (DecimalFormat)DecimalFormat.getInstance(Locale.getDefault());
      DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
      char decSeparator = dfs.getDecimalSeparator();
      dfs.setDecimalSeparator(decSeparator);

      formatter.setDecimalFormatSymbols(dfs);
      // Fixing both the minimum and maximum digits gives a constant width, so with 2 decimals in
      // an English locale 12.5 shows as 12.50 and 3 shows as 3.00.
      formatter.setMinimumFractionDigits(noOfDecimals);
      formatter.setMaximumFractionDigits(noOfDecimals);
  
      btnManual = new ButtonTSUI(res.getString("button.manual"), true);
      btnManual.setPreferredSize(TSSettingsCGP.DIM_WEIGHING_BUTTON);
      btnManual.setFont(TSSettingsCGP.MENU_FONT);
      // Pressing the button runs the same start sequence as enableManualButton(true).
      btnManual.addActionListener(ev -> startWeighingAction());
      
      // Stays disabled until enableManualButton(true) is called.
      btnManual.setEnabled(false);
  
    }
    /**
     * Enabling also starts a weighing at once, while disabling only greys the button and does not
     * stop a scale that is already sending.
     */
    public void enableManualButton(boolean enable) {
      btnManual.setEnabled(enable);
      if (enable) {
        startWeighingAction();
    }
    }
    /**
     * Events are started before the init string is sent; the method does nothing unless the scale
     * was attached.
     */
    private void startWeighingAction() {
      if (isWeighingScaleAttached()) {
        startSendingEvents();
        sendInitStringWScale();
    }
    }
    
    /**
     * <br>- create weighing scale
     * <br>- add listener
     */
    public void initWeighingScale() throws Throwable {
  
      // Reset first, so a failure in any following step before the listener is added reports the
      // scale as not attached.
      weighingScaleAttached = false;
      PortManager portMgr = new PortManager();
      weighingScale = portMgr.searchWeighingScale(ABSSettings.getWorkstationSettings());
      // If opening the port throws, weighingScale is already assigned, so
      // isWeighingScaleConfigured returns true while isWeighingScaleAttached stays false.
      weighingScale.openPortWeighing();
      weighingScale.addWeighingScaleListener(this);
      weighingScaleAttached = true;
  
      // The scale's decimals replace the manual-input setting, in the formatter's digit counts
      // as well.
      this.noOfDecimals = weighingScale.getSerialDevice().getWeightdecimals();
      formatter.setMinimumFractionDigits(noOfDecimals);
      formatter.setMaximumFractionDigits(noOfDecimals);
  
      // Stop sending weight
      stopSendingEvents();
    }
  
    public boolean isWeighingScaleAttached() {
      return weighingScaleAttached;
    }
  
    
    /**
     * Set the weight category used for weighing.
     */
    public void setWeighingCategory(WeighingCategory weighingCategory) {
      this.weighingCategory = weighingCategory;
  }
  
    /**
     * Get the weighing category
     */
    public WeighingCategory getWeighingCategory() {
      return weighingCategory;
    }
  
    /**
     * Parses the manually entered text and sets it as weight.
     */
    public void setText(String text) throws ParseException {
  
      // DecimalFormat.parse reads the leading number in the default locale and ignores the text
      // after it, so in an English locale the displayed text "12.50 " parses to 12.5; if no number
      // comes first it throws ParseException before anything is stored.
      double weight = formatter.parse(text).doubleValue();
      setWeight(weight, null);
      // The timestamp is set only after setWeight has run, so a failed parse leaves the previous
      // timestamp in place.
      weightTimestamp = new java.sql.Timestamp(System.currentTimeMillis());
  }

    public void setWeight(double weight, String seqNr) {
      
      // The stored value is rounded by ABSUtil.round, while the field text is formatted from the
      // argument as passed.
      this.weight = ABSUtil.round(weight, noOfDecimals);
      this.seqNr = seqNr;
      try {
        txtEntity.setText("" + formatter.format(weight) + " " + (seqNr == null ? "" : seqNr));
        // The field is editable only for a reading without a sequence number and once a weighing
        // category is set, so a scale reading that carries a sequence number locks it.
        txtEntity.setEnabled(seqNr == null && weighingCategory != null);
      } catch (Exception ex) {
        ExceptionHandler.handleWithLogOnly(ex, "Error");
    } 
    }
  
     /**
     * Clear the measured or entered weight.
     */
    public void clearField() {
    
  
      try {
        // Clearing does not change whether the field is enabled.
        weight = 0;
        seqNr = null;
  
        weightTimestamp = null;
        txtEntity.setText("");
      } catch (Exception ex) {
        ExceptionHandler.handleWithLogOnly(ex, "Error");
      }
  }

    public double getGrossWeight() {
      return weight;
  }
  
    public double getTareWeight() {
      // This panel never reports a tare, so the gross weight is the whole reading.
      return 0;
    }
  
    public int getWeightDecimals() {
      return noOfDecimals;
    }
  
    public String getSequenceNr() {
      return seqNr;
    }
  
    public Timestamp getWeightTimestamp() {
      return weightTimestamp;
    }
  
    public void setWeightTimestamp(Timestamp weightTimestamp) {
      this.weightTimestamp = weightTimestamp;
    }
  
    /**
     * Called by the WeightScale when the weight is received
     */
    @Override
    public void receiveWeight(WeighingScaleEvent wse) {
      // Readings that arrive while the scale is not allowing events are dropped without changing
      // the display.
      if (!hasEventsAllowed()) {
        return;
    }
  
      try {
        // The first positive reading stops further events, so it stays on the display; zero or
        // negative readings do not stop the stream but still update the value.
        if (wse.getWeight() > 0) {
          stopSendingEvents();
    }
  
        setWeight(wse.getWeight(), wse.getSequenceNumber());
        weightTimestamp = new java.sql.Timestamp(System.currentTimeMillis());
  
      } catch (WeightFormatException e) {
        // A malformed reading and any other failure are shown in a dialog, and the previous weight
        // stays stored.
        ExceptionHandler.handleWithDialog(e, "Wrong Weight Format");
      } catch (Throwable thr) {
        ExceptionHandler.handleWithDialog(thr, "Cannot read weight !");
    }
    }
  
    @Override
    public void receiveMessage(WeighingScaleEvent event) {
  
      
    }
  
    /**
     * Sends the init string so the weighing scale will start sending events
     */
    public void sendInitStringWScale() {
      // Each of these scale calls returns quietly when no scale was found.
      if (weighingScale == null) {
        return;
    }
      weighingScale.init();
    }
  
    public void startSendingEvents() {
      if (weighingScale == null) {
        return;
    }
      weighingScale.startSendingEvents();
    }
  
    public void stopSendingEvents() {
      if (weighingScale == null) {
        return;
    }
      weighingScale.stopSendingEvents();
    }
  
    public boolean hasEventsAllowed() {
      if (weighingScale == null) {
        return false;
    }
      return weighingScale.hasEventsAllowed();
    }
  
    /**
     * The caption starts at column 1, and the field, unit and optional button follow at 1, 2 and 3
     * plus redisplayWidth, so with redisplayWidth 2 they land at columns 3, 4 and 5. The row
     * passed in is returned unchanged.
     */
    public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth) {
      
      gridBagPanel.addComponent(lblEntity, row, 1, redisplayWidth, 1);
      gridBagPanel.addComponent(txtEntity, row, 1 + redisplayWidth);
      gridBagPanel.addComponent(lblUnit, row, 2 + redisplayWidth);
      if (addManualButton) {
        gridBagPanel.addComponent(btnManual, row, 3 + redisplayWidth);
      }
      return row;
    }
  
    /**
     * The manual button's visibility is not changed here.
     */
    public void setVisible(boolean visible) {
      lblEntity.setVisible(visible);
      txtEntity.setVisible(visible);
      lblUnit.setVisible(visible);
    }
  
    /**
     * True whenever a scale object was found, even if opening its port failed; use
     * isWeighingScaleAttached to know whether readings can arrive.
     */
    public boolean isWeighingScaleConfigured() {
      return weighingScale != null;
    }
  
    @Override
  public void actionPerformed(ActionEvent e) {
      // When the field fires its action, the text is parsed as a manual weight.
      if (e.getSource() == txtEntity) {
        try {
          setText(txtEntity.getText());
        } catch (Exception ex) {
          ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
          // A failed entry is logged, and the weight and display are reset to zero with no
          // sequence number.
          setWeight(0, null);
  }
  }
  }
  
    public boolean isAddManualButton() {
      return addManualButton;
  }

    /**
     * The new value only affects later display calls, because display checks this flag when it
     * adds the button.
     */
    public void setAddManualButton(boolean addManualButton) {
      this.addManualButton = addManualButton;
    }
}

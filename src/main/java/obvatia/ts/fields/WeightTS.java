/*
 * Implements a weight entry field that takes weights either from a serial weighing scale or from
 * typed text, and shows them beside a unit label. The constructor runs init, which reads server
 * settings for unit, decimals and certification, and then may attach a scale, whose decimal count
 * replaces the setting. A scale reading arrives in receiveWeight, which stops further events,
 * stores the value through setWeight and notifies the parent. The weight, sequence number and
 * timestamp are kept per field and are reset by clearField.
 */
package obvatia.ts.fields;

import obvatia.bl.product.WeighingCategory;
import obvatia.comm.PortManager;
import obvatia.comm.WeighingScale;
import obvatia.comm.WeighingScaleEvent;
import obvatia.comm.WeighingScaleListener;
import obvatia.comm.WeightFormatException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;

public class WeightTS extends EntityFileldTS implements WeighingScaleListener {

    private ABSResourceBundle res;

    protected JLabel lblUnit;
    private WeighingScale weighingScale;
    private boolean weighingScaleAttached;
    private int noOfDecimals;
    
    private boolean weighingCertification;

    private WeighingCategory weighingCategory;
    
    private Timestamp weightTimestamp;

    private DecimalFormat formatter;

    private double weight = 0.0;
    private String seqNr = null;

    //--------------------------------------------
    public WeightTS() {
    	this(false);
    }

    //--------------------------------------------
    public WeightTS(boolean manualEnterWeight) {
        super(0, false);
        init();
        // A scale is searched for only when the workstation weighs soil and PWBSettings.outscan is
        // off. A failure is shown in a dialog and the field stays usable for manual input.
        if (ABSSettings.getWorkstationSettings().isWeightSoil() && !PWBSettings.outscan) {
            try {
                initWeighingScale();
            }
            catch (Throwable ex) {
                ExceptionHandler.handleWithDialog(ex, ex.getMessage());
            }
        }
        
        // Manual mode forces type 1 even when certification chose type 2 in init. Typed input is
        // listened for only when no scale is attached.
        if (manualEnterWeight) {
    		setType(1);
    		if (!isWeighingScaleAttached()) {
    			txtEntity.addActionListener(this);
    		}        	
        }
    }

    /**
     * This constructor runs init so lblUnit and formatter are set, but it does not look for a
     * scale.
     */
    public WeightTS(int type, boolean manual) {
        super(0, false);
        init();
    }

    //--------------------------------------------
    public void init() {
        lblUnit = new JLabel();
        lblUnit.setFont(TSSettings.TEXT_FIELD_FONT);
        lblUnit.setText("" + ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT"));
        
        res = ABSResourceBundle.getBundle("TSGeneral_Res");
        setName(res.getString ("Weight"));
           
        // This count is the fallback for typed weights; initWeighingScale overwrites it with the
        // scale's own count.
        noOfDecimals = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
        weighingCertification = ProxyAppServer.getInstance().getBooleanSettingValue("WEIGHINGCERTIFICATION");
 
        setType(weighingCertification ? 2 : 1);
    
        // The formatter both parses typed text and renders stored weights, with fixed fraction
        // digits; for example, with 3 decimals in an English locale, 5 is shown as "5.000".
        formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
        char decSeparator = dfs.getDecimalSeparator();
        dfs.setDecimalSeparator(decSeparator);
        formatter.setDecimalFormatSymbols(dfs);      
        formatter.setMinimumFractionDigits(noOfDecimals);      
        formatter.setMaximumFractionDigits(noOfDecimals);      
    }

    //--------------------------------------------
    public void initWeighingScale() throws Throwable {
        // Cleared first so that a failure in any later step leaves the field reported as not
        // attached. If opening the port throws, weighingScale is already assigned, so
        // isWeighingScaleConfigured can be true while isWeighingScaleAttached is false.
        weighingScaleAttached = false;

        PortManager portMgr = new PortManager();
        weighingScale = portMgr.searchWeighingScale(ABSSettings.getWorkstationSettings());
        weighingScale.openPortWeighing();
        weighingScale.addWeighingScaleListener(this);
        weighingScaleAttached = true;
        
        // The scale's decimal count replaces the manual-input setting, and formatter follows it.
        noOfDecimals = weighingScale.getSerialDevice().getWeightdecimals();      
        formatter.setMinimumFractionDigits(noOfDecimals);
        formatter.setMaximumFractionDigits(noOfDecimals);
                
        // The scale starts silent, and startSendingEvents must be called before receiveWeight will
        // accept a reading.
        stopSendingEvents();
    }

    //--------------------------------------------
    public boolean isWeighingScaleAttached() {
        return weighingScaleAttached;
    }
    
    //--------------------------------------------
    public void setWeighingCategory(WeighingCategory weighingCategory) {
    	this.weighingCategory = weighingCategory;
    }    

    //--------------------------------------------
    public WeighingCategory getWeighingCategory() {
    	return weighingCategory;
    }    

    //--------------------------------------------
    public void setText(String text) throws Exception {
    	// Parsing uses the locale-aware formatter, so the decimal separator must match the default
    	// locale. Text that cannot be parsed throws to the caller, and the timestamp is then left
    	// unchanged.
    	double weight = formatter.parse(text).doubleValue();
    	setWeight(weight, null);
    	weightTimestamp = new java.sql.Timestamp(System.currentTimeMillis());
    }

    //--------------------------------------------
    public void setWeight(double weight, String seqNr) {
    	// The stored value is rounded to noOfDecimals through ABSUtil.round, and getGrossWeight
    	// returns this rounded value.
    	this.weight = ABSUtil.round(weight, noOfDecimals);
    	this.seqNr = seqNr;

		try {
			// The sequence number follows the weight after a space; for example, 5 with sequence
			// "17" and 3 decimals gives "5.000 17". A null sequence leaves a trailing space.
			super.setText("" + formatter.format(weight) + " " + (seqNr == null ? "" : seqNr));
			// Editing is allowed only for a weight without a scale sequence number and once a
			// weighing category has been set, so scale readings stay read-only.
			setEnabled(seqNr == null && weighingCategory != null);
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "Error");
		}
    }

    //--------------------------------------------
    public void clearField() {
          try {
            weight = 0.0;
            seqNr = null;
            weightTimestamp = null;
			super.setText("");
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "Error");
		}
    }

    //--------------------------------------------
    public double getGrossWeight() {
        return weight;
    }

    //--------------------------------------------
    public double getTareWeight() {
    	return 0.0;
    }

    //--------------------------------------------
    public int getWeightDecimals() {
    	return noOfDecimals;
    }

    //--------------------------------------------
    public String getSequenceNr() {
        return seqNr;
    }

    //--------------------------------------------
    public Timestamp getWeightTimestamp() {
        return weightTimestamp;
    }

    //--------------------------------------------
    public void setWeightTimestamp(Timestamp weightTimestamp) {
        this.weightTimestamp = weightTimestamp;
    }

    //--------------------------------------------
    public void receiveWeight(WeighingScaleEvent wse) {
    	// Readings that arrive while the scale has events disabled, or when no scale exists, are
    	// dropped.
    	if (!hasEventsAllowed()) {
    		return;
    	}
        weightTimestamp = new Timestamp(System.currentTimeMillis());
        // Events are stopped before the value is stored, so each startSendingEvents call yields at
        // most one accepted reading.
        stopSendingEvents();
        try {
            setWeight(wse.getWeight(), wse.getSequenceNumber());
            weightTimestamp = new Timestamp(System.currentTimeMillis());
        }
        catch (WeightFormatException e) {
            ExceptionHandler.handleWithDialog(e, "Wrong Weight Format");
        }
        catch (Throwable thr) {
            ExceptionHandler.handleWithDialog(thr, "Cannot read weight !");
        }
       // The parent is notified even when storing the weight failed, so listeners must not assume
       // a new value was set.
       parent.stateChanged(new ChangeEvent(this));
    }

    public void receiveMessage(WeighingScaleEvent event) {
	}

	//--------------------------------------------
    public void sendInitStringWScale() {
    	if (weighingScale == null) {
    		return;
    	}
		weighingScale.init();
    }

    //--------------------------------------------
    public void startSendingEvents() {
    	if (weighingScale == null) {
    		return;
    	}
        weighingScale.startSendingEvents();
    }

    //--------------------------------------------
    public void stopSendingEvents() {
    	if (weighingScale == null) {
    		return;
    	}

    	weighingScale.stopSendingEvents();
    }

    //--------------------------------------------
    public boolean hasEventsAllowed() {
    	if (weighingScale == null) {
    		return false;
    	}
        return weighingScale.hasEventsAllowed();
    }
    
    //--------------------------------------------
    public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth) {
        int row1 = super.display(row, gridBagPanel, redisplayWidth);
        // The unit label goes in column 3 of the row that the superclass display returns, which is
        // the row value this method also returns.
        gridBagPanel.addComponent(lblUnit, row1, 3);

        return row1;
    }
    
    //--------------------------------------------
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        lblUnit.setVisible(visible);
    }
    
    public boolean isWeighingScaleConfigured() {
    	return (weighingScale != null);
    }
}

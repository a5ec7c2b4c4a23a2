/*
 * Shows the reading of one weighing table on a touch button and, when pressed, starts a washing
 * batch with that weight. A java.util.Timer polls WSPInterface every second and passes each
 * reading to the Swing thread, which sets the text and a color against workstation min/max limits.
 * A click stops polling, opens a wash-process dialog that reports back through itemSelected, saves
 * the process and shown weight on the shared TSSettingsCGP.currentBatch, tags pending soil counts
 * with its number and starts the batch on the table or in a cart. Shared state is then reset and
 * listeners told; polling restarts in finally.
 */
package obvatia.ts.cgp;

import obvatia.bl.POUpdateInfo;
import obvatia.bl.billing.SoilCount;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.scan.CGPBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.TSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class JCGPWeighingButton extends ButtonTSUI implements ActionListener, SelectedItemListener {
    
    private static final long serialVersionUID = -2276805442111186169L;
    private static final int REFRESH_RATE = 1000;
    
    private transient ABSResourceBundle res;
    private transient ArrayList<IBatchStartedListener> listeners = new ArrayList<>();
    
    private JCGPBasePanel parentPanel;
    /**
     * Last shown value, already divided by ten; getWeight returns it, so a click stores the
     * displayed weight, not a fresh reading.
     */
    private double weight;
    /**
     * 1 starts the batch on table cgpTableNumber; any other value starts it in cart cartNumber,
     * which must be set first.
     */
    private int mode;
    private double min;
    private double max;
    private int cgpTableNumber;
    private int cartNumber;
    
    private transient Timer timer;
    private transient TaskUpdateWeight task;
    
    /**
     * Set by itemSelected during the dialog and cleared before it, so with no choice the click
     * does nothing further.
     */
    private WashingProcess washingProcess;
    
    /**
     * One fixed decimal and no grouping: 1234 shows as 1234.0, using the locale's decimal mark.
     */
    private NumberFormat nf;
    
    public JCGPWeighingButton(JCGPBasePanel parentPanel, int cgpTableNumber, int mode) {
        this.parentPanel = parentPanel;
        this.cgpTableNumber = cgpTableNumber;
        this.mode = mode;
        res = ABSResourceBundle.getBundle("TSCGP_Res");
        
        // min and max are read only here, for setWeight's colors.
        readWorkstationSettings();
        nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        nf.setMinimumFractionDigits(1);
        nf.setGroupingUsed(false);
        jbInit();
        setFocusable(false);
        addActionListener(this);
    }
    
    public void setCartNumber(int cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void addBatchStartedListener(IBatchStartedListener listener) {
        this.listeners.add(listener);
    }
    
    public void removeBatchStartedListener(IBatchStartedListener listener) {
        this.listeners.remove(listener);
    }

    private void readWorkstationSettings() {
        min = ABSSettings.getWorkstationSettings().getCgpWeightLevelMin();
        max = ABSSettings.getWorkstationSettings().getCgpWeightLevelMax();
    }
    
    private void jbInit() {
        setFont(TSSettings.BUTTON_DIGIT_FONT);
        setMinimumSize(TSSettings.MIN_BUTTON_SIZE_CGP);
        setDisabledBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
        
        revalidate();
    }

    public void stopTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        task = null;
    }

    /**
     * Does not cancel an earlier timer, so stopTimer must run first, as in actionPerformed.
     */
    public void startTimer() {
        timer = new Timer("WeightReceiverTimer");
        task = new TaskUpdateWeight();
        timer.scheduleAtFixedRate(task, REFRESH_RATE, REFRESH_RATE);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Polling pauses during the dialog and server calls; finally restarts it in every
            // outcome.
            stopTimer();
            
            washingProcess = null;
            
            selectWashingProcess();
            
            if (washingProcess != null) {
                
                //Create new Batch if current is null
                if (TSSettingsCGP.currentBatch == null) {
                    // A new batch is reloaded by ID so currentBatch holds the server's copy.
                    CGPBatch batch = TSSettingsCGP.createNewBatchAtSoilReceiving(null);
                    TSSettingsCGP.currentBatch = ProxyAppServer.getInstance().getScanMgr().genericLoad(batch.getID(), CGPBatch.class);
                }
                
                //Update current batch
                TSSettingsCGP.currentBatch.setWashingProcess(washingProcess);
                TSSettingsCGP.currentBatch.setWeight(getWeight());
                
                // The stored user ID and timestamp are copied back so the local batch matches the
                // saved one.
                POUpdateInfo po = ProxyAppServer.getInstance().getScanMgr().genericUpdateAndReturnUpdateInfo(TSSettingsCGP.currentBatch);
                
                TSSettingsCGP.currentBatch.setSystemUserID(po.getSystemUserID());
                TSSettingsCGP.currentBatch.setTimestamp(po.getTimestamp());
                
                //Store Billing elements at once
                if (TSSettingsCGP.currentSoilCounts != null && TSSettingsCGP.currentSoilCounts.size() != 0) {
                    // Each pending soil count gets the batch number as text and goes to billing; a
                    // null or empty list is skipped.
                    Iterator<SoilCount> it = TSSettingsCGP.currentSoilCounts.iterator();
                    while (it.hasNext()) {
                        SoilCount soilCount = it.next();
                        soilCount.setBatchNumber(String.valueOf(TSSettingsCGP.currentBatch.getBatchNumber()));
                        ProxyAppServer.getInstance().getBillingMgr().processCompleteSoilCount(soilCount, false);
                    }
                }
                
                String washingProcessStr = washingProcess.getCode();
                int washingProcessInt = 0;
                try {
                    // A non-numeric process code shows a dialog and returns, leaving the saved
                    // batch current.
                    washingProcessInt = Integer.parseInt(washingProcessStr);
                } catch (Exception nfe) {
                    ExceptionHandler.handleWithDialog(nfe, res.getString("msgErrorConverting.WashingProcess") + "\r\n" + res.getString("msgInvalidNumber"));
                    return;
                }
                // A missing district gives an empty code, which parseInt rejects with the same
                // kind of dialog.
                String teamNumberStr = ABSSettings.getWorkstationSettings().getCgpDistrict() == null ? "" : ABSSettings.getWorkstationSettings().getCgpDistrict().getCode();
                int teamNumber = 0;
                try {
                    teamNumber = Integer.parseInt(teamNumberStr);
                } catch (Exception nfe) {
                    ExceptionHandler.handleWithDialog(nfe, res.getString("msgErrorConverting.District") + "\r\n" + res.getString("msgInvalidNumber"));
                    return;
                }

                String routeCode = "";
                if (mode == 1) {
                    WSPInterface.getInstance().startBatch(teamNumber, cgpTableNumber, 
                                                          TSSettingsCGP.currentBatch.getBatchNumber(), 
                                                          washingProcessInt, routeCode);
                    
                }else {
                    WSPInterface.getInstance().startBatchInCart(teamNumber, cartNumber,
                                                                TSSettingsCGP.currentBatch.getBatchNumber(),
                                                                washingProcessInt, routeCode);
                }
                
                // Cleared so the next click starts a new batch and collects new soil counts.
                TSSettingsCGP.currentBatch = null;
                TSSettingsCGP.currentSoilCounts = new ArrayList<>();
                
                for (IBatchStartedListener listener : listeners) {
                    listener.batchStarted();
                }
                
            }
        } catch (Exception ex) {
            // On any server or WSP failure the shared batch is not cleared and listeners are not
            // told.
            ExceptionHandler.handleWithDialog(ex, "");
        } finally {
            startTimer();
        }
    }
    
    @Override
    public void itemSelected(SelectedItemEvent siv) {
        washingProcess = (WashingProcess) siv.getSelectedItem();
    }
    
    private void selectWashingProcess() {
        DialogFindWashProcess myDlgFind = new DialogFindWashProcess(parentPanel.getParentFrame());
        
        myDlgFind.addSelectedItemListener(this);

        try {
            myDlgFind.refreshDataForProduct(-1L);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        // washingProcess is read as soon as this method returns, so a choice must reach
        // itemSelected before setVisible returns.
        myDlgFind.setVisible(true);
        
        //clear resources
        myDlgFind.dispose();
        myDlgFind = null;
    }

    private long getWeightFromWs() {
        // A failed read is only logged and yields 0, shown as 0.0.
        long w = 0;
        try {
            w = WSPInterface.getInstance().getWeightInt(cgpTableNumber);
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e,e.getMessage());
        }
        return w;
    }
    
    private class TaskUpdateWeight extends TimerTask {
        public void run() {
            final long weight = getWeightFromWs();
            // Runs on the timer thread; the raw value is divided by ten, so 1234 shows as 123.4.
            updateWeight(weight / 10.0);      
        }
    }

    private void setWeight(double newWeight) {
        setText(nf.format(newWeight));
        weight = newWeight;
        
        // Below min is yellow, min up to but not including max is green, max or above is the error
        // color with white text; with min 10 and max 50, 9.9 is yellow, 10.0 green and 50.0 error.
        if (min > weight) {
            setBackground(TSSettingsCGP.BOX_BUTTON_YELLOW);
            setForeground(Color.BLACK);
        } else if (min <= weight && weight < max) {
            setBackground(TSSettingsCGP.COLOR_LIGHT_GREEN);
            setForeground(Color.BLACK);
        } else {
            setBackground(TSSettingsCGP.COLOR_ERROR_DIALOG);
            setForeground(Color.WHITE);
        }
    }
    
    public double getWeight() {
        return weight;
    }
    
    private void updateWeight(final double newWeight) {
        // Swing components belong to the event dispatch thread and this runs on the timer thread,
        // so setWeight is wrapped in a Runnable for TSSettingsCGP.invokeInDispatchThreadIfNeeded.
        TSSettingsCGP.invokeInDispatchThreadIfNeeded(new Runnable() {
            @Override
            public void run() {
                setWeight(newWeight);
            }
        });
    }
}

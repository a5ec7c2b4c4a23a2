package obvatia.ts.containerscan;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.fields.WeightTS;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.event.ChangeEvent;

/**
 * Information about the container's weight included Weighing Scales
 */
public class ContainerWeightTS extends WeightTS
{

    private double deviation;
    private double weightComparison;
    private double tareWeight;

    public ContainerWeightTS()
    {
        // setType(1) runs after init(); the scale is started next, and a failure there only shows
        // a dialog.
        super(0, false);
        init();
        setType(1);

        try
        {
            initWeighingScale();
        }
        catch (Throwable e)
        {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }

        try
        {
            // If this setting fails to load, weightComparison stays 0, so every positive deviation
            // needs confirmation.
            weightComparison = ProxyAppServer.getInstance()
                    .getFloatSettingValue("THEOWEIGHTCOMPARISON").doubleValue();
        }
        catch (Throwable ex)
        {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
        }

        // Manual entry is enabled only when no scale is attached.
        if (!isWeighingScaleAttached())
        {
            txtEntity.setEditable(true);
            txtEntity.setEnabled(true);
            txtEntity.addActionListener(this);
        }
    }

    /**
     * Calculate the deviation between theoretical weight and scale weight
     */
    public void calculateDeviation()
    {
        // Reset to 0 so no confirmation is needed when there is no gross weight or no
        // ScreenContainerScan parent.
        deviation = 0.0;
        if ((getParent() instanceof ScreenContainerScan) && getGrossWeight() > 0.0)
        {
            double totalCalcWeight = ((ScreenContainerScan) getParent()).getTotalCalculatedWeight();
            // Percentage deviation from the calculated weight. Example: calculated 50, real 45,
            // gives 10; a threshold of 5 turns the field yellow. A calculated weight of 0 gives
            // Infinity or NaN.
            double result = (totalCalcWeight - getRealWeight()) / totalCalcWeight;
            deviation = Math.abs(result * 100);

            if (deviation < weightComparison)
            {
                txtEntity.setBackground(Color.GREEN);
            }
            else
            {
                txtEntity.setBackground(Color.YELLOW);
            }

        }
    }

    /**
     * @return a boolean if deviation % between theoretical and scale weight is >= weightComparison
     *         defined on Settings (to be confirmed by USER).
     */
    public boolean shouldBeConfirmedByUser()
    {
        return deviation >= weightComparison;
    }

    /**
     * Sets the weight, recalculates the deviation and notifies the parent.
     */
    @Override
    public void setWeight(final double weight, final String scaleID)
    {
        super.setWeight(weight, scaleID);

        if (!isWeighingScaleAttached())
        {
            this.setEnabled(true);
        }

        calculateDeviation();
        // Recalculates before notifying, so the parent reads the current deviation.
        parent.stateChanged(new ChangeEvent(this));
    }

    @Override
    public void actionPerformed(final ActionEvent e)
    {
        super.actionPerformed(e);

        if (e.getSource() == txtEntity)
        {
            try
            {
                setText(txtEntity.getText());
            }
            catch (Exception ex)
            {
                ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
                // Text that cannot be parsed resets the weight to 0, which also recalculates the
                // deviation and notifies the parent.
                setWeight(0, null);
            }
        }
    }

    /**
     * Display Container's weight in Standard Unit
     *
     * @param entityPosition position to show the field
     * @param gridbagpanel   panel to be inserted
     * @return The actual position for Inserting a Field
     */
    public int display(int entityPosition, final int descriptionPosition, ABSGridBagPanel gridbagpanel)
    {
        // panel to contain both weightnumberfield and its description
        final Box box = Box.createHorizontalBox();
        box.add(txtEntity);

        // Adds a leading space on every call, so repeated calls keep adding spaces.
        lblUnit.setText(" " + lblUnit.getText());
        box.add(lblUnit);

        gridbagpanel.addComponent(box, entityPosition, descriptionPosition);

        return entityPosition;
    }

    /**
     * Asks a user to confirm the weight deviation.
     *
     * @return the confirming system user's ID if the user confirmed; Long.MIN_VALUE if the user
     *         rejected the confirmation or an error occurred
     */
    public long verifyWeightDeviation()
    {
        DialogConfirmWeightDeviation dialog = null;

        try
        {
            dialog = new DialogConfirmWeightDeviation((Frame) getParent().getTSParent());
            dialog.setVisible(true);
            int optionPressed = dialog.getOptionPressed();

            // Option 2 is cancel and option 1 is confirm; any other value is treated as rejected.
            if (optionPressed
                    == 2) // return Long.MIN_VALUE if canceled
            {
                return Long.MIN_VALUE;
            }
            else if (optionPressed
                    == 1) // return systemuser_id after user confirmed
            {
                return dialog.getSystemUser_ID();
            }
            else // return Long.MIN_VALUE again
            {
                return Long.MIN_VALUE;
            }
        }
        catch (Throwable th)
        {
            ExceptionHandler.handleWithLogOnly(th, th.getMessage());
            return Long.MIN_VALUE;
        }
        finally
        {
            if (dialog != null)
            {
                // Runs on every return path, including errors, so the dialog is always released
                // once it was created.
                dialog.dispose();
            }
        }
    }

    @Override
    public void clearField()
    {
        super.clearField();
        txtEntity.setBackground(Color.WHITE);
    }

    public void setTareWeight(double tareWeight)
    {
        this.tareWeight = tareWeight;
    }

    @Override
    public double getTareWeight()
    {
        return tareWeight;
    }

    public double getRealWeight()
    {
        // When gross is below tare, the gross weight is returned, so the result is never negative.
        // Example: gross 3 and tare 5 gives 3; gross 12 and tare 5 gives 7.
        if (getGrossWeight() < tareWeight)
        {
            return getGrossWeight();
        }
        else
        {
            return getGrossWeight() - tareWeight;
        }
    }

}

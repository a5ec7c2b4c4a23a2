package obvatia.ts.containerscan;

import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.fields.IDCodeTS;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.event.ChangeEvent;

/**
 * Container ID code scan Text Field (TS).<br>
 * It provides container scan field from scanners and provides the functionality to scan or type
 * barcode for containers.<br>
 * At the end of scanning it will inform the interested (parent) panels adding themselves as
 * listeners.
 */
public class ContainerIDCodeTS extends IDCodeTS
{

    public static final int SCANFIELD_TYPE_OUTSCAN = 1;
    public static final int SCANFIELD_TYPE_INSCAN = 2;
    /**
     * Scan field types used by validateContainerScan; any other value applies only the owner
     * business unit check.
     */
    public static final int SCANFIELD_TYPE_INSCAN_EXCENGECART = 3;

    // container scan information
    private ContainerScanInfo containerScanInfo;
    private int scanFieldType;
    private long stayOutscan;
    private long stayInscan;
    private boolean allowContainerScanned;
    private boolean hasPackingAssistant;

    /**
     * @param scanFieldType
     */
    public ContainerIDCodeTS(final int scanFieldType)
    {
        this(
                scanFieldType,
                new String[]
                        {"BAR", "CHP", "MAT", "SRT", "PRN"});
    }

    /**
     * @param scanFieldType - type for enabling only some scan functionality
     * @param deviceTypes
     */
    public ContainerIDCodeTS(final int scanFieldType, final String[] deviceTypes)
    {
        super(deviceTypes);

        this.scanFieldType = scanFieldType;

        setType(0);

        // set attribute for scan
        IDCodeField.setContainerType();
        // This runs before res is assigned below, so it uses whatever bundle the superclass set.
        IDCodeField.setUniqueIdConfigurations(getUniqueIdConfigurations(res
                .getString("msgFailed_to_retrieve")));
        IDCodeField.setSkipCheckOnUniqueIDConfigurations(false);

        // Resource bundle for internationalization
        res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");

        // get stay id for outscan id code
        try
        {
            // If the lookup fails, the value stays 0 and the outscan stay comparison uses 0.
            stayOutscan = ProxyAppServer.getInstance().getAppServerMgr()
                    .getStayID(2, 20, Locale.getDefault());
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e,
                    "Error getting stay id for stay number 20");
        }

        // get stay id for inscan id code
        try
        {
            // If the lookup fails, the value stays 0, the same as the outscan stay ID.
            stayInscan = ProxyAppServer.getInstance().getAppServerMgr()
                    .getStayID(2, 10, Locale.getDefault());
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e,
                    "Error getting stay id for stay number 10");
        }

        // Defaults to false, so the check without a packing assistant applies when the module
        // lookup fails.
        hasPackingAssistant = false;
        try
        {
            hasPackingAssistant = ProxyAppServer.getInstance().hasModule(
                    ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "PACKINGASSISTANT");
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e, "");
        }

    }

    /**
     * Get Unique ID Configurations
     *
     * @param errorMessage - message if error occurs
     * @return unique ID configuration
     */
    public static ArrayList getUniqueIdConfigurations(final String errorMessage)
    {
        // Filters on packageType and business unit; the numeric operator codes belong to
        // SelectionCriteria.
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("packageType", 1, Integer.valueOf(3), 9);
        sc.addCondition("businessUnit", 13, null, 9);
        ArrayList data = null;
        try
        {
            data = ProxyAppServer.getInstance().getConfigurationMgr()
                    .getAllUniqueIdConfigurations(sc);
        }
        catch (Exception e)
        {
            // Returns null after showing the error dialog, and callers get that null.
            data = null;
            ExceptionHandler.handleWithDialog(e, errorMessage);
        }

        return data;
    }

    /**
     * Get container scan information
     *
     * @return ContainerScanInfo
     */
    public ContainerScanInfo getContainerScanInfo()
    {
        return containerScanInfo;
    }

    /**
     * Fire change event to all subscribers
     *
     * @param ev: ScanEvent
     */
    @Override
    public void scanPerformed(final ScanEvent ev)
    {
        // initialize
        containerScanInfo = null;

        // reset info
        txtError.setText(null);

        // set error message
        if (!ev.isScanOk())
        {
            txtError.setText(ev.getErrorMessage());
        }

        // prevent multiple usage of the same barcode
        IDCodeField.setEditable(false);

        // Kept separate from ev.isScanOk(), because server validation below can turn the result to
        // false.
        boolean scanOk = ev.isScanOk();

        if (scanOk)
        {
            try
            {
                containerScanInfo = ProxyAppServer.getInstance().getScanMgr()
                        .getContainerInfoForScan(ev.getIDCode());
                scanOk = validateContainerScan(containerScanInfo);
            }
            catch (Exception ex)
            {
                scanOk = false;
                containerScanInfo = null;

                // process generic exceptions and check if scanner has to be reinitialized
                if (!PWBGenericScanPanel.processException(ex, ev, txtError))
                {
                    // When processException returns false, the method stops here: no sound, no
                    // colour change, no event, and the timer is not restarted.
                    return;
                }
            }
        }

        if (scanOk)
        {
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
        }
        else
        {
            // A failed scan never leaves stale info for getContainerScanInfo.
            containerScanInfo = null;
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
        }

        panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);

        // With allowContainerScanned set, the parent is notified even after a failed scan, and
        // containerScanInfo is then null.
        if (scanOk || isAllowContainerScanned())
        {
            // fire event
            parent.stateChanged(new ChangeEvent(this));
        }

        // start timer
        timer.start();
    }

    /**
     * @param containerscan
     * @return the result of the validation
     */
    private boolean validateContainerScan(final ContainerScanInfo containerscan)
    {

        boolean result = true;

        if (containerscan == null)
        {
            return false;
        }

        // An owner ID of -1 or lower means no owner. A container owned by another business unit is
        // rejected unless it is marked as used by that unit.
        if (containerscan.getOwnerBU_ID() > -1
                && containerscan.getOwnerBU_ID() != ABSSettings.getCurrentBusinessUnit().getID()
                && !containerscan.isUsedByOtherBU())
        {
            txtError.setText(res.getString("scanerror.otherBU"));
            return false;
        }

        switch (scanFieldType)
        {
            case SCANFIELD_TYPE_OUTSCAN:
                // Without a packing assistant, a container already in the outscan stay and
                // outscanned on today's date counts as a duplicate.
                if (!hasPackingAssistant && containerscan.getStayID() == stayOutscan
                        && 0 == ABSUtil.compareSQLDates(containerscan.getLastOutscanDate(),
                                new Date(System.currentTimeMillis())))
                {
                    txtError.setText(res.getString("error.alreadyscanned"));
                    return false;
                }
                else if (hasPackingAssistant && containerscan.getStayID() == stayOutscan)
                {
                    // With a packing assistant, duplicates are decided by an existing processed
                    // packing note container, not by the date. If that lookup fails, the error is
                    // handled and the scan is accepted.
                    boolean existsPNC = false;
                    try
                    {
                        existsPNC = ProxyAppServer.getInstance().getScanMgr()
                                .existsProcessedPackingNoteContainer(containerscan.getContainerID());
                    }
                    catch (Exception ex)
                    {
                        ExceptionHandler.handle(ex);
                    }
                    if (existsPNC)
                    {
                        txtError.setText(res.getString("error.alreadyscanned"));
                        return false;
                    }
                }
                break;
            case SCANFIELD_TYPE_INSCAN:
                return isAlreadyScannedIn(containerscan);
            case SCANFIELD_TYPE_INSCAN_EXCENGECART:
                // The checks run in order and stop at the first failure; only isAlreadyScannedIn
                // can fail at present.
                result = isExcengeCart();
                if (result)
                {
                    result = isAlreadyScannedIn(containerscan);
                }
                if (result)
                {
                    result = isSubstExchangeCartNull();
                }
                if (result)
                {
                    result = hasExchangeCartDeliveryStop();
                }
                if (result)
                {
                    result = exchangeCartNeedsToBeSwaped();
                }

                return result;
            default:
                break;
        }

        return true;
    }

    private boolean exchangeCartNeedsToBeSwaped()
    {
        return true;
    }

    private boolean hasExchangeCartDeliveryStop()
    {
        return true;
    }

    private boolean isExcengeCart()
    {
        return true;
    }

    /**
     * Returns false, meaning "already scanned", when the container is in the inscan stay and was
     * last inscanned today.
     */
    private boolean isAlreadyScannedIn(final ContainerScanInfo containerscan)
    {
        // check for inscan
        if (containerscan.getStayID() == stayInscan
                && 0 == ABSUtil.compareSQLDates(containerscan.getLastInscanDate(),
                        new Date(System.currentTimeMillis())))
        {
            txtError.setText(res.getString("error.alreadyscannedin"));
            return false;
        }

        return true;
    }

    private boolean isSubstExchangeCartNull()
    {
        return true;
    }

    /**
     * @param allowContainerScanned
     */
    public void setAllowContainerScanned(final boolean allowContainerScanned)
    {
        this.allowContainerScanned = allowContainerScanned;
    }

    /**
     * @return allow container to be scanned
     */
    public boolean isAllowContainerScanned()
    {
        return allowContainerScanned;
    }

}

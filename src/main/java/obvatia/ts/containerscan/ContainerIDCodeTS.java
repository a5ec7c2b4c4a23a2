package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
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

public class ContainerIDCodeTS extends IDCodeTS
{

    /**
     * Scan field type for outscanning containers.
     */
    public static final int SCANFIELD_TYPE_OUTSCAN = 1;

    /**
     * Scan field type for inscanning containers.
     */
    public static final int SCANFIELD_TYPE_INSCAN = 2;

    /**
     * Scan field type for inscanning exchange carts.
     */
    public static final int SCANFIELD_TYPE_INSCAN_EXCENGECART = 3;

    private ContainerScanInfo containerScanInfo;

    private int scanFieldType;

    private long stayOutscan;

    private long stayInscan;

    private boolean allowContainerScanned;

    private boolean hasPackingAssistant;

    public ContainerIDCodeTS(int scanFieldType)
    {
        this(scanFieldType, new String[] { "BAR", "CHP", "MAT", "SRT", "PRN" });
    }

    public ContainerIDCodeTS(int scanFieldType, String[] serialDeviceTypes)
    {
        super(serialDeviceTypes);
        this.scanFieldType = scanFieldType;
        setType(0);
        IDCodeField.setContainerType();
        IDCodeField.setUniqueIdConfigurations(getUniqueIdConfigurations(res.getString("msgFailed_to_retrieve")));
        IDCodeField.setSkipCheckOnUniqueIDConfigurations(false);
        // The bundle is replaced only after the unique-id configurations are read, so the failure
        // message above comes from the bundle set up by the superclass, while all later messages
        // come from this screen's bundle.
        res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
        try {
            // If the lookup fails, the stay id stays 0, and the "already scanned" checks then
            // compare the container's stay id against 0.
            stayOutscan = ProxyAppServer
                    .getInstance()
                    .getAppServerMgr()
                    .getStayID(2, 20, Locale.getDefault());
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Error getting stay id for stay number 20");
        }
        try {
            stayInscan = ProxyAppServer
                    .getInstance()
                    .getAppServerMgr()
                    .getStayID(2, 10, Locale.getDefault());
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Error getting stay id for stay number 10");
        }

        // This defaults to false, so if the module lookup fails, outscan falls back to the
        // same-day date check.
        hasPackingAssistant = false;
        try {
            hasPackingAssistant = ProxyAppServer
                    .getInstance()
                    .hasModule(
                            ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "PACKINGASSISTANT");
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "");
        }
    }

    /**
     * Returns null when the server call fails, after a dialog showing errorMessage has been
     * raised; the constructor passes that null on to the field unchanged.
     */
    public static ArrayList getUniqueIdConfigurations(String errorMessage)
    {
        SelectionCriteria sc = new SelectionCriteria();
        sc.addCondition("packageType", SelectionCriteria.EQUAL, Integer.valueOf(UniqueIdConfiguration.PACK_CONTAINER), SelectionCriteria.AND);
        sc.addCondition("businessUnit", SelectionCriteria.IS_NULL, null, SelectionCriteria.AND);

        ArrayList data = null;
        try {
            data = ProxyAppServer.getInstance().getConfigurationMgr().getAllUniqueIdConfigurations(sc);
        } catch (Exception e) {
            data = null;
            ExceptionHandler.handleWithDialog(e, errorMessage);
        }
        return data;
    }

    /**
     * Returns the container info for this scan.
     * 
     * @return the container info for this scan.
     */
    public ContainerScanInfo getContainerScanInfo()
    {
        return containerScanInfo;
    }

    @Override
    public void scanPerformed(ScanEvent event)
    {
        // Cleared first so that getContainerScanInfo never returns the previous container while
        // this scan is in progress or after it fails.
        containerScanInfo = null;
        txtError.setText(null);
        if (!event.isScanOk()) {
            txtError.setText(event.getErrorMessage());
        }
        // The field stays read-only until the timer started at the end of this method runs.
        IDCodeField.setEditable(false);
        boolean scanOk = event.isScanOk();
        if (scanOk) {
            try {
                containerScanInfo = ProxyAppServer.getInstance().getScanMgr().getContainerInfoForScan(
                        event.getIDCode());
                scanOk = validateContainerScan(containerScanInfo);
            } catch (Exception ex) {
                scanOk = false;
                containerScanInfo = null;
                // If processException returns false, this method stops here, so no sound, colour
                // change, parent notification or timer start happens.
                if (!PWBGenericScanPanel.processException(ex, event, txtError)) {
                    return;
                }
            }
        }

        if (scanOk) {
            // Play sound if everything is ok
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
        } else {
            containerScanInfo = null;
            // Play sound in case there was an error.
            SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
        }
        panel.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        panelB.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        txtError.setBackground(scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR);
        // fire the change event to notify the parent if the scan is ok or failed scans are allowed
        if (scanOk || isAllowContainerScanned()) {
            parent.stateChanged(new ChangeEvent(this));
        }
        timer.start();
    }

    /**
     * Validates whether the data in the scanned container can be displayed.
     * 
     * @param containerscan the scanned container info.
     * @return <code>true</code> if the data can be displayed, <code>false</code> otherwise.
     */
    private boolean validateContainerScan(ContainerScanInfo containerscan)
    {
        boolean result = true;
        // Check if container was retrieved.
        if (containerscan == null) {
            return false;
        }
        // Reject containers owned by another BU unless they are used by other BUs.
        if (containerscan.getOwnerBU_ID() > -1
                && containerscan.getOwnerBU_ID() != ABSSettings.getCurrentBusinessUnit().getID()
                && !containerscan.isUsedByOtherBU()) {
            txtError.setText(res.getString("scanerror.otherBU"));
            return false;
        }

        switch (scanFieldType) {
        case SCANFIELD_TYPE_OUTSCAN:
            // Outscan action
            if (!hasPackingAssistant
                    && containerscan.getStayID() == stayOutscan
                    && ABSUtil.compareSQLDates(containerscan.getLastOutscanDate(), new Date(System
                            .currentTimeMillis())) == 0) {
                txtError.setText(res.getString("error.alreadyscanned"));
                return false;
            }
            // With the packing assistant, the date is ignored and only a processed packing note
            // container blocks the scan; if that lookup fails, existsPNC stays false and the scan
            // is accepted.
            if (hasPackingAssistant && containerscan.getStayID() == stayOutscan) {
                boolean existsPNC = false;
                try {
                    existsPNC = ProxyAppServer.getInstance().getScanMgr().existsProcessedPackingNoteContainer(
                            containerscan.getContainerID());
                } catch (Exception ex) {
                    ExceptionHandler.handle(ex);
                }
                if (existsPNC) {
                    txtError.setText(res.getString("error.alreadyscanned"));
                    return false;
                }
            }
            break;
        case SCANFIELD_TYPE_INSCAN:
            // Inscan action
            result = isAlreadyScannedIn(containerscan);
            break;
        case SCANFIELD_TYPE_INSCAN_EXCENGECART:
            // Exchange cart action on inscan.
            result = isExcengeCart();
            // If the cart is not yet inscanned only then proceed.
            if (result) {
                result = isAlreadyScannedIn(containerscan);
            }
            if (result) {
                result = isSubstExchangeCartNull();
            }
            if (result) {
                result = hasExchangeCartDeliveryStop();
            }
            if (result) {
                result = exchangeCartNeedsToBeSwaped();
            }
        }
        return result;
    }

    private boolean exchangeCartNeedsToBeSwaped()
    {
        // Not implemented yet; always passes.
        return true;
    }

    private boolean hasExchangeCartDeliveryStop()
    {
        // Not implemented yet; always passes.
        return true;
    }

    private boolean isExcengeCart()
    {
        // Not implemented yet; always passes.
        return true;
    }

    /**
     * Sets whether the parent is notified of the scan even when it fails validation.
     * 
     * @param allowContainerScanned if <code>true</code> the parent is notified of failed scans too,
     * <code>false</code> otherwise.
     */
    public void setAllowContainerScanned(boolean allowContainerScanned)
    {
        this.allowContainerScanned = allowContainerScanned;
    }

    /**
     * Returns whether the parent is notified of the scan even when it fails validation.
     * 
     * @return whether the parent is notified of failed scans too.
     */
    public boolean isAllowContainerScanned()
    {
        return allowContainerScanned;
    }

    /**
     * @param containerscan the scanned container info.
     * @return <code>false</code> if the container was already inscanned today, <code>true</code> otherwise.
     */
    private boolean isAlreadyScannedIn(ContainerScanInfo containerscan)
    {
        if (containerscan.getStayID() == stayInscan
                && ABSUtil.compareSQLDates(containerscan.getLastInscanDate(), new Date(System
                        .currentTimeMillis())) == 0) {
            txtError.setText(res.getString("error.alreadyscannedin"));
            return false;
        }
        return true;
    }

    private boolean isSubstExchangeCartNull()
    {
        // Not implemented yet; always passes.
        return true;
    }

}

/*
 * Swap screen for packing that reuses the manual-count swap screen and replaces its swap action,
 * scan checks, cancel and initial mode. A swap changes the parent frame's exchange cart in place
 * and asks the delivery manager to replace the frame's container with the scanned one. Only after
 * the server call succeeds is the scanned ID code stored on the frame; setInitialMode clears it,
 * so it is set only by a completed swap. Both the swap and cancel end on screen 16.
 */
package obvatia.ts.exchangecart.packing;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.garment.Stay;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.exchangecart.manualcount.ScreenSwapContainerManualCount;
import obvatia.util.ExceptionHandler;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class ScreenSwapContainerExchangeCartPacking
        extends ScreenSwapContainerManualCount {

    public ScreenSwapContainerExchangeCartPacking(TSAppExchangeCart parentFrame)
            throws Exception {
        super(parentFrame);
    }

    /**
     * The cart is given replacement type 2 and a new Stay numbered 42, then sent with the frame's
     * container ID and the scanned container ID. The ID code is recorded and screen 16 shown only
     * if the call returns. An exception goes to ExceptionHandler, and the screen stays where it
     * is.
     */
    @Override
    protected void actionSwapContainers() {
        closeComPorts();
        try {

            ExchangeCart exchangeCart = parentFrame.getExchangeCart();
            exchangeCart.setReplacementType(2);
            exchangeCart.setStay(new Stay());
            exchangeCart.getStay()
                    .setStayNr(42);
            ProxyAppServer
                    .getInstance().getDeliveryMgr().updateContainerForReplacement(
                            parentFrame.getContainerInfo().getContainerID(),
                            getContainerScanInfo().getContainerID(),
                            exchangeCart);
            parentFrame.setContainerReplacementIDCode(
                    String.valueOf(getContainerScanInfo().getContainerIDCode()));

            showScreen(16);

        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    @Override
    public void setInitialMode() {
        super.setInitialMode();
        parentFrame.setContainerReplacementIDCode(null);
    }

    /**
     * Validated as a swap back against the parent frame's container. Message type 6 keeps result,
     * other types take the user's answer, and a server error rejects the scan. An accepted scan
     * still fails when its owner ID is above zero and differs from the frame's customer.
     */
    @Override
    public boolean validateAndGetExchangeCart(ContainerScanInfo containerScan,
            boolean result) {
        try {
            ProxyAppServer.getInstance().getDeliveryMgr()
                    .validateExchangeCartForSwapBack(containerScan.getContainerID(),
                            parentFrame.getContainerInfo().getContainerID());
        } catch (ExchangeCartValidationException e) {
            if (e.getMessageType() != 6) {
                result = showErrorsAndWarnings(e.getMessageType());
            }
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, "");
            result = false;
        }

        if (result) {
            if (containerScan
                    .getOwnerCustomer_ID() > 0 && containerScan
                    .getOwnerCustomer_ID() != parentFrame
                    .getCustomerId()) {
                JABSOptionPane.showConfirmDialog(this,
                        res.getString("scannedSwapBelongsToAnotherCustomer"),
                        res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return result;
    }

    @Override
    protected boolean isAlreadyScannedIn(ContainerScanInfo containerScan) {
        // Only stay 50 passes here, whereas the substitute screen also accepts 10.
        if (containerScan.getStayNr() != 50) {

            String message = MessageFormat.format(
                    res.getString("scannedSwapHasStay"),
                    containerScan.getStayDescription());

            JABSOptionPane.showConfirmDialog(this, message,
                    res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            return false;

        }
        return true;
    }

    /**
     * Closes the scanner ports and returns to screen 16, the same screen a successful swap
     * reaches.
     */
    @Override
    public void actionCancel() {
        closeComPorts();
        showScreen(16);
    }

}

package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.FlagOptions;
import obvatia.bl.garment.Flag;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JFlagsDialogUI;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;

/**
 * Shows the flags of an item scanned for shipping. Only flags the outscan flag options name (show
 * or confirm) are shown; the scan goes on when there is none or when the operator accepts them.
 */
public class ShippingScansFlagsHandler {
	/** Flag options of the outscan dialogs. */
	private static final int DIALOG_TYPE_OUTSCAN = 2;

	private Frame parentFrame;

	public ShippingScansFlagsHandler(Frame parentFrame) {
		this.parentFrame = parentFrame;
	}

	/**
	 * @return true when the scan may go on
	 */
	public boolean showFlags(long customerID, ArrayList flags) {
		// With no flags there is nothing to show and the scan goes on.
		if (flags == null || flags.isEmpty()) {
			return true;
		}
		ArrayList<FlagOptions> options = null;
		try {
			// A failure to read the options is only logged. It counts as having no options, so the
			// scan goes on.
			options = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(DIALOG_TYPE_OUTSCAN);
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
		if (options == null || options.isEmpty()) {
			return true;
		}
		ArrayList<Flag> shown = new ArrayList<>();
		for (Object o : flags) {
			// indexOf compares the flag with each option through the flag's equals.
			int idx = options.indexOf(o);
			// A flag with no option, or whose option neither shows nor confirms, is left out.
			if (idx != -1 && (options.get(idx).isShow() || options.get(idx).isConfirm())) {
				shown.add((Flag) o);
			}
		}
		if (shown.isEmpty()) {
			return true;
		}
		JFlagsDialogUI dlg = new JFlagsDialogUI(parentFrame, "", shown, options, customerID, DIALOG_TYPE_OUTSCAN, null);
		dlg.setVisible(true);
		// Read after setVisible returns. When the operator does not accept, the scan stops.
		return dlg.isAccepted();
	}
}

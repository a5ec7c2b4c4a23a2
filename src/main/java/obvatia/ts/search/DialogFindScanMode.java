/*
 * Modal picker over the transactions the scan manager reports as available, loaded once when the
 * dialog is built. The dialog listens to its own selections, so each selected item is stored in
 * specialScan. setVisible(true) clears specialScan before showing, so after a cancelled opening
 * getSpecialScan returns null instead of an earlier choice.
 */
package obvatia.ts.search;

import obvatia.bl.DescriptionObject;
import obvatia.bl.scan.SpecialScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind1;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

/**
 * Modal choice of the scan mode (a special scan, shown by its transaction type). After it closes,
 * getSpecialScan() gives the choice of this opening, or null when it was cancelled.
 */
public class DialogFindScanMode extends DialogFind1 implements SelectedItemListener
{
	private SpecialScan specialScan;

	public DialogFindScanMode(Frame parent)
	{
		super(parent);
		setModal(true);
		addSelectedItemListener(this);
		try
		{
			// A load failure is shown in a dialog and construction continues, which leaves the
			// picker with nothing to choose.
			setDataObjects(ProxyAppServer.getInstance().getScanMgr().getAllAvailableTransaction());
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	public void setVisible(boolean visible)
	{
		if(visible)
			specialScan = null;
		super.setVisible(visible);
	}

	public void itemSelected(SelectedItemEvent siv)
	{
		specialScan = (SpecialScan)siv.getSelectedItem();
	}

	public SpecialScan getSpecialScan()
	{
		return specialScan;
	}

	protected String getDescription(Object dataObject)
	{
		SpecialScan scan = (SpecialScan)dataObject;
		// A scan without a transaction type is labelled by its ID.
		if(scan.getTransactionType() == null)
			return String.valueOf(scan.getID());
		DescriptionObject dObj = scan.getTransactionType().getDescription(ABSSettings.getCurrentLanguage());
		// Falls back to the factory description when the current language has no description or
		// its text is null.
		return dObj != null && dObj.getDescription() != null ? dObj.getDescription() : scan.getTransactionType().getFactoryDescription();
	}

	protected java.awt.Color getBackground(Object dataObject)
	{
		return null;
	}
}

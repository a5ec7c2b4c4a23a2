package obvatia.ts.search;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.WashingProcess;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.awt.Dialog;

/**
 * Choice of a washing process: those of one product, or all of them; each button shows the
 * process on its colour.
 */
public class DialogFindWashProcess extends DialogFind1
{
	public DialogFindWashProcess(Dialog parent)
	{
		super(parent);
		// Modal: the caller waits until a process is chosen or the dialog is closed.
		setModal(true);
		setTitle(ABSResourceBundle.getBundle("TSGeneral_Res").getString("WashProcess"));
	}

	/** A product ID of zero or less loads every washing process. */
	public void refreshDataForProduct(long productID) throws Exception
	{
		if(productID <= 0)
			setDataObjects(ProxyAppServer.getInstance().getProductMgr().genericGetAll(null, WashingProcess.class));
		else
			setDataObjects(ProxyAppServer.getInstance().getProductMgr().getAllWashingProcesForWeb(ABSSettings.getCurrentLanguage().getID(), productID));
	}

	protected String getDescription(Object dataObject)
	{
		WashingProcess wp = (WashingProcess)dataObject;
		DescriptionObject dObj = wp.getDescription(ABSSettings.getCurrentLanguage());
		// A process with no description in the current language still shows its code, followed by
		// ???.
		return wp.getCode() + " " + (dObj == null ? "???" : dObj.getDescription());
	}

	protected java.awt.Color getBackground(Object dataObject)
	{
		// The colour is stored on the process as a hex value.
		return ABSUtil.getColorFromHexaValue(((WashingProcess)dataObject).getColor());
	}
}

/*
 * Modal picker listing the reason codes flagged for OR packs. They are loaded from the garment
 * manager when the dialog is built and shown as the code plus its description in the current
 * language. Loading errors are only logged.
 */
package obvatia.ts.ors;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.DialogFind;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Window;

public class DialogReasonCodeSelection extends DialogFind {

	public DialogReasonCodeSelection(Window f) {
		super(f, false);
		// The list is loaded once here; refreshData can be called again to reload it.
		refreshData();
		setModal(true);
	}

	@Override
	public String getDialogTitle() {
		res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		return res.getString("titleSelectReasonCode");
	}

	@Override
	protected String getEntityTitle() {
		res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		return res.getString("lblReasonCode");
	}

	public void refreshData(){
		SelectionCriteria sc = new SelectionCriteria();
		// Both conditions are joined with AND: the dialog filter value, and the orpackreason flag
		// set to true.
		sc.addCondition("filterForDialog",SelectionCriteria.EQUAL,"ORPackStatusControl",SelectionCriteria.AND);
		sc.addCondition("orpackreason",SelectionCriteria.EQUAL,Boolean.TRUE,SelectionCriteria.AND);
		try {
			setDataObjects(ProxyAppServer.getInstance().getGarmentMgr().genericGetAll(sc,ReasonCode.class));
		} catch (Exception e) {
			// On failure only a log entry is written, and setDataObjects is not called, so the
			// previous list stays.
			ExceptionHandler.handleWithLogOnly(e, "");
		}
	}

	@Override
	protected String getDescription(Object dataObject) {
		ReasonCode rc = (ReasonCode)dataObject;
		DescriptionObject dObj = rc.getDescription(ABSSettings.getCurrentLanguage());
		// Shows the code alone when there is no description for the current language. Code "R1"
		// with description "Damaged" gives "R1 Damaged".
		return rc.getCode() + (dObj == null ? "" : " " + dObj.getDescription());
	}

	@Override
	protected Color getBackground(Object dataObject) {
		// Every entry gets the same button background colour.
		return TSSettingsNewTS.COLOR_BTN_BACKGROUND;
	}

}

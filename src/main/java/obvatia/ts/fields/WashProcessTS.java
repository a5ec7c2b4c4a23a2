/*
 * A touch-screen field for picking a washing process, chosen only through a find dialog and shown
 * as its code, its description in the current language and its colour. The dialog is created once,
 * on the first find click or product refresh, with this field as its selection listener, and then
 * reused.
 */
package obvatia.ts.fields;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.WashingProcess;
import obvatia.swing.ABSSettings;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindWashProcess;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * Washing process touch screen field
 */
public class WashProcessTS extends EntityFileldTS {
	
	private ABSResourceBundle res;
	private Color defaultBk = null;
	private DialogFindWashProcess myDlgFind = null;
	private Dialog parentDlg;

	public WashProcessTS(Dialog parentDlg) {
		
		super(1, true, true);
		this.parentDlg = parentDlg;
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setType(0);	
		setName(res.getString("WashProcess"));
		// defaultBk holds the info box's starting colour, used when no process is set or its
		// colour gives no result.
		defaultBk = txtRedisplayInfo[0].getBackground(); 
	}
	
	protected DialogFindWashProcess createDialogFind1(Dialog dlg) {
		return new DialogFindWashProcess(dlg);
	}
	
	/**
	 * Loads the processes for productID into the dialog, creating and wiring it first if needed;
	 * its exceptions pass to the caller.
	 */
	public void refreshDataForProduct(long productID) throws Exception {
		
		if(myDlgFind != null) {
			
			myDlgFind.refreshDataForProduct(productID);
		} else {
			myDlgFind = createDialogFind1(parentDlg);
			myDlgFind.addSelectedItemListener(this);
			myDlgFind.refreshDataForProduct(productID);
		}
	}

	public void setDataObject(Object dataObject) {
		
		WashingProcess wp = (WashingProcess) dataObject;
		if (wp == null) {
			txtEntity.setText("");
			txtRedisplayInfo[0].setText("");
			txtRedisplayInfo[0].setBackground(defaultBk);
		}
		else {
			txtEntity.setText(wp.getCode());
			DescriptionObject dObj = wp.getDescription(ABSSettings.getCurrentLanguage());
			// A process without a description in the current language shows ???.
			txtRedisplayInfo[0].setText(dObj==null? "???":dObj.getDescription());
			Color c= ABSUtil.getColorFromHexaValue(wp.getColor());
			if(c==null) c=defaultBk;
			txtRedisplayInfo[0].setBackground(c);
		}
		super.setDataObject(wp);
	}

	public void setText(String code) throws Exception {
		
		//lookup by typed code is not supported
		throw new UnsupportedOperationException("Functionality not implemented");
		
	}
	
	public void actionPerformed(ActionEvent e) {
		
		try {
			if (e.getSource() == btnFind) {
				
				if(myDlgFind == null)	{
					myDlgFind = createDialogFind1(parentDlg);
					myDlgFind.addSelectedItemListener(this);
				}
				myDlgFind.setVisible(true);
			}
		} catch (Exception ex) {
			// Errors while building or showing the dialog are shown in a dialog and not rethrown.
			ExceptionHandler.handleWithDialog(ex, "Error");
		}
		
	}

}

/*
 * Product colour field whose code box and description box are filled by setDataObject, with the
 * description in the current ABSSettings language. The search button opens DialogFindColor over
 * the dialog given to the constructor, and this field is registered as the listener for the item
 * chosen there.
 */
package obvatia.ts.fields;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.Color;
import obvatia.swing.ABSSettings;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindColor;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * Product colour field: code and description of the colour; the search button opens the colour
 * choice (DialogFindColor) over the dialog given.
 */
public class ColorTS extends EntityFileldTS
{
	private Dialog parentDlg;

	public ColorTS(Dialog parentDlg)
	{
		super(1, true);
		this.parentDlg = parentDlg;
		setType(0);
		setName(ABSResourceBundle.getBundle("TSGeneral_Res").getString("SelectColor"));
	}

	public void setDataObject(Object dataObject)
	{
		Color c = (Color)dataObject;
		if(c == null)
		{
			txtEntity.setText("");
			txtRedisplayInfo[0].setText("");
		}
		else
		{
			txtEntity.setText(c.getCode());
			DescriptionObject dObj = c.getDescription(ABSSettings.getCurrentLanguage());
			// A colour with no description in the current language shows an empty description.
			txtRedisplayInfo[0].setText(dObj == null ? "" : dObj.getDescription());
		}
		super.setDataObject(c);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Events from any other source keep the base field's handling.
		if(e.getSource() != btnFind)
		{
			super.actionPerformed(e);
			return;
		}
		try
		{
			DialogFindColor dlg = new DialogFindColor(parentDlg);
			dlg.addSelectedItemListener(this);
			dlg.setVisible(true);
		}
		catch(Exception ex)
		{
			// A failure while opening the search is passed to ExceptionHandler with a dialog
			// rather than thrown out of the event handler.
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}
}

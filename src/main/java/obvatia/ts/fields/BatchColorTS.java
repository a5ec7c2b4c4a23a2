/*
 * Field for choosing a batch colour by number. setText looks up the active BatchColor with that
 * number through the PWB manager and hands it to setDataObject, which fills the number box and the
 * description box and then passes the object on to the base field.
 */
package obvatia.ts.fields;

import obvatia.bl.pwb.BatchColor;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.EntityFileldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * Batch colour field: the colour number is typed, the description is shown beside it on the
 * colour's screen colour.
 */
public class BatchColorTS extends EntityFileldTS
{
	private ABSResourceBundle res;

	public BatchColorTS()
	{
		super(1, false);
		res = ABSResourceBundle.getBundle("TSPWB_Res");
		setType(0);
		setName(res.getString("lblColor_Text"));
	}

	public void setDataObject(Object dataObject)
	{
		BatchColor bc = (BatchColor)dataObject;
		// Clearing also gives the description box the number box's background again, which drops
		// any batch colour shown before.
		if(bc == null)
		{
			txtEntity.setText("");
			txtRedisplayInfo[0].setText("");
			txtRedisplayInfo[0].setBackground(txtEntity.getBackground());
		}
		else
		{
			txtEntity.setText(String.valueOf(bc.getBatchColorNumber()));
			txtRedisplayInfo[0].setText(bc.getDescription());
			// The description box is recoloured only when the colour has a non-empty screen
			// colour.
			if(bc.getScreenColor() != null && bc.getScreenColor().length() > 0)
				txtRedisplayInfo[0].setBackground(ABSUtil.getColorFromHexaValue(bc.getScreenColor()));
		}
		super.setDataObject(bc);
	}

	/** The active batch colour with the typed number. */
	public void setText(String text) throws Exception
	{
		// Null or blank text clears the field without a server call.
		if(text == null || text.trim().length() == 0)
		{
			setDataObject(null);
			return;
		}
		SelectionCriteria sc = new SelectionCriteria();
		// The text is trimmed before parsing, so " 12 " finds colour 12; non-numeric text throws
		// NumberFormatException from Integer.valueOf.
		sc.addCondition(BatchColor.BATCHCOLORNUMBER, SelectionCriteria.EQUAL, Integer.valueOf(text.trim()), SelectionCriteria.AND);
		sc.addCondition(BatchColor.ACTIVE, SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		ArrayList colors = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, BatchColor.class);
		if(colors == null || colors.isEmpty())
			throw new IllegalArgumentException(res.getString("msgColorNotFound"));
		// If several active colours share the number, the first one returned is taken.
		setDataObject(colors.get(0));
	}
}

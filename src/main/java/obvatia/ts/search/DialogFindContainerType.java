/*
 * Supplies the title and the rows for a code and description search built on
 * DialogFindPOCodeMLDescription. The rows are container types fetched from the delivery manager
 * and filtered to active ones.
 */
package obvatia.ts.search;

import obvatia.bl.delivery.ContainerType;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.ArrayList;

/**
 * Lists the active container types (code and description).
 */
public class DialogFindContainerType extends DialogFindPOCodeMLDescription
{
	public DialogFindContainerType(Frame parent)
	{
		super(parent);
		setTitleDialog(ABSResourceBundle.getBundle("TSGeneral_Res").getString("Container"));
	}

	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception
	{
		// A null criteria is replaced so the filter can still be added. A criteria object passed
		// in is changed in place and keeps the active condition afterwards.
		if(sc == null)
			sc = new SelectionCriteria();
		// ANDed with any conditions the caller already set, so inactive types never appear.
		sc.addCondition(ContainerType.ACTIVE, SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		return ProxyAppServer.getInstance().getDeliveryMgr().genericGetAll(sc, ContainerType.class);
	}
}

package obvatia.ts.pwb;

import obvatia.bl.pwb.LTXSortSession;
import obvatia.comm.SortDeviceCommandPort;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.IScreenTS;
import obvatia.ts.KeypadNumeric;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * First screen of the sort-device program (screen 12): the sort sessions of the workstation's
 * sorting station. Holds the command port the other sort-device screens send locations to.
 * Only what the package needs so far; scanning into locations belongs to the sort-device work.
 */
public class ScreenSortDeviceScan extends JPanel implements IScreenTS
{
	public static SortDeviceCommandPort sortDeviceCommandPort;

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
	private final SortSessionTable sortSessionTable = new SortSessionTable();
	private IMainApplicationTS mainAppTS;

	public ScreenSortDeviceScan()
	{
		setLayout(new BorderLayout());
		add(sortSessionTable, BorderLayout.CENTER);
	}

	/** Reloads the sessions of the workstation's sorting station. */
	public void refreshTable()
	{
		try
		{
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("ltxSortingStation_id", 1, Long.valueOf(ABSSettings.getWorkstationSettings().getLtxSortingStationID()), 9);
			sortSessionTable.populate(ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, LTXSortSession.class));
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
	}

	public void setTSParent(IMainApplicationTS mainAppTS)
	{
		this.mainAppTS = mainAppTS;
	}

	public void setScreenNumber(int screenNumber)
	{
	}

	public Box getToolBar()
	{
		return null;
	}

	public String getTitle()
	{
		return res.getString("titleTSSortDeviceScan");
	}

	public void setMode(int mode)
	{
	}

	public void setInitialMode()
	{
		refreshTable();
	}

	public void addKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void removeKeyadNumeric(KeypadNumeric keypad)
	{
	}

	public void stateChanged(ChangeEvent e)
	{
	}

	public void selectNextField()
	{
	}

	public void close()
	{
	}

	public void keypadTextEntered(String keypadText)
	{
	}
}

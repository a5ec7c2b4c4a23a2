/*
 * Provides the shared scan workflow for screens that read item ID codes. The ID code field reports
 * each scan to scanPerformed, which fetches the item's scan info from the application server and
 * lets the subclass validate and display it. It then signals the outcome with a sound and a field
 * colour, shows any flags or customer instructions, and runs the subclass hooks
 * actionsBeforeProcess, processScan and actionsAfterProcess. After each scan a Swing timer clears
 * and re-arms the field once scanMessageTime milliseconds have passed, and while isCart is set the
 * next scan is read as a cart number instead. The timer is created only in setInitialMode, so that
 * method must run before any scan, timer tick or close.
 */
package obvatia.ts.cgp;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.scan.ScanException;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JFlagsDialogUI;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ListIterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public abstract class JCGPGenericScanPanel extends JCGPBasePanel implements IScanListener
{

	protected JLabel IDCodeLabel;
	protected JIDCodeFieldUI IDCodeField;
	protected JLabel lblPreviousID;

	protected UniqueItemScanInfo uniqueItemScanInfo;
	protected JFlagsDialogUI flagsDialog;

	/**
	 * Per-dialog flag display options from the server. filterFlags looks up each flag in this
	 * list, and while it is null filterFlags keeps no flag.
	 */
	protected ArrayList showFlagsOptions;
	/**
	 * Sent to the server with each item lookup, and mapped by reloadSettings and setInitialMode to
	 * choose the settings and instructions they load.
	 */
	protected int dialogType;
	public static final int NORMAL_MODE = 1;
	public static final int HICARE_MODE = 2;
	/**
	 * When true, scanPerformed hands the next code to processCart, which clears this flag again
	 * after a numeric code.
	 */
	protected boolean isCart = false;
	protected int cartNumber;
	protected int screenMode;

	/**
	 * Customer instructions keyed by customer ID, loaded in setInitialMode for dialog types 41 and
	 * 43.
	 */
	HashMap hmUserInstructions;

	/**
	 * True while scanPerformed runs, so a timer tick in that window leaves the ID field alone.
	 */
	protected boolean processing = false;

	/**
	 * Timer delay in milliseconds, read by reloadSettings with a fallback of 800.
	 */
	protected int scanMessageTime;

	/**
	 * Created in setInitialMode; scanPerformed, actionPerformed and close all dereference it.
	 */
	protected Timer timer;

	/**
	 * @param parentFrame
	 * @throws Exception
	 */
	public JCGPGenericScanPanel (Frame parentFrame, int dialogType) throws Exception
	{
		this(parentFrame, dialogType, NORMAL_MODE);
	}

	/**
	 * @param parentFrame
	 * @throws Exception
	 */
	public JCGPGenericScanPanel (Frame parentFrame, int dialogType, int screenMode) throws Exception
	{
		super(parentFrame);
		this.dialogType = dialogType;
		this.screenMode = screenMode;
		// initControls runs from the constructor and calls reloadSettings first, so
		// showFlagsOptions and scanMessageTime are loaded before the field exists.
		initControls();
	}

	protected void initControls ()
	{
		reloadSettings();
		IDCodeLabel = new JLabel(res.getString("lblIDCode"));
		IDCodeLabel.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		IDCodeField = new JIDCodeFieldUI(15);
		IDCodeField.setPreferredSize(new Dimension(130, 50));
		IDCodeField.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		IDCodeField.setFocused(true);
		try
		{
			// In HICARE mode the field starts with the same cart configuration and length message
			// that switchToCartScan sets; otherwise it gets the standard configuration.
			if (screenMode == HICARE_MODE)
			{
				IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper()
						.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(),
								7), res.getString("msgCartNotCorrectLength"));
			}
			else
			{
				IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper()
						.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(),
								1));
			}
		}
		catch (Exception e)
		{
			// A failed configuration load is reported, but the field is still registered with this
			// listener.
			ExceptionHandler.handle(e);
		}
		IDCodeField.addScanListener(this);
		lblPreviousID = new JLabel(res.getString("lblPreviousID") + " : ");
		lblPreviousID.setFont(TSSettingsCGP.TEXT_HEADER_FONT);
	}

	@Override
	public final void actionPerformed (ActionEvent e)
	{
		// Only ticks from the current timer count, so a tick from a timer replaced in
		// setInitialMode is ignored. Stopping it makes each start from scanPerformed fire once,
		// and the field is cleared unless a scan is still being processed.
		if (e.getSource() == timer)
		{
			if (timer.isRunning())
			{
				timer.stop();
			}
			if (!processing)
			{
				clearIDCode();
			}
		}
	}

	@Override
	public void scanPerformed (ScanEvent se)
	{
		UniqueItemScanInfo uisi = null;
		String idCode = se.getIDCode();

		try
		{
			// The field is locked and processing is set before any server work, so neither typing
			// nor a timer tick can clear it mid-scan.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			scanStart();
			IDCodeField.setEditable(false);
			processing = true;
			boolean scanOk = se.isScanOk();
			if (scanOk)
			{
				if (isCart)
				{
					// Cart mode returns before the timer starts, so the finally block clears the
					// field at once.
					processCart(idCode);
					return;
				}
				try
				{

					uisi = getUniqueItemScanInfo(idCode);
					// A false result from the subclass turns the scan into a failure; this class
					// shows no message for it.
					if (validateUniqueItem(uisi))
					{
						uniqueItemScanInfo = uisi;
						setScreenFields(uisi);
					}
					else
					{
						scanOk = false;
					}
				}
				catch (Exception e)
				{
					// The base processException returns true on every path, so this early return
					// is taken only when an override returns false. It skips both the timer and
					// the failure handling.
					if (!processException(e, se))
					{
						setCursor(Cursor.getDefaultCursor());
						return;
					}
					scanOk = false;
				}
			}
			if (scanOk)
			{
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
				IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_GREEN);
				// The base showFlags returns true on every path, so for a good scan the hooks
				// always run unless an override returns false.
				if (showFlags(uniqueItemScanInfo.getFlags(), uniqueItemScanInfo.getCustomerID()))
				{
					try
					{
						actionsBeforeProcess();
						processScan();
						actionsAfterProcess();
					}
					catch (Exception ex)
					{
						// A failure inside the hooks turns the field red, yet scanEnd still
						// receives true because the item itself was accepted.
						processException(ex, null);
						SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
						IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_RED);
					}
				}
				scanEnd(true);
			}
			else
			{
				uniqueItemScanInfo = null;
				clearAllFields();
				SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
				IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_RED);
				// Only reader-level failures show their message here; lookup failures were already
				// reported through processException.
				if (!se.isScanOk())
				{
					showError(se.getErrorMessage());
				}
				scanEnd(false);
			}
			// The coloured result stays visible until the timer clears the field after
			// scanMessageTime.
			timer.start();
		}
		finally
		{
			processing = false;
			// If the method left before starting the timer, including through an exception, the
			// field is cleared and re-armed at once.
			if (!timer.isRunning())
			{
				clearIDCode();
			}
			setCursor(Cursor.getDefaultCursor());
		}
	}

	protected abstract void clearAllFields ();

	protected abstract void processScan () throws Exception;

	protected abstract void scanStart ();

	protected abstract void scanEnd (boolean scanOk);

	protected abstract boolean validateUniqueItem (UniqueItemScanInfo uisi) throws Exception;

	protected abstract void setScreenFields (UniqueItemScanInfo uisi) throws Exception;

	protected abstract void actionsBeforeProcess () throws Exception;

	protected abstract void actionsAfterProcess () throws Exception;

	/**
	 * @param idCode
	 */
	protected void processCart (String idCode)
	{
		// A non-numeric cart code is reported and cart mode stays active.
		try
		{
			cartNumber = Integer.parseInt(idCode);
		}
		catch (NumberFormatException e)
		{
			processException(e, null);
			SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(), true);
			IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_RED);
			return;
		}
		// Cart mode ends only after a numeric code. The field then returns to the standard
		// configuration with no length message, undoing switchToCartScan.
		isCart = false;
		SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false), true);
		IDCodeField.setBackground(TSSettingsCGP.COLOR_LIGHT_GREEN);
		try
		{
			IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper()
					.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(),
							1), null);
		}
		catch (Exception e)
		{
			ExceptionHandler.handle(e);
		}
		clearIDCode();
		setCursor(Cursor.getDefaultCursor());
	}

	protected void switchToCartScan ()
	{
		// Changes only the field's configuration to the cart one; it does not set isCart.
		try
		{
			IDCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper()
					.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(),
							7), res.getString("msgCartNotCorrectLength"));
		}
		catch (Exception e)
		{
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * @param IDCode
	 * @return unique item
	 * @throws Exception
	 */
	protected UniqueItemScanInfo getUniqueItemScanInfo (String IDCode) throws Exception
	{
		UniqueItemScanInfo uisi = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForScan(IDCode, dialogType);
		return uisi;
	}

	/**
	 * @param thr
	 * @param se
	 *
	 * @return true if event is processed
	 */
	protected boolean processException (Throwable thr, ScanEvent se)
	{
		// The branches differ only in the dialog text. A missing ID gets the fixed not-exists
		// message, and a ScanException gets its own message, or its toString when the message is
		// null. Anything else gets its message through showError. Every case is then logged and
		// reported as handled.
		if (thr instanceof NoDataFoundException)
		{
			JABSOptionPane.showConfirmDialog(this, res.getString("msgIDNotExists"), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
		else if (thr instanceof ScanException)
		{
			JABSOptionPane.showConfirmDialog(this, thr.getMessage() != null ? thr.getMessage() : thr.toString(),
					res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			showError(thr.getMessage());
		}
		ExceptionHandler.handleWithLogOnly(thr, null);
		return true;
	}

	/**
	 * @param message
	 */
	protected void showError (String message)
	{
		JABSOptionPane.showConfirmDialog(this, message, res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.ERROR_MESSAGE);
	}

	protected void clearIDCode ()
	{
		// Closing and reopening the COM ports re-arms the reader. An open failure is only logged,
		// and the field is still made editable, emptied and focused.
		IDCodeField.closeComPorts();
		try
		{
			IDCodeField.openComPorts();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
		}
		IDCodeField.setEditable(true);
		IDCodeField.setFocused(true);
		IDCodeField.setText("");
		IDCodeField.requestFocus();
		IDCodeField.getCaret().setVisible(true);
	}

	/**
	 * @param flags
	 * @return true - if it`s ok
	 */
	protected boolean showFlags (ArrayList flags, long customerID)
	{
		ArrayList userInstructions = null;
		//do we have instructions for customer
		ArrayList filteredFlags = new ArrayList();
		if (hmUserInstructions != null)
		{
			// The map key is the customer ID, autoboxed to Long.
			userInstructions = (ArrayList) hmUserInstructions.get(customerID);
		}
		// With no flags and no instructions for the customer, no dialog is shown.
		if (flags != null && flags.size() != 0 || userInstructions != null && userInstructions.size() != 0)
		{
			// If the options are still null, they are loaded here using dialogType as given,
			// without the mapping reloadSettings applies.
			if (showFlagsOptions == null)
			{
				try
				{
					showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(dialogType);
				}
				catch (Exception e)
				{
					ExceptionHandler.handleWithLogOnly(e, e.getMessage());
				}
			}
			if (flags != null)
			{
				if (flags.size() > 0)
				{
					//sort the flags ArrayList: the one on the top is the one with smaller priority value,
					//                          as a second criteria is the old timestamp
					Collections.sort(flags, new FlagPriorityComparator());
					// The sort reorders the caller's list in place. If no flag survives filtering
					// and the customer has no instructions, the dialog is skipped.
					filteredFlags = filterFlags(flags);
					if ((filteredFlags == null || filteredFlags.size() == 0)
							&& (userInstructions == null || userInstructions.size() == 0))
					{
						return true;
					}
				}
			}
			// The dialog receives the filtered flags, an empty list when flags is null, together
			// with the customer's instructions.
			flagsDialog = new JFlagsDialogUI(getParentFrame(), "", filteredFlags, showFlagsOptions, customerID,
					dialogType, userInstructions);
			flagsDialog.setVisible(true);
			return true;
		}
		else
		{
			return true;
		}
	}

	@Override
	public void close ()
	{
		try
		{
			// A failure closing the ports is shown to the user, but it does not stop the timer
			// shutdown or the base close.
			IDCodeField.closeComPorts();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		if (timer.isRunning())
		{
			timer.stop();
		}
		super.close();
	}

	/**
	 * sets empty values for fields in panel
	 */
	@Override
	public void setInitialMode ()
	{
		super.setInitialMode();
		clearAllFields();
		try
		{
			// Only types 41 and 43 load instructions, for the screen names InScan and OutScan.
			// Type 42 clears them, and any other type keeps whatever map was already there.
			switch (dialogType)
			{
				case 41:
					hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr()
							.getInstructionsPerScreen(null, "InScan");
					break;
				case 42:
					hmUserInstructions = null;
					break;
				case 43:
					hmUserInstructions = ProxyAppServer.getInstance().getApplicationAccessMgr()
							.getInstructionsPerScreen(null, "OutScan");
					break;
			}
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
		IDCodeField.setEditable(true);
		try
		{
			IDCodeField.openComPorts();
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
		IDCodeField.requestFocus();
		IDCodeField.setFocused(true);
		reloadSettings();
		// Settings are reloaded just before this, so each call builds a new timer with the current
		// SCANMESSAGETIME delay.
		timer = new Timer(scanMessageTime, this);
		lblPreviousID.setText(res.getString("lblPreviousID") + " : ");
	}

	public void reloadSettings ()
	{
		int scanType = 0;
		// Types 41, 42 and 43 map to flag-option types 1, 2 and 2, so 43 loads the options for 2.
		// Any other type is passed through unchanged.
		switch (dialogType)
		{
			case 41:
				scanType = 1;
				break;
			case 42:
				scanType = 2;
				break;
			case 43:
				scanType = 2;
				break;
			default:
				scanType = dialogType;
				break;
		}
		try
		{
			showFlagsOptions = ProxyAppServer.getInstance().getScanMgr().getShowFlagsPerDialog(scanType);
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
		try
		{
			scanMessageTime = ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			// A failed read falls back to an 800 ms delay.
			scanMessageTime = 800;
		}
	}

	//orders Flag objects by priority, then by timestamp
	private static class FlagPriorityComparator implements Comparator
	{

		@Override
		public int compare (Object a, Object b)
		{
			// Two Flag objects compare by priority through ABSUtil.compareIntegers and break ties
			// on timestamp; any pair that includes a non-Flag returns 1.
			if ((a instanceof Flag) && (b instanceof Flag))
			{
				Flag flag1 = (Flag) a;
				Flag flag2 = (Flag) b;
				int comp1 = ABSUtil.compareIntegers(flag1.getPriority(), flag2.getPriority());
				if (comp1 == 0)
				{
					return ABSUtil.compareSQLDates(flag1.getTimestamp(), flag2.getTimestamp());
				}
				else
				{
					return comp1;
				}
			}
			return 1;
		}
	}

	/**
	 * @param flags sorted flags
	 * @return ArrayList containing the flags to show
	 */
	private ArrayList filterFlags (ArrayList flags)
	{
		// Expects flags sorted as by FlagPriorityComparator. A flag counts as shown only when a
		// matching FlagOptions entry exists and its isShow is true. The result keeps every shown
		// flag from the first priority level that contains one, plus shown flags from later levels
		// that are marked show-always. For priorities 1 (hidden), 2 (shown), 2 (shown), 3 (shown,
		// not always), the two priority-2 flags are kept.
		ArrayList result = new ArrayList();
		if (showFlagsOptions == null)
		{
			return result;
		}
		ListIterator it = flags.listIterator();
		int priority = 0;
		boolean firstPrio = true;
		while (it.hasNext())
		{
			Flag flag = (Flag) it.next();
			// ArrayList.indexOf matches entries with flag.equals, so Flag's equality decides which
			// FlagOptions entry applies.
			int idx = showFlagsOptions.indexOf(flag);
			FlagOptions fo = null;
			if (idx != -1)
			{
				fo = (FlagOptions) showFlagsOptions.get(idx);
			}
			if (result.size() == 0)
			{
				// While nothing has been kept, the reference priority follows the current flag, so
				// firstPrio cannot turn false before the first flag is kept.
				priority = flag.getPriority();
			}

			if (firstPrio && priority != flag.getPriority())
			{
				// Once false, firstPrio stays false for the rest of the list.
				firstPrio = false;
			}
			if (fo != null && fo.isShow())
			{
				if (firstPrio)
				{
					result.add(flag);
				}
				else if (flag.isShowAlways())
				{
					result.add(flag);
				}
			}
			priority = flag.getPriority();
		}
		return result;
	}
}

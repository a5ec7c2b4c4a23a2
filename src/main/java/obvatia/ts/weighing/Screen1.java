/*
 * Drives a weighing-ticket entry screen that either looks up an existing ticket by number or
 * starts a new one, then writes it back through the application server. initialize builds the
 * entry fields once and reads the plant module flag and a server setting. stateChanged reacts to
 * field edits by loading the chosen ticket and, for soil tickets with the soil-to-delivery-note
 * option, filling the pick-up date, route and a computed delivery date. changeScreenTo saves the
 * ticket, and the inner actions switch between the browse state set by setInitialMode and an edit
 * state. The current ticket is shared through the MainApplicationTS data object, and deliveryDate
 * passes from calculateReturnInfo to changeScreenTo.
 */
package obvatia.ts.weighing;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.plant.Employee;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.scan.ContainerInscanDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ActionTS;
import obvatia.ts.LabelWarningTS;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.CustomerTS;
import obvatia.ts.fields.DateTS;
import obvatia.ts.fields.EmployeeTS;
import obvatia.ts.fields.RouteTS;
import obvatia.ts.fields.WeighingTicketTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

public class Screen1 extends ScreenEntityFieldsTS
{
	private ABSResourceBundle res;

	private WeighingTicketTS tsTicketNo;
	private DateTS tsDate;
	private CustomerTS tsCustomer;
	private EmployeeTS tsEmployee;
	private LabelWarningTS tsTransfer;
	private DateTS tsPickUpDate;
	private RouteTS tsPickUpRoute;

	private AddAction addAction = new AddAction();
	private ModifyAction modAction = new ModifyAction();
	private QuitAction quitAction = new QuitAction();
	private ReprintAction reprintAction = new ReprintAction();
	private ContainerAction containerAction = new ContainerAction();
	private CancelWTAction cancelWtAction = new CancelWTAction();

	/**
	 * Set only by calculateReturnInfo and copied into the ticket by changeScreenTo; it starts as
	 * null and setInitialMode does not reset it, so it keeps the last calculated value between
	 * tickets.
	 */
	private Date deliveryDate = null;
	/**
	 * Resolved once in initialize and applied by CancelWTAction; it stays null when the lookup in
	 * initialize throws.
	 */
	private Status statusCancelled;

	/**
	 * True when the current plant has the INTERNALCALC module; in that case no pick-up route field
	 * is created, which is why every use of tsPickUpRoute is guarded by !hasINTERNALCALC. It stays
	 * false when the module check throws.
	 */
	private boolean hasINTERNALCALC;

	/**
	 * A value of 1 makes setInitialMode clear the employee field; with any other value the last
	 * employee stays filled for the next ticket.
	 */
	private int ssWeighingTicketEmployee;

	/**
	 * Builds and registers the fields; it must run before stateChanged, setInitialMode or jbInit,
	 * which all use these fields and the flags read here.
	 */
	protected void initialize()
	{
		res = ABSResourceBundle.getBundle("TSWeighing_Res");
		tsTicketNo = new WeighingTicketTS(((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket());

		tsDate = new DateTS();
		try
		{
			hasINTERNALCALC =
				ProxyAppServer.getInstance().hasModule(ABSSettings.getCurrentBusinessUnit().getPlant().getCode(), "INTERNALCALC");
		}
		catch (Exception ex)
		{
			ExceptionHandler.handle(ex);
		}
		ssWeighingTicketEmployee =
			ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHINGTICKETEMPLOYEE");

		tsDate.setNotNull(true);

		// The earliest allowed weighing date is counted back from the day-of-week value: with a
		// value of 3 it is today minus 2 days, or today minus 9 days when past weeks may be
		// changed; a value of 1 gives today or today minus 7.
		if (ABSSettings.getWorkstationSettings().isWeightChangeDate())
		{
			Date currentDate = new Date(System.currentTimeMillis());
			Date minDate = currentDate;

			int dayOfWeek = ABSUtil.getABSDayOfWeek(currentDate);

			if (ABSSettings.getWorkstationSettings().isWeightChangePast())
				minDate = ABSUtil.getDatePlusDays(currentDate, -(7 + dayOfWeek - 1));
			else
				minDate = ABSUtil.getDatePlusDays(currentDate, -(dayOfWeek - 1));

			tsDate.setMinDate(minDate);
		}
		// Soil tickets pass (true, false) and other tickets pass (false, true) to the customer
		// field.
		tsCustomer =
			new CustomerTS(
				((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket(),
				!((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket());

		tsCustomer.setActiveOnly(true);
		tsCustomer.setNotNull(true);

		// Limits customer lookup to active customers whose active period covers today and whose
		// business unit matches the current one; with INTERNALCALC the internal processing unit
		// must match as well. All conditions are joined with AND.
		Date today = new Date(System.currentTimeMillis());
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition(
			"active_YN",
			SelectionCriteria.EQUAL,
			"Y",
			SelectionCriteria.AND);
		sc.addCondition(
			"dateactive",
			SelectionCriteria.LOWER_OR_EQUAL,
			today,
			SelectionCriteria.AND);
		sc.addCondition(
			"dateinactive",
			SelectionCriteria.GREATER_OR_EQUAL,
			today,
			SelectionCriteria.AND);
		sc.addCondition(
			"DPbusinessunit_id",
			SelectionCriteria.EQUAL,
			Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()),
			SelectionCriteria.AND);
		if (hasINTERNALCALC)
			sc.addCondition(
				"CAinternalProcesssBU_id",
				SelectionCriteria.EQUAL,
				Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()),
				SelectionCriteria.AND);
		tsCustomer.setAdditionalSC(sc);

		tsEmployee = new EmployeeTS();
		tsEmployee.setNotNull(ABSSettings.getWorkstationSettings().isWeightRecEmployeeNo());

		// The pick-up fields exist only for soil tickets with the option, and stay null otherwise,
		// so every later use sits behind isSoilToDeliveryNote().
		if (isSoilToDeliveryNote())
		{
			tsTransfer = new LabelWarningTS("Transfer");
			tsTransfer.setLightOn(false);
			tsPickUpDate = new DateTS(false);
			tsPickUpDate.setNotNull(true);
			// The pick-up date may not lie after today.
			tsPickUpDate.setMaxDate(new Date(System.currentTimeMillis()));
			if (!hasINTERNALCALC)
			{
				tsPickUpRoute = new RouteTS();
				tsPickUpRoute.setNoOfRedisplays(0);
			}
		}

		// The employee field is always created but only registered when the workstation records
		// employee numbers.
		addEntityField(tsTicketNo);
		addEntityField(tsDate);
		addEntityField(tsCustomer);
		if (ABSSettings.getWorkstationSettings().isWeightRecEmployeeNo())
			addEntityField(tsEmployee);
		if (isSoilToDeliveryNote())
		{
			addEntityField(tsPickUpDate);
			if (!hasINTERNALCALC)
				addEntityField(tsPickUpRoute);
		}

		try
		{
			// Looks up the status with group WN and code 40 in the default locale; a failure is
			// shown in a dialog.
			statusCancelled = new Status(
				ProxyAppServer.getInstance().getAppServerMgr().getStatusID(
					"WN",
					"40",
					Locale.getDefault()));
		}
		catch (Exception sae)
		{
			ExceptionHandler.handleWithDialog(sae, "");
		}
	}

	/**
	 * Dispatches on the field that fired. Server errors from any branch are caught at the end and
	 * shown in a dialog, so fields already set before the failure keep their new values.
	 */
	public void stateChanged(ChangeEvent e)
	{
		try
		{
			if ((e.getSource() == tsTicketNo) && (tsTicketNo.getDataObject() != null))
			{
				WeighingTicket wt = (WeighingTicket) tsTicketNo.getDataObject();
				// Reloads the picked ticket by ID and makes it the shared data object that
				// changeScreenTo and the actions read later.
				wt = ProxyAppServer.getInstance().getDeliveryMgr().genericLoad(
					wt.getID(),
					WeighingTicket.class);

				MainApplicationTS.getInstance().setDataObject(wt);

				// A null line list and an empty one both count as having no lines.
				boolean hasLines = (wt.getWeighingTicketLines() != null) && (wt.getWeighingTicketLines().size() > 0);

				tsDate.setDataObject(wt.getWeighingDate());
				tsCustomer.setDataObject(wt.getCustomer());

				if (isSoilToDeliveryNote())
				{
					tsPickUpDate.setDataObject(wt.getLastInDate());

					if (!hasINTERNALCALC)
					{
						// tsDate was just set from the ticket, so the route field is filtered by
						// the ticket's weighing date.
						tsPickUpRoute.setActiveRouteStopDate((Date) tsDate.getDataObject());
						tsPickUpRoute.setCustomer(wt.getCustomer());

						tsPickUpRoute.setDataObject(wt.getLastInRoute());
						tsPickUpRoute.setCustomer(wt.getCustomer());

						// With no last-in date the route day is set to 0.
						if (wt.getLastInDate() == null)
							tsPickUpRoute.setRouteDay(0);
						else
							tsPickUpRoute.setRouteDay(ABSUtil.getABSDayOfWeek(wt.getLastInDate()));

						calculateReturnInfo(wt.getCustomer(), wt.getLastInRoute(), wt.getWeighingDate());
					}

					tsTransfer.setLightOn(wt.isTransfer());
				}

				// Modify and cancel need status 20, the status changeScreenTo writes, and no
				// lines; reprint needs status 30 and a workstation not set to weight-only
				// processing.
				modAction.setEnabled(wt.getStatus().getCode().equals("20") && !hasLines);
				reprintAction.setEnabled(
					wt.getStatus().getCode().equals("30")
						&& !ABSSettings.getWorkstationSettings().isWeightOnlyProcessing());
				cancelWtAction.setEnabled(wt.getStatus().getCode().equals("20") && !hasLines);
			}

			if (isSoilToDeliveryNote())
			{
				if (e.getSource() == tsCustomer)
				{
					Customer customer = (Customer) tsCustomer.getDataObject();
					if (customer == null)
					{
						if (!hasINTERNALCALC)
						{
							tsPickUpRoute.setCustomer(null);
							tsPickUpRoute.setDataObject(null);
						}
						tsPickUpDate.setDataObject(null);
					}
					else
					{
						if (!hasINTERNALCALC)
							tsPickUpRoute.setCustomer(customer);

						// The server returns the route at index 0 and the date as a long at index
						// 1; element 1 is converted to a Date in place before it is read.
						ArrayList values =
							ProxyAppServer.getInstance().getDeliveryMgr().getLastInRouteAndRouteStopAndDateOfCustomer(
								customer.getID(),
								ABSUtil.fromDateToLong((Date) tsDate.getDataObject()),
								1,
								-1);

						values.set(1, ABSUtil.fromLongToDate((Long) values.get(1)));

						tsPickUpDate.setDataObject((Date) values.get(1));
						if (!hasINTERNALCALC)
						{
							tsPickUpRoute.setDataObject((Route) values.get(0));

							calculateReturnInfo(customer, (Route) tsPickUpRoute.getDataObject(), (Date) tsDate.getDataObject());
						}
					}
				}
				if (e.getSource() == tsPickUpDate)
				{
					Date pickUpDate = (Date) tsPickUpDate.getDataObject();
					Customer customer = (Customer) tsCustomer.getDataObject();
					if (!hasINTERNALCALC)
					{
						// Without both a pick-up date and a customer the route is cleared and the
						// route day set to -1.
						if ((pickUpDate == null) || (customer == null))
						{
							tsPickUpRoute.setDataObject(null);
							tsPickUpRoute.setRouteDay(-1);
						}
						else
						{
							// Picks the route of the customer's stop for the chosen pick-up date,
							// then recalculates the delivery date against it.
							RouteStop rs =
								ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForDate(
									customer.getID(),
									ABSUtil.fromDateToLong(pickUpDate),
									-1);

							if (rs == null)
								tsPickUpRoute.setDataObject(null);
							else
								tsPickUpRoute.setDataObject(rs.getRoute());

							calculateReturnInfo(customer, (Route) tsPickUpRoute.getDataObject(), (Date) tsDate.getDataObject());
							tsPickUpRoute.setRouteDay(ABSUtil.getABSDayOfWeek(pickUpDate));
						}
					}
				}
				if (e.getSource() == tsPickUpRoute)
				{
					Date pickUpDate = (Date) tsPickUpDate.getDataObject();
					Customer customer = (Customer) tsCustomer.getDataObject();
					Route pickUpRoute = (Route) tsPickUpRoute.getDataObject();
					// Recalculates only when date, customer and route are all set.
					if ((pickUpDate != null) && (customer != null) && (pickUpRoute != null))
					{
						calculateReturnInfo(customer, pickUpRoute, (Date) tsDate.getDataObject());
					}
				}
			}
		}
		catch (ServerArchipelException sae)
		{
			ExceptionHandler.handleWithDialog(sae, "");
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	/**
	 * Sets deliveryDate to tomorrow, or to the weighing date when compareSQLDates ranks tomorrow
	 * below it. When the customer has a stop on lastInRoute for that date, it looks up the
	 * customer's stop on that stop's return route, and if one exists moves deliveryDate to the
	 * contract manager's next delivery date for that stop on the return route's driving day.
	 */
	private void calculateReturnInfo(Customer customer, Route lastInRoute, Date weighingDate) throws Exception
	{
		RouteStop rs = null;
		Date currentDate = new Date(System.currentTimeMillis());

		Date tomorrow = ABSUtil.getDatePlusDays(currentDate, 1);
		if (ABSUtil.compareSQLDates(tomorrow, weighingDate) < 0)
			deliveryDate = weighingDate;
		else
			deliveryDate = tomorrow;

		if (lastInRoute != null)
		{
			rs =
				ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(
					customer.getID(),
					lastInRoute.getID(),
					ABSUtil.fromDateToLong(deliveryDate));
			if (rs != null)
				rs = ProxyAppServer.getInstance().getDeliveryMgr().genericLoad(rs.getID(), RouteStop.class);
		}

		if (rs != null)
		{
			Route retRoute = rs.getReturnRoute();
			RouteStop retStop =
				ProxyAppServer.getInstance().getDeliveryMgr().getRouteStopForCustomerForRoute(
					customer.getID(),
					retRoute.getID(),
					ABSUtil.fromDateToLong(deliveryDate));
			if (retStop != null)
			{
				// The return route's driving day is converted from ABS to Java day-of-week
				// numbering before the call.
				deliveryDate =
					ABSUtil.fromLongToDate(
						ProxyAppServer.getInstance().getContractMgr().getNextDeliveryDateForRouteStop(
							ABSUtil.fromDateToLong(deliveryDate),
							retStop.getID(),
							ABSUtil.fromABSToJavaDayOfWeek((int) retRoute.getDrivingDay().getID()),
							((Customer) tsCustomer.getDataObject()).getID()));
			}
		}
	}

	public void changeScreenTo(int screenNo) throws Exception
	{
		// Saving happens only in mode 1, which AddAction and ModifyAction set; in any other mode
		// nothing is written.
		if (MainApplicationTS.getInstance().getMode() != MainApplicationTS.MODIFY_MODE)
			return;

		// Copies the field values into the shared ticket, always setting status WN/20, then
		// inserts or updates it.
		WeighingTicket wt = (WeighingTicket) MainApplicationTS.getInstance().getDataObject();

		wt.setCustomer((Customer) tsCustomer.getDataObject());
		wt.setEmployee((Employee) tsEmployee.getDataObject());
		wt.setSoilTicket(((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket());
		wt.setStatus(
			(Status) ProxyAppServer.getInstance().getDeliveryMgr().getStatus(
				"WN",
				"20"));
		wt.setWeighingDate((Date) tsDate.getDataObject());

		if (isSoilToDeliveryNote())
		{
			wt.setLastInDate((Date) tsPickUpDate.getDataObject());
			if (!hasINTERNALCALC)
			{
				wt.setLastInRoute((Route) tsPickUpRoute.getDataObject());
				// Uses whatever the last calculateReturnInfo call left, which is null if none has
				// run.
				wt.setDeliveryDate(deliveryDate);
			}
		}

		// An ID of -1 marks a ticket not yet stored: it gets the current business unit as process
		// and invoice unit (and internal processing unit with INTERNALCALC), the creating
		// workstation, and the ID returned by the insert.
		if (wt.getID() == -1L)
		{
			wt.setProcessBU(ABSSettings.getCurrentBusinessUnit());
			wt.setInvoiceBU(ABSSettings.getCurrentBusinessUnit());
			if (hasINTERNALCALC)
				wt.setInternalProcessingBu(ABSSettings.getCurrentBusinessUnit());
			wt.setCreationWorkstation(ABSSettings.getWorkstationSettings());

			wt.setID(ProxyAppServer.getInstance().getDeliveryMgr().addWeighingTicket(wt));
		}
		else
		{
			ProxyAppServer.getInstance().getDeliveryMgr().genericUpdate(wt);
		}
		// Replaces the shared object with the stored version read back by ID.
		MainApplicationTS.getInstance().setDataObject(
			ProxyAppServer.getInstance().getDeliveryMgr().genericLoad(wt.getID(), WeighingTicket.class));
}

	/**
	 * Browse state: only the ticket number is editable, add, quit and container are on, the date
	 * resets to today and the quit action goes back to quitting.
	 */
	public void setInitialMode()
	{
		addAction.setEnabled(true);
		modAction.setEnabled(false);
		quitAction.setActionType(ActionTS.QUIT);
		quitAction.setEnabled(true);
		containerAction.setEnabled(true);
		reprintAction.setEnabled(false);
		cancelWtAction.setEnabled(false);

		tsTicketNo.setDataObject(null);
		tsTicketNo.setEnabled(true);
		tsTicketNo.setFocused(true);
		tsDate.setDataObject(new Date(System.currentTimeMillis()));
		tsDate.setEnabled(false);
		tsCustomer.setDataObject(null);
		tsCustomer.setEnabled(false);
		String dialogName =
			((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket()
				? "SoilWeighing"
				: "CleanWeighing";
		tsCustomer.setShowInstructions(true, (JFrame) getTSParent(), dialogName);
		if (isSoilToDeliveryNote())
		{
			tsPickUpDate.setDataObject(null);
			tsPickUpDate.setEnabled(false);
			if (!hasINTERNALCALC)
			{
				tsPickUpRoute.setDataObject(null);
				tsPickUpRoute.setEnabled(false);
			}
		}
		if (isSoilToDeliveryNote())
		{
			tsTransfer.setLightOn(false);
		}

		// The employee is cleared only when the workstation records employees and the setting is
		// 1.
		if ((ABSSettings.getWorkstationSettings().isWeightRecEmployeeNo()) && (ssWeighingTicketEmployee == 1))
			tsEmployee.setDataObject(null);

		MainApplicationTS.getInstance().setHeaderHilighted(false);
	}

	/**
	 * Maps menu options 1 to 6 to actions; option 4 gives the container action only for soil
	 * tickets with container recording, and any other number gives null.
	 */
	public Action getActionOption(int optionNumber)
	{
		switch (optionNumber)
		{
			case 1 :
				return addAction;
			case 2 :
				return modAction;
			case 3 :
				return cancelWtAction;
			case 4 :
				if (((TSAppWeighingTicket) MainApplicationTS.getInstance()).containerRecording
					&& ((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket())
				{
					return containerAction;
				}
				else
				{
					return null;
				}
			case 5 :
				return reprintAction;
			case 6 :
				return quitAction;
			default :
				return null;
		}
	}

	/**
	 * Starts a new ticket in MODIFY_MODE; switching the quit action to CANCEL lets QuitAction
	 * return to browse state instead of closing.
	 */
	private class AddAction extends ActionTS
	{

		AddAction()
		{
			super(ActionTS.ADD);
		}

		public void actionPerformed(ActionEvent e)
		{
			MainApplicationTS.getInstance().setMode(MainApplicationTS.MODIFY_MODE);

			WeighingTicket wt = new WeighingTicket();
			MainApplicationTS.getInstance().setDataObject(wt);

			tsTicketNo.setDataObject(null);
			tsTicketNo.setEnabled(false);
			tsDate.setDataObject(new Date(System.currentTimeMillis()));
			tsDate.setEnabled(ABSSettings.getWorkstationSettings().isWeightChangeDate());
			tsCustomer.setDataObject(null);
			tsCustomer.setEnabled(true);
			tsCustomer.setFocused(true);
			if (isSoilToDeliveryNote())
			{
				tsPickUpDate.setEnabled(true);
				if (!hasINTERNALCALC)
				{
					tsPickUpRoute.setEnabled(true);
				}
			}

			setFocusedField(tsCustomer);

			addAction.setEnabled(false);
			modAction.setEnabled(false);
			quitAction.setActionType(ActionTS.CANCEL);
			reprintAction.setEnabled(false);
			cancelWtAction.setEnabled(false);
		}
	}

	private class ModifyAction extends ActionTS
	{

		ModifyAction()
		{
			super(ActionTS.MODIFY);
		}

		public void actionPerformed(ActionEvent e)
		{
			MainApplicationTS.getInstance().setMode(MainApplicationTS.MODIFY_MODE);

			tsTicketNo.setEnabled(false);
			// The date is reset to today, so saving a modified ticket replaces its weighing date
			// unless the user changes it.
			tsDate.setDataObject(new Date(System.currentTimeMillis()));
			tsDate.setEnabled(ABSSettings.getWorkstationSettings().isWeightChangeDate());
			tsCustomer.setEnabled(true);
			if (isSoilToDeliveryNote())
			{
				tsPickUpDate.setEnabled(true);
				if (!hasINTERNALCALC)
				{
					tsPickUpRoute.setEnabled(true);
				}
			}

			addAction.setEnabled(false);
			modAction.setEnabled(false);
			quitAction.setActionType(ActionTS.CANCEL);
			reprintAction.setEnabled(false);
			cancelWtAction.setEnabled(false);

			// Focus goes to the date when the workstation allows date changes, otherwise to the
			// customer.
			if (tsDate.isEnabled())
			{
				tsDate.setFocused(true);
				setFocusedField(tsDate);
			}
			else
			{
				tsCustomer.setFocused(true);
				setFocusedField(tsCustomer);
			}
		}
	}

	private class QuitAction extends ActionTS
	{

		QuitAction()
		{
			super(ActionTS.QUIT);
		}

		public void actionPerformed(ActionEvent e)
		{
			// type 7 means an add or modify is in progress: cancel it instead of quitting
			if (getActionType() == ActionTS.CANCEL)
			{
				setInitialMode();
				setActionType(ActionTS.QUIT);
			}
			else
			{
				// Quit in browse state closes the application.
				MainApplicationTS.getInstance().shoutDown();
			}
		}

	}

	/**
	 * Prints the ticket report with a wait cursor; it returns to browse state only when printing
	 * succeeds, and the finally block restores the cursor on every path.
	 */
	private class ReprintAction extends ActionTS
	{
		ReprintAction()
		{
			super(ActionTS.REPRINT);
		}

		public void actionPerformed(ActionEvent e)
		{
			try
			{
				MainApplicationTS.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				((TSAppWeighingTicket) MainApplicationTS.getInstance()).printReport(true);
				setInitialMode();
			}
			catch (ServerArchipelException sae)
			{
				ExceptionHandler.handleWithDialog(sae, "");
				return;
			}
			catch (Throwable ex)
			{
				ExceptionHandler.handleWithDialog(ex, ex.getMessage());
				return;
			}
			finally
			{
				MainApplicationTS.getInstance().setCursor(Cursor.getDefaultCursor());
			}

		}
	}

	private class ContainerAction extends ActionTS
	{
		ContainerAction()
		{
			super(ActionTS.CONTAINER);
		}

		/**
		 * The scale's COM ports are released before the container scan dialog opens, so the dialog
		 * and the screen do not hold them at the same time.
		 */
		public void actionPerformed(ActionEvent e)
		{
			((TSAppWeighingTicket) MainApplicationTS.getInstance()).closeComPorts(true);
			ContainerInscanDialog dialog = new ContainerInscanDialog(MainApplicationTS.getInstance(), null)
			{
				protected void processWindowEvent(WindowEvent e)
				{
					super.processWindowEvent(e);
					// The ports are given back once, when the dialog has closed.
					if (e.getID() == WindowEvent.WINDOW_CLOSED)
					{
						((TSAppWeighingTicket) MainApplicationTS.getInstance()).openComPorts();
						((TSAppWeighingTicket) MainApplicationTS.getInstance()).openWeighingScale();
					}
				}
			};
			dialog.setVisible(true);
		}
	}

	private class CancelWTAction extends ActionTS
	{

		CancelWTAction()
		{
			super(ActionTS.CANCEL_WT);
		}

		/**
		 * Any answer other than Yes, including closing the dialog, leaves the ticket unchanged.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (OptionPaneTS
				.showConfirmDialog(
					MainApplicationTS.getInstance(),
					res.getString("msgAreYouSureToCancel"),
					res.getString("Question"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE)
				!= JOptionPane.YES_OPTION)
			{
				return;
			}
			try
			{
				MainApplicationTS.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				WeighingTicket wt = (WeighingTicket) ((TSAppWeighingTicket) MainApplicationTS.getInstance()).getDataObject();
				// Sets the cancelled status on the shared ticket and stores it, then returns to
				// browse state.
				wt.setStatus(statusCancelled);
				ProxyAppServer.getInstance().getDeliveryMgr().genericUpdate(wt);

				setInitialMode();
			}
			catch (ServerArchipelException sae)
			{
				ExceptionHandler.handleWithDialog(sae, "");
				return;
			}
			catch (Throwable ex)
			{
				ExceptionHandler.handleWithDialog(ex, ex.getMessage());
				return;
			}
			finally
			{
				MainApplicationTS.getInstance().setCursor(Cursor.getDefaultCursor());
			}
		}

	}

	/**
	 * True only when the soil-to-delivery-note module flag is set and the application is handling
	 * soil tickets; this decides whether the pick-up fields exist and are shown.
	 */
	private boolean isSoilToDeliveryNote()
	{
		return (
			((TSAppWeighingTicket) MainApplicationTS.getInstance()).hasSoilToDeliveryNoteModule
				&& ((TSAppWeighingTicket) MainApplicationTS.getInstance()).isSoilTicket());
	}

	/**
	 * Lays the fields out in rows on a grid panel; each display call returns the row it ended on,
	 * and the code then advances one row. The ticket-info title, transfer lamp and pick-up section
	 * appear only for soil-to-delivery-note screens, and the panel is placed at the top of a
	 * BorderLayout.
	 */
	protected void jbInit()
	{
		int rowIndex = 1;

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();

		if (isSoilToDeliveryNote())
		{
			JABSFaddingLabel titleTicketInfo = new JABSFaddingLabel();
			titleTicketInfo.setText("Ticket Info");
			titleTicketInfo.setFont(TSSettings.SWING_FONT);
			gridBagPanel.addFilledComponent(titleTicketInfo, rowIndex, 1, 6, 1, 2);
			rowIndex++;
		}

		rowIndex = tsTicketNo.display(rowIndex, gridBagPanel, 2);

		if (isSoilToDeliveryNote())
		{
			// The transfer lamp sits in column 6 of the ticket-number row, which is why rowIndex
			// advances only after it.
			gridBagPanel.addAnchoredComponent(tsTransfer, rowIndex, 6, 18);
		}
		rowIndex++;

		rowIndex = tsDate.display(rowIndex, gridBagPanel, 2);
		rowIndex++;

		rowIndex = tsCustomer.display(rowIndex, gridBagPanel, 3);
		rowIndex++;

		if (ABSSettings.getWorkstationSettings().isWeightRecEmployeeNo())
		{
			rowIndex = tsEmployee.display(rowIndex, gridBagPanel, 3);
			rowIndex++;
		}

		if (isSoilToDeliveryNote())
		{
			JABSFaddingLabel lblPickUp = new JABSFaddingLabel();
			lblPickUp.setText(res.getString("lblPickUp"));
			lblPickUp.setFont(TSSettings.SWING_FONT);
			gridBagPanel.addFilledComponent(lblPickUp, rowIndex, 1, 6, 1, 2);
			rowIndex++;

			rowIndex = tsPickUpDate.display(rowIndex, gridBagPanel);
			rowIndex++;

			if (!hasINTERNALCALC)
			{
				rowIndex = tsPickUpRoute.display(rowIndex, gridBagPanel);
				rowIndex++;
			}
		}

		JLabel dummyLabel = new JLabel();
		dummyLabel.setPreferredSize(new Dimension(620, 30));

		setLayout(new BorderLayout());

		add(gridBagPanel, BorderLayout.NORTH);
	}

}

package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.database.DatabaseScript;
import obvatia.bl.plant.Plant;
import obvatia.loadbalancer.IPlantProcess;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Represents process object which belongs to plant.
 * 
 * @see Plant
 * @see Process
 * 
 */
public class PlantProcess extends PersistentObject implements IPlantProcess {

	/**
	 * Plant is not running
	 */
	public static final int STATUS_WAITING_FOR_NEXT_RUN = 0;
	/**
	 * Plant is being executed
	 */
	public static final int STATUS_IN_PROGRESS = 1;
	/**
	 * Plant was executed and there were no problems
	 */
	public static final int STATUS_RUN_SUCCESSFULLY = 2;
	/**
	 * Error while plant is running
	 */
	public static final int STATUS_FAILED = 3;
	/**
	 * Error in pre script execution
	 */
	public static final int STATUS_PRE_SCRIPT_FAILED = 4;
	/**
	 * Error in post script execution
	 */
	public static final int STATUS_POST_SCRIPT_FAILED = 5;
	/**
	 * Plant was processed, but with errors.
	 */
	public static final int STATUS_PROCESSED_WITH_ERRORS = 6;

	/**
	 * Scheduled plant has not been processed at its scheduled time.
	 */
	public static final int STATUS_MISSED_EXECUTION = 99;

	public static final int FREQ_EVERY_MINUTE = 10;

	public static final int FREQ_EVERY_5_MINUTES = 11;

	public static final int FREQ_EVERY_10_MINUTES = 12;

	public static final int FREQ_EVERY_15_MINUTES = 13;

	public static final int FREQ_EVERY_30_MINUTES = 14;

	public static final int FREQ_EVERY_60_MINUTES = 15;

	public static final int FREQ_DAILY = 20;
	/**
	 * Daily
	 */
	public static final int FREQ_DAILY_EXCEPT_MO = 21;
	/**
	 * Daily
	 */
	public static final int FREQ_DAILY_EXCEPT_SU = 22;
	/**
	 * Daily
	 */
	public static final int FREQ_DAILY_EXCEPT_SA = 23;
	/**
	 * Daily
	 */
	public static final int FREQ_DAILY_EXCEPT_SU_MO = 24;
	/**
	 * Daily
	 */
	public static final int FREQ_DAILY_EXCEPT_SA_SU = 25;

	public static final int FREQ_WEEKLY_MO = 31;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_TU = 32;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_WE = 33;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_TH = 34;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_FR = 35;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_SA = 36;
	/**
	 * Weekly
	 */
	public static final int FREQ_WEEKLY_SU = 37;

	public static final int FREQ_MONTHLY_FIRST_DAY = 41;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_SECOND_DAY = 42;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_LAST_DAY = 43;

	public static final int FREQ_MONTHLY_FIRST_MO = 51;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_TU = 52;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_WE = 53;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_TH = 54;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_FR = 55;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_SA = 56;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_FIRST_SU = 57;
	/**
	 * Monthly
	 */
	public static final int FREQ_MONTHLY_15TH = 58;

	public static final int FREQ_YEARLY_FIRST_DAY = 60;
	/**
	 * Yearly
	 */
	public static final int FREQ_YEARLY_LAST_DAY = 61;

	public static final String PLANT = "plant";

	public static final String PROCESS = "process";

	public static final String APPLICATIONSERVERNAME = "appServerName";

	public static final String APPLICATIONSERVERPORT = "appServerPort";

	public static final String APPSERVERCLUSTER_ID = "APPSERVERCLUSTER_ID";

	public static final String FREQUENCY = "frequency";

	public static final String STARTTIME = "startTime";

	public static final String STATUS = "status";

	public static final String SCHEDULEDDATETIME = "scheduledDateTime";

	public static final String LASTRUN = "lastRun";

	public static final String ACTIVE = "active";

	/**
	 * Delay in seconds after which a scheduled plant that has not been
	 * processed is considered missed.
	 */
	public static final int DELAY_SECONDS = 10;

	/**
	 * Query which returns information about plants which failed.
	 */
	public static final int QUERY_FAILED_PROCESSES = 1;

	/**
	 * Query which returns information about plants which are scheduled, but
	 * missed their scheduled run.
	 */
	public static final int QUERY_SCHEDULED_IN_THE_PAST_PROCESSES = 2;

	private Plant plant;

	private Process process;
	/**
	 * List of constants: FREQ_...
	 * 
	 * @see PlantProcess
	 */
	private int frequency;
	/**
	 * Time of day to run the plant; null means the plant is scheduled by
	 * interval only
	 */
	private transient Time startTime;
	/**
	 * Status
	 */
	private int status;
	/**
	 * This is expected date, time field to run the plant
	 */
	private Timestamp scheduledDateTime;
	/**
	 * Last time when plant is executed
	 */
	private Timestamp lastRun;

	/**
	 * Whether process is active or not
	 */
	private boolean active;

	/**
	 * ApplicationServer to run the process on
	 */
	private ApplicationServer applicationServer;

	private AppServerCluster appServerCluster;

	private ApplicationServer processedByAppSrv;

	private AbsLogProcessJob absLogProcessJob;

	/**
	 * DatabaseScript which is run as scheduled
	 */
	private DatabaseScript scheduledScript;

	/**
	 * DatabaseScript which will be run before plant execution.
	 */
	private DatabaseScript preScript;

	/**
	 * DatabaseScript which will be run after plant execution.
	 */
	private DatabaseScript postScript;

	public PlantProcess() {
		// -1 is passed as the ID of an object that has not been stored yet. Defaults then give an
		// active process with status 0, STATUS_WAITING_FOR_NEXT_RUN.
		this(-1);
	}

	public PlantProcess(long id) {
		super(id);

		fillDefaultValues();
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public Process getProcess() {
		return process;
	}

	public void setProcess(Process process) {
		this.process = process;
	}

	/**
	 * Beware, return can be one of following values :
	 * <ul>
	 * <li>FREQ_EVERY_MINUTE,
	 * <li>FREQ_EVERY_5_MINUTES,
	 * <li>FREQ_EVERY_10_MINUTES,
	 * <li>FREQ_EVERY_15_MINUTES,
	 * <li>FREQ_EVERY_30_MINUTES,
	 * <li>FREQ_EVERY_60_MINUTES,
	 * <li>FREQ_DAILY,
	 *	<li> FREQ_DAILY_EXCEPT_MO,
	 *	<li> FREQ_DAILY_EXCEPT_SU,
	 *	<li> FREQ_DAILY_EXCEPT_SA,
	 *	<li> FREQ_DAILY_EXCEPT_SU_MO,
	 *	<li> FREQ_DAILY_EXCEPT_SA_SU,
	 * <li>FREQ_WEEKLY_MO,
	 *	<li> FREQ_WEEKLY_TU,
	 *	<li> FREQ_WEEKLY_WE,
	 *	<li> FREQ_WEEKLY_TH,
	 *	<li> FREQ_WEEKLY_FR,
	 *	<li> FREQ_WEEKLY_SA,
	 *	<li> FREQ_WEEKLY_SU,
	 * <li>FREQ_MONTHLY_FIRST_DAY,
	 *	<li> FREQ_MONTHLY_SECOND_DAY,
	 *	<li> FREQ_MONTHLY_LAST_DAY,
	 *	<li> FREQ_MONTHLY_FIRST_MO,
	 *	<li> FREQ_MONTHLY_FIRST_TU,
	 *	<li> FREQ_MONTHLY_FIRST_WE,
	 *	<li> FREQ_MONTHLY_FIRST_TH,
	 *	<li> FREQ_MONTHLY_FIRST_FR,
	 *	<li> FREQ_MONTHLY_FIRST_SA,
	 *	<li> FREQ_MONTHLY_FIRST_SU,
	 *	<li> FREQ_MONTHLY_15TH,
	 *	<li> FREQ_YEARLY_FIRST_DAY,
	 *	<li> FREQ_YEARLY_LAST_DAY </ul>
	 * 
	 * 
	 * @return constant FREQ_...
	 * @see PlantProcess
	 */
	public int getFrequency() {
		return frequency;
	}

	/**
	 * @param frequency
	 *            constant FREQ_...
	 * @see PlantProcess
	 */
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public Time getStartTime() {
		return startTime;
	}

	public void setStartTime(Time time) {
		startTime = time;
	}

	/**
	 * @return the STATUS_..
	 * @see PlantProcess
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the STATUS_..
	 * @see PlantProcess
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Timestamp for upcoming, scheduled plants.
	 * 
	 * @return Returns the scheduledDateTime.
	 */
	public Timestamp getScheduledDateTime() {
		return scheduledDateTime;
	}

	/**
	 * Timestamp for upcoming, scheduled plants.
	 * 
	 * @param scheduledDateTime
	 *            The scheduledDateTime to set.
	 */
	public void setScheduledDateTime(Timestamp scheduledDateTime) {
		this.scheduledDateTime = scheduledDateTime;
	}

	/**
	 * @return lastRun
	 */
	public Timestamp getLastRun() {
		return lastRun;
	}

	public void setLastRun(Timestamp lastRun) {
		this.lastRun = lastRun;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @return applicationServer
	 */
	public ApplicationServer getApplicationServer() {
		return applicationServer;
	}

	public void setApplicationServer(ApplicationServer applicationServer) {
		this.applicationServer = applicationServer;
	}

	/**
	 * 
	 * @see PersistentObject#fillDefaultValues()
	 */
	@Override
	public void fillDefaultValues() {
		plant = null;
		process = null;
		applicationServer = null;
		frequency = 0;
		startTime = null;
		status = 0;
		scheduledDateTime = null;
		lastRun = null;
		// New processes start active; the other fields are null or 0, including frequency 0, which
		// matches no FREQ_ constant.
		active = true;
		absLogProcessJob = null;
		appServerCluster = null;
		processedByAppSrv = null;
	}

	/**
	 * @see PersistentObject#makeCopy()
	 */
	@Override
	public PersistentObject makeCopy() {
		PlantProcess plantprocess = (PlantProcess) super.makeCopy();
		return plantprocess;
	}

	/**
	 * @see java.lang.Object#toString()
	 * @return string report of this plant process
	 */
	@Override
	public String toString() {
		return "PlantProcess: ID=" + getID() + ",plant="
				+ ((plant == null) ? "null" : "" + plant.getID())
				+ ",process="
				+ ((process == null) ? "null" : "" + process.getID())
				+ ""
				+ ",applicationServerName="
				+ ((applicationServer == null) ? "null"
						: applicationServer.getServerName() + ":"
								+ applicationServer.getServerPort()
								+ " AppID "
								+ applicationServer.getID()) + ""
				+ ",appServerCluster="
				+ ((appServerCluster == null) ? "null"
						: appServerCluster.getCode()
								+ " appServerCluster.ID= "
								+ appServerCluster.getID()) + "" + ",processedByAppSrv="
				+ ((processedByAppSrv == null) ? "null"
						: processedByAppSrv.getServerName() + ":"
								+ processedByAppSrv.getServerPort()
								+ " AppID " + processedByAppSrv.getID())
				+ "" + ",frequency=" + frequency + ",status=" + status
				+ ",active=" + active + ",startTime=" + getStartTime()
				+ ",getScheduledDateTime=" + getScheduledDateTime()
				+ ",getLastRun=" + getLastRun() + ",scheduledScript="
				+ ((scheduledScript == null) ? "null"
						: "" + scheduledScript.getID()) + ",preScript="
				+ ((preScript == null) ? "null" : "" + preScript.getID())
				+ ",postScript="
				+ ((postScript == null) ? "null" : "" + postScript.getID());
	}

	/**
	 * @return small info about plant process
	 */
	public String smallInfo() {
		return "PlantProcess: ID=" + getID() + ",plant="
				+ ((plant == null) ? "null" : "" + plant.getID())
				+ ",process="
				+ ((process == null) ? "null" : "" + process.getID());
	}

	/**
	 * If the given time lies between 55 and 65 minutes before or after now,
	 * it is replaced by now moved back by 10 seconds. When now is null, the
	 * current time plus 10 seconds is used as now.
	 * 
	 * @param time
	 *            starttime
	 * @param now
	 * @return corrected time
	 */
	public Calendar updateStartTimeIfHourChanges(Calendar time, Calendar now) {

		if (null == now) {

			// The default now is the current time plus 10 seconds with the milliseconds cleared.
			// For example, 12:00:03.500 becomes 12:00:13.
			now = Calendar.getInstance();

			now.clear(Calendar.MILLISECOND);

			now.add(Calendar.SECOND, 10);

		}

		// Both directions are tested, so a time 55 to 65 minutes ahead of or behind now is snapped
		// back to now; a one-hour clock shift between the two values therefore lands the run just
		// before now rather than an hour away.
		if (now.getTime().getTime() - time.getTime().getTime() >= 55 * 60 * 1000
				&& now.getTime().getTime() - time.getTime().getTime() <= 65 * 60 * 1000
				|| time.getTime().getTime() - now.getTime().getTime() >= 55 * 60 * 1000
				&& time.getTime().getTime() - now.getTime().getTime() <= 65 * 60 * 1000) {

			// The caller's calendar is replaced by the now object itself, so the result and now
			// are aliased; later changes to the result also move now.
			time = now;

			// Moving 10 seconds earlier makes the result fall before now. A caller that compares
			// with now.after() then treats it as already passed and moves it to the next period.
			time.add(Calendar.SECOND, -10);

		}

		return time;

	}

	/**
	 * Computes next plant's scheduled date and time, using current date and
	 * time as basis. Returns Timestamp value of plant's new scheduled date
	 * and time.
	 */
	public Timestamp computeScheduledDateTime() {
		return computeScheduledDateTime(Calendar.getInstance());
	}

	/**
	 * Computes next plant's scheduled date and time. Uses parameter calendar
	 * date as basis. If parameter is null, returns null.
	 * 
	 * @param calendar
	 *            date which will be used for computing next plant's scheduled
	 *            date.
	 */
	public Timestamp computeScheduledDateTime(Calendar calendar) {

		if (null == calendar) {
			return null;
		}

		calendar.clear(Calendar.MILLISECOND);

		// The basis is the current time, so if calendar is 55 to 65 minutes away from that, it is
		// replaced by now minus 10 seconds before any frequency step is applied.
		calendar = updateStartTimeIfHourChanges(calendar, null);

		if (null == startTime) {

			// When nothing has been scheduled yet and there is no start time, the first run is 10
			// seconds ahead.
			if (null == scheduledDateTime) {
				calendar.add(Calendar.SECOND, 10);
			}

			else {

				// A frequency outside the minute constants keeps the value 1, so an interval-only
				// plant with a daily or weekly code repeats every minute.
				int value = 1;

				switch (frequency) {

				case FREQ_EVERY_MINUTE:
					value = 1;

					break;

				case FREQ_EVERY_5_MINUTES:
					value = 5;

					break;

				case FREQ_EVERY_10_MINUTES:
					value = 10;

					break;

				case FREQ_EVERY_15_MINUTES:
					value = 15;

					break;

				case FREQ_EVERY_30_MINUTES:
					value = 30;

					break;

				case FREQ_EVERY_60_MINUTES:
					value = 60;

					break;

				}

				/* next run after the interval */
				calendar.add(Calendar.MINUTE, value);

			}

		}

		else {

			// Here the value stays 0 for non-minute frequencies. That 0 is what sends the code to
			// the calendar-based branch below.
			int value = 0;

			switch (frequency) {

			case FREQ_EVERY_MINUTE:

				value = 1;

				break;

			case FREQ_EVERY_5_MINUTES:

				value = 5;

				break;

			case FREQ_EVERY_10_MINUTES:

				value = 10;

				break;

			case FREQ_EVERY_15_MINUTES:

				value = 15;

				break;

			case FREQ_EVERY_30_MINUTES:

				value = 30;

				break;

			case FREQ_EVERY_60_MINUTES:

				value = 60;

				break;

			}

			if (0 != value) {

				/* next run after the interval */
				calendar.add(Calendar.MINUTE, value);

			}

			else {

				// The time of day is cleared first so each branch below can rebuild it from
				// startTime's hour and minute. Seconds stay at 0.
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);

				// Now is the current time plus 10 seconds, not the calendar argument, so
				// candidates less than 10 seconds ahead count as already due and move to the next
				// period.
				Calendar now = Calendar.getInstance();

				now.clear(Calendar.MILLISECOND);

				now.add(Calendar.SECOND, 10);

				Calendar caltime = Calendar.getInstance();

				caltime.setTime(startTime);

				if (frequency >= FREQ_DAILY && frequency <= FREQ_DAILY_EXCEPT_SA_SU) {

					int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

					calendar
							.set(calendar.get(Calendar.YEAR), calendar
									.get(Calendar.MONTH), calendar
									.get(Calendar.DAY_OF_MONTH), caltime
									.get(Calendar.HOUR_OF_DAY), caltime
									.get(Calendar.MINUTE), 0);

					// The returned calendar may be the now object itself, and then the equality
					// test below is true and the run moves one day on.
					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {

						calendar.add(Calendar.DATE, 1);

						dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

					}

					// The skipped weekday is checked after the possible one-day step, so dayOfWeek
					// always matches the candidate date.
					if (FREQ_DAILY_EXCEPT_MO == frequency
							&& Calendar.MONDAY == dayOfWeek
							|| FREQ_DAILY_EXCEPT_SU == frequency
							&& Calendar.SUNDAY == dayOfWeek
							|| FREQ_DAILY_EXCEPT_SA == frequency
							&& Calendar.SATURDAY == dayOfWeek
							|| FREQ_DAILY_EXCEPT_SU_MO == frequency
							&& (Calendar.SUNDAY == dayOfWeek || Calendar.MONDAY == dayOfWeek)
							|| FREQ_DAILY_EXCEPT_SA_SU == frequency
							&& (Calendar.SATURDAY == dayOfWeek || Calendar.SUNDAY == dayOfWeek)) {

						int daysToAdd = 1;

						// When the first of two skipped days is hit, two days are added to jump
						// both. For example, with FREQ_DAILY_EXCEPT_SA_SU a Saturday candidate
						// moves to Monday, and a Sunday candidate moves by one.
						if (FREQ_DAILY_EXCEPT_SU_MO == frequency
								&& Calendar.SUNDAY == dayOfWeek || FREQ_DAILY_EXCEPT_SA_SU == frequency
								&& Calendar.SATURDAY == dayOfWeek) {

							daysToAdd++;

						}

						calendar.add(Calendar.DATE, daysToAdd);

					}

				}

				if (frequency >= FREQ_WEEKLY_MO && frequency <= FREQ_WEEKLY_SU) {

					int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

					calendar
							.set(calendar.get(Calendar.YEAR), calendar
									.get(Calendar.MONTH), calendar
									.get(Calendar.DAY_OF_MONTH), caltime
									.get(Calendar.HOUR_OF_DAY), caltime
									.get(Calendar.MINUTE), 0);

					switch (frequency) {

					case FREQ_WEEKLY_MO:
						dayOfWeek = Calendar.MONDAY;

						break;

					case FREQ_WEEKLY_TU:
						dayOfWeek = Calendar.TUESDAY;

						break;

					case FREQ_WEEKLY_WE:
						dayOfWeek = Calendar.WEDNESDAY;

						break;

					case FREQ_WEEKLY_TH:
						dayOfWeek = Calendar.THURSDAY;

						break;

					case FREQ_WEEKLY_FR:
						dayOfWeek = Calendar.FRIDAY;

						break;

					case FREQ_WEEKLY_SA:
						dayOfWeek = Calendar.SATURDAY;

						break;

					case FREQ_WEEKLY_SU:
						dayOfWeek = Calendar.SUNDAY;

						break;

					}

					// Setting DAY_OF_WEEK stays within the calendar's current week, so the target
					// day may fall before today; the seven-day step below then moves it on.
					calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {
						calendar.add(Calendar.DATE, 7);
					}

				}

				if (frequency >= FREQ_MONTHLY_FIRST_DAY && frequency <= FREQ_MONTHLY_LAST_DAY) {

					int dayOfMonth = 0;

					int monthOfYear = calendar.get(Calendar.MONTH);

					switch (frequency) {

					case FREQ_MONTHLY_FIRST_DAY:
						dayOfMonth = 1;

						break;

					case FREQ_MONTHLY_SECOND_DAY:

						dayOfMonth = 2;

						break;

					case FREQ_MONTHLY_LAST_DAY:

						// The last day is taken from the basis month; the check after the month
						// step recomputes it for the new month.
						dayOfMonth = calendar
								.getActualMaximum(Calendar.DAY_OF_MONTH);

						break;

					}

					calendar
							.set(calendar.get(Calendar.YEAR), monthOfYear, dayOfMonth, caltime
									.get(Calendar.HOUR_OF_DAY), caltime
									.get(Calendar.MINUTE), 0);

					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {

						calendar.add(Calendar.MONTH, 1);

					}

				}

				// After adding a month, the day is set again to that month's actual maximum. For
				// example, a run on 30 April moves to 31 May instead of staying on the 30th.
				if (frequency == FREQ_MONTHLY_LAST_DAY) {
					calendar
							.set(Calendar.DAY_OF_MONTH, calendar
									.getActualMaximum(Calendar.DAY_OF_MONTH));
				}

				if (frequency >= FREQ_MONTHLY_FIRST_MO && frequency <= FREQ_MONTHLY_FIRST_SU) {

					int dayOfWeek = 0;

					int monthOfYear = calendar.get(Calendar.MONTH);

					switch (frequency) {

					case FREQ_MONTHLY_FIRST_MO:
						dayOfWeek = Calendar.MONDAY;

						break;

					case FREQ_MONTHLY_FIRST_TU:
						dayOfWeek = Calendar.TUESDAY;

						break;

					case FREQ_MONTHLY_FIRST_WE:
						dayOfWeek = Calendar.WEDNESDAY;

						break;

					case FREQ_MONTHLY_FIRST_TH:
						dayOfWeek = Calendar.THURSDAY;

						break;

					case FREQ_MONTHLY_FIRST_FR:
						dayOfWeek = Calendar.FRIDAY;

						break;

					case FREQ_MONTHLY_FIRST_SA:
						dayOfWeek = Calendar.SATURDAY;

						break;

					case FREQ_MONTHLY_FIRST_SU:
						dayOfWeek = Calendar.SUNDAY;

						break;

					}

					// WEEK_OF_MONTH 1 can fall in the previous month for some weekdays, so the
					// result is checked against day 7 before and after the month step.
					calendar.set(Calendar.MONTH, monthOfYear);

					calendar.set(Calendar.WEEK_OF_MONTH, 1);

					calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

					if (calendar.get(Calendar.DAY_OF_MONTH) > 7) {

						calendar.add(Calendar.WEEK_OF_YEAR, 1);

						calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

					}

					calendar.set(Calendar.HOUR_OF_DAY, caltime

							.get(Calendar.HOUR_OF_DAY));

					calendar.set(Calendar.MINUTE, caltime.get(Calendar.MINUTE));

					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {

						// For months 0 to 10 the month field is set directly. In December, add()
						// is used so the year rolls over to January.
						if (monthOfYear + 1 < 12) {
							calendar.set(Calendar.MONTH, monthOfYear + 1);
						}

						else {
							calendar.add(Calendar.MONTH, 1);
						}

						calendar.set(Calendar.WEEK_OF_MONTH, 1);

						calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

					}

					// A day of month above 7 means the first-week lookup landed in the previous
					// month's last days, so it is moved one week ahead, into the first seven days.
					if (calendar.get(Calendar.DAY_OF_MONTH) > 7) {

						calendar.add(Calendar.WEEK_OF_YEAR, 1);

						calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

					}

				}

				if (frequency == FREQ_MONTHLY_15TH) {

					calendar.set(Calendar.DAY_OF_MONTH, 15);

					calendar.set(Calendar.HOUR_OF_DAY, caltime

							.get(Calendar.HOUR_OF_DAY));

					calendar.set(Calendar.MINUTE, caltime.get(Calendar.MINUTE));

					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {
						calendar.add(Calendar.MONTH, 1);
					}

				}

				if (frequency == FREQ_YEARLY_FIRST_DAY || frequency == FREQ_YEARLY_LAST_DAY) {

					if (frequency == FREQ_YEARLY_FIRST_DAY) {
						calendar.set(Calendar.DAY_OF_YEAR, 1);
					}

					else {

						// The day is set before the month. Both are fields set on the same
						// calendar, so it resolves to 31 December of the current year.
						calendar.set(Calendar.DAY_OF_MONTH, 31);

						calendar.set(Calendar.MONTH, Calendar.DECEMBER);

					}

					calendar.set(Calendar.HOUR_OF_DAY, caltime

							.get(Calendar.HOUR_OF_DAY));

					calendar.set(Calendar.MINUTE, caltime.get(Calendar.MINUTE));

					calendar = updateStartTimeIfHourChanges(calendar, now);

					if (now.after(calendar) || now.equals(calendar)) {
						calendar.add(Calendar.YEAR, 1);
					}

				}

			}

		}

		// The result is stored in scheduledDateTime as well as returned, so the next call uses the
		// interval branch when startTime is null.
		scheduledDateTime = new Timestamp(calendar.getTime().getTime());

		return scheduledDateTime;

	}

	/**
	 * Returns frequency expressed in milliseconds. For frequencies other than
	 * the minute and daily ones, returns one week.
	 * 
	 * @return scheduled frequency, expressed in milliseconds.
	 */
	public int getMillisecondsScheduledProcessFrequency() {

		// default return is one week.
		int scheduledFrequency = 1000 * 60 * 60 * 24 * 7;

		switch (frequency) {

		case PlantProcess.FREQ_EVERY_MINUTE:

			// milliseconds
			scheduledFrequency = 1000 * 60;

			break;

		case PlantProcess.FREQ_EVERY_5_MINUTES:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 5;

			break;

		case PlantProcess.FREQ_EVERY_10_MINUTES:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 10;

			break;

		case PlantProcess.FREQ_EVERY_15_MINUTES:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 15;

			break;

		case PlantProcess.FREQ_EVERY_30_MINUTES:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 30;

			break;

		case PlantProcess.FREQ_EVERY_60_MINUTES:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 60;

			break;

		case PlantProcess.FREQ_DAILY:
		case PlantProcess.FREQ_DAILY_EXCEPT_MO:
		case PlantProcess.FREQ_DAILY_EXCEPT_SU:
		case PlantProcess.FREQ_DAILY_EXCEPT_SA:
		case PlantProcess.FREQ_DAILY_EXCEPT_SU_MO:
		case PlantProcess.FREQ_DAILY_EXCEPT_SA_SU:

			// milliseconds
			scheduledFrequency = 1000 * 60 * 60 * 24;

			break;

		default:
			;
		}
		return scheduledFrequency;

	}

	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {

		// startTime is transient and is skipped by default serialization; it is written as a long
		// after the default fields, and readObject must read it in the same order.
		s.defaultWriteObject();

		// Save time also
		s.writeLong(ABSUtil.fromTimeToLong(startTime));

	}

	private synchronized void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {

		s.defaultReadObject();

		// Read time as long
		startTime = ABSUtil.fromLongToTime(s.readLong());

	}

	public void setAbsLogProcessJob(AbsLogProcessJob absLogProcessJob) {
		this.absLogProcessJob = absLogProcessJob;
	}

	/**
	 * @return absLogProcessJob
	 */
	public AbsLogProcessJob getAbsLogProcessJob() {
		return absLogProcessJob;
	}

	/**
	 * @param scheduledScript
	 *            the scheduledScript to set
	 */
	public void setScheduledScript(DatabaseScript scheduledScript) {
		this.scheduledScript = scheduledScript;
	}

	/**
	 * @return the scheduledScript
	 */
	public DatabaseScript getScheduledScript() {
		return scheduledScript;
	}

	/**
	 * @param preScript
	 *            the preScript to set
	 */
	public void setPreScript(DatabaseScript preScript) {
		this.preScript = preScript;
	}

	/**
	 * @return the preScript
	 */
	public DatabaseScript getPreScript() {
		return preScript;
	}

	/**
	 * @param postScript
	 *            the postScript to set
	 */
	public void setPostScript(DatabaseScript postScript) {
		this.postScript = postScript;
	}

	/**
	 * @return the postScript
	 */
	public DatabaseScript getPostScript() {
		return postScript;
	}

	/**
	 * @param appServerCluster
	 *            the appServerCluster to set
	 */
	public void setAppServerCluster(AppServerCluster appServerCluster) {
		this.appServerCluster = appServerCluster;
	}

	/**
	 * @return the appServerCluster
	 */
	@Override
	public AppServerCluster getAppServerCluster() {
		return appServerCluster;
	}

	/**
	 * @param processedByAppSrv
	 *            the processedByAppSrv to set
	 */
	public void setProcessedByAppSrv(ApplicationServer processedByAppSrv) {
		this.processedByAppSrv = processedByAppSrv;
	}

	/**
	 * @return the processedByAppSrv
	 */
	@Override
	public ApplicationServer getProcessedByAppSrv() {
		return processedByAppSrv;
	}

	/**
	 * Returns true if process requires business unit to be in session.
	 * Otherwise, returns false.
	 */
	public boolean requiresBusinessUnitInSession() {

		if (null == process) {

			return false;

		}

		// The ID is cast to int before matching, so IDs beyond the int range wrap around and could
		// match a listed case.
		switch ((int) process.getID()) {

		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 14:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 36:
		case 38:
		case 39:
		case 71:
		case 72:
		case 88:
		case 89:
		case 124:

			// Only the listed process IDs need a business unit in the session. A null process
			// never needs one.
			return true;

		default:

			return false;

		}

	}

}

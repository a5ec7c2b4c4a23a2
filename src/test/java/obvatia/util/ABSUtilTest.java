/*
 * Tests pin down ABSUtil's calendar, formatting and command behaviour: ISO week numbering across a
 * year boundary, ABS versus Java day numbering, week and day counts, month and day arithmetic,
 * date comparison that ignores the time of day, null-keeping long conversions, padding, rounding
 * and an external command run. Every test calls only static methods and shares no state.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

public class ABSUtilTest {

	@Test
	public void weeksFollowIsoAroundNewYear() {
		// 1 January 2021 is a Friday in week 53 of 2020; 4 January 2021 starts week 1 of 2021
		Date newYear = Date.valueOf("2021-01-01");
		// Week number and week-year follow ISO, while getYearNumber keeps the calendar year 2021.
		assertEquals(53, ABSUtil.getWeekNumber(newYear));
		assertEquals(2020, ABSUtil.getYearNumberOfWeek(newYear));
		assertEquals(2021, ABSUtil.getYearNumber(newYear));
		// Friday is ABS day 5, so ABS days run from Monday as 1.
		assertEquals(5, ABSUtil.getABSDayOfWeek(newYear));
		// Monday (day 1) of week 53 of 2020 falls four days before New Year.
		assertEquals(Date.valueOf("2020-12-28"), ABSUtil.getDateFromYearWeekDay(2020, 53, 1));
		// The last date of week 1 is Sunday, six days after Monday 4 January.
		assertEquals(Date.valueOf("2021-01-10"), ABSUtil.getLastWeekDate(2021, 1));
		assertEquals(53, ABSUtil.getWeeksInYear(2020));
		assertEquals(52, ABSUtil.getWeeksInYear(2021));
		// Sunday is the last ABS day (7) and the first Java day (1)
		assertEquals(7, ABSUtil.getABSDayOfWeek(Date.valueOf("2021-01-03")));
		assertEquals(1, ABSUtil.fromABSToJavaDayOfWeek(7));
		assertEquals(7, ABSUtil.fromJavaToABSDayOfWeek(1));
	}

	@Test
	public void weekCountsAgreeBetweenWeekAndDateForms() {
		// PrintAppendixesReportsAbstract takes the week form as is and adds 1 to the date form
		int byWeeks = ABSUtil.getNoWeeksInBetween(2020, 52, 2021, 2);
		// The later date comes first; these 23 days give 3, so with 1 added both forms give 4.
		int byDates = ABSUtil.getNoWeeksInBetween(Date.valueOf("2021-01-15"), Date.valueOf("2020-12-23")) + 1;
		assertEquals(4, byWeeks);
		assertEquals(byWeeks, byDates);
		// The later date comes first: 8 to 22 March is 14 days.
		assertEquals(14, ABSUtil.getDaysBetween(Date.valueOf("2021-03-22"), Date.valueOf("2021-03-08")));
		// 1 March 2021 is a Monday, so the Sundays 7, 14 and 21 fall in range, the end date
		// included.
		assertEquals(3, ABSUtil.calculateAllEndOfWeekDates(Date.valueOf("2021-03-01"), Date.valueOf("2021-03-21")).size());
	}

	@Test
	public void dateArithmeticAndComparisonIgnoreTheTime() {
		// Adding one month to 31 January gives the last day of February.
		assertEquals(Date.valueOf("2021-02-28"), ABSUtil.getDatePlusMonths(Date.valueOf("2021-01-31"), 1));
		assertEquals(Date.valueOf("2021-03-01"), ABSUtil.getDatePlusDays(Date.valueOf("2021-02-28"), 1));
		// Month 1 yields February, so months count from 0.
		assertEquals(Date.valueOf("2020-02-29"), ABSUtil.getLastMonthDate(2020, 1));
		Timestamp evening = Timestamp.valueOf("2021-05-04 23:30:00");
		assertEquals(0, ABSUtil.compareSQLDates(evening, Date.valueOf("2021-05-04")));
		assertTrue(ABSUtil.compareSQLDates(Date.valueOf("2021-05-03"), evening) < 0);
	}

	@Test
	public void datesTravelAsLongsWithNull() {
		Date d = Date.valueOf("2021-05-04");
		assertEquals(d, ABSUtil.fromLongToDate(ABSUtil.fromDateToLong(d)));
		// Null comes back as null from each long form.
		assertNull(ABSUtil.fromLongToDate(ABSUtil.fromDateToLong(null)));
		assertNull(ABSUtil.fromLongToTime(ABSUtil.fromTimeToLong(null)));
		assertNull(ABSUtil.fromLongToTimestamp(ABSUtil.fromTimestampToLong(null)));
	}

	@Test
	public void paddingAndRounding() {
		assertEquals("0000000000042", ABSUtil.LeftPad("42", 13, '0'));
		// Without a fill character, the padding is spaces.
		assertEquals("  42", ABSUtil.LeftPad("42", 4));
		// Longer input is returned whole, not cut.
		assertEquals("12345", ABSUtil.LeftPad("12345", 3));
		assertEquals("ab   ", ABSUtil.rightPad("ab", 5, ' '));
		assertEquals("07", ABSUtil.fill2chars("7"));
		assertEquals("005", ABSUtil.getFixLengthString("5", 3));
		// roundEU005 of InvoiceHeader rests on this: 12.42 * 100 must give 1242, not 1243
		assertEquals(1242, ABSUtil.roundUp(12.42 * 100));
		assertEquals(2.35, ABSUtil.round(2.345, 2), 0);
		// 12.5 goes up to the next multiple of 5.
		assertEquals(15.0, ABSUtil.round5(12.5), 0);
	}

	@Test(timeout = 20000)
	public void commandWithMuchErrorOutputEnds() throws Exception {
		// On other systems the test is skipped, not failed.
		assumeTrue(ABSUtil.isLinuxOS());
		// 100 KB on the error output, more than a pipe holds
		assertEquals(0, ABSUtil.executeCommand(null, "dd if=/dev/zero of=/dev/stderr bs=1024 count=100"));
	}
}

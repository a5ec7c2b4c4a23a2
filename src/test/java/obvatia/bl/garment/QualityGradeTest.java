/*
 * Checks which grade QualityGrade.determineDefaultGrade picks from a customer, a reason code, a
 * wearer function and an inventory line, and also checks one fill of an inventory search from a
 * wearer inventory. setUp gives each candidate grade its own priority and makes the customer
 * active long past its special period. Each test passes only the pieces it needs and compares
 * results by identity.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import obvatia.bl.customer.Customer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * QualityGrade.determineDefaultGrade picks the grade of a garment issued to a wearer; a lower
 * priority value is a better grade.
 */
public class QualityGradeTest {

	/**
	 * Milliseconds in a day; the long literal keeps products such as 100 * DAY from overflowing
	 * int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private Customer customer;
	private QualityGrade firstDays, firstIssue, customerGrade, functionMin, inventoryGrade, functionMax;

	private static QualityGrade grade(int priority) {
		QualityGrade qg = new QualityGrade();
		qg.setPriority(priority);
		return qg;
	}

	@Before
	public void setUp() {
		// Priorities: firstDays 1, functionMin 2, firstIssue 3, functionMax 3, inventory 4,
		// customer 5; firstIssue and functionMax tie, so only assertSame tells them apart.
		firstDays = grade(1);
		firstIssue = grade(3);
		customerGrade = grade(5);
		functionMin = grade(2);
		inventoryGrade = grade(4);
		functionMax = grade(3);
		customer = new Customer();
		customer.setDaysSpecialGrade((short) 10);
		customer.setFirstDaysGrade(firstDays);
		customer.setFirstIssueGrade(firstIssue);
		customer.setQualityGrade(customerGrade);
		customer.setDateActive(new java.sql.Date(System.currentTimeMillis() - 100 * DAY));
	}

	private static ReasonCode reason(boolean firstIssue) {
		ReasonCode rc = new ReasonCode();
		rc.setFirstIssue(firstIssue);
		return rc;
	}

	private static WearerFunction function(QualityGrade min, QualityGrade max) {
		WearerFunction wf = new WearerFunction();
		wf.setSpecialMinimumGrade(min);
		wf.setSpecialMaximumGrade(max);
		return wf;
	}

	private static WearerInventory inventory(QualityGrade qg) {
		WearerInventory wi = new WearerInventory();
		wi.setSpecialGrade(qg);
		return wi;
	}

	@Test
	public void firstDaysGradeWithinTheSpecialPeriod() {
		// Three days active is within the 10-day special period set in setUp, so the first-days
		// grade wins over every other candidate.
		customer.setDateActive(new java.sql.Date(System.currentTimeMillis() - 3 * DAY));
		assertSame(firstDays, QualityGrade.determineDefaultGrade(customer, reason(true), function(functionMin, null), inventory(inventoryGrade)));
	}

	@Test
	public void bestOfTheCandidatesAfterThePeriod() {
		// Past the period, the lowest priority among the candidates wins: functionMin 2 beats
		// firstIssue 3 and inventory 4, and without a function firstIssue 3 beats inventory 4.
		assertSame(functionMin, QualityGrade.determineDefaultGrade(customer, reason(true), function(functionMin, null), inventory(inventoryGrade)));
		assertSame(firstIssue, QualityGrade.determineDefaultGrade(customer, reason(true), null, inventory(inventoryGrade)));
		// the customer's first issue grade counts only for a first issue reason
		assertSame(inventoryGrade, QualityGrade.determineDefaultGrade(customer, reason(false), null, inventory(inventoryGrade)));
	}

	@Test
	public void customerGradeIsTheFallback() {
		assertSame(customerGrade, QualityGrade.determineDefaultGrade(customer, reason(false), null, null));
	}

	@Test
	public void functionMaximumCapsTheResult() {
		// functionMin's priority 2 is better than the maximum's 3, so the test expects the maximum
		// grade object itself.
		assertSame(functionMax, QualityGrade.determineDefaultGrade(customer, reason(false), function(functionMin, functionMax), null));
		// a result already worse than the maximum stays as it is
		assertSame(customerGrade, QualityGrade.determineDefaultGrade(customer, reason(false), function(null, functionMax), null));
	}

	@Test
	public void inventorySearchCarriesTheModificationCode() {
		WearerInventoryModification wm = new WearerInventoryModification();
		wm.setSequenceNumber((short) 1);
		wm.setCode("HEM");
		// The one modification has sequence number 1, and the test expects its code in the first
		// modification slot of the search.
		WearerInventory wi = inventory(null);
		wi.setProduct(new Product());
		wi.setSizeDefinition(new SizeDefinition());
		wi.setFinishingMethod(new FinishingMethod());
		wi.setAllModifications(new ArrayList<>(Arrays.asList(wm)));
		ExtendedWearerInventorySearch search = new ExtendedWearerInventorySearch();
		search.fillFromWearerInventory(wi, null);
		assertEquals("HEM", search.getModification1Code());
	}
}

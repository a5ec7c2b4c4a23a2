/*
 * Round-trips business objects through Java serialization in memory and checks that inherited and
 * own field values come back. It also checks that makeCopy on several parents leaves the original
 * children's flags, IDs and parent links unchanged while copied children point at the copied
 * parent. A further test checks that a delivery list recognises the first delivery day of a week.
 * roundTrip is the shared helper, and each test builds its own objects.
 */
package obvatia.bl.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLineType;
import obvatia.bl.billing.SpecialCharge;
import obvatia.bl.customer.DeliveryDay;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.ResValSchemeDefinition;
import obvatia.bl.customer.ResidualValueScheme;
import obvatia.bl.delivery.DeliveryTerm;
import obvatia.bl.delivery.DeliveryTermPrice;
import obvatia.bl.ors.ProductORPack;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.DepartmentRoom;
import obvatia.bl.scan.ActiveStockLocation;
import obvatia.bl.scan.ActiveStockLocationDay;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Business objects travel to and from the server by Java serialization: a round trip must give
 * back the same data, including the dates that Client and its subclasses stream by hand. A copy
 * made for a new insert must leave the original and its children as they were.
 */
public class ProductSerializationTest {

	private static PersistentObject roundTrip(PersistentObject po) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The output stream is closed before toByteArray, so all buffered object data is in the
		// array that is read back.
		try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
			oos.writeObject(po);
		}
		try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
			return (PersistentObject) ois.readObject();
		}
	}

	@Test
	public void productSubclassKeepsProductAndOwnFields() throws Exception {
		Language english = new Language(7, "EN");
		ProductORPack pack = new ProductORPack(42);
		pack.setCode("OR-100");
		pack.addDescription(new DescriptionObject('X', english, "Surgical pack"));
		pack.setSterile(ProductORPack.IS_STERILE);
		pack.setMinActiveStockLevel(12);

		ProductORPack copy = (ProductORPack) roundTrip(pack);

		assertEquals(42, copy.getID());
		assertEquals("OR-100", copy.getCode());
		// The lookup uses the original Language object, not one read from the stream.
		assertEquals("Surgical pack", copy.getDescription(english).getDescription());
		assertEquals(ProductORPack.IS_STERILE, copy.getSterile());
		assertEquals(12, copy.getMinActiveStockLevel());
		// The EAN number is never set, so -999 is the value the test expects a fresh ProductORPack
		// to carry through the trip.
		assertEquals(-999L, copy.getEANNumber());
		assertEquals(pack.isActive(), copy.isActive());
	}

	@Test
	public void clientDatesSurviveBesideTheResidentDates() throws Exception {
		ClientResident resident = new ClientResident(5);
		resident.setClientNumber(1234);
		resident.setName("Smith");
		// A leap-day birth date checks that the date comes back as the same calendar day.
		Date birth = Date.valueOf("1940-02-29");
		resident.setBirthDate(birth);
		// Taken from the object as built, before the round trip, so the copy's dates can be
		// compared against them.
		Date active = resident.getDateActive();
		Date inactive = resident.getDateInactive();

		ClientResident copy = (ClientResident) roundTrip(resident);

		assertEquals(1234, copy.getClientNumber());
		assertEquals("Smith", copy.getName());
		assertEquals(birth, copy.getBirthDate());
		// The deceased and flag start dates were never set and must stay null.
		assertNull(copy.getDeceseadDate());
		assertEquals(active, copy.getDateActive());
		assertEquals(inactive, copy.getDateInactive());
		assertNull(copy.getFlagStartDate());
	}

	@Test
	public void copiesLeaveTheOriginalsChildrenAlone() {
		SpecialCharge charge = new SpecialCharge(3);
		InvoiceLineType lineType = new InvoiceLineType(4);
		charge.setInvoiceLineTypes(new ArrayList<>(List.of(lineType)));
		ProductGroup group = new ProductGroup(1);
		// The same charge hangs under both the group and the finishing method, so both copies
		// touch one shared child.
		group.setSpecialCharges(new ArrayList<>(List.of(charge)));
		group.setAllDescriptions(new Language(7, "EN"), "Towels");
		FinishingMethod method = new FinishingMethod(2);
		method.setSpecialCharges(new ArrayList<>(List.of(charge)));
		DeliveryTerm term = new DeliveryTerm(5);
		DeliveryTermPrice price = new DeliveryTermPrice(6);
		price.setDeliveryTerm(term);
		term.setAllDeliveryTermPrices(new ArrayList<>(List.of(price)));
		ResidualValueScheme scheme = new ResidualValueScheme(8);
		ResValSchemeDefinition definition = new ResValSchemeDefinition(9);
		scheme.setDefinitions(new ArrayList<>(List.of(definition)));
		ActiveStockLocation location = new ActiveStockLocation(10);
		ActiveStockLocationDay day = new ActiveStockLocationDay(11);
		location.setAllDays(new ArrayList<>(List.of(day)));
		Department department = new Department(12);
		DepartmentRoom room = new DepartmentRoom(13);
		room.setDepartment(department);
		department.setAllDepartmentRooms(new ArrayList<>(List.of(room)));
		// The test relies on a new department already holding at least one distribution point,
		// which becomes one of the checked children.
		DistributionPoint point = (DistributionPoint) department.getDistributionPoints().get(0);
		IPOChild[] children = {charge, lineType, price, definition, day, room, point};
		// Each child is flagged 'U' before copying, so a change to any original shows in the check
		// afterwards.
		for (IPOChild child : children)
			child.setDbFlag('U');

		// Only the department, term and scheme copies are kept; for the other parents only the
		// originals are inspected.
		group.makeCopy();
		method.makeCopy();
		DeliveryTerm termCopy = (DeliveryTerm) term.makeCopy();
		ResidualValueScheme schemeCopy = (ResidualValueScheme) scheme.makeCopy();
		location.makeCopy();
		Department departmentCopy = (Department) department.makeCopy();

		for (IPOChild child : children)
			assertEquals(child.toString(), 'U', child.getDbFlag());
		// The group's description was not in the flag loop, yet the test expects 'U' on it after
		// the copy.
		assertEquals('U', ((DescriptionObject) group.getAllDescriptions().get(0)).getDbFlag());
		assertEquals(12, department.getID());
		assertEquals(13, room.getID());
		assertSame(department, room.getDepartment());
		assertSame(term, price.getDeliveryTerm());
		// Copied children must point back at the copied parent, not at the original.
		assertSame(departmentCopy, ((DepartmentRoom) departmentCopy.getAllDepartmentRooms().get(0)).getDepartment());
		assertSame(termCopy, ((DeliveryTermPrice) termCopy.getAllDeliveryTermPrices().get(0)).getDeliveryTerm());
		assertSame(schemeCopy, ((ResValSchemeDefinition) schemeCopy.getDefinitions().get(0)).getResidualValueScheme());
	}

	@Test
	public void firstDeliveryOfTheWeekIsNotHiddenByTheDateItself() {
		ProductListPerCustomer list = new ProductListPerCustomer(1);
		ArrayList days = new ArrayList();
		for (int dayNo : new int[] {3, 5}) { // Wednesday and Friday
			DeliveryDay day = new DeliveryDay();
			day.setID(dayNo);
			day.setDayNumber((byte) dayNo);
			day.setDeliveryType('D');
			days.add(day);
		}
		list.setDeliveryDays(days);

		// The Wednesday date is the week's first listed delivery day, so it counts as the first
		// delivery even though a delivery falls on that date itself; the Friday date comes after
		// the Wednesday delivery of the same week.
		assertTrue(list.isDateFirstDeliveryOfWeek(Date.valueOf("2024-05-15")));
		assertFalse(list.isDateFirstDeliveryOfWeek(Date.valueOf("2024-05-17")));
	}
}

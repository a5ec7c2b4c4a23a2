/*
 * Stand-in for the application server's delivery manager, the calls of the exchange cart programs
 * (ts/exchangecart): validating a scanned cart, generating its packing note from the count, swapping,
 * substituting, holding and withdrawing carts, and the customer/day overviews. Computed from the store.
 */
package standin.appserver.exchangecart;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.bl.delivery.ExchangeCartDeliveryStop;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.delivery.Status;
import obvatia.dto.DTODouble;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.appserver.Handler;

public class DeliveryMgrHandler extends Handler {
	/** Answer of the validation when the cart may be processed (the client shows nothing for it). */
	static final int VALID = 6;
	/** Remark of a packing note that was generated before (the client then prints it only on request). */
	static final String EXISTING = "Existing PackingNote";

	/** Whether a container ID configuration (package type container) exists. */
	public boolean existsConfigurationForContainers() {
		return store().first(UniqueIdConfiguration.class, c -> c.getPackageType() == UniqueIdConfiguration.PACK_CONTAINER) != null;
	}

	/**
	 * Always ends in an ExchangeCartValidationException carrying the cart the container carries: type 6 when the
	 * program may go on, 1 when the container carries no cart, 5 (count: warning) or 17 (packing: error) when the
	 * cart is withdrawn for the day.
	 */
	public void validateExchangeCart(long containerId, long date, String applicationName) throws ServerArchipelException {
		Date day = Carts.day(date);
		ExchangeCart cart = Carts.cartOf(store(), store().get(Container.class, containerId));
		int type = VALID;
		if (cart == null)
			type = 1;
		else if (!Carts.stops(store(), cart, day).isEmpty())
			type = "TSExchangeCartPacking".equals(applicationName) ? 17 : 5;
		throw new ExchangeCartValidationException("exchange cart validation " + type, type, cart, day);
	}

	/** The scanned container must be the cart's own container that the current one replaces by a swap (else 15). */
	public void validateExchangeCartForSwapBack(long containerId, long currentContainerId) throws ServerArchipelException {
		ExchangeCart cart = Carts.cartOf(store(), store().get(Container.class, currentContainerId));
		if (cart == null || cart.getID() != containerId || cart.getReplacementType() != 2)
			throw new ExchangeCartValidationException("not the swapped container", 15, cart, null);
	}

	/** A replacement must be a free container: not an exchange cart (7) nor a replacement already (8). */
	public void validateExchangeCartReplacement(long containerId, long oldContainerId) throws ServerArchipelException {
		Container c = load(containerId, Container.class);
		ExchangeCart cart = Carts.cartOf(store(), c);
		if (cart != null)
			throw new ExchangeCartValidationException("container carries a cart", cart.getID() == c.getID() ? 7 : 8, cart, null);
	}

	/** Packing scan: the day's packing note of the cart (generated when the cart was not counted); the container goes to packing. */
	public PackingNote processExchangeCartForPacking(long containerId, ExchangeCart exchangeCart) throws ServerArchipelException {
		ExchangeCart cart = load(exchangeCart.getID(), ExchangeCart.class);
		PackingNote note = packingNote(cart);
		if (!Status.PRINTED.equals(note.getStatus().getCode()))
			Carts.setStay(store(), load(containerId, Container.class), 42);
		return note;
	}

	/** End of the count: the day's packing note of the cart, its lines filling the cart up to its par levels. */
	public PackingNote processExchangeCartAndGeneratePackingNote(long containerId, ExchangeCart exchangeCart) throws ServerArchipelException {
		ExchangeCart cart = load(exchangeCart.getID(), ExchangeCart.class);
		PackingNote note = packingNote(cart);
		Container c = load(containerId, Container.class);
		if (Carts.stayNr(c) == 10)
			Carts.setStay(store(), c, 11);
		return note;
	}

	/** The existing note of the cart's distribution point for today (remark EXISTING), else a new one. */
	private PackingNote packingNote(ExchangeCart cart) {
		String today = Carts.today().toString();
		PackingNote note = store().first(PackingNote.class, pn -> pn.getDistributionPoint() != null
				&& pn.getDistributionPoint().getID() == cart.getDistributionPoint().getID()
				&& pn.getDeliveryDate() != null && today.equals(pn.getDeliveryDate().toString()));
		if (note != null) {
			note.setRemark(EXISTING);
			return note;
		}
		note = new PackingNote();
		note.setID(store().nextID());
		long number = 0;
		for (PackingNote pn : store().all(PackingNote.class))
			number = Math.max(number, pn.getNoteNumber());
		note.setNoteNumber(number + 1);
		note.setDeliveryDate(Carts.today());
		note.setDistributionPoint(cart.getDistributionPoint());
		note.setStatus(store().first(Status.class, s -> Status.PACKING_NOTE.equals(s.getCode())));
		note.setRemark(null);
		store().put(note);
		for (ExchangeCartCycle line : lines(cart.getID())) {
			ProductListPerDistributionPoint par = store().first(ProductListPerDistributionPoint.class,
					p -> p.getDistributionPoint() != null && p.getDistributionPoint().getID() == cart.getDistributionPoint().getID()
							&& same(p.getProduct(), line.getProduct()) && same(p.getSizeDefinition(), line.getSizeDefinition())
							&& same(p.getFinishingMethod(), line.getFinishingMethod()));
			PackingNoteLine pnl = new PackingNoteLine();
			pnl.setID(store().nextID());
			pnl.setPackingNote(note);
			pnl.setProduct(line.getProduct());
			pnl.setSizeDefinition(line.getSizeDefinition());
			pnl.setFinishingMethod(line.getFinishingMethod());
			int inCart = line.getCalculatedScannedIn() + line.getCountedIn();
			pnl.setToBeDeliveredAmount(Math.max((par == null ? 0 : par.getRentalQuantity()) - inCart, 0));
			store().put(pnl);
		}
		return note;
	}

	private static boolean same(PersistentObject a, PersistentObject b) {
		return a == null ? b == null : b != null && a.getID() == b.getID();
	}

	/** The scanned container substitutes the cart (type 1) and goes to packing. */
	public void processSubstituteContainer(long containerId, ExchangeCart exchangeCart) throws ServerArchipelException {
		ExchangeCart cart = load(exchangeCart.getID(), ExchangeCart.class);
		Container c = load(containerId, Container.class);
		Carts.set(cart, "replacementID", containerId);
		cart.setReplacementType(1);
		Carts.setStay(store(), c, exchangeCart.getStay() != null ? exchangeCart.getStay().getStayNr() : 42);
	}

	/**
	 * The new container takes the cart over from the old one, in the stay the client sent; the old container is
	 * free again (stay 50). When the new container is the cart's own, the swap is undone.
	 */
	public void updateContainerForReplacement(long oldContainerId, long newContainerId, ExchangeCart exchangeCart) throws ServerArchipelException {
		ExchangeCart cart = load(exchangeCart.getID(), ExchangeCart.class);
		Container oldC = load(oldContainerId, Container.class);
		Container newC = load(newContainerId, Container.class);
		if (newContainerId == cart.getID()) {
			Carts.set(cart, "replacementID", -1L);
			cart.setReplacementType(0);
		} else {
			Carts.set(cart, "replacementID", newContainerId);
			cart.setReplacementType(exchangeCart.getReplacementType());
		}
		Carts.setStay(store(), newC, exchangeCart.getStay() != null ? exchangeCart.getStay().getStayNr() : Carts.stayNr(oldC));
		Carts.setStay(store(), oldC, 50);
	}

	/** 0 released for packing, 1 on hold. */
	public void updateContainerPackingStatus(ExchangeCart exchangeCart, int packingStatus) throws ServerArchipelException {
		Carts.set(load(exchangeCart.getID(), ExchangeCart.class), "packingStatus", packingStatus);
	}

	/** The cart whose container was swapped for this one (its own container to swap back), -1 when none. */
	public long getContainerReplacement(long containerId) {
		ExchangeCart cart = store().first(ExchangeCart.class, e -> e.getReplacementID() == containerId && e.getReplacementType() == 2);
		return cart == null ? -1 : cart.getID();
	}

	/** Stores the delivery stop: the cart is not delivered in its period. */
	public void withdrawExchangeCart(ExchangeCartDeliveryStop exchangeCartDeliveryStop) throws ServerArchipelException {
		ExchangeCart cart = (ExchangeCart) Carts.get(exchangeCartDeliveryStop, "exchangeCart");
		exchangeCartDeliveryStop.setExchangeCart(load(cart.getID(), ExchangeCart.class));
		exchangeCartDeliveryStop.setID(store().nextID());
		store().put(exchangeCartDeliveryStop);
	}

	/**
	 * Carts of the distribution point delivered on the day: ID = still to do, number = done. Type 1 (count):
	 * scanned in / counted; 2 (packing): scanned in or counted / packing; 0 (clean return): out / scanned in.
	 */
	public DTONumber getCountedInAndScannedInExchangeCartsForDistrPoint(long distributionPointId, long date, int type) {
		long todo = 0, done = 0;
		for (ExchangeCart cart : carts(Carts.day(date)))
			if (cart.getDistributionPoint().getID() == distributionPointId) {
				int stay = Carts.stayNr(Carts.containerOf(store(), cart));
				if (type == 1 ? stay == 10 : type == 2 ? stay == 10 || stay == 11 : stay == 20)
					todo++;
				else if (type == 1 ? stay == 11 || stay == 42 : type == 2 ? stay == 42 : stay == 10)
					done++;
			}
		return new DTONumber(todo, done);
	}

	/** The exchange carts delivered on the day: not withdrawn for it. */
	private ArrayList<ExchangeCart> carts(Date day) {
		return store().all(ExchangeCart.class, c -> c.getDistributionPoint() != null && Carts.stops(store(), c, day).isEmpty());
	}

	/** Per customer with carts on the criteria's selectedDate: its carts and those done (packing: packed; else counted or later). */
	public ArrayList<DTOCustomerPerExchangeCarts> getCustomersForDateExchangeCartDetails(SelectionCriteria criteria, long type, String applicationName) {
		Map<Long, DTOCustomerPerExchangeCarts> perCustomer = new LinkedHashMap<>();
		for (ExchangeCart cart : carts(selectedDate(criteria))) {
			Customer customer = cart.getDistributionPoint().getDepartment().getCustomer();
			DTOCustomerPerExchangeCarts dto = perCustomer.computeIfAbsent(customer.getID(), id -> {
				DTOCustomerPerExchangeCarts d = new DTOCustomerPerExchangeCarts(id);
				Carts.set(d, "customer", customer);
				return d;
			});
			Carts.set(dto, "containersNumber", dto.getContainersNumber() + 1);
			int stay = Carts.stayNr(Carts.containerOf(store(), cart));
			if ("TSExchangeCartPacking".equals(applicationName) ? stay == 42 : stay == 11 || stay == 42)
				Carts.set(dto, "scannedInContainers", dto.getScannedInContainers() + 1);
		}
		return new ArrayList<>(perCustomer.values());
	}

	/** The customer's carts (CUSTOMER_ID), each with the delivery stops covering the selectedDate (null when none). */
	public ArrayList<ExchangeCart> getExchangeCartsForCustomerAndDay(SelectionCriteria criteria, long type) {
		Date day = selectedDate(criteria);
		Object customerId = value(criteria, "CUSTOMER_ID");
		ArrayList<ExchangeCart> result = new ArrayList<>();
		for (ExchangeCart cart : store().all(ExchangeCart.class, c -> c.getDistributionPoint() != null
				&& String.valueOf(c.getDistributionPoint().getDepartment().getCustomer().getID()).equals(String.valueOf(customerId)))) {
			ArrayList<ExchangeCartDeliveryStop> stops = Carts.stops(store(), cart, day);
			Carts.set(cart, "exchangeCartDeliveryStopList", stops.isEmpty() ? null : stops);
			if (cart.getContainerType() != null && cart.getContainerType().getAllDescriptions() == null && session() != null)
				cart.getContainerType().setAllDescriptions(session().getSysUserProfile().getLanguage(), cart.getContainerType().getDescription());
			result.add(cart);
		}
		return result;
	}

	private static Date selectedDate(SelectionCriteria criteria) {
		Object d = value(criteria, "selectedDate");
		return d == null ? Carts.today() : Date.valueOf(d.toString().substring(0, 10));
	}

	private static Object value(SelectionCriteria criteria, String field) {
		for (int i = 0; criteria != null && i < criteria.getNoConditions(); i++)
			if (field.equalsIgnoreCase(criteria.getField(i)))
				return criteria.getValue(i);
		return null;
	}

	public ArrayList<ExchangeCartCycle> getProductsLinkedToExchangeCart(long exchangeCartId) {
		return lines(exchangeCartId);
	}

	private ArrayList<ExchangeCartCycle> lines(long exchangeCartId) {
		return store().all(ExchangeCartCycle.class, l -> {
			ExchangeCart c = (ExchangeCart) Carts.get(l, "exchangeCart");
			return c != null && c.getID() == exchangeCartId;
		});
	}

	/** Weight of the items scanned back into the cart (theoretical weights); ID = weight decimals. */
	public DTODouble getCleanReturnWeight(long exchangeCartId) {
		return new DTODouble(decimals(), weight(exchangeCartId, false), "");
	}

	/** Weight of what the cart holds after the count; name GREEN when it reaches the clean return weight, else RED. */
	public DTODouble getCalculatedWeightForExchangeCart(long exchangeCartId) {
		double cleanReturn = weight(exchangeCartId, false);
		double counted = weight(exchangeCartId, true);
		return new DTODouble(decimals(), counted, cleanReturn == 0 ? "" : counted >= cleanReturn ? "GREEN" : "RED");
	}

	private double weight(long exchangeCartId, boolean withCounted) {
		double w = 0;
		for (ExchangeCartCycle l : lines(exchangeCartId))
			if (l.getProduct() != null)
				w += l.getProduct().getTheoreticalWeight() * (l.getCalculatedScannedIn() + (withCounted ? l.getCountedIn() : 0));
		return w;
	}

	private long decimals() {
		obvatia.bl.applicationaccess.SystemSetting s = store().first(obvatia.bl.applicationaccess.SystemSetting.class,
				x -> "WEIGHTDECIMALSMANUALINPUT".equals(x.getName()));
		return s == null ? 0 : Long.parseLong(s.getValue().trim());
	}

	/** Sets the column of the row with that ID, as the generic updateColumn. */
	public <T extends PersistentObject> void genericUpdateColumn(Class<T> clazz, String tableName, String columnName, String idColumnName, long id,
			Object value) throws ServerArchipelException {
		store().updateColumn(tableName, columnName, id, value);
	}
}

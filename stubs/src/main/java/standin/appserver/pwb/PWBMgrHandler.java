/*
 * Stand-in for the application server's obvatia.bl.pwb.IPWBMgr: the calls of the pwb programs soil receiving and
 * presort scan (batches, batch-add lock, residential items and their scans, pick-up days), computed from the store.
 */
package standin.appserver.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryDay;
import obvatia.bl.customer.Language;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchColor;
import obvatia.bl.pwb.BatchPickUp;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.dto.DTOCode;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UnknownIDCodeException;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import standin.appserver.CriteriaFilter;

public class PWBMgrHandler extends PWBBase {
	static {
		// the client field's look-up (ClientTS) asks "residentsWithNoStops" = Y: the clients that are not route stops
		// of their own; a stand-in client never is one (no route stop links a client), so Y passes every client
		CriteriaFilter.register(Client.class, "residentsWithNoStops", (c, v) -> "Y".equals(v));
		// the batch search of soil receiving asks "batchTS" != 4: the batches not created by the outscan (origin 4)
		CriteriaFilter.register(Batch.class, "batchTS", (b, v) -> ((Batch) b).getOrigin() != ((Number) v).intValue());
	}

	/** batch-add locks by master batch ID (0: no master): the session holding it, its user and workstation */
	private final Map<Long, String[]> addLocks = new HashMap<>();
	private final Map<Long, Batch> addedBatches = new HashMap<>();

	/** As genericGetAll; a java.sql.Date value is bound as a DATE (the day), as the database compares it. */
	public <T extends PersistentObject> ArrayList<T> genericDynamicGetAll(SelectionCriteria criteria, Class<T> clazz) {
		if (criteria != null)
			for (Object o : criteria.getConditions()) {
				SelectionCriteria.ConditionObject c = (SelectionCriteria.ConditionObject) o;
				if (c.value instanceof Date)
					c.value = Date.valueOf(((Date) c.value).toLocalDate());
			}
		return CriteriaFilter.filter(store().all(clazz), criteria);
	}

	/**
	 * The number of the customer's one client (active on the day given, as the client selection passes it, when
	 * isActive), or 0 when the customer has none or several.
	 */
	public long getActiveClientNumberIfOnlyOne(long customerId, long day, boolean isActive) {
		Date date = obvatia.util.ABSUtil.fromLongToDate(day);
		ArrayList<Client> clients = store().all(Client.class, c -> c.getCustomer() != null && c.getCustomer().getID() == customerId
				&& (!isActive || date == null || ((c.getDateActive() == null || !c.getDateActive().after(date))
						&& (c.getDateInactive() == null || c.getDateInactive().after(date)))));
		return clients.size() == 1 ? clients.get(0).getClientNumber() : 0;
	}

	// ---- batches

	/** The customer's residential settings: the customer's own, else those stored under the customer's ID. */
	public CustomerResidentialSettings getCustomerResidentialSettings(long customerId) {
		return settings(customerId);
	}

	/** Client delivery notes of the batch created in the given origin (2 bulk, 3 per client). */
	public int getNumberOfClientDelNotesInBatch(long batchId, int origin) {
		return store().all(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId
				&& n.getOrigin() == origin).size();
	}

	/** The next free batch number of the week: one above the highest of the batches of that year and week. */
	public long getNextAvailableBatchNumber(int year, int week) {
		return store().all(Batch.class, b -> b.getYear() == year && b.getWeek() == week).stream()
				.mapToLong(Batch::getBatchNumber).max().orElse(0) + 1;
	}

	/** The active batch colour after the one of the last created batch (by colour number, round). */
	public BatchColor getNextBatchColor() {
		ArrayList<BatchColor> colors = store().all(BatchColor.class, BatchColor::isActive);
		if (colors.isEmpty())
			return null;
		colors.sort(Comparator.comparingInt(BatchColor::getBatchColorNumber));
		ArrayList<Batch> batches = store().all(Batch.class, b -> b.getBatchColor() != null);
		if (batches.isEmpty())
			return colors.get(0);
		int last = batches.get(batches.size() - 1).getBatchColor().getBatchColorNumber();
		return colors.stream().filter(c -> c.getBatchColorNumber() > last).findFirst().orElse(colors.get(0));
	}

	/** Stores the new batch; a batch of the same number, colour, year and week already there is refused. */
	public <T extends PersistentObject> long genericCreate(T beanDetails) throws ServerArchipelException {
		if (beanDetails instanceof Batch) {
			Batch n = (Batch) beanDetails;
			if (store().first(Batch.class, b -> b.getBatchNumber() == n.getBatchNumber() && b.getYear() == n.getYear()
					&& b.getWeek() == n.getWeek() && sameID(b.getBatchColor(), n.getBatchColor())) != null)
				throw new obvatia.exceptions.UniqueConstrainedException("Batch " + n.getBatchNumber() + " exists", "BATCH");
		}
		return super.genericCreate(beanDetails);
	}

	/** Whether another session holds the batch-add lock of that master batch. */
	public synchronized boolean isAddBatchLocked(Batch batch) {
		String[] holder = addLocks.get(key(batch));
		return holder != null && !holder[0].equals(session().getSessionUUID());
	}

	public synchronized void setBatchAddLocked(Batch batch, boolean isLocked) {
		if (!isLocked) {
			addLocks.remove(key(batch));
			return;
		}
		Workstation ws = store().get(Workstation.class, session().getWorkstationID());
		addLocks.put(key(batch), new String[] { session().getSessionUUID(), session().getSysUserProfile().getName(),
				ws == null ? "" : ws.getCode() + " " + ws.getDescription() });
	}

	/** Who holds a batch-add lock: the user (code) and the workstation (description); empty when none. */
	public synchronized DTOCode getBatchLockedInfo() {
		for (String[] holder : addLocks.values())
			if (!holder[0].equals(session().getSessionUUID()))
				return new DTOCode(0, holder[1], holder[2]);
		return new DTOCode(0, "", "");
	}

	public synchronized void setAddedBatch(Batch batch, Batch toOpenBatch) {
		addedBatches.put(key(toOpenBatch), batch);
	}

	/** The batch added last (without a master batch). */
	public synchronized Batch getAddedBatch() {
		return addedBatches.get(0L);
	}

	public synchronized Batch getAddedBatch(Batch oldBatch) {
		return addedBatches.get(key(oldBatch));
	}

	/** Whether the batch is closed (status 4 and up). */
	public boolean isBatchClosed(long batchId) throws ServerArchipelException {
		return load(batchId, Batch.class).getStatus() >= Batch.CLOSED;
	}

	// ---- clients and their delivery notes

	public Client getClient(long clientId) throws ServerArchipelException {
		return load(clientId, Client.class);
	}

	/** The ID of the client's delivery note in the batch, -1 when it has none. */
	public long getClientDelNoteIDInBatch(long clientId, long batchId) {
		ClientDeliveryNote n = clientNote(batchId, clientId);
		return n == null ? -1 : n.getID();
	}

	/**
	 * Creates the client's delivery note in the batch with the weighing read (or adds the weighing to the note given);
	 * a passer-by's name, address and remark go onto the note. A new note gets the next note number and the next
	 * sequence number of the batch's notes.
	 */
	public ClientDeliveryNote processSelectClient(long batchId, long customerId, long clientId, String name, obvatia.bl.customer.Address address,
			String remark, long weighingCategoryId, double grossWeight, double tareWeight, int weightDecimals, String weightSeqNr,
			Timestamp weightTimestamp, long routeStopId, long clientDelNoteId, int origin) throws ServerArchipelException {
		ClientDeliveryNote n = clientDelNoteId > 0 ? load(clientDelNoteId, ClientDeliveryNote.class) : new ClientDeliveryNote();
		n.setBatch(load(batchId, Batch.class));
		n.setClient(load(clientId, Client.class));
		n.setCustomer(customerId > 0 ? load(customerId, Customer.class) : n.getClient().getCustomer());
		if (name != null)
			n.setName(name);
		if (address != null) {
			n.setStreet(address.getStreet());
			n.setZipCode(address.getZipCode());
			n.setCity(address.getCity());
		}
		if (remark != null)
			n.setRemark(remark);
		if (clientDelNoteId <= 0) {
			n.setNoteNumber(store().all(ClientDeliveryNote.class).stream().mapToLong(ClientDeliveryNote::getNoteNumber).max().orElse(0) + 1);
			n.setSequenceNumber(store().all(ClientDeliveryNote.class, d -> d.getBatch() != null && d.getBatch().getID() == batchId).size() + 1);
		}
		n.setGrossWeight(n.getGrossWeight() + grossWeight);
		n.setTareWeight(tareWeight);
		n.setWeightSequenceNumber(weightSeqNr);
		n.setWeighingTimestamp(weightTimestamp);
		n.setOrigin(origin);
		if (clientDelNoteId <= 0)
			super.genericCreate(n);
		return n;
	}

	/** The pick-up day of the customer's linen in the batch (the client passes batch, customer), as stored; none: the null date. */
	public long determinePickUpDateForBPU(long batchId, long customerId) throws ServerArchipelException {
		BatchPickUp p = pickUp(batchId, customerId);
		return p == null ? obvatia.util.ABSUtil.NULL_DATE_LONG : obvatia.util.ABSUtil.fromDateToLong(p.getPickUpDate());
	}

	// ---- residential items

	/** The item of the ID code on the presort scan; an unknown code fails with UnknownIDCodeException. */
	public URIScanInfo getURIforPRESORT(String idCode) throws ServerArchipelException {
		return uri(item(idCode));
	}

	/** Records the presort scan of the item (a residential item scan of this station) with the flags confirmed. */
	public void processURIforPRESORT(long uriId, ArrayList flags) throws ServerArchipelException {
		UniqueResidentialItem item = load(uriId, UniqueResidentialItem.class);
		ResidentialItemScan scan = scan(item, item.getClient(), flags);
		scan.setBusinessUnit(item.getBusinessunit());
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			scan.setProduct(p.getProduct());
			scan.setSizeDefinition(p.getSizeDefinition());
			scan.setFinishingMethod(p.getFinishingMethod());
		}
		super.genericCreate(scan);
		item.setLastChangeTimestamp(scan.getScanTimestamp());
	}

	// ---- batch found by a scanned item, pick-up days (BATCHPICKUP)

	/** The item of the ID code scanned on a batch screen; an unknown code fails with UnknownIDCodeException. */
	public URIScanInfo getURIForScanID(String idCode, boolean isActive) throws ServerArchipelException {
		return uri(item(idCode));
	}

	/**
	 * The batch search (DialogFindBatch; the client passes business unit, year, week, day of the week, statuses,
	 * criteria): the business unit's batches of that year, week and day (each when above 0) and of the statuses that
	 * pass the criteria ("batchTS": the batch's origin, which soil receiving asks to differ from the outscan's 4).
	 */
	public ArrayList getAllBatchesForTS(long businessUnitId, int year, int week, int dayOfWeek, ArrayList statuses, SelectionCriteria criteria) {
		return CriteriaFilter.filter(store().all(Batch.class, b -> (b.getBusinessUnit() == null || b.getBusinessUnit().getID() == businessUnitId)
				&& (year <= 0 || b.getYear() == year) && (week <= 0 || b.getWeek() == week) && statuses.contains(b.getStatus())
				&& (dayOfWeek <= 0 || b.getBatchDate() != null && obvatia.util.ABSUtil.getABSDayOfWeek(b.getBatchDate()) == dayOfWeek)), criteria);
	}

	/**
	 * The batches of the statuses given that the scanned item can be in (the client passes the scan, -1, -1, -1, the
	 * statuses and whether soil is received): the item's inscan batch and the batches of its customer.
	 */
	public ArrayList getBatchesForScanID(URIScanInfo uri, int batchType, int closedButViewable, int closedButViewableNumber,
			ArrayList statuses, boolean receivingSoil) {
		return store().all(Batch.class, b -> statuses.contains(b.getStatus()) && (b.getID() == uri.getInscanBatchID()
				|| b.getCustomer() != null && b.getCustomer().getID() == uri.getCustomerID()));
	}

	/** The customer's delivery days of the kind (Customer.LINEN_TYPE, GARMENT_TYPE, PWB_TYPE); none: empty. */
	public ArrayList loadCustomerDeliveryDays(long customerId, int typeOfMerchandise) throws ServerArchipelException {
		Customer c = load(customerId, Customer.class);
		ArrayList days = typeOfMerchandise == Customer.LINEN_TYPE ? c.getLinenDeliveryDays()
				: typeOfMerchandise == Customer.GARMENT_TYPE ? c.getGarmentDeliveryDays()
				: typeOfMerchandise == Customer.PWB_TYPE ? c.getPwbDeliveryDays() : null;
		return days == null ? new ArrayList() : new ArrayList(days);
	}

	/** The names of the days Monday to Sunday in the language (the client passes its user's language), else their codes. */
	public ArrayList determineDayDescriptionsForBPU(long languageId) {
		Language language = store().get(Language.class, languageId);
		ArrayList<String> names = new ArrayList<>();
		for (int n = 1; n <= 7; n++) {
			int number = n;
			Day day = store().first(Day.class, d -> !(d instanceof DeliveryDay) && d.getDayNumber() == number);
			DescriptionObject d = day == null || language == null ? null : day.getDescription(language);
			names.add(d != null ? d.getDescription() : day == null ? String.valueOf(n) : day.getCode());
		}
		return names;
	}

	/** Stores the pick-up day of the customer's linen in the batch. */
	public void createBPU(BatchPickUp pickup) throws ServerArchipelException {
		super.genericCreate(pickup);
	}

	/** Changes the stored pick-up day of the batch and customer of the one given to its date and day. */
	public void storeBPU(BatchPickUp pickup) throws ServerArchipelException {
		BatchPickUp p = pickUp(pickup.getBatch().getID(), pickup.getCustomer().getID());
		if (p == null)
			throw new obvatia.exceptions.ExhaustedResultSetException("No pick-up day of batch " + pickup.getBatch().getID());
		p.setPickUpDate(pickup.getPickUpDate());
		p.setPickUpDay(pickup.getPickUpDay());
	}

	private BatchPickUp pickUp(long batchId, long customerId) {
		return store().first(BatchPickUp.class, p -> p.getBatch() != null && p.getBatch().getID() == batchId
				&& p.getCustomer() != null && p.getCustomer().getID() == customerId);
	}

	UniqueResidentialItem item(String idCode) throws UnknownIDCodeException {
		UniqueResidentialItem item = itemOfCode(idCode);
		if (item == null)
			throw new UnknownIDCodeException("Unknown ID code " + idCode);
		return item;
	}

	private static long key(Batch batch) {
		return batch == null ? 0L : batch.getID();
	}
}

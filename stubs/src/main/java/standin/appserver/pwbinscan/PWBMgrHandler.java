/*
 * Part of the application-server stand-in (standin.appserver): the calls of obvatia.bl.pwb.IPWBMgr that the soil
 * receiving inscan makes (ts/pwb/TSAppSoilReceiving: ScreenSoilReceivingInscan per client and in bulk, and the
 * product count CountProductsScreen / TabbedPaneProducts), computed from the store.
 *
 * An inscan records the item on a client delivery note of the batch: one more scanned-in piece on the note's line
 * of the item's product, size and finishing method, a residential item scan of the station, and the note as the
 * item's last inscan note. An item is inscanned once a batch (bulk: once in the batches of the bulk master). In
 * bulk each client gets one note (origin 3) in the batches of the master; a batch that is full takes no new note.
 * Counted products add to the counted-in (counted-out) quantity of the note's lines.
 */
package standin.appserver.pwbinscan;

import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.delivery.Route;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.BatchNotFoundException;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.PWBException;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.bl.pwb.TouchScreenPage;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UnknownIDCodeException;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;

import standin.appserver.CriteriaFilter;
import standin.appserver.pwb.PWBBase;

public class PWBMgrHandler extends PWBBase {
	public PWBMgrHandler() {
		// the APPLICATION column of the touch screen pages is the field applicationCode
		CriteriaFilter.register(TouchScreenPage.class, "application",
				(page, v) -> v instanceof Number && ((TouchScreenPage) page).getApplicationCode() == ((Number) v).intValue());
	}

	// ---- inscan

	/**
	 * The item of the ID code as the inscan shows it. An unknown code fails with UnknownIDCodeException (or gives
	 * null when that is not asked for); an item already inscanned into the batch (in bulk: into a batch of its bulk
	 * master) fails with a PWBException that carries the item and the batch and note it is on.
	 */
	public synchronized URIScanInfo getURIforINSCAN(String idCode, long batchId, boolean bulk, boolean triggerUnknownIDException)
			throws ServerArchipelException {
		UniqueResidentialItem item = itemOfCode(idCode);
		if (item == null) {
			if (triggerUnknownIDException)
				throw new UnknownIDCodeException("Unknown ID code " + idCode);
			return null;
		}
		Batch batch = load(batchId, Batch.class);
		URIScanInfo u = uri(item);
		ClientDeliveryNote last = lastInscanNote(item);
		if (last != null && last.getBatch() != null && (last.getBatch().getID() == batchId
				|| (bulk && master(last.getBatch()).getID() == master(batch).getID()))) {
			PWBException e = new PWBException("Item " + idCode + " is already inscanned in batch " + last.getBatch().getBatchNumber());
			e.setURIScanInfo(u);
			throw e;
		}
		return u;
	}

	/** Inscans the item onto the client's delivery note (onto the client newClientId when that is given). */
	public synchronized void processURIforINSCANClient(long uriId, long clientDelNoteId, ArrayList flags, boolean updateLabel, long newClientId)
			throws ServerArchipelException {
		inscan(uriId, load(clientDelNoteId, ClientDeliveryNote.class), flags, newClientId);
	}

	/** Inscans the item in bulk onto the delivery note of its client that getClientDeliveryNoteForBulk gave. */
	public synchronized void processURIforINSCANBulk(long uriId, long batchId, long customerId, long routeId, long clientDelNoteId,
			ArrayList flags, boolean updateLabel, long newClientId) throws ServerArchipelException {
		ClientDeliveryNote note = load(clientDelNoteId, ClientDeliveryNote.class);
		if (routeId > 0 && note.getRoute() == null)
			note.setRoute(load(routeId, Route.class));
		inscan(uriId, note, flags, newClientId);
	}

	/**
	 * The client's delivery note in the batches of the bulk master: the one it has, else a new one (origin 3) in
	 * the newest batch of the master. A full batch takes no new note: BatchNotFoundException (another batch is to be
	 * added under the master).
	 */
	public synchronized ClientDeliveryNote getClientDeliveryNoteForBulk(long clientId, long masterBatchId, long routeId)
			throws ServerArchipelException {
		Batch master = load(masterBatchId, Batch.class);
		ArrayList<Batch> group = store().all(Batch.class, b -> master(b).getID() == master.getID());
		ClientDeliveryNote note = store().first(ClientDeliveryNote.class, n -> n.getClient() != null && n.getClient().getID() == clientId
				&& n.getBatch() != null && group.stream().anyMatch(b -> b.getID() == n.getBatch().getID()));
		if (note != null)
			return note;
		Batch batch = group.get(group.size() - 1);
		if (isFull(batch))
			throw new BatchNotFoundException();
		Client client = load(clientId, Client.class);
		note = new ClientDeliveryNote();
		note.setBatch(batch);
		note.setClient(client);
		note.setCustomer(client.getCustomer());
		note.setName(client.getName());
		note.setProcessBU(batch.getBusinessUnit());
		note.setOrigin(ClientDeliveryNote.ORIGIN_SOIL_RECEIVING_SCAN_BULK);
		note.setRoute(routeId > 0 ? load(routeId, Route.class) : batch.getRoute());
		note.setNoteNumber(store().all(ClientDeliveryNote.class).stream().mapToLong(ClientDeliveryNote::getNoteNumber).max().orElse(0) + 1);
		note.setSequenceNumber(batch.getCountDelNote() + 1);
		note.setCreationDate(new Timestamp(System.currentTimeMillis()));
		note.setCreationUserID(sysUserID());
		note.setDeliveryDate(batch.getBatchDate());
		genericCreate(note);
		batch.setCountDelNote(batch.getCountDelNote() + 1);
		return note;
	}

	/** The pieces inscanned into the batch (scanned in on its delivery notes). */
	public synchronized int getNoOfProductsInBatch(long batchId) {
		int pieces = 0;
		for (ClientDeliveryNoteLine l : store().all(ClientDeliveryNoteLine.class, l -> l.getClientDeliveryNote() != null
				&& l.getClientDeliveryNote().getBatch() != null && l.getClientDeliveryNote().getBatch().getID() == batchId))
			pieces += l.getQtyScannedIn();
		return pieces;
	}

	// ---- product count

	/**
	 * The touch screen pages of the criteria (application), by page number, each with the buttons of the customer:
	 * those of the products of its product list; at inscan (inscan true) every button when all soil products are
	 * allowed.
	 */
	public ArrayList getAllTouchScreenButtonsSettings(long customerId, int mode, boolean inscan, boolean allSoilProductsAllowed,
			SelectionCriteria criteria) throws ServerArchipelException {
		ArrayList<TouchScreenPage> pages = CriteriaFilter.filter(store().all(TouchScreenPage.class), criteria);
		pages.sort(Comparator.comparingInt(TouchScreenPage::getPageNumber));
		ArrayList<ProductListPerCustomer> productList = store().all(ProductListPerCustomer.class, p -> p.getProduct() != null
				&& (p.getCustomerID() == customerId || (p.getCustomer() != null && p.getCustomer().getID() == customerId)));
		ArrayList<TouchScreenPage> result = new ArrayList<>();
		for (TouchScreenPage stored : pages) {
			TouchScreenPage page = copy(stored);
			ArrayList buttons = new ArrayList();
			if (page.getAllTouchScreenButton() != null)
				for (Object o : page.getAllTouchScreenButton()) {
					TouchScreenButton b = (TouchScreenButton) o;
					if (b.getProduct() != null && ((inscan && allSoilProductsAllowed)
							|| productList.stream().anyMatch(p -> p.getProduct().getID() == b.getProduct().getID())))
						buttons.add(b);
				}
			page.setAllTouchScreenButton(buttons);
			result.add(page);
		}
		return result;
	}

	/** How products are filtered for the client (the setting of its customer's residential settings). */
	public int getClientFilterAssignProduct(long clientId) throws ServerArchipelException {
		return settings(load(clientId, Client.class).getCustomer()).getClientFilterAssignProduct();
	}

	/**
	 * Adds the counts of the buttons to the delivery note's lines of their product, size and finishing method:
	 * counted in (in true) or counted out. Without a note the client's note in the batch is taken, or made (origin
	 * 3). A counted-out quantity replaces the one on the line when the count screen showed it (FILLDEFAULTCOUNTEDOUT).
	 * Answers the note.
	 */
	public synchronized ClientDeliveryNote addCountingsPerClientDeliveryNote(ClientDeliveryNote cdn, Batch batch, long customerId,
			long clientId, boolean in, ArrayList countings) throws ServerArchipelException {
		ClientDeliveryNote note;
		if (cdn != null)
			note = load(cdn.getID(), ClientDeliveryNote.class);
		else if (batch != null && clientId > 0)
			note = getClientDeliveryNoteForBulk(clientId, master(load(batch.getID(), Batch.class)).getID(), -1);
		else
			throw new ServerArchipelException("No client delivery note to count on");
		boolean replaceOut = !in && setting("FILLDEFAULTCOUNTEDOUT");
		for (Object o : countings) {
			TouchScreenButton b = (TouchScreenButton) o;
			ClientDeliveryNoteLine line = line(note, b.getProduct(), b.getSizeDefinition(), b.getFinishingMethod());
			if (in)
				line.setQtyCountedIn(line.getQtyCountedIn() + b.getCount());
			else
				line.setQtyCountedOut(replaceOut ? b.getCount() : line.getQtyCountedOut() + b.getCount());
		}
		return note;
	}

	// ---- helpers

	private void inscan(long uriId, ClientDeliveryNote note, ArrayList flags, long newClientId) throws ServerArchipelException {
		UniqueResidentialItem item = load(uriId, UniqueResidentialItem.class);
		ClientDeliveryNote last = lastInscanNote(item);
		if (last != null && last.getBatch() != null && note.getBatch() != null && last.getBatch().getID() == note.getBatch().getID())
			throw new PWBException("Item " + item.getPrimaryid() + " is already inscanned in batch " + last.getBatch().getBatchNumber());
		if (newClientId > 0)
			item.setClient(load(newClientId, Client.class));
		Product product = null;
		SizeDefinition size = null;
		FinishingMethod fm = null;
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			product = p.getProduct();
			size = p.getSizeDefinition();
			fm = p.getFinishingMethod();
		}
		ClientDeliveryNoteLine line = line(note, product, size, fm);
		line.setQtyScannedIn(line.getQtyScannedIn() + 1);
		ResidentialItemScan scan = scan(item, item.getClient(), flags);
		Timestamp now = scan.getScanTimestamp();
		if (note.getStartInscan() == null)
			note.setStartInscan(now);
		scan.setBusinessUnit(item.getBusinessunit());
		if (item.getClient() == null)
			scan.setCustomer(note.getCustomer());
		scan.setProduct(product);
		scan.setSizeDefinition(size);
		scan.setFinishingMethod(fm);
		scan.setBatch(note.getBatch());
		scan.setBatchNumber(note.getBatch() == null ? null : note.getBatch().getBatchNumber());
		scan.setClientDeliveryNoteNumber(note.getNoteNumber());
		scan.setClientDeliveryNoteLine(line);
		scan.setRoute(note.getRoute());
		genericCreate(scan);
		item.setLastInscanDelNote(note);
		item.setLastInScanDate(now);
		item.setLastChangeTimestamp(now);
	}

	/** Full: as many delivery notes as BATCHMAXWASHES allows (0: unlimited); batches of presort and bulk-outscan customers never are. */
	private boolean isFull(Batch batch) {
		SystemSetting max = store().first(SystemSetting.class, s -> "BATCHMAXWASHES".equals(s.getName()));
		int limit = max == null || max.getValue() == null || max.getValue().isEmpty() ? 0 : Integer.parseInt(max.getValue().trim());
		CustomerResidentialSettings crs = settings(batch.getCustomer());
		if (limit == 0 || crs.isPresortCustomer() || crs.isOutscanBulk())
			return false;
		return batch.getCountDelNote() >= limit;
	}

	private boolean setting(String name) {
		SystemSetting s = store().first(SystemSetting.class, x -> name.equals(x.getName()));
		return s != null && ("Y".equalsIgnoreCase(s.getValue()) || "true".equalsIgnoreCase(s.getValue()));
	}
}

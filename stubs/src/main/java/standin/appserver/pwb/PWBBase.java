/*
 * Part of the application-server stand-in (standin.appserver): the base of the PWBMgrHandler classes of the pwb
 * families (pwb, pwbinscan, pwbfinish, sortdevice, outscanclose), with what they look up and show alike in the
 * store: a note's customer and presort number, a customer's residential settings, what a scan shows of an item,
 * and a client's delivery note in a batch.
 */
package standin.appserver.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

import standin.appserver.Handler;

public abstract class PWBBase extends Handler {

	// ---- customers

	/** The stored customer of the note (else of its client). */
	protected Customer customer(ClientDeliveryNote n) {
		Customer c = n.getCustomer();
		if (c == null && n.getClient() != null) {
			Client client = store().get(Client.class, n.getClient().getID());
			c = client == null ? null : client.getCustomer();
		}
		return c == null ? null : store().get(Customer.class, c.getID());
	}

	/** The customer's residential settings: the stored customer's own, else those stored under its ID, else defaults. */
	protected CustomerResidentialSettings settings(long customerId) {
		Customer c = store().get(Customer.class, customerId);
		if (c != null && c.getCustomerResidentialSettings() != null)
			return c.getCustomerResidentialSettings();
		CustomerResidentialSettings crs = store().get(CustomerResidentialSettings.class, customerId);
		return crs != null ? crs : new CustomerResidentialSettings();
	}

	/** The residential settings of the customer (defaults without one). */
	protected CustomerResidentialSettings settings(Customer customer) {
		return customer == null ? new CustomerResidentialSettings() : settings(customer.getID());
	}

	// ---- client delivery notes

	/** The note, its customer set to the stored one carrying its residential settings. */
	protected ClientDeliveryNote withCustomerSettings(ClientDeliveryNote n) {
		Customer c = customer(n);
		if (c != null && c.getCustomerResidentialSettings() == null)
			c.setCustomerResidentialSettings(settings(c));
		n.setCustomer(c);
		return n;
	}

	/** The note's presort number, else its client's. */
	protected int presort(ClientDeliveryNote n) {
		if (n.getPresortNumber() != null)
			return n.getPresortNumber();
		Client client = n.getClient() == null ? null : store().get(Client.class, n.getClient().getID());
		return client == null ? -1 : client.getPresortNumber();
	}

	/** The client's delivery note in the batch, null when it has none. */
	protected ClientDeliveryNote clientNote(long batchId, long clientId) {
		return store().first(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId
				&& n.getClient() != null && n.getClient().getID() == clientId);
	}

	/**
	 * The client's delivery note in the batch; when it has none a new one of the origin and box number given (with
	 * the creation time and user; its note number is its ID).
	 */
	protected ClientDeliveryNote clientNoteOrNew(Batch batch, Client client, int origin, int boxNumber) throws ServerArchipelException {
		ClientDeliveryNote note = clientNote(batch.getID(), client.getID());
		if (note != null)
			return note;
		note = new ClientDeliveryNote();
		note.setBatch(batch);
		note.setClient(client);
		note.setCustomer(client.getCustomer());
		note.setName(client.getName());
		note.setOrigin(origin);
		note.setBoxNumber(boxNumber);
		note.setCreationDate(new Timestamp(System.currentTimeMillis()));
		note.setCreationUserID(sysUserID());
		genericCreate(note);
		note.setNoteNumber(note.getID());
		return note;
	}

	/** The note's line of the product, size and finishing method; a new line when it has none. */
	protected ClientDeliveryNoteLine line(ClientDeliveryNote note, Product product, SizeDefinition size, FinishingMethod fm) {
		ClientDeliveryNoteLine line = store().first(ClientDeliveryNoteLine.class, l -> l.getClientDeliveryNote() != null
				&& l.getClientDeliveryNote().getID() == note.getID() && sameID(l.getProduct(), product)
				&& sameID(l.getSizeDefinition(), size) && sameID(l.getFinishingMethod(), fm));
		if (line == null) {
			line = new ClientDeliveryNoteLine();
			line.setClientDeliveryNote(note);
			line.setProduct(product);
			line.setSizeDefinition(size);
			line.setFinishingMethod(fm);
			line.setOrigin(note.getOrigin());
			store().put(line);
		}
		return line;
	}

	/** The box after the highest box of the batch's delivery notes. */
	protected int nextBox(long batchId) {
		return store().all(ClientDeliveryNote.class, n -> n.getBatch() != null && n.getBatch().getID() == batchId).stream()
				.mapToInt(ClientDeliveryNote::getBoxNumber).max().orElse(0) + 1;
	}

	/** The item's last inscan note as stored, null when it has none. */
	protected ClientDeliveryNote lastInscanNote(UniqueResidentialItem item) {
		return item.getLastInscanDelNote() == null ? null : store().get(ClientDeliveryNote.class, item.getLastInscanDelNote().getID());
	}

	/** The batch's bulk master, the batch itself when it has none. */
	protected static Batch master(Batch b) {
		return b.getBulkMasterBatch() == null ? b : b.getBulkMasterBatch();
	}

	// ---- items

	/**
	 * A new residential item scan of this station, now: of the item (none: null) for the client and the client's
	 * customer, with the flags; not stored yet.
	 */
	protected ResidentialItemScan scan(UniqueResidentialItem item, Client client, ArrayList flags) {
		ResidentialItemScan scan = new ResidentialItemScan();
		Calendar cal = Calendar.getInstance();
		scan.setScanTimestamp(new Timestamp(cal.getTimeInMillis()));
		if (item != null) {
			scan.setUniqueResidentialItem(item);
			scan.setPrimaryID(item.getPrimaryid());
		}
		scan.setClient(client);
		scan.setCustomer(client == null ? null : client.getCustomer());
		scan.setScanStation(session() == null ? null : session().getWorkstationCode());
		scan.setYear(cal.get(Calendar.YEAR));
		scan.setWeek(cal.get(Calendar.WEEK_OF_YEAR));
		scan.setAllFlags(flags);
		return scan;
	}

	/** The item whose primary or secondary ID code is the code given, null when none is. */
	protected UniqueResidentialItem itemOfCode(String idCode) {
		return store().first(UniqueResidentialItem.class,
				i -> idCode != null && (idCode.equals(i.getPrimaryid()) || idCode.equals(i.getSecondaryid())));
	}

	/** The item's product, size and finishing method (ID, code, description) into the scan info. */
	protected static void productSizeFinishing(URIScanInfo u, UniqueResidentialItemProduct p) {
		if (p.getProduct() != null) {
			u.setProductID(p.getProduct().getID());
			u.setProductCode(p.getProduct().getCode());
			u.setProductDescription(p.getProduct().getDescription());
		}
		if (p.getSizeDefinition() != null) {
			u.setSizeID(p.getSizeDefinition().getID());
			u.setSizeCode(p.getSizeDefinition().getCode());
			u.setSizeDescription(p.getSizeDefinition().getDescription());
		}
		if (p.getFinishingMethod() != null) {
			u.setFinishingMethodID(p.getFinishingMethod().getID());
			u.setFinishingMethodCode(p.getFinishingMethod().getCode());
			u.setFinishingMethodDescr(p.getFinishingMethod().getDescription());
		}
	}

	/**
	 * What a scan shows of an item: customer, client, product, size, finishing method, washing process (sorting
	 * info), stay, status, flags, images, and its last inscan note with that note's batch.
	 */
	protected URIScanInfo uri(UniqueResidentialItem item) {
		URIScanInfo u = new URIScanInfo();
		u.setId(item.getID());
		u.setUriPrimaryID(item.getPrimaryid());
		Client client = item.getClient();
		if (client != null) {
			u.setClientID(client.getID());
			u.setClientNumber(client.getClientNumber());
			u.setClientName(client.getName());
			u.setClientPresortNumber(client.getPresortNumber());
			Customer customer = client.getCustomer();
			if (customer != null) {
				u.setCustomerID(customer.getID());
				u.setCustomerNumber(customer.getNumber());
				u.setCustomerName(customer.getName());
			}
		}
		boolean assigned = false;
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			assigned = client != null && p.getProduct() != null;
			productSizeFinishing(u, p);
			WashingProcess wp = p.getSpecificWashingProcess() != null ? p.getSpecificWashingProcess()
					: p.getProduct() == null ? null : p.getProduct().getWashingProcess();
			if (wp != null) {
				u.setSortingInfo1(wp.getCode());
				u.setSortingInfo2(wp.getDescription());
				u.setSortingInfoColor(wp.getColor());
			}
		}
		u.setAssigned(assigned);
		if (item.getStay() != null)
			u.setStayDescription(item.getStay().getDescription());
		if (item.getStatus() != null)
			u.setStatusDescription(item.getStatus().getDescription());
		u.setStayChangeDate(item.getLastStayDate() != null ? item.getLastStayDate() : new Timestamp(System.currentTimeMillis()));
		u.setFlags(item.getAllUniqueResidentialItemFlags());
		u.setNoOfImages(item.getNumberOfImages());
		ClientDeliveryNote note = lastInscanNote(item);
		Batch batch = note == null ? null : note.getBatch();
		if (batch != null) {
			u.setClientDelNoteNumber(note.getNoteNumber());
			u.setClientDelNoteSeqNumber(note.getSequenceNumber());
			u.setInscanBatchID(batch.getID());
			u.setBatchID(batch.getID());
			u.setBatchNumber(batch.getBatchNumber());
			u.setBatchCode(batch.getBatchCode());
			u.setBatchProductionCode(batch.getBatchCode() == null ? String.valueOf(batch.getBatchNumber()) : batch.getBatchCode());
			u.setBatchDate(batch.getBatchDate());
			u.setBatchYear(batch.getYear());
			u.setBatchWeek(batch.getWeek());
			u.setMasterBatchID(master(batch).getID());
			u.setMasterBatchNumber(master(batch).getBatchNumber());
			if (batch.getBatchColor() != null) {
				u.setBatchColorNumber(batch.getBatchColor().getBatchColorNumber());
				u.setBatchColorDescription(batch.getBatchColor().getDescription());
				u.setBatchColorHexa(batch.getBatchColor().getScreenColor());
			}
		}
		return u;
	}

	protected static boolean sameID(PersistentObject a, PersistentObject b) {
		return a == null ? b == null : b != null && a.getID() == b.getID();
	}
}

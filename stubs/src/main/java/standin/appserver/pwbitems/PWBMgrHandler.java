/*
 * Stand-in for the application server's obvatia.bl.pwb.IPWBMgr (part of the stand-in server): the calls of the soil
 * receiving inscan around one residential item (the inscan itself: standin.appserver.pwbinscan): assigning or
 * changing its product, its flags, and its labels (reprint, new ID codes, unknown ID codes added), computed from the
 * store. A label is a print queue entry for the workstation's label printer holding the label text; the client
 * writes it to the printer's folder.
 */
package standin.appserver.pwbitems;

import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.pwb.UniqueResidentialItemFlag;
import obvatia.bl.pwb.UniqueResidentialItemProduct;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UniqueConstrainedException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import standin.appserver.pwb.PWBBase;

public class PWBMgrHandler extends PWBBase {

	// ---- the product of an item

	/** Gives the item the product, size and finishing method (and a specific washing process and colour when > 0). */
	public synchronized void assignProduct(long itemId, long productId, long sizeDefinitionId, long finishingMethodId,
			long washingProcessId, long colorId) throws ServerArchipelException {
		UniqueResidentialItemProduct item = product(itemId);
		setProduct(item, productId, sizeDefinitionId, finishingMethodId, washingProcessId, colorId);
		item.setAssignDate(new Date(System.currentTimeMillis()));
	}

	/**
	 * Changes the item's product as assignProduct. Its scans on the delivery note given (> 0) get the new product too:
	 * the piece scanned in moves from the note's line of the old product to the line of the new one.
	 */
	public synchronized void modifyProduct(long itemId, long productId, long sizeDefinitionId, long finishingMethodId,
			long washingProcessId, long colorId, long clientDelNoteId, boolean outscan) throws ServerArchipelException {
		UniqueResidentialItemProduct item = product(itemId);
		setProduct(item, productId, sizeDefinitionId, finishingMethodId, washingProcessId, colorId);
		if (clientDelNoteId <= 0)
			return;
		ClientDeliveryNote note = load(clientDelNoteId, ClientDeliveryNote.class);
		for (ResidentialItemScan s : store().all(ResidentialItemScan.class, s -> s.getUniqueResidentialItem() != null
				&& s.getUniqueResidentialItem().getID() == itemId && s.getClientDeliveryNoteLine() != null
				&& s.getClientDeliveryNoteLine().getClientDeliveryNote() != null
				&& s.getClientDeliveryNoteLine().getClientDeliveryNote().getID() == note.getID())) {
			s.setProduct(item.getProduct());
			s.setSizeDefinition(item.getSizeDefinition());
			s.setFinishingMethod(item.getFinishingMethod());
			ClientDeliveryNoteLine old = store().get(ClientDeliveryNoteLine.class, s.getClientDeliveryNoteLine().getID());
			if (old != null)
				old.setQtyScannedIn(old.getQtyScannedIn() - 1);
			ClientDeliveryNoteLine line = line(note, item.getProduct(), item.getSizeDefinition(), item.getFinishingMethod());
			line.setQtyScannedIn(line.getQtyScannedIn() + 1);
			s.setClientDeliveryNoteLine(line);
		}
	}

	// ---- flags

	/** Stores the item's flags as sent: 'I' adds one (a flag the item has already is refused), 'D' removes, 'U' replaces. */
	public synchronized void storeAllUniqueResidentialItemFlags(long itemId, ArrayList flags) throws ServerArchipelException {
		UniqueResidentialItem item = load(itemId, UniqueResidentialItem.class);
		ArrayList current = item.getAllUniqueResidentialItemFlags() == null ? new ArrayList() : new ArrayList(item.getAllUniqueResidentialItemFlags());
		for (Object o : flags) {
			UniqueResidentialItemFlag f = (UniqueResidentialItemFlag) o;
			UniqueResidentialItemFlag had = null;
			for (Object c : current)
				if (((UniqueResidentialItemFlag) c).getID() == f.getID())
					had = (UniqueResidentialItemFlag) c;
			if (f.getDbFlag() == 'I' && had != null)
				throw new UniqueConstrainedException("Item " + item.getPrimaryid() + " has flag " + f.getCode(), "UNIQUERESIDENTIALITEMFLAG");
			current.remove(had);
			if (f.getDbFlag() != 'D') {
				f.setUniqueResidentialItemID(itemId);
				f.setDbFlag(' ');
				current.add(f);
			}
		}
		item.setAllUniqueResidentialItemFlags(current);
		item.setLastChangeTimestamp(new Timestamp(System.currentTimeMillis()));
	}

	// ---- labels

	/** The item's label again, for its client or the client given (> 0), on the printer. */
	public PrintQueueResidentialItem reprintLabel(long itemId, long printerId, long clientDelNoteId, long newClientId)
			throws ServerArchipelException {
		UniqueResidentialItem item = load(itemId, UniqueResidentialItem.class);
		return label(item, printerId, clientDelNoteId, newClientId > 0 ? load(newClientId, Client.class) : item.getClient(), false);
	}

	/**
	 * A new item of the client with the product: with no ID code the next free code of the generating ID
	 * configuration of the workstation's business unit, its label printed on the printer (> 0); with an ID code
	 * (an unknown one scanned) the item of that code. Answers [ID code] or [ID code, print queue entry].
	 */
	public synchronized ArrayList generateLabel(long printerId, long clientId, long productId, long sizeDefinitionId,
			long finishingMethodId, long washingProcessId, long colorId, long clientDelNoteId, boolean userSaysToInvoice,
			String idCode, int dialogType) throws ServerArchipelException {
		Client client = load(clientId, Client.class);
		Workstation ws = load(session().getWorkstationID(), Workstation.class);
		String code = idCode;
		if (code == null)
			code = nextIDCode(ws);
		else if (itemOfCode(idCode) != null)
			throw new UniqueConstrainedException("ID code " + idCode + " exists", "UNIQUERESIDENTIALITEM");
		UniqueResidentialItemProduct item = new UniqueResidentialItemProduct();
		item.setPrimaryid(code);
		item.setClient(client);
		item.setBusinessunit(ws.getBusinessUnit());
		item.setLastStayDate(new Timestamp(System.currentTimeMillis()));
		setProduct(item, productId, sizeDefinitionId, finishingMethodId, washingProcessId, colorId);
		item.setAssignDate(new Date(System.currentTimeMillis()));
		genericCreate(item);
		ArrayList result = new ArrayList();
		result.add(code);
		if (idCode == null && printerId > 0) {
			item.setPrintDate(new Date(System.currentTimeMillis()));
			result.add(label(item, printerId, clientDelNoteId, client, userSaysToInvoice));
		}
		return result;
	}

	private String nextIDCode(Workstation ws) throws ServerArchipelException {
		UniqueIdConfiguration c = store().first(UniqueIdConfiguration.class, u -> u.isGenerateIDCodes()
				&& u.getPackageType() == UniqueIdConfiguration.PACK_PWB && u.getBusinessUnit() != null
				&& ws.getBusinessUnit() != null && u.getBusinessUnit().getID() == ws.getBusinessUnit().getID());
		if (c == null)
			throw new NoDataFoundException("No ID codes", "No generating ID configuration for business unit of workstation " + ws.getCode());
		long next = Long.parseLong(c.getMinimumRange());
		for (UniqueResidentialItem i : store().all(UniqueResidentialItem.class))
			if (i.getPrimaryid() != null && c.doesMatchConfiguration(c.getFormat(), i.getPrimaryid()))
				next = Math.max(next, Long.parseLong(i.getPrimaryid()) + 1);
		String code = String.format("%0" + c.getLength() + "d", next);
		if (!c.doesMatchConfiguration(c.getFormat(), code))
			throw new NoDataFoundException("No ID codes", "The ID codes " + c.getMinimumRange() + "-" + c.getMaximumRange() + " are used up");
		return code;
	}

	/** The label of the item for the client: ID code, client, product, size and finishing method, delivery note. */
	private PrintQueueResidentialItem label(UniqueResidentialItem item, long printerId, long clientDelNoteId, Client client,
			boolean chargeable) throws ServerArchipelException {
		LabelPrinter printer = load(printerId, LabelPrinter.class);
		ClientDeliveryNote note = clientDelNoteId > 0 ? load(clientDelNoteId, ClientDeliveryNote.class) : null;
		StringBuffer text = new StringBuffer();
		text.append(item.getPrimaryid()).append("\r\n");
		if (client != null)
			text.append(client.getClientNumber()).append(' ').append(client.getName()).append("\r\n");
		if (item instanceof UniqueResidentialItemProduct) {
			UniqueResidentialItemProduct p = (UniqueResidentialItemProduct) item;
			text.append(p.getProduct() == null ? "" : p.getProduct().getCode() + " " + p.getProduct().getDescription())
					.append(p.getSizeDefinition() == null ? "" : " " + p.getSizeDefinition().getCode())
					.append(p.getFinishingMethod() == null ? "" : " " + p.getFinishingMethod().getCode()).append("\r\n");
		}
		if (note != null && note.getNoteNumber() > 0)
			text.append("Note ").append(note.getNoteNumber()).append("\r\n");
		PrintQueueResidentialItem pq = new PrintQueueResidentialItem();
		pq.setLabelPrinter(printer);
		pq.setStationNumber(session().getWorkstationCode());
		pq.setStringBufferToPrint(text);
		pq.setQuantity(1);
		pq.setClient(client);
		pq.setUniqueResidentialItem(item);
		pq.setBusinessUnit(item.getBusinessunit());
		pq.setClientDeliveryNote(note);
		pq.setClientDeliveryNoteID(clientDelNoteId);
		pq.setChargeable(chargeable);
		pq.setCreationDate(new Timestamp(System.currentTimeMillis()));
		genericCreate(pq);
		return pq;
	}

	private UniqueResidentialItemProduct product(long itemId) throws ServerArchipelException {
		UniqueResidentialItem item = load(itemId, UniqueResidentialItem.class);
		if (!(item instanceof UniqueResidentialItemProduct))
			throw new ServerArchipelException("Item " + item.getPrimaryid() + " cannot have a product");
		return (UniqueResidentialItemProduct) item;
	}

	private void setProduct(UniqueResidentialItemProduct item, long productId, long sizeDefinitionId, long finishingMethodId,
			long washingProcessId, long colorId) throws ServerArchipelException {
		item.setProduct(load(productId, Product.class));
		item.setSizeDefinition(load(sizeDefinitionId, SizeDefinition.class));
		item.setFinishingMethod(load(finishingMethodId, FinishingMethod.class));
		item.setSpecificWashingProcess(washingProcessId > 0 ? load(washingProcessId, WashingProcess.class) : null);
		item.setSpecificColor(colorId > 0 ? load(colorId, Color.class) : null);
		item.setLastChangeTimestamp(new Timestamp(System.currentTimeMillis()));
	}
}

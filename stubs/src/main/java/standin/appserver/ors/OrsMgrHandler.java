/*
 * Stand-in for the application server's OR manager (obvatia.bl.ors.IOrsMgr), the calls of the pack assembly program
 * (ts/ors): packing-note lines of OR packs to assemble, grouped per customer, distribution point or line; the
 * contents of a pack (PackContents of the pack product) and what of them an open UniqueORPack holds; assembling
 * scanned unique items and counted non-unique items (with lot numbers, DTOProductLotNumber) into the pack; the pack
 * label. A pack is complete when every content holds its amount: the line's assembled quantity then goes up by one.
 */
package standin.appserver.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.bl.ors.PackContentsAlternative;
import obvatia.bl.ors.UniqueORPackContents;
import obvatia.bl.ors.UniqueORPackUniqueContents;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.PackContents;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.bl.scan.UniqueORPack;
import obvatia.dto.DTOActive;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOCodeDescription;
import obvatia.dto.DTONumber;
import obvatia.dto.ors.DTOAssemblePackContents;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.dto.ors.DTOProductLotNumber;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.PackingNoteLineAssembledException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.lang.reflect.Field;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.appserver.Handler;

public class OrsMgrHandler extends Handler {
	/** packing-note line each session is assembling (session UUID -> line ID) */
	private final Map<String, Long> linePerSession = new HashMap<>();

	// ---- selection of what to assemble (OR1)

	/** Rows per customer (GROUP_TYPE 1), distribution point (2) or packing-note line (3) of the lines that pass. */
	public ArrayList<DTOAssemblePacks> getDataForAssemblePacks(SelectionCriteria sc) {
		Map<String, Object> c = conditions(sc);
		int group = c.get(DTOAssemblePacks.GROUP_TYPE) == null ? DTOAssemblePacks.GROUP_TYPE_NONE : ((Number) c.get(DTOAssemblePacks.GROUP_TYPE)).intValue();
		LinkedHashMap<Long, DTOAssemblePacks> rows = new LinkedHashMap<>();
		for (PackingNoteLine pnl : lines(c)) {
			DistributionPoint dp = pnl.getPackingNote().getDistributionPoint();
			long key = group == DTOAssemblePacks.GROUP_TYPE_CUSTOMER ? customer(pnl).getID() : group == DTOAssemblePacks.GROUP_TYPE_DISTRIBUTION_POINT ? dp.getID() : pnl.getID();
			DTOAssemblePacks row = rows.computeIfAbsent(key, k -> newRow(k, pnl, group));
			row.setToBeDeliveredQuantity(row.getToBeDeliveredQuantity() + pnl.getToBeDeliveredAmount());
			row.setAssembledQuantity(row.getAssembledQuantity() + pnl.getAssembledQuantity());
			row.setToDoQuantity(row.getToDoQuantity() + Math.max(0, pnl.getToBeDeliveredAmount() - pnl.getAssembledQuantity()));
		}
		return new ArrayList<>(rows.values());
	}

	/** The first date (production or delivery, as the criteria name it) from the one given on with work to do. */
	public long getFirstDateWithAssemblePacksData(SelectionCriteria sc) {
		Map<String, Object> c = conditions(sc);
		boolean production = c.containsKey(DTOAssemblePacks.PRODUCTION_DATE);
		Object from = c.remove(production ? DTOAssemblePacks.PRODUCTION_DATE : DTOAssemblePacks.DELIVERY_DATE);
		c.remove(DTOAssemblePacks.DELIVERY_DATE);
		Date first = null;
		for (PackingNoteLine pnl : lines(c)) {
			Date d = production ? pnl.getPackingNote().getProductionDate() : pnl.getPackingNote().getDeliveryDate();
			if (pnl.getAssembledQuantity() < pnl.getToBeDeliveredAmount() && d != null
					&& (from == null || ABSUtil.compareSQLDates(d, (java.util.Date) from) >= 0)
					&& (first == null || ABSUtil.compareSQLDates(d, first) < 0))
				first = d;
		}
		return ABSUtil.fromDateToLong(first == null ? (java.util.Date) from : first);
	}

	public void registerPackingNoteLinePerSession(long packingNoteLineId) {
		linePerSession.put(session().getSessionUUID(), packingNoteLineId);
	}

	public void unregisterPackingNoteLinePerSession() {
		linePerSession.remove(session().getSessionUUID());
	}

	// ---- the pack (OR2, OR3)

	/** The contents of the pack product active on the date, with what the open pack uniqueAssPackId holds of each. */
	public ArrayList<DTOAssemblePackContents> getAllPackConetntsForAssemblePack(long uniqueAssPackId, long packProductId, long date) {
		ArrayList<DTOAssemblePackContents> result = new ArrayList<>();
		for (PackContents pc : contentsOf(packProductId, ABSUtil.fromLongToDate(date))) {
			DTOAssemblePackContents dto = new DTOAssemblePackContents(pc.getID());
			dto.setProduct(new DTOCodeDescription(pc.getProduct().getID(), pc.getProduct().getCode(), pc.getProduct().getDescription(), pc.getProduct().getDescription()));
			dto.setSizeDefinition(code(pc.getSizeDefinition()));
			dto.setFinishingMethod(code(pc.getFinishingMethod()));
			dto.setFinMethodColor(pc.getFinishingMethod() == null ? null : pc.getFinishingMethod().getColor());
			dto.setAmount(pc.getAmount());
			dto.setPackSequence(pc.getPackSequence());
			dto.setRemark(pc.getRemark());
			dto.setUniquelyCoded(pc.isUniquelyCoded());
			dto.setLotNumberRequired(pc.getProduct().isLotNumberRequired());
			dto.setRowNumber(pc.getRowNumber());
			dto.setPositionNumber(pc.getPositionNumber());
			dto.setAlternatives(!alternatives(pc.getID()).isEmpty());
			dto.setAllowPackContents(pc.getAllowPackContents());
			dto.setPackID(packProductId);
			for (UniqueORPackContents c : heldBy(uniqueAssPackId, pc)) {
				boolean own = c.getProduct().getID() == pc.getProduct().getID();
				if (c.getQtyNonUnique() > 0) {
					if (own)
						dto.setQtyAssembledNonUniquePc(dto.getQtyAssembledNonUniquePc() + c.getQtyNonUnique());
					else
						dto.setQtyAssembledNonUniquePca(dto.getQtyAssembledNonUniquePca() + c.getQtyNonUnique());
				} else if (own)
					dto.setQtyAssembledUniquePc(dto.getQtyAssembledUniquePc() + 1);
				else
					dto.setQtyAssembledUniquePca(dto.getQtyAssembledUniquePca() + 1);
			}
			result.add(dto);
		}
		return result;
	}

	/**
	 * The scanned item for the pack content contentId: it must be the content's article or one of its alternatives
	 * and in no pack yet.
	 */
	public UniqueItemScanInfo getUniqueItemInfoForScanInPack(String scannedText, int packType, long contentId, byte allowPackContents,
			boolean checkProduct, long uniqueOrPackId, long packProductId, boolean checkPack) throws ServerArchipelException {
		UniqueItem ui = store().first(UniqueItem.class, u -> !(u instanceof UniqueORPack) && scannedText.equals(u.getPrimaryID()));
		if (ui == null)
			throw new NoDataFoundException("ID code " + scannedText + " does not exist", "No unique item " + scannedText);
		PackContents pc = load(contentId, PackContents.class);
		if (!fits(ui.getProduct(), ui.getSizeDefinition(), pc))
			throw new ServerArchipelException("Item " + scannedText + " (" + ui.getProduct().getCode() + ") does not belong to pack content "
					+ pc.getProduct().getCode());
		if (store().first(UniqueORPackUniqueContents.class, u -> u.getUniqueItem().getID() == ui.getID()) != null)
			throw new ServerArchipelException("Item " + scannedText + " is already in a pack");
		UniqueItemScanInfo info = new UniqueItemScanInfo();
		info.setId(ui.getID());
		info.setPrimaryID(ui.getPrimaryID());
		info.setFlags(ui.getAllUniqueItemActiveFlags() == null ? new ArrayList() : new ArrayList(ui.getAllUniqueItemActiveFlags()));
		info.setProductID(ui.getProduct().getID());
		info.setProductCode(ui.getProduct().getCode());
		info.setProductDescription(ui.getProduct().getDescription());
		if (ui.getSizeDefinition() != null) {
			info.setSizeID(ui.getSizeDefinition().getID());
			info.setSizeCodeCrSticker(ui.getSizeDefinition().getCode());
		}
		if (ui.getFinishingMethod() != null) {
			info.setFinishingMethodID(ui.getFinishingMethod().getID());
			info.setFinishingMethodCode(ui.getFinishingMethod().getCode());
		}
		info.setPoolItemValue(ui.getProduct().isUniquePoolItem() ? 1 : 0);
		return info;
	}

	/** Whether the item's finishing method is the one of the pack content. */
	public boolean isFMDefinedInPackContents(long contentId, long uniqueItemId) throws ServerArchipelException {
		FinishingMethod fm = load(contentId, PackContents.class).getFinishingMethod();
		FinishingMethod itemFm = load(uniqueItemId, UniqueItem.class).getFinishingMethod();
		return fm == null || (itemFm != null && itemFm.getID() == fm.getID());
	}

	/** Assembles the scanned item; answers the pack, active when it is now complete. */
	public DTOActive processTSORSUniquePack(UniqueItemScanInfo scanInfo, DTOAssemblePacks line, long uniqueOrPackId,
			DTOAssemblePackContents content, PackContentsAlternative alternative) throws ServerArchipelException {
		UniqueItem ui = load(scanInfo.getId(), UniqueItem.class);
		if (scanInfo.getFinishingMethodID() > 0)
			ui.setFinishingMethod(load(scanInfo.getFinishingMethodID(), FinishingMethod.class));
		UniqueORPackContents c = addContents(line, uniqueOrPackId, content, ui.getProduct(), ui.getSizeDefinition(), null, 0);
		UniqueORPackUniqueContents uc = new UniqueORPackUniqueContents();
		uc.setUniqueORPackContents(c);
		uc.setUniqueItem(ui);
		genericCreate(uc);
		return completed((UniqueORPack) c.getUniqueItem(), line);
	}

	/** Assembles quantity pieces of the content (or the alternative) with the lot number. */
	public DTOActive processTSORSNonUniquePackContent(long uniqueOrPackId, DTOAssemblePacks line, long date, DTOAssemblePackContents content,
			PackContentsAlternative alternative, String lotNumber, int quantity) throws ServerArchipelException {
		PackContents pc = load(content.getID(), PackContents.class);
		Product p = alternative != null ? load(alternative.getID(), PackContentsAlternative.class).getProduct() : pc.getProduct();
		SizeDefinition s = alternative != null ? load(alternative.getID(), PackContentsAlternative.class).getSizeDefinition() : pc.getSizeDefinition();
		String lot = lotNumber == null || lotNumber.trim().isEmpty() ? null : lotNumber.trim();
		if (lot == null && p.isLotNumberRequired())
			throw new ServerArchipelException("A lot number is required for " + p.getCode());
		int open = pc.getAmount() - held(uniqueOrPackId, pc);
		if (quantity <= 0 || quantity > open)
			throw new ServerArchipelException("Quantity " + quantity + " is more than the " + open + " still open for " + pc.getProduct().getCode());
		UniqueORPackContents c = addContents(line, uniqueOrPackId, content, p, s, lot, quantity);
		return completed((UniqueORPack) c.getUniqueItem(), line);
	}

	/** The quantity defined for the lot number of the article and size (0: not defined). */
	public int lotNumberDefinedForPackContent(long productId, long sizeId, String lotNumber) {
		DTOProductLotNumber lot = store().first(DTOProductLotNumber.class, l -> l.getProductID() == productId
				&& (sizeId <= 0 || l.getSizeDefinitionID() == sizeId) && lotNumber.trim().equalsIgnoreCase(l.getLotNumber()));
		return lot == null ? 0 : lot.getQuantityVLU();
	}

	// ---- completed pack: line, packing note, label (OR4)

	/** The line's quantities now; the packing note is finished (status changed) when all its lines are assembled. */
	public DTOAssemblePacks putPackingNoteInProgressForTSORS(long packingNoteLineId) throws ServerArchipelException {
		PackingNoteLine pnl = load(packingNoteLineId, PackingNoteLine.class);
		PackingNote note = pnl.getPackingNote();
		DTOAssemblePacks dto = new DTOAssemblePacks(pnl.getID());
		dto.setToBeDeliveredQuantity(pnl.getToBeDeliveredAmount());
		dto.setAssembledQuantity(pnl.getAssembledQuantity());
		dto.setToDoQuantity(Math.max(0, pnl.getToBeDeliveredAmount() - pnl.getAssembledQuantity()));
		boolean all = store().all(PackingNoteLine.class, l -> l.getPackingNote() == note).stream()
				.allMatch(l -> l.getAssembledQuantity() >= l.getToBeDeliveredAmount());
		if (all && note.getFinishedPacking() != PackingNote.Finished) {
			note.setFinishedPacking(PackingNote.Finished);
			dto.setPackingNoteStatusChanged(true);
		}
		return dto;
	}

	public void updateAassembleTimestamp(long uniqueOrPackId, boolean assembling) throws ServerArchipelException {
		if (uniqueOrPackId > 0 && assembling)
			load(uniqueOrPackId, UniqueORPack.class).setAssembleTimestamp(new Timestamp(System.currentTimeMillis()));
	}

	/** The pack label for the workstation's plant label printer (written to its print directory by the client). */
	public PrintQueue printORSPackLabel(long packId) throws ServerArchipelException {
		UniqueORPack pack = load(packId, UniqueORPack.class);
		Workstation ws = load(session().getWorkstationID(), Workstation.class);
		LabelPrinter printer = store().first(LabelPrinter.class, lp -> lp.isActiveLabelPrinter()
				&& (lp.getPlant() == null || ws.getPlant() == null || lp.getPlant().getID() == ws.getPlant().getID()));
		if (printer == null)
			throw new NoDataFoundException("No label printer", "No active label printer for workstation " + ws.getCode());
		PackingNoteLine pnl = pack.getAssemblePackingNoteLine();
		StringBuffer label = new StringBuffer("OR PACK ").append(pack.getPrimaryID()).append("\r\n")
				.append(pack.getProduct().getCode()).append(' ').append(pack.getProduct().getDescription()).append("\r\n")
				.append("Packing note ").append(pnl.getPackingNote().getNoteNumber()).append(", ")
				.append(customer(pnl).getName()).append(", ").append(pnl.getPackingNote().getDistributionPoint().getDescription()).append("\r\n");
		for (UniqueORPackContents c : store().all(UniqueORPackContents.class, c -> c.getUniqueItem() == pack))
		{
			UniqueORPackUniqueContents uc = store().first(UniqueORPackUniqueContents.class, u -> u.getUniqueORPackContents() == c);
			label.append(c.getProduct().getCode()).append(uc != null ? " " + uc.getUniqueItem().getPrimaryID() : "")
					.append(c.getLotNumber() == null ? "" : " lot " + c.getLotNumber()).append(" x").append(Math.max(1, c.getQtyNonUnique())).append("\r\n");
		}
		PrintQueue pq = new PrintQueue();
		pq.setLabelPrinter(printer);
		pq.setStationNumber(ws.getCode());
		pq.setStringBufferToPrint(label);
		pq.setPrintQueueType(IPrintQueue.PRINTQUEUE_TYPE_ORS);
		pq.setQuantity(1);
		pq.setUniqueItem(pack);
		pq.setCreationDate(new Timestamp(System.currentTimeMillis()));
		genericCreate(pq);
		return pq;
	}

	/** The children of the parent: the objects of the class whose first declared reference field is the parent. */
	public <T extends PersistentObject> ArrayList<T> genericLoadAll(long parentId, Class<T> clazz) {
		Field parent = null;
		for (Field f : clazz.getDeclaredFields())
			if (parent == null && PersistentObject.class.isAssignableFrom(f.getType()))
				parent = f;
		if (parent == null)
			throw new UnsupportedOperationException("not in the stand-in: children of " + clazz.getName());
		Field ref = parent;
		ref.setAccessible(true);
		return store().all(clazz, o -> {
			try {
				Object p = ref.get(o);
				return p != null && ((PersistentObject) p).getID() == parentId;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	// ---- helpers

	/** The criteria's conditions by field name (a later condition on the same field replaces the earlier). */
	private static Map<String, Object> conditions(SelectionCriteria sc) {
		Map<String, Object> c = new HashMap<>();
		for (int i = 0; sc != null && i < sc.getNoConditions(); i++)
			c.put(sc.getField(i).toUpperCase(), sc.getValue(i));
		return c;
	}

	/** Packing-note lines of packs (products with pack contents) that pass the conditions. */
	private ArrayList<PackingNoteLine> lines(Map<String, Object> c) {
		return store().all(PackingNoteLine.class, pnl -> {
			PackingNote n = pnl.getPackingNote();
			if (n == null || n.getDistributionPoint() == null || pnl.getProduct() == null || contentsOf(pnl.getProduct().getID(), null).isEmpty())
				return false;
			return same(c.get(DTOAssemblePacks.PLANT_DEPARTMENT_ID), n.getPlantDepartment() == null ? -1 : n.getPlantDepartment().getID())
					&& sameDate(c.get(DTOAssemblePacks.PRODUCTION_DATE), n.getProductionDate())
					&& sameDate(c.get(DTOAssemblePacks.DELIVERY_DATE), n.getDeliveryDate())
					&& same(c.get(DTOAssemblePacks.CUSTOMER_ID), customer(pnl).getID())
					&& same(c.get(DTOAssemblePacks.DISTRIBUTION_POINT_ID), n.getDistributionPoint().getID())
					&& same(c.get(DTOAssemblePacks.PACKINGNOTE_LINE_ID), pnl.getID());
		});
	}

	private static boolean same(Object condition, long id) {
		return condition == null || ((Number) condition).longValue() == id;
	}

	private static boolean sameDate(Object condition, java.util.Date date) {
		return condition == null || (date != null && ABSUtil.compareSQLDates((java.util.Date) condition, date) == 0);
	}

	private static Customer customer(PackingNoteLine pnl) {
		return pnl.getPackingNote().getDistributionPoint().getDepartment().getCustomer();
	}

	private DTOAssemblePacks newRow(long id, PackingNoteLine pnl, int group) {
		PackingNote n = pnl.getPackingNote();
		DistributionPoint dp = n.getDistributionPoint();
		Customer cu = customer(pnl);
		DTOAssemblePacks row = new DTOAssemblePacks(id);
		row.setCustomer(new DTONumber(cu.getID(), cu.getNumber(), cu.getName()));
		row.setChain(cu.getChain() == null ? new DTOCode(-1, "") : new DTOCode(cu.getChain().getID(), cu.getChain().getCode()));
		row.setCustomerRanking(cu.getCustomerRanking() == null ? null : cu.getCustomerRanking().getRanking());
		if (group == DTOAssemblePacks.GROUP_TYPE_CUSTOMER)
			return row;
		row.setDepartment(new DTONumber(dp.getDepartment().getID(), dp.getDepartment().getNumber(), dp.getDepartment().getDescription()));
		row.setDistributionPoint(new DTONumber(dp.getID(), dp.getDistributionPointNumber(), dp.getDescription()));
		row.setDeliveryDate(n.getDeliveryDate());
		if (group == DTOAssemblePacks.GROUP_TYPE_DISTRIBUTION_POINT)
			return row;
		row.setPackingNote(new DTONumber(n.getID(), n.getNoteNumber()));
		row.setPackingNoteSequenceNumber(n.getSequenceNumber());
		Product p = pnl.getProduct();
		row.setProduct(new DTOCodeDescription(p.getID(), p.getCode(), p.getDescription(), p.getDescription()));
		row.setSizeDefinition(code(pnl.getSizeDefinition()));
		row.setFinishingMethod(code(pnl.getFinishingMethod()));
		row.setFinMethodColor(pnl.getFinishingMethod() == null ? null : pnl.getFinishingMethod().getColor());
		String me = session() == null ? null : session().getSessionUUID();
		row.setProcessedByAnotherWorkstation(linePerSession.entrySet().stream()
				.anyMatch(e -> e.getValue() == pnl.getID() && !e.getKey().equals(me) && server().getSessions().containsKey(e.getKey())));
		return row;
	}

	private static DTOCode code(SizeDefinition s) {
		return s == null ? new DTOCode(-1, "") : new DTOCode(s.getID(), s.getCode(), s.getDescription());
	}

	private static DTOCode code(FinishingMethod fm) {
		return fm == null ? new DTOCode(-1, "") : new DTOCode(fm.getID(), fm.getCode(), fm.getDescription());
	}

	/** The pack contents of the pack product, active on the date (any date when null). */
	private ArrayList<PackContents> contentsOf(long packProductId, Date date) {
		return store().all(PackContents.class, pc -> pc.getPack() != null && pc.getPack().getID() == packProductId
				&& (date == null || ((pc.getDateActive() == null || ABSUtil.compareSQLDates(pc.getDateActive(), date) <= 0)
						&& (pc.getDateInactive() == null || ABSUtil.compareSQLDates(pc.getDateInactive(), date) >= 0))));
	}

	private ArrayList<PackContentsAlternative> alternatives(long contentId) {
		return store().all(PackContentsAlternative.class, a -> a.getPackContents() != null && a.getPackContents().getID() == contentId);
	}

	private boolean fits(Product p, SizeDefinition s, PackContents pc) {
		if (p.getID() == pc.getProduct().getID())
			return true;
		return alternatives(pc.getID()).stream().anyMatch(a -> a.getProduct().getID() == p.getID()
				&& (s == null || a.getSizeDefinition() == null || a.getSizeDefinition().getID() == s.getID()));
	}

	/** What the pack holds at the position of the content. */
	private ArrayList<UniqueORPackContents> heldBy(long packId, PackContents pc) {
		return store().all(UniqueORPackContents.class, c -> packId > 0 && c.getUniqueItem() != null && c.getUniqueItem().getID() == packId
				&& c.getRowNumber() == pc.getRowNumber() && c.getPositionNumber() == pc.getPositionNumber());
	}

	private int held(long packId, PackContents pc) {
		return heldBy(packId, pc).stream().mapToInt(c -> Math.max(1, c.getQtyNonUnique())).sum();
	}

	/** Adds a contents row to the open pack, opening a new pack for the line when there is none. */
	private UniqueORPackContents addContents(DTOAssemblePacks line, long uniqueOrPackId, DTOAssemblePackContents content, Product p,
			SizeDefinition s, String lot, int quantity) throws ServerArchipelException {
		PackingNoteLine pnl = load(line.getID(), PackingNoteLine.class);
		if (pnl.getAssembledQuantity() >= pnl.getToBeDeliveredAmount())
			throw new PackingNoteLineAssembledException("Packing note line " + pnl.getID() + " is fully assembled");
		PackContents pc = load(content.getID(), PackContents.class);
		if (held(uniqueOrPackId, pc) >= pc.getAmount())
			throw new ServerArchipelException(pc.getProduct().getCode() + " is complete in this pack");
		UniqueORPack pack;
		if (uniqueOrPackId > 0)
			pack = load(uniqueOrPackId, UniqueORPack.class);
		else {
			pack = new UniqueORPack();
			pack.setID(store().nextID());
			pack.setPrimaryID(String.valueOf(65000000 + pack.getID()));
			pack.setProduct(pnl.getProduct());
			pack.setSizeDefinition(pnl.getSizeDefinition());
			pack.setFinishingMethod(pnl.getFinishingMethod());
			pack.setAssemblePackingNoteLine(pnl);
			pack.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
			pack.setAssembleEmployee(session().getSysUserProfile().getEmployee());
			store().put(pack);
		}
		UniqueORPackContents c = new UniqueORPackContents();
		c.setUniqueItem(pack);
		c.setPackSequence(pc.getPackSequence());
		c.setRowNumber(pc.getRowNumber());
		c.setPositionNumber(pc.getPositionNumber());
		c.setProduct(p);
		c.setSizeDefinition(s);
		c.setFinishingMethod(pc.getFinishingMethod());
		c.setRemark(pc.getRemark());
		c.setLotNumber(lot);
		c.setQtyNonUnique(quantity);
		genericCreate(c);
		return c;
	}

	/** Active (complete) when every content of the pack holds its amount; the line then counts one more pack. */
	private DTOActive completed(UniqueORPack pack, DTOAssemblePacks line) throws ServerArchipelException {
		PackingNoteLine pnl = load(line.getID(), PackingNoteLine.class);
		boolean complete = contentsOf(pack.getProduct().getID(), pnl.getPackingNote().getDeliveryDate()).stream()
				.allMatch(pc -> held(pack.getID(), pc) >= pc.getAmount());
		if (complete) {
			pack.setAssembleTimestamp(new Timestamp(System.currentTimeMillis()));
			pnl.setAssembledQuantity(pnl.getAssembledQuantity() + 1);
		}
		return new DTOActive(pack.getID(), complete);
	}
}

package obvatia.bl.scan;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;
import obvatia.bl.product.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * 
 * Stores the ALL FACTS types as used in Aramis The repair type is used to code
 * every action done on a product: accessoires: installing, removing claim:
 * garment recovered, repairing repairs: product needed repairs Repairtype Non
 * Scan Repairs are actions initiated by a Repair Machine filter: some functions
 * make selections based on the repairtype
 * 
 * 
 */
public class RepairType extends PersistentObjectDesc {
	// property names
	public static final String CODE = "code";
	public static final String ACTIVE = "active";
	public static final String DEFAULTFOR = "defaultFor";
	public static final String DEFAULTTIME = "defaultTime";
	public static final String LEGACYCODE = "legacyCode";
	public static final String AUTOADDONREPAIRSCAN = "autoaddonrepairscan";
	public static final String CATEGORY = "CATEGORY";
	public static final String SELECTABLEFOR = "SELECTABLEFOR";

	// repairpointer Options
	public static final int REAPIRPOINTER_NA = 0;
	public static final int REAPIRPOINTER_ZIPPER = 1;
	public static final int REAPIRPOINTER_BUTTON = 2;
	public static final int REAPIRPOINTER_STITCH = 3;
	public static final int REAPIRPOINTER_PATCH = 4;
	public static final int REAPIRPOINTER_EMBLEM = 5;
	public static final int REAPIRPOINTER_ID_CODE = 6;
	public static final int REAPIRPOINTER_SMALL = 7;
	
	// Categories of Aramis repairs
	public static final int CATEG_REGULAR_REPAIR = 1; // repairs initialized by
														// RFID repairtag
	public static final int CATEG_SERVICE_CHARGE = 2; // repairs initialized by
														// ServiceOp list with
														// servicecharges
	public static final int CATEG_MODIFICATION_CHARGE = 3; // repairs
															// initialized by
															// ServiceOp list
															// with
															// modification/personalizated
															// charges
	// selectable options (for a Quick repairselection Op)
	public static final int SEL_LOG_OR_COG = 0;
	public static final int SEL_LOG_ONLY = 1;
	public static final int SEL_COG_ONLY = 2;

	// properties
	private String code;
	private boolean active;
	private int defaultFor;
	private int defaultTime;

	private String legacyCode;
	private boolean autoAddRepairScan;

	private int category; // repairs category: CATEG_REGULAR_REPAIR,
							// CATEG_SERVICE_CHARGE or CATEG_MODIFICATION_CHARGE
	private int selectableFor; // filter for display in selectionlists: SEL_LOG_OR_COG,
								// SEL_LOG_ONLY, SEL_COG_ONLY,
	private Activity activity;

	private boolean repairPointerSelectable;
	private int     repairPointerSequence;
	
	private PlantRepairTypeSettings plantRepairTypeSettings;
	
	private ArrayList<DescriptionObject> row1Descriptions;
	private ArrayList<DescriptionObject> row2Descriptions;

	/**
	 * Creates a new repairtype.
	 */
	public RepairType() {
		this(-1L);
	}

	/**
	 * RepairType
	 * 
	 * @param id
	 *            long
	 */
	public RepairType(long id) {
		// The overridable fillDefaultValues runs here, during construction, so subclass overrides
		// execute before their own constructor bodies.
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * isAutoAddRepairScan
	 * 
	 * @return boolean
	 */
	public boolean isAutoAddRepairScan() {
		return autoAddRepairScan;
	}

	/**
	 * Sets attribute autoaddrepairscan
	 * 
	 * @param autoAddRepairScan
	 *            boolean
	 */
	public void setAutoAddRepairScan(boolean autoAddRepairScan) {
		this.autoAddRepairScan = autoAddRepairScan;
	}

	public int getDefaultFor() {
		return defaultFor;
	}

	public void setDefaultFor(int defaultFor) {
		this.defaultFor = defaultFor;
	}

	public int getDefaultTime() {
		return defaultTime;
	}

	public void setDefaultTime(int defaultTime) {
		this.defaultTime = defaultTime;
	}

	public String getLegacyCode() {
		return legacyCode;
	}

	public void setLegacyCode(String legacyCode) {
		this.legacyCode = legacyCode;
	}

	/**
	 * Sets the fresh-object state: active, defaultTime 1, regular-repair category, visible to both
	 * LOG and COG selections, and pointer sequence REAPIRPOINTER_NA. Activity, plant settings and
	 * both description lists stay null.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = "";
		active = true;
		defaultFor = 0;
		defaultTime = 1;
		legacyCode = "";
		category = CATEG_REGULAR_REPAIR;
		selectableFor = SEL_LOG_OR_COG;
		
		// A new repair type can be selected for a repair pointer, but it gets no pointer position
		// until a sequence is set.
		repairPointerSelectable = true;
		repairPointerSequence   = REAPIRPOINTER_NA;		
	}

	/**
	 * Lists only the core coded fields. Category, selection filter, pointer settings and
	 * descriptions are not part of this text.
	 */
	public String toString() {
		return "RepairType: ID=" + getID() + ",code=" + code + ",active="
				+ active + ",defaultFor=" + defaultFor + ",defaultTime="
				+ defaultTime + ",legacyCode=" + legacyCode;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getSelectableFor() {
		return selectableFor;
	}

	public void setSelectableFor(int selectableFor) {
		this.selectableFor = selectableFor;
	}
	public Activity getActivity() {
		return activity;
	}
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	public void setRepairPointerSelectable(boolean repairPointerSelectable) {
		this.repairPointerSelectable = repairPointerSelectable;
	}
	public boolean isRepairPointerSelectable() {
		return repairPointerSelectable;
	}
	
	public void setRepairPointerSequence(int repairPointerSequence) {
		this.repairPointerSequence = repairPointerSequence;
	}
	public int getRepairPointerSequence() {
		return repairPointerSequence;
	}
	
	public void setPlantRepairTypeSettings(
			PlantRepairTypeSettings plantRepairTypeSettings) {
		this.plantRepairTypeSettings = plantRepairTypeSettings;
	}
	public PlantRepairTypeSettings getPlantRepairTypeSettings() {
		return plantRepairTypeSettings;
	}

	public void setRow1Descriptions(ArrayList<DescriptionObject> row1Descriptions) {
		this.row1Descriptions = row1Descriptions;
	}
	public ArrayList<DescriptionObject> getRow1Descriptions() {
		return row1Descriptions;
	}

	// get the foreign language descriptions
	public ArrayList<DescriptionObject> getRow1ForeignDescriptions(
			Language language) {
		if (row1Descriptions == null) {
			return null;
		}
		ArrayList al = new ArrayList(row1Descriptions.size());
		Iterator it = row1Descriptions.iterator();
		while (it.hasNext()) {
			DescriptionObject dObj = (DescriptionObject) it.next();
			// Each entry must have a non-null language, or this call throws.
			if (!dObj.getLanguage().equals(language)) {
				al.add(dObj);
			}
		}
		return al;
	}
	
	// get first line(=line1) of the description for the language specified,you can use this function 
	// when you only want one line description
	public DescriptionObject getRow1Description(Language language) {
		if (getAllDescriptions() == null) {
			return null;
		}
		for (Iterator itrDesc = getAllDescriptions().iterator(); itrDesc
				.hasNext();) {
			DescriptionObject desc = (DescriptionObject) itrDesc.next();
			// An entry for the right language with an empty or null line list is skipped, so a
			// later entry for the same language can still match.
			if (desc.getLanguage().equals(language)
					&& desc.getDescriptionList() != null
					&& desc.getDescriptionList().size() > 0) {
				DescriptionObject desc2 = new DescriptionObject(desc
						.getDbFlag(), desc.getLanguage(), (String) desc
						.getDescriptionList().get(0));
				return desc2;
			}
		}
		return null;
	}

	/**
	 * addRow1Description
	 * @param description
	 */
	public void addRow1Description(DescriptionObject description) {
		if (row1Descriptions == null) {
			row1Descriptions = new ArrayList<DescriptionObject>();
		}
		row1Descriptions.add(description);
	}

	
	public void setRow2Descriptions(ArrayList<DescriptionObject> row2Descriptions) {
		this.row2Descriptions = row2Descriptions;
	}
	public ArrayList<DescriptionObject> getRow2Descriptions() {
		return row2Descriptions;
	}

	// get the foreign language descriptions
	public ArrayList<DescriptionObject> getRow2ForeignDescriptions(
			Language language) {
		if (row2Descriptions == null) {
			return null;
		}
		ArrayList al = new ArrayList(row2Descriptions.size());
		Iterator it = row2Descriptions.iterator();
		while (it.hasNext()) {
			DescriptionObject dObj = (DescriptionObject) it.next();
			if (!dObj.getLanguage().equals(language)) {
				al.add(dObj);
			}
		}
		return al;
	}
	
	// get second line(=line2) of the description for the language specified
	public DescriptionObject getRow2Description(Language language) {
		if (getAllDescriptions() == null) {
			return null;
		}
		for (Iterator itrDesc = getAllDescriptions().iterator(); itrDesc
				.hasNext();) {
			DescriptionObject desc = (DescriptionObject) itrDesc.next();
			if (desc.getLanguage().equals(language)
					&& desc.getDescriptionList() != null
					&& desc.getDescriptionList().size() > 1) {
				DescriptionObject desc2 = new DescriptionObject(desc
						.getDbFlag(), desc.getLanguage(), (String) desc
						.getDescriptionList().get(1));
				return desc2;
			}
		}
		return null;
	}

	/**
	 * addRow2Description
	 * @param description
	 */
	public void addRow2Description(DescriptionObject description) {
		if (row2Descriptions == null) {
			row2Descriptions = new ArrayList<DescriptionObject>();
		}
		row2Descriptions.add(description);
	}

}

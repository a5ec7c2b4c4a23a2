package obvatia.bl;

import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Description BLO class which extends the PersistentObject class.
 */
@SuppressWarnings("serial")
abstract public class PersistentObjectDesc extends PersistentObject {

	/**
	 * The serialVersionUID must stay the same while serialized instances of subclasses still have
	 * to be read back.
	 */
	static final long serialVersionUID = -8132994247384393029L;
	/**
	 * Holds DescriptionObject entries; a null language marks the default description.
	 */
	protected ArrayList descriptionObject = null;
	// Description
	private String description;
	private String strDescription;

	/**
	 * Stored at construction only; nothing in this class reads it.
	 */
	private boolean fillDefault = true;

	public PersistentObjectDesc() {
		// An ID of -1 is passed for an object that has no database ID yet.
		this(-1L);
	}

	public PersistentObjectDesc(long ID) {
		this(ID, false);
	}

	public PersistentObjectDesc(long ID, boolean fillDefault) {
		super(ID);
		this.fillDefault = fillDefault;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList getAllDescriptions() {
		return descriptionObject;
	}

	/**
	 * Uses the given collection directly if it is an ArrayList, otherwise
	 * copies it into a new one.
	 * 
	 * @param descriptions
	 */
	public void setAllDescriptions(Collection descriptions) {
		try {
			// An ArrayList is kept by reference, so later changes by the caller show up here; a
			// null argument is stored as null.
			descriptionObject = (ArrayList) descriptions;
		} catch (ClassCastException cce) {
			// Any other collection is copied, so a null argument never reaches this branch.
			descriptionObject = new ArrayList(descriptions.size());
			descriptionObject.addAll(descriptions);
		}
	}

	public void setAllDescriptions(Language oneLanguage, String oneDescription) {
		// The single entry is built with database flag 'U'.
		DescriptionObject dob = new DescriptionObject('U', oneLanguage,
				oneDescription);
		ArrayList descr = new ArrayList();
		descr.add(dob);
		// Replaces every existing description with this one entry.
		setAllDescriptions(descr);
	}

	/**
	 * @param lang
	 */
	public DescriptionObject getDescription(Language lang) {
		if (descriptionObject == null)
			return null;
		int i = 0;
		DescriptionObject descObj = new DescriptionObject();

		if (descriptionObject.size() == 0)
			return null;

		// A null language looks up the default description, the entry whose own language is null.
		if (lang == null) {
			for (; i < descriptionObject.size(); i++) {
				descObj = (DescriptionObject) descriptionObject.get(i);
				if (descObj.getLanguage() == null) {
					return descObj;
				}
			}
			return null;
		}
		for (; i < descriptionObject.size(); i++) {
			// Returns the first match, so with duplicate languages the later entries are never
			// returned.
			if (lang.equals(((DescriptionObject) descriptionObject.get(i))
					.getLanguage()))
				return (DescriptionObject) descriptionObject.get(i);
		}
		return null;
	}

	/**
	 * Get default description when is no language
	 */
	public String getStrDescription() {
		if (descriptionObject == null)
			return null;

		DescriptionObject dObj;
		Iterator it = descriptionObject.iterator();
		while (it.hasNext()) {
			dObj = (DescriptionObject) it.next();
			// Returns the first entry with no language; this list is read directly and the
			// strDescription field is not used.
			if (dObj.getLanguage() == null)
				return dObj.getDescription();
		}
		return null;
	}

	/**
	 * Get first DescriptionObject from descriptionObject collection
	 */
	public DescriptionObject getFirstDescription() {
		if (descriptionObject == null || descriptionObject.size() == 0)
			return null;

		Iterator it = descriptionObject.iterator();
		// The first entry is the one added or supplied earliest.
		return (DescriptionObject) it.next();
	}

	/**
	 * @param lang
	 */
	public Collection getForeignDescriptions(Language lang) {
		if (descriptionObject == null)
			return null;

		ArrayList al = new ArrayList(descriptionObject.size());
		DescriptionObject dObj;
		Iterator it = descriptionObject.iterator();

		while (it.hasNext()) {
			dObj = (DescriptionObject) it.next();
			// Entries with a null language are the default description and are skipped.
			if (dObj.getLanguage() != null && !dObj.getLanguage().equals(lang))
				al.add(dObj);
		}
		return al;
	}

	/**
	 * Add a new DescriptionObject in the collection
	 * 
	 * @param description
	 */
	public void addDescription(DescriptionObject description) {
		if (descriptionObject == null)
			descriptionObject = new ArrayList();
		descriptionObject.add(description);

		Language l = description.getLanguage();
		// Only the default entry updates strDescription; a later default entry overwrites an
		// earlier one.
		if (l == null)
			// set the default description as well
			strDescription = description.getDescription();
	}

	/**
	 * Remove the specified DescriptionObject from Array
	 * 
	 * @param description
	 */
	public void removeDescription(DescriptionObject description) {
		if (descriptionObject == null)
			return;
		// Removes only the first entry that equals the argument.
		descriptionObject.remove(description);
	}

	/**
	 * Remove all DescriptionObjects from Array
	 */
	public void removeAllDescriptions() {
		if (descriptionObject == null)
			return;
		int size = descriptionObject.size();
		// Empties the same list object in place, so anyone holding a reference through
		// getAllDescriptions sees it empty.
		for (int i = 0; i < size; i++) {
			descriptionObject.remove(0);
		}
	}

	@Override
	public void fillDefaultValues() {
		// Resets to null rather than to an empty list, so the getters return null until
		// descriptions are set.
		descriptionObject = null;
	}

	@Override
	public PersistentObject makeCopy() {
		PersistentObjectDesc poDesc = (PersistentObjectDesc) super.makeCopy();
		if (poDesc.descriptionObject == null)
			return poDesc;

		Iterator it = poDesc.descriptionObject.iterator();
		poDesc.descriptionObject = new ArrayList();
		while (it.hasNext()) {
			DescriptionObject description = (DescriptionObject) it.next();
			// Every description of the copy is a new one with flag 'I', so the descriptions of
			// the original, which super.makeCopy put on the copy too, keep their flags.
			DescriptionObject copy = new DescriptionObject('I', description.getLanguage(), description.getDescription());
			copy.setDescriptionList(description.getDescriptionList() == null ? null : new ArrayList(description.getDescriptionList()));
			poDesc.descriptionObject.add(copy);
		}
		return poDesc;
	}

}

package obvatia.models;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeDescription;
import obvatia.bl.PersistentObjectDesc;
import obvatia.swing.ABSSettings;

/**
 * Texts the table models show for referenced objects: the description in the current language.
 */
public final class Descriptions {

	private Descriptions() {
	}

	/**
	 * @return the description of the object in the current language (else its default
	 *         description), or null for null
	 */
	public static String of(Object o) {
		if (o == null)
			return null;
		if (o instanceof PersistentObjectDesc) {
			PersistentObjectDesc pod = (PersistentObjectDesc) o;
			// Uses the description in the current language first, if there is one and its text is
			// not null.
			DescriptionObject d = pod.getDescription(ABSSettings.getCurrentLanguage());
			if (d != null && d.getDescription() != null)
				return d.getDescription();
			// Falls back to the string description, then to getDescription(). Either can still be
			// null.
			return (pod.getStrDescription() != null) ? pod.getStrDescription() : pod.getDescription();
		}
		if (o instanceof IPOCodeDescription)
			return ((IPOCodeDescription) o).getDescription();
		// Any other object shows its toString.
		return o.toString();
	}
}

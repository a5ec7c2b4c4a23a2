/*
 * Pairs a field name with a Dialogs object as a persistent record; the no-argument constructor
 * uses ID -1, and fillDefaultValues changes nothing.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class FieldsPerDialog extends PersistentObject {

	private Dialogs dlg;
	private String field;

	public FieldsPerDialog() {
		super(-1);
	}
	
	public FieldsPerDialog(long ID) {
		super(ID);
	}

	public void fillDefaultValues() {
		
	}

	public void setDlg(Dialogs dlg) {
		this.dlg = dlg;
	}

	public Dialogs getDlg() {
		return dlg;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getField() {
		return field;
	}

}

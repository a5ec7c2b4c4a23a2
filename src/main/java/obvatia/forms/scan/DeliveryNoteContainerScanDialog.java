package obvatia.forms.scan;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteContainer;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;

/**
 * Scans the containers the goods of delivery notes leave in: the user picks a note of the list
 * (the only one is picked already) and scans its containers; each one is added to the note.
 * setPackingNotes fills the list and opens the dialog.
 */
public class DeliveryNoteContainerScanDialog extends ContainerInscanDialog {

	private final DefaultListModel<NoteItem> notes = new DefaultListModel<NoteItem>();
	private final JList<NoteItem> lstNotes = new JList<NoteItem>(notes);

	private static final class NoteItem {
		final PackingNote note;
		/**
		 * Counts the containers added to this note while this list is shown. It starts at 0 each
		 * time setPackingNotes builds the list.
		 */
		short containers;

		NoteItem(PackingNote note) {
			this.note = note;
		}

		public String toString() {
			return note.getNoteNumber() + (note.getCustomer() == null ? "" : " | " + note.getCustomer().getName()) + " (" + containers + ")";
		}
	}

	public DeliveryNoteContainerScanDialog(Frame owner) {
		// A null title gives the standard title.
		super(owner, null);
		lstNotes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		centerPanel.add(new JScrollPane(lstNotes), BorderLayout.CENTER);
		// The list is added after the superclass packed, so the dialog packs again.
		pack();
	}

	public void setPackingNotes(List packingNotes) {
		notes.clear();
		if (packingNotes != null) {
			for (Object o : packingNotes)
				notes.addElement(new NoteItem((PackingNote) o));
		}
		// With only one note it is already picked. With several, the first is picked until the
		// user changes it.
		if (notes.size() > 0)
			lstNotes.setSelectedIndex(0);
		// The dialog is modal, so this call returns only after the dialog closes.
		setVisible(true);
	}

	/**
	 * Adds the container to the chosen note.
	 */
	protected boolean actionContainerScanned(String idCode, ContainerScanInfo info) throws Exception {
		NoteItem item = lstNotes.getSelectedValue();
		if (item == null) {
			txtMessage.setText(res.getString("There_is_no_row"));
			return false;
		}
		PackingNoteContainer pnc = new PackingNoteContainer();
		pnc.setPackingNoteID(item.note.getID());
		pnc.setContainer(new Container(info.getContainerID()));
		pnc.setContainerType(new ContainerType(info.getContainerTypeID()));
		pnc.setTareWeight(info.getTareWeight());
		// The sequence number is the count plus 1: the first container is 1, the third is 3.
		pnc.setSequenceNumber((short) (item.containers + 1));
		ProxyAppServer.getInstance().getDeliveryMgr().addPackingNoteContainer(pnc);
		// The count only rises after the server accepted the container, so a failed add keeps the
		// numbering.
		item.containers++;
		// The list text shows the count, so it is repainted.
		lstNotes.repaint();
		return true;
	}
}

/*
 * Stand-in for the application server's obvatia.bl.pwb.IPWBMgr, the LCT sort interface of the outscan screen
 * (ts/pwb/ScreenOutscan, module INTERFACELCTSORT with the setting USEINTERFACELCTSORT): the server writes one file
 * per item outscanned into the export folder (setting EXPDIRLCTSORT, a folder of this machine).
 */
package standin.appserver.outscan;

import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ResidentialItemScan;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.ServerArchipelException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import standin.appserver.Handler;

public class PWBMgrHandler extends Handler {

	/** 1 when the export path is a folder that can be written to, plus 2 when it holds files; 0 otherwise. */
	public byte checkExportPathForLCTSort(String exportPath) {
		File folder = new File(exportPath);
		if (!folder.isDirectory() || !folder.canWrite())
			return 0;
		String[] files = folder.list();
		return (byte) (files != null && files.length > 0 ? 3 : 1);
	}

	/**
	 * Writes the item outscanned as LCT_<ID code>.txt into the export folder, in the charset given (the client passes
	 * the scan, the folder, the charset): one line "ID code;customer;client;client name;product;box", the box that of
	 * the client's delivery note in the batch of the item's last scan.
	 */
	public void exportLCTSort(URIScanInfo uri, String exportPath, String charset) throws ServerArchipelException {
		ResidentialItemScan last = null;
		for (ResidentialItemScan scan : store().all(ResidentialItemScan.class, sc -> sc.getUniqueResidentialItem() != null
				&& sc.getUniqueResidentialItem().getID() == uri.getId()))
			last = scan;
		Batch batch = last == null ? null : last.getBatch();
		ClientDeliveryNote note = batch == null ? null : store().first(ClientDeliveryNote.class, n -> n.getBatch() != null
				&& n.getBatch().getID() == batch.getID() && n.getClient() != null && n.getClient().getID() == uri.getClientID());
		String line = uri.getUriPrimaryID() + ";" + uri.getCustomerNumber() + ";" + uri.getClientNumber() + ";" + uri.getClientName()
				+ ";" + uri.getProductCode() + ";" + (note == null ? 0 : note.getBoxNumber()) + "\r\n";
		try {
			Files.write(new File(exportPath, "LCT_" + uri.getUriPrimaryID() + ".txt").toPath(), line.getBytes(Charset.forName(charset)));
		} catch (IOException e) {
			throw new ServerArchipelException("LCT export to " + exportPath + " failed: " + e.getMessage());
		}
	}

	/** Deletes the files left in the export folder. */
	public void deleteOldLCTFiles(File folder) throws ServerArchipelException {
		File[] files = folder.listFiles(File::isFile);
		if (files != null)
			for (File f : files)
				if (!f.delete())
					throw new ServerArchipelException("Cannot delete " + f);
	}
}

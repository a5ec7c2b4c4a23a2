/*
 * A touch-screen field that turns a scanned ID code into a batch selection. scanPerformed resolves
 * the code through idCodeParent, then takes the batch created at inscan (outscan mode only, status
 * 0 to 3) or asks the server for matching batches and clicks the find button when any exist. The
 * week and year setters keep batchDate in step and drop a selected batch from another week. Each
 * scan that reaches the end gives a good or error sound and background colour, and parent is told
 * only of valid ones.
 */
package obvatia.ts.fields;

import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.DialogFind;
import obvatia.ts.pwb.PWBGenericScanPanel;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.search.DialogFindBatchFromIdCode;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.ABSUtil;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

public class ScanIDCodeTS extends IDCodeTS {

	private Date batchDate;
	private int year;
	private int week;
	/**
	 * Either MODE_SOIL_RECEIVING or MODE_OUTSCAN; it picks which batch statuses are searched and
	 * which flags the find dialog gets.
	 */
	private int mode;
	private Batch inscanBatch;
	/**
	 * Client presort number taken from each scan that resolves to URI info.
	 */
	private int presortNumber;
	
	public static final int MODE_SOIL_RECEIVING = 0;
	public static final int MODE_OUTSCAN = 1;
	
	public ScanIDCodeTS(int mode) {
		super(true);
		this.mode = mode;
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setName(res.getString("ScanIDCode"));
		IDCodeField.setPreferredSize(new Dimension(200, 45));
	}
	
	public int display(int row, ABSGridBagPanel gbp, int redisplayWidth) {

		panel = new ABSGridBagPanel();
		panel.setOpaque(true);
		// The host background is kept so the error text matches it until a scan recolours it.
		savColor = gbp.getBackground();
		txtError.setBackground(savColor);
		
		gbp.addComponent(btnEntity, row, 1, 1, 1, 18, 1);

		panelB = new JPanel(new BorderLayout());
		panelB.add(IDCodeField, BorderLayout.WEST);
		panelB.setBorder(new EmptyBorder(5, 5, 5, 5));

		gbp.addComponent(panelB, row, 2, 1, 1, 18, 1);
		gbp.addComponent(btnFind, row, 3);		
		
		return row;
	}

	public void scanPerformed(ScanEvent ev) {

		boolean ok;
		uriScanInfo = null;
		txtError.setText(null);
		if (!ev.isScanOk()) {
			txtError.setText(ev.getErrorMessage());
		}
		
		IDCodeField.setEditable(false);
		
		ok = ev.isScanOk();
		
		if (ok) {
			try {
				// The previous batch is cleared first so a failing lookup below leaves no old
				// selection.
				setDataObject(null);
				uriScanInfo = idCodeParent.getURI(ev.getIDCode());
				// A failed validation makes ok false but the batch lookup still runs; the scan
				// then ends with error sound and colour and no change event.
				ok = idCodeParent.validateURI(uriScanInfo, txtError);
				
				//pass the scanned info to the search dialog
				if(dlgFind != null) {
					
					((DialogFindBatchFromIdCode)dlgFind).setUisi(uriScanInfo);
					((DialogFindBatchFromIdCode)dlgFind).setSortingDesc();
				}				
				btnFind.setEnabled(true);
				
				//perhaps there is a batch created on inscan phrase
				inscanBatch = null;
				//but only with batches in status 0 to 3
				if(mode == MODE_OUTSCAN) {
					// A positive inscan batch ID means the code was bound to a batch at inscan;
					// that batch is kept only with status 0 to 3, otherwise inscanBatch returns to
					// null and the normal search runs.
					if(uriScanInfo.getInscanBatchID() > 0) {
						inscanBatch = ProxyAppServer.getInstance().
						getPWBMgr().genericLoad(uriScanInfo.getInscanBatchID(), Batch.class);
						
						if(inscanBatch!=null) {
							boolean batchOk;
							int status = inscanBatch.getStatus();
							batchOk = false;
							if(0 == status ||
									1 == status ||
									2 == status ||
									3 == status)
								batchOk = true;
							if(!batchOk)
								inscanBatch = null;
						}
					}
				}
				presortNumber = uriScanInfo.getClientPresortNumber();
				if(inscanBatch != null) {
					
					// The presort number is also written to the static PWBSettings.presortNumber,
					// shared by all its readers.
					PWBSettings.presortNumber=uriScanInfo.getClientPresortNumber();
					// batchDate is recomputed from the current year and week before the batch is
					// set, so the inscan batch is not tested against the week check.
					setWeek(week);
					setDataObject(inscanBatch);
				}
				else {
					// Without an inscan batch the server search decides: no match leaves the field
					// empty, one or more matches click the find button.
					ArrayList batches = getBatchesForUisi(uriScanInfo);
					if(batches == null || batches.size() < 1) {
						setDataObject(null);
					}
					else
						btnFind.doClick();
				}
				
			} catch (Exception ex) {
				// When processException returns false the method leaves at once, with no sound,
				// colour change or timer start; otherwise the scan counts as failed.
				if (!PWBGenericScanPanel.processException(ex, ev, txtError)) {
					return;
				}
				ok = false;
				btnFind.setEnabled(false);
				setDataObject(null);
			}
		}
		
		if (ok) {
			SoundPlayer.playSound(ABSSoundsProvider.getInstance().getGoodScanningSound(false));
		} else {
			SoundPlayer.playSound(ABSSoundsProvider.getInstance().getErrorScanningSound(false));
		}
		
		panel.setBackground(ok? ABSScanSettings.COLOR_OK:ABSScanSettings.COLOR_ERROR);
		panelB.setBackground(ok? ABSScanSettings.COLOR_OK:ABSScanSettings.COLOR_ERROR);
		txtError.setBackground(ok? ABSScanSettings.COLOR_OK:ABSScanSettings.COLOR_ERROR);
		
		//fire the changed event only for a valid scan
		if(ok)
			parent.stateChanged(new ChangeEvent(this));
		
		timer.start();
	}
	
	public void setBatchDate(Date batchDate) {
		
		this.batchDate = batchDate;
		if(dlgFind != null)
			((DialogFindBatchFromIdCode)dlgFind).setBatchDate(batchDate);
	}
	
	public void setYear(int year) {
		
		this.year = year;
	}
	
	/**
	 * batchDate comes from the stored year and the given week; the weekday stays that of the
	 * current date, so year 2024 and week 10 give a day in week 10 of 2024, numbered by the
	 * default locale's week rules.
	 */
	public void setWeek(int week) {
		
		this.week = week;
		
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.WEEK_OF_YEAR, week);
		batchDate = new Date(c.getTime().getTime());
		
		if(dlgFind != null)
			((DialogFindBatchFromIdCode)dlgFind).setBatchDate(batchDate);
		
		//reset the data object if does not belong to search
		Batch b = (Batch) getDataObject();
		// The batch is dropped when its year or week differs.
		if ((b != null) && ((b.getYear() != year) || (b.getWeek() != week)))
			setDataObject(null);
	}
	
	/**
	 * Week and year come from the date through ABSUtil, and the given date itself becomes
	 * batchDate.
	 */
	public void setWeek(Date dateWeek) {
		
		week = ABSUtil.getWeekNumber(dateWeek);
		year = ABSUtil.getYearNumberOfWeek(dateWeek);
		
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.WEEK_OF_YEAR, week);
		c.set(Calendar.DAY_OF_WEEK, ABSUtil.getABSDayOfWeek(dateWeek));
		batchDate = dateWeek;
		
		if(dlgFind != null)
			((DialogFindBatchFromIdCode)dlgFind).setBatchDate(batchDate);
		
		//reset the data object if does not belong to search
		Batch b = (Batch) getDataObject();
		if ((b != null) && ((b.getYear() != year) || (b.getWeek() != week)))
			setDataObject(null);
	}
	
	protected DialogFind createDialogFind(Frame f) {
		// The dialog gets the current batchDate and URI info, and its two flags follow mode.
		return new DialogFindBatchFromIdCode(f, batchDate, mode==MODE_OUTSCAN, mode==MODE_SOIL_RECEIVING, uriScanInfo);
	}
	
	protected ArrayList getBatchesForUisi(URIScanInfo uisi) throws Exception {
		
		// Statuses 0 to 2 are searched in both modes and 3 only in outscan, the same range an
		// inscan batch must have.
		ArrayList<Integer> statuses = new ArrayList<>();
		statuses.add(0);
		statuses.add(1);
		statuses.add(2);
		if(mode == MODE_OUTSCAN)
			statuses.add(3);
		
		ArrayList batches = ProxyAppServer.getInstance().
		getPWBMgr().getBatchesForScanID(uisi, -1, -1, -1, statuses, mode == MODE_SOIL_RECEIVING);
		
		return batches;
	}
	
	/**
	 * Returns the first batch whose ID equals the URI's inscan batch ID, or null for a null or
	 * empty list or no match.
	 */
	protected Batch belongsToInscanBatch(URIScanInfo uisi, ArrayList batches) {
		
		Batch b = null;
		if(batches == null || batches.size() == 0)
			return null;
		Iterator it = batches.iterator();
		while(it.hasNext()) {
			b = (Batch)it.next();
			if(b.getID() == uisi.getInscanBatchID())
				return b;
		}
		return null;
	}
	
	public void setInscanBatch(Batch batch) {
		
		this.inscanBatch = batch;
	}
	
	public Batch getInscanBatch() {
		
		return inscanBatch;
	}
	
	public void setPresortNumber(int presortInscanBatch) {
		
		this.presortNumber = presortInscanBatch;
	}
	
	public int getPresortNumber() {
		
		return presortNumber;
	}
	
	public void clear() {
		
		// With no find dialog yet, uriScanInfo survives super.clear so a dialog created later
		// still receives the last scan.
		if(dlgFind != null)
			 super.clear();
		else {
			//keep the scanned info while no search dialog exists
			URIScanInfo sav = uriScanInfo;
			super.clear();
			uriScanInfo = sav;
		}		
	}
}

/*
 * Batch entry field with two modes. In add mode the user types a batch code, which is checked
 * against the BATCHCODEALLOWED characters and the BATCHCODEUSAGE length, while the batch number is
 * proposed by the server. In lookup mode the user types a batch number, which is searched on the
 * server, filtered by year and week on the outscan screen or by batchDate otherwise. setBatchDate
 * and both setWeek methods keep the find dialog's date in step and drop a selected batch that no
 * longer matches. The outscan and receiving flags change both the server filters and the dialog
 * created by createDialogFind.
 */
package obvatia.ts.fields;

import obvatia.bl.pwb.Batch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.pwb.PWBSettings;
import obvatia.ts.search.DialogFindBatch;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;

public class BatchTS extends EntityFileldTS{
	private ABSResourceBundle res = null;
	private Date batchDate ;
	/**
	 * Initial background of the redisplay field, restored when the batch is cleared or its color
	 * cannot be parsed.
	 */
	private Color defaultBk = null;
	boolean addMode;
	/**
	 * Zero means no batch code is used; otherwise its absolute value is the required code length
	 * and its sign chooses the layout order in display. For example, -6 requires six characters
	 * and places the code field WEST.
	 */
	int settingBatchCodeUsage;
	/**
	 * Every character of a typed code must occur in this string; null or empty turns the check
	 * off.
	 */
	String settingBatchCodeAllowed;
	boolean outscanScreen;
	boolean receivingScreen;

	/**
	 * Year and week are used in the lookup only on the outscan screen.
	 */
	int year;
	int week;
	
	public BatchTS(){
		this(false);
	}

	public BatchTS(boolean addMode){
		super(1,!addMode);
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setType(addMode ? 3 : 0);
		setName(res.getString("Batch"));
		defaultBk = txtRedisplayInfo[0].getBackground();
		this.addMode = addMode;
		// If reading the settings fails, an error dialog is shown and the fields keep their
		// defaults, 0 and null, which turns off both code checks.
		try {
			this.settingBatchCodeUsage = ProxyAppServer.getInstance().getIntegerSettingValue("BATCHCODEUSAGE");
			this.settingBatchCodeAllowed = ProxyAppServer.getInstance().getStringSettingValue("BATCHCODEALLOWED");
		} catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex,ex.getMessage());
		}
	}

    /**
     * The flags and date are passed when the dialog is created, so flags set afterwards do not
     * reach an existing dialog.
     */
    protected DialogFind createDialogFind(Frame f){
        return new DialogFindBatch(f,batchDate,outscanScreen,receivingScreen);
    }

    /**
     * Lookup mode shows the production code, the color description and, on the outscan screen, the
     * day description, and colors the field from the batch's hex screen color. Add mode shows only
     * the batch code. Either way the batch is passed on to the superclass.
     */
    public void setDataObject(Object dataObject){
        Batch batch = (Batch)dataObject;
        if (!addMode){
            if (dlgFind != null) {
                if (batch != null)
                    ((DialogFindBatch)dlgFind).setBatchDate(batch.getBatchDate());
                else
                    ((DialogFindBatch)dlgFind).setBatchDate(null);
            }
            if (batch == null) {
                txtEntity.setText("");
                txtRedisplayInfo[0].setText("");
                txtRedisplayInfo[0].setBackground(defaultBk);
			} else {
				txtEntity.setText(String.valueOf(batch.getBatchProductionCode(PWBSettings.BATCH_USAGE)));
				String daydescr = PWBSettings.getDayDescr(batch.getDay().getID());
				txtRedisplayInfo[0]
						.setText(batch.getBatchProductionCode(PWBSettings.BATCH_USAGE) + ", " + batch.getBatchColor().getDescription() + (outscanScreen ? ", " + daydescr : ""));
				Color c = ABSUtil.getColorFromHexaValue(
						batch.getBatchColor().getScreenColor());
				if (c == null)
					c = defaultBk;
				txtRedisplayInfo[0].setBackground(c);
			}
		} else if (batch != null) {
			txtEntity.setText(batch.getBatchCode());
		} else {
			txtEntity.setText("");
		}
		super.setDataObject(batch);
	}
	
	public void setText(String text) throws Exception{
		if (addMode){
			setTextBatchCode(text);
		}else {
			setTextBatchNumber(text);
		}
	}
	
	/**
	 * For example, with usage 4, "AB1" fails the length check even if all its characters are
	 * allowed.
	 */
	public void setTextBatchCode(String text) throws Exception{
		//validate allowed characters
		if (settingBatchCodeAllowed != null && !settingBatchCodeAllowed.equals("") && text != null){
			for (int i=0;i<text.length();i++){
				if (settingBatchCodeAllowed.indexOf(text.charAt(i))<0)
					throw new IllegalArgumentException(res.getString("character")+" "+text.charAt(i)+" "+res.getString("is_not_allowed"));
			}
		}
		//validate batch code length
		if (settingBatchCodeUsage!=0 && text!=null && text.length()!=Math.abs(settingBatchCodeUsage)){
			throw new IllegalArgumentException(res.getString("batch_code_length")+" "+Math.abs(settingBatchCodeUsage)+".");
		}
		Batch batch = new Batch();
		batch.setBatchCode(text);
		// The batch number is parsed from the redisplay field filled by setDefaultBatchNumber;
		// Long.parseLong throws NumberFormatException if that text is not a number.
		batch.setBatchNumber(Long.parseLong(txtRedisplayInfo[0].getText()));
		setDataObject(batch);
	}
	
	
	/**
	 * Blank or non-numeric input is rejected with a message. The query keeps origin other than 6
	 * (and other than 4 on the receiving screen) and status in 0, 1, 2, plus 3 on the outscan
	 * screen.
	 */
	public void setTextBatchNumber(String text) throws Exception{
		if (text != null && !text.trim().equals("")){
			Long batchNumber = null;
			try{
				batchNumber = Long.valueOf(text);
			} catch(Exception ex){
				throw new IllegalArgumentException(res.getString("Invalid_Batch"));
			}
			
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("batchNumber", SelectionCriteria.EQUAL, batchNumber, SelectionCriteria.AND);
			if(outscanScreen){
				sc.addCondition("year", SelectionCriteria.EQUAL, Integer.valueOf(year), SelectionCriteria.AND);
				sc.addCondition("week", SelectionCriteria.EQUAL, Integer.valueOf(week), SelectionCriteria.AND);
			}else{
				sc.addCondition("batchDate", SelectionCriteria.EQUAL, batchDate, SelectionCriteria.AND);
			}
			sc.addCondition("businessUnit", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), SelectionCriteria.AND);
			sc.addCondition("origin", SelectionCriteria.NOEQUAL, Integer.valueOf(6), SelectionCriteria.AND);
			ArrayList<Integer> statuses = new ArrayList<Integer>();
			statuses.add(Integer.valueOf(0));
			statuses.add(Integer.valueOf(1));
			statuses.add(Integer.valueOf(2));
			if(outscanScreen){
				statuses.add(Integer.valueOf(3));
			}
			if(receivingScreen){
				sc.addCondition("origin", SelectionCriteria.NOEQUAL, Integer.valueOf(4), SelectionCriteria.AND);
			}
			if (statuses != null && !statuses.isEmpty()){
				sc.addConditionWithDeletePrevious("status", SelectionCriteria.IN, statuses, SelectionCriteria.AND);
			}
			// Unset row bounds default to 1, so only the first matching batch is requested and
			// used.
			sc.setBeginRow(sc.getBeginRow()!=0 ? sc.getBeginRow() : 1);
			sc.setEndRow(sc.getEndRow()!=0 ? sc.getEndRow() : 1);
	
			ArrayList collection = ProxyAppServer.getInstance().getPWBMgr().genericDynamicGetAll(sc, Batch.class);
			if (collection == null || collection.size() == 0)
				throw new IllegalArgumentException(res.getString("Batch_not_found_1"));
			else 
				setDataObject(collection.get(0));
		} else {
			throw new IllegalArgumentException(res.getString("Batch_number"));
		}
	}

	/**
	 * Clears only the dialog's date; the batchDate field and the current selection are kept.
	 */
	public void reset(){
		if (dlgFind != null)
			((DialogFindBatch)dlgFind).setBatchDate(null);
		
	}
	
	public void refresh(){
		if (dlgFind != null)
			((DialogFindBatch)dlgFind).refresh();
	}

	public void setBatchDate(Date batchDate) {
		this.batchDate = batchDate;
		if (dlgFind != null) {
			((DialogFindBatch)dlgFind).setBatchDate(batchDate);
		}
		Batch selectedBatch = (Batch)getDataObject();
		// A selected batch dated differently from the new date is cleared so that it cannot stay
		// chosen under the wrong filter.
		if (selectedBatch != null && ABSUtil.compareSQLDates(batchDate,selectedBatch.getBatchDate()) != 0){
			setDataObject(null);
		}
	}

	/**
	 * In add mode the input row index is returned unchanged. The code and number fields share
	 * column 2, with their order following the sign of the usage setting; when codes are unused,
	 * only the number field fills the column.
	 */
	public int display(int row,ABSGridBagPanel gridBagPanel,int entityWidth){
		if (!addMode){
			return super.display(row,gridBagPanel,entityWidth);
		} else {
			txtEntity.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			txtRedisplayInfo[0].setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			gridBagPanel.addComponent(btnEntity,row,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
			if (settingBatchCodeUsage != 0){
				if (settingBatchCodeUsage<0){
					gridBagPanel.addAnchoredComponent(txtEntity,row,2,GridBagConstraints.WEST);
					gridBagPanel.addAnchoredComponent(txtRedisplayInfo[0],row,2,GridBagConstraints.EAST);
				} else {
					gridBagPanel.addAnchoredComponent(txtRedisplayInfo[0],row,2,GridBagConstraints.WEST);
					gridBagPanel.addAnchoredComponent(txtEntity,row,2,GridBagConstraints.EAST);
				}
			} else {
				gridBagPanel.addFilledComponent(txtRedisplayInfo[0],row,2,1,1,1);
			}
		}
		return row;
	}

	
	/**
	 * Asks the server for the next free number for the date's week-year and week. Without batch
	 * codes, a batch holding just that number becomes the value at once; otherwise the value is
	 * cleared until a code is typed.
	 */
	public void setDefaultBatchNumber(Date date) {
		try {
			txtRedisplayInfo[0].setText(ProxyAppServer.getInstance().getPWBMgr().getNextAvailableBatchNumber(ABSUtil.getYearNumberOfWeek(date), ABSUtil.getWeekNumber(date))+"");
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,e.getMessage());
		}
		if (settingBatchCodeUsage == 0){
			Batch batch = new Batch();
			batch.setBatchNumber(Long.parseLong(txtRedisplayInfo[0].getText()));
			setDataObject(batch);
		} else {
			setDataObject(null);
		}
	}

	
	public void setFromReceivingScreen() {
		receivingScreen = true;
	}
	
	public void setFromOutscanScreen() {
		outscanScreen = true;
		
	}
	
	public String getSettingBatchCodeAllowed() {
		return settingBatchCodeAllowed;
	}

	public void setYear(int year) {
		this.year = year;
	}
	
	/**
	 * Reads the year field, so setYear must be called first. The Calendar keeps the current day of
	 * the week and time, so batchDate is a day within that week.
	 */
	public void setWeek(int week) {
		this.week = week;
		
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR,year);
		cal.set(Calendar.WEEK_OF_YEAR,week);
		
		batchDate = new Date(cal.getTime().getTime());
		if (dlgFind != null) {
			((DialogFindBatch)dlgFind).setBatchDate(batchDate);
		}
		Batch selectedBatch = (Batch)getDataObject();
		if (selectedBatch != null && (selectedBatch.getYear() != year || selectedBatch.getWeek() != week)){
			setDataObject(null);
		}
	}
	
	/**
	 * Unlike setWeek(int), batchDate becomes the given date itself, and year and week are derived
	 * from it.
	 */
	public void setWeek(Date dateWeek) {
		week = ABSUtil.getWeekNumber(dateWeek);
		year = ABSUtil.getYearNumberOfWeek(dateWeek);

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR,year);
		cal.set(Calendar.WEEK_OF_YEAR,week);
		cal.set(Calendar.DAY_OF_WEEK,ABSUtil.getABSDayOfWeek(dateWeek));

		batchDate = dateWeek;
		if (dlgFind != null) {
			((DialogFindBatch)dlgFind).setBatchDate(batchDate);
		}
		Batch selectedBatch = (Batch)getDataObject();
		if (selectedBatch != null && (selectedBatch.getYear() != year || selectedBatch.getWeek() != week)){
			setDataObject(null);
		}
	}
	
	public Date getBatchDate(){
		return batchDate;
	}

}

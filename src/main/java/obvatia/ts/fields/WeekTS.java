/*
 * A week-number field with previous and next buttons that steps through weeks and carries over
 * into the year held by the linked year field. Each change re-reads the year from yearTS, adjusts
 * week and year, then writes both back, so yearTS must hold an Integer.
 */
package obvatia.ts.fields;

import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.awt.event.ActionEvent;

public class WeekTS extends EntityFileldTS{

	transient ABSResourceBundle res;
	ButtonTS btnPrevious;
	ButtonTS btnNext;
	EntityFileldTS yearTS;
	int year;
	int week;
	
	public WeekTS(EntityFileldTS yearTS){
		super(0, false);
		setType(0);
		this.yearTS = yearTS;
		res = ABSResourceBundle.getBundle("TSPWB_Res");
		btnEntity.setText(res.getString("lblWeek_Text"));
		
		btnPrevious = new ButtonTS();
		btnPrevious.setIconResource("/obvatia/ts/icons/MoveLeft.gif");
		btnPrevious.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnPrevious.addActionListener(this);
		
		btnNext = new ButtonTS();
		btnNext.setIconResource("/obvatia/ts/icons/MoveRight.gif");
		btnNext.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnNext.addActionListener(this);
		
		setEnabled(true);
		
		addExtraField(btnPrevious);		
		addExtraField(btnNext);
		
		// yearTS must already hold a non-null Integer here, or this line throws.
		year = ((Integer)yearTS.getDataObject());
	}

	public void actionPerformed(ActionEvent e) {		
		year = ((Integer)yearTS.getDataObject());
		if(e.getSource() == btnNext){
			week++;
			// Past the year's last week wraps to week 1 of the next year, so week 52 of a 52-week
			// year becomes week 1 of year+1; below week 1 goes to the last week of the year
			// before.
			if(week > ABSUtil.getWeeksInYear(year))	{
				week =1 ;
				year ++;
			}
		}
		
		if(e.getSource() == btnPrevious) {
			week --;
			if(week <= 0) {				
				year --;
				week = ABSUtil.getWeeksInYear(year); 
			}
		}
		yearTS.setDataObject(year);
		actionsAfterSetText(String.valueOf(week));
	}

	public void setDataObject(Object dataObject) {
		// dataObject must be a non-null Integer.
		txtEntity.setText(dataObject.toString());
		week=((Integer)dataObject).intValue();
		super.setDataObject(dataObject);
	}
	
	/**
	 * Text above the year's week count and non-numeric text both give week 1; zero or negative
	 * numbers are kept as they stand.
	 */
	protected void actionsAfterSetText(String setText) {
		Integer intWeek = 1;
		year = ((Integer)yearTS.getDataObject());
		
		try {
			intWeek = Integer.parseInt(setText);
			if(intWeek.intValue() > ABSUtil.getWeeksInYear(year))
				intWeek = 1;
		} catch (NumberFormatException nbrExc) {}
		setDataObject(intWeek);
		yearTS.setDataObject(year);
	}

}

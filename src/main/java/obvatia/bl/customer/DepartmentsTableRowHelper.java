/*
 * Maps Department objects into flat table rows whose columns always come in the same order. The
 * constructor fills a static days array that every instance shares, and mapObjectToRow reads it to
 * emit one flag per weekday. Two constructor flags decide whether the plant department and sort
 * address columns carry data or null.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class DepartmentsTableRowHelper extends TableRowHelper implements ITableRowHelper {

	static String[] defaultDayCodes = new String[]{"MO","TU","WE","TH","FR","SA","SU"};
	static Day[] days = null;
	boolean useBatchJob;
	boolean useAMTSort;
	private IAppServerCommon appServer;
	
	/**
	 * Sorts dbDays by their natural order, so days[0] to days[6] set the order of the seven day
	 * columns. The list must hold Day objects, at most seven of them. A null list leaves days as
	 * it was.
	 */
	public DepartmentsTableRowHelper(IAppServerCommon appServer, ArrayList dbDays, boolean useBatchJob, boolean useAMTSort) {
		this.appServer = appServer;
		this.useBatchJob = useBatchJob; 
		this.useAMTSort = useAMTSort;
	    if(dbDays!=null) {
		    Collections.sort(dbDays);
		    Iterator it = dbDays.iterator();
		    int i=0;
		    days = new Day[7];
		    while(it.hasNext()) {
		       	days[i]=(Day)it.next(); 
		        i++;
		    }
	    }
	}
	
	public ArrayList mapObjectToRow(Object obj) {
		Department d = (Department)obj;
		// Every path adds the same 27 values, so column positions never shift; 22 is only the
		// starting capacity. getCostCenter() must not return null here.
		ArrayList<Object> result = new ArrayList<Object>(22);
		result.add(Long.valueOf(d.getID()));
		result.add(Long.valueOf(d.getNumber()));
		result.add(new StringAsNumber(d.getLegacyDepartmentCode()));
		result.add(d.getDescription());
		result.add(new StringAsNumber(d.getCostCenter().getCode()));
		result.add(d.getCostCenter().getDescription());
		ContactPerson cp = d.getContactPerson();
		// The two nulls keep the following columns in place when there is no contact person.
		if (cp == null) {
			result.add(null);
			result.add(null);
		}
		else {
			result.add(Long.valueOf(cp.getContactPersonNumber()));
			result.add(cp.getName());
		}
		result.add(Boolean.valueOf(d.isDelNoteToEmail()));
		result.add(Integer.valueOf(d.getOccupancy()));
		result.add(Boolean.valueOf(d.isActive()));
		result.add(Boolean.valueOf(d.isStandardPackAmount()));
		if (d.getAllDeliveryDays()!=null && days!=null) {
			// Needs days filled by an earlier constructor call with a non-null list, otherwise
			// all seven day flags are false.
			for(int i=0;i<7;i++) {
				result.add(Boolean.valueOf(d.getAllDeliveryDays().contains(days[i])));
			}	
		}
		else {
			for(int i=0;i<7;i++) {
				result.add(Boolean.FALSE);
			}	
		}
		result.add(appServer.getSysUserName(d.getSystemUserID()));
		result.add(d.getTimestamp());
		result.add(Boolean.valueOf(d.isBulkDeliveries()));
		result.add(Boolean.valueOf(d.isExcludeFromBulkDelivery()));
		result.add(Boolean.valueOf(d.isConsignmentnoteToEmail()));
		// With batch jobs on, a missing plant department gives an empty string, so null in this
		// column means only that the option is off.
		if (useBatchJob) {
			if(d.getPlantDepartment()!=null) {
				result.add(d.getPlantDepartment().getCode());
			}
			else {
				result.add("");
			}
		}
		else {
			result.add(null);
		}
		if (useAMTSort) {
			result.add(d.getSortAddress());
		}
		else {
			result.add(null);
		}
		result.add(Integer.valueOf(d.getOnlyRentOrSalesItems()));
		return result;
	}

	
}

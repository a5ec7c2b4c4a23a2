/*
 * Holds a table of rows built from objects (through ITableRowHelper.mapObjectToRow, or taken as
 * ready-made lists) and hands them out a page at a time with Date and Time values turned into
 * longs. getRows(String, String, int) must be called before paging or constraint lookups, because
 * it sets the visible-column list, sorts by the specification and resets the per-row flags. After
 * that, getNextRows moves the shared lastIndex cursor forward. addObject, updateObject and
 * deleteObject edit rows in place, and addObject keeps the cursor aligned when a new row sorts
 * into the part already returned.
 */
package obvatia.util;

import obvatia.bl.PersistentObject;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;

public class RemoteDataContainer implements IRemoteDataContainer {

	/**
	 * Each inner list is one row: element 0 is the object's id, read back as a Long; then come the
	 * mapped column values; the last element is a Boolean that is true for rows added through
	 * addObject since the last getRows(String, String, int) call.
	 */
	private ArrayList<ArrayList<Object>> dataArray;
	private boolean[] rowAdded;
	private ITableRowHelper tableRowHelper;
	/**
	 * Index of the first row that getNextRows has not yet covered; it is reset to 0 by
	 * getRows(String, String, int).
	 */
	private int lastIndex;
	/**
	 * Visible column indices wrapped in commas, e.g. ",0,2,", so that a lookup for ",2," cannot
	 * match inside ",12,".
	 */
	private String columns;
	private String sortSpecification;
	/**
	 * Row positions already shifted past the id at element 0; each matching sortingDirection entry
	 * multiplies the comparison result, so -1 reverses that level.
	 */
	private int[] sortingColumns;
	private int[] sortingDirection;
	/**
	 * Page size of the last getNextRows call; 0 means every remaining row.
	 */
	private int NO_RECORDS;
	private RowComparator rowComparator;
	private boolean justVisibleColumns;
	private boolean incompleteSize = false;
	
	public RemoteDataContainer(ArrayList objectsDataArray, ITableRowHelper tableRowHelper) {
		this(objectsDataArray, tableRowHelper, true, true);
	}
	
	public RemoteDataContainer(ArrayList objectsDataArray, ITableRowHelper tableRowHelper, boolean justVisibleColumns) {
		this(objectsDataArray, tableRowHelper, justVisibleColumns, true);		
	}	
	
	public RemoteDataContainer(ArrayList objectsDataArray, ITableRowHelper tableRowHelper, boolean justVisibleColumns, boolean convertFromRowHelper) {
		this.justVisibleColumns = justVisibleColumns;
		if(objectsDataArray != null && objectsDataArray instanceof ABSArrayList)
			this.incompleteSize = ((ABSArrayList)objectsDataArray).isIncomplete();		
		this.dataArray = new ArrayList<ArrayList<Object>>(objectsDataArray != null?objectsDataArray.size(): 0);
    this.tableRowHelper = tableRowHelper;
    this.rowComparator = new RowComparator();
		if(objectsDataArray != null) {
			Iterator it = objectsDataArray.iterator();
			Object obj = null;
			while(it.hasNext()) {
				obj = it.next();
				ArrayList row = null;
				if(convertFromRowHelper)
					row = tableRowHelper.mapObjectToRow(obj);
				else // the row is already an ArrayList
					row = (ArrayList)obj;
					
				// Rows loaded at construction start with a false flag, so paging returns them.
				row.add(Boolean.FALSE);
				dataArray.add(row);				
				obj = null;
			}
			objectsDataArray=null;
		}
	}

	public boolean isIncompleteList() throws RemoteException {
		return incompleteSize;
	}

  /**
   * Empties each row and then the outer list; the container stays usable but holds nothing.
   */
  public void releaseMemory() {
  if( dataArray != null){
    Iterator it = dataArray.iterator();
    ArrayList objList=null;
    while(it.hasNext()){
      objList=(ArrayList)it.next();
      objList.clear();
      objList=null;
    }
    dataArray.clear();
  }
	System.gc();
  }

  /**
   * The new row is flagged true, so getNextRows skips it. If a sort is active, the list is
   * re-sorted, which can move the row inside the range already returned.
   */
  public void addObject(PersistentObject obj) {
		long objectID = obj.getID();
    ArrayList<Object> row = tableRowHelper.mapObjectToRow(tableRowHelper.fromViewObjectToModelObject(obj));
		row.add(Boolean.TRUE);
    dataArray.add(row);

    if ((sortingColumns != null) && (sortingDirection != null))
      Collections.sort(dataArray, rowComparator);

    Iterator it = dataArray.iterator();
		// Scans only the rows before the cursor; if the object's id is found there, the cursor
		// moves up by one so it still points at the same unreturned row. For example, with
		// lastIndex 10 and the new row sorted to position 3, lastIndex becomes 11.
		for( int index = 0; it.hasNext() && index < lastIndex; index++) {
  		ArrayList crow = (ArrayList)it.next();
			long rowID = (Long)crow.get(0);
			if( objectID == rowID) {
				lastIndex++;
				return;
			}
		}
	}

	/**
	 * Removes every row carrying this id, including duplicates; lastIndex is not adjusted.
	 */
	public void deleteObject(long id) {
    if( dataArray == null)
      return;
    Iterator it = dataArray.iterator();
    while(it.hasNext()) {
      ArrayList row = (ArrayList)it.next();
      long rowID = (Long)row.get(0);
      if(rowID == id)
        it.remove();
    }
	}

	public void updateObject(PersistentObject obj) {
    if( dataArray == null)
      return;
		long objectID = obj.getID();
		Iterator<ArrayList<Object>> it = dataArray.iterator();
		// Replacing an element with set is not a structural change, so the iterator stays valid;
		// every row with the id is replaced, and the list is not re-sorted.
		for( int i = 0; it.hasNext(); i++) {
  		ArrayList<Object> row = it.next();
			long rowID = (Long)row.get(0);
			if( rowID == objectID) {
        ArrayList<Object> newRow = tableRowHelper.mapObjectToRow(tableRowHelper.fromViewObjectToModelObject(obj));
        // keep the trailing "added" flag of the replaced row
        newRow.add(row.get(row.size()-1));
        dataArray.set(i, newRow);
			}
		}
	}
	
  public void removeRows(ABSConstraint absc) {
    if( dataArray == null)
      return;
		Iterator it = dataArray.iterator();
		while(it.hasNext()) {
  		ArrayList row = (ArrayList)it.next();
  		if( absc.isOk(row))
        it.remove();
		}	
  }

	/**
	 * Column j of a row is tested as visible index j-1 because element 0 is the id; with
	 * justVisibleColumns false, every element after the id is copied, including the trailing flag.
	 */
	public ArrayList getRows(ABSConstraint absc) {
    if( dataArray == null)
      return null;
	  ArrayList retData = new ArrayList();
		Iterator it = dataArray.iterator();
		while(it.hasNext()) {
  		ArrayList row = (ArrayList)it.next();
  		if( absc.isOk(row)) {
  			ArrayList retRow = new ArrayList();
        retRow.add(row.get(0));
  			for(int j = 1; j < row.size(); j++) {
  				if( !justVisibleColumns || columns.indexOf("," + String.valueOf(j-1) + ",") != -1) {
  					Object obj = row.get(j);
  					if( obj != null && obj.getClass() == Date.class)
  						retRow.add(ABSUtil.fromDateToLong((Date)obj));
  					else
  						if( obj != null && obj.getClass() == Time.class)
  							retRow.add(ABSUtil.fromTimeToLong((Time)obj));
  						else
  							retRow.add(obj);
  				}
  			}
  			retData.add(retRow);
  		}
		}
	  return retData;		
	}


	/**
	 * The sort specification is read as comma-separated pairs "column,direction". For example,
	 * "2,-1,0,1" gives sortingColumns [3,1] and sortingDirection [-1,1], the +1 skipping the id
	 * element.
	 */
	public ArrayList getRows(String columns, String sortSpecification, int noOfRows) throws ServerArchipelException {
		this.columns = "," + columns.trim() + ",";
		this.sortSpecification = sortSpecification;
		lastIndex = 0;
		
		if( sortSpecification != null) {
			StringTokenizer st = new StringTokenizer(sortSpecification, ",");
			sortingColumns = new int[st.countTokens()/2];
			sortingDirection = new int[st.countTokens()/2];
			
			int i = 0;
			while(st.hasMoreTokens()) {
				sortingColumns[i] = Integer.parseInt(st.nextToken()) + 1;
			  sortingDirection[i] = Integer.parseInt(st.nextToken());
				i++;
			}
			Collections.sort(dataArray, rowComparator);
		}
		
		// Clearing every flag makes rows added earlier part of the new fetch.
		if( dataArray != null) {
			Iterator it = dataArray.iterator();
			while(it.hasNext()) {
				ArrayList row = (ArrayList)it.next();
				row.set(row.size()-1, Boolean.FALSE);
			}
		}
		
		return getNextRows(noOfRows);
	}
	 
	/**
	 * The page ends at min(size, lastIndex + noOfRows). For example, with 25 rows, lastIndex 20
	 * and noOfRows 10, it returns rows 20 to 24 and sets lastIndex to 25; the next call returns an
	 * empty list. It returns null only when the cursor is past the end, e.g. after deletions
	 * shrink the list.
	 */
	public ArrayList getNextRows(int noOfRows) throws ServerArchipelException {
		NO_RECORDS = noOfRows;
		int endIndex = Math.min(dataArray.size(), NO_RECORDS + lastIndex);
		if( NO_RECORDS == 0)
      endIndex = dataArray.size();
		if( lastIndex > endIndex)
			return null;
		  
	  ArrayList retData = new ArrayList();
		for(int i = lastIndex; i < endIndex; i++) {
			ArrayList row = dataArray.get(i);
			
			// Flagged rows are skipped but still count toward the page range and the cursor.
			if( !(Boolean)row.get(row.size()-1)) {
	  			ArrayList retRow = new ArrayList();
          retRow.add(row.get(0));
	  			
	  			for(int j = 1; j < row.size(); j++) {
            // When a subclass overrides isPLPCRemoteContainer to return true, the row position is
            // matched directly instead of shifted by one.
            int searchIndex = isPLPCRemoteContainer() ? j : j-1;
            if( !justVisibleColumns || columns.indexOf("," + String.valueOf(searchIndex) + ",") != -1) {
	  					Object obj = row.get(j);
	  					if( obj != null && obj.getClass() == Date.class)
	  						retRow.add(ABSUtil.fromDateToLong((Date)obj));
	  					else
	  						if( obj != null && obj.getClass() == Time.class)
	  							retRow.add(ABSUtil.fromTimeToLong((Time)obj));
	  						else
	  							retRow.add(obj);
	  				}
	  			}
	  			retData.add(retRow);
			}
		}
		
		lastIndex = endIndex;
	  return retData;
	}	

  protected boolean isPLPCRemoteContainer() {
    return false;
  }

	/**
	 * For any non-negative page size, the second term of the min is larger than lastIndex, so this
	 * is true only once lastIndex has reached the row count.
	 */
	public boolean isFetchAllDone() {
		return lastIndex >= Math.min(dataArray.size(), NO_RECORDS + lastIndex + 1);
	}

  public int getNoOfRecords() throws RemoteException {
    return this.dataArray == null ? 0 : this.dataArray.size();
  }

	/**
	 * Sorts nulls first and compares strings without regard to case; other values are compared as
	 * Comparable, falling back to their toString text on ClassCastException. The result is reduced
	 * to -1, 0 or 1 so the direction multiplier can simply flip it.
	 */
	private int compareObjects(Object o1, Object o2) {
	
		int result = 0;
	
	  if (o1 == null && o2 == null)
	    return 0;
	
	  if (o1 == null)
	    return -1;
	
	  if (o2 == null)
	    return 1;
	
  	try{
  		if( o1 instanceof String && o2 instanceof String)
  			return compareStrings((String)o1 , (String)o2);
  			
	 		Comparable c1 = (Comparable)o1;
	 		Comparable c2 = (Comparable)o2;
	 		result = c1.compareTo(c2);
  	}catch(ClassCastException cce){
  	   String s1 = o1.toString();
  	
  	 	 // Handle null
  	   if (s1 == null)
  	     return -1;
  	 
  	   String s2 = o2.toString();
  	
  	   // Handle null
  	   if (s2 == null)
  	     return 1;
  	
  	   result = s1.compareTo(s2);
  	}
		if(result == 0)
			return result;
		else
  	  return (result<0) ? -1 : 1;
	}
	
	private int compareStrings(String o1, String o2) {
		int result = o1.toUpperCase().compareTo(o2.toUpperCase());
		if(result == 0)
			return result;
		else
  	  return (result<0) ? -1 : 1;		
	}
	
	private int compareRowsByColumn(ArrayList row1, ArrayList row2, int column) {
	
	  Object o1 = row1.get(column);
	  Object o2 = row2.get(column);

		return compareObjects(o1, o2);
	}
	
	/**
	 * Compares one sort level at a time; the first level that differs decides the result, with its
	 * direction applied.
	 */
	private int compareRows(ArrayList row1, ArrayList row2) {
	
	  for(int level = 0; level < sortingColumns.length; level++) {
	    int result = compareRowsByColumn(row1, row2, sortingColumns[level]);
	    if (result != 0)
	      return result * sortingDirection[level];
	  }
	
	  return 0;
	}
	
	
	private class RowComparator implements Comparator {

    /**
     * Reads the container's current sort arrays, so each sort uses the latest specification.
     */
    public int compare(Object o1, Object o2) {

      return compareRows((ArrayList)o1, (ArrayList)o2);
    }

    @Override
    public boolean equals(Object obj) {
      return this.compare(this, obj) == 0;
    }
	    
	}

  /**
   * Reports the row count (0 when there is no list) and the incomplete flag under the given key.
   */
  public DTORemoteDataContainerInfo getDTORemoteDataContainerInfo(String keyName) {
    DTORemoteDataContainerInfo dto = new DTORemoteDataContainerInfo(keyName);
    dto.setNoOfRecords(this.dataArray == null ? 0 : this.dataArray.size());
    dto.setIncompleteList(this.incompleteSize);
    return dto;
  }
	
	
}

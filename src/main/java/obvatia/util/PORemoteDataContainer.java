package obvatia.util;

import obvatia.bl.PersistentObject;
import obvatia.dto.util.DTORemoteDataContainerInfo;
import obvatia.exceptions.ServerArchipelException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Generic implementation of the IRemoteDataContainer. Can be used as ancestor for Data Containers for 
 * all object types. Has the main logic, so only the IPOTableRowHelper has to be extended, so the class can
 * 'parse' the object's data.
 *
 * @param <T> the object type of the Data Container
 */
public class PORemoteDataContainer <T extends PersistentObject> implements IRemoteDataContainer<T>
{
	// data array
	private ArrayList <T> dataArray;
	
	/**
	 * Holds Long IDs when usePersistenObject is false and the objects themselves when it is true;
	 * duplicate checks compare against whichever form is stored.
	 */
	private ArrayList       visibleRows; // IDs (or objects) already returned to the caller
	private IPOTableRowHelper     tableRowHelper;
	
	// internal state
	private int lastIndex; // last currently visible row position
	private String columns;
	// sorting specification
	private String sortSpecification;
	/**
	 * Parallel arrays filled by getRows: sortingColumns[k] is a column index for the row helper,
	 * sortingDirection[k] is multiplied into the comparison result.
	 */
	private int[] sortingColumns;
	private int[] sortingDirection;
	// page size
	private int NO_RECORDS;
	// comparator used for sort (inner class)
	private RowComparator rowComparator;
	private boolean justVisibleColumns;
    private boolean usePersistenObject = false;
    private boolean incompleteSize;
	
	/**
	 * Instantiates a new PO remote data container.
	 *
	 * @param objectsDataArray the objects to work for this container
	 * @param tableRowHelper helper for comparing and getting data
	 * @param usePersistenObject whether to keep a list with complete POs in the ROW
	 */
	public PORemoteDataContainer(ArrayList objectsDataArray, IPOTableRowHelper tableRowHelper, boolean usePersistenObject)
	{
	    // Only an ABSArrayList carries the incomplete flag; any other list leaves incompleteSize
	    // false.
	    if(objectsDataArray != null && objectsDataArray instanceof ABSArrayList) {
	        incompleteSize = ((ABSArrayList)objectsDataArray).isIncomplete();
	    };
		this.dataArray = objectsDataArray;
		this.tableRowHelper = tableRowHelper;		
		rowComparator = new RowComparator();
		visibleRows = new ArrayList();
		this.usePersistenObject = usePersistenObject;
	}
	
	/**
	 * 	Instantiates a new PO remote data container.
	 *
	 * @param objectsDataArray the objects to work for this container
	 * @param tableRowHelper helper for comparing and getting data
	 */
	public PORemoteDataContainer(ArrayList objectsDataArray, IPOTableRowHelper tableRowHelper){
	    this(objectsDataArray, tableRowHelper, false);
	}

	/**
	 * @see obvatia.util.IRemoteDataContainer#releaseMemory()
	 */
	public void releaseMemory() {
		if (dataArray != null){
			dataArray.clear();
		}
		dataArray = null;
		// After this the container answers as empty: getNextRows returns null, getNoOfRecords
		// returns 0 and isFetchAllDone returns true.
		System.gc();
	}
    
    public boolean isIncompleteList() {
        return incompleteSize;
    }
	
	/**
	 * @see obvatia.util.IRemoteDataContainer#addRows(java.util.ArrayList)
	 */
	public void addRows(ArrayList objectsDataArray)
	{
		// Rows are appended unsorted; the current sort order is restored only by the next getRows
		// or addObject call.
		if (objectsDataArray != null)
			dataArray.addAll(objectsDataArray);
	}
	
	/**
	 * Add a new object. <br>
	 * The data is re-sorted; if the new object lands within the visible range
	 * (before #lastIndex), the last visible index is increased.
	 * 
	 * @param obj the object to add
	 * @see obvatia.util.IRemoteDataContainer#addObject(java.lang.Object)
	 */
	public void addObject(T obj)
	{
		long objectID = obj.getID();
		dataArray.add(obj);
		// Sorting with the current comparator keeps the new object in sort order; before any
		// getRows call the comparator returns 0 for all pairs and the order is left unchanged.
		Collections.sort(dataArray, rowComparator);
		
		if(usePersistenObject) {
		    visibleRows.add(obj);
		} else {
		    // The ID is recorded as already shown, so a later getNextRows skips this object unless
		    // isSkipDuplicates returns true.
		    visibleRows.add(Long.valueOf(objectID));
		}
		
		// check the last visible elements (up to the last visible position #lastIndex) and see if there is already an object with the same ID
		Iterator <T> it = dataArray.iterator();
		// Only the first lastIndex positions are scanned; if the object sorted into that range,
		// lastIndex moves up by one so the next page does not repeat a row.
		for (int index = 0; it.hasNext() && index < lastIndex; index++)
		{
			PersistentObject po = it.next();
			if (objectID == po.getID())
			{
				lastIndex ++;// visible position has changed
				return;
			}
		}
	}
	
	/**
	 * @see obvatia.util.IRemoteDataContainer#deleteObject(long)
	 */
	public void deleteObject(long id)
	{
		if (dataArray == null) return;
		
		Iterator <T> it = dataArray.iterator();
		if (!usePersistenObject){
    		// In ID mode the ID can be dropped before the scan; in object mode the matching
    		// instance is only known inside the loop.
    		visibleRows.remove(Long.valueOf(id));
		}
		int index = 0;
		while(it.hasNext())
		{
			PersistentObject obj = it.next();
			if (obj.getID() == id)
			{
			    // Every element with this ID is removed, not just the first.
			    it.remove();
			    if (index < lastIndex) lastIndex--;
			    if(usePersistenObject) {
			        visibleRows.remove(obj);
			    }
			}
			else index++;
		}
	}
	
	/**
	 * @see obvatia.util.IRemoteDataContainer#updateObject(java.lang.Object)
	 */
	public void updateObject(T obj)
	{
		if (dataArray == null) return;
		
		long objectID = obj.getID();
		
		Iterator <T> it = dataArray.iterator();
		// i follows the iterator position so set replaces the element just returned; set does not
		// change the list structure, so the iterator stays valid.
		int i=0;
		while(it.hasNext())
		{
			PersistentObject po = it.next();

			if (po.getID() == objectID)
			{
				dataArray.set(i, obj);
			    // visibleRows is not changed as the object is already in there (in a visible position!)
			}
			i++;
		}
	}
	
	/**
	 * @see obvatia.util.IRemoteDataContainer#getRows(java.lang.String, java.lang.String, int)
	 */
	public ArrayList getRows(String columns, String sortSpecification, int noOfRows) throws ServerArchipelException
	{
		this.columns = columns;
		this.sortSpecification = sortSpecification;
		// Each call starts paging again from the first row.
		lastIndex = 0;
		
		// sort the data
		if (sortSpecification != null && dataArray != null)
		{
			StringTokenizer st = new StringTokenizer(sortSpecification, ",");
			// The specification is read as pairs "column,direction,..."; for example "2,1,0,-1"
			// sorts by column 2 ascending, then column 0 descending. Any token that is not an
			// integer makes parseInt throw NumberFormatException.
			sortingColumns = new int[st.countTokens()/2];
			sortingDirection = new int[st.countTokens()/2];
			int i=0;
			while(st.hasMoreTokens())
			{
				sortingColumns[i] = Integer.parseInt(st.nextToken());
				sortingDirection[i] = Integer.parseInt(st.nextToken());
				i++;
			}
			Collections.sort(dataArray,rowComparator);
		}
		
		// empty the visible rows and get the rows with the NEW sorting order
		visibleRows.clear();
		return getNextRows(noOfRows);
	}

	/**
	 * @see obvatia.util.IRemoteDataContainer#getNextRows(int)
	 */
	public ArrayList getNextRows(int noOfRows) throws ServerArchipelException
	{
		NO_RECORDS = noOfRows;
		// NO_RECORDS is stored before the null check so isFetchAllDone sees the latest page size.
		if (dataArray == null) return null;
		
		// new visible data update index
		int endIndex = Math.min(dataArray.size(), NO_RECORDS+lastIndex);
		
		// A page size of 0 returns every remaining row at once.
		if(NO_RECORDS == 0) {
		    endIndex = dataArray.size();
		}
		
		// no more data, return null
		if (lastIndex > endIndex)
		{
			// lastIndex equals endIndex once all rows are read, so this returns an empty list
			// rather than null; null comes only when a negative page size puts endIndex below lastIndex.
			return null;
		}
		// return [startIndex.. endIndex)
		ArrayList retData = new ArrayList();
		
		for (int i=lastIndex; i<endIndex; i++)
		{
		    PersistentObject po = dataArray.get(i);
			if (usePersistenObject){
				if(!visibleRows.contains(po)) {
					retData.add(po);
					visibleRows.add(po);
				}
			} else {
				// When isSkipDuplicates returns true, rows whose ID was already returned are
				// included again.
				if(!visibleRows.contains(po.getID())|| isSkipDuplicates()) {
					retData.add(po);
					visibleRows.add(Long.valueOf(po.getID()));
				}
			}	
		}

		// update index
		lastIndex = endIndex;
		
		return retData;
	}
	
	/** 
	 * Override this to permit duplicates.
	 * <b>NOTE:</b> duplicates are detected by PersistentObject#getID()!
	 */
	public boolean isSkipDuplicates() {
        return false;
    }

    /**
	 * @see obvatia.util.IRemoteDataContainer#isFetchAllDone()
	 */
	public boolean isFetchAllDone()
	{
		if (dataArray == null) return true;
		
		// With pages of 10, 25 rows and lastIndex 20, min(25, 31) is 25, so the fetch is not done;
		// at lastIndex 25 it is.
		return lastIndex >= Math.min(dataArray.size(), NO_RECORDS+lastIndex+1);
	}
	
    /**
     * @see obvatia.util.IRemoteDataContainer#getNoOfRecords()
     */
	public int getNoOfRecords() throws RemoteException
	{
        return (dataArray == null ? 0 : dataArray.size());
	}
	
	// ---------------------------------------
	// COMPARING algorithms ....
	// ---------------------------------------
	/** 
	 * Compares two Object's to retrieve their relative position before sorting.
	 * It handles null values and non-comparable objects.
	 * @param o1 the object to compare with o2
	 * @param o2 the object to compare with o1
	 * @return the order of o1 in regards to o2: -1=before, 0=indifferently, 1=after
	 */
	private int compareObjects(Object o1, Object o2)
	{
		int result=0;
		
		// handle null objects ... expensive, but more safe for processing
		if (o1 == null && o2 == null) return 0;
		// Nulls sort before every non-null value.
		if (o1 == null) return -1;
		if (o2 == null) return 1;
		
		try
		{
			// Strings take the case-insensitive path; other types use compareTo, or their toString
			// text if not Comparable.
			if (o1 instanceof String && o2 instanceof String) // save one exception...
				return compareStrings((String)o1, (String)o2);
			
			Comparable c1 = (Comparable)o1;
			Comparable c2 = (Comparable)o2;
			
			result = c1.compareTo(c2);
		}catch(ClassCastException cce)
		{
			// couldnt cast to Comparables... well lets compare as strings...
			String s1 = o1.toString();
			if (s1 == null) return -1;
			String s2 = o2.toString();
			if (s2 == null) return 1;
			
			result = s1.compareTo(s2);
		}
		
		// normalize to make sure that the return value of the compare is -1, 0, or 1
		if (result == 0) return result;
		// Results are limited to -1, 0 or 1 so that multiplying by the sort direction gives a
		// clean reversal.
		return(result > 0 ? 1 : -1);
	}
	
	/** 
	 * compare two string objects case-insensitively
	 * @param o1 the object to compare with o2
	 * @param o2 the object to compare with o1
	 * @return the order of o1 in regards to o2: -1=before, 0=indifferently, 1=after
	 */
	private int compareStrings(String o1, String o2)
	{
		// For example "abc" and "ABC" compare as equal.
		int result = o1.toUpperCase().compareTo(o2.toUpperCase());
		if (result == 0) return result;
		return(result > 0 ? 1 : -1);
	}
	
	/** 
	 * Compares two records on the specified column (integer index according with the IPOTableRowHelper).
	 * @param row1 the object to compare with row2
	 * @param row2 the object to compare with row1
	 * @param column the column to compare
	 * @return the order of o1 in regards to o2: -1=before, 0=indifferently, 1=after
	 */
	private int compareRowsByColumn(Object row1, Object row2, int column)
	{
		Object o1 = tableRowHelper.getValueAtColumn(row1, column);
		Object o2 = tableRowHelper.getValueAtColumn(row2, column);
		return compareObjects(o1, o2);
	}
	
	/**
	 * Main logic: Begins with the first sort column, it will keep drilling down to other column is same value in the first
	 * @param row1 the object to compare with row2
	 * @param row2 the object to compare with row1
	 * @return the order of o1 in regards to o2: -1=before, 0=indifferently, 1=after
	 */
	private int compareRows(Object row1, Object row2)
	{
		// Before getRows has parsed a sort specification, every pair of rows counts as equal.
		if (sortingColumns == null) return 0; // no sort, no compare.
		
		// check for every column... the first compare different from zero decides the order
		for (int level=0; level<sortingColumns.length; level++)
		{
			int result = compareRowsByColumn(row1, row2, sortingColumns[level]);
			// A direction of -1 reverses this column; later columns are used only when the values
			// are equal.
			if (result != 0) // something to compare, break		
				return result * sortingDirection[level]; // multiply with direction
			// elses both are same, go to next level
		}

		// both completely same
		return 0;    // return "no difference"
	}
	
	/**
	 * Comparator delegating to the multi-column row comparison.
	 */
	private class RowComparator implements Comparator
	{
		/*
		 * @see Comparator#compare(Object, Object)
		 */
		public int compare(Object o1,Object o2)
		{
			return compareRows(o1,o2);
		}
		/*
		 * @see Object#equals(Object)
		 */
		public boolean equals(Object obj)
		{
			// Calls compare with this comparator as a row, so the row helper receives an object
			// that is not a data row.
			return compare(this, obj) == 0;
		}
	}
	
	/**
	 * Retrieve DTORemoteDataContainerInfo object for current RDC object.
	 * 
	 * @param keyName
	 *            Key name used to identify the remote data container object on
	 *            the server side.
	 * @return DTORemoteDataContainerInfo object
	 * 
	 */
	public DTORemoteDataContainerInfo getDTORemoteDataContainerInfo(String keyName) {
	    DTORemoteDataContainerInfo dto = new DTORemoteDataContainerInfo(keyName);
	    // The record count is the size of the held list; it does not depend on how many rows were
	    // paged out.
	    dto.setNoOfRecords(dataArray == null ? 0 : dataArray.size());
	    dto.setIncompleteList(incompleteSize);
	    return dto;
	}
}

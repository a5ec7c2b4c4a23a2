package obvatia.util;

/**
 * An index-iterator.
 * In contrast to java.util.Iterator, current and previous are defined and implemented. 
 * <p>
 * All index are 0-based (first element =0)
 * 
 *
 */
public interface IndexIterator {
	
	/**
     * @return true if this iterator has more elements when traversing the collection in the forward direction.
     */
	boolean hasNext();
	
	/**
     * @return true if this iterator has more elements when traversing the collection in the backward direction.
     */
	boolean hasPrevious();

	/**
	 * Indices are 0-based, as the type comment states.
	 */
	int getFirstIndex();
	
	int getNextIndex();
	
	int getCurrentIndex();
	
	int getPreviousIndex();
	
	int getLastIndex();
	
}

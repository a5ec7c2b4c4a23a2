/*
 * Cyclic counter handing out port numbers from a minimum up to a maximum, inclusive.
 */
package obvatia.rmi;

public class NextPortStrategy {

	private int portRangeMinimum;
	private int portRangeMaximum;
	private int currentPort;
	
	public NextPortStrategy(int portRangeMinimum, int portRangeMaximum) {
		super();
		this.portRangeMinimum = portRangeMinimum;
		this.portRangeMaximum = portRangeMaximum;
		this.currentPort = portRangeMinimum;
	}
	
	public int getNextPortNumber(){
		int nextPortNumber = currentPort;
		// E.g. the range 4000 to 4002 yields 4000, 4001, 4002, then 4000 again; returning the
		// maximum resets the counter, and when min equals max the same port always comes back.
		if(currentPort >= portRangeMaximum) currentPort = portRangeMinimum;
		else {
			nextPortNumber = currentPort;
			currentPort ++;
		}
		return nextPortNumber;
	}
}

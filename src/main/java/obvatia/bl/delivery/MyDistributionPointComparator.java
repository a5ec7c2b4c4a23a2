package obvatia.bl.delivery;

import obvatia.bl.customer.DistributionPoint;
import obvatia.util.ABSUtil;

import java.util.Comparator;

/**
 * Compare two distribution points.
 * 
 * A null distribution point sorts before a non-null one; two nulls are equal.
 * For distribution points both not null, the department numbers are compared and, if equal, the distribution point numbers are compared.
 *
 */
public class MyDistributionPointComparator implements Comparator<DistributionPoint>{

	/**
	 * Expects every non-null point to have a department, or getDepartment().getNumber() throws
	 * NullPointerException.
	 */
	public int compare(DistributionPoint o1, DistributionPoint o2) {
		if (o1 == null && o2 != null) {
			return -1;
		}
		else if (o1 != null && o2 == null) {
			return 1;
		}
		else if (o1 == null && o2 == null) {
			return 0;
		}
		else {
			long l1 = o1.getDepartment().getNumber();
			long l2 = o2.getDepartment().getNumber();
			// The distribution point number decides the order only when both department numbers
			// are equal; for example, department 2 comes before department 5 whatever the point
			// numbers.
			if (l1 == l2) {
				l1 = o1.getDistributionPointNumber();
				l2 = o2.getDistributionPointNumber();
				return ABSUtil.compareLongs(l1, l2);
			}
			else {
				return ABSUtil.compareLongs(l1, l2);
			}
		}
	}
	
	/**
	 * All instances count as equal because the comparator holds no state; hashCode is not
	 * overridden to match.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof MyDistributionPointComparator;
	}
}

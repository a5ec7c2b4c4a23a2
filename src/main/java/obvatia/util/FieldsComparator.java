package obvatia.util;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Orders fields by name, then by the name of the class declaring them, so that writer and reader
 * of an object stream them in the same order whatever order reflection gives.
 */
public class FieldsComparator implements Comparator<Object>
{
	public int compare(Object o1, Object o2)
	{
		Field f1 = (Field) o1;
		Field f2 = (Field) o2;
		int cmp = f1.getName().compareTo(f2.getName());
		// Ties on the name go to the declaring class's name, so a field hidden by a same-named one
		// in a subclass keeps a fixed place.
		return cmp != 0 ? cmp : f1.getDeclaringClass().getName().compareTo(f2.getDeclaringClass().getName());
	}
}

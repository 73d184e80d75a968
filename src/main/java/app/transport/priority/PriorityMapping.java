/*
 * Translates between datatransport Priority values and integers in both directions: DEFAULT is 0,
 * VERY_LOW is 1 and HIGHEST is 2. The static block fills the HashMap b first, then copies each
 * pair into the SparseArray a with key and value swapped.
 */
package app.transport.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import text.AddressKeyboardFactory;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final SparseArray a = new SparseArray();
    public static final HashMap b = new HashMap();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);
        Iterator it = b.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            a.append(((Integer) b.get(priority)).intValue(), priority);
        }
    }

    /**
     * A priority missing from b, null included, throws IllegalStateException instead of returning
     * a default.
     */
    public static int a(Priority priority) {
        Integer num = (Integer) b.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num.intValue();
    }

    /**
     * Any value other than 0, 1 or 2, such as 3, throws IllegalArgumentException.
     */
    public static Priority b(int value) {
        Priority priority = (Priority) a.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(AddressKeyboardFactory.concat(value, "Unknown Priority for value "));
        }
        return priority;
    }
}

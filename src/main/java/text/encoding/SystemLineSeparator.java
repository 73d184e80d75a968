/*
 * PrivilegedAction that returns the line.separator system property when run through
 * AccessController.doPrivileged.
 */
package text.encoding;

import java.security.PrivilegedAction;

public final class SystemLineSeparator implements PrivilegedAction {
    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}

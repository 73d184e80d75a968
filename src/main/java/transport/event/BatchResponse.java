/*
 * Pairs a source name with a list of entries, both stored as given to the constructor;
 * EMPTY_LIST_SIZE is the constant 0.
 */
package transport.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchResponse {
    public static final int EMPTY_LIST_SIZE;
    public final String source;
    public final List entries;

    static {
        EMPTY_LIST_SIZE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public BatchResponse(String source, List entries) {
        this.source = source;
        this.entries = entries;
    }
}

/*
 * Holds a list of log events for one time window, together with their extras and a token string,
 * in final fields set as passed to the constructor; EMPTY_LIST_SIZE is the constant 0.
 */
package transport.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventBatch {
    public static final int EMPTY_LIST_SIZE;
    public final List events;
    public final LogExtras extras;
    public final TimeWindow window;
    public final String token;

    static {
        EMPTY_LIST_SIZE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public LogEventBatch(TimeWindow window, List list, LogExtras logExtras, String str) {
        this.window = window;
        this.events = list;
        this.extras = logExtras;
        this.token = str;
    }
}

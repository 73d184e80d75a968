/*
 * Pairs a count of dropped log events with the reason they were dropped, both fixed at
 * construction.
 */
package transport.event;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEventCount {
    public final long count;
    public final LogEventDropped$Reason reason;

    static {
        LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
    }

    public DroppedEventCount(long count, LogEventDropped$Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}

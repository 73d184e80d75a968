/*
 * Wraps a string session id together with a LocationClient that holds a LogSessionId. The client
 * is created only when w_2.a is at least 31, and it starts with LOG_SESSION_ID_NONE.
 */
package media.metrics;

import app.ui3.LocationClient;

import android.media.metrics.LogSessionId;

import d2.w_2;

import java.util.Objects;

public final class LogSessionIdHolder {

    public final LocationClient logSessionHolder;
    public final Object lock;

    public final String sessionId;

    static {
        // Static initialization builds one instance with an empty id and then discards it.
        new LogSessionIdHolder("");
    }

    public LogSessionIdHolder(String sessionId) {
        this.sessionId = sessionId;

        LocationClient holder;
        if (w_2.a >= 31) {
            holder = new LocationClient(27, false);
            holder.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            holder = null;
        }
        this.logSessionHolder = holder;

        this.lock = new Object();
    }

    /** Returns the {@link LogSessionId} instance wrapped by this instance. */
    public final synchronized LogSessionId getLogSessionId() {
        // Requires the holder to exist: when w_2.a was below 31 the field is null, and this call
        // throws NullPointerException.
        return (LogSessionId) logSessionHolder.logSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogSessionIdHolder)) {
            return false;
        }
        LogSessionIdHolder that = (LogSessionIdHolder) other;
        // Each instance creates its own lock object, so this comparison is true only when both
        // references point to the same instance.
        return Objects.equals(sessionId, that.sessionId)
                && Objects.equals(logSessionHolder, that.logSessionHolder)
                && Objects.equals(lock, that.lock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, logSessionHolder, lock);
    }
}

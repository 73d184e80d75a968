/*
 * An immutable time range with a speed divisor, used as an element of SlowMotionData. The
 * constructor requires the start to be strictly before the end, so empty or reversed ranges such
 * as 500-500 or 600-500 are rejected. speedDivisor is stored without any check. equals and
 * Objects.hash both use all three fields.
 */
package media.motion;

import util.Assertions;
import util.LibraryInfo;

import java.util.Locale;
import java.util.Objects;

public final class SlowMotionSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public SlowMotionSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SlowMotionSegment other = (SlowMotionSegment) o;
        return startTimeMs == other.startTimeMs
                && endTimeMs == other.endTimeMs
                && speedDivisor == other.speedDivisor;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three values into a new array, so it allocates on every call.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        int sdkInt = LibraryInfo.SDK_INT;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + startTimeMs
                + ", endTimeMs=" + endTimeMs
                + ", speedDivisor=" + speedDivisor;
    }
}

/*
 * A metadata entry that wraps an ordered list of SlowMotionSegment objects and rejects any list
 * whose segments overlap. The constructor stores the list, then walks it, comparing each segment's
 * start with the previous segment's end. Equality, hashing and text output all delegate to the
 * list. An empty list passes the check.
 */
package media.motion;

import metadata.MetadataEntry;
import util.Assertions;

import java.util.ArrayList;

public final class SlowMotionData implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        // Each segment must start no earlier than the previous one ends.
        boolean hasOverlap = false;
        if (!segments.isEmpty()) {
            // Only neighbouring pairs are compared, so the list must already be sorted by start
            // time. For example, 100-200 followed by 0-50 is rejected because 0 is less than 200.
            long endTimeMs = ((SlowMotionSegment) segments.get(0)).endTimeMs;
            for (int i = 1; i < segments.size(); ++i) {
                // Touching segments are allowed. With 0-100 then 100-200, the start 100 is not
                // less than the end 100, so there is no overlap. With 0-100 then 50-200, the start
                // 50 is less than 100, so the check fails.
                if (((SlowMotionSegment) segments.get(i)).startTimeMs < endTimeMs) {
                    hasOverlap = true;
                    break;
                }
                endTimeMs = ((SlowMotionSegment) segments.get(i)).endTimeMs;
            }
        }
        Assertions.checkArgument(!hasOverlap);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SlowMotionData other = (SlowMotionData) o;
        return segments.equals(other.segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + segments;
    }
}

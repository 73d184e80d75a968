/*
 * An immutable metadata entry holding a capture frame rate and an SVC temporal layer count. It has
 * value-based equals and hashCode over both fields and a toString that lists them. The constructor
 * does no validation, so any float or int is accepted as given.
 */
package media.motion;

import metadata.MetadataEntry;

public final class SmtaMetadata implements MetadataEntry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SmtaMetadata other = (SmtaMetadata) o;
        return captureFrameRate == other.captureFrameRate
                && svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Float.valueOf(...).hashCode hashes the float's bit pattern, so all 32 bits of the frame
        // rate feed into the result.
        result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
        // The layer count is already an int, so it is added directly without a conversion.
        result = 31 * result + svcTemporalLayerCount;
        return result;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate="
                + captureFrameRate
                + ", svcTemporalLayerCount="
                + svcTemporalLayerCount;
    }
}

/*
 * An immutable metadata entry holding five long values: a start position and a size for both the
 * photo and the video, plus the photo's presentation timestamp. The constructor does no
 * validation, so negative or overlapping values are stored as given. equals, hashCode and toString
 * all use the same five fields, so instances that compare equal produce equal hashes.
 */
package media.motion;

import metadata.MetadataEntry;
import helper.ScreenNavigatorHelper;

public final class MotionPhotoMetadata implements MetadataEntry {

    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof. Another MetadataEntry type holding
        // the same numbers is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) o;
        return photoStartPosition == other.photoStartPosition
                && photoSize == other.photoSize
                && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                && videoStartPosition == other.videoStartPosition
                && videoSize == other.videoSize;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 before adding each field, so field order matters. For
        // example, swapping the values of photoSize and videoSize usually gives a different hash.
        int result = 17;
        result = 31 * result + ScreenNavigatorHelper.hashLong(photoStartPosition);
        result = 31 * result + ScreenNavigatorHelper.hashLong(photoSize);
        result = 31 * result + ScreenNavigatorHelper.hashLong(photoPresentationTimestampUs);
        result = 31 * result + ScreenNavigatorHelper.hashLong(videoStartPosition);
        result = 31 * result + ScreenNavigatorHelper.hashLong(videoSize);
        return result;
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }
}

/*
 * Carries a URL, a playback position in seconds and an autoplay flag, and makes them Parcelable.
 * SpecCreator rebuilds the object by reading the fields back in the same order writeToParcel
 * writes them.
 */
package app.handlers

import android.os.Parcel
import android.os.Parcelable

class FullscreenSpec(
    val url: String,
    val currentSecond: Float,
    val autoPlay: Boolean,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullscreenSpec> = SpecCreator()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FullscreenSpec) return false

        if(url != other.url) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        if(currentSecond.compareTo(other.currentSecond) != 0) return false
        if(autoPlay != other.autoPlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + currentSecond.hashCode()
        result = 31 * result + autoPlay.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The write order url, float, int must stay in step with SpecCreator.createFromParcel.
            writeString(url)
            writeFloat(currentSecond)
            // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (autoPlay) 1 else 0)
        }
    }

    override fun toString(): String {
        return "FullScreenYoutubeSpec(url=$url, currentSecond=$currentSecond, isAutoPlay=$autoPlay)"
    }
}

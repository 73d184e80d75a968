package com.galrifen.android.corecompose.videoplayer

import android.os.Parcel
import android.os.Parcelable

/**
 * @param url Video URL to play
 * @param currentPositionMillis Current playback position in milliseconds
 * @param isAutoPlay Whether playback should start automatically
 */
data class FullScreenVideoSpec(
    val url: String,
    val currentPositionMillis: Long,
    val isAutoPlay: Boolean,
) : Parcelable {

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(url)
        dest.writeLong(currentPositionMillis)
        // The Boolean is stored as 1 or 0, and FullScreenVideoSpecCreator reads it back as != 0.
        dest.writeInt(if (isAutoPlay) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FullScreenVideoSpec> = FullScreenVideoSpecCreator()
    }
}

/*
 * Rebuilds FullScreenVideoSpec from a Parcel by reading a string, a long and an int in the order
 * writeToParcel writes them. A nonzero int becomes true, and a null url string throws.
 */
package com.galrifen.android.corecompose.videoplayer

import android.os.Parcel
import android.os.Parcelable

class FullScreenVideoSpecCreator : Parcelable.Creator<FullScreenVideoSpec> {
    override fun createFromParcel(
        parcel: Parcel,
    ): FullScreenVideoSpec {
        return FullScreenVideoSpec(
            url = parcel.readString()!!,
            currentPositionMillis = parcel.readLong(),
            isAutoPlay = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<FullScreenVideoSpec?> {
        return arrayOfNulls<FullScreenVideoSpec?>(size = size)
    }
}

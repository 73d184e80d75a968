/*
 * Rebuilds FullscreenSpec from a Parcel, field by field in written order.
 */
package app.handlers

import android.os.Parcel
import android.os.Parcelable

class SpecCreator : Parcelable.Creator<FullscreenSpec> {

    override fun createFromParcel(source: Parcel): FullscreenSpec {
        return FullscreenSpec(
            url = source.readString()!!,
            currentSecond = source.readFloat(),
            autoPlay = source.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<FullscreenSpec?> = arrayOfNulls(size)
}

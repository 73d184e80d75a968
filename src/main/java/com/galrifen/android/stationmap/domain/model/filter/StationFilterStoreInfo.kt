/*
 * Carries one store's id, name, group and category ids and icon URL across Android Parcel
 * boundaries. Parcelling is hand-written: writeToParcel writes the five strings in order, and
 * CREATOR reads them back in that same order.
 */
package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcel
import android.os.Parcelable

data class StationFilterStoreInfo(
    val id: String,
    val name: String,
    val businessGroupId: String,
    val categoryId: String,
    val iconUrl: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This order must match createFromParcel exactly; reordering on only one side silently
        // swaps field values.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(businessGroupId)
        dest.writeString(categoryId)
        dest.writeString(iconUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationFilterStoreInfo> {
            // Each readString is asserted non-null, so a parcel holding a null string throws
            // NullPointerException here.
            override fun createFromParcel(source: Parcel) = StationFilterStoreInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<StationFilterStoreInfo>(size)
        }
    }
}

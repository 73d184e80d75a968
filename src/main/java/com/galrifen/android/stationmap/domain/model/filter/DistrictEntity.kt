/*
 * Carries a district's id and name as a Parcelable value, written and read as two strings with id
 * first.
 */
package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcelable

/**
 * อำเภอ
 */
// Parcelable by hand: the build has no parcelize compiler plugin
data class DistrictEntity(
    val id: String,
    val name: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeString(id); dest.writeString(name) }
    companion object CREATOR : Parcelable.Creator<DistrictEntity> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A null read becomes an empty
         * string, so both fields stay non-null.
         */
        override fun createFromParcel(source: android.os.Parcel) = DistrictEntity(source.readString().orEmpty(), source.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<DistrictEntity>(size)
    }
}

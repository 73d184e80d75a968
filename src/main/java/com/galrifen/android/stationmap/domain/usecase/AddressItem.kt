/*
 * Holds a named entry with an integer order, mapped to JSON by Gson names and passed as a
 * Parcelable.
 */
package com.galrifen.android.stationmap.domain.usecase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressItem(
    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("order")
    val order: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Name goes before order, so anything reading this parcel must take the values in that
        // same sequence.
        writeString(name)
        writeInt(order)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = UseCaseParcelCreator(0)
    }
}

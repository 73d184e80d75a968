package com.galrifen.android.stationmap.domain.usecase

import android.os.Parcel
import android.os.Parcelable

/** Reads an [AddressItem] in the order its writeToParcel writes it: name, then order. */
class UseCaseParcelCreator(val kind: Int) : Parcelable.Creator<AddressItem> {
    override fun createFromParcel(parcel: Parcel): AddressItem = AddressItem(parcel.readString()!!, parcel.readInt())

    override fun newArray(size: Int): Array<AddressItem?> = arrayOfNulls(size)
}

package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcelable

/**
 * ตำแหน่งที่ user ขอ
 *
 * @param provinceEntity จังหวัด
 * @param districtEntity อำเภอ
 */
// Parcelable by hand: the build has no parcelize compiler plugin
data class AreaInfoEntity(
    val provinceEntity: ProvinceEntity,
    val districtEntity: DistrictEntity?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        provinceEntity.writeToParcel(dest, flags)
        dest.writeInt(if (districtEntity == null) 0 else 1)
        districtEntity?.writeToParcel(dest, flags)
    }
    companion object CREATOR : Parcelable.Creator<AreaInfoEntity> {
        override fun createFromParcel(source: android.os.Parcel) = AreaInfoEntity(
            ProvinceEntity.createFromParcel(source),
            if (source.readInt() == 0) null else DistrictEntity.createFromParcel(source)
        )
        override fun newArray(size: Int) = arrayOfNulls<AreaInfoEntity>(size)
    }
}

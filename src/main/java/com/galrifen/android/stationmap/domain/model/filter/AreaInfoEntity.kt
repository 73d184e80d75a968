package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ตำแหน่งที่ user ขอ
 *
 * @param provinceEntity จังหวัด
 * @param districtEntity อำเภอ
 */
@Parcelize
data class AreaInfoEntity(
    val provinceEntity: ProvinceEntity,
    val districtEntity: DistrictEntity?,
) : Parcelable

package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * จังหวัด
 */
@Parcelize
data class ProvinceEntity(
    val id: String,
    val name: String,
) : Parcelable

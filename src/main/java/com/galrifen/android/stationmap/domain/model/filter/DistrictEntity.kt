package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * อำเภอ
 */
@Parcelize
data class DistrictEntity(
    val id: String,
    val name: String,
) : Parcelable

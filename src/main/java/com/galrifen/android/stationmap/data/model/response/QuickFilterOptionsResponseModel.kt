package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Every field defaults to null, so partial items still construct.
 */
data class QuickFilterOptionsResponseModel(
    @b_2("id")
    val id: String? = null,
    @b_2("nameTH")
    val nameTh: String? = null,
    @b_2("nameEN")
    val nameEn: String? = null,
    @b_2("iconUrl")
    val iconUrl: String? = null,
    @b_2("flag")
    val flag: String? = null
)

/*
 * Holds certificate pin settings read by Gson; the JSON key "pins" fills leafPins, and every field
 * is nullable with a null default.
 */
package com.galrifen.android.core.config

import com.google.gson.annotations.SerializedName

data class CertPinKeyConfigs(
    @SerializedName("pins")
    val leafPins: List<String>? = null,
    @SerializedName("rootCA")
    val rootCA: String? = null,
    @SerializedName("intermediateCA")
    val intermediateCA: String? = null
)

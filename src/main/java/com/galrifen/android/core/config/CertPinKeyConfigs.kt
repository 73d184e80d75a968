package com.galrifen.android.core.config

import id.b_2

/**
 * Every field is nullable with a null default, so callers must handle absent pins.
 */
data class CertPinKeyConfigs(
    @b_2("pins")
    val leafPins: List<String>? = null,
    @b_2("rootCA")
    val rootCA: String? = null,
    @b_2("intermediateCA")
    val intermediateCA: String? = null
)

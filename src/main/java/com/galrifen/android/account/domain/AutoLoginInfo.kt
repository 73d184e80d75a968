package com.galrifen.android.account.domain

import id.b_2

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class AutoLoginInfo(
    @b_2("phoneNumber")
    val phoneNumber: String,

    @b_2("dob")
    val dob: String,
)

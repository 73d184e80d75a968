package com.galrifen.android.account.data.model.response.register

import id.b_2

/**
 * registerCode defaults to null; callers must null-check before the next registration step.
 */
data class RegisterVerifyResponseModel(
    @b_2("registerCode")
    val registerCode: String? = null,
)

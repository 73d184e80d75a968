package com.galrifen.android.core.data.model

/** HTTP statuses that the app's error mapping tells apart. */
enum class HttpStatus(val status: Int) {
    FORBIDDEN(403)
}

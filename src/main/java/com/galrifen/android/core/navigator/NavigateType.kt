package com.galrifen.android.core.navigator

import app.navigation2.NavigateTypeResolver

/**
 * How an action opens its target: a screen of the app, another app, the in-app web view, an
 * in-app page or a deep link. [value] is the name the backend sends.
 */
enum class NavigateType(val value: String) {
    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL"),
    WEB_VIEW("WEBVIEW"),
    IN_APP("IN_APP"),
    DEEPLINK("DEEPLINK");

    companion object {
        /** The type whose [value] equals [value] ignoring case, or null. */
        @JvmStatic
        fun fromValue(value: String?): NavigateType? = NavigateTypeResolver.fromValue(value)

        @JvmStatic
        fun convertValueToNavigateType(value: String?): NavigateType? = fromValue(value)
    }
}

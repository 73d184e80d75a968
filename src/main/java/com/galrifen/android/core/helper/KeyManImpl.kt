package com.galrifen.android.core.helper

class KeyManImpl {
    /**
     * This is a native method, and calling it before its library loads throws
     * UnsatisfiedLinkError.
     */
    private external fun ndkKey(environment: String, key: String): String
    fun loadKey(key: String): String {
        // The environment argument is always "prod".
        return this.ndkKey("prod", key)
    }
}

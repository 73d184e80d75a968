package com.galrifen.android.core.helper

class KeyManImpl {
    /**
     * This is a native method, and calling it before its library loads throws
     * UnsatisfiedLinkError.
     */
    private external fun ndkKey(environment: String, key: String): String
    fun loadKey(key: String): String {
        // A setting (system property app.key.<key>, e.g. app.key.BASE_URL) comes before the native key.
        System.getProperty("app.key.$key")?.let { return it }
        // The environment argument is always "prod".
        return this.ndkKey("prod", key)
    }
}

/*
 * Each of the three constants fits where a deep-link builder block is expected, and its empty body
 * leaves the builder exactly as it was given.
 */
package app.myaddress

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * No-op configuration blocks.
 */
@Suppress("unused")
enum class ConfigBlock : (NavDeepLinkDslBuilder) -> Unit {
    FIRST {
        override fun invoke(receiver: NavDeepLinkDslBuilder) {
        }
    },
    SECOND {
        override fun invoke(receiver: NavDeepLinkDslBuilder) {
        }
    },
    THIRD {
        override fun invoke(receiver: NavDeepLinkDslBuilder) {
        }
    };

}

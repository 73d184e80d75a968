package app.myaddress

import androidx.navigation.NavDeepLinkDslBuilder as u_2

/**
 * No-op configuration blocks.
 */
@Suppress("unused")
enum class ConfigBlock : (u_2) -> Unit {
    /**
     * All three entries ignore the receiver, so invoking any of them has no effect.
     */
    FIRST {
        override fun invoke(receiver: u_2) {
        }
    },
    SECOND {
        override fun invoke(receiver: u_2) {
        }
    },
    THIRD {
        override fun invoke(receiver: u_2) {
        }
    };

}

package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Empty blocks that run with a [NavDeepLinkDslBuilder] receiver and do nothing. */
object ScopeAction {
    /**
     * Sixteen numbered blocks, 0 to 15; any can be passed where a NavDeepLinkDslBuilder block is required
     * and has no effect on the receiver.
     */
    val action0: NavDeepLinkDslBuilder.() -> Unit = { }
    val action1: NavDeepLinkDslBuilder.() -> Unit = { }
    val action2: NavDeepLinkDslBuilder.() -> Unit = { }
    val action3: NavDeepLinkDslBuilder.() -> Unit = { }
    val action4: NavDeepLinkDslBuilder.() -> Unit = { }
    val action5: NavDeepLinkDslBuilder.() -> Unit = { }
    val action6: NavDeepLinkDslBuilder.() -> Unit = { }
    val action7: NavDeepLinkDslBuilder.() -> Unit = { }
    val action8: NavDeepLinkDslBuilder.() -> Unit = { }
    val action9: NavDeepLinkDslBuilder.() -> Unit = { }
    val action10: NavDeepLinkDslBuilder.() -> Unit = { }
    val action11: NavDeepLinkDslBuilder.() -> Unit = { }
    val action12: NavDeepLinkDslBuilder.() -> Unit = { }
    val action13: NavDeepLinkDslBuilder.() -> Unit = { }
    val action14: NavDeepLinkDslBuilder.() -> Unit = { }
    val action15: NavDeepLinkDslBuilder.() -> Unit = { }
}

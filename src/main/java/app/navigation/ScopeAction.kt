package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder as ActionScope

/** Empty blocks that run with an [ActionScope] receiver and do nothing. */
object ScopeAction {
    /**
     * Sixteen numbered blocks, 0 to 15; any can be passed where an ActionScope block is required
     * and has no effect on the receiver.
     */
    val action0: ActionScope.() -> Unit = { }
    val action1: ActionScope.() -> Unit = { }
    val action2: ActionScope.() -> Unit = { }
    val action3: ActionScope.() -> Unit = { }
    val action4: ActionScope.() -> Unit = { }
    val action5: ActionScope.() -> Unit = { }
    val action6: ActionScope.() -> Unit = { }
    val action7: ActionScope.() -> Unit = { }
    val action8: ActionScope.() -> Unit = { }
    val action9: ActionScope.() -> Unit = { }
    val action10: ActionScope.() -> Unit = { }
    val action11: ActionScope.() -> Unit = { }
    val action12: ActionScope.() -> Unit = { }
    val action13: ActionScope.() -> Unit = { }
    val action14: ActionScope.() -> Unit = { }
    val action15: ActionScope.() -> Unit = { }
}

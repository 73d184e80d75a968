/*
 * A stateless callback on a deep-link builder that changes nothing and returns Unit.
 */
package app.config

import androidx.navigation.NavDeepLinkDslBuilder

object UnitConsumer : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(receiver: NavDeepLinkDslBuilder): Unit = Unit
}

package app.oilprice

import app.navigation.RouteBuilder

/** Singleton no-op `(RouteBuilder) -> Unit` builder block. */
object NoOpConsumer : (RouteBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, so nothing is set on it.
     */
    override fun invoke(p1: RouteBuilder) = Unit
}

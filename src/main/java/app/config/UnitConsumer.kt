package app.config

import g3.u_2

/**
 * Ignores its argument and always returns Unit, acting as a no-op callback.
 */
object UnitConsumer : Function1<u_2, Unit> {
    override fun invoke(receiver: u_2): Unit = Unit
}

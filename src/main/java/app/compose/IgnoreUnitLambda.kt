package app.compose

import kotlin.Unit
import functions.Fn1
import scopes.ReceiverScope

/**
 * Ignores its ReceiverScope argument and returns Unit; any other argument fails the cast.
 */
object IgnoreUnitLambda : Fn1 {
    override fun invoke(p1: Any?): Any {
        p1 as ReceiverScope
        return Unit
    }
}

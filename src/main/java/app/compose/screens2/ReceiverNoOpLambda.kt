/*
 * Each of three enum constants is a function that ignores its argument and returns Unit.
 */
package app.compose.screens2

import g3.u_2

enum class ReceiverNoOpLambda : (u_2) -> Unit {
    First,
    Second,
    Third;

    override fun invoke(receiver: u_2) = Unit
}

/*
 * A shared callback that accepts a u_2 and ignores it.
 */
package app.home

import g3.u_2

object EmptyConsumer : Function1<u_2, Unit> {

    override fun invoke(p1: u_2) {}
}

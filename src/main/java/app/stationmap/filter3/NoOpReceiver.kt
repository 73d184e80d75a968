/*
 * Supplies ready-made receiver functions whose invoke does nothing, for places that require a
 * (u_2) -> Unit.
 */
package app.stationmap.filter3

import g3.u_2

// Builder lambda that configures nothing; one shared instance per index
class NoOpReceiver(private val `arity`: Int) : (u_2) -> Unit {
  /**
   * The receiver is ignored and arity is never read here, so the instances differ only by the
   * stored number.
   */
  override fun invoke(receiver: u_2) {
  }

  /**
   * Ten instances exist, for arity 0 through 9.
   */
  companion object {
    public val noOp0: NoOpReceiver = NoOpReceiver(0)

    public val noOp1: NoOpReceiver = NoOpReceiver(1)

    public val noOp2: NoOpReceiver = NoOpReceiver(2)

    public val noOp3: NoOpReceiver = NoOpReceiver(3)

    public val noOp4: NoOpReceiver = NoOpReceiver(4)

    public val noOp5: NoOpReceiver = NoOpReceiver(5)

    public val noOp6: NoOpReceiver = NoOpReceiver(6)

    public val noOp7: NoOpReceiver = NoOpReceiver(7)

    public val noOp8: NoOpReceiver = NoOpReceiver(8)

    public val noOp9: NoOpReceiver = NoOpReceiver(9)
  }
}

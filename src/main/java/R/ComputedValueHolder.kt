/*
 * Adapts a receiver lambda to Y0_2: a(scope) runs it on scope, and equality and hashing depend
 * only on the lambda.
 */
package R

import R.Y0_2
import R.k0_2

class ComputedValueHolder(val block: k0_2.() -> Any?) :
  Y0_2 {
  override fun a(scope: k0_2): Any? = scope.block()

  override fun equals(other: Any?): Boolean {
    return this === other || other is ComputedValueHolder && this.block == other.block
  }

  override fun hashCode(): Int {
    return block.hashCode()
  }

  override fun toString(): String {
    return "ComputedValueHolder(compute=$block)"
  }
}

/*
 * Registration event that carries one String value, with equality based on that value.
 */
package app.account.register

/**
 * Matching value strings give equal events and hashCodes; toString uses its own label.
 */
class RegisterNameEvent(val value: String) : RegisterEvent() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterNameEvent) return false

    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return ("OnThaiNameChange(" +
        "value=$value" +
        ")")
  }
}

/*
 * Registration event that holds a single String value and bases equality on it.
 */
package app.account.register

/**
 * Two events are equal and hash alike exactly when their value strings match.
 */
class RegisterLastNameEvent(val value: String) : RegisterEvent() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterLastNameEvent) return false

    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return ("OnEngLastnameChange(" +
        "value=$value" +
        ")")
  }
}

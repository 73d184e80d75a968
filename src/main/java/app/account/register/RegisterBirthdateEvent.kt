/*
 * Registration event that carries a selected LocalDate and is compared by that date alone.
 */
package app.account.register

import java.time.LocalDate

/**
 * Two events with the same target date are equal and share a hashCode.
 */
class RegisterBirthdateEvent(val target: LocalDate) : RegisterEvent() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterBirthdateEvent) return false

    if (target != other.target) return false
    return true
  }

  override fun hashCode(): Int {
    return target.hashCode()
  }

  override fun toString(): String {
    return ("OnSelectedBirthday(" +
        "target=$target" +
        ")")
  }
}

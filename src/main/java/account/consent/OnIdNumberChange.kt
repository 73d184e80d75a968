package account.consent

/**
 * Sent when the id number input value changes.
 */
data class OnIdNumberChange(
    val value: String
) : AddressInfoCallback()

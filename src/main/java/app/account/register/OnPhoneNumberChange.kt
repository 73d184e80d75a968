/*
 * Login event carrying one string value, compared by value as a data class.
 */
package app.account.register

data class OnPhoneNumberChange(
    val value: String
) : LoginEvent()

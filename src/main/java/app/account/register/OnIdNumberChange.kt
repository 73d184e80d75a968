/*
 * Login event carrying one string value, compared by value as a data class.
 */
package app.account.register

data class OnIdNumberChange(
    val value: String
) : LoginEvent()

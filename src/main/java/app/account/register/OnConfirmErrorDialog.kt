/*
 * Login event carrying a single fromCase string, compared by value.
 */
package app.account.register

data class OnConfirmErrorDialog(
    val fromCase: String
) : LoginEvent()

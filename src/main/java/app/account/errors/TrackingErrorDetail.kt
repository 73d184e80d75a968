/*
 * Bundles an error's optional code and message with a no-internet flag.
 */
package app.account.errors

data class TrackingErrorDetail(
    val errorCode: String?,
    val errorMessage: String?,
    val isNoInternetError: Boolean,
)

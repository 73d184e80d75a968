/*
 * Holds a single sign-on ID token and its refresh token together.
 */
package app.auth

data class UserToken(
    val ssoIdToken: String,
    val ssoRefreshToken: String
)

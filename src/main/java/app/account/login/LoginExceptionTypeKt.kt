/*
 * Maps a nullable code string to the LoginExceptionType with that code, falling back to DEFAULT.
 */
package app.account.login

import com.galrifen.android.account.domain.login.LoginExceptionType

fun String?.findByCode(): LoginExceptionType {
    return LoginExceptionType.entries.find { it.code == this }
        ?: LoginExceptionType.DEFAULT
}

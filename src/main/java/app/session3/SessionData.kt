package app.session3

import android.content.SharedPreferences

/**
 * The signed-in session's storage, where the saved login data (KEY_AUTO_LOGIN_DATA, JSON) lives.
 */
class SessionData(val sessionStorage: SharedPreferences)

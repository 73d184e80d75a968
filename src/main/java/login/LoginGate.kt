package login

import app.tier.UserProfileEntity
import uistate.Result

/**
 * The member's profile source as the login steps and view models reach it through Koin;
 * [app.account.UserProfileRepository] is the app's one.
 */
interface LoginGate {
    /** The profile from the server when [isNewRequest], else the cached one. */
    suspend fun getUserProfile(isNewRequest: Boolean): Result<UserProfileEntity?>
}

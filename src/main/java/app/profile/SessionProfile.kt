package app.profile

import app.tier.UserProfileEntity
import login.SessionStore
import uistate.Failure
import uistate.Result
import uistate.Success

/** The logged-in member's profile from the session's profile source (its cached copy when it has one). */
suspend fun SessionStore.fetchData(): Result<UserProfileEntity> =
    when (val result = userProfileRepository.getUserProfile(false)) {
        is Success -> result.data?.let { Success(it) } ?: Failure(IllegalStateException("no member profile"))
        is Failure -> Failure(result.exception)
    }

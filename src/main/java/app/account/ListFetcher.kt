package app.account

import uistate.Result

/** Deletes the signed-in member's account ([DeleteAccountUseCase]). */
interface ListFetcher {
    suspend fun deleteAccount(): Result<Unit>
}

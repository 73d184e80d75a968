/*
 * Deletes the current user through the API. An HTTP error whose JSON body carries the code
 * user/account-deleted becomes a UserNotFoundException Failure, and any other HTTP error becomes a
 * Failure of the HttpException itself.
 */
package app.account

import app.account.ApiClientHolder
import app.account.ErrorExceptionResponseType
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import errors.UserNotFoundException
import retrofit2.HttpException
import javax.inject.Inject
import uistate.Failure
import uistate.Result
import uistate.Success

class DeleteAccountUseCase
@Inject
constructor(
    private val apiService: ApiClientHolder,
) : ListFetcher {
    override suspend fun deleteAccount(): Result<Unit> {
        return try {
            apiService.service.deleteUser()
            Success(Unit)
        } catch (error: HttpException) {
            // Only HttpException is caught here, so other exceptions from deleteUser reach the
            // caller.
            val body = error.response()?.errorBody()?.string()
            // A blank or unparseable error body yields null, which falls through to the plain
            // HttpException Failure.
            val exception = if (body.orEmpty().isNotEmpty()) {
                try {
                    Gson().fromJson<ErrorExceptionResponse<*>>(body, ErrorExceptionResponseType().type)
                } catch (parseError: JsonParseException) {
                    null
                }
            } else {
                null
            }
            if (exception?.code == "user/account-deleted") {
                Failure(UserNotFoundException())
            } else {
                Failure(error)
            }
        }
    }
}

/*
 * Fetches a pay token from the remote source and turns the outcome into a Result: Success with the
 * token, or Failure when the response has no data or the call throws.
 */
package app.point

import pointremote.PointRemoteSource
import com.galrifen.android.point.data.model.request.PointPayTokenRequestModel
import com.galrifen.android.point.data.model.response.PointPayTokenResponseModel
import uistate.Failure
import uistate.Success
import uistate.Result
import kotlin.coroutines.cancellation.CancellationException

internal class PointPayTokenRepositoryImpl(
    private val pointRemoteSource: PointRemoteSource
) : PointPayTokenRepository {
    override suspend fun payToken(requestModel: PointPayTokenRequestModel): Result<String> {
        return try {
            // The when has only an else branch, so every response goes through the same data
            // check.
            when (val response = pointRemoteSource.payToken(requestModel)) {
                else -> {
                    val data: PointPayTokenResponseModel? = response.data
                    if (data != null) {
                        // A response with data but a null token still yields Success, carrying an
                        // empty string.
                        Success(data.token.orEmpty())
                    } else {
                        Failure(Throwable("Response data is null"))
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being turned into a
            // Failure by the catch below.
            throw exception
        } catch (exception: Exception) {
            // Any other exception from the remote call is returned as Failure rather than thrown.
            Failure(exception)
        }
    }
}

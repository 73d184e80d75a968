/*
 * Turns AuthApi's registration-confirm call into the UI Result type. register sends the request
 * and reads the member card from the response. It returns Success only when the card is non-empty;
 * every other outcome becomes a Failure. Coroutine cancellation is rethrown instead of wrapped, so
 * a cancelled caller still stops.
 */
package register

import account.api.AuthApi
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel
import com.galrifen.android.account.domain.register.RegisterConfirmEntity
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

/** Confirms a registration (the form and interests with the register code): the new member's card. */
class RegisterRepository(private val api: AuthApi) {
    suspend fun register(request: RegisterConfirmRequestModel): Result<RegisterConfirmEntity> = try {
        // Data and memberCard are read null-safely, so a response with no data gives a null card
        // instead of throwing.
        val memberCard = api.confirmRegistration(request).data?.memberCard
        // Both a null card and an empty card fail, so RegisterConfirmEntity never receives an
        // empty card.
        if (memberCard.isNullOrEmpty()) Failure(IllegalStateException("no member card")) else Success(RegisterConfirmEntity(memberCard))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other thrown exception, from the network or from parsing, becomes a Failure that
        // carries it.
        Failure(e)
    }
}

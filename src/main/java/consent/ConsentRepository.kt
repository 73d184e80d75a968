package consent

import app.consent2.ConsentEntity
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import uistate.Result

/** The terms-and-conditions consent of [type]; [app.consent.ConsentRepositoryImpl] is the app's one. */
interface ConsentRepository {
    suspend fun fetchConsent(type: TnCType): Result<ConsentEntity>
}

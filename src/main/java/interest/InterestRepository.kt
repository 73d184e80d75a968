package interest

import com.galrifen.android.account.domain.interest.InterestEntity
import uistate.Result

/** The interests a member picks from (oils, drinks, vehicles, others), as the login and register steps show them. */
interface InterestRepository {
    suspend fun getInterests(): Result<List<InterestEntity>>
}

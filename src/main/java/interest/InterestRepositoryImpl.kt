package interest

import account.api.ContentApi
import com.galrifen.android.account.domain.interest.InterestEntity
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * Reads the interest list from [ContentApi]; the response fields carry the same names as
 * [InterestEntity], so each item is read into it as it stands.
 */
class InterestRepositoryImpl(private val api: ContentApi) : InterestRepository {
    override suspend fun getInterests(): Result<List<InterestEntity>> = try {
        val gson = Gson()
        val items = api.getInterests("interest").data.orEmpty()
        Success(items.map { gson.fromJson(gson.toJsonTree(it), InterestEntity::class.java) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

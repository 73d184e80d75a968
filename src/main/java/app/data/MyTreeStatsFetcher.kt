package app.data

import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import kotlin.coroutines.cancellation.CancellationException
import mytree.data.MyTreeRepository
import mytree.data.MyTreeRepositoryImpl
import uistate.Failure
import uistate.Success

class MyTreeStatsFetcher(
    val source: MyTreeRepository
) : StationRepository {

    override suspend fun fetchStats(): Any {
        return try {
            // A null progress is turned into an exception so it follows the Failure path; Success
            // never wraps null.
            val progress: MyTreeStatsProgress = (source as MyTreeRepositoryImpl).getStatsProgress()
                ?: throw NullPointerException("Unable to retrieve data from data source")
            Success(progress)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Failure<Any>(ex)
        }
    }
}

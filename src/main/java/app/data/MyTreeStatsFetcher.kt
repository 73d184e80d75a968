package app.data

import androidx.compose.material3.R1_2
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import mytree.data.MyTreeRepository
import mytree.data.MyTreeRepositoryImpl
import uistate.Success
import ui.CrashReporter

class MyTreeStatsFetcher(
    val source: MyTreeRepository
) : StationRepository {

    override suspend fun fetchStats(): Any {
        return try {
            // A null progress is turned into an exception so it follows the R1_2.c path; Success
            // never wraps null.
            val progress: MyTreeStatsProgress = (source as MyTreeRepositoryImpl).getStatsProgress()
                ?: throw NullPointerException("Unable to retrieve data from data source")
            Success(progress)
        } catch (ex: Throwable) {
            R1_2.c(CrashReporter, ex)
        }
    }
}

package app.data

import androidx.compose.material3.R1_2
import mytree.data.MyTreeRepository
import mytree.data.MyTreeRepositoryImpl
import uistate.Success
import ui.CrashReporter

class StringFetcher(
    val source: MyTreeRepository
) : FuelPriceRepository {

    override suspend fun fetchString(): Any {
        // Any Throwable, including a failed cast of source, goes to R1_2.c instead of propagating.
        return try {
            val result = (source as MyTreeRepositoryImpl).getHowToTips()
            Success(result)
        } catch (ex: Throwable) {
            R1_2.c(CrashReporter, ex)
        }
    }
}

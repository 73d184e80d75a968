package app.data

import mytree.data.MyTreeRepository
import mytree.data.MyTreeRepositoryImpl
import uistate.Success
import uistate.Failure
import kotlin.coroutines.cancellation.CancellationException

class StringFetcher(
    val source: MyTreeRepository
) : FuelPriceRepository {

    override suspend fun fetchString(): Any {
        // Any other Throwable, including a failed cast of source, becomes a Failure instead of propagating.
        return try {
            val result = (source as MyTreeRepositoryImpl).getHowToTips()
            Success(result)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Failure<Any>(ex)
        }
    }
}

package app.data

/** The My Tree how-to's tips ([StringFetcher]): a Success with the tips image URL, or a Failure. */
interface FuelPriceRepository {
    suspend fun fetchString(): Any
}

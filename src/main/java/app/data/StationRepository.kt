package app.data

/** The member's My Tree stats from the backend ([MyTreeStatsFetcher]): a Success with the stats progress, or a Failure. */
interface StationRepository {
    suspend fun fetchStats(): Any
}

package app.search

/** The station search's state, shared by the landing and the search page (the landing clears it on start). */
object StationSearchState {
    var stations: List<Any> = emptyList()
    var query: String = ""
    var isLoading: Boolean = false
    var selectedStation: Any? = null
    var filteredStations: List<Any> = emptyList()
    var filterQuery: String = ""
    var tempFilterStation: Any? = null
    var isRefreshing: Boolean = false
}

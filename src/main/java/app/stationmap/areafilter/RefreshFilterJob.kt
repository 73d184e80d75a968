/*
 * Hands each searchQuery value to QueryCollector with 0, suspending while the flow is collected.
 */
package app.stationmap.areafilter

class RefreshFilterJob(private val viewModel: AreaFilterViewModel) {

    suspend operator fun invoke() {
        viewModel.searchQuery.collect(QueryCollector(viewModel, 0))
    }
}

/*
 * Calls points.awaitCloseAndRun only once the summary is loaded and the session reports a
 * logged-in user.
 */
package app.survey

private class CollectWhenReadyAction(private val viewModel: ScreenViewModel) {

    suspend operator fun invoke() {
        val loggedIn =
            viewModel.sessionStore.isLoggedIn()

        if (viewModel.loaded && loggedIn) {
            viewModel.points.awaitCloseAndRun()
        }
    }
}

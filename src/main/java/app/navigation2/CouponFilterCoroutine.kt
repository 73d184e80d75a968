package app.navigation2

import app.session2.NavigationAction
import app.session2.ResumeNavigation

internal suspend fun couponFilterCoroutine(navigationHandler: NavigationHandler, navDestination: NavigateCommand) {
    try { // A failing graph drops the request instead of crashing
        // Graphs are consulted only for deep links; for any other command the list is empty and
        // the handler gets it directly.
        val filtered = navigationHandler.navGraphs.filterTo(mutableListOf()) {
            navDestination is DeepLinkNavigate && it.isAllowed(navDestination.parseDestination)
        }
        var resultNavDestination = navDestination
        filtered.forEach {
            // Graphs run in order, and each may replace the destination for the next; Done or any
            // other result ends the request.
            val result = it.handleRequest(navigationHandler, resultNavDestination)
            when (result) {
                NavigationAction.Done -> return
                is ResumeNavigation -> {
                    resultNavDestination = result.navigate
                }

                else -> return
            }
        }
        // The handler takes the request when no graph finished it
        navigationHandler.handleNavigation(resultNavDestination)
    } catch (e: Exception) {
        // The request is dropped
    }
}

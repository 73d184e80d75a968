package app.session2

import app.navigation2.NavigateCommand

/**
 * A [SessionCallback]'s answer to a navigation request: [Done] ends the request, [ResumeNavigation]
 * hands it (or its replacement) on to the next callback and then to the navigator.
 */
sealed class NavigationAction {
    object Done : NavigationAction()
}

class ResumeNavigation(val navigate: NavigateCommand) : NavigationAction()

package app.navigation2

/**
 * The navigator as view models, navigation callbacks and panels drive it: open a route's url, go
 * back, hand a result to the screen below, carry out navigation requests; [NavigationHandler] is
 * the app's one.
 */
interface DialogHost {
    fun disableOption(): DialogHost
    fun navigateTo(url: String): DialogHost
    fun popToStartDestination(inclusive: Boolean): DialogHost
    fun sendResult(value: Any?, key: String): DialogHost
    fun GoBack(): DialogHost
    fun dispatch(navigate: NavigateCommand): DialogHost
}

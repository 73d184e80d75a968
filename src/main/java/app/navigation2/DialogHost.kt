package app.navigation2

/**
 * The navigator as navigation callbacks and panels see it: it carries out navigation requests.
 */
interface DialogHost {
    fun dispatch(navigate: NavigateCommand): DialogHost
}

package uistate

/**
 * A screen host that can rebuild itself, e.g. after the app language changed.
 */
interface UiStateHost {
    fun restart()

    fun onConfigurationReset()
}

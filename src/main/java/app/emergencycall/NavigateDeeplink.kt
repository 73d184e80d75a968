package app.emergencycall

/** Navigate to deeplink */
data class NavigateDeeplink(
    /** Deeplink to navigate to */
    val deeplink: String
) : NavigationEvent() {
    /**
     * Keeps the OnNavigate label in log output instead of the class name.
     */
    override fun toString(): String = "OnNavigate(deeplink=$deeplink)"
}

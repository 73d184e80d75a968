package account

import analytics.event.LogoutEvent
import app.auth.AuthCoordinatorImpl
import app.navigation2.DeepLinkNavigate
import app.navigation2.MainDestination
import app.navigation2.NavigationHandler

@JvmSynthetic
suspend fun AccountViewModel.logoutFlowCollector() {

    analyticsTracker.logEvent(LogoutEvent)
    // Loading stays on while logOut runs and is cleared only after it returns, just before
    // navigating to the main route.
    loadingState.value = true

    (logoutUseCase as AuthCoordinatorImpl).logOut(isCampaign = false)
    launchDefault {
        pushNotificationSettings.setRegionTopic()
    }
    loadingState.value = false

    (navigator() as NavigationHandler).dispatch(DeepLinkNavigate(MainDestination.route()))

}

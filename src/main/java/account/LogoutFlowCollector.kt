package account

import analytics.event.LogoutEvent
import app.navigation2.DeepLinkNavigate
import app.navigation2.MainDestination
import app.navigation2.NavigationHandler

@JvmSynthetic
suspend fun AccountViewModel.logoutFlowCollector() {

    analyticsTracker.logEvent(LogoutEvent.INSTANCE)
    // Loading stays on while logOut runs and is cleared only after it returns, just before
    // navigating to the main route.
    loadingState.value = true

    logoutUseCase.logOut(withSession = false)
    // The push region topic is not set here (pushNotificationSettings.setRegionTopic is a member no file holds).
    loadingState.value = false

    // The member's screens go first, as at a session's end (SessionTracker), so the guest's main screen is the only one.
    (appNavigator() as NavigationHandler).popToStartDestination(true).dispatch(DeepLinkNavigate(MainDestination.route()))

}
